// Stand-in for the VPN SDK: the VPN backend's server list, read from the data file vpnsdk/servers.json on the classpath.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VPNUServersManager {

    static final String SERVERS_RESOURCE = "vpnsdk/servers.json";

    private List<VPNUServer> servers;

    /** Every server, VPS ones included; the file is read once. */
    public synchronized List<VPNUServer> getServers() {
        if (servers == null) {
            servers = readServers();
        }
        return new ArrayList<>(servers);
    }

    private static List<VPNUServer> readServers() {
        try {
            JSONArray array = KSTransport.readData(SERVERS_RESOURCE).getJSONArray("servers");
            List<VPNUServer> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                result.add(new VPNUServer(
                        item.getString("id"),
                        item.getString("name"),
                        item.getString("description"),
                        item.optString("icon", ""),
                        item.getInt("priority"),
                        item.optBoolean("optimal", false),
                        item.optBoolean("vps", false),
                        item.getString("address")));
            }
            return result;
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot read " + SERVERS_RESOURCE, e);
        }
    }
}
