package com.zaldevex.commonui.list.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zaldevex.commonui.list.bean.CheckBean;
import com.zaldevex.commonui.list.bean.OneLineBean;
import com.zaldevex.commonui.list.bean.OneLineWithIconBean;
import com.zaldevex.commonui.list.bean.TwoLineBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A row holder recycled for an item without a title shows no title, not the one of the row it
 * showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersRebindTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    @Test
    public void checkBoxRowDropsThePreviousName() {
        CheckBean named = new CheckBean();
        named.textName = "朝阳";
        CheckBoxListAdapter adapter = new CheckBoxListAdapter(activity, new ArrayList<>(Arrays.asList(named, new CheckBean())));
        CheckBoxListAdapter.ItemHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.txtView.getText().toString());
    }

    @Test
    public void oneLineRowDropsThePreviousTitle() {
        OneLineBean titled = new OneLineBean();
        titled.title = "朝阳";
        OneLineListAdapter adapter = new OneLineListAdapter(activity, new ArrayList<>(Arrays.asList(titled, new OneLineBean())));
        OneLineListAdapter.ItemHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.titleView.getText().toString());
    }

    @Test
    public void twoIconRowDropsThePreviousTitle() {
        OneLineWithIconBean titled = new OneLineWithIconBean();
        titled.title = "朝阳";
        TwoIconListAdapter adapter = new TwoIconListAdapter(activity, new ArrayList<>(Arrays.asList(titled, new OneLineWithIconBean())));
        TwoIconListAdapter.ItemHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.titleView.getText().toString());
    }

    @Test
    public void twoLineRowDropsThePreviousTitle() {
        TwoLineBean titled = new TwoLineBean();
        titled.title = "朝阳";
        TwoLineListAdapter adapter = new TwoLineListAdapter(activity, new ArrayList<>(Arrays.asList(titled, new TwoLineBean())));
        TwoLineListAdapter.ItemHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.titleView.getText().toString());
    }
}
