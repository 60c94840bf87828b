package com.zaldevex.arch.lvb.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a live-room request body is built and how the room service's answer is read. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {

    @Test
    public void jsonBuilderPutsEveryValue() throws Exception {
        JSONObject body = new JSONObject(new HttpRequests.JsonBuilder()
                .put("roomID", "r1").put("cnt", 3).put("ts", 5L).put("ratio", 0.5)
                .put("mergeParams", new JSONObject().put("a", 1)).build());
        assertEquals("r1", body.getString("roomID"));
        assertEquals(3, body.getInt("cnt"));
        assertEquals(5L, body.getLong("ts"));
        assertEquals(0.5, body.getDouble("ratio"), 0);
        assertEquals(1, body.getJSONObject("mergeParams").getInt("a"));
    }

    @Test
    public void answerReachesCallbackOnMainThread() throws Exception {
        AtomicReference<HttpResponse.PusherList> got = new AtomicReference<>();
        AtomicReference<Integer> code = new AtomicReference<>();
        HttpRequests$HttpCallback<HttpResponse.PusherList> callback = new HttpRequests$HttpCallback<>(
                HttpRequests.getInstance(), HttpResponse.PusherList.class, (retcode, retmsg, data) -> {
                    code.set(retcode);
                    got.set(data);
                });
        Request request = new Request.Builder().url("http://localhost/live_room/get_pushers").build();
        String json = "{\"code\":0,\"message\":\"ok\",\"roomID\":\"r1\",\"roomCreator\":\"u1\",\"roomStatusCode\":2,"
                + "\"pushers\":[{\"userID\":\"u1\",\"userName\":\"A\",\"accelerateURL\":\"rtmp://x/live/s1\"}]}";
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();

        callback.onResponse(null, response);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(0), code.get());
        assertNotNull(got.get());
        assertEquals("u1", got.get().roomCreator);
        assertEquals(2, got.get().roomStatusCode);
        assertEquals("rtmp://x/live/s1", got.get().pushers.get(0).accelerateURL);
    }
}
