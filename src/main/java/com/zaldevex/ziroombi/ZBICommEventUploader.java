/*
 * Queues analytics events in a local database and uploads them in batches. trackEvent runs
 * saveEvent and then sendEvent on an IO pool thread. saveEvent trims the table under a lock before
 * each insert. sendEvent posts handler message 100, either at once or after mPeriod. handleMessage
 * answers that message with upload, which sends batches of at most 300 rows one request at a time.
 * A batch is deleted only after the server accepts it.
 */
package com.zaldevex.ziroombi;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseUploader;
import com.zaldevex.ziroombi.network.OKHttpHelper;
import com.zaldevex.ziroombi.network.PubPropertyBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ZBICommEventUploader extends BaseUploader {

    /**
     * Guards the count, trim and insert steps in saveEvent, which may run on several IO pool
     * threads at once.
     */
    private Object lock = new Object();
    /**
     * Written on the OkHttp callback thread and read on the handler thread after latch.await,
     * hence volatile.
     */
    private volatile boolean mUploadSuccess = false;

    public ZBICommEventUploader(Looper looper, ZBIEntityDaoImpl dao, String oaid, String androidID, String baseURL, String buildNo) {
        super(looper, dao, oaid, androidID, baseURL, buildNo);
    }

    @Override
    public void sendEvent(ZBIEntity zbi) {
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void trackEvent(final BaseBean baseBean) {
        // Saving and scheduling both touch the database, so they run on the IO pool rather than
        // the caller's thread.
        ThreadPoolUtils.getInstance().executeIO(new Runnable() {
            @Override
            public void run() {
                saveEvent(baseBean);
                sendEvent();
            }
        });
    }

    @Override
    public void saveEvent(BaseBean baseBean) {
        synchronized (lock) {
            // Once more than 500 rows exist, the oldest is dropped before the insert; only one row
            // goes per call, so 501 rows become 500 and then 501 again.
            if (mDao.countAll() > 500) {
                mDao.deleteFirst();
            }
            ZBIEntity entity = new ZBIEntity();
            entity.setType(baseBean.getEntityType());
            entity.setData(baseBean.toJson());
            mDao.insert(entity);
        }
    }

    @Override
    protected void removeEvent() {

    }

    @Override
    public void removeEvent(ZBIEntity zbi) {

    }

    @Override
    protected void sendEvent() {
        long count = mDao.countAll();

        // Debug mode skips batching, so every tracked event triggers an immediate upload.
        if (ZaldevexBI.getInstance().isDebugMode()) {
            sendEmptyMessage(100);
        } else {
            if (count >= mCount) {
                sendEmptyMessage(100);
            } else {
                // The pending-message check stops repeated calls from stacking delayed uploads;
                // the first scheduled one stands, so the delay runs from the oldest unsent
                // trigger.
                if ((!hasMessage(100))) {
                    sendEmptyMessageDelayed(100, mPeriod);
                }
            }
        }
    }

    private void upload() {
        Logger.i("xjqqq", "upload do thread name is " + Thread.currentThread().getName());
        // Under a Wi-Fi-only strategy nothing is sent off Wi-Fi, and the rows stay stored for a
        // later trigger.
        if (mStrategy != null) {
            if (mStrategy.getIsSendOnlyWify() && (!NetUtil.isWIFIConnected(ContextHolder.sContext))) {
                return;
            }
        }
        // Nothing is sent until the agreement flag is set.
        if (!ZaldevexBI.getInstance().isAgreement()) {
            return;
        }
        long count = mDao.countAll();

        // count is only a local estimate that bounds the loop; each pass queries the next batch
        // fresh from the DAO.
        while (count > 0) {
            try {
                // Batch size is mCount capped at 300; for example, mCount 500 gives 300.
                int size = Math.min(mCount, 300);
                List<ZBIEntity> list = mDao.queryEvent(size);
                List<JSONObject> lists = new ArrayList<>();
                for (ZBIEntity zbiEntity : list) {
                    JSONObject jsonObject = JSON.parseObject(zbiEntity.getData());
                    // Rows whose data doesn't parse into a JSON object are left out of the payload
                    // but stay in list, so they are deleted with the batch on success.
                    if (jsonObject == null) {
                        continue;
                    }
                    lists.add(jsonObject);
                }
                // The shared public-property bean carries the device ID and this batch's logs into
                // the serialized request body.
                PubPropertyBean pubPropertyBean = ZaldevexBI.getInstance().getPubProperty();
                pubPropertyBean.setDevId(DeviceUtil.getAndroidId());
                pubPropertyBean.setLogInfoList(lists);

                // Fall back to the OAID from ZaldevexBI, then to the Android ID
                if (pubPropertyBean != null && TextUtils.isEmpty(pubPropertyBean.getOaid())) {
                    pubPropertyBean.setOaid(ZaldevexBI.getInstance().getOAID());
                    if (TextUtils.isEmpty(pubPropertyBean.getOaid())) {
                        pubPropertyBean.setOaid(DeviceUtil.getAndroidId());
                    }
                }
                final String content = JSON.toJSONString(pubPropertyBean);
                // The latch turns the async OkHttp call into a blocking step, so batches go out
                // one at a time on the handler thread.
                final CountDownLatch latch = new CountDownLatch(1);
                OKHttpHelper.getInstance().sendRequest(mAppId, mAppKey, mUrl + "/api/collect/v1/batchLog",
                        content, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                try {
                                    e.printStackTrace();
                                    mUploadSuccess = false;
                                    latch.countDown();
                                    //断网了，没必要取上传了
                                    throw new Exception("network error exit upload");
                                } catch (Throwable e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                try {
                                    // onSendResponse deletes the batch rows when the response
                                    // counts as accepted.
                                    mUploadSuccess = onSendResponse(response, list);
                                } catch (Throwable e) {
                                    mUploadSuccess = false;
                                    e.printStackTrace();
                                } finally {
                                    response.close();
                                    // Counting down in finally releases the waiting loop even when
                                    // handling the response throws.
                                    latch.countDown();
                                }
                            }
                        });
                latch.await();
                if (mUploadSuccess) {
                    // Subtracts the nominal batch size. With 650 rows and mCount 300, count goes
                    // 650, 350, 50, giving three requests. The loop stops at the first failure so
                    // unsent rows wait for the next trigger.
                    count -= Math.min(mCount, 300);
                } else {
                    break;
                }
            } catch (Exception e) {
                Logger.i(e.getMessage());
                break;
            }
        }
    }

    private boolean onSendResponse(Response response, List<ZBIEntity> list) {
        try {
            if (ZaldevexBI.getInstance().isDebugMode()) {
                // Reading the body consumes it, so it is only read in debug mode; the status code
                // below doesn't depend on it.
                Logger.d("request success " + response.body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        boolean success = false;
        int code = response.code();
        // Besides 2xx, codes 50007, 50005 and 4031 also count as handled, so the batch is removed
        // instead of retried.
        if (response.isSuccessful() || code == 50007 || code == 50005 || code == 4031) {
            mDao.delete(list);
            success = true;
        }
        return success;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Only message 100 starts an upload; returning true marks every message as handled.
        if (msg.what == 100) {
            upload();
        }
        return true;
    }
}
