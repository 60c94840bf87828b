/*
 * Routes remote call events to registered CallEventCallback objects keyed by caller id, through
 * one eagerly built singleton over a static map. Screens register under a caller id and unregister
 * when done. Hang-up, cancel, refuse, audio switch, answer and busy events are forwarded to the
 * callback whose id matches. When an event carries no caller id, each dispatcher instead hands it
 * to the first registered callback that is an AbsVideoActivity and stops there. Registering,
 * removing and clearing are synchronized, while the dispatchers read the map directly.
 */
package com.zaldevex.avuikit.manager;

import android.text.TextUtils;

import com.zaldevex.avuikit.AbsVideoActivity;
import com.zaldevex.avuikit.a.CallEventCallback;

import java.util.HashMap;

public class CallListenerManager {

    /**
     * Keyed by caller id, with one callback per id; being static, it is shared by every use of the
     * singleton in the process.
     */
    private static HashMap<String, CallEventCallback> listeners = new HashMap<>();

    private static CallListenerManager instance = new CallListenerManager();

    private CallListenerManager() {

    }

    public static CallListenerManager getInstance() {
        return instance;
    }

    /**
     * First registration wins: a second call with an id that is already present is ignored and
     * does not replace the stored callback, so the earlier holder must unregister first.
     */
    public synchronized void registeredListener(String callerId, CallEventCallback callback) {
        if (listeners.containsKey(callerId)) {
            return;
        }
        listeners.put(callerId, callback);
    }

    /**
     * Removes by id alone; the callback argument is never compared, so whatever is stored under
     * the id is dropped, and an unknown id does nothing.
     */
    public synchronized void unregisterListener(String callerId, CallEventCallback callback) {
        if (listeners.containsKey(callerId)) {
            listeners.remove(callerId);
        }
    }

    public synchronized void cleanAllAnswerListener() {
        listeners.clear();
    }

    public void otherHangUp(long duration, String callerId) {

        // Empty or null id: the first AbsVideoActivity met in HashMap iteration order gets the
        // event and the loop returns; with no such listener nothing happens. The dispatchers below
        // follow the same pattern.
        if (TextUtils.isEmpty(callerId)) {

            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherHangUp(duration);
                    return;
                }
            }
            return;
        }

        // With an id, only its exact match is notified; an unregistered id is silently dropped.
        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherHangUp(duration);
        }
    }

    public void otherCancel(String callerId) {

        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherCancel();
                    return;
                }
            }
            return;
        }

        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherCancel();
        }
    }

    public void otherRefuse(String callerId) {

        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherRefuse();
                    return;
                }
            }
            return;
        }

        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherRefuse();
        }
    }

    public void otherSwitchAudio(String callerId) {
        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherSwitchAudio();
                    return;
                }
            }
            return;
        }

        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherSwitchAudio();
        }
    }

    public void otherAnswer(int mediaType, String callerId, String roomId) {
        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherAnswer(mediaType, callerId, roomId);
                    return;
                }
            }
            return;
        }


        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherAnswer(mediaType, callerId, roomId);
        }
    }


    public void otherBusy(int busyCode, String callerId) {
        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherBusy(busyCode, callerId);
                    return;
                }
            }
            return;
        }
        if (listeners.containsKey(callerId)) {
            listeners.get(callerId).otherBusy(busyCode, callerId);
        }
    }

    /**
     * Returns false when nothing matches, both for an empty id with no AbsVideoActivity registered
     * and for an unknown id.
     */
    public boolean isFloatCoverStyle(String callerId) {
        if (TextUtils.isEmpty(callerId)) {
            for (CallEventCallback listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    return listener.isFloatCoverStyle();
                }
            }
            return false;
        }
        if (listeners.containsKey(callerId)) {
            return listeners.get(callerId).isFloatCoverStyle();
        }
        return false;
    }

}
