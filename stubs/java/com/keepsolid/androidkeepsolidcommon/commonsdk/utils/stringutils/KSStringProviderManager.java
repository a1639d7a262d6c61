// Stand-in for the VPN SDK: holds the string provider that the app registers.
package com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils;

public class KSStringProviderManager {

    private static final KSStringProviderManager INSTANCE = new KSStringProviderManager();

    private volatile KSStringProvider stringProvider;

    public static KSStringProviderManager getInstance() {
        return INSTANCE;
    }

    public void init(KSStringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    /** Null until init is called. */
    public KSStringProvider getStringProvider() {
        return stringProvider;
    }
}
