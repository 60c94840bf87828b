package com.gallera.housekeepermeeting.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel.TableBeanX.TableBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The footer shows the first target as its head and the others as rows; binding it again (after a
 * scroll or a refresh) must keep every other target in the list that is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingHireTargetAdapterTest {

    @Test
    public void bindingTheFooterAgainKeepsEveryTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TableBean> targets = new ArrayList<>();
        for (String name : new String[]{"一组", "张三", "李四"}) {
            TableBean target = new TableBean();
            target.setKeeperName(name);
            target.setTargetNum("2");
            target.setCancelContractNum("0");
            targets.add(target);
        }
        MeetingHireTargetModel.TableBeanX bottom = new MeetingHireTargetModel.TableBeanX();
        bottom.setTitle("目标调整");
        bottom.setTargets(targets);
        MeetingHireTargetModel model = new MeetingHireTargetModel();
        model.setBottom(bottom);
        MeetingHireTargetAdapter adapter = new MeetingHireTargetAdapter(activity, model, null);

        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(footer, 0);
        adapter.onBindViewHolder(footer, 0);
        assertEquals(2, adapter.getData().size());
        assertEquals("张三", adapter.getData().get(0).getKeeperName());
    }
}
