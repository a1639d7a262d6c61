// Stand-in for the VPN SDK: the sign-in service's accounts, guest (temporary) logins and session, kept in memory.
package com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth;

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Email accounts (email -> password, marketing flag, expiry), the guest login of each temporary
 * login id, and the signed-in account. A new account is unpaid: it expires when it is created.
 */
public class KSAccountStore {

    public static final int CODE_WRONG_CREDENTIALS = 301;
    public static final int CODE_NOT_FOUND = 302;
    public static final int CODE_ALREADY_REGISTERED = 303;
    public static final int CODE_WRONG_PASSWORD = 305;
    public static final int CODE_USER_NOT_EXIST = 402;
    public static final int CODE_NO_TEMPORARY_LOGIN = 502;

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long PAID_DAYS = 30;

    private static final KSAccountStore INSTANCE = new KSAccountStore();

    /** One account of the sign-in service; a guest has no password. */
    public static final class Account {
        final String userName;
        String password;
        final boolean marketingEmails;
        final boolean guest;
        long expirationTime;

        Account(String userName, String password, boolean marketingEmails, boolean guest, long expirationTime) {
            this.userName = userName;
            this.password = password;
            this.marketingEmails = marketingEmails;
            this.guest = guest;
            this.expirationTime = expirationTime;
        }

        public String getUserName() {
            return userName;
        }

        /** In milliseconds since the epoch. */
        public long getExpirationTime() {
            return expirationTime;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> temporaryLogins = new HashMap<>();
    private Account session;
    private boolean offline;

    public static KSAccountStore getInstance() {
        return INSTANCE;
    }

    private static KSException error(int code, String message) {
        return new KSException(new KSResponse(code, message));
    }

    /** A request that gets no answer, as on a lost connection, fails with a KSException without a response. */
    public synchronized void requireConnection() throws KSException {
        if (offline) {
            throw new KSException(null);
        }
    }

    public synchronized boolean hasAccount(String email) {
        return accounts.containsKey(email);
    }

    public synchronized Account register(String email, String password, boolean marketingEmails) throws KSException {
        if (accounts.containsKey(email)) {
            throw error(CODE_ALREADY_REGISTERED, "This email is already registered");
        }
        Account account = new Account(email, password, marketingEmails, false, System.currentTimeMillis());
        accounts.put(email, account);
        session = account;
        return account;
    }

    public synchronized Account authorize(String email, String password) throws KSException {
        Account account = accounts.get(email);
        if (account == null || !account.password.equals(password)) {
            throw error(CODE_WRONG_CREDENTIALS, "Wrong email or password");
        }
        session = account;
        return account;
    }

    public synchronized Account authorizeTemporary(String id) throws KSException {
        Account account = temporaryLogins.get(id);
        if (account == null) {
            throw error(CODE_NOT_FOUND, "No temporary login for this device");
        }
        session = account;
        return account;
    }

    /** Creates a new guest login for the id (replacing an earlier one) and signs it in. */
    public synchronized Account registerTemporary(String id) {
        String name = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        Account account = new Account(name, null, false, true, System.currentTimeMillis());
        temporaryLogins.put(id, account);
        session = account;
        return account;
    }

    /** Turns the guest login of the id into an email account that keeps its expiry, and signs it in. */
    public synchronized Account migrateTemporary(String id, String email, String password, boolean marketingEmails)
            throws KSException {
        Account guest = temporaryLogins.get(id);
        if (guest == null) {
            throw error(CODE_NO_TEMPORARY_LOGIN, "No temporary login to migrate");
        }
        if (accounts.containsKey(email)) {
            throw error(CODE_ALREADY_REGISTERED, "This email is already registered");
        }
        Account account = new Account(email, password, marketingEmails, false, guest.expirationTime);
        temporaryLogins.remove(id);
        accounts.put(email, account);
        session = account;
        return account;
    }

    /** Changes the password of the signed-in email account after checking the old one. */
    public synchronized void changePassword(String oldPassword, String newPassword) throws KSException {
        Account account = getSessionAccount();
        if (account.guest) {
            throw error(CODE_NOT_FOUND, "A temporary login has no password");
        }
        if (!account.password.equals(oldPassword)) {
            throw error(CODE_WRONG_PASSWORD, "Wrong current password");
        }
        account.password = newPassword;
    }

    /** The signed-in account; 302 when no one is signed in or the account no longer exists. */
    public synchronized Account getSessionAccount() throws KSException {
        if (session == null || !(accounts.containsValue(session) || temporaryLogins.containsValue(session))) {
            throw error(CODE_NOT_FOUND, "The account is not found, please sign in again");
        }
        return session;
    }

    public synchronized void signOut() {
        session = null;
    }

    // For tests only: nothing in the app calls the methods below.

    /** Finds an email account, or a guest login by its user name. */
    private Account find(String userName) {
        Account account = accounts.get(userName);
        if (account != null) {
            return account;
        }
        for (Account guest : temporaryLogins.values()) {
            if (guest.userName.equals(userName)) {
                return guest;
            }
        }
        return null;
    }

    /** Paid: expires some days ahead; unpaid: expires now. False when there is no such account. */
    public synchronized boolean setPaid(String userName, boolean paid) {
        Account account = find(userName);
        if (account == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        account.expirationTime = paid ? now + PAID_DAYS * DAY_MS : now;
        return true;
    }

    /** False when there is no such account. */
    public synchronized boolean remove(String userName) {
        Account account = find(userName);
        if (account == null) {
            return false;
        }
        accounts.values().remove(account);
        temporaryLogins.values().remove(account);
        return true;
    }

    public synchronized void setOffline(boolean offline) {
        this.offline = offline;
    }

    public synchronized void reset() {
        accounts.clear();
        temporaryLogins.clear();
        session = null;
        offline = false;
    }
}
