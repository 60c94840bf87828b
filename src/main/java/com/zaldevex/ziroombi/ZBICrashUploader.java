/*
 * Stores crash reports as type-1 database rows and uploads them one at a time. trackCrash and
 * trackCrashNative go through trackCrash_safe, which calls saveInfo and then schedules message 100
 * after mPeriod. saveInfo drops reports that checkRecordCount throttles, trims stored crashes
 * before inserting, and attaches a debug bean filled from preferences. handleMessage answers
 * message 100 with upload_safe, which sends each stored crash through sendEvent and blocks on a
 * latch until the OkHttp callback. dealEntityAfterUpload then deletes the row on success, or
 * records the failure cause and attempt count in the row's debug JSON.
 */
package com.zaldevex.ziroombi;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseUploader;
import com.zaldevex.ziroombi.nativecrash.NativeCrashBean;
import com.zaldevex.ziroombi.network.OKHttpHelper;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

class ZBICrashUploader extends BaseUploader {
    /**
     * The user ID and name are copied into each report when saveInfo runs, so they must be set
     * before a crash is tracked to appear in it.
     */
    private String mUid;
    private String mUserName;

    public ZBICrashUploader(Looper looper, ZBIEntityDaoImpl dao, String oaid, String androidID, String baseURL, String buildNo) {
        super(looper, dao, oaid, androidID, baseURL, buildNo);
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public void setStrategy(ZBIStrategySetBean strategy) {
        // Setting a strategy also schedules an upload one period later, so crashes stored in
        // earlier runs get retried.
        super.setStrategy(strategy);
        // Schedule an upload
        sendEmptyMessageDelayed(100, mPeriod);
    }

    /**
     * TYPE_CRASH_NORMAL is the row type that saveInfo writes and upload_safe queries; UPLOAD_MSG
     * is the handler message code.
     */
    class Const {
        private static final int TYPE_CRASH_NORMAL = 1;
        private static final int UPLOAD_MSG = 100;
    }

    @Override
    protected void sendEvent(ZBIEntity entity) {
        try {
            // Returns early with no network, or off Wi-Fi under a Wi-Fi-only strategy; the row is
            // left untouched, so its failure count doesn't rise.
            if (!ZRNetUtil.isNetworkAvailable()) {
                return;
            }
            if (mStrategy.getIsSendOnlyWify() && (!ZRNetUtil.GetNetworkType().equals("WIFI"))) {
                return;
            }
            final String key = String.format("upload %d", entity.getId());
            final String url = mUrl + "/apm/v1/appLog/logInfo";
            Logger.d(key + " start: " + url);
            MediaType.parse("application/json; charset=utf-8");
            ZBIUploadReqBean bean = new ZBIUploadReqBean();
            bean.setType("CRASH_LOG");
            // The stored data is parsed back into the content bean and wrapped as a CRASH_LOG
            // request.
            ZBIUploadContentBean content = JSON.parseObject(entity.getData(), ZBIUploadContentBean.class);

            // Fall back to the OAID from ZaldevexBI, then to the Android ID
            if (content != null && TextUtils.isEmpty(content.getOaid())) {
                content.setOaid(ZaldevexBI.getInstance().getOAID());
                if (TextUtils.isEmpty(content.getOaid())) {
                    content.setOaid(DeviceUtil.getAndroidId());
                }
            }

            bean.setContent(content);
            final String json = JSON.toJSONString(bean);
            // Blocks the handler thread until the callback fires, so crashes are sent one after
            // another in upload_safe's order.
            final CountDownLatch latch = new CountDownLatch(1);


            OKHttpHelper.getInstance().sendRequest(mAppId, mAppKey, url, json, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    try {
                        e.printStackTrace();
                        // A transport failure is recorded on the row instead of deleting it, so
                        // the report is retried later.
                        dealEntityAfterUpload(entity, false, "okhttp fail");
                        latch.countDown();
                    } catch (Throwable e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        onSendResponse(response, entity);
                        // onSendResponse catches its own errors and closes the response, so the
                        // latch is released after the row has been deleted or updated.
                        latch.countDown();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            try {
                // Wait for the upload callback
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Logger.d(String.format("upload %d end", entity.getId()));
    }

    /**
     * Plain stack traces are tagged with source "native"; native crash beans go through
     * trackCrashNative and are tagged "so".
     */
    public void trackCrash(String stack) {
        try {
            trackCrash_safe(stack, "native", null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void trackCrashNative(NativeCrashBean bean) {
        try {
            // With no stack passed, throttling keys on the bean's code concatenated with its
            // signal.
            trackCrash_safe(null, "so", bean);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void trackCrash(String stack, String source) {
        try {
            trackCrash_safe(stack, source, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void setStrategy_safe(ZBIStrategySetBean strategy) {
        mHandler.removeCallbacksAndMessages(null);
        if (strategy == null) {
            strategy = new ZBIStrategySetBean();
        }

        mStrategy = strategy;
        if (mIsFirstLaunch) {
            sendEmptyMessage(Const.UPLOAD_MSG);
        }
        mIsFirstLaunch = false;
    }

    @Override
    public void trackEvent(BaseBean baseBean) {

    }

    @Override
    public void saveEvent(BaseBean baseBean) {

    }

    @Override
    protected void removeEvent() {

    }

    @Override
    public void removeEvent(ZBIEntity entity) {

    }

    private void trackCrash_safe(String stack, String src, NativeCrashBean bean) {
        // Saving comes before scheduling so the delayed upload finds the new row.
        saveInfo(stack, src, bean);
        sendEmptyMessageDelayed(Const.UPLOAD_MSG, mPeriod);
    }

    private void saveInfo(String stack, String src, NativeCrashBean bean) {
        // A report is dropped when its key was seen less than 10 seconds ago or more than 60 times
        // in the current window.
        if ((stack != null && checkRecordCount(stack)) || (bean != null && checkRecordCount(bean.getCode() + bean.getSignal()))) {
            Logger.w("too frequently, don't save this time");
            return;
        }
        // Limit maximum number of records
        long count = mDao.count(Const.TYPE_CRASH_NORMAL);
        // Removes count - 59 rows so that 59 remain before the insert; for example, 72 stored
        // crashes lose 13, and the insert brings the total back to 60.
        if (count >= 60) {
            mDao.delete(Const.TYPE_CRASH_NORMAL, (int) (count - 59));
        }

        ZBIEntity entity = new ZBIEntity();
        entity.setType(Const.TYPE_CRASH_NORMAL);

        ZBIUploadContentBean content = new ZBIUploadContentBean();

        content.setSource(src);

        content.setEventId(DeviceUtil.getLogId(1));
        content.setUserId(mUid);
        content.setUserName(mUserName);
        content.setAppId(mAppId);
        content.setBuild(mBuildNo);
        content.setLogTimeMillis(System.currentTimeMillis());
        if (stack != null) {
            content.setStackInfo(stack);
        }
        if (bean != null) {
            content.setCode(bean.getCode());
            content.setRooted(bean.isRooted());
            content.setBacktrace(bean.getBacktrace());
            content.setStack(bean.getStack());
            content.setSignal(bean.getSignal());
        }
        ZBIDebugBean debugBean = new ZBIDebugBean();
        debugBean.setProcessName(getProcessName(ContextHolder.sContext));
        debugBean.setTime(System.currentTimeMillis());
        debugBean.setLaunch(ZaldevexBI.getInstance().getLaunchUUID());
        debugBean.setCrash(UUID.randomUUID().toString());
        // crash_count is read, incremented and written back for each saved report, so it counts
        // saved crashes across launches; init_count and launch_count are only read here.
        PreferencesUtil.init(ContextHolder.sContext);
        debugBean.setInitCount(PreferencesUtil.getLongPref("init_count", 0L));
        debugBean.setLaunchCount(PreferencesUtil.getLongPref("launch_count", 0L));
        long crashCount = PreferencesUtil.getLongPref("crash_count", 0L) + 1;
        PreferencesUtil.setLongPref("crash_count", crashCount);
        debugBean.setCrashCount(crashCount);
        // Snapshots the current strategy into the report so later diagnostics show the settings in
        // force at crash time.
        debugBean.setStrategy(mStrategy);
        content.setDebug(JSON.toJSONString(debugBean));
        entity.setData(JSON.toJSONString(content));

        mDao.insert(entity);
    }

    /**
     * Returns true to reject a record. Counters live in a separate preferences file that is wiped
     * once more than 24 hours have passed since its stored "time". Inside it, the record's
     * hashCode keys an accept count, and that key plus "1" keys the last-seen time.
     */
    private boolean checkRecordCount(String record) {
        PreferencesUtil.init(ContextHolder.sContext);
        SharedPreferences sp = PreferencesUtil.prefsHash;
        long time = PreferencesUtil.getLongPref(sp, "time", 0L);
        long currentTime = System.currentTimeMillis();
        if (currentTime - time > 24 * 3600 * 1000) {
            PreferencesUtil.clear(sp);
            PreferencesUtil.setLongPref(sp, "time", currentTime);
        }
        // Different records with equal hashCodes share one counter.
        String key = "" + record.hashCode();
        int count = PreferencesUtil.getIntPref(sp, key, 0);
        // After more than 60 accepted reports of one record, later ones are rejected until the
        // window resets.
        if (count > 60) {
            return true;
        }
        long lastTime = PreferencesUtil.getLongPref(sp, key + 1, 0L);
        // A repeat within 10 seconds is rejected but still refreshes the timestamp, so a record
        // arriving every 5 seconds keeps being rejected; rejected repeats don't raise the count.
        if (currentTime - lastTime < 10000) {
            PreferencesUtil.setLongPref(sp, key + 1, currentTime);
            return true;
        }
        PreferencesUtil.setLongPref(sp, key + 1, currentTime);
        PreferencesUtil.setIntPref(sp, key, count + 1);
        return false;
    }

    private void upload_safe() {
        // Sends all stored crash rows in sequence on the handler thread; a failed send doesn't
        // stop the loop.
        List<ZBIEntity> list = mDao.query(Const.TYPE_CRASH_NORMAL);
        for (ZBIEntity entity : list) {
            sendEvent(entity);
        }
    }


    @Override
    protected void sendEvent() {

    }

    private void onSendResponse(Response response, ZBIEntity entity) {
        try {
            if (ZaldevexBI.getInstance().isDebugMode()) {
                Logger.d("request success " + response.body().string());
            }
            int code = response.code();

            // 2xx and codes 50007, 50005, 4031 and 70001 are treated as delivered, so the row is
            // deleted.
            if (response.isSuccessful() || code == 50007 || code == 50005 || code == 4031 || code == 70001) {
                dealEntityAfterUpload(entity, true, "");
            } else {
                dealEntityAfterUpload(entity, false, "http error: " + response.code());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            dealEntityAfterUpload(entity, false, "unknown");
        } finally {
            // Closes the response on every path, including a failure while reading the debug body.
            response.close();
        }
    }

    private void dealEntityAfterUpload(ZBIEntity entity, boolean success, String cause) {
        try {
            Logger.d(String.format("upload %d %b", entity.getId(), success));
            if (success) {
                mDao.delete(entity);
            } else {
                // On failure the stored JSON is rewritten: the debug count rises by one and the
                // cause is appended, so a second HTTP 500 leaves count 2 and two entries in
                // uploadResult.
                ZBIUploadContentBean content = JSON.parseObject(entity.getData(), ZBIUploadContentBean.class);
                ZBIDebugBean debugBean = JSON.parseObject(content.getDebug(), ZBIDebugBean.class);
                debugBean.setCount(debugBean.getCount() + 1);
                if (debugBean.getUploadResult() == null) {
                    debugBean.setUploadResult(new LinkedList<String>());
                }
                debugBean.getUploadResult().add(cause);
                content.setDebug(JSON.toJSONString(debugBean));
                entity.setData(JSON.toJSONString(content));
                mDao.update(entity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == Const.UPLOAD_MSG) {
            upload_safe();
        }
        return true;
    }

    /**
     * Matches the current pid against the running app processes; returns null when the list is
     * unavailable or has no match, and saveInfo stores that as the process name.
     */
    private String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
