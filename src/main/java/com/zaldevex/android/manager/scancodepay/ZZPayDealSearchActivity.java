/*
 * Shows a searchable, paged list of pay deal records for the signed-in account, plus a dropdown of
 * past search keys. onCreate, onResume, onClick, initView, searchOrderList and the editor-listener
 * setup each wrap their arguments in a JoinPoint and hand them to TraceAspect's around advice. The
 * work itself sits in static methods that take the activity as their first argument. doOnCreate
 * loads history, calls initView, requests page 1 and attaches the keyboard listener, in that
 * order. Scroll-to-end, pull-to-refresh, a suggestion tap, the Enter or search key and onResume
 * all set pageNum and then call searchOrderList, and the callbacks in requestSearch fill the
 * shared result list.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ZZPaySearchBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.requestnew.ErrorResult;
import com.zaldevex.android.manager.requestnew.NolPostRequest;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The activity is its own click listener; setupViews registers it only on the back image.
 */
public class ZZPayDealSearchActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Pull-to-refresh container. The scroll load-more switches its spinner on, and both request
     * callbacks switch it off.
     */
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Rows shown by the list, handed to ZZPaySearchAdapter in setupViews. In this class it is only
     * changed in place: cleared for page 1 and appended for later pages.
     */
    private List<ZZPaySearchBean.ZZPaySearchData> searchResults = new ArrayList<>();
    private ZZPaySearchAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Index of the last row on screen. onScrolled keeps it current, and it is compared with the
     * adapter's item count when scrolling stops.
     */
    int lastVisiblePosition;
    /**
     * 1-based page for the next request. requestSearch reads it while building the form, so
     * callers set it before calling searchOrderList. Refresh, suggestion tap, keyboard search and
     * onResume reset it to 1; load-more raises it by one; an error past page 1 or an empty page
     * lowers it by one.
     */
    private int pageNum = 1;
    /**
     * Rows per request, sent as the string "20" in the pageSize form field.
     */
    private int pageSize = 20;

    private ImageView backImage;

    /**
     * Scratch holder for one reply's rows. Each non-null reply clears and refills it before its
     * rows are appended to searchResults.
     */
    private ArrayList<ZZPaySearchBean.ZZPaySearchData> pageData = new ArrayList();

    /**
     * Search box. Its trimmed text is the key for every search except the first load in
     * doOnCreate, which sends an empty key, and a suggestion tap, which sends the tapped key.
     */
    private EditText searchEditText;
    /**
     * Backing list of suggestionAdapter, refilled from DbManager by gethistorylist and by the text
     * watcher.
     */
    private ArrayList<String> historyKeys = new ArrayList<>();


    // Join point static parts handed to TraceAspect's around advice
    static JoinPoint.StaticPart editTextAccessPoint = null;
    static JoinPoint.StaticPart setPageNumAccessPoint = null;
    static JoinPoint.StaticPart historyKeysAccessPoint = null;
    static JoinPoint.StaticPart suggestionListAccessPoint = null;
    static JoinPoint.StaticPart pageNumAccessPoint = null;
    static JoinPoint.StaticPart resultsAccessPoint = null;
    static JoinPoint.StaticPart decrementPageNumAccessPoint = null;
    static JoinPoint.StaticPart historyLimitAccessPoint = null;
    /**
     * Dropdown of past keys. It is shown when the text watcher finds matches, and hidden when it
     * finds none, on a suggestion tap and on a keyboard search.
     */
    private ListView suggestionList;
    private CommonAdapter2<String> suggestionAdapter;
    /**
     * Static, so one flag is shared by every instance of this activity. When it is true at
     * onResume, the list reloads from page 1 with the current text and the flag is cleared.
     */
    public static boolean searchPending = false;
    /**
     * Passed to every getSearchKey query made in this class.
     */
    private int historyLimit = 12;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;
    private static JoinPoint.StaticPart initViewJoinPoint = null;
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart searchOrderListJoinPoint = null;
    private static JoinPoint.StaticPart editorActionJoinPoint = null;
    static JoinPoint.StaticPart adapterAccessPoint = null;
    static JoinPoint.StaticPart refreshLayoutAccessPoint = null;
    static JoinPoint.StaticPart incrementPageNumAccessPoint = null;

    static {
        // Runs once when the class loads, so every static join point part is filled before any
        // method builds a JoinPoint from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call records one advised method: kind, modifiers, name, declaring type,
        // parameter types and names, and return type. The access$ entries describe the field read
        // and write helpers that the nested listeners use.
        Factory factory = new Factory("ZZPayDealSearchActivity.java", ZZPayDealSearchActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "android.os.Bundle", "arg0", "", "void"), 68);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "", "", "", "void"), 79);
        setPageNumAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity:int", "x0:x1", "", "int"), 48);
        historyKeysAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "java.util.ArrayList"), 48);
        suggestionListAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "android.widget.ListView"), 48);
        pageNumAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "int"), 48);
        resultsAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "java.util.List"), 48);
        decrementPageNumAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$210", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "int"), 48);
        historyLimitAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "int"), 48);
        initViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "", "", "", "void"), 93);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "android.view.View", "v", "", "void"), 0);
        searchOrderListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchOrderList", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "java.lang.String", "conditions", "", "void"), 213);
        editorActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "seachOnEditorActionListener", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "", "", "", "void"), 261);
        adapterAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "com.zaldevex.android.manager.scancodepay.ZZPaySearchAdapter"), 48);
        refreshLayoutAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "androidx.swiperefreshlayout.widget.SwipeRefreshLayout"), 48);
        incrementPageNumAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$208", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "int"), 48);
        editTextAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "com.zaldevex.android.manager.scancodepay.ZZPayDealSearchActivity", "x0", "", "android.widget.EditText"), 48);
    }

    /**
     * Packs this, the view and the join point into a closure whose arguments match handleClick,
     * then passes it to TraceAspect. Any Throwable the advice lets escape is rethrown unchecked
     * through rethrow$.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DealSearchAViewAdvice dealSearchAViewAdvice = new DealSearchAViewAdvice(new Object[]{this, view, makeJP});
            aspectOf.around(dealSearchAViewAdvice.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes pageNum through the advice. The int is boxed with Conversions.intObject for the
     * closure's Object array, and the advice's Object result is unboxed with intValue;
     * assignPageNum takes the same arguments.
     */
    static int access$17400(ZZPayDealSearchActivity activity, int num) {
        try {
            JoinPoint makeJP = Factory.makeJP(setPageNumAccessPoint, null, null, activity, Conversions.intObject(num));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            SetPageNumClosure closure = new SetPageNumClosure(new Object[]{activity, Conversions.intObject(num), makeJP});
            return Conversions.intValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores num and returns it, like an assignment expression: for num 1 the field becomes 1 and
     * 1 is returned.
     */
    static final int assignPageNum(ZZPayDealSearchActivity activity, int num, JoinPoint joinPoint) {
        activity.pageNum = num;
        return num;
    }

    /**
     * Advised read of the result adapter, which the scroll listener compares against and the
     * success callback notifies; getAdapter returns the field.
     */
    static ZZPaySearchAdapter access$17500(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(adapterAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ZZPayDealSearchResultClosure closure = new ZZPayDealSearchResultClosure(new Object[]{activity, makeJP});
            return (ZZPaySearchAdapter) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Advised read of refreshLayout, which the listeners and request callbacks use to start and
     * stop the spinner.
     */
    static SwipeRefreshLayout access$17700(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(refreshLayoutAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            RefreshLayoutAccessClosure closure = new RefreshLayoutAccessClosure(new Object[]{activity, makeJP});
            return (SwipeRefreshLayout) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Advised page increment used by the scroll load-more. postIncrementPageNum returns the old
     * value, which the caller ignores.
     */
    static int access$17900(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(incrementPageNumAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            IncrementPageNumClosure closure = new IncrementPageNumClosure(new Object[]{activity, makeJP});
            return Conversions.intValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Advised read of the search box, used when a listener starts a search or the success callback
     * stores the typed key.
     */
    static EditText access$18000(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(editTextAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            EditTextAccessClosure closure = new EditTextAccessClosure(new Object[]{activity, makeJP});
            return (EditText) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final ZZPaySearchAdapter getAdapter(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.adapter;
    }

    static final SwipeRefreshLayout getRefreshLayout(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.refreshLayout;
    }

    /**
     * Advised read of historyKeys. The text watcher clears and refills the list through it, and
     * the suggestion tap reads the tapped key from it by position.
     */
    static ArrayList access$18100(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(historyKeysAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            HistoryKeysAccessClosure closure = new HistoryKeysAccessClosure(new Object[]{activity, makeJP});
            return (ArrayList) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Post-increment: returns the old value and stores one more. With pageNum 2 it returns 2 and
     * leaves 3.
     */
    static final int postIncrementPageNum(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        int i = activity.pageNum;
        activity.pageNum = i + 1;
        return i;
    }

    /**
     * Advised read of the suggestion ListView, used only to show or hide it.
     */
    static ListView access$18300(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(suggestionListAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            SuggestionListAccessClosure closure = new SuggestionListAccessClosure(new Object[]{activity, makeJP});
            return (ListView) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Advised read of pageNum, which the request callbacks use to tell page 1 from later pages.
     */
    static int access$18400(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(pageNumAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            PageNumAccessClosure closure = new PageNumAccessClosure(new Object[]{activity, makeJP});
            return Conversions.intValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final EditText getSearchEditText(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.searchEditText;
    }

    static final ArrayList getHistoryKeys(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.historyKeys;
    }

    /**
     * Advised read of searchResults, which the success callback clears and appends to.
     */
    static List access$18500(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(resultsAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            SearchResultsAccessClosure closure = new SearchResultsAccessClosure(new Object[]{activity, makeJP});
            return (List) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Advised page decrement, used to step back after an error past page 1 or after an empty page.
     */
    static int access$18600(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(decrementPageNumAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DecrementPageNumClosure closure = new DecrementPageNumClosure(new Object[]{activity, makeJP});
            return Conversions.intValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final ListView getSuggestionList(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.suggestionList;
    }

    /**
     * Advised read of historyLimit for the text watcher's history queries.
     */
    static int access$18900(ZZPayDealSearchActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(historyLimitAccessPoint, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            HistoryLimitAccessClosure closure = new HistoryLimitAccessClosure(new Object[]{activity, makeJP});
            return Conversions.intValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the field as it is, with no check or copy, the same as the other read bodies beside
     * it.
     */
    static final int getPageNum(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.pageNum;
    }

    static final List getSearchResults(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.searchResults;
    }

    /**
     * Post-decrement: returns the old value and stores one less. With pageNum 3 it returns 3 and
     * leaves 2.
     */
    static final int postDecrementPageNum(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        int i = activity.pageNum;
        activity.pageNum = i - 1;
        return i;
    }

    static final int getHistoryLimit(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        return activity.historyLimit;
    }

    /**
     * Order matters here. super.onCreate runs first, and setContentView must come before the view
     * lookups. gethistorylist fills historyKeys before the suggestion adapter exists, so its null
     * check skips the notify. The first request and the editor listener need views that initView
     * prepares.
     */
    static final void doOnCreate(ZZPayDealSearchActivity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.callSuperOnCreate(bundle);
        activity.setContentView(R.layout.activity_zz_pay_search);
        activity.gethistorylist();
        activity.initView();
        // Loads page 1 with an empty key, since pageNum starts at 1.
        activity.searchOrderList("");
        activity.seachOnEditorActionListener();
    }

    /**
     * Passes the bundle and join point in a closure to TraceAspect; doOnCreate takes the same
     * activity and bundle the closure carries.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ZZPayDealSearchCreateClosure zZPayDealSearchCreateClosure = new ZZPayDealSearchCreateClosure(new Object[]{this, bundle, makeJP});
            aspectOf.around(zZPayDealSearchCreateClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void doOnResume(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        activity.callSuperOnResume();
        // Resets to page 1 and searches with the trimmed box text. Clearing the flag afterwards
        // means one reload for each time the flag is set.
        if (searchPending) {
            activity.pageNum = 1;
            activity.searchOrderList(activity.searchEditText.getText().toString().trim());
            searchPending = false;
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint makeJP = Factory.makeJP(onResumeJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DealSearchAVoidAdvice dealSearchAVoidAdvice = new DealSearchAVoidAdvice(new Object[]{this, makeJP});
            aspectOf.around(dealSearchAVoidAdvice.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setupViews(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        // The adapter is built on searchResults before the RecyclerView receives it, so rows added
        // later appear once notifyDataSetChanged is called.
        activity.adapter = new ZZPaySearchAdapter(activity, activity.searchResults);
        activity.refreshLayout = (SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout);
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        activity.layoutManager = new LinearLayoutManager(activity);
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        activity.recyclerView.setAdapter(activity.adapter);
        // Load-more is driven by scroll state: onScrolled records the last visible index, and
        // onScrollStateChanged compares it with the item count once scrolling stops.
        activity.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped
                // and the last item is visible. For example, with 20 rows the
                // last visible index is 19, and 19 + 1 == 20 triggers the request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisiblePosition + 1 == access$17500(activity).getItemCount()) {
                    access$17700(activity).setRefreshing(true);
                    LogUtils.i("加载更多", "-------");
                    // Advances the page before the request reads pageNum; for example, after page
                    // 1 the next request asks for page 2.
                    access$17900(activity);
                    activity.searchOrderList(access$18000(activity).getText().toString().trim());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                activity.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
                LogUtils.i("加载", "-------");
            }
        });
        // Pull-to-refresh restarts at page 1 with the current trimmed text. The spinner the
        // gesture starts is stopped by the request callbacks.
        activity.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                LogUtils.i("下拉刷新", "-------");
                access$17700(activity).stopNestedScroll();
                access$17400(activity, 1);
                activity.searchOrderList(access$18000(activity).getText().toString().trim());
            }
        });
        activity.searchEditText = (EditText) activity.findViewById(R.id.et_search);
        activity.backImage = (ImageView) activity.findViewById(R.id.base_image_back);
        activity.backImage.setOnClickListener(activity);
        activity.suggestionList = (ListView) activity.findViewById(R.id.mlv_suggestion);
        // Each history key string is bound to tv_suggestion in a search_suggestion_item row.
        activity.suggestionAdapter = new CommonAdapter2<String>(activity, activity.historyKeys, R.layout.search_suggestion_item) {

            @Override
            public void convert(ViewHolder2 viewHolder, String s) {
                viewHolder.setText(R.id.tv_suggestion, s);
            }
        };
        activity.suggestionList.setAdapter(activity.suggestionAdapter);
        activity.suggestionAdapter.notifyDataSetChanged();
        activity.suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                VdsAgent.onItemClick(this, adapterView, view, i, j);
                // A tapped suggestion restarts at page 1 with the key found at that position in
                // historyKeys, then hides the dropdown. The search box text is left unchanged.
                access$17400(activity, 1);
                activity.searchOrderList((String) access$18100(activity).get(i));
                access$18300(activity).setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // Only afterTextChanged does work; the other two callbacks are empty.
        activity.searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str;
                int length = editable.length();
                if (editable != null) {
                    str = editable.toString();
                } else {
                    str = "";
                }
                // An empty box queries getSearchKey with 0 and an empty key; otherwise the query
                // uses 1 and the typed text, so typing "ab" queries with 1 and "ab". A non-empty
                // result replaces historyKeys, shows the dropdown and returns early; an empty
                // result hides it.
                if (TextUtils.isEmpty(str)) {
                    ArrayList<String> exectHistory = DbManager.getInstance().getSearchKey(activity, UserPreferences.getUser_account(), access$18900(activity), 0, "");
                    if (exectHistory.size() > 0) {
                        access$18100(activity).clear();
                        access$18100(activity).addAll(exectHistory);
                        access$18300(activity).setVisibility(View.VISIBLE);
                        activity.suggestionAdapter.notifyDataSetChanged();
                        return;
                    }
                    access$18300(activity).setVisibility(View.GONE);
                } else if (length > 0) {
                    ArrayList<String> exectHistory2 = DbManager.getInstance().getSearchKey(activity, UserPreferences.getUser_account(), access$18900(activity), 1, str);
                    if (exectHistory2.size() > 0) {
                        access$18100(activity).clear();
                        access$18100(activity).addAll(exectHistory2);
                        access$18300(activity).setVisibility(View.VISIBLE);
                        activity.suggestionAdapter.notifyDataSetChanged();
                        return;
                    }
                    access$18300(activity).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hands view setup to TraceAspect in a closure carrying only the activity and join point;
     * setupViews takes those same two.
     */
    public void initView() {
        try {
            JoinPoint makeJP = Factory.makeJP(initViewJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DealSearchBVoidAdvice dealSearchBVoidAdvice = new DealSearchBVoidAdvice(new Object[]{this, makeJP});
            aspectOf.around(dealSearchBVoidAdvice.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleClick(ZZPayDealSearchActivity activity, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, v);
        // Closes the screen for the back image. Both tracking calls run for any view that reaches
        // this method.
        if (v.getId() == R.id.base_image_back) {
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static final void requestSearch(ZZPayDealSearchActivity activity, String condition, JoinPoint joinPoint) {
        // All form values are strings. pageNum and pageSize are converted when the form is built,
        // so changing pageNum later does not alter a request already built.
        HashMap hashMap = new HashMap();
        hashMap.put("interfaceId", "23");
        hashMap.put("entityCode", UserPreferences.getUser_account());
        hashMap.put("searchKey", condition);
        hashMap.put("pageNum", String.valueOf(activity.pageNum));
        hashMap.put("pageSize", String.valueOf(activity.pageSize));
        // Posts the form to interfaceTransfer/transfer. crmrequest starts the request, and
        // doInUiThread casts its result to ZZPaySearchBean, the class passed here.
        new NolPostRequest(activity, "interfaceTransfer/transfer", hashMap, ZZPaySearchBean.class, true) {

            @Override
            public void onErrorHappen(ErrorResult err) {
                // On error the spinner is stopped and a load-more page number is rolled back so
                // the same page is requested again. The result list is left as it was.
                access$17700(activity).setRefreshing(false);
                if (access$18400(activity) > 1) {
                    access$18600(activity);
                }
            }

            @Override
            public void doInUiThread(Object o) {
                super.doInUiThread(o);
                // The spinner stops on every successful reply; a reply whose data is null changes
                // nothing else.
                access$17700(activity).setRefreshing(false);
                ZZPaySearchBean bean = (ZZPaySearchBean) o;
                if (bean.getData() != null) {
                    // Page 1 replaces the list. Rows are cleared, the current box text is stored
                    // as a search key through an Rx source subscribed on the main thread, and the
                    // history list is reloaded.
                    if (access$18400(activity) == 1) {
                        access$18500(activity).clear();
                        DbManager.getInstance().insertSearchKey(UserPreferences.getUser_account(), access$18000(activity).getText().toString()).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                        activity.gethistorylist();
                    }
                    activity.pageData.clear();
                    activity.pageData.addAll(bean.getData());
                    // A page with rows is appended and shown. An empty page instead steps pageNum
                    // back, so after an empty page 3 the next scroll to the end asks for page 3
                    // again.
                    if (activity.pageData.size() > 0) {
                        access$18500(activity).addAll(activity.pageData);
                        access$17500(activity).notifyDataSetChanged();
                        return;
                    }
                    access$18600(activity);
                }
            }
        }.crmrequest();
    }

    /**
     * Public search entry. It sends pageNum as it is now, so callers set or change pageNum first;
     * requestSearch takes the same activity and key the closure carries.
     */
    public void searchOrderList(String conditions) {
        try {
            JoinPoint makeJP = Factory.makeJP(searchOrderListJoinPoint, this, this, conditions);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            DealSearchAStringAdvice dealSearchAStringAdvice = new DealSearchAStringAdvice(new Object[]{this, conditions, makeJP});
            aspectOf.around(dealSearchAStringAdvice.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wraps attaching the keyboard action listener. It needs searchEditText, so doOnCreate calls
     * it after initView.
     */
    private void seachOnEditorActionListener() {
        try {
            JoinPoint makeJP = Factory.makeJP(editorActionJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ZZPayDealSearchInitClosure zZPayDealSearchInitClosure = new ZZPayDealSearchInitClosure(new Object[]{this, makeJP});
            aspectOf.around(zZPayDealSearchInitClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void attachEditorActionListener(ZZPayDealSearchActivity activity, JoinPoint joinPoint) {
        activity.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts to the Enter key or the IME search action. Any other
                // action is passed on unhandled.
                if (!((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_SEARCH)) {
                    return false;
                }
                // Restarts at page 1 with the trimmed text and hides the dropdown. Returning false
                // leaves the action unconsumed, so the default handling still runs.
                access$17400(activity, 1);
                activity.searchOrderList(access$18000(activity).getText().toString().trim());
                access$18300(activity).setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Reloads the account's stored keys through the three-argument getSearchKey, passing
     * historyLimit. The null check covers the call from doOnCreate, which happens before the
     * suggestion adapter is created.
     */
    public void gethistorylist() {
        this.historyKeys.clear();
        this.historyKeys.addAll(DbManager.getInstance().getSearchKey(this, UserPreferences.getUser_account(), this.historyLimit));
        if (this.suggestionAdapter != null) {
            this.suggestionAdapter.notifyDataSetChanged();
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static doOnCreate reach super.onCreate, which a static method cannot call directly.
     */
    private void callSuperOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Lets the static doOnResume reach super.onResume for the same reason.
     */
    private void callSuperOnResume() {
        super.onResume();
    }
}
