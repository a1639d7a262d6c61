/*
 * Converts purchase service kinds to and from lowercase strings. toString gives each constant its
 * fixed string, and parse reads a string back without regard to case, returning UNDEF for any text
 * it does not recognise.
 */
package com.caltabex.vpn.utils.models;

public enum PurchaseService {
    VPN,
    CHECKLIST_VPN,
    VPN_SLOT,
    VPN_IP,
    VPN_SERVER,
    UNDEF;

    /**
     * These strings are compile-time constants, which lets parse use them as switch labels.
     * toString and parse share them, so parse(x.toString()) returns x for every constant.
     */
    private static final String VPN_VAL = "vpn";
    private static final String CHECKLIST_VPN_VAL = "checklistvpn";
    private static final String VPN_SLOT_VAL = "vpnslot";
    private static final String VPN_IP_VAL = "vpnip";
    private static final String VPN_SERVER_VAL = "vpnserver";
    private static final String UNDEF_VAL = "undef";

    @Override
    public String toString() {
        switch (this) {
            case VPN:
                return VPN_VAL;
            case CHECKLIST_VPN:
                return CHECKLIST_VPN_VAL;
            case VPN_SLOT:
                return VPN_SLOT_VAL;
            case VPN_IP:
                return VPN_IP_VAL;
            case VPN_SERVER:
                return VPN_SERVER_VAL;
            case UNDEF:
            default:
                return UNDEF_VAL;
        }
    }

    /**
     * The input is lowercased before matching, so "VpnSlot" and "vpnslot" both give VPN_SLOT. A
     * null argument throws NullPointerException at toLowerCase. Both "undef" and unknown text such
     * as "wifi" reach default and give UNDEF.
     */
    public static PurchaseService parse(String serviceString) {
        String lower = serviceString.toLowerCase();
        switch (lower) {
            case VPN_VAL:
                return PurchaseService.VPN;
            case CHECKLIST_VPN_VAL:
                return PurchaseService.CHECKLIST_VPN;
            case VPN_SLOT_VAL:
                return PurchaseService.VPN_SLOT;
            case VPN_IP_VAL:
                return PurchaseService.VPN_IP;
            case VPN_SERVER_VAL:
                return PurchaseService.VPN_SERVER;
            default:
                return PurchaseService.UNDEF;
        }
    }
}
