/*
 * Shows the clue list for one keeper, with follow-result filter tabs, pull-to-refresh, load-more,
 * a day filter and a one-tap claim flow. The presenter owns the clue and follow-result lists, and
 * both adapters are built on those same lists. After each load the presenter calls back
 * notifyView, notifyTabView or notifyTipView. A sticky NearlyDayHolder event can set nearDay, and
 * onResume reloads every time the fragment returns. Claiming starts a 30-second timer that polls
 * the claim status every half second, until applyCluePoolStatusTrue stops it or the time runs out.
 */
package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueSelectDayData;
import com.gallera.housekeeperrent.bean.FollowResultsData;
import com.gallera.housekeeperrent.event.NearlyDayHolder;
import com.gallera.housekeeperrent.highsea.cluepool.ClueDayPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我负责的 线索fgm
 */
public class CluePoolListFragment extends GodFragment<CluePoolListPresenter> implements View.OnClickListener, CluePoolListContract.CluePoolListView {

    private CommonAdapter<FollowResultsData.FollowResult> followResultAdapter;
    private RecyclerView recyclerView;
    private RecyclerView followRecycler;
    private LinearLayout bottomLayout;
    private LinearLayout emptyLayout;
    private LinearLayout tipLayout;
    private TextView tipText;
    private TextView emptyText;
    private TextView applyButton;
    private PoolListAdapterV1 clueAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the code of the checked follow-result tab. It is set when a tab is bound as checked or
     * is clicked. notifyView compares it with "0" to decide whether to offer the claim button.
     */
    private String followResultCode;
    private LinearLayout dayFilterLayout;
    private FrameLayout fragmentContainer;
    private TextView nearDayText;
    /**
     * Read from the arguments in initViews and passed on every refresh, load-more and detail
     * navigation. It stays null when no argument was set.
     */
    private String keeperId;
    /**
     * Rebuilt on every initDayPopup call, so it stays null for users who take the direct-load
     * branch of refreshData.
     */
    ClueDayPopup dayPopup;

    //申领 倒计时
    CountDownTimer countDownTimer;
    /**
     * Day range from the last sticky NearlyDayHolder event. It stays 0 until such an event
     * arrives.
     */
    private int nearDay;

    /**
     * The argument key here must match the one read in initViews. CluePoolListActivity passes its
     * employCode as this id.
     */
    public static CluePoolListFragment newInstance(String keeperId) {
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", keeperId);
        CluePoolListFragment fragment = new CluePoolListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from applyCluePoolOk. Any dialog already showing is closed first, so only one is open
     * while the claim status is polled.
     */
    public void showProgress() {
        if (SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing()) {
            SvgaLoadingDialog.dismiss();
        }
        SvgaLoadingDialog.show(getContext(), null, false, true);
    }

    private void dismissProgress() {
        if (SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing()) {
            SvgaLoadingDialog.dismiss();
        }
    }

    /**
     * Builds the claim polling timer but does not start it. It runs 30 000 ms with a 500 ms
     * interval, so onTick fires up to about 60 times, and each tick asks the presenter for the
     * claim status. The isAdded check stops ticks from reaching the presenter once the fragment is
     * detached. onFinish only hides the dialog and reports no result.
     */
    private void initTimer(){
        countDownTimer=new CountDownTimer(30 * 1000,500) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils2.e("=====",String.valueOf(millisUntilFinished));
                if(isAdded()){
                    mPresenter.applyCluePoolStatus();
                }
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }
        };
    }

    @Override
    public CluePoolListPresenter getPresenter() {
        // Returns a fresh presenter bound to this fragment as its view.
        return new CluePoolListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cluepool_list_layout;
    }

    @Override
    public void initViews(View view) {
        // Registering here delivers any sticky NearlyDayHolder at once, so nearDay is set before
        // onResume triggers a load. onDestroy unregisters.
        EventBus.getDefault().register(this);
        if(getArguments() != null){
            keeperId = getArguments().getString("keeperId");
        }
        nearDayText = view.findViewById(R.id.tv_day);
        dayFilterLayout = view.findViewById(R.id.day_filter_layout);
        fragmentContainer = view.findViewById(R.id.fragment_continer);
        tipLayout = view.findViewById(R.id.tab_tip_layout);
        tipText = view.findViewById(R.id.tab_clue_tip_text);
        dayFilterLayout.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.rv_clue_list);
        followRecycler = view.findViewById(R.id.follow_result_rv);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyText = view.findViewById(R.id.empty_text);
        applyButton = view.findViewById(R.id.apply_button);
        applyButton.setOnClickListener(this);
        // Pull-down calls the presenter's refreshData and pull-up calls loadMoreData, both for the
        // same keeperId. Each gesture ends when notifyView or onFailure finishes the refresh and
        // load-more states.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreData(keeperId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData(keeperId);
            }
        });
    }

    @Override
    public void initDatas() {
        // The adapters need the presenter's lists. The timer must exist before applyCluePoolOk
        // starts it.
        initRecyclerViews();
        initTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment becomes visible, so the list is current after coming
        // back from a clue detail screen.
        refreshData();
    }

    public void refreshData(){
        // Returns early when views are not yet bound, as dayFilterLayout is still null then.
        if(dayFilterLayout == null){
            return;
        }
        // Users whose steward type contains this string load directly. Others go through
        // initDayPopup, which applies nearDay before loading. The filter layout is hidden in both
        // branches.
        if(UserPreferences.getStewardType().contains("管家")){
            dayFilterLayout.setVisibility(View.GONE);
            mPresenter.refreshData(keeperId);
        }else{
            dayFilterLayout.setVisibility(View.GONE);
            initDayPopup();
        }
    }

    /**
     * 初始化天数筛选弹窗，并按事件中的天数选中对应项
     */
    private void initDayPopup() {
        // A new popup is built on each call, with onDaySelected as its selection callback.
        dayPopup = new ClueDayPopup(getActivity(), data -> onDaySelected(data));
        // Every item is unchecked first, so only an item matched below ends up checked.
        if(dayPopup.getDayList() != null) {
            for (ClueSelectDayData datum : dayPopup.getDayList()) {
                datum.setCheck(false);
            }
        }
        // The item whose day equals nearDay is checked, shown in nearDayText and sent to the
        // presenter; for example, nearDay 7 checks the item for 7. If none matches, no day is set
        // here. The reload runs only when the popup has a list.
        if(dayPopup.getDayList() != null) {
            for (ClueSelectDayData datum : dayPopup.getDayList()) {
                if(datum.getNearDay() == nearDay) {
                    datum.setCheck(true);
                    nearDayText.setText(datum.getNearDayDesc());
                    mPresenter.setNearDay(String.valueOf(datum.getNearDay()));
                }
            }
            mPresenter.refreshData(keeperId);
        }

    }

    /**
     * Sets the presenter's near day before refreshing, so the reload uses the new range, then
     * updates the label.
     */
    private void onDaySelected(ClueSelectDayData data) {
        mPresenter.setNearDay(String.valueOf(data.getNearDay()));
        mPresenter.refreshData(keeperId);
        nearDayText.setText(data.getNearDayDesc());
    }

    private void initRecyclerViews() {

        // The adapter wraps the presenter's own list, so notifyView only has to call
        // notifyDataSetChanged after the presenter changes it. Row taps are routed to onClueClick.
        clueAdapter = new PoolListAdapterV1(mPresenter.getClueList(), (clueUserCode, userId) -> onClueClick(clueUserCode, userId));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(clueAdapter);

        // The classic header and footer give the pull-down and pull-up gestures their indicators.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // Horizontal filter tabs built on the presenter's follow-result list, which notifyTabView
        // redraws.
        followResultAdapter = new CommonAdapter<FollowResultsData.FollowResult>(mContext, R.layout.cluepool_follow_result_item, mPresenter.getFollowResults()) {
            @Override
            protected void convert(ViewHolder holder, FollowResultsData.FollowResult item, int position) {
                bindFollowResult(holder, item, position);
            }

            protected void bindFollowResult(ViewHolder holder, FollowResultsData.FollowResult item, int position) {
                if (item == null) {
                    return;
                }
                if (item.isCheck()) {
                    holder.setTextColor(R.id.follow_result_tag, ContextCompat.getColor(mContext, R.color.common_FA6400));
                    holder.setBackgroundRes(R.id.follow_result_tag, R.drawable.cluepool_tab_cheked_bg);
                    // Binding a checked tab also records its code, so followResultCode tracks the
                    // checked item even when the check came from loaded data rather than a click.
                    followResultCode = item.getCode();
                } else {
                    holder.setTextColor(R.id.follow_result_tag, ContextCompat.getColor(mContext, R.color.common_757575));
                    holder.setBackgroundRes(R.id.follow_result_tag, R.drawable.cluepool_tab_normal_bg);
                }
                // The label joins the result's name and its count with a space.
                holder.setText(R.id.follow_result_tag, item.getName() + " " + item.getCount());
                holder.setOnClickListener(R.id.follow_result_tag, v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Every tab is unchecked and then the clicked one is checked, which keeps a
                    // single selection. The presenter gets the code before refreshCluePoolList, so
                    // the reload uses the new filter.
                    for (FollowResultsData.FollowResult datum : mPresenter.getFollowResults()) {
                        datum.setCheck(false);
                    }
                    item.setCheck(true);
                    followResultAdapter.notifyDataSetChanged();
                    mPresenter.setFollowResultCode(item.getCode());
                    followResultCode = item.getCode();
                    mPresenter.refreshCluePoolList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        followRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        followRecycler.setAdapter(followResultAdapter);
    }

    private void onClueClick(String clueUserCode, String userId) {
        // Opens clue details with the clue's user code, its user id and this fragment's keeperId.
        ActivityNavigator.startCluePoolDetailActivity(getContext(), clueUserCode, userId, keeperId);
    }

    public void refresh() {
        // The null check lets callers use this before the presenter exists.
        if (mPresenter != null) {
            mPresenter.refreshData(keeperId);
        }
    }

    @Override
    public void notifyTabView() {
        followResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyTipView(String tip) {
        // A null or empty tip hides the banner; any other tip shows it with that text.
        if(TextUtils.isEmpty(tip)){
            tipLayout.setVisibility(View.GONE);
        }else{
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        }
    }

    @Override
    public void notifyView() {
        // An empty list shows the empty layout. The claim button appears only for users whose
        // steward type contains the same string that refreshData checks, and only while the tab
        // with code "0" is checked. Every other case hides the button and shows a generic message.
        if (mPresenter.getClueList().size() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);

            if(UserPreferences.getStewardType().contains("管家")  && "0".equals(followResultCode)){
                applyButton.setVisibility(View.VISIBLE);
                emptyText.setText("当前没有待联系线索\n点击一键申领，领取所在商圈内的10条高潜客源");
            }else{
                applyButton.setVisibility(View.GONE);
                emptyText.setText("没有当前状态的线索");
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // Both refresh and load-more are finished, whichever gesture started the load.
        // finishRefresh(1) ends the header after 1 ms.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
        clueAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        // On failure only the gesture indicators are closed. The list and empty state keep what
        // they showed before.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void applyCluePoolOk() {
        // After the claim request succeeds, polling starts and the loading dialog stays up until
        // applyCluePoolStatusTrue or the end of the timer.
        countDownTimer.start();
        showProgress();
    }

    @Override
    public void applyCluePoolStatusTrue() {
        // Stops both the dialog and the polling once the presenter reports the claim is done. The
        // null check covers a call made before initTimer.
        dismissProgress();
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void setCanLoadMore(boolean state) {
        // The presenter decides whether pull-up loading stays enabled.
        refreshLayout.setEnableLoadMore(state);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The apply button starts a claim through the presenter, while the day filter opens the
        // popup built in initDayPopup.
        if (v.getId() == R.id.apply_button) {
            mPresenter.applyCluePool();
        } else if(v.getId()  == R.id.day_filter_layout) {
            dayPopup.showPopView(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 接收最近天数的粘性事件
     */
    @Subscribe(sticky = true)
    public void onClueNearDayEvent(NearlyDayHolder event) {
        // Only stores the day. It takes effect on the next refreshData, through initDayPopup, for
        // users outside the direct-load branch.
        if (event != null) {
            nearDay = event.getNearlyDay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and cancels the timer, so no further ticks reach the
        // presenter.
        EventBus.getDefault().unregister(this);
        countDownTimer.cancel();
    }
}
