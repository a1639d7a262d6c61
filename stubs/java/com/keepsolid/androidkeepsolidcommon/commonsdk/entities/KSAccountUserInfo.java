// Stand-in for the VPN SDK: the sign-in service's user info of the signed-in account.
package com.keepsolid.androidkeepsolidcommon.commonsdk.entities;

public class KSAccountUserInfo {

    private final String userName;

    public KSAccountUserInfo(String userName) {
        this.userName = userName;
    }

    /** The email, or the generated name of a temporary login. */
    public String getUserName() {
        return userName;
    }
}
