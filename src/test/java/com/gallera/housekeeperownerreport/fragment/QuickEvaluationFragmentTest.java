package com.gallera.housekeeperownerreport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperownerreport.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick evaluation takes the decoration the user scrolled the picker to. */
@RunWith(RobolectricTestRunner.class)
public class QuickEvaluationFragmentTest {

    private static View inPicker(int id) {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return picker.getContentView().findViewById(id);
    }

    @Test
    public void theScrolledDecorationIsTheOneChosen() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("proprietor-zo-restful/evaluate/getDict", JSON.parseArray(
                "[{\"dictType\":\"evaluate_decoration_level\",\"dictList\":[{\"dictCode\":\"D1\",\"dictValue\":\"毛坯\"},{\"dictCode\":\"D2\",\"dictValue\":\"简装\"}]}]"));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickEvaluationFragment form = QuickEvaluationFragment.newInstance(new Bundle());
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        View root = form.getView();
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("proprietor-zo-restful/evaluate/getDict").isEmpty(), 15000));
        StartSupport.idle(500);

        StartSupport.tap(root.findViewById(R.id.decoration_layout));
        // the wheel scrolled by one entry, as a finger does
        View wheel = inPicker(R.id.decoration_picker_view);
        float entry = 18 * wheel.getResources().getDisplayMetrics().density * 2.2f;
        for (float[] move : new float[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 300 - entry}, {MotionEvent.ACTION_UP, 300 - entry}}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 10, move[1], 0));
        }
        StartSupport.tap(inPicker(R.id.right_button_5));
        assertEquals("简装", ((TextView) root.findViewById(R.id.decoration_text)).getText().toString());
    }
}
