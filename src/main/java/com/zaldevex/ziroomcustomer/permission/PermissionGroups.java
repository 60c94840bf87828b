package com.zaldevex.ziroomcustomer.permission;

import android.Manifest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The runtime permission groups: each group's name and the permissions it holds. A request that is
 * denied is handled one group at a time.
 */
public class PermissionGroups {

    public static final Map<String, List<String>> groupMap = new LinkedHashMap<>();

    static {
        groupMap.put(Manifest.permission_group.CALENDAR, Arrays.asList(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
        groupMap.put(Manifest.permission_group.CALL_LOG, Arrays.asList(
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS));
        groupMap.put(Manifest.permission_group.CAMERA, Arrays.asList(Manifest.permission.CAMERA));
        groupMap.put(Manifest.permission_group.CONTACTS, Arrays.asList(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS));
        groupMap.put(Manifest.permission_group.LOCATION, Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        groupMap.put(Manifest.permission_group.MICROPHONE, Arrays.asList(Manifest.permission.RECORD_AUDIO));
        groupMap.put(Manifest.permission_group.PHONE, Arrays.asList(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
                "com.android.voicemail.permission.ADD_VOICEMAIL", Manifest.permission.USE_SIP));
        groupMap.put(Manifest.permission_group.SENSORS, Arrays.asList(Manifest.permission.BODY_SENSORS));
        groupMap.put(Manifest.permission_group.SMS, Arrays.asList(
                Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS));
        groupMap.put(Manifest.permission_group.STORAGE, Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** The groups the given permissions fall in, each once, in the order of the permissions. */
    public static List<String> getGroups(List<String> permissions) {
        List<String> groups = new ArrayList<>();
        for (String permission : permissions) {
            for (Map.Entry<String, List<String>> entry : groupMap.entrySet()) {
                if (entry.getValue().contains(permission) && !groups.contains(entry.getKey())) {
                    groups.add(entry.getKey());
                }
            }
        }
        return groups;
    }
}
