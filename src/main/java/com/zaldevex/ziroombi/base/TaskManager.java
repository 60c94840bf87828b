/*
 * Owns the tracking tasks and routes their events to uploaders by event type. The constructor
 * builds a common uploader and a launch uploader on the same looper and DAO, then registers the
 * tasks, mapping every type except "start" to the common uploader. initTask applies a strategy's
 * per-log-name switches and then starts every registered task through the UI runner. trackEvent
 * and saveEvent look up the uploader by type and silently drop events for unknown types. User
 * name, user id and launch URL go to the launch uploader only.
 */
package com.zaldevex.ziroombi.base;

import android.os.Looper;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZBICommEventUploader;
import com.zaldevex.ziroombi.ZBIEntityDaoImpl;
import com.zaldevex.ziroombi.ZBILaunchUploader;
import com.zaldevex.ziroombi.ZBIStrategySetBean;
import com.zaldevex.ziroombi.activity.PageCostTask;
import com.zaldevex.ziroombi.appstart.AppStartTask;
import com.zaldevex.ziroombi.fps.PerformanceTask;
import com.zaldevex.ziroombi.loaction.LocationTask;
import com.zaldevex.ziroombi.okhttp3.NetWorkTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManager  {

    /**
     * Both maps are keyed by the type strings in Constant.
     */
    private Map<String,ITask> mTasks = new HashMap<>();
    private Map<String, IUploader> mUploaders = new HashMap<>();

    private IUploader mCommUploader;
    private ZBILaunchUploader mLaunchUploader;

    /**
     * Holds the switches from strategies, including names that have no task. isEnabled reads this
     * map, not the task's own flag.
     */
    private Map<String,Boolean> mTaskEnable = new HashMap<>();

    public TaskManager(Looper looper, ZBIEntityDaoImpl dao, String launchUrl, String platform, String appId, String appKey,String buildNo) {
        mCommUploader = new ZBICommEventUploader(looper,dao,platform,appId,appKey,buildNo);
        mLaunchUploader = new ZBILaunchUploader(looper,dao,launchUrl,appId,appKey,buildNo);
        initWorkTask();
    }

    private void initWorkTask() {
        Logger.i("init WorkTask");
        mTasks.put(Constant.TYPE_PERFORMANCE,new PerformanceTask());
        mUploaders.put(Constant.TYPE_PERFORMANCE,mCommUploader);
        // "anr" has an uploader but no task, so ANR events can be routed even though no task is
        // started for them.
        mUploaders.put(Constant.TYPE_ANR,mCommUploader);

        mTasks.put(Constant.TYPE_PAGECOST,new PageCostTask());
        mUploaders.put(Constant.TYPE_PAGECOST,mCommUploader);

        mTasks.put(Constant.TYPE_NETWORK,new NetWorkTask());
        mUploaders.put(Constant.TYPE_NETWORK,mCommUploader);

        mTasks.put(Constant.TYPE_LOCATION,new LocationTask());
        mUploaders.put(Constant.TYPE_LOCATION,mCommUploader);

        mTasks.put(Constant.TYPE_START,new AppStartTask());
        // Only "start" events reach the launch uploader, which is also the one that setUsername,
        // setUserId and setUrl update.
        mUploaders.put(Constant.TYPE_START,mLaunchUploader);
    }

    public void initTask(ZBIStrategySetBean strategy){
        // With a null strategy, the default bean's policy list decides the switches.
        if (strategy == null) {
            strategy = new ZBIStrategySetBean();
        }

        List<ZBIStrategySetBean.EventBean> eventBeans = strategy.getLogPlocy();
        //设置task的开关
        if (eventBeans != null && eventBeans.size() > 0) {
            for (ZBIStrategySetBean.EventBean strateyEvent : eventBeans) {
                // If a log name appears twice, the last entry wins both in this map and on the
                // task's flag.
                mTaskEnable.put(strateyEvent.logName, strateyEvent.isSend);
                if (mTasks.get(strateyEvent.logName)!=null){
                    mTasks.get(strateyEvent.logName).setEnabled(strateyEvent.isSend);
                }
            }
        }

        // Every task's startWork is called whatever switch was just applied, and calling initTask
        // again starts them all again.
        startWork();
    }

    private void startWork() {
        // Tasks are started through the thread pool's UI runner with a delay of 0.
        ThreadPoolUtils.getInstance().executeWorkInUI(new Runnable() {
            @Override
            public void run() {
                if (mTasks.size() > 0) {
                    Logger.i("xjq","start task");
                    for (Map.Entry<String,ITask> en : mTasks.entrySet()){
                        en.getValue().startWork();
                    }

                }
            }
        },0);
    }

    public ITask getTask(String taskName){
        if (mTasks.containsKey(taskName)) {
            return mTasks.get(taskName);
        }else {
            return  null;
        }
    }

    public boolean isEnabled(String taskName){
        // Names no strategy has mentioned report false.
        if (mTaskEnable.containsKey(taskName)) {
            return mTaskEnable.get(taskName);
        }else {
            return false;
        }
    }



    public void trackEvent(String taskName, BaseBean bean) {
        // Events whose type has no uploader are dropped without error.
        if (mUploaders.containsKey(taskName)){
            mUploaders.get(taskName).trackEvent(bean);
        }
    }

    public void saveEvent(String taskName, BaseBean bean) {
        if (mUploaders.containsKey(taskName)){
            mUploaders.get(taskName).saveEvent(bean);
        }
    }

    public void setUsername(String userName) {
        if (mLaunchUploader != null) {
            mLaunchUploader.setUserName(userName);
        }
    }

    public void setUserId(String userId){
        if (mLaunchUploader != null) {
            mLaunchUploader.setUserId(userId);
        }
    }

    public void setUrl(String launchUrl) {
        if (mLaunchUploader != null) {
            mLaunchUploader.setUrl(launchUrl);
        }
    }
}
