/*
 * Runs a global search screen: it loads search types and search-range tags from the gateway menu
 * service, then sends the typed keyword with the chosen type and shows one section for each result
 * category that has entries. onCreate resolves parentId and calls getSearchParentId, whose reply
 * starts getSearchTypeList and getSearchRangeList; it also sets up the tag row, the keyboard
 * search action and the scroll listener. typeList feeds the type popup and tagList feeds the range
 * tag row; both are filled only by network replies, so they stay empty until those replies arrive.
 * Tapping a range tag or a section's see-more link opens a sub-search with the current keyword,
 * type and type name. Scrolling the results fades the search bar out and slides a title in.
 */
package com.zaldevex.android.manager.search;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.android.manager.R;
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
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.search.searchadapter.BusOppAdapter;
import com.zaldevex.android.manager.search.searchadapter.ClewAdapter;
import com.zaldevex.android.manager.search.searchadapter.CustomerAdapter;
import com.zaldevex.android.manager.search.searchadapter.HouseAdapter;
import com.zaldevex.android.manager.search.searchadapter.NewSignAdapter;
import com.zaldevex.android.manager.search.searchadapter.OwnerAdapter;
import com.zaldevex.android.manager.search.searchadapter.RentBackAdapter;
import com.zaldevex.android.manager.search.searchadapter.ResignAdapter;
import com.zaldevex.android.manager.search.searchadapter.UserAdapter;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索
 */
public class SearchAllActivity extends BaseActivity {

    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search_cancel)
    TextView searchCancel;
    @BindView(R.id.search_content_lin)
    LinearLayout searchContentLin;
    @BindView(R.id.search_content)
    GradationScrollView searchContent;
    @BindView(R.id.search_title)
    TextView searchTitle;
    @BindView(R.id.tag_type)
    FlowTagLayout tagType;
    @BindView(R.id.no_data)
    TextView noDataTv;// 没有数据时提示
    @BindView(R.id.tag_lin)
    LinearLayout tagLin;

    /**
     * Search bar row that fades out as the results scroll; it is also the anchor the type popup
     * drops down from.
     */
    @BindView(R.id.search_all_ll_search_zone)
    LinearLayout llSearchZone;

    /**
     * Shown only after range entries arrive in getSearchRangeList, and hidden again each time
     * setView renders results.
     */
    @BindView(R.id.range_lin)
    LinearLayout RangeLin;//搜索范围

    /**
     * Holds the typed text with spaces removed, set when the keyboard search action fires, and
     * passed on to every sub-search screen.
     */
    private String selectedUrl;//搜索关键字
    private String searchType;//搜索类型
    /**
     * Built again on each popup open in showSearchTypePopView, so it is null until the type popup
     * is first shown.
     */
    CommonAdapter2 typeAdapter;
    /**
     * Created in initTypeTag over tagList and notified by the range-list reply.
     */
    CommonAdapter2 rangeAdapter;

    /**
     * A new popup and list view are built on every open; typePopup is set back to null once
     * dismissed.
     */
    private PopupWindow typePopup;//列表选择弹窗
    private View popupView;
    private ListView popupListView;

    /**
     * Search types shown in the popup, replaced only by a non-empty reply from getSearchTypeList.
     */
    private ArrayList<ToolBoxModel> typeList = new ArrayList<>();
    /**
     * Range tags shown in tagType; getSearchType also looks up ids here by url.
     */
    private ArrayList<ToolBoxModel> tagList = new ArrayList<>();
    /**
     * Title of the type picked in the popup; it stays null until a pick is made.
     */
    String selectedTypeName;
    /**
     * Menu parent id for the first menu request, taken from the intent or defaulted in onCreate.
     */
    private String parentId;
    JSONArray searchCells = new JSONArray();
    private int screenWidth;
    /**
     * These starting values are replaced in initGradationScrollView before the scroll callback is
     * registered.
     */
    private int scrollStart = 200;
    private int scrollEnd = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and later, the root content frame gets 30dp of top padding and a white,
        // light-mode status bar is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.findViewById(android.R.id.content).setPadding(0, DensityUtils.dip2px(this, 30.0f), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        }
        // setContentView must come before ButterKnife.bind, because binding looks up views in this
        // layout.
        setContentView(R.layout.activity_search_all);
        ButterKnife.bind(this);
        // A missing or empty extra falls back to the fixed parent id below.
        parentId = getIntent().getStringExtra("parentId");
        if(StringUtils.isEmpty(parentId)){
            parentId = "1110";
        }
        // Starts the menu chain; the type and range lists load only when this request succeeds.
        getSearchParentId();

        // Creates rangeAdapter, which the range-list reply notifies, so it has to exist by the
        // time that reply arrives.
        initTypeTag();
        seachOnEditorActionListener();
        initGradationScrollView();
        TrackManager.trackEvent("JY_search_view");
    }

    /**
     * 设置滚动监听
     */
    private void initGradationScrollView() {
        // The fade span runs from 0 to three-eighths of the screen width; for example, a width of
        // 1080px gives scrollEnd = 405.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        scrollStart = 0;
        scrollEnd = (int) (screenWidth * 3.0f / 8);
        // Each vertical offset of the results scroll view is turned into a 0..1 ratio that drives
        // the header animation.
        searchContent.setOnScrollChangedCallback(new GradationScrollView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                onObservableScroll(l, t);
            }
        });
    }


    /**
     * Maps the vertical offset t onto 0..1 across scrollStart..scrollEnd and clamps both ends;
     * with scrollEnd 405, t = 135 gives 135/405 ≈ 0.33.
     */
    private void onObservableScroll(int l, int t) {
        // 更新比例
        float ratio;
        if (t >= scrollEnd) {
            ratio = 1.0f;
        } else if (t < scrollStart) {
            ratio = 0;
        } else {
            // The float cast stops integer division from making every value below scrollEnd round
            // down to 0.
            ratio = (t - scrollStart) / (float) (scrollEnd - scrollStart);
        }
        onSearchScroll(ratio);
    }


    /**
     * Splits the ratio into phases: at 0 the search zone is fully shown; up to one third it fades
     * out; above that it is hidden while the title fades in and slides left to rest at 1.
     */
    private void onSearchScroll(float percent) {

        if (percent <= 0) {  // 完全粘附

            llSearchZone.setVisibility(View.VISIBLE);
            llSearchZone.setAlpha(1.0F);
            searchTitle.setVisibility(View.GONE);

        } else if (percent <= 1.0F / 3) {  // 粘附状态

            // Up to one third, the alpha falls linearly from 1 to 0; for example, percent 0.2
            // gives 1 - 0.6 = 0.4.
            llSearchZone.setVisibility(View.VISIBLE);
            llSearchZone.setAlpha(1 - 3 * percent);
            searchTitle.setVisibility(View.GONE);

        } else if (percent <= 1.0f) {  // 吸顶状态

            // From here to 1, the search zone is gone and only the title is visible.
            llSearchZone.setVisibility(View.GONE);

            searchTitle.setVisibility(View.VISIBLE);
            // The alpha rises from 0 at one third to 1 at percent 1; for example, percent 0.5
            // gives (1.5 - 1) / 2 = 0.25.
            searchTitle.setAlpha((3 * percent - 1) / 2);
            // The offset shrinks from 80px at one third to 0 at 1; for example, percent 0.5 gives
            // (3 - 1.5) * 40 = 60px.
            float translation = (3 - 3 * percent) * 40;
            searchTitle.setTranslationX(translation);


        } else if (percent >= 1.0f) {  // 完全吸顶

            llSearchZone.setVisibility(View.GONE);
            searchTitle.setVisibility(View.VISIBLE);
            searchTitle.setAlpha(1.0F);
            searchTitle.setTranslationX(0F);

        }
    }

    /**
     * Lets the keyboard's search key start a search instead of a separate button.
     */
    private void seachOnEditorActionListener() {
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false below leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtils.closeSoftInput(SearchAllActivity.this, etSearchKey);
                    // Every plain space is removed, including inner ones, so "ab cd" is sent as
                    // "abcd"; empty text is still sent.
                    selectedUrl = etSearchKey.getText().toString().replaceAll(" ", "");
                    Search(selectedUrl);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取搜索父级ID数据
     */
    public void getSearchParentId() {

        // Asks the gateway for the menu entries under parentId, scoped by app, user, job and city.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("parentId", parentId);
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "sso/api/menus", jsonObject
                , new GateWayCallback<List<ToolBoxModel>>(this, new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, List<ToolBoxModel> toolBoxModel) {
                        // super.onSuccess runs first so the base callback handles the reply before
                        // the lists are requested.
                        super.onSuccess(code, toolBoxModel);
                        // The first returned menu's id becomes the parent for the search type
                        // list; the 搜索范围 entry's id, for the range list.
                        if (toolBoxModel != null && toolBoxModel.size() > 0) {
                            // Each returned entry whose display place matches the range label
                            // starts its own range request, so several matches refill tagList
                            // several times.
                            getSearchTypeList(toolBoxModel.get(0).id);
                            for (ToolBoxModel model : toolBoxModel) {
                                if ("搜索范围".equals(model._dispPlace)) {
                                    getSearchRangeList(model.id);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取搜索类型列表
     *
     * @param typeKeyParentId 父级ID
     */
    public void getSearchTypeList(String typeKeyParentId) {
        // The same menu endpoint as getSearchParentId, scoped this time to the search-type parent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("parentId", typeKeyParentId);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        OkServeService.requestGateWayService(SearchAllActivity.this, ApiUrls.toreadUrl + "sso/api/menus", jsonObject
                , new GateWayCallback<List<ToolBoxModel>>(SearchAllActivity.this, new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, List<ToolBoxModel> toolBoxModel) {
                        super.onSuccess(code, toolBoxModel);
                        // A null or empty reply leaves any earlier typeList untouched, so the
                        // popup keeps its old entries.
                        if (toolBoxModel != null && !toolBoxModel.isEmpty()) {
                            typeList.clear();
                            typeList.addAll(toolBoxModel);
                        }
                    }
                });
    }

    /**
     * 获取搜索范围列表
     *
     * @param rangeParentId 父级ID
     */
    public void getSearchRangeList(String rangeParentId) {

        // The same menu request, scoped to the search-range parent; the entries become the tags in
        // tagType.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("parentId", rangeParentId);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        OkServeService.requestGateWayService(SearchAllActivity.this, ApiUrls.toreadUrl + "sso/api/menus", jsonObject
                , new GateWayCallback<List<ToolBoxModel>>(SearchAllActivity.this, new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, List<ToolBoxModel> toolBoxModel) {
                        super.onSuccess(code, toolBoxModel);
                        // tagList is cleared before the check, so an empty reply leaves no tags,
                        // yet the adapter is notified and the range row shown only when entries
                        // arrive.
                        tagList.clear();
                        if (toolBoxModel != null && !toolBoxModel.isEmpty()) {
                            tagList.addAll(toolBoxModel);
                            // 设置搜索范围列表并显示
                            RangeLin.setVisibility(View.VISIBLE);
                            rangeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 全局搜索入口接口 请求后重新绑定数据
     *
     * @param content 内容
     */
    public void Search(String content) {

        // The search body carries the keeper's identity and city, the chosen type and the text,
        // plus the searchCells array.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperType", UserPreferences.getStewardType());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // searchType is null until a type is picked in the popup, so the first searches go out
        // without a type.
        jsonObject.put("searchType", searchType);
        jsonObject.put("content", content);
        // Page 1 with page size 3 is sent as strings; each section shows whatever rows the reply
        // holds.
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "3");
        jsonObject.put("searchCell", searchCells);

        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.keeperSearchPath, jsonObject
                , new GateWayCallback<SearchAllData>(this, new TypedResponseParser<>(SearchAllData.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, SearchAllData searchData) {
                        super.onSuccess(code, searchData);
                        // Each successful reply rebuilds the whole results area in setView.
                        setView(searchData);
                    }
                });

    }


    /**
     * 初始化搜索类型
     */
    public void initTypeTag() {

        // Sets the tag layout's checked mode; a selection is used only to open the sub-search
        // below.
        tagType.setTagCheckedMode(1);
        rangeAdapter = new CommonAdapter2<ToolBoxModel>(this, tagList, R.layout.item_type_tag) {
            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel toolBoxModel) {
                holder.setText(R.id.tv_tag_type, toolBoxModel.title);
            }

            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel ToolBoxModel, int position) {
                super.convert(holder, ToolBoxModel, position);
                // The last tag hides its divider so no separator trails the final entry.
                if (position == tagList.size() - 1) {
                    holder.setVisibility(R.id.divider_view, View.GONE);
                }
            }
        };

        tagType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                // Opens the sub-search with the current keyword, type and type name plus the
                // tapped tag's url, title and id; the keyword may still be null if no search has
                // run.
                ActivityNavigator.startSearchSubActivity(SearchAllActivity.this,
                        selectedUrl, searchType, selectedTypeName, tagList.get(position).url,
                        tagList.get(position).title, tagList.get(position).id);
            }
        });

        // The adapter wraps tagList itself, so later changes to the list show up after
        // notifyDataSetChanged.
        tagType.setAdapter(rangeAdapter);
    }


    @OnClick({R.id.tv_search_type, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                // The popup opens only once the type list has arrived; until then a toast reports
                // that no types were loaded.
                if(typeList.size()>0){

                    showSearchTypePopView(llSearchZone);
                    // typeAdapter is created inside showSearchTypePopView, so this notify must
                    // follow that call.
                    typeAdapter.notifyDataSetChanged();

                }else{
                    ToastUtils2.showToast("未获取到搜索类型列表");
                }
                break;
            case R.id.tv_search_cancel:
                // Cancel simply closes the screen.
                finish();
                break;
        }
    }

    /**
     * 展示搜索类型下拉列表
     *
     * @param v 下拉列表的锚点
     */
    private void showSearchTypePopView(View v) {
        // The popup view, list and window are inflated fresh each time, so nothing from an earlier
        // open is reused.
        popupView = LayoutInflater.from(this).inflate(R.layout.item_type_list, null);
        popupListView = (ListView) popupView.findViewById(R.id.start_choose);
        typePopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and the back key while it is shown.
        typePopup.setFocusable(true);
        ViewUtils.showPopAsDropDown(typePopup, v, 0, 0);
        typePopup.setOutsideTouchable(true);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        // A touch anywhere on the popup's own view outside the list closes it and clears the
        // reference.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果弹出的popWindow不为空并且处于显示状态
                if (typePopup != null && typePopup.isShowing()) {
                    //关闭popWindow
                    typePopup.dismiss();
                    typePopup = null;
                    return true;
                }
                return false;
            }
        });

        // The list adapter wraps typeList, so it shows whatever the last non-empty type reply
        // stored.
        typeAdapter = new CommonAdapter2<ToolBoxModel>(this, typeList, R.layout.item_search_type) {
            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel ToolBoxModel) {
                holder.setText(R.id.tv_tag_type, ToolBoxModel.title);
            }
        };

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // An entry whose url equals this code opens a separate screen instead of becoming
                // the search type.
                if("00006".equals(typeList.get(i).url)){

                    ActivityNavigator.startKnowledgeManagementActivity(SearchAllActivity.this, "0");

                }else{

                    // Any other entry becomes the current type: its title is shown, its url is
                    // sent as searchType, and its title is kept for sub-searches.
                    tvSearchType.setText(typeList.get(i).title);
                    searchType = typeList.get(i).url;
                    selectedTypeName = typeList.get(i).title;

                }


                // The popup closes after any pick, including the one that opens another screen.
                if (typePopup != null && typePopup.isShowing()) {
                    //关闭popWindow
                    typePopup.dismiss();
                    typePopup = null;
                }
            }
        });

        popupListView.setAdapter(typeAdapter);

    }

    /**
     * 设置界面显示
     *
     * @param searchData 搜索数据的数据类
     */
    public void setView(SearchAllData searchData) {
        // flag stays 1 unless at least one section is added, and it then decides whether the
        // no-data text shows.
        int flag = 1;
        // Results replace the range tag row, which stays hidden until getSearchRangeList shows it
        // again.
        RangeLin.setVisibility(View.GONE);
        // Earlier sections are removed so each search shows only its own results.
        searchContentLin.removeAllViews();
        // Sections are added in a fixed order (clue, opportunity, house, owner, user, new sign,
        // resign, rent-back, customer), and each needs a non-null block with a non-empty list.
        if (searchData.clew != null && searchData.clew.dataList != null && searchData.clew.dataList.size() > 0) {
            searchContentLin.addView(getClewView(searchData.clew));
            flag = 0;

        }
        if (searchData.busOpp != null && searchData.busOpp.dataList != null && searchData.busOpp.dataList.size() > 0) {
            searchContentLin.addView(getBusOppView(searchData.busOpp));
            flag = 0;
        }
        if (searchData.house != null && searchData.house.roomList != null && searchData.house.roomList.size() > 0) {
            searchContentLin.addView(getHouseView(searchData.house));
            flag = 0;
        }
        if (searchData.owner != null && searchData.owner.rows != null && searchData.owner.rows.size() > 0) {
            searchContentLin.addView(getOwnerView(searchData.owner));
            flag = 0;
        }
        if (searchData.user != null && searchData.user.result != null && searchData.user.result.size() > 0) {
            searchContentLin.addView(getUserView(searchData.user));
            flag = 0;
        }
        if (searchData.newSign != null && searchData.newSign.result != null && searchData.newSign.result.size() > 0) {
            searchContentLin.addView(getNewSignView(searchData.newSign));
            flag = 0;
        }
        if (searchData.resign != null && searchData.resign.result != null && searchData.resign.result.size() > 0) {
            searchContentLin.addView(getResignView(searchData.resign));
            flag = 0;
        }
        if (searchData.rentback != null && searchData.rentback.result != null && searchData.rentback.result.size() > 0) {
            searchContentLin.addView(getRentBackView(searchData.rentback));
            flag = 0;
        }
        if (searchData.customer != null && searchData.customer.rows != null && searchData.customer.rows.size() > 0) {
            searchContentLin.addView(getCustomerView(searchData.customer));
            flag = 0;
        }
        // For example, a reply whose lists are all null or empty leaves flag at 1 and shows the
        // no-data text.
        if (flag == 1) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
    }

    /**
     * 相同部分布局
     */
    public View getSameView(String cell, String cellName, int dataCount, RecyclerView.Adapter adapter) {
        // Builds one result section: a title with its count, a see-more link, and a list filled by
        // the given adapter.
        View sameView = LayoutInflater.from(this).inflate(R.layout.search_same_part, null);
        TextView tv_same_part_title = (TextView) sameView.findViewById(R.id.tv_same_part_title);
        LinearLayout cell_same_part_lin = (LinearLayout) sameView.findViewById(R.id.cell_same_part_lin);
        // Full-width brackets wrap the count, so a cell name X with 12 results reads X（12）.
        tv_same_part_title.setText(cellName + "（" + dataCount + "）");
        View searchSeeMore = sameView.findViewById(R.id.search_see_more);
        // The see-more link keeps the section's cell code and name; the click handler ignores an
        // empty code.
        searchSeeMore.setOnClickListener(new IntentOnClickListener(cell, cellName));

        View listView = LayoutInflater.from(this).inflate(R.layout.public_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) listView.findViewById(R.id.common_recy);
        // Turning off vertical scrolling makes the list lay out all of its rows inside the outer
        // scroll view instead of scrolling by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止recycleView滚动
                return false;
            }
        });

        recyclerView.setAdapter(adapter);

        cell_same_part_lin.addView(listView);

        return sameView;
    }

    /**
     * 查看更多的点击事件
     */
    public class IntentOnClickListener implements View.OnClickListener {

        /**
         * Cell code of the section, compared against tag urls to find the id for the sub-search.
         */
        String url;
        String typeName;

        public IntentOnClickListener(String url, String typeName) {
            this.url = url;
            this.typeName = typeName;
        }

        @Override
        public void onClick(View view) {
            // An empty or null cell code makes the tap do nothing.
            if (!StringUtils.isEmpty(url)) {
                // The keyword, type and type name are read when the tap happens, not when the
                // section was built.
                ActivityNavigator.startSearchSubActivity(SearchAllActivity.this, selectedUrl, searchType, selectedTypeName, url, typeName,
                        getSearchType(url));
            }
        }
    }

    /**
     * 通过通信数据获得的tagList  查找 对应url  的  typeId
     *
     * @param url url
     */
    public String getSearchType(String url) {
        // Scans every tag and keeps the id of the last one whose url matches, or returns null when
        // none match or tagList is empty.
        String typeId = null;
        for (int i = 0; i < tagList.size(); i++) {
            // url must be non-null here; the only caller in this class rules out empty and null
            // codes first.
            if (url.equals((tagList.get(i).url))) {
                typeId = tagList.get(i).id;
            }
        }
        return typeId;
    }

    /**
     * 查询结果---- 任务线索
     */
    public View getClewView(SearchAllData.clewData clew) {
        //List数据
        List<ClewModel> infoList = clew.dataList;
        // The cast needs dataList to be an ArrayList at run time; any other List type would throw
        // a ClassCastException.
        ClewAdapter clewAdapter = new ClewAdapter(this, (ArrayList<ClewModel>) infoList);
        // Clue and opportunity sections take their count from dataCount, while the other sections
        // use total.
        View sameView = getSameView(clew.cell, clew.cellName, clew.dataCount, clewAdapter);
        clewAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果---商机
     */
    public View getBusOppView(SearchAllData.busOppData busOppData) {
        //List数据
        List<BusOppModel> infoList = busOppData.dataList;
        // Built the same way as the clue section, with the same ArrayList need on dataList.
        BusOppAdapter busOppAdapter = new BusOppAdapter(this, (ArrayList<BusOppModel>) infoList);
        View sameView = getSameView(busOppData.cell, busOppData.cellName, busOppData.dataCount, busOppAdapter);
        busOppAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--业主
     */
    public View getOwnerView(SearchAllData.ownerData ownerData) {
        // List数据
        List<OwnerModel> infoList = ownerData.rows;
        OwnerAdapter ownerAdapter = new OwnerAdapter(this, (ArrayList<OwnerModel>) infoList);
        // The owner count comes from total, not from the number of rows in the list.
        View sameView = getSameView(ownerData.cell, ownerData.cellName, ownerData.total, ownerAdapter);
        ownerAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--房间
     */
    public View getHouseView(SearchAllData.houseData houseData) {
        // List数据
        List<RoomListModel> infoList = houseData.roomList;
        // The house section reads its rows from roomList and its count from total.
        HouseAdapter houseAdapter = new HouseAdapter(this, (ArrayList<RoomListModel>) infoList);
        View sameView = getSameView(houseData.cell, houseData.cellName, houseData.total, houseAdapter);
        houseAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--用户
     */
    public View getUserView(SearchAllData.userData userData) {
        // List数据
        List<UserModel> infoList = userData.result;
        // The user, new-sign, resign and rent-back sections all read rows from result and the
        // count from total.
        UserAdapter userAdapter = new UserAdapter(this, (ArrayList<UserModel>) infoList);
        View sameView = getSameView(userData.cell, userData.cellName, userData.total, userAdapter);
        userAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--新签项目
     */
    public View getNewSignView(SearchAllData.newSignData newSignData) {
        // List数据
        List<NewSignModel> infoList = newSignData.result;
        // Each builder notifies its adapter after attaching it through getSameView.
        NewSignAdapter newSignAdapter = new NewSignAdapter(this, (ArrayList<NewSignModel>) infoList);
        View sameView = getSameView(newSignData.cell, newSignData.cellName, newSignData.total, newSignAdapter);
        newSignAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--续签项目
     */
    public View getResignView(SearchAllData.resignData resignData) {

        // List数据
        List<ResignModel> infoList = resignData.result;
        // The same pattern, with the ArrayList cast on result.
        ResignAdapter resignAdapter = new ResignAdapter(this, (ArrayList<ResignModel>) infoList);
        View sameView = getSameView(resignData.cell, resignData.cellName, resignData.total, resignAdapter);
        resignAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--退租项目
     */
    public View getRentBackView(SearchAllData.rentbackData rentBackData) {

        // List数据
        List<RentBackModel> infoList = rentBackData.result;
        // The same pattern for rent-back results.
        RentBackAdapter rentBackAdapter = new RentBackAdapter(this, (ArrayList<RentBackModel>) infoList);
        View sameView = getSameView(rentBackData.cell, rentBackData.cellName, rentBackData.total, rentBackAdapter);
        rentBackAdapter.notifyDataSetChanged();
        return sameView;
    }

    /**
     * 查询结果--客户
     */
    public View getCustomerView(SearchAllData.customerData customerData) {

        // List数据
        List<SearchCustomerModel> infoList = customerData.rows;
        // The customer section, like the owner section, reads rows and total.
        CustomerAdapter customerAdapter = new CustomerAdapter(this, (ArrayList<SearchCustomerModel>) infoList);
        View sameView = getSameView(customerData.cell, customerData.cellName, customerData.total, customerAdapter);
        customerAdapter.notifyDataSetChanged();
        return sameView;
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; nothing here is released.
        super.onDestroy();
    }
}
