/*
 * Presenter for the general search screen. start leads to a top-level menu request, and that
 * response starts further requests that fill searchTypes, searchCell and rangeList. searchAction
 * sends the typed text with the current searchType and searchCell, and renderSearchData turns a
 * non-null response into view sections. The type pop-up, type selection and sub-search navigation
 * read and write searchType and searchTypeTitle. Each wrapper packs its receiver, its arguments
 * and a JoinPoint into a state array and returns whatever MethodExecutionAspect's around advice
 * returns. The logic sits in the static final methods whose last parameter is a JoinPoint.
 */
package com.zaldevex.android.manager.search;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each woven method passes its body to the aspect's around advice through a closure.
public class GeneralSearchPresenter implements GeneralSearchContract.Presenter {
    /**
     * Descriptors built once in initJoinPoints. Each wrapping method passes its own descriptor to
     * Factory.makeJP on every call. getSearchRange has none.
     */
    private static JoinPoint.StaticPart startPart;
    private static JoinPoint.StaticPart getSearchTypeListPart;
    private static JoinPoint.StaticPart getSearchRangeListPart;
    private static JoinPoint.StaticPart searchActionPart;
    private static JoinPoint.StaticPart startSearchSubActivityPart;
    private static JoinPoint.StaticPart handleSearchTypePart;
    private static JoinPoint.StaticPart handleTypeListClickPart;
    private static JoinPoint.StaticPart getSearchTypePart;
    /**
     * These descriptors are package-private, unlike those above. They describe the access$ members
     * rather than named methods.
     */
    static JoinPoint.StaticPart searchTypesAccessPart;
    static JoinPoint.StaticPart viewAccessPart;
    static JoinPoint.StaticPart searchTypeSetterPart;
    static JoinPoint.StaticPart searchTypeTitleSetterPart;
    static JoinPoint.StaticPart rangeListAccessPart;
    static JoinPoint.StaticPart searchCellAccessPart;
    static JoinPoint.StaticPart renderSearchDataAccessPart;

    /**
     * Set once in the constructor. The network callbacks reach it through viewOf, and the body
     * methods read it directly.
     */
    private GeneralSearchContract.View view;
    private Activity activity;
    /**
     * Parent id for the top-level menu request. It is not checked, so it may be null.
     */
    private String parentId;
    /**
     * Holds the url of the chosen search type. By default it is the first entry of the type menu,
     * and selectSearchTypeAdvice replaces it with the picked entry. It is sent as the searchType
     * request field and passed on to the sub-search screen.
     */
    private String searchType;
    private String searchTypeTitle;
	// 原始搜索分类数据
    private ArrayList<ToolBoxModel> searchTypes = new ArrayList<>();
	// 搜索范围数据
    private ArrayList<ToolBoxModel> rangeList = new ArrayList<>();
	// 转换后的适合发送到服务端搜索类型
    private JSONArray searchCell = new JSONArray();

    static {
        // Builds the descriptors when the class loads, before any wrapper can hand one to makeJP.
        initJoinPoints();
    }

    /**
     * Builds one method-execution StaticPart per wrapped member from its modifiers, name,
     * declaring type, parameter types and names, and return type. Members with two parameters list
     * them colon-separated.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GeneralSearchPresenter.java", GeneralSearchPresenter.class);
        startPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.search.GeneralSearchPresenter", "", "", "",
                "void"), 46);
        getSearchTypeListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSearchTypeList", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "java.lang.String", "typeKeyParentId", "", "void"), 102);
        searchTypeSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$202", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter:java.lang.String", "x0:x1", "",
                "java.lang.String"), 26);
        searchTypeTitleSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$302", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter:java.lang.String", "x0:x1", "",
                "java.lang.String"), 26);
        rangeListAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter", "x0", "", "java.util.ArrayList"), 26);
        searchCellAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter", "x0", "", "com.alibaba.fastjson.JSONArray"),
                26);
        renderSearchDataAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter:com.zaldevex.android.manager.bean.SearchAllData",
                "x0:x1", "", "void"), 26);
        getSearchRangeListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSearchRangeList", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "java.lang.String", "rangeParentId", "", "void"), 141);
        searchActionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "searchAction", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "java.lang.String", "content", "", "void"), 201);
        startSearchSubActivityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startSearchSubActivity",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "java.lang.String:java.lang.String:java.lang.String", "content:rantUrl:title", "", "void"), 232);
        handleSearchTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleSearchType", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "", "", "", "void"), 238);
        handleTypeListClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleTypeListClick", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "int", "position", "", "void"), 248);
        getSearchTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSearchType", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "java.lang.String", "url", "", "java.lang.String"), 335);
        searchTypesAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter", "x0", "", "java.util.ArrayList"), 26);
        viewAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.search.GeneralSearchPresenter",
                "com.zaldevex.android.manager.search.GeneralSearchPresenter", "x0", "",
                "com.zaldevex.android.manager.search.GeneralSearchContract$View"), 26);
    }

    /**
     * Wrapped setter used by the type-menu callback. It returns what the around advice returns,
     * cast to String. The unwrapped setSearchType below returns the value it stores.
     */
    static String assignSearchType(GeneralSearchPresenter presenter, String searchType) {
        try {
            JoinPoint point = Factory.makeJP(searchTypeSetterPart, null, null, presenter, searchType);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, searchType, point};
            return (String) aspect.around(new SearchAspectEStringResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable from around(), checked ones included, without wrapping
            // it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wrapped read of searchTypes. The type-menu callback clears and appends to the list this
     * returns, so its changes reach the presenter only if the advice yields the field itself, as
     * getSearchTypes does.
     */
    static ArrayList searchTypesOf(GeneralSearchPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(searchTypesAccessPart, null, null, presenter);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, point};
            return (ArrayList) aspect.around(new SearchAspectResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wrapped route from the search callback to the private renderSearchData. It returns nothing,
     * and the advice's result is discarded.
     */
    static void renderSearchDataOf(GeneralSearchPresenter presenter, SearchAllData data) {
        try {
            JoinPoint point = Factory.makeJP(renderSearchDataAccessPart, null, null, presenter, data);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, data, point};
            aspect.around(new SearchAspectDataAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards straight to renderSearchData and ignores the JoinPoint.
     */
    static final void renderSearchDataAdvice(GeneralSearchPresenter presenter, SearchAllData data, JoinPoint point) {
        presenter.renderSearchData(data);
    }

    /**
     * Wrapped read of the view for the type-menu callback, which calls setSearchTypeText on the
     * result.
     */
    static GeneralSearchContract.View viewOf(GeneralSearchPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(viewAccessPart, null, null, presenter);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, point};
            return (GeneralSearchContract.View) aspect.around(new SearchAspectDResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wrapped setter for the title that matches searchType. It is called right after
     * assignSearchType for the default entry.
     */
    static String assignSearchTypeTitle(GeneralSearchPresenter presenter, String searchTypeTitle) {
        try {
            JoinPoint point = Factory.makeJP(searchTypeTitleSetterPart, null, null, presenter, searchTypeTitle);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, searchTypeTitle, point};
            return (String) aspect.around(new SearchAspectFStringResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wrapped read of rangeList. The range callback clears and refills the list this returns.
     */
    static ArrayList rangeListOf(GeneralSearchPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(rangeListAccessPart, null, null, presenter);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, point};
            return (ArrayList) aspect.around(new SearchAspectEResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * None of the unwrapped readers and setters from here down use their JoinPoint. Each one
     * touches exactly one field.
     */
    static final ArrayList getSearchTypes(GeneralSearchPresenter presenter, JoinPoint point) {
        return presenter.searchTypes;
    }

    /**
     * Wrapped read of searchCell, the JSON array of type urls that requestSearchResults sends. The
     * type-menu callback clears and rebuilds it in step with searchTypes.
     */
    static JSONArray searchCellOf(GeneralSearchPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(searchCellAccessPart, null, null, presenter);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {presenter, point};
            return (JSONArray) aspect.around(new SearchAspectFResultAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final GeneralSearchContract.View getView(GeneralSearchPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    /**
     * Stores the value and returns it, like an assignment expression.
     */
    static final String setSearchType(GeneralSearchPresenter presenter, String searchType, JoinPoint point) {
        presenter.searchType = searchType;
        return searchType;
    }

    static final ArrayList getRangeList(GeneralSearchPresenter presenter, JoinPoint point) {
        return presenter.rangeList;
    }

    static final JSONArray getSearchCell(GeneralSearchPresenter presenter, JoinPoint point) {
        return presenter.searchCell;
    }

    static final String setSearchTypeTitle(GeneralSearchPresenter presenter, String searchTypeTitle, JoinPoint point) {
        presenter.searchTypeTitle = searchTypeTitle;
        return searchTypeTitle;
    }

    public GeneralSearchPresenter(Activity activity, GeneralSearchContract.View view, String parentId) {
        // activity and view are passed through StringUtils.checkNotNull, and the results are
        // stored.
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        // The presenter is handed to the view during construction, before start has loaded any
        // menus. Until then, searchTypes and rangeList are empty and searchType is null.
        this.view.setPresenter(this);
        this.parentId = parentId;
    }

    /**
     * Takes start's receiver plus a JoinPoint and runs the private loadTopMenus.
     */
    static final void loadTopMenusAdvice(GeneralSearchPresenter presenter, JoinPoint point) {
        presenter.loadTopMenus();
    }

    @Override
    public void start() {
        try {
            // This is the executing object and also the target. The call has no arguments.
            JoinPoint point = Factory.makeJP(startPart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SearchAspectInitAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Posts the user's account, job and city codes with parentId to sso/api/menus. The reply is
     * parsed as a list of ToolBoxModel. The follow-up requests answer asynchronously, so
     * searchTypes and rangeList stay empty until their callbacks run.
     */
    private void loadTopMenus() {
        JSONObject objectParams;
        objectParams = new JSONObject();
        objectParams.put("appCode", "zo-app");
        objectParams.put("userCode", UserPreferences.getUser_account());
        objectParams.put("jobCode", UserPreferences.getJobCode());
        objectParams.put("cityCode", UserPreferences.getCityCode());
        objectParams.put("parentId", parentId);
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "sso/api/menus", objectParams,
                new GateWayCallback<ArrayList<ToolBoxModel>>(activity,
                new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
            @Override
            public void onSuccess(ArrayList<ToolBoxModel> toolBoxModels) {
                // A null list starts no follow-up requests.
                if (toolBoxModels == null) {
                    return;
                }
                for (int i = 0; i < toolBoxModels.size(); i++) {
                    // Every entry is checked and the loop never breaks. If several menus carry the
                    // same marker, several requests fire, and each callback clears the shared list
                    // first, so the last response to arrive wins.
                    if("搜索分类".equals(toolBoxModels.get(i)._dispPlace)){
						getSearchTypeList(toolBoxModels.get(i).id);
                    }
                    if("搜索范围".equals(toolBoxModels.get(i)._dispPlace)){
						getSearchRangeList(toolBoxModels.get(i).id);
                    }
                }
            }
        });
    }

    /**
     * Sends the same menus request as loadTopMenus, but with typeKeyParentId as the parent. The
     * callback rebuilds searchTypes and searchCell from the reply.
     */
    static final void loadSubMenusAdvice(final GeneralSearchPresenter presenter, String typeKeyParentId, JoinPoint point) {
        JSONObject objectParams = new JSONObject();
		objectParams.put("appCode", "zo-app");
        objectParams.put("userCode", UserPreferences.getUser_account());
        objectParams.put("jobCode", UserPreferences.getJobCode());
        objectParams.put("parentId", typeKeyParentId);
        objectParams.put("cityCode", UserPreferences.getCityCode());
        OkServeService.requestGateWayService(presenter.activity, ApiUrls.toreadUrl + "sso/api/menus", objectParams,
                new GateWayCallback<ArrayList<ToolBoxModel>>(presenter.activity,
                new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
            @Override
            public void onSuccess(ArrayList<ToolBoxModel> searchTypeModels) {
                int i;
				// Both lists are cleared before the null check, so a null reply leaves them empty
				// rather than holding old entries.
				searchTypesOf(presenter).clear();
                searchCellOf(presenter).clear();
                if (searchTypeModels == null) {
                    return;
                }
                for (i = 0; i < searchTypeModels.size(); i++) {
					// 第一个为默认搜索类型
                    if(i==0){
                        assignSearchType(presenter, searchTypeModels.get(i).url);
                        assignSearchTypeTitle(presenter, searchTypeModels.get(i).title);
                        viewOf(presenter).setSearchTypeText(searchTypeModels.get(i).title);
                    }
                    // Entries whose url starts with "-" are kept out of both lists. A null url
                    // throws NullPointerException here.
                    if(searchTypeModels.get(i).url.startsWith("-")){
                        continue;
                    }
                    // Appending to both lists together keeps searchCell aligned by index with
                    // searchTypes. For example, urls [a, -b, c] give searchTypes for a and c,
                    // searchCell ["a","c"], and a as the default.
                    searchTypesOf(presenter).add(searchTypeModels.get(i));
                    searchCellOf(presenter).add(searchTypeModels.get(i).url);
                }
            }
        });
    }

    /**
     * 获取搜索类型列表
     * @param typeKeyParentId
     */
    public void getSearchTypeList(String typeKeyParentId) {
        try {
            // The JoinPoint carries the parent id as its only argument.
            JoinPoint point = Factory.makeJP(getSearchTypeListPart, this, this, typeKeyParentId);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // The state order is receiver, argument, JoinPoint. AroundClosure state is read by
            // index, as in this package's advice classes, so the order matters.
            Object[] args = {this, typeKeyParentId, point};
            aspect.around(new SearchAspectStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the same menus request with rangeParentId as the parent. The reply fully replaces
     * rangeList.
     */
    static final void loadRangeMenusAdvice(final GeneralSearchPresenter presenter, String rangeParentId, JoinPoint point) {
        JSONObject objectParams = new JSONObject();
		objectParams.put("appCode", "zo-app");
        objectParams.put("userCode", UserPreferences.getUser_account());
        objectParams.put("jobCode", UserPreferences.getJobCode());
        objectParams.put("parentId", rangeParentId);
        objectParams.put("cityCode", UserPreferences.getCityCode());
        OkServeService.requestGateWayService(presenter.activity, ApiUrls.toreadUrl + "sso/api/menus", objectParams,
                new GateWayCallback<ArrayList<ToolBoxModel>>(presenter.activity,
                new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
            @Override
            public void onSuccess(ArrayList<ToolBoxModel> rangeModels) {
				// Cleared before the null check, so a null reply leaves rangeList empty.
				rangeListOf(presenter).clear();
                if(rangeModels==null){
                    return;
                }
                rangeListOf(presenter).addAll(rangeModels);
            }
        });
    }

    /**
     * 获取搜索范围列表
     * @param rangeParentId
     */
    public void getSearchRangeList(String rangeParentId) {
        try {
            // Wrapped like getSearchTypeList, with the range parent id as the only argument.
            JoinPoint point = Factory.makeJP(getSearchRangeListPart, this, this, rangeParentId);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, rangeParentId, point};
            aspect.around(new SearchAspectBStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Not wrapped by the aspect. It hands the view the live rangeList and the current type url and
     * title, which are still empty or null if the menu replies have not arrived.
     */
    @Override
    public void getSearchRange() {
        this.view.initSearchTypeTag(rangeList,searchType,searchTypeTitle);
    }

    /**
     * Takes searchAction's content. It posts the user, steward type and city with the current
     * searchType, searchCell and content to the keeper search path, asking for page 1 with 3
     * items. It parses the reply as SearchAllData.
     */
    static final void requestSearchResults(final GeneralSearchPresenter presenter, String content, JoinPoint point) {
        JSONObject objectParams = new JSONObject();
        objectParams.put("keeperCode", UserPreferences.getUser_account());
        objectParams.put("keeperType", UserPreferences.getStewardType());
        objectParams.put("cityCode", UserPreferences.getCityCode());
        objectParams.put("searchType", presenter.searchType);
        objectParams.put("content", content);
        objectParams.put("pageNum", "1");
        objectParams.put("pageSize", "3");
        // If the type-menu callback has not run yet, this sends an empty array.
        objectParams.put("searchCell", presenter.searchCell);
        OkServeService.requestGateWayService(presenter.activity, ApiUrls.toreadUrl + ApiUrls.keeperSearchPath, objectParams,
                new GateWayCallback<SearchAllData>(presenter.activity,
                new ModelHandlerParser<>(SearchAllData.class, new GateWayHandler())) {
            @Override
            public void onSuccess(SearchAllData model) {
                // A null model leaves the previous results on screen, because nothing is cleared
                // before this return.
                if(model== null){
                    return;
                }

                // Rendering goes through the wrapped renderSearchDataOf, so the aspect also sees
                // it.
                renderSearchDataOf(presenter, model);
            }
        });

    }

    /**
     * content is passed on as given; no empty or null check runs before the request.
     */
    @Override
    public void searchAction(final String content) {
        try {
            JoinPoint point = Factory.makeJP(searchActionPart, this, this, content);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, content, point};
            aspect.around(new SearchAspectCStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Opens the sub-search screen with the currently chosen type and its title, plus the caller's
     * url and title. It also passes the id that getSearchType(url) finds in rangeList, which is
     * null when nothing matches.
     */
    static final void startSearchSubActivityAdvice(GeneralSearchPresenter presenter, String content, String url, String searchTypeTitle, JoinPoint point) {
        // getSearchType is the public wrapped method, so the lookup passes through the around
        // advice again.
        ActivityNavigator.startSearchSubActivity(presenter.activity,content,presenter.searchType ,presenter.searchTypeTitle ,url,searchTypeTitle , presenter.getSearchType(url));
    }

    /**
     * 跳转搜索结果列表页面
     * @param content
     */
    @Override
    public void startSearchSubActivity(final String content ,String url ,String searchTypeTitle) {
        try {
            // makeJP takes the three arguments as one Object array, while the state lists them one
            // by one ahead of the JoinPoint.
            JoinPoint point = Factory.makeJP(startSearchSubActivityPart, this, this, new Object[]{content, url, searchTypeTitle});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, content, url, searchTypeTitle, point};
            aspect.around(new SearchAspectThreeStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads fields directly instead of through the accessors. The pop-up gets the live searchTypes
     * list, and the adapter is notified afterwards.
     */
    static final void showSearchTypes(GeneralSearchPresenter presenter, JoinPoint point) {
        if(presenter.searchTypes.size()>0) {
            presenter.view.showSearchTypePop(presenter.searchTypes);
            presenter.view.notifyTypeKeyAdapter();
        }else {
            // Shown whenever searchTypes is empty, for example before the type menu has answered
            // or when every entry had a "-" url.
            presenter.view.showToast("未获取到搜索类型列表");
        }
    }

    @Override
    public void handleSearchType() {
        try {
            // No arguments go into the JoinPoint, matching showSearchTypes, which takes only the
            // presenter.
            JoinPoint point = Factory.makeJP(handleSearchTypePart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SearchAspectResetAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * position indexes the filtered searchTypes list shown in the pop-up. An index outside
     * 0..size-1 throws IndexOutOfBoundsException. The special url checked below opens another
     * activity and leaves searchType and its title unchanged.
     */
    static final void selectSearchTypeAdvice(GeneralSearchPresenter presenter, int position, JoinPoint point) {
		// 知识库搜索点击跳转到知识库搜索界面
        if("00006".equals(presenter.searchTypes.get(position).url)){
            ActivityNavigator.startKnowledgeManagementActivity(presenter.activity,"0");
        }else {
            // The label is updated first, then url and title are stored together, so they always
            // name the same entry.
            presenter.view.setSearchTypeText(presenter.searchTypes.get(position).title);
            presenter.searchType = presenter.searchTypes.get(position).url;
            presenter.searchTypeTitle = presenter.searchTypes.get(position).title;
        }
    }

    @Override
    public void handleTypeListClick(int position) {
        try {
            // The int is boxed with Conversions.intObject, both for the JoinPoint arguments and
            // for the state array.
            JoinPoint point = Factory.makeJP(handleTypeListClickPart, this, this, Conversions.intObject(position));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), point};
            aspect.around(new SearchAspectIndexedAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Needs a non-null model, which the search callback guarantees. Up to nine categories are
     * added in a fixed order. Each is added only when its list is non-null and non-empty.
     */
    private void renderSearchData(SearchAllData mSearchAllData){
        // The range row is hidden and the old sections cleared before new ones are added, so
        // results from earlier searches never pile up.
        view.setRangeLinInvisible();
        view.clearSearchView();
        boolean ifShowNoData = true;
        // Each category keeps its items under its own field (dataList, roomList, rows or result),
        // so each check names that field.
        if (mSearchAllData.clew != null && mSearchAllData.clew.dataList != null && mSearchAllData.clew.dataList.size() > 0) {
            view.addClewView(mSearchAllData.clew);
            ifShowNoData = false;
        }

        if (mSearchAllData.busOpp != null && mSearchAllData.busOpp.dataList != null && mSearchAllData.busOpp.dataList.size() > 0) {
            view.addBusOppView(mSearchAllData.busOpp);
            ifShowNoData = false;
        }

        if (mSearchAllData.house != null && mSearchAllData.house.roomList != null && mSearchAllData.house.roomList.size() > 0) {
            view.addHouseView(mSearchAllData.house);
            ifShowNoData = false;
        }

        if (mSearchAllData.owner != null && mSearchAllData.owner.rows != null && mSearchAllData.owner.rows.size() > 0) {
            view.addOwnerView(mSearchAllData.owner);
            ifShowNoData = false;
        }

        if (mSearchAllData.user != null && mSearchAllData.user.result != null && mSearchAllData.user.result.size() > 0) {
            view.addUserView(mSearchAllData.user);
            ifShowNoData = false;
        }

        if (mSearchAllData.newSign != null && mSearchAllData.newSign.result != null && mSearchAllData.newSign.result.size() > 0) {
            view.addNewSignView(mSearchAllData.newSign);
            ifShowNoData = false;
        }

        if (mSearchAllData.resign != null && mSearchAllData.resign.result != null && mSearchAllData.resign.result.size() > 0) {
            view.addResignView(mSearchAllData.resign);
            ifShowNoData = false;
        }

        if (mSearchAllData.rentback != null && mSearchAllData.rentback.result != null && mSearchAllData.rentback.result.size() > 0) {
            view.addRentBackView(mSearchAllData.rentback);
            ifShowNoData = false;
        }

        if (mSearchAllData.customer != null && mSearchAllData.customer.rows != null && mSearchAllData.customer.rows.size() > 0) {
            view.addCustomerView(mSearchAllData.customer);
            ifShowNoData = false;
        }

        // The no-data view shows only when no category was added. For example, a model whose
        // categories are all null or empty ends here with it visible.
        if(ifShowNoData){
            view.setNoDataViewVisible();
        }else {
            view.setNoDataViewInvisible();
        }
    }

	/**
	* 根据搜索范围来匹配对应的搜索类型
	*
	* @param url 跳转链接
	* @return 所匹配的搜索类型
	*/
    public String getSearchType(String url) {
        // Wrapped; findTypeIdByUrl takes the same url.
        try {
            JoinPoint point = Factory.makeJP(getSearchTypePart, this, this, url);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] args = {this, url, point};
            return (String) aspect.around(new SearchAspectStringResultAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Scans all of rangeList without breaking, so with duplicate urls the last match wins. For
     * example, urls [x, y, x] with ids [1, 2, 3] and url x give 3. Returns null when nothing
     * matches. A null url throws once rangeList is non-empty.
     */
    static final String findTypeIdByUrl(GeneralSearchPresenter presenter, String url, JoinPoint point) {
        String searchType = null;
        for (int i = 0; i < presenter.rangeList.size(); i++) {
            if(url.equals(presenter.rangeList.get(i).url)){
                searchType = presenter.rangeList.get(i).id;
            }
        }
        return searchType;
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown as it is. The method
     * never returns; its RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
