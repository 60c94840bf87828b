/*
 * Shows a paged, pull-to-refresh list of houses awaiting verification, with a drop-down filter
 * holding two menus (type and times) above it, and leaves loading and filtering to a
 * CheckHouseListContract.Presenter. performCreate builds the title, the list and the menus in that
 * order, then starts the presenter and asks it for page 1; the presenter reports back through
 * notifyAdapter, setTotal, the fill methods and the check-item setters. Many methods, and every
 * static accessor used by the listeners, only build an AspectJ JoinPoint and pass a closure to
 * TraceAspect's around advice, while the matching static method taking a JoinPoint holds the
 * actual steps. pageNumber, total, lastVisiblePosition and houseList are shared between the
 * listeners, the presenter callbacks and the adapter.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 待核实信息的房源列表
 *
 */
public class CheckHouseListActivity extends BaseActivity implements CheckHouseListContract.View {
    /**
     * One static join point description per advised method, all built once in initJoinPointParts
     * and then reused by every Factory.makeJP call, so a call only creates its per-call JoinPoint.
     */
    private static JoinPoint.StaticPart onActivityResultPart;
    static JoinPoint.StaticPart getPresenterPart;
    static JoinPoint.StaticPart getRefreshLayoutPart;
    static JoinPoint.StaticPart updatePageNumberPart;
    static JoinPoint.StaticPart getPageNumberPart;
    static JoinPoint.StaticPart getLastVisiblePositionPart;
    static JoinPoint.StaticPart getAdapterPart;
    static JoinPoint.StaticPart getHouseListPart;
    static JoinPoint.StaticPart getTotalPart;
    static JoinPoint.StaticPart incrementPageNumberPart;
    static JoinPoint.StaticPart updateLastVisiblePositionPart;
    static JoinPoint.StaticPart getLayoutManagerPart;
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart initDropMenuPart;
    private static JoinPoint.StaticPart initTitlePart;
    private static JoinPoint.StaticPart initViewPart;
    private static JoinPoint.StaticPart notifyAdapterPart;
    private static JoinPoint.StaticPart fillTypeAdapterPart;
    private static JoinPoint.StaticPart fillTimesAdapterPart;
    private static JoinPoint.StaticPart fillDropDownPart;
    private static JoinPoint.StaticPart closeDropMenuPart;

    /**
     * Created in performCreate and replaceable through setPresenter; initDropMenuBody stops early
     * while this is null, so it must be set before initDropMenu runs.
     */
    private CheckHouseListContract.Presenter presenter;

    /**
     * Inflated in initViewBody without a parent and never added to the layout here;
     * setDropDownMenu2 hands it to mDropDownMenu as the content below the menus, so initView must
     * run before the menu is filled.
     */
    private View contentView;
    /**
     * Filled by ButterKnife.bind in performCreate and null before that, so setupTitle depends on
     * the bind step having run.
     */
    @BindView(R.id.commonTitles)
    ReformCommonTitles commonTitles;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Built over houseList itself rather than over a copy, so changing houseList and then calling
     * notifyDataSetChanged is how the rows are refreshed.
     */
    private CheckHouseListAdapter adapter;
    /**
     * Index of the last row on screen, rewritten on every scroll event and compared with the item
     * count once scrolling stops to detect that the bottom has been reached.
     */
    private int lastVisiblePosition;

    /**
     * Must remain the same instance for the life of the activity, because the adapter holds this
     * reference; appendHouseList clears and refills it in place instead of replacing it.
     */
    private List<CheckHouseBean.Content> houseList = new ArrayList<>();

    /**
     * One-based page to request next: pull-to-refresh resets it to 1, load-more increments it, and
     * appendHouseList treats page 1 as a replacement rather than an append.
     */
    private int pageNumber = 1;
    /**
     * Total number of houses reported by the presenter; it stays 0 until setTotal is called, so
     * load-more cannot trigger before the first total arrives.
     */
    private int total;
    /**
     * Starts at 0 and is changed only through setSelectPosition; activityResultBody uses it as an
     * index into houseList, so it has to be within the current list size.
     */
    private int selectedPosition = 0;//选中的位置，返回结果时更新其收藏次数

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Stays null until the presenter calls fillCheckTypeListAdapter; setTypeCheckItem checks for
     * null for that reason.
     */
    private GirdDropDownAdapter typeAdapter;
    private GirdDropDownAdapter timesAdapter;
    /**
     * Created in initDropMenuBody before the presenter check, so both ListViews exist even when no
     * presenter is set yet.
     */
    private ListView typeListView;
    private ListView timesListView;

    /**
     * Order matters: the type list comes first and the times list second, matching the header
     * order passed to setDropDownMenu, so each header opens the view at the same index.
     */
    private List<View> dropDownViews = new ArrayList<>();

    static {
        // Runs when the class loads, so every static part exists before any instance method builds
        // a join point from it.
        initJoinPointParts();
    }

    /**
     * Each makeSJP pairs the "method-execution" kind with a signature string naming the declaring
     * class, parameter types and names, and return type of the advised method; the static parts
     * below describe the one-argument accessors that take the activity.
     */
    private static void initJoinPointParts() {
        // The Factory records the file name and class, and these become the source location
        // attached to each join point it creates.
        Factory factory = new Factory("CheckHouseListActivity.java", CheckHouseListActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 56);
        initDropMenuPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDropMenu",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "", "", "", "void"), 70);
        // Describes a static method that takes the activity and returns its Presenter;
        // getPresenter uses it for each click and refresh lookup.
        getPresenterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListContract$Presenter"), 31);
        getRefreshLayoutPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "",
                "androidx.swiperefreshlayout.widget.SwipeRefreshLayout"), 31);
        // Describes a static method taking the activity and an int and returning an int, used by
        // updatePageNumber; updateLastVisiblePositionPart has the same shape.
        updatePageNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$202",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity:int", "x0:x1", "", "int"), 31);
        getPageNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "", "int"), 31);
        getLastVisiblePositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$300",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "", "int"), 31);
        getAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$400",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter"), 31);
        getHouseListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$500",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "", "java.util.List"), 31);
        getTotalPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$600",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "", "int"), 31);
        incrementPageNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$208",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "", "int"), 31);
        updateLastVisiblePositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$302",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity:int", "x0:x1", "", "int"), 31);
        initTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initTitle",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "", "", "", "void"), 109);
        getLayoutManagerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$700",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "x0", "",
                "androidx.recyclerview.widget.LinearLayoutManager"), 31);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initView", "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity",
                "", "", "", "void"), 128);
        notifyAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifyAdapter",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "java.util.List", "contents", "",
                "void"), 171);
        fillTypeAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fillCheckTypeListAdapter",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "java.util.List", "list", "",
                "void"), 189);
        fillTimesAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fillCheckTimesListAdapter",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "java.util.List", "list", "",
                "void"), 195);
        fillDropDownPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fillDropDownMenu",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "java.util.List", "headers", "",
                "void"), 201);
        closeDropMenuPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeDropMenu",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "", "", "", "void"), 220);
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult",
                "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity", "int:int:android.content.Intent",
                "requestCode:resultCode:data", "", "void"), 225);
    }

    /**
     * The screen is not built here; this method packages the activity, the bundle and a new
     * JoinPoint for TraceAspect's around advice, while the creation steps live in performCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new CheckHouseListBundleClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets the advice's throwable, checked or not, leave onCreate unchanged and
            // without wrapping; the throw keyword only tells Java that the path ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters: setContentView must precede ButterKnife.bind so the bound views exist, the
     * presenter must exist before initDropMenu because that method returns early on null, and
     * initView must run before the menu is filled because contentView is handed to the
     * DropDownMenu.
     */
    static final void performCreate(CheckHouseListActivity checkHouseListActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        checkHouseListActivity.superOnCreate(savedInstanceState);
        // Calls the Activity's onCreate through superOnCreate, because this static method cannot
        // use super itself.
        checkHouseListActivity.setContentView(R.layout.activity_check_list);
        ButterKnife.bind(checkHouseListActivity);
        checkHouseListActivity.presenter = new CheckHouseListPresenter(checkHouseListActivity, checkHouseListActivity);

        checkHouseListActivity.initTitle();
        checkHouseListActivity.initView();
        checkHouseListActivity.initDropMenu();

        // The presenter is started before the first request, and the first request uses pageNumber
        // as initialised (1), so the first response replaces houseList.
        checkHouseListActivity.presenter.start();
        checkHouseListActivity.presenter.getHouseList(checkHouseListActivity.pageNumber);
    }

    private void initDropMenu() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initDropMenuPart, this, this);
            TraceAspect.aspectOf().around(new CheckHouseListInitDropMenuClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates both filter ListViews, has the presenter build the headers and both adapters,
     * rebuilds dropDownViews, and then asks the presenter to set up the menu, so dropDownViews is
     * complete before setDropDownMenu2 can read it.
     */
    static final void initDropMenuBody(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        checkHouseListActivity.typeListView = new ListView(checkHouseListActivity);
        checkHouseListActivity.typeListView.setDividerHeight(0);

        checkHouseListActivity.timesListView = new ListView(checkHouseListActivity);
        checkHouseListActivity.timesListView.setDividerHeight(0);

        // Without a presenter the ListViews are left empty, with no adapters, no menu and no click
        // listeners.
        if (checkHouseListActivity.presenter == null) {
            return;
        }
        checkHouseListActivity.presenter.initMenuHeaders();
        checkHouseListActivity.presenter.initCheckTypeAdapter();
        checkHouseListActivity.presenter.initCheckTimesAdapter();

        // Cleared first so that a second call does not leave four views paired with two headers.
        checkHouseListActivity.dropDownViews.clear();
        checkHouseListActivity.dropDownViews.add(checkHouseListActivity.typeListView);
        checkHouseListActivity.dropDownViews.add(checkHouseListActivity.timesListView);

        checkHouseListActivity.presenter.setDropDownMenu();

        //add item click event
        checkHouseListActivity.typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls only record the click for
                // analytics; the presenter call between them is the real effect.
                VdsAgent.onItemClick(this, parent, view, pos, id);
                // The presenter is read through getPresenter at click time rather than captured,
                // so a presenter replaced by setPresenter is the one that receives the click.
                CheckHouseListActivity.getPresenter(checkHouseListActivity).handleMenuItemClick(pos,"type");
                SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
            }
        });

        checkHouseListActivity.timesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                VdsAgent.onItemClick(this, parent, view, pos, id);
                CheckHouseListActivity.getPresenter(checkHouseListActivity).handleMenuItemClick(pos,"times");
                SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
            }
        });
    }

    @Override
    public void setPresenter(CheckHouseListContract.Presenter presenter) {
        // Replaces whatever presenter performCreate created; the value passes through
        // StringUtils.checkNotNull before it is stored.
        this.presenter = StringUtils.checkNotNull(presenter);
    }


    @Override
    public void initTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTitlePart, this, this);
            TraceAspect.aspectOf().around(new CheckHouseListActivityCallInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the title bar with a fixed middle title and a right button: the left button finishes
     * this activity and the right one opens the house search screen through ActivityNavigator.
     */
    static final void setupTitle(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        checkHouseListActivity.commonTitles.setVisibility(View.VISIBLE);
        checkHouseListActivity.commonTitles.setMiddleTitle("待核实信息的房源列表");
        checkHouseListActivity.commonTitles.showRightButton(true, 2);

        checkHouseListActivity.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                checkHouseListActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkHouseListActivity.commonTitles.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startCheckHouseListSearchActivity(checkHouseListActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewPart, this, this);
            TraceAspect.aspectOf().around(new CheckHouseListActivityUpdateInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the list inside an inflated layout: a vertical, non-reversed LinearLayoutManager kept
     * in a field for the scroll listener, and an adapter over houseList, plus the pull-to-refresh
     * and scroll-to-load-more listeners.
     */
    static final void initViewBody(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        // A null parent means the layout is not attached here; it stays detached until the
        // DropDownMenu receives it.
        checkHouseListActivity.contentView = View.inflate(checkHouseListActivity, R.layout.zo_content_loading, null);
        checkHouseListActivity.refreshLayout = checkHouseListActivity.contentView.findViewById(R.id.swipe_container);
        checkHouseListActivity.recyclerView = checkHouseListActivity.contentView.findViewById(R.id.recycler_view);
        checkHouseListActivity.layoutManager = new LinearLayoutManager(checkHouseListActivity, RecyclerView.VERTICAL, false);
        checkHouseListActivity.recyclerView.setLayoutManager(checkHouseListActivity.layoutManager);
        checkHouseListActivity.recyclerView.setHasFixedSize(true);
        checkHouseListActivity.recyclerView.setNestedScrollingEnabled(false);
        checkHouseListActivity.adapter = new CheckHouseListAdapter(checkHouseListActivity, checkHouseListActivity.houseList);

        checkHouseListActivity.recyclerView.setAdapter(checkHouseListActivity.adapter);

        // A pull hides the spinner at once and resets pageNumber to 1 before requesting, so
        // appendHouseList replaces the old rows instead of appending a duplicate first page.
        checkHouseListActivity.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CheckHouseListActivity.getRefreshLayout(checkHouseListActivity).stopNestedScroll();
                CheckHouseListActivity.getRefreshLayout(checkHouseListActivity).setRefreshing(false);
                CheckHouseListActivity.updatePageNumber(checkHouseListActivity, 1);
                CheckHouseListActivity.getPresenter(checkHouseListActivity).getHouseList(CheckHouseListActivity.getPageNumber(checkHouseListActivity));
            }
        });

        checkHouseListActivity.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling has stopped, the last visible row is the
                // adapter's last row, and fewer houses are held than total; for example, with 20
                // rows and a total of 45, last index 19 gives 19+1 == 20 and 20 < 45, so page 2 is
                // requested, and once 45 rows are held, 45 < 45 fails and requests stop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (CheckHouseListActivity.getLastVisiblePosition(checkHouseListActivity) + 1) == CheckHouseListActivity.getAdapter(checkHouseListActivity).getItemCount()
                        && CheckHouseListActivity.getHouseList(checkHouseListActivity).size() < CheckHouseListActivity.getTotal(checkHouseListActivity)) {
                    //加载更多功能的代码
                    CheckHouseListActivity.getRefreshLayout(checkHouseListActivity).setRefreshing(false);
                    // The returned value (the page before the increment) is not used; the request
                    // reads the new page afterwards through getPageNumber.
                    CheckHouseListActivity.incrementPageNumber(checkHouseListActivity);
                    CheckHouseListActivity.getPresenter(checkHouseListActivity).getHouseList(CheckHouseListActivity.getPageNumber(checkHouseListActivity));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisiblePosition current on every scroll step so the idle check above
                // compares against the position where scrolling actually stopped.
                CheckHouseListActivity.updateLastVisiblePosition(checkHouseListActivity,
                        CheckHouseListActivity.getLayoutManager(checkHouseListActivity).findLastVisibleItemPosition());
            }

        });
    }


    @Override
    public void notifyAdapter(List<CheckHouseBean.Content> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyAdapterPart, this, this, list);
            TraceAspect.aspectOf().around(new CheckHouseListActivityListInvoker(new Object[]{this, list, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Page 1 replaces the rows and any later page appends, then the whole list is redrawn; list
     * must not be null, because ArrayList.addAll would throw on it.
     */
    static final void appendHouseList(CheckHouseListActivity checkHouseListActivity, List list, JoinPoint joinPoint) {
        if (checkHouseListActivity.pageNumber == 1) {
            checkHouseListActivity.houseList.clear();
        }
        checkHouseListActivity.houseList.addAll(list);
        checkHouseListActivity.adapter.notifyDataSetChanged();
    }

    /**
     * Records the row whose collectTimes activityResultBody will increment when the expected
     * result comes back.
     */
    public void setSelectPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void setTotal(int total) {
        // Read only by the load-more check; this setter is not routed through the aspect.
        this.total = total;
    }

    @Override
    public void fillCheckTypeListAdapter(List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillTypeAdapterPart, this, this, list);
            TraceAspect.aspectOf().around(new CheckHouseListTypeAdapterClosure(new Object[]{this, list, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Requires typeListView from initDropMenuBody; each call makes a new adapter, so any row
     * checked in the old adapter is not carried over.
     */
    static final void setTypeAdapter(CheckHouseListActivity checkHouseListActivity, List<String> headers, JoinPoint joinPoint) {
        checkHouseListActivity.typeAdapter = new GirdDropDownAdapter(checkHouseListActivity, headers);
        checkHouseListActivity.typeListView.setAdapter(checkHouseListActivity.typeAdapter);
    }

    @Override
    public void fillCheckTimesListAdapter(List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillTimesAdapterPart, this, this, list);
            TraceAspect.aspectOf().around(new CheckHouseListTimesAdapterClosure(new Object[]{this, list, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same as setTypeAdapter but for the times list; both adapters are created from the strings
     * the presenter supplies.
     */
    static final void setTimesAdapter(CheckHouseListActivity checkHouseListActivity, List<String> headers, JoinPoint joinPoint) {
        checkHouseListActivity.timesAdapter = new GirdDropDownAdapter(checkHouseListActivity, headers);
        checkHouseListActivity.timesListView.setAdapter(checkHouseListActivity.timesAdapter);
    }

    @Override
    public void fillDropDownMenu(List<String> headers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillDropDownPart, this, this, headers);
            TraceAspect.aspectOf().around(new CheckHouseListDropDownMenuClosure(new Object[]{this, headers, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the headers, dropDownViews and contentView together, so all three must be ready: the
     * headers in the same order as dropDownViews, and contentView from initViewBody.
     */
    static final void setDropDownMenu2(CheckHouseListActivity checkHouseListActivity, List<String> headers, JoinPoint joinPoint) {
        checkHouseListActivity.mDropDownMenu.setDropDownMenu(headers, checkHouseListActivity.dropDownViews, checkHouseListActivity.contentView);
    }

    @Override
    public void setTypeCheckItem(int position) {
        // Ignored until fillCheckTypeListAdapter has created the adapter, so a call that comes too
        // early is dropped rather than failing.
        if (typeAdapter != null) {
            typeAdapter.setCheckItem(position);
        }
    }

    @Override
    public void setTimesCheckItem(int position) {
        // Same guard for the times adapter.
        if (timesAdapter != null) {
            timesAdapter.setCheckItem(position);
        }
    }

    @Override
    public void closeDropMenu() {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeDropMenuPart, this, this);
            TraceAspect.aspectOf().around(new CheckHouseListCloseMenuClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void closeMenu(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        checkHouseListActivity.mDropDownMenu.closeMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The two int codes are boxed with Conversions.intObject because join point arguments
            // and the closure's state are object arrays.
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect.aspectOf().around(new CheckHouseListResultClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Always lets the Activity handle the result first; only requestCode 124 combined with
     * resultCode 1951 then adds one to collectTimes of the row at selectedPosition and redraws,
     * and any other pair has no further effect here.
     */
    static final void activityResultBody(CheckHouseListActivity checkHouseListActivity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        checkHouseListActivity.superOnActivityResult(requestCode, resultCode, data);

        if (requestCode == 124) {
            if (resultCode == 1951) {
                // houseList.get throws IndexOutOfBoundsException if a refresh has shrunk the list
                // below selectedPosition + 1 since the row was chosen.
                checkHouseListActivity.houseList.get(checkHouseListActivity.selectedPosition).collectTimes++;
                checkHouseListActivity.adapter.notifyDataSetChanged();
            }
        }
    }

    // Accessors used by the listeners; each one is routed through the aspect.
    static CheckHouseListContract.Presenter getPresenter(CheckHouseListActivity checkHouseListActivity) {
        // Being static, these accessors pass null as both this and target to makeJP and give the
        // activity as the only argument; the advice's Object result is cast back or unboxed with
        // Conversions.intValue.
        try {
            JoinPoint joinPoint = Factory.makeJP(getPresenterPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (CheckHouseListContract.Presenter) aspect.around(new CheckHouseListPresenterClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static SwipeRefreshLayout getRefreshLayout(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getRefreshLayoutPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (SwipeRefreshLayout) aspect.around(new CheckHouseListRefreshLayoutClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the value assigned, matching setPageNumber, so callers that use it as an expression
     * see 1 after a refresh.
     */
    static int updatePageNumber(CheckHouseListActivity checkHouseListActivity, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updatePageNumberPart, null, null, checkHouseListActivity, Conversions.intObject(value));
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListSetPageNumberClosure(new Object[]{checkHouseListActivity, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static int getPageNumber(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPageNumberPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListPageNumberClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the stored index, which is the value of the last onScrolled call, or 0 before any
     * scroll has happened.
     */
    static int getLastVisiblePosition(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLastVisiblePositionPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListLastVisiblePositionClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static CheckHouseListAdapter getAdapter(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAdapterPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (CheckHouseListAdapter) aspect.around(new CheckHouseListAdapterClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static List getHouseList(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getHouseListPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (List) aspect.around(new CheckHouseListHouseListClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static int getTotal(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTotalPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListTotalClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Post-increment semantics: with pageNumber 2 this returns 2 and leaves the field at 3.
     */
    static int incrementPageNumber(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(incrementPageNumberPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListNextPageNumberClosure(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the value and returns it unchanged, so for example 19 goes in and 19 comes back.
     */
    static int updateLastVisiblePosition(CheckHouseListActivity checkHouseListActivity, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateLastVisiblePositionPart, null, null, checkHouseListActivity, Conversions.intObject(value));
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new CheckHouseListSetLastVisiblePositionClosure(new Object[]{checkHouseListActivity, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static LinearLayoutManager getLayoutManager(CheckHouseListActivity checkHouseListActivity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLayoutManagerPart, null, null, checkHouseListActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (LinearLayoutManager) aspect.around(new CheckHouseListActivityResultInvoker(new Object[]{checkHouseListActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The readX, setX and postIncrementPageNumber methods below are the plain field operations
     * that the accessors above expose through the aspect.
     */
    static final CheckHouseListContract.Presenter readPresenter(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.presenter;
    }

    static final SwipeRefreshLayout readRefreshLayout(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.refreshLayout;
    }

    /**
     * Returns x1 so that an assignment expression still produces its value, as the language
     * requires.
     */
    static final int setPageNumber(CheckHouseListActivity checkHouseListActivity, int x1, JoinPoint joinPoint) {
        checkHouseListActivity.pageNumber = x1;
        return x1;
    }

    static final int readPageNumber(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.pageNumber;
    }

    /**
     * Returns the old value and stores old + 1, which reproduces the result of pageNumber++ used
     * as an expression.
     */
    static final int postIncrementPageNumber(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        int i = checkHouseListActivity.pageNumber;
        checkHouseListActivity.pageNumber = i + 1;
        return i;
    }

    static final int readLastVisiblePosition(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.lastVisiblePosition;
    }

    static final int setLastVisiblePosition(CheckHouseListActivity checkHouseListActivity, int x1, JoinPoint joinPoint) {
        checkHouseListActivity.lastVisiblePosition = x1;
        return x1;
    }

    static final CheckHouseListAdapter readAdapter(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.adapter;
    }

    /**
     * Returns the live list instead of a copy, so the caller sees the same size that the adapter
     * shows.
     */
    static final List readHouseList(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.houseList;
    }

    static final int readTotal(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.total;
    }

    static final LinearLayoutManager readLayoutManager(CheckHouseListActivity checkHouseListActivity, JoinPoint joinPoint) {
        return checkHouseListActivity.layoutManager;
    }

    // Rethrows any throwable from the advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives performCreate, which is static, a way to run the superclass onCreate, since static
     * code cannot call super directly.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives activityResultBody the same access to the superclass onActivityResult.
     */
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
