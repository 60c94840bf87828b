/*
 * Records app launches as type-3 rows and uploads them on the thread of the given Looper.
 * trackEvent saves a row and posts an immediate what=1 message, and handleMessage sends every
 * stored type-3 row in Id order. sendEvent posts each row's JSON through OKHttpHelper and blocks
 * on a latch until the callback has run. A row is deleted on transport failure, on a 2xx reply or
 * on codes 50007, 50005 and 4031; any other reply keeps it for the next pass. Nothing is sent
 * while ZaldevexBI reports no agreement.
 */
package com.zaldevex.ziroombi;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseUploader;
import com.zaldevex.ziroombi.network.OKHttpHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 启动事件上主服务
 */

public class ZBILaunchUploader extends BaseUploader {

    private String mUserName;
    private String mUserId;

    public ZBILaunchUploader(Looper looper, ZBIEntityDaoImpl dao, String url, String country, String token, String util) {
        super(looper, dao, url, country, token, util);
    }

    /**
     * The passed bean is ignored. Removing pending what=1 messages first means a burst of launches
     * still leaves only one queued upload pass.
     */
    @Override
    public void trackEvent(BaseBean baseBean) {
        saveEvent(null);

        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void removeEvent() {

    }

    @Override
    protected void removeEvent(ZBIEntity entity) {

    }

    @Override
    public void saveEvent(BaseBean baseBean) {
        // Each launch captures its event id, city, timestamp and user id when it is saved, so the
        // uploaded row describes the moment of launch rather than the moment of sending.
        ZBIEntity entity = new ZBIEntity();
        entity.setType(3);

        ZBILaunchReqBean strategyReqBean = new ZBILaunchReqBean(DeviceUtil.getAndroidId(), mAppId, mBuildNo, mUserName);
        String launchId = DeviceUtil.getLogId(3);
        strategyReqBean.setEventId(launchId);
        strategyReqBean.setCityName(ZaldevexBI.getInstance().getCityName());
        strategyReqBean.setLogTimeMillis(System.currentTimeMillis());
        strategyReqBean.setUserId(mUserId);

        entity.setData(JSON.toJSONString(strategyReqBean));
        mDao.insert(entity);
    }

    @Override
    protected void sendEvent(final ZBIEntity entity) {
        try {
            final String url = mUrl + "/api/log/startForNew/v3";
            Logger.d("upload start: " + url);

            ZBILaunchReqBean strategyReqBean = JSON.parseObject(
                    entity.getData(), ZBILaunchReqBean.class);

            // Without agreement the method returns before any request or latch, leaving the row
            // stored so a later pass can send it.
            if(!ZaldevexBI.getInstance().isAgreement()){
                return;
            }

            if(TextUtils.isEmpty(strategyReqBean.getDevId())){
                strategyReqBean.setDevId(DeviceUtil.getAndroidId());
            }
            // Oaid falls back first to ZaldevexBI's value and, when that is also empty, to the
            // Android id.
            if(strategyReqBean != null && TextUtils.isEmpty(strategyReqBean.getOaid())){
                strategyReqBean.setOaid(ZaldevexBI.getInstance().getOAID());
                if(TextUtils.isEmpty(strategyReqBean.getOaid())) {
                    strategyReqBean.setOaid(DeviceUtil.getAndroidId());
                }
            }

            String startReqStr = JSON.toJSONString(strategyReqBean);

            // The latch holds the handler thread until the callback counts down, so send's loop
            // uploads one row at a time.
            final CountDownLatch latch = new CountDownLatch(1);
            OKHttpHelper.getInstance().sendRequest(mAppId, mAppKey, url, startReqStr, true, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    try {
                        handleFail(e != null ? e.getMessage() : "");
                        dealEntity(entity);
                        e.printStackTrace();
                        latch.countDown();
                    } catch (Throwable e1) {
                        e1.printStackTrace();
                    }
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        onHandleResponse(response, entity);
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
        Logger.d("fetch end");
    }

    private void send() {
        List<ZBIEntity> entities = mDao.query(3);
        for(ZBIEntity dataEntity: entities){
            sendEvent(dataEntity);
        }
    }

    @Override
    protected void sendEvent() {

    }

    /**
     * In debug mode the body is read into the log before the status is checked. The finally block
     * closes the body in every case.
     */
    private void onHandleResponse(Response response, ZBIEntity entity) {
        try {
            if(ZaldevexBI.getInstance().isDebugMode()){
                Logger.d("request success " + response.body().string());
            }

            int code = response.code();
            if(response.isSuccessful()
                    || code == 50007
                    || code == 50005
                    || code == 4031){
                dealEntity(entity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (response.body() != null) {
                response.body().close();
            }
        }
    }

    private void dealEntity(ZBIEntity entity) {
        try {
            mDao.delete(entity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void handleFail(String msg) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        send();
        return true;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

}
