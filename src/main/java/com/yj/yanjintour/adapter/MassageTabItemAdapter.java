/*
 * Renders one interaction notice, chosen by the bean's type. Type 1 shows only the text line, type
 * 2 shows the first panel with the album picture and names, and type 3 shows either the second
 * panel with comment text and picture thumbnails or, when there are no pictures, the first panel.
 * After the switch every type gets the sender's avatar, nickname and time. The row is its own
 * click listener: a click marks the bean read and, only for type 3, opens the scenic detail
 * screen.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.MassageBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class MassageTabItemAdapter extends RelativeLayout implements ZQViewBehavior, View.OnClickListener {
    @BindView(R.id.massage_title)
    TextView mMassageTitle;
    @BindView(R.id.massage_text)
    TextView mMassageText;
    @BindView(R.id.massage_time)
    TextView mMassageTime;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.relativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.jingqu_title)
    TextView scenicNameTextView;
    @BindView(R.id.jingqu_text)
    TextView pingluntext;
    @BindView(R.id.relativeLayout2)
    RelativeLayout RelativeLayout2;
    @BindView(R.id.jingqu_title2)
    TextView scenicNameTextView2;
    @BindView(R.id.jingqu_text2)
    TextView pingluntext2;
    @BindView(R.id.linear)
    LinearLayout linears;


    /**
     * Holds the bean from the last update call; onClick reads it, so update must run first.
     */
    MassageBean data;

    public MassageTabItemAdapter(Context context) {
        this(context, null);
    }
    public MassageTabItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.massage_tab_item_layout, this);
        ButterKnife.bind(this);

    }

    @Override
    public void update(final Object objects) {
        data = (MassageBean) objects;
        mMassageTime.setText(data.getCreateTime());
        // Each case sets the visibility of both panels because rows are reused, and a row that
        // last showed another type would otherwise keep its panel.
        switch (data.getType()){
            case 1:  //声音签名点赞
                mMassageText.setText("赞了你的声音签名");
                RelativeLayout1.setVisibility(GONE);
                RelativeLayout2.setVisibility(GONE);
                break;
            case 2:  //专辑点赞
                mMassageText.setText("赞了你的专辑");
                RelativeLayout1.setVisibility(VISIBLE);
                RelativeLayout2.setVisibility(GONE);
                Tools.showImageCorners(getContext(),scenicImageView,data.getAlbumImage(),1,"2");
                scenicNameTextView.setText(data.getSName());
                pingluntext.setText(data.getAlbumName());
                break;
            case 3:  //景区评论点赞
                mMassageText.setText("赞了你的评论");
                RelativeLayout2.setVisibility(VISIBLE);
                RelativeLayout1.setVisibility(GONE);
                // The title reads area name, a hyphen, then scenic name, for example "North-Lake".
                scenicNameTextView2.setText(data.getAreaName()+"-"+data.getSName());
                pingluntext2.setText(data.getCommentContent());
                // With no pictures the comment panel is hidden and the first block shows title and
                // comment.
                if(!TextUtils.isEmpty(data.getPictures())){
                    try{
                        // Pictures come as one comma-separated string, so "a.jpg,b.jpg" splits
                        // into two entries.
                        final String[] pictures = data.getPictures().split(",");
                        // Every thumbnail slot is hidden first so that a reused row which showed
                        // more pictures drops the extra ones; after a row with three pictures is
                        // given one with two, slot 2 stays hidden.
                        for(int i=0;i<linears.getChildCount();i++){
                            linears.getChildAt(i).setVisibility(View.GONE);
                        }
                        for(int i=0;i<pictures.length;i++) {
                            linears.getChildAt(i).setVisibility(View.VISIBLE);
                            // Each slot in linears is a FrameLayout whose first child is the
                            // ImageView, and slot i shows pictures[i].
                            ImageView imageView = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                            Tools.showImageCorners(getContext(), imageView, pictures[i], 10);
                            // The index is copied to a final local so the click listener can open
                            // the preview at the tapped picture; tapping the second of two
                            // pictures opens it at index 1.
                            final int finalI = i;
                            imageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    ArrayList<String> mIds = new ArrayList<>();
                                    for (int j = 0; j < pictures.length; j++) {
                                        mIds.add(pictures[j]);
                                    }

                                    if (pictures.length == 0 || getContext() == null) {
                                        return;
                                    }
                                    // Opens the full-screen viewer over all of this comment's
                                    // pictures with deleting turned off; the context must be an
                                    // Activity for the start call.
                                    PhotoPreview.builder()
                                            .setPhotos(mIds)
                                            .setCurrentItem(finalI)
                                            .setShowDeleteButton(false)
                                            .start((Activity) getContext());
                                }
                            });
                        }
                    }catch (Exception e){

                    }
                }else{
                    RelativeLayout2.setVisibility(GONE);
                    RelativeLayout1.setVisibility(VISIBLE);
                    // A recycled album row must not keep its album picture here.
                    Glide.with(getContext()).clear(scenicImageView);
                    scenicNameTextView.setText(data.getAreaName()+"-"+data.getSName());
                    pingluntext.setText(data.getCommentContent());
                }
                break;
        }
        Tools.roundnessImgUrl(getContext(),data.getHeadImg(),image);

        mMassageTitle.setText(data.getNickName());

        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Only the bean is marked read, because this row binds no unread marker to refresh.
        data.setHasRead(1);

        // Types 1 and 2 do nothing more on click; type 3 passes the scenic id under the same extra
        // key that MassageItemAdapter uses.
        if(data.getType() == 3) {
            Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
            intent.putExtra("extra_data_string", data.getScenicId());
            getContext().startActivity(intent);
        }
    }
}
