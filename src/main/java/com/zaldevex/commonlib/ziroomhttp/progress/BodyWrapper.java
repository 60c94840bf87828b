package com.zaldevex.commonlib.ziroomhttp.progress;

import com.zaldevex.commonlib.ziroomhttp.callback.ProgressCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Wraps request and response bodies so the bytes written or read are reported to a
 * ProgressCallback as (bytes so far, total bytes).
 */
public class BodyWrapper {

    /**
     * Returns a copy of the client whose responses report their download progress. The passed
     * client stays unchanged.
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressCallback listener) {
        return client.newBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), listener))
                        .build();
            }
        }).build();
    }

    public static RequestBody addProgressRequestListener(RequestBody requestBody, ProgressCallback listener) {
        return new ProgressRequestBody(requestBody, listener);
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody requestBody;
        private final ProgressCallback listener;

        ProgressRequestBody(RequestBody requestBody, ProgressCallback listener) {
            this.requestBody = requestBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onOKProgress(written, total);
                }
            };
            BufferedSink bufferedSink = Okio.buffer(counting);
            requestBody.writeTo(bufferedSink);
            bufferedSink.flush();
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressCallback listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressCallback listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(counting(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                long read = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks the end of the body.
                    read += bytesRead != -1 ? bytesRead : 0;
                    listener.onOKProgress(read, responseBody.contentLength());
                    return bytesRead;
                }
            };
        }
    }
}
