/*
 * Wraps a request body so its writes report upload progress: writeTo wraps the given sink in a
 * counting forwarding sink, buffers it, lets the real body write through it and then flushes.
 * Content type and length come straight from the wrapped body.
 */
package com.gallera.commonlib.network.progress;

import com.gallera.commonlib.http.ProgressCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 请求的回调进度
 */

public class ProgressRequestBody extends RequestBody {

    private final RequestBody     body;
    private final ProgressCallback listener;
    /**
     * Replaced on each writeTo call, and each wrap starts its own counter at zero, so a repeated
     * write reports from zero again.
     */
    private       BufferedSink    sink; //包装完成的 BufferedSink

    public ProgressRequestBody(RequestBody body, ProgressCallback listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * 重写调用实际的请求体的 contentType
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写调用实际的请求体的 contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //每次写入都包装传入的 sink (Okio)
        this.sink = Okio.buffer(wrapSink(sink));
        //写入
        body.writeTo(this.sink);
        // Flushing pushes bytes still held in the Okio buffer into the counting sink; without it
        // the last part would be neither forwarded nor reported.
        this.sink.flush();
    }

    /**
     * 写入，回调进度接口(Okio)
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;

            //总字节长度，避免多次调用 contentLength() 方法
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // A length of 0 is queried again on every write, while an unknown length of -1 is
                // kept after the first query; neither passes the check below, so no progress is
                // reported for them.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                //累加写入字节
                bytesWritten += byteCount;
                // e.g. a 1000-byte body reaching this sink as 600 and then 400 bytes reports (600,
                // 1000) and then (1000, 1000).
                if (listener != null && contentLength > 0) {
                    listener.onOKProgress(bytesWritten, contentLength);
                }
            }
        };
    }
}
