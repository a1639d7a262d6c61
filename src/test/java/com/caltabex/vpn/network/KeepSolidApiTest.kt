/*
 * Calls KeepSolidApi's suspend methods directly inside runBlocking, with no screen, after
 * TestSupport.reset runs before each test. The tests cover three things: how backend plans are
 * mapped into purchase objects, which exception is thrown when requests get no answer, and the
 * guest-to-permanent account migration.
 */
package com.caltabex.vpn.network

import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.models.PurchasePeriodType
import com.caltabex.vpn.utils.models.PurchaseService
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepSolidApiTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own api over a fresh
     * SharedPrefManager.
     */
    private val api = KeepSolidApi(SharedPrefManager(TestSupport.app))

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun getPurchasesReadsTheBackendsPlansForVpnOnAndroid() {
        // Each plan is compared as a list of fields in the same order, so one assertion checks all
        // of them and their order. cost is the price in hundredths (999) and costString is the
        // same price as a decimal ("9.99").
        val purchases = runBlocking { api.getPurchases() }
        assertEquals(
            listOf(
                listOf("1 Month", 999, "9.99", PurchasePeriodType.MONTH, 1, "https://shop.example/vpn/android/1month", PurchaseService.VPN),
                listOf("1 Year", 7799, "77.99", PurchasePeriodType.YEAR, 1, "https://shop.example/vpn/android/1year", PurchaseService.VPN),
                listOf("Personal IP", 1299, "12.99", PurchasePeriodType.MONTH, 1, "https://shop.example/vpn/android/ip", PurchaseService.VPN_IP)
            ),
            purchases.map { listOf(it.name, it.cost, it.costString, it.periodType, it.periodCount, it.url, it.service) }
        )
    }

    /** The user-exists check, the registration's migration fallback and the guest sign-in. */
    @Test
    fun requestsWithoutAnAnswerFailWithTheServicesOwnException() {
        // Offline, every request below fails without an answer.
        VPNUFacade.setOffline(true)
        val calls = listOf<suspend () -> Any>(
            { api.checkIsUserExist("user@example.com") },
            { api.authInKsBackend(true, "new@example.com", "password1", false) },
            { api.authGuestInKsBackend() }
        )
        for (call in calls) {
            // runCatching outside runBlocking catches what the suspend call throws, so every call
            // is checked even when an earlier one fails.
            val error = runCatching { runBlocking { call() } }.exceptionOrNull()
            // The error itself is the assertion message, so a wrong exception type shows up in the
            // failure.
            assertTrue("$error", error is KSException && error.response == null)
        }
    }

    @Test
    fun aMigratedGuestIsNoLongerAGuest() {
        // A guest session must exist before migration; the migrated user then carries the new
        // email and is no longer temporary.
        runBlocking { api.authGuestInKsBackend() }
        val user = runBlocking { api.migrateToPermanentAccount("new@example.com", "password1", false) }
        assertEquals("new@example.com", user.email)
        assertFalse(user.tempAccount)
    }
}
