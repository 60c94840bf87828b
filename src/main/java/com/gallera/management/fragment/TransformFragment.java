/*
 * Shows a conversion funnel with team breakdowns for either the hire side or the rent side, chosen
 * by the isHire argument. initDatas asks the presenter for filter options. responseFilter picks
 * the initial cycle and channel, builds the drop-down menus and calls loadData. loadData also runs
 * on pull-to-refresh and after each menu selection. Results return through the refresh methods,
 * which fill the funnel card and two child table fragments and end the refresh. Hire mode also
 * lets the funnel card switch between flags and filters a gain-level table; rent mode hides that
 * table.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBarView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener;
import com.gallera.management.ManagementConstants;
import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.TransFormModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.ui.widget.FunnelCardView;
import com.gallera.management.widget.drop_down_menu.NewDropDownMenuListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 转化漏斗与团队明细
 */
public class TransformFragment extends GodFragment<TransformFilterContract.TransformFilterPresenter> implements TransformFilterContract.TransformFilterView {

    private SmartRefreshLayout refreshLayout;
    private DropDownMenuBarView menuBarView;
    private DropDownMenuPopView menuPopView;

    /**
     * Codes of the current filter choices. responseFilter sets cycleType and channelCode, while
     * trusteeshipCode stays null until an item in the third menu is selected.
     */
    private String trusteeshipCode;
    private String cycleType;
    private String channelCode;

    /**
     * Menu-bar labels for the same three choices, kept in step with the codes above.
     */
    private String cycleTypeText;
    private String channelText;
    private String trusteeshipText;

    private FunnelCardView funnelCardView;

    /**
     * Child fragments found by tag in bindChildFragments; either one is null if no child with that
     * tag exists.
     */
    private CommonCityListFragment teamDetailFragment;

    private CommonTableClickFilterFragment gainLevelFragment;
    /**
     * Funnel mode passed to the hire board and team-detail requests. It starts at 1 and is
     * replaced by the value the funnel card reports on click.
     */
    int funnelFlag = 1;

    /**
     * Read from the arguments in initDatas; it stays false when no arguments were set.
     */
    private boolean isHire;

    /**
     * The flag travels in the arguments Bundle under "isHire", so it is restored along with the
     * fragment and read back in initDatas.
     */
    public static TransformFragment newInstance(boolean isHire) {
        TransformFragment fragment = new TransformFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("isHire", isHire);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        funnelCardView = view.findViewById(com.gallera.management.R.id.funnel_card);
        // Later callbacks use refreshLayout, the menu views and the child fragments without
        // finding them again, so these bindings must happen here.
        bindViews(view);
        bindChildFragments();
        funnelCardView.setMOnClickTrueOrFalseListener(new FunnelCardView.OnClickTrueOrFalseListener() {
            @Override
            public void onClickTrueOrFalse(int which) {
                // A click switches the funnel mode and reloads only the board and team detail,
                // since the gain-level request takes no funnel flag.
                funnelFlag = which;
                mPresenter.getHireTransformBoard(funnelFlag);
                mPresenter.requestHireTransformTeamDetail(funnelFlag);
            }
        });
        // Puts the card into the stored mode so its state matches funnelFlag, which is 1 at first.
        funnelCardView.setTrueOrFalse(funnelFlag);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (getArguments() != null) {
            isHire = getArguments().getBoolean("isHire");
        }

        // Nothing is loaded directly here; loading starts once the filter response arrives and
        // responseFilter calls loadData.
        mPresenter.requestFilter(isHire);
    }

    private void loadData() {
        // Hire mode sends four requests, two of them carrying the current funnel flag. Rent mode
        // sends two and hides the gain-level table.
        if (isHire) {
            mPresenter.getHireTransformBoard(funnelFlag);
            mPresenter.requestHireTransformTeamDetail(funnelFlag);
            mPresenter.getHireTransformGainLevelTeamDetail();
            mPresenter.getHireTransformGradeTypeCondition();
        } else {
            mPresenter.getRentTransformBoard();
            mPresenter.getRentTransformTeamDetail();
            gainLevelFragment.setVisiable(false);
        }


    }

    @Override
    public int getLayoutId() {
        return com.gallera.management.R.layout.sauron_fragment_tansform;
    }

    @Override
    public TransformFilterContract.TransformFilterPresenter getPresenter() {
        return new TransformFilterPresenterImpl(this);
    }


    private void bindViews(View v) {
        refreshLayout = v.findViewById(com.gallera.management.R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        // Pull-to-refresh reruns loadData with the current filters unchanged.
        refreshLayout.setOnRefreshListener(refresh -> onRefresh());
        menuBarView = v.findViewById(com.gallera.management.R.id.menu_bar_view);
        menuPopView = v.findViewById(com.gallera.management.R.id.menu_pop_view);
        menuBarView.binding(menuPopView);
    }

    private void onRefresh() {
        loadData();
    }

    private void bindChildFragments() {
        final FragmentManager fragmentManager = getChildFragmentManager();
        teamDetailFragment = (CommonCityListFragment) fragmentManager.findFragmentByTag("transformTeamDetail");
        gainLevelFragment = (CommonTableClickFilterFragment) fragmentManager.findFragmentByTag("transformGainLevelTeamDetail");
    }

    @Override
    public void refreshTransformBoard(TransFormModel transFormModel) {
        funnelCardView.setData(transFormModel);
    }

    @Override
    public void refreshTransformTeamDetail(ManagementCityModel data, String templateUrl) {

        if (teamDetailFragment != null) {
            teamDetailFragment.setData(data);
            if (data != null) {
                teamDetailFragment.setTipsData(data.getTips());
            }
            // The team-detail fragment gets a config built from the current filter state on every
            // refresh, so it tracks the chosen cycle, channel, trusteeship and funnel flag;
            // tabType picks the hire or the rent analysis key.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", templateUrl);
            jsonObject.put("cycleType", cycleType);
            jsonObject.put("channelCode", channelCode);
            jsonObject.put("trusteeshipCode", trusteeshipCode);
            if (isHire) {
                jsonObject.put("tabType", ManagementConstants.AnalysisKeys.hireXqzhCode);
            } else {
                jsonObject.put("tabType", ManagementConstants.AnalysisKeys.rentKyzhCode);
            }
            jsonObject.put("title", "团队详情");
            jsonObject.put("isHorizontal", false);
            jsonObject.put("funnelRealFlag", funnelFlag);
            teamDetailFragment.setFragmentData(jsonObject, false);
        }

        // The refresh ends here even when teamDetailFragment is null.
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
        return channelCode;
    }

    @Override
    public void refreshTransformGradeTypeCondition(List<CommonTableFilterModel> filterList) {
        if (filterList == null) {
            return;
        }
        // The filter row is set up only while getClickFilterData returns false, and the click
        // handler captures this filterList.
        if (gainLevelFragment != null && !gainLevelFragment.getClickFilterData()) {
            gainLevelFragment.hideHorizontal();
            gainLevelFragment.setClickFilterData(filterList);
            gainLevelFragment.setmOnItemClick(new CommonTableClickFilterFragment.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Bounds and null checks guard the clicked position. A valid click stores that
                    // item's code as the gain-level filter and reloads only the gain-level table.
                    // For example, with three filters, position 3 is ignored and position 1 sends
                    // filterList.get(1).getCode().
                    if (filterList.size() > position && filterList.get(position) != null) {
                        mPresenter.setGainLevelFilter(filterList.get(position).getCode());
                        mPresenter.getHireTransformGainLevelTeamDetail();
                    }
                }
            }, false);
        }
    }

    @Override
    public void refreshTransformGainLevelTeamDetail(ManagementCityModel data) {
        if (gainLevelFragment != null) {
            // Missing data or missing table data hides the table and returns before finishRefresh,
            // so this path does not end the refresh.
            if (data == null || data.getTableData() == null) {
                gainLevelFragment.setVisiable(false);
                return;
            } else {
                gainLevelFragment.setVisiable(true);
                gainLevelFragment.setData(data);
                if (data != null) {
                    gainLevelFragment.setTipsData(data.getTips());
                }
                gainLevelFragment.hideHorizontal();
            }

        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideGainLevelTeamDetail() {
        gainLevelFragment.setVisiable(false);
    }

    @Override
    public void responseFilter(SauronTransformFilterModel model) {

        if (model == null) {
            return;
        }
        List<SauronFilterModel.ConditionsBean> channelTypeList = model.getChannelTypeList();
        List<SauronFilterModel.ConditionsBean> cycleTypeList = model.getCycleTypeList();

        // The default is the first checked entry. For cycle entries [A unchecked, B checked, C
        // checked], the loop stops at B, so cycleType and cycleTypeText come from B. If
        // cycleTypeText is still empty after the loop, entry A is marked checked and used.
        if (cycleTypeList.size() > 0) {
            for (int i = 0; i < cycleTypeList.size(); i++) {
                if (cycleTypeList.get(i).isChecked()) {
                    cycleType = cycleTypeList.get(i).getCode();
                    cycleTypeText = cycleTypeList.get(i).getText();
                    break;
                }
            }
            if (TextUtils.isEmpty(cycleTypeText)) {
                cycleTypeList.get(0).setChecked(true);
                cycleType = cycleTypeList.get(0).getCode();
                cycleTypeText = cycleTypeList.get(0).getText();
            }
        }
        // The channel list follows the same rule: the first checked entry, else the first entry.
        if (channelTypeList.size() > 0) {
            for (int i = 0; i < channelTypeList.size(); i++) {
                if (channelTypeList.get(i).isChecked()) {
                    channelCode = channelTypeList.get(i).getCode();
                    channelText = channelTypeList.get(i).getText();
                    break;
                }
            }

            if (TextUtils.isEmpty(channelText)) {
                channelTypeList.get(0).setChecked(true);
                channelCode = channelTypeList.get(0).getCode();
                channelText = channelTypeList.get(0).getText();
            }
        }

        // The adapter reads the label fields at call time, so a menu listener that assigns
        // cycleTypeText or channelText changes what getText returns.
        menuBarView.setListener(new DropDownMenuBarView.Adapter() {

            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public String getText(int position) {
                switch (position) {
                    case 0:
                        return cycleTypeText;
                    case 1:
                        return channelText;
                    case 2:
                        return trusteeshipText;
                    default:
                        return "";
                }
            }
        });

        // The fragments are added in the same order as the getText positions: cycle, channel,
        // trusteeship.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(NewDropDownMenuListFragment.newInstance(cycleTypeList, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                // Each selection stores the new code and label, closes the menu and reloads every
                // request with the new filters.
                cycleType = item.getCode();
                cycleTypeText = item.getText();
                menuBarView.close();
                loadData();
            }

            @Override
            public void close() {
                menuBarView.close();
            }
        }));

        fragments.add(NewDropDownMenuListFragment.newInstance(channelTypeList, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
            @Override
            public void select(SauronFilterModel.ConditionsBean item) {
                channelCode = item.getCode();
                channelText = item.getText();
                menuBarView.close();
                loadData();
            }

            @Override
            public void close() {
                menuBarView.close();
            }
        }));

        // This menu is created with a null list. A selection sets trusteeshipCode, and when the
        // chosen label is "全部" the bar shows "托管模式" instead.
        fragments.add(NewDropDownMenuListFragment.newInstance(null, new DropDownMenuListener<SauronFilterModel.ConditionsBean>() {
                    @Override
                    public void select(SauronFilterModel.ConditionsBean item) {
                        trusteeshipCode = item.getCode();
                        trusteeshipText = item.getText();
                        if ("全部".equals(trusteeshipText)) {
                            trusteeshipText = "托管模式";
                        }
                        menuBarView.close();
                        loadData();
                    }

                    @Override
                    public void close() {
                        menuBarView.close();
                    }
                })
        );

        menuPopView.setViews(getChildFragmentManager(), fragments);
        // The first load runs after the defaults are chosen, so the first requests carry the
        // checked cycle and channel.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
