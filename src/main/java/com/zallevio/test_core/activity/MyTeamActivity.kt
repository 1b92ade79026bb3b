/*
 * Shows a team summary screen. initView links three text views to other activities, and initData
 * fetches team info through getApi with a signed token map, then fills the header and the counters
 * from the returned bean. If the bean is null, nothing is filled and the views keep their layout
 * defaults. The call button's click listener is only set once data arrives.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toCallPhone
import com.zallevio.core.extension.toSafePhone
import com.zallevio.test_core.databinding.ActivityMyTeamBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

class MyTeamActivity : BaseSimpleActivity<ActivityMyTeamBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的团队")
        mBinding.run {
            tvHyLog.safeClickListener {
                startActivity {
                    component = gotoClass(HydLogActivity::class.java)
                }

            }
            tvYonghuList.safeClickListener {
                startActivity {
                    component = gotoClass(TeamSearchActivity::class.java)
                }
            }
            tvZhituiLog.safeClickListener {
                startActivity {
                    component = gotoClass(ZhiTuiLogActivity::class.java)
                }
            }
        }
    }

    override fun initData() {
        // The first lambda passed to launchUI runs the request, and success receives its result,
        // which may be null.
        launchUI({
            getApi().getTeamInfo(getTokenMap().toSign())
        }, success = { bean ->
            bean?.let {
                mBinding.run {
                    // loadImage is an extension declared in GlideHelper, so with(GlideHelper)
                    // brings it into scope for imgUser.
                    with(GlideHelper) { imgUser.loadImage(bean.pidImg) }
                    tvNickName.text = "昵称：${bean.pidNickname}"
                    // The account line shows pidMobile through toSafePhone, while the call button
                    // below dials the raw pidMobile.
                    tvId.text = "账号：${bean.pidMobile.toSafePhone()}"
                    imgCall.safeClickListener {
                        bean.pidMobile.toCallPhone(this@MyTeamActivity)
                    }
                    // The four activity values use setBottomText and the next four team fields use
                    // setBottomText2, so a new field must pick the matching setter.
                    tvHYGeren.setBottomText(bean.selfHuoyue)
                    tvHYDaqu.setBottomText(bean.dq_huoyue)
                    tvHyXiaoqu.setBottomText(bean.xq_huoyue)
                    tvHyTotal.setBottomText(bean.teamHuoyue)
                    tvFriendNum.setBottomText2(bean.team)
                    tvShimingNum.setBottomText2(bean.teamReal)
                    tvShiming1.setBottomText2(bean.zhiYouxiao)
                    tvShiming2.setBottomText2(bean.zhiReal)
                    tvLevel.text=bean.group_name
                }

            }
        }

        )
    }
}
