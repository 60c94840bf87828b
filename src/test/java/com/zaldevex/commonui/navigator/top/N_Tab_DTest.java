package com.zaldevex.commonui.navigator.top;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** check reports to the listener that setItem gave the item last. */
@RunWith(RobolectricTestRunner.class)
public class N_Tab_DTest {

    @Test
    public void checkReportsToTheListenerOfSetItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        N_Tab_D tab = new N_Tab_D(activity);
        N_Tab_D.OnSearchItemClickListener old = (view, checked) -> calls.add("old");
        tab.setData(Arrays.asList("区域", "价格"), Arrays.asList(old, old), null);

        tab.setItem(0, "朝阳", (view, checked) -> calls.add("new"), false);
        tab.check(0);

        assertEquals(Arrays.asList("new"), calls);
    }
}
