package com.caltabex.vpn.network

import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.models.PurchasePeriodType
import com.caltabex.vpn.utils.models.PurchaseService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepSolidApiTest {

    @Test
    fun getPurchasesReadsTheBackendsPlansForVpnOnAndroid() {
        val purchases = runBlocking { KeepSolidApi(SharedPrefManager(TestSupport.app)).getPurchases() }
        assertEquals(
            listOf(
                listOf("1 Month", 999, "9.99", PurchasePeriodType.MONTH, 1, "https://shop.example/vpn/android/1month", PurchaseService.VPN),
                listOf("1 Year", 7799, "77.99", PurchasePeriodType.YEAR, 1, "https://shop.example/vpn/android/1year", PurchaseService.VPN),
                listOf("Personal IP", 1299, "12.99", PurchasePeriodType.MONTH, 1, "https://shop.example/vpn/android/ip", PurchaseService.VPN_IP)
            ),
            purchases.map { listOf(it.name, it.cost, it.costString, it.periodType, it.periodCount, it.url, it.service) }
        )
    }
}
