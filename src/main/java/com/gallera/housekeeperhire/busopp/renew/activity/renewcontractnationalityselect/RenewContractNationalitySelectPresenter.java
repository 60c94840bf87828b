/*
 * Queries employment nationalities by a name keyword for the nationality selection screen and
 * passes the grouped result, or a failure, to its view.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractnationalityselect;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

/**
 * 续签合同 - 选择用工国籍
 *
 */
public class RenewContractNationalitySelectPresenter extends BasePresenter2<RenewContractNationalitySelectContract.NationalityViewContract> implements RenewContractNationalitySelectContract.NationalityPresenterContract {
    /**
     * The view given here receives the success or failure callbacks from queryNationalityList.
     */
    public RenewContractNationalitySelectPresenter(RenewContractNationalitySelectContract.NationalityViewContract mView) {
        super(mView);
    }

    /**
     * 查询用工国籍列表
     *
     * @param name 名称
     */
    public void queryNationalityList(String name) {
        // 初始化参数
        JSONObject params = new JSONObject();
        // 设置参数：名称关键字
        params.put("name", name);
        // The reply is a list of groups, each with initials and its own nationality list, which
        // the view flattens. Only onNext is handled here; a null or empty group list counts as
        // failure, so the success path always gets at least one group.
        getResponse(getService(RenewContractApi.class).queryNationalityList(params), new ApiResultCallback<List<NationalityModel>>() {
            @Override
            public void onNext(List<NationalityModel> nationalityModels) {
                // 数据有效，则调用View中的查询用工国籍列表成功接口
                if (!CollectionUtils.isEmpty(nationalityModels)) {
                    mView.queryNationalityListSuccess(nationalityModels);

                } else {
                    mView.queryNationalityListFailed();
                }
            }
        }, true);
    }
}
