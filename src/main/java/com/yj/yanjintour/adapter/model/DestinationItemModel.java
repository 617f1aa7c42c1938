/*
 * Epoxy model for a titled section that lists CitysTabBean entries in a three-column grid. When it
 * is bound to a new view, it attaches the title and the RecyclerView, sets a GridLayoutManager,
 * and fills a new DestinationItemAdapter from the list given at construction.
 */
package com.yj.yanjintour.adapter.model;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.DestinationItemAdapter;
import com.yj.yanjintour.bean.database.CitysTabBean;

import java.util.List;

public class DestinationItemModel extends EpoxyModel<RelativeLayout> {

    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.recyView)
    RecyclerView recyclerview;

    private RelativeLayout view;
    /**
     * Set to true after the first setup. Together with view, it decides whether bind has to set up
     * again.
     */
    private Boolean aBoolean = false;
    private DestinationItemAdapter DestinationItemAdapter;
    private String str;
    private List<CitysTabBean> ChainAreaBean;

    public DestinationItemModel(String s, List<CitysTabBean> bean) {
        this.str = s;
        this.ChainAreaBean = bean;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // Binding and grid setup happen on the first bind and whenever the model is bound to
        // another view.
        if (!aBoolean || this.view != view) {
            this.view = view;
            ButterKnife.bind(this, view);
            aBoolean = true;
            initView();
        }
    }

    private void initView() {
        textName.setText(str);
        // A span count of 3 gives each entry a third of the row, so seven entries take three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        recyclerview.setLayoutManager(layoutManager);
        // A new adapter is created for each setup and filled with the list held since
        // construction.
        DestinationItemAdapter = new DestinationItemAdapter(view.getContext());
        DestinationItemAdapter.addData(ChainAreaBean);
        addData(false);

    }

    private void addData(boolean isRefresh) {
        // The adapter is notified before it is attached to the RecyclerView.
        DestinationItemAdapter.notifyDataSetChanged();
        recyclerview.setAdapter(DestinationItemAdapter);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout root must be a RelativeLayout to match the model type.
        return R.layout.item_frgment_destination;
    }
}
