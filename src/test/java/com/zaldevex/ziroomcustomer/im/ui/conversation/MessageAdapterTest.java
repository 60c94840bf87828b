package com.zaldevex.ziroomcustomer.im.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row type the message list picks for each message: message type and side. */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    private static ChatItem item(IMMessage.MessageType type, IMMessage.Direct direct, int zaldevexType, String content) {
        IMMessage msg = new IMMessage();
        msg.setType(type);
        msg.setDirect(direct);
        msg.setZaldevexType(zaldevexType);
        msg.setMsgContent(content);
        ChatItem item = new ChatItem();
        item.setType(1);
        item.setMsg(msg);
        return item;
    }

    @Test
    public void itemViewTypeCarriesMessageTypeAndSide() {
        MessageAdapter adapter = new MessageAdapter(RuntimeEnvironment.getApplication(), null, null, false);
        adapter.setMessageConverter(msg -> msg.getZaldevexType() == 1010 ? 1010 : 0);
        adapter.addData(item(IMMessage.MessageType.TXT, IMMessage.Direct.SEND, 100, "hello"));
        adapter.addData(item(IMMessage.MessageType.IMAGE, IMMessage.Direct.RECEIVE, 300, null));
        adapter.addData(item(IMMessage.MessageType.TXT, IMMessage.Direct.RECEIVE, 100, "https://example.com/a"));
        adapter.addData(item(IMMessage.MessageType.CMD, IMMessage.Direct.RECEIVE, 1010, "{}"));
        ChatItem loading = new ChatItem();
        loading.setType(2);
        adapter.addData(0, loading);

        assertEquals(5, adapter.getItemCount());
        assertEquals(MessageAdapter.TYPE_LOADING, MessageAdapter.getMsgType(adapter.getItemViewType(0)));
        int text = adapter.getItemViewType(1);
        assertEquals(MessageAdapter.TYPE_TEXT, MessageAdapter.getMsgType(text));
        assertTrue(MessageAdapter.isFromMe(text));
        int image = adapter.getItemViewType(2);
        assertEquals(MessageAdapter.TYPE_IMAGE, MessageAdapter.getMsgType(image));
        assertFalse(MessageAdapter.isFromMe(image));
        assertEquals(MessageAdapter.TYPE_LINK_TEXT, MessageAdapter.getMsgType(adapter.getItemViewType(3)));
        // The converter's answer wins over the message's own fields.
        assertEquals(1010, MessageAdapter.getMsgType(adapter.getItemViewType(4)));
    }
}
