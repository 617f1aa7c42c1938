/*
 * Builds an Epoxy list for one ServiceInfoBean: a header model first, then one commentary model
 * per review, passing the Context to each model. Taps on the header call onloadmaro on the
 * LoadMaro given to the constructor.
 */
package com.yj.yanjintour.adapter.controller;

import android.content.Context;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.Typed2EpoxyController;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.adapter.model.ServiceInfoCommentaryView_;
import com.yj.yanjintour.adapter.model.ServiceInfoView_;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

public class ServiceInfoController extends Typed2EpoxyController<ServiceInfoBean, Context> {
    private  LoadMaro loadMaro;
    public interface LoadMaro {
         void onloadmaro();
    }

    @AutoModel
    ServiceInfoView_ serviceInfoView_; // 重新编译项目：生成model class “XXXView_”

    public ServiceInfoController(LoadMaro loadMaro){
        this.loadMaro=loadMaro;

    }

    @Override
    protected void buildModels(ServiceInfoBean data, Context in) {
        serviceInfoView_.serviceInfoBean(data).context(in).onClickListener(v->{
           loadMaro.onloadmaro();
        }).addTo(this);

        // Reviews are added after the header, so the header stays on top. Each review model takes
        // the review's id as its Epoxy id, so the reviews need distinct ids. A null review list
        // throws at size().
        if(    data.getServiceReviewList().size()>0)
            for(ServiceInfoBean.ServiceReviewListBean item:    data.getServiceReviewList())
        {
            MLog.e(item.getCommentContent());
            new ServiceInfoCommentaryView_().id(item.getId()).serviceReviewListBean(item).context(in).addTo(this);
        }

    }
}
