package com.calbero.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.calbero.model.BroadDetailInfoBean;
import com.calbero.model.BroadcastListModel;
import com.calbero.model.LiveCouponBean;
import com.calbero.model.MenusModel;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.calbero.model.MiniBroadDetailInfoListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for live broadcasts. Each posts a raw fastjson body and returns an Observable of
 * RetrofitResult. All methods carry the same Domain-Name header, so a new method needs it too to
 * stay consistent.
 */
public interface LiveService {


    /**
     * 直播列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/getBroadcastList")
    Observable<RetrofitResult<List<BroadcastListModel>>> getLiveList(@Body JSONObject requestObject);

    /**
     * 直播详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/getBroadDetailInfoById")
    Observable<RetrofitResult<BroadDetailInfoBean>> getLiveInfoDetail(@Body JSONObject requestObject);

    /**
     * 直播绑定商品列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/getBoutLiveProductList")
    Observable<RetrofitResult<List<LiveCouponBean>>> getCouponList(@Body JSONObject requestObject);

    /**
     * 推送校正商品
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/productUp")
    Observable<RetrofitResult<LiveCouponBean>> beenONCoupon(@Body JSONObject requestObject);


    /**
     * 推送校正商品
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/productUp")
    Observable<RetrofitResult<LiveCouponBean>> beenMiniONCoupon(@Body JSONObject requestObject);

    /**
     * 更新直播状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/updateStatus")
    Observable<RetrofitResult<Object>> updateStatus(@Body JSONObject requestObject);

    /**
     * 推送直播公告
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/pushAnnouncement")
    Observable<RetrofitResult<Object>> pushAnnouncement(@Body JSONObject requestObject);

    /**
     * 获取用户菜单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("sso/api/menus")
    Observable<RetrofitResult<List<MenusModel>>> getMenus(@Body JSONObject requestObject);

    /**
     * 新建编辑直播
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/edit")
    Observable<RetrofitResult> createEditLive(@Body JSONObject requestObject);


    /**
     * 删除直播
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/delBroad")
    Observable<RetrofitResult> deleteLive(@Body JSONObject requestObject);

    /**
     * 小程序直播删除
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/del")
    Observable<RetrofitResult> deleteMiniLive(@Body JSONObject requestObject);

    /**
     * 获取小程序直播详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/getEditInfo")
    Observable<RetrofitResult<MiniBroadDetailInfoBean>> getMiniLiveInfoDetail(@Body JSONObject requestObject);

    /**
     * 小程序直播列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/list")
    Observable<RetrofitResult<MiniBroadDetailInfoListBean>> getMiniLiveList(@Body JSONObject requestObject);

    /**
     * 小程序直播商品列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/platform/config/getBoutLiveProductList")
    Observable<RetrofitResult<List<LiveCouponBean>>> getMiniCouponList(@Body JSONObject requestObject);

    /**
     * 结束直播
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cygnus/anchor/bout/finishZoLiving")
    Observable<RetrofitResult> finishLiveZo(@Body JSONObject requestObject);
}
