/*
 * Retrofit annotations map each method to a POST path for duration bills, suppliers by city and
 * cost item, the keeper board and help info.
 */
package com.zaldevex.android.manager.maintenance.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.android.manager.bean.MaintenaceBoardBean;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;
import com.zaldevex.android.manager.bean.MaintenanceHelpBean;
import com.zaldevex.android.manager.bean.MaintenancePayCompanyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Endpoints for the maintenance billing screens. Each call posts a fastjson body and carries the
 * same Domain-Name header. Replies arrive wrapped in RetrofitResult inside the returned Observable type.
 */
public interface MaintenanceApi {

    /**
     * The body is an untyped JSONObject, so nothing here checks its field names; the reply's
     * RespsDTO type is what DurationBillAdapter binds.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("propApi/durationBillMobile/getDurationBillList")
    Observable<RetrofitResult<MaintenanceDurationListBean>> getDurationList(@Body JSONObject body);

    /**
     * Unlike the other calls, the payload is a list of suppliers.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("propApi/supplier/getByCityAndCostItem")
    Observable<RetrofitResult<List<MaintenancePayCompanyBean>>> getPayCompany(@Body JSONObject body);

    @Headers({"Domain-Name: zaldevex"})
    @POST("propApi/live/delivery/order/keeper/board")
    Observable<RetrofitResult<MaintenaceBoardBean>> getMaintenaceBoardData(@Body JSONObject body);

    @Headers({"Domain-Name: zaldevex"})
    @POST("propApi/live/help/info")
    Observable<RetrofitResult<MaintenanceHelpBean>> getHelpData(@Body JSONObject body);
}
