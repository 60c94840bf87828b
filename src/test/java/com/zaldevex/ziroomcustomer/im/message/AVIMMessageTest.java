package com.zaldevex.ziroomcustomer.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AVIMMessageTest {

    private static IMMessage callMessage(int eventType, int hangupReason) {
        IMMessage message = new IMMessage();
        message.setZaldevexType(110);
        message.setCmdType("AVMESSAGE");
        Map<String, Object> ext = new HashMap<>();
        ext.put("eventType", eventType);
        ext.put("hangupReason", hangupReason);
        ext.put("roomID", "room-1");
        message.setExtMap(ext);
        return message;
    }

    @Test
    public void hangupCallIsParsedFromExtAndStaysVisible() {
        IMMessage message = callMessage(3, 2);

        AVIMMessage call = AVIMMessage.getInstance(message);

        assertNotNull(call);
        assertEquals("room-1", call.getRoomID());
        assertTrue(message.isMediaChatType());
        assertTrue(AVIMMessage.isHangupMsgType(call));
        assertFalse(AVIMMessage.isHideMessage(message));
        assertEquals("已拒绝", AVIMMessage.getHangupText(call.getHangupReason()));
    }

    @Test
    public void signallingEventsAreHidden() {
        assertTrue(AVIMMessage.isStartAVChat(callMessage(1, 0)));
        assertTrue(AVIMMessage.isHideMessage(callMessage(1, 0)));
        assertTrue(AVIMMessage.isSwitchAudio(callMessage(4, 0)));
        assertFalse(AVIMMessage.isHangupMsgType(AVIMMessage.getInstance(callMessage(3, 1))));
    }

    @Test
    public void plainMessageIsNoCall() {
        IMMessage message = new IMMessage();
        message.setZaldevexType(1);
        message.setCmdType("AVMESSAGE");

        assertNull(AVIMMessage.getInstance(message));
        assertFalse(message.isMediaChatType());
        assertFalse(AVIMMessage.isHideMessage(message));
        assertEquals("", AVIMMessage.getHangupText(0));
    }
}
