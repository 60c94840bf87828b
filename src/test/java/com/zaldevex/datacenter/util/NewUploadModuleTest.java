package com.zaldevex.datacenter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picture uploads: the files go to the address the caller gives. */
@RunWith(RobolectricTestRunner.class)
public class NewUploadModuleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filesWithACompressSizeGoToTheGivenAddress() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("keeper/upload", JSON.parseObject("{\"envelope\":false,\"data\":[{\"url\":\"https://img.example/1.png\"}]}"));
        File photo = folder.newFile("photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AtomicReference<Object> answer = new AtomicReference<>();

        NewUploadModule.newUploadFile(OkhttpUploadModel.uploadClient, "https://storage.rental.example/keeper/upload", "token",
                OkhttpUploadModel.UploadType.TYPE_PUBLIC, Collections.singletonList(photo.getPath()),
                new OkhttpUploadModel.UploadCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        answer.set(e);
                    }

                    @Override
                    public void onResponse(UploadPictureResponse response) {
                        answer.set(response);
                    }
                }, 2048);

        assertTrue(StartSupport.waitFor(() -> answer.get() != null, 15000));
        assertEquals("https://img.example/1.png", ((UploadPictureResponse) answer.get()).data.get(0).getUrl());
    }
}
