package com.zaldevex.pushlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.MessageHandler;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushSubject;
import com.zaldevex.pushlib.manager.BroadcastManager;
import com.zaldevex.pushlib.manager.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A tapped vendor notification opens the router screen: its extra is parsed into a push message,
 * handed to the push handlers, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRouterActivityTest {

    @Test
    public void notificationExtraReachesThePushHandlersAndTheScreenCloses() throws Exception {
        final CountDownLatch delivered = new CountDownLatch(1);
        final AtomicReference<ZMessage> received = new AtomicReference<>();
        MessageHandler handler = new MessageHandler() {
            @Override
            public void handleMessage(Context context, ZMessage zMessage) {
                received.set(zMessage);
                delivered.countDown();
            }
        };
        BroadcastManager.getInstance().registerReceiver();
        PushRouter.resisterReceiver(PushSubject.PUSH, handler);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushRouterActivity.class)
                    .putExtra("extra", "{\"msgId\":\"m7\",\"title\":\"t\"}");
            PushRouterActivity activity = Robolectric.buildActivity(PushRouterActivity.class, intent).create().get();

            assertTrue(activity.isFinishing());
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
            ZMessage message = received.get();
            assertEquals("m7", message.getMsgId());
            assertEquals(PushChannel.GETUI, message.getPushChannel());
            assertEquals(1, message.getMessageType());
        } finally {
            PushRouter.unResisterReceiver(PushSubject.PUSH, handler);
            BroadcastManager.getInstance().unRegisterReceiver();
        }
    }
}
