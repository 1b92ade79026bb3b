/*
 * Gives a fragment the same list wiring as the list screen. Because initView runs from
 * onViewCreated, page 1 is requested as soon as the view exists, not at lazyLoadData. The
 * ListController belongs to the fragment, so a rebuilt view is bound again and reloads from page
 * 1.
 */
package com.zallevio.core.base.simple;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.BaseBindingAdapter;

/** A paged list fragment: the subclass gives the adapter (asked once) and loads each page. */
public abstract class BaseSimpleListFragment<T, VB extends ViewBinding> extends BaseSimpleFragment<VB>
        implements PagedList<T> {

    private final ListController<T> list = new ListController<>();

    @Nullable
    @Override
    public abstract BaseBindingAdapter<?, T> getAdapter();

    @Override
    public abstract void loadListData();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initListLayout();
        list.start(this);
    }

    /** Takes rvList and refreshLayout from a LayoutBaseListBinding; other layouts set them here. */
    public void initListLayout() {
        bindList(getMBinding());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // requireContext cannot throw here, because initView runs while the fragment is attached.
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public ListController<T> listController() {
        return list;
    }
}
