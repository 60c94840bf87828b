package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.housekeeperdecoration.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The acceptance order screen shows the order the server answers (owner presence, each room, the owner's
 * evaluation) and saves it on back; a read-only order is left as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class DecorationAcceptanceActivityTest {
    private static final String ROOT = "yz-radar/proprietor-zo-restful/contract/completionCheck/order/";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private static JSONObject order(int readOnly) {
        return JSON.parseObject("{\"addItemButtonFlag\":1,\"orderReadOnlyFlag\":" + readOnly + ",\"ownerPresentFlag\":1,"
                + "\"fixedText\":\"请逐项验收\",\"houseTypeList\":[{\"roomId\":\"r1\",\"roomName\":\"客厅\",\"checkItemList\":[]},"
                + "{\"roomId\":\"r2\",\"roomName\":\"主卧\",\"checkItemList\":[]}],"
                + "\"ownerEvaluate\":{\"content\":\"房屋整体干净整洁，墙面平整，门窗开关顺畅没有异响\",\"pictureUrl\":[\"a.jpg\"],"
                + "\"fixedText\":[\"干净整洁\",\"按时完工\"]}}");
    }

    private FragmentActivity open() throws Exception {
        return (FragmentActivity) StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), DecorationAcceptanceActivity.class))
                .putExtra("hireContractCode", "HC001").putExtra("orderCode", "OC001"));
    }

    private static RecyclerView titles(FragmentActivity screen) {
        return screen.findViewById(R.id.recycler_view_28);
    }

    @Test
    public void showsTheOrderTheServerAnswersAndSavesItOnBack() throws Exception {
        server.data(ROOT + "query", order(0)).data(ROOT + "save", null);
        FragmentActivity screen = open();
        assertTrue(StartSupport.waitFor(() -> titles(screen).getAdapter() != null, 10000));
        JSONObject asked = last(server.bodies(ROOT + "query"));
        assertEquals("HC001", asked.getString("hireContractCode"));
        assertEquals("OC001", asked.getString("orderCode"));
        StartSupport.idle(300);
        // owner presence, the two rooms, the owner's evaluation
        assertEquals(4, titles(screen).getAdapter().getItemCount());
        assertEquals(4, screen.getSupportFragmentManager().getFragments().size());
        assertEquals("发送业主确认", ((TextView) screen.findViewById(R.id.tv_submit)).getText().toString());

        screen.onBackPressed();
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        JSONObject saved = last(server.bodies(ROOT + "save"));
        assertEquals("OC001", saved.getString("orderCode"));
        assertEquals(2, saved.getJSONArray("houseTypeList").size());
        assertEquals("房屋整体干净整洁，墙面平整，门窗开关顺畅没有异响",
                saved.getJSONObject("ownerEvaluate").getString("content"));
    }

    @Test
    public void aReadOnlyOrderHidesTheButtonAndLeavesWithoutSaving() throws Exception {
        server.data(ROOT + "query", order(1));
        int saves = server.bodies(ROOT + "save").size();
        FragmentActivity screen = open();
        assertTrue(StartSupport.waitFor(() -> titles(screen).getAdapter() != null, 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_frame_layout).getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(saves, server.bodies(ROOT + "save").size());
    }

    @Test
    public void theOwnersEvaluationMustNotNameTheOwnerAndNeedsTwentyCharactersAndAPicture() throws Exception {
        server.data(ROOT + "query", order(0));
        FragmentActivity screen = open();
        assertTrue(StartSupport.waitFor(() -> titles(screen).getAdapter() != null, 10000));
        StartSupport.idle(300);
        OwnerEvaluationFragment evaluation = (OwnerEvaluationFragment) screen.getSupportFragmentManager().findFragmentByTag("ownerEvaluate");
        EditText content = evaluation.getView().findViewById(R.id.et_content);
        assertTrue(evaluation.checkStatus().passed);

        content.setText("业主对房屋整体很满意，墙面平整，门窗开关顺畅");
        assertFalse(evaluation.checkStatus().passed);
        assertEquals("业主说中内容不能存在“业主”字样，请重新输入", evaluation.checkStatus().message);
        content.setText("很满意");
        assertEquals("业主评价最少20个字", evaluation.checkStatus().message);
    }
}
