/*
 * Shows daily inspection cards under a drop-down filter menu, with pull to refresh, load more and
 * two retry views: one for when initMenu gets no menu views, one for when a card load fails. The
 * first resume calls getQualityConditionData. initMenu then builds the list content. Later
 * resumes, pull to refresh and the fail retry call getQualityOrderListData(true), while load more
 * passes false. The finish and failure callbacks switch between the refresh layout and the fail
 * view, which exist only after initMenu takes its non-empty branch. The on-watch list callback
 * opens a picker popup, and the entry chosen there goes to getDistributeOrderData.
 */
package com.gallera.main.zra.dailyinspection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionFindZosOnWatchBean;
import com.gallera.zra.widget.DropDownMenu;
import com.gallera.main.zra.adapter.ZraDailyInspectionCardAdapter;
import com.gallera.housekeeperstore.view.WheelPickerPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ZraDailyInspectionFragment extends GodFragment<ZraDailyInspectionPresenter> implements TextWatcher, View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, ZraDailyInspectionContract.ZraDailyInspectionFragmentView, com.scwang.smartrefresh.layout.c.b_2, com.scwang.smartrefresh.layout.c.d_2 {
    /**
     * Created only in initMenu's non-empty branch, so null means the list content was never built.
     */
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mCardRecycler;
    private LinearLayout mMenuContent, mEmptyRetryLayout, mFailRetryLayout;
    private DropDownMenu mDropDownMenu;
    private WheelPickerPopup housekeeperPop;
    private boolean mFirstResume = true;

    public static ZraDailyInspectionFragment newInstance() {
        Bundle args = new Bundle();
        ZraDailyInspectionFragment fragment = new ZraDailyInspectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ZraDailyInspectionPresenter getPresenter() {
        return new ZraDailyInspectionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zra_daily_inspection;
    }

    @Override
    public void initViews(View view) {
        mMenuContent = view.findViewById(R.id.ll_zra_daily_inspection_menu_content);
        mEmptyRetryLayout = view.findViewById(R.id.ll_zra_daily_inspection_card_empty_retry);
        mDropDownMenu = view.findViewById(R.id.drop_menu_zra_daily_inspection_menu);
        mEmptyRetryLayout.setVisibility(View.GONE);
        mEmptyRetryLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面第一次展示处理逻辑
        if (mFirstResume) {
            //获取日常检查初始化筛选条件
            mPresenter.getQualityConditionData();
            // Cleared so later resumes take the reload branch, which runs only once initMenu has
            // created mRefreshLayout.
            mFirstResume = false;
        } else if (null != mRefreshLayout) {
            //获取日常检查列表
            mPresenter.getQualityOrderListData(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public void initMenu(List<View> views, List<String> titles) {
        // With an empty view list there are no filters to show, so the menu is hidden and the
        // empty retry view lets the user request the conditions again.
        if (views.size() == 0) {
            mMenuContent.setVisibility(View.GONE);
            mEmptyRetryLayout.setVisibility(View.VISIBLE);
        } else {
            mMenuContent.setVisibility(View.VISIBLE);
            mEmptyRetryLayout.setVisibility(View.GONE);
            // The card list, refresh layout and fail view all come from this inflated layout,
            // which is handed to the drop-down menu along with the titles and filter views.
            View popView = LayoutInflater.from(mContext).inflate(R.layout.zra_daily_inspection_list_item_layout, null);
            mRefreshLayout = popView.findViewById(R.id.smart_refresh_zra_daily_inspection);
            mCardRecycler = popView.findViewById(R.id.rv_zra_daily_inspection);
            mFailRetryLayout = popView.findViewById(R.id.ll_zra_daily_inspection_card_fail_retry);
            mFailRetryLayout.setOnClickListener(this);
            mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setOnLoadMoreListener(this);
            // mCardRecycler is already assigned at this point; bindAdapter needs it, since it uses
            // the field without a null check.
            mPresenter.initAdapter();
            mDropDownMenu.setDropDownMenu(titles, views, popView);
        }
    }

    @Override
    public void bindAdapter(ZraDailyInspectionCardAdapter adapter) {
        mCardRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        View emptyView = View.inflate(mContext, R.layout.zra_daily_inspection_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_zra_daily_inspection_empty);
        tvEmpty.setText("暂无检查信息");
        adapter.setEmptyView(emptyView);
        mCardRecycler.setAdapter(adapter);
    }

    /**
     * 卡片加载成功，调用这个方法
     */
    @Override
    public void finishRefresh() {
        // Callable only after initMenu's non-empty branch has set these fields; resetting the
        // no-more-data state lets load more run again after a reload.
        mFailRetryLayout.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getChecktypeStatus(String tabText) {
        // All three status callbacks do the same thing: write the given text to the drop-down tab
        // and close the menu.
        mDropDownMenu.setTabText(tabText);
        mDropDownMenu.closeMenu();
    }

    @Override
    public void getEntrustStatus(String tabText) {
        mDropDownMenu.setTabText(tabText);
        mDropDownMenu.closeMenu();
    }

    @Override
    public void getProjectStatus(String tabText) {
        mDropDownMenu.setTabText(tabText);
        mDropDownMenu.closeMenu();
    }

    /**
     * 卡片加载失败调用
     */
    @Override
    public void notifyZraDailyInspectionCardFailed(ApiException e) {
        //刷新失败不动数据
        if (null != mRefreshLayout) {
            // Both finish calls run because the failed load may have come from either refresh or
            // load more; the list is then swapped for the fail retry view, and the null check
            // covers a failure before initMenu built the list.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setVisibility(View.GONE);
            mFailRetryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        event.getAction();
        return false;
    }

    @Override
    public void onRefresh(j refreshLayout) {
        // Clearing no-more-data before the reload lets load more work again if the previous pages
        // had reached the end.
        mRefreshLayout.resetNoMoreData();
        mPresenter.getQualityOrderListData(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        // false is passed only here; every full reload path passes true.
        mPresenter.getQualityOrderListData(false);
    }

    /**
     * 根据订单编号获取在巡详情中的管家
     *
     * @param zraDailyInspectionFindZosOnWatchBeanList 管家列表信息
     * @param orderFid                                 订单编号
     */
    @Override
    public void notifyFindZosOnWatchDataSuccess(List<ZraDailyInspectionFindZosOnWatchBean> zraDailyInspectionFindZosOnWatchBeanList, String orderFid) {
        // Both lists are filled in the same order from the same beans, so one index names the same
        // entry in each; for example, index 1 gives the second bean's ZoName and ZoFid.
        List<String> mHousekeeperNames = new ArrayList<>();
        List<String> mHousekeeperZoFids = new ArrayList<>();
        for (ZraDailyInspectionFindZosOnWatchBean bean : zraDailyInspectionFindZosOnWatchBeanList) {
            mHousekeeperNames.add(bean.getZoName());
        }
        for (ZraDailyInspectionFindZosOnWatchBean bean : zraDailyInspectionFindZosOnWatchBeanList) {
            mHousekeeperZoFids.add(bean.getZoFid());
        }
        showDistributionHousekeeperDialog(mHousekeeperNames, mHousekeeperZoFids, orderFid);
    }

    /**
     * 显示分配管家弹窗
     *
     * @param mHousekeeperNames 管家ZoName
     * @param mHousekeeperZoFids 管家id
     * @param orderFid 订单编号
     */
    public void showDistributionHousekeeperDialog(List<String> mHousekeeperNames, List<String> mHousekeeperZoFids, String orderFid) {
        // A new popup is created on every call and kept in housekeeperPop so the confirm listener
        // can hide it.
        housekeeperPop = new WheelPickerPopup();
        housekeeperPop.init(getContext());
        housekeeperPop.setPopTitle("分配管家");
        housekeeperPop.setPopList(mHousekeeperNames);
        housekeeperPop.showPop(getView());
        housekeeperPop.setOnConfirmPopListener(new WheelPickerPopup.ConfirmListener() {
            @Override
            public void onConfirm(int index) {
                // The popup index picks from both lists; the presenter reloads the first page once
                // the distribution succeeds.
                mPresenter.getDistributeOrderData(orderFid, mHousekeeperZoFids.get(index), mHousekeeperNames.get(index));
                housekeeperPop.hidePop();
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.ll_zra_daily_inspection_card_empty_retry) {
            // Empty retry repeats the condition request made on first resume; fail retry repeats
            // the full list reload.
            mPresenter.getQualityConditionData();
        } else if (viewId == R.id.ll_zra_daily_inspection_card_fail_retry) {
            mPresenter.getQualityOrderListData(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reports the keyboard search action as handled and lets any other action pass through.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
