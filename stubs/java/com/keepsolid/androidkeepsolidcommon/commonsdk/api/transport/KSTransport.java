// Stand-in for the VPN SDK: sends requests to the sign-in service / VPN backend; here they are answered in memory, with no network.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

public class KSTransport {

    /** The app's user-exists action: the same opaque value that the app sends, compared as is. */
    private static final String USER_EXIST_ACTION = "04161eb489";
    private static final String CHANGE_PASSWORD_ACTION = "changeaccountpassword";
    private static final String PURCHASES_ACTION = "purchases_by_services";

    public static final int CODE_UNKNOWN_REQUEST = 400;

    private final KSAccountStore store;

    public KSTransport(KSAccountStore store) {
        this.store = store;
    }

    public KSResponse sendRequest(KSRequest request) throws KSException {
        if (request.authRequest && USER_EXIST_ACTION.equals(request.action)) {
            String email = request.getParameter("email");
            if (email == null || !store.hasAccount(email)) {
                throw new KSException(new KSResponse(KSAccountStore.CODE_USER_NOT_EXIST, "User does not exist"));
            }
            return new KSResponse(KSResponse.CODE_SUCCESS, "User exists");
        }
        if (request.authRequest && CHANGE_PASSWORD_ACTION.equals(request.action)) {
            store.changePassword(request.getParameter("password"), request.getParameter("newpassword"));
            return new KSResponse(KSResponse.CODE_SUCCESS, "Password changed");
        }
        if (!request.authRequest && PURCHASES_ACTION.equals(request.action)) {
            // The backend offers no purchases here.
            return new KSResponse(KSResponse.CODE_SUCCESS, "{\"purchases\": []}");
        }
        throw new KSException(new KSResponse(CODE_UNKNOWN_REQUEST, "Unknown request: " + request.action));
    }
}
