package com.gallera.housekeeperhire.busopp.survey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page shown after a survey step is submitted; only the price-adjustment step (type 0) asks
 * for the AI design scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSurveyCommonSuccessActivityTest {

    @Test
    public void theAiRowOfAStepWithoutAnAiSchemeOpensNothing() throws Exception {
        Activity success = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), NewSurveyCommonSuccessActivity.class)
                .putExtra("type", 1).putExtra("busOppNum", "SJ0401"));

        StartSupport.tap(success.findViewById(R.id.rl_ai));

        assertFalse(success.isFinishing());
        assertNull(StartSupport.nextStarted());
    }
}
