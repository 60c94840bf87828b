package com.gallera.housekeeperstore.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreDataBean;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.StoreServiceOrderInfoBean;
import com.gallera.housekeeperstore.bean.customer.CustomerAppointBean;
import com.gallera.housekeeperstore.bean.customer.CustomerConflictBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.customer.CustomerInfoBean;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.bean.customer.FollowRecordList;
import com.gallera.housekeeperstore.bean.customer.LastFollowRecordBean;
import com.gallera.housekeeperstore.bean.customer.ResponseCallTips;
import com.gallera.housekeeperstore.bean.customer.ResponseRedeployOrder;
import com.gallera.housekeeperstore.bean.customer.ResponseServiceOrderList;
import com.gallera.housekeeperstore.bean.customer.ResponseVisitRecordList;
import com.gallera.housekeeperstore.bean.customer.ResponseXNum;
import com.gallera.housekeeperstore.bean.customer.SearchCustomerListBean;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 管家客户相关Api
 */
public interface StoreCustomerApi {

    /**
     * 获取客户列表数据
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/query/list")
    Observable<RetrofitResult<List<CustomerInfoBean>>> getCustomerList(@Body JSONObject object);

    /**
     * 获取客户详情数据
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/info")
    Observable<RetrofitResult<CustomerDetailInfoBean>> getCustomerInfo(@Body JSONObject object);

    /**
     * 获取客户工单
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/order")
    Observable<RetrofitResult<CustomerOrderBean>> getCustomerOrder(@Body JSONObject object);

    /**
     * 判断客户是否为被占用/跟进中
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/checkConflict")
    Observable<RetrofitResult<CustomerConflictBean>> checkConfict(@Body JSONObject object);

    /**
     * 客户搜索
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/search")
    Observable<RetrofitResult<SearchCustomerListBean>> searchCustomer(@Body JSONObject object);

    /**
     * 工作台客户搜索
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/search")
    Observable<RetrofitResult<CustomerOrderBean>> searchStoreCustomer(@Body JSONObject object);

    /**
     * 创建线下客户
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/create")
    Observable<RetrofitResult<CustomerCreateResultBean>> createCustomer(@Body JSONObject object);

    /**
     * 更新客户基本信息
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/update/baseinfo")
    Observable<RetrofitResult> updateCustomer(@Body JSONObject object);

    /**
     * 获取客户状态和到访状态
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/dict")
    Observable<RetrofitResult<StoreCustomerFiltrateBean>> getCustomerStatusAndArrivalStatus(@Body JSONObject object);

    /**
     * 客户到访记录
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/arrivalRecordList")
    Observable<RetrofitResult<ResponseVisitRecordList>> getVisitRecordList(@Body JSONObject object);

    /**
     * 创建到访
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/create")
    Observable<RetrofitResult<CustomerCreateResultBean>> createArrivalRecord(@Body JSONObject object);

    /**
     * 获取门店的服务需求
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/query/serviceRequirement")
    Observable<RetrofitResult<List<StoreRequirementButton>>> queryServiceRequirement(@Body JSONObject object);

    /**
     *约访客户 根据客户id查询跟进记录列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/followRecordList")
    Observable<RetrofitResult<FollowRecordList>> getFollowRecordList(@Body JSONObject object);

    /**
     * appoint/lastAppoint
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/appoint/lastAppoint")
    Observable<RetrofitResult<LastFollowRecordBean>> getLastAppoint(@Body JSONObject object);

    /**
     * 领取客户
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/beginReceive")
    Observable<RetrofitResult> beginReceive(@Body JSONObject object);


    /**
     * 到访领取
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/visitReceive")
    Observable<RetrofitResult> visitReceive(@Body JSONObject object);

    /**
     * 结束领取
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/endReceive")
    Observable<RetrofitResult> endReceive(@Body JSONObject object);

    /**
     * 领取客户相关列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/receiveList")
    Observable<RetrofitResult<StoreReceiveListBean>> receiveList(@Body JSONObject object);

    /**
     * 获取领取列表悬浮窗
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/receiveFloating")
    Observable<RetrofitResult<StoreFloatBean>> receiveFloating(@Body JSONObject object);

    /**
     * 查看领取记录
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/receiveInfo")
    Observable<RetrofitResult<StoreReceiveListBean.VisitRecord>> receiveInfo(@Body JSONObject object);

    /**
     * 重新发起派单--查询派单列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/redeployOrder")
    Observable<RetrofitResult<ResponseRedeployOrder>> redeployOrder(@Body JSONObject object);

    /**
     * 获取员工列表
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/employee/list")
    Observable<RetrofitResult<StoreAllEmployeeBean>> getStoreAllEmployee(@Body JSONObject object);

    /**
     * 获取门店统计数据
     *
     * @param object 请求参数
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/statistic/result")
    Observable<RetrofitResult<StoreDataBean>> getStoreData(@Body JSONObject object);

    /**
     * 获取X号
     *
     * @param object 请求参数
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/abnum/v1/getXNum")
    Observable<RetrofitResult<ResponseXNum>> getXNum(@Body JSONObject object);

    /**
     * 一键拨打(来电提示)
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/abnum/v1/call/tips")
    Observable<RetrofitResult<ResponseCallTips>> callTips();

    /**
     * 查询客户约访信息
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/queryAppoint")
    Observable<RetrofitResult<CustomerAppointBean>> queryCustomerAppoint(@Body JSONObject object);

    /**
     * 创建门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/create")
    Observable<RetrofitResult<CustomerCreateResultBean>> createServiceOrder(@Body JSONObject object);

    /**
     * 删除门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/delete")
    Observable<RetrofitResult> deleteOrder(@Body JSONObject object);

    /**
     * 查询服务工单信息（编辑前）
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/detail")
    Observable<RetrofitResult<StoreServiceOrderInfoBean>> queryServiceOrder(@Body JSONObject object);

    /**
     * 编辑门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/edit")
    Observable<RetrofitResult> updateServiceOrder(@Body JSONObject object);

    /**
     * 修改约访信息
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/appoint/update")
    Observable<RetrofitResult<CustomerCreateResultBean>> updateAppoint(@Body JSONObject object);

    /**
     * 服务首页
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/portal")
    Observable<RetrofitResult<StoreHomeBean>> getHomeData(@Body JSONObject object);

    /**
     * 门店工单列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/list")
    Observable<RetrofitResult<ResponseServiceOrderList>> getServiceOrderList(@Body JSONObject object);
}
