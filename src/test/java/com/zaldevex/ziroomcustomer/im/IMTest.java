package com.zaldevex.ziroomcustomer.im;

import static org.junit.Assert.assertTrue;

import com.gallera.im.ChatListFragmentTest;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.commonlibrary.chat.util.MessageUtil;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The IM's message sync, as IMInit starts it after the IM login, stores the records the server
 * gives and then runs the sync listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class IMTest {

    @Test
    public void theSyncStoresTheServersRecordsBeforeItsListenersRun() throws Exception {
        ChatListFragmentTest.messagesTab("[]", "imApi/zmg/app/syncMsg.json", "{\"imRecordList\":["
                + ChatListFragmentTest.record("m41", "app_4001", "zo_zhangsan", "钥匙放在哪里", 1000, false) + "]}");
        // the role types IMInit.init gives the IM module (the Application's), which its start leaves
        // unset when the chat SDK can't start
        MessageUtil.init("ZRK_APP", Arrays.asList("ROLE_KEEPER", "ROLE_ZRYU_KEEPER"));
        try {
            IMMessage[] stored = {null};
            IM.getInstance().addSyncListener(() -> stored[0] = new MessageServerImpl().getMessage("m41"));
            IM.getInstance().syncMsg();
            assertTrue(StartSupport.waitFor(() -> stored[0] != null, 10000));
        } finally {
            MessageUtil.init(null, null);
        }
    }
}
