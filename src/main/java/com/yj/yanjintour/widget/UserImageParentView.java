/*
 * Shows one picture thumbnail with a delete button and keeps a UserPictureSaveBean that describes
 * it. The init overloads come in two kinds. Those taking a uri load an existing image and record
 * its URL. Those taking a name and a Bitmap show a centred square crop, write the bitmap to a file
 * named name under ConstantValue.IMAGE_AUTO, and record the name and that file's path. Tapping the
 * delete button hands this view to the registered onClearListiner. Tapping the image opens a
 * full-screen PhotoPreview of path, which needs both path and mActivity set by an overload that
 * takes them.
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
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.Tools;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class UserImageParentView extends ConstraintLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    /**
     * Starts empty; the init overloads write into it. setDataBean can replace it, after which init
     * writes into the new bean.
     */
    private UserPictureSaveBean mUserPictureSaveBean=new UserPictureSaveBean();
    private onClearListiner onClearListiner;
    private Context context;
    /**
     * The image location shown by the preview; init(String) and init(String, Bitmap) leave it
     * unset.
     */
    private String path;
    /**
     * The activity the preview is started from.
     */
    private Activity mActivity;

    public interface onClearListiner{
    void onClearItem(UserImageParentView v);
    }

    public UserImageParentView(Context context){
        this(context,null);
    }
    public UserImageParentView(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }
    public UserImageParentView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        this.context=context;
        inflate(getContext(), R.layout.item_userinfo_to_imageview,this);
        ButterKnife.bind(this);
    }

    public void init(String uri){
        mUserPictureSaveBean.setmPictureUrl(uri);
        Tools.showImage(imageView,uri,R.mipmap.province_place_image);
        clearImage.setVisibility(VISIBLE);

    }
    public void init(String uri, boolean showDelete,Activity activity){
        path=uri;
        mActivity=activity;
        mUserPictureSaveBean.setmPictureUrl(uri);
        // Type 1 marks a picture given by URL with an activity. The rootPath overload uses type 2,
        // and the other overloads leave type unchanged.
        mUserPictureSaveBean.setType(1);
        Tools.showImage(imageView,uri,R.mipmap.province_place_image);
        // When showDelete is true, the delete button is shown.
        clearImage.setVisibility(showDelete?VISIBLE:GONE);

    }

    public void init(String name, Bitmap bitmap){
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        // Quality 100 is passed to the compression, and the stored path is whatever
        // compressBitmapGetPuth returns.
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);

    }

    public void init(String rootPath, String name, Bitmap bitmap){
        // No separator is inserted, so rootPath must end with one: "/a/b/" plus "c.jpg" gives
        // "/a/b/c.jpg".
        path=rootPath+name;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        mUserPictureSaveBean.setType(2);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);

    }

    public void init(String uri, String name, Bitmap bitmap, Activity activit){
        path=uri;
        mActivity=activit;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);

    }

    public void init(String uri, String name, Bitmap bitmap, Activity activity, boolean isShow){
        path=uri;
        mActivity=activity;
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);
        // isShow works the opposite way to showDelete: true hides the delete button, overriding
        // the VISIBLE set above.
        clearImage.setVisibility(isShow?GONE:VISIBLE);

    }

    @OnClick({R.id.clear_image})
    public void onViewClicked() {
       // setOnClearListiner must be called before the delete button can be tapped, because the
       // listener is called without a check.
       onClearListiner.onClearItem(this);
    }

    @OnClick(R.id.image_view)
    public void onViewClicks() {
        ArrayList<String> list=new ArrayList<>();
        list.add(path);
        MLog.e(path);
        // Catches views filled by init(String) or init(String, Bitmap), which set neither path nor
        // mActivity unless an earlier init did.
        if (TextUtils.isEmpty(path)||mActivity==null){
            CommonUtils.showToast("无法查看");
        }else {
            // Previews only this one picture, starting at index 0, with the preview's own delete
            // button hidden.
            PhotoPreview.builder()
                    .setPhotos(list)
                    .setCurrentItem(0)
                    .setShowDeleteButton(false)
                    .start(mActivity);
        }
    }

    public void setOnClearListiner(UserImageParentView.onClearListiner onClearListiner) {
        this.onClearListiner = onClearListiner;
    }

    public UserPictureSaveBean getDataBean(){
       return mUserPictureSaveBean;
    }
    public void setDataBean(UserPictureSaveBean bean){
       this.mUserPictureSaveBean=bean;
    }

    /**
     * True for bitmap-based pictures, whose name is set; URL-only pictures leave the name empty
     * unless a bean that has one was passed to setDataBean.
     */
    public boolean isNewPicture(){
        return !TextUtils.isEmpty(mUserPictureSaveBean.getmNmae());
    }
}
