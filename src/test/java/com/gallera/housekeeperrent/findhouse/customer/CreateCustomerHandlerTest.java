package com.gallera.housekeeperrent.findhouse.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The source picker takes the customer sources the server sends for the create screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateCustomerHandlerTest {

    @Test
    public void aSourceWithoutAFirstLevelLeavesTheOtherSourcesToPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CreateCustomerHandler handler = new CreateCustomerHandler(activity, (type, data) -> { });
        CreateCustomerParamsNewBean sources = JSON.parseObject("{\"customerSource\":["
                + "{\"first\":null,\"second\":[{\"value\":\"11\",\"remark\":\"转介绍\"}]},"
                + "{\"first\":{\"value\":\"2\",\"remark\":\"示例平台\"},\"second\":[{\"value\":\"22\",\"remark\":\"IM\"}]}]}",
                CreateCustomerParamsNewBean.class);

        handler.setViewShowData(sources);
        handler.showPickSourceDialog();
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_pick_btn_confirm).performClick();

        assertEquals("22", handler.getCreateCustomerNewHandlerData().getSecondCode());
    }
}
