/*
 * Declares the Retrofit endpoints for backlog statistics, the backlog calendar, dispose-init data
 * and saving a handling result. Each one is a POST whose body is serialized from its argument and
 * whose reply comes wrapped in RetrofitResult as an RxJava Observable; all four send the same
 * Domain-Name header value.
 */
package com.gallera.main.agentnew.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Param;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraBacklogStatisticsV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BacklogApi {
    /**
     * Statistics and dispose-init take a raw JSONObject, so callers pick the keys; the calendar
     * and save calls take typed beans.
     */
    @POST("zyuOrganizationApi/businessStandardization/backlogStatistics/v2")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ZraBacklogStatisticsV1Bean>>> GetBacklogStatisticsV1(@Body JSONObject zraBacklogStatisticsV1Param);

    @POST("zyuOrganizationApi/businessStandardization/backlogCalendar/v2")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraBacklogCalendarV1Bean>> GetBacklogCalendarV1(@Body ZraBacklogCalendarV1Param zraBacklogCalendarV1Param);


    @POST("zyuOrganizationApi/businessStandardization/backlogDisposeInit/v1")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraBacklogDisposeInitV1Bean>> GetbacklogDisposeInitV1(@Body JSONObject zraBacklogDisposeInitV1Param);

    /**
     * The reply is a raw RetrofitResult with no payload type, so callers learn only whether the
     * call succeeded.
     */
    @POST("zyuOrganizationApi/superzo/saveBusinessHandleResult/v3")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> GetSaveBusinessHandleResultV1(@Body ZraSaveBusinessHandleResultV2 zraSaveBusinessHandleResultV2);
}
