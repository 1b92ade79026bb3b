/*
 * Shows a paged message list that can be pulled to refresh, with a header popup menu and a
 * contacts button. Data comes from chat.get_msg_list with the signed request parameters and the
 * current page. The list is reloaded from page 1 on every resume and on each NewMsgEvent posted to
 * EventBus. EventBus registration starts when the list layout is set up and ends in onDestroy, so
 * the fragment receives events for its whole lifetime.
 */
package com.melsaren.chat.fragment

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListFragment
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.utils.PermissionHelper
import com.zallevio.core.utils.getToken
import com.melsaren.chat.R
import com.melsaren.chat.activity.AddFriendActivity
import com.melsaren.chat.activity.FriendActivity
import com.melsaren.chat.adapter.MsgAdapter
import com.melsaren.chat.beans.ChatUserBean
import com.melsaren.chat.beans.EventBusBean
import com.melsaren.chat.beans.MsgBean
import com.melsaren.chat.beans.NewMsgEvent
import com.melsaren.chat.databinding.FragmentMsgBinding
import com.melsaren.chat.qrcode.SysActivity
import com.melsaren.chat.chat
import com.melsaren.chat.utils.toSign

import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgFragment : BaseSimpleListFragment<MsgBean.DataDTO, FragmentMsgBinding>() {
    val adapter: MsgAdapter by lazy {
        MsgAdapter()
    }

    override fun initListLayout() {
        super.initListLayout()
        // These must be assigned here so the base list class has its RecyclerView and refresh
        // layout to work with.
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout

        // Balanced by the unregister in onDestroy. Registering again without unregistering would
        // make EventBus throw.
        EventBus.getDefault().register(this)

    }

    override fun getAdapter(): BaseBindingAdapter<*, MsgBean.DataDTO> {
        // Must run before the click listener below, because that listener dereferences popupWindow
        // with !!.
        initPopupwindow()
        mBinding.btnAdd.safeClickListener {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            } else {
                // The popup is offset 12dp to the right and 10dp upward from the button's bottom
                // edge, aligned to its right side.
                popupWindow!!.showAsDropDown(
                    mBinding.btnAdd,
                    UIUtil.dip2px(context, 12.0),
                    -UIUtil.dip2px(context, 10.0),
                    Gravity.RIGHT
                )
            }
        }
        mBinding.btnTxl.safeClickListener {
            requireActivity().startActivity {
                component = requireActivity().gotoClass(FriendActivity::class.java)
            }
        }
        return adapter
    }

    override fun loadListData() {
        val param = requestParam
        // Adds the token to the shared request parameters before they are signed, so it is covered
        // by the signature.
        param["token"] = getToken()
        launchUI(request = { chat.get_msg_list(toSign(param)) }) {
            // A null result leaves the list unchanged and skips finishRefreshUi.
            if (it != null) {
                // Page 1 replaces the whole list. Later pages append, so a refresh never
                // duplicates older rows.
                if (page == 1) {
                    adapter.setNewInstance(it.data.toMutableList())
                } else {
                    adapter.addData(it.data)
                }
                finishRefreshUi(it.hasMore())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the page makes each return to this screen reload the newest messages rather
        // than the next page.
        page = 1
        loadListData()
    }

    private var popupWindow: PopupWindow? = null
    private fun initPopupwindow() {
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.popup_msg, null)
        contentView.findViewById<View>(R.id.btn_sys).setOnClickListener {
            popupWindow?.dismiss()
            // The scanner screen opens only if camera permission is granted. A refusal only shows
            // a toast.
            PermissionHelper.requestPermission(
                this,
                arrayOf(Manifest.permission.CAMERA)
            ) { granted ->
                if (granted) {
                    startActivity(Intent(context, SysActivity::class.java))
                } else {
                    this@MsgFragment.toast("请打开摄像头权限")
                }
            }
        }
        contentView.findViewById<View>(R.id.btn_add_friends).setOnClickListener {
            popupWindow?.dismiss()
            requireActivity().startActivity {
                component = requireActivity().gotoClass(AddFriendActivity::class.java)
            }
        }
        contentView.findViewById<View>(R.id.btn_add_group).setOnClickListener {
            popupWindow?.dismiss()
            requireActivity().startActivity {
                component = requireActivity().gotoClass(FriendActivity::class.java)
                // Opens the same friend screen as the contacts button, with the isChoose flag set
                // so it opens in choosing mode.
                putExtra("isChoose", true)
            }
        }
        popupWindow = PopupWindow(
            contentView,
            UIUtil.dip2px(context, 160.0),
            UIUtil.dip2px(context, 175.0)
        )
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // popup.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true

    }

    /**
     * Runs on the main thread, because loadListData updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        if (event is NewMsgEvent) {
            // A new message restarts paging from the first page, the same as in onResume.
            page = 1
            loadListData()
            return
        }
        if (event is MsgBean.DataDTO) {
            ChatUserBean().apply {
                type = event.type
                id = event.to_id
                img = event.img
                name = event.name
                roomId = event.room_id
                num = event.group_ren
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
