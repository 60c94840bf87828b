/*
 * Records app launch times as locally stored records of type 2 and uploads them in one merged
 * request. trackPerformance hands a launch time to the IO thread pool, where saveInfo caps the
 * store, inserts a JSON record and schedules message 100 two seconds later. handleMessage then
 * runs upload_safe, which reads every type-2 record, merges their log entries with convertData and
 * posts them through sendEvent. sendEvent blocks its thread until the HTTP callback has run, and a
 * successful reply deletes as many records as were merged, a count kept in mUploadingCount between
 * the query and the callback. The strategy's "performance" entry switches the whole path on or
 * off.
 */
package com.zaldevex.ziroombi;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.base.BaseUploader;
import com.zaldevex.ziroombi.network.OKHttpHelper;
import com.zaldevex.ziroombi.performance.bean.LaunchTimeBean;
import com.zaldevex.ziroombi.performance.bean.ProcessInfo;
import com.zaldevex.ziroombi.performance.bean.ZBIPerUploadContentBean;
import com.zaldevex.ziroombi.performance.bean.ZBIPerUploadReqBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ZBIPerformanceUploader extends BaseUploader {
    /**
     * Starts true in the constructor; setStrategy may turn it off, and both trackPerformance
     * overloads return at once while it is false.
     */
    private boolean mIsEnabled;
    private String mUid = "";
    private String mUserName = "";
    /**
     * Number of records merged into the upload in flight; written by upload_safe and read in the
     * HTTP callback, which may run on another thread.
     */
    private volatile int mUploadingCount;


    public ZBIPerformanceUploader(Looper looper, ZBIEntityDaoImpl dao, String appId, String appKey, String url, String build) {
        super(looper, dao, appId, appKey, url, build);
        mIsEnabled = true;
    }

    @Override
    public void setStrategy(ZBIStrategySetBean strategy) {
        super.setStrategy(strategy);

        List<ZBIStrategySetBean.EventBean> events = strategy.getLogPlocy();
        // The first entry named "performance" decides; if none matches, mIsEnabled keeps its
        // previous value.
        for (ZBIStrategySetBean.EventBean event : events) {
            if ("performance".equals(event.logName)) {
                mIsEnabled = event.isSend;
                break;
            }
        }
        if (!mIsEnabled) {
            // Dropping every pending message also cancels a queued upload (message 100), so stored
            // records wait until a later save schedules one.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void trackEvent(final com.zaldevex.ziroombi.base.BaseBean bean) {
        // Generic events are ignored; records reach this uploader only through
        // trackPerformance(int, String).
        return;
    }


    public void trackPerformance(final ProcessInfo processInfo) {
        try {
            if (!mIsEnabled) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void trackPerformance(final int launchTime, final String source) {
        try {
            if (!mIsEnabled) {
                return;
            }
            trackPerformance_safe(launchTime, source);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void trackPerformance_safe(final int launchTime, final String source) {
        // Runs on the IO pool so the DAO work in saveInfo stays off the caller's thread.
        ThreadPoolUtils.getInstance().executeIO(new Runnable() {
            @Override
            public void run() {
                saveInfo(launchTime);
            }
        });
    }

    private void saveInfo(int launchTime) {
        // A zero launch time is treated as nothing measured and is dropped.
        if (launchTime == 0) {
            Logger.w("no need to save");
            return;
        }
        // keep at most 60 stored performance records
        long currentCount = mDao.count(2);
        if (currentCount >= 60) {
            // Deletes currentCount - 59 records so one slot is left for the insert below; e.g. 65
            // stored gives 6 deleted, 59 left, 60 after the insert.
            mDao.delete(2, (int) (currentCount - 59));
        }

        ZBIEntity entity = new ZBIEntity();
        entity.setType(2);
        ZBIPerUploadContentBean upload = new ZBIPerUploadContentBean();
        upload.setAid(mAppId);
        upload.setUserId(mUid);
        upload.setUserName(mUserName);
        List<JSONObject> beans = new ArrayList<>();
        long time = System.currentTimeMillis();
        LaunchTimeBean bean = new LaunchTimeBean();
        bean.setLogTimeMillis(time);
        // The save time in milliseconds doubles as the start id, so two saves in the same
        // millisecond share an id.
        bean.setStartId(Long.toString(time));
        bean.setStartTimeMillis(launchTime);
        beans.add((JSONObject) JSON.toJSON(bean));
        upload.setLogInfoList(beans);

        entity.setData(JSON.toJSONString(upload));
        mDao.insert(entity);
        Logger.i("xjqjj", "start save start cost time save success " + Thread.currentThread().getName() + " handler " + mHandler);
        // Each save schedules message 100, which handleMessage turns into upload_safe two seconds
        // later.
        sendEmptyMessageDelayed(100, 2 * 1000);
    }

    private void upload_safe() {
        List<ZBIEntity> entities = mDao.query(2);
        if (entities != null && entities.size() != 0) {
            // Remembers how many rows were read before merging them, so a successful upload later
            // deletes that many; a null or empty query leaves the store and the count untouched.
            mUploadingCount = entities.size();
            ZBIEntity entity = convertData(entities);
            sendEvent(entity);
        }

    }

    private ZBIEntity convertData(List<ZBIEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return null;
        }

        ZBIEntity entity = new ZBIEntity();
        ZBIPerUploadContentBean content = new ZBIPerUploadContentBean();
        List<JSONObject> beans = new ArrayList<>();

        // Each stored record holds one content bean written by saveInfo; their logInfoList entries
        // are concatenated, e.g. three records with one launch entry each give one bean with three
        // entries.
        for (ZBIEntity zbiEntity : entities) {
            String json = zbiEntity.getData();
            if (json == null || json.equals("")) {
                continue;
            }
            ZBIPerUploadContentBean parsed = JSON.parseObject(json, ZBIPerUploadContentBean.class);
            if (parsed != null) {
                // Identity fields are overwritten on each pass, so the merged bean carries those
                // of the last parseable record.
                content.setAid(parsed.getAid());
                content.setUserName(parsed.getUserName());
                content.setUserId(parsed.getUserId());
                // Device and app fields come from a freshly constructed bean, not the stored one,
                // so they hold whatever such a bean has at merge time.
                ZBIPerUploadContentBean commonInfo = new ZBIPerUploadContentBean();
                content.setBranch(commonInfo.getBranch());
                content.setNetStatus(commonInfo.getNetStatus());
                content.setBrand(commonInfo.getBrand());
                content.setAppChannel(commonInfo.getAppChannel());
                content.setDevName(commonInfo.getDevName());
                content.setAppVersion(commonInfo.getAppVersion());
                content.setBuild(commonInfo.getBuild());
                content.setSystemVersion(commonInfo.getSystemVersion());
                content.setOaid(commonInfo.getOaid());
                List<JSONObject> temp = parsed.getLogInfoList();
                for (JSONObject b : temp) {
                    beans.add(b);
                }
            }
        }
        content.setLogInfoList(beans);
        entity.setType(2);
        entity.setData(JSON.toJSONString(content));
        return entity;
    }

    @Override
    protected void sendEvent() {
        return;
    }

    @Override
    protected void sendEvent(final ZBIEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            // Without a network, or off WiFi when the strategy allows WiFi only, the method
            // returns and the records stay stored for a later upload.
            if (!ZRNetUtil.isNetworkAvailable()) {
                return;
            }

            if (mStrategy.getIsSendOnlyWify() && !ZRNetUtil.GetNetworkType()
                    .equals("WIFI")) {
                return;
            }

            String url = mUrl + "/apm/v1/appLog/performLog";
            Logger.d(String.format("upload %d start: %s", entity.getId(), url));

            ZBIPerUploadReqBean reqBean = new ZBIPerUploadReqBean();
            reqBean.setType("PERFORM_LOG");

            ZBIPerUploadContentBean contentBean = JSON.parseObject(entity.getData(), ZBIPerUploadContentBean.class);

            // An empty OAID is filled from ZaldevexBI, and if that is empty too, from the Android
            // ID.
            if (contentBean != null && TextUtils.isEmpty(contentBean.getOaid())) {
                contentBean.setOaid(ZaldevexBI.getInstance().getOAID());
                if (TextUtils.isEmpty(contentBean.getOaid())) {
                    contentBean.setOaid(DeviceUtil.getAndroidId());
                }
            }

            reqBean.setContent(contentBean);

            String body = JSON.toJSONString(reqBean);
            Log.i("xjq", "request body is " + body);

            Logger.i("xjqjj", "start save start cost time upload");
            // The latch makes this method block until one of the callbacks has run, so the record
            // deletion finishes before sendEvent returns; an interrupt ends the wait early.
            final CountDownLatch latch = new CountDownLatch(1);
            OKHttpHelper.getInstance().sendRequest(mAppId, mAppKey, url, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e1) {
                    try {
                        e1.printStackTrace();
                        dealEntityAfterUpload(entity, false, "okhttp fail");
                        latch.countDown();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        onSendResponse(response, entity);
                        latch.countDown();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Logger.d(String.format("upload %d end", entity.getId()));
    }

    private void onSendResponse(Response response, ZBIEntity entity) {
        try {
            if (ZaldevexBI.getInstance().isDebugMode()) {
                // The body is read only in debug mode; the response is closed in the finally block
                // either way.
                Logger.d("request success " + response.body().string());
            }
            int code = response.code();
            // These three non-2xx codes are handled like success, so the records are deleted
            // instead of being kept for another try.
            if (response.isSuccessful() || code == 50007 || code == 50005 || code == 4031) {
                dealEntityAfterUpload(entity, true, "");
            } else {
                dealEntityAfterUpload(entity, false, "http error: " + response.code());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            dealEntityAfterUpload(entity, false, "unknown");
        } finally {
            response.close();
        }
    }

    /**
     * On success it deletes as many type-2 records as were merged into the upload, at most as many
     * as are stored at that moment. On failure
     * everything is kept for the next upload.
     */
    private void dealEntityAfterUpload(ZBIEntity entity, boolean isSuccess, String reason) {
        try {
            Logger.d(String.format("upload %d %b", entity.getId(), isSuccess));
            if (isSuccess) {
                long currentCount = mDao.count(2);
                // Example: 4 records merged, one more saved during the request, so the count is 5
                // and 4 are deleted, leaving 1.
                mDao.delete(2, (int) Math.min(currentCount, mUploadingCount));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void removeEvent(ZBIEntity entity) {

    }

    @Override
    protected void removeEvent() {
    }
    public void setUid(String uid) {
        mUid = uid;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                upload_safe();
                break;
            default:
        }
        // Returns true for every message, so no message is passed on; only 100 triggers work.
        return true;
    }
}
