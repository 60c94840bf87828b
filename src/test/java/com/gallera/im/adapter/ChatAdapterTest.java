package com.gallera.im.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The conversation list's unread badge: hidden at 0, the count up to 99, then "99+". */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    private static TextView badgeFor(int unread) {
        Conversation2 conversation = new Conversation2();
        conversation.setUnReadCount(unread);
        List<Conversation2> list = new ArrayList<>();
        list.add(conversation);
        ChatAdapter adapter = new ChatAdapter(RuntimeEnvironment.getApplication(), list);
        ChatAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView.findViewById(R.id.tv_chat_count);
    }

    @Test
    public void unreadBadge() {
        assertEquals(View.GONE, badgeFor(0).getVisibility());
        TextView five = badgeFor(5);
        assertEquals(View.VISIBLE, five.getVisibility());
        assertEquals("5", five.getText().toString());
        assertEquals("99+", badgeFor(120).getText().toString());
    }
}
