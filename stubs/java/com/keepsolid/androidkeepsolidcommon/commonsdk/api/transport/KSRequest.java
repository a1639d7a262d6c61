// Stand-in for the VPN SDK: a request to the sign-in service / VPN backend, answered in memory by KSTransport.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport;

import java.util.HashMap;
import java.util.Map;

public class KSRequest {

    /** Whether the request runs under the signed-in session; the user-exists check turns it off. */
    public boolean useAccessToken = true;

    final boolean authRequest;
    final String action;
    private final Map<String, Object> parameters = new HashMap<>();

    KSRequest(boolean authRequest, String action) {
        this.authRequest = authRequest;
        this.action = action;
    }

    public void putParameterObject(String name, Object value) {
        parameters.put(name, value);
    }

    /** The parameter as text, or null when it is missing. */
    String getParameter(String name) {
        Object value = parameters.get(name);
        return value == null ? null : String.valueOf(value);
    }
}
