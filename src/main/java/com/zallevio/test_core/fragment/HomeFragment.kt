/*
 * Builds a home screen as a paged two-column goods list whose scrolling header holds a four-column
 * category grid, a banner, a horizontal timed-goods row and shortcut buttons. getAdapter sets up
 * the header and title bar, then attaches the header to goodAdapter. loadListData sends a signed
 * request carrying the token. On page 1 it replaces the goods and refreshes the header sections.
 * Later pages only append goods.
 */
package com.zallevio.test_core.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.banner.init
import com.zallevio.common.banner.setData
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.TaskHomeActivity
import com.zallevio.test_core.activity.TimeGoodActivity
import com.zallevio.test_core.adapter.GoodAdapter
import com.zallevio.test_core.adapter.HomeTypeAdapter
import com.zallevio.test_core.adapter.HomeTypeBean
import com.zallevio.test_core.adapter.TimeGoodAdapter
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.FragmentHomeBinding
import com.zallevio.test_core.databinding.HeaderHomeBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.toSign

class HomeFragment :
    BaseSimpleListFragment<GoodBean, FragmentHomeBinding>() {

    /**
     * The header binding is inflated once on first use, so loadListData writes into the same views
     * that getAdapter attached to goodAdapter.
     */
    private val header by lazy { HeaderHomeBinding.inflate(layoutInflater) }

    private val typeAdapter by lazy { HomeTypeAdapter() }

    private val timeAdapter by lazy { TimeGoodAdapter() }

    private val goodAdapter by lazy { GoodAdapter() }

    /**
     * Besides returning the adapter, this wires the header and title bar. initHeader runs before
     * addHeaderView so the header views are configured before they are shown.
     */
    override fun getAdapter(): BaseBindingAdapter<*, GoodBean> {
        initHeader()
        ImmersionBar.with(this).apply {
            titleBar(mBinding.llTitle)
            statusBarDarkFont(true)
        }.init()
        mBinding.tvSearch.safeClickListener {
            requireActivity().startActivity {
                component = requireActivity().gotoClass(TimeGoodActivity::class.java)
            }
        }

        mBinding.imgShaoma.safeClickListener {
            toast("暂未开放")
        }
        // The header is added as a header view of goodAdapter, so it scrolls together with the
        // goods instead of staying fixed above them.
        goodAdapter.addHeaderView(header.root)

        return goodAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two vertical columns, so goods of different heights are packed into whichever column is
        // shorter.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun initListLayout() {
        setRvList(mBinding.list.rvList)

        setRefreshLayout(mBinding.list.refreshLayout)

        // Applies 5dp of padding on each side and 12dp at the bottom, converted to pixels with
        // dip2px for the current screen density.
        mBinding.list.rvList.setPadding(requireContext().dip2px(5), 0, requireContext().dip2px(5), requireContext().dip2px(12))
        mBinding.list.rvList.setBackgroundColor(color(R.color.window_bg_color))
    }

    private fun initHeader() {
        // With four columns, the eight entries from initHomeTypeBean form two rows of four.
        header.rvType.layoutManager = GridLayoutManager(requireContext(), 4)
        header.rvType.adapter = typeAdapter
        initHomeTypeBean()


        header.rvTimeGood.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        header.rvTimeGood.adapter = timeAdapter

        header.banner.init(lifecycle)

        header.imgTask.safeClickListener {
            requireActivity().startActivity {
                component = requireActivity().gotoClass(TaskHomeActivity::class.java)
            }
        }
        header.imgGo.safeClickListener {
            toast("暂未开放")
        }
        header.timeView.setTime(86400)

        header.tvMore.safeClickListener {
            requireActivity().startActivity {
                component = requireActivity().gotoClass(TimeGoodActivity::class.java)
                putExtra("isTime", true)
            }
        }
        header.tvMore2.safeClickListener {
            requireActivity().startActivity {
                component = requireActivity().gotoClass(TimeGoodActivity::class.java)
            }
        }
    }

    /**
     * Each entry has a label, an icon and null as its third argument. setNewInstance replaces
     * whatever the grid held before.
     */
    private fun initHomeTypeBean() {
        val list = mutableListOf<HomeTypeBean>()
        list.add(HomeTypeBean("话费充值", R.drawable.ic_huafei, null))
        list.add(HomeTypeBean("油卡充值", R.drawable.ic_jiayou, null))
        list.add(HomeTypeBean("水电缴费", R.drawable.ic_shuidian, null))
        list.add(HomeTypeBean("果淘游戏", R.drawable.ic_youxi, null))
        list.add(HomeTypeBean("今日特惠", R.drawable.ic_tehui, null))
        list.add(HomeTypeBean("时令水果", R.drawable.ic_shuiguo, null))
        list.add(HomeTypeBean("果淘集市", R.drawable.ic_guochan, null))
        list.add(HomeTypeBean("商学院", R.drawable.ic_shangxueyuan, null))

        typeAdapter.setNewInstance(list)
    }

    override fun loadListData() {
        // The token is added to requestParam on every load, and toSign is applied to the full
        // parameter set just before the call.
        val params = requestParam
        params.put("token", getToken())
        launchUI({
            api.getHomeBean(params.toSign())
        }, success = {
            it?.let {
                // Page 1 covers both the first load and a refresh. The category grid shows only
                // when get_status is "1". The timed section is hidden when xianshi is empty.
                if (page == 1) {
                    header.rvType.showOrGone(it.get_status == "1")
                    goodAdapter.setNewInstance(it.goods.toMutableList())

                    header.banner.setData(it.banner.toMutableList())
                    timeAdapter.setNewInstance(it.xianshi.toMutableList())
                    header.clTime.showOrGone(it.xianshi.isNotEmpty())
                } else {
                    // Later pages append goods and leave the header untouched.
                    goodAdapter.addData(it.goods.toMutableList())
                }
                // Only a more value of "1" tells the base list that another page exists. Any other
                // value passes false.
                finishRefreshUi(it.more == "1")
            }

        })
    }
}
