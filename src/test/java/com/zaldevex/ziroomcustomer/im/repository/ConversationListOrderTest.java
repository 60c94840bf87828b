package com.zaldevex.ziroomcustomer.im.repository;

import static org.junit.Assert.assertEquals;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The conversation list's order: newest last message first, conversations without one last. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListOrderTest {

    private static Conversation2 conversation(String id, Long lastMessageTime) {
        Conversation2 conversation = new Conversation2();
        conversation.setConversationId(id);
        if (lastMessageTime != null) {
            IMMessage message = new IMMessage();
            message.setMsgTime(lastMessageTime);
            conversation.setLastMessage(message);
        }
        return conversation;
    }

    @Test
    public void newestFirstAndEmptyLast() {
        List<Conversation2> list = new ArrayList<>(Arrays.asList(
                conversation("old", 100L), conversation("empty", null), conversation("new", 300L), conversation("mid", 200L)));

        ConversationListRepository.sortConversationByLastTimeBody(list, null);

        List<String> ids = new ArrayList<>();
        for (Conversation2 c : list) {
            ids.add(c.getConversationId());
        }
        assertEquals(Arrays.asList("new", "mid", "old", "empty"), ids);
    }
}
