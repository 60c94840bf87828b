package com.zaldevex.rentavkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.arch.LiteAvScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A keeper who enters a house visit with its invitation is in the room at once; hanging up
 * leaves it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoVisitorActivityTest {

    @Test
    public void hangingUpLeavesTheVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoVisitorActivity.class)
                .putExtra("roomId", "R1").putExtra("showType", 2).putExtra("uniqueId", "VISITORKEEPER_zhangsan")
                .putExtra("projectId", "P1").putExtra("projectName", "望京公寓");
        VideoVisitorActivity screen = LiteAvScreens.open(VideoVisitorActivity.class, intent);
        LiteAvScreens.tap(screen.findViewById(R.id.ll_top_left));
        assertFalse(screen.isFinishing());

        LiteAvScreens.tap(screen.findViewById(R.id.ll_bottom_middle));
        assertTrue(screen.isFinishing());
    }
}
