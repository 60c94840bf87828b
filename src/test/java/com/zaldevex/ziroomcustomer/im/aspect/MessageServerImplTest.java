package com.zaldevex.ziroomcustomer.im.aspect;

import static org.junit.Assert.assertTrue;

import com.gallera.im.ChatListFragmentTest;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.commonlibrary.chat.util.MessageUtil;
import com.zaldevex.ziroomcustomer.im.IM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The message sync stores a record between two users that comes without an ext. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MessageServerImplTest {

    @Test
    public void theSyncStoresARecordWithoutExt() throws Exception {
        String record = ChatListFragmentTest.record("m51", "app_5001", "zo_zhangsan", "几点能看房", 1000, false)
                .replace(",\"ext\":\"{}\"", "");
        ChatListFragmentTest.messagesTab("[]", "imApi/zmg/app/syncMsg.json", "{\"imRecordList\":[" + record + "]}");
        MessageUtil.init("ZRK_APP", Arrays.asList("ROLE_KEEPER", "ROLE_ZRYU_KEEPER"));
        try {
            IM.getInstance().syncMsg();
            assertTrue(StartSupport.waitFor(() -> new MessageServerImpl().getMessage("m51") != null, 10000));
        } finally {
            MessageUtil.init(null, null);
        }
    }
}
