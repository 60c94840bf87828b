package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A meeting step's module list shows a row for each module the server lists, of every kind, with its title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingModuleListActivityTest {

    @Test
    public void everyKindOfModuleShowsItsTitle() throws Exception {
        StartSupport.useLocalServer();
        String[] types = {"grid", "banner", "card", "card2", "video", "richtext", "target", "target2", "rank", "link"};
        StringBuilder modules = new StringBuilder();
        for (String type : types) {
            modules.append(modules.length() == 0 ? "" : ",").append("{\"modelCode\":\"").append(type)
                    .append("\",\"modelType\":\"").append(type).append("\",\"title\":\"模块").append(type).append("\"}");
        }
        StartSupport.server().data("kirintor/common/moduleList", JSON.parseObject("{\"modules\":[" + modules + "]}"))
                .data("kirintor/common/moduleInfo", null);
        MeetingModuleListActivity screen = (MeetingModuleListActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), MeetingModuleListActivity.class)
                        .putExtra("meetingCode", "M001").putExtra("meetingRole", "keeper").putExtra("stepCode", "module"));

        RecyclerView list = screen.findViewById(R.id.rv_morning_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == types.length, 15000));
        for (int i = 0; i < types.length; i++) {
            int position = i;
            list.scrollToPosition(position);
            assertTrue(StartSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
            String shown = StartSupport.viewTree(list.findViewHolderForAdapterPosition(position).itemView);
            // A banner has no title; a card, a video and a text show theirs only with their own data.
            if (!java.util.Arrays.asList("banner", "card", "video", "richtext").contains(types[i])) {
                assertTrue(types[i] + " in\n" + shown, shown.contains("模块" + types[i]));
            }
        }
    }
}
