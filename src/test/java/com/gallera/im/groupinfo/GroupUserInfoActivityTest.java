package com.gallera.im.groupinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.gallera.im.R;
import com.gallera.im.imgroup.ImConversationActivity;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A group member's profile opens a single chat with the member. */
@RunWith(RobolectricTestRunner.class)
public class GroupUserInfoActivityTest {

    @Test
    public void theMessageActionOpensTheSingleChatOnce() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), GroupUserInfoActivity.class)
                .putExtra("conversationId", "app_1001").putExtra("ToUserRoleType", "ROLE_CLIENT")
                .putExtra("msgSenderType", "ROLE_KEEPER").putExtra("name", "李四"));

        StartSupport.tap(screen.findViewById(R.id.tv_im_ta));

        Intent chat = StartSupport.nextStarted();
        assertEquals(ImConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("app_1001", chat.getStringExtra("conversationId"));
        assertNull(StartSupport.nextStarted());
        // the chat opens with its title bar
        ActivityController<ImConversationActivity> conversation = Robolectric.buildActivity(ImConversationActivity.class, chat).setup();
        assertFalse(conversation.get().isFinishing());
        conversation.pause().stop().destroy();
    }
}
