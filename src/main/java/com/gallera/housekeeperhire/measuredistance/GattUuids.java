/*
 * Static table from GATT UUID strings to readable names, with lookup falling back to the caller's
 * default when a UUID is not listed.
 */
package com.gallera.housekeeperhire.measuredistance;

import java.util.HashMap;

public class GattUuids {
    private static HashMap<String, String> names = new HashMap<>();
    /**
     * Same string that BlueDeviceManager searches for as its data characteristic; here it is
     * labelled as a heart-rate measurement.
     */
    public static String dataCharacteristicUuid ="0000ffb2-0000-1000-8000-00805f9b34fb";
    public static String clientConfigUuid = "00002902-0000-1000-8000-00805f9b34fb";
    static {
        // Heart Rate Service
        names.put("0000180d-0000-1000-8000-00805f9b34fb", "Heart Rate Service");
        names.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information Service");
        // Heart Rate Service Characteristics
        names.put(dataCharacteristicUuid, "Heart Rate Measurement");
        // Device Information Service Characteristics
        names.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
    }

    public static String lookup(String uuid, String defaultName) {
        String name = names.get(uuid);
        return name == null ? defaultName : name;
    }
}
