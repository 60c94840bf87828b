package com.gallera.housekeeperbuilding.util;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

/** A body written a second time (after a logging interceptor, or on a retry) reaches the new sink. */
public class ProgressRequestBodyTest {

    @Test
    public void aSecondWriteReachesTheSecondSink() throws Exception {
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("text/plain"), "photo"), null);
        Buffer logged = new Buffer();
        body.writeTo(logged);
        Buffer network = new Buffer();
        body.writeTo(network);

        assertEquals("photo", network.readUtf8());
        assertEquals("photo", logged.readUtf8());
    }
}
