/*
 * Declares the renewal-contract HTTP calls as a Retrofit interface. Each method POSTs a
 * caller-built fastjson JSONObject and returns an RxJava Observable of RetrofitResult, which sends
 * the request only when subscribed. The calls cover licence and contract queries and saves,
 * dropdown data such as nationalities, banks and bank cities, and contract preview. They also
 * cover audit submission and cancellation, the signing link, invalidation and sending, plus
 * asset-plan and rental-plan lists. Every path starts with yz-radar/, and every method carries the
 * same Domain-Name header value. Where the type is a List of a model, the payload is parsed as a
 * JSON array; calls typed as raw RetrofitResult expose no parsed data.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.KeeperListBean;
import com.gallera.housekeeperhire.model.StoreListBean;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;
import com.gallera.housekeeperhire.model.renewcontract.BankCityModel;
import com.gallera.housekeeperhire.model.renewcontract.BankModel;
import com.gallera.housekeeperhire.model.renewcontract.GetContractSignUrlModel;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;
import com.gallera.housekeeperhire.model.renewcontract.PreviewContractDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewReceiverHouseScanModel;
import com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.SubmitContractAuditModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 续签合同接口
 */
public interface RenewContractApi {
    /**
     * 查询房源证件
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContractDetail/queryLicense")
    Observable<RetrofitResult<RenewLicenseDetailModel>> queryLicenseDetail(@Body JSONObject jsonObject);

    /**
     * 续签合同保存合同信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContractDetail/saveContractInfo")
    Observable<RetrofitResult<RenewContractSaveModel>> saveContractInfoDetail(@Body JSONObject jsonObject);

    /**
     * 查询房东国籍下拉
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/queryNationalityList")
    Observable<RetrofitResult<List<NationalityModel>>> queryNationalityList(@Body JSONObject jsonObject);

    /**
     * 查询银行
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/getBankList")
    Observable<RetrofitResult<BankModel>> getBankList(@Body JSONObject jsonObject);

    /**
     * 查询银行所在城市
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/getBankCityList")
    Observable<RetrofitResult<BankCityModel>> getBankCityList(@Body JSONObject jsonObject);

    /**
     * 续签合同查询合同信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContractDetail/queryContractInfo")
    Observable<RetrofitResult<RenewContractInfoModel>> queryContractInfoDetail(@Body JSONObject jsonObject);

    /**
     * 预览合同详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/previewContractDetail")
    Observable<RetrofitResult<PreviewContractDetailModel>> previewContractDetail(@Body JSONObject jsonObject);

    /**
     * 提交合同审批
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/submitContractAudit")
    Observable<RetrofitResult<SubmitContractAuditModel>> submitContractAudit(@Body JSONObject jsonObject);

    /**
     * 取消合同审批
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/cancelContractAudit")
    Observable<RetrofitResult> cancelContractAudit(@Body JSONObject jsonObject);

    /**
     * 获取合同签约地址
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/getContractSignUrl")
    Observable<RetrofitResult<GetContractSignUrlModel>> getContractSignUrl(@Body JSONObject jsonObject);

    /**
     * 作废合同信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/invalidContractInfo")
    Observable<RetrofitResult> invalidContractInfo(@Body JSONObject jsonObject);

    /**
     * 查询管家可选范围
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/queryHouseKeeperOptionalRange")
    Observable<RetrofitResult<List<RenewReceiverHouseScanModel>>> queryHouseKeeperOptionalRange(@Body JSONObject jsonObject);

    /**
     * 发送合同详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renewContract/sendContractDetail")
    Observable<RetrofitResult<SendContractDetailModel>> sendContractDetail(@Body JSONObject jsonObject);

    /**
     * 查询续签资产方案报价单列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renew/asset/plan/quote/order/list")
    Observable<RetrofitResult<List<AssetPlanModel>>> queryAssetPlan(@Body JSONObject jsonObject);

    /**
     * 查询续签资产方案的预下发列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/renew/asset/plan/querySendOwnerPlanList")
    Observable<RetrofitResult<List<AssetPlanDetailModel>>> queryAssetPlanDetailList(@Body JSONObject jsonObject);


    /**
     * 查询房东的预下发列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/biz/rental/plan/querySendOwnerPlanList")
    Observable<RetrofitResult<List<AssetPlanDetailModel>>> querySendOwnerPlanList(@Body JSONObject jsonObject);

    /**
     * 查询线索的出租结果
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/biz/rental/plan/quote/order/list")
    Observable<RetrofitResult<List<AssetPlanModel>>> queryAssetPlanList(@Body JSONObject jsonObject);

    /**
     * Fetches the store keeper list into KeeperListBean. Unlike the renewal-contract paths above,
     * this call and getPCStoreList target the yzo2o-superstore-web-restful service under
     * yz-radar/. They still send the same Domain-Name header as the rest of the interface, so they
     * go through the same host selection as the other calls here.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-web-restful/pc/store/v1/getPCStoreKeeperList")
    Observable<RetrofitResult<KeeperListBean>> getPCStoreKeeperList(@Body JSONObject jsonObject);

    /**
     * Fetches the store list into StoreListBean from the same superstore service as
     * getPCStoreKeeperList. The two calls are independent, and nothing here requires one before
     * the other. Any link between a chosen store and its keepers is carried only by what the
     * caller puts into each request body.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-web-restful/pc/store/v1/getPCStoreList")
    Observable<RetrofitResult<StoreListBean>> getPCStoreList(@Body JSONObject jsonObject);
}
