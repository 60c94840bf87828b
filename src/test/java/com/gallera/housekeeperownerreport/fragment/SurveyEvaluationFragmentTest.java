package com.gallera.housekeeperownerreport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperownerreport.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey evaluation takes the decoration and product type the user scrolled the pickers to. */
@RunWith(RobolectricTestRunner.class)
public class SurveyEvaluationFragmentTest {
    private static final String EVALUATE = "proprietor-zo-restful/evaluate/surveyEvaluate";

    private static View inPicker(int id) {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return picker.getContentView().findViewById(id);
    }

    /** Scrolls the wheel of the picker showing by one entry, as a finger does. */
    private static void scrollOneDown() {
        View wheel = inPicker(R.id.picker_view);
        float entry = 18 * wheel.getResources().getDisplayMetrics().density * 2.2f;
        for (float[] move : new float[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 300 - entry}, {MotionEvent.ACTION_UP, 300 - entry}}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) move[0], 10, move[1], 0));
        }
    }

    @Test
    public void theScrolledEntriesAreTheOnesEvaluated() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("proprietor-zo-restful/evaluate/getDict", JSON.parseArray(
                "[{\"dictType\":\"evaluate_decoration_level\",\"dictList\":[{\"dictCode\":\"D1\",\"dictValue\":\"毛坯\"},{\"dictCode\":\"D2\",\"dictValue\":\"简装\"}]},"
                + "{\"dictType\":\"survey_evaluate_product_type\",\"dictList\":[{\"dictCode\":\"P1\",\"dictValue\":\"整租\"},{\"dictCode\":\"P2\",\"dictValue\":\"合租\"}]}]"));
        Bundle village = new Bundle();
        village.putString("villageName", "望京花园");
        village.putString("villageId", "V1");
        village.putString("cityCode", "110000");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SurveyEvaluationFragment form = SurveyEvaluationFragment.newInstance(village);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        View root = form.getView();
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("proprietor-zo-restful/evaluate/getDict").isEmpty(), 15000));
        StartSupport.idle(500);

        StartSupport.tap(root.findViewById(R.id.rl_select_decoration));
        scrollOneDown();
        StartSupport.tap(inPicker(R.id.tv_confirm_btn));
        StartSupport.tap(root.findViewById(R.id.rl_select_input_type));
        scrollOneDown();
        StartSupport.tap(inPicker(R.id.tv_confirm_btn));
        assertEquals("简装", ((TextView) root.findViewById(R.id.tv_decoration_title)).getText().toString());
        assertEquals("合租", ((TextView) root.findViewById(R.id.tv_input_type_title)).getText().toString());

        ((EditText) root.findViewById(R.id.rl_decoration_cost_input)).setText("2000");
        ((EditText) root.findViewById(R.id.rl_rent_price_input)).setText("5000");
        StartSupport.tap(root.findViewById(R.id.tv_evaluate_btn));
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies(EVALUATE).isEmpty(), 15000));
        JSONObject sent = StartSupport.server().bodies(EVALUATE).get(0);
        assertEquals("D2", sent.getString("decorationType"));
        assertEquals("P2", sent.getString("productType"));
    }
}
