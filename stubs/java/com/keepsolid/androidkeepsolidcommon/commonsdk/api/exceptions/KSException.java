// Stand-in for the VPN SDK: the error that the sign-in service / VPN backend answers with.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;

/**
 * Carries the backend's answer; its message is the answer's message. The response may be null.
 */
public class KSException extends Exception {

    private final KSResponse response;

    public KSException(KSResponse response) {
        super(response == null ? null : response.getResponseMessage());
        this.response = response;
    }

    public KSResponse getResponse() {
        return response;
    }
}
