// Stand-in for the VPN SDK: the entry point to the in-memory sign-in service, VPN backend and VPN device.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api;

import android.content.Context;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAuthorizer;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VPNUConfigurator;

public class VPNUFacade {

    private static final VPNUFacade INSTANCE = new VPNUFacade();

    private final KSAccountStore store = KSAccountStore.getInstance();
    private final VPNUConfigurator vpnuConfigurator = new VPNUConfigurator(store);
    private final KSAuthorizer authorizer = new KSAuthorizer(store);
    private final VPNUServersManager serversManager = new VPNUServersManager();
    private final VPNUAccountManager accountManager = new VPNUAccountManager(store, vpnuConfigurator);
    private final KSRequestBuilder requestBuilder = new KSRequestBuilder();
    private final KSTransport requestTransport = new KSTransport(store);

    private Context context;
    private String applicationId;
    private String applicationSecret;
    private String version;

    public static VPNUFacade getInstance() {
        return INSTANCE;
    }

    public synchronized void prepare(Context context, String applicationId, String applicationSecret, String version) {
        this.context = context;
        this.applicationId = applicationId;
        this.applicationSecret = applicationSecret;
        this.version = version;
    }

    public VPNUConfigurator getVpnuConfigurator() {
        return vpnuConfigurator;
    }

    public KSAuthorizer getAuthorizer() {
        return authorizer;
    }

    public VPNUServersManager getServersManager() {
        return serversManager;
    }

    public VPNUAccountManager getAccountManager() {
        return accountManager;
    }

    public KSRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public KSTransport getRequestTransport() {
        return requestTransport;
    }

    // For tests only: nothing in the app calls the methods below.

    /** Makes the account (an email, or a guest's user name) paid for some days ahead, or unpaid. */
    public static boolean setPaid(String userName, boolean paid) {
        return INSTANCE.store.setPaid(userName, paid);
    }

    /** While offline, the sign-in service and the VPN backend answer no request. */
    public static void setOffline(boolean offline) {
        INSTANCE.store.setOffline(offline);
    }

    /** Removes the account; the next account status request of its session answers 302. */
    public static boolean removeAccount(String userName) {
        return INSTANCE.store.remove(userName);
    }

    /** Forgets all accounts, the session, the offline switch and the VPN device's state and listeners; keeps prepare's values. */
    public static void reset() {
        INSTANCE.store.reset();
        INSTANCE.vpnuConfigurator.reset();
    }
}
