package com.gallera.management.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.model.UnderlineFilterBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock list's two-pane filter, given its data again as cancel and reset do. */
@RunWith(RobolectricTestRunner.class)
public class UnderlineFilterViewTest {

    @Test
    public void newDataWithNoClassifyPickedEmptiesTheOptionPane() {
        UnderlineFilterView filter = new UnderlineFilterView(RuntimeEnvironment.getApplication());
        View root = filter.initView();
        filter.setData(Arrays.asList(classify("1", "一居", true), classify("2", "两居", false)));

        filter.setData(Arrays.asList(classify("1", "一居", false), classify("2", "两居", false)));

        // options still shown would belong to the old data, and a tap on one would be looked up
        // in the new data under the old classify's position
        RecyclerView options = root.findViewById(R.id.right_list);
        assertEquals(0, options.getAdapter().getItemCount());
    }

    private static UnderlineFilterBean classify(String id, String name, boolean selected) {
        UnderlineFilterBean classify = new UnderlineFilterBean();
        classify.setClassifyId(id);
        classify.setClassifyName(name);
        classify.setSelect(selected);
        List<UnderlineFilterBean.OptionsBean> options = new ArrayList<>();
        for (String optionName : new String[] {"不限", name + "A", name + "B"}) {
            UnderlineFilterBean.OptionsBean option = new UnderlineFilterBean.OptionsBean();
            option.setId(id + optionName);
            option.setName(optionName);
            options.add(option);
        }
        classify.setOptions(options);
        return classify;
    }
}
