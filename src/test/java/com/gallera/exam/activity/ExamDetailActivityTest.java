package com.gallera.exam.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exam detail closes, reporting success, only when the exam screen it opened was finished. */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest {

    @Test
    public void backFromTheExamScreenKeepsTheDetailOpen() {
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class).setup().get();
        // the exam screen (request 112) left with back, without finishing the exam
        detail.onActivityResult(112, Activity.RESULT_CANCELED, null);
        assertFalse(detail.isFinishing());

        detail.onActivityResult(112, 111, null);
        assertTrue(detail.isFinishing());
    }
}
