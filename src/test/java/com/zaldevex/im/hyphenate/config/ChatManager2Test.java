package com.zaldevex.im.hyphenate.config;

import static org.junit.Assert.assertEquals;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatManager2Test {

    private final List<String> calls = new ArrayList<>();

    private final MessageStatusListener listener = new MessageStatusListener() {
        @Override public void onStart(IMMessage msg) { calls.add("start"); }
        @Override public void onSuccess(IMMessage msg) { calls.add("success"); }
        @Override public void onError(IMMessage msg, int code, String reason) { calls.add("error " + code); }
        @Override public void onProgress(IMMessage msg, int progress, String hint) { calls.add("progress"); }
        @Override public void onUpdate(IMMessage msg, boolean reverse) { calls.add("update"); }
    };

    @After
    public void tearDown() {
        ChatManager2.getInstance().messageStatusListeners.remove(listener);
    }

    @Test
    public void failedSendMarksMessageAndReportsError() {
        ChatManager2.getInstance().messageStatusListeners.add(listener);
        IMMessage message = new IMMessage();

        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.INPROGRESS);
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.FAIL);

        assertEquals(IMMessage.Status2.FAIL, message.getStatus());
        assertEquals(List.of("start", "error -1"), calls);
    }
}
