package com.gallera.housekeeperhire.busopp.ownermessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The contact screen, opened with a contact as the owner list opens it, saves a contact that has
 * a mobile number or a landline: either one alone is enough.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ContractAddActivityTest {

    private static final String MODIFY = "proprietor-zo-restful/bizhouse/modifyHouseOwnerCon";
    private static final String MODIFY_CLEW_OWNER = "yz-radar/proprietor-zo-restful/clew/new/v1/modifyClewOwnerById";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(MODIFY, null).data(MODIFY_CLEW_OWNER, null);
    }

    private static Activity edit(String phone, String tel, int type) throws Exception {
        OwnerMessage.Data contact = new OwnerMessage.Data();
        contact.ownerId = "C1";
        contact.id = "C1";
        contact.ownerName = "王建国";
        contact.ownerPhone = phone;
        contact.ownerTel = tel;
        contact.gender = "1";
        contact.ownerType = "2";
        contact.ownerTypeStr = "家属";
        return StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ContractAddActivity.class)
                .putExtra("houseId", "H1").putExtra("busOppId", "B1").putExtra("type", type).putExtra("bean", contact));
    }

    @Test
    public void aContactWithOnlyAMobileNumberIsSaved() throws Exception {
        Activity screen = edit("13812345678", "", 1);
        StartSupport.tap(screen.findViewById(R.id.tv_add));
        assertTrue(StartSupport.latestToast(), StartSupport.waitFor(() -> !server.bodies(MODIFY).isEmpty(), 5000));
        assertEquals("13812345678", server.bodies(MODIFY).get(0).getString("ownerPhone"));
    }

    @Test
    public void aClewOwnerWithOnlyALandlineIsSaved() throws Exception {
        Activity screen = edit("", "010-62345678", 2);
        StartSupport.tap(screen.findViewById(R.id.tv_add));
        assertTrue(StartSupport.latestToast(), StartSupport.waitFor(() -> !server.bodies(MODIFY_CLEW_OWNER).isEmpty(), 5000));
        assertEquals("010-62345678", server.bodies(MODIFY_CLEW_OWNER).get(0).getString("ownerTel"));
    }
}
