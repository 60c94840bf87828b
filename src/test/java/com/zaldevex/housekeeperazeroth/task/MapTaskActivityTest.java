package com.zaldevex.housekeeperazeroth.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task map's list: a finished task's reward is claimed from its row once. */
@RunWith(RobolectricTestRunner.class)
public class MapTaskActivityTest {

    @Test
    public void aClaimedRewardCannotBeClaimedAgain() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("azeroth/app/task/reward", JSON.parseObject("{}"));
        TaskListModel task = new TaskListModel();
        task.taskId = "T1";
        task.name = "带看三次";
        task.status = "2";
        task.canReward = "1";
        ArrayList<TaskListModel> tasks = new ArrayList<>();
        tasks.add(task);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), MapTaskActivity.class)
                .putExtra("taskDataList", tasks));
        // The task list the screen's binding takes; its row is bound here as the list would bind it.
        RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.fy5)).getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder((RecyclerView) screen.findViewById(R.id.fy5), 0);
        adapter.bindViewHolder(row, 0);
        TextView button = row.itemView.findViewById(R.id.btn_task_over);

        StartSupport.tap(button);
        assertTrue(StartSupport.waitFor(() -> "0".equals(task.canReward), 15000));
        adapter.bindViewHolder(row, 0);
        assertEquals("已完成", button.getText().toString());
        StartSupport.tap(button);
        StartSupport.idle(1000);

        assertEquals(1, StartSupport.server().bodies("azeroth/app/task/reward").size());
    }
}
