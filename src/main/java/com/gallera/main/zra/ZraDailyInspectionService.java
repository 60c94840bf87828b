/*
 * Declares Retrofit endpoints for daily quality inspection. Each method POSTs its body to a path
 * under one shared prefix and returns an RxJava Observable of the response wrapped in
 * RetrofitResult. Every request carries the same Domain-Name header. Most calls send a free-form
 * fastjson JSONObject, while the floor-choice and check-info saves take typed parameter objects.
 */
package com.gallera.main.zra;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.ZraDailyInspectionCardBean;
import com.gallera.main.model.ZraDailyInspectionFindZosOnWatchBean;
import com.gallera.main.model.ZraDailyInspectionFloorDetailInfoData;
import com.gallera.main.model.ZraDailyInspectionGetFloorByProFidBean;
import com.gallera.main.model.ZraDailyInspectionListEnumBean;
import com.gallera.main.model.ZraDailyInspectionSaveCheckInfoParam;
import com.gallera.main.model.ZraDailyInspectionSaveFloorChooseParam;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ZraDailyInspectionService {
    /**
     * Retrofit builds and sends the request only when the Observable is subscribed, so calling
     * this method alone sends nothing; the same holds for every endpoint here.
     */
    @POST("zyuOrganizationApi/superZo/quality/qualityOrderList")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraDailyInspectionCardBean>> getQualityOrderList(@Body JSONObject object);

    @POST("zyuOrganizationApi/superZo/quality/findZosOnWatch")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ZraDailyInspectionFindZosOnWatchBean>>> getFindZosOnWatch(@Body JSONObject object);


    /**
     * List payload: the response data is deserialized into a list of standard info items.
     */
    @POST("zyuOrganizationApi/superZo/quality/standardInfo")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ZraDailyInspectionStandardInfoData>>> getStandardInfo(@Body JSONObject object);

    /**
     * Declared with a raw RetrofitResult, so callers get only the wrapper with no typed data
     * payload; the three save and end calls below work the same way.
     */
    @POST("zyuOrganizationApi/superZo/quality/distributeOrder")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getDistributeOrder(@Body JSONObject object);

    @POST("zyuOrganizationApi/superZo/quality/floorDetailInfo")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraDailyInspectionFloorDetailInfoData>> getFloorDetailInfo(@Body JSONObject object);

    @POST("zyuOrganizationApi/superZo/quality/getQualityCondition")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraDailyInspectionListEnumBean>> getQualityCondition(@Body JSONObject object);

    @POST("zyuOrganizationApi/superZo/quality/getFloorByProFid")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraDailyInspectionGetFloorByProFidBean>> getFloorByProFid(@Body JSONObject object);

    /**
     * The body is a typed parameter object, serialized by the Retrofit instance's converter rather
     * than passed as a JSONObject.
     */
    @POST("zyuOrganizationApi/superZo/quality/saveFloorChoose")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getSaveFloorChoose(@Body ZraDailyInspectionSaveFloorChooseParam param);

    @POST("zyuOrganizationApi/superZo/quality/saveCheckInfo")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getSaveCheckInfo(@Body ZraDailyInspectionSaveCheckInfoParam param);

    @POST("zyuOrganizationApi/superZo/quality/endCheckInfo")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getEndCheckInfo(@Body JSONObject object);
}
