/*
 * Declares the OKR endpoints as RxJava Observables, each wrapping its payload in RetrofitResult,
 * and Retrofit sends a request only when the Observable is subscribed. Most bodies are fastjson
 * JSONObjects built by callers, while some take typed param beans or lists that Retrofit's
 * converter serializes. Paths begin with a slash, so Retrofit resolves them against the host of
 * the base URL and drops any path the base URL has. Several endpoints come in pairs where the
 * Trial path matches the draft note on saveFormulateOTrial and the other path matches the save
 * note on saveFormulateOTrialAndGoal.
 */
package com.gallera.okr.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.okr.bean.AllocateOByOrgBean;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.bean.ConfirmOkrBean;
import com.gallera.okr.bean.DistributeTargetBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.GetKiListParam;
import com.gallera.okr.bean.GetSetKrBean;
import com.gallera.okr.bean.IdChangeBean;
import com.gallera.okr.bean.IdChangeParam;
import com.gallera.okr.bean.IndexChangedBean;
import com.gallera.okr.bean.KrReqBean;
import com.gallera.okr.bean.KrTabBean;
import com.gallera.okr.bean.MakeKiBean;
import com.gallera.okr.bean.MyOkrBean;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.bean.MyOkrParam;
import com.gallera.okr.bean.OkrBottomBtnBean;
import com.gallera.okr.bean.OrganBean;
import com.gallera.okr.bean.SaveKiBean;
import com.gallera.okr.bean.SaveKiParam;
import com.gallera.okr.bean.ShowbackDialogBean;
import com.gallera.okr.bean.SplitKrBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.gallera.okr.bean.TipsBean;
import com.gallera.okr.bean.VerificationOMapBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the OKR service. Every method is a POST with a body and the same
 * "Domain-Name: zaldevex" header. The order of the two annotations makes no difference, so new
 * methods may use either.
 */
public interface OkrApi {

    /**
     * Posts to myOkr and returns a single MyOkrFBean, while getOkrData posts to myOkrV2 and
     * returns a list of the same bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/myOkr")
    Observable<RetrofitResult<MyOkrFBean>> getData(@Body JSONObject jsonObject);

    /**
     * The payload type is Object here and in several save and cache calls, so only RetrofitResult
     * itself is typed.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/allocate")
    Observable<RetrofitResult<Object>> distributeO(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/bottomButton")
    Observable<RetrofitResult<OkrBottomBtnBean>> getBottomBtn(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/organization")
    Observable<RetrofitResult<OrganBean>> getOrgan(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/confirm")
    Observable<RetrofitResult<ConfirmOkrBean>> confirmOkr(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/queryAllocate")
    Observable<RetrofitResult<DistributeTargetBean>> getDistributeOData(@Body JSONObject jsonObject);


    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/setCare")
    Observable<RetrofitResult<Object>> setFollow(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/view")
    Observable<RetrofitResult<GetSetKrBean>> getSetKr(@Body JSONObject jsonObject);

    /**
     * saveVerificationdata and getVerificationData are the only calls under imitate rather than
     * okr. They store with save and read back a VerificationOMapBean with load.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/imitate/save")
    Observable<RetrofitResult<Object>> saveVerificationdata(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/imitate/load")
    Observable<RetrofitResult<VerificationOMapBean>> getVerificationData(@Body JSONObject jsonObject);

    /**
     * This is one of the few endpoints whose body is a typed bean, IdChangeParam, rather than a
     * JSONObject.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/query/job")
    Observable<RetrofitResult<IdChangeBean>> getIdChangeData(@Body IdChangeParam jsonObject);

    /**
     * Returns a plain string-to-string map rather than a bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formula/getFormulaMap")
    Observable<RetrofitResult<HashMap<String,String>>>  getFormulamap(@Body JSONObject jsonObject);

    /**
     * Posts to queryConfirm and returns an IndexChangedBean, whereas confirmOkr posts to confirm.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/queryConfirm")
    Observable<RetrofitResult<IndexChangedBean>> checkIndexChange(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/myOkrV2")
    Observable<RetrofitResult<List<MyOkrFBean>>> getOkrData(@Body JSONObject jsonObject);

    /**
     * saveOkrData, cacheOkrData and showHomepageBackDialog all post the same list of MyOkrFBean,
     * to the allDimension save, cache and check paths. Only the check returns a
     * ShowbackDialogBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/allDimension/save")
    Observable<RetrofitResult<Object>> saveOkrData(@Body List<MyOkrFBean> lists);

    /**
     * Unlike saveOkrData, this takes a JSONObject and posts to all/save rather than
     * allDimension/save.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/all/save")
    Observable<RetrofitResult<Object>> saveCurrentDimension(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/allDimension/check")
    Observable<RetrofitResult<ShowbackDialogBean>> showHomepageBackDialog(@Body List<MyOkrFBean> myOkrFBeanList);

    /**
     * savekrData, cachekrData and showKrBackDialog mirror the three allDimension calls but take a
     * list of GetSetKrBean, the type getkrData returns.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/allSave")
    Observable<RetrofitResult<Object>> savekrData(@Body List<GetSetKrBean> getSetKrBeans);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/cacheSave")
    Observable<RetrofitResult<Object>> cachekrData(@Body List<GetSetKrBean> getSetKrBeans);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/allDimension/cache")
    Observable<RetrofitResult<Object>> cacheOkrData(@Body List<MyOkrFBean> lists);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/checkCache")
    Observable<RetrofitResult<ShowbackDialogBean>> showKrBackDialog(@Body List<GetSetKrBean> lists);

    /**
     * Posts a list of KrReqBean and returns a list of GetSetKrBean, the same type the kr save,
     * cache and check calls send.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/formulate/kr/allView")
    Observable<RetrofitResult<List<GetSetKrBean>>> getkrData(@Body List<KrReqBean> krReqBeans);

    /**
     * Takes a typed MyOkrParam and returns MyOkrBean, not the MyOkrFBean that the myOkr calls use.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/navigate/init")
    Observable<RetrofitResult<MyOkrBean>> getOkrInitData(@Body MyOkrParam myOkrParam);

    /**
     * allocateOByOrg and allocateOrg post to the same path and differ only in the bean the
     * response is read into, AllocateOByOrgBean or AllocateOrgBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/o/allocateOByOrg")
    Observable<RetrofitResult<AllocateOByOrgBean>> allocateOByOrg(@Body JSONObject body);


    @POST("/bus-mid-okr/okr/zaldevex/yj/o/allocateOByOrg")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<AllocateOrgBean>> allocateOrg(@Body JSONObject jsonObject);

    /**
     * getSplitKrByProduct, getSetOData and getSplitKrByOrg all read their response into
     * FormulaMapBean.
     */
    @POST("/bus-mid-okr/okr/zaldevex/yj/selectFormulateKRTrial")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<FormulaMapBean>> getSplitKrByProduct(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/selectFormulateOTrial")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<FormulaMapBean>> getSetOData(@Body JSONObject jsonObject);

    /**
     * draftAchievement and storeAchievement are a Trial and Goal pair on saveSplitOByOrg, and both
     * return SplitKrResultBean.
     */
    @POST("/bus-mid-okr/okr/zaldevex/yj/o/saveSplitOByOrgTrial")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SplitKrResultBean>> draftAchievement(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/o/saveSplitOByOrgGoal")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SplitKrResultBean>> storeAchievement(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/init")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SplitKrBean>> getMakeKrInit(@Body JSONObject jsonObject);

    /**
     * storeMakeKr and draftMakeKr pair saveKr with saveKrTrial, and storeSplitKr and draftSplitKr
     * do the same under kr/split.
     */
    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/saveKr")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SplitKrResultBean>> storeMakeKr(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/saveKrTrial")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SplitKrResultBean>> draftMakeKr(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/formulate/kr/tab")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<KrTabBean>> getKrTab(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/formula/reviseTarget/save")
    Observable<RetrofitResult<Object>> reviseTargetSave(@Body JSONObject jsonObject);

    /**
     * getKiListBean and saveKi take typed beans, GetKiListParam and SaveKiParam, instead of a
     * JSONObject.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/ki/init")
    Observable<RetrofitResult<MakeKiBean>> getKiListBean(@Body GetKiListParam jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/ki/saveOrUpdate")
    Observable<RetrofitResult<SaveKiBean>> saveKi(@Body SaveKiParam param);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/allocateKrByOrg")
    Observable<RetrofitResult<FormulaMapBean>> getSplitKrByOrg(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/split/saveKr")
    Observable<RetrofitResult<SplitKrResultBean>> storeSplitKr(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/kr/split/saveKrTrial")
    Observable<RetrofitResult<SplitKrResultBean>> draftSplitKr(@Body JSONObject jsonObject);

    /**
     * This shares its path with saveFormulateOTrial, and storeInfoAllocateOByOrg shares one with
     * saveFormulateOTrialAndGoal. Each pair differs only in response type: SplitKrResultBean here
     * and TipsBean there.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/saveFormulateOTrial")
    Observable<RetrofitResult<SplitKrResultBean>> draftInfoAllocateOByOrg(@Body JSONObject jsonObject);

    @Headers("Domain-Name: zaldevex")
    @POST("/bus-mid-okr/okr/zaldevex/yj/saveFormulateOTrialAndGoal")
    Observable<RetrofitResult<SplitKrResultBean>> storeInfoAllocateOByOrg(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/saveFormulateOTrial")// 草稿
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<TipsBean>> saveFormulateOTrial(@Body JSONObject jsonObject);

    @POST("/bus-mid-okr/okr/zaldevex/yj/saveFormulateOTrialAndGoal")// 保存
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<TipsBean>> saveFormulateOTrialAndGoal(@Body JSONObject jsonObject);



}
