// Stand-in for the VPN SDK: a status of the VPN device (1 disconnected, 2 connecting, 7 connected).
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities;

public class VpnStatus {

    private final int statusCode;

    public VpnStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
