/*
 * Shows a list screen with a personal summary card above a swipe-to-refresh list, and hands all
 * loading and decisions to a presenter through HonorListContract. initView finds the views, builds
 * the rule dialog and attaches listeners. initData then asks the presenter for data. The presenter
 * pushes tab labels, the card fields, the list adapter and rule text back through the setter
 * methods. Each user action (tab pick, type-group tap, refresh, load-more, rule tap) is forwarded
 * to the presenter, and each loading indicator stays on until the presenter calls finishLoading.
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.view.LabelsView;
import com.gallera.main.view.SwipeControlDataLayout;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class HonorListActivity extends MainBaseActivity implements HonorListContract.HonorListView {

    private SwipeControlDataLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView typeGroupView;

    private View backView;
    private LabelsView labelsView;
    private RelativeLayout personLayout;
    private TextView myAchievementNameView;
    private PictureView headPictureView;
    private TextView nameView;
    private TextView achievementView;
    private TextView performanceView;
    private TextView performanceDescView;
    private ImageView pkIconView;
    private TextView pkNumView;
    private TextView ruleView;
    private TitleDescDialog ruleDialog;


    @Override
    public void initView() {
        // findViews must run before initListeners, because the listeners are attached to the
        // fields it fills; in the other order those fields are still null.
        findViews();
        // The dialog is built once here and reused by every showRuleDialog call.
        initDialog();
        initListeners();
    }

    private void findViews() {
        backView = findViewById(R.id.tv_title_left_back);
        labelsView = findViewById(R.id.lb_honor_list_tabs);
        personLayout = findViewById(R.id.rl_person_layout);
        myAchievementNameView = findViewById(R.id.tv_my_achievement_name);
        headPictureView = findViewById(R.id.pv_person_head);
        nameView = findViewById(R.id.tv_person_name);
        achievementView = findViewById(R.id.tv_person_achievement);
        performanceView = findViewById(R.id.tv_person_performance);
        performanceDescView = findViewById(R.id.tv_person_performance_description);
        pkIconView = findViewById(R.id.iv_person_pk_icon);
        pkNumView = findViewById(R.id.tv_person_pk_num);
        swipeLayout = findViewById(R.id.swipe_honor_list);
        recyclerView = findViewById(R.id.recycler_honor_list);
        typeGroupView = findViewById(R.id.tv_honor_new_achievement);
        ruleView = findViewById(R.id.tv_honor_rule);
    }

    private void initDialog() {
        ruleDialog = new TitleDescDialog(activity);
    }

    private void initListeners() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the two
                // analytics SDKs; every click handler in this class wraps its body with the same
                // pair.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        labelsView.setOnItemClick(new LabelsView.ItemClickListener() {
            @Override
            public void onClick(int position, String label) {
                // The new tab index is handed to the presenter first, and only then is the
                // type-group data requested, so the request follows the stored tab.
                if (presenter != null) {
                    ((HonorListContract.HonorListPresenter) presenter).setTabIndex(position);
                    ((HonorListContract.HonorListPresenter) presenter).getTypeGroupData();
                }
            }
        });

        typeGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The view does not build the type-group choice itself; the presenter decides what
                // to show.
                if (presenter != null) {
                    ((HonorListContract.HonorListPresenter) presenter).selectDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        swipeLayout.setDefaultColorScheme();
        // Load-more is switched on once and this class never turns it off, unlike
        // ImmediateSituationActivity, which exposes setLoadMoreEnable.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true to fillPKListData, while the load-more listener
                // below passes false.
                if (presenter != null) {
                    ((HonorListContract.HonorListPresenter) presenter).fillPKListData(true);
                }
            }
        });
        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {
                if (presenter != null) {
                    ((HonorListContract.HonorListPresenter) presenter).fillPKListData(false);
                }
            }
        });
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (presenter != null) {
                    ((HonorListContract.HonorListPresenter) presenter).getCommonRule();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor_list;
    }

    @Override
    protected void initData() {
        // This is the first load; later loads come from the refresh, load-more and tab listeners.
        if (presenter != null) {
            ((HonorListContract.HonorListPresenter) presenter).getData();
        }
    }

    @Override
    protected HonorListContract.HonorListPresenter createPresenter() {
        return new HonorListPresenter(this);
    }

    @Override
    public void setPresenter(HonorListContract.HonorListPresenter presenter) {
        // The presenter is stored in the base-class field, which is why every call site casts it
        // to HonorListPresenter.
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Returns false once finish() has been called, so presenter callbacks that check it can
        // skip a closing screen.
        return !isFinishing();
    }


    @Override
    public void setTab(List<String> items) {
        // A null list leaves the current labels untouched, while an empty list is passed on to
        // setLabels.
        if (items == null) {
            return;
        }
        labelsView.setLabels(items);

    }

    @Override
    public void setMyAchievementName(String name) {
        myAchievementNameView.setText(name);
    }

    @Override
    public void setHead(String portrait) {
        headPictureView.setImageUri(portrait).display();
    }

    @Override
    public void setName(String name) {
        nameView.setText(name);
    }

    @Override
    public void setAchievementName(String achievementName) {
        // The achievement text is made visible when a name arrives, and nothing in this class
        // hides it again.
        achievementView.setVisibility(View.VISIBLE);
        achievementView.setText(achievementName);
    }

    @Override
    public void setPerformance(String performance) {
        performanceView.setText(performance);
    }

    @Override
    public void setPerformanceDesc(String name) {
        performanceDescView.setText(name);
    }

    @Override
    public void setPkSelected(boolean pkSelected) {
        // Uses the same selected and unselected icon pair that HonorListAdapter uses for each
        // row's challenge state.
        pkIconView.setImageResource(pkSelected ? R.drawable.khunmanage_new_pk_select_icon : R.drawable.khunmanage_new_pk_no_select_icon);
    }

    @Override
    public void setPkNum(String name) {
        pkNumView.setText(name);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A fresh LinearLayoutManager is set on every call, so a second setAdapter replaces both
        // the manager and the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTypeGroup(String name) {
        typeGroupView.setText(name);
    }

    @Override
    public void finishLoading() {
        // Both the refresh spinner and the load-more footer are ended, since the view does not
        // track which one started the request.
        swipeLayout.finishLoading();
        swipeLayout.doneLoadingMore();
    }

    @Override
    public void showRuleDialog(String title, String desc) {
        // Guards a call that arrives before initView has created the dialog.
        if (ruleDialog != null) {
            ruleDialog.setTitle(title);
            ruleDialog.setDesc(desc);
            ruleDialog.show();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setPersonVisible(boolean hasSelfRank) {
        // GONE removes the card from the layout entirely, so the list moves up into its space when
        // the user has no own rank.
        personLayout.setVisibility(hasSelfRank ? View.VISIBLE : View.GONE);
    }
}
