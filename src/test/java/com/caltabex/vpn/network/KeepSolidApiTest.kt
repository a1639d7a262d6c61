package com.caltabex.vpn.network

import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepSolidApiTest {

    @Test
    fun getPurchasesAnswersTheBackendsEmptyList() {
        val purchases = runBlocking { KeepSolidApi(SharedPrefManager(TestSupport.app)).getPurchases() }
        assertEquals(0, purchases.size)
    }
}
