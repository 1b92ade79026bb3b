package com.zallevio.test_core.bean

import android.view.View
import java.io.Serializable

/**
 * A delivery address. The constructor order is the one AddressActivity uses; a row built only to
 * host an ad has adView set, which is neither serialised nor sent.
 */
data class AddressBean(
    val addressId: Int = 0,
    val areaCode: Long = 0L,
    val areaName: String = "",
    val cityCode: Long = 0L,
    val cityName: String = "",
    val cont: String = "",
    val isMoren: Int = 0,
    val mobile: String = "",
    val name: String = "",
    val provinceCode: Long = 0L,
    val provinceName: String = "",
    @Transient val adView: View? = null
) : Serializable
