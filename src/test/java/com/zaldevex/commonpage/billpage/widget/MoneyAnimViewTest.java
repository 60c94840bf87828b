package com.zaldevex.commonpage.billpage.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldevex.commonpage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The amount view shows the amount it was last given, in yuan and two-digit cents. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAnimViewTest {

    @Test
    public void emptyAmountClearsTheEarlierCents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoneyAnimView view = new MoneyAnimView(activity);
        view.update("¥", "1250", ".", "50", "--", false);
        view.update("¥", "", ".", "", "--", false);

        assertEquals("--", ((TextView) view.findViewById(R.id.integerText)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.decimalText)).getText().toString());
    }

    @Test
    public void countUpShowsTwoDigitCentsAndEndsOnTheAmountWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MoneyAnimView view = new MoneyAnimView(activity);
        root.addView(view);
        view.update("¥", "1250", ".", "50", "--", true);
        TextView decimal = view.findViewById(R.id.decimalText);
        assertEquals(".00", decimal.getText().toString());

        root.removeView(view);

        assertEquals("1250", ((TextView) view.findViewById(R.id.integerText)).getText().toString());
        assertEquals(".50", decimal.getText().toString());
    }
}
