package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CancelBusopFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reason the user types into the "other" field is what the screen saves, even after the row is bound again. */
@RunWith(RobolectricTestRunner.class)
public class EditFollowUpAdapterTest {

    @Test
    public void typedOtherReasonSurvivesRebind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> items = new ArrayList<>();
        items.add("渠道");
        CancelBusopFilterBean other = new CancelBusopFilterBean();
        other.setName("其他");
        other.setValue("60");
        other.setOther(true);
        items.add(other);
        EditFollowUpAdapter adapter = new EditFollowUpAdapter(activity, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The screen loads the saved remark of the follow-up being edited.
        adapter.setEt("旧备注");

        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        EditText input = row.itemView.findViewById(R.id.et_other);
        input.setText("新备注");
        adapter.bindViewHolder(row, 1);

        assertEquals("新备注", adapter.getOtherStr());
    }
}
