/*
 * Runs the two searches of the renew/terminate search screen and reports each result to
 * RenewTerminateSearchView. getKeyWordDicList fetches keyword suggestions for the typed text.
 * getRenewBusOppList fetches one page of business opportunities for a chosen KeyWordBean, using
 * that bean's keyText and keyType. Both send the logged-in account as userCode, and both go
 * through getResponse with a RenewApi service obtained from getService.
 */
package com.gallera.housekeeperhire.renewterminate.activity.renewterminatesearch

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.renew.KeyWordBean

/**
 * 续退管家搜索p层
 */
public class RenewTerminateSearchPresenter : BasePresenter2<RenewTerminateSearchContract.RenewTerminateSearchView>,
    RenewTerminateSearchContract.RenewTerminateSearchMvpPresenter {

    public constructor(view: RenewTerminateSearchContract.RenewTerminateSearchView) : super(
        view
    )


    /**
     * 用户搜索保有续退商机搜索词建议
     */
    public fun getKeyWordDicList(searchText: String?) {
        // Always asks for the first page of 20 suggestions, with paging sent as numbers, while
        // getRenewBusOppList sends its paging as strings.
        val params = JSONObject()
        params["pageStart"] = 1
        params["pageSize"] = 20
        params["keyWord"] = searchText
        params["userCode"] = UserPreferences.getUser_account()
        getResponse(
            getService(RenewApi::class.java).getRenewBusOppListKeyWordDic(params),
            object : ApiResultCallback<List<KeyWordBean>>() {
                override fun onNext(keyWordBeans: List<KeyWordBean>?) {
                    // searchText is handed back with the list, and a null list is forwarded to the
                    // view as null.
                    mView.getKeyWordDicListSuccess(keyWordBeans, searchText);
                }

            })
    }


    /**
     * 用户搜索保有续退商机列表
     */
    public fun getRenewBusOppList(
        pageNum: Int,
        pageSize: Int,
        searchInfo: KeyWordBean?,
        isShowToast: Boolean
    ) {
        // With a null searchInfo, both keyText and keyType are put as null.
        val params = JSONObject()
        params["pageStart"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["userCode"] = UserPreferences.getUser_account()
        params["keyText"] = searchInfo?.keyText
        params["keyType"] = searchInfo?.keyType
        getResponse(
            getService(RenewApi::class.java).getRenewBusOppList(params),
            object : ApiResultCallback<OwnerRenewalListBean?>() {

                override fun onNext(ownerRenewalListBean: OwnerRenewalListBean?) {
                    // A null body is dropped here, so the view hears neither success nor failure
                    // for that response.
                    ownerRenewalListBean?.let {
                        mView.getRenewBusOppListSuccess(ownerRenewalListBean, isShowToast);
                    }
                }

                // Only this list request reports failure to the view; keyword lookup failures keep
                // the default ApiResultCallback handling.
                override fun onError(exception: ApiException?) {
                    mView.getRenewBusOppListFailed();
                }

            },
            true
        )
    }


}
