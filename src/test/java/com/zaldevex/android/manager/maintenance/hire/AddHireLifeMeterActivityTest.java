package com.zaldevex.android.manager.maintenance.hire;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** Adding a life-cost meter (AddHireLifeMeterActivity): the form takes what the user and the server give it. */
@RunWith(RobolectricTestRunner.class)
public class AddHireLifeMeterActivityTest {
    private static final String OPTIONS = "meterx/getMeterToShowValues";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    private Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHireLifeMeterActivity.class);
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(OPTIONS).isEmpty(), 10000));
        StartSupport.idle(300);
        return screen;
    }

    /** A decimal point typed first in the owner-paid amount keeps the form open. */
    @Test
    public void aLeadingDecimalPointInAnAmountKeepsTheForm() throws Exception {
        Activity screen = open();
        EditText paid = screen.findViewById(R.id.et_hire_pay_number);
        paid.setText(".");
        paid.setText(".5");

        assertFalse(screen.isFinishing());
        assertTrue(".5".contentEquals(paid.getText()));
    }

    /** The option lists come back as a success that holds no data: the form stays open. */
    @Test
    public void optionsAnsweredWithoutDataKeepTheForm() throws Exception {
        server.data(OPTIONS, null);
        Activity screen = open();

        assertFalse(screen.isFinishing());
    }
}
