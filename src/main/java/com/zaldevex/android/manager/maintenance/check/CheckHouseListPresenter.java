/*
 * Drives the house-check list screen. start asynchronously loads the filter options into paired
 * description and value lists. A menu click then uses a list position to pick a filter value and
 * reloads page 1 of the house list with the current collectType and collectTimes. Every public
 * Presenter method, and each static accessor used by the request callbacks, builds an AspectJ
 * JoinPoint from a prebuilt static part and passes a closure holding its arguments to
 * TraceAspect.around. For start and setDropDownMenu, the closures run requestCondition and
 * fillDropDownMenu. The filter lists stay empty until the condition request succeeds, so item
 * clicks that index them depend on that response.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.bean.MeterConditionBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckHouseListPresenter implements CheckHouseListContract.Presenter {
    /**
     * These static join-point descriptors are each assigned once by initStaticParts in the static
     * initializer. makeJP reads them, so they must be set before any intercepted call.
     */
    private static JoinPoint.StaticPart startPart = null;
    private static JoinPoint.StaticPart getHouseListPart = null;
    private static JoinPoint.StaticPart initMenuHeadersPart = null;
    private static JoinPoint.StaticPart initCheckTypeAdapterPart = null;
    private static JoinPoint.StaticPart initCheckTimesAdapterPart = null;
    private static JoinPoint.StaticPart setDropDownMenuPart = null;
    private static JoinPoint.StaticPart handleMenuItemClickPart = null;
    /**
     * These are package-private, unlike the ones above. The static accessors below read them.
     */
    static JoinPoint.StaticPart setCollectTypePart = null;
    static JoinPoint.StaticPart checkTypesPart = null;
    static JoinPoint.StaticPart checkTypeValuesPart = null;
    static JoinPoint.StaticPart setCollectTimesPart = null;
    static JoinPoint.StaticPart checkTimesPart = null;
    static JoinPoint.StaticPart checkTimeValuesPart = null;
    static JoinPoint.StaticPart viewPart = null;
    /**
     * Passed as the context of every NetRequest this presenter starts.
     */
    private Activity activity;
    /**
     * checkTimes and checkTimeValues grow in step, one entry each per condition item. Index i in
     * both lists refers to the same option: a description for display and its time value for
     * requests.
     */
    private List<String> checkTimeValues = new ArrayList();
    private List<String> checkTimes = new ArrayList();
    /**
     * These are paired by index like the times lists. For example, if the second collectType item
     * has descr A and time B, then checkTypes.get(1) is A and checkTypeValues.get(1) is B.
     */
    private List<String> checkTypeValues = new ArrayList();
    private List<String> checkTypes = new ArrayList();
    /**
     * Current filter values sent with each house-list request. They start from these literals and
     * are replaced by the first condition item and by menu selections. An empty value drops the
     * parameter.
     */
    private String collectTimes = "0";
    private String collectType = "2";
    /**
     * Rebuilt by addMenuHeaders and handed to the view by fillDropDownMenu.
     */
    private List<String> menuTitles = new ArrayList();
    private CheckHouseListContract.View view;

    static {
        // Runs once when the class loads, so every static part exists before the first makeJP
        // call.
        initStaticParts();
    }

    /**
     * Stores the values returned by StringUtils.checkNotNull, then registers this presenter with
     * the view through setPresenter so the view can call back into it.
     */
    public CheckHouseListPresenter(Activity activity, CheckHouseListContract.View view) {
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    /**
     * Clearing first means repeated calls always leave exactly two titles, in a fixed order: the
     * type title, then the times title.
     */
    static final void addMenuHeaders(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        presenter.menuTitles.clear();
        presenter.menuTitles.add("核实类型");
        presenter.menuTitles.add("核实次数");
    }

    static final void fillCheckTypes(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        // Passes the presenter's own list object, so entries that the condition callback appends
        // later go into that same list.
        presenter.view.fillCheckTypeListAdapter(presenter.checkTypes);
    }

    static final void fillCheckTimes(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        presenter.view.fillCheckTimesListAdapter(presenter.checkTimes);
    }

    static final void fillDropDownMenu(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        presenter.view.fillDropDownMenu(presenter.menuTitles);
    }

    /**
     * The tag is matched with a literal first, so a null tag matches neither branch. Any other tag
     * still closes the menu and reloads page 1. position must be within the lists filled by
     * requestCondition, or List.get throws IndexOutOfBoundsException. Example: tag "times" with
     * position 1 calls setTimesCheckItem(1), sets collectTimes to checkTimeValues.get(1), closes
     * the menu and requests page 1.
     */
    static final void onMenuItemClick(CheckHouseListPresenter presenter, int position, String tag, JoinPoint joinPoint) {
        if ("type".equals(tag)) {
            presenter.view.setTypeCheckItem(position);
            // The emptiness test is on the description list, but the value is taken from the
            // paired value list at the same index. An empty description leaves collectType
            // unchanged.
            if (!StringUtils.isEmpty(presenter.checkTypes.get(position))) {
                presenter.collectType = presenter.checkTypeValues.get(position);
            }
        } else if ("times".equals(tag)) {
            presenter.view.setTimesCheckItem(position);
            if (!StringUtils.isEmpty(presenter.checkTimes.get(position))) {
                presenter.collectTimes = presenter.checkTimeValues.get(position);
            }
        }
        // Every selection restarts paging at 1, so the list reloads with the updated filters.
        presenter.view.closeDropMenu();
        presenter.getHouseList(1);
    }

    static final void requestCondition(final CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        // The only parameter is the current user's account, sent as keeperCode.
        HashMap params = new HashMap();
        params.put("keeperCode", UserPreferences.getUser_account());
        new NetRequest<MeterConditionBean>(presenter.activity, ApiUrls.propUrl, "meter/belongHouses/search/condition", params, MeterConditionBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onError(BaseJson json, VolleyError error) {
                // Only the base NetRequest handling runs here, with no toast, so the filter lists
                // simply stay as they were.
                super.onError(json, error);
            }

            @Override
            public void onSuccess(MeterConditionBean bean) {
                // A null bean or null data returns quietly, leaving the lists and the default
                // filter values unchanged.
                if ((bean == null) || (bean.data == null)) {
                    return;
                }
                // Each item appends its descr to checkTypes and its time to checkTypeValues, so
                // the indices stay aligned. Every pass assigns the first item's time, so
                // collectType ends up as option 0's value. Example: for two items, both lists gain
                // two entries and collectType becomes item 0's time. The fields are reached
                // through the static accessors, so each access also passes through TraceAspect.
                if (!bean.data.collectType.isEmpty()) {
                    int i = 0;
                    while (i < bean.data.collectType.size()) {
                        CheckHouseListPresenter.setCollectType(presenter, bean.data.collectType.get(0).time);
                        CheckHouseListPresenter.getCheckTypes(presenter).add(bean.data.collectType.get(i).descr);
                        CheckHouseListPresenter.getCheckTypeValues(presenter).add(bean.data.collectType.get(i).time);
                        i += 1;
                    }
                }
                // Same pattern for the times filter: the lists grow by one entry per item, and
                // collectTimes ends as the first item's time.
                if (!bean.data.collectTimes.isEmpty()) {
                    int i = 0;
                    while (i < bean.data.collectTimes.size()) {
                        CheckHouseListPresenter.setCollectTimes(presenter, bean.data.collectTimes.get(0).time);
                        CheckHouseListPresenter.getCheckTimes(presenter).add(bean.data.collectTimes.get(i).descr);
                        CheckHouseListPresenter.getCheckTimeValues(presenter).add(bean.data.collectTimes.get(i).time);
                        i += 1;
                    }
                }
            }
        }.commonRequest();
    }

    static final void requestHouseList(final CheckHouseListPresenter presenter, int pageNum, JoinPoint joinPoint) {
        // For pageNum 2 with the starting filters, the map becomes keeperCode, pageNo "2",
        // pageSize "10", collectTimes "0" and collectType "2".
        HashMap params = new HashMap();
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("pageNo", String.valueOf(pageNum));
        // The page size is fixed at 10 rows per request.
        params.put("pageSize", "10");
        // A filter whose value is empty is left out of the request entirely, not sent blank.
        if (!StringUtils.isEmpty(presenter.collectTimes)) {
            params.put("collectTimes", presenter.collectTimes);
        }
        if (!StringUtils.isEmpty(presenter.collectType)) {
            params.put("collectType", presenter.collectType);
        }
        new NetRequest<CheckHouseBean>(presenter.activity, ApiUrls.propUrl, "meter/belongHouses", params, CheckHouseBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onError(BaseJson json, VolleyError error) {
                super.onError(json, error);
                // A toast appears only when a response body exists and carries a non-empty
                // error_message, after the base error handling.
                if ((json != null) && (!StringUtils.isEmpty(json.error_message))) {
                    ToastUtils2.showToast(json.error_message);
                }
            }

            @Override
            public void onSuccess(CheckHouseBean bean) {
                // A null bean or null data produces no view update.
                if ((bean == null) || (bean.data == null)) {
                    return;
                }
                // The total is set before the page content is handed over. Both calls reach the
                // view through getView, which goes through TraceAspect.
                CheckHouseListPresenter.getView(presenter).setTotal(bean.data.total);
                CheckHouseListPresenter.getView(presenter).notifyAdapter(bean.data.content);
            }
        }.commonRequest();
    }

    /**
     * This and the following bodies are the plain field reads and writes that the static accessors
     * below route through TraceAspect.
     */
    static final List readCheckTypes(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        return presenter.checkTypes;
    }

    static final List readCheckTypeValues(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        return presenter.checkTypeValues;
    }

    /**
     * Returns the value it assigned, so the accessor that wraps it can pass that value back to its
     * caller.
     */
    static final String assignCollectType(CheckHouseListPresenter presenter, String collectType, JoinPoint joinPoint) {
        presenter.collectType = collectType;
        return collectType;
    }

    static final String assignCollectTimes(CheckHouseListPresenter presenter, String collectTimes, JoinPoint joinPoint) {
        presenter.collectTimes = collectTimes;
        return collectTimes;
    }

    static final List readCheckTimes(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        return presenter.checkTimes;
    }

    static final List readCheckTimeValues(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        return presenter.checkTimeValues;
    }

    static final CheckHouseListContract.View readView(CheckHouseListPresenter presenter, JoinPoint joinPoint) {
        return presenter.view;
    }

    // Field accessors used by the request callbacks, routed through TraceAspect.
    static String setCollectType(CheckHouseListPresenter presenter, String collectType) {
        try {
            // A static accessor has no this or target, so both are null. The closure state is
            // presenter, value, JoinPoint, in the order its run method expects. The String cast
            // applies to whatever TraceAspect.around returns.
            JoinPoint joinPoint = Factory.makeJP(setCollectTypePart, null, null, presenter, collectType);
            return (String) TraceAspect.aspectOf().around(new CheckAspectStringReturnProceed(new Object[]{presenter, collectType, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, propagate unchanged out
            // of a method with no throws clause.
            throw rethrow(throwable);
        }
    }

    static List getCheckTypes(CheckHouseListPresenter presenter) {
        try {
            // This builds the JoinPoint for reading checkTypes. The advice's return value is
            // passed back as the List that requestCondition's callback appends to.
            JoinPoint joinPoint = Factory.makeJP(checkTypesPart, null, null, presenter);
            return (List) TraceAspect.aspectOf().around(new CheckAspectFReturnProceed(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static String setCollectTimes(CheckHouseListPresenter presenter, String collectTimes) {
        try {
            // Mirrors setCollectType for the times filter, using its own static part and its own
            // closure class.
            JoinPoint joinPoint = Factory.makeJP(setCollectTimesPart, null, null, presenter, collectTimes);
            return (String) TraceAspect.aspectOf().around(new CheckAspectBStringReturnProceed(new Object[]{presenter, collectTimes, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static List getCheckTypeValues(CheckHouseListPresenter presenter) {
        try {
            // This builds the JoinPoint for reading checkTypeValues. The advice's return value is
            // cast to List and returned.
            JoinPoint joinPoint = Factory.makeJP(checkTypeValuesPart, null, null, presenter);
            return (List) TraceAspect.aspectOf().around(new CheckAspectGReturnProceed(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static List getCheckTimes(CheckHouseListPresenter presenter) {
        try {
            // This builds the JoinPoint for reading checkTimes. The advice's return value is cast
            // to List and returned.
            JoinPoint joinPoint = Factory.makeJP(checkTimesPart, null, null, presenter);
            return (List) TraceAspect.aspectOf().around(new CheckAspectHReturnProceed(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static List getCheckTimeValues(CheckHouseListPresenter presenter) {
        try {
            // This builds the JoinPoint for reading checkTimeValues. The advice's return value is
            // cast to List and returned.
            JoinPoint joinPoint = Factory.makeJP(checkTimeValuesPart, null, null, presenter);
            return (List) TraceAspect.aspectOf().around(new CheckAspectIReturnProceed(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static CheckHouseListContract.View getView(CheckHouseListPresenter presenter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewPart, null, null, presenter);
            // requestHouseList's success callback uses this accessor to reach the view that
            // receives the total and the page content.
            return (CheckHouseListContract.View) TraceAspect.aspectOf().around(new CheckAspectJReturnProceed(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        // The Factory is keyed by the source file name and the class. Every static part below
        // comes from it.
        Factory factory = new Factory("CheckHouseListPresenter.java", CheckHouseListPresenter.class);
        // Each makeSJP call pairs the kind "method-execution" with a signature built from
        // modifiers, method name, declaring type, parameter types, parameter names, exceptions and
        // return type, with names used as they stand. Creation order does not matter as long as
        // all parts exist before their first use.
        startPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "", "", "", "void"), 38);
        getHouseListPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHouseList", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "int", "pageNum", "", "void"), 78);
        setCollectTimesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$302", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter:java.lang.String", "x0:x1", "", "java.lang.String"), 19);
        checkTimesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "x0", "", "java.util.List"), 19);
        checkTimeValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "x0", "", "java.util.List"), 19);
        viewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "x0", "", "com.zaldevex.android.manager.maintenance.check.CheckHouseListContract$View"), 19);
        initMenuHeadersPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initMenuHeaders", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "", "", "", "void"), 116);
        initCheckTypeAdapterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCheckTypeAdapter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "", "", "", "void"), 123);
        initCheckTimesAdapterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initCheckTimesAdapter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "", "", "", "void"), 128);
        setDropDownMenuPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDropDownMenu", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "", "", "", "void"), 133);
        handleMenuItemClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleMenuItemClick", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "int:java.lang.String", "position:tag", "", "void"), 138);
        setCollectTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter:java.lang.String", "x0:x1", "", "java.lang.String"), 19);
        checkTypesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "x0", "", "java.util.List"), 19);
        checkTypeValuesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListPresenter", "x0", "", "java.util.List"), 19);
    }

    @Override
    public void getHouseList(int pageNum) {
        try {
            // pageNum is boxed with Conversions.intObject for both the JoinPoint arguments and the
            // closure state, because both hold Objects.
            JoinPoint joinPoint = Factory.makeJP(getHouseListPart, this, this, Conversions.intObject(pageNum));
            TraceAspect.aspectOf().around(new CheckAspectIntProceed(new Object[]{this, Conversions.intObject(pageNum), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void handleMenuItemClick(int position, String tag) {
        try {
            // The JoinPoint records the boxed position and the tag. The closure state keeps them
            // in the same order, followed by the JoinPoint.
            JoinPoint joinPoint = Factory.makeJP(handleMenuItemClickPart, this, this, Conversions.intObject(position), tag);
            TraceAspect.aspectOf().around(new CheckAspectIntStringProceed(new Object[]{this, Conversions.intObject(position), tag, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void initCheckTimesAdapter() {
        try {
            // This and the two methods below pass only this and the JoinPoint. Each uses its own
            // closure class for the body that the advice runs.
            JoinPoint joinPoint = Factory.makeJP(initCheckTimesAdapterPart, this, this);
            TraceAspect.aspectOf().around(new CheckAspectDProceed(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void initCheckTypeAdapter() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initCheckTypeAdapterPart, this, this);
            TraceAspect.aspectOf().around(new CheckAspectCProceed(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void initMenuHeaders() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initMenuHeadersPart, this, this);
            TraceAspect.aspectOf().around(new CheckAspectBProceed(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setDropDownMenu() {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDropDownMenuPart, this, this);
            // FillDropDownMenuInvoker runs fillDropDownMenu, which sends menuTitles to the view.
            // If initMenuHeaders has not run first, the view receives the empty initial list.
            TraceAspect.aspectOf().around(new FillDropDownMenuInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void start() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPart, this, this);
            // RequestConditionInvoker runs requestCondition, which starts the asynchronous load of
            // the filter lists. Later index-based menu handling depends on its success.
            TraceAspect.aspectOf().around(new RequestConditionInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so any Throwable is thrown as is.
        // Callers write "throw rethrow(...)" so the compiler sees a throw, although this method
        // never returns normally.
        throw (T) thrown;
    }
}
