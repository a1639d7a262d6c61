// Stand-in for the VPN SDK: a server of the VPN backend's list.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities;

/**
 * Two servers are equal when their unique ids are.
 */
public class VPNUServer {

    private final String uniqueStringId;
    private final String name;
    private final String description;
    private final String iconUrl;
    private final int priority;
    private final boolean optimal;
    private final boolean vps;
    private final String address;

    public VPNUServer(String uniqueStringId, String name, String description, String iconUrl, int priority,
                      boolean optimal, boolean vps, String address) {
        this.uniqueStringId = uniqueStringId;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.priority = priority;
        this.optimal = optimal;
        this.vps = vps;
        this.address = address;
    }

    public String getUniqueStringId() {
        return uniqueStringId;
    }

    /** The country. */
    public String getName() {
        return name;
    }

    /** The region or city. */
    public String getDescription() {
        return description;
    }

    /** A local address, never on the network. */
    public String getIconUrl() {
        return iconUrl;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isOptimal() {
        return optimal;
    }

    /** A personal server, not one of the shared list. */
    public boolean isVps() {
        return vps;
    }

    /** The address that the world sees while connected through this server (never contacted). */
    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VPNUServer && uniqueStringId.equals(((VPNUServer) o).uniqueStringId);
    }

    @Override
    public int hashCode() {
        return uniqueStringId.hashCode();
    }
}
