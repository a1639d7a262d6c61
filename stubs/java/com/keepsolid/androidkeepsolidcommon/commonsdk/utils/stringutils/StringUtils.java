// Stand-in for the VPN SDK: loads an Android string resource and fills in the registered provider's links.
package com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils;

import android.content.Context;

public class StringUtils {

    /**
     * The resource is a format string: %1$s is replaced by the policy (terms) link and %2$s by
     * the privacy link of the registered provider; a missing provider or link gives "".
     */
    public static String getStringById(Context context, int id) {
        String text = context.getString(id);
        KSStringProvider provider = KSStringProviderManager.getInstance().getStringProvider();
        String policyLink = provider == null ? null : provider.getPolicyLink();
        String privacyLink = provider == null ? null : provider.getPrivacyLink();
        return String.format(text,
                policyLink == null ? "" : policyLink,
                privacyLink == null ? "" : privacyLink);
    }
}
