package com.belvitia.shopping.customer.utils.common;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.belvitia.shopping.customer.bean.commombean.AreaDeviceBean;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the devices of the local network: the device's own Wi-Fi address, a probe of every other
 * address of its /24 so the kernel's ARP cache fills, and the cached ip/mac pairs of that /24.
 */
public class IpMacDeviceUitls {

    private static final String TAG = "IpMacDeviceUitls";
    /**
     * NetBIOS name service port; any UDP port works, the send only has to make the kernel resolve
     * the address.
     */
    private static final int PROBE_PORT = 137;

    /**
     * The Wi-Fi address in dotted form; all four parts are 0 without a Wi-Fi connection.
     */
    public static String getIPAddressStr(Context context) {
        int ip = wifiIp(context);
        // The int holds the address in little-endian byte order.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * Sends an empty UDP packet to x.y.z.1 .. x.y.z.254 of the device's own address (itself
     * excepted), which makes the kernel ARP-resolve each one. Does nothing without an address.
     */
    public static void initAreaIp(Context context) {
        if (wifiIp(context) == 0) return;
        String localIp = getIPAddressStr(context);
        String prefix = subnetPrefix(localIp);
        try (DatagramSocket socket = new DatagramSocket()) {
            for (int i = 1; i < 255; i++) {
                String ip = prefix + i;
                if (ip.equals(localIp)) continue;
                try {
                    socket.send(new DatagramPacket(new byte[0], 0, InetAddress.getByName(ip), PROBE_PORT));
                } catch (IOException e) {
                    Log.d(TAG, "probe " + ip + " failed: " + e.getMessage());
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "no socket for the probe", e);
        }
    }

    /**
     * The complete entries of /proc/net/arp in the /24 of localIp, localIp itself excepted. Empty
     * when the cache cannot be read.
     */
    public static List<AreaDeviceBean> getAllCacheMac(String localIp) {
        List<AreaDeviceBean> list = new ArrayList<>();
        String prefix = subnetPrefix(localIp);
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            // First line: "IP address  HW type  Flags  HW address  Mask  Device".
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length < 4) continue;
                String ip = cols[0];
                String mac = cols[3];
                // Flags 0x0 / mac 00:00:00:00:00:00 mark an address that did not answer.
                if (ip.startsWith(prefix) && !ip.equals(localIp) && !"0x0".equals(cols[2])
                        && !"00:00:00:00:00:00".equals(mac)) {
                    list.add(new AreaDeviceBean(ip, mac));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "ARP cache not readable", e);
        }
        return list;
    }

    private static int wifiIp(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null || wm.getConnectionInfo() == null ? 0 : wm.getConnectionInfo().getIpAddress();
    }

    /**
     * "a.b.c.d" gives "a.b.c.".
     */
    private static String subnetPrefix(String ip) {
        return ip.substring(0, ip.lastIndexOf('.') + 1);
    }
}
