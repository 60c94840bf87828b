package com.gallera.customer.renter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.customer.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** Editing a visit record shows and sends the record's own contract, not the keeper's first one. */
@RunWith(RobolectricTestRunner.class)
public class AddFollowUpCustomerActivityTest {
    private static final String SOURCES = "crm/myCustomer/houseSourceCodeAndTag/get";
    private static final String DETAIL = "crm/myCustomer/visit/detail/get";
    private static final String SAVE = "crm/myCustomer/visit/addOrModify";

    @Test
    public void anEditedRecordKeepsItsOwnContract() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(SOURCES, JSON.parse("{\"houseSourceCodes\":[{\"contractCode\":\"C1\",\"houseSourceCode\":\"H1\"},"
                + "{\"contractCode\":\"C2\",\"houseSourceCode\":\"H2\"}],\"userTags\":[],\"points\":[]}"));
        server.data(DETAIL, JSON.parse("{\"contractCode\":\"C2\",\"houseSourceCode\":\"H2\",\"content\":\"已回访客户，情况良好，无异议。\"}"));
        server.data(SAVE, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFollowUpCustomerActivity.class)
                .putExtra("id", "R1").putExtra("uid", "U1").putExtra("userType", "zk");
        Activity screen = StartSupport.start(intent);

        TextView contract = screen.findViewById(R.id.tv_contractcode_addfollowcust);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(DETAIL).isEmpty(), 15000));
        StartSupport.settle();
        StartSupport.idle(300);
        assertEquals("C2", contract.getText().toString());

        StartSupport.tap(screen.findViewById(R.id.btn_add));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SAVE).isEmpty(), 15000));
        assertEquals("C2", server.bodies(SAVE).get(0).getString("contractCode"));
    }
}
