package com.gallera.housekeeperzrahome.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonEvent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.home.widget.banner.ZraHomeBanner;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.BannerContract;
import com.gallera.housekeeperzrahome.model.ZraHomeCard;
import com.gallera.housekeeperzrahome.adapter.ZraHomeDataAdapter;
import com.gallera.housekeeperzrahome.widget.banner.BannerHolderCreator;
import com.gallera.housekeeperzrahome.widget.banner.BannerItemClickListener;
import com.gallera.housekeeperzrahome.widget.banner.ConvenientOptiBanner;
import com.gallera.login.model.MbsLoginBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 工作台页面
 *
 */
public class ZraHomeFragment extends GodFragment<ZraHomeContract.Presenter> implements View.OnClickListener, ZraHomeContract.View2 {

    private ConvenientOptiBanner banner;
    private int chatCount;
    private int msgCount;

    /**
     * banner和消息
     */
    private ImageView newsIcon;
    private TextView messageCountText;
    private RecyclerView recyclerView;
    private ZraHomeDataAdapter dataAdapter;
    private ZOTextView projectSelectText;
    private SwipeRefreshLayout refreshLayout;
    private HomeRedBlackListFragment redBlackListFragment;
    private List<String> projectIds = new ArrayList<>();
    private List<String> pendingIds = new ArrayList<>();
    private List<MbsLoginBean.ProjectInfoList> projectInfos = new ArrayList<>();

    public static ZraHomeFragment newInstance() {

        ZraHomeFragment fragment = new ZraHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ZraHomeContract.Presenter getPresenter() {
        return new ZraHomePresenter(this);
    }


    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null && !UserPreferences.getJobName().contains("管家")) {
            mPresenter.getUnReadCount();
        }
    }

    private int badgeCount;

    @Override
    public int getLayoutId() {
        return R.layout.zra_home_fragment;
    }

    @Override
    public void initViews(View view) {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        banner = view.findViewById(R.id.banner);
        recyclerView = view.findViewById(R.id.rv_zra_home_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataAdapter = new ZraHomeDataAdapter();
        recyclerView.setAdapter(dataAdapter);
        projectSelectText = view.findViewById(R.id.tv_zra_home_project_select);
        messageCountText = view.findViewById(R.id.tv_msg_count);
        newsIcon = view.findViewById(R.id.home_tool_bar_message);
        messageCountText.setOnClickListener(ZraHomeFragment.this);
        newsIcon.setOnClickListener(ZraHomeFragment.this);

        redBlackListFragment  = HomeRedBlackListFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout,redBlackListFragment);
        transaction.commitAllowingStateLoss();
        refreshLayout = view.findViewById(R.id.swipeLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null){
                    refreshData();
                }
            }
        });

    }


    @Override
    public void initDatas() {
        pendingIds.clear();
        projectIds.clear();
        if (UserPreferences.getJobName().contains("管家")) {
            String proJectListJson = UserPreferences.getProjectData();
            LogUtils2.e("projects", ">>>>>>>>> " + proJectListJson);
            MbsLoginBean.ProjectInfoList list = new Gson().fromJson(proJectListJson, MbsLoginBean.ProjectInfoList.class);
            if (list == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfos.add(list);

            if (!ListUtil.isEmpty(projectInfos)){
                projectSelectText.setText(projectInfos.get(0).getName());
                projectSelectText.setCompoundDrawables(null,null,null,null);
                projectSelectText.setOnClickListener(null);
            }

        } else {
            //获取项目列表的json数据
            String response = UserPreferences.getMenuData();
            Type listType = new TypeToken<MbsLoginBean>() {
            }.getType();
            Gson gson = new Gson();
            MbsLoginBean menusDto = gson.fromJson(response, listType);
            if (menusDto == null || menusDto.getProjectInfoList() == null || menusDto.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfos = menusDto.getProjectInfoList();

            if (!ListUtil.isEmpty(projectInfos)){
                projectSelectText.setText("全部项目");
                projectSelectText.setOnClickListener(this);
            }

        }

        if (!ListUtil.isEmpty(projectInfos)) {
            for (int i = 0; i < projectInfos.size(); i++) {
                projectIds.add(projectInfos.get(i).getFid());
            }
        }

        refreshData();

    }

    private void refreshData() {
        mPresenter.getNews();
        mPresenter.getBanner();
        mPresenter.getUnReadCount();
        ((ZraHomeContract.Presenter) mPresenter).getZraHomeDataCardList(projectIds);


        if (redBlackListFragment != null){
            redBlackListFragment.initDatas();
        }
    }

    @Override
    public void setBannerData(List<BannerContract.BannerItem> data) {
        refreshLayout.setRefreshing(false);
        banner.setVisibility((data == null || data.isEmpty()) ? View.GONE : View.VISIBLE);

        banner.setPages(
                new BannerHolderCreator<ZraHomeBanner>() {
                    @Override
                    public ZraHomeBanner createHolder() {
                        return new ZraHomeBanner();
                    }
                }, data)
                .setPageIndicator(new int[]{R.drawable.home_indicator_non, R.drawable.home_indicator_focus})
                .setPointViewVisible((data != null && data.size() > 1))
                .setOnItemClickListener(new BannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mPresenter == null) return;
                        if (data == null) return;
                        BannerContract.BannerItem item = data.get(position);
                        if (item == null) return;
                        JSONObject json = new JSONObject();


                        //---------------------------触发出房的埋点---------------

                        String url;
                        if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().contains("自如寓出房")) {
                            url = item.getTarget() + "&token=" + UserPreferences.getAppToken() + "&cityCode=" + UserPreferences.getCityCode() + "&latitude=" + UserPreferences.zoomScale + "&longitude=" + UserPreferences.zoomOffset;
                            SensorsDataAPI.sharedInstance().track("bannerQudZoClik");
                        } else {
                            if (item.getTarget().contains("?")) {
                                url = item.getTarget() + "&token=" + UserPreferences.getAppToken();
                            } else {
                                url = item.getTarget() + "?token=" + UserPreferences.getAppToken();
                            }
                        }
                        json.put("url", url);
                        if (!TextUtils.isEmpty(item.getTitle()))
                            json.put("titleString", item.getTitle());
                        mPresenter.gotoTarget("zaldevexCustomer://zrWJSFuctionsModule/mainPage", json);


                    }
                });

        banner.setCanLoop((data != null && data.size() > 1));
        banner.startTurning(3000);
    }


    @Override
    public void onReceiveError() {

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.getNews();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mPresenter != null) {
            mPresenter.getNews();
        }
    }

    @Override
    public void setChatCount(int count) {
        this.chatCount = count;
        updateBadge();
    }

    @Override
    public void onReceiveCardList(List<ZraHomeCard> list) {
        dataAdapter.setNewInstance(list);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void setMsgCount(int count) {
        this.msgCount = count;
        updateBadge();
        refreshLayout.setRefreshing(false);
    }

    /**
     * @desc  更新消息图标中的数字
     */
    private void updateBadge() {
        badgeCount = msgCount;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageCountText.setVisibility((badgeCount > 0) ? View.VISIBLE : View.GONE);
                messageCountText.setText(badgeCount < 100 ? ("" + badgeCount): "...");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_tool_bar_message || view.getId() == R.id.tv_msg_count) {
            ActivityRouter.open(mContext, "ziroomcustomer://news");
        }
        else if (view.getId() == R.id.tv_zra_home_project_select){
            Bundle bundle = new Bundle();
            bundle.putInt("from",1);
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://DataBoardModule/ZraProjectSelectActivity", bundle, 1000);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && data != null) {
            projectIds.clear();
            projectIds = data.getStringArrayListExtra("list");
            if (!ListUtil.isEmpty(projectIds)) {
                String projectName = data.getStringExtra("firstProject");
                if (projectIds.size() == 1) {
                    projectSelectText.setText(projectName);
                } else if (projectIds.size() > 1) {
                    projectSelectText.setText(projectName + "  等" + projectIds.size() + "项");
                }
                ((ZraHomeContract.Presenter) mPresenter).getZraHomeDataCardList(projectIds);

            }
        }

    }

    @Subscribe
    public void getSearchProject(CommonEvent commonEvent) {
        if (commonEvent != null) {
            projectIds.clear();
            projectSelectText.setText(commonEvent.getValue());
            projectIds.add(commonEvent.getId());
            ((ZraHomeContract.Presenter) mPresenter).getZraHomeDataCardList(projectIds);
        }

    }

}
