/*
 * Epoxy model that shows one scenic spot from a NearscanicsItemBean and opens ScenicInfoActivity
 * for it on tap. bind looks up the views through ButterKnife, then initView copies the bean's
 * picture, name, address, count, score and grade into them. The click handler reads the id from
 * the same bean.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.StarsView;

public class HomeScenicItemExplainModel extends EpoxyModel<LinearLayout> {
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.scene_info_number)
    TextView sceneInfoNumber;
    @BindView(R.id.scene_name)
    TextView sceneName;
    @BindView(R.id.scene_info)
    TextView sceneInfo;
    @BindView(R.id.stars_View1)
    StarsView starsView1;
    @BindView(R.id.stars_View_text1)
    TextView starsViewText1;
    @BindView(R.id.xingji)
    TextView xingji;
    private LinearLayout view;
    private final Context mContext;
    private final NearscanicsItemBean homeBase1;

    public HomeScenicItemExplainModel(Context mContext, NearscanicsItemBean homeBase1) {
        this.mContext=mContext;
        this.homeBase1=homeBase1;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view=view;
        ButterKnife.bind(this,view);
        initView();
    }

    /**
     * Every getter used here must return non-null. getScore must parse as a double and getGrade as
     * an int, or binding throws.
     */
    private void initView() {
        Tools.showImageCorners(mContext,imageOne,homeBase1.getSquarePicUrl(),"1");
        sceneName.setText(homeBase1.getSName());
        sceneInfo.setText(homeBase1.getAddress());
        // Puts scount into the home_nunber_text string, then colors the scount.length() characters
        // starting at index 1. For a count of "120", the span covers indices 1 up to 4, end
        // exclusive, which matches only if the formatted text has one character before the count.
        String format = String.format(view.getContext().getResources().getString(R.string.home_nunber_text), homeBase1.getScount());
        SpannableString ssb = new SpannableString(format);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#5094F3")), 1, homeBase1.getScount().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sdf=new SpannableString(ssb);
        sceneInfoNumber.setText(sdf);
        // The cast truncates the score, so "4.7" draws 4 stars while the text beside it keeps
        // "4.7".
        starsView1.initView((int) Double.valueOf(homeBase1.getScore()).doubleValue());
        starsViewText1.setText(homeBase1.getScore()+"评分");
        xingji.setText(Integer.parseInt(homeBase1.getGrade())+"A");
        // Grades below 3 hide the label; a grade of "5" reads "5A" and is shown.
        xingji.setVisibility(Integer.parseInt(homeBase1.getGrade())<3?View.GONE:View.VISIBLE);
    }
    /**
     * Only line1 is registered here, so a click always attaches this bean's id as
     * extra_data_string before starting the activity.
     */
    @OnClick({R.id.line1})
    public void onViewClicked(View view) {
        Intent intent=new Intent(view.getContext(), ScenicInfoActivity.class);
        switch (view.getId()){
            case R.id.line1:
                intent.putExtra("extra_data_string",homeBase1.getId());
                break;
        }
        view.getContext().startActivity(intent);
    }
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_explain_scenic;
    }

}
