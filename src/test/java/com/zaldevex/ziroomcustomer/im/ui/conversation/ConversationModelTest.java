package com.zaldevex.ziroomcustomer.im.ui.conversation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which group messages are hidden from the user by their excludeUserIds list. */
@RunWith(RobolectricTestRunner.class)
public class ConversationModelTest {

    @Test
    public void onlyTheUsersOwnIdExcludesAMessage() {
        ConversationModel model = new ConversationModel(null, new Conversation2());

        // Another user's longer id that contains "86123" does not hide the message from im_86123.
        assertFalse(model.loop("10086123,86123999".split(","), "im_86123"));
        assertTrue(model.loop("10086123,86123".split(","), "im_86123"));
    }
}
