/*
 * Wraps Bluetooth LE scanning and a bound BluetoothLeService connection behind one shared
 * instance, and turns the service's broadcasts into callbacks. init must run first: it stores the
 * context, creates the Handler and looks up the adapter and scanner that the scan, receiver and
 * bind methods use. A caller sets the device address, binds the service (which connects as soon as
 * it binds) and registers the receiver. gattReceiver then reports connect and disconnect, picks
 * the data characteristic after service discovery, and parses incoming text into maps keyed by
 * "type" for the ConnectResultCallback. MeasureAction writes a command to that characteristic
 * while connected.
 */
package com.gallera.housekeeperhire.measuredistance;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BlueDeviceManager {
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private Handler handler;
    /**
     * Stays null until the first scan starts or stops, so callers compare it with Boolean.TRUE
     * rather than unboxing it.
     */
    public Boolean scanning;
    private Context context;
    private ScanCallback scanCallback;
    /**
     * The service connection and SDKconnect both read this address, and connect is called as soon
     * as the service binds, so it must be set before SDKbindService.
     */
    private String deviceAddress, deviceName;
    /***
     * 监听设备连接的回调
     * **/
    public interface ConnectResultCallback {
        void connectResult(Map data);
    }

    /***
     * 扫描到设备的回调
     * **/
    public interface ScanCallback {
        void scanResult(BluetoothDevice device);
    }

    private ConnectResultCallback connectCallback;

    /***
     * 扫描设备回调
     * **/
    public void setmScanCallBack(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /***
     * 连接回调
     * **/
    public void setmConnectCallBack(ConnectResultCallback callback) {
        BlueDeviceManager.this.connectCallback = callback;
    }

    private BlueDeviceManager() {
    }

    /**
     * Holder idiom: the JVM builds the instance the first time SdkHolder is touched, which gives
     * one-time, thread-safe construction without explicit locking.
     */
    private static class SdkHolder {
        private static final BlueDeviceManager instance = new BlueDeviceManager();
    }

    public static BlueDeviceManager MC_SDK() {
        return BlueDeviceManager.getInstance();
    }

    public static BlueDeviceManager getInstance() {
        return BlueDeviceManager.SdkHolder.instance;
    }

    public void init(Context context) {
        //使用同步代码块保证满足条件执行一次
        synchronized (this) {
            // Setup runs only while no adapter is known. If the device has none, the field stays
            // null, a toast is shown, and a later call tries again. The Handler binds to the
            // calling thread's Looper, so this must run on a thread that has one, such as the main
            // thread.
            if (bluetoothAdapter == null) {
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                // Checked only when Java assertions are enabled; otherwise a null manager fails on
                // the next line.
                assert bluetoothManager != null;
                bluetoothAdapter = bluetoothManager.getAdapter();
                this.context = context;
                handler = new Handler();
                if (!isSupportBlue()) {
                    // 提示设备不支持蓝牙
                    Toast.makeText(context, R.string.blue_device_manager_string, Toast.LENGTH_SHORT).show();
                    return;
                }
                leScanner = bluetoothAdapter.getBluetoothLeScanner();
            }
        }
    }

    public boolean isSupportBlue() {
        return bluetoothAdapter != null;
    }

    public boolean isBlueEnable() {
        return isSupportBlue() && bluetoothAdapter.isEnabled();
    }

    public Boolean mScanning() {
        return scanning;
    }

    public boolean mConnected() {
        return connected;
    }


    public void startScanDevice() {
        // When Bluetooth is unsupported or switched off, nothing happens and scanning keeps its
        // old value.
        if (isBlueEnable()) {
            // Drops any pending auto-stop from an earlier call, so each call restarts the full
            // window instead of ending early.
            handler.removeCallbacksAndMessages(null);
            // After 10 * 1000 ms, that is 10 seconds, the scan stops on its own and scanning
            // returns to false.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanning = false;
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            }, 10 * 1000);
            scanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
        }
    }

    public void stopScanDevice() {
        // Cancels the scheduled auto-stop so it cannot fire later against a new scan; needs init
        // to have set handler and adapter.
        handler.removeCallbacksAndMessages(null);
        scanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    /***
     * 设置设备地址
     * **/
    public void setmDeviceAddress(String address) {
        this.deviceAddress = address;
    }

    /***
     * 设置设备名称
     * **/
    public void setmDeviceName(String name) {
        this.deviceName = name;
    }

    public String getmDeviceName() {
        return deviceName;
    }

    public String getmDeviceAddress() {
        return deviceAddress;
    }

    public void SDKregisterReceiver() {
        // Uses the context saved by init; the filter's four actions are exactly the ones
        // gattReceiver branches on.
        context.registerReceiver(gattReceiver, createIntentFilter());
    }

    public void SDKunRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so call this only after SDKregisterReceiver.
        context.unregisterReceiver(gattReceiver);
    }

    private static IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Only the device is forwarded; RSSI and scan record are dropped. setmScanCallBack has
            // to be called before scanning, because this calls scanCallback directly.
            scanCallback.scanResult(device);
        }
    };


    /**
     * Builds "<first line>and<rest>". If the last line has no "2C" it is appended unchanged;
     * otherwise the text before the first "2C" becomes the distance, and the text after the last
     * "2C", cut at "0D 0A 00", becomes the angle. Example: "X\nY2CZ0D 0A 00" gives "Xand(距离)
     * Y\n(角度) Z". A single line is both first and last line; null input returns null.
     */
    private String parseData(String data) {
        if (data != null) {
            String[] beforArr = data.split("\n");
            // split drops trailing empty strings, so only input made solely of newlines, such as
            // "\n", gives an empty array; "" gives one empty element.
            if (beforArr.length == 0) {
                return null;
            }
            String firsrLine = beforArr[beforArr.length - 1];
            if (!firsrLine.contains("2C")) {
                return beforArr[0] + "and" + firsrLine;
            } else {
                String[] line = firsrLine.split("2C");
                String distance = line.length > 0 ? line[0] : "";
                String[] tempdata = line.length > 0 ? line[line.length - 1].split("0D 0A 00") : new String[0];
                String angle = tempdata.length > 0 ? tempdata[0] : "";
                distance = "(距离) " + distance + "\n";
                angle = "(角度) " + angle;
                return beforArr[0] + "and" + distance + angle;
            }
        }
        return null;
    }

    public void MeasureAction() {
        // Sends only while connected and after service discovery has chosen notifyCharacteristic;
        // otherwise the call does nothing. The command bytes go to the same characteristic that
        // delivers notifications.
        if (connected) {
            try {
                byte[] strBytes = "dt\r\n\0".getBytes("ASCII");
                if (notifyCharacteristic == null)
                    return;
                notifyCharacteristic.setValue(strBytes);
                leService.writeCharacteristic(notifyCharacteristic);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    // 服务监听者
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            leService = ((BluetoothLeService.LocalBinder) service).getService();
            // If initialize fails, the service stays bound but no connection is tried; SDKconnect
            // can try again later.
            if (!leService.initialize()) {
                return;
            }
            // Automatically connects to the device upon successful start-up
            // initialization.
            // 根据蓝牙地址连接设备
            leService.connect(deviceAddress);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's process is lost, not on a normal unbind.
            leService = null;
        }
    };

    /***
     * 连接蓝牙
     * **/
    public void SDKbindService() {
        // BIND_AUTO_CREATE creates the service if needed; the connection to deviceAddress starts
        // in onServiceConnected, not here.
        Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
        context.bindService(gattServiceIntent, serviceConnection, context.BIND_AUTO_CREATE);
        // Records that binding was requested, so SDKunBindService unbinds at most once per bind.
        bound = true;
    }

    public void SDKunBindService() {
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
            // Clearing leService turns SDKconnect and SDKdisConnect into no-ops until the next
            // bind completes.
            leService = null;
        }
    }

    public void SDKconnect() {
        if (leService != null) {
            leService.connect(deviceAddress);
        }
    }

    public void SDKdisConnect() {
        if (leService != null) {
            leService.disconnect();
        }
    }

    private BluetoothLeService leService;
    private boolean bound;
    /**
     * Set during service discovery to the data characteristic when it supports notifications;
     * MeasureAction writes to it.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    //连接标识
    public boolean connected;
    // Handles various events fired by the Service.
    // ACTION_GATT_CONNECTED: connected to a GATT server.
    // ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
    // ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
    // ACTION_DATA_AVAILABLE: received data from the device.

    private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Type "1" is sent on connect and "2" on disconnect, both with null data. Type "3"
            // carries the "data" and "asdata" strings. Service discovery sends nothing.
            // connectCallback must be set before the receiver is registered.
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                connected = true;
                Map map = new HashMap();
                map.put("type", "1");
                map.put("data", null);
                connectCallback.connectResult(map);

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                connected = false;
                Map map = new HashMap();
                map.put("type", "2");
                map.put("data", null);
                connectCallback.connectResult(map);

            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // 查找测量数据特性并按其属性读取、写入或订阅通知
                final List<BluetoothGattService> gattServices = leService.getSupportedGattServices();
                if (CollectionUtils.isEmpty(gattServices)) {
                    return;
                }
                // Only the service with UUID 0000ffb0-0000-1000-8000-00805f9b34fb is examined, and
                // within it the characteristic equal to GattUuids.dataCharacteristicUuid.
                for (BluetoothGattService gattService : gattServices) {
                    String uuid = gattService.getUuid().toString();
                    if (uuid.equals("0000ffb0-0000-1000-8000-00805f9b34fb")) {
                        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(
                                UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"));
                        if (gattCharacteristic == null) {
                            continue;
                        }
                        //根据特性的类型读取or写入数据
                        int gattPro = gattCharacteristic.getProperties();
                        // 0x02, 0x08 and 0x10 are BluetoothGattCharacteristic.PROPERTY_READ,
                        // PROPERTY_WRITE and PROPERTY_NOTIFY. The read and write branches first
                        // switch off notifications on any earlier choice. The notify check runs
                        // last, so a characteristic that can both read or write and notify still
                        // ends up as notifyCharacteristic, with notifications on.
                        if ((gattPro & 0x02) > 0) {
                            if (notifyCharacteristic != null) {
                                leService.setCharacteristicNotification(notifyCharacteristic, false);
                                notifyCharacteristic = null;
                            }
                            leService.readCharacteristic(gattCharacteristic);
                        }

                        if ((gattPro & 0x08) > 0) {
                            if (notifyCharacteristic != null) {
                                leService.setCharacteristicNotification(notifyCharacteristic, false);
                                notifyCharacteristic = null;
                            }
                            leService.writeCharacteristic(gattCharacteristic);
                        }

                        if ((gattPro & 0x10) > 0) {
                            notifyCharacteristic = gattCharacteristic;
                            leService.setCharacteristicNotification(gattCharacteristic, true);
                        }
                    }
                }
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // 解析后的数据以and分隔
                String data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                String finalDistance = parseData(data);
                if (finalDistance == null) {
                    return;
                }
                // datas[0] is the device's first line; datas[1] is the text up to the next "and",
                // which parseData built from the last line.
                String[] datas = finalDistance.split("and");
                if (datas.length == 0) {
                    return;
                }
                Map map = new HashMap();
                map.put("type", "3");
                map.put("data", datas[0]);//第一行的数据
                map.put("asdata", datas.length > 1 ? datas[1] : "");//最后一行解析后的数据
                connectCallback.connectResult(map);
            }
        }
    };

}
