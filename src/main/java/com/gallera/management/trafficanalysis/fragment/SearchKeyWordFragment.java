/*
 * Shows search keywords either as a sortable list in an embedded ManagementCityListFragment or as
 * a word cloud, with a button that switches between the two. The isDetail argument picks the mode.
 * Summary mode shows the header, tip, switch and update-time views and loads data through
 * getSearchKeyWord. Detail mode hides those views and loads through getSearchKeyWordMore, which
 * also wires paging and sorting. Both callbacks give the same data to the list and rebuild the
 * word-cloud adapter. Tapping the tip text opens a detail screen through the router, and the tip
 * icon opens a dialog with the tips from the last summary response.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.SearchKeyWordBean;
import com.gallera.management.trafficanalysis.adapter.KeyWordCloudAdapter;
import com.gallera.management.ui.wordcloud.WordCloud;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class SearchKeyWordFragment extends GodFragment<SearchKeyWordPresenter> implements View.OnClickListener, SearchKeyWordContract.View2 {
    private ImageView ivBack;
    private ZOTextView tvTitle;
    private ZOTextView tvSwitch;
    private WordCloud wordCloud;
    private ManagementCityListFragment cityListFragment;
    private List<SearchKeyWordBean.DataListBean> dataList;
    private List<TipsModel> tips;
    private View viewHeader;
    private TextView tvTip;
    private LinearLayout layoutList;
    private ImageView ivTip;
    private TextView tvUpdateTime;
    /**
     * Starts false, so the list is shown first; toggleMode flips it.
     */
    private boolean isCloudMode;
    /**
     * Read once in fetchIntents; it decides which views are hidden and which presenter request
     * initDatas makes.
     */
    private boolean isDetail;
    private FrameLayout layoutEmpty;
    //词云
    private FrameLayout layoutWordCloud;

    /**
     * Created on the first tip tap and reused afterwards.
     */
    private TipsDialog tipsDialog;
    /**
     * An empty string means no sort has been chosen; with sortIncrease, which is null until the
     * user sorts, it is replayed on each load-more.
     */
    private String sortTypes = "";
    private Boolean sortIncrease;


    public static SearchKeyWordFragment newInstance(boolean isDetail) {
        Bundle args = new Bundle();
        args.putBoolean("isDetail", isDetail);
        SearchKeyWordFragment fragment = new SearchKeyWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchKeyWordPresenter getPresenter() {
        return new SearchKeyWordPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        isDetail = bundle.getBoolean("isDetail", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hkm_fragment_search_key_word;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSwitch = view.findViewById(R.id.tv_switch);
        wordCloud = view.findViewById(R.id.word_cloud);
        viewHeader = view.findViewById(R.id.header);
        tvTip = view.findViewById(R.id.tv_tip);
        layoutList = view.findViewById(R.id.layout_list);
        ivTip = view.findViewById(R.id.iv_tip);
        tvUpdateTime = view.findViewById(R.id.tv_update_time);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        layoutWordCloud = view.findViewById(R.id.layout_word_cloud);
        // In detail mode these five views are hidden. In summary mode ivTip starts visible, and
        // getSearchKeyWord hides it again when a response has no tips.
        viewHeader.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        tvTip.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        tvSwitch.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        ivTip.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        tvUpdateTime.setVisibility(isDetail ? View.GONE : View.VISIBLE);

        // All three views route to onClick, which dispatches on the view id.
        ivTip.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);
        tvTip.setOnClickListener(this);

        initCityList();
    }

    private void initCityList() {
        // The layout must provide a ManagementCityListFragment under this tag, because the calls
        // below use it directly.
        cityListFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("searchKeyWordTag");
        cityListFragment.setTitleVisible(false);
        cityListFragment.ShowUpdateTime(View.GONE);
        cityListFragment.hideHorizontal();
        cityListFragment.setLoadMoreText("加载更多");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requests are skipped while no presenter is attached.
        if (mPresenter == null) return;
        if (isDetail) {
            // Detail mode starts with the first page, using an empty sort type, a null direction
            // and load-more false.
            mPresenter.getSearchKeyWordMore("", null, false);
        } else {
            mPresenter.getSearchKeyWord();
        }
    }

    /**
     * Always refreshes through the summary request, whichever mode the fragment was created in.
     */
    public void notifyData() {
        if (mPresenter != null)
            mPresenter.getSearchKeyWord();
    }

    @Override
    public void onClick(View v) {
        // The analytics tracking call below runs after the branch for every click, including ids
        // that match no branch.
        int i = v.getId();
        if (i == R.id.tv_switch) {
            toggleMode();

        } else if (i == R.id.tv_tip) {
            openDetail();

        } else if (i == R.id.iv_tip) {
            showTips();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTips() {
        // With no tips the tap does nothing, so no empty dialog is shown.
        if (tips == null || tips.size() == 0)
            return;

        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        // The same dialog instance is reused, and its contents are replaced with the current tips
        // each time it is shown.
        tipsDialog.show();
        tipsDialog.setData(tips);
    }

    private void toggleMode() {
        // Example: the first tap turns isCloudMode from false to true, changes the switch label,
        // shows the cloud and removes the list from layout. The second tap makes the cloud
        // INVISIBLE, so it still takes up space, and shows the list again.
        isCloudMode = !isCloudMode;
        tvSwitch.setText(isCloudMode ? "切换成搜索词" : "切换成词云");
        layoutWordCloud.setVisibility(isCloudMode ? View.VISIBLE : View.INVISIBLE);
        layoutList.setVisibility(isCloudMode ? View.GONE : View.VISIBLE);
    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        // The detail activity receives only this model type string; no sort, page or keyword state
        // is passed.
        bundle.putString("modelType", "SearchKeyWordFragment");
        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/TrafficAnalysisDetailActivity", bundle);
    }

    @Override
    public void getSearchKeyWord(SearchKeyWordBean bean) {
        // Responses that arrive with no bean, or before initViews has found the child list, are
        // ignored.
        if (bean == null || cityListFragment == null) return;
        tvUpdateTime.setText(bean.getUpdateTime());
        this.tips = bean.getTips();

        // The tip icon is shown only when this response carries at least one tip.
        ivTip.setVisibility(tips == null || tips.size() == 0 ? View.GONE : View.VISIBLE);
        cityListFragment.setIsHide(true);
        cityListFragment.setData(bean);
        // The summary path never calls bindLoadMore, so paging and sort listeners are installed
        // only by getSearchKeyWordMore.
        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(), null, "", "arya/api/zo/traffic/latterBuildingRoomInfo", "流量分析", false, false, true, "", false, true);
        cityListFragment.hideHorizontal();
        showWordCloud(bean.getDataList());
    }

    @Override
    public void getSearchKeyWordMore(SearchKeyWordBean model) {
        if (model == null || cityListFragment == null) return;
        dataList = model.getDataList();
        // The listeners are rebound on every page, so the captured flag reflects the latest
        // response.
        bindLoadMore(model.getMore());
        cityListFragment.setIsHide(true);
        cityListFragment.setData(model);
        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(), null, "", "arya/api/zo/traffic/latterBuildingRoomInfo", "流量分析", false, false, true, "", false, true);
        cityListFragment.hideHorizontal();
        showWordCloud(model.getDataList());
    }

    private void bindLoadMore(boolean canLoadMore) {
        cityListFragment.setCanLoadMore(canLoadMore);
        cityListFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Keeps the current sort and passes the load-more flag captured when this listener
                // was bound.
                mPresenter.getSearchKeyWordMore(sortTypes, sortIncrease, canLoadMore);
            }
        });
        cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String types, boolean isIncrease) {
                // Stores the sort for later load-more requests, then fetches the first page in the
                // new order with load-more false.
                sortTypes = types;
                sortIncrease = isIncrease;
                mPresenter.getSearchKeyWordMore(types, isIncrease, false);

            }
        });
    }

    private void showWordCloud(List<SearchKeyWordBean.DataListBean> dataList) {
        // A new adapter is built for every response, so the cloud always shows only the latest
        // data list.
        KeyWordCloudAdapter adapter = new KeyWordCloudAdapter(mContext, dataList);
        wordCloud.setAdapter(adapter);
    }
}
