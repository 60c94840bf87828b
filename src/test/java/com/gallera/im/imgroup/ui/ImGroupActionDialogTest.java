package com.gallera.im.imgroup.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.gallera.im.R;
import com.gallera.im.base.ImSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The group chat keeps one call dialog: each show asks about, and confirms, the member it was shown for. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupActionDialogTest {

    @Test
    public void aSecondShowAsksAboutAndCallsTheSecondMember() {
        ImSettings.setMsgSenderType("ROLE_KEEPER");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImGroupActionDialog dialog = new ImGroupActionDialog(activity);
        List<String> called = new ArrayList<>();

        dialog.show("是否要拨打电话给13800000001", v -> called.add("13800000001"));
        ShadowLooper.idleMainLooper();
        dialog.dismiss();
        dialog.show("是否要拨打电话给13800000002", v -> called.add("13800000002"));
        ShadowLooper.idleMainLooper();

        assertEquals("是否要拨打电话给13800000002", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("[13800000002]", called.toString());
    }
}
