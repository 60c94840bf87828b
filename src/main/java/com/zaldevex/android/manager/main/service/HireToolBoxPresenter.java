/*
 * Fetches the tool-box screen's data from gateway endpoints and pushes each result to a
 * ServiceContract view. getData loads the menus and community news, the village calls load market
 * coverage bars and price-trend lines, and getIconQuestionData loads a rule dialog for one
 * question icon type. Each request posts a JSONObject through GateWayService and handles the
 * parsed reply in an anonymous callback. Callbacks read the view and the chart collections through
 * static accessors that route every read through TraceAspect around advice and a matching closure
 * class. getIconQuestionData and start reach their bodies the same way. The village and parent ids
 * must be set before the requests that send them.
 */
package com.zaldevex.android.manager.main.service;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;
import com.gallera.housekeeperownerreport.model.QuestionIconModel;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.ToolBoxModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * Holds two pairs of chart state: a type list plus a type-to-companies map for coverage bars, and
 * the same pair for price trends. Callbacks refill both pairs on a successful reply.
 */
public class HireToolBoxPresenter implements ServiceContract.ServiceContractPresenter {
    /**
     * Used as the request context for every gateway call and passed to each ContextCallback.
     */
    private Context context;
    /**
     * Static join point descriptions such as this one are set once by initJoinPoints at class load
     * and shared by all instances.
     */
    private static JoinPoint.StaticPart iconQuestionPoint = null;
    /**
     * Maps each product type to its company list from coverage replies. Entries are replaced by
     * key, but the map is not cleared, so it can hold types from an earlier reply while
     * productTypes names only the current ones.
     */
    private HashMap<String, List<MarketCoverageAmountModel.ProductListBean.CompanyListBean>> productCompanyMap = new HashMap();
    /**
     * Product types in reply order, cleared and refilled by each coverage reply that reaches the
     * loop.
     */
    private List<String> productTypes = new ArrayList();
    private static JoinPoint.StaticPart productCompanyMapPoint = null;
    private static JoinPoint.StaticPart productTypesPoint = null;
    private static JoinPoint.StaticPart startPoint = null;
    /**
     * Same role as productCompanyMap, filled from price-trend replies; it is also not cleared
     * between replies.
     */
    private HashMap<String, List<PriceTrendModel.CompanyListBean>> trendCompanyMap = new HashMap();
    /**
     * Price-trend product types in reply order, cleared only when a reply is non-null and
     * non-empty.
     */
    private List<String> trendTypes = new ArrayList();
    private static JoinPoint.StaticPart trendCompanyMapPoint = null;
    private static JoinPoint.StaticPart trendTypesPoint = null;
    static JoinPoint.StaticPart viewPoint = null;
    /**
     * Stored after checkNotNull in the constructor and not reassigned in this class; callbacks
     * still test it for null through accessView.
     */
    private ServiceContract.ServiceContractView view;

    /**
     * Sent as resblockId by getMarketCoverageAmount and as villageId by getPriceTrend; it stays
     * null until setVillageId is called.
     */
    private String villageId;
    /**
     * Optional menu parent id; when it is empty, loadToolBoxMenus sends a fixed default instead.
     */
    private String parentId;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        // The Factory ties each static part to this source file name and class. makeMethodSig
        // takes, in order, the modifiers, method name, declaring type, parameter types, parameter
        // names, exception types and return type.
        org.aspectj.runtime.reflect.Factory localJoinPointFactory = new org.aspectj.runtime.reflect.Factory("HireToolBoxPresenter.java", HireToolBoxPresenter.class);
        iconQuestionPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "getIconQuestionData", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "java.lang.String", "type", "", "void"), 179);
        startPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "start", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "", "", "", "void"), 212);
        // This line and the next four describe static one-argument accessors that take the
        // presenter and return the view, a list or a map.
        viewPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "x0", "", "com.zaldevex.android.manager.main.service.HireToolBoxContract$View"), 27);
        productTypesPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "x0", "", "java.util.List"), 27);
        productCompanyMapPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "x0", "", "java.util.HashMap"), 27);
        trendTypesPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "x0", "", "java.util.List"), 27);
        trendCompanyMapPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "com.zaldevex.android.manager.main.service.HireToolBoxPresenter", "x0", "", "java.util.HashMap"), 27);
    }

    /**
     * Field accessors used by the callbacks; each read goes through the trace aspect.
     */
    static ServiceContract.ServiceContractView accessView(HireToolBoxPresenter paramHireToolBoxPresenter)
    {
        // The join point has no this or target because the accessor is static; the presenter is
        // its only argument. State is [presenter, join point], the order ViewClosure.run reads.
        // Whatever the advice returns, normally getView's result once it proceeds, is cast to the
        // view type.
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(viewPoint, null, null, paramHireToolBoxPresenter);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramHireToolBoxPresenter, localJoinPoint };
            return (ServiceContract.ServiceContractView) localTraceAspect.around(new ViewClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // around declares Throwable; rethrow passes it on unwrapped, so callers see the
            // original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * The plain field read that the advice reaches through ViewClosure; it does not consult the
     * join point.
     */
    static final ServiceContract.ServiceContractView getView(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint)
    {
        return paramHireToolBoxPresenter.view;
    }

    /**
     * Same pattern as accessView, with ProductTypesClosure proceeding into getProductTypes.
     */
    static List accessProductTypes(HireToolBoxPresenter paramHireToolBoxPresenter)
    {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(productTypesPoint, null, null, paramHireToolBoxPresenter);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramHireToolBoxPresenter, localJoinPoint };
            return (List) localTraceAspect.around(new ProductTypesClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern, with ProductCompanyMapClosure proceeding into getProductCompanyMap.
     */
    static HashMap accessProductCompanyMap(HireToolBoxPresenter paramHireToolBoxPresenter)
    {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(productCompanyMapPoint, null, null, paramHireToolBoxPresenter);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramHireToolBoxPresenter, localJoinPoint };
            return (HashMap) localTraceAspect.around(new ProductCompanyMapClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field itself, not a copy, so callbacks that clear or add through the accessor
     * change presenter state directly.
     */
    static final List getProductTypes(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint)
    {
        return paramHireToolBoxPresenter.productTypes;
    }

    /**
     * Also returns the field itself; put calls made through accessProductCompanyMap write into the
     * presenter's own map.
     */
    static final HashMap getProductCompanyMap(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint)
    {
        return paramHireToolBoxPresenter.productCompanyMap;
    }

    /**
     * Same pattern, with TrendTypesClosure proceeding into getTrendTypes.
     */
    static List accessTrendTypes(HireToolBoxPresenter paramHireToolBoxPresenter)
    {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(trendTypesPoint, null, null, paramHireToolBoxPresenter);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramHireToolBoxPresenter, localJoinPoint };
            return (List) localTraceAspect.around(new TrendTypesClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern, with TrendCompanyMapClosure proceeding into getTrendCompanyMap.
     */
    static HashMap accessTrendCompanyMap(HireToolBoxPresenter paramHireToolBoxPresenter)
    {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(trendCompanyMapPoint, null, null, paramHireToolBoxPresenter);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramHireToolBoxPresenter, localJoinPoint };
            return (HashMap) localTraceAspect.around(new TrendCompanyMapClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field list that getPriceTrend's callback clears and adds to.
     */
    static final List getTrendTypes(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint)
    {
        return paramHireToolBoxPresenter.trendTypes;
    }

    /**
     * Returns the field map that getPriceTrend's callback puts into.
     */
    static final HashMap getTrendCompanyMap(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint)
    {
        return paramHireToolBoxPresenter.trendCompanyMap;
    }

    /**
     * Both arguments pass through HousekeeperUtils.checkNotNull before they are stored.
     */
    public HireToolBoxPresenter(ServiceContract.ServiceContractView view, Context context) {
        this.view = HousekeeperUtils.checkNotNull(view);
        this.context = HousekeeperUtils.checkNotNull(context);
    }

    /**
     * Starts two independent requests; neither callback depends on the other, so menus and news
     * can be applied in either order.
     */
    public void getData() {
        loadToolBoxMenus();
        loadCommunityNews();
    }

    /**
     * Builds the menu query from UserPreferences values plus a fixed appCode and expandAll and
     * isDept both set to true.
     */
    private void loadToolBoxMenus() {
        JSONObject params = new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("deptCode", UserPreferences.getGroupCode());
        params.put("expandAll", Boolean.valueOf(true));
        params.put("isDept", Boolean.valueOf(true));
        params.put("cityCode", UserPreferences.getCityCode());
        // A parentId that HousekeeperUtils.isEmpty reports as empty falls back to the fixed id
        // below.
        if (HousekeeperUtils.isEmpty(parentId))
            params.put("parentId", "2086");
        else
            params.put("parentId", parentId);
        // ListJsonParser turns the reply into ToolBoxModel items before onSuccess runs.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "sso/api/menus", params, new ContextCallback<List<ToolBoxModel>>(context, new ListJsonParser(ToolBoxModel.class, new BiweeklyCleanResponseHandler())) {
            public void onSuccess(int statusCode, List<ToolBoxModel> response) {
                // The parent handler runs before any view update.
                super.onSuccess(statusCode, response);
                // Only the first top-level menu is shown. For example, a reply of three menus sets
                // the view to the childrenList of element 0 and drops the other two.
                if ((accessView(HireToolBoxPresenter.this) != null) && (!response.isEmpty()))
                    accessView(HireToolBoxPresenter.this).setToolBoxData(response.get(0).childrenList);
            }
        });
    }

    /**
     * 加载社区新闻
     */
    private void loadCommunityNews() {
        // The news query sends the user account as keeperId.
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());

        // Unlike the other requests, this one uses a ToastCallback, which is built with a parser
        // but no Context.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/getNews", params, new ToastCallback<CommunityNewsModel>(
                new ResponseParser2<>(CommunityNewsModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommunityNewsModel communityNewsModel) {
                super.onSuccess(code, communityNewsModel);
                if (accessView(HireToolBoxPresenter.this) != null && communityNewsModel != null) {
                    // An empty news list leaves the view as it was: neither the data nor the more
                    // link is set.
                    if (!communityNewsModel.getXinwen().isEmpty()) {
                        // More than two items shows the first two and the more link. For example,
                        // five items give items 0 and 1 with the link visible, while exactly two
                        // show both with the link gone.
                        if (communityNewsModel.getXinwen().size() > 2) {
                            List xinwens = new ArrayList<>();
                            xinwens.add(communityNewsModel.getXinwen().get(0));
                            xinwens.add(communityNewsModel.getXinwen().get(1));
                            accessView(HireToolBoxPresenter.this).setNewsMoreVisible(View.VISIBLE);
                            accessView(HireToolBoxPresenter.this).setNewsData(xinwens);
                        } else {
                            accessView(HireToolBoxPresenter.this).setNewsMoreVisible(View.GONE);
                            accessView(HireToolBoxPresenter.this).setNewsData(communityNewsModel.getXinwen());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (accessView(HireToolBoxPresenter.this) != null) {
                    accessView(HireToolBoxPresenter.this).setNewsMoreVisible(View.GONE);
                }
            }
        });
    }

    /**
     * villageId is sent under the key resblockId. The request is built at call time, so
     * setVillageId must come first.
     */
    public void getMarketCoverageAmount() {
        JSONObject params = new JSONObject();
        params.put("resblockId", this.villageId);
        GateWayService.requestGateWayService(this.context, ApiUrls.toreadUrl + ApiUrls.marketCoverageAmountPath, params, new ContextCallback<MarketCoverageAmountModel>(this.context, new ResponseParser2(MarketCoverageAmountModel.class, new BiweeklyCleanResponseHandler())) {
            public void onSuccess(int statusCode, MarketCoverageAmountModel response)
            {
                super.onSuccess(statusCode, response);
                // A null reply or null view skips the update. A non-null reply with an empty
                // product list still clears productTypes and sends an empty chart.
                if ((response != null) && (accessView(HireToolBoxPresenter.this) != null))
                {
                    List productLits = response.getProductList();
                    // Clearing the type list before the loop keeps it to this reply's types; the
                    // map is only overwritten key by key.
                    accessProductTypes(HireToolBoxPresenter.this).clear();
                    Iterator iterator = productLits.iterator();
                    while (iterator.hasNext()) {
                        MarketCoverageAmountModel.ProductListBean product = (MarketCoverageAmountModel.ProductListBean)iterator.next();
                        // A type repeated in the reply appears twice in the list, while the map
                        // keeps the later company list. For example, types [A, B, A] give the list
                        // [A, B, A] and map entry A for the third product.
                        accessProductCompanyMap(HireToolBoxPresenter.this).put(product.getProductType(), product.getCompanyList());
                        accessProductTypes(HireToolBoxPresenter.this).add(product.getProductType());
                    }
                    // Both collections go to the view in one call after the loop, so the chart is
                    // set once per reply.
                    accessView(HireToolBoxPresenter.this).setChartBarData(accessProductTypes(HireToolBoxPresenter.this), accessProductCompanyMap(HireToolBoxPresenter.this));
                }
            }
        });
    }

    /**
     * Sends villageId with the user's city code; the trend endpoint path comes from ApiUrls.
     */
    public void getPriceTrend() {
        JSONObject params = new JSONObject();
        params.put("villageId", this.villageId);
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(this.context, ApiUrls.toreadUrl + ApiUrls.priceTrendPath, params, new ContextCallback<List<PriceTrendModel>>(this.context, new ListJsonParser(PriceTrendModel.class, new BiweeklyCleanResponseHandler())) {
            public void onSuccess(int statusCode, List<PriceTrendModel> response)
            {
                super.onSuccess(statusCode, response);
                // An empty trend reply is skipped entirely, so the previous trend types and lines
                // stay. The coverage callback, by contrast, clears its list on an empty product
                // list.
                if ((response != null) && (accessView(HireToolBoxPresenter.this) != null) && (!response.isEmpty()))
                {
                    accessTrendTypes(HireToolBoxPresenter.this).clear();
                    // Duplicates behave as in the coverage loop: the list repeats the type and the
                    // map keeps the last company list.
                    for (PriceTrendModel priceTrend : response) {
                        accessTrendCompanyMap(HireToolBoxPresenter.this).put(priceTrend.getProductType(), priceTrend.getCompanyList());
                        accessTrendTypes(HireToolBoxPresenter.this).add(priceTrend.getProductType());
                    }
                    accessView(HireToolBoxPresenter.this).setChartLineData(accessTrendTypes(HireToolBoxPresenter.this), accessTrendCompanyMap(HireToolBoxPresenter.this));
                }
            }
        });
    }

    /**
     * The join point records this as both this and target, and type as its argument. State [this,
     * type, join point] is the order IconQuestionClosure.run unpacks before calling
     * requestIconQuestions.
     */
    public void getIconQuestionData(String type) {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(iconQuestionPoint, this, this, type);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = this;
            arrayOfObject[1] = type;
            arrayOfObject[2] = localJoinPoint;
            IconQuestionClosure iconQuestionClosure = new IconQuestionClosure(arrayOfObject);
            localTraceAspect.around(iconQuestionClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static body reached through IconQuestionClosure, so it takes the presenter explicitly and
     * reads its context from it.
     */
    static final void requestIconQuestions(HireToolBoxPresenter paramHireToolBoxPresenter, String type, JoinPoint paramJoinPoint) {
        JSONObject params = new JSONObject();
        params.put("type", type);

        GateWayService.requestGateWayService(paramHireToolBoxPresenter.context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/icon/list", params, new ContextCallback<List<QuestionIconModel>>(paramHireToolBoxPresenter.context, new ListJsonParser<QuestionIconModel>(QuestionIconModel.class, new BiweeklyCleanResponseHandler())) {
            public void onSuccess(int code, List<QuestionIconModel> questionIconModels) {
                super.onSuccess(code, questionIconModels);
                // A null or empty list shows nothing; otherwise only the first item's type name
                // and content reach showRuleDialog.
                if ((questionIconModels != null) && (accessView(paramHireToolBoxPresenter) != null) && (questionIconModels.size() != 0)) {
                    accessView(paramHireToolBoxPresenter).showRuleDialog(questionIconModels.get(0).getTypeName(), questionIconModels.get(0).getContent());
                }
            }
        });
    }

    /**
     * Read when a request is built, not when a reply arrives, so it must be set before
     * getMarketCoverageAmount or getPriceTrend.
     */
    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * Read by loadToolBoxMenus when getData runs, so set it before that call.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Wrapped like getIconQuestionData: state [this, join point] goes to StartBodyClosure, which
     * calls startBody if the advice proceeds.
     */
    public void start()
    {
        try {
            JoinPoint localJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(startPoint, this, this);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = this;
            arrayOfObject[1] = localJoinPoint;
            StartBodyClosure callback = new StartBodyClosure(arrayOfObject);
            localTraceAspect.around(callback.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void startBody(HireToolBoxPresenter paramHireToolBoxPresenter, JoinPoint paramJoinPoint) {
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type lets call sites write throw rethrow(t), which the compiler accepts as ending the
        // method.
        throw (T) thrown;
    }
}
