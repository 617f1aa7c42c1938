/*
 * A ConstraintLayout row that shows one diary picture and carries a UserPictureSaveBean describing
 * it. The init overloads fill the image either from a URL, marking the bean type 1, or from a
 * local Bitmap. A local Bitmap is shown center-square-scaled and also written through
 * FileUtil.compressBitmapGetPuth under ConstantValue.IMAGE_AUTO, with the returned path stored in
 * the bean. Taps on chongxuan and clear_image go to the onClearListiner, so it must be set before
 * they are tapped. A tap on the image opens a PhotoPreview of the stored path when both path and
 * mActivity are present.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.Tools;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 *  日记上传照片
 */
public class IRecordImageParentView extends ConstraintLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    @BindView(R.id.chongxuan)
    TextView chongxuan;
    /**
     * Starts as an empty bean so getDataBean and isNewPicture work before any init call;
     * setDataBean swaps in another bean, and later init calls write into that one.
     */
    private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
    private Context context;

    public IRecordImageParentView(Context context) {
        this(context, null);
    }

    public IRecordImageParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecordImageParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated before ButterKnife.bind because bind looks up image_view,
        // clear_image and chongxuan by id inside it.
        inflate(getContext(), R.layout.item_irceord_imageview, this);
        ButterKnife.bind(this);
    }

    /**
     * //加载网络图片
     */
    public void init(String url) {
        mUserPictureSaveBean.setmPictureUrl(url);
        // This marks the picture as URL-loaded; mNmae is not touched, so isNewPicture reflects
        // whatever the bean already held.
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
        clearImage.setVisibility(VISIBLE);
    }

    /**
     * //加载网络图片
     */
    public void init(String url,boolean isDele) {
        mUserPictureSaveBean.setmPictureUrl(url);
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
        // This differs from init(String) only here: clear_image is shown only when isDele is true.
        clearImage.setVisibility(isDele?VISIBLE:GONE);
    }
    /**
     * 加载本地图片name
     *
     * @param puth
     */
    public void init(String puth, Bitmap sourceBitmap) {
        clearImage.setVisibility(VISIBLE);
        // Setting mNmae makes isNewPicture return true for this row.
        mUserPictureSaveBean.setmNmae(puth);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(sourceBitmap));

        // For example, puth "a.jpg" gives the target IMAGE_AUTO/a.jpg at quality 100; the bean
        // keeps the path returned by compressBitmapGetPuth, not nPuth.
        String nPuth = new File(ConstantValue.IMAGE_AUTO, puth).getPath();
        String puth2 = FileUtil.compressBitmapGetPuth(sourceBitmap, nPuth, 100);
        mUserPictureSaveBean.setmPuth(puth2);
    }

    /**
     * 加载本地图片name
     * 预览用
     * @param path
     */
    public void init(String path,String puth, Bitmap sourceBitmap) {
        // path and puth are joined with no separator, e.g. "/dir/" + "a.jpg" gives "/dir/a.jpg".
        // mActivity is not set here, so the image tap previews only if the four-argument init ran
        // earlier.
        this.path = path+puth;
        chongxuan.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(puth);
        // This is the only local-bitmap overload that sets a type; the others leave the bean's
        // type as it was.
        mUserPictureSaveBean.setType(2);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(sourceBitmap));

        String nPuth = new File(ConstantValue.IMAGE_AUTO, puth).getPath();
        String puth2 = FileUtil.compressBitmapGetPuth(sourceBitmap, nPuth, 100);
        mUserPictureSaveBean.setmPuth(puth2);
    }

    /**
     * path and mActivity are read only by onViewClicks to open the preview.
     */
    private String path;
    private Activity mActivity;
    public void init(String path,String puth, Bitmap sourceBitmap,Activity mActivity) {
        // Unlike the three-argument overload, path is stored as given and is not joined with puth.
        this.path = path;
        this.mActivity = mActivity;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(puth);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(sourceBitmap));

        String nPuth = new File(ConstantValue.IMAGE_AUTO, puth).getPath();
        String puth2 = FileUtil.compressBitmapGetPuth(sourceBitmap, nPuth, 100);
        mUserPictureSaveBean.setmPuth(puth2);
    }
    private onClearListiner onClearListiner;

    public void setOnClearListiner(IRecordImageParentView.onClearListiner onClearListiner) {
        this.onClearListiner = onClearListiner;
    }

    public UserPictureSaveBean getDataBean() {
        return mUserPictureSaveBean;
    }

    public void setDataBean(UserPictureSaveBean mUserPictureSaveBean) {
        this.mUserPictureSaveBean = mUserPictureSaveBean;

    }

    public boolean isNewPicture() {
        return !TextUtils.isEmpty(mUserPictureSaveBean.getmNmae());
    }

    @OnClick(R.id.chongxuan)
    public void onViewClear() {
        this.onClearListiner.onClearItem(this);
    }

    @OnClick(R.id.clear_image)
    public void onViewClicked() {
        this.onClearListiner.onClickItem(this);
    }

    /**
     * The selected state of clear_image is used as a toggle flag that getImageViewClikck reads
     * back.
     */
    public void setImageViewClikck(boolean clikck) {
        this.clearImage.setSelected(clikck);
    }

    public boolean getImageViewClikck() {
        return this.clearImage.isSelected();
    }

    public interface onClearListiner {
        void onClearItem(IRecordImageParentView view);

        void onClickItem(IRecordImageParentView view);

    }

    @OnClick(R.id.image_view)
    public void onViewClicks() {
        ArrayList<String> puths = new ArrayList<>();
        puths.add(path);
        MLog.e(path);
        // The list holds a single entry, so the preview opens at item 0 with deleting turned off.
        if (!TextUtils.isEmpty(path)&& mActivity!=null){
            PhotoPreview.builder()
                    .setPhotos(puths)
                    .setCurrentItem(0)
                    .setShowDeleteButton(false)
                    .start(mActivity);
        }
    }
}
