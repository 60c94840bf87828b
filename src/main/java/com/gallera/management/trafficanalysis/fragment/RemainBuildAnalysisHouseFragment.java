/*
 * Shows a tabbed list of rooms inside an embedded ManagementCityListFragment. initDatas asks the
 * presenter only for the tabs of the tab type given at creation, and the tab grid arrives through
 * setTabAdapter. Each call to initTabType clears the sort and requests the first page for that tab
 * and the query code. Each successful response retitles the page, refills the child list and
 * rebinds its load-more and sort listeners. Those listeners read the tab, query code and sort
 * state kept in fields, so a sort survives paging but is reset by a tab change.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RemainBuildAnalysisHouseFragment extends GodFragment<RemainBuildHouseInfoPresenterImpl> implements RemainBuildHouseInfoContract.RemainBuildHouseInfoView {
    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView rvTabs;
    private View viewHeader;
    private TextView tvTip;
    private ImageView ivTip;
    private TextView tvSubtitle;
    private ManagementCityListFragment cityListFragment;
    /**
     * Starts as the creation argument, then is replaced by each tab passed to initTabType and by
     * the code each response returns; every later request and getTabType use the latest value.
     */
    private String tabType;
    private String queryCode;
    /**
     * An empty string means no sort has been chosen; together with sortIncrease, which stays null
     * until the user sorts, it is replayed on load-more and cleared on each tab change.
     */
    private String sortTypes = "";
    private Boolean sortIncrease;

    /**
     * The keys written here are read back under the same names in fetchIntents, so both places
     * must change together.
     */
    public static RemainBuildAnalysisHouseFragment newInstance(String tabType, String queryCode) {
        Bundle args = new Bundle();
        args.putString("tabType", tabType);
        args.putString("queryCode", queryCode);
        RemainBuildAnalysisHouseFragment fragment = new RemainBuildAnalysisHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RemainBuildHouseInfoPresenterImpl getPresenter() {
        return new RemainBuildHouseInfoPresenterImpl(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        queryCode = bundle.getString("queryCode");
        tabType = bundle.getString("tabType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hkm_fragment_remain_build_house;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        rvTabs = view.findViewById(R.id.rv_tabs);
        viewHeader = view.findViewById(R.id.header);
        tvTip = view.findViewById(R.id.tv_tip);
        ivTip = view.findViewById(R.id.iv_tip);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);

        // The shared layout's header, tip and subtitle views stay hidden on this screen; nothing
        // else in this class shows them again.
        viewHeader.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        ivTip.setVisibility(View.GONE);
        tvSubtitle.setVisibility(View.GONE);

        // This title is only a placeholder until the first successful response replaces it with
        // the model's title.
        tvTitle.setText("尾房列表");
        initCityList();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Only the tabs are requested here; the room list itself is requested from initTabType, so
        // no list data loads until that callback runs.
        mPresenter.getRemainBuildAnalysisTab(tabType);
    }


    private void initCityList() {
        // The child list is looked up by this tag in the child fragment manager, so the layout
        // must hold a ManagementCityListFragment under exactly this tag before the setters below
        // run.
        cityListFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("remainBuildAnalysisTag");
        cityListFragment.setTitleVisible(false);
        cityListFragment.setLoadMoreText("加载更多");
        cityListFragment.setEmptyHint("此项无尾房~");
        cityListFragment.ShowUpdateTime(View.GONE);
        cityListFragment.hideHorizontal();
        // A drill-down from the list only shows its message as a toast; the extra value is
        // ignored.
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String message, String extra) {
                ToastHelper.showToast(message);
            }
        });
    }

    @Override
    public void setTabAdapter(int spanCount, TabCodeAdapter adapter) {
        // The column count comes from the presenter, and a new GridLayoutManager is installed on
        // every call.
        rvTabs.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rvTabs.setAdapter(adapter);
    }

    @Override
    public void initTabType(String type) {
        tabType = type;
        // Switching tabs drops the previous sort. For example, after sorting tab A in ascending
        // order, choosing tab B requests B with an empty sort type, a null direction and load-more
        // false.
        sortTypes = "";
        sortIncrease = null;
        mPresenter.getRemainBuildAnalysisHouseInfo(tabType, queryCode, "", null, false);
    }

    @Override
    public void getRemainBuildAnalysisHouseInfoSuccess(ManagementCityModel cityModel, String code) {
        // Responses that arrive before initViews has found the child list, or that carry no model,
        // are ignored.
        if (cityModel == null || cityListFragment == null) return;
        tvTitle.setText(cityModel.getTitle());
        // Later load-more and sort requests use the tab code this response reports, so they target
        // the tab the shown data belongs to.
        tabType = code;
        // The listeners are rebound on every response, so the captured load-more flag always
        // matches the latest page.
        bindLoadMore(cityModel.getMore());
        cityListFragment.setContainerParentBg(R.drawable.hkm_shape_radius_10dp_top_white);
        cityListFragment.setIsHide(true);
        cityListFragment.setData(cityModel);
        cityListFragment.setEmptyHint("此项无尾房~");
        // Passes the cycle type code stored in user preferences, the current tab code and the
        // room-info endpoint path to the child list; the boolean flags are passed as they stand.
        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(), null, code, "arya/api/zo/traffic/latterBuildingRoomInfo", "流量分析", false, true, true, "输入房源", false, true);
        cityListFragment.hideHorizontal();
    }

    private void bindLoadMore(boolean canLoadMore) {
        cityListFragment.setCanLoadMore(canLoadMore);
        cityListFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Only load-more passes the captured flag as the last argument. The first load and
                // sorting pass false. The current sort is kept, so the larger page comes back in
                // the chosen order.
                mPresenter.getRemainBuildAnalysisHouseInfo(tabType, queryCode, sortTypes, sortIncrease, canLoadMore);
            }
        });
        cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String types, boolean isIncrease) {
                // The sort is stored so that load-more replays it, and the request below fetches
                // the first page again in the new order.
                sortTypes = types;
                sortIncrease = isIncrease;
                mPresenter.getRemainBuildAnalysisHouseInfo(tabType, queryCode, types, isIncrease, false);
            }
        });
    }

    /**
     * Returns the latest tab code, which is updated both by tab selection and by each successful
     * response.
     */
    public String getTabType() {
        return tabType;
    }
}
