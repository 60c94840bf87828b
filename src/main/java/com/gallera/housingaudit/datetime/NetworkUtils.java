/*
 * Reports connectivity through ConnectivityManager. checkNet gives a yes/no answer from the active
 * network. checkState_21 queries the wifi and mobile networks by type and encodes the result as 0,
 * 1 or 2.
 */
package com.gallera.housingaudit.datetime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public class NetworkUtils {

    /*
     * 获取网络连接状态
     * return boolean
     */
    public static boolean checkNet(Context context) {
        // Returns false when the service, the active network info or its connection is missing. A
        // true result needs both isConnected and a CONNECTED state.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /* ---------返回0代表没有，1代表wifi，2代表移动数据 --------------------------------------------- */


    /**
     * 获取当前网络连接状态
     *
     * @return 0：未联网, 1：wifi, 2: 移动数据
     */
    public static int checkState_21(Context context) {
        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each type lookup returns null when the device has no network of that kind, and that case
        // counts as not connected.
        NetworkInfo wifiInfo = connManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI);
        Boolean wifi = wifiInfo != null && wifiInfo.isConnected();
        NetworkInfo gprsInfo = connManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE);
        Boolean gprs = gprsInfo != null && gprsInfo.isConnected();
        // Wifi is checked first, so with both wifi and mobile connected the result is 1, not 2.
        if (wifi) {
            return 1;
        } else if (gprs) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 汇总所有网络的连接状态，汇总结果未被使用
     *
     * @return 始终返回0
     */

    public int checkState_21orNew(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = manager.getAllNetworks();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < networks.length; i++) {
            // 根据Network对象获取对应的连接信息
            NetworkInfo networkInfo = manager.getNetworkInfo(networks[i]);
            sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
        }
        return 0;
    }

}
