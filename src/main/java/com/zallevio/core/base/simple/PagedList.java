/*
 * Gives list screens and list fragments their list members as default methods that forward to the
 * host's ListController, so both share one implementation. Kotlin subclasses see the getter and
 * setter pairs as properties such as rvList, page and isRefresh.
 */
package com.zallevio.core.base.simple;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallevio.core.databinding.LayoutBaseListBinding;

import java.util.List;
import java.util.Map;

/** The list members that list screens and list fragments share, kept in their ListController. */
public interface PagedList<T> extends ListController.Host<T> {

    ListController<T> listController();

    /** Takes rvList and refreshLayout from a LayoutBaseListBinding, the layout the list binding names. */
    default void bindList(Object binding) {
        // Any other binding type is ignored, which leaves the fields for the host to fill.
        if (binding instanceof LayoutBaseListBinding) {
            setRvList(((LayoutBaseListBinding) binding).rvList);
            setRefreshLayout(((LayoutBaseListBinding) binding).refreshLayout);
        }
    }

    default RecyclerView getRvList() {
        return listController().rvList;
    }

    default void setRvList(RecyclerView rvList) {
        listController().rvList = rvList;
    }

    default SmartRefreshLayout getRefreshLayout() {
        return listController().refreshLayout;
    }

    default void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        listController().refreshLayout = refreshLayout;
    }

    default int getPage() {
        return listController().page;
    }

    /**
     * setData branches on page, so a host that sets page to 1 here gets replacement, and any other
     * value appends.
     */
    default void setPage(int page) {
        listController().page = page;
    }

    default boolean isRefresh() {
        return listController().refresh;
    }

    default void setRefresh(boolean refresh) {
        listController().refresh = refresh;
    }

    default Map<String, Object> getRequestParam() {
        return listController().requestParam();
    }

    default void finishRefreshUi(boolean hasMore) {
        listController().finishRefreshUi(hasMore);
    }

    default void setData(List<T> data) {
        listController().setData(data);
    }

    /**
     * Returning false turns load-more off; the value is read at start and after every page.
     */
    default boolean canLoadMore() {
        return true;
    }
}
