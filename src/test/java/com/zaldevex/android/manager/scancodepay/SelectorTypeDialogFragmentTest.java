package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayCostBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay-type dialog lists the costs; a fee typed in a row belongs to that row's cost. */
@RunWith(RobolectricTestRunner.class)
public class SelectorTypeDialogFragmentTest {

    @Test
    public void aRecycledRowShowsAndTakesTheFeeOfItsNewCost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayCostBean rent = new PayCostBean("1", "房租");
        PayCostBean service = new PayCostBean("2", "服务费");
        SelectorTypeDialogFragment.SelectorAdapter adapter = SelectorTypeDialogFragment.getInstance(activity).new SelectorAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(rent, service)));
        ListView list = new ListView(activity);

        View row = adapter.getView(0, null, list);
        row = adapter.getView(1, row, list);
        assertEquals("服务费", ((TextView) row.findViewById(R.id.property_name)).getText().toString());
        ((EditText) row.findViewById(R.id.write_price_content)).setText("12.5");
        assertEquals("12.5", service.costFee);
        assertEquals("", rent.costFee);
    }
}
