/*
 * Screen for creating or editing a shipping address. An AddressBean passed as the "address" intent
 * extra switches it to edit mode, prefills the form and sends the submit to edit_address;
 * otherwise the submit goes to add_address. The region picker callback and the prefill both write
 * pcode, ccode and acode, which the submit handler copies into a token map. That map is signed
 * with toSign before the request, and on success the screen shows a toast and finishes.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.bean.AddressBean
import com.zallevio.test_core.databinding.ActivityAddressAddBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import com.zallevio.xinnong.ext.ThreePickUtils

class AddAddressActivity : BaseSimpleActivity<ActivityAddressAddBinding>() {

    /**
     * Lazy, so the picker is built on first use in initView, after the activity exists. Its
     * callback stores the three codes and shows the names joined by slashes.
     */
    private val cityPick: ThreePickUtils by lazy {
        ThreePickUtils(this) { provinceCode, cityCode, areaCode, provinceName, cityName, areaName ->
            pcode = provinceCode
            ccode = cityCode
            acode = areaCode
            mBinding.tvMenPai.setText("$provinceName/$cityName/$areaName")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("新增收货地址")
        cityPick.initJson()
        val binding = mBinding
        if (address != null) {
            setTitle("修改收货地址")
            binding.tvName.setText(address?.name)
            binding.tvPhone.setText(address?.mobile)
            // The prefill joins the region names with no separator, unlike the picker's
            // slash-separated format.
            binding.tvMenPai.setText("${address?.provinceName}${address?.cityName}${address?.areaName}")
            pcode = address?.provinceCode ?: 0
            ccode = address?.cityCode ?: 0
            acode = address?.areaCode ?: 0
            binding.tvAddress.setText(address?.cont)
        } else setTitle("新增收货地址")
        EdtCheckUtils.checkEnable(binding.tvCommit, binding.tvAddress, binding.tvName, binding.tvPhone)
        binding.tvCommit.safeClickListener {
            val cont = binding.tvAddress.text.toString().trim()
            val menpai = binding.tvMenPai.text.toString().trim()
            val name = binding.tvName.text.toString().trim()
            val phone = binding.tvPhone.text.toString().trim()
            val map = getTokenMap()
            map["name"] = name
            map["mobile"] = phone
            map["cont"] = cont
            map["is_moren"] = "0"
            map["provinceCode"] = pcode
            map["cityCode"] = ccode
            map["areaCode"] = acode
            // A pcode of 0 means no province was chosen by the picker or by the prefill's
            // fallback, so the handler returns before any request.
            if (pcode == 0L) {
                toast("请选择地址")
                return@safeClickListener
            }
            if (address == null) {

                launchUI({
                    api.add_address(map.toSign())
                }, success = {
                    toast("添加成功")
                    finish()
                })
            } else {
                // Edits also send the address id and keep the stored default flag instead of the
                // "0" sent for new addresses.
                map["address_id"] = address?.addressId ?: 0
                map["is_moren"] = (address?.isMoren ?: 0)
                launchUI({
                    api.edit_address(map.toSign())
                }, success = {
                    toast("修改成功")
                    finish()
                })
            }
        }
        binding.tvMenPai.safeClickListener {
            cityPick.show()
        }
    }

    override fun initData() {
    }

    /**
     * Read once; a missing extra, or one that is not an AddressBean, yields null, which selects
     * add mode.
     */
    val address: AddressBean? by lazy { intent.getSerializableExtra("address") as? AddressBean }
    /**
     * 0 marks a region code as unset.
     */
    var pcode = 0L
    var ccode = 0L
    var acode = 0L
}
