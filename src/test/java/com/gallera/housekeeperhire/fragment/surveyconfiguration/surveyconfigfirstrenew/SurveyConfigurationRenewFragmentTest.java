package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    private static void confirm() {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.tap(picker.getContentView().findViewById(R.id.hire_single_picker_pop_confirm));
    }

    @Test
    public void aPickAfterAnUnnamedEntryTakesTheEntryShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("yz-radar/proprietor-zo-restful/renew/configure/queryTypeAndVersion", JSON.parseObject(
                "{\"trusteeshipList\":[{\"trusteeshipTypeName\":\"\"},{\"trusteeshipTypeName\":\"标准托管\"},{\"trusteeshipTypeName\":\"包租\",\"isSelected\":\"1\","
                + "\"products\":[{\"versionName\":\"\"},{\"versionName\":\"V1\",\"livingRooms\":[]},{\"versionName\":\"V2\",\"isSelected\":\"1\",\"livingRooms\":[]}]}]}"));
        MeasureHouseModel house = new MeasureHouseModel();
        house.setEditable(true);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SurveyConfigurationRenewFragment fragment = SurveyConfigurationRenewFragment.newInstance(house);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView mode = screen.findViewById(R.id.tv_title_2);
        TextView version = screen.findViewById(R.id.tv_version);
        assertTrue(StartSupport.waitFor(() -> "V2".contentEquals(version.getText()), 15000));

        // the pickers open on the entry chosen (包租, V2), which confirming keeps
        StartSupport.tap(version);
        confirm();
        assertEquals("V2", version.getText().toString());
        fragment.onClick(screen.findViewById(R.id.tv_type));
        confirm();
        assertEquals("包租", mode.getText().toString());
    }
}
