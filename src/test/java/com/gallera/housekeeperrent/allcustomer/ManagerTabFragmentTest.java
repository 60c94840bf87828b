package com.gallera.housekeeperrent.allcustomer;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The team table's load-more text asks its host for more rows. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTabFragmentTest {

    @Test
    public void theLoadMoreTapReachesTheHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagerTabFragment table = ManagerTabFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, table).commitNow();
        int[] asked = {0};
        table.setLoadMoreListener(() -> asked[0]++);
        table.setCanLoadMore(true);

        StartSupport.tap(table.getView().findViewById(R.id.load_more_text));
        assertEquals(1, asked[0]);
    }
}
