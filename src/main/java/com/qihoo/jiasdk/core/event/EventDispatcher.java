/*
 * Delivers integer events to registered BuildingDetailContract listeners, always on the main
 * thread. On the main thread dispatchEvent calls dispatch directly; otherwise it posts a message
 * that handleMessage turns back into a dispatch call. dispatch copies the listener map under the
 * object lock and sorts the copy with ListenerPriorityComparator. It then calls each listener's
 * actionPerformed until one returns CONSUMED or the map becomes empty. addListener and
 * removeListener synchronize on the same lock as the copy.
 */
package com.qihoo.jiasdk.core.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jiasdk.common.Logger2;
import com.qihoo.jiasdk.core.framework.ActionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Dispatches events to the registered listeners on the main thread,
 * in order of their priority.
 */
public class EventDispatcher implements Handler.Callback {

    /**
     * Maps each listener to its event filter, where a null filter means all events; addListener
     * always stores null.
     */
    private HashMap<BuildingDetailContract, HashSet<Integer>> listeners;

    private boolean paused = false;

    protected Handler handler;

    private static final int INVOKE_ACTION = 909;

    public EventDispatcher() {
        listeners = new HashMap<BuildingDetailContract, HashSet<Integer>>();
        handler = new Handler(Looper.getMainLooper(), this);
    }

    private final void dispatch(int eventId, Object...params) {
        
        if (listeners == null) {
            return;
        }
        
        List<Map.Entry<BuildingDetailContract, HashSet<Integer>>> sortedListeners;
        // Working on a copy lets listeners add or remove others during delivery, but a listener
        // removed mid-round may still be called from this copy.
        synchronized (this) {
            sortedListeners = new ArrayList<Map.Entry<BuildingDetailContract, 
                    HashSet<Integer>>>(listeners.entrySet());
        }
        
        // Sort the listeners so that higher priorities are notified first.
        Collections.sort(sortedListeners, new ListenerPriorityComparator(this));
        
        
        for (Map.Entry<BuildingDetailContract, HashSet<Integer>> notificationPair 
                : sortedListeners) {
            
            HashSet<Integer> actionFilter = notificationPair.getValue();
            
            // Listeners without a filter get every event, the others only
            // the events in their filter.
            if (actionFilter == null || actionFilter.contains(eventId)) {
                
                try {
                    // If a listener throws, the error is logged with the event id and the
                    // listener's class name, and delivery continues with the next listener.
                    BuildingDetailContract listener = notificationPair.getKey();
                    
                //pass the notification to the listener
                if (listener.actionPerformed(eventId, params) == ActionResult.CONSUMED) {
                    return;
                }

                // if the size is 0 then the event was killed in the handler
                // itself and subsequent notifications should be stopped
                if (listeners.size() == 0) {
                    return;
                }
                } catch (Throwable e) {
                    Logger2.logErrorWithTag("error", 
                            "Error while processing action " + eventId
                            + ", with listener " + 
                            notificationPair.getKey().getClass()
                            .getSimpleName());
                    e.printStackTrace();
                }
            }
        }
    }
    public final void dispatchEvent(int event, Object... params) {
        
       
        // From a worker thread the event id travels in arg1 and the params array in obj. For
        // example, event 5 sent from a background thread becomes a message with what=909 and
        // arg1=5, which is handled later on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            dispatch(event, params);
        } else {
            // handler is protected, so it is rebuilt on the main looper if it is found null.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper(), this);
            }
            final Message message = handler.obtainMessage(INVOKE_ACTION,
                    event, 0, params);
            message.sendToTarget();
        }

    }

    public final synchronized void addListener(final BuildingDetailContract listener) {
       
        if (listeners == null) {
            listeners = new HashMap<BuildingDetailContract, HashSet<Integer>>();
        }
        // Adding the same listener twice keeps the first entry and its filter.
        if (!listeners.containsKey(listener)) {
            listeners.put(listener, null);
        }
    }
    
    public final boolean isPaused() {
        return paused;
    }
    
    public final synchronized void removeListener(
            final BuildingDetailContract listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == INVOKE_ACTION) {
            dispatch(msg.arg1, (Object[])msg.obj);
        }
        return true;
    }
    
}
