/*
 * Shows the image at the "url" argument with Glide and, on tap, opens a full-screen preview of all
 * images from "allUrl", starting at "position", with deletion disabled.
 */
package com.yj.yanjintour.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPreview;

public class FgImageView extends BaseFragment {
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        // Without arguments the view stays empty and gets no click listener.
        if (getArguments() != null) {
            final String url = getArguments().getString("url");
            final String allUrl = getArguments().getString("allUrl");
            final int position = getArguments().getInt("position");
            Glide.with(getContext()).load(url).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // allUrl is split on commas. For example, "a.jpg,b.jpg,c.jpg" with position 1
                    // opens the preview at b.jpg.
                    String[] pathArray = allUrl.split(",");
                    ArrayList<String> paths = new ArrayList<String>(Arrays.asList(pathArray));
                    // getContext has to be an Activity here, because the preview is started from
                    // it.
                    PhotoPreview.builder()
                            .setPhotos(paths)
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .start((Activity) getContext());
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_imageview;
    }
}
