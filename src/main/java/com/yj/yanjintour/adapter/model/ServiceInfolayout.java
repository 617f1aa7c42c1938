/*
 * Shows one review as a RelativeLayout. It inflates a comment item layout into itself and looks up
 * the avatar, name, time and content views once, at construction. update then fills them from a
 * ServiceInfoBean.ServiceReviewListBean, loading the avatar through Tools.roundnessImgUrl.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class ServiceInfolayout extends RelativeLayout implements ZQViewBehavior {

  ImageView mImage;
  TextView mName;
  TextView mCommentTime;
  LinearLayout mLine1;
  TextView mCommentContent;
  private Context context;

  public ServiceInfolayout(Context context) {
    // The shorter constructors chain down to the three-argument one, so inflation and view lookup
    // happen in every case.
    this(context, null);

  }

  public ServiceInfolayout(Context context,
                       AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ServiceInfolayout(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates with this view as the parent so that the findViewById calls in initView find the
    // children. initView has to run after this call.
    inflate(context, R.layout.service_item_info_comment_item, this);
    this.context = context;
    initView();
  }

  private void initView() {
    mImage = findViewById(R.id.image);
    mName = findViewById(R.id.name);
    mCommentTime = findViewById(R.id.comment_time);
    mLine1 = findViewById(R.id.line1);
    mCommentContent = findViewById(R.id.comment_content);
  }

  @Override
  public void update(Object object) {
    // The object must be a ServiceReviewListBean; any other type throws ClassCastException on this
    // cast.
    ServiceInfoBean.ServiceReviewListBean serviceReviewListBean = (ServiceInfoBean.ServiceReviewListBean) object;
    Tools.roundnessImgUrl(context,serviceReviewListBean.getHeadImg(),mImage);

    mName.setText(serviceReviewListBean.getNickName());
    mCommentContent.setText(serviceReviewListBean.getCommentContent());
    mCommentTime.setText(serviceReviewListBean.getCreationTime());
  }

}
