/*
 * Tracks activity lifecycle events and reports to registered listeners when the app is shown or
 * hidden, which page is current, which page gained focus and which page was destroyed. Started
 * activities are kept as toString keys, and their count is pushed to ZaldevexBI on each start and
 * stop. Each activity gets one window-focus listener on first resume, and that listener is removed
 * on destroy. The instance initializer registers with AppMethodHandle, so onActivityFocused
 * forwards focus events using the current activity name.
 */
package com.zaldevex.ziroombi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.zaldevex.ziroombi.activity.AppMethodHandle;
import com.zaldevex.ziroombi.base.IAppMethodProcessed;
import com.zaldevex.ziroombi.performance.apptrace.AppStartAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 基于ActivityLifecycleCallbacks
 * 主要用来监听Activity的生命周期
 * 这由两种状态 在前台且能看见(showStateChanged(true)) 与不在前台或者看不见(showStateChanged(false))
 */
public class PageLifeCycleCallBack implements Application.ActivityLifecycleCallbacks, IAppMethodProcessed {
    private static final String TAG = "PageLifeCycleCallBack";
    private boolean isForeground = false;
    private int mForegroundCount = 0;  // 可见Activity的数量.
    private String mCurrentActivityName;  //当前的Activity
    /**
     * Set true on every pause and cleared after a resume notification, so the combined show and
     * page event fires once per pause and resume pair; it starts true so the very first resume
     * notifies.
     */
    private boolean mNeedNotify = true;
    private HashSet<ActivityChangeListener> listeners = new HashSet<>(); //不能放进去重复的监听者
    /**
     * Shared by every activity's focus listener, so AppStartAspect.handleStartTime runs only on
     * the first focus gain seen by this instance.
     */
    boolean isFirstWindowFocused = true;
    /**
     * Holds the toString of each started activity; onActivityStopped removes by the same key, so a
     * stop with no matching start leaves the count unchanged.
     */
    private List<String> mActivityNames = new ArrayList<>();
    /**
     * Keyed by activity instance so the exact listener added in onActivityResumed can be removed
     * in onActivityDestroyed.
     */
    private Map<Activity, ViewTreeObserver.OnWindowFocusChangeListener> mFocusListeners = new HashMap<>();

    { //注册到AppMethodHandle,监听全局方法的焦点
        AppMethodHandle.addListener(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCurrentActivityName = activity.getLocalClassName();
        notifyPageChange(mCurrentActivityName);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String activityName = activity.toString();
        mActivityNames.add(activityName);
        // Example: A starts (1), B starts (2), A stops (1); the count reaches zero only when every
        // started activity has stopped.
        mForegroundCount++;
        ZaldevexBI.getInstance().setForegroundActivityCount(mForegroundCount);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        isForeground = true;
        mCurrentActivityName = activity.getLocalClassName();
        // Example: A resumes (notify shown plus A), A pauses (hidden, flag reset), B resumes
        // (notify shown plus B).
        if (mNeedNotify) {
            notifyStateAndPageChange(isForeground, mCurrentActivityName);
            mNeedNotify = false;
        }

        //估计返回的时候也会执行Resumed
        if (mFocusListeners.containsKey(activity)) return;
        ViewTreeObserver.OnWindowFocusChangeListener focusListener =
            new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    // Only a gain of focus counts; a loss of focus before the first gain leaves
                    // the flag set.
                    if (isFirstWindowFocused && hasFocus) {
                        isFirstWindowFocused = false;
                        AppStartAspect.handleStartTime();
                    }
                    Logger.i("xjqjjj", activity.getClass().getSimpleName() + ".onWindowFocusChanged " + hasFocus);
                }
            };
        mFocusListeners.put(activity, focusListener);
        activity.getWindow().getDecorView().getViewTreeObserver()
            .addOnWindowFocusChangeListener(focusListener);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Hidden is always reported on pause, even when moving between activities; the next resume
        // then reports shown again.
        isForeground = false;
        notifyStateChange(isForeground);
        mNeedNotify = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.toString();
        //若Activity不是list里的说明也是有问题的.
        if (mActivityNames.contains(activityName)) {
            mActivityNames.remove(activityName);
            mForegroundCount--;
            ZaldevexBI.getInstance().setForegroundActivityCount(mForegroundCount);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == null) return;
        // remove returns null if no listener was attached, for example when the activity never
        // resumed, and the decor view is then left untouched.
        ViewTreeObserver.OnWindowFocusChangeListener focusListener = mFocusListeners.remove(activity);
        if (focusListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnWindowFocusChangeListener(focusListener);
        }
        notifyFinished(activity.getLocalClassName());
    }

    public boolean isForeground() {
        return isForeground;
    }

    public String getCurrentActivityName() {
        return mCurrentActivityName;
    }

    public void addListener(ActivityChangeListener listener) {
        // The HashSet drops a listener that equals one already added, so it is notified once per
        // event.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(ActivityChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyStateAndPageChange(boolean isShow, String currentPageName) {
        // With no listeners the loop is skipped and nothing is sent.
        if (listeners.size() > 0) {
            for (ActivityChangeListener listener : listeners) {
                listener.showStateChanged(isShow);
                listener.pageChanged(currentPageName);
            }
        }
    }

    private void notifyStateChange(boolean isShow) {
        if (listeners.size() > 0) {
            for (ActivityChangeListener listener : listeners) {
                listener.showStateChanged(isShow);
            }
        }
    }

    private void notifyPageChange(String currentPageName) {
        if (listeners.size() > 0) {
            for (ActivityChangeListener listener : listeners) {
                listener.pageChanged(currentPageName);
            }
        }
    }

    private void notifyFocusChange(String currentPageName) {
        if (listeners.size() > 0) {
            for (ActivityChangeListener listener : listeners) {
                listener.activityFocused(currentPageName);
            }
        }
    }

    private void notifyFinished(String currentPageName) {
        if (listeners.size() > 0) {
            for (ActivityChangeListener listener : listeners) {
                listener.activityFinished(currentPageName);
            }
        }
    }

    @Override
    public void onActivityFocused(String methodName) {
        // The method name is not used; the name reported is the one from the last create or
        // resume.
        notifyFocusChange(mCurrentActivityName);
    }

    public interface ActivityChangeListener {
        void showStateChanged(boolean isShow);
        void pageChanged(String currentPageName);
        void activityFocused(String currentPageName);
        void activityFinished(String currentPageName);
    }
}
