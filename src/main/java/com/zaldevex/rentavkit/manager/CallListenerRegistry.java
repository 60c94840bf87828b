/*
 * Routes call events from the signalling layer to the listener registered for a call or room id,
 * through one shared registry. Listeners are stored in a static map keyed by that id, and
 * registration, removal and clearing are synchronized. Each event method follows the same rule.
 * With an empty id, it delivers to the first listener in map iteration order that is an
 * AbsVideoActivity and stops there. With a non-empty id, it delivers only to the listener stored
 * under that exact id. An unknown id does nothing.
 */
package com.zaldevex.rentavkit.manager;

import android.text.TextUtils;

import com.zaldevex.rentavkit.AbsVideoActivity;
import com.zaldevex.rentavkit.call.CallEventListener;

import java.util.HashMap;

public class CallListenerRegistry {
    private static CallListenerRegistry instance = new CallListenerRegistry();
    /**
     * Holds one listener per id; call events use call ids and answer, busy and cover queries use
     * room ids, all in this same map.
     */
    private static HashMap<String, CallEventListener> listeners = new HashMap<>();

    private CallListenerRegistry() {

    }

    public static CallListenerRegistry getInstance() {
        return instance;
    }

    /**
     * First registration wins: a second listener for an id already present is ignored, not swapped
     * in.
     */
    public  synchronized void registeredListener(String callId, CallEventListener callEventListener) {
        if (listeners.containsKey(callId)) {
            return;
        }
        listeners.put(callId, callEventListener);
    }

    /**
     * Removal is by id alone; the listener argument is not compared, so any listener under that id
     * is dropped.
     */
    public synchronized void unregisterListener(String callId, CallEventListener callEventListener) {
        if (listeners.containsKey(callId)) {
            listeners.remove(callId);
        }
    }

    public synchronized void cleanAllAnswerListener() {
        listeners.clear();
    }

    /**
     * Example: with an empty callId and listeners {"a": activity, "b": other}, only the activity
     * receives otherHangUp. If no AbsVideoActivity is registered, nothing is notified.
     */
    public void otherHangUp(long time, String callId) {
        if (TextUtils.isEmpty(callId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherHangUp(time);
                    return;
                }
            }
        } else if (listeners.containsKey(callId)) {
            listeners.get(callId).otherHangUp(time);
        }
    }

    public void otherCancel(String callId) {
        if (TextUtils.isEmpty(callId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherCancel();
                    return;
                }
            }
        } else if (listeners.containsKey(callId)) {
            listeners.get(callId).otherCancel();
        }
    }

    public void otherRefuse(String callId) {
        if (TextUtils.isEmpty(callId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherRefuse();
                    return;
                }
            }
        } else if (listeners.containsKey(callId)) {
            listeners.get(callId).otherRefuse();
        }
    }

    public void otherSwitchAudio(String callId) {
        if (TextUtils.isEmpty(callId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherSwitchAudio();
                    return;
                }
            }
        } else if (listeners.containsKey(callId)) {
            listeners.get(callId).otherSwitchAudio();
        }
    }

    /**
     * Looks up by roomId and also passes roomId on to the listener, so the listener receives the
     * same id it was registered under.
     */
    public void otherAnswer(int mediaType, String roomId, String avToken) {
        if (TextUtils.isEmpty(roomId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherAnswer(mediaType, roomId, avToken);
                    return;
                }
            }
        } else if (listeners.containsKey(roomId)) {
            listeners.get(roomId).otherAnswer(mediaType, roomId, avToken);
        }
    }

    public void otherBusy(int mediaType, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    listener.otherBusy(mediaType, roomId);
                    return;
                }
            }
        } else if (listeners.containsKey(roomId)) {
            listeners.get(roomId).otherBusy(mediaType, roomId);
        }
    }

    /**
     * Defaults to false when no listener matches, so callers cannot tell "not float style" from
     * "no listener".
     */
    public boolean isFloatCoverStyle(String roomId) {
        boolean isFloatCover = false;
        if (TextUtils.isEmpty(roomId)) {
            for (CallEventListener listener : listeners.values()) {
                if (listener instanceof AbsVideoActivity) {
                    isFloatCover = listener.isFloatCoverStyle();
                    break;
                }
            }
        } else if (listeners.containsKey(roomId)) {
            isFloatCover = listeners.get(roomId).isFloatCoverStyle();
        }
        return isFloatCover;
    }
}
