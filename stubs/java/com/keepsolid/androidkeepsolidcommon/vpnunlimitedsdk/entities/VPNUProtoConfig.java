// Stand-in for the VPN SDK: a VPN protocol with its transport, and the protocols the VPN device supports.
package com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The string form is the protocol's name, then "_" and the transport's name unless the transport
 * is UNDEF, e.g. "ovpn", "wise_tcp", "ikev2_udp". Parsing it gives an equal config; null or an
 * unknown form gives a config with a null protocol and transport, whose string form is "".
 */
public class VPNUProtoConfig {

    public enum ProtocolType {
        OVPN("ovpn"), WISE("wise"), IKEV2("ikev2"), WIREGUARD("wireguard");

        private final String protoName;

        ProtocolType(String protoName) {
            this.protoName = protoName;
        }
    }

    public enum Transport {
        UNDEF(""), TCP("tcp"), UDP("udp");

        private final String transportName;

        Transport(String transportName) {
            this.transportName = transportName;
        }
    }

    /** In order of preference. */
    private static final List<VPNUProtoConfig> SUPPORTED = Arrays.asList(
            new VPNUProtoConfig(ProtocolType.IKEV2, Transport.UDP),
            new VPNUProtoConfig(ProtocolType.OVPN, Transport.UNDEF),
            new VPNUProtoConfig(ProtocolType.WISE, Transport.UDP),
            new VPNUProtoConfig(ProtocolType.WISE, Transport.TCP),
            new VPNUProtoConfig(ProtocolType.WIREGUARD, Transport.UDP));

    private final ProtocolType protocolType;
    private final Transport transport;

    public VPNUProtoConfig(ProtocolType protocolType, Transport transport) {
        this.protocolType = protocolType;
        this.transport = transport;
    }

    public VPNUProtoConfig(String protoString) {
        ProtocolType type = null;
        Transport parsedTransport = null;
        if (protoString != null) {
            int separator = protoString.indexOf('_');
            String typeName = separator < 0 ? protoString : protoString.substring(0, separator);
            String transportName = separator < 0 ? "" : protoString.substring(separator + 1);
            for (ProtocolType candidate : ProtocolType.values()) {
                if (candidate.protoName.equals(typeName)) {
                    type = candidate;
                }
            }
            for (Transport candidate : Transport.values()) {
                if (candidate.transportName.equals(transportName)) {
                    parsedTransport = candidate;
                }
            }
            // "x_" is not a valid form: UNDEF is written without the separator.
            if (type == null || parsedTransport == null || (separator >= 0 && parsedTransport == Transport.UNDEF)) {
                type = null;
                parsedTransport = null;
            }
        }
        this.protocolType = type;
        this.transport = parsedTransport;
    }

    public ProtocolType getProtocolType() {
        return protocolType;
    }

    public Transport getTransport() {
        return transport;
    }

    public String getProtoString() {
        if (protocolType == null) {
            return "";
        }
        if (transport == null || transport == Transport.UNDEF) {
            return protocolType.protoName;
        }
        return protocolType.protoName + "_" + transport.transportName;
    }

    public static List<String> getSupportedProtocolsString() {
        List<String> protocols = new ArrayList<>();
        for (VPNUProtoConfig config : SUPPORTED) {
            protocols.add(config.getProtoString());
        }
        return protocols;
    }

    public static boolean isSupportedProto(String protoString) {
        return SUPPORTED.contains(new VPNUProtoConfig(protoString));
    }

    @Override
    public String toString() {
        return getProtoString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VPNUProtoConfig)) {
            return false;
        }
        VPNUProtoConfig other = (VPNUProtoConfig) o;
        return protocolType == other.protocolType && transport == other.transport;
    }

    @Override
    public int hashCode() {
        return 31 * (protocolType == null ? 0 : protocolType.hashCode()) + (transport == null ? 0 : transport.hashCode());
    }
}
