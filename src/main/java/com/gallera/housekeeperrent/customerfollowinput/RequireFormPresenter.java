/*
 * Loads the option lists for a customer's requirement form, pre-selects earlier choices and posts
 * the edited requirement back. Call setOldSelect before getNetData, so that when the init response
 * arrives, applyOldSelect can mark the prior values in the freshly loaded lists before the view is
 * refreshed. The view works on the lists held in requireParams. getRequireSubmitBean turns the
 * checked entries into submit values, and getRequireSubmitDescBean turns the same entries into
 * display text. subMitData builds the submit bean, adds three free-text fields, records a tracking
 * event and saves, closing the view on success.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ParamsStatusModel;
import com.gallera.housekeeperrent.bean.RequireMangerParamsV3;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.gallera.housekeeperrent.bean.RequireSubmitDescBean;
import com.gallera.housekeeperrent.bean.RrequirementV3;

import java.util.List;

/**
 * 用户需求表单页，输入逻辑
 * */

public class RequireFormPresenter extends BasePresenter2<RequireSubmitContract2.RequireSubmitView> implements RequireSubmitContract2.RequireSubmitPresenter {

    /**
     * Null until an init request succeeds with a non-null requirement; each builder method here
     * checks it, but getRequireMangerParamsV3 returns it as is.
     */
    RequireMangerParamsV3 requireParams;
    /**
     * Previous selection parsed by setOldSelect; read only by applyOldSelect to pre-mark the
     * option lists.
     */
    private RequireSubmitBean oldSubmitBean;

    public RequireFormPresenter(RequireSubmitContract2.RequireSubmitView mView) {
        super(mView);
    }

    public void getNetData(String userId) {
        JSONObject jsonObject = new JSONObject();
        // When HousekeeperUtils.isEmpty reports the id as empty, an empty string is sent instead
        // of null.
        jsonObject.put("userId",HousekeeperUtils.isEmpty(userId)?"":userId);

        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl+"order/oUser/requirement/init",jsonObject,
                new ToastCallback<RrequirementV3>(new ResponseParser2<>(RrequirementV3.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, RrequirementV3 response) {
                        super.onSuccess(statusCode, response);
                        // On a null response or requirement the earlier requireParams is kept and
                        // the view is not notified.
                        if(response == null || response.getRequirement() == null){
                            return;
                        }
                        requireParams = response.getRequirement();


                        // Must run after requireParams is replaced and before notifyView, so the
                        // first render already shows the restored selections.
                        applyOldSelect();

                        mView.notifyView();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

    /**
     * 应用，历史上次的选择
     */
    private void applyOldSelect() {
        // Text fields are overwritten only when the old value is non-empty, so server defaults
        // survive blank history; each option list is marked only if the response included it.
        if(oldSubmitBean != null) {

            if (!HousekeeperUtils.isEmpty(oldSubmitBean.getCheckInDate())){
                requireParams.setCheckInDate(oldSubmitBean.getCheckInDate());
            }

            if (!HousekeeperUtils.isEmpty(oldSubmitBean.getIntentCircle())){
                requireParams.setIntentCircle(oldSubmitBean.getIntentCircle());
            }

            if (!HousekeeperUtils.isEmpty(oldSubmitBean.getWorkPlace())){
                requireParams.setWorkPlace(oldSubmitBean.getWorkPlace());
            }

            if (requireParams.userLevelList != null){
                markSelected(oldSubmitBean.getUserLevel(),requireParams.userLevelList);
            }

            if (requireParams.psychoList != null){
                markSelected(oldSubmitBean.getPsychoPrice(),requireParams.psychoList);
            }


            if (requireParams.personNumList != null){
                markSelected(oldSubmitBean.getPersonNum(),requireParams.personNumList);
            }


            if (requireParams.leasesList != null){
                markSelected(oldSubmitBean.getLeaseType(),requireParams.leasesList);
            }


            if (requireParams.commuteTypeList != null){
                markSelected(oldSubmitBean.getCommuteType(),requireParams.commuteTypeList);
            }


            if (requireParams.label1List != null){
                markSelected(oldSubmitBean.getLabelProp1(),requireParams.label1List);
            }

            if (requireParams.label2List != null){
                markSelected(oldSubmitBean.getLabelProp2(),requireParams.label2List);
            }

        }

    }

    public void setOldSelect(String bean) {
        // Gson returns null for a null string, which makes applyOldSelect skip all restoring;
        // malformed JSON makes Gson throw instead.
        oldSubmitBean = new Gson().fromJson(bean,RequireSubmitBean.class);
    }

    /**
     * Splits the stored value on commas and sets isSelected to 1 on each entry whose value equals
     * one of the parts. For example, "2,5" marks the entries valued "2" and "5". Matching is
     * exact, so " 5" with a space matches nothing. Entries are never cleared, and an empty value
     * leaves the list untouched.
     */
    private void markSelected(String str, List<ParamsStatusModel> list) {

        if (HousekeeperUtils.isEmpty(str)){
            return;
        }

        String[] array = str.split(",");

        for (ParamsStatusModel model : list) {
            for (String oldStr : array){
                if (oldStr.equals(model.getValue())){
                    model.setIsSelected(1);
                }
            }
        }
    }

    /**
     * The three free-text arguments overwrite whatever getRequireSubmitBean produced for those
     * fields.
     */
    public void subMitData(String userId,String checkInDate,String intentCircle, String workPlace) {

        RequireSubmitBean submitBean = getRequireSubmitBean();

        submitBean.setWorkPlace(workPlace);
        submitBean.setIntentCircle(intentCircle);
        submitBean.setCheckInDate(checkInDate);

        final JSONObject paramObject = JSONObject.parseObject(JSONObject.toJSON(submitBean).toString());
        // The tracking event receives only the form fields, because userId and keeperId are added
        // after this call.
        RentTrackManger.trackEventCustomerState("KHXQ_8biwenbianji_click",paramObject);
        paramObject.put("userId",userId);
        paramObject.put("keeperId",UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl+"order/oUser/requirement/save",paramObject,
                new ContextCallback<Object>(mView.getViewContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        super.onSuccess(statusCode, response);

                        // finishView is called only on success, so the form stays open when the
                        // save fails.
                        mView.finishView();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });

    }

    /**
     * Returns null until getNetData has succeeded.
     */
    public RequireMangerParamsV3 getRequireMangerParamsV3() {
        return requireParams;
    }

    /**
     * Returns the value of the checked intent entry, or null when nothing is loaded or nothing is
     * checked. If several entries are checked, the last one in list order wins.
     */
    public String getUserLevel(){
        if (requireParams == null || requireParams.userLevelList == null){
            return null;
        }

        String userLevel = null;

        for (ParamsStatusModel model : requireParams.userLevelList){
            if (model.isCheck()){
                userLevel = model.getValue();
            }
        }

        return userLevel;
    }

    /**
     * Builds the payload from the checked entries. Single-choice fields take the value of the last
     * checked entry, and unchecked lists leave their field unset. Before init succeeds, an empty
     * bean is returned.
     */
    public RequireSubmitBean getRequireSubmitBean() {

        RequireSubmitBean submitBean = new RequireSubmitBean();

        if (requireParams == null){
            return submitBean;
        }

        if (requireParams.userLevelList != null){
            for (ParamsStatusModel model : requireParams.userLevelList){
                if (model.isCheck()){
                    submitBean.setUserLevel(model.getValue());
                }
            }
        }


        if (requireParams.psychoList != null){
            for (ParamsStatusModel model : requireParams.psychoList){
                if (model.isCheck()){
                    submitBean.setPsychoPrice(model.getValue());
                }
            }
        }


        if (requireParams.personNumList != null){
            for (ParamsStatusModel model : requireParams.personNumList){
                if (model.isCheck()){
                    submitBean.setPersonNum(model.getValue());
                }
            }
        }


        if (requireParams.leasesList != null){
            for (ParamsStatusModel model : requireParams.leasesList){
                if (model.isCheck()){
                    submitBean.setLeaseType(model.getValue());
                }
            }
        }


        if (requireParams.commuteTypeList != null){
            for (ParamsStatusModel model : requireParams.commuteTypeList){
                if (model.isCheck()){
                    submitBean.setCommuteType(model.getValue());
                }
            }
        }

        // Multi-choice labels are joined with commas, and each value gets a trailing comma that is
        // removed below.
        if (requireParams.label1List != null){
            StringBuilder stringBuilder = new StringBuilder("");

            for (ParamsStatusModel model : requireParams.label1List){
                if (model.isCheck()){

                    stringBuilder.append(model.getValue()+",");
                }
            }

            String labels = stringBuilder.toString().trim();

            // For example, checked values "a" and "b" build "a,b,", which becomes "a,b". If
            // nothing is checked the string is empty and LabelProp1 is left unset.
            if (labels.endsWith(",")){
                labels = labels.substring(0,labels.length() - 1);
            }

            if (!HousekeeperUtils.isEmpty(labels)){
                submitBean.setLabelProp1(labels);
            }
        }

        // Same comma joining as label1List, stored in LabelProp2.
        if (requireParams.label2List != null){
            StringBuilder stringBuilder = new StringBuilder("");

            for (ParamsStatusModel model : requireParams.label2List){
                if (model.isCheck()){

                    stringBuilder.append(model.getValue()+",");
                }
            }

            String labels = stringBuilder.toString().trim();

            if (labels.endsWith(",")){
                labels = labels.substring(0,labels.length() - 1);
            }

            if (!HousekeeperUtils.isEmpty(labels)){
                submitBean.setLabelProp2(labels);
            }
        }

        return submitBean;
    }

    /**
     * Mirrors getRequireSubmitBean but copies each checked entry's remark text instead of its
     * value. The labels are joined with a middle dot rather than a comma, which suits display
     * rather than submission.
     */
    public RequireSubmitDescBean getRequireSubmitDescBean() {

        RequireSubmitDescBean submitBean = new RequireSubmitDescBean();

        if (requireParams == null){
            return submitBean;
        }

        if (requireParams.userLevelList != null){
            for (ParamsStatusModel model : requireParams.userLevelList){
                if (model.isCheck()){
                    submitBean.setUserLevel(model.getRemark());
                }
            }
        }


        if (requireParams.psychoList != null){
            for (ParamsStatusModel model : requireParams.psychoList){
                if (model.isCheck()){
                    submitBean.setPsychoPrice(model.getRemark());
                }
            }
        }


        if (requireParams.personNumList != null){
            for (ParamsStatusModel model : requireParams.personNumList){
                if (model.isCheck()){
                    submitBean.setPersonNum(model.getRemark());
                }
            }
        }


        if (requireParams.leasesList != null){
            for (ParamsStatusModel model : requireParams.leasesList){
                if (model.isCheck()){
                    submitBean.setLeaseType(model.getRemark());
                }
            }
        }


        if (requireParams.commuteTypeList != null){
            for (ParamsStatusModel model : requireParams.commuteTypeList){
                if (model.isCheck()){
                    submitBean.setCommuteType(model.getRemark());
                }
            }
        }

        if (requireParams.label1List != null){
            StringBuilder stringBuilder = new StringBuilder("");

            for (ParamsStatusModel model : requireParams.label1List){
                if (model.isCheck()){

                    stringBuilder.append(model.getRemark()+"·");
                }
            }

            String labels = stringBuilder.toString().trim();

            // For example, remarks "A" and "B" build "A·B·", which becomes "A·B"; an empty result
            // leaves the field unset.
            if (labels.endsWith("·")){
                labels = labels.substring(0,labels.length() - 1);
            }

            if (!HousekeeperUtils.isEmpty(labels)){
                submitBean.setLabelProp1(labels);
            }
        }

        if (requireParams.label2List != null){
            StringBuilder stringBuilder = new StringBuilder("");

            for (ParamsStatusModel model : requireParams.label2List){
                if (model.isCheck()){

                    stringBuilder.append(model.getRemark()+"·");
                }
            }

            String labels = stringBuilder.toString().trim();

            if (labels.endsWith("·")){
                labels = labels.substring(0,labels.length() - 1);
            }

            if (!HousekeeperUtils.isEmpty(labels)){
                submitBean.setLabelProp2(labels);
            }
        }

        return submitBean;
    }
}
