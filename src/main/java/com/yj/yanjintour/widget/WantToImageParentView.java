/*
 * Shows one picture tile with a clear button and tap-to-preview, loaded either from a remote url
 * or from a local bitmap. Each init overload fills the shared UserPictureSaveBean and sets the
 * image. For a url it stores the url; for a bitmap it stores the name and the saved file path;
 * some overloads also set a type. getDataBean hands that bean to the caller. A tap on the clear
 * button goes to the registered listener, and a tap on the image can open a full-screen preview.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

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
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class WantToImageParentView extends ConstraintLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    /**
     * Set only by the four-argument init; while it is null, tapping the image does nothing.
     */
    private   Activity mActivity;
    /**
     * Preview target, set only by the three- and four-argument init overloads.
     */
    private String path;
    private Context context;
    private onClearListiner onClearListiner;
    private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
    private Boolean sBoolean = false;


    public WantToImageParentView(Context context) {
        this(context, null);
    }

    public WantToImageParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WantToImageParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout must be inflated into this view before ButterKnife.bind, or the bound child
        // views could not be found.
        inflate(getContext(), R.layout.item_want_to_imageview, this);
        ButterKnife.bind(this);

    }


    public void init(String url) {
        mUserPictureSaveBean.setmPictureUrl(url);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
        clearImage.setVisibility(VISIBLE);

    }
    /**
     * Marks the bean as type 1 and shows the clear button only when mm is true.
     */
    public void init(String url,boolean mm) {
        mUserPictureSaveBean.setmPictureUrl(url);
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
        clearImage.setVisibility(mm?VISIBLE:GONE);

    }


    public void init(String name, Bitmap bitmap) {
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        // The bitmap is saved at quality 100 under ConstantValue.IMAGE_AUTO with the given name,
        // and the returned value becomes the bean's puth.
        String puth = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, name).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puth);
    }
    public void init(String dir,String name, Bitmap bitmap) {
        // Plain concatenation, so dir needs its trailing separator: "/pics/" plus "a.jpg" gives
        // "/pics/a.jpg".
        path = dir+name;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        mUserPictureSaveBean.setType(2);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, name).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puth);
    }
    public void init(String path,String name, Bitmap bitmap,Activity activity) {
        this.path = path;
        mActivity = activity;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, name).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puth);
    }

    @OnClick(R.id.clear_image)
    public void onViewClicked() {
        // There is no null check, so setOnClearListiner must be called before the clear button can
        // be tapped.
        onClearListiner.onClearItem(this);
    }

    public void setOnClearListiner(onClearListiner onClearListiner) {
        this.onClearListiner = onClearListiner;
    }

    public interface onClearListiner {
        void onClearItem(WantToImageParentView image);
    }


    public UserPictureSaveBean getDataBean() {
        return mUserPictureSaveBean;
    }

    public void setDataBean(UserPictureSaveBean bean) {
        // Later init calls write into the bean given here, while values set by earlier init calls
        // stay in the old bean.
        mUserPictureSaveBean = bean;
    }

    /**
     * 图片名称不为空说明是本地图片
     */
    public boolean isNewPicture() {
        return !TextUtils.isEmpty(mUserPictureSaveBean.getmNmae());
    }

    @OnClick(R.id.image_view)
    public void onViewClicks() {
        List<String> list = new ArrayList<>();
         // The list holds exactly one entry, so preview index 0 is this image.
         list.add(path);
        MLog.e(path);
        // Preview opens only when path is non-empty and an Activity is known, and only the
        // four-argument init sets both in one call.
        if(!TextUtils.isEmpty(path)&&mActivity!=null)
        PhotoPreview.builder().setPhotos((ArrayList<String>) list).setCurrentItem(0).setShowDeleteButton(false).start(mActivity);

    }
}
