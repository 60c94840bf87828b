package com.zaldevex.ziroomcustomer.im.aspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A video whose file gives no thumbnail fails to send: the caller hears -1 and the message is marked failed. */
@RunWith(RobolectricTestRunner.class)
public class IMSendServerTest {

    @Test
    public void videoWithoutThumbnailFails() throws InterruptedException {
        IMMessage message = new IMMessage();
        message.setZaldevexType(306);
        message.setUrl("/no/such/video.mp4");
        List<Integer> errors = new ArrayList<>();
        SendCallback callback = new SendCallback() {
            @Override
            public void onSuccess(IMMessage msg) {
            }

            @Override
            public void onProgress(int progress, String phase, IMMessage msg) {
            }

            @Override
            public void onError(int code, String reason, IMMessage msg) {
                errors.add(code);
            }
        };

        new IMSendServer().sendMessage(message, callback);
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(-1), errors);
        assertEquals(IMMessage.Status2.FAIL, message.getStatus());
    }
}
