// Stand-in for the VPN SDK: builds requests for the sign-in service (auth) and the VPN backend (API).
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport;

import java.util.Map;

public class KSRequestBuilder {

    public KSRequest buildAuthRequest(String action) {
        return new KSRequest(true, action);
    }

    public KSRequest buildAuthRequest(String action, Map<String, String> parameters) {
        KSRequest request = new KSRequest(true, action);
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            request.putParameterObject(entry.getKey(), entry.getValue());
        }
        return request;
    }

    public KSRequest buildKeepSolidAPIRequest(String action) {
        return new KSRequest(false, action);
    }
}
