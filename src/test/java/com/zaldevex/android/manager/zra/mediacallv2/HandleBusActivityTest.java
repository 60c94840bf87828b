package com.zaldevex.android.manager.zra.mediacallv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a call, the customer button asks for the call partner's customer info. */
@RunWith(RobolectricTestRunner.class)
public class HandleBusActivityTest {
    private static final String CUSTOMER = "zyuOrganizationApi/superzo/video/house/getCustomerInfoParams";

    @Test
    public void theCustomerButtonAsksForTheCallPartner() throws Exception {
        StartSupport.useLocalServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleBusActivity.class)
                .putExtra("roomId", "R100").putExtra("otherUid", "U200").putExtra("timeCount", 65L);
        HandleBusActivity screen = Robolectric.buildActivity(HandleBusActivity.class, intent).setup().get();

        StartSupport.tap(screen.findViewById(R.id.sho_customer_manager));
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies(CUSTOMER).isEmpty(), 15000));
        assertEquals("U200", StartSupport.server().bodies(CUSTOMER).get(0).getString("uid"));
    }
}
