/*
 * Shows one InvitedBean as an Epoxy row in a LinearLayout and opens that user's home page when the
 * avatar is tapped. Each bind attaches the annotated fields to the given view, then copies the
 * bean's values into them. The bean and the context come only from the constructor.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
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
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.bean.database.InvitedBean;
import com.yj.yanjintour.utils.Tools;

public class RequirmentTableModel extends EpoxyModel<LinearLayout> {

    @BindView(R.id.requirement_image_table)
    ImageView mRequirementImageTable;
    @BindView(R.id.requirement_sex_table)
    ImageView mRequirementSexTable;
    @BindView(R.id.requirement_niekname_table)
    TextView mRequirementNieknameTable;
    @BindView(R.id.requirement_age_table)
    TextView mRequirementAgeTable;
    @BindView(R.id.requirement_releasetime_table)
    TextView mRequirementReleasetimeTable;
    @BindView(R.id.requirement_remuneration_table)
    TextView mRequirementRemunerationTable;
    @BindView(R.id.requirement_introduce_table)
    TextView mRequirementIntroduceTable;
    @BindView(R.id.requirement_user_address)
    TextView mRequirementBuyUserAddress;
    @BindView(R.id.requirement_user_line1pare)
    LinearLayout userLinearLayout;
    /**
     * Used both to load the avatar image and to start the home page activity.
     */
    private Context context;
    private InvitedBean invitedBean;

    public RequirmentTableModel(Context context,InvitedBean invitedBean) {
        this.context=context;
        this.invitedBean=invitedBean;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        // Field binding must come before initRTView, which writes into those fields.
        ButterKnife.bind(this,view);
        initRTView();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.requirment_table_layout;
    }

    private  void initRTView(){
        // With a null bean nothing is written, so a recycled view keeps the text of its previous
        // row.
        if (invitedBean!=null){
            // A null age clears the age text left by the previous bind.
            if (invitedBean.getAge()!=null){
                mRequirementAgeTable.setText(invitedBean.getAge()+"岁");
            } else {
                mRequirementAgeTable.setText("");
            }
            Tools.roundnessImgUrl(context,invitedBean.getHeadImg() ,mRequirementImageTable);
            mRequirementNieknameTable.setText(invitedBean.getNickName());
            // Length is shown as hours after a slash, so 3 becomes "/3小时".
            mRequirementIntroduceTable.setText("/"+invitedBean.getLength()+"小时");
            mRequirementReleasetimeTable.setText(invitedBean.getApplyTime());
            // Only a sex value of 1 gets the boy icon; any other value, including 0, shows the
            // girl icon.
            mRequirementSexTable.setImageResource(invitedBean.getSex()==1?R.mipmap.icon_user_boy:R.mipmap.icon_user_girl);
            // The %d pattern needs an integral price and appends a fixed ".0", so 200 shows as
            // "200.0".
            mRequirementRemunerationTable.setText(String.format("%d.0",invitedBean.getPrice()));
            mRequirementBuyUserAddress.setText(invitedBean.getLiveArea());
        }
    }

    @OnClick(R.id.requirement_image_table)
    public void onClick(View view) {
        // Only the avatar id is routed here. invitedBean is read without a null check, so it must
        // be set before any tap.
        if (view.getId()==R.id.requirement_image_table){
            Intent intent1=new Intent(context, HomePagerActivity.class);
            intent1.putExtra("extra_data_string",invitedBean.getUserInfoId());
            context.startActivity(intent1);
        }
    }


}
