package com.calbero.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calbero.R;
import com.zaldevex.arch.LiteAvScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anchor's live room builds the rent live room and shows the start button named by its
 * caller and the network state; before the live starts, the camera switches and the close button
 * leaves the room.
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
}
