/*
 * Shows one image tile in an image editor and keeps a UserPictureSaveBean that describes it. The
 * URL overloads of init set type 1 and load the URL into the image. The bitmap overloads store the
 * name, show a center-square crop, and compress the bitmap into a file under
 * ConstantValue.IMAGE_AUTO named after it, keeping the returned path in the bean. A tap on delete
 * is passed to the listener, and a tap on the image opens PhotoPreview for path.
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

import me.iwf.photopicker.PhotoPreview;

public class ReleaseImageParentView extends ConstraintLayout {

    @BindView(R.id.image_view)
    ImageView imageView;
    private onClearListiner onClearListiner;
    /**
     * Starts as an empty bean, so getDataBean never returns null unless setDataBean is given null.
     */
    private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
    private Context context;
    /**
     * Image path shown by the preview; only the three- and four-argument init overloads set it.
     */
    private String path;
    @BindView(R.id.chongxuan)
    ImageView chongxuan;
    /**
     * Only the four-argument init sets this, so the image preview works only after that overload.
     */
    private Activity mActivity;


    public ReleaseImageParentView(Context context) {
        this(context, null);
    }

    public ReleaseImageParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ReleaseImageParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(getContext(), R.layout.item_add_imageview, this);
        ButterKnife.bind(this);
    }


    public void init(String url) {
        mUserPictureSaveBean.setmPictureUrl(url);
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
    }

    /**
     * Does the same as the one-argument overload.
     */
    public void init(String url,boolean isStop) {
        mUserPictureSaveBean.setmPictureUrl(url);
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView, url, R.mipmap.province_place_image);
    }

    public void init(String nameString, Bitmap bitmap) {
        mUserPictureSaveBean.setmNmae(nameString);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        // The bean stores the path returned by the compression, not the file path built here.
        String puthString = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, nameString).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puthString);

    }

    public void init(String dept, String nameString, Bitmap bitmap) {
        // The preview path is dept followed directly by the name, with no separator added.
        path = dept + nameString;
        // Only this overload shows the chongxuan button and sets type 2.
        chongxuan.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(nameString);
        mUserPictureSaveBean.setType(2);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puthString = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, nameString).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puthString);
    }

    public void init(String dept, String nameString, Bitmap bitmap,Activity activity) {
        path = dept;
        mActivity = activity;
        mUserPictureSaveBean.setmNmae(nameString);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puthString = FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, nameString).getPath(), 100);
        mUserPictureSaveBean.setmPuth(puthString);
    }


    public void setOnClearListiner(onClearListiner onClearListiner) {
        this.onClearListiner = onClearListiner;
    }

    public interface onClearListiner {
        void onClearItem(ReleaseImageParentView view);
    }

    @OnClick(R.id.delete)
    public void onViewClear() {
        // The listener must be set before the user can tap delete, or this call throws.
        onClearListiner.onClearItem(this);
    }


    public UserPictureSaveBean getDataBean() {
        return mUserPictureSaveBean;
    }


    public void setDataBean(UserPictureSaveBean mUserPictureSaveBean) {
        this.mUserPictureSaveBean = mUserPictureSaveBean;
    }

    public boolean isNewPicture() {
        // True only when the bean has a name, which the bitmap overloads set and the URL overloads
        // do not.
        return !TextUtils.isEmpty(mUserPictureSaveBean.getmNmae()) ? true : false;
    }

    @OnClick(R.id.image_view)
    public void onViewClicks() {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(path);
        MLog.e(path);
        // A missing path or Activity makes the tap do nothing.
        if (TextUtils.isEmpty(path) || mActivity == null) {
            return;
        }
        PhotoPreview.builder()
                .setPhotos(photos)
                .setCurrentItem(0)
                .setShowDeleteButton(false)
                .start(mActivity);
    }
}
