package com.calbero.live.liveinfodeatil;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.calbero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mini program live detail offers the edit action when the menus passed in hold the edit entry (2200002). */
@RunWith(RobolectricTestRunner.class)
public class MiniLiveInfoDetailActivityTest {

    @Test
    public void editMenuEntryOffersTheEditAction() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniLiveInfoDetailActivity.class)
                .putExtra("boutCode", "B100")
                .putExtra("mDetailMenusModels", "[{\"url\":\"2200002\"}]");
        MiniLiveInfoDetailActivity activity = Robolectric.buildActivity(MiniLiveInfoDetailActivity.class, intent).setup().get();
        assertEquals("直播详情", ((TextView) activity.findViewById(R.id.basetitle_center_txt_reformct)).getText().toString());
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.basetitle_right_txt_reformct)).getText().toString());
    }
}
