// Stand-in for the VPN SDK: the sign-in service (email and temporary logins, migration, password recovery), in memory.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;

public class KSAuthorizer {

    private final KSAccountStore store;

    public KSAuthorizer(KSAccountStore store) {
        this.store = store;
    }

    /** Registers the email account and signs it in. */
    public KSAccountUserInfo registerWithLogin(String email, String password, boolean marketingEmails) throws KSException {
        store.requireConnection();
        return new KSAccountUserInfo(store.register(email, password, marketingEmails).getUserName());
    }

    public KSAccountUserInfo authorizeWithLogin(String email, String password) throws KSException {
        store.requireConnection();
        return new KSAccountUserInfo(store.authorize(email, password).getUserName());
    }

    /** 302 when there is no temporary login for the id yet. */
    public KSAccountUserInfo authorizeWithTemporaryLogin(String id) throws KSException {
        store.requireConnection();
        return new KSAccountUserInfo(store.authorizeTemporary(id).getUserName());
    }

    public KSAccountUserInfo registerWithTemporaryLogin(String id, String name) {
        return new KSAccountUserInfo(store.registerTemporary(id).getUserName());
    }

    /** 502 when there is no temporary login for the id to migrate. */
    public KSAccountUserInfo migrateFromTemporaryLogin(String id, String email, String password, boolean marketingEmails)
            throws KSException {
        store.requireConnection();
        return new KSAccountUserInfo(store.migrateTemporary(id, email, password, marketingEmails).getUserName());
    }

    /** True when a recovery mail goes out, i.e. the account exists. */
    public boolean recoverPassword(String email) {
        return store.hasAccount(email);
    }
}
