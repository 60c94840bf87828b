package com.zaldevex.backrent.addkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A key name the picker moved to but the user cancelled stays out of the form and is not sent. */
@RunWith(RobolectricTestRunner.class)
public class AddKeyActivityTest {
    private static final String SAVE = "backRentHouseKeeper/addKeyCards";

    @Test
    public void aCancelledKeyNameIsNotSubmitted() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("backRentHouseKeeper/getKeysName", JSON.parseObject("{\"keyName\":[\"门钥匙\",\"信箱钥匙\"]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddKeyActivity.class).putExtra("cancelId", "B1");
        AddKeyActivity screen = (AddKeyActivity) StartSupport.start(intent);
        StartSupport.settle();
        StartSupport.idle(500);

        // delivery and state confirmed as first offered, and a count
        StartSupport.tap(picker(screen, R.id.dujpzh_rl_is_deliver).findViewById(R.id.dec));
        StartSupport.tap(picker(screen, R.id.dujpzh_rl_state).findViewById(R.id.dec));
        ((TextView) screen.findViewById(R.id.dujpzh_tv_count)).setText("1");
        // the name picker: a touch on its wheel, then cancel
        View names = picker(screen, R.id.dujpzh_rl_key_name);
        View wheel = names.findViewById(R.id.pv_option_1);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        StartSupport.tap(names.findViewById(R.id.cancel));

        StartSupport.tap(screen.findViewById(R.id.dujpzh_btn_submit));
        StartSupport.settle();
        assertEquals("", ((TextView) screen.findViewById(R.id.dujpzh_et_key_name)).getText().toString());
        assertTrue(server.bodies(SAVE).isEmpty());
    }

    /** The picker the row opens. */
    private static View picker(AddKeyActivity screen, int row) {
        StartSupport.tap(screen.findViewById(row));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
