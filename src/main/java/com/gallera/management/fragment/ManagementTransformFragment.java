/*
 * Shows a conversion board in one of two modes, hire or rent, chosen by the isHire argument. The
 * board has a funnel card, a team-detail table and, in hire mode, a gain-level table with its own
 * filter row. loadData fires the presenter requests for the current mode, and the View2 callbacks
 * below take the results, reshape the board data and push it into the two child fragments found by
 * tag. Channel, cycle type and trusteeship code arrive through a sticky EventBus event and are
 * kept in fields that the getters return; each new event reloads unless it is marked as init.
 * Pull-to-refresh and the funnel's scope switch also call loadData, and the detail callbacks stop
 * the refresh spinner.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.activity.ManagementLeaderSauronActivity;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.event.ShipChannelParams;
import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.TransFormModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.ui.widget.FunnelCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;
import java.util.List;

public class ManagementTransformFragment extends GodFragment<TransformContract.Presenter> implements TransformContract.View2 {
    private boolean isHire;
    private SmartRefreshLayout refreshLayout;
    private FunnelCardView funnelCardView;
    private CommonCityListFragment teamDetailFragment;
    private CommonTableClickFilterFragment gainLevelFragment;
    private String trusteeshipCode;
    private String cycleType;
    private String channel;
    /**
     * Funnel scope flag sent with the rent requests and put into the team-detail config. It starts
     * as "0" and becomes the string form of whatever type the funnel card reports, so a click with
     * type 1 makes it "1".
     */
    String funnelRealFlag = "0";

    /**
     * Stores the mode under the "isHire" key. initViews and initDatas read it back, and it stays
     * false when the key or the arguments are missing.
     */
    public static ManagementTransformFragment newInstance(boolean isHire) {

        Bundle args = new Bundle();

        args.putBoolean("isHire", isHire);
        ManagementTransformFragment fragment = new ManagementTransformFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TransformContract.Presenter getPresenter() {
        // Builds a new presenter around this fragment as its view.
        return new RentHireBoardPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);
        initChildFragments();
        if (getArguments() != null) isHire = getArguments().getBoolean("isHire");
        // This is paired with the unregister in onDestroyView, so a recreated view registers once
        // again. It comes last: a sticky event delivered during register reloads at once, which
        // needs the views, the child fragments and isHire.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_transform_fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (getArguments() != null) isHire = getArguments().getBoolean("isHire");
        // First load for the current mode; the filter fields are still null here unless a sticky
        // event has already filled them.
        loadData();

    }

    /**
     * Hire mode requests the board, the team detail, the gain-level detail and its grade filter
     * options. Rent mode requests only the board and team detail with the current funnelRealFlag,
     * and it hides the gain-level table.
     */
    private void loadData() {
        if (isHire) {
            mPresenter.getHireTransformBoard();
            mPresenter.getHireTransformTeamDetail();
            mPresenter.getHireTransformGainLevelTeamDetail();
            mPresenter.getHireTransformGradeTypeCondition();
        } else {
            mPresenter.requestRentTransformBoard(funnelRealFlag);
            mPresenter.requestRentTransformTeamDetail(funnelRealFlag);
            gainLevelFragment.setVisiable(false);
        }
    }

    private void bindViews(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        funnelCardView = (FunnelCardView) view.findViewById(R.id.fcv_view);
        funnelCardView.setMOnClickTrueOrFalseListener(new FunnelCardView.OnClickTrueOrFalseListener() {
            @Override
            public void onClickTrueOrFalse(int type) {
                // Set before the reload so the new requests and the next team-detail config carry
                // the chosen scope.
                funnelRealFlag = type + "";
                // The host must be ManagementLeaderSauronActivity. Type 0 hides its channel
                // selector and type 1 shows it, while any other type leaves it unchanged but still
                // reloads.
                ManagementLeaderSauronActivity activity = (ManagementLeaderSauronActivity) getActivity();
                switch (type) {
                    case 0:
                        activity.setChannelVisibility(View.GONE);
                        break;
                    case 1:
                        activity.setChannelVisibility(View.VISIBLE);
                        break;
                }


                loadData();
            }
        });//漏斗切换真实口径事件

        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pull-to-refresh reloads everything for the current mode; finishRefresh in the detail
        // callbacks ends the spinner.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

    }

    private void initChildFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Both children are looked up by tag in the child FragmentManager, so they must already be
        // added under these tags; a failed lookup leaves the field null.
        teamDetailFragment = (CommonCityListFragment) childFragmentManager.findFragmentByTag("transformTeamDetail");
        gainLevelFragment = (CommonTableClickFilterFragment) childFragmentManager.findFragmentByTag("transformGainLevelTeamDetail");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void responseTransformBoard(TransFormModel transFormModel) {
        if (transFormModel != null) {
            if (transFormModel.getBaseDataList() != null && transFormModel.getFunnelDataList() != null) {
                //将前两项互换
                if (transFormModel.getBaseDataList().size() > 1) {
                    List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = transFormModel.getBaseDataList();
                    // The swap reorders the returned list in place; setting it back keeps the
                    // model pointing at the reordered list.
                    Collections.swap(baseDataList, 0, 1);
                    transFormModel.setBaseDataList(baseDataList);
                }
                // Rates are filled only when the funnel has exactly one more step than the base
                // list. Funnel step i, from 1 up, takes the value and text of base entry i-1 after
                // the swap. With base [B, A] and funnel [F0, F1, F2], F1 shows B's value plus "%"
                // and F2 shows A's, while F0 gets no rate.
                if (transFormModel.getFunnelDataList().size() - transFormModel.getBaseDataList().size() == 1) {
                    //处理转化率
                    for (int i = 0; i < transFormModel.getFunnelDataList().size(); i++) {
                        if (i > 0) {
                            transFormModel.getFunnelDataList().get(i).setFunnelConversionRate(transFormModel.getBaseDataList().get(i - 1).getAtomIndicatorData().getValue() + "%");
                            transFormModel.getFunnelDataList().get(i).setFunnelConversionName(transFormModel.getBaseDataList().get(i - 1).getAtomIndicatorData().getText());
                        }
                    }
                }
            }

            // The card is updated even when one of the two lists is null; only a null model skips
            // it.
            funnelCardView.setData(transFormModel);
        }
    }

    @Override
    public void refreshTransformTeamDetail(ManagementCityModel cityModel, String requestUrl) {
        if (teamDetailFragment != null) {
            teamDetailFragment.setData(cityModel);

            if (cityModel != null) teamDetailFragment.setTipsData(cityModel.getTips());

            // Config for the team-detail table: the request URL, the current filters, a tabType
            // chosen by mode, a fixed title, vertical layout and the funnel scope in effect when
            // the response arrives.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", requestUrl);
            jsonObject.put("cycleType", cycleType);
            jsonObject.put("channelCode", channel);
            jsonObject.put("trusteeshipCode", trusteeshipCode);
            if (isHire) {
                jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
            } else {
                jsonObject.put("tabType", AnalysisKeys.rentKyzhCode);
            }
            jsonObject.put("title", "团队详情");
            jsonObject.put("isHorizontal", false);
            jsonObject.put("funnelRealFlag", funnelRealFlag);
            teamDetailFragment.setFragmentData(jsonObject, false);
        }
        // Runs even without a team-detail child, so the refresh ends on this callback either way.
        refreshLayout.finishRefresh();
    }

    @Override
    public String getmTrusteeship() {
        return trusteeshipCode;
    }

    @Override
    public String getCycleType() {
        return cycleType;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public void refreshTransformGradeTypeCondition(List<CommonTableFilterModel> modelList) {
        // A null option list leaves the filter row as it was.
        if (modelList == null) return;

        // Set up only while getClickFilterData() returns false. Once it returns true, later
        // responses replace neither the options nor the click handler.
        if (gainLevelFragment != null && !gainLevelFragment.getClickFilterData()) {
            gainLevelFragment.hideHorizontal();
            gainLevelFragment.setClickFilterData(modelList);
            gainLevelFragment.setmOnItemClick(new CommonTableClickFilterFragment.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position is checked against the captured list. A valid pick stores its
                    // code on the presenter and reloads only the gain-level table, not the board.
                    if (modelList.size() > position) {
                        if (null != modelList.get(position)) {
                            mPresenter.setGainLevelFilter(modelList.get(position).getCode());
                            mPresenter.getHireTransformGainLevelTeamDetail();
                        }

                    }
                }
            }, false);
        }
    }

    @Override
    public void refreshTransformGainLevelTeamDetail(ManagementCityModel cityModel) {
        if (gainLevelFragment != null) {
            // Missing table data hides the section and returns before finishRefresh is reached;
            // otherwise the section is shown and then filled.
            if (cityModel == null || cityModel.getTableData() == null) {
                gainLevelFragment.setVisiable(false);
                return;
            } else {
                gainLevelFragment.setVisiable(true);
            }
            gainLevelFragment.setData(cityModel);

            if (cityModel != null) gainLevelFragment.setTipsData(cityModel.getTips());
            gainLevelFragment.hideHorizontal();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideGainLevelTeamDetail() {
        gainLevelFragment.setVisiable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last posted params are also delivered at registration. Null fields keep their
     * previous value, and params with isInit() true only record the values without reloading.
     */
    @Subscribe(sticky = true)
    public void refreshTransform(ShipChannelParams shipChannelParams) {
        if (shipChannelParams.getChannel() != null) channel = shipChannelParams.getChannel();
        if (shipChannelParams.getCycleType() != null) cycleType = shipChannelParams.getCycleType();
        if (shipChannelParams.getShipCode() != null) trusteeshipCode = shipChannelParams.getShipCode();
        if (!shipChannelParams.isInit()) {
            loadData();
        }
    }


}
