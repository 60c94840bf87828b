package com.gallera.housekeeperbuilding.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** An option the user checks is kept in the answer (isCheck 1) and stays checked when the row is bound again. */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectAnswerAdapterTest {

    @Test
    public void checkedOptionIsStoredInTheAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiSelectStyleBean.OptionListDTO option = new MultiSelectStyleBean.OptionListDTO();
        option.setOptionName("有电梯");
        option.setOptionCode("1");
        MultiSelectAnswerAdapter adapter = new MultiSelectAnswerAdapter(true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ArrayList<MultiSelectStyleBean.OptionListDTO> options = new ArrayList<>();
        options.add(option);
        adapter.setNewInstance(options);

        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        CheckBox box = row.getView(R.id.mcb_multi_select);
        box.performClick();
        assertEquals(1, option.getIsCheck());

        adapter.bindViewHolder(row, 0);
        assertTrue(((CheckBox) row.getView(R.id.mcb_multi_select)).isChecked());
    }
}
