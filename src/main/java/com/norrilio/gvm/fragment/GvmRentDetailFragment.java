/*
 * Shows the rent detail screen as up to three merged tables: goal ranking, organization ranking
 * and index breakdown. initViews reads the view group code and tab type from the arguments and
 * wires a title bar into each table. initDatas then gives both values to the presenter and starts
 * the loads. Each presenter response either fills a table and makes it visible, or hides it when
 * the model is null. Tapping a drill-down cell opens GvmRentDetailActivity for that cell's code
 * with the same tab type.
 */
package com.norrilio.gvm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.gvm.activity.GvmRentDetailActivity;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.MergeTableModel;
import com.norrilio.view.widget.MergeTableView;

/**
 * 详情页面
 */
public class GvmRentDetailFragment extends GodFragment<GvmRentDetailContract.GvmRentDetailPresenter> implements GvmRentDetailContract.GvmRentDetailView {

    private MergeTableView<TableTitleBar2View> goalRankTable;

    private MergeTableView<TableTitleBar2View> organizationRankTable;

    private MergeTableView<TableTitleBar2View> indexTable;

    private LinearLayout container;
    private FragmentManager fragmentManager;

    private String viewGroupCode;

    private int tabType;


    /**
     * Stores the view group code and tab type under the argument keys that initViews reads back.
     * The caller's currentKey becomes tabType.
     */
    public static GvmRentDetailFragment newInstance(String viewGroupCode, int currentKey) {
        GvmRentDetailFragment fragment = new GvmRentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("viewGroupCode", viewGroupCode);
        bundle.putInt("tabType", currentKey);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initDatas() {
        super.initDatas();

        // The code is given to the presenter before getData, because every request body reads it
        // when built. Both values come from the fields initViews filled.
        if (mPresenter != null) {
            mPresenter.setViewGroupCode(viewGroupCode);
            mPresenter.getData(tabType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved, at the cost of
     * the transaction not being restored with that state.
     */
    public void setFragment(Fragment fragment, int containerId) {
        getChildFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }


    @Override
    public GvmRentDetailContract.GvmRentDetailPresenter getPresenter() {
        // Builds a new presenter bound to this fragment as its view.
        return new GvmRentDetailPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_achievement_gvm_fragment_rent_detail;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        fragmentManager = getChildFragmentManager();


        if (getArguments() != null) {
            viewGroupCode = getArguments().getString("viewGroupCode");
            // A missing tabType key gives -1. The presenter treats any value other than 1 as the
            // product endpoints and does not request organization ranking. If no arguments exist
            // at all, tabType stays 0 and viewGroupCode stays null.
            tabType = getArguments().getInt("tabType", -1);
        }
        container = rootView.findViewById(R.id.rl_commit_container);
        goalRankTable = rootView.findViewById(R.id.red_rank_card_view);
        // Each table gets its own title bar before any data arrives, because the response methods
        // call getTitleBarView().setTitle.
        goalRankTable.setTitleBarView(new TableTitleBar2View(mContext));
        goalRankTable.getTitleBarView().setMargins(16, 20, 16, 20);

        organizationRankTable = rootView.findViewById(R.id.card_view_target_done_rank);
        organizationRankTable.setTitleBarView(new TableTitleBar2View(mContext));
        organizationRankTable.getTitleBarView().setMargins(16, 20, 16, 20);

        indexTable = rootView.findViewById(R.id.card_view_target_disassemble);
        indexTable.setTitleBarView(new TableTitleBar2View(mContext));
        indexTable.getTitleBarView().setMargins(16, 20, 16, 20);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void refreshTargetDoneRankData(CommonTableExModel tableModel) {

    }

    @Override
    public void refreshTargetDisassembleData(CommonTableExModel tableModel) {

    }

    @Override
    public void refreshTargetDecomposeByOrgData(CommonTableExModel tableModel) {

    }

    /**
     * A null model hides the goal table. Otherwise the table is shown with its title and data, and
     * its drill-down listener is replaced.
     */
    @Override
    public void responseGoalAchievementRanking(MergeTableModel tableModel) {
        if (tableModel != null) {
            // Serializes the whole model to JSON and logs it on every non-null response.
            LogUtil2.e("shu", JSON.toJSONString(tableModel));
            goalRankTable.setVisibility(View.VISIBLE);
            goalRankTable.getTitleBarView().setTitle(tableModel.title);
            goalRankTable.setData(tableModel.table);
            goalRankTable.setMDrillDownClickListener(new MergeTableView.DrillDownClickListener() {
                @Override
                public void click(MergeTableModel.TableBean.ChilsBean.TextBean textBean) {
                    // Opens another detail screen with the tapped cell's code as viewGroupCode,
                    // passing the current tab type under currentKey.
                    Intent intent = new Intent();
                    intent.putExtra("currentKey", tabType);
                    intent.putExtra("viewGroupCode", textBean.code);
                    intent.setClass(getContext(), GvmRentDetailActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            // Failed requests never reach this method, so this branch only runs when the presenter
            // passes a null result.
            goalRankTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseOrganizationGoalAchievementRanking(MergeTableModel tableModel) {
        // This table only receives data when tabType is 2, because only then does the presenter
        // request organization ranking.
        if (tableModel != null) {
            organizationRankTable.setVisibility(View.VISIBLE);
            organizationRankTable.getTitleBarView().setTitle(tableModel.title);
            organizationRankTable.setData(tableModel.table);
            organizationRankTable.setMDrillDownClickListener(new MergeTableView.DrillDownClickListener() {
                @Override
                public void click(MergeTableModel.TableBean.ChilsBean.TextBean textBean) {
                    Intent intent = new Intent();
                    intent.putExtra("currentKey", tabType);
                    intent.putExtra("viewGroupCode", textBean.code);
                    intent.setClass(getContext(), GvmRentDetailActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            organizationRankTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseIndexDisassembly(MergeTableModel tableModel) {
        // The index table follows the same pattern: it is shown with title, data and drill-down,
        // or hidden on null.
        if (tableModel != null) {
            indexTable.setVisibility(View.VISIBLE);
            indexTable.getTitleBarView().setTitle(tableModel.title);
            indexTable.setData(tableModel.table);
            indexTable.setMDrillDownClickListener(new MergeTableView.DrillDownClickListener() {
                @Override
                public void click(MergeTableModel.TableBean.ChilsBean.TextBean textBean) {
                    Intent intent = new Intent();
                    intent.putExtra("currentKey", tabType);
                    intent.putExtra("viewGroupCode", textBean.code);
                    intent.setClass(getContext(), GvmRentDetailActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            indexTable.setVisibility(View.GONE);
        }
    }
}
