package com.zaldevex.datacenter.remote.callback;

import android.content.Context;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.ProgressSettings;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;

/**
 * ServerCallBack of a request that shows progress while it runs.
 */
public class LoadingServerCallBack<T> extends ServerCallBack<T> {

    public LoadingServerCallBack(Context context, RequestStateListener requestStateListener, ResponseParser<T> responseParser) {
        super(responseParser, requestStateListener, showingProgress());
    }

    private static ProgressSettings showingProgress() {
        ProgressSettings settings = new ProgressSettings();
        settings.setShowProgress(true);
        return settings;
    }
}
