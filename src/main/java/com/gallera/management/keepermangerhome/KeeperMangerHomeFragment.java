/*
 * Hosts a home screen built from child cards, one for each permitted module. initDatas asks the
 * presenter for the module list. notifyView then stops the pull-to-refresh animation and, for each
 * recognised module key, reveals that module's container and fills it with a new child fragment.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementMoreToolsFragment;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.ui.ManagementCommonHomeTitle;
import com.gallera.management.ui.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class KeeperMangerHomeFragment extends GodFragment<HomePresenter> implements HomeContract.View2 {
    private ImageView leftIcon, rightIcon;
    private TextView titleText;
    private ManagementCommonHomeTitle homeTitle;
    private FrameLayout tabContainer, scoreContainer, toolsContainer;
    private SmartRefreshLayout refreshLayout;

    public static KeeperMangerHomeFragment newInstance() {
        // No arguments are stored; the empty bundle only gives the fragment a non-null arguments
        // object.
        Bundle args = new Bundle();
        KeeperMangerHomeFragment fragment = new KeeperMangerHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_keeper_manger_home_fragment_view;
    }

    @Override
    public void initViews(View view) {
        titleText = view.findViewById(R.id.tv_title);
        leftIcon = view.findViewById(R.id.iv_left_icon);
        rightIcon = view.findViewById(R.id.iv_right_icon);
        homeTitle = view.findViewById(R.id.title_layout);
        tabContainer = view.findViewById(R.id.layout_tabs_container);
        scoreContainer = view.findViewById(R.id.layout_score_container);
        toolsContainer = view.findViewById(R.id.layout_tools_container);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void notifyView(List<PermissionsModel> modelList) {
        // Finished first, so the indicator stops even when the list is null.
        refreshLayout.finishRefresh();
        if (modelList==null){
            return;
        }
        // Containers are only made visible here, never hidden, so a module absent from the list
        // keeps its layout visibility; a repeated key replaces that container's fragment again.
        for (PermissionsModel permissionsModel : modelList) {
            switch (permissionsModel.getModuleKey()){
                case "operateHomeDataView":
                    tabContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager().beginTransaction().replace(R.id.layout_tabs_container, HomeTopTabFragment.newInstance()).commit();
                    break;
                case "operateHomeKeeperServicesIndex":
                    scoreContainer.setVisibility(View.VISIBLE);
                    // Role 1 is passed, so the score card uses the keeper endpoint and the keeper
                    // routes.
                    getChildFragmentManager().beginTransaction().replace(R.id.layout_score_container, HomeScoreFragment.newInstance(1)).commit();
                    break;
                case "operateHomeManagerServicesIndex":
                    // This key is matched but attaches nothing, and keys outside these four are
                    // ignored.
                    break;
                case "operateHomeManagerComponent":
                    toolsContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager().beginTransaction().replace(R.id.layout_tools_container, ManagementMoreToolsFragment.newInstance(true)).commit();
                    break;
            }
        }


    }
}
