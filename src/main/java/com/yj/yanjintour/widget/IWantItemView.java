/*
 * A RelativeLayout list item that renders an IWantBean through ZQViewBehavior.update. update sets
 * the content, name line and reply text. It shows up to one thumbnail per comma-separated picture
 * URL in the linear container. getString turns the bean's category into a label and also sets the
 * category icon on imageView.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.IWantBean;
import com.yj.yanjintour.utils.Tools;

public class IWantItemView extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.linear)
    LinearLayout linears;
    @BindView(R.id.line12)
    LinearLayout linears2;
    @BindView(R.id.comment_content2)
    TextView commentConten2t;
    @BindView(R.id.dianping)
    ImageView dianping;

    public IWantItemView(Context context) {
        this(context, null);
    }

    public IWantItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IWantItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_i_want_item, this);
        ButterKnife.bind(this);
    }

    IWantBean mIWantBean;

    @Override
    public void update(Object object) {
        // object must be an IWantBean, otherwise the cast throws ClassCastException.
        mIWantBean = (IWantBean) object;

        commentContent.setText(mIWantBean.getContent());
        // The text is the nickname in curly quotes followed by the category label. getString also
        // reads mIWantBean, so it must run after the field is assigned above.
        name.setText("“" + mIWantBean.getNickName() + "”" + getString(mIWantBean.getCategory()));
        commentConten2t.setText("小恋 : " + mIWantBean.getReplyContent());

        //图片列表
        if (TextUtils.isEmpty(mIWantBean.getPictureUrl())) {
            linears.setVisibility(GONE);
        } else {
            linears.setVisibility(VISIBLE);
            // All slots are hidden first so a reused item does not keep thumbnails from an earlier
            // bean.
            for (int j = 0; j < linears.getChildCount(); j++) {
                linears.getChildAt(j).setVisibility(GONE);
            }
            // For example, "a,b" gives two URLs and shows slots 0 and 1. Each slot must be a
            // FrameLayout whose first child is an ImageView, and the URL count must not exceed the
            // slot count.
            String[] pictures = mIWantBean.getPictureUrl().split(",");
            for (int i = 0; i < pictures.length; i++) {
                linears.getChildAt(i).setVisibility(VISIBLE);
                ImageView mimageView = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                Tools.showImageCornersAddOSS(getContext(), mimageView, pictures[i]);
            }
        }


    }

    /**
     * Categories 0 to 3 each set an icon and label; any other value leaves the icon unchanged and
     * returns an empty string.
     */
    private String getString(int callType) {
        String returnString = "";
        switch (callType) {
            case 0:
                imageView.setImageResource(R.mipmap.icon_jiajingdian_wxy);
                // Category 0 adds city name and title to the label, category 2 adds only the
                // title, and categories 1 and 3 use a fixed label.
                returnString = "加景点 : " + mIWantBean.getCityName() + "-" + mIWantBean.getTitel();
                break;
            case 1:
                imageView.setImageResource(R.mipmap.icon_jiucuowu_wxy);
                returnString = "纠错误";
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_huanpeitu_wxy);
                returnString = "换配图";
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_chuangneirong_wxy);
                returnString = "创内容 : " + mIWantBean.getTitel();
                break;
        }
        return returnString;
    }


}
