package com.gallera.housekeeperbuilding.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps another RequestBody, forwarding its content type and length, and reports the bytes written
 * through a ProgressListener. The listener may be null, in which case nothing is reported.
 */
public class ProgressRequestBody extends RequestBody {
    private RequestBody requestBody;
    private ProgressListener progressListener;
    private BufferedSink bufferedSink;

    /**
     * 构造 上传请求体
     *
     * @param requestBody:原始要上传
     * @param listener：上传进度
     */
    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.progressListener = listener;
    }

    @Override public MediaType contentType() {
        return requestBody.contentType();
    }

    //返回原始上传内容长度
    @Override public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * The wrapping buffered sink is built on each call around the sink given, so a second write
     * (after a logging interceptor or a retry) reaches the new sink.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //参数sink来源于网络请求框架
        //对 sink 进行包装 装饰
        bufferedSink = Okio.buffer(wrapSink(sink));
        //requestBody 写入装饰后的sink,即实现了监听
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes left in the buffer would not pass through the forwarding sink,
        // and the last progress callback would be missing.
        bufferedSink.flush();//强制写入，不然会被缓冲区缓存掉部分
    }

    /**
     * 对 sink 进行包装
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            //bytesWritten = 当前已上传字节数
            long bytesWritten = 0L;
            //contentLength = 上传文件总字节数
            long contentLength = 0L;

            @Override public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read lazily on the first write. A total of 0 is re-read on every
                // write.
                if (contentLength == 0) {
                    //尚未获取上传字节数时获取一次
                    contentLength = contentLength();
                }

                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调上传接口
                if (progressListener != null) {
                    // done is true only when the count exactly equals the total. A body with
                    // unknown length reports -1, so done is never true for it.
                    progressListener.onRequestProgress(bytesWritten, contentLength
                            , bytesWritten == contentLength);
                }
            }
        };
    }
}
