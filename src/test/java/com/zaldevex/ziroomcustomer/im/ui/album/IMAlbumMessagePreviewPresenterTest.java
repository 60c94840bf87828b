package com.zaldevex.ziroomcustomer.im.ui.album;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageQueryService;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat's picture preview pages back through the history for the conversation's older pictures. */
@RunWith(RobolectricTestRunner.class)
public class IMAlbumMessagePreviewPresenterTest {

    /** One full page of 20 messages before "m-pre" holding three pictures, and nothing before it. */
    private static class HistoryOfOnePage implements MessageQueryService {
        @Override
        public List<IMMessage> loadMoreMsgFromDB(String jid, String msgId, int count, boolean isAsc) {
            List<IMMessage> page = new ArrayList<>();
            if (!"m-pre".equals(msgId)) {
                return page;
            }
            for (int i = 1; i <= 20; i++) {
                IMMessage message = new IMMessage();
                message.setMsgId("m" + i);
                message.setMsgTime(i);
                if (i == 3 || i == 8 || i == 15) {
                    message.setZaldevexType(300);
                    message.setUrl("http://localhost/p" + i + ".jpg");
                }
                page.add(message);
            }
            return page;
        }

        @Override
        public List<IMMessage> searchConversationMessage(String message, int count) {
            return new ArrayList<>();
        }

        @Override
        public void markMessageAsRead(String ackJid, String msgId) {
        }

        @Override
        public List<IMMessage> loadMoreMsgFromDB_SALE(String jid, String msgId, int count) {
            return new ArrayList<>();
        }

        @Override
        public List<IMMessage> loadMoreMsgFromDB_Group(String jid, String msgId, int count) {
            return new ArrayList<>();
        }
    }

    @Test
    public void theOldestPicturesShowWhenTheHistoryEndsOnAPageBoundary() {
        IMPreviewMedia tapped = new IMPreviewMedia();
        tapped.setType(300);
        tapped.setMsgId("m-pre");
        tapped.setImgUrl("http://localhost/tapped.jpg");
        ArrayList<IMPreviewMedia> mediaList = new ArrayList<>();
        mediaList.add(tapped);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMAlbumMessagePreViewActivity.class);
        intent.putExtra("conversationId", "c1");
        intent.putExtra("fromRole", "ROLE_KEEPER");
        intent.putExtra("toRole", "ROLE_CLIENT");
        intent.putExtra("preMsgId", "m-pre");
        intent.putExtra("mediaList", mediaList);
        intent.putExtra("index", 0);

        ImServiceHolder holder = ImServiceHolder.getInstance();
        MessageQueryService stored = holder.groupHandler;
        holder.groupHandler = new HistoryOfOnePage();
        try {
            IMAlbumMessagePreViewActivity activity = Robolectric.buildActivity(IMAlbumMessagePreViewActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.vp_album);

            assertEquals(4, pager.getAdapter().getCount());
            // the tapped picture stays on screen, after the three older ones
            assertEquals(3, pager.getCurrentItem());
        } finally {
            holder.groupHandler = stored;
        }
    }
}
