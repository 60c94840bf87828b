/*
 * Fetches a check record for a given employee and order, and splits it into checker info and
 * problem points for the upgrade view. It then posts the chosen problems as upgraded and signals
 * success to the view. The two calls use the recordDetail and upgradeKeyLine endpoints of
 * HouseCheckApi, and both rely on the base presenter's getResponse to run them.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseUpgradeProblemBean;

import java.util.List;

public class HouseCheckUpgradePresenter extends BasePresenter2<CheckHouseUpgradeContract.View2> implements CheckHouseUpgradeContract.Presenter {
    public HouseCheckUpgradePresenter(CheckHouseUpgradeContract.View2 view) {
        super(view);

    }

    @Override
    public void requestCheckRecordData(String orderCode, String empCode) {
        JSONObject param = new JSONObject();
        // The caller picks whose record is loaded, so it may differ from the logged-in account.
        param.put("empCode", empCode);
        param.put("orderNo", orderCode);

        getResponse(getService(HouseCheckApi.class).getHouseCheckRecordDetail(param), new ApiResultCallback<CheckHouseRecordDetailBean>() {
            @Override
            public void onNext(CheckHouseRecordDetailBean recordDetailBean) {
                if (recordDetailBean == null) return;

                // The checker is pushed before the points, each taken straight from the bean.
                getView().updateUserInfo(recordDetailBean.getChecker());
                getView().updateProblems(recordDetailBean.getPoints());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void upgradeProblems(String orderNo, List<CheckHouseUpgradeProblemBean> checkHouseUpgradeProblemBeans) {
        JSONObject param = new JSONObject();
        param.put("orderNo", orderNo);
        // The upgrader is always the stored user account, independent of the empCode used to load
        // the record.
        param.put("upgradeEmpCode", UserPreferences.getUser_account());
        param.put("upgradeKeyLineItemList", checkHouseUpgradeProblemBeans);
        getResponse(getService(HouseCheckApi.class).houseCheckUpgradeProblems(param), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {
                // The reply body is ignored, so any successful emission counts as success.
                getView().upgradeSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
