package com.calbero.live.liveinfodeatil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calbero.R;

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
}
