/*
 * Overrides the shared string provider's getters to supply fixed branding text, a support contact
 * and legal-page links.
 */
package com.caltabex.vpn.utils

import com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProvider

class VpnStringProvider : KSStringProvider() {
    override fun getCompanyName() = "Lumenlink"
    override fun getProductName() = "Lumenlink"
    override fun getSupportAddress() = "support@lumenlink.example"
    /**
     * Nullable returns let each of these overrides report its entry as absent.
     */
    override fun getFeedbackAddress(): String? = null
    override fun getFAQLink(): String? = null
    override fun getDownloadsLink(): String? = null
    override fun getAppShareLink(): String? = null
    override fun getAppWebsiteLink(): String? = null
    override fun getTellFriendLinks(): String? = null

    override fun getPolicyLink() = "https://lumenlink.example/terms-of-service/"
    override fun getPrivacyLink() = "https://lumenlink.example/privacy-policy/"
    /**
     * Returns an empty string, not null, so its inferred type stays non-null.
     */
    override fun getUserOffice2FaLink() = ""
    override fun getAgeCertificationLink() = "https://lumenlink.example/age-certification/"
    override fun getDataUsageLink() =  "https://lumenlink.example/data-usage-regulations/"
}
