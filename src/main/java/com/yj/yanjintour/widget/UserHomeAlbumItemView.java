/*
 * Fills one list row from a MyWorkBean.AlbumBean and opens AlbumDetailActivity when the row is
 * tapped. The constructor inflates user_pager_item_layout into this ConstraintLayout and binds the
 * child views, so initView can be called right after construction. initView stores the bean, and
 * initViewShow copies its fields into the views and picks which price label is visible. onClick
 * reads the stored bean again, so initView must run before any click.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.AlbumDetailActivity;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;

public class UserHomeAlbumItemView extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.scenicNameTextView)
    TextView scenicNameTextView;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.scenicSubTextView)
    TextView scenicSubTextView;
    @BindView(R.id.listenerTextView)
    TextView listenerTextView;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.scene_nunber)
    TextView scene_nunber;
    @BindView(R.id.goumai)
    TextView goumai;

    /**
     * The album shown by this row; initView sets it and onClick reads it to build the detail
     * intent.
     */
    MyWorkBean.AlbumBean data;

    public UserHomeAlbumItemView(Context context) {
        this(context, null);
    }

    public UserHomeAlbumItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHomeAlbumItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.user_pager_item_layout, this);
        ButterKnife.bind(this);
        // Makes the whole row clickable; onClick handles it.
        setOnClickListener(this);
    }

    /**
     * Can be called again to rebind the row to another album, because initViewShow sets the
     * visibility of both price views on every call.
     */
    public void initView( MyWorkBean.AlbumBean data) {
    this.data=data;
        initViewShow();
    }

    private void initViewShow() {
        Tools.showImageCorners(getContext(), scenicImageView, data.getAlbumImage(), 15,"3");
        scenicNameTextView.setText(data.getAlbumName());
        scenicSubTextView.setText(data.getSubtitle());
        // Joins the spot name and the point count; for example, sName "A" and count 5 give "A |
        // 5讲解点".
        listenerTextView.setText(data.getSName() + " | " + data.getCount() + "讲解点");
        scene_nunber.setText(String.format("%s人收听", data.getPlayCount()));
        text_time.setText(DataUtlis.formatSecondfm( String.valueOf(data.getAudioLong())));
        // goumai shares this listener, and onClick ignores which view was tapped, so tapping
        // goumai opens the same detail screen as tapping the row.
        goumai.setOnClickListener(this);
        // The price check sets a default, and the permanentState checks below run afterwards and
        // override it, so the last matching check decides. For example, price 9.9 with state "0"
        // first shows goumai, then the "0" branch hides it and shows the free label. If the state
        // is not "0", "1" or "2", this price check alone decides.
        if (data.getAudioPrice().doubleValue() == 0) {
            priceTextView.setText("免费收听");
            priceTextView.setVisibility(View.VISIBLE);
            goumai.setText("购买: ¥" + data.getAudioPrice());
            goumai.setVisibility(View.GONE);
        }else{
            goumai.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.GONE);
            goumai.setText("购买: ¥" + data.getAudioPrice());
        }
        if (TextUtils.equals("0", data.getPermanentState())) {
            priceTextView.setText("免费收听");
            priceTextView.setVisibility(View.VISIBLE);
            goumai.setText("购买: ¥" + data.getAudioPrice());
            goumai.setVisibility(View.GONE);
        }

        // State "1" repeats the price-based choice made above, so for this state the result equals
        // the default.
        if (TextUtils.equals("1", data.getPermanentState())) {
            goumai.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.GONE);
            goumai.setText("购买: ¥" + data.getAudioPrice());
            if (data.getAudioPrice().doubleValue() == 0) {
                priceTextView.setText("免费收听");
                priceTextView.setVisibility(View.VISIBLE);
                goumai.setText("购买: ¥" + data.getAudioPrice());
                goumai.setVisibility(View.GONE);
            }else{
                goumai.setVisibility(View.VISIBLE);
                priceTextView.setVisibility(View.GONE);
                goumai.setText("购买: ¥" + data.getAudioPrice());
            }
        }

        // State "2" always hides goumai and shows the purchased label, whatever the price.
        if (TextUtils.equals("2", data.getPermanentState())) {
            priceTextView.setText("已购买");
            priceTextView.setVisibility(View.VISIBLE);
            goumai.setText("购买: ¥" + data.getAudioPrice());
            goumai.setVisibility(View.GONE);
        }

        text_time.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
        // The id and the album name are passed as strings under these two keys; String.valueOf
        // turns a null id or name into "null".
        intent.putExtra("extra_data_string", String.valueOf(data.getId()));
        intent.putExtra("extra_data_string2", String.valueOf(data.getAlbumName()));
        getContext().startActivity(intent);
    }
}
