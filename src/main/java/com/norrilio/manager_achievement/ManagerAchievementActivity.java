/*
 * Shows the manager achievement overview: a header with a left value and a list of right-hand
 * figures, a grid of middle figures and a list of detail sections. onCreate creates the presenter
 * and starts the first load, binds the views, then builds three adapters on the presenter's own
 * lists. When a response arrives, the presenter fills those lists and calls notifyView and
 * notifyHeaderLeftView, which redraw the adapters and the header text. Pull to refresh runs the
 * same load again.
 */
package com.norrilio.manager_achievement;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.base.BaseActivity;
import com.norrilio.keeper.KeeperMainDetailAdapter;
import com.norrilio.model.AchievementMainModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ManagerAchievementActivity extends BaseActivity implements View.OnClickListener, AchievementContract.View2 {
    private CommonAdapter<AchievementMainModel.HeaderRight> headerRightAdapter;
    private CommonAdapter<AchievementMainModel.MiddleItem> middleAdapter;
    private KeeperMainDetailAdapter detailAdapter;
    private AchievementPresenter presenter;
    private ImageView backButton;
    private TextView titleText;
    private TextView backText;
    private TextView leftName;
    private TextView leftValue;
    /**
     * Loaded from an asset in initPresenterAndFont and applied to the displayed values, so it must
     * exist before bindViews and the adapters use it.
     */
    private Typeface digitTypeface;
    private TextView descText;
    private RecyclerView headerRightRecycler;
    private RecyclerView middleRecycler;
    private RecyclerView detailRecycler;
    private SwipeRefreshLayout refreshLayout;

    /**
     * The load starts here, before bindViews and setupAdapters run; the notify methods it leads to
     * use the views and adapters those two create.
     */
    private void initPresenterAndFont() {
        digitTypeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        presenter = new AchievementPresenter(this);
        presenter.getManagerAchievementData();
    }

    private void setupAdapters() {
        // Each adapter holds the presenter's list object, so a refresh needs only
        // notifyDataSetChanged once the presenter has refilled that list.
        headerRightAdapter = new CommonAdapter<AchievementMainModel.HeaderRight>(this, R.layout.item_achievement_header_right, presenter.getHeaderRightList()) {
            @Override
            protected void convert(ViewHolder holder, AchievementMainModel.HeaderRight headerRight, int position) {
                bindHeaderRight(holder, headerRight, position);
            }

            protected void bindHeaderRight(ViewHolder holder, AchievementMainModel.HeaderRight headerRight, int position) {
                if (headerRight == null) {
                    return;
                }
                holder.setText(R.id.rightName, headerRight.getName());
                holder.setText(R.id.rightValue, headerRight.getValue());
                // Values in the right-hand list use the same digit font as the left value.
                TextView valueText = holder.getView(R.id.rightValue);
                valueText.setTypeface(digitTypeface);
            }
        };
        middleAdapter = new CommonAdapter<AchievementMainModel.MiddleItem>(context, R.layout.item_achievement_main_middle, presenter.getMiddleList()) {
            @Override
            protected void convert(ViewHolder holder, AchievementMainModel.MiddleItem middleItem, int position) {
                bindMiddleItem(holder, middleItem, position);
            }

            protected void bindMiddleItem(ViewHolder holder, AchievementMainModel.MiddleItem middleItem, int position) {
                if (middleItem == null) {
                    return;
                }
                holder.setText(R.id.name, middleItem.getName());
                holder.setText(R.id.value, middleItem.getValue());
                // Visibility is set in both branches because a recycled row keeps whatever state
                // the previous item left.
                if (HousekeeperUtils.isEmpty(middleItem.getUnitString())) {
                    holder.setVisible(R.id.unitString, false);
                } else {
                    holder.setVisible(R.id.unitString, true);
                    holder.setText(R.id.unitString, middleItem.getUnitString());
                }
            }
        };
        detailAdapter = new KeeperMainDetailAdapter(context, presenter.getItemList());
        headerRightRecycler.setLayoutManager(new LinearLayoutManager(context));
        headerRightRecycler.setAdapter(headerRightAdapter);
        // Rent users get two columns and others get three, so six middle items take three rows or
        // two rows.
        if (UserPreferences.getIsRent()) {
            middleRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            middleRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        }
        middleRecycler.setAdapter(middleAdapter);
        detailRecycler.setLayoutManager(new LinearLayoutManager(context));
        detailRecycler.setAdapter(detailAdapter);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.titleString);
        backText = findViewById(R.id.backButton);
        leftName = findViewById(R.id.leftName);
        leftValue = findViewById(R.id.leftValue);
        leftValue.setTypeface(digitTypeface);
        descText = findViewById(R.id.desc);
        headerRightRecycler = findViewById(R.id.headerRightRecycler);
        middleRecycler = findViewById(R.id.middleRecycler);
        detailRecycler = findViewById(R.id.detailRecycler);
        backButton.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(() -> reloadData());
        // 返回
        backText.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * The spinner is stopped as soon as the request is sent, not when its response arrives.
     */
    private void reloadData() {
        presenter.getManagerAchievementData();
        refreshLayout.setRefreshing(false);
    }

    private void onBackClicked(View view) {
        // Reports the click to both analytics SDKs around finish.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the font and presenter must exist before bindViews applies the font and
        // before setupAdapters reads the presenter's lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keeper_main);
        initPresenterAndFont();
        bindViews();
        setupAdapters();
    }

    @Override
    public void setPresenter(AchievementContract.Presenter presenter) {
    }

    @Override
    public void notifyView() {
        headerRightAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
        middleAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyHeaderLeftView(AchievementMainModel.HeaderModel header) {
        if (header == null) {
            return;
        }
        // Name and value keep the previous load's text when the response has no left block; the
        // description is always reset, to an empty string when it is missing.
        if (header.getLeft() != null) {
            leftName.setText(header.getLeft().getName());
            leftValue.setText(header.getLeft().getValue());
        }
        descText.setText(HousekeeperUtils.isEmpty(header.getDesc())?"":header.getDesc());
    }


    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the close icon finishes the screen; other clicks are just reported.
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
