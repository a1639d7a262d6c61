package com.caltabex.vpn.utils.models

/**
 * Unit of a plan's period; the plan's period count says how many of them it lasts.
 */
enum class PurchasePeriodType {
    /**
     * Also the fallback for a missing or unknown period name. JSON names match these constants
     * ignoring case.
     */
    MONTH,
    YEAR
}
