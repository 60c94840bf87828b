package com.zaldevex.android.manager.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetRenewList;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A new renewal from the list: the old contract is shown with the days left until its stop date. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CreateRenewActivityTest {

    @Test
    public void showsTheDaysLeftUntilTheOldContractStops() throws Exception {
        Calendar stop = Calendar.getInstance();
        stop.add(Calendar.DAY_OF_MONTH, 10);
        String stopDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(stop.getTime());
        GetRenewList.DataDGJ item = new Gson().fromJson("{\"oldContractCode\":\"BJ001\",\"houseAddress\":\"北京朝阳\",\"stopDate\":\""
                + stopDate + "\"}", GetRenewList.DataDGJ.class);
        IntentUtils.startCreateRenewActivity(RuntimeEnvironment.getApplication(), item, stopDate, stopDate, stopDate, "1", "0", "0", "0");
        CreateRenewActivity screen = (CreateRenewActivity) StartSupport.start(StartSupport.nextStarted());

        assertEquals("距离截止日10天", ((TextView) screen.findViewById(R.id.tv_rest_tmie)).getText().toString());
        assertEquals("北京朝阳", ((TextView) screen.findViewById(R.id.tv_renew_address)).getText().toString());
    }

    @Test
    public void backAsksBeforeLeavingTheForm() throws Exception {
        GetRenewList.DataDGJ item = new Gson().fromJson("{\"oldContractCode\":\"BJ001\",\"stopDate\":\"2027-01-01\"}", GetRenewList.DataDGJ.class);
        IntentUtils.startCreateRenewActivity(RuntimeEnvironment.getApplication(), item, "2027-01-01", "2027-01-01", "2027-01-01", "1", "0", "0", "0");
        CreateRenewActivity screen = (CreateRenewActivity) StartSupport.start(StartSupport.nextStarted());
        StartSupport.idle(300);

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    /** The screen's own requests (renewal types, payments) go to the local server, which has no answer for them. */
    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
    }
}
