/*
 * Demo screen that sets its layout through data binding and prepares the RecyclerView inside
 * listView. It then asks listView to post PageIndex 1 and PageSize 4 as JSON and show the returned
 * DemoBean items with the item_demo row layout.
 */
package com.yj.yanjintour.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.DemoBean;
import com.yj.yanjintour.bean.PostBean;

import java.util.List;

import velvalia.obfuscated.ActivityDemoBinding;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.JsonParams;
import velvalia.obfuscated.LayoutAdapter;
import velvalia.obfuscated.RecyclerViewHelper;

public class DemoActivity extends AppCompatActivity {
    private ActivityDemoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo);
        RecyclerViewHelper.init(this, binding.listView.getRecyclerView());

        JsonParams postJson = new JsonParams();
        postJson.put("PageIndex", 1);
        postJson.put("PageSize", 4);

        String url = "afasfdasd";
        // The anonymous GenericType captures List<DemoBean>, so the response can be parsed into
        // that list type.
        binding.listView.load(new PostBean(url, postJson),
                new LayoutAdapter(R.layout.item_demo), new GenericType<List<DemoBean>>() {
                }.getType());
    }
}
