/*
 * Loads a network-capture config from a local cache and from a server, applies it to
 * UrlFilterUtil, and stores it for later runs. A call to fetch schedules one delayed message on
 * the given looper. handleMessage then applies the cached JSON and afterwards posts a config
 * request, blocking until its callback finishes. A successful response is applied when its version
 * is not older than the saved one. It is then persisted together with the app version, which gates
 * reuse of the cache and decides which config version the next request reports.
 */
package com.zaldevex.ziroombi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.utils.FileUtil;
import com.zaldevex.ziroombi.network.BaseResponseBody;
import com.zaldevex.ziroombi.network.OKHttpHelper;
import com.zaldevex.ziroombi.okhttp3.NetConfigBean;
import com.zaldevex.ziroombi.okhttp3.UrlFilterUtil;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 获取和配置网络配置文件
 * 1 初始化请求
 * 2 从接口获取配置并保存
 * 3 从缓存获取配置并设置
 * 不可用配置的处理
 */
public class UrlConfigFetcher implements Handler.Callback {

    /**
     * Bound to the looper passed to the constructor, so handleMessage and the blocking wait for
     * the network callback both run on that looper's thread.
     */
    private Handler mHandler;
    private String url;
    private String appVersion;
    private String appId;
    private String appKey;

    /**
     * Absolute path of the JSON cache under the app's files directory; saveConfig writes it and
     * loadCache reads it.
     */
    private String mCachePath;

    public UrlConfigFetcher(String appId,String appKey,String url, String appVersion, Looper looper) {
        //缓存配置文件
        this.mCachePath = ZaldevexBI.getInstance().getContext().getFilesDir().getAbsolutePath() + "/bi/netconfig.json";

        this.appId = appId;
        this.appVersion = appVersion;
        mHandler = new Handler(looper, this);
        this.url = url;
        this.appKey = appKey;
    }

    public void fetch(){
        mHandler.removeMessages(1);
        // Removing any pending message first makes calls within the six-second delay collapse into
        // a single fetch, run six seconds after the last call.
        mHandler.sendEmptyMessageDelayed(1,6*1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // loadCache works on its own thread and waits for it, so the cached config is applied
        // before the network fetch starts.
        loadCache();
        getConfig();
        return true;
    }

    private void getConfig() {
        try {
            // This local url shadows the field and is the base address followed by the config path
            // from ZBIApi.
            String url = this.url + ZBIApi.URL_CONFIG;
            Logger.d("fetch start: " + url);
            MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId",appId);
            jsonObject.put("appVersion",appVersion);

            if (ContextHolder.sContext != null) {
                PreferencesUtil.init(ContextHolder.sContext);
                String app_version = PreferencesUtil.getStringPref("app_version","");
                // Sends -1 unless the stored app version equals the current one; for example, a
                // stored "3.1" with a current "3.2" sends -1, so a config version saved under
                // another app build is not reported.
                if (TextUtils.isEmpty(app_version) || !appVersion.equals(app_version)) {
                    //非同版本,不会发送当前版本
                    jsonObject.put("currentConfigVersion", -1);
                }else{
                    //同版本,会发送当前版本
                    jsonObject.put("currentConfigVersion", PreferencesUtil.getIntPref("currentConfigVersion", -1));
                }
            }else{
                jsonObject.put("currentConfigVersion", -1);
            }

            String data = jsonObject.toJSONString();
            Logger.d(data );

            // The latch makes getConfig, and so handleMessage, wait until a callback counts it
            // down, keeping the looper occupied until the request ends.
            final CountDownLatch latch = new CountDownLatch(1);
            OKHttpHelper.getInstance().sendRequest(appId,appKey,url, data, false, new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    try {
                        e.printStackTrace();
                        Logger.d("fetch faileure");
                        latch.countDown();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    try {
                        handleResponse(response);
                        latch.countDown();
                    } catch (Throwable t) {
                        t.printStackTrace();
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

    private void handleResponse(Response response){
        try {
            // The body is read before the status check so that it is logged even for failed
            // responses; a non-successful HTTP status then ends handling with nothing applied or
            // saved.
            String strRet = response.body().string();
            Logger.d( "fetch success"+ strRet);
            if (!response.isSuccessful())
                return;

            //将strRet转换成BaseResponseBody类对象
            BaseResponseBody<NetConfigBean> responseBody = JSON.parseObject(strRet, new TypeReference<BaseResponseBody<NetConfigBean>>() {});
            // Only a body whose code field is the string "200" is used.
            if (responseBody.getCode().equals("200")) {
                NetConfigBean data = responseBody.getData();//NetConfigBean
                // With nothing saved, the default -1 lets any received version through; with 5
                // saved, a received version 5 is applied to the filter and version 4 is not.
                PreferencesUtil.init(ContextHolder.sContext);
                //获取当前配置版本号
                int currentConfigVersion = PreferencesUtil.getIntPref("currentConfigVersion", -1);
                //获取的版本号不小于当前保存的版本号,才进行配置初始化
                if (data.getCurrentConfigVersion() >= currentConfigVersion) {
                    initFilter(data);//过滤器对接口获取的配置数据进行初始化:初始化相关过滤器
                }
                //保存配置数据和配置版本
                saveConfig(data);//json格式保存NetConfigBean,并更新相关保存参数
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void saveConfig(NetConfigBean data){
        try {
            //如果配置文件为空,则不处理
            if (data.getUsableList() == null || data.getUsableList().size() == 0) {
                // A missing or empty usable list leaves the saved preferences and the cache file
                // as they were, so the earlier stored config remains the one loadCache reads.
                return;
            }
            // The app version stored here is what loadCache and getConfig compare against, which
            // ties both the cache file and the saved config version to this app build.
            PreferencesUtil.init(ContextHolder.sContext);
            //保存当前配置版本号
            PreferencesUtil.setIntPref("currentConfigVersion",data.getCurrentConfigVersion());
            //保存请求体抓取最大值
            PreferencesUtil.setIntPref("requestParamsMaxSize", data.getRequestParamsMaxSize());
            //保存返回体抓取最大值
            PreferencesUtil.setIntPref("responseBodyMaxSize", data.getResponseBodyMaxSize());
            //保存apk版本号
            PreferencesUtil.setStringPref("app_version",appVersion);
            //保存配置文件
            FileUtil.writeFile(mCachePath, JSON.toJSONString(data));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initFilter(NetConfigBean data){
        UrlFilterUtil.initConfig(data);
    }

    private void loadCache() {
        Logger.i("load cache");
        Thread cacheThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    PreferencesUtil.init(ContextHolder.sContext);
                    String app_version = PreferencesUtil.getStringPref("app_version","");
                    // With no stored app version, or one from another build, the cache is skipped
                    // and the filter is left as it is until a network response is handled.
                    if (TextUtils.isEmpty(app_version) || !appVersion.equals(app_version)) {
                        return;
                    }
                    //读取配置文件
                    String cache = FileUtil.readFile(mCachePath);
                    Logger.i("load cache is " + cache);
                    //将配置文件转为NetConfigBean对象
                    NetConfigBean data = JSON.parseObject(cache, NetConfigBean.class);
                    //初始化ziroombi过滤器并设置配置信息
                    initFilter(data);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        cacheThread.start();
        try {
            cacheThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
