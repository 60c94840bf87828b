package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The renew pickers list only named entries, and a confirmed pick takes the entry shown there. */
@RunWith(RobolectricTestRunner.class)
public class SurveyConfigurationRenewFragmentTest {

    private static View inPicker(int id) {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return picker.getContentView().findViewById(id);
    }

    /** The screen with the house's renew modes, version V2 of 包租 chosen. */
    private static SurveyConfigurationRenewFragment open(String version) throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("yz-radar/proprietor-zo-restful/renew/configure/queryTypeAndVersion", JSON.parseObject(
                "{\"trusteeshipList\":[{\"trusteeshipTypeName\":\"\"},{\"trusteeshipTypeName\":\"标准托管\"},{\"trusteeshipTypeName\":\"包租\",\"isSelected\":\"1\","
                + "\"products\":[{\"versionName\":\"\"},{\"versionName\":\"V1\",\"livingRooms\":[]},{" + version + "\"versionName\":\"V2\",\"isSelected\":\"1\",\"livingRooms\":[]}]}]}"));
        MeasureHouseModel house = new MeasureHouseModel();
        house.setEditable(true);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SurveyConfigurationRenewFragment fragment = SurveyConfigurationRenewFragment.newInstance(house);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(StartSupport.waitFor(() -> "V2".contentEquals(fragment.mTvVersion.getText()), 15000));
        return fragment;
    }

    @Test
    public void aPickAfterAnUnnamedEntryTakesTheEntryShown() throws Exception {
        SurveyConfigurationRenewFragment fragment = open("");

        // the pickers open on the entry chosen (包租, V2), which confirming keeps
        StartSupport.tap(fragment.mTvVersion);
        StartSupport.tap(inPicker(R.id.hire_single_picker_pop_confirm));
        assertEquals("V2", fragment.mTvVersion.getText().toString());
        StartSupport.tap(fragment.mTvType);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        StartSupport.tap(inPicker(R.id.hire_single_picker_pop_confirm));
        assertEquals("包租", fragment.mTvType.getText().toString());
    }

    @Test
    public void aScrollLeftCancelledDoesNotChangeTheFeaturesOfTheChosenDegree() throws Exception {
        SurveyConfigurationRenewFragment fragment = open("\"decoration\":[{\"name\":\"精装\",\"isSelected\":\"1\",\"features\":[{\"featureName\":\"F1\"},"
                + "{\"featureName\":\"F2\",\"isSelected\":\"1\"}]},{\"name\":\"简装\",\"features\":[{\"featureName\":\"G1\"}]}],");
        assertEquals("精装 F2", fragment.mTvDesignNew.getText().toString());

        // the degree wheel scrolled to 简装, then the picker cancelled
        StartSupport.tap(fragment.mTvDesignNew);
        View degrees = inPicker(R.id.hire_double_picker_pop_wheel_first);
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 150}}) {
            degrees.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 10, move[1], 0));
        }
        StartSupport.tap(inPicker(R.id.hire_double_picker_pop_cancel));
        StartSupport.tap(fragment.mTvDesignNew);
        StartSupport.tap(inPicker(R.id.hire_double_picker_pop_confirm));
        assertEquals("精装 F2", fragment.mTvDesignNew.getText().toString());
    }
}
