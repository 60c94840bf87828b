/*
 * Dispatches like MainThreadCallback, but with no thread switch: onSuccess and onFailure run
 * directly on the thread OkHttp invokes the Callback on. A 2xx response goes to onSuccess. A
 * non-2xx response, a parser exception or a transport IOException goes to onFailure and is also
 * reported as a "callfailed" event.
 */
package com.zaldevex.commonlib.ziroomhttp.callback;

import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.monitor.HttpTrackUtil;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class ParsedCallback<T> implements Callback {

    private ResponseParser<T> mParser;

    public ParsedCallback(ResponseParser<T> parser) {
        if (parser == null) throw new IllegalArgumentException("Parser can't be null");
        mParser = parser;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(e);
        HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            T result = mParser.parseResponse(response);
            int code = mParser.getCode();
            String msg = mParser.getMessage();
            if (response.isSuccessful()) {
                // onSuccess runs inside the try, so an exception it throws is caught below and is
                // also delivered through onFailure.
                onSuccess(code, result);
            } else {
                onFailure(new HttpStatusException(code, msg));
                HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), code
                        + ":" + msg);
            }
        } catch (final Exception e) {
            onFailure(e);
            HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), e.toString());
        }

    }

    public abstract void onSuccess(int code, T data);

    public abstract void onFailure(Throwable e);
}
