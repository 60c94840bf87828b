package com.zaldevex.ziroomcustomer.im.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The group's contact choice lists the contacts and hands the tapped one back to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupContactsListActivityTest {

    @Test
    public void listsTheContactsAndReturnsTheTappedOne() throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), GroupContactsListActivity.class));
        ListView list = screen.findViewById(2131368122);
        assertEquals(20, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("第3位用户", ((TextView) row.findViewById(2131376295)).getText().toString());

        list.performItemClick(row, 2, 0);

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("3", shadow.getResultIntent().getStringExtra("accountId"));
        assertEquals("第3位用户", shadow.getResultIntent().getStringExtra("username"));
    }
}
