package com.zaldevex.android.manager.handover.inhandover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

/** The handover list (interface 68): its sign-date filter asks the server for the dates picked. */
@RunWith(RobolectricTestRunner.class)
public class HandoverManagerActivityTest {
    private static final String TRANSFER = "crm/interfaceTransfer/transfer";

    /**
     * A view of the drop-down menu's date panel (its own inflated header: the screen's layout holds
     * views of the same ids, so they are taken from the screen's fields).
     */
    private static View panelView(HandoverManagerActivity screen, String field) throws Exception {
        Field view = HandoverManagerActivity.class.getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(screen);
    }

    /** A start and an end date picked and confirmed are sent as the lower and the upper bound. */
    @Test
    public void theSignDatesPickedBoundTheList() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        HandoverManagerActivity screen = (HandoverManagerActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), HandoverManagerActivity.class));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(TRANSFER).isEmpty(), 10000));

        StartSupport.tap(panelView(screen, "startDateText"));
        screen.onDateSet(null, 2024, 0, 5);
        StartSupport.tap(panelView(screen, "endDateText"));
        screen.onDateSet(null, 2024, 5, 30);
        StartSupport.tap(panelView(screen, "confirmButton"));

        assertTrue(StartSupport.waitFor(() -> server.bodies(TRANSFER).size() > 1, 10000));
        List<JSONObject> bodies = server.bodies(TRANSFER);
        JSONObject filtered = bodies.get(bodies.size() - 1);
        assertEquals("2024-1-5", filtered.getString("signDateGE"));
        assertEquals("2024-6-30", filtered.getString("signDateLE"));
    }
}
