/*
 * Uploads stored type-3 rows one at a time on the thread of the Looper it is given.
 * uploadimediately and uploadDelayed post Handler messages, and handleMessage answers every
 * message by reading all type-3 rows and sending one POST per row. send_safe blocks on a latch
 * until OkHttp's callback has deleted or kept that row. The request body is an encrypted
 * ZBIStrategyReqBean built from the device id, app id, build and current user name, not from the
 * row's stored data. Each request gets a fresh OkHttpClient from buildWithAdvice, which attaches
 * the aspect's network interceptor and event listener before building.
 */
package com.zaldevex.ziroombi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 事件上传服务
 */

class ZBIEventUploader implements Handler.Callback{

    private Handler mHandler;
    private ZBIEntityDaoImpl mDao;
    private String mUrl;
    private String  mUserName;

    private String mAppId;
    private String mBuild;

    public ZBIEventUploader(Looper looper, ZBIEntityDaoImpl dao, String url, String appId, String build){
        mHandler = new Handler(looper, this);
        mUrl = url;
        mDao = dao;
        mAppId = appId;
        mBuild = build;
    }

    /**
     * Drops any pending what=1 message before posting a new one, so repeated calls collapse into a
     * single upload pass. Messages from uploadDelayed have what 0 and are not removed here.
     */
    public void uploadimediately() {
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    /**
     * handleMessage ignores msg.what, so this delayed message also runs a full upload pass.
     */
    protected void uploadDelayed(long delayed){
        mHandler.sendMessageDelayed(mHandler.obtainMessage(), delayed);
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    private void send() {
        List<ZBIEntity> entities = mDao.query(3);
        for(ZBIEntity entity: entities){
           send_safe(entity);
        }
    }

    /**
     * Any error before enqueue is caught and logged, and the row stays in storage for a later
     * pass.
     */
    private void send_safe(final ZBIEntity entity){
        try {
            final String url = mUrl + "/api/log/startForNew/v3";
            Logger.d("upload start: " + url);
            final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            String startReqStr = JSON.toJSONString(new ZBIStrategyReqBean(DeviceUtil.getAndroidId(), mAppId, mBuild, mUserName));
            Logger.d(startReqStr);

            String enstartReqStr = EncryptUtil.desEncrypt(startReqStr);
            Request request = new Request.Builder()
                    .url(url)
                    .header("Request-Id", StringUtils.buildRequestId())
                    .post(RequestBody.create(mediaType, enstartReqStr))
                    .build();

            Map<String, String> head = new HashMap<>();

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(6L, TimeUnit.SECONDS);

            // The latch turns the asynchronous enqueue into a blocking call, so the handler thread
            // finishes one row before send's loop moves to the next.
            final CountDownLatch latch = new CountDownLatch(1);

            JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, builder);
            OkHttpClient client = (OkHttpClient)buildWithAdvice(this, builder, joinPoint, OkHttp3Aspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure deletes the row anyway, so such records are not retried.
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

    /**
     * Only a 2xx response deletes the row; any other status keeps it for the next pass. The body
     * is closed in finally either way.
     */
    private void onHandleResponse(Response response, ZBIEntity entity) {
        try {
            if(!response.isSuccessful()){
                return;
            }

            dealEntity(entity);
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

    private static JoinPoint.StaticPart buildJoinPoint;
    /**
     * The join point's target is the builder that send_safe passed to makeJP. The interceptor and
     * event listener are added only when that interceptor is not already in the builder's list, so
     * it is never added twice; the client is then built by buildOriginal.
     */
    private static final Object buildWithAdvice(ZBIEventUploader proxy, OkHttpClient.Builder requestTarget, JoinPoint jp, OkHttp3Aspect aspectObject, ProceedingJoinPoint pjp) {
        Object result = null;
        Object target = pjp.getTarget();
        if(target instanceof OkHttpClient.Builder){

            // 注入网络监控拦截器与事件监听
            OkHttpClient.Builder builder = (OkHttpClient.Builder) target;
            List<Interceptor> interceptorList = builder.interceptors();

            if(interceptorList != null && !interceptorList.contains(aspectObject.ajc$inlineAccessMethod$com_zaldevex_ziroombi_okhttp3_OkHttp3Aspect$com_zaldevex_ziroombi_okhttp3_NetWorkInterceptor$getInstance())){
                builder.addInterceptor(aspectObject.ajc$inlineAccessMethod$com_zaldevex_ziroombi_okhttp3_OkHttp3Aspect$com_zaldevex_ziroombi_okhttp3_NetWorkInterceptor$getInstance());
                builder.eventListener(aspectObject.ajc$inlineAccessMethod$com_zaldevex_ziroombi_okhttp3_OkHttp3Aspect$com_zaldevex_ziroombi_okhttp3_NetWorkEventListener$getInstance());
            }
        }
        result = buildOriginal(proxy, requestTarget, pjp);

        return result;
    }
    private static final OkHttpClient buildOriginal(ZBIEventUploader proxy, OkHttpClient.Builder requestTarget, JoinPoint jp) {
        return requestTarget.build();
    }

    static {
        initJoinPoints();
    }

    /**
     * Creates the static description of the OkHttpClient.Builder.build call that send_safe passes
     * to makeJP. The static block runs it once at class load, before send_safe can read
     * buildJoinPoint.
     */
    private static void initJoinPoints() {
        Factory jp = new Factory("ZBIEventUploader.java", ZBIEventUploader.class);
        buildJoinPoint = jp.makeSJP("method-call", jp.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 91);
    }

}
