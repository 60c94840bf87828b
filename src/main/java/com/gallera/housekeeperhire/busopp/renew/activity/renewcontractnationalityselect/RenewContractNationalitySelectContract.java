package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractnationalityselect;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;

import java.util.List;

/**
 * 续签合同 - 选择用工国籍
 *
 */
public interface RenewContractNationalitySelectContract {
    /**
     * 续签合同 - 选择用工国籍 - 视图契约
     *
     */
    interface NationalityViewContract extends MvpView {
        // 查询用工国籍列表成功
        void queryNationalityListSuccess(List<NationalityModel> data);
        // 查询用工国籍列表失败
        void queryNationalityListFailed();
    }

    /**
     * 续签合同 - 选择用工国籍 - 前端契约
     *
     */
    interface NationalityPresenterContract extends Presenter {

    }
}
