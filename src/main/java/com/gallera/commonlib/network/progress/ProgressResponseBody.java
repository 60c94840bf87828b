/*
 * Wraps a response body so each read from its source reports download progress to the listener;
 * content type and length pass straight through to the wrapped body.
 */
package com.gallera.commonlib.network.progress;

import com.gallera.commonlib.http.ProgressCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 响应的回调进度
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody     body;
    private final ProgressCallback listener;

    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressCallback listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * 重写调用实际的响应体的 contentType
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写调用实际的响应体的 contentLength
     */
    @Override
    public long contentLength() {
        return body.contentLength();
    }

    /**
     * 重写进行读取
     */
    @Override
    public BufferedSource source() {
        // Created once and cached, so every caller of source() shares one counter and the wrapped
        // body's source is opened only once.
        if (source == null) {
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    /**
     * 读取，回调进度接口(Okio)
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            long totalBytesRead;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // At the end of the stream the read returns -1, which adds nothing to the total
                // but still triggers one more callback with the final count.
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1

                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // The length may be -1 when it is unknown; e.g. a 2048-byte body read in one
                    // go reports (2048, 2048), then again (2048, 2048) on the end-of-stream read.
                    listener.onOKProgress(totalBytesRead, body.contentLength());
                }
                return bytesRead;
            }
        };
    }
}
