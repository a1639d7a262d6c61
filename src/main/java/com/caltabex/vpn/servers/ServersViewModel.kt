/*
 * Turns the API's server list into sorted recycler items with section titles and publishes them
 * through LiveData for the screen to render. subscribe rebuilds the shared itemList with every
 * server, while searchItems builds a separate filtered list on each call. Both attach listeners
 * that edit and persist the shared favorite set. A click stores the chosen server and signals that
 * the VPN screen should be shown.
 */
package com.caltabex.vpn.servers

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.ServerRecyclerItem
import com.caltabex.vpn.utils.recycler.TitleRecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ServersViewModel(private val context: Context, internal val ksApi: KeepSolidApi, internal val sharedPrefManager: SharedPrefManager) : BaseViewModel() {

  public val showVpnFragmentLiveData: MutableLiveData<Boolean> = MutableLiveData()
  public val isNeedShowProgressBarLiveData: MutableLiveData<Boolean> = MutableLiveData()
  public val updateServersListLiveData: MutableLiveData<MutableList<AbstractRecyclerItem>> = MutableLiveData()

  /**
   * Shared by both list builds, so a favorite toggled in search results is seen by the next
   * subscribe.
   */
  internal val favSet = sharedPrefManager.favorite
  private var itemList: MutableList<AbstractRecyclerItem> = mutableListOf()
  private val titleAll = TitleRecyclerItem(context.getString(R.string.generals_title), AbstractRecyclerItem.PRIORITY_ALL_TITLE)
  private val titleFav = TitleRecyclerItem(context.getString(R.string.favorite_servers), AbstractRecyclerItem.PRIORITY_FAVORITE_TITLE)
  private val titleSearch = TitleRecyclerItem(context.getString(R.string.search_results), AbstractRecyclerItem.PRIORITY_SEARCH_TITLE)

  /**
   * needShowProgress only sets the initial flag, which is cleared once the IO work returns.
   */
  public fun subscribe(needShowProgress: Boolean) {
    isNeedShowProgressBarLiveData.value = needShowProgress

    uiScope.launch {

      withContext(Dispatchers.IO) {
        itemList.clear()
        itemList.add(titleAll)

        ksApi.serversList.forEach {
          // True only while connecting and the last configured server's id equals this one; with
          // no last configured server the elvis yields false, which never equals an id string.
          val item = ServerRecyclerItem(it, ksApi.isConnecting && ksApi.currentUser!!.lastConfiguredServer?.uniqueStringId ?: false == it.uniqueStringId)
          item.isFavorite = favSet.contains(it.uniqueStringId)
          item.onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, check ->
            item.isFavorite = check
            if (check) favSet.add(item.server.uniqueStringId) else favSet.remove(item.server.uniqueStringId)
            rearrangeServers()
            sharedPrefManager.saveFavorite(favSet)
          }
          item.onClickListener = View.OnClickListener { _ ->
            setNewSelectedServerAndShowVpnScreen(it)
          }
          itemList.add(item)
        }
        rearrangeServers()
      }
      // Back on uiScope after withContext, so setValue is allowed here.
      isNeedShowProgressBarLiveData.value = false
    }

  }

  private fun rearrangeServers() {
    if (!containFavorites()) itemList.remove(titleFav) else if (!itemList.contains(titleFav)) itemList.add(titleFav)

    // Ties in sortPriority are broken by sortName; itemList is replaced by the sorted copy, which
    // listeners read through the property on later calls.
    itemList = itemList.sortedWith(compareBy(
      { it.sortPriority },
      { it.sortName })
    ).toMutableList()

    // postValue is used because this runs both on the IO dispatcher and from checkbox listeners.
    updateServersListLiveData.postValue(itemList)
  }

  // Sort priorities 2 to 4 belong to items shown under the favorites title
  private fun containFavorites(): Boolean {
    itemList.forEach {
      if (it.sortPriority == AbstractRecyclerItem.PRIORITY_FAVORITE_OPTIMAL ||
        it.sortPriority == AbstractRecyclerItem.PRIORITY_FAVORITE_STREAMING ||
        it.sortPriority == AbstractRecyclerItem.PRIORITY_FAVORITE_USUAL)
        return true
    }
    return false
  }


  /**
   * Matching is a case-insensitive substring test on name or description, so an empty search
   * matches every server; itemList is left untouched.
   */
  public fun searchItems(search: String) = uiScope.launch {
    withContext(Dispatchers.IO) {
      val list = arrayListOf<AbstractRecyclerItem>()
      list.add(titleSearch)
      ksApi.serversList.forEach {
        if (it.name.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault())) || it.description.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault()))) {
          val item = ServerRecyclerItem(it, false)
          item.isFavorite = favSet.contains(it.uniqueStringId)
          // Here a toggle only saves the set and does not re-sort the search results.
          item.onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, check ->
            item.isFavorite = check
            if (check) favSet.add(item.server.uniqueStringId) else favSet.remove(item.server.uniqueStringId)
            sharedPrefManager.saveFavorite(favSet)
          }
          item.onClickListener = View.OnClickListener { _ ->
            setNewSelectedServerAndShowVpnScreen(it)
          }
          list.add(item)
        }
      }

      updateServersListLiveData.postValue(list.sortedWith(compareBy(
        { it.sortPriority },
        { it.sortName })
      ).toMutableList())
    }
  }

  private fun setNewSelectedServerAndShowVpnScreen(server: VPNUServer) {
    ksApi.lastSelectedServerFromServerList = server
    showVpnFragmentLiveData.value = true
  }

}
