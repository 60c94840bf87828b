/*
 * Fetches the upload strategy from the server and hands it to a listener, falling back to a cached
 * copy and then to defaults. fetch() queues message 1 on the given looper; handleMessage then runs
 * fetch_safe, which posts the request and blocks that looper thread until the HTTP callback has
 * finished. A reply with code "200" and data is written to a JSON file under the app's files
 * directory and delivered; a failure reads that file instead, and if reading or parsing throws, a
 * default ZBIStrategySetBean is delivered. Each delivered bean passes through makeSafe in onFetch
 * before the listener sees it.
 */
package com.zaldevex.ziroombi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.commonlib.utils.FileUtil;
import com.zaldevex.ziroombi.network.BaseResponseBody;
import com.zaldevex.ziroombi.network.OKHttpHelper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

class ZBIStrategyFetcher implements Handler.Callback {
    private Handler mHandler;
    private String mCachePath;

    private String mUrl;
    private String mAppId;
    private String mAppKey;
    private String mUserName;
    private String mCityName;
    private String mBuild;
    private OnFetchStrategyListener mListener;

    public interface OnFetchStrategyListener {
        void onFetch(ZBIStrategySetBean strategy);
    }

    public ZBIStrategyFetcher(Looper looper, String url, String appId, String appKey, String build,
                              OnFetchStrategyListener listener) {
        mHandler = new Handler(looper, this);
        // Needs ZaldevexBI's context to be set before construction; the path is fixed for the
        // fetcher's lifetime.
        mCachePath = ZaldevexBI.getInstance().getContext().getFilesDir()
                .getAbsolutePath() + "/bi/strategy.json";
        mUrl = url;
        mAppId = appId;
        mAppKey = appKey;
        mBuild = build;
        mListener = listener;
    }

    public void fetch() {
        // Removing a queued message first keeps repeated calls from stacking up more than one
        // pending fetch.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    private void fetch_safe() {
        try {
            String url = mUrl + "/api/log/upload3Policy/v3";
            Logger.d("fetch start: " + url);
            MediaType.parse("application/json; charset=utf-8");
            // 创建请求体
            ZBIStrategyReqBean reqBean = new ZBIStrategyReqBean(DeviceUtil.getAndroidId(), mAppId,mBuild,mUserName);
            reqBean.setCityName(mCityName);
            String body = JSON.toJSONString(reqBean);
            Logger.d(body);
            // The looper thread waits here until a callback counts down, so fetches run one at a
            // time on that thread.
            final CountDownLatch latch = new CountDownLatch(1);

            OKHttpHelper.getInstance().sendRequest(mAppId, mAppKey, url, body, true,
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e1) {
                            try {
                                e1.printStackTrace();
                                Logger.d("fetch faileure");
                                // On a transport failure the cached strategy, or the default one,
                                // is delivered instead.
                                loadCache(mListener);
                                latch.countDown();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                onFetchResponse(response, mListener);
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
            loadCache(mListener);
        }
        Logger.d("fetch end");
    }

    private void onFetchResponse(Response response, OnFetchStrategyListener listener) {
        try {
            // The body is read before the status check so it is logged either way.
            String bodyStr = response.body().string();
            Logger.d("fetch success" + bodyStr);

            if (!response.isSuccessful()) {
                loadCache(listener);
                return;
            }
            BaseResponseBody<ZBIStrategySetBean> responseBody = JSON.parseObject(bodyStr,
                    new TypeReference<BaseResponseBody<ZBIStrategySetBean>>() {});
            // Success needs the string code "200" and non-null data; a null responseBody throws
            // and the catch falls back to the cache.
            if (responseBody.getCode().equals("200") && responseBody.getData() != null) {
                Logger.i("set strategySetBean" + responseBody.getData().getCount()
                        + responseBody.getData().getInterval()
                        + responseBody.getData().getIsSendOnlyWify()
                        + (responseBody.getData().getLogPlocy() == null ? 0
                        : responseBody.getData().getLogPlocy().size()));
                ZBIStrategySetBean strategy = responseBody.getData();
                // Saved before delivery so a later failed fetch can fall back to this strategy.
                save(strategy);
                onFetch(listener, strategy, "server");
            } else {
                loadCache(listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            loadCache(listener);
        }
    }

    private void save(ZBIStrategySetBean strategy) {
        try {
            FileUtil.writeFile(mCachePath, JSON.toJSONString(strategy));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void loadCache(OnFetchStrategyListener listener) {
        try {
            // If reading the file or parsing it throws, the default strategy is delivered instead.
            String content = FileUtil.readFile(mCachePath);
            ZBIStrategySetBean bean = JSON.parseObject(content, ZBIStrategySetBean.class);
            onFetch(listener, bean, "cache");
        } catch (Throwable e) {
            e.printStackTrace();
            loadDefault(listener);
        }
    }

    private void onFetch(OnFetchStrategyListener listener, ZBIStrategySetBean strategy,
                         String source) {
        if (strategy == null) {
            // A null strategy, e.g. from a cache file that parses to null, becomes a default bean,
            // so the listener never receives null.
            strategy = new ZBIStrategySetBean();
        }
        strategy.makeSafe();
        strategy.getIsSendOnlyWify();
        // The listener runs on whatever thread reached this point, which may be the HTTP
        // callback's thread rather than the looper's.
        listener.onFetch(strategy);
    }

    private void loadDefault(OnFetchStrategyListener listener) {
        try {
            onFetch(listener, new ZBIStrategySetBean(), "default");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message triggers a fetch; fetch() only ever sends message 1.
        fetch_safe();
        return true;
    }
    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getmCityName() {
        return mCityName;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }
}
