/*
 * A two-level occupation picker backed by a local greenDAO database named Occupation. The left
 * list holds rows whose Pid is 0; the right list holds children of a top row. Choosing a top row
 * swaps the right list by querying Pid equal to its id. Choosing a different child posts its name
 * with UChangeProfession and, on success, caches it and closes. initView opens the database and
 * must run before loadData, which queries it; onDestroy closes the helper.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.Occupation;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.greendao.DaoMaster;
import com.yj.yanjintour.bean.greendao.OccupationDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivitySetzhiyeBinding;
import velvalia.obfuscated.CommonBindingAdapter;
import velvalia.obfuscated.DividerDecorations;
import velvalia.obfuscated.HttpSubscriber;
import velvalia.obfuscated.ItemZhiyeBinding;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.UserCache;

public class SetZhiYeActivity extends SwipeBackActivity<ActivitySetzhiyeBinding> {


    /**
     * Each list's highlight depends on selectedTop or selectedSub, so the matching adapter is
     * refreshed whenever that choice changes.
     */
    private CommonBindingAdapter topAdapter, subAdapter;
    private OccupationDao occupationDao;
    private List<Occupation> topOccupations, subOccupations;
    /**
     * Current choices, compared by id in the row binders to decide the highlight.
     */
    private Occupation selectedTop, selectedSub;
    private DaoMaster.DevOpenHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setzhiye;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("选择您从事的行业");
        setSupportActionBar(getToolbar());

        helper = new DaoMaster.DevOpenHelper(
                this,
                "Occupation");
        // One writable session supplies the DAO used by loadData and OccupationSelector.
        occupationDao = new DaoMaster(helper.getWritableDb())
                .newSession().getOccupationDao();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.close();
        }
    }

    @Override
    protected void loadData() {
        topOccupations = occupationDao.queryBuilder()
                .where(OccupationDao.Properties.Pid.eq(0))
                .build().list();
        // The initial right list holds the rows whose Pid is 1.
        subOccupations = occupationDao.queryBuilder()
                .where(OccupationDao.Properties.Pid.eq(1))
                .build().list();

        // get(0) needs both queries to return at least one row; on an empty result it throws
        // IndexOutOfBoundsException.
        selectedTop = topOccupations.get(0);
        selectedSub = subOccupations.get(0);


        RecyclerViewUtils.setup(SetZhiYeActivity.this, binding.topList);
        topAdapter = new CommonBindingAdapter<Occupation, ItemZhiyeBinding>(topOccupations, R.layout.item_zhiye) {
            @Override
            public void onBind(ItemZhiyeBinding holder, Occupation item, int pos) {
                // Selected top row: white background (-1 is opaque white as ARGB), R.color.lanziti
                // text and the indicator shown. Other rows get a gray #EAEAEA background and the
                // indicator hidden. The arrow is shown on every row.
                if (item.getId() == selectedTop.getId()) {
                    holder.itemLayout.setBackgroundColor(-1);
                    holder.nameText.setTextColor(ContextCompat.getColor(SetZhiYeActivity.this, R.color.lanziti));
                    holder.indicator.setVisibility(View.VISIBLE);
                } else {
                    holder.itemLayout.setBackgroundColor(Color.parseColor("#EAEAEA"));
                    holder.nameText.setTextColor(ContextCompat.getColor(SetZhiYeActivity.this, R.color.text_hei));
                    holder.indicator.setVisibility(View.GONE);
                }
                holder.arrowView.setVisibility(View.VISIBLE);
            }

        };
        topAdapter.setPresenter(new OccupationSelector());
        binding.topList.addItemDecoration(DividerDecorations.create(this, DividerItemDecoration.VERTICAL, R.drawable.list_divider_zhiye));
        binding.topList.setAdapter(topAdapter);

        RecyclerViewUtils.setup(SetZhiYeActivity.this, binding.subList);
        subAdapter = new CommonBindingAdapter<Occupation, ItemZhiyeBinding>(subOccupations, R.layout.item_zhiye) {
            @Override
            public void onBind(ItemZhiyeBinding holder, Occupation item, int pos) {
                // In the right list only the background marks the choice: #f6f6f6 for the selected
                // row, white for the rest.
                if (item.getId() == selectedSub.getId()) {
                    holder.itemLayout.setBackgroundColor(Color.parseColor("#f6f6f6"));
                } else {
                    holder.itemLayout.setBackgroundColor(-1);
                }
            }
        };
        subAdapter.setPresenter(new OccupationSelector());
        binding.subList.setAdapter(subAdapter);

    }

    /**
     * Set as presenter on both adapters, so taps in either list arrive here.
     */
    public class OccupationSelector {
        public void onOccupationSelected(Occupation occupation) {
            // A Pid of 0 marks a top row; any other Pid is handled as a child row. Tapping the row
            // already selected in either list does nothing.
            if (occupation.getPid() == 0) {
                if (occupation.getId() != selectedTop.getId()) {
                    selectedTop = occupation;
                    topAdapter.notifyDataSetChanged();
                    // Replaces the right list with the new parent's children; selectedSub keeps
                    // the old child until one is tapped.
                    subOccupations = occupationDao.queryBuilder()
                            .where(OccupationDao.Properties.Pid.eq(occupation.getId()))
                            .build().list();
                    subAdapter.setData(subOccupations);
                }
            } else {
                if (selectedSub == null || occupation.getId() != selectedSub.getId()) {
                    selectedSub = occupation;
                    final String profession = selectedSub.getName();
                    new PostBean<String>(
                            "User",
                            "UChangeProfession",
                            ParamsBuilder.create()
                                    .put("Profession", selectedSub.getName())
                                    .withToken()
                                    .build()
                    )
                            .exec(String.class)
                            .subscribe(new HttpSubscriber<String>(SetZhiYeActivity.this) {
                                @Override
                                public void onSuccess(String o) {
                                    // The name sent with this request is the one cached.
                                    UserCache.getUser().setProfession(profession);
                                    finishWithResult(o);
                                }
                            });
                    // The highlight moves to the tapped child at once, before the server answers.
                    // A failed request leaves it highlighted, with nothing cached and the screen
                    // still open.
                    subAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The server reply goes back to the caller as HTTP_DATA.
     */
    private void finishWithResult(String httpData) {
        Intent data = new Intent();
        data.putExtra("HTTP_DATA", httpData);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
