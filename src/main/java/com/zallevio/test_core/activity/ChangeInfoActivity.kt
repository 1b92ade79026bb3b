/*
 * Lets the user edit a profile nickname and avatar, while initData fetches the current profile
 * into the same views. Each edit adds a type and value to tokenMap, signs it with toSign and sends
 * it through api.set_info inside launchUI. The avatar flow chains three asynchronous steps: pick a
 * photo, upload it, then submit the returned URL.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.common.helper.PictureSelectorHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.databinding.ActivityChangeInfoBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.UploadUtils
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap

class ChangeInfoActivity : BaseSimpleActivity<ActivityChangeInfoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("修改个人资料")
        mBinding.run {
            tvCommit.safeClickListener {
                // Trimming before the empty check means a nickname made only of spaces is rejected
                // with a prompt instead of being sent.
                val nickName = edtNickName.text.toString().trim()
                if (nickName.isEmpty()) {
                    toast("请输入昵称")
                    return@safeClickListener
                }
                // type "2": nickname
                val hashMap = tokenMap
                hashMap["type"] = "2"
                hashMap["value"] = nickName
                launchUI({ api.set_info(hashMap.toSign()) }, success = {
                    toast("修改成功")
                })
            }

            imgUser.safeClickListener {
                PictureSelectorHelper.pickPhoto(this@ChangeInfoActivity, true, true) {
                    // Only the first selected picture is uploaded, and set_info runs inside the
                    // upload callback, so it waits for the returned URL.
                    UploadUtils.uploadImage(it?.get(0)?.realPath ?: "") { url ->
                        // type "1": avatar url
                        val hashMap = tokenMap
                        hashMap["type"] = "1"
                        hashMap["value"] = url
                        // The avatar view is refreshed only in the success callback, so a failed
                        // request leaves the old picture shown.
                        launchUI({ api.set_info(hashMap.toSign()) }, success = {
                            toast("修改成功")
                            GlideHelper.loadImage(imgUser, url)
                        })
                    }
                }
            }

        }
    }

    override fun initData() {
        launchUI({ api.get_info(tokenMap.toSign()) }, success = {
            mBinding.run {
                GlideHelper.loadImage(imgUser, it?.avatar ?: "")
                edtNickName.setText(it?.nickname)
            }
        })
    }
}
