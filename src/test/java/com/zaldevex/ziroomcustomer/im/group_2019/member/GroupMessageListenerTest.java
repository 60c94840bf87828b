package com.zaldevex.ziroomcustomer.im.group_2019.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which incoming group messages are dropped for the user by their excludeUserIds list. */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageListenerTest {

    @Test
    public void onlyTheUsersOwnIdExcludesAMessage() {
        GroupMessageListener listener = GroupMessageListener.instance();

        // Another user's longer id that contains "86123" does not drop the message for im_86123.
        assertFalse(listener.loop("10086123,86123999".split(","), "im_86123"));
        assertTrue(listener.loop("10086123,86123".split(","), "im_86123"));
    }
}
