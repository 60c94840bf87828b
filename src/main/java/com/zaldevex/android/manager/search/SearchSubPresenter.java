/*
 * Drives a keyword search screen: it reads launch extras from the activity's intent, asks the
 * gateway for selectable search types, posts paged search requests and folds each response into
 * one of nine result lists chosen by the rentUrl code. Each public entry point and the static
 * access$ methods wrap their real body in TraceAspect's around advice: they build a JoinPoint from
 * a static descriptor, pack arguments into an AroundClosure subclass, and that closure's run calls
 * a static body method here. Instance fields such as typeUrl, content, pageNum and the result
 * lists are shared by request building, response handling and the view's adapters. getIntentExtras
 * has to run before start, handleSearchType or any search, because those read the fields it fills
 * and a null rentUrl makes the string switches throw NullPointerException.
 */
package com.zaldevex.android.manager.search;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SearchSubPresenter implements SearchContract.Presenter {
    /**
     * Static join point descriptors, one per advised method, set once in the static initializer
     * and passed to Factory.makeJP on every call.
     */
    private static final JoinPoint.StaticPart searchActionPoint;
    static final JoinPoint.StaticPart getToolBoxListPoint;
    static final JoinPoint.StaticPart getContentPoint;
    static final JoinPoint.StaticPart getViewPoint;
    static final JoinPoint.StaticPart setTypeUrlPoint;
    static final JoinPoint.StaticPart getSearchContentPoint;
    static final JoinPoint.StaticPart handleSearchDataPoint;
    private static final JoinPoint.StaticPart startPoint;
    private static final JoinPoint.StaticPart handleSearchTypePoint;
    private static final JoinPoint.StaticPart searchPageOneByContentPoint;
    private static final JoinPoint.StaticPart showSearchTypePoint;
    private static final JoinPoint.StaticPart handleSearchTypeClickPoint;
    /**
     * Set in the constructor and never reassigned; every UI update in this class goes through it.
     */
    private SearchContract.View2 view;
    private Activity activity;
    /**
     * Sent as the searchCell parameter of every search request; start appends rentUrl to it, so
     * each start call adds one more entry.
     */
    private JSONArray searchCell = new JSONArray();
    /**
     * Launch code that selects which result list, adapter and SearchAllData section are used;
     * start also appends it to searchCell.
     */
    private String rentUrl;
    /**
     * Sent as searchType; first read from the intent, then replaced when the user picks an
     * ordinary search type from the popup.
     */
    private String typeUrl;
    /**
     * Size of the latest page that arrived with a non-null list; a null section or list leaves the
     * previous value in place.
     */
    private int lastPageSize;
    private String typeStr;
    private String title;
    /**
     * Keyword sent with each search; starts empty, becomes null if the intent lacks the extra, and
     * is replaced by searchPageOneByContent.
     */
    private String content = "";
    private String parentId;
    /**
     * Search types shown in the popup and indexed by handleSearchTypeClick; getToolBoxListBody
     * hands out this field itself.
     */
    private List<ToolBoxModel> toolBoxList = new ArrayList<>();
    /**
     * One list per result kind; initAdapterByType passes each to its adapter once, and
     * handleSearchData later clears or appends to it in place before calling the matching notify
     * method.
     */
    private List<BusOppModel> busOppList = new ArrayList<>();
    private List<OwnerModel> ownerList = new ArrayList<>();
    private List<RoomListModel> houseList = new ArrayList<>();
    private List<UserModel> userList = new ArrayList<>();
    private List<NewSignModel> newSignList = new ArrayList<>();
    private List<ClewModel> clewList = new ArrayList<>();
    private List<RentBackModel> rentBackList = new ArrayList<>();
    private List<ResignModel> resignList = new ArrayList<>();
    private List<SearchCustomerModel> customerList = new ArrayList<>();
    /**
     * 1-based page sent with each search; resetAndSearch sets it to 1, and handleSearchData clears
     * the active list only while it is 1.
     */
    private int pageNum = 1;

    public SearchSubPresenter(Activity activity, SearchContract.View2 subView) {
        this.activity = CommonUtils.checkNotNull(activity);
        this.view = CommonUtils.checkNotNull(subView);
        // Registers this presenter with the view so the view's calls are routed here.
        view.setPresenter(this);
    }

    /**
     * 设置搜索提示和搜索类型
     */
    @Override
    public void start() {
        // Routes initSearchHeader through the around advice; StartClosure reads its state as
        // presenter then join point, so the args array must keep that order.
        try {
            JoinPoint point = Factory.makeJP(startPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new StartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows whatever the advice throws unchanged, checked exceptions
            // included, so this method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of start: puts the fixed search prefix before title for the hint, shows typeStr as the
     * type label, then appends rentUrl to searchCell.
     */
    static final void initSearchHeader(SearchSubPresenter presenter, JoinPoint point) {
        presenter.view.setSearchHint("搜索" + presenter.title);
        presenter.view.setSearchType(presenter.typeStr);
        presenter.searchCell.add(presenter.rentUrl);
    }

    @Override
    public void getIntentExtras() {
        rentUrl = activity.getIntent().getStringExtra("rantUrl");
        typeUrl = activity.getIntent().getStringExtra("typeUrl");
        typeStr = activity.getIntent().getStringExtra("typeStr");
        title = activity.getIntent().getStringExtra("title");
        content = activity.getIntent().getStringExtra("content");
        parentId = activity.getIntent().getStringExtra("SearchTypeParentId");
    }

    @Override
    public void getSearchTypeList() {
        // Request for the search-type menu: user account, job and city from preferences plus the
        // parentId taken from the intent.
        JSONObject param = new JSONObject();
        param.put("appCode", "zo-app");
        param.put("userCode", UserPreferences.getUser_account());
        param.put("jobCode", UserPreferences.getJobCode());
        param.put("parentId", parentId);
        param.put("cityCode", UserPreferences.getCityCode());

        // MenuCallback gets this presenter, the activity and a parser that reads ToolBoxModel
        // items through the gateway handler.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "sso/api/menus", param, new MenuCallback(this, activity, new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())));
    }

    /**
     * Gives the view the one list matching rentUrl, for example "33100" leads to
     * initOwnerAdapter(ownerList); an unlisted code falls to default and no adapter is set.
     */
    static final void initAdapterByType(SearchSubPresenter presenter, JoinPoint point) {
        switch (presenter.rentUrl) {
            case "34000":
                presenter.view.initHouseAdapter(presenter.houseList);
                break;
            case "32200":
                presenter.view.initUserAdapter(presenter.userList);
                break;
            case "33200":
                presenter.view.initNewSignAdapter(presenter.newSignList);
                break;
            case "33300":
                presenter.view.initResignAdapter(presenter.resignList);
                break;
            case "33400":
                presenter.view.initRentBackAdapter(presenter.rentBackList);
                break;
            case "35111":
                presenter.view.initClewAdapter(presenter.clewList);
                break;
            case "35112":
                presenter.view.initBusOppAdapter(presenter.busOppList);
                break;
            case "33100":
                presenter.view.initOwnerAdapter(presenter.ownerList);
                break;
            case "33102":
                presenter.view.initCustomerAdapter(presenter.customerList);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleSearchType() {
        // Advised entry for initAdapterByType; it should run after getIntentExtras and before
        // results arrive, because handleSearchData only notifies adapters and never creates them.
        try {
            JoinPoint point = Factory.makeJP(handleSearchTypePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new PresenterInitByTypeAdapter(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts a fresh search: pageNum 1 makes handleSearchData clear the active list instead of
     * appending, and content is stored before searchAction because the request body reads it from
     * the field.
     */
    static final void resetAndSearch(SearchSubPresenter presenter, String content, JoinPoint point) {
        presenter.pageNum = 1;
        presenter.content = content;
        presenter.searchAction();
    }

    @Override
    public void searchPageOneByContent(String content) {
        try {
            // The keyword goes to makeJP so the join point exposes it as an argument, and into the
            // closure state between the presenter and the join point.
            JoinPoint point = Factory.makeJP(searchPageOneByContentPoint, this, this, content);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, content, point};
            aspect.around(new PresenterStringAdapter(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the type popup only when at least one search type is loaded; with an empty list
     * nothing is shown.
     */
    static final void showSearchTypeAdvice(SearchSubPresenter presenter, JoinPoint point) {
        if (presenter.toolBoxList.size() > 0) {
            presenter.view.showSearchTypePop(presenter.toolBoxList);
        }
    }

    @Override
    public void showSearchType() {
        try {
            JoinPoint point = Factory.makeJP(showSearchTypePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new PresenterShowSearchTypeAdapter(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An entry whose url is "00006" opens the knowledge management screen and leaves typeUrl as it
     * was; any other entry updates the label and the typeUrl used by later searches without
     * starting one. An out-of-range position makes get throw IndexOutOfBoundsException.
     */
    static final void onSearchTypeSelected(SearchSubPresenter presenter, int position, JoinPoint point) {
        if ("00006".equals(presenter.toolBoxList.get(position).url)) {
            ActivityNavigator.startKnowledgeManagementActivity(presenter.activity, "0");
        } else {
            presenter.view.setSearchType(presenter.toolBoxList.get(position).title);
            presenter.typeUrl = presenter.toolBoxList.get(position).url;
        }
    }

    @Override
    public void handleSearchTypeClick(int position) {
        try {
            // Conversions.intObject boxes position so it fits the Object-typed join point
            // arguments and closure state.
            JoinPoint point = Factory.makeJP(handleSearchTypeClickPoint, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), point};
            aspect.around(new PresenterIntAdapter(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Private advised entry for the search request; among the methods here only resetAndSearch
     * calls it.
     */
    private void searchAction() {
        try {
            JoinPoint point = Factory.makeJP(searchActionPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SearchActionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the paged request: steward account, type and city from preferences, the chosen
     * typeUrl, the keyword, pageNum with a fixed page size of 10, and the searchCell array.
     */
    static final void searchActionBody(SearchSubPresenter presenter, JoinPoint point) {
        JSONObject param = new JSONObject();
        param.put("keeperCode", UserPreferences.getUser_account());
        param.put("keeperType", UserPreferences.getStewardType());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("searchType", presenter.typeUrl);
        param.put("content", presenter.content);
        param.put("pageNum", presenter.pageNum);
        param.put("pageSize", 10);
        param.put("searchCell", presenter.searchCell);

        // The reply is parsed into a single SearchAllData object, not a list, which
        // SearchResultCallback receives together with this presenter.
        OkServeService.requestGateWayService(presenter.activity, ApiUrls.toreadUrl + ApiUrls.keeperSearchPath, param, new SearchResultCallback(presenter, presenter.activity, new ModelHandlerParser<>(SearchAllData.class, new GateWayHandler())));
    }

    /**
     * Merges one page into the list chosen by rentUrl: on page 1 the list is cleared first, on
     * later pages the page is appended, and a null section or list adds nothing. For example
     * rentUrl "32200", pageNum 1 and three users give userList size 3 and lastPageSize 3; then
     * pageNum 2 with two more users gives size 5 and lastPageSize 2.
     */
    private void handleSearchData(SearchAllData data) {
        LogUtils.i("----", rentUrl);

        // Stays 0 for an unlisted rentUrl, where no adapter is notified and updateNoDataView
        // receives 0.
        int size = 0;
        switch (rentUrl) {
            case "34000":
                if (pageNum == 1) {
                    houseList.clear();
                    // Each kind reads its own SearchAllData section and list field (roomList,
                    // result, dataList or rows), which is why every case repeats the same clear,
                    // append and notify steps.
                    if (data.house != null && data.house.roomList != null) {
                        houseList.addAll(data.house.roomList);
                        lastPageSize = data.house.roomList.size();
                    }
                } else {
                    if (data.house != null && data.house.roomList != null) {
                        houseList.addAll(data.house.roomList);
                        lastPageSize = data.house.roomList.size();
                    }
                }
                // The total after merging, not the page size, decides the no-data view, so an
                // empty later page still counts earlier results.
                size = houseList.size();
                view.notifyHouseAdapter();
                break;
            case "32200":
                if (pageNum == 1) {
                    userList.clear();
                    if (data.user != null && data.user.result != null) {
                        userList.addAll(data.user.result);
                        lastPageSize = data.user.result.size();
                    }
                } else {
                    if (data.user != null && data.user.result != null) {
                        userList.addAll(data.user.result);
                        lastPageSize = data.user.result.size();
                    }
                }
                size = userList.size();
                view.notifyUserAdapter();
                break;
            case "33200":
                if (pageNum == 1) {
                    newSignList.clear();
                    if (data.newSign != null && data.newSign.result != null) {
                        newSignList.addAll(data.newSign.result);
                        lastPageSize = data.newSign.result.size();
                    }
                } else {
                    if (data.newSign != null && data.newSign.result != null) {
                        newSignList.addAll(data.newSign.result);
                        lastPageSize = data.newSign.result.size();
                    }
                }
                size = newSignList.size();
                view.notifyNewSignAdapter();
                break;
            case "33300":
                if (pageNum == 1) {
                    resignList.clear();
                    if (data.resign != null && data.resign.result != null) {
                        resignList.addAll(data.resign.result);
                        lastPageSize = data.resign.result.size();
                    }
                } else {
                    if (data.resign != null && data.resign.result != null) {
                        resignList.addAll(data.resign.result);
                        lastPageSize = data.resign.result.size();
                    }
                }
                size = resignList.size();
                view.notifyResignAdapter();
                break;
            case "33400":
                if (pageNum == 1) {
                    rentBackList.clear();
                    if (data.rentback != null && data.rentback.result != null) {
                        rentBackList.addAll(data.rentback.result);
                        lastPageSize = data.rentback.result.size();
                    }
                } else {
                    if (data.rentback != null && data.rentback.result != null) {
                        rentBackList.addAll(data.rentback.result);
                        lastPageSize = data.rentback.result.size();
                    }
                }
                size = rentBackList.size();
                view.notifyRentBackAdapter();
                break;
            case "35111":
                if (pageNum == 1) {
                    clewList.clear();
                    if (data.clew != null && data.clew.dataList != null) {
                        clewList.addAll(data.clew.dataList);
                        lastPageSize = data.clew.dataList.size();
                    }
                } else {
                    if (data.clew != null && data.clew.dataList != null) {
                        clewList.addAll(data.clew.dataList);
                        lastPageSize = data.clew.dataList.size();
                    }
                }
                size = clewList.size();
                view.notifyClewAdapter();
                break;
            case "35112":
                if (pageNum == 1) {
                    busOppList.clear();
                    if (data.busOpp != null && data.busOpp.dataList != null) {
                        busOppList.addAll(data.busOpp.dataList);
                        lastPageSize = data.busOpp.dataList.size();
                    }
                } else {
                    if (data.busOpp != null && data.busOpp.dataList != null) {
                        busOppList.addAll(data.busOpp.dataList);
                        lastPageSize = data.busOpp.dataList.size();
                    }
                }
                size = busOppList.size();
                view.notifyBusOppAdapter();
                break;
            case "33100":
                if (pageNum == 1) {
                    ownerList.clear();
                    if (data.owner != null && data.owner.rows != null) {
                        ownerList.addAll(data.owner.rows);
                        lastPageSize = data.owner.rows.size();
                    }
                } else {
                    if (data.owner != null && data.owner.rows != null) {
                        ownerList.addAll(data.owner.rows);
                        lastPageSize = data.owner.rows.size();
                    }
                }
                size = ownerList.size();
                view.notifyOwnerAdapter();
                break;
            case "33102":
                if (pageNum == 1) {
                    customerList.clear();
                    if (data.customer != null && data.customer.rows != null) {
                        customerList.addAll(data.customer.rows);
                        lastPageSize = data.customer.rows.size();
                    }
                } else {
                    if (data.customer != null && data.customer.rows != null) {
                        customerList.addAll(data.customer.rows);
                        lastPageSize = data.customer.rows.size();
                    }
                }
                size = customerList.size();
                view.notifyCustomerAdapter();
                break;
            default:
                break;
        }
        updateNoDataView(size);
    }

    /**
     * Chooses between the view's two no-data calls by whether the merged list has any entries.
     */
    private void updateNoDataView(int size) {
        if (size > 0) {
            view.setNoDataViewVisible();
        } else {
            view.setNoDataViewInvisible();
        }
    }

    /**
     * Advised setter for typeUrl through SetTypeUrlClosure; it returns whatever the around advice
     * returns, cast to String.
     */
    static String access$17400(SearchSubPresenter presenter, String typeUrl) {
        try {
            // this and target are null because the method is static; the presenter travels as the
            // first argument instead.
            JoinPoint point = Factory.makeJP(setTypeUrlPoint, null, null, presenter, typeUrl);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, typeUrl, point};
            return (String) aspect.around(new SetTypeUrlClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the toolbox list through GetToolBoxListClosure; the body returns the field itself,
     * so changes to it reach the presenter's list.
     */
    static List access$17500(SearchSubPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getToolBoxListPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (List) aspect.around(new GetToolBoxListClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Advised route into the private handleSearchData, with presenter and data packed in that
     * order before the join point.
     */
    static void access$17700(SearchSubPresenter presenter, SearchAllData data) {
        try {
            JoinPoint point = Factory.makeJP(handleSearchDataPoint, null, null, presenter, data);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, data, point};
            aspect.around(new PresenterSearchAllDataAdapter(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static bridge that lets closure code reach the private handleSearchData.
     */
    static final void handleSearchDataAdvice(SearchSubPresenter presenter, SearchAllData data, JoinPoint point) {
        presenter.handleSearchData(data);
    }

    /**
     * Reads content through GetContentClosure; the cast expects the advice to return a String or
     * null.
     */
    static String access$17900(SearchSubPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getContentPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (String) aspect.around(new GetContentClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Packs typeStr with the presenter into PresenterStringResultAdapter and returns the advice
     * result cast to String.
     */
    static String access$18000(SearchSubPresenter presenter, String typeStr) {
        try {
            JoinPoint point = Factory.makeJP(getSearchContentPoint, null, null, presenter, typeStr);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, typeStr, point};
            return (String) aspect.around(new PresenterStringResultAdapter(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by SetTypeUrlClosure; returning the argument lets the accessor act like an
     * assignment expression.
     */
    static final String setTypeUrlBody(SearchSubPresenter presenter, String typeUrl, JoinPoint point) {
        presenter.typeUrl = typeUrl;
        return typeUrl;
    }

    /**
     * Returns the view through GetViewClosure, casting the advice result to the contract's view
     * type.
     */
    static SearchContract.View2 access$18100(SearchSubPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getViewPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (SearchContract.View2) aspect.around(new GetViewClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores and returns a new type label; it changes only the field, not the label the view
     * already shows.
     */
    static final String setTypeStr(SearchSubPresenter presenter, String typeStr, JoinPoint point) {
        presenter.typeStr = typeStr;
        return typeStr;
    }

    /**
     * Plain field reads used as closure bodies; each ignores its join point argument.
     */
    static final List getToolBoxListBody(SearchSubPresenter presenter, JoinPoint point) {
        return presenter.toolBoxList;
    }

    static final String getContentBody(SearchSubPresenter presenter, JoinPoint point) {
        return presenter.content;
    }

    static final SearchContract.View2 getViewBody(SearchSubPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    // Join point descriptors used by the aspect's around advice
    static {
        // The factory tags every descriptor with this file name and class; each makeSJP pairs the
        // method-execution kind with a signature built from modifiers, name, declaring type,
        // parameter types and names, exceptions and return type, and the static block sets all of
        // them before any advised method can run.
        final Factory factory = new Factory("SearchSubPresenter.java", SearchSubPresenter.class);
        startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.search.SearchSubPresenter", "", "", "", "void"), 68);
        handleSearchTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleSearchType", "com.zaldevex.android.manager.search.SearchSubPresenter", "", "", "", "void"), 125);
        getSearchContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$402", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter:java.lang.String", "x0:x1", "", "java.lang.String"), 36);
        handleSearchDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter:com.zaldevex.android.manager.bean.SearchAllData", "x0:x1", "", "void"), 36);
        searchPageOneByContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchPageOneByContent", "com.zaldevex.android.manager.search.SearchSubPresenter", "java.lang.String", "s", "", "void"), 159);
        showSearchTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSearchType", "com.zaldevex.android.manager.search.SearchSubPresenter", "", "", "", "void"), 166);
        handleSearchTypeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleSearchTypeClick", "com.zaldevex.android.manager.search.SearchSubPresenter", "int", "position", "", "void"), 176);
        searchActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "searchAction", "com.zaldevex.android.manager.search.SearchSubPresenter", "", "", "", "void"), 208);
        getToolBoxListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter", "x0", "", "java.util.List"), 36);
        getContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter", "x0", "", "java.lang.String"), 36);
        getViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter", "x0", "", "com.zaldevex.android.manager.search.SearchSubContract$View"), 36);
        setTypeUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$302", "com.zaldevex.android.manager.search.SearchSubPresenter", "com.zaldevex.android.manager.search.SearchSubPresenter:java.lang.String", "x0:x1", "", "java.lang.String"), 36);
    }

    /**
     * The generic cast is erased at run time, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type is never produced and only lets callers write throw so the
     * compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
