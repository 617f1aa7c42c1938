/*
 * Epoxy model that shows up to two scenic spots side by side in one row, each from a
 * NearscanicsItemBean, and opens ScenicInfoActivity for the half that was tapped. The constructor
 * may also create an ADUtils. bind looks up the views and calls initView, which fills both halves
 * and then, when ADUtils exists, hands the second half's views to it. displayMode decides whether
 * the text under each name shows a play count or a distance.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.NearscanicsItemBean;
import com.yj.yanjintour.utils.ADUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;

public class HomeScenicItemModel extends EpoxyModel<LinearLayout> {
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.scene_info_number)
    TextView sceneInfoNumber;
    @BindView(R.id.scene_name)
    TextView sceneName;

    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.image_two)
    ImageView imageOne2;
    @BindView(R.id.scene_info_number_2)
    TextView sceneInfoNumber2;
    @BindView(R.id.scene_name2)
    TextView sceneName2;
    @BindView(R.id.xingji_2)
    TextView xingji2;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.images2)
    ImageView images2;
    @BindView(R.id.line2)
    LinearLayout line2;
    private LinearLayout view;
    private final Activity mContext;
    private final NearscanicsItemBean homeBase1;
    private final NearscanicsItemBean homeBase2;
    /**
     * 0 shows play counts with one icon; any other value shows distances with another icon.
     */
    private int displayMode=0;
    private int adint=0;
    /**
     * Non-null only when the constructor saw adint as a nonzero multiple of 8; initView then lets
     * it take over the second half.
     */
    ADUtils mADUtils;
    public HomeScenicItemModel(Activity mContext, NearscanicsItemBean homeBase1, NearscanicsItemBean homeBase2, int displayMode,int adint) {
        super();
        this.mContext = mContext;
        this.homeBase1 = homeBase1;
        this.homeBase2 = homeBase2;
        this.displayMode=displayMode;
        this.adint=adint;
        // An adint of 8 or 16 creates the helper and calls addViewChaPing at construction, before
        // any bind; 0 or 12 do not.
        if(adint!=0&&adint%8==0){
            mADUtils=new ADUtils(mContext);
            mADUtils.addViewChaPing();
        }

    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view = view;
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * homeBase1 must be present. A null homeBase2 (the last spot of an odd count) hides the second
     * half.
     */
    private void initView() {
        // INVISIBLE rather than GONE keeps the empty half's space in the layout.
        line2.setVisibility(homeBase2 == null ? View.INVISIBLE : View.VISIBLE);
        //图片
        Tools.showAdImage( imageOne, homeBase1.getSquarePicUrl(),3);
        if (homeBase2 != null) Tools.showAdImage( imageOne2, homeBase2.getSquarePicUrl(),3);
        //名称
        sceneName.setText(homeBase1.getSName());
        if (homeBase2 != null) sceneName2.setText(homeBase2.getSName());
        //游玩人数
        sceneInfoNumber.setText( CommonUtils.conversion(homeBase1.getPlayCount(),2) + "人");
        if (homeBase2 != null) sceneInfoNumber2.setText(CommonUtils.conversion(homeBase2.getPlayCount(),2) + "人");
        //景区等级
        xingji.setText(Integer.parseInt(homeBase1.getGrade()) + "A");
        xingji.setVisibility(Integer.parseInt(homeBase1.getGrade()) < 3 ? View.GONE : View.VISIBLE);
        if (homeBase2 != null) {
            xingji2.setText(Integer.parseInt(homeBase2.getGrade()) + "A");
            xingji2.setVisibility(Integer.parseInt(homeBase2.getGrade()) < 3 ? View.GONE : View.VISIBLE);
        }

        // Runs after the generic fill, so in distance mode getKmAmdm's result replaces the count
        // text set above.
        if(displayMode==0){
            images.setImageResource(R.mipmap.icon_shouting_sy);
            images2.setImageResource(R.mipmap.icon_shouting_sy);
            //游玩人数
            sceneInfoNumber.setText( CommonUtils.conversion(homeBase1.getPlayCount(),2) + "人");
            if (homeBase2 != null) sceneInfoNumber2.setText(CommonUtils.conversion(homeBase2.getPlayCount(),2) + "人");
        }else {
            images.setImageResource(R.mipmap.icon_juli_sy);
            images2.setImageResource(R.mipmap.icon_juli_sy);
            sceneInfoNumber.setText(CommonUtils.getKmAmdm(homeBase1.getDistance()));
            if (homeBase2 != null) sceneInfoNumber2.setText(CommonUtils.getKmAmdm(homeBase2.getDistance()));

        }
        // Runs last so the ad helper gets the second half after it was filled. It also hides that
        // half's icon and grade label, whatever displayMode or the grade is.
        if(mADUtils!=null){
            mADUtils.adds(imageOne2,sceneName2,sceneInfoNumber2,line2);
            images2.setVisibility(View.GONE);
            xingji2.setVisibility(View.GONE);
        }
    }

    /**
     * Both halves route here; the view id picks which bean's id goes into extra_data_string.
     */
    @OnClick({R.id.line1, R.id.line2})
    public void onViewClicked(View view) {
        Intent intent=new Intent(view.getContext(), ScenicInfoActivity.class);
        switch (view.getId()) {
            case R.id.line1:
                intent.putExtra("extra_data_string",homeBase1.getId());
                break;
            case R.id.line2:
                intent.putExtra("extra_data_string",homeBase2.getId());
                break;
        }
        view.getContext().startActivity(intent);
    }
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_scenic;
    }

}
