package com.zaldevex.ziroomcustomer.im.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The row type the message list picks for each message: message type and side; and an evaluation
 * card row reused for another card.
 */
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

    private static String evaluation(String code) {
        return "{\"evaluateCode\":\"" + code + "\",\"timeout\":" + (System.currentTimeMillis() + 3600000L)
                + ",\"question\":{\"templateStandardVOS\":[{\"templateCode\":\"t1\",\"questionStandardVOS\":["
                + "{\"type\":\"text\",\"questionCode\":\"q1\",\"title\":\"还有什么想说的\"}]}]}}";
    }

    @Test
    public void evaluationRowReusedForAnotherCardStartsWithAnEmptyText() {
        MessageAdapter adapter = new MessageAdapter(RuntimeEnvironment.getApplication(), null, null, false);
        adapter.addData(item(IMMessage.MessageType.TXT, IMMessage.Direct.RECEIVE, MessageAdapter.TYPE_SALE_EVALUATE, evaluation("e1")));
        adapter.addData(item(IMMessage.MessageType.TXT, IMMessage.Direct.RECEIVE, MessageAdapter.TYPE_SALE_EVALUATE, evaluation("e2")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MessageAdapter.SaleEvaluateViewHolder holder =
                (MessageAdapter.SaleEvaluateViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));

        adapter.bindViewHolder(holder, 0);
        holder.mEt.setText("服务很好");
        assertEquals("4/200", holder.mTvTextCount.getText().toString());

        adapter.bindViewHolder(holder, 1);
        assertEquals("", holder.mEt.getText().toString());
        assertEquals("0/200", holder.mTvTextCount.getText().toString());
    }
}
