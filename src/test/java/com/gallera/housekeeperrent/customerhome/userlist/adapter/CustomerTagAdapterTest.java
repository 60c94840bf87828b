package com.gallera.housekeeperrent.customerhome.userlist.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.UserListModelV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A customer's tag chip on the keeper's customer list, in the chip layout that UserListAdapterV4
 * gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerTagAdapterTest {

    @Test
    public void aTagWithoutItsColorsStillShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerTagAdapter adapter = new CustomerTagAdapter(R.layout.item_user_tips_basic);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        UserListModelV3.LabelBean tag = new UserListModelV3.LabelBean();
        tag.setLabel("急租");
        tag.setColor("");
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(tag)));

        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("急租", ((TextView) row.getView(R.id.txt_tag)).getText().toString());
    }
}
