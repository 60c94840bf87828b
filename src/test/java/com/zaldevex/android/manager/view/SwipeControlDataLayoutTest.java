package com.zaldevex.android.manager.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pull-to-refresh list that is disabled before it is first laid out still finds its list. */
@RunWith(RobolectricTestRunner.class)
public class SwipeControlDataLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDisabledLayoutLaysOutItsList() {
        SwipeControlDataLayout inXml = new SwipeControlDataLayout(context,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.enabled, "false").build());
        assertEquals(400, laidOutListWidth(inXml, false));
        assertEquals(400, laidOutListWidth(new SwipeControlDataLayout(context), true));
    }

    private int laidOutListWidth(SwipeControlDataLayout layout, boolean disable) {
        RecyclerView list = new RecyclerView(context);
        layout.addView(list);
        if (disable) {
            layout.setEnabled(false);
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);
        return list.getWidth();
    }
}
