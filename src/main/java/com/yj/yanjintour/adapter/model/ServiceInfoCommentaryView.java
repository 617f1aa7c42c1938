/*
 * Epoxy model that shows one service review in item_comment: the content, time and nickname as
 * text, plus a circular avatar loaded with the supplied context. Epoxy's annotation processing
 * creates the concrete ServiceInfoCommentaryView_ subclass that callers build.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.yj.yanjintour.R;
import com.yj.yanjintour.base.BaseEpoxyHolder;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

@EpoxyModelClass(layout = R.layout.item_comment)
public abstract class ServiceInfoCommentaryView extends EpoxyModelWithHolder<BaseEpoxyHolder> {

    /**
     * Required before bind, since every field shown is read from this bean.
     */
    @EpoxyAttribute
    ServiceInfoBean.ServiceReviewListBean serviceReviewListBean;//数据

    @EpoxyAttribute
    Context context;

    @Override
    public void bind(BaseEpoxyHolder holder) {
        super.bind(holder);
        holder.setText(R.id.comment_content, serviceReviewListBean.getCommentContent());
        holder.setText(R.id.comment_time, serviceReviewListBean.getCreationTime());
        holder.setText(R.id.name, serviceReviewListBean.getNickName());
        // The context is passed to the holder for loading the avatar image.
        holder.setCircleImageUri(R.id.image, serviceReviewListBean.getHeadImg(), context);
    }
}
