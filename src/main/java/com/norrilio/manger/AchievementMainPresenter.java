/*
 * Implements that presenter by holding its view through a weak reference and keeping two lists
 * that it hands out directly. getNetData builds a request object from the stored user account and
 * returns early when no active view exists.
 */
package com.norrilio.manger;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.norrilio.model.AchievementMainModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AchievementMainPresenter implements AchievementMainContract.Presenter {
    /**
     * Weak, so the presenter never keeps the view alive; get() returns null once the view has been
     * collected.
     */
    private WeakReference<AchievementMainContract.View2> viewRef;

    private List<AchievementMainModel.MiddleItem> middleList = new ArrayList<>();
    private List<AchievementMainModel.ItemListModel> itemList = new ArrayList<>();

    public AchievementMainPresenter(AchievementMainContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        // The presenter registers itself on the view during construction, so the view needs no
        // separate wiring.
        view.setPresenter(this);
    }

    /**
     * Callers treat null as "skip the update", covering both a collected view and one that reports
     * itself inactive.
     */
    private AchievementMainContract.View2 getActiveView() {
        AchievementMainContract.View2 view = this.viewRef == null ? null : this.viewRef.get();
        if (view != null && view.isActive()) {
            return view;
        }
        return null;
    }

    @Override
    public void getNetData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        AchievementMainContract.View2 view = getActiveView();
        if (view == null) {
            return;
        }

    }

    @Override
    public List<AchievementMainModel.MiddleItem> getMiddleList() {
        return middleList;
    }

    @Override
    public List<AchievementMainModel.ItemListModel> getItemList() {
        return itemList;
    }

    @Override
    public void start() {

    }
}
