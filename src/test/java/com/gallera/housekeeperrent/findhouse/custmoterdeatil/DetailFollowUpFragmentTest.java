package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The follow-up block shows the parts of the latest record only. */
@RunWith(RobolectricTestRunner.class)
public class DetailFollowUpFragmentTest {

    @Test
    public void aLaterCompletedRecordWithATipShowsTheTipAndHidesTheUndonePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DetailFollowUpFragment block = DetailFollowUpFragment.newInstance("k1", "u1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, block).commitNow();
        EhrUserDetailBean.FollowUpRecord undone = new EhrUserDetailBean.FollowUpRecord();
        undone.followUpStatus = "UNDONE";
        block.setLatestFollowUP(undone);

        EhrUserDetailBean.FollowUpRecord completed = new EhrUserDetailBean.FollowUpRecord();
        completed.followUpStatus = "COMPLETED";
        completed.followUpTips = "请在明天前回访";
        block.setLatestFollowUP(completed);

        View view = block.getView();
        assertEquals(View.GONE, view.findViewById(R.id.undone_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tip_layout_3).getVisibility());
    }
}
