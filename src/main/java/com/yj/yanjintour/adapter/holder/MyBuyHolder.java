/*
 * Binds one official-album record to a list row: album name, author avatar and name, scenic spot
 * name, a cover with corners, and an optional subtitle. The @BindView fields are filled through
 * MyBuyHolder_ViewBinding, and setData runs on every bind of a reused row, so each view it sets
 * must come from the new record.
 */
package com.yj.yanjintour.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class MyBuyHolder extends BaseHolder<ScenicInfoBean.OfficialAlbumBean> {
    @BindView(R.id.imageermai)
    ImageView mImageermai;
    @BindView(R.id.city_CardView2)
    CardView mCityCardView2;
    @BindView(R.id.scene_name)
    TextView mSceneName;
    @BindView(R.id.images)
    ImageView mImages;
    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.comment_content2)
    TextView mCommentContent2;
    @BindView(R.id.line1)
    LinearLayout mLine1;
    @BindView(R.id.placeTextView)
    TextView placeTextView;

    public MyBuyHolder(View itemView) {
        super(itemView);
        // Clicks anywhere on the row go to this holder's own onClick, which it inherits from
        // BaseHolder.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(ScenicInfoBean.OfficialAlbumBean data, int position) {
        mSceneName.setText(data.getAlbumName());
        // The head image goes into mImages and the album image into mImageermai. Either view's
        // context would serve, since both belong to the same row.
        Tools.roundnessImgUrl(mImageermai.getContext(), data.getHeadImg(), mImages);
        mName.setText(data.getNickName());
        placeTextView.setText(data.getSName());
        Tools.showImageCorners(mImageermai.getContext(), mImageermai, data.getAlbumImage(), "3");
        // Only official value 2 shows the subtitle. For other values it is GONE, so nothing
        // left by the previous item bound here stays visible.
        if (data.getOfficial() == 2) {

            // For official value 2 this replaces the nick name set above with getUName, so it must
            // stay after that first setText.
            mName.setText(data.getUName());

            if (TextUtils.isEmpty(data.getSubtitle())) {
                mCommentContent2.setVisibility(View.GONE);
            } else {
                mCommentContent2.setVisibility(View.VISIBLE);
                mCommentContent2.setText(data.getSubtitle());

            }
        } else {
            mCommentContent2.setVisibility(View.GONE);
        }

    }
}
