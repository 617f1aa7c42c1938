/*
 * Epoxy model for a service detail header, built from one ServiceInfoBean: a looping image banner
 * with a count, name, price, duration, introduction, the provider's avatar, nickname, sex, age and
 * location, four verification badges and a review-section switch. Epoxy passes bind a Holder whose
 * fields ButterKnife has filled through ServiceInfoView$Holder_ViewBinding; bind then fills those
 * views and wires the clicks. context, onClickListener and serviceInfoBean must be set before
 * bind, which reads them without null checks, and the banner's preview click casts context to
 * Activity.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPreview;

public abstract class ServiceInfoView extends EpoxyModelWithHolder<ServiceInfoView.Holder> {

    Context context;

    View.OnClickListener onClickListener;

    ServiceInfoBean serviceInfoBean ;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The comma-separated URL list drives both the count text and the banner; for example,
        // "a.jpg,b.jpg,c.jpg" gives 3 entries and the text 共3张.
        String[] split = serviceInfoBean.getPublicityMapUrls().split(",");
        holder.mServicePicLength.setText(String.format("共%d张", split.length));
        holder.mServiceBanner.setAdapter(initPagerAdater(split));
        Tools.roundnessImgUrl(context, serviceInfoBean.getHeadImg(), holder.mServiceImage);
        holder.mServiceInfoName.setText(serviceInfoBean.getName());
        // %d needs an integral duration, so 2 renders as /2小时.
        holder.mServiceInfoTime.setText(String.format("/%d小时",serviceInfoBean.getLengthOfService()));
        holder.mServiceInfoText.setText(serviceInfoBean.getServiceIntroduction());
        // The price is printed as a whole number with a fixed .0 appended, so 150 shows as ¥
        // 150.0.
        holder.mServiceInfoPrice.setText(String.format("¥ %d.0",serviceInfoBean.getServicePrice()));
        // Location and age are written only when present; when they are null, the view keeps
        // whatever text it already had.
        if (serviceInfoBean.getLocationName()!=null){
            holder.mServiceLocation.setText(serviceInfoBean.getLocationName());
        }
        // A sex value of 1 picks the boy icon, and any other value picks the girl icon.
        holder.mServiceSex.setImageResource(serviceInfoBean.getSex()==1? R.mipmap.icon_user_boy:R.mipmap.icon_user_girl);
        holder.mServiceNiekname.setText(serviceInfoBean.getNickName());
        if (serviceInfoBean.getAge()!=null){
            holder.mServiceAge.setText(String.format("%d岁",serviceInfoBean.getAge()));
        }

        //头像的点击事件
        holder.mServiceImage.setOnClickListener(view -> {
            //点击头像跳转到用户详情
            Intent intent= new Intent(context, HomePagerActivity.class);
            // HomePagerActivity receives the user info id under the key extra_data_string.
            intent.putExtra("extra_data_string", serviceInfoBean.getUserInfoId());
            context.startActivity(intent);
        });

        // The behaviour of this link comes from outside through onClickListener rather than being
        // decided here.
        holder.mGenguo.setOnClickListener(onClickListener);

        // The review block shows only for a non-null, non-empty review list.
        holder.mAppraistext.setVisibility(serviceInfoBean.getServiceReviewList()!=null&&serviceInfoBean.getServiceReviewList().size()>0? View.VISIBLE:View.GONE);
        // Each badge shows only when its flag is exactly 1; 0 or any other value hides it.
        holder.mHomePagerIphone.setVisibility(serviceInfoBean.getIsMobilePhoneAuthentication() ==1? View.VISIBLE:View.GONE);
        holder.mHomePagerWechat.setVisibility(serviceInfoBean.getIsWeChatCertification() ==1? View.VISIBLE:View.GONE);
        holder.mHomePagerAlipay.setVisibility(serviceInfoBean.getIsAliPayAuthentication() ==1? View.VISIBLE:View.GONE);
        holder.mHomePagerIdentitycard.setVisibility(serviceInfoBean.getIsIdentityCardAuthentication() ==1? View.VISIBLE:View.GONE);

    }

    private PagerAdapter initPagerAdater(String[] split) {
        // Mutable copy of the URLs, shared by the preview click on every page.
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(split));
        return new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.item_image_layout, null);
                ImageView viewById = emptyView.findViewById(R.id.image);
                viewById.setScaleType(ImageView.ScaleType.CENTER);
                container.addView(emptyView);
                // The page index wraps with modulo, so with 3 URLs position 7 loads split[1]; the
                // tag and the preview's start item use the same wrapped index.
                Tools.showImageCorners(viewById.getContext(), viewById, split[position % split.length], 1, "0");
                emptyView.setTag(position % split.length);
                emptyView.setOnClickListener(v -> {
                    PhotoPreview.builder()
                            .setPhotos(strings)
                            .setCurrentItem(position % split.length)
                            .setShowDeleteButton(false)
                            .start((Activity) context);
                });
                return emptyView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager lets go are removed from the container, so only the pages it
                // keeps alive stay attached.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // A near-endless count lets the banner keep paging forward past the last image,
                // and the modulo in instantiateItem maps each later position back onto the list.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a matching page is one that is
                // identical to the view.
                return view == object;
            }
        };
    }


    /**
     * Holds the header's views. Epoxy calls bindView with the item view before bind reads these
     * fields.
     */
    class Holder extends EpoxyHolder {

        @BindView(R.id.service_banner)
        ViewPager mServiceBanner;
        @BindView(R.id.service_info_name)
        TextView mServiceInfoName;
        @BindView(R.id.service_info_price)
        TextView mServiceInfoPrice;
        @BindView(R.id.service_info_time)
        TextView mServiceInfoTime;
        @BindView(R.id.service_pic_length)
        TextView mServicePicLength;
        @BindView(R.id.service_image)
        ImageView mServiceImage;
        @BindView(R.id.service_sex)
        ImageView mServiceSex;
        @BindView(R.id.service_niekname)
        TextView mServiceNiekname;
        @BindView(R.id.service_age)
        TextView mServiceAge;
        @BindView(R.id.service_location)
        TextView mServiceLocation;
        @BindView(R.id.home_pager_iphone)
        ImageView mHomePagerIphone;
        @BindView(R.id.home_pager_wechat)
        ImageView mHomePagerWechat;
        @BindView(R.id.home_pager_alipay)
        ImageView mHomePagerAlipay;
        @BindView(R.id.home_pager_identitycard)
        ImageView mHomePagerIdentitycard;
        @BindView(R.id.service_info_text)
        TextView mServiceInfoText;
        @BindView(R.id.apprais_text)
        LinearLayout mAppraistext;
        @BindView(R.id.gengduo)
        TextView mGenguo;

        @Override
        protected void bindView(View itemView) {
            // ButterKnife fills the @BindView fields through ServiceInfoView$Holder_ViewBinding,
            // which throws if any bound view is missing from the layout.
            ButterKnife.bind(this, itemView);

        }
    }
}
