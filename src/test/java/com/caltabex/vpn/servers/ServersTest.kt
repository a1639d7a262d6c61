/*
 * Robolectric tests for the server list opened from the VPN screen. The helpers read the
 * RecyclerView's laid-out children in adapter order as section titles or "name / region" strings.
 * waitForRows polls until those strings match, and the taller screen from @Config keeps every row
 * laid out. The tests cover favourites, search, choosing a server, the connected marker, and
 * reconnection while connected.
 */
package com.caltabex.vpn.servers

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.click
import com.caltabex.vpn.TestSupport.connect
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.vpn.VpnActivity
import com.caltabex.vpn.vpn.VpnFragment
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen is tall enough for every row of the list to be laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ServersTest {

    /**
     * The row labels exactly as rows() builds them, section titles included.
     */
    private val all = "All servers"
    private val optimal = "Optimal server / The fastest server for you"
    private val us = "United States / New York (streaming)"
    private val de = "Germany / Frankfurt"
    private val jp = "Japan / Tokyo"
    private val nl = "Netherlands / Amsterdam"

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun favouriteSearchAndChooseServer() {
        val activity = TestSupport.openVpnScreen(paid = true)
        activity.click(R.id.vpn_servers_layout)
        // Optimal first, then the streaming server (priority 14), then by name; the VPS is left out.
        activity.waitForRows(all, optimal, us, de, jp, nl)

        // Ticking a favourite adds a "Favorite servers" section above "All servers", moves the row
        // into it, and saves the server's unique id in prefs.
        activity.favourite("Germany").performClick()
        activity.waitForRows("Favorite servers", de, all, optimal, us, jp, nl)
        assertEquals(setOf("de-fra"), SharedPrefManager(TestSupport.app).favorite)

        // Search ignores case and matches the region too: "tokyo" finds the Tokyo row, and
        // "UNITED" later finds the United States row.
        activity.search("tokyo")
        activity.waitForRows("Search results", jp)

        activity.row("Japan").performClick()
        // Choosing a row returns to the VPN screen and configures the device with that server; the
        // wait covers both status code 7 and the country label.
        TestSupport.waitUntil { TestSupport.device.vpnStatus.statusCode == 7 && activity.findViewById<TextView>(R.id.vpn_server_country)?.text == "Japan" }
        assertTrue(activity.shownFragment() is VpnFragment)
        assertEquals("jp-tyo", TestSupport.device.lastConfiguredServer.uniqueStringId)
    }

    @Test
    fun favouritesPersistAndSearchMatchesNamesAndCancels() {
        val first = TestSupport.openVpnScreen()
        first.click(R.id.vpn_servers_layout)
        first.waitForRows(all, optimal, us, de, jp, nl)
        // The optimal row has no favourite box to tick.
        assertEquals(View.GONE, first.favourite("Optimal server").visibility)
        first.favourite("Netherlands").performClick()
        first.favourite("United States").performClick()
        // Favourites follow the list order, not the order they were ticked; unticking a server
        // moves it back under "All servers".
        first.waitForRows("Favorite servers", us, nl, all, optimal, de, jp)
        first.favourite("Netherlands").performClick()
        first.waitForRows("Favorite servers", us, all, optimal, de, jp, nl)
        first.click(R.id.servers_close)
        assertTrue(first.shownFragment() is VpnFragment)

        // With the view models cleared, a fresh activity still shows the favourites, which come
        // from prefs.
        ViewModelFactory.clear()
        val activity = Robolectric.buildActivity(VpnActivity::class.java).setup().get()
        TestSupport.settle()
        activity.click(R.id.vpn_servers_layout)
        activity.waitForRows("Favorite servers", us, all, optimal, de, jp, nl)

        activity.search("UNITED")
        activity.waitForRows("Search results", us)
        assertTrue(activity.favourite("United States").isChecked)
        // The first ImageView inside the search view is its cancel control; cancelling restores
        // the full list with favourites.
        TestSupport.find(activity.view(R.id.servers_search_view), ImageView::class.java)!!.performClick() // cancel
        activity.waitForRows("Favorite servers", us, all, optimal, de, jp, nl)
    }

    @Test
    fun choosingServerWhileConnectedReconnectsAndMarksIt() {
        val activity = TestSupport.openVpnScreen(paid = true)
        // The test connects first so the list can mark the current server and the choice below has
        // to reconnect.
        activity.connect()
        val statuses = mutableListOf<Int>()
        // The list is guarded by its own monitor because the listener adds to it while the test
        // reads it.
        TestSupport.device.addOnStatusChangedListener(VpnStatusChangedListener { synchronized(statuses) { statuses.add(it.statusCode) } })
        activity.click(R.id.vpn_servers_layout)
        activity.waitForRows(all, optimal, us, de, jp, nl)
        // Only the server in use, here the optimal one, shows the connected marker.
        assertEquals(View.VISIBLE, activity.row("Optimal server").findViewById<View>(R.id.item_server_connected).visibility)
        assertEquals(View.GONE, activity.row("Germany").findViewById<View>(R.id.item_server_connected).visibility)

        activity.row("Netherlands").performClick()
        // The wait needs both the new country label and at least three statuses before the exact
        // sequence is compared.
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.vpn_server_country)?.text == "Netherlands" && synchronized(statuses) { statuses.size >= 3 } }
        // Stopped, then started again through the chosen server.
        assertEquals(listOf(1, 2, 7), synchronized(statuses) { statuses.toList() })
        assertEquals("nl-ams", TestSupport.device.lastConfiguredServer.uniqueStringId)
    }


    private fun VpnActivity.search(text: String) {
        // Opens the search only when no EditText is in the window yet, so a second search reuses
        // the open field.
        if (TestSupport.find(window.decorView, EditText::class.java) == null) click(R.id.servers_search_view)
        TestSupport.settle(500) // opening the search clears the field and reloads the whole list first
        viewOfType<EditText>().setText(text)
    }

    private fun VpnActivity.rowViews(): List<View> {
        val recycler = findViewById<RecyclerView>(R.id.servers_recycler) ?: return emptyList()
        // Children are sorted by adapter position so the result follows the adapter's order rather
        // than the order of the child views.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.sortedBy { recycler.getChildAdapterPosition(it) }
    }

    /** The rows as shown: a section title, or "name / region". */
    private fun VpnActivity.rows(): List<String> = rowViews().map { row ->
        row.findViewById<TextView>(R.id.item_server_tv_title)?.text?.toString()
            ?: "${row.findViewById<TextView>(R.id.item_server_name).text} / ${row.findViewById<TextView>(R.id.item_server_region).text}"
    }

    /**
     * If waitUntil gives up with an IllegalStateException, the comparison is rerun as assertEquals
     * so the failure shows the expected and actual rows.
     */
    private fun VpnActivity.waitForRows(vararg expected: String) {
        try {
            TestSupport.waitUntil { rows() == expected.toList() }
        } catch (e: IllegalStateException) {
            assertEquals(expected.toList(), rows())
        }
    }

    /**
     * Section titles have no name view and never match; first() throws if no row has this name.
     */
    private fun VpnActivity.row(name: String): View = rowViews().first { it.findViewById<TextView>(R.id.item_server_name)?.text == name }

    private fun VpnActivity.favourite(name: String) = row(name).findViewById<CheckBox>(R.id.item_server_favorite)
}
