// Stand-in for the VPN SDK: the VPN backend's account status request, answered from the in-memory sign-in service.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VPNUConfigurator;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class VPNUAccountManager {

    private final KSAccountStore store;
    private final VPNUConfigurator configurator;

    public VPNUAccountManager(KSAccountStore store, VPNUConfigurator configurator) {
        this.store = store;
        this.configurator = configurator;
    }

    /**
     * The signed-in account's status: no trial, every supported protocol, this device's own
     * address, and while connected the server's address. 302 when the account is gone.
     */
    public KSAccountStatus getStatus() throws KSException {
        store.requireConnection();
        KSAccountStore.Account account = store.getSessionAccount();
        VPNUServer server = configurator.getLastConfiguredServer();
        String serverIP = configurator.isConnected() && server != null ? server.getAddress() : null;
        return new KSAccountStatus(account.getExpirationTime(), false,
                VPNUProtoConfig.getSupportedProtocolsString(), localAddress(), serverIP);
    }

    /** The first IPv4 address of an interface that is up and not loopback, read locally; "" if none. */
    private static String localAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No readable interfaces: the address stays unknown.
        }
        return "";
    }
}
