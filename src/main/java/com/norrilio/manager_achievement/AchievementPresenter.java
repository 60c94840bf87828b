/*
 * Loads the manager achievement overview from the gateway and keeps its sections in three lists
 * that the view reads directly. getManagerAchievementData builds a request body from user
 * preferences and the stored trusteeship filter code. On success it copies each section that is
 * present into its list and calls the view's two notify methods. The list objects are created once
 * in the constructor and are only cleared and refilled, so adapters built on the getters see new
 * data after a notify.
 */
package com.norrilio.manager_achievement;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.AchievementMainModel;

import java.util.ArrayList;
import java.util.List;

public class AchievementPresenter extends BasePresenter<AchievementContract.View2> implements AchievementContract.Presenter {

    private String workType;
    private List<AchievementMainModel.MiddleItem> middleList;
    private List<AchievementMainModel.ItemListModel> itemList;
    private List<AchievementMainModel.HeaderRight> headerRightList;
    AchievementContract.View2 view;

    /**
     * The lists are never reassigned after this, which lets callers keep the references returned
     * by the getters.
     */
    public AchievementPresenter(AchievementContract.View2 view) {
        super(view);
        this.view = view;
        middleList = new ArrayList<>();
        itemList = new ArrayList<>();
        headerRightList = new ArrayList<>();
    }

    @Override
    public void getManagerAchievementData() {
        JSONObject body = new JSONObject();
        body.put("personId", UserPreferences.getUser_account());
        body.put("type", RoleTypeUtils.getTypeCode());
        body.put("deptCode", UserPreferences.getGroupCode());
        // Without a view there is no context for the preference read or the request, so nothing is
        // sent.
        if (view == null) {
            return;
        }
        body.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode", ""));

        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "achievement/tianyi/manager/overview", body,
                new ContextCallback<AchievementMainModel>(view.getViewContext(), new ResponseParser2<>(AchievementMainModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, AchievementMainModel result) {
                        super.onSuccess(statusCode, result);
                        // A null result, or a view that is already gone, leaves the lists and the
                        // screen untouched.
                        if (view == null || result == null) {
                            return;
                        }
                        // Each section is replaced only when the response carries it; a missing
                        // section keeps its previous contents rather than being emptied.
                        if (result.getHeader() != null && result.getHeader().getRight() != null) {
                            headerRightList.clear();
                            headerRightList.addAll(result.getHeader().getRight());
                        }
                        if (result.getMiddle() != null) {
                            middleList.clear();
                            middleList.addAll(result.getMiddle());
                        }
                        if (result.getItemList() != null) {
                            itemList.clear();
                            itemList.addAll(result.getItemList());
                        }
                        if (result.getHeader() != null) {
                            view.notifyHeaderLeftView(result.getHeader());
                        }
                        // Called for every non-null result, even if no section changed.
                        view.notifyView();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

    @Override
    public String getWorkType() {
        return workType;
    }

    @Override
    public void setWorkType(String workType) {
        this.workType = workType;
    }

    @Override
    public List<AchievementMainModel.HeaderRight> getHeaderRightList() {
        return headerRightList;
    }

    @Override
    public List<AchievementMainModel.MiddleItem> getMiddleList() {
        return middleList;
    }

    @Override
    public List<AchievementMainModel.ItemListModel> getItemList() {
        return itemList;
    }
}
