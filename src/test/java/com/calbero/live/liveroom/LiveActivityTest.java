package com.calbero.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calbero.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.arch.LiteAvScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anchor's live room builds the rent live room and shows the start button named by its
 * caller and the network state; before the live starts, the camera switches and the close button
 * leaves the room; its point sheet lists the live's houses.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Test
    public void showsTheStartButtonAndTheNetworkState() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("boutCode", "B300").putExtra("buttonName", "开始直播");
        LiveActivity activity = LiteAvScreens.open(LiveActivity.class, intent);
        assertEquals("开始直播", ((TextView) activity.findViewById(R.id.start_live_button)).getText().toString());
        assertEquals("网络良好", ((TextView) activity.findViewById(R.id.network_status_text)).getText().toString());

        LiteAvScreens.tap(activity.findViewById(R.id.switch_camera_button));
        LiteAvScreens.tap(activity.findViewById(R.id.close_button));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePointSheetShowsAHousePointWithItsPrice() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("cygnus/choiceness/list/zo", JSON.parseObject("{\"list\":[{\"type\":\"house\","
                + "\"common\":{\"title\":\"朝阳两居\"},\"house\":{\"currentPriceDesc\":{\"text\":\"5200\",\"unitText\":\"元/月\"}}}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("boutCode", "B300");
        LiveActivity activity = LiteAvScreens.open(LiveActivity.class, intent);

        LiteAvScreens.tap(activity.findViewById(R.id.live_point_button));
        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(activity.getWindow().getDecorView()).contains("朝阳两居"), 15000));
        String shown = StartSupport.viewTree(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("5200") && shown.contains("元/月"));
    }
}
