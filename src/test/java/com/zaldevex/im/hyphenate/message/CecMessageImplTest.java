package com.zaldevex.im.hyphenate.message;

import static org.junit.Assert.assertEquals;

import com.hyphenate.chat.Message;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat SDK message read into the app's IMMessage. */
@RunWith(RobolectricTestRunner.class)
public class CecMessageImplTest {

    @Test
    public void receivedImageIsKeyedBySenderAndReadsItsExt() {
        Message received = Message.createReceiveMessage(Message.Type.IMAGE);
        received.setFrom("keeper-1");
        received.setTo("me");
        received.setMsgId("m1");
        received.setStatus(Message.Status.SUCCESS);
        received.setAttribute("zaldevexType", 300);
        received.setAttribute("url", "https://example.com/a.jpg");
        received.setAttribute("size", "{\"width\":640,\"height\":480}");
        received.setAttribute("msgSenderType", "ROLE_KEEPER");
        received.setAttribute("toUserRoleType", "ROLE_CLIENT");

        IMMessage message = CecMessageImpl.convertToIMMessage(received);

        assertEquals("keeper-1", message.getConversationId());
        assertEquals(IMMessage.Direct.RECEIVE, message.getDirect());
        assertEquals(IMMessage.MessageType.IMAGE, message.getType());
        assertEquals(IMMessage.Status2.SUCCESS, message.getStatus());
        assertEquals(IMMessage.ChatType.CEC, message.getChatType());
        assertEquals(300, message.getZaldevexType());
        assertEquals("https://example.com/a.jpg", message.getUrl());
        assertEquals(640, message.getImageWidth());
        assertEquals(480, message.getImageHeight());
        assertEquals("ROLE_KEEPER", message.getMsgSenderType());
    }

    @Test
    public void articleCardTakesItsTypeAndSentGroupMessageDefaultsToText() {
        Message card = Message.createReceiveMessage(Message.Type.CMD);
        card.setFrom("service");
        card.setAttribute("weichat", "{}");
        card.setAttribute("msgtype", "{\"articles\":[{\"description\":{\"zaldevexType\":1010}}]}");
        assertEquals(1010, CecMessageImpl.convertToIMMessage(card).getZaldevexType());

        Message sent = Message.createSendMessage(Message.Type.CMD);
        sent.setFrom("me");
        sent.setTo("group-7");
        sent.setStatus(Message.Status.FAIL);
        sent.setAttribute("groupId", "group-7");
        IMMessage message = CecMessageImpl.convertToIMMessage(sent);
        assertEquals("group-7", message.getConversationId());
        assertEquals(IMMessage.ChatType.GroupChat, message.getChatType());
        assertEquals(IMMessage.Status2.FAIL, message.getStatus());
        assertEquals(100, message.getZaldevexType());
    }
}
