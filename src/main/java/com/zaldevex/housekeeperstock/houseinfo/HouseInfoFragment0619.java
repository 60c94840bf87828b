/*
 * Shows a house-inventory screen. On creation it reads the launch arguments and a local
 * homeInfo.json config keyed by house type id, builds the views, then asks the gateway for an
 * overview of house types. requestOverView keeps only the types present in the config and picks
 * one: the first type, or type 5 or 10 when offShelves or waitRent is set. It then calls
 * selectType, which fetches that type's aggregate detail, rebuilds the filter pops and the sort
 * pop, and loads page 1 of the house list through refreshData and requestHomeInfo. Every list
 * request is built from shared fields (houseCode, pageNum, selectedFilter, wellChoose, viewRole)
 * plus whatever each pop writes into the JSON. A change of viewRole from the source popup restarts
 * the whole chain at requestOverView.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseListSearchActivity;
import com.zaldevex.housekeeperstock.houseinfo.adapter.MyRentRewardAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.RentRewardFilterAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.HomeInfoConfig;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseTabDetail;
import com.zaldevex.housekeeperstock.houseinfo.model.OverView;
import com.zaldevex.housekeeperstock.houseinfo.model.RentRewardFilterBean;
import com.zaldevex.housekeeperstock.houseinfo.pop.RentConditionSortPop;
import com.zaldevex.housekeeperstock.houseinfo.pop.homepop.BaseFilterPop;
import com.zaldevex.housekeeperstock.houseinfo.pop.homepop.RentConditionDayPop;
import com.zaldevex.housekeeperstock.houseinfo.pop.homepop.RentConditionDimenPop;
import com.zaldevex.housekeeperstock.houseinfo.pop.homepop.RentConditionFilterPop;
import com.zaldevex.housekeeperstock.houseinfo.ui.BoardItemView;
import com.zaldevex.housekeeperstock.view.TipDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HouseInfoFragment0619 extends BaseFragment  {
    /**
     * Adapter for the horizontal type tabs. setOverviewData replaces it each time, always bound to
     * the shared overviews list.
     */
    private CommonAdapter<OverView> adapter2;
    /**
     * Selected house type id as a string. It is sent as "typeId" in list requests and used as the
     * key into configMap. It starts from the arguments and is replaced with the chosen id when
     * selectType succeeds.
     */
    private String houseCode;
    private TextView headerTitle;
    private LinearLayout llTabStatusContainer;
    private MyRentRewardAdapter houseInfoListAdapter;
    private SmartRefreshLayout refresh;
    private View headerEmpty;
    private PopupWindow popupWindow;
    private TextView wellChosenText;
    private LinearLayout llWellChosen;
    private LinearLayout linTop;
    private ImageView imgInventory;
    private ImageView imgSearch;
    //选择房源类型
    private ConstraintLayout constraintLayout;
    private LinearLayout llTitleBar;
    private RelativeLayout rlHoldStockBar;
    /**
     * 是否持有房源
     */
    private boolean holdStock;
    private RecyclerView rvReward;
    private RentRewardFilterAdapter adapter1;
    private ImageView backBtn;
    private String[] filters;
    /**
     * Name of the selected reward chip, sent as "analysisLabels"; null when no chip is selected.
     */
    private String selectedFilter;
    private ZOTextView tvSelSource;
    private boolean chooseGroup;//是否可选业务组房源
    private View segLine;
    private boolean isRefreshed;
    /**
     * These four ids are initial selections for the dimension pop. They are applied once and then
     * cleared to "" so later rebuilds of the pops do not reapply them.
     */
    private String firstExamineMenuId;
    private String menuId;
    private String secondTypeId;
    private String subMenuId;
    private String analysisLabels; //选择的二级筛选项名称
    /**
     * -1 means no default was passed. It is applied to the filter pop once and then reset to -1.
     */
    private int trusteeshipMode; //托管方式
    /**
     * -1 means no bound was given; if either bound differs from -1 the day pop shows the defaults,
     * after which both are reset to -1.
     */
    private int maxDzVacancy; //dayPop的默认值
    private int minDzVacancy; //dayPop的默认值
    private String statusTip;
    /**
     * 0 means no type has been selected yet; fillRequestJson only adds it when it is nonzero.
     */
    private int typeId;//房源类型id
    private TipDialog tipDialog;
    private View tabView;
    private View summaryView;
    private View wellChosenView;
    private Activity mActivity;
    private SearchBar searchBar0;
    private ImageView imgSort;
    private RelativeLayout rlSort;
    /**
     * Set true by callers when the selected type's count is 0, which makes addTab hide the status
     * header; addTab also sets it true whenever it hides the header.
     */
    private boolean show;
    private RentConditionSortPop rentConditionSortPop;
    private XRecyclerView lv;
    private View allErrorView;
    private RecyclerView tabRecyclerView;
    private TextView summaryTitle;
    private TextView summaryCount;
    private TextView txt_title;
    private ImageView imgArr;
    private LinearLayout llSourceLayout;
    private TextView linkText;
    private TextView edtSearch;
    /**
     * titles, state, pops and listeners are parallel lists indexed by filter position and always
     * passed together to searchBar0.setData, so they must grow and shrink in step.
     */
    private List<String> titles = new ArrayList<>();
    private List<Boolean> state = new ArrayList<>();
    private List<BaseFilterPop> pops = new ArrayList<>();
    private List<BoardItemView> mItemViews = new ArrayList<>();
    private List<SearchBar.OnSearchItemClickListener> listeners = new ArrayList<>();
    /**
     * Backing list for adapter2; items are updated in place when a tab is checked.
     */
    private ArrayList<OverView> overviews = new ArrayList<>();
    /**
     * Page the next list request will ask for; 1 replaces the list, higher values append to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<HouseListItemBean> beans = new ArrayList<>();
    private int viewRole = 0; //0：所属房源，3：业务组房源
    /**
     * Filter configuration keyed by type id string; requestOverView drops any server type that has
     * no key here.
     */
    private Map<String, HomeInfoConfig> configMap = new HashMap<>();
    /**
     * When 1, list requests carry "isWellChosen"; the llWellChosen header toggles it between 0 and
     * 1.
     */
    private int wellChoose = 0;
    private boolean offShelves = false; //是否是快速下架房源
    private boolean waitRent = false; //是否待出租房源

    /**
     * Arguments are read before initView because the list adapter takes waitRent. initConfigMap
     * runs before requestOverView because an empty config makes that request return early.
     * setSourceSelector needs views found in initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.house_info_fragment0619, container, false);
        if (getArguments() != null) {
            offShelves = getArguments().getBoolean("isOffShelves", false);
            waitRent = getArguments().getBoolean("isWaitRent", false);
            houseCode = getArguments().getString("houseCode");
            holdStock = getArguments().getBoolean("isHoldStock", false);
            // Group listings are selectable unless the caller says otherwise.
            chooseGroup = getArguments().getBoolean("chooseGroup", true);
            firstExamineMenuId = getArguments().getString("mFirstExamineMenuId");
            menuId = getArguments().getString("mMenuId");
            secondTypeId = getArguments().getString("mSecondTypeId");
            subMenuId = getArguments().getString("mSubMenuId");
            analysisLabels = getArguments().getString("analysisLabels");
            // The -1 defaults mark these three values as not supplied, which initFilterPopData
            // checks.
            trusteeshipMode = getArguments().getInt("trusteeshipModes", -1);
            maxDzVacancy = getArguments().getInt("maxDzVacancy", -1);
            minDzVacancy = getArguments().getInt("minDzVacancy", -1);
        }
        initConfigMap();
        mActivity = getActivity();
        initView();
        // Holding stock swaps the plain title bar for the reward-chip bar and the source selector.
        if (holdStock) {
            setSourceSelector();
        }
        requestOverView();
        return rootView;
    }

    /**
     * 读取本地筛选配置
     */
    private void initConfigMap() {
        // If the asset is missing or empty, configMap stays empty and requestOverView sends
        // nothing, so the list never loads.
        String homeInfoJson = JsonUtils.getJson(getActivity(), "homeInfo.json");
        if (TextUtils.isEmpty(homeInfoJson)) {
            return;
        }
        configMap.putAll(JsonUtils.convertJsonStrToMap(homeInfoJson));
    }

    //是否下架，显示快速下架列表，不显示搜索条件
    public static HouseInfoFragment0619 newInstance(boolean holdStock, boolean chooseGroup, boolean offShelves, boolean waitRent, String houseCode, String analysisLabels,
                                                  String firstExamineMenuId, String menuId, String secondTypeId, String subMenuId, int trusteeshipMode, int maxDzVacancy, int minDzVacancy) {
        // Keys written here must match those read in onCreateView; for example, "trusteeshipModes"
        // is read back into trusteeshipMode.
        HouseInfoFragment0619 homeInfoFragment = new HouseInfoFragment0619();
        Bundle args = new Bundle();
        args.putBoolean("isOffShelves", offShelves);
        args.putBoolean("isWaitRent", waitRent);
        args.putString("houseCode", houseCode);
        args.putBoolean("isHoldStock", holdStock);
        args.putBoolean("chooseGroup", chooseGroup);
        args.putString("mFirstExamineMenuId", firstExamineMenuId);
        args.putString("mMenuId", menuId);
        args.putString("mSecondTypeId", secondTypeId);
        args.putString("mSubMenuId", subMenuId);
        args.putString("analysisLabels", analysisLabels);
        args.putInt("trusteeshipModes", trusteeshipMode);
        args.putInt("maxDzVacancy", maxDzVacancy);
        args.putInt("minDzVacancy", minDzVacancy);
        homeInfoFragment.setArguments(args);
        return homeInfoFragment;
    }

    /**
     * Resetting to page 1 makes requestHomeInfo replace the list rather than append to it.
     */
    private void refreshData() {
        isRefreshed = true;
        pageNum = 1;//初始化页码
        requestHomeInfo();
    }

    /**
     * 请求房源列表
     */
    private void requestHomeInfo() {
        // Clears any "no more data" state left by the previous last page, so paging can resume
        // after a filter change.
        refresh.setNoMoreData(false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // The type id travels as the houseCode string here, unlike the integer typeId that
        // fillRequestJson sends.
        jsonObject.put("typeId", houseCode);
        jsonObject.put("pageNum", Integer.valueOf(pageNum));
        jsonObject.put("pageSize", Integer.valueOf(pageSize));
        jsonObject.put("analysisLabels", selectedFilter);
        // The key is left out entirely when the filter is off, not sent as 0.
        if (1 == wellChoose) {
            jsonObject.put("isWellChosen", Integer.valueOf(wellChoose));
        }
        if (viewRole != 0) {
            jsonObject.put("viewRole", Integer.valueOf(viewRole));
        }

        // Each filter pop, then the sort pop, adds its own conditions to the same map. A later
        // writer replaces any key of the same name written earlier.
        for (BaseFilterPop pop : pops) {
            pop.setRequestJson(jsonObject);
        }
        if (rentConditionSortPop != null) {
            rentConditionSortPop.setRequestJson(jsonObject);
        }
        LogUtils2.e("TAGR", jsonObject.toJSONString());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "paladin/api/inv/house/list", jsonObject, new ContextCallback<HouseListBean>(mActivity, new ResponseParser2<>(HouseListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HouseListBean houseListBean) {
                super.onSuccess(code, houseListBean);
                if (houseListBean == null) return;
                hideErrorView();
                // The page is read from this request's JSON, captured when it was sent, not from
                // the pageNum field. A response is therefore handled as the page it actually
                // answers.
                if (jsonObject.getIntValue("pageNum") == 1) {
                    if (houseListBean.getHouseList() == null || houseListBean.getHouseList().size() == 0) {
                        beans.clear();
                        // An empty first page is replaced by one placeholder item carrying a
                        // message, and load-more is turned off since there is nothing to page. The
                        // early return leaves pageNum at 1.
                        HouseListItemBean bean = new HouseListItemBean(true, "当前无库存～");
                        beans.add(bean);
                        houseInfoListAdapter.notifyDataSetChanged();
                        refresh.setEnableLoadMore(false);
                        updateSummary(houseListBean.getSubMenuName(), houseListBean.getTotalCount());
                        return;
                    } else {
                        beans.clear();
                        beans.addAll(houseListBean.getHouseList());
                        houseInfoListAdapter.notifyDataSetChanged();
                        // A new first page starts at the top instead of keeping the old scroll
                        // offset.
                        lv.scrollToPosition(0);
                        updateSummary(houseListBean.getSubMenuName(), houseListBean.getTotalCount());
                    }
                } else {
                    // Later pages stop the loading indicator, and an empty or missing page marks
                    // the end of the data. Any items that did arrive are appended to the existing
                    // ones.
                    refresh.finishLoadMore();
                    if (houseListBean.getHouseList() == null || houseListBean.getHouseList().size() == 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    if (houseListBean.getHouseList() != null) {
                        beans.addAll(houseListBean.getHouseList());
                    }
                    houseInfoListAdapter.notifyDataSetChanged();
                }
                // For example, a successful reply to page 2 sets pageNum to 3, which the next
                // load-more request uses.
                pageNum = jsonObject.getIntValue("pageNum") + 1;
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // pageNum is left unchanged, so a later load-more retries the same page.
                refresh.finishLoadMore();
                showErrorView();
            }
        });
    }

    /**
     * Called on every successful response; it re-enables the load-more that showErrorView turned
     * off.
     */
    private void hideErrorView() {
        allErrorView.setVisibility(View.GONE);
        refresh.setEnableLoadMore(true);
    }

    private void showErrorView() {
        refresh.setEnableLoadMore(false);
        allErrorView.setVisibility(View.VISIBLE);
    }

    public void setVisibility(boolean b, View headerView) {
        // The cast requires headerView to carry RecyclerView layout params. That holds for the
        // headers inflated against lv in initView.
        RecyclerView.LayoutParams layoutroomblinddate = (RecyclerView.LayoutParams) headerView.getLayoutParams();
        if (b) {
            // Showing restores wrap-content height and full width; hiding also zeroes the size, so
            // the header row collapses together with its content.
            layoutroomblinddate.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutroomblinddate.width = ViewGroup.LayoutParams.MATCH_PARENT;
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
            layoutroomblinddate.height = 0;
            layoutroomblinddate.width = 0;
        }
        headerView.setLayoutParams(layoutroomblinddate);
    }

    private void addTab(String title, List<HouseTabDetail.DetailBean> houseTabDetailList, ArrayList<HouseTabDetail.LinkBean> houseTabDetailLinkList) {
        // The status header is shown only for a non-empty detail list while show is false.
        // Otherwise the else branch hides it and sets show to true.
        if (houseTabDetailList != null && houseTabDetailList.size() > 0 && !show) {
            show = false;
            // With no status tip, the row that opens the tip dialog is hidden.
            if (TextUtils.isEmpty(title)) {
                linTop.setVisibility(View.GONE);
            } else {
                linTop.setVisibility(View.VISIBLE);
            }

            setVisibility(true, tabView);
            headerEmpty.setVisibility(View.VISIBLE);
            // The management link is offered only when the steward type does not contain "管家".
            if (!UserPreferences.getStewardType().contains("管家")) {
                linkText.setVisibility(View.VISIBLE);
                linkText.setOnClickListener(v -> {
                    openManagement(houseTabDetailLinkList);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                linkText.setVisibility(View.GONE);
            }
            // Old status items are removed before rebuilding, so repeated selections do not stack
            // views.
            mItemViews.clear();
            llTabStatusContainer.removeAllViews();
            // At most four items are shown and null entries are skipped. Each gets weight 1, so
            // the items share the row width equally.
            for (int i = 0; i < houseTabDetailList.size() && i < 4; i++) {
                HouseTabDetail.DetailBean item = houseTabDetailList.get(i);
                if (item != null) {
                    BoardItemView tabStatusItem = new BoardItemView(getContext());
                    tabStatusItem.setData(item);
                    mItemViews.add(tabStatusItem);
                    LinearLayout.LayoutParams layoutroomblinddate = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutroomblinddate.weight = 1;
                    llTabStatusContainer.addView(tabStatusItem, layoutroomblinddate);
                }
            }
        } else {
            setVisibility(false, tabView);
            show = true;
        }
    }

    private void updateSummary(String subMenuName, int count) {
        // Without a sub-menu name the summary header collapses and the empty header in tabView is
        // shown instead.
        if (TextUtils.isEmpty(subMenuName)) {
            setVisibility(false, summaryView);
            headerEmpty.setVisibility(View.VISIBLE);
        } else {
            headerEmpty.setVisibility(View.GONE);
            setVisibility(true, summaryView);
            summaryTitle.setText(subMenuName);
            // For example, count 25 gives "总量25间"; the span runs from index 2 to 2 + 2 = 4 and
            // colours only "25".
            String countStr = "" + count;
            SpannableString span = new SpannableString("总量" + countStr + "间");
            span.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.quote_edit_presenter_impl_color)), 2, countStr.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            summaryCount.setText(span);
        }

    }

    private void openManagement(ArrayList<HouseTabDetail.LinkBean> link) {
        // The management screen is opened through the router on its tab 3.
        Bundle bundle2 = new Bundle();
        bundle2.putInt("defaultTab", 3);
        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity", bundle2);
    }

    /**
     * 给除发起者外的筛选框补充请求参数
     */
    private void fillRequestJson(int code, JSONObject jsonObject) {
        // Called when a pop asks for its own options via setOnRequestListener. It adds the current
        // type and role, then the conditions of every other pop, skipping the one whose code
        // matches the requester.
        if (typeId != 0) {
            jsonObject.put("typeId", Integer.valueOf(typeId));
        }
        if (viewRole != 0) {
            jsonObject.put("viewRole", Integer.valueOf(viewRole));
        }
        for (BaseFilterPop pop : pops) {
            if (pop.getCode() == code) {
                continue;
            }
            pop.setRequestJson(jsonObject);
        }
    }

    private void selectType(final int typeId0) {
        // typeId is stored before the reply so that fillRequestJson already uses the new type;
        // open pops are closed because they are about to be rebuilt.
        typeId = typeId0;
        dismissPop();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("typeId", Integer.valueOf(typeId0));
        if (viewRole != 0) {
            jsonObject.put("viewRole", Integer.valueOf(viewRole));
        }
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "paladin/api/inv/aggregate/detail", jsonObject, new ContextCallback<HouseTabDetail>(mActivity, new ResponseParser2<>(HouseTabDetail.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HouseTabDetail houseTabDetail) {
                super.onSuccess(code, houseTabDetail);
                // A missing detail or a detached fragment (no context) aborts, leaving the
                // previous selection's filters and list in place.
                if (houseTabDetail == null) return;
                if (houseTabDetail.getDetail() == null) return;
                if (getContext() == null) return;
                hideErrorView();
                // houseCode must be updated before initFilterPopData, which looks up configMap by
                // it. The pops are rebuilt before refreshData so that the first page request
                // carries the new pops' conditions.
                houseCode = "" + typeId0;
                statusTip = houseTabDetail.getStatusTips();
                initFilterPopData();
                initSort(typeId0);
                refreshData();
                addTab(houseTabDetail.getStatusTips(), houseTabDetail.getDetail(), houseTabDetail.getLink());
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure houseCode keeps its previous value, while typeId already holds the
                // new id.
                super.onFailure(e);
                showErrorView();
            }
        });
    }

    /**
     * 初始化filterPop的数据
     */
    private void initFilterPopData() {
        // If houseCode has no config entry or the entry has no pops, the current pops, titles and
        // states are kept unchanged.
        if (configMap.containsKey(houseCode)) {
            HomeInfoConfig homeInfoConfig = configMap.get(houseCode);
            if (homeInfoConfig == null) return;
            if (homeInfoConfig.getPops() == null || homeInfoConfig.getPops().size() <= 0) {
                return;
            }
            // Entries whose pop code BaseFilterPop.check rejects are removed before any pop is
            // built.
            Iterator<HomeInfoConfig.PopsBean> iterator = homeInfoConfig.getPops().iterator();
            while (iterator.hasNext()) {
                if (!BaseFilterPop.check(iterator.next().getPopcode())) {
                    iterator.remove();
                }
            }
            // The parallel lists are emptied so they can be rebuilt in step below.
            state.clear();
            listeners.clear();
            state.clear();
            titles.clear();
            pops.clear();
            for (int i = 0; i < homeInfoConfig.getPops().size(); i++) {
                HomeInfoConfig.PopsBean popsBean = homeInfoConfig.getPops().get(i);
                BaseFilterPop pop = BaseFilterPop.getPop(mActivity, popsBean.getPopcode());
                pop.setCode(popsBean.getPopcode());
                // Routes the pop's own option request through fillRequestJson so it sees the other
                // pops' conditions.
                pop.setOnRequestListener((code, jsonObject) -> fillRequestJson(code, jsonObject));
                pops.add(pop);
                state.add(false);
                titles.add(popsBean.getTitle());
                // The tab listener closes every open pop first. It then shows the pop at the
                // tapped position only when isCancel is true and the activity is still alive.
                listeners.add((view22, position, isCancel) -> {
                    dismissPop();
                    if (mActivity != null && !mActivity.isFinishing() && isCancel) {
                        pops.get(position).show(searchBar0);
                    }

                });
                // indexOf guards against a pop that a later rebuild has removed from the list;
                // only a pop still present clears its tab's selected mark.
                pop.setOnDismissListener(() -> {
                    if (pops.indexOf(pop) >= 0) {
                        searchBar0.setItemSelectStatus(pops.indexOf(pop), false);
                    }
                });
                pop.setListener(selectText -> {
                    // 选择筛选框回调，用来区分筛选框显示内容
                    int index = pops.indexOf(pop);
                    // An unchecked pop restores its configured title. A checked pop shows the
                    // selected text when one is given, otherwise it keeps the current title. The
                    // bar is then redrawn and the list reloaded from page 1.
                    if (index >= 0 && index <= pops.size() - 1) {
                        if (!pops.get(index).isCheck()) {
                            state.set(index, false);
                            titles.set(index, popsBean.getTitle());
                        } else {
                            state.set(index, true);
                            if (selectText != null) {
                                titles.set(index, selectText);
                            }
                        }
                        searchBar0.setData(titles, listeners, state);
                        refreshData();
                    }
                });
                if (pop instanceof RentConditionDayPop) {
                    // For example, minDzVacancy 7 with maxDzVacancy -1 still counts as a default
                    // to show. Both are reset to -1 afterwards so only the first build applies
                    // them.
                    RentConditionDayPop conditionDayPop = (RentConditionDayPop) pop;
                    boolean isShowDefaultValue = maxDzVacancy != -1 || minDzVacancy != -1;
                    String selectText = conditionDayPop.setDefaultValue(isShowDefaultValue, minDzVacancy, maxDzVacancy);
                    int index = pops.indexOf(pop);
                    // The pop was added just above, so its index is normally i; the guard skips it
                    // otherwise.
                    if (index < 0 || index >= pops.size()) continue;
                    if (!pops.get(index).isCheck()) {
                        state.set(index, false);
                        titles.set(index, popsBean.getTitle());
                    } else {
                        state.set(index, true);
                        if (selectText != null) {
                            titles.set(index, selectText);
                        }
                    }
                    searchBar0.setData(titles, listeners, state);
                    maxDzVacancy = -1;
                    minDzVacancy = -1;
                } else if (pop instanceof RentConditionFilterPop) {
                    // Unlike the day pop, a checked filter pop keeps its current title because no
                    // selected text is returned here.
                    RentConditionFilterPop filterPop = (RentConditionFilterPop) pop;
                    filterPop.setHostDefaultValue(trusteeshipMode);
                    int index = pops.indexOf(pop);
                    if (index < 0 || index >= pops.size()) continue;
                    if (!pops.get(index).isCheck()) {
                        state.set(index, false);
                        titles.set(index, popsBean.getTitle());
                    } else {
                        state.set(index, true);
                    }
                    searchBar0.setData(titles, listeners, state);
                    trusteeshipMode = -1;
                } else if (pop instanceof RentConditionDimenPop) {
                    // Applies the four initial menu ids once, then clears them so a later type
                    // switch starts without them.
                    RentConditionDimenPop dimenPop = (RentConditionDimenPop) pop;
                    dimenPop.setDefault(firstExamineMenuId, menuId, secondTypeId, subMenuId);
                    int index = pops.indexOf(pop);
                    if (index < 0 || index >= pops.size()) continue;
                    if (!pops.get(index).isCheck()) {
                        state.set(index, false);
                        titles.set(index, popsBean.getTitle());
                    } else {
                        state.set(index, true);
                    }
                    searchBar0.setData(titles, listeners, state);
                    firstExamineMenuId = "";
                    menuId = "";
                    secondTypeId = "";
                    subMenuId = "";
                }
            }
            // Redraws the bar once more so it is up to date even when no pop needed a default.
            searchBar0.setData(titles, listeners, state);
        }
    }

    /**
     * 初始化排序
     */
    private void initSort(int typeId0) {
        // A new sort pop replaces the previous one on every type selection, so the sort state
        // starts fresh for each type.
        rentConditionSortPop = new RentConditionSortPop(mActivity);
        rentConditionSortPop.setRent(typeId0);
        // The dismiss and selection callbacks both set the sort icon from isCheck, so the icon
        // matches the pop's state however the pop closes. Only a selection reloads the list.
        rentConditionSortPop.setOnDismissListener(() -> {
            if (rentConditionSortPop.isCheck()) {
                imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_4));
            } else {
                imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_3));
            }
        });
        rentConditionSortPop.setListener(item -> {
            if (rentConditionSortPop.isCheck()) {
                imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_4));
            } else {
                imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_3));
            }
            refreshData();
        });
        // The click handler is set again on each call, but it reads the field, so it always acts
        // on the latest sort pop. A tap closes the pop if it is showing; otherwise it closes the
        // filter pops and shows the sort pop under the search bar.
        rlSort.setOnClickListener(v -> {
            if (rentConditionSortPop != null && rentConditionSortPop.isShowing()) {
                rentConditionSortPop.dismiss();
            } else {
                dismissPop();
                imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_4));
                rentConditionSortPop.show(searchBar0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 显示所有房源类型
     */
    private void requestOverView() {
        // With no local config nothing is requested, because every server type would be filtered
        // out anyway.
        Map<String, HomeInfoConfig> homeInfoConfigMap = configMap;
        if (homeInfoConfigMap == null || homeInfoConfigMap.size() == 0) return;
        dismissPop();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        if (viewRole != 0) {
            jsonObject.put("viewRole", Integer.valueOf(viewRole));
        }
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "paladin/api/inv/aggregate/overview", jsonObject, new ContextCallback<List<OverView>>(activity, new ListJsonParser<>(OverView.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<OverView> lists) {
                super.onSuccess(code, lists);
                // No types at all gives the same placeholder item as an empty first page. The
                // error view is not touched in this branch.
                if (lists == null || lists.size() <= 0) {
                    beans.clear();
                    HouseListItemBean bean = new HouseListItemBean(true, "当前无库存～");
                    beans.add(bean);
                    houseInfoListAdapter.notifyDataSetChanged();
                    refresh.setEnableLoadMore(false);
                } else {
                    hideErrorView();
                    Iterator<OverView> iterator = lists.iterator();
                    while (iterator.hasNext()) {
                        OverView overView = iterator.next();
                        // Only types that have a key in configMap survive, so the tabs and the
                        // filter pops always have a config to build from.
                        if (!configMap.containsKey("" + overView.getTypeId())) {
                            iterator.remove();
                        }
                    }
                    // offShelves is checked first, so it wins if both flags are set. Each branch
                    // selects only the first type with id 5 or 10; if none exists, nothing is
                    // loaded.
                    if (offShelves) {
                        for (OverView overView : lists) {
                            if (overView.getTypeId() == 5) {
                                setRvRapidOffShelf(overView);
                                break;
                            }
                        }
                    } else if (waitRent) {
                        for (OverView overView : lists) {
                            if (overView.getTypeId() == 10) {
                                setRvRapidOffShelf(overView);
                                break;
                            }
                        }
                    } else {
                        // The normal view removes types 5 and 10 and returns if nothing is left.
                        // Otherwise it checks the first type, resets sorting and selects that
                        // type.
                        Iterator<OverView> it = lists.iterator();
                        while (it.hasNext()) {
                            OverView type = it.next();
                            if (type.getTypeId() == 5 || type.getTypeId() == 10) {
                                it.remove();
                            }
                        }
                        if (lists.size() == 0) return;
                        allErrorView.setVisibility(View.GONE);
                        lists.get(0).setCheck(true);
                        if (rentConditionSortPop != null) {
                            rentConditionSortPop.reset();
                        }
                        imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_3));
                        // For example, a first type with count 0 sets show to true, so addTab
                        // hides the status header for it.
                        show = lists.get(0).getCount() == 0 ? true : false;
                        selectType(lists.get(0).getTypeId());
                        overviews.clear();
                        // overviews is replaced after selectType has started; the tab adapter is
                        // then rebuilt over the new list.
                        overviews.addAll(lists);
                        setOverviewData();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showErrorView();
            }
        });
    }

    private void initReward() {
        // Four fixed chips are built. A passed label preselects the chip with exactly that name;
        // analysisLabels is cleared on a match so the preselection happens once.
        filters = new String[]{""};
        List<RentRewardFilterBean> listFilter = new ArrayList<>();
        RentRewardFilterBean bean1 = new RentRewardFilterBean();
        RentRewardFilterBean bean2 = new RentRewardFilterBean();
        RentRewardFilterBean bean3 = new RentRewardFilterBean();
        RentRewardFilterBean bean4 = new RentRewardFilterBean();
        bean1.setFilterName("抢手房源");
        bean2.setFilterName("14日无带看");
        bean3.setFilterName("带看多次未成交");
        bean4.setFilterName("有悬赏");
        listFilter.add(bean1);
        listFilter.add(bean2);
        listFilter.add(bean3);
        listFilter.add(bean4);
        // 按传入的标签预选筛选项
        if (!TextUtils.isEmpty(analysisLabels)) {
            for (RentRewardFilterBean bean : listFilter) {
                bean.setSelected(analysisLabels.equals(bean.getFilterName()));
                if (bean.isSelected()) {
                    selectedFilter = bean.getFilterName();
                    analysisLabels = "";
                }
            }
        }
        // The chips scroll horizontally in rvReward; only one can be selected at a time.
        rvReward.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new RentRewardFilterAdapter(getContext());
        rvReward.setAdapter(adapter1);
        adapter1.setNewInstance(listFilter);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The old state is saved before all chips are cleared. Tapping the selected chip
                // therefore deselects it, and selectedFilter becomes null. Tapping another chip
                // moves the selection to it.
                boolean temp = listFilter.get(position).isSelected();
                for (int i = 0; i < listFilter.size(); i++) {
                    listFilter.get(i).setSelected(false);
                }
                listFilter.get(position).setSelected(!temp);
                adapter1.notifyDataSetChanged();
                if (listFilter.get(position).isSelected()) {
                    selectedFilter = listFilter.get(position).getFilterName();
                } else {
                    selectedFilter = null;
                }
                // The list restarts at page 1 with the new label; the tracked event depends on the
                // chip's position.
                pageNum = 1;
                requestHomeInfo();
                if (0 == position) {
                    TrackManager.trackEvent("qiangshoufangyuan");
                } else if (1 == position) {
                    TrackManager.trackEvent("monthwudaikan");
                } else if (2 == position) {
                    TrackManager.trackEvent("daikanweichengjiao");
                } else if (3 == position) {
                    TrackManager.trackEvent("youxuanshang");
                }
            }
        });
    }

    private void initTitleView() {
        rvReward = rootView.findViewById(R.id.rv_reward);
        rlHoldStockBar = rootView.findViewById(R.id.rl_hold_stock_bar);
        imgInventory = rootView.findViewById(R.id.img_inventory);
        imgSearch = rootView.findViewById(R.id.img_search);
        backBtn = rootView.findViewById(R.id.iv_back_2);
        constraintLayout = rootView.findViewById(R.id.constraint_layout);
        segLine = rootView.findViewById(R.id.seg_line);
        // Search opens with the current viewRole, so it searches the same owned or group listings.
        imgSearch.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, HouseListSearchActivity.class);
            intent.putExtra("viewRole", viewRole);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        constraintLayout.setOnClickListener(v -> {
            showPopupWindow();
            imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable_2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Opens the reward list screen and then finishes the host activity, so this screen is not
        // kept behind it.
        imgInventory.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRewardClick", true);
            ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/RentRewardListActivity", bundle);
            if (getActivity() != null) {
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    private void initView() {
        initTitleView();
        llTitleBar = rootView.findViewById(R.id.ll_title_bar);
        //筛选条件框
        searchBar0 = rootView.findViewById(R.id.search_bar0);
        // llSourceLayout and txt_title form the source switch shown in the normal title bar.
        llSourceLayout = rootView.findViewById(R.id.ll_source_layout);
        txt_title = rootView.findViewById(R.id.txt_title);
        imgArr = rootView.findViewById(R.id.img_arr);
        tvSelSource = rootView.findViewById(R.id.tv_title_3);
        edtSearch = rootView.findViewById(R.id.edt_search);
        //排序
        imgSort = rootView.findViewById(R.id.img_sort);
        rlSort = rootView.findViewById(R.id.rl_sort);
        //tab主体内容
        lv = rootView.findViewById(R.id.reason_list);
        // The error view starts hidden; showErrorView and hideErrorView toggle it after each
        // request.
        allErrorView = rootView.findViewById(R.id.all_error_view);
        allErrorView.setVisibility(View.GONE);
        lv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        houseInfoListAdapter = new MyRentRewardAdapter(mActivity);
        lv.setAdapter(houseInfoListAdapter);
        // The adapter is given the shared beans list, so the request callbacks only change beans
        // and call notify.
        houseInfoListAdapter.setHouseList(beans);
        houseInfoListAdapter.setWaitRent(waitRent);
        tabRecyclerView = rootView.findViewById(R.id.tab_recycler_view);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        edtSearch.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, HouseListSearchActivity.class);
            intent.putExtra("viewRole", viewRole);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // XRecyclerView's own paging is turned off; the outer SmartRefreshLayout drives load-more
        // instead.
        lv.setLoadingMoreEnabled(false);
        lv.setPullRefreshEnabled(false);
        refresh = rootView.findViewById(R.id.refresh);
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(false);
        refresh = rootView.findViewById(R.id.refresh);
        // Load-more asks for whatever page pageNum holds, which the previous successful response
        // has already advanced.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestHomeInfo();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv.setLayoutManager(linearLayoutManager);
        lv.setItemAnimator(new DefaultItemAnimator());
        //列表头部
        tabView = LayoutInflater.from(mActivity).inflate(R.layout.house_info_fragment0619_2, lv, false);
        // tabView and summaryView are added as list headers in that order, ahead of the house
        // items.
        summaryView = LayoutInflater.from(mActivity).inflate(R.layout.house_info_fragment0619_4, lv, false);
        wellChosenView = LayoutInflater.from(mActivity).inflate(R.layout.house_info_fragment0619_3, lv, false);
        lv.addHeaderView(tabView);
        lv.addHeaderView(summaryView);
        headerEmpty = tabView.findViewById(R.id.header_empty);
        summaryTitle = summaryView.findViewById(R.id.title_text_9);
        summaryCount = summaryView.findViewById(R.id.summary_count);
        headerTitle = tabView.findViewById(R.id.title_text_9);
        linkText = tabView.findViewById(R.id.link_text);
        llTabStatusContainer = tabView.findViewById(R.id.ll_tab_status_container);
        linTop = tabView.findViewById(R.id.lin_top);
        wellChosenText = wellChosenView.findViewById(R.id.well_chosen_text);
        llWellChosen = wellChosenView.findViewById(R.id.ll_well_chosen);
        linTop.setOnClickListener(v -> {
            showTipDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Toggles wellChoose between 0 and 1, updates the chip's look and text, and reloads from
        // page 1.
        llWellChosen.setOnClickListener(v -> {
            if (wellChoose == 1) {
                wellChoose = 0;
                llWellChosen.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_2));
                wellChosenText.setText("点击筛选");
            } else {
                wellChoose = 1;
                llWellChosen.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable));
                wellChosenText.setText("已筛选");
            }
            pageNum = 1;
            requestHomeInfo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.house_info_fragment0619_5, null);
        // The source popup is 110 by 100 dp. Setting a background drawable, together with
        // focusable and outside-touchable, lets a tap outside the popup close it.
        popupWindow = new PopupWindow(popView, DensityUtils2.dp2px(110.0F), DensityUtils2.dp2px(100.0F));
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable));
        String contrastJobCode = UserPreferences.getContrastJobCode();
        // Only the two listed job codes get the owned/group source switch; every other user has it
        // hidden.
        if (!"100113".equals(contrastJobCode) && !"100604".equals(contrastJobCode)) {
            llSourceLayout.setVisibility(View.GONE);
        } else {
            llSourceLayout.setVisibility(View.VISIBLE);
            imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable);
            popView.findViewById(R.id.house_info_fragment0619_id).setOnClickListener((View v) -> {
                popupWindow.dismiss();
                // Each menu choice sets viewRole (0 or 3), updates the label and reloads the type
                // tabs through requestOverView.
                viewRole = 0;
                txt_title.setText("所属房源");
                requestOverView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

            popView.findViewById(R.id.house_info_fragment0619_id_2).setOnClickListener((View v) -> {
                popupWindow.dismiss();
                viewRole = 3;
                txt_title.setText("业务组房源");
                requestOverView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

            llSourceLayout.setOnClickListener(v -> {
                dropdownSelect();
                imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable_2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }

    private void showTipDialog() {
        // The dialog is created once; setSubTip refreshes its text on every show, because
        // statusTip changes with each selected type.
        if (tipDialog == null) {
            tipDialog = new TipDialog(mActivity, statusTip, v -> {
                tipDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        tipDialog.setSubTip(statusTip);
        tipDialog.show();
    }

    /**
     * 快速下架或待出租时只展示对应类型（typeId 为 5、10）
     *
     * @param overView
     */
    public void setRvRapidOffShelf(OverView overView) {
        // Only the single matching type is shown, so the type tab row is hidden.
        tabRecyclerView.setVisibility(View.GONE);
        imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_3));
        show = 0 == overView.getCount() ? true : false;
        selectType(overView.getTypeId());
    }

    private void setOverviewData() {
        // A new adapter is bound on each call, always over the shared overviews list.
        tabRecyclerView.setAdapter(adapter2 = new CommonAdapter<OverView>(mActivity, R.layout.house_info_fragment0619_layout, overviews) {
            @Override
            protected void convert(ViewHolder holder, OverView item, final int position) {
                TextView textView = holder.getView(androidx.constraintlayout.widget.R.id.text);
                if (item.isCheck()) {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.house_info_fragment0619_drawable_6));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                } else {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.house_info_fragment0619_drawable_5));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                }
                if (!TextUtils.isEmpty(item.getTypeName())) {
                    // The tab label is the type name immediately followed by its count; for
                    // example, a count of 12 is appended as "12".
                    textView.setText(item.getTypeName() + item.getCount());
                }
                textView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Tapping the tab that is already checked only records the click and reloads
                    // nothing.
                    if (item.isCheck()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    for (int i = 0; i < overviews.size(); i++) {
                        overviews.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    if (rentConditionSortPop != null) {
                        rentConditionSortPop.reset();
                    }
                    // The reward chips are shown only for type id 1.
                    if (item.getTypeId() != 1) {
                        rvReward.setVisibility(View.GONE);
                    } else {
                        rvReward.setVisibility(View.VISIBLE);
                    }
                    imgSort.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.house_info_fragment0619_drawable_3));
                    // Same rule as in requestOverView: an empty type hides the status header
                    // before selectType loads it.
                    show = item.getCount() == 0 ? true : false;
                    selectType(item.getTypeId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                });
            }
        });
    }

    private void setSourceSelector() {
        // The holding-stock layout replaces the title bar, shows the reward chips and rebuilds the
        // source popup; its choices update tvSelSource instead of txt_title.
        llTitleBar.setVisibility(View.GONE);
        rlHoldStockBar.setVisibility(View.VISIBLE);
        rvReward.setVisibility(View.VISIBLE);
        initReward();
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.house_info_fragment0619_5, null);
        popupWindow = new PopupWindow(popView, DensityUtils2.dp2px(110.0F), DensityUtils2.dp2px(100.0F));
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable));
        llSourceLayout.setVisibility(View.VISIBLE);
        imgArr.setImageResource(R.drawable.customer_duration_bill_fragment_drawable);
        popView.findViewById(R.id.house_info_fragment0619_id).setOnClickListener(v -> {
            popupWindow.dismiss();
            viewRole = 0;
            tvSelSource.setText("所属房源");
            requestOverView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        popView.findViewById(R.id.house_info_fragment0619_id_2).setOnClickListener(v -> {
            popupWindow.dismiss();
            viewRole = 3;
            tvSelSource.setText("业务组房源");
            requestOverView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without group choice the type selector cannot be tapped, so the source popup cannot be
        // opened from it.
        if (!chooseGroup) {
            constraintLayout.setEnabled(false);
            segLine.setVisibility(View.GONE);
        }
    }

    private void showPopupWindow() {
        // The same popupWindow is anchored under constraintLayout here and under llSourceLayout in
        // dropdownSelect.
        popupWindow.showAsDropDown(constraintLayout);
    }

    private void dropdownSelect() {
        popupWindow.showAsDropDown(llSourceLayout);
    }

    private void dismissPop() {
        // Every tab's selected mark is cleared, even for pops that are already closed, before the
        // open ones are dismissed.
        for (int i = 0; i < pops.size(); i++) {
            searchBar0.setItemSelectStatus(i, false);
            BaseFilterPop pop = pops.get(i);
            if (pop.isShowing()) {
                pop.dismiss();
            }
        }
        if (rentConditionSortPop != null && rentConditionSortPop.isShowing()) {
            rentConditionSortPop.dismiss();
        }
    }

    /**
     * 当 item 是空视图情况下  刷新其中数据
     *
     * @param position
     * @param total
     */
    public void notifyItemData(int position, String total) {
        // Blank totals and a missing layout manager are ignored.
        if (TextUtils.isEmpty(total)) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lv.getLayoutManager();
        if (linearLayoutManager == null) return;
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        //加上列表头部的偏移
        int realPosition = position + 3;
        // Data positions are shifted by three to get adapter positions. For example, position 2
        // becomes 5, and if rows 0 to 4 are visible the update is skipped.
        if (realPosition < firstItemPosition || realPosition > lastItemPosition) return;
        if (beans == null || beans.size() <= position) return;
        HouseListItemBean homeFlowModel = beans.get(position);
        // The placeholder "no stock" item has no reward status to update, so it is skipped.
        if (homeFlowModel.isEmpty()) return;
        homeFlowModel.setRewardStatus(total);
        houseInfoListAdapter.notifyItemChanged(realPosition);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides open pops when the page is no longer visible; the rootView check covers calls made
        // before onCreateView.
        if (rootView != null && !isVisibleToUser) {
            dismissPop();
        }
    }

    /**
     * All setup happens in onCreateView, so this hook is left empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }
}
