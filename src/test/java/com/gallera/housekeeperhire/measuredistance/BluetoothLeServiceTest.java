package com.gallera.housekeeperhire.measuredistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choosing a rangefinder binds BluetoothLeService, which connects to the device; the connection
 * reaches the screen's listener through the service's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLeServiceTest {

    @Test
    public void choosingARangefinderConnectsItThroughTheService() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(new Intent()));
        // what the connect screen does when it opens and when a device of its list is tapped
        BlueDeviceManager.getInstance().init(app);
        BlueDeviceManager.MC_SDK().SDKregisterReceiver();
        List<Boolean> connections = new ArrayList<>();
        MeasureDistanceManager.getInstance().setOnConnectBlueListener(connections::add);
        MeasureDistanceManager.getInstance().initCallBack();
        BluetoothDevice rangefinder = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        MeasureDistanceManager.getInstance().connectBlue(rangefinder);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(rangefinder).getBluetoothGatts().size());
        shadowOf(rangefinder).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[true]", connections.toString());
        assertTrue(BlueDeviceManager.MC_SDK().mConnected());
    }
}
