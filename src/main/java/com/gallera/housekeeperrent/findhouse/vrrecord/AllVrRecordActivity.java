/*
 * Full-list screen for VR records. It reads keeperId and userId from the intent, hosts a
 * VrRecordFragment with view type 0, and wraps it in a pull-to-refresh layout. Refresh and
 * load-more gestures are forwarded to the fragment. When a request ends, the fragment calls back
 * canLoadMore and stopFreshAndLoadMore to update the footer and stop the spinners.
 */
package com.gallera.housekeeperrent.findhouse.vrrecord;

import android.view.View;
import android.widget.FrameLayout;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.housekeeperrent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *
 * VR全部记录页面
 */
public class AllVrRecordActivity extends GodActivity {

    private ReformCommonTitles titleBar;
    VrRecordFragment fragment;
    private FrameLayout fragmentContainer;
    private SmartRefreshLayout refreshLayout;
    private String keeperId;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_vr_record;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    /**
     * 数据的初始化或请求写在这里
     */
    @Override
    public void initDatas() {
        keeperId = getIntent().getStringExtra("keeperId");
        userId= getIntent().getStringExtra("userId");
        // A fragment already in the container, such as one restored after the activity was
        // recreated, is reused so that a second copy is not added on top of it.
        fragment = (VrRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = VrRecordFragment.newInstance(0, keeperId, userId);
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 在这里实现Activity的布局
     */
    @Override
    public void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.all_record_titles);
        titleBar.setMiddleTitle("全部记录");
        titleBar.setOnLeftClickListener(this::onBackClicked);
        refreshLayout = findViewById(R.id.all_vr_record_refresh);
        fragmentContainer = findViewById(R.id.fragment_container);

        ZoRefreshHeaderView headerView=new ZoRefreshHeaderView(mContext,"zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(headerView);

        ClassicsFooter loadMoreFooterView = new ClassicsFooter(mContext);
        refreshLayout.setRefreshFooter(loadMoreFooterView);

        // The fragment handles both gestures: pull-down reloads the first page, load-more asks for
        // the next one.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both callbacks check fragment for null, so a gesture with no fragment held does
                // nothing instead of failing.
                if (fragment != null) {
                    fragment.loadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (fragment != null) {
                    fragment.refresh();
                }
            }
        });

    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Enables or disables the footer's load-more gesture. It is reached through the fragment's
     * canLoadMore when the list reports whether more pages exist.
     */
    public void canLoadMore(boolean canLoadMore){
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    /**
     * 停止刷新
     * 上拉下拉都取消刷新
     */
    public void stopFreshAndLoadMore(){
        // Both are finished because the fragment ends either kind of request the same way and does
        // not tell the activity which one was running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
