package com.renrevio.walletsdk.common.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renrevio.walletsdk.basicnetwork.BKJFBasicNetWork;
import com.renrevio.walletsdk.common.config.BKJFWalletConfig;
import com.renrevio.walletsdk.common.config.BKJFWalletManager;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the wallet's API host (from the wallet config's environment). The wallet token goes
 * along as the "jwt" header. A body that is not a BKJFWalletResponse with code 200 is an error
 * with the server's code and message; a failed connection is an error with code -1.
 */
public class BKJFWalletRequest {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NET_ERROR = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void get(Context context, String path, final Object tag, Map<String, String> params,
                               final BKJFWalletNetCallback<T> callback) {
        callback.onStartUp(tag);
        BKJFWalletConfig config = BKJFWalletManager.getInstance().getWalletConfig();
        if (config == null || config.getEnv() == null || TextUtils.isEmpty(config.getEnv().getApiUrl())) {
            deliverError(callback, tag, CODE_NET_ERROR, "wallet environment not set", path);
            return;
        }
        Uri.Builder uri = Uri.parse(config.getEnv().getApiUrl() + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                uri.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        BKJFWalletConfigStore store = BKJFWalletConfigStore.getInstance(context);
        Request.Builder builder = new Request.Builder().url(uri.build().toString())
                .header("jwt", store.getWalletToken());
        if (!TextUtils.isEmpty(store.getDeviceInfo())) {
            builder.header("deviceInfo", store.getDeviceInfo());
        }
        final Type type = callback.getResponseType();
        BKJFBasicNetWork.getInstance().enqueue(context, builder, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliverError(callback, tag, CODE_NET_ERROR, e.getMessage(), null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    if (!call.isCanceled()) {
                        deliverError(callback, tag, CODE_NET_ERROR, e.getMessage(), null);
                    }
                    return;
                }
                int httpCode = response.code();
                response.close();
                if (!response.isSuccessful()) {
                    deliverError(callback, tag, httpCode, response.message(), body);
                    return;
                }
                if (type == String.class) {
                    deliverSuccess(callback, tag, (T) body);
                    return;
                }
                T result = BKJFWalletConvert.fromJson(body, type);
                if (!(result instanceof BKJFWalletResponse)) {
                    deliverError(callback, tag, CODE_NET_ERROR, "unreadable response", body);
                } else if (((BKJFWalletResponse<?>) result).code != CODE_SUCCESS) {
                    BKJFWalletResponse<?> failed = (BKJFWalletResponse<?>) result;
                    deliverError(callback, tag, failed.code, failed.message, body);
                } else {
                    deliverSuccess(callback, tag, result);
                }
            }
        });
    }

    private static <T> void deliverSuccess(final BKJFWalletNetCallback<T> callback, final Object tag, final T result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, tag);
                callback.onCompleted(tag);
            }
        });
    }

    private static void deliverError(final BKJFWalletNetCallback<?> callback, final Object tag, final int code,
                                     final String message, final String detail) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(tag, code, message, detail);
                callback.onCompleted(tag);
            }
        });
    }
}
