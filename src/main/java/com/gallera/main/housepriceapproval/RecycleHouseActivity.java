/*
 * Shows the recycled-house records for one house source and room, both read from the intent
 * extras. The page creates its presenter, asks it to build the adapter, then asks it to load
 * records. In bindAdapter the page attaches that adapter to the list with an empty-state view.
 */
package com.gallera.main.housepriceapproval;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;

/**
 * 回收房源记录页面
 */
public class RecycleHouseActivity extends GodActivity<RecycleHouseRecordsPresenter> implements RecycleHouseRecordsContract.View2 {
    private RecyclerView recyclerView;
    private String houseSourceCode;
    private String roomCode;

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_house_activity;
    }

    @Override
    public RecycleHouseRecordsPresenter getPresenter() {
        return new RecycleHouseRecordsPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        // A missing extra leaves the value null, and that null is passed to the records request.
        houseSourceCode = intent.getStringExtra("houseSourceCode");
        roomCode = intent.getStringExtra("roomCode");
    }

    @Override
    public void initViews() {
        // Found before initAdapter, since bindAdapter sets the adapter on this view.
        recyclerView = findViewById(R.id.recycler_view_35);

        mPresenter.initAdapter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loads the records once the views and adapter exist.
        mPresenter.getRecycleHouseRecords(houseSourceCode, roomCode);
    }

    @Override
    public void bindAdapter(RecycleHouseRecordsAdapter adapter) {
        // 设置空布局
        View view = View.inflate(this, R.layout.zra_check_follow_activity_2, null);
        TextView tvEmpty = view.findViewById(R.id.emty_msg_text);
        tvEmpty.setText("暂无数据");
        // Shows the "no data" layout whenever the adapter has no rows.
        adapter.setEmptyView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

}
