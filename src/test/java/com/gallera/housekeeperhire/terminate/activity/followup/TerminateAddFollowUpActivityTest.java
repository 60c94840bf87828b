package com.gallera.housekeeperhire.terminate.activity.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivityTest;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The termination follow-up opens with its reason form headed as the owner's reasons for no
 * intention; saved with a photo, it sends the uploaded picture with the follow-up.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminateAddFollowUpActivityTest {
    private static final String SAVE = "yz-radar/proprietor-zo-restful/cancel/business/saveCancelKeepFollow";

    @Test
    public void opensWithTheNoIntentionReasonForm() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TerminateAddFollowUpActivity.class));
        StartSupport.idle(200);
        assertEquals("业主无意向原因", ((TextView) screen.findViewById(R.id.tv_no_intention)).getText().toString());
    }

    /** Scrolls the list to the item at the position and taps it. */
    private static void tapItem(Activity screen, int listId, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        list.scrollToPosition(position);
        assertTrue(StartSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        StartSupport.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aFollowUpSavedWithAPhotoSendsTheUploadedPicture() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(SAVE, null)
                .data(NewAddFollowActivityTest.UPLOAD, JSON.parseArray("[{\"url\":\"https://img.example/cancel/1.png\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TerminateAddFollowUpActivity.class)
                .putExtra("businessNum", "JY2001"));
        StartSupport.idle(200);
        tapItem(screen, R.id.rv_follow_type, 0);
        // the company's reason "长期空置", the house handed to another agency
        StartSupport.tap(screen.findViewById(R.id.ll_zaldevex_reason));
        tapItem(screen, R.id.rv_zaldevex_reason, 1);
        tapItem(screen, R.id.rv_future_owner_house, 3);
        NewAddFollowActivityTest.addPhoto(screen, R.id.pic_recycler_view);

        StartSupport.tap(screen.findViewById(R.id.tv_save));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 5000));
        List<JSONObject> sent = StartSupport.server().bodies(SAVE);
        assertEquals("JY2001 [\"https://img.example/cancel/1.png\"]",
                sent.get(0).getString("businessNum") + " " + sent.get(0).getJSONArray("imageUrls").toJSONString());
    }
}
