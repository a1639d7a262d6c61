// Stand-in for the VPN SDK: told by the VPN device of each status change.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn;

import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;

public interface VpnStatusChangedListener {

    void onStatusChanged(VpnStatus status);
}
