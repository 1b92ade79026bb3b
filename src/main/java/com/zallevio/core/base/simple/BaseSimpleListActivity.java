/*
 * Turns the screen into a paged list. initView binds the list views, then ListController.start
 * takes the adapter and requests page 1 through loadListData. Results come back through setData,
 * which replaces the rows for page 1 and appends them otherwise.
 */
package com.zallevio.core.base.simple;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.BaseBindingAdapter;

/** A paged list screen: the subclass gives the adapter (asked once) and loads each page. */
public abstract class BaseSimpleListActivity<T, VB extends ViewBinding> extends BaseSimpleActivity<VB>
        implements PagedList<T> {

    private final ListController<T> list = new ListController<>();

    @Nullable
    @Override
    public abstract BaseBindingAdapter<?, T> getAdapter();

    @Override
    public abstract void loadListData();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must leave rvList and refreshLayout set, because start uses both at once.
        initListLayout();
        list.start(this);
    }

    @Override
    public void initData() {
    }

    /** Takes rvList and refreshLayout from a LayoutBaseListBinding; other layouts set them here. */
    public void initListLayout() {
        // Does nothing unless VB is LayoutBaseListBinding itself, in which case both views are
        // taken from it.
        bindList(getMBinding());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public ListController<T> listController() {
        return list;
    }
}
