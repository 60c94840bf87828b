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

import io.a.ab;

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
    ab<RetrofitResult<List<CustomerInfoBean>>> getCustomerList(@Body JSONObject object);

    /**
     * 获取客户详情数据
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/info")
    ab<RetrofitResult<CustomerDetailInfoBean>> getCustomerInfo(@Body JSONObject object);

    /**
     * 获取客户工单
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/order")
    ab<RetrofitResult<CustomerOrderBean>> getCustomerOrder(@Body JSONObject object);

    /**
     * 判断客户是否为被占用/跟进中
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/checkConflict")
    ab<RetrofitResult<CustomerConflictBean>> checkConfict(@Body JSONObject object);

    /**
     * 客户搜索
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/search")
    ab<RetrofitResult<SearchCustomerListBean>> searchCustomer(@Body JSONObject object);

    /**
     * 工作台客户搜索
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/search")
    ab<RetrofitResult<CustomerOrderBean>> searchStoreCustomer(@Body JSONObject object);

    /**
     * 创建线下客户
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/create")
    ab<RetrofitResult<CustomerCreateResultBean>> createCustomer(@Body JSONObject object);

    /**
     * 更新客户基本信息
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/update/baseinfo")
    ab<RetrofitResult> updateCustomer(@Body JSONObject object);

    /**
     * 获取客户状态和到访状态
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/dict")
    ab<RetrofitResult<StoreCustomerFiltrateBean>> getCustomerStatusAndArrivalStatus(@Body JSONObject object);

    /**
     * 客户到访记录
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/arrivalRecordList")
    ab<RetrofitResult<ResponseVisitRecordList>> getVisitRecordList(@Body JSONObject object);

    /**
     * 创建到访
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/create")
    ab<RetrofitResult<CustomerCreateResultBean>> createArrivalRecord(@Body JSONObject object);

    /**
     * 获取门店的服务需求
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/query/serviceRequirement")
    ab<RetrofitResult<List<StoreRequirementButton>>> queryServiceRequirement(@Body JSONObject object);

    /**
     *约访客户 根据客户id查询跟进记录列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/followRecordList")
    ab<RetrofitResult<FollowRecordList>> getFollowRecordList(@Body JSONObject object);

    /**
     * appoint/lastAppoint
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/appoint/lastAppoint")
    ab<RetrofitResult<LastFollowRecordBean>> getLastAppoint(@Body JSONObject object);

    /**
     * 领取客户
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/beginReceive")
    ab<RetrofitResult> beginReceive(@Body JSONObject object);


    /**
     * 到访领取
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/visitReceive")
    ab<RetrofitResult> visitReceive(@Body JSONObject object);

    /**
     * 结束领取
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/endReceive")
    ab<RetrofitResult> endReceive(@Body JSONObject object);

    /**
     * 领取客户相关列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/receiveList")
    ab<RetrofitResult<StoreReceiveListBean>> receiveList(@Body JSONObject object);

    /**
     * 获取领取列表悬浮窗
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/receive/receiveFloating")
    ab<RetrofitResult<StoreFloatBean>> receiveFloating(@Body JSONObject object);

    /**
     * 查看领取记录
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/follow/receiveInfo")
    ab<RetrofitResult<StoreReceiveListBean.VisitRecord>> receiveInfo(@Body JSONObject object);

    /**
     * 重新发起派单--查询派单列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/redeployOrder")
    ab<RetrofitResult<ResponseRedeployOrder>> redeployOrder(@Body JSONObject object);

    /**
     * 获取员工列表
     *
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/employee/list")
    ab<RetrofitResult<StoreAllEmployeeBean>> getStoreAllEmployee(@Body JSONObject object);

    /**
     * 获取门店统计数据
     *
     * @param object 请求参数
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/statistic/result")
    ab<RetrofitResult<StoreDataBean>> getStoreData(@Body JSONObject object);

    /**
     * 获取X号
     *
     * @param object 请求参数
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/abnum/v1/getXNum")
    ab<RetrofitResult<ResponseXNum>> getXNum(@Body JSONObject object);

    /**
     * 一键拨打(来电提示)
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/abnum/v1/call/tips")
    ab<RetrofitResult<ResponseCallTips>> callTips();

    /**
     * 查询客户约访信息
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/customer/queryAppoint")
    ab<RetrofitResult<CustomerAppointBean>> queryCustomerAppoint(@Body JSONObject object);

    /**
     * 创建门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/create")
    ab<RetrofitResult<CustomerCreateResultBean>> createServiceOrder(@Body JSONObject object);

    /**
     * 删除门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/delete")
    ab<RetrofitResult> deleteOrder(@Body JSONObject object);

    /**
     * 查询服务工单信息（编辑前）
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/detail")
    ab<RetrofitResult<StoreServiceOrderInfoBean>> queryServiceOrder(@Body JSONObject object);

    /**
     * 编辑门店工单
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/edit")
    ab<RetrofitResult> updateServiceOrder(@Body JSONObject object);

    /**
     * 修改约访信息
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/appoint/update")
    ab<RetrofitResult<CustomerCreateResultBean>> updateAppoint(@Body JSONObject object);

    /**
     * 服务首页
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/portal")
    ab<RetrofitResult<StoreHomeBean>> getHomeData(@Body JSONObject object);

    /**
     * 门店工单列表
     * @param object
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/yzo2o-superstore-zo-restful/orderStore/list")
    ab<RetrofitResult<ResponseServiceOrderList>> getServiceOrderList(@Body JSONObject object);
}
