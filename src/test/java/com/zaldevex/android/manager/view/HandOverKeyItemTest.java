package com.zaldevex.android.manager.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-over's key rows (second step): the count field can be cleared by hand, and the add
 * button then counts from zero.
 */
@RunWith(RobolectricTestRunner.class)
public class HandOverKeyItemTest {

    @Test
    public void addOnAClearedCountGivesOne() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_hand_over_secondstep, null, false);
        HandOverKeyItem doorKeys = root.findViewById(R.id.doorKeyNums);
        EditText count = doorKeys.findViewById(R.id.key_nums_edit);
        count.setText("");
        doorKeys.findViewById(R.id.add_btn).performClick();
        assertEquals("1", doorKeys.getKeyNums());
    }
}
