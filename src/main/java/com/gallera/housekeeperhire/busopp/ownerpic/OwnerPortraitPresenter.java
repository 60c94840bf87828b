/*
 * Loads and saves an owner portrait for a business opportunity, and asks for confirmation before
 * the edit screen is left. getOwnerHouseInfo posts the portrait ID, type and opportunity numbers,
 * and passes the returned OwnerHouseEditModel to the view. editOwnerHouseInfo checks required
 * fields on the device and stops at the first gap with a toast; otherwise it posts the edited
 * sections and tells the view on success. The type argument sets the scope of an edit: type 1 adds
 * the intention and house sections to both the checks and the request body. onBackDialog closes
 * the activity through the view only after the user confirms.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.model.ownerhouse.EditOwnerHouseRequest;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;

public class OwnerPortraitPresenter extends BasePresenter2<OwnerHouseEditContract.View2> implements OwnerHouseEditContract.Presenter {

    public OwnerPortraitPresenter(OwnerHouseEditContract.View2 view) {
        super(view);
    }

    public void getOwnerHouseInfo(String ownerPortraitId, int type, String busOppNum,String renewBusOppNum) {
        JSONObject requestMap = new JSONObject();
        requestMap.put("type", type);
        requestMap.put("ownerPortraitId", ownerPortraitId);
        requestMap.put("busOppNum", busOppNum);
        // renewBusOppNum is sent only when it is non-empty. The other keys are put even when their
        // values are null or empty.
        if (!HousekeeperUtils.isEmpty(renewBusOppNum)) {
            requestMap.put("renewBusOppNum", renewBusOppNum);
        }
        getResponse(getService(OwnerHouseApi.class).getOwnerHouseInfo(requestMap), new ApiResultCallback<OwnerHouseEditModel>() {

            @Override
            public void onNext(OwnerHouseEditModel result) {
                mView.getOwnerHouseInfoSuccess(result);
            }

        }, true);
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, with both name and age
     * blank, only the name toast shows and nothing is sent. The method assumes
     * getOwnerPortraitBaseInfo() is non-null, and for type 1 it also assumes the intention and
     * house sections are non-null.
     */
    public void editOwnerHouseInfo(EditOwnerHouseRequest request, int type, String busOppNum) {
        if (HousekeeperUtils.isEmpty(request.getOwnerPortraitBaseInfo().getName())) {
            ToastUtils2.showToast("业主姓名为必填字段，请填写后再提交");
            return;
        }
        if (HousekeeperUtils.isEmpty(request.getOwnerPortraitBaseInfo().getAge())) {
            ToastUtils2.showToast("业主年龄为必填字段，请填写后再提交");
            return;
        }
        if (HousekeeperUtils.isEmpty(request.getOwnerPortraitBaseInfo().getGender())) {
            ToastUtils2.showToast("性别为必填字段，请填写后再提交");
            return;
        }
        if (type == 1) {
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitIntentionInfo().getOwnerType())) {
                ToastUtils2.showToast("业主类型为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitIntentionInfo().getIsAllopatry())) {
                ToastUtils2.showToast("是否异地为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitIntentionInfo().getOwnerIntention())) {
                ToastUtils2.showToast("业主意向为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitIntentionInfo().getIsCommonProperty())) {
                ToastUtils2.showToast("是否家庭共有产权为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitIntentionInfo().getLeaseYears())) {
                ToastUtils2.showToast("出租年限为必填字段,请填写后再提交");
                return;
            }
            // Bedroom, dining-room and toilet counts share one message, so a blank in any one of
            // them fails the layout check.
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getBedroomNum()) || HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getDiningNum()) || HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getToiletNum())) {
                ToastUtils2.showToast("户型信息为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getBuildingArea())) {
                ToastUtils2.showToast("房屋面积为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getPropertyType())) {
                ToastUtils2.showToast("产权类型为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getDecorateType())) {
                ToastUtils2.showToast("装修程度为必填字段，请填写后再提交");
                return;
            }
            // Vacancy period is checked only for null, unlike the isEmpty checks around it, so any
            // non-null value passes.
            if (request.getOwnerPortraitHouseInfo().getVacancyPeriod() == null) {
                ToastUtils2.showToast("空置时长为必填字段，请填写后再提交");
                return;
            }
            if (HousekeeperUtils.isEmpty(request.getOwnerPortraitHouseInfo().getPredictFreeDate())) {
                ToastUtils2.showToast("预计出租时长为必填字段，请填写后再提交");
                return;
            }
        }
        // This check runs for every type, after the required-field checks. The name passes only if
        // HousekeeperUtils.textContains returns true for it and it has at least two characters, so
        // a one-character name is rejected even when it is filled in.
        if (!HousekeeperUtils.textContains(request.getOwnerPortraitBaseInfo().getName()) || request.getOwnerPortraitBaseInfo().getName().length() <= 1) {
            ToastUtils2.showToast("业主姓名不允许录入‘男士’‘先生’‘女士’‘叔叔’‘阿姨’‘哥’‘姐’。且字数限制须大于1");
            return;
        }
        JSONObject requestMap = new JSONObject();
        requestMap.put("ownerPortraitId", request.getOwnerPortraitId());
        requestMap.put("ownerPortraitBaseInfo", request.getOwnerPortraitBaseInfo());
        // Types other than 1 send only the portrait ID and base info, which matches their narrower
        // validation.
        if (type == 1) {
            requestMap.put("ownerPortraitIntentionInfo", request.getOwnerPortraitIntentionInfo());
            requestMap.put("ownerPortraitHouseInfo", request.getOwnerPortraitHouseInfo());
        }
        // keeperId comes from the stored user account, not from the caller.
        requestMap.put("keeperId", UserPreferences.getUser_account());
        requestMap.put("busOppNum", busOppNum);
        // The response body is not read; a successful call only notifies the view.
        getResponseNoBody(getService(OwnerHouseApi.class).editOwnerHouseInfo(requestMap), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.editOwnerHouseInfoSuccess();
            }
        });
    }

    public void onBackDialog() {
        // The dialog is built on the view's context, so it needs a live view.
        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setContent("返回后本次录入的页面信息将不保存，是否确认返回");
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {

            @Override
            public void onClickLeft() {
                // "No" only closes the dialog, so the entered data stays on screen.
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // "Yes" finishes the activity, and the unsaved input is discarded.
                mView.finishActivity();
            }
        });
        dialog.show();
    }


}
