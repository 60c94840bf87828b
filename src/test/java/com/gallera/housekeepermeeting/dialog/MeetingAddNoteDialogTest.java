package com.gallera.housekeepermeeting.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A note template tapped in the add-note dialog goes into the note, also one that marks no place
 * for the cursor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingAddNoteDialogTest {

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
    }

    @Test
    public void aTemplateWithoutACursorMarkGoesIntoTheNote() throws Exception {
        StartSupport.server().data("kirintor/meet/summary/template/list",
                JSON.parseObject("{\"list\":[{\"title\":\"跟进\",\"content\":\"请跟进房源\"}],\"page\":1,\"pageSize\":50,\"total\":1}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingAddNoteDialog dialog = new MeetingAddNoteDialog(activity, "M001", "host", "note");
        dialog.show();
        RecyclerView templates = dialog.findViewById(R.id.rvQuickInput);
        assertTrue(StartSupport.waitFor(() -> templates.getChildCount() > 0, 10000));

        StartSupport.tap(templates.getChildAt(0));

        assertEquals("请跟进房源", ((EditText) dialog.findViewById(R.id.et_add_meeting_note_input)).getText().toString());
    }
}
