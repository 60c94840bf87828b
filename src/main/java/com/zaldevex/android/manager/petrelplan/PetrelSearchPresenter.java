/*
 * Presenter for searching the follow list. It keeps the keyword, the filter state fixed at
 * construction, the last page requested and the accumulated rows. Each public action builds an
 * AspectJ JoinPoint and runs its body through TraceAspect's around advice. The closure's run calls
 * the matching static body method, such as applySearchKeyword or requestFollowList. Replies only
 * notify the view, so the view must already have the list from initPetrelAdapter. Pages are
 * appended until the server-reported total is reached.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PetrelSearchPresenter implements PetrelSearchContract.Presenter {
    /**
     * Join-point descriptions filled once by initJoinPoints. Every public and access method reads
     * one to build its JoinPoint, so they must be set before any call.
     */
    private static JoinPoint.StaticPart ajcStartPoint = null;
    private static JoinPoint.StaticPart ajcActionSearchPoint = null;
    private static JoinPoint.StaticPart ajcHandlePullUpLoadPoint = null;
    private static JoinPoint.StaticPart ajcInitPetrelAdapterPoint = null;
    private static JoinPoint.StaticPart ajcRequestPagePoint = null;
    static JoinPoint.StaticPart ajcSetTotalCountPoint = null;
    static JoinPoint.StaticPart ajcResultsPoint = null;
    static JoinPoint.StaticPart ajcViewPoint = null;
    private Activity activity;
    private String followState;
    private String keyword;
    /**
     * Last page requested. It is package-private so the response callback can step it back after a
     * further page fails.
     */
    int pageNum;
    /**
     * Total reported by the server for the current keyword. loadMoreIfNeeded stops once the
     * results reach it.
     */
    private int totalCount;
    /**
     * A single list for the presenter's whole life. It is cleared and refilled in place, never
     * replaced, and this same object is what initPetrelAdapter hands to the view.
     */
    private List<PetrelPlanBean.Data.Results> results = new ArrayList<>();
    private PetrelSearchContract.View2 view;

    static {
        // Runs when the class loads, so the static parts exist before any method builds a
        // JoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("PetrelSearchPresenter.java", PetrelSearchPresenter.class);
        ajcStartPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "start", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "", "", "", "void"), 40);
        ajcActionSearchPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "actionSearch", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "java.lang.String", "keyword", "", "void"), 45);
        ajcHandlePullUpLoadPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "handlePullUpLoad", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "", "", "", "void"), 66);
        ajcInitPetrelAdapterPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "initPetrelAdapter", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "", "", "", "void"), 74);
        ajcRequestPagePoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("2", "getPetrelFollowList", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "int", "pageNum", "", "void"), 78);
        ajcSetTotalCountPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter:int", "x0:x1", "", "int"), 21);
        ajcResultsPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "x0", "", "java.util.List"), 21);
        ajcViewPoint = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "com.zaldevex.android.manager.petrelplan.PetrelSearchPresenter", "x0", "", "com.zaldevex.android.manager.petrelplan.PetrelSearchContract$View"), 21);
    }

    /**
     * Lets the response callback set totalCount through TraceAspect. The closure's run calls
     * setTotalCount, and the int travels boxed through Conversions in both directions.
     */
    static int accessSetTotalCount(PetrelSearchPresenter x0, int x1) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcSetTotalCountPoint, null, null, x0, Conversions.intObject(x1));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return Conversions.intValue(aspectOf.around(new PresenterTotalClosure(new Object[]{x0, Conversions.intObject(x1), makeJP}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Gives the callback the live results list, routed through TraceAspect to getResults.
     */
    static List accessGetResults(PetrelSearchPresenter x0) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcResultsPoint, null, null, x0);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (List) aspectOf.around(new PresenterResultsClosure(new Object[]{x0, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final int setTotalCount(PetrelSearchPresenter x0, int x1, JoinPoint joinPoint) {
        x0.totalCount = x1;
        return x1;
    }

    /**
     * Gives the callback the view, routed through TraceAspect to getView.
     */
    static PetrelSearchContract.View2 accessGetView(PetrelSearchPresenter x0) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcViewPoint, null, null, x0);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (PetrelSearchContract.View2) aspectOf.around(new PresenterViewClosure(new Object[]{x0, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final List getResults(PetrelSearchPresenter x0, JoinPoint joinPoint) {
        return x0.results;
    }

    static final PetrelSearchContract.View2 getView(PetrelSearchPresenter x0, JoinPoint joinPoint) {
        return x0.view;
    }

    /**
     * Activity and view are checked for null; followState is not. A null or unknown followState
     * falls into the unfiltered branch of requestFollowList. setPresenter is called last, so the
     * view receives a presenter whose fields are already set.
     */
    public PetrelSearchPresenter(Activity activity2, PetrelSearchContract.View2 view, String followState2) {
        this.activity = StringUtils.checkNotNull(activity2);
        this.view = StringUtils.checkNotNull(view);
        this.followState = followState2;
        this.view.setPresenter(this);
    }

    /**
     * Body of start, run by PresenterStartClosure. It puts a fixed hint text on the search box.
     */
    static final void showSearchHint(PetrelSearchPresenter this$0, JoinPoint thisJoinPoint) {
        this$0.view.setSearchTextHint("请搜索客户姓名、电话");
    }

    @Override // com.zaldevex.android.manager.main.BasePresenter2
    public void start() {
        try {
            // The presenter is passed as both this and target of the join point.
            JoinPoint makeJP = Factory.makeJP(ajcStartPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new PresenterStartClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Body of actionSearch. The keyword is stored before it is checked, so blank input still
     * replaces the old keyword. trim is used only for the check; requestFollowList sends the
     * untrimmed text. A null keyword fails at trim, and whitespace-only input shows a toast and
     * sends no request.
     */
    static final void applySearchKeyword(PetrelSearchPresenter this$0, String keyword2, JoinPoint thisJoinPoint) {
        this$0.keyword = keyword2;
        if (StringUtils.isEmpty(this$0.keyword.trim())) {
            this$0.view.showToast("请输入搜索内容");
        } else {
            this$0.getOnePageData();
        }
    }

    @Override // com.zaldevex.android.manager.petrelplan.PetrelSearchContract.Presenter
    public void actionSearch(String keyword2) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcActionSearchPoint, this, this, keyword2);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Runs applySearchKeyword through PresenterSearchClosure. A checked throwable from the
            // advice leaves unwrapped through sneakyThrow.
            aspectOf.around(new PresenterSearchClosure(new Object[]{this, keyword2, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // com.zaldevex.android.manager.petrelplan.PetrelSearchContract.Presenter
    public void getOnePageData() {
        // Resetting to 1 makes the response callback clear the old rows before adding the new
        // page.
        this.pageNum = 1;
        requestPage(this.pageNum);
    }

    /**
     * The counter is advanced before the request; PetrelSearchPresenter$1.onError moves it back
     * when that page fails.
     */
    public void getMorePageData() {
        this.pageNum++;
        requestPage(this.pageNum);
    }

    /**
     * Body of handlePullUpLoad. With a total of 25 and pages of ten, sizes 10 and 20 are below 25
     * and each fetches the next page. At 25 the test fails and nothing is sent. Before any
     * successful reply both values are 0, so a pull-up sends nothing.
     */
    static final void loadMoreIfNeeded(PetrelSearchPresenter this$0, JoinPoint thisJoinPoint) {
        if (this$0.results.size() < this$0.totalCount) {
            // The refresh indicator is dismissed before the next page request starts.
            this$0.view.setRefreshDismiss();
            this$0.getMorePageData();
        }
    }

    @Override // com.zaldevex.android.manager.petrelplan.PetrelSearchContract.Presenter
    public void handlePullUpLoad() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcHandlePullUpLoadPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new PresenterLoadMoreClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Body of initPetrelAdapter. It hands the view the presenter's own results list object.
     */
    static final void fillAdapter(PetrelSearchPresenter this$0, JoinPoint thisJoinPoint) {
        this$0.view.fillPetrelAdapter(this$0.results);
    }

    @Override // com.zaldevex.android.manager.petrelplan.PetrelSearchContract.Presenter
    public void initPetrelAdapter() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcInitPetrelAdapterPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new PresenterFillClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void requestPage(int pageNumP) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajcRequestPagePoint, this, this, Conversions.intObject(pageNumP));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Boxes the page number so it can sit in the closure's state array;
            // PresenterPageClosure unboxes it for requestFollowList.
            aspectOf.around(new PresenterPageClosure(new Object[]{this, Conversions.intObject(pageNumP), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the request parameters. A followState of "1" or "2" sends that value plus isFollowed
     * 1. Anything else, null included, sends isFollowed 0 and no followState.
     */
    static final void requestFollowList(PetrelSearchPresenter this$0, int pageNumP, JoinPoint thisJoinPoint) {
        Map<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        if ("1".equals(this$0.followState)) {
            params.put("followState", "1");
            params.put("isFollowed", "1");
        } else if ("2".equals(this$0.followState)) {
            params.put("followState", "2");
            params.put("isFollowed", "1");
        } else {
            params.put("isFollowed", "0");
        }
        params.put("keyword", this$0.keyword);
        // Page size is fixed at ten rows, and the page number is sent as text.
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNumP));
        // The callback receives pageNumP so its reply is matched to the page it asked for.
        new PetrelSearchPresenter$1(this$0, this$0.activity, ApiUrls.rentOrderUrl, "activity/haiyan/getFollowList", params,
                PetrelPlanBean.class, UserPreferences.postMethod, 1, true, pageNumP).commonRequest();
    }

    // Rethrows a checked throwable from the woven methods without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(th). The unchecked cast
        // to T lets the throwable leave as it is.
        throw (T) thrown;
    }
}
