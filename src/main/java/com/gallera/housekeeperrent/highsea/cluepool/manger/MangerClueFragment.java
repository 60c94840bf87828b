/*
 * Shows a manager's clue overview for a chosen range of days: a two-column grid of clue counts, a
 * total, and a child ManagementTabListFragment fed with the same statistics. Each refresh (on
 * resume, on pull-to-refresh, or when a day is picked in ClueDayPopup) calls getManagerStatistics
 * with that day and the employCode taken from the arguments. Results come back through
 * RefreshTeamData, notifyTabList and onFailure. A day received in a sticky NearlyDayHolder event
 * overrides the day checked in the popup, and picking a day posts that event again. The allocate
 * entry is shown only when the returned data allows allocation.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueSelectDayData;
import com.gallera.housekeeperrent.bean.ClueTabData;
import com.gallera.housekeeperrent.bean.ManagerClueTabModel;
import com.gallera.housekeeperrent.event.NearlyDayHolder;
import com.gallera.housekeeperrent.highsea.cluepool.ClueDayPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 线索管理
 */
public class MangerClueFragment extends GodFragment<ManagerCluePresenter> implements ManagerClueTabContract.View2, View.OnClickListener {


    private TextView titleView;
    private TextView totalNameView;
    private TextView totalCountView;
    private RecyclerView recyclerView;
    private FrameLayout container;
    private LinearLayout dayLayout;
    private TextView dateView;
    private TextView hintView;
    private LinearLayout allocateLayout;
    private SmartRefreshLayout refreshLayout;

    /**
     * 切换tab铺个Fragment
     */
    private ManagementTabListFragment tabListFragment;
    /**
     * tab列表
     */
    CommonAdapter<ClueTabData> clueTabAdapter;
    /**
     * 数字字体
     */
    private Typeface numberTypeface;
    /**
     * 选择日期
     */
    ClueDayPopup clueDayPopup;

    /**
     * 当前管客employCode
     */
    private String employCode;
    /**
     * Day count from the last NearlyDayHolder event. 0 means no event was kept, so refreshData
     * falls back to the entry checked in the popup.
     */
    private int selectedDay;

    /**
     * Stores the employee code in the fragment arguments; initViews reads it back from there.
     */
    public static MangerClueFragment newInstance(String employCode) {

        Bundle args = new Bundle();
        args.putString("employCode",employCode);
        MangerClueFragment fragment = new MangerClueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ManagerCluePresenter getPresenter() {
        return new ManagerCluePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manger_clue;
    }

    @Override
    public void initViews(View view) {
        if (getArguments()!=null){
            employCode = getArguments().getString("employCode");
        }
        // Number typeface; bindTabItem applies it to every count in the grid.
        numberTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        titleView = view.findViewById(R.id.tv_title);
        totalNameView = view.findViewById(R.id.tv_total_name);
        totalCountView = view.findViewById(R.id.tv_total_number);
        recyclerView = view.findViewById(R.id.rv_clue);
        container = view.findViewById(R.id.fl_middle);
        dayLayout = view.findViewById(R.id.ll_date);
        dateView = view.findViewById(R.id.tv_date);
        hintView = view.findViewById(R.id.tv_hint);
        allocateLayout = view.findViewById(R.id.ll_allocate);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more has nothing to page, so it only ends the footer animation. Pull-to-refresh
        // reloads the statistics.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MangerClueFragment.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });


        dayLayout.setOnClickListener(this);
        allocateLayout.setOnClickListener(this);


        tabListFragment = ManagementTabListFragment.newInstance();
        // The footer image is made visible only when the child fragment returns one.
        ImageView ivFooter = tabListFragment.getIvFooter();
        if (ivFooter != null){
            ivFooter.setVisibility(View.VISIBLE);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fl_middle, tabListFragment).commitAllowingStateLoss();
    }

    /**
     * refreshData dereferences clueDayPopup, so initDatas must have run before the first resume.
     * Refreshing on each resume also applies a day that arrived through the sticky event.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void initDatas() {


        initAdapter();


        // The popup calls showSelectedDay with the entry the user picks.
        clueDayPopup = new ClueDayPopup(getActivity(), this::showSelectedDay);


    }

    /**
     * Requests statistics for the picked day and stores the day in the date view's tag, where
     * getTitleDate reads it. The sticky post also sets selectedDay here when the host is
     * MangerClueActivity, so the next resume keeps this day.
     */
    private void showSelectedDay(ClueSelectDayData data) {
        mPresenter.getManagerStatistics(data.getNearDay(),employCode);

        dateView.setText(data.getNearDayDesc());
        dateView.setTag(data.getNearDay());
        titleView.setText(data.getNearDayDesc() + "线索总览");

        EventBus.getDefault().postSticky(new NearlyDayHolder(data.getNearDay()));
    }


    /**
     * 获取标题的时间
     */
    public int getTitleDate() {
        // Requires a day already stored in the tag by showSelectedDay or by the popup-checked path
        // of refreshData; the cast unboxes the tag, and an unset tag cannot be unboxed.
        return (int) dateView.getTag();
    }


    private void refreshData() {
        // 未收到指定天数时沿用弹窗中已勾选的日期
        if (selectedDay==0) {
            // Only the first checked entry is used. If no entry is checked, no request is made.
            if (clueDayPopup.getDayList() != null) {
                for (ClueSelectDayData data : clueDayPopup.getDayList()) {
                    if (data.isCheck()) {
                        dateView.setText(data.getNearDayDesc());
                        dateView.setTag(data.getNearDay());
                        titleView.setText(data.getNearDayDesc() + "线索总览");
                        mPresenter.getManagerStatistics(data.getNearDay(),employCode);
                        break;
                    }
                }
            }
        }else {
            // Unchecks every entry, then checks the one that matches selectedDay, so the popup
            // shows the day from the event. For example, selectedDay 7 leaves only the entry whose
            // near day is 7 checked. If nothing matches, all entries stay unchecked and no request
            // is made.
            if (clueDayPopup.getDayList()!=null){
                for (ClueSelectDayData data : clueDayPopup.getDayList()) {
                    data.setCheck(false);
                }
            }
            if (clueDayPopup.getDayList() != null) {
                for (ClueSelectDayData data : clueDayPopup.getDayList()) {
                    if (data.getNearDay() == selectedDay) {
                        data.setCheck(true);
                        dateView.setText(data.getNearDayDesc());
                        titleView.setText(data.getNearDayDesc() + "线索总览");
                        mPresenter.getManagerStatistics(data.getNearDay(), employCode);
                        break;
                    }
                }
            }
        }
    }


    /**
     * 刷新表格数据
     */
    @Override
    public void RefreshTeamData(ManagerClueTabModel dataBean) {
        // Ends the pull-to-refresh indicator for every result, whether or not the refresh came
        // from a pull.
        refreshLayout.finishRefresh();
        if (dataBean.getTotalData() != null) {
            totalCountView.setText(dataBean.getTotalData().getCount());
            totalNameView.setText(dataBean.getTotalData().getName());
        }
        // The child fragment receives the whole model, even when totalData is null.
        tabListFragment.setData(dataBean);

        if (dataBean.canAllocation()) { //分配线索
            allocateLayout.setVisibility(View.VISIBLE);
        }else { //隐藏分配线索
            allocateLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void setFragmentData(String leaseHintSubtitle, String leaseHintTitle, String leaseHintLeftString, String leaseHintRightString, String evaluateStatus, String holdCount) {
        tabListFragment.setFragmentData(leaseHintSubtitle, leaseHintTitle, leaseHintLeftString, leaseHintRightString, evaluateStatus, holdCount);
    }

    private void initAdapter() {
        // The adapter is built over the presenter's clue tab list, and notifyTabList redraws it
        // from that list.
        clueTabAdapter = new CommonAdapter<ClueTabData>(mContext, R.layout.item_tab_clue, mPresenter.getClueTabData()) {
            @Override
            protected void convert(ViewHolder holder, ClueTabData s, final int position) {

                bindTabItem(holder, s, position);
            }

            protected void bindTabItem(ViewHolder holder, ClueTabData s, int position) {

                holder.setText(R.id.tv_clue_title, s.getName());
                holder.setText(R.id.tv_clue_count, s.getCount());


                // Even positions are in the left column of the two-span grid and odd positions in
                // the right; each cell shows only the divider view for its own column.
                if (position % 2 == 0) { //左边
                    holder.setVisible(R.id.v_left_line, true);
                    holder.setVisible(R.id.v_right_line, false);
                } else { //右边
                    holder.setVisible(R.id.v_left_line, false);
                    holder.setVisible(R.id.v_right_line, true);
                }


                // Hides the bottom divider on the last row: the last item, plus the second-to-last
                // item when it sits on the left. With 5 items, index 4 hides it and index 3 (right
                // column) keeps it. With 6 items, indexes 4 and 5 both hide it.
                if (position == mPresenter.getClueTabData().size() - 1) { //最后一个
                    holder.setVisible(R.id.v_line_bottom, false);
                } else {
                    if (position == mPresenter.getClueTabData().size() - 2 && position % 2 == 0) { //倒数第二个，左边
                        holder.setVisible(R.id.v_line_bottom, false);
                    } else {
                        holder.setVisible(R.id.v_line_bottom, true);
                    }
                }

                TextView clueCountView = holder.getView(R.id.tv_clue_count);
                clueCountView.setTypeface(numberTypeface);
            }
        };

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(clueTabAdapter);
    }


    @Override
    public void notifyTabList() {
        clueTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        refreshLayout.finishRefresh();

    }


    @Override
    public void onClick(View v) {
        // Whichever view was clicked, the click is reported to the analytics helper after it has
        // been handled.
        int id = v.getId();
        if (id == R.id.ll_date) { //选择日期
            clueDayPopup.showPopView(v);
        } else if (id == R.id.ll_allocate) {  //分配线索
            ActivityNavigator.startDistributionCluesActivity(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Because the subscription is sticky, it also receives the last NearlyDayHolder posted before
     * registration. The day is kept only when the host is MangerClueActivity; in any other host
     * selectedDay stays 0, and refreshData follows the popup's checked entry.
     */
    @Subscribe(sticky = true)
    public void onClueNearDayEvent(NearlyDayHolder event){
        if (event!=null&&getActivity() instanceof MangerClueActivity){
            selectedDay = event.getNearlyDay();
        }
    }
}
