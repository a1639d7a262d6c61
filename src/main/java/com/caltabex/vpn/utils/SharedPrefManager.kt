/*
 * Keeps account credentials, guest-login flags, favourites, sheet flags, a disconnect counter and
 * VPN protocol choices in one private SharedPreferences file, with a getter and a setter or save
 * method for each key. Every write uses edit().apply(), which updates the in-memory values at once
 * and writes to disk in the background. The protocol members work as a group: saveProtocolList
 * stores the available list, picks the preferred protocol and, on its first run, seeds the current
 * one. getVPNUProtoConfigToConnect then copies the preferred protocol into the current one while
 * auto mode is on, and isProfileReloadNeeded reads that result. As a singleton, every caller
 * shares one instance and the same stored values.
 */
package com.caltabex.vpn.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance; the given Context is used only to open the preferences file.
 */
@Singleton
class SharedPrefManager @Inject constructor(context: Context) {

    /**
     * Opened once at construction with MODE_PRIVATE, so only this app can read it; every member
     * below reads and writes this one file.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_STORAGE_NAME, Context.MODE_PRIVATE)

    internal fun saveEmail(email: String) {
        sharedPreferences.edit().putString(KEY_PREFERENCE_EMAIL, email).apply()
    }

    /**
     * Returns an empty string, never null, when no email has been saved.
     */
    internal val email: String
        get() = sharedPreferences.getString(KEY_PREFERENCE_EMAIL, "") ?: ""

    internal fun savePassword(password: String) {
        sharedPreferences.edit().putString(KEY_PREFERENCE_PASSWORD, password).apply()
    }

    /**
     * Like email, falls back to an empty string when no password is stored.
     */
    internal val password: String
        get() = sharedPreferences.getString(KEY_PREFERENCE_PASSWORD, "") ?: ""

    internal var isUserLoggedAsGuest: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREFERENCE_LOGGED_IN_AS_GUEST, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_PREFERENCE_LOGGED_IN_AS_GUEST, value).apply()

    /**
     * Defaults to true, so guest auto-login counts as available until something stores false.
     */
    internal var isGuestAutoLoginAvailable: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREFERENCE_GUEST_AUTOLOGIN_AVAILABLE, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_PREFERENCE_GUEST_AUTOLOGIN_AVAILABLE, value).apply()

    /**
     * Reads false until setShowMigrationSheetAfterPurchase(true) has been stored.
     */
    internal fun showMigrationSheetAfterPurchase(): Boolean =
        sharedPreferences.getBoolean(KEY_PREFERENCE_NEED_SHOW_MIGRATE_SHEET_AFTER_PURCHASE, false)

    internal fun setShowMigrationSheetAfterPurchase(showSheet: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PREFERENCE_NEED_SHOW_MIGRATE_SHEET_AFTER_PURCHASE, showSheet).apply()
    }


    /**
     * Replaces the whole stored set, so passing an empty set clears all favourites.
     */
    internal fun saveFavorite(value: Set<String>) {
        sharedPreferences.edit().putStringSet(KEY_PREFERENCE_FAVORITE_SET, value).apply()
    }

    /**
     * Returns a new HashSet copy of the stored set, so callers can change it without touching the
     * preferences; to keep a change, pass the set back to saveFavorite.
     */
    internal val favorite: HashSet<String>
        get() = sharedPreferences.getStringSet(KEY_PREFERENCE_FAVORITE_SET, HashSet())?.let { HashSet(it) } ?: HashSet()


    /**
     * Reading this property has a side effect because it counts the reads. The first two reads
     * move the counter 0→1→2 and return false; the third read sees 2, resets it to 0 and returns
     * true. So every third read since the last reset or clearDisconnectCounter is true.
     */
    internal val isItWasThirdDisconnect: Boolean
        get() {
            val counter = sharedPreferences.getInt(KEY_PREFERENCE_DISCONNECT_COUNTER, 0)
            if (counter >= 2) {
                sharedPreferences.edit().putInt(KEY_PREFERENCE_DISCONNECT_COUNTER, 0).apply()
                return true
            } else
                sharedPreferences.edit().putInt(KEY_PREFERENCE_DISCONNECT_COUNTER, counter + 1).apply()

            return false
        }

    /**
     * Removing the key makes the next read start from the default 0, so the next true result is
     * again three reads away.
     */
    internal fun clearDisconnectCounter() {
        sharedPreferences.edit().remove(KEY_PREFERENCE_DISCONNECT_COUNTER).apply()
    }

    /**
     * Defaults to true, so the sheet may be shown until setCanShowMigrationSheet(false) is stored.
     */
    internal fun canShowMigrationSheet(): Boolean =
        sharedPreferences.getBoolean(KEY_PREFERENCE_MIGRATION_SHEET, true)

    internal fun setCanShowMigrationSheet(canShow: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PREFERENCE_MIGRATION_SHEET, canShow).apply()
    }

    /**
     * Defaults to true; while it is true, getVPNUProtoConfigToConnect replaces the current
     * protocol with the preferred one.
     */
    internal var isVpnProtoAuto: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREFERENCE_VPN_PROTO_IS_AUTO, true)
        set(isProtoAuto) = sharedPreferences.edit().putBoolean(KEY_PREFERENCE_VPN_PROTO_IS_AUTO, isProtoAuto).apply()

    // WISE protocol always requires a profile reload
    internal var isProfileReloadNeeded: Boolean
        get() = getVPNUProtoConfigToConnect().protocolType == VPNUProtoConfig.ProtocolType.WISE ||
                sharedPreferences.getBoolean(KEY_PREFERENCE_PROFILE_RELOAD_NEEDED, false)
        set(isReloadNeeded) = sharedPreferences.edit().putBoolean(KEY_PREFERENCE_PROFILE_RELOAD_NEEDED, isReloadNeeded).apply()


    /**
     * The steps run in order: set the preferred protocol, check the current one against the new
     * list, seed the current one on first use, and only then write the list.
     */
    internal fun saveProtocolList(protoList: List<String>) {
        var protoListValue = protoList
        // An empty list is replaced by the protocols VPNUProtoConfig reports as supported, and
        // every later step, including the stored list, uses that replacement.
        if (protoListValue.isEmpty()) {
            protoListValue = VPNUProtoConfig.getSupportedProtocolsString()
        }
        var preferredProtoToSave: VPNUProtoConfig? = null
        // The first entry that isSupportedProto accepts becomes the preferred protocol. For ["a",
        // "b"] where only "b" is accepted, "b" is saved. If no entry is accepted, the stored
        // preferred value stays as it was and preferredProtoToSave stays null.
        for (proto in protoListValue) {
            if (VPNUProtoConfig.isSupportedProto(proto)) {
                preferredProtoToSave = VPNUProtoConfig(proto)
                setPreferredProtocol(preferredProtoToSave)
                break
            }
        }

        // If the current protocol is missing from the list, auto mode is turned back on and a
        // profile reload is flagged, so the next getVPNUProtoConfigToConnect moves to the
        // preferred protocol.
        if (!protoListValue.contains(currentVPNUProtoConfig.protoString)) {
            isVpnProtoAuto = true
            isProfileReloadNeeded = true
        }

        // Seeding happens only while the flag is unset. If preferredProtoToSave is null, nothing
        // is written, because saveCurrentVPNUProtoConfig skips null, but the flag is still set to
        // true.
        if (!isPreferredProtocolsInitialized()) {
            saveCurrentVPNUProtoConfig(preferredProtoToSave)
            setPreferredProtocolsInitialized(true)
        }

        // Stored as a JSON array string, which protocolList parses back.
        sharedPreferences.edit().putString(KEY_PREFERENCE_VPN_PROTOCOL_AVAILABLE_LIST, JSONArray(protoListValue).toString()).apply()
    }

    /**
     * Falls back to the supported protocols from VPNUProtoConfig when nothing is stored, when the
     * stored array is empty, or when an element can't be read as a string.
     */
    internal val protocolList: List<String>
        get() {
            val protocolsArray = sharedPreferences.getString(KEY_PREFERENCE_VPN_PROTOCOL_AVAILABLE_LIST, null)
            // TextUtils.isEmpty treats both a missing key (null) and an empty string as no stored
            // list.
            val protocolArray = if (TextUtils.isEmpty(protocolsArray)) null else JSONArray(protocolsArray)

            return try {
                val protoList: MutableList<String>?
                if (protocolArray != null && protocolArray.length() > 0) {
                    protoList = ArrayList()
                    val count = protocolArray.length()

                    for (i in 0 until count) {
                        protoList.add(protocolArray.getString(i))
                    }
                } else {
                    protoList = VPNUProtoConfig.getSupportedProtocolsString()
                }

                protoList
            } catch (e: JSONException) {
                VPNUProtoConfig.getSupportedProtocolsString()
            }

        }

    /**
     * Stored as the config's toString() text; preferredProtocol rebuilds it with the
     * VPNUProtoConfig string constructor.
     */
    internal fun setPreferredProtocol(protoConfig: VPNUProtoConfig) {
        sharedPreferences.edit().putString(KEY_PREFERENCE_VPN_PROTOCOL_PREFERRED, protoConfig.toString()).apply()
    }

    /**
     * Built fresh on each read; null is passed to the constructor when no preferred protocol has
     * been saved.
     */
    internal val preferredProtocol: VPNUProtoConfig
        get() = VPNUProtoConfig(sharedPreferences.getString(KEY_PREFERENCE_VPN_PROTOCOL_PREFERRED, null))

    internal fun setPreferredProtocolsInitialized(initialized: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PREFERENCE_VPN_PREFERRED_PROTOCOL_INITIALIZED, initialized).apply()
    }

    /**
     * Defaults to false; saveProtocolList sets it to true after its first seeding pass.
     */
    internal fun isPreferredProtocolsInitialized(): Boolean {
        return sharedPreferences.getBoolean(KEY_PREFERENCE_VPN_PREFERRED_PROTOCOL_INITIALIZED, false)
    }

    /**
     * A null config is ignored, leaving any stored current protocol unchanged.
     */
    internal fun saveCurrentVPNUProtoConfig(vpnuProtoConfig: VPNUProtoConfig?) {
        if (vpnuProtoConfig != null) {
            sharedPreferences.edit().putString(KEY_PREFERENCE_VPN_PROTOCOL_CURRENT, vpnuProtoConfig.toString()).apply()
        }
    }

    /**
     * Rebuilt from the stored string on every read, so each access returns a new object.
     */
    internal val currentVPNUProtoConfig: VPNUProtoConfig
        get() = VPNUProtoConfig(sharedPreferences.getString(KEY_PREFERENCE_VPN_PROTOCOL_CURRENT, null))

    /**
     * In auto mode, the preferred protocol overwrites the stored current one whenever the two
     * differ, and then the stored current one is returned; with auto mode off, it is returned
     * unchanged. isProfileReloadNeeded calls this method, so reading that flag can also write the
     * current protocol.
     */
    internal fun getVPNUProtoConfigToConnect(): VPNUProtoConfig {
        if (isVpnProtoAuto && currentVPNUProtoConfig != preferredProtocol) {
            saveCurrentVPNUProtoConfig(preferredProtocol)
        }
        return currentVPNUProtoConfig
    }



    companion object {

        private const val PREFERENCE_STORAGE_NAME = "com.keepsolid.vpn.wl.pref"
        private const val KEY_PREFERENCE_EMAIL = "com.keepsolid.vpn.wl.pref.email"
        private const val KEY_PREFERENCE_PASSWORD = "com.keepsolid.vpn.wl.pref.password"
        private const val KEY_PREFERENCE_LOGGED_IN_AS_GUEST = "com.keepsolid.vpn.wl.pref.logged.in.as.guest"
        private const val KEY_PREFERENCE_GUEST_AUTOLOGIN_AVAILABLE = "com.keepsolid.vpn.wl.pref.guest.auto.login.available"
        private const val KEY_PREFERENCE_NEED_SHOW_MIGRATE_SHEET_AFTER_PURCHASE = "com.keepsolid.vpn.wl.pref.need.show.migrate.sheet.after.purch"
        private const val KEY_PREFERENCE_FAVORITE_SET = "com.keepsolid.vpn.wl.pref.favorite.set"
        private const val KEY_PREFERENCE_DISCONNECT_COUNTER = "com.keepsolid.vpn.wl.pref.disconnect.counter"
        private const val KEY_PREFERENCE_MIGRATION_SHEET = "com.keepsolid.vpn.wl.pref.can.show.migration.sheet"
        private const val KEY_PREFERENCE_VPN_PROTO_IS_AUTO = "com.keepsolid.vpn.wl.pref.proto.auto_enabled"

        private const val KEY_PREFERENCE_PROFILE_RELOAD_NEEDED = "com.keepsolid.vpn.wl.pref.profile.reload.needed"
        private const val KEY_PREFERENCE_VPN_PROTOCOL_AVAILABLE_LIST = "com.keepsolid.vpn.wl.pref.proto.available.list"
        private const val KEY_PREFERENCE_VPN_PROTOCOL_PREFERRED = "com.keepsolid.vpn.wl.pref.proto.preferred"
        private const val KEY_PREFERENCE_VPN_PREFERRED_PROTOCOL_INITIALIZED = "com.keepsolid.vpn.wl.pref.proto.preferred.initialized"
        private const val KEY_PREFERENCE_VPN_PROTOCOL_CURRENT = "com.keepsolid.vpn.wl.pref.proto.current"
    }
}
