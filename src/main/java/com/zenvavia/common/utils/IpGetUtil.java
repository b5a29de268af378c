/*
 * Finds the device's first non-loopback IPv4 address by walking the local network interfaces,
 * without sending any network traffic.
 */
package com.zenvavia.common.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpGetUtil {
    /**
     * 本机第一个非回环的 IPv4 地址，没有时返回 ""
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped, and the first match in the
                    // platform's enumeration order wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // Failing to list the interfaces gives the same result as finding none.
            return "";
        }
        return "";
    }
}
