/*
 * Loads performance data for the logged-in user from one of two endpoints, chosen by the rent
 * flag. It copies the reply into three lists it owns; the fragment's adapters read these same
 * lists. It then tells the view to redraw. The view is held weakly and checked as active before
 * the request and again on reply, so a closed screen is neither kept alive nor updated.
 */
package com.norrilio.keeper;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.AchievementMainModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取管家端绩效达成数据
 */
public class KeeperMainPresenter implements KeeperMainContract.Presenter{

    /**
     * Weak, so a pending request does not keep a finished fragment in memory.
     */
    private WeakReference<KeeperMainContract.View> viewRef;
    private List<AchievementMainModel.MiddleItem> middleItems = new ArrayList<>();
    private List<AchievementMainModel.ItemListModel> itemList = new ArrayList<>();
    private List<AchievementMainModel.HeaderRight> headerRightList = new ArrayList<>();
    private String apiPath;

    public KeeperMainPresenter(KeeperMainContract.View view) {
        viewRef = new WeakReference<>(view);
        // Registers itself with the view, so creating the presenter is enough to wire the two
        // together.
        view.setPresenter(this);
    }

    /**
     * 获取active状态的view
     */
    private KeeperMainContract.View getActiveView() {
        if (viewRef != null) {
            KeeperMainContract.View view = viewRef.get();
            // A view that is still referenced but no longer added counts as absent.
            if (view != null && view.isActive()) return view;
        }
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void getNetData() {
        //按业务类型选择接口路径
        if (UserPreferences.getIsRent()){
            apiPath = "arya/api/zo/performance/rentPerformance";
        }else {
            apiPath = "arya/api/zo/performance/hirePerformance";
        }
        JSONObject requestParam = new JSONObject();
        requestParam.put("personId", UserPreferences.getUser_account());
        final KeeperMainContract.View activeView = getActiveView();
        // With no active view, no request is sent.
        if (activeView == null) return;
        GateWayService.requestGateWayService(activeView.getViewContext(), ApiUrls.toreadUrl + apiPath, requestParam, new ContextCallback<AchievementMainModel>(activeView.getViewContext(), new ResponseParser2<>(AchievementMainModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, AchievementMainModel achievementMainModel) {
                super.onSuccess(code, achievementMainModel);
                // Checked again because the fragment may have left while the request was in
                // flight.
                final KeeperMainContract.View view = getActiveView();
                if (view == null || achievementMainModel == null) return;
                // A missing section keeps the earlier contents of its list instead of clearing it.
                if (achievementMainModel.getHeader()!=null && achievementMainModel.getHeader().getRight()!=null){
                    // Cleared and refilled in place, not replaced, because the adapters hold these
                    // very list objects.
                    headerRightList.clear();
                    headerRightList.addAll(achievementMainModel.getHeader().getRight());
                }
                if (achievementMainModel.getMiddle()!=null){
                    middleItems.clear();
                    middleItems.addAll(achievementMainModel.getMiddle());
                }
                if (achievementMainModel.getItemList()!=null){
                    itemList.clear();
                    itemList.addAll(achievementMainModel.getItemList());
                }
                if (achievementMainModel.getHeader()!=null){
                    view.notifyHeaderLeftView(achievementMainModel.getHeader());
                }
                // Called even if every section was missing, which just redraws the current lists.
                view.notifyView();
            }

            @Override
            public void onFailure(Throwable error) {
                // Nothing beyond the base handling: the lists and the views keep their earlier
                // data.
                super.onFailure(error);
            }
        });
    }

    @Override
    public List<AchievementMainModel.HeaderRight> getHeaderRightList() {
        return headerRightList;
    }

    @Override
    public List<AchievementMainModel.MiddleItem> getMiddleList() {
        return middleItems;
    }

    @Override
    public List<AchievementMainModel.ItemListModel> getItemList() {
        return itemList;
    }
}
