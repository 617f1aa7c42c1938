/*
 * Shows up to three scenic-spot comments in an Epoxy row and handles the row's taps. bind attaches
 * the views and builds the comment rows on the first bind, or when Epoxy hands over a different
 * layout. Repeated binds of the same view therefore keep the rows already built. Tapping "more"
 * opens the full comment list for the held id. Tapping the camera image first requires a logged-in
 * user, then requests camera and storage permission and either opens the photo picker or shows a
 * refusal dialog.
 */
package com.yj.yanjintour.adapter.model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.CommentListActivity;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.ScenicInfoCommentsItemView;

import java.util.List;

public class HomeWebConstantsExplainModel extends EpoxyModel<LinearLayout> {


    /**
     * Comments to display; must not be null, since initView reads its size.
     */
    private List<ScenicInfoBean.SceniccommentBean.CommentsBean> scenicInfoBean;
    private String size;
    private String id;
    private Activity activity;

    /**
     * Together with the view comparison in bind, this decides whether the rows are rebuilt.
     */
    private Boolean isInitialized = false;
    private LinearLayout view;
    @BindView(R.id.appraise_list)
    LinearLayout appraiseList;
    @BindView(R.id.button)
    Button Button;

    public HomeWebConstantsExplainModel(Activity activity,List<ScenicInfoBean.SceniccommentBean.CommentsBean> scenicInfoBean, String id,String size) {
        this.scenicInfoBean = scenicInfoBean;
        this.size = size;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void bind(LinearLayout linearLayout) {
        super.bind(linearLayout);
        // The reference comparison runs before view is overwritten, so a different recycled layout
        // triggers a full rebind.
        boolean isNewView = view != linearLayout;
        view = linearLayout;
        if (!isInitialized || isNewView) {
            ButterKnife.bind(this, view);
            isInitialized = true;
            initView();
        }
    }

    private void initView() {
        Button.setVisibility(View.GONE);
        // Clearing first keeps rows from an earlier build out of the list.
        appraiseList.removeAllViews();
        boolean istrue = TextUtils.isEmpty(size);
        // show at most three comments
        int forend = 0;
        // Five comments give forend 3, two give 2, and an empty list gives 0 with no rows added.
        if (scenicInfoBean.size() >= 3) {
            forend = 3;
        } else {
            forend = scenicInfoBean.size();
        }
        for (int i = 0; i < forend; i++) {
            // Each row is a new item view created with the layout's context and filled from its
            // comment.
            ScenicInfoCommentsItemView scenicInfoCommentsItemView = new ScenicInfoCommentsItemView(view.getContext());

            scenicInfoCommentsItemView.update(scenicInfoBean.get(i));
            appraiseList.addView(scenicInfoCommentsItemView);
        }


    }


    @OnClick({R.id.gengduo, R.id.button, R.id.city_ImageView4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gengduo:
                Intent intent = new Intent(view.getContext(), CommentListActivity.class);
                // CommentListActivity receives the id as the string extra and the fixed value 1 as
                // the int extra.
                intent.putExtra("extra_data_string", id);
                intent.putExtra("extra_data_int", 1);
                view.getContext().startActivity(intent);
                break;
            case R.id.button:
                UserEntityUtils.getSharedPre().isLoginAndPickup(view.getContext());
                break;
            case R.id.city_ImageView4:
                // When isLoginAndPickup returns false, the tap ends here before any permission
                // request.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(activity))
                    return;

                // Both permissions are requested together, and the subscriber gets one combined
                // result that is true only when all of them are granted.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                PhotoUtils.initphotopicker(activity
                                        , false
                                        , true
                                        , false
                                        , 4
                                        , ConstantValue.MORE_PHOTO_CODE);
                            } else {
                                // Oups permission denied
                                AlertDialogUtils.showAlertDialog(activity, false, activity.getString(R.string.grant_fail_title)
                                        , activity.getString(R.string.grant_fail_phone1), "好的", (dialogInterface, i) -> {
                                        });
                            }
                        });
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The root of this layout must be a LinearLayout to match the model's view type.
        return R.layout.item_scenic_info_appraise;
    }

}
