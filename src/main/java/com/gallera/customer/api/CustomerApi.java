package com.gallera.customer.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.customer.bean.AddressValidListNewData;
import com.gallera.housekeeperrent.bean.CustomerToolBean;
import com.gallera.customer.bean.HireContractList;
import com.gallera.customer.bean.MaintainFindAppointmentTime;
import com.gallera.customer.bean.MaintenanceProjectsData;
import com.gallera.customer.bean.OrderDetailsListCheckData;
import com.gallera.customer.bean.RenterBean;
import com.gallera.customer.bean.SpaceListData;
import com.gallera.customer.bean.TagTagsData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 我的客户
 */
public interface CustomerApi {
    /**
     * 获取客户工具箱
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/zo/getToolbox")
    Observable<RetrofitResult<CustomerToolBean>> getCustomerTool(@Body JSONObject params);


    /**
     * 获取合同List
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/tenancyOwner/query/getHireContractCodeListByCuid")
    Observable<RetrofitResult<HireContractList>> getHireContractCodeListByCuid(@Body JSONObject params);


    /**
     * 维修下单，查询预约时间
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/maintain/api/findAppointmentTime")
    Observable<RetrofitResult<MaintainFindAppointmentTime>> maintainFindAppointmentTime(@Body JSONObject params);


    /**
     * 维修下单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/maintain/order/create")
    Observable<RetrofitResult<Object>> maintainOrderCreate(@Body JSONObject params);

    /**
     * 下单后，查询订单的是否存在
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/order/details/list/check")
    Observable<RetrofitResult<OrderDetailsListCheckData>> orderDetailsListCheck(@Body JSONObject params);


    /**
     * 我的客户 - 租房 - 租客分页列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("tenancy/zo/renter/page")
    Observable<RetrofitResult<RenterBean>> getRenterData(@Body JSONObject params);


    /**
     * 客户地址列表查询
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/address/valid-list-new")
    Observable<RetrofitResult<AddressValidListNewData>> addressValidListNew(@Body JSONObject params);


    /**
     * 物品分类服务项目
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/goods/category-goods")
    Observable<RetrofitResult<List<MaintenanceProjectsData>>> categoryGoods(@Body JSONObject params);


    /**
     * 用于获取物品标签，故障标签,服务项目
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/tag/tags")
    Observable<RetrofitResult<List<TagTagsData>>> tagTags(@Body JSONObject params);


    /**
     * 物品分区
     */
    @Headers("Domain-Name: zaldevex")
    @POST("swxApi/space/list")
    Observable<RetrofitResult<List<SpaceListData>>> spaceList(@Body JSONObject params);
}
