/*
 * Shows the detail view of one requirement in a vertical RecyclerView. Its adapter is built from
 * two string extras of the starting intent. When scrolling stops with the last item fully visible,
 * the screen calls adapter.initTableView(). The back button and the IM_CLEAR_LOOUT event both
 * finish the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.RequirmentInfoAdapter;
import com.yj.yanjintour.bean.event.EventAction;

/**
 * 需求详情
 */

public class RequirmentInfoActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mConentText;
    @BindView(R.id.requirement_info)
    RecyclerView mRequirementInfo;
    private RequirmentInfoAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        mConentText.setText("需求详情");
        initRecyclerView();
    }

    @Override
    public void initRecyclerView()
    {
        super.initRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRequirementInfo.setLayoutManager(linearLayoutManager);
        // Reads the "extra_data_string" and "extra_data_string2" extras; a missing extra gives
        // null.
        adapter = new RequirmentInfoAdapter(this, getIntent().getStringExtra("extra_data_string"),getIntent().getStringExtra("extra_data_string2"));
        mRequirementInfo.setAdapter(adapter);
        mRequirementInfo.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because the manager set above is a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks only when scrolling comes to rest, so initTableView is not called during
                // a fling.
                if(newState==RecyclerView.SCROLL_STATE_IDLE)
                {
                    // Example: with 5 items, maxPosition is 4, and initTableView runs each time
                    // item 4 ends fully on screen. With no items, both values are -1, so it also
                    // runs.
                    int currentPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int maxPosition = layoutManager.getItemCount() - 1;
                    if (currentPosition == maxPosition)
                    {
                        adapter.initTableView();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick({R.id.header_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Only IM_CLEAR_LOOUT is handled here; the base class handles the rest first.
        switch (action.getType()) {
            case IM_CLEAR_LOOUT:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_requirment_info;
    }
}
