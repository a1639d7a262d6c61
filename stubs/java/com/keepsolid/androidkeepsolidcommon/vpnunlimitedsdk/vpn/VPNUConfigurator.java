// Stand-in for the VPN SDK: the VPN device (set up, start, stop, status); no tunnel is opened.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners are told synchronously, on the thread that changed the status.
 */
public class VPNUConfigurator {

    private static final int STATUS_DISCONNECTED = 1;
    private static final int STATUS_CONNECTING = 2;
    private static final int STATUS_CONNECTED = 7;
    /** How long a connection takes to come up. */
    private static final long CONNECT_MILLIS = 1000;

    private final KSAccountStore store;
    private final List<VpnStatusChangedListener> listeners = new CopyOnWriteArrayList<>();

    private int statusCode = STATUS_DISCONNECTED;
    private VPNUServer lastConfiguredServer;
    private VPNUProtoConfig protoConfig;

    public VPNUConfigurator(KSAccountStore store) {
        this.store = store;
    }

    /** The stand-in has no device to prepare. */
    public void prepare() {
    }

    /**
     * Remembers the server and protocol for the next start. The stand-in builds no profile, so
     * whether a cached one may be kept changes nothing.
     */
    public synchronized void setup(VPNUServer server, VPNUProtoConfig protoConfig, boolean useCachedProfile) {
        this.lastConfiguredServer = server;
        this.protoConfig = protoConfig;
    }

    /**
     * Connects (again, when already connected) through the server set up last; returns once the
     * connection is up, or was stopped while it was coming up.
     */
    public void startVpn() {
        synchronized (this) {
            if (lastConfiguredServer == null) {
                throw new IllegalStateException("No server is set up");
            }
        }
        setStatus(STATUS_CONNECTING);
        try {
            Thread.sleep(CONNECT_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            if (statusCode != STATUS_CONNECTING) {
                return;
            }
        }
        setStatus(STATUS_CONNECTED);
    }

    public void stopVpn() {
        synchronized (this) {
            if (statusCode == STATUS_DISCONNECTED) {
                return;
            }
        }
        setStatus(STATUS_DISCONNECTED);
    }

    public synchronized VpnStatus getVpnStatus() {
        return new VpnStatus(statusCode);
    }

    public synchronized boolean isConnected() {
        return statusCode == STATUS_CONNECTED;
    }

    /** Null until a server is set up, and after logout. */
    public synchronized VPNUServer getLastConfiguredServer() {
        return lastConfiguredServer;
    }

    public void addOnStatusChangedListener(VpnStatusChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** A null or unknown listener is ignored. */
    public void removeOnStatusChangedListener(VpnStatusChangedListener listener) {
        listeners.remove(listener);
    }

    /** Disconnects, forgets the user's server and protocol, and ends the sign-in session. */
    public void onLogout() {
        stopVpn();
        synchronized (this) {
            lastConfiguredServer = null;
            protoConfig = null;
        }
        store.signOut();
    }

    /** Disconnects and forgets everything, listeners included. */
    public void reset() {
        listeners.clear();
        synchronized (this) {
            statusCode = STATUS_DISCONNECTED;
            lastConfiguredServer = null;
            protoConfig = null;
        }
    }

    private void setStatus(int newStatusCode) {
        synchronized (this) {
            statusCode = newStatusCode;
        }
        VpnStatus status = new VpnStatus(newStatusCode);
        for (VpnStatusChangedListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }
}
