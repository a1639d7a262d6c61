// Stand-in for the VPN SDK: an answer of the sign-in service / VPN backend.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport;

public class KSResponse {

    /** The code of a successful answer. */
    public static final int CODE_SUCCESS = 200;

    private final int responseCode;
    private final String responseMessage;

    public KSResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isResultSuccessful() {
        return responseCode == CODE_SUCCESS;
    }
}
