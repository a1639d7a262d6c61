// Stand-in for the VPN SDK: the app-specific names and links that the SDK's texts are filled with.
package com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils;

/**
 * The app supplies every value; a missing one may be null.
 */
public abstract class KSStringProvider {

    public abstract String getCompanyName();

    public abstract String getProductName();

    public abstract String getSupportAddress();

    public abstract String getFeedbackAddress();

    public abstract String getFAQLink();

    public abstract String getDownloadsLink();

    public abstract String getAppShareLink();

    public abstract String getAppWebsiteLink();

    public abstract String getTellFriendLinks();

    public abstract String getPolicyLink();

    public abstract String getPrivacyLink();

    public abstract String getUserOffice2FaLink();

    public abstract String getAgeCertificationLink();

    public abstract String getDataUsageLink();
}
