package com.zaldevex.zsmart.workstation.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A device's state map, as the server sends it, may hold a number for the element's state code;
 * the shown value is then empty instead of a crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDetailPresenterTest {

    @Test
    public void numericStateValueShowsNothing() {
        DevElementListBean element = new DevElementListBean();
        element.setProdStateCode("temperature");
        GroupInfoBean group = new GroupInfoBean();
        group.setDevElementList(Collections.singletonList(element));

        assertEquals("", DeviceDetailPresenter.getDevicesShowValue(group, JSONObject.parseObject("{\"temperature\":26}")));
        assertEquals("开启", DeviceDetailPresenter.getDevicesShowValue(group, JSONObject.parseObject("{\"temperature\":\"开启\"}")));
    }
}
