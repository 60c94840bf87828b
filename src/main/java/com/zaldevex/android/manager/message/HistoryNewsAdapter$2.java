/*
 * Request callback built on ToastCallback with the given ResponseParser; onSuccess adds nothing
 * and defers entirely to ToastCallback's own success handling.
 */
package com.zaldevex.android.manager.message;

import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser;

class HistoryNewsAdapter$2 extends ToastCallback<Object> {
    final HistoryNewsAdapter adapter;

    HistoryNewsAdapter$2(HistoryNewsAdapter adapter, ResponseParser parser) {
        super(parser);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(int statusCode, Object response) {
        super.onSuccess(statusCode, response);
    }
}
