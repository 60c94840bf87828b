/*
 * Drives a home screen. On getData it fires a batch of independent HomepageApi requests and pushes
 * each result into the HomeContract.View2, re-checking after every response that the view is still
 * attached and active. Which OKR and target sections load depends on the steward type string in
 * UserPreferences, which gives three branches. The real-time situation banner is re-polled through
 * a Handler whose delay grows with the list length, and detachView cancels that loop. Manager OKR
 * data comes from two chained requests sharing managerDataList, and adapter clicks become router
 * navigation through gotoTarget.
 */
package com.gallera.main.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.HomeNewsBannerAdapter;
import com.gallera.main.home.adapter.MainHomeHonorAdapter;
import com.gallera.main.home.adapter.MainKeeperOwnerAdapter;
import com.gallera.main.home.adapter.MainManagerOwnerAdapter;
import com.gallera.main.home.adapter.WarSituationBannerAdapter;
import com.gallera.main.home.adapter.ZaldevexNewsAdapter;
import com.gallera.main.model.EpidemicAreaBean;
import com.gallera.main.model.FirstStyleModel;
import com.gallera.main.model.HomeContentModel;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.MainEnterPkFlagModel;
import com.gallera.main.model.MainHomeMessageModel;
import com.gallera.main.model.MainHonorPkTargetModel;
import com.gallera.main.model.MainKeeperSourceModel;
import com.gallera.main.model.MainManagerDataModel;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;
import com.gallera.main.model.MainTargetNewModel;
import com.gallera.main.model.MainWarSituationModel;
import com.gallera.main.model.ServiceScoreModel;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainHomePresenter extends BasePresenterImpl<HomeContract.View2> implements HomeContract.Presenter {

    /**
     * Stored by showPkInfo and read later by gotoPk to choose between the PK home page and the
     * running-PK page, and to supply the arena code.
     */
    private MainHonorPkTargetModel.PkBean pkBean;
    /**
     * Kept by showHonorTabs so that setHonorTabIndex can build the list for whichever tab the user
     * selects later without another request.
     */
    private MainHonorPkTargetModel.HonorBean honorBean;
    /**
     * Shared by the two chained manager OKR requests: the owner request clears and fills it, the
     * customer request appends to it, and the same list instance is handed to managerAdapter.
     */
    private List<MainManagerDataModel> managerDataList = new ArrayList<>();
    /**
     * Created in the customer manager onFinish; the tab-change callbacks patch entries of its list
     * by index and refresh it.
     */
    private MainManagerOwnerAdapter managerAdapter;
    /**
     * Jump target from the last epidemic response that had both a title and a target; empty or
     * null means goToEpidemicArea does nothing.
     */
    private String epidemicTarget;
    /**
     * Exists only if a view with a context was present at construction; it drives the
     * war-situation polling loop.
     */
    private Handler handler;

    /**
     * The handler is created without an explicit Looper, so it binds to the constructing thread's
     * Looper. Any message it receives reloads the real-time situation banner, and that reload
     * reschedules the next message, which forms a polling loop.
     */
    public MainHomePresenter(HomeContract.View2 view) {
        super(view);
        if(getView()!=null&&getView().getViewContext()!=null){
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    loadWarSituation();
                }
            };
        }
    }

    /**
     * Non-static inner receiver, so it can reach the presenter's view. It reads the unread count
     * from the "unReadMsgCount" extra, which defaults to 0 when absent, and shows it only while
     * the view is active.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the broadcast to the VdsAgent hook before the presenter handles it.
            VdsAgent.onBroadcastReceiver(this, context, intent);
            int count = intent.getIntExtra("unReadMsgCount", 0);
            if (getView()!=null&&getView().isActive()){
                getView().setMsgCount(count);
            }

        }
    }

    /**
     * Besides the base detach, this drops every pending refresh message; otherwise the handler
     * would keep firing loadWarSituation after the screen is gone.
     */
    @Override
    public void detachView() {
        super.detachView();
        if(handler!=null){
            handler.removeCallbacksAndMessages( null );
        }
    }

    /**
     * Removes any pending message first so only one refresh is ever queued, then posts one after
     * the given seconds. For example, 5 entries give 20 seconds, which is 20000 ms. It depends on
     * handler having been created in the constructor.
     */
    private void scheduleRefresh(int second) {
        handler.removeCallbacksAndMessages( null);
        handler.sendEmptyMessageDelayed(0, second * 1000L);
    }

    /**
     * Single entry point for a full reload. The guard matters because most loaders call
     * getView().getViewContext() before sending their request without checking the view
     * themselves.
     */
    @Override
    public void getData(String epidemicAreaAdcode) {
        if(getView()==null||!getView().isActive()){
            return;
        }
        loadAllData(epidemicAreaAdcode);
    }

    /**
     * Starts ten independent requests in a row. They complete in any order, and each callback
     * updates its own part of the view, so the call order here does not decide the order of screen
     * updates.
     */
    private void loadAllData(String epidemicAreaAdcode){
        //最新通知
        getNews();

        //banner
        loadHomeBanner();

        //实时战况
        loadWarSituation();

        //pk信息和荣誉信息
        loadHonorPkTarget();

        //加载所有指标
        loadTargets();

        //获取管家okr信息
        loadKeeperOkr();

        //获取帖子列表
        loadArticleList();

        //服务分
        getServiceScore();

        //新闻tab
        getNewsTab();

        //疫情地区
        loadEpidemicData(epidemicAreaAdcode);
    }

    /**
     * The adcode is passed straight to the API. This method and loadWarSituation both set the
     * vertical banner's visibility, so whichever response arrives last decides whether it shows.
     */
    private void loadEpidemicData(String epidemicAreaAdcode) {
        HomepageApi.getEpidemicData(getView().getViewContext(), epidemicAreaAdcode, new LocalCallback<EpidemicAreaBean>() {
            @Override
            public void onResult(EpidemicAreaBean result) {
                super.onResult(result);
                if (getView()==null||!getView().isActive()){
                    return;
                }
                if (result == null) {
                    return;
                }
                LogUtil2.error("===================","===="+result);
                // Title and target are both required to show the epidemic block. If either is
                // empty, the block is hidden and the vertical banner is shown in its place.
                if (TextUtils.isEmpty(result.getTitle()) || TextUtils.isEmpty(result.getTarget())){
                    getView().setVerticalBannerVisible(true);
                    getView().setEpidemicAreaVisible(false);
                }else{
                    getView().setVerticalBannerVisible(false);
                    getView().setEpidemicAreaVisible(true);
                    // Icon and subtitle are optional. When they are empty the view keeps whatever
                    // it showed before for these two.
                    if (!TextUtils.isEmpty(result.getImg())) {
                        getView().setEpidemicAreaIcon(result.getImg());
                    }
                    getView().setEpidemicAreaTitle(result.getTitle());
                    if (!TextUtils.isEmpty(result.getSub_title())) {
                        getView().setEpidemicAreaDesc(result.getSub_title());
                    }
                    // Saved for goToEpidemicArea, which appends the token to it when the user taps
                    // the block.
                    epidemicTarget = result.getTarget();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if (getView()==null||!getView().isActive()){
                    return;
                }
                // On failure the epidemic block's visibility is left unchanged; only the vertical
                // banner is made visible.
                getView().setVerticalBannerVisible(true);
            }
        });
    }

    private void loadHomeBanner(){
        HomepageApi.getHomeBannerData(getView().getViewContext(), new LocalCallback<MainBannerModel>() {
            @Override
            public void onResult(MainBannerModel result) {
                super.onResult(result);
                if (getView()==null||!getView().isActive()){
                    return;
                }
                // A null result still clears the banner by passing an empty list rather than
                // leaving stale items.
                if(result==null){
                    getView().setBannerData(new ArrayList<>());
                    return;
                }
                getView().setBannerData(result.getStewardhomepagebanner());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView()==null||!getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Called both from the full reload and from the handler. The null checks matter in the handler
     * path because a message can still arrive while no view is attached.
     */
    private void loadWarSituation(){
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        // Vertical scrolling of the banner is turned off before each request. Nothing in this
        // class turns it back on.
        getView().canVerticalScroll(false);
        HomepageApi.getSituationOfRealTime(getView().getViewContext(), 1, 1, 30, new LocalCallback<MainWarSituationModel>() {
            @Override
            public void onResult(MainWarSituationModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // An empty or missing list hides the banner and schedules no further refresh, so
                // the polling loop stops until the next full reload.
                if(result==null||result.getDataList()==null||result.getDataList().isEmpty()){
                    getView().setVerticalBannerVisible(false);
                    return;
                }

                // The refresh delay is 4 seconds per entry, so a 3-item list is reloaded after 12
                // seconds.
                scheduleRefresh(result.getDataList().size() * 4);

                WarSituationBannerAdapter adapter = new WarSituationBannerAdapter(result.getDataList());
                getView().setVerticalBannerData(adapter);
                getView().setVerticalBannerVisible(true);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * One response carries both the PK block and the honor tabs. Each part is shown by its own
     * method, which ignores a null part.
     */
    private void loadHonorPkTarget(){
        HomepageApi.getHonorPkTarget(getView().getViewContext(), new LocalCallback<MainHonorPkTargetModel>() {
            @Override
            public void onResult(MainHonorPkTargetModel result) {
                super.onResult(result);
                if(result==null||getView()==null||!getView().isActive()){
                    return;
                }
                showPkInfo(result.getPk());
                showHonorTabs(result.getHonor());
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Tab 0 is selected in the view and its content is built straight away, so the view's selected
     * tab and the shown list start out in step.
     */
    private void showHonorTabs(MainHonorPkTargetModel.HonorBean honorBean) {
        if(honorBean==null||honorBean.getHonorDataList()==null||honorBean.getHonorDataList().isEmpty()){
            return;
        }
        this.honorBean = honorBean;
        getView().setHonorTab(getHonorTabNames(honorBean));
        getView().setHonorSelectTab(0);
        setHonorTabIndex(0);
    }

    /**
     * Builds the tab labels in the same order as the data list, so a tab position can be used
     * directly as an index into getHonorDataList.
     */
    private List<String> getHonorTabNames(MainHonorPkTargetModel.HonorBean honorBean){
        List<String> naes = new ArrayList<>();
        for(MainHonorPkTargetModel.HonorBean.HonorDataListBean dataList:honorBean.getHonorDataList()){
            naes.add(dataList.getTabName());
        }
        return naes;
    }

    /**
     * Only non-null lists are forwarded; a null result leaves the news widgets as they were.
     */
    private void loadArticleList(){
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        HomepageApi.getHomePageArticleList(getView().getViewContext(), new LocalCallback<List<MainHomeMessageModel>>() {
            @Override
            public void onResult(List<MainHomeMessageModel> result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()||result==null){
                    return;
                }
                setHomeMessageData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Entries are matched by channel code. A "300018" entry replaces the news adapter, and a
     * "300021" entry drives the flash-news banner. Entries with any other channel are ignored.
     */
    public void setHomeMessageData(List<MainHomeMessageModel> list){
        for (int i = 0;i<list.size();i++) {
            List<HomeContentModel> contentList = list.get(i).getContentList();
            if ( "300018".equals(list.get(i).getChannel())) {

                ZaldevexNewsAdapter zaldevexNewsAdapter = new ZaldevexNewsAdapter(getView().getViewContext(), contentList);
                getView().setZaldevexNewsAdapter(zaldevexNewsAdapter);
            }

            if ("300021".equals(list.get(i).getChannel())) {
                // An empty flash-news list hides the banner and returns from the whole method, so
                // entries after it in the list are not processed.
                if(contentList==null||contentList.isEmpty()){
                    getView().setFlashNewsBannerVisible(View.GONE);
                    return;
                }

                HomeNewsBannerAdapter adapter = new HomeNewsBannerAdapter(contentList);
                getView().setFlashNewsBannerAdapter(adapter);

                getView().setFlashNewsBannerVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the OKR loader from the steward type. A type without "管家" loads the manager OKR. A
     * type with "管家" and "服务" loads the customer keeper OKR, and any other "管家" type loads the
     * owner keeper OKR. loadTargets uses the same three-way split.
     */
    private void loadKeeperOkr(){
        String stewardType = UserPreferences.getStewardType();
        if(!stewardType.contains("管家")){
            loadOwnerManagerOkr();
        }else {
           if(stewardType.contains("服务")){
                loadCustomerKeeperOkr();
            }else {
                loadOwnerKeeperOkr();
            }
        }
    }

    /**
     * Queried by the current user account. An empty or null result leaves the OKR area untouched.
     */
    private void loadOwnerKeeperOkr(){
        HomepageApi.getOwnerKeeperOkr(getView().getViewContext(), UserPreferences.getUser_account(), new LocalCallback<List<FirstStyleModel>>() {
            @Override
            public void onResult(List<FirstStyleModel> result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                if(result==null||result.isEmpty()){
                    return;
                }
                MainKeeperOwnerAdapter keeperOwnerAdapter = new MainKeeperOwnerAdapter(getView().getViewContext(), result);
                // Number clicks navigate only when the adapter supplies a non-empty URL; the
                // params are forwarded unchanged to gotoTarget.
                keeperOwnerAdapter.setOnNumClickListener(new MainKeeperOwnerAdapter.OwnerNumClickListener() {
                    @Override
                    public void OnNumClickListener(String url, JSONObject params) {
                        if(!TextUtils.isEmpty(url)){
                            gotoTarget(url,params);
                        }
                    }
                });
                // For this keeper type the rule dialog uses the title and description the adapter
                // already holds, with no extra request.
                keeperOwnerAdapter.setOnRuleClickListener(new MainKeeperOwnerAdapter.OwnerRuleClickListener() {
                    @Override
                    public void onRuleClick(View view, String busCode, String title, String description) {
                        getView().showRuleDialog(title,description);
                    }
                });
                getView().setKeeperOkrData(keeperOwnerAdapter);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * Same adapter as the owner keeper OKR, but this variant also handles tab switches and loads
     * rule text from the server by rule type.
     */
    private void loadCustomerKeeperOkr(){
        HomepageApi.getCustomerKeeperOkr(getView().getViewContext(), new LocalCallback<List<FirstStyleModel>>() {
            @Override
            public void onResult(List<FirstStyleModel> result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                if(result==null||result.isEmpty()){
                    return;
                }
                MainKeeperOwnerAdapter keeperOwnerAdapter = new MainKeeperOwnerAdapter(getView().getViewContext(), result);
                keeperOwnerAdapter.setOnTabClickListener(new MainKeeperOwnerAdapter.OwnerTabClickListener() {
                    @Override
                    public void onTabClick(View view, int index,int source,int level) {
                        LogUtil2.error("setOnTabClickListener","==="+source);
                        // The new source is set on the adapter at once, before the request. The
                        // tab's data is replaced only when the level-specific response arrives.
                        keeperOwnerAdapter.setSource(source);
                        HomepageApi.changeCutomerKeeperOkr(getView().getViewContext(), level, new LocalCallback<MainKeeperSourceModel>() {
                            @Override
                            public void onResult(MainKeeperSourceModel result) {
                                super.onResult(result);
                                if(getView()==null||!getView().isActive()){
                                    return;
                                }
                                // The response is written into the adapter's list entry at the
                                // clicked index, then the whole list is redrawn. The index must
                                // still be valid when the response arrives.
                                keeperOwnerAdapter.getList().get(index).setSourceData(result);
                                keeperOwnerAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                keeperOwnerAdapter.setOnNumClickListener(new MainKeeperOwnerAdapter.OwnerNumClickListener() {
                    @Override
                    public void OnNumClickListener(String url, JSONObject params) {
                        if(!TextUtils.isEmpty(url)){
                            gotoTarget(url,params);
                        }
                    }
                });
                keeperOwnerAdapter.setOnRuleClickListener(new MainKeeperOwnerAdapter.OwnerRuleClickListener() {
                    @Override
                    public void onRuleClick(View view, String busCode, String title, String description) {
                        // The checks run in this order, so a busCode that contains more than one
                        // of these substrings gets the first matching rule type. A busCode that
                        // matches none opens no dialog.
                        if(busCode.contains("新签")){
                            getRuleData(6);
                        }else if(busCode.contains("续约")){
                            getRuleData(7);
                        }else if(busCode.contains("服务")){
                            getRuleData(8);
                        }
                    }
                });
                getView().setKeeperOkrData(keeperOwnerAdapter);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * First of two chained requests. It resets managerDataList and fills it with owner data, then
     * starts the customer request from onFinish, so the combined list is ordered owner entries
     * first, then customer entries.
     */
    private void loadOwnerManagerOkr(){
        HomepageApi.getOwnerManagerOkr(getView().getViewContext(), UserPreferences.getUser_account(), new LocalCallback<List<MainManagerDataModel>>() {
            @Override
            public void onResult(List<MainManagerDataModel> result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // Clearing here keeps a repeated reload from stacking old entries in front of new
                // ones, because the customer request only appends.
                if(!managerDataList.isEmpty()){
                    managerDataList.clear();
                }
                if(result!=null&&!result.isEmpty()) {
                    managerDataList.addAll(result);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // Chaining from onFinish means the customer request starts only after the owner
                // response has been handled, so the list is filled in a fixed order.
                loadCustomerManagerOkr();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * Second request in the chain. Its results are appended to managerDataList, and its onFinish
     * builds the adapter from the combined list.
     */
    private void loadCustomerManagerOkr(){
        HomepageApi.getCustomerManagerOkr(getView().getViewContext(), 0, new LocalCallback<List<MainManagerDataModel>>() {
            @Override
            public void onResult(List<MainManagerDataModel> result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                if(result!=null&&!result.isEmpty()) {
                    managerDataList.addAll(result);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // These hold the first tab code of the "cf" entry and of the other entries, used
                // as the adapter's initial selection. They stay empty when no entry has tabs.
                String cfTabCode = "";
                String sfTabCode = "";
                if(!managerDataList.isEmpty()){
                    for(MainManagerDataModel data:managerDataList){
                        if(data==null||data.getTabList()==null){
                            return;
                        }
                        List<MainManagerDataModel.TabListBean> tabList = data.getTabList();
                        if(tabList==null||tabList.isEmpty()){
                            continue;
                        }
                        // The first tab of each entry is marked selected. For example, a "cf"
                        // entry whose first tab code is "A" and an "sf" entry whose first tab code
                        // is "B" give cfTabCode "A" and sfTabCode "B". Any busCode other than "cf"
                        // goes into the sf slot, and a later entry overwrites an earlier one.
                        tabList.get(0).setSelect(true);
                        if(data.getBusCode().equals("cf")){
                            cfTabCode = tabList.get(0).getTabCode();
                        }else {
                            sfTabCode = tabList.get(0).getTabCode();
                        }
                    }
                }

                // The adapter wraps the same managerDataList instance, so tab-change callbacks
                // that edit getList() entries change this shared data.
                managerAdapter = new MainManagerOwnerAdapter(getView().getViewContext(), managerDataList);
                managerAdapter.setCfTabCode(cfTabCode);
                managerAdapter.setSfTabCode(sfTabCode);
                managerAdapter.setOnTabClickListener(new MainManagerOwnerAdapter.TabClickListener() {
                    @Override
                    public void onTabClick(View view, int index,int tabId,String tabCode,String busCode) {
                        LogUtil2.error("tabCode====busCode", tabCode+"===="+busCode);

                        // The adapter's selected code for the clicked business is updated before
                        // the request, so the highlight moves at once. A "cf" click reloads
                        // through the customer API, and any other busCode reloads through the
                        // owner API.
                        if("cf".equals(busCode)){
                            managerAdapter.setCfTabCode(tabCode);
                            changeCustomerManagerTab(index,tabCode,busCode);
                        }else {
                            managerAdapter.setSfTabCode(tabCode);
                            changeOwnerManagerTab(index,tabCode,busCode);
                        }

                    }
                });
                managerAdapter.setOnNumClickListener(new MainManagerOwnerAdapter.NumClickListener() {
                    @Override
                    public void OnNumClickListener(String url, JSONObject params) {
                        if(!TextUtils.isEmpty(url)){
                            gotoTarget(url,params);
                        }
                    }
                });
                managerAdapter.setOnRuleClickListener(new MainManagerOwnerAdapter.RuleClickListener() {
                    @Override
                    public void onTabClick(View view, String busCode, String title, String description) {
                        // An "sf" click shows the adapter's own title and description. A "cf"
                        // click fetches rule type 10, an "fw" click fetches rule type 11, and any
                        // other busCode does nothing.
                        if("sf".equals(busCode)){
                            getView().showRuleDialog(title,description);
                        }else if("cf".equals(busCode)){
                            getRuleData(10);
                        }else if("fw".equals(busCode)){
                            getRuleData(11);
                        }
                    }
                });
                getView().setManagerOkrData(managerAdapter);

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * The request body always asks for the selected tab only ("isAll" 0). The current account is
     * sent as the query level code.
     */
    private void changeCustomerManagerTab(int index,String tabCode,String busCode){
        JSONObject object = new JSONObject();
        object.put("isAll",0);
        object.put("busCode",busCode);
        object.put("tabCode",tabCode);
        object.put("queryLevelCode",UserPreferences.getUser_account());

        HomepageApi.changeCustomerManagerOkr(getView().getViewContext(), object, new LocalCallback<MainManagerDataModel>() {
            @Override
            public void onResult(MainManagerDataModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // Only the update time and tab data of the clicked entry are replaced; its title
                // and description are kept.
                managerAdapter.getList().get(index).setUpdateTime(result.getUpdateTime());
                managerAdapter.getList().get(index).setManagerTabDataVoNew(result.getManagerTabDataVoNew());
                managerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * Same body as the customer tab change plus "keeperCode", which also holds the current
     * account.
     */
    private void changeOwnerManagerTab(int index,String tabCode,String busCode){
        JSONObject object = new JSONObject();
        object.put("keeperCode",UserPreferences.getUser_account());
        object.put("isAll",0);
        object.put("busCode",busCode);
        object.put("tabCode",tabCode);
        object.put("queryLevelCode",UserPreferences.getUser_account());

        HomepageApi.changeOwnerManagerOkr(getView().getViewContext(), object, new LocalCallback<MainManagerDataModel>() {
            @Override
            public void onResult(MainManagerDataModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                // Unlike the customer variant, this one also refreshes the entry's index title and
                // description.
                managerAdapter.getList().get(index).setIndexDesc(result.getIndexDesc());
                managerAdapter.getList().get(index).setIndexTitle(result.getIndexTitle());
                managerAdapter.getList().get(index).setUpdateTime(result.getUpdateTime());
                managerAdapter.getList().get(index).setManagerTabDataVoNew(result.getManagerTabDataVoNew());
                managerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
            }
        });
    }

    /**
     * The bean is stored before anything is shown so gotoPk can use it. The PK block is visible
     * only when getPking() is 1, while names, scores and avatars are filled in either way.
     */
    private void showPkInfo(MainHonorPkTargetModel.PkBean pkBean){
        if(pkBean==null){
            return;
        }
        this.pkBean = pkBean;
        getView().setPkVisible(pkBean!=null&&pkBean.getPking()==1);
        getView().setVsName(pkBean.getPkName());
        // The left side comes from the challenger and the right side from the challenged. A null
        // side leaves that half of the view as it was.
        if(pkBean.getChallenger()!=null){
            getView().setScoreLeft(pkBean.getChallenger().getScore());
            getView().setHeadLeft(pkBean.getChallenger().getPicUrl());
            getView().setNameLeft(pkBean.getChallenger().getName());
        }
        if(pkBean.getChallenged()!=null){
            getView().setScoreRight(pkBean.getChallenged().getScore());
            getView().setHeadRight(pkBean.getChallenged().getPicUrl());
            getView().setNameRight(pkBean.getChallenged().getName());
        }
    }

    /**
     * Honor rules are rule type 2; the view guard sits here because getRuleData itself does not
     * check the view before its request.
     */
    @Override
    public void getHonorRuleData() {
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        getRuleData(2);
    }

    /**
     * Shared by every rule button: it fetches the rule text for the given type and shows it as a
     * dialog. Null results are dropped quietly, while failures show a toast.
     */
    @Override
    public void getRuleData(int type) {
        HomepageApi.getCommonRule(getView().getViewContext(), type, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }
                if(getView()==null||!getView().isActive()){
                    return;
                }
                getView().showRuleDialog(result.getTitle(), result.getDescription());
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * The index must be within the honor data list. It is normally a tab position from the labels
     * built by getHonorTabNames. Each call builds a new adapter for that tab's honor types.
     */
    @Override
    public void setHonorTabIndex(int index) {
        if(honorBean==null||honorBean.getHonorDataList()==null||honorBean.getHonorDataList().isEmpty()||getView()==null||getView().getViewContext()==null){
            return;
        }
        MainHomeHonorAdapter honorAdapter = new MainHomeHonorAdapter(getView().getViewContext(),honorBean.getHonorDataList().get(index).getHonorTypeList());
        getView().setHonorAdapter(honorAdapter);
    }

    /**
     * Asks the server whether a challenge may start before opening any page. A missing response or
     * a flag of 0 only shows a toast.
     */
    @Override
    public void gotoPk() {
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        HomepageApi.enterPkFlag(getView().getViewContext(), new LocalCallback<MainEnterPkFlagModel>() {
            @Override
            public void onResult(MainEnterPkFlagModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                if(result==null||result.getData()==null){
                    ToastUtils2.showToast("不可发起挑战");
                    return;
                }

                if(result.getData().getFlag()==0){
                    ToastUtils2.showToast(result.getData().getReason());
                    return;
                }
                // With no stored PK, or one whose getPking() is 0, the user goes to the PK home
                // page. Otherwise the running PK opens with its id passed as "arenaCode".
                if(pkBean==null||pkBean.getPking()==0){
                    ActivityRouter.open(getView().getViewContext(), "ziroomcustomer://mine/pkHome");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("arenaCode",pkBean.getPkId());
                    ActivityRouter.open(getView().getViewContext(), "ziroomcustomer://pking", bundle);
                }

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Converts the JSON params to Bundle extras and opens the URL through ActivityRouter. null
     * params give an empty Bundle.
     */
    @Override
    public void gotoTarget(String url, JSONObject params) {
        if(getView()==null||getView().getViewContext()==null) {
            return;
        }
        Bundle bundle = new Bundle();
        if(params!=null){
            Set<String> paramKeys = params.keySet();
            if(paramKeys!=null){
                for(String key:paramKeys){
                    // Each value is read as a plain Object so putBundleValue can keep its type
                    // where a matching Bundle setter exists.
                    Object object = params.getObject(key, Object.class);
                    putBundleValue(bundle,key,object);
                }
            }
        }

        ActivityRouter.open(getView().getViewContext(), url,bundle);
    }

    /**
     * String, Integer, Double and Long values keep their types. Any other type, such as Boolean or
     * a nested object, is stored as its toString text, and null values are skipped. For example,
     * {"id":5,"name":"x","on":true} gives putInt id 5, putString name "x" and putString on "true".
     */
    private void putBundleValue(Bundle bundle,String key,Object o){
        if(o==null){
            return;
        }
        if(o instanceof String){
            bundle.putString(key, (String) o);
        }else if(o instanceof Integer){
            bundle.putInt(key, (Integer) o);
        }else if(o instanceof Double){
            bundle.putDouble(key, (Double) o);
        }else if(o instanceof Long){
            bundle.putLong(key, (Long) o);
        }else {
            bundle.putString(key, o.toString());
        }
    }

    /**
     * Target rules are rule type 1.
     */
    @Override
    public void getTargetRuleData() {
        if (getView()==null||getView().getViewContext()==null){
            return;
        }
        getRuleData(1);
    }

    /**
     * The badge count comes from two chained requests: the message count is fetched first and then
     * passed on to the push-count request.
     */
    @Override
    public void getNews() {
        loadUnreadMessageCount();
    }

    private void loadUnreadMessageCount(){
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        HomepageApi.getUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                super.onResult(result);
                // A null response counts as 0 so that the push count is still requested and shown.
                int count = result == null ? 0 : result.getIntValue("count");
                loadPushUnreadCount(count);
            }
        });
    }

    private void loadPushUnreadCount(int count){
        if(getView()==null||getView().getViewContext()==null){
            return;
        }
        HomepageApi.getPushUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                int unreadCount = result.getIntValue("unread");
                // The badge shows the sum of both counts, so 3 unread messages and 2 unread pushes
                // show 5.
                getView().setMsgCount(unreadCount+count);
            }
        });
    }

    /**
     * Same steward-type split as loadKeeperOkr. Non-stewards get both manager target blocks, while
     * "服务" and other stewards each get a single keeper target block filled from a different API.
     */
    private void loadTargets(){
        if(!UserPreferences.getStewardType().contains("管家")){
            //非管家
            getView().setManagerTargetVisible(true);
            loadOwnerTarget();
            loadCustomerManagerTarget();
        }else {
            if(UserPreferences.getStewardType().contains("服务")){
                //服务管家
                getView().setManagerTargetVisible(false);
                loadCustomerTarget();
            }else {
                //业务管家
                getView().setManagerTargetVisible(false);
                loadOwnerKeeperTarget();
            }
        }
    }

    /**
     * These target callbacks only check that a view is attached, not that it is active. A null
     * result or a failure hides the block instead of leaving stale data.
     */
    private void loadOwnerTarget(){
        HomepageApi.getOwnerTarget(getView().getViewContext(), UserPreferences.getUser_account(), new LocalCallback<MainTargetNewModel>() {
            @Override
            public void onResult(MainTargetNewModel result) {
                super.onResult(result);
                if(getView()==null){
                    return;
                }
                if(result==null){
                    getView().setOwnerManagerTargetVisible(View.GONE);
                    return;
                }
                getView().setOwnerManagerTargetVisible(View.VISIBLE);
                getView().setManagerOwnerTargetData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(getView()==null){
                    return;
                }
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
                getView().setOwnerManagerTargetVisible(View.GONE);
            }
        });
    }

    /**
     * Uses the same customer target API as loadCustomerTarget but fills the manager's customer
     * block.
     */
    private void loadCustomerManagerTarget(){
        HomepageApi.getCustomerTarget(getView().getViewContext(), new LocalCallback<MainTargetNewModel>() {
            @Override
            public void onResult(MainTargetNewModel result) {
                super.onResult(result);
                if(getView()==null){
                    return;
                }
                if(result==null){
                    getView().setCustomerManagerTargetVisible(View.GONE);
                    return;
                }
                getView().setCustomerManagerTargetVisible(View.VISIBLE);
                getView().setManagerCustomerTargetData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(getView()==null){
                    return;
                }
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
                getView().setCustomerManagerTargetVisible(View.GONE);
            }
        });
    }

    /**
     * Customer target for a "服务" steward, written into the shared keeper target block.
     */
    private void loadCustomerTarget(){
        HomepageApi.getCustomerTarget(getView().getViewContext(), new LocalCallback<MainTargetNewModel>() {
            @Override
            public void onResult(MainTargetNewModel result) {
                super.onResult(result);
                if(getView()==null){
                    return;
                }
                if(result==null){
                    getView().setKeeperTargetVisible(View.GONE);
                    return;
                }
                getView().setKeeperTargetVisible(View.VISIBLE);
                getView().setKeeperTargetData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(getView()==null){
                    return;
                }
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
                getView().setKeeperTargetVisible(View.GONE);
            }
        });
    }

    /**
     * Owner target for any other steward, written into the same keeper target block as
     * loadCustomerTarget; only one of the two runs per reload.
     */
    private void loadOwnerKeeperTarget(){
        HomepageApi.getOwnerTarget(getView().getViewContext(), UserPreferences.getUser_account(), new LocalCallback<MainTargetNewModel>() {
            @Override
            public void onResult(MainTargetNewModel result) {
                super.onResult(result);
                if(getView()==null){
                    return;
                }
                if(result==null){
                    getView().setKeeperTargetVisible(View.GONE);
                    return;
                }
                getView().setKeeperTargetVisible(View.VISIBLE);
                getView().setKeeperTargetData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(getView()==null){
                    return;
                }
                if(!StringUtils.isNull(errMsg)){
                    ToastUtils2.showToast(errMsg);
                }
                getView().setKeeperTargetVisible(View.GONE);
            }
        });
    }

    /**
     * On failure the view receives null, so it can clear or hide the score rather than keep an
     * older value.
     */
    @Override
    public void getServiceScore() {
        HomepageApi.getServiceScore(getView().getViewContext(), UserPreferences.getUser_account(), new LocalCallback<ServiceScoreModel>() {
            @Override
            public void onResult(ServiceScoreModel result) {
                super.onResult(result);
                if(getView()==null){
                    return;
                }
                getView().setServiceScoreData(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if(getView()==null){
                    return;
                }
                getView().setServiceScoreData(null);
            }
        });
    }

    @Override
    public void getNewsTab() {
        HomepageApi.getNewsTab(getView().getViewContext(), new LocalCallback<MainNewsTabModel>() {
            @Override
            public void onResult(MainNewsTabModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                getView().showNewsTab(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * Pages are requested by id, current page and page size, exactly as the caller passes them.
     * finishLoading runs both on success and on failure, so the loading indicator is always ended,
     * but on failure only while the view is active.
     */
    @Override
    public void getNewsList(int current, int pageSize,Integer id) {
        HomepageApi.getNewsList(getView().getViewContext(),id, current, pageSize, new LocalCallback<MainNewsModel>() {
            @Override
            public void onResult(MainNewsModel result) {
                super.onResult(result);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                getView().finishLoading();
                getView().showNewsList(result);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils2.showToast(errMsg);
                if(getView()==null||!getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }
        });
    }

    /**
     * Does nothing until an epidemic response has supplied a target. The app token is appended as
     * a query parameter, and the result is opened as the "url" param of a router page.
     */
    @Override
    public void goToEpidemicArea() {
        if (TextUtils.isEmpty(epidemicTarget)){
            return;
        }
        JSONObject object = new JSONObject();
        String toke = UserPreferences.getAppToken();
        StringBuilder sb = new StringBuilder(epidemicTarget);
        // The separator depends on whether a query already exists. "/page" becomes
        // "/page?token=T", and "/page?a=1" becomes "/page?a=1&token=T".
        if (epidemicTarget.contains("?")) {
            sb.append("&token=").append(toke);
        } else {
            sb.append("?token=").append(toke);
        }
        object.put("url",sb.toString());
        gotoTarget("zaldevexCustomer://zrWJSFuctionsModule/mainPage", object);
    }

}
