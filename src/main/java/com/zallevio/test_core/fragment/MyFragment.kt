/*
 * Renders a user profile screen: initView wires every click target to an activity launch, an order
 * list tab, a dialog or a support web page, and lazyLoadData fetches the user record and fills the
 * views. lazyLoadData stores the fetched record in userInfo, and the real-name click handler in
 * initView reads that field, so this shared state links the two methods. Until the first
 * successful fetch, userInfo is null and the views keep their layout defaults. refreshUi reruns
 * the fetch, so every refresh makes a new network request.
 */
package com.zallevio.test_core.fragment

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.helper.GlideHelper
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.core.base.simple.BaseSimpleFragment
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.opensetsdk.OpensetHelper
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.AddressActivity
import com.zallevio.test_core.activity.GuoShiLogActivity
import com.zallevio.test_core.activity.HuaZhuanActivity
import com.zallevio.test_core.activity.InviteFriendActivity
import com.zallevio.test_core.activity.MyTeamActivity
import com.zallevio.test_core.activity.OrderActivity
import com.zallevio.test_core.activity.SettingActivity
import com.zallevio.test_core.activity.ShiMingActivity
import com.zallevio.test_core.activity.ShouCangActivity
import com.zallevio.test_core.activity.ShoppingCartActivity
import com.zallevio.test_core.activity.VipActivity
import com.zallevio.test_core.activity.XingDaRenActivity
import com.zallevio.test_core.bean.UserBean
import com.zallevio.test_core.databinding.FragmentMyBinding
import com.zallevio.test_core.dialog.ShimingDialog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getXingIcon
import com.zallevio.test_core.utils.tokenMap
import com.zallevio.test_core.utils.toSign

class MyFragment : BaseSimpleFragment<FragmentMyBinding>() {
    /**
     * Set only in lazyLoadData's success callback and replaced on each successful fetch; it is
     * null before then, and the tvShiming handler treats null like an unknown status.
     */
    var userInfo: UserBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // ImmersionBar lays the clTitle bar out under the status bar and asks for dark
            // status-bar icons; the settings apply only once init() runs on the configured
            // builder.
            ImmersionBar.with(this@MyFragment).run {
                titleBar(clTitle)
                statusBarDarkFont(true)
            }.init()

            // The second argument picks the starting tab of OrderActivity: tvMore opens tab 0 and
            // the four status cells open tabs 1 to 4.
            tvMore.safeClickListener {
                OrderActivity.start(requireContext(), 0)
            }
            flDfk.safeClickListener {
                OrderActivity.start(requireContext(), 1)
            }
            flDfh.safeClickListener {
                OrderActivity.start(requireContext(), 2)
            }
            flDsh.safeClickListener {
                OrderActivity.start(requireContext(), 3)
            }
            flDpj.safeClickListener {
                OrderActivity.start(requireContext(), 4)
            }
            // This cell passes 4, the same tab index as flDpj, so both open the same tab.
            fltuikuan.safeClickListener {
                OrderActivity.start(requireContext(), 4)
            }
            tvTeam.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(MyTeamActivity::class.java)
                }
            }

            // Posting to flAd runs the ad call on a later main-thread pass, after initView has
            // returned and flAd is attached, instead of during this setup.
            flAd.post {
                OpensetHelper.showDraw(requireActivity(), flAd)
            }

            tvShiming.safeClickListener {
                // Branches on the auth code from the last fetch: 5 shows a toast, 2 shows the
                // dialog in mode 1 with authMsg and a repeat callback that reopens
                // ShiMingActivity, and 1 shows the dialog in mode 0 with user_name. Any other
                // code, including null when nothing has loaded, goes straight to ShiMingActivity.
                when (userInfo?.auth) {
                    5 -> toast("正在审核预计2分钟")
                    2 -> {
                        ShimingDialog(requireContext(), 1, userInfo?.authMsg ?: "").apply {
                            repeat = {
                                requireActivity().startActivity {
                                    component = requireActivity().gotoClass(ShiMingActivity::class.java)
                                }
                            }
                        }.show()
                    }
                    1 -> ShimingDialog(requireContext(), 0, userInfo?.user_name ?: "").show()
                    else -> requireActivity().startActivity {
                        component = requireActivity().gotoClass(ShiMingActivity::class.java)
                    }
                }
            }
            tvInvite.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(InviteFriendActivity::class.java)
                }
            }
            tvSetting.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(SettingActivity::class.java)
                }
            }
            imgHuaZhuan.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(HuaZhuanActivity::class.java)
                }
            }
            imgGoVip.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(VipActivity::class.java)
                }
            }
            // Both llVip and imgHasVip forward to imgGoVip.performClick, so the VIP screen launch
            // is written only in imgGoVip's listener.
            llVip.safeClickListener {
                imgGoVip.performClick()
            }
            imgLevelXing.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(XingDaRenActivity::class.java)
                }
            }
            imgMyxing.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(XingDaRenActivity::class.java)
                }
            }
            imgHasVip.safeClickListener {
                imgGoVip.performClick()
            }
            temp.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(GuoShiLogActivity::class.java)
                }
            }
            // Opens the same log screen as temp, but adds a "type" extra of 2.
            tempZhong.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(GuoShiLogActivity::class.java)
                    putExtra("type", 2)
                }
            }
            tvKefu.safeClickListener {
                // Requests the support URL with the signed token map. A null response opens
                // nothing, and a map without "kefu_url" opens WebViewActivity with an empty
                // string.
                launchUI({ api.get_kefu_url(tokenMap.toSign()) },
                    success = {
                        it?.let { map ->
                            WebViewActivity.start(
                                requireContext(), map["kefu_url"] ?: "")
                        }
                    })
            }
            tvCang.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(ShouCangActivity::class.java)
                }
            }
            myCar.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(ShoppingCartActivity::class.java)
                }
            }
            tvAddress.safeClickListener {
                requireActivity().startActivity {
                    component = requireActivity().gotoClass(AddressActivity::class.java)
                }
            }
        }
    }

    override fun refreshUi() {
        // A refresh is a full reload: it calls lazyLoadData and does not reuse userInfo.
        lazyLoadData()
    }

    override fun lazyLoadData() {
        // The request runs through launchUI, and the success lambda binds the result. A null
        // result leaves userInfo and every view unchanged.
        launchUI({
            api.get_info(tokenMap.toSign())
        }, success = {
            it?.run {
                userInfo = this
                mBinding.run {
                    with(GlideHelper) {
                        imgUser.loadImage(avatar)
                    }
                    // The star icon always takes level 1 here and does not use any field of the
                    // fetched record.
                    imgLevelXing.setImageResource(getXingIcon(1))
                    tvUserName.text = "昵称:${nickname}"
                    tvUserId.text = "ID:${userId}"
                    // The vip badge and the hint check the value in two separate ways. For
                    // example, with vip "1" the badge shows and the renewal branch runs. With vip
                    // "0" the badge hides and the join branch runs. Any other value hides the
                    // badge but still takes the renewal branch.
                    imgHasVip.showOrGone(vip == "1")
                    if (vip == "0") {
                        tvHint.text = "开通会员享受更多权限~"
                        imgGoVip.setImageResource(R.drawable.icon_vip_go)
                    } else {
                        tvHint.text = "您好，尊敬的果淘VIP~"
                        imgGoVip.setImageResource(R.drawable.ic_liji_xufei)
                    }
                    // fruit and seed are put into the text views as they come from the server,
                    // with no formatting.
                    tvJifen.text = fruit
                    tvZhongzi.text = seed
                    // Only auth 1 gets the verified label and the filled style. Codes 2, 5 and all
                    // others show the pending label, even though the click handler treats each of
                    // them differently.
                    if (auth == 1) {
                        tvShimingStatus.text = "已实名"
                        tvShimingStatus.setColor(R.color.white)
                        tvShimingStatus.setBackgroundResource(R.drawable.bg_red)
                    } else {
                        tvShimingStatus.text = "待实名"
                        tvShimingStatus.setColor(R.color.tab_select_color)
                        tvShimingStatus.setBackgroundResource(R.drawable.bg_red_stoke)
                    }
                }
            }
        })
    }
}
