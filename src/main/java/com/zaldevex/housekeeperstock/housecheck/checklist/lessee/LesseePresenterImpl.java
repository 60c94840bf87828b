/*
 * Loads the tenant checklist for an order once and stores the result, then drives the view. Tab
 * toggles change the stored tab objects in place and redraw both lists from them, so the list the
 * fragment later submits from reflects those flags.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.lessee;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeItemBean;

import java.util.List;

public class LesseePresenterImpl extends BasePresenter2<LesseeContract.LesseeView> implements LesseeContract.LesseePresenter {

    /**
     * Stays null until a non-null response arrives; getData uses it to skip any later fetch once
     * it is set.
     */
    private CheckListLesseeBean bean;
    private List<CheckListLesseeItemBean> tabs;

    public List<CheckListLesseeItemBean> getList() {
        return tabs;
    }

    public LesseePresenterImpl(LesseeContract.LesseeView view){
        super(view);
    }

    @Override
    public void getData(String orderNo) {
        // Once one load has succeeded, later calls do nothing, even if they pass a different order
        // number.
        if(bean != null) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        // The request carries the order number and the account saved in user preferences.
        jsonObject.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListLessee(jsonObject), new ApiResultCallback<CheckListLesseeBean>() {
            @Override
            public void onNext(CheckListLesseeBean checkListLesseeBean) {
                if(checkListLesseeBean != null){
                    bean = checkListLesseeBean;
                    tabs = bean.getTabs();
                    // A response with no tabs is treated like a missing response: the error layout
                    // is shown, but bean stays set.
                    if(tabs == null || tabs.isEmpty()){
                        getView().showError();
                        return;
                    }
                    // Both lists get the same tab list; the view itself filters the questions by
                    // selection.
                    getView().showLesseeStep(tabs);
                    getView().showQuestions(tabs);
                }else{
                    getView().showError();
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void clickLesseeStep(int i) {
        // Out-of-range or null entries are ignored; for a valid index the isSelected flag flips
        // between 1 and 0, with any value other than 1 becoming 1.
        if(tabs != null && tabs.size() > i && tabs.get(i) != null){
            tabs.get(i).setIsSelected(tabs.get(i).getIsSelected() == 1 ? 0 : 1);
            getView().showQuestions(tabs);
            getView().showLesseeStep(tabs);
        }
    }

    @Override
    public CheckListLesseeBean getBean() {
        return bean;
    }
}
