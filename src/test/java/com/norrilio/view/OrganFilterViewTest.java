package com.norrilio.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.bean.CommonFilterModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The building detail's filter list follows the list it is given, as the filter tabs change. */
@RunWith(RobolectricTestRunner.class)
public class OrganFilterViewTest {

    @Test
    public void anEmptyListLeavesNoOldRowToTap() {
        OrganFilterView filter = new OrganFilterView(RuntimeEnvironment.getApplication());
        View root = filter.initView();
        filter.setData(Arrays.asList(model("1", "整租"), model("2", "合租")));

        filter.setData(Collections.emptyList());

        // a row still shown would be looked up in the new, empty list when tapped
        RecyclerView list = root.findViewById(com.jaltero.baselibrary.R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static CommonFilterModel model(String code, String text) {
        CommonFilterModel model = new CommonFilterModel();
        model.setCode(code);
        model.setText(text);
        return model;
    }
}
