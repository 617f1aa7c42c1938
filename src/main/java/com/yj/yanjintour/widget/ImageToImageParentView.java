/*
 * Inflates a layout holding an image and a clear button into this ConstraintLayout and binds both.
 * A click on the clear button is forwarded to the registered listener with this view as the
 * argument, so the owner can tell which instance was cleared.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class ImageToImageParentView extends ConstraintLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.clear_image)
    ImageView clearImage;

    private onClearListiner onClearListiner;

    public ImageToImageParentView(Context context) {
        this(context, null);
    }

    public ImageToImageParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageToImageParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must happen before ButterKnife.bind, because binding finds the ids among the
        // children that were just added.
        inflate(getContext(), R.layout.item_to_imageviews, this);
        ButterKnife.bind(this);
    }
    public void setOnClearListiner(onClearListiner onClearListiner){
     this.onClearListiner=onClearListiner;
    }

    @OnClick(R.id.clear_image)
    public void onViewClicked() {
      // The listener field starts null, so setOnClearListiner has to be called before the clear
      // button can be tapped.
      onClearListiner.onClearItem(this);
    }

    public interface onClearListiner {
        void onClearItem(ImageToImageParentView imageToImageParentView);
    }
}
