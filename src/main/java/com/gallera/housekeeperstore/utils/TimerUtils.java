/*
 * Process-wide one-second ticker on the main thread: registered listeners get onSecondChanged
 * about once a second. register adds a listener and starts the tick chain. timerTask runs on the
 * main looper, calls each non-null listener, and reposts itself after 1000 ms while running stays
 * true. The chain stops on stop(), when a tick finds the list empty, or when a listener throws; a
 * later register starts it again. The tick, register and unRegister all hold the TimerUtils class
 * lock while touching the listener list.
 */
package com.gallera.housekeeperstore.utils;

import android.os.Handler;
import android.os.Looper;

import com.gallera.commonlib.utils.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class TimerUtils {

    private Handler handler;
    /**
     * Kept in registration order. A listener added twice is called twice per tick, and unRegister
     * removes one entry at a time.
     */
    private List<SecondChangeListener> listeners = new ArrayList<>();

    private boolean running;


    private TimerUtils() {
        handler = new Handler(Looper.getMainLooper());
    }

    private static TimerUtils instance;

    /**
     * Creates the instance under the class lock. The handler is bound to the main looper, so ticks
     * run on the UI thread whichever thread calls this first.
     */
    public static TimerUtils getInstance() {
        if (instance == null) {
            synchronized (TimerUtils.class) {
                if (instance == null) {
                    instance = new TimerUtils();
                }
            }
        }
        return instance;
    }

    public void start() {
        // Returns early while a chain is live, so repeated register calls do not post extra ticks
        // that would raise the rate.
        if (running) return;
        running = true;
        handler.post(timerTask);
        LogUtil2.e("TimerUtils", "start");
    }

    public void stop() {
        running = false;
        // Removing the pending callback and clearing running both end the chain. Listeners stay
        // registered.
        handler.removeCallbacks(timerTask);
        LogUtil2.e("TimerUtils", "stop");
    }

    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                synchronized (TimerUtils.class) {
                    try {
                        LogUtil2.e("TimerUtils", "running");
                        for (int i = 0; i < listeners.size(); i++) {
                            if (listeners.get(i) != null) {
                                listeners.get(i).onSecondChanged();
                                LogUtil2.e("TimerUtils", "running" + i + listeners.get(i).toString());
                            }
                        }

                        // An empty list at a tick ends the chain; the next register calls start
                        // again.
                        if (listeners.size() <= 0) running = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil2.e("TimerUtils", e.getMessage());
                        // An exception from any listener stops ticking for all of them until start
                        // runs again, directly or through register.
                        running = false;
                    }
                }
                // Reposts only while still running, so the chain ends here once running was set
                // to false above.
                if (running) handler.postDelayed(this, 1000);
            }
        }
    };

    public interface SecondChangeListener {
        void onSecondChanged();
    }

    public void register(SecondChangeListener listener) {
        // Takes the same class lock as the tick, so the list does not change while a tick on
        // another thread is iterating it.
        synchronized (TimerUtils.class) {
            if (listener != null) {
                LogUtil2.e("TimerUtils", "register" + listener.toString());
                listeners.add(listener);
                start();

            }
        }
    }

    public void unRegister(SecondChangeListener listener) {
        synchronized (TimerUtils.class) {
            if (listener != null) {
                LogUtil2.e("TimerUtils", "unRegister" + listener.toString());
                // Does not stop the timer itself; the chain ends at the next tick that finds the
                // list empty.
                listeners.remove(listener);
            }
        }
    }


}
