/*
 * Holds two shared LiveEventBus channels, keyed by string, for a chosen address and an order
 * refresh flag.
 */
package com.zallevio.test_core.utils

import com.zallevio.test_core.bean.AddressBean
import com.jeremyliao.liveeventbus.LiveEventBus

object EventManager {
    val choose_address=LiveEventBus.get<AddressBean>("choose_address")
    val refresh_order=LiveEventBus.get<Boolean>("refresh_order")
}
