/*
 * Lists the user's services, with an optional header row before them that prompts for identity
 * verification. Whether the header exists is read from the stored verification status on every
 * call to getItemViewType, onBindViewHolder and getItemCount, so the three agree only while that
 * status stays unchanged. Any status other than 1 adds the header and shifts every service row
 * down by one. Service rows show name, price, duration, introduction, photos and review state, and
 * a tap opens the detail screen. A server call toggles a row's order-taking state, and its reply
 * updates both the bean and the row.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IdentityAuthenticationActivity;
import com.yj.yanjintour.activity.ServiceInfoActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceManagerBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private  Context context;
    /**
     * addData replaces the contents in place. While the header row shows, indices here are one
     * less than adapter positions.
     */
    private List<ServiceManagerBean> listDataBean = new ArrayList<>();//数据
    private final static int INTHEREVIEW = 1;//审核中
    private final static int REVIEWTHESUCCESS = 2;//审核成功
    private final static int AUDITDIDNOTPASS = 3;//审核未通过
    /**
     * View type of the verification header row; ITEMTTWO marks service rows.
     */
    private final static int ITEMTIERL = 0;
    private final static int ITEMTTWO = 1;
    /**
     * Scratch list holding the photo URLs of the service row bound most recently. addData creates
     * it, so addData must run before any service row is bound, or the clear in onBindViewHolder
     * has no list to work on.
     */
    private ArrayList<String> strings;


    @Override
    public int getItemViewType(int position) {
       // Only adapter position 0 can be the header, and only while the stored status is not 1.
       if (position == 0 && UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) != 1) {
           return ITEMTIERL;
       } else {
          return ITEMTTWO;
       }
    }

    public List<ServiceManagerBean> getListDataBean() {
        return listDataBean;
    }

    /**
     * Rebuilds the scratch URL list and swaps in the new services, then redraws every row, the
     * header included.
     */
    public void addData(List<ServiceManagerBean> list) {
        strings = new ArrayList<>();
        listDataBean.clear();
        listDataBean.addAll(list);
        notifyDataSetChanged();
    }

    public ServiceAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEMTIERL){
            return new HanderHolder(LayoutInflater.from(context).inflate(R.layout.item_view_userinfo,parent,false));
        } else {
            return new ServiceHolder(LayoutInflater.from(context).inflate(R.layout.service_itwm_layout,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header text depends on the status: 2 asks the user to verify and opens the
        // verification screen, 3 shows the under-review state with no click action, and 4 reports
        // a failure and opens the same screen. Any other value sets nothing.
        if(position == 0 && UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) != 1){
            HanderHolder handerHolder = (HanderHolder) holder;
            if(UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 2) {

                handerHolder.textButton.setText("去认证");
                handerHolder.textViewone.setText("认证身份信息");
                handerHolder.textViewtwo.setText("您发的服务才可在服务大厅展示");
                handerHolder.textButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
                    }
                });
            } else if(UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 3){
                handerHolder.textButton.setText("审核中");
                handerHolder.textButton.setBackgroundResource(R.drawable.shape_blues_two);
                handerHolder.textViewone.setText("您的身份信息正在审核中");
                handerHolder.textViewtwo.setText("我们会加快审核，请耐心等待");
            } else if(UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 4){
                handerHolder.textButton.setText("去查看");
                handerHolder.textViewone.setText("您的身份认证未通过");
                handerHolder.textViewtwo.setText("查看反馈结果，并重新上传");
                handerHolder.textButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
                    }
                });
            }
        } else {
            // Maps the adapter position to a list index: with the header shown, adapter position 3
            // reads listDataBean index 2. positions keeps the raw value only for the log line.
            int positions = position;
            if(!(UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 1)){
                position = position-1;
            }
            Log.d("SSS", "position = "+position+"positions = "+positions);
            ServiceHolder serviceHolder = (ServiceHolder) holder;
            serviceHolder.mServiceTypeItem.setVisibility(View.VISIBLE);
            // Photo views from the holder's previous binding are removed before new ones are
            // added, because holders are recycled.
            serviceHolder.mServiceTypePic1.removeAllViews();
            strings.clear();
            serviceHolder.mServiceTypeName.setText(listDataBean.get(position).getName());
            // The price prints as a whole number with .0 appended, so 120 becomes "￥120.0 ". The
            // %d format needs an integer type from getServicePrice.
            serviceHolder.mServiceTypePrice.setText(String.format("￥%d.0 ", listDataBean.get(position).getServicePrice()));
            serviceHolder.mServiceTypeText.setVisibility(TextUtils.isEmpty(listDataBean.get(position).getServiceIntroduction()) ? View.GONE : View.VISIBLE);
            serviceHolder.mServiceTypeText.setText(listDataBean.get(position).getServiceIntroduction());
            // The duration suffix follows the price, so 3 gives " / 3小时".
            serviceHolder.mServiceTypeTime.setText(String.format(" / %d小时", listDataBean.get(position).getLengthOfService()));
            // Provider state 0 selects the toggle icon and labels it 展示服务; any other value gives
            // the label 隐藏服务.
            serviceHolder.mImageOder.setSelected(listDataBean.get(position).getProviderState() == 0);
            serviceHolder.textOderGons.setText(listDataBean.get(position).getProviderState() == 0 ? "展示服务" : "隐藏服务");

            if(!TextUtils.isEmpty(listDataBean.get(position).getPublicityMapUrls())){
                // Publicity URLs come as one comma-separated string, and each piece becomes one
                // image view, so "a,b" adds two views and an empty string adds none.
                String str[] = listDataBean.get(position).getPublicityMapUrls().split(",");
                for(String s : str){
                    strings.add(s);
                    UserInfoImageParentView view = new UserInfoImageParentView(context);
                    view.init(s, false);
                    serviceHolder.mServiceTypePic1.addView(view);
                }

            }
            // The click lambdas need an effectively final copy of the adjusted index, because
            // position was reassigned above.
            int ints = position;
            serviceHolder.mImageOder.setOnClickListener(v -> onBottonClick(serviceHolder,ints));
            serviceHolder.textOderGons.setOnClickListener(v->onBottonClick(serviceHolder,ints));

            // Review states 1 and 3 hide the toggle, so only an approved service (state 2) can be
            // shown or hidden. State 3 restores the colour the label had in the layout.
            switch (listDataBean.get(position).getIsToExamine()){
                case 1:
                    serviceHolder.mServiceTypeStack.setText("审核中");
                    serviceHolder.mServiceTypeStack.setTextColor(Color.parseColor("#44D7B6"));
                    serviceHolder.mImageOder.setVisibility(View.INVISIBLE);
                    serviceHolder.textOderGons.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    serviceHolder.mServiceTypeStack.setText("审核通过");
                    serviceHolder.mServiceTypeStack.setTextColor(Color.parseColor("#0091FF"));
                    serviceHolder.textOderGons.setVisibility(View.VISIBLE);
                    serviceHolder.mImageOder.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    serviceHolder.mServiceTypeStack.setText("审核未通过");
                    serviceHolder.mServiceTypeStack.setTextColor(serviceHolder.defaultStackColor);
                    serviceHolder.mImageOder.setVisibility(View.INVISIBLE);
                    serviceHolder.textOderGons.setVisibility(View.INVISIBLE);
                    break;
            }
            // Passes the service id to the detail screen under extra_data_int, reading it from the
            // list at click time, not at bind time.
            serviceHolder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ServiceInfoActivity.class).putExtra("extra_data_int",listDataBean.get(ints).getId())));
        }
    }

    class HanderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewone)
        TextView textViewone;
        @BindView(R.id.textViewtwo)
        TextView textViewtwo;
        @BindView(R.id.textButton)
        TextView textButton;
        HanderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ServiceHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.service_type_name)
        TextView mServiceTypeName;
        @BindView(R.id.service_type_time)
        TextView mServiceTypeTime;
        @BindView(R.id.service_type_price)
        TextView mServiceTypePrice;
        @BindView(R.id.service_type_text)
        TextView mServiceTypeText;
        @BindView(R.id.service_type_pic1)
        LinearLayout mServiceTypePic1;
        @BindView(R.id.service_type_stack)
        TextView mServiceTypeStack;
        @BindView(R.id.image_oder)
        ImageView mImageOder;
        @BindView(R.id.text_oder_gons)
        TextView textOderGons;
        @BindView(R.id.service_type_item)
        ConstraintLayout mServiceTypeItem;
        /**
         * Read once, before any bind recolours the label, so that review state 3 can restore the
         * layout's colour on a recycled holder.
         */
        int defaultStackColor;
        ServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultStackColor = mServiceTypeStack.getCurrentTextColor();
        }
    }

    /**
     * 改变服务状态接口
     */

    private void onBottonClick(ServiceHolder view,int position) {
        // Asks the server to flip the service's provider state. The request runs on an IO thread
        // and the result arrives on the main thread, where the views are changed.
        RetrofitHelper.updateProviderState(listDataBean.get(position).getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<DataBean<Object>>(context) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        try {
                            // The reply's data is turned into a string and parsed as a JSON
                            // object. Its ProviderState updates the bean first, then the icon, the
                            // label and the toast, using the same rule as binding: 0 means shown.
                            // If parsing fails, the stack trace is printed before anything is
                            // changed.
                            JSONObject jsonObject = new JSONObject(String.valueOf(bean.getData()));
                            listDataBean.get(position).setProviderState(jsonObject.getInt("ProviderState"));
                            view.mImageOder.setSelected(jsonObject.getInt("ProviderState") == 0);
                            view.textOderGons.setText(jsonObject.getInt("ProviderState") == 0 ? "展示服务" : "隐藏服务");
                            if(jsonObject.getInt("ProviderState") == 0) {
                                CommonUtils.showToast("已开启该服务的接单状态");
                            } else {
                                CommonUtils.showToast("已关闭该服务的接单状态");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    @Override
    public int getItemCount() {
        // While the header shows, the count is one more than the list size, matching the index
        // shift in onBindViewHolder. An empty list with the header still gives one row.
        return UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) != 1 ? listDataBean.size() +1 : listDataBean.size();
    }
}
