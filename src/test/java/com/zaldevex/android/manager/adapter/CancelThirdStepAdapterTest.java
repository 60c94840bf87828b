package com.zaldevex.android.manager.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zaldevex.android.manager.bean.CancelThirdStep;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which meters of the third cancel step need their photos. */
@RunWith(RobolectricTestRunner.class)
public class CancelThirdStepAdapterTest {

    @Test
    public void aMeterWithNoOldBalanceStillNeedsItsPhotos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancelThirdStepAdapter adapter = new CancelThirdStepAdapter(activity, new ArrayList<CancelThirdStep.Data>(), 0);

        // As CancelThirdStepFragment asks: old balance, old reading, new balance, new reading. A
        // meter that is not prepaid has no old balance.
        assertTrue(adapter.getIfCannotUploadPics("", "120", "0", "135"));
    }
}
