/*
 * Holds one paged list's state, which the host reaches through PagedList's defaults. start wires
 * the refresh layout's gestures to load, which sets page and refresh and then calls the host's
 * loadListData. The host answers with setData, which fills the adapter and settles the refresh
 * layout.
 */
package com.zallevio.core.base.simple;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallevio.core.base.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The paged list behind list screens and list fragments: refresh loads page 1, load-more the next page. */
public final class ListController<T> {

    interface Host<T> {
        BaseBindingAdapter<?, T> getAdapter();

        void loadListData();

        RecyclerView.LayoutManager getLayoutManager();

        boolean canLoadMore();
    }

    RecyclerView rvList;
    SmartRefreshLayout refreshLayout;
    int page = 1;
    boolean refresh = true;
    BaseBindingAdapter<?, T> adapter;
    private final Map<String, Object> requestParam = new HashMap<>();
    private Host<T> host;

    /** The same map every time, holding the page; a signature from an earlier request is dropped. */
    Map<String, Object> requestParam() {
        // The one map is reused, so keys other than signature and page carry over from request to
        // request.
        requestParam.remove("signature");
        requestParam.put("page", page);
        return requestParam;
    }

    /** Takes the adapter (once), wires refresh and load-more, and loads the first page. */
    void start(Host<T> host) {
        this.host = host;
        adapter = host.getAdapter();
        rvList.setLayoutManager(host.getLayoutManager());
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // page is read when the gesture fires, so after page 2 a load-more asks for 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        refreshLayout.setEnableLoadMore(host.canLoadMore());
        load(1);
    }

    private void load(int page) {
        this.page = page;
        // page and refresh are set before loadListData so that the host reads the new values.
        refresh = page == 1;
        host.loadListData();
    }

    void finishRefreshUi(boolean hasMore) {
        // Both animations are finished whichever one ran, and canLoadMore is asked again so the
        // host can switch load-more off.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(host.canLoadMore());
        refreshLayout.setNoMoreData(!hasMore);
    }

    /** Page 1 replaces the rows, a later page adds to them. */
    void setData(List<T> list) {
        if (page == 1) {
            // Page 1 is handed over as a fresh ArrayList, so the adapter never holds the caller's
            // own list object.
            adapter.setNewInstance(new ArrayList<>(list));
        } else {
            adapter.addData(list);
        }
        // An empty page marks no more data, and an empty page 1 also clears the rows.
        finishRefreshUi(!list.isEmpty());
    }
}
