package com.gallera.housekeeperhire.busopp.ownermessage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The owner contact form: what its age picker sends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class OwnerMessageEditActivityTest {

    private static final String ADD = "proprietor-zo-restful/bizhouse/addHouseOwnerCon";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(ADD, null);
    }

    @Test
    public void anAgeScrolledToAndCancelledIsNotSent() throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OwnerMessageEditActivity.class)
                .putExtra("houseId", "H1").putExtra("busOppId", "B1").putExtra("type", 0));
        ((EditText) screen.findViewById(R.id.et_edit_name)).setText("王建国");
        ((EditText) screen.findViewById(R.id.et_edit_phone)).setText("13812345678");

        StartSupport.tap(screen.findViewById(R.id.ll_edit_age));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = popup.getContentView().findViewById(R.id.wv_congfig_picker1);
        // the user drags the wheel up by a few entries and lets go, then cancels
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 0, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 0, 0));
        StartSupport.tap(popup.getContentView().findViewById(R.id.btn_cancel));
        assertFalse(popup.isShowing());

        StartSupport.tap(screen.findViewById(R.id.btn_edit_submit));
        assertTrue(StartSupport.latestToast(), StartSupport.waitFor(() -> !server.bodies(ADD).isEmpty(), 5000));
        JSONObject sent = server.bodies(ADD).get(0);
        assertFalse(sent.toJSONString(), sent.containsKey("age"));
    }
}
