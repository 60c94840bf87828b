package com.zaldevex.ziroomcustomer.im.aspect;

import static org.junit.Assert.assertEquals;

import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** An image whose upload the server answers without an uploaded file fails to send. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadCallbackTest {

    @Test
    public void anUploadAnsweredWithoutFilesFailsTheSend() throws Exception {
        StartSupport.useLocalServer();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        IMMessage message = new IMMessage();
        message.setZaldevexType(300);
        message.setUrl(picture.getPath());
        List<Integer> errors = new ArrayList<>();
        new IMSendServer().sendMessage(message, new SendCallback() {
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
        });

        StartSupport.waitFor(() -> !errors.isEmpty(), 5000);
        assertEquals(List.of(-1), errors);
        assertEquals(IMMessage.Status2.FAIL, message.getStatus());
    }
}
