package com.gallera.housekeeperhire.busopp.busoppaddress;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.gallera.housekeeperhire.model.IsFouseBean;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The address picker: a follow check that answers after a search found no villages leaves the screen open. */
@RunWith(RobolectricTestRunner.class)
public class BusoppAddressActivityTest {

    @Test
    public void notFollowedAnswerAfterAnEmptySearchDoesNotCrash() throws Exception {
        StartSupport.useLocalServer();
        BusoppAddressActivity screen = (BusoppAddressActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), BusoppAddressActivity.class).putExtra("districtId", "23008614"));
        screen.searchVillageInfoSuccess(new ArrayList<>());
        IsFouseBean.DataBean notFollowed = new IsFouseBean.DataBean();
        notFollowed.isFouse = 0;

        screen.getIsFocusResblockSuccess(notFollowed, 0);

        assertFalse(screen.isFinishing());
    }
}
