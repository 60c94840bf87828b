package com.gallera.main.zra.thecontract;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.ContractListParam;
import com.gallera.main.model.IsSendSignBean;
import com.gallera.main.model.IsSendSignParam;
import com.gallera.main.model.ZraCheckFollowBean;
import com.gallera.main.model.ZraCheckFollowParam;
import com.gallera.main.model.ZraContractBean;
import com.gallera.main.model.ZraContractDiscountParam;
import com.gallera.main.model.ZraContractDiscountsBean;
import com.gallera.main.model.ZraContractListParamBean;
import com.gallera.main.model.ZraContractParam;
import com.gallera.main.model.ZraInitSendSignInviteBean;
import com.gallera.main.model.ZraInitSendSignInviteParam;
import com.gallera.main.model.ZraRecordFollowParam;
import com.gallera.main.model.ZraRenewalProjectZoListV1Bean;
import com.gallera.main.model.ZraSendSignParam;
import com.gallera.main.model.ZraSendSmsParam;
import com.gallera.main.model.ZraTermRiskWarmBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every call POSTs its argument as the request body and returns an Observable wrapping RetrofitResult.
 * sendSmsMsg, sendSign, saveFollow and isDistribution use a raw RetrofitResult with no typed
 * payload. calculateRemind, isDistribution and isProjectZoList take a free-form JSONObject, so
 * their field names are set by each caller. Paths are matched as written, including the lowercase
 * "superzo" in calculateRemind.
 */
public interface ContractApi {

    /**
     * 合同列表初始化-下拉列表
     *
     * @return 筛选项
     */
    @POST("zyuOrganizationApi/superZo/renewal/listParamInit/v2")
    Observable<RetrofitResult<ZraContractListParamBean>> getContractListParamBean(@Body ContractListParam param);

    /**
     * 合同列表
     *
     * @return 续签-合同列表
     */
    @POST("zyuOrganizationApi/superZo/renewal/pageList/v2")
    Observable<RetrofitResult<ZraContractBean>> getContractList(@Body ZraContractParam param);

    /**
     * 合同详情-优惠详情
     */
    @POST("zyuOrganizationApi/superZo/renewal/discountList/v1")
    Observable<RetrofitResult<ZraContractDiscountsBean>> getContractDiscount(@Body ZraContractDiscountParam request);

    /**
     * 优惠详情-短信发送
     */
    @POST("zyuOrganizationApi/superZo/renewal/sendDiscountMsg/v1")
    Observable<RetrofitResult> sendSmsMsg(@Body ZraSendSmsParam request);


    /**
     * 判断是否可以发起续签
     */
    @POST("zyuOrganizationApi/superZo/renewal/isSendSign/v1")
    Observable<RetrofitResult<IsSendSignBean>> isSendSign(@Body IsSendSignParam request);

    /**
     * 初始发送续签邀约页面
     */
    @POST("zyuOrganizationApi/superZo/renewal/sendSignInit/v1")
    Observable<RetrofitResult<ZraInitSendSignInviteBean>> initSendSignInviteData(@Body ZraInitSendSignInviteParam request);

    /**
     * 风险预警-选择结束日时返回预警类型
     */
    @POST("zyuOrganizationApi/superzo/calculate/remind")
    Observable<RetrofitResult<ZraTermRiskWarmBean>> calculateRemind(@Body JSONObject request);

    /**
     * 发送续签邀约
     */
    @POST("zyuOrganizationApi/superZo/renewal/sendSign/v1")
    Observable<RetrofitResult> sendSign(@Body ZraSendSignParam request);

    /**
     * 续签合同-保存跟进记录
     */
    @POST("zyuOrganizationApi/superZo/renewal/saveFollow/v2")
    Observable<RetrofitResult> saveFollow(@Body ZraRecordFollowParam request);

    /**
     * 获取续签合同-跟进记录列表（根据续签合同id进行查询，分页)
     */
    @POST("zyuOrganizationApi/superZo/renewal/followList/v2")
    Observable<RetrofitResult<List<ZraCheckFollowBean>>> getCheckContractList(@Body ZraCheckFollowParam request);

    /**
     * 判断到期的合同是否已经分配
     */
    @POST("zyuOrganizationApi/superZo/renewal/distribution/v1")
    Observable<RetrofitResult> isDistribution(@Body JSONObject json);

    /**
     * 续签-获取续签百米列表
     */
    @POST("zyuOrganizationApi/superZo/renewal/projectZoList/v1")
    Observable<RetrofitResult<List<ZraRenewalProjectZoListV1Bean>>> isProjectZoList(@Body JSONObject json);

}
