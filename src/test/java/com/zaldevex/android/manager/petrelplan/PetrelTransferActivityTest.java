package com.zaldevex.android.manager.petrelplan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer screen's two tabs turn its pages. */
@RunWith(RobolectricTestRunner.class)
public class PetrelTransferActivityTest {

    @Test
    public void eachTabShowsItsPage() throws Exception {
        StartSupport.useLocalServer();
        PetrelTransferActivity screen = (PetrelTransferActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), PetrelTransferActivity.class).putExtra("followupId", "F100"));

        StartSupport.tap(screen.findViewById(R.id.learn_together));
        assertEquals(1, screen.vpPetrelTransfer.getCurrentItem());
        StartSupport.tap(screen.findViewById(R.id.play_together));
        assertEquals(0, screen.vpPetrelTransfer.getCurrentItem());
    }
}
