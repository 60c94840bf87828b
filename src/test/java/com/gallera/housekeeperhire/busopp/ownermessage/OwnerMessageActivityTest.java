package com.gallera.housekeeperhire.busopp.ownermessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clew owner list: its row menu edits the contact of the row it was opened on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class OwnerMessageActivityTest {

    @Test
    public void editFromTheFirstRowOpensTheFirstContact() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("yz-radar/proprietor-zo-restful/clew/new/v1/queryClewOwnerByClewId", JSON.parseArray(
                "[{\"id\":\"C1\",\"ownerName\":\"王建国\",\"ownerPhone\":\"13812345678\"},"
                        + "{\"id\":\"C2\",\"ownerName\":\"李秀英\",\"ownerPhone\":\"13987654321\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OwnerMessageActivity.class)
                .putExtra("type", "0").putExtra("houseId", "CLEW1"));
        ListView rows = screen.findViewById(R.id.lv_owner_message);
        assertTrue(StartSupport.waitFor(() -> rows.getChildCount() == 2, 15000));

        StartSupport.tap(rows.getChildAt(0).findViewById(R.id.rl_owner_more));
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        Intent edit = StartSupport.nextStarted();
        assertEquals(ContractAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("王建国", ((OwnerMessage.Data) edit.getSerializableExtra("bean")).ownerName);
        assertEquals("C1", edit.getStringExtra("busOppId"));
    }
}
