/*
 * Loads OKR ranking tabs and the ranking for the selected tab. getData fetches the tabs, stores
 * them, shows them and at once requests the first tab's ranking. setTabIndex later switches tabs
 * by looking up an index in the stored list. tabIndex holds the current selection, and each
 * ranking request remembers the index it was sent for, so a slow reply for an earlier tab cannot
 * overwrite the current one.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingMo;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingTabMo;

import java.util.List;

/** OKR排名Presenter */
public class OkRankingPresenter extends BasePresenter3<OkRankingContract.View2> implements OkRankingContract.Presenter {

    /**
     * Set from the tabs reply. It is null until that reply arrives, which makes setTabIndex do
     * nothing.
     */
    private List<MeetingActivityOKRankingTabMo> tabMo;
    /**
     * Position in tabMo of the selected tab. It stays 0 for the first ranking load, which matches
     * the use of the first tab's code.
     */
    private int tabIndex = 0;//选择的tab

    public OkRankingPresenter(OkRankingContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        loadTabs();
        doNothing();
    }

    /**
     * 加载tabs
     * */
    private void loadTabs() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/okr/tabs", jsonObject,
                new LocalCallback<List<MeetingActivityOKRankingTabMo>>() {
                    @Override
                    public void onResult(List<MeetingActivityOKRankingTabMo> data) {
                        super.onResult(data);
                        // The tab list is stored before the ranking request goes out, so a later
                        // setTabIndex can resolve codes from it.
                        if(data != null && getView() != null && getView().getViewContext() != null){
                            tabMo = data;
                            getView().setTab(tabMo);

                            // The first tab's code drives the initial ranking request, so it lines
                            // up with tabIndex 0.
                            String tabCode = data.get(0).getCode();
                            loadRankData(tabCode);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
        });

    }

    /**
     * 加载排名
     * @param tabCode tab的code
     * */
    private void loadRankData(String tabCode) {
        JSONObject jsonObject = new JSONObject();
        // The server receives the tab's code string, not its position.
        jsonObject.put("tabsCode", tabCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // Snapshot of the selection at send time. Example: the ranking for tab 0 is in flight when
        // the user taps tab 2, so tabIndex becomes 2. The tab-0 reply then sees 0 != 2 and is
        // discarded, and only the tab-2 reply reaches setRankData.
        final int requestIndex = tabIndex;
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/okr/groupCenterRanking", jsonObject,
                new LocalCallback<MeetingActivityOKRankingMo>() {
                    @Override
                    public void onResult(MeetingActivityOKRankingMo mo) {
                        super.onResult(mo);
                        if(mo != null && requestIndex == tabIndex && getView() != null && getView().getViewContext() != null){
                            // Passes the tabIndex that triggered this request; responses for a
                            // tab that is no longer selected are dropped.
                            getView().setRankData(mo,requestIndex);

                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
        });
    }

    /**
     * 设置tabIndex
     * */
    @Override
    public void setTabIndex(int index) {

        // Ignores tab taps that come before the tabs have loaded, since there is no list to look
        // the code up in.
        if(tabMo == null){
            return;
        }
        tabIndex = index;
        // index must lie within the range of the tab list received from the server.
        String code = tabMo.get(index).getCode();
        loadRankData(code);
    }

    private void doNothing() {
    }}
