package com.zaldevex.ziroomcustomer.im.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakeSafeUtilTest {

    @Test
    public void emptyMessageGetsDefaults() {
        IMMessage message = new IMMessage();
        message.setExtMap(null);
        message.setImageWidth(-5);
        message.setMsgContent("hello");

        MakeSafeUtil.make(message);

        assertEquals(IMMessage.ChatType.Chat, message.getChatType());
        assertEquals(IMMessage.Status2.SUCCESS, message.getStatus());
        assertEquals(IMMessage.MessageType.TXT, message.getType());
        assertNotNull(message.getExtMap());
        assertEquals(0, message.getImageWidth());
        assertEquals("hello", message.getMsgContent());
        assertEquals("", message.getFrom());
    }
}
