// Stand-in for the VPN SDK: the VPN backend's account status (expiry, protocols, addresses).
package com.keepsolid.androidkeepsolidcommon.commonsdk.entities;

import java.util.List;

public class KSAccountStatus {

    private static final long MINUTE_MS = 60L * 1000;
    private static final long HOUR_MS = 60 * MINUTE_MS;
    private static final long DAY_MS = 24 * HOUR_MS;

    private final long expirationTime;
    private final boolean trialPeriod;
    private final List<String> availableProtocol;
    private final String realIP;
    private final String serverIP;

    /**
     * @param expirationTime in milliseconds since the epoch
     * @param serverIP the address seen while the VPN is connected, else null
     */
    public KSAccountStatus(long expirationTime, boolean trialPeriod, List<String> availableProtocol,
                           String realIP, String serverIP) {
        this.expirationTime = expirationTime;
        this.trialPeriod = trialPeriod;
        this.availableProtocol = availableProtocol;
        this.realIP = realIP;
        this.serverIP = serverIP;
    }

    public boolean isExpired() {
        return expirationTime <= System.currentTimeMillis();
    }

    public boolean isTrialPeriod() {
        return trialPeriod;
    }

    public List<String> getAvailableProtocol() {
        return availableProtocol;
    }

    /** Never null; empty when unknown. */
    public String getRealIP() {
        return realIP;
    }

    public String getServerIP() {
        return serverIP;
    }

    /** The time until expiry, rounded up, e.g. "30 days", "5 hours", "12 minutes", or "Expired". */
    public String getTimeLeftString() {
        long left = expirationTime - System.currentTimeMillis();
        if (left <= 0) {
            return "Expired";
        }
        if (left >= DAY_MS) {
            return plural((left + DAY_MS - 1) / DAY_MS, "day");
        }
        if (left >= HOUR_MS) {
            return plural((left + HOUR_MS - 1) / HOUR_MS, "hour");
        }
        return plural((left + MINUTE_MS - 1) / MINUTE_MS, "minute");
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }
}
