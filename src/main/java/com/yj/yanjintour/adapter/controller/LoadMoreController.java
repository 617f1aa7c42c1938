/*
 * Epoxy controller that shows a single footer model while the listener reports more data to load.
 * It also keeps a page counter that starts at 0 and rises by one on each nextPage call.
 */
package com.yj.yanjintour.adapter.controller;

import android.content.Context;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.listener.LoadMoreRecycleViewlistener;

public class LoadMoreController extends Typed2EpoxyController<LoadMoreRecycleViewlistener, Context> {
    private int page = 0;


    @Override
    protected void buildModels(LoadMoreRecycleViewlistener data, Context in) {

         // The footer always uses id 0. addIf checks hasMoreToLoad on every build, so when it
         // returns false no footer is added.
         new BottomViewItemModel(in,0).addIf(() -> data.hasMoreToLoad(), this);
    }

    void nextPage() {
        page++;
    }

    int getPage() {
        return page;
    }
}
