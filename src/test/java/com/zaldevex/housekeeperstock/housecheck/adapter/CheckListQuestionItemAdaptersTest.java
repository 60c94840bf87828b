package com.zaldevex.housekeeperstock.housecheck.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * A check list question's options: a row view that showed one option and is bound again to the
 * checked "ELSE" option (its text put in the box) leaves the other option's answer alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckListQuestionItemAdaptersTest {

    @Test
    public void aSingleChoiceRowBoundAgainKeepsTheOtherAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CheckListQuestionItemBean> options = options();
        CheckListSignleQuestionItemAdapter adapter = new CheckListSignleQuestionItemAdapter(options, activity);
        CheckListSignleQuestionItemAdapter.QuestionItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals("漏水", options.get(0).getText());
        assertNull(options.get(1).getText());
    }

    @Test
    public void aMultipleChoiceRowBoundAgainKeepsTheOtherAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CheckListQuestionItemBean> options = options();
        CheckListMutilQuestionItemAdapter adapter = new CheckListMutilQuestionItemAdapter(options, activity);
        CheckListMutilQuestionItemAdapter.ItemViewHolder2 row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals("漏水", options.get(0).getText());
        assertNull(options.get(1).getText());
    }

    /** A checked "ELSE" option with its text, and a plain option. */
    private static List<CheckListQuestionItemBean> options() {
        CheckListQuestionItemBean other = new CheckListQuestionItemBean();
        other.setItemNo("ELSE");
        other.setItemTitle("其他");
        other.setChecked(1);
        other.setText("漏水");
        CheckListQuestionItemBean plain = new CheckListQuestionItemBean();
        plain.setItemNo("A");
        plain.setItemTitle("完好");
        return Arrays.asList(other, plain);
    }
}
