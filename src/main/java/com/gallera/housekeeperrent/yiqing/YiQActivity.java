/*
 * Screen for an information-collection form: pages of questions, a list of change records and an
 * optional title link that opens a page by URL. onCreate builds the views, then creates
 * YiQPresenter, which registers itself. It starts the presenter, wraps the presenter's lists in
 * adapters and requests data for the user id from the "mUid" extra. showList refreshes the header
 * and both lists. The submit button passes the same user id to presenter.subMit.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.bean.TitleInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class YiQActivity extends BaseActivity implements View.OnClickListener, YiQContract.YiQView {
    private String userId;

    private ReformCommonTitles titleBar;
    private RecyclerView pageRecyclerView;
    private RecyclerView changeRecordRecyclerView;
    YiQContract.YiQPresenter presenter;

    private PageAdapter pageAdapter;
    private ChangeRecordAdapter changeRecordAdapter;

    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout titleContainer;
    private TextView submitButton;
    private TextView recordHintView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_class);

        initViews();

        // Null if the intent lacks the extra; the value is passed on unchanged to getData and
        // subMit.
        userId = getIntent().getStringExtra("mUid");
        // the presenter registers itself through setPresenter
        new YiQPresenter(this);
        // presenter is non-null here only because the constructor above calls setPresenter.
        presenter.start();
        // Must follow presenter creation, because the adapters wrap the presenter's lists. It also
        // comes before getData, so the adapters already exist when showList refreshes them.
        initList();
        presenter.getData(userId);
    }

    /**
     * The adapters keep the list objects the presenter returns, so showList needs only
     * notifyDataSetChanged. That holds as long as the presenter fills those same lists instead of
     * replacing them.
     */
    public void initList() {
        if (presenter == null) {
            return;
        }

        pageAdapter = new PageAdapter(mContext, presenter.getPageInfoList());
        changeRecordAdapter = new ChangeRecordAdapter(mContext, presenter.getChangeRecordList());
        pageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        changeRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        changeRecordRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pageRecyclerView.setAdapter(pageAdapter);
        changeRecordRecyclerView.setAdapter(changeRecordAdapter);
    }

    @Override
    public void showList(TitleInfoBean titleInfo) {

        // The header is shown only when titleInfo is non-null and its title is non-empty; every
        // other case hides it.
        if (titleInfo != null) {
            String title = HousekeeperUtils.isEmpty(titleInfo.getTitle()) ? "" : titleInfo.getTitle();

            if (!HousekeeperUtils.isEmpty(title)) {
            titleContainer.setVisibility(View.VISIBLE);
            titleView.setText(title);

            // 点击事件
            titleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // A tap opens the route only when the title info has a non-empty URL, passing
                    // it under "url"; otherwise the tap does nothing beyond tracking.
                    if (!HousekeeperUtils.isEmpty(titleInfo.getUrl())) {
                        bundle.putString("url", titleInfo.getUrl());
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            } else {
            titleContainer.setVisibility(View.GONE);
        }

        } else {
            titleContainer.setVisibility(View.GONE);
        }

        // The page list is refreshed whether or not a header is shown.
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }

        if (changeRecordAdapter != null) {
            // The record hint shows only when the presenter holds at least one change record.
            if (presenter.getChangeRecordList() != null && presenter.getChangeRecordList().size() > 0) {
                recordHintView.setVisibility(View.VISIBLE);
            } else {
                recordHintView.setVisibility(View.GONE);
            }

            changeRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isActive() {
        // Returns false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setPresenter(YiQContract.YiQPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Must run before the presenter and lists are set up, since initList and showList use the
     * views found here.
     */
    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        pageRecyclerView = findViewById(R.id.yr_rv_page);
        changeRecordRecyclerView = findViewById(R.id.yr_rv_change_record);

        titleView = findViewById(R.id.yr_tv_title);
        subtitleView = findViewById(R.id.yr_tv_subtitle);

        titleContainer = findViewById(R.id.yr_ll_title_container);

        submitButton = findViewById(R.id.yr_btn_submit);

        // The left title-bar button closes the screen through onLeftClick; the submit button is
        // handled by this activity's onClick.
        titleBar.setMiddleTitle("信息收集");
        titleBar.setOnLeftClickListener(this::onLeftClick);

        submitButton.setOnClickListener(this);

        recordHintView = findViewById(R.id.yr_tv_record_hint);
    }

    private void onLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Submits with the same userId used to load the data, including null if the extra was
        // missing.
        if (v.getId() == R.id.yr_btn_submit) {
            presenter.subMit(userId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
