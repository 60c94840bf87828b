/*
 * Shows one of two kinds of room list inside an embedded ManagementCityListFragment. The type
 * argument selects the endpoint path given to the child list, and it is also passed to every
 * presenter request along with the tab type and query code. initDatas requests the first page
 * without a sort. Each success refills the child list and rebinds the paging and sort listeners. A
 * sort request uses the sort values it receives directly, while load-more always sends an empty
 * sort type and a null direction.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class TrafficAnalysisDetailFragment extends GodFragment<RoomInfoPresenter> implements RoomInfoContract.View2 {
    private ManagementCityListFragment cityListFragment;
    /**
     * Only the values "1" and "2" select an endpoint path; any other value leaves url null.
     */
    private String type;
    private String queryCode;
    private String tabType;
    private String url;

    public static TrafficAnalysisDetailFragment newInstance(String type, String queryCode, String tabType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("queryCode", queryCode);
        args.putString("tabType", tabType);
        TrafficAnalysisDetailFragment fragment = new TrafficAnalysisDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RoomInfoPresenter getPresenter() {
        return new RoomInfoPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        type = bundle.getString("type");
        queryCode = bundle.getString("queryCode");
        tabType = bundle.getString("tabType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hkm_fragment_traffic_analysis_detail;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The layout must provide a ManagementCityListFragment under this tag, because the setup
        // calls below use it directly.
        cityListFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("trafficAnalysisDetailFragmentTag");
        cityListFragment.setIvTitleVisible(true);
        cityListFragment.setLoadMoreText("加载更多");
        cityListFragment.setContainerParentBg(R.drawable.hkm_shape_radius_10dp_top_white);
        // A drill-down from the list only shows its message as a toast.
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String message, String extra) {
                ToastHelper.showToast(message);
            }
        });
        // type is dereferenced here, so the arguments must carry a non-null type.
        if (type.equals("1")) {
            url = "arya/api/zo/traffic/customerConversionRoomInfo";
        } else if (type.equals("2")) {
            url = "arya/api/zo/traffic/latterBuildingRoomInfo";
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The first page has an empty sort type, a null direction and load-more false.
        mPresenter.getRoomInfo(tabType, queryCode, "", null, type, false);
    }

    @Override
    public void getRoomInfoSuccess(ManagementCityModel model) {
        // Responses that arrive with no model, or before initViews has found the child list, are
        // ignored.
        if (model == null || cityListFragment == null) return;
        // The listeners are rebound on each response, so the captured more flag matches the latest
        // page.
        bindLoadMore(model.getMore());
        cityListFragment.setIsHide(true);
        cityListFragment.setData(model);
        // The endpoint path chosen in initViews goes to the child list here, with a null tab code.
        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(), null, null, url, "流量分析", false, true, true, "输入房源名称", false, true);
        cityListFragment.hideHorizontal();
    }

    private void bindLoadMore(boolean canLoadMore) {
        cityListFragment.setCanLoadMore(canLoadMore);
        cityListFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Requests the next page with no sort and the load-more flag captured at bind
                // time.
                mPresenter.getRoomInfo(tabType, queryCode, "", null, type, canLoadMore);
            }
        });
        cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String types, boolean isIncrease) {
                // The chosen sort is sent straight to the presenter and is not stored in a field.
                mPresenter.getRoomInfo(tabType, queryCode, types, isIncrease, type, false);
            }
        });
    }
}
