package com.gallera.housekeeperhire.fragment.busoppdetail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow-up question item shows the owner's lease term in its time-limit row. */
@RunWith(RobolectricTestRunner.class)
public class BusoppDetailFollowQuestionItemFragmentTest {

    @Test
    public void theTimeLimitRowShowsTheLeaseYearsNotTheIntention() {
        BusinessDetailFollowQuestion question = new BusinessDetailFollowQuestion();
        question.setOwnerIntention("1");
        question.setLeaseYears("3");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BusoppDetailFollowQuestionItemFragment.newInstance(question)).commitNow();

        assertEquals("非常有意向", ((TextView) screen.findViewById(R.id.tv_intention_level)).getText().toString());
        assertEquals("3年", ((TextView) screen.findViewById(R.id.tv_time_limit)).getText().toString());
    }
}
