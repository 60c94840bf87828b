/*
 * Asks the server to send an order's password and then polls for it, keeping at most one countdown
 * per integer type. startTimer posts the send request and replaces the countdown for that type
 * only on success. startTimerLoading starts polling directly and leaves an existing countdown in
 * place. Each countdown ticks once a second on its own Timer thread, reports the count, and
 * fetches the password every fifth tick. It stops when a password arrives, the reply is null, or
 * 60 ticks pass.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.utils;

import android.content.Context;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.PasswordVO;

import java.util.Timer;
import java.util.TimerTask;

public class OrderPasswordTimer {
    private SparseArray<CountdownTask> timers = new SparseArray<>();
    private Context context;

    public OrderPasswordTimer(Context context){
        this.context = context;
    }

    public void startTimer(int type, String orderNumer, PasswordCallback callback, ActionCallback nextCallback){
        JSONObject json = new JSONObject();
        json.put("dtlOrderNum", orderNumer);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/password/send", json, new ContextCallback<Object>(context, new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object data) {
                super.onSuccess(statusCode, data);
                // The old countdown's Timer is cancelled before the new one takes the same key, so
                // it schedules no further ticks.
                CountdownTask task = timers.get(type);
                if(task != null){
                    task.stop();
                    timers.remove(type);
                }

                CountdownTask taskNew = new CountdownTask(callback, orderNumer);
                taskNew.start();
                timers.put(type, taskNew);
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissProgress();
                // State 1 is also what a countdown reports when it ends, so a failed send reaches
                // the caller as a finished attempt carrying the error message.
                callback.onAction(null, 0, 1, throwable.getMessage());
            }
        });
    }

    public void startTimerLoading(int type, String orderNumer, PasswordCallback callback){
        CountdownTask task = timers.get(type);
        if(task != null){
            return;
        }

        CountdownTask taskNew = new CountdownTask(callback, orderNumer);
        taskNew.start();
        timers.put(type, taskNew);
    }

    /**
     * Cancels each countdown's Timer thread, then empties the map so later starts create fresh
     * countdowns.
     */
    public void canCel(){
        for(int i = 0; i < timers.size(); i++){
            int key = timers.keyAt(i);
            timers.get(key).stop();
        }
        timers.clear();
    }

    class CountdownTask {
        Timer timer;
        int count = 0;
        TimerTask task;
        private PasswordCallback callback;
        private boolean requesting = false;
        private String orderNum;
        CountdownTask(PasswordCallback callback, String orderNum){
            this.timer = new Timer();
            this.callback = callback;
            this.orderNum = orderNum;
        }

        void start(){
            if(task != null){
                task.cancel();
            }
            count = 0;
            task = new TimerTask() {
                @Override
                public void run() {
                    // 上次请求未结束时不再请求
                    if(requesting){
                        // Returning here also skips count++, so while a request is in flight the
                        // countdown neither advances nor reports.
                        return;
                    }
                    //每5秒拉取一次密码
                    if(count % 5 == 0){
                        // Requests go out at counts 0, 5, 10 … 55, and the flag holds later ticks
                        // until onSuccess or onFailure clears it.
                        requesting = true;
                        JSONObject json = new JSONObject();
                        json.put("dtlOrderNum", orderNum);
                        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/password/get", json, new ToastCallback<PasswordVO>(new ResponseParser2<PasswordVO>(PasswordVO.class, new BiweeklyCleanResponseHandler())) {
                            @Override
                            public void onSuccess(int statusCode, PasswordVO data) {
                                super.onSuccess(statusCode, data);
                                requesting = false;
                                if(data != null) {
                                    // When both passwords are empty the password is not ready yet:
                                    // progress goes out with state 0 and polling continues. Any
                                    // non-empty password cancels the task and is delivered with
                                    // state 1.
                                    if (HousekeeperUtils.isEmpty(data.getHousePwd())&&HousekeeperUtils.isEmpty(data.getRoomPwd())) {
                                        callback.onAction(null, count, 0, "");
                                    } else {
                                        task.cancel();
                                        callback.onAction(data, count, 1, "");
                                    }
                                }else{
                                    task.cancel();
                                    callback.onAction(null, count, 1, "");
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                requesting = false;
                            }
                        });

                    }

                    // Example: the first tick sends a request at count 0 and then reports 1. If no
                    // password arrives, the sixtieth counted tick reports 60 and then state 1,
                    // ending polling after about a minute.
                    count ++;
                    callback.onAction(null, count, 0, "");
                    if (count == 60) {
                        task.cancel();
                        callback.onAction(null, count, 1, "");
                    }
                }
            };
            // The first tick runs at once, then one per second; tick callbacks therefore run on
            // the Timer's thread, not the main thread.
            timer.schedule(task, 0, 1000);
        }

        /**
         * Cancels the whole Timer, not just the task, so this countdown cannot be started again;
         * Timer rejects new schedules once cancelled.
         */
        void stop(){
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public interface ActionCallback{
        void onAction();
    }
    public interface PasswordCallback{
        void onAction(PasswordVO passwordVO, int num, int state, String desc);
    }
}
