// Stand-in for the VPN SDK: sends requests to the sign-in service / VPN backend; here they are answered in memory, with no network.
// The backend's plans are read from the data file vpnsdk/purchases.json on the classpath.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class KSTransport {

    /** The app's user-exists action: the same opaque value that the app sends, compared as is. */
    private static final String USER_EXIST_ACTION = "04161eb489";
    private static final String CHANGE_PASSWORD_ACTION = "changeaccountpassword";
    private static final String PURCHASES_ACTION = "purchases_by_services";
    private static final String PLANS_RESOURCE = "vpnsdk/purchases.json";

    public static final int CODE_UNKNOWN_REQUEST = 400;

    private final KSAccountStore store;

    public KSTransport(KSAccountStore store) {
        this.store = store;
    }

    public KSResponse sendRequest(KSRequest request) throws KSException {
        store.requireConnection();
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
            return new KSResponse(KSResponse.CODE_SUCCESS, plansFor(
                    request.getParameter("product"), request.getParameter("purchase_platform")));
        }
        throw new KSException(new KSResponse(CODE_UNKNOWN_REQUEST, "Unknown request: " + request.action));
    }

    /** The answer to purchases_by_services: the file's plans for the product and platform, in the file's order. */
    private static String plansFor(String product, String platform) {
        try {
            JSONArray plans = readData(PLANS_RESOURCE).getJSONArray("plans");
            JSONArray matching = new JSONArray();
            for (int i = 0; i < plans.length(); i++) {
                JSONObject plan = plans.getJSONObject(i);
                if (plan.getString("product").equals(product) && plan.getString("platform").equals(platform)) {
                    matching.put(plan);
                }
            }
            return new JSONObject().put("purchases", matching).toString();
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot read " + PLANS_RESOURCE, e);
        }
    }

    /** One of the stand-in backend's JSON data files on the classpath, such as vpnsdk/servers.json. */
    public static JSONObject readData(String resource) {
        try (InputStream input = KSTransport.class.getClassLoader().getResourceAsStream(resource)) {
            if (input == null) {
                throw new IllegalStateException(resource + " is not on the classpath");
            }
            return new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }
}
