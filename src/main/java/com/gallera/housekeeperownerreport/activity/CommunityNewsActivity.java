/*
 * Shows a titled, vertical list of community news items. onCreate sets the layout, creates the
 * presenter with this activity as its view, finds the views and then asks the presenter for data.
 * The presenter answers through setData, which builds a new adapter on each call.
 */
package com.gallera.housekeeperownerreport.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperownerreport.adapter.CommunityNewsAdapter;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommunityNewsActivity extends BaseActivity implements CommunityNewsContract.View2 {
    private CommunityNewsAdapter adapter;
    private RecyclerView recyclerView;
    private CommunityNewsContract.Presenter presenter;
    private ReformCommonTitles titleBar;

    @Override
    public void setPresenter(CommunityNewsContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_news_activity);
        this.presenter = new CommunityNewsPresenter(this, this);
        // initViews must run before getData, because setData writes to recyclerView and would hit
        // a null field if the presenter answered at once.
        initViews();
        this.presenter.getData();
    }

    private void initViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_29);
        this.titleBar.setMiddleTitle("社区动态");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                CommunityNewsActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void setData(List<CommunityNewsModel.XinwenBean> list) {
        // Each call replaces the adapter and resets the layout manager, so the list shows only the
        // latest list and earlier items are not kept.
        this.adapter = new CommunityNewsAdapter(this, list, false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
    }
}
