package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;

/**
 * 无数据
 */
public class EmptyViewItemModel extends EpoxyModel<RelativeLayout> {

    private final Context mContext;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image_button)
    ImageView imageViewButton;
    /**
     * Set once the views are bound, so later binds to the same view neither rebind nor reset the picture.
     */
    private Boolean aBoolean = false;
    private RelativeLayout boundView;
    onClickRefresh onClickRefresh;
    /**
     * Defaults to 1, the network-error picture, when the one-argument constructor is used.
     */
    private int imageType = 1;

    public EmptyViewItemModel(Context context) {
        this.mContext = context;
    }

    public EmptyViewItemModel(Context context, int dataType) {
        this.mContext = context;
        imageType = dataType;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_empty;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // The picture is applied only when a view is first bound. A model reused with a new type must call
        // initViewImage directly.
        if (!aBoolean || boundView != view) {
            ButterKnife.bind(this, view);
            boundView = view;
            aBoolean = true;
            //1网络错误 2景点错误 3没有什么图片
            initViewImage(imageType);
        }
    }

    /**
     * Codes other than 1–3 leave the layout's own picture in place. Only code 3 hides the refresh
     * button, and nothing here shows it again.
     */
    public void initViewImage(int imageType) {
        switch (imageType) {
            case 1:
                imageView.setImageResource(R.mipmap.image_net_error);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.image_scenic_error);
                break;
            case 3:
                imageViewButton.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.zwsj);
                break;
        }
    }


    @OnClick(R.id.image_button)
    public void onViewClicked() {
        // Clicks are dropped while no callback is set.
        if (onClickRefresh != null) {
            onClickRefresh.onClick();
        }
    }

    public void setOnClickImageView(onClickRefresh onClickRefresh) {
        this.onClickRefresh = onClickRefresh;
    }

    public interface onClickRefresh {
        void onClick();
    }
}
