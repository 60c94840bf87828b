package com.gallera.main.middleground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.main.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The hire data page (收房数据): its business funnel card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class EyesOfSauronDetailActivityTest {

    @Test
    public void aShortFunnelListBindsOnBothTabs() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("sauron/v1/hire/business-opportunity/metrics", JSON.parseObject("{\"updatedTime\":\"2024-05-01 08:00\","
                + "\"list\":[{\"key1\":\"线索\",\"value1\":\"40\"},{\"key1\":\"带看\",\"value1\":\"20\"},"
                + "{\"key1\":\"签约\",\"value1\":\"8\"},{\"key1\":\"转化率\",\"value1\":\"20%\"}]}"));
        ActivityController<EyesOfSauronDetailActivity> controller = Robolectric.buildActivity(EyesOfSauronDetailActivity.class,
                new Intent().putExtra("type", 2)).setup();
        RecyclerView cards = controller.get().findViewById(R.id.rv_class_list);

        assertTrue(StartSupport.waitFor(() -> cards.getAdapter() != null && cards.findViewHolderForAdapterPosition(0) != null, 15000));
        View funnel = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("商机漏斗", ((TextView) funnel.findViewById(R.id.title_text)).getText().toString());
        StartSupport.tap(funnel.findViewById(R.id.tab_one_text));
        StartSupport.idle(200);
        assertEquals("商机漏斗", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_text)).getText().toString());
        controller.pause().stop().destroy();
    }
}
