package com.gallera.commonlib.retrofitnet.interceptor;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A form post's fields reach the server as the screen gave them. */
@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {

    @Test
    public void aFormValueWithAmpersandAndEqualsIsSentEncoded() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        // the second interceptor stands for the server: it keeps the body the first one rewrote
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(chain -> {
                    Buffer buffer = new Buffer();
                    chain.request().body().writeTo(buffer);
                    sent.set(buffer.readUtf8());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        Request request = new Request.Builder().url("http://127.0.0.1/form")
                .post(new FormBody.Builder().add("remark", "a&b=c").build()).build();
        client.newCall(request).execute().close();

        String body = "&" + sent.get() + "&";
        assertTrue(body, body.contains("&remark=a%26b%3Dc&"));
    }
}
