/*
 * Placeholder for empty or failed pages. It inflates view_empty into itself and finds the image
 * and the refresh button. initViewImage, or setType, which only forwards to it, picks the picture
 * and whether the refresh button shows. A tap on the button reaches the listener set with
 * setOnClickImageView.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yj.yanjintour.R;

/**
 * 无数据 / 网络错误占位图（布局同 EmptyViewItemModel 的 view_empty），
 * 点刷新按钮回调 OnClickImageViewListener 重新请求。
 */
public class EmptyView extends RelativeLayout {
    private ImageView imageView;
    private ImageView imageViewButton;

    private OnClickImageViewListener onClickImageViewListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_empty, this);
        imageView = findViewById(R.id.image_view);
        imageViewButton = findViewById(R.id.image_button);
        // The listener is read at click time, so it can be set after construction; with none set,
        // the tap does nothing.
        imageViewButton.setOnClickListener(v -> {
            if (onClickImageViewListener != null) {
                onClickImageViewListener.onClickImageView();
            }
        });
    }

    /**
     * 1网络错误 2景点错误 3没有数据（没有数据时不显示刷新按钮）
     */
    public void initViewImage(int imageType) {
        // Any other type leaves the current image and button visibility unchanged.
        switch (imageType) {
            case 1:
                imageViewButton.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.image_net_error);
                break;
            case 2:
                imageViewButton.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.image_scenic_error);
                break;
            case 3:
                imageViewButton.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.zwsj);
                break;
        }
    }

    public void setType(int type) {
        initViewImage(type);
    }

    public void setOnClickImageView(OnClickImageViewListener onClickImageViewListener) {
        this.onClickImageViewListener = onClickImageViewListener;
    }

    public interface OnClickImageViewListener {
        void onClickImageView();
    }
}
