package com.gallera.commonlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * What the requests tell the servers about the device and the app: time stamp, device id, version
 * code, request id, the device's IP addresses, and which apps (markets) are installed.
 */
public class DeviceInfo {

    /** Time stamp of a request, in milliseconds. */
    public static long getSysTimestamp() {
        return System.currentTimeMillis();
    }

    /** The device id: the phone's IMEI where it may be read, else the Android id; "" if neither. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                id = telephony.getDeviceId();
            }
        } catch (Exception e) {
            // No permission or no phone: the Android id is used
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** The app's version code; 0 if the package can't be read. */
    public static int getVersionInt(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Id of one request: 8 characters of a random UUID, ":" and the local time (yyyyMMddHHmmss). */
    public static String buildRequestId() {
        String uuid = UUID.randomUUID().toString();
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        return uuid.substring(0, 8) + ":" + time;
    }

    /** The Wi-Fi IPv4 address, or "" when Wi-Fi is off or has none. */
    @SuppressLint("MissingPermission")
    public static String getWifiIp(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null || !wifi.isWifiEnabled()) {
                return "";
            }
            WifiInfo info = wifi.getConnectionInfo();
            int ip = info == null ? 0 : info.getIpAddress();
            if (ip == 0) {
                return "";
            }
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        } catch (Exception e) {
            return "";
        }
    }

    /** The first non-loopback IPv4 address of the mobile network interfaces, or "". */
    public static String getGpsIp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> addresses = nif.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces readable
        }
        return "";
    }

    /** Whether the app of the package is installed. */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Packages of the installed app markets (apps that open market:// links). */
    public static List<String> checkMarket(Context context) {
        List<String> markets = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found != null) {
            for (ResolveInfo info : found) {
                if (info.activityInfo != null && !markets.contains(info.activityInfo.packageName)) {
                    markets.add(info.activityInfo.packageName);
                }
            }
        }
        return markets;
    }
}
