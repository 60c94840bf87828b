package com.gallera.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallera.management.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inventory screen's product type filter, confirmed before the server has given any types. */
@RunWith(RobolectricTestRunner.class)
public class ManagementInventoryActivityTest {

    @Test
    public void confirmingTheProductTypeBeforeTheTypesArriveClosesThePopup() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ManagementInventoryActivity.class));
        StartSupport.settle();

        StartSupport.tap(screen.findViewById(R.id.productTypeContainer));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.tap(popup.getContentView().findViewById(R.id.btn_confirm));

        assertFalse(popup.isShowing());
        assertEquals("产品类型", ((TextView) screen.findViewById(R.id.productTypeText)).getText().toString());
    }
}
