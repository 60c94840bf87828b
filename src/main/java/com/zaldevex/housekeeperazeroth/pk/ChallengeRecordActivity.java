/*
 * Shows a pull-to-refresh list of past battle records with load-more paging, fed by
 * BattleHistoryLoader through the BattleHistoryCallback methods. onCreate requests the first page
 * and then wires the refresh gesture to fetchData(true) and load-more to fetchData(false). A
 * refresh result builds a fresh PKChallengeAdapter, and a load-more result is handed to the
 * existing adapter. A ViewStub holds the empty-state view, which is shown when a refresh brings no
 * rows.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.BattleHistoryBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.pk.battle.BattleHistoryLoader;
import com.zaldevex.housekeeperazeroth.pk.callback.BattleHistoryCallback;

public class ChallengeRecordActivity extends AzeBaseActivity implements BattleHistoryCallback {
    /**
     * Cast from the inherited handler field in onCreate and used as the context when a row tap
     * opens the battle screen.
     */
    protected Activity activity;
    private PKChallengeAdapter adapter;
    @BindView(13269)
    RecyclerView recyclerView;
    @BindView(13696)
    SwipeControlDataLayout swipelayout;
    @BindView(12111)
    ReformCommonTitles rftitle;
    @BindView(14701)
    ViewStub viewStub;
    private BattleHistoryLoader presenter;
    /**
     * Set by the stub's inflate listener. updateListVisibility reads it because giving an
     * uninflated ViewStub any visibility other than GONE inflates it.
     */
    private boolean stubInflated;
    private boolean listEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_record_activity);
        ButterKnife.bind(this);
        // The cast throws ClassCastException if handler does not hold an Activity.
        activity= (Activity) handler;
        initTitleBar();
        presenter = new BattleHistoryLoader(this,this);

        // The first page is requested directly with page 1; later refreshes and pages go through
        // fetchData.
        presenter.getRecordList(1,true);

        //设置自定义SwipeControlDataLayout组件的滑动监听接口
        swipelayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {

            @Override
            public void loadMore() {
                // false marks a load-more request, and the refresh listener below passes true.
                presenter.fetchData(false);
            }
        });

        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchData(true);
            }
        });
        viewStub.setOnInflateListener((viewStub, view) -> {
            stubInflated = true;
        });
    }

    @Override
    protected void initTitleBar() {
        rftitle.showRightButton(false);
        rftitle.showLeftButton(true,5);
        rftitle.setMiddleTitle(getResources().getString(R.string.challenge_record_activity_string));
        rftitle.setNewBackgroundColor(3);
        rftitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.paopan_home_activity_color));
        rftitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void refreshComplete(BattleHistoryBean history) {
        // A null bean, a null list and an empty list all count as empty, so a refresh with zero
        // rows shows the stub and makes the list invisible.
        listEmpty = history == null || history.getList() == null || history.getList().isEmpty();
        updateListVisibility(listEmpty);

        if (listEmpty){
            swipelayout.finishLoading();
            return;
        }

        // Load-more is switched on only when a page holds at least 30 rows; a page of, say, 12
        // rows leaves the setting as it was.
        if (history.getList().size()>=30){
            swipelayout.setCanLoadMore(true);
        }

        // Each non-empty refresh replaces the adapter, so rows appended by earlier load-more calls
        // are discarded.
        adapter=new PKChallengeAdapter(history,ChallengeRecordActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasStableIds must be called before setAdapter registers an observer, because
        // RecyclerView.Adapter throws IllegalStateException once it has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PKChallengeAdapter.ChallengeItemClickListener() {
            @Override
            public void OnItemClick(View v, PKChallengeAdapter.BattleHistoryHolder holder, int layoutPosition) {
                // The row position is used as an index into this refresh's history list, and that
                // entry's arena code is passed to the battle screen with the flag true.
                ActivityNavigator.startPKBattlerActivity(activity,history.getList().get(layoutPosition).getArenaCode(),true);
            }
        });
        swipelayout.finishLoading();
    }

    @Override
    public void loadMoreComplete(BattleHistoryBean history) {
        // An empty page ends paging: loading stops, and load-more stays off until a refresh with
        // 30 or more rows turns it back on.
        if (history==null || history.getList()==null || history.getList().size()<=0){
            swipelayout.finishLoading();
            swipelayout.setCanLoadMore(false);
            return;
        }
        // Uses the adapter built by an earlier non-empty refresh; the new page goes to that
        // adapter rather than a new one.
        adapter.updateData(history);
        swipelayout.finishLoading();
    }

    @Override
    public void onError() {
        ToastUtils2.showToast("数据请求异常，请重试",1000);
        // Stopping the loading indicator lets the user pull again to retry after the toast.
        swipelayout.finishLoading();
    }
    /**
     * When the list is empty, the stub is shown (and inflated the first time) and the list is made
     * invisible. Otherwise the stub is hidden only if it was already inflated, so it is never
     * inflated just to be hidden.
     */
    private void updateListVisibility(boolean listEmpty) {
        if (listEmpty) {
            viewStub.setVisibility(View.VISIBLE);
        } else {
            if (stubInflated) {
                viewStub.setVisibility(View.INVISIBLE);
            }
        }
        recyclerView.setVisibility(listEmpty ? View.INVISIBLE : View.VISIBLE);
    }

}
