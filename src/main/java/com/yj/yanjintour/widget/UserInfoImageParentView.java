/*
 * Shows one picture with a delete button and records it in a UserPictureSaveBean. It works like
 * UserImageParentView but has no preview and stores no path or activity. The URL overloads record
 * the picture URL and load it with a placeholder. The name-and-Bitmap overloads show a centred
 * square crop, save the bitmap under ConstantValue.IMAGE_AUTO with the given name, and record the
 * name and the saved path. The delete button reports this view to the onClearListiner, and
 * isNewPicture is true once a name is recorded.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.Tools;

import java.io.File;

public class UserInfoImageParentView extends ConstraintLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    /**
     * setDataBean replaces this bean outright, and later init calls write into whichever bean is
     * current.
     */
    private UserPictureSaveBean mUserPictureSaveBean=new UserPictureSaveBean();
    private onClearListiner onClearListiner;
    private Context context;

    public interface onClearListiner{
    void onClearItem(UserInfoImageParentView v);
    }

    public UserInfoImageParentView(Context context){
        this(context,null);
    }
    public UserInfoImageParentView(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }
    public UserInfoImageParentView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        this.context=context;
        inflate(getContext(), R.layout.item_user_info_imageview,this);
        ButterKnife.bind(this);
    }

    public void init(String uri){
        mUserPictureSaveBean.setmPictureUrl(uri);
        Tools.showImage(imageView,uri,R.mipmap.province_place_image);
        clearImage.setVisibility(VISIBLE);

    }
    /**
     * When isShow is true, the delete button is shown; when false, it is hidden.
     */
    public void init(String uri, boolean isShow){
        mUserPictureSaveBean.setmPictureUrl(uri);
        Tools.showImage(imageView,uri,R.mipmap.province_place_image);
        clearImage.setVisibility(isShow?VISIBLE:GONE);

    }
    public void init(String name, Bitmap bitmap){
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        // The file name is exactly name, so two pictures with the same name are written to the
        // same file.
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);

    }

    /**
     * Saves under ConstantValue.IMAGE_AUTO with the given name, the same as the two-argument
     * overload.
     */
    public void init(String rootPath,String name, Bitmap bitmap){
        clearImage.setVisibility(VISIBLE);
        mUserPictureSaveBean.setmNmae(name);
        imageView.setImageBitmap(ImageUtils.centerSquareScaleBitmap(bitmap));
        String puth= FileUtil.compressBitmapGetPuth(bitmap,new File(ConstantValue.IMAGE_AUTO,name).getPath(),100);
        mUserPictureSaveBean.setmPuth(puth);

    }

    @OnClick(R.id.clear_image)
    public void onViewClicked() {
       // The listener must be registered first, because it is called with no null check.
       onClearListiner.onClearItem(this);
    }

    public void setOnClearListiner(onClearListiner onClearListiner) {
        this.onClearListiner = onClearListiner;
    }

    public UserPictureSaveBean getDataBean(){
       return mUserPictureSaveBean;
    }
    public void setDataBean(UserPictureSaveBean bean){
       this.mUserPictureSaveBean=bean;
    }

    /**
     * Only the Bitmap overloads set a name, so this returns false for URL-only pictures unless a
     * replaced bean carries one.
     */
    public boolean isNewPicture(){
        return !TextUtils.isEmpty(mUserPictureSaveBean.getmNmae());
    }
}
