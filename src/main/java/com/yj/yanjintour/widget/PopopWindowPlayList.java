/*
 * Shows a full-screen play list popup over a PlayerAcivity, listing the given audio items through
 * a PlayLstAdapter. The constructor inflates and binds the layout, shows the popup, then sets a
 * layout manager and an adapter that holds the items and the count. A tap on the background layout
 * or on the close control runs onClick, which only dismisses the popup. The adapter also receives
 * the popup itself.
 */
package com.yj.yanjintour.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.PlayerAcivity;
import com.yj.yanjintour.adapter.PlayLstAdapter;
import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.util.List;

public class PopopWindowPlayList implements View.OnClickListener {
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textContent)
    TextView textContent;
    private View menuLayout;
    private PopupWindowCompat popup;
    private PlayerAcivity context;

    /**
     * count reaches the adapter through its int addData overload, separately from the list of
     * items.
     */
    public PopopWindowPlayList(PlayerAcivity context, List<AudioBean> datas, int count) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_play_list, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context=context;
        ButterKnife.bind(this, menuLayout);
        showAsDropDown();
        // The list is filled after the popup is already showing; rows appear once the adapter is
        // set below.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        PlayLstAdapter adapter = new PlayLstAdapter(context,popup);
        adapter.addData(datas);
        adapter.addData(count);
        recyclerView.setAdapter(adapter);
        // Both listeners point at this object, and onClick does not check the view, so either tap
        // dismisses.
        menuLayout.setOnClickListener(this);
        menuLayout.findViewById(R.id.guanbi).setOnClickListener(this);
    }

    /**
     * popupwindow显示的位置
     */
    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Uses the activity's decor view directly, with no cast, because the constructor takes a
        // PlayerAcivity.
        popup.showAtLocation(context.getWindow().getDecorView(),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds the header text, so a count of 5 gives 播放列表 (5).
     */
    private String initText(int count) {


        return "播放列表" + " (" + count + ")";
    }



    @Override
    public void onClick(View v) {
        popup.dismiss();
    }

}
