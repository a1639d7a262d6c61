package com.caltabex.vpn.utils.models

import org.json.JSONObject
import java.util.Locale

/**
 * One purchase plan. cost is in cents; priceString is the shop's own price text and may be empty,
 * in which case costString is shown instead.
 */
class PurchaseInfo(
    val id: Int,
    val name: String,
    val priceString: String,
    val cost: Int,
    val url: String,
    val periodType: PurchasePeriodType,
    val periodCount: Int,
    val isHasTrial: Boolean = false,
    val service: PurchaseService = PurchaseService.VPN
) {

    /**
     * Reads a plan from the backend's JSON; missing fields take empty values, and a null object
     * gives an empty plan.
     */
    constructor(json: JSONObject?) : this(
        json?.optInt(KEY_ID) ?: 0,
        json?.optString(KEY_NAME) ?: "",
        json?.optString(KEY_PRICE_STRING) ?: "",
        json?.optInt(KEY_COST) ?: 0,
        json?.optString(KEY_URL) ?: "",
        parsePeriodType(json?.optString(KEY_PERIOD_TYPE)),
        json?.optInt(KEY_PERIOD_COUNT) ?: 0,
        json?.optBoolean(KEY_HAS_TRIAL) ?: false,
        PurchaseService.parse(json?.optString(KEY_SERVICE, UNDEF_SERVICE) ?: UNDEF_SERVICE)
    )

    /**
     * The cost in whole units with two decimals, e.g. 999 cents gives "9.99".
     */
    val costString: String
        get() = String.format(Locale.US, "%d.%02d", cost / 100, cost % 100)

    /**
     * Keys of the backend's JSON fields. The parsing depends on these exact names.
     */
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_PRICE_STRING = "priceString"
        private const val KEY_COST = "cost"
        private const val KEY_URL = "url"
        private const val KEY_PERIOD_TYPE = "periodType"
        private const val KEY_PERIOD_COUNT = "periodCount"
        private const val KEY_HAS_TRIAL = "hasTrial"
        private const val KEY_SERVICE = "service"

        // Default for a missing service key, so PurchaseService.parse never gets null.
        private const val UNDEF_SERVICE = "undef"

        /**
         * Matches the enum name ignoring case; anything else counts as months.
         */
        private fun parsePeriodType(value: String?): PurchasePeriodType =
            PurchasePeriodType.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: PurchasePeriodType.MONTH
    }
}
