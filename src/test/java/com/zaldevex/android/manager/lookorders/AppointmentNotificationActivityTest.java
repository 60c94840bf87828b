package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalendarBean;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * A viewing appointment sent from the reminder screen is kept, and the home page's entry to the
 * screen offers its customer and fills the form with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class AppointmentNotificationActivityTest {
    private static final String UPDATE = "index.php/update_lookhouse";

    private LocalServer server;

    @Before
    public void acceptTheAppointment() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(UPDATE, null);
    }

    @After
    public void forgetTheAppointment() {
        AppointmentNotificationActivity.setData(null);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aSentAppointmentIsKeptAndOfferedFromTheHomePage() throws Exception {
        CalendarBean.AppointmentBean appointment = new CalendarBean.AppointmentBean();
        appointment.look_id = "L1";
        appointment.uid = "U1";
        appointment.user_name = "张三";
        appointment.look_time = "2026-12-20 10:30:00";
        appointment.look_address = "望京SOHO";
        appointment.look_latitude = "39.99";
        appointment.look_longitude = "116.48";
        AppointmentNotificationActivity.setData(appointment);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), AppointmentNotificationActivity.class));
        assertEquals("2026-12-20 10:30", text(screen, R.id.tv_date) + " " + text(screen, R.id.tv_time));
        ((CheckBox) screen.findViewById(R.id.cb_isHomePageShow)).setChecked(true);
        StartSupport.tap(screen.findViewById(R.id.submit));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        assertEquals("预约成功", StartSupport.latestToast());
        JSONObject sent = server.bodies(UPDATE).get(0);
        assertEquals("L1 U1 2026-12-20 10:30:00", sent.getString("look_id") + " " + sent.getString("uid") + " " + sent.getString("look_time"));

        AppointmentNotificationActivity.setData(null);
        FragmentActivity fromHome = (FragmentActivity) StartSupport.start(new Intent(RuntimeEnvironment.getApplication(),
                AppointmentNotificationActivity.class).putExtra("isFromHomeBottom", true));
        StartSupport.tap(fromHome.findViewById(R.id.et_name));
        DialogFragment names = (DialogFragment) fromHome.getSupportFragmentManager().findFragmentByTag("SELECTOR");
        StartSupport.tap(names.getView().findViewById(R.id.confirm));
        assertEquals("张三 望京SOHO 2026-12-20", text(fromHome, R.id.et_name) + " " + text(fromHome, R.id.tv_map) + " " + text(fromHome, R.id.tv_date));
        assertTrue(((CheckBox) fromHome.findViewById(R.id.cb_isHomePageShow)).isChecked());
    }
}
