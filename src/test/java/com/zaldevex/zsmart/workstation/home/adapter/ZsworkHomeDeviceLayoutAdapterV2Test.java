package com.zaldevex.zsmart.workstation.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.zsmart.workstation.common.adapter.CommonViewHolder;
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A home device card's status line: a device that is switched on shows its description.
 */
@RunWith(RobolectricTestRunner.class)
public class ZsworkHomeDeviceLayoutAdapterV2Test {

    @Test
    public void aLightThatIsOnShowsItsDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoomDeviceBean light = JSONObject.parseObject("{\"devUuid\":\"D1\",\"devName\":\"吊灯\",\"modelCode\":\"light01\",\"isOnline\":1,"
                + "\"devStateMap\":{\"power\":\"1\",\"bright\":\"亮度80%\"},\"groupInfoMap\":{"
                + "\"set_on_off\":{\"devElementList\":[{\"prodStateCode\":\"power\",\"value\":\"1\",\"elementType\":1},"
                + "{\"prodStateCode\":\"power\",\"value\":\"0\",\"elementType\":2}]},"
                + "\"device_description\":{\"devElementList\":[{\"prodStateCode\":\"bright\"}]}}}", RoomDeviceBean.class);
        ZsworkHomeDeviceLayoutAdapterV2 adapter = new ZsworkHomeDeviceLayoutAdapterV2(activity, LayoutInflater.from(activity), 300);
        adapter.setDatas(Collections.singletonList(light));

        CommonViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("亮度80%", ((TextView) row.itemView.findViewById(R.id.zhome_device_status)).getText().toString());
    }
}
