/*
 * Shows the languages from the shared CommonUtils.yuYanList as a tappable list, leaving out the
 * two names passed in the intent extras. initViews builds the filtered yuYanList and inflates one
 * TextView per entry, tagged with its index. onClick uses that tag to find the entry, posts it on
 * the default EventBus as a FANYI_YUYAN event, and closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.YuYanBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TranslationListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.line1pare)
    LinearLayout line1pare;

    /**
     * Filtered copy whose indices match the view tags set in initViews. onClick looks entries up
     * here, so its order must not change after the views are built.
     */
    private List<YuYanBean> yuYanList = null;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(this);

        yuYanList = new ArrayList<>();

        for (int i = 0; i < CommonUtils.yuYanList.size(); i++) {

            // An entry is kept only if its name differs from both extras. When an extra is
            // missing, getStringExtra returns null and equals(null) is false, so that extra
            // excludes nothing.
            if (!CommonUtils.yuYanList.get(i).getName().equals(getIntent().getStringExtra("extra_data_string"))
                    && !CommonUtils.yuYanList.get(i).getName().equals(getIntent().getStringExtra("extra_data_string2"))
            ) {
                yuYanList.add(CommonUtils.yuYanList.get(i));
            }
        }

        for (int i = 0; i < yuYanList.size(); i++) {

            TextView text = (TextView) inflater.inflate(R.layout.item_translation_list, null);

            text.setText(yuYanList.get(i).getName());

            // The tag is the position in the filtered list, not in CommonUtils.yuYanList. For
            // example, with A, B and C where A is excluded, B gets tag 0 and C gets tag 1.
            text.setTag(i);

            text.setOnClickListener(this);

            line1pare.addView(text);

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_translation_list;
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // 记录用户点击的什么语言
        EventBus.getDefault().post(new EventAction(EventType.FANYI_YUYAN, yuYanList.get((Integer) view.getTag())));
        finish();
    }
}
