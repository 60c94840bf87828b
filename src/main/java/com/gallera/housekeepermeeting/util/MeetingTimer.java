package com.gallera.housekeepermeeting.util;

import com.gallera.housekeepermeeting.model.StartInitBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * @desc:计时器
 */
public class MeetingTimer {
    /**
     * A clock of its own: it starts at construction time and advances by exactly 1000 per tick, so
     * it drifts from system time unless setCurrentMills resets it.
     */
    private long currentMills = System.currentTimeMillis();
    private Disposable timerSubscription;
    private final HashMap<Integer, Disposable> taskMap = new HashMap<>();
    private int meetingStatus;

    /**
     * Ticking starts at construction, with the first tick after one second. The tick task runs on
     * the main thread, and only onDestory stops it.
     */
    public MeetingTimer(Runnable tickTask) {
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerSubscription = d;
                    }

                    @Override
                    public void onNext(Long l) {
                        currentMills += 1000;
                        if (tickTask != null) {
                            tickTask.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null bean is swallowed and the previous status is kept.
     */
    public void setStatus(StartInitBean bean) {
        try {
            meetingStatus = bean.startBtnStatus;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public int getMeetingStatus() {
        return meetingStatus;
    }

    public long getCurrentMills() {
        return currentMills;
    }

    public void setCurrentMills(long currentMills) {
        this.currentMills = currentMills;
    }

    /**
     * Runs task once after delay ms on the main thread. Posting an id that is still pending
     * cancels the earlier task first, so each id has at most one pending task.
     */
    public void postTask(long delay, final int taskId, final Runnable task) {
        if (taskMap.containsKey(taskId)) {
            removeTask(taskId);
        }

        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        taskMap.put(taskId, d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Removed before running so the task can post again under the same id
                        // without cancelling itself.
                        taskMap.remove(taskId);
                        task.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void removeTask(Integer taskId) {
        Disposable dis = taskMap.remove(taskId);
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
    }

    /**
     * Disposes the tick and every pending task. A second call finds nothing left to dispose.
     */
    public void onDestory() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        if (taskMap.size() == 0) {
            return;
        }
        for (Disposable dis : taskMap.values()) {
            if (dis != null && !dis.isDisposed()) {
                dis.dispose();
            }
        }
        taskMap.clear();
    }
}
