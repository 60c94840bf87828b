package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.activity.newfollowrecordlist.NewFollowRecordListActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.backrent.PickLocalPhotoActivity;
import com.zaldevex.android.manager.start.StartSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A business opportunity's follow-up list opens the new follow-up screen; the follow-up saved there
 * is sent, and the list asks again when it comes back. The owner's intent decides whether a reason
 * is asked for, and the follow type keeps renewal and in-lease follow-ups apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class NewAddFollowActivityTest {

    private static final String ROOT = "yz-radar/proprietor-zo-restful/busOpp/renewBusOpp/";
    /** The storage service's upload (UrlUtils.SIMPLE_UPLOAD_URL), on the local server. */
    public static final String UPLOAD = "app/api/simpleUpload";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data("yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", JSON.parseArray(
                        "[{\"code\":\"1\",\"value\":\"有意向\"},{\"code\":\"2\",\"value\":\"犹豫\"},{\"code\":\"3\",\"value\":\"无意向\"}]"))
                .data(ROOT + "addFollow", null).data(ROOT + "addLeasesFollow", null)
                .data("busOpp/renewBusOpp/getFollowList", follows("[]")).data("busOpp/renewBusOpp/getLeasesFollowList", follows("[]"));
    }

    /**
     * Taps the add cell of the form's photo list and answers the photo picker it opens with one
     * picture, as the picker answers; returns once the uploaded picture is listed.
     */
    public static void addPhoto(Activity screen, int listId) throws Exception {
        RecyclerView photos = screen.findViewById(listId);
        int listed = photos.getAdapter().getItemCount();
        photos.scrollToPosition(listed - 1);
        assertTrue(StartSupport.waitFor(() -> photos.findViewHolderForAdapterPosition(listed - 1) != null, 2000));
        StartSupport.tap(photos.findViewHolderForAdapterPosition(listed - 1).itemView);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PickLocalPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        File picture = new File(screen.getCacheDir(), "follow-" + listed + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageBean chosen = new ImageBean();
        chosen.path = picture.getPath();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("imglistStr", JSON.toJSONString(Collections.singletonList(chosen))));
        assertTrue(StartSupport.waitFor(() -> photos.getAdapter().getItemCount() == listed + 1, 15000));
    }

    private static JSONObject follows(String list) {
        return JSON.parseObject("{\"operateFlag\":true,\"list\":" + list + "}");
    }

    private JSONObject lastSent(String path) {
        List<JSONObject> sent = server.bodies(path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    private static Intent followList(String busOppNum, int followType) {
        return new Intent(RuntimeEnvironment.getApplication(), NewFollowRecordListActivity.class)
                .putExtra("busOppNum", busOppNum).putExtra("FOLLOWTYPE", followType);
    }

    private static Activity addFollow(String busOppNum, int followType) throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), NewAddFollowActivity.class)
                .putExtra("busOppNum", busOppNum).putExtra("FOLLOWTYPE", followType).putExtra("isXuyue", true));
        RecyclerView intents = screen.findViewById(R.id.rv_flow_layout_two);
        assertTrue(StartSupport.waitFor(() -> intents.getAdapter().getItemCount() > 0, 15000));
        return screen;
    }

    /** Taps the item of the list whose text is the given one. */
    private static void choose(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        StartSupport.waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount(), 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (text.equals(((TextView) item.findViewById(R.id.tv_follow_state)).getText().toString())) {
                StartSupport.tap(item);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            out.append(((TextView) ((ViewGroup) row).getChildAt(i)).getText()).append('|');
        }
        return out.toString();
    }

    private static boolean save(Activity screen) throws Exception {
        StartSupport.tap(screen.findViewById(R.id.new_add_follow_tv_save));
        return StartSupport.waitFor(screen::isFinishing, 5000);
    }

    @Test
    public void aFollowUpSavedFromTheListIsShownWhenTheListComesBack() throws Exception {
        Activity list = StartSupport.start(followList("XY1001", 2));
        ListView rows = list.findViewById(R.id.list_view_4);
        View add = list.findViewById(R.id.right_image);
        // the server allows adding: the add button shows, the list is still empty
        assertTrue(StartSupport.waitFor(() -> add.getVisibility() == View.VISIBLE, 15000));
        assertEquals(0, rows.getAdapter().getCount());

        StartSupport.tap(add);
        Intent request = StartSupport.nextStarted();
        assertEquals(NewAddFollowActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("XY1001", request.getStringExtra("busOppNum"));
        assertEquals(2, request.getIntExtra("FOLLOWTYPE", -1));

        Activity follow = StartSupport.start(request);
        RecyclerView intents = follow.findViewById(R.id.rv_flow_layout_two);
        assertTrue(StartSupport.waitFor(() -> intents.getAdapter().getItemCount() == 3, 15000));
        choose(follow, R.id.rv_flow_layout_one, "微信");
        choose(follow, R.id.rv_flow_layout_two, "有意向");
        ((EditText) follow.findViewById(R.id.et_follow_add_remark)).setText("业主同意续约，下周面谈");
        assertTrue(save(follow));
        assertEquals("保存成功", StartSupport.latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(follow).getResultCode());
        JSONObject sent = lastSent(ROOT + "addFollow");
        assertEquals("XY1001 2 1 业主同意续约，下周面谈", sent.getString("busOppNum") + " " + sent.getString("followType")
                + " " + sent.getString("customerIntent") + " " + sent.getString("remark"));

        server.data("busOpp/renewBusOpp/getFollowList", follows("[{\"followTypeName\":\"微信\",\"customerIntentName\":\"有意向\","
                + "\"remark\":\"业主同意续约，下周面谈\"}]"));
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(StartSupport.waitFor(() -> rows.getAdapter().getCount() == 1, 15000));
        String row = rowText(rows, 0);
        assertTrue(row, row.contains("业主同意续约，下周面谈") && row.contains("微信") && row.contains("有意向"));
    }

    @Test
    public void aFollowUpSavedWithAPhotoSendsTheUploadedPicture() throws Exception {
        server.data(UPLOAD, JSON.parseArray("[{\"url\":\"https://img.example/follow/1.png\"}]"));
        Activity follow = addFollow("XY1005", 2);
        choose(follow, R.id.rv_flow_layout_one, "业主面访");
        choose(follow, R.id.rv_flow_layout_two, "有意向");
        addPhoto(follow, R.id.pic_recycler_view);
        assertTrue(save(follow));
        assertEquals("[\"https://img.example/follow/1.png\"]", lastSent(ROOT + "addFollow").getJSONArray("pictureList").toJSONString());
    }

    @Test
    public void anOwnerWithNoIntentionMustGiveAReasonBeforeTheFollowUpIsSaved() throws Exception {
        Activity follow = addFollow("XY1002", 2);
        View reason = follow.findViewById(R.id.new_add_follow_ll_owner_opinion);
        assertEquals(View.GONE, reason.getVisibility());
        choose(follow, R.id.rv_flow_layout_one, "电话");
        choose(follow, R.id.rv_flow_layout_two, "无意向");
        assertEquals(View.VISIBLE, reason.getVisibility());

        int sent = server.bodies(ROOT + "addFollow").size();
        assertFalse(save(follow));
        assertEquals("请选择业主无意向原因", StartSupport.latestToast());
        assertEquals(sent, server.bodies(ROOT + "addFollow").size());

        // an owner who wants to renew gives no reason
        choose(follow, R.id.rv_flow_layout_two, "有意向");
        assertEquals(View.GONE, reason.getVisibility());
        assertTrue(save(follow));
    }

    @Test
    public void aFollowUpNeedsItsMannerAndTheOwnersIntent() throws Exception {
        Activity follow = addFollow("XY1003", 2);
        assertFalse(save(follow));
        assertEquals("请选择跟进方式", StartSupport.latestToast());
        choose(follow, R.id.rv_flow_layout_one, "业主面访");
        assertFalse(save(follow));
        assertEquals("请选择业主意向", StartSupport.latestToast());
    }

    @Test
    public void anInLeaseFollowUpIsSentAndListedApartFromTheRenewalFollowUps() throws Exception {
        Activity follow = addFollow("XY1004", 1);
        choose(follow, R.id.rv_flow_layout_one, "电话");
        choose(follow, R.id.rv_flow_layout_two, "犹豫");
        // a hesitating owner is asked what holds him back
        assertEquals(View.VISIBLE, follow.findViewById(R.id.new_add_follow_ll_owner_opinion).getVisibility());
        assertEquals("业主犹豫原因", ((TextView) follow.findViewById(R.id.tv_no_intention)).getText().toString());
        choose(follow, R.id.rv_flow_layout_two, "有意向");
        assertTrue(save(follow));
        assertEquals("XY1004", lastSent(ROOT + "addLeasesFollow").getString("busOppNum"));
        JSONObject renewal = lastSent(ROOT + "addFollow");
        assertTrue(renewal == null || !"XY1004".equals(renewal.getString("busOppNum")));

        Activity inLease = StartSupport.start(followList("XY1004", 1));
        assertTrue(StartSupport.waitFor(() -> inLease.findViewById(R.id.right_image).getVisibility() == View.VISIBLE, 15000));
        assertEquals("租期中跟进记录", ((TextView) inLease.findViewById(R.id.middle_title)).getText().toString());
        assertEquals("XY1004", lastSent("busOpp/renewBusOpp/getLeasesFollowList").getString("busOppNum"));
    }
}
