package com.calbero.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetStateChangeReceiverTest {

    private final List<String> events = new ArrayList<>();
    private final NetStateChangeReceiver.NetStateObserver observer = new NetStateChangeReceiver.NetStateObserver() {
        @Override
        public void onNetDisconnected() {
            events.add("disconnected");
        }

        @Override
        public void onNetConnected(NetworkType networkType) {
            events.add(networkType.name());
        }
    };

    @After
    public void tearDown() {
        NetStateChangeReceiver.unRegisterObserver(observer);
    }

    @Test
    public void observersHearOfLostAndMobileConnections() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetStateChangeReceiver.registerReceiver(context);
        NetStateChangeReceiver.registerObserver(observer);

        shadowOf(manager).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setActiveNetworkInfo(lte);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NetStateChangeReceiver.unRegisterReceiver(context);
        assertEquals("[disconnected, NETWORK_4G]", events.toString());
    }
}
