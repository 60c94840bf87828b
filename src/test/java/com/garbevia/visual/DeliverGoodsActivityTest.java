package com.garbevia.visual;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garbevia.bean.VisualHouseDepartHouse;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The visual house's left-behind goods, opened as VisualHouseActivity opens it: title and one row a good. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliverGoodsActivityTest {

    @Test
    public void leftBehindGoodsShowTheirRoomCategoryBrandAndCount() throws Exception {
        VisualHouseDepartHouse.HireDeliveryEffects good = new VisualHouseDepartHouse.HireDeliveryEffects();
        good.setRoomName("主卧");
        good.setBigCategoryName("家电");
        good.setSmallCategoryName("空调");
        good.setBrandName("格力");
        good.setCount("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliverGoodsActivity.class);
        intent.putExtra("pageOrigin", 2);
        intent.putExtra("deliverList", JSON.toJSONString(Collections.singletonList(good)));

        Activity screen = StartSupport.start(intent);
        StartSupport.idle(300);

        assertEquals("遗留物品", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_deliver_goods);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("主卧", ((TextView) row.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("家电/空调", ((TextView) row.findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals("格力", ((TextView) row.findViewById(R.id.tv_brand_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
    }
}
