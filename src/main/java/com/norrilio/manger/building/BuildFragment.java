/*
 * Shows a building ranking table and an optional city summary inside a fragment. onCreateView
 * reads the "type" and "deptCode" arguments and calls initData, which binds every view and finds
 * the child city list fragment. onActivityCreated then builds the presenter, sets up the rank list
 * and calls start. The presenter pushes data back through notifyBuildView and notifyBuildAchView,
 * and the latter also pulls header texts from the presenter as it renders. The sort radio buttons
 * write a sort code into the presenter, and the "more" link forwards that code to the detail
 * screen.
 */
package com.norrilio.manger.building;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.R;
import com.norrilio.adapter.ResblockRankListAdapter;
import com.norrilio.model.ResblockRankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildFragment extends BaseFragment implements BuildAchContract.View2 {

    /**
     * Captured in onCreateView and used for adapters, dialogs and intents, so it is null before
     * that call.
     */
    private Context context;

    /**
     * Assigned only through setPresenter, which is why onRefresh and the header code check it for
     * null.
     */
    private BuildAchContract.Presenter presenter;

    private View rootView23;

    private LinearLayout titleContainer;

    private TextView titleView;

    private TextView detailTextView;

    private TextView updateTimeView;

    private RadioButton firstRadioButton;

    private RadioButton secondRadioButton;

    private RadioGroup sortRadioGroup;

    private ReMeasureRecyclerView rankRecyclerView;

    private TextView moreTextView;

    private LinearLayout containerLayout;

    private TextView leftLabel;

    private TextView rightLabel;

    private RecyclerView buildViewRecycler;

    private RecyclerView buildAchRecycler;

    /**
     * Holds the child fragment with the tag "teamDetail". When no such child exists it is null,
     * and notifyBuildView then changes nothing.
     */
    private CommonCityListFragment cityListFragment;

    private LinearLayout footerLayout;

    /**
     * Created in initRecyclerView, which runs in onActivityCreated, so it does not exist while
     * onCreateView runs.
     */
    private ResblockRankListAdapter rankAdapter;

    /**
     * Copied with deptCode from the fragment arguments and forwarded unchanged as extras to the
     * detail activity. Both are null when the fragment is built with the no-argument factory.
     */
    private String type;

    private String deptCode;

    private ImageView tipsIcon;
    private TipsDialog dataDialog;

    /**
     * Header row of the rank table. It is null until notifyBuildAchView first sees at least three
     * header texts, and initRecyclerView resets it to null each time it creates a new adapter.
     */
    private View headerView;

    /**
     * Sets an empty argument bundle, so getArgIntent returns a bundle and type and deptCode read
     * as null.
     */
    public static BuildFragment newInstance() {
        Bundle args = new Bundle();
        BuildFragment fragment = new BuildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the values under "type" and "deptCode", the keys that onCreateView reads back.
     */
    public static BuildFragment newInstance(String type, String newcode) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("deptCode", newcode);
        BuildFragment fragment = new BuildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView23 = inflater.inflate(R.layout.frag_achieve_build, null);
        context = getContext();
        type = getArgIntent().getString("type");
        deptCode = getArgIntent().getString("deptCode");
        // initData runs here rather than later because initRecyclerView in onActivityCreated needs
        // rankRecyclerView to be bound already.
        initData();
        return rootView23;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter is not kept here; the presenter field is filled only through
        // setPresenter.
        new BuildAchPresenter(this);
        // initRecyclerView runs before onRefresh, so the adapter already exists if the presenter
        // renders during start.
        initRecyclerView();
        onRefresh();
    }

    @Override
    public void setPresenter(BuildAchContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    /**
     * Before a presenter is set this does nothing; afterwards each call runs start again.
     */
    public void onRefresh() {
        if (presenter != null) {
            presenter.start();
        }
    }

    private void initRecyclerView() {
        rankAdapter = new ResblockRankListAdapter(context);
        headerView = null;
        // Nested scrolling is off and auto-measure is on, so the list takes its height from its
        // items.
        rankRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rankRecyclerView.setLayoutManager(layoutManager);
        rankRecyclerView.setAdapter(rankAdapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        titleContainer = (LinearLayout) rootView23.findViewById(R.id.header_line);
        titleView = (TextView) rootView23.findViewById(R.id.header_title);
        detailTextView = (TextView) rootView23.findViewById(R.id.tv_detail);
        firstRadioButton = (RadioButton) rootView23.findViewById(R.id.rb_1);
        secondRadioButton = (RadioButton) rootView23.findViewById(R.id.rb_2);
        sortRadioGroup = (RadioGroup) rootView23.findViewById(R.id.rg_content);
        rankRecyclerView = (ReMeasureRecyclerView) rootView23.findViewById(R.id.rc_content);
        moreTextView = (TextView) rootView23.findViewById(R.id.tv_more);
        containerLayout = (LinearLayout) rootView23.findViewById(R.id.label_container);
        leftLabel = (TextView) rootView23.findViewById(R.id.tv_left_label);
        rightLabel = (TextView) rootView23.findViewById(R.id.tv_right_label);
        buildViewRecycler = rootView23.findViewById(R.id.rc_build_view_content);
        buildAchRecycler = rootView23.findViewById(R.id.rc_build_ach_content);
        footerLayout = (LinearLayout) rootView23.findViewById(R.id.detail_footer);
        updateTimeView = (TextView) rootView23.findViewById(R.id.tv_update_time);
        tipsIcon = rootView23.findViewById(R.id.iv_tips);
        dataDialog = new TipsDialog(context);
        // Looked up among the child fragments by tag, so it can be null if no child fragment
        // carries that tag.
        cityListFragment = (CommonCityListFragment) getChildFragmentManager().findFragmentByTag("teamDetail");
        // Both listeners go through private methods, which wrap each handler with the tracking
        // calls.
        sortRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSortChanged(group, checkedId));
        moreTextView.setOnClickListener(view -> onDetailClick(view));
    }

    /**
     * rb_1 sets sort "1" and logs a button event, and rb_2 sets "0". Any other id leaves the sort
     * unchanged but is still reported to SensorsData. A JSON failure only prints the trace, and
     * the sort is still set.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
        if (checkedId == R.id.rb_1) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("buttonName", "楼盘TOP 10");
                TrackManager.trackEvent("zo_block_button_ck", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.setRankSort("1");
        } else if (checkedId == R.id.rb_2) {
            presenter.setRankSort("0");
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Passes the presenter's current sort, so a detail screen opened after picking rb_2 receives
     * "0".
     */
    private void onDetailClick(View view) {
        VdsAgent.lambdaOnClick(view);
        Intent intent = new Intent(context, BuildAchDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("deptCode", deptCode);
        intent.putExtra("sort", presenter.getRankSort());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is attached, as isAdded reports.
        return isAdded();
    }


    @Override
    public void notifyBuildView(ManagementCityModel cityModel) {
        // A null model leaves the child fragment showing whatever data it already had.
        if (cityModel == null) {
            return;
        }
        if (cityListFragment != null) {
            cityListFragment.setData(cityModel);
            cityListFragment.setTipsData(cityModel.getTips());
            cityListFragment.setTopData(cityModel.getBaseData());
            cityListFragment.setPieData(cityModel.getPieChart());
            // Item taps are routed to openAchDetail with their position, and the pie chart is
            // hidden once the data is set.
            cityListFragment.setmOnItemClick(position -> {
                openAchDetail(position);
            }, true);
            cityListFragment.hidePie(true);
        }
    }

    /**
     * 打开子页面
     */
    private void openAchDetail(int position) {
        // Only positions 0 and 1 open the screen. Position 0 sends an empty bundle, position 1
        // adds performanceCode "0" with a fixed name, and position 2 or higher does nothing.
        if (position >= 2) {
            return;
        }
        Bundle bundle = new Bundle();
        if (position == 1) {
            bundle.putString("performanceCode", "0");
            bundle.putString("performanceName", "负");
        }
        ActivityRouter.open(getViewContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
    }

    @Override
    public void notifyBuildAchView(ResblockRankModel table) {
        if (table == null) {
            return;
        }
        // The icon shows only when tips exist. The listener below is replaced on each call, so the
        // dialog always shows the tips of the latest table.
        if (table.getTips() == null) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
        }
        tipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dataDialog.setTitle("数据说明");
                dataDialog.show();
                dataDialog.setData(table.getTips());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An empty update time leaves the view as it was, so a time shown earlier stays visible
        // with its old text.
        if (!HousekeeperUtils.isEmpty(table.getUpdateTime())) {
            updateTimeView.setVisibility(View.VISIBLE);
            updateTimeView.setText(table.getUpdateTime());
        }
        if (!HousekeeperUtils.isEmpty(table.getTitle())) {
            titleView.setText(table.getTitle());
        }
        // This listener starts the detail screen without a sort extra, unlike the "more" link, and
        // the view is hidden right after.
        detailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, BuildAchDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("deptCode", deptCode);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        detailTextView.setVisibility(View.GONE);
        // Relabelling needs at least two sort entries; with a single entry neither button changes.
        // An empty name keeps that button's current label.
        if (table.getScList() != null && table.getScList().size() > 1) {
            if (!HousekeeperUtils.isEmpty(table.getScList().get(0).getName())) {
                firstRadioButton.setText(table.getScList().get(0).getName());
            }
            if (!HousekeeperUtils.isEmpty(table.getScList().get(1).getName())) {
                secondRadioButton.setText(table.getScList().get(1).getName());
            }
        }
        // The header is inflated and added once per adapter. Later calls only reach the next
        // block and refresh its three texts. Size > 2 is needed because indexes 0 to 2 are read.
        if (headerView == null && presenter != null && presenter.getBuildAchHeader() != null && presenter.getBuildAchHeader().size() > 2) {
            headerView = View.inflate(context, R.layout.header_lp_ten, null);
            headerView.setBackgroundColor(ContextCompat.getColor(context, R.color.yj_white));
            rankAdapter.addHeaderView(headerView);
        }
        if (headerView != null && presenter != null && presenter.getBuildAchHeader() != null && presenter.getBuildAchHeader().size() > 2) {
            TextView tv_organ_first = headerView.findViewById(R.id.tv_organ_first);
            tv_organ_first.setText(presenter.getBuildAchHeader().get(0));
            TextView tv_organ_in = headerView.findViewById(R.id.tv_organ_in);
            tv_organ_in.setText(presenter.getBuildAchHeader().get(1));
            TextView tv_organ_out = headerView.findViewById(R.id.tv_organ_out);
            tv_organ_out.setText(presenter.getBuildAchHeader().get(2));
        }
        // The rows come from the table passed in, not from the presenter's getBuildAchContent.
        if (rankAdapter != null) {
            rankAdapter.setList(table.getTableData().getBodyData());
        }
    }

    @Override
    public Bundle getArgIntent() {
        // Returns the fragment arguments, which both factories set.
        return this.getArguments();
    }
}
