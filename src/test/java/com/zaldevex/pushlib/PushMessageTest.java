package com.zaldevex.pushlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zaldevex.pushlib.activity.PushRouterActivity;
import com.zaldevex.pushlib.aspect2.DefaultReceiver;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.MessageHandler;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushSubject;
import com.zaldevex.pushlib.manager.BroadcastManager;
import com.zaldevex.pushlib.manager.PushManager2;
import com.zaldevex.pushlib.manager.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void mqttMessageIsParsedAndRoutedToTheHandlersOfItsSubject() throws Exception {
        ZMessage message = new ZMessage();
        message.convertZMessageFromEMQ("topic/user", " {\"subject\":\"push\",\"msgId\":\"m1\",\"content\":\"hello\"} ");

        assertEquals(PushChannel.EMQ, message.getPushChannel());
        assertEquals(PushSubject.PUSH, message.getSubject());
        assertEquals("m1", message.getMsgId());
        assertEquals("hello", message.getSingleContent());

        final CountDownLatch delivered = new CountDownLatch(1);
        final AtomicReference<ZMessage> received = new AtomicReference<>();
        MessageHandler handler = new MessageHandler() {
            @Override
            public void handleMessage(Context context, ZMessage zMessage) {
                received.set(zMessage);
                delivered.countDown();
            }
        };
        PushRouter.resisterReceiver(PushSubject.PUSH, handler);
        try {
            PushRouter.dispatchMessage(RuntimeEnvironment.getApplication(), message.getSubject(), message);
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
            assertSame(message, received.get());
        } finally {
            PushRouter.unResisterReceiver(PushSubject.PUSH, handler);
        }
    }

    @Test
    public void unknownOrMissingSubjectCodesFallBackToDefault() {
        assertEquals(PushSubject.PUSH, PushSubject.getSubjectByCode("push"));
        assertEquals(PushSubject.DEFAULT, PushSubject.getSubjectByCode("no-such-subject"));
        assertEquals(PushSubject.DEFAULT, PushSubject.getSubjectByCode(null));
    }

    @Test
    public void startingThePushLeavesNoWakeLockHeld() {
        try {
            PushManager2.getInstance(RuntimeEnvironment.getApplication()).init(false, true, PushRouterActivity.class);
            assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        } finally {
            PushRouter.unResisterReceiver(PushSubject.DEFAULT, DefaultReceiver.getInstance(PushRouterActivity.class));
            BroadcastManager.getInstance().unRegisterReceiver();
        }
    }
}
