/*
 * Reports app launches. Once started, the task registers as a page-lifecycle listener and sends a
 * start event on the first page change if LaunchTaskHandle says a launch should be tracked. After
 * that, it counts a long stay in the background as a new launch: going to the background starts a
 * 30-unit timer whose expiry sends a fresh start event, and returning to the foreground cancels
 * it. Every start event goes through saveInfo to the task manager under the "start" type, on its
 * own thread.
 */
package com.zaldevex.ziroombi.appstart;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.PageLifeCycleCallBack;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseTask;
import com.zaldevex.ziroombi.base.Constant;
import com.zaldevex.ziroombi.util.LaunchTaskHandle;

/**
 * app启动任务
 */
public class AppStartTask extends BaseTask implements  PageLifeCycleCallBack.ActivityChangeListener {

    /**
     * True until the first pageChanged call. It gates both the initial launch report and the
     * background timer, so no timer starts before the first page has been seen.
     */
    private boolean mIsFirst = true;

    public AppStartTask() {
        // Enabled from construction, and the setEnabled override below leaves this flag unchanged,
        // so strategy switches applied through TaskManager.initTask do not alter it.
        mIsEnabled = true;
    }

    @Override
    public void startWork() {
        Logger.i("appstart start work");
        // Registering here is what makes showStateChanged and pageChanged get called; stop removes
        // the registration.
        ZaldevexBI.getInstance().addListener(this);
    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void stop() {
        ZaldevexBI.getInstance().removeListener(this);
    }

    /**
     * 上报app启动信息
     * @param bean
     */
    @Override
    public void saveInfo(BaseBean bean) {
        // TaskManager.trackEvent hands the bean to the uploader mapped to "start", which is the
        // launch uploader; uploadLaunch passes null here.
        ZaldevexBI.getInstance().getmTaskManager().trackEvent(Constant.TYPE_START,bean);
    }



    /**
     * 应用前后台切换
     * @param isForegrounding:true 应用进入前台
     *                        false 应用进入后台
     */
    @Override
    public void showStateChanged(boolean isForegrounding) {
        if (isForegrounding){
            //进入前台，取消待发送的启动事件
            LaunchTaskHandle.getInstance().cancel();
        }else {
            //当前不是第一次进入应用时，进入后台开始计时，超时后算作新的启动
            if (!mIsFirst){
                // Only handleDeprecated sends a new launch event; handle does nothing.
                LaunchTaskHandle.getInstance().startTimer(30,new LaunchTaskHandle.TaskCallBack() {
                    @Override
                    public void handleDeprecated() {
                        uploadLaunch();
                    }

                    @Override
                    public void handle() {

                    }
                });
            }

        }
    }

    /**
     * 发送新的启动事件
     */
    private void uploadLaunch() {
        // The send runs on a new thread, so neither the timer callback nor pageChanged runs
        // trackEvent itself.
        new Thread(){
            @Override
            public void run() {
                super.run();

                saveInfo(null);
            }
        }.start();
    }

    @Override
    public void activityFinished(String className) {

    }

    @Override
    public void activityFocused(String className) {

    }

    /**
     * 当前页面跳转
     * @param className 跳转页面tag
     */
    @Override
    public void pageChanged(String className) {
        // Only the first page change after construction takes this branch, because the flag is
        // never set back to true.
        if (mIsFirst){
            mIsFirst = false;
            //判断是否需要记录启动
            if (LaunchTaskHandle.needTrackLauch()){
                uploadLaunch();
            }
        }
    }
}
