package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.SimpleModel;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The house hire step lists the keepers of the latest load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingHouseHireActivityTest {

    @Test
    public void aLaterLoadShowsItsOwnKeepers() throws Exception {
        StartSupport.useLocalServer();
        MeetingHouseHireActivity screen = (MeetingHouseHireActivity) StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingHouseHireActivity.class)));
        screen.setKeeperData(JSON.parseArray("[{\"name\":\"张三\"}]", SimpleModel.KeepersBean.class));
        screen.setKeeperData(JSON.parseArray("[{\"name\":\"张三\"},{\"name\":\"李四\"}]", SimpleModel.KeepersBean.class));
        RecyclerView keepers = screen.findViewById(R.id.keeper_list_2);
        assertEquals(2, keepers.getAdapter().getItemCount());
    }
}
