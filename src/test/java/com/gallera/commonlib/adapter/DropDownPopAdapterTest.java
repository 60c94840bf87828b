package com.gallera.commonlib.adapter;

import static org.junit.Assert.assertEquals;

import com.gallera.commonlib.model.felowEnterModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting's step list when an answer brings no steps. */
@RunWith(RobolectricTestRunner.class)
public class DropDownPopAdapterTest {

    @Test
    public void anAnswerWithoutStepsEmptiesTheListAndTheNextOneFillsIt() {
        List<felowEnterModel.StepsBean> steps = new ArrayList<>();
        steps.add(new felowEnterModel.StepsBean());
        DropDownPopAdapter adapter = new DropDownPopAdapter(steps, RuntimeEnvironment.getApplication(), "");

        adapter.updateData(null);
        assertEquals(0, adapter.getItemCount());

        adapter.updateData(steps);
        assertEquals(1, adapter.getItemCount());
    }
}
