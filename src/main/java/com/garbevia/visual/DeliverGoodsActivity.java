package com.garbevia.visual;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodActivity;
import com.garbevia.bean.VisualHouseDepartHouse;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a house from VisualHouseActivity: "deliverList" holds them as JSON, "pageOrigin" 1
 * marks the delivered goods (物业交割) and 2 the goods left behind (遗留物品). Each row shows the
 * room, the category, the brand and the count.
 */
public class DeliverGoodsActivity extends GodActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    public void initViews() {
        ImageView backButton = findViewById(R.id.iv_back);
        TextView titleText = findViewById(R.id.tv_title);
        RecyclerView goodsList = findViewById(R.id.rv_deliver_goods);
        backButton.setOnClickListener(v -> finish());
        titleText.setText(getIntent().getIntExtra("pageOrigin", 1) == 2 ? "遗留物品" : "物业交割");
        String json = getIntent().getStringExtra("deliverList");
        List<VisualHouseDepartHouse.HireDeliveryEffects> goods = json == null ? new ArrayList<>()
                : JSON.parseArray(json, VisualHouseDepartHouse.HireDeliveryEffects.class);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<VisualHouseDepartHouse.HireDeliveryEffects, BaseViewHolder> adapter =
                new BaseQuickAdapter<VisualHouseDepartHouse.HireDeliveryEffects, BaseViewHolder>(R.layout.item_deliver_goods) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, VisualHouseDepartHouse.HireDeliveryEffects item) {
                        holder.setText(R.id.tv_room_name, item.getRoomName())
                                .setText(R.id.tv_category_name, item.getBigCategoryName() + "/" + item.getSmallCategoryName())
                                .setText(R.id.tv_brand_name, item.getBrandName())
                                .setText(R.id.tv_count, item.getCount());
                    }
                };
        goodsList.setAdapter(adapter);
        adapter.setList(goods);
    }
}
