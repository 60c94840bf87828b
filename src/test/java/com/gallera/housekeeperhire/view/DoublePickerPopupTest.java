package com.gallera.housekeeperhire.view;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.gallera.housekeeperhire.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Confirming the picker without scrolling reports the entries it was opened on. */
@RunWith(RobolectricTestRunner.class)
public class DoublePickerPopupTest {

    @Test
    public void confirmingThePresetEntriesReportsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DoublePickerPopup popup = new DoublePickerPopup();
        popup.init(activity);
        int[] confirmed = new int[2];
        popup.setOnConfirmPopListener((first, second) -> {
            confirmed[0] = first;
            confirmed[1] = second;
        });
        popup.setPopList1(Arrays.asList("简装", "精装", "豪装"));
        popup.setPopList2(Arrays.asList("北欧", "中式"));
        popup.setSelect1("精装");
        popup.setSelect2("中式");
        popup.showPop(activity.getWindow().getDecorView());

        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.hire_double_picker_pop_confirm).performClick();

        assertArrayEquals(new int[]{1, 1}, confirmed);
    }
}
