package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CurrencyUploadPhotoAdapter;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The interview feedback of a business opportunity: the owner's "no intention" answer asks for the
 * checked reasons and their explanation, and the feedback saved is sent with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class EditFeedbackInfoActivityTest {

    private static final String ROOT = "yz-radar/proprietor-zo-restful/";

    @Test
    public void noIntentionFeedbackIsSentWithItsCheckedReasons() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(ROOT + "bizopp/grade/keeperGradeDetail", JSON.parseObject("{\"busStageCode\":\"S1\"}"))
                .data(ROOT + "interview/queryFeedbackInfo", JSON.parseObject(
                        "{\"ownerIntentions\":[{\"intention\":\"有意向\",\"code\":1},{\"intention\":\"无意向\",\"code\":3}],"
                                + "\"productVersionList\":[{\"versionName\":\"标准版\",\"version\":\"V1\"}],"
                                + "\"reasons\":[{\"reason\":\"价格高\",\"code\":\"2\"},{\"reason\":\"自己装修\",\"code\":\"5\"}]}"))
                .data(ROOT + "interview/saveFeedbackInfo", null);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), EditFeedbackInfoActivity.class)
                .putExtra("busOppId", "B1").putExtra("busOppNum", "BN1").putExtra("inviteId", "I1"));
        RecyclerView intents = screen.findViewById(R.id.rv_owner_intent);
        assertTrue(StartSupport.waitFor(() -> intents.getAdapter() != null && intents.getChildCount() == 2, 15000));

        StartSupport.tap(intents.getChildAt(1).findViewById(R.id.tv_owner_intent));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_no_intent_reason).getVisibility());
        ViewGroup reasons = screen.findViewById(R.id.fl_no_reason);
        StartSupport.tap(reasons.getChildAt(1));
        ((EditText) screen.findViewById(R.id.et_no_reason)).setText("业主自己找了装修队");
        StartSupport.tap(screen.findViewById(R.id.tv_together_no));
        ((TextView) screen.findViewById(R.id.tv_interview_duration)).setText("30min");
        CurrencyUploadPhotoAdapter.PhotoItem photo = new CurrencyUploadPhotoAdapter.PhotoItem();
        photo.imgUrl = "http://img/1.jpg";
        ((CurrencyUploadPhotoAdapter) ((RecyclerView) screen.findViewById(R.id.rv_photos)).getAdapter()).addItem(photo);
        StartSupport.tap(screen.findViewById(R.id.tv_button_save));

        String save = ROOT + "interview/saveFeedbackInfo";
        assertTrue(StartSupport.waitFor(() -> !server.bodies(save).isEmpty(), 15000));
        JSONObject sent = server.bodies(save).get(0);
        assertEquals("BN1", sent.getString("busOppNum"));
        assertEquals(3, sent.getIntValue("ownerIntention"));
        assertEquals("5", sent.getString("reason"));
        assertEquals("业主自己找了装修队", sent.getString("ownerNoIntentionOther"));
        assertEquals(0, sent.getIntValue("designerAccompany"));
        assertEquals("30min", sent.getString("interviewTime"));
        assertEquals(List.of("http://img/1.jpg"), sent.getJSONArray("interviewPictures").toJavaList(String.class));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 5000));
    }
}
