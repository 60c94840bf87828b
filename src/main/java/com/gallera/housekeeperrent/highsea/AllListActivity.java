/*
 * Shows a read-only list of reserve records passed in through the launching Intent, with an
 * optional user name above it. onCreate binds the views first, then parses the JSON extra into
 * beans and hands them to ReserveInfoAdapter. The title bar's left button only closes the screen.
 */
package com.gallera.housekeeperrent.highsea;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.bean.ReserveInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AllListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ReformCommonTitles titleBar;
    /**
     * Stays null when the Intent has no list extra; in that case no adapter is attached.
     */
    List<ReserveInfoBean> reserveInfos;
    private TextView userNameView;
    private String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_band_list);
        // Views must be bound before the user name is set and before initList touches
        // recyclerView, otherwise both would hit null fields.
        bindViews();
        String listJson = getIntent().getStringExtra("lostPoolReserveInfoList");
        userName = getIntent().getStringExtra("userName");
        if (listJson != null) {
            // fastjson parses the string into ReserveInfoBean objects; a malformed string throws
            // here and stops onCreate.
            reserveInfos = JSON.parseArray(listJson, ReserveInfoBean.class);
        }
        if (!HousekeeperUtils.isEmpty(userName)) {
            userNameView.setText(userName);
        }
        initList();

    }

    public void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (reserveInfos != null) {
            // Without data the list gets no adapter, so it renders empty.
            recyclerView.setAdapter(new ReserveInfoAdapter(mContext, reserveInfos));
        }
    }

    private void bindViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.comment_top_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        titleBar.setMiddleTitle("查看详情");
        titleBar.setOnLeftClickListener(v ->
                AllListActivity.this.onLeftClick(v)
        );
        userNameView = findViewById(R.id.tv_user_name);
    }

    private void onLeftClick(View v) {
        // The analytics hooks bracket finish: one records the lambda click before it, the other
        // tracks the view click after.
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
