package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.OtherFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A measured area handed to an other-zone row is written into that row's area field. */
@RunWith(RobolectricTestRunner.class)
public class OtherFuctionAdapterTest {

    @Test
    public void autoAreaForFreshRowIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The zone list is rebuilt from the stored values, so its rows have no measurement model yet.
        OtherFunction zone = new OtherFunction();
        zone.setRoomName("01");
        zone.setRoomArea("");
        List<OtherFunction> zones = new ArrayList<>();
        zones.add(zone);
        OtherFuctionAdapter adapter = new OtherFuctionAdapter(activity, zones);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        adapter.setOtherAutoArea(0, "12.5");
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        EditText area = list.getChildAt(0).findViewById(R.id.hire_survey_other_room_area);
        assertEquals("12.5", area.getText().toString());
    }
}
