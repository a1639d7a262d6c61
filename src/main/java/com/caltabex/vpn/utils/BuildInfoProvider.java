/*
 * Tells whether the app is the standalone variant by reading a manifest meta-data string whose key
 * name comes from a string resource, then comparing it with a fixed lowercase flavour name.
 */
package com.caltabex.vpn.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.caltabex.vpn.R;

public class BuildInfoProvider {
    private static final String STANDALONE_FLAVOUR_NAME = "standalone";

    public static boolean isStandaloneBuild(Context context) {
        String buildVersionKey = context.getResources().getString(R.string.build_version_key);
        String flavour = getMetadata(buildVersionKey, context);
        // A null value counts as not standalone. A value such as "Standalone" lowercases to
        // "standalone" and returns true.
        return flavour != null && flavour.toLowerCase().equals(STANDALONE_FLAVOUR_NAME);
    }

    /**
     * Returns null when the package has no meta-data bundle, the key is absent, or the package
     * lookup fails; a lookup failure is only printed and is not rethrown.
     */
    private static String getMetadata(String key, Context context) {
        String value = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName()
                    , PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                value = bundle.getString(key);
                return value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }
}
