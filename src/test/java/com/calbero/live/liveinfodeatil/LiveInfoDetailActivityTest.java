package com.calbero.live.liveinfodeatil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calbero.R;
import com.calbero.model.BroadDetailInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent live detail shows its title and holds the list of the live's houses. */
@RunWith(RobolectricTestRunner.class)
public class LiveInfoDetailActivityTest {

    @Test
    public void showsTitleAndTheHouseList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveInfoDetailActivity.class).putExtra("boutCode", "B200");
        LiveInfoDetailActivity activity = Robolectric.buildActivity(LiveInfoDetailActivity.class, intent).setup().get();
        assertEquals("直播详情", ((TextView) activity.findViewById(R.id.basetitle_center_txt_reformct)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_houses) instanceof HouseListFragment);
    }

    @Test
    public void anAbnormallyEndedLiveKeepsItsEndButtonAfterTheAnnouncementMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveInfoDetailActivity.class)
                .putExtra("boutCode", "B200")
                .putExtra("mDetailMenusModels", "[{\"url\":\"2200003\"},{\"url\":\"2200004\"}]");
        LiveInfoDetailActivity activity = Robolectric.buildActivity(LiveInfoDetailActivity.class, intent).setup().get();
        BroadDetailInfoBean detail = new BroadDetailInfoBean();
        detail.setBoutStatus("ycjs");
        activity.refreshLiveDetail(detail);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_end_live).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit_announcements).getVisibility());
    }
}
