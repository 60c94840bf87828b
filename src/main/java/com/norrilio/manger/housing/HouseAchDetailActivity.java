/*
 * Lists house performance rows under a drop-down filter menu whose panels set filter codes on the
 * presenter and then reload page one. initViews reads the intent extras and builds the views and
 * the menu. initDatas asks the presenter for the first page and the filter options. The presenter
 * answers through setFilterData, notifyHouseAchDetail and setCanLoadMore. Pull-to-refresh and
 * load-more call fillData again. The menu's current tab text decides which fillData overload is
 * used, and notifyHouseAchDetail replaces or appends rows depending on its refresh flag.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.GetAchOrganModel;
import com.norrilio.model.HouseAchDetailFilterModel;
import com.norrilio.model.ManagerHouseAchDetail;
import com.norrilio.model.NameAndCodeModel;
import com.norrilio.util.DeptCodeStore;
import com.norrilio.view.OrganFilterPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 当把整体数据和每条数据都展示
 */

public class HouseAchDetailActivity extends GodActivity<HouseAchDetailContract.Presenter>
        implements HouseAchDetailContract.DetailView {

    private DropDownMenu dropDownMenu;
    private LinearLayout searchBar;
    private List<String> tabTitles;
    /**
     * Built in the same order as tabTitles, so the two lists line up by index.
     */
    private List<View> menuViews = new ArrayList<>();

    private OrganFilterPanel organPopup;

    private View contentView;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private HouseAchDetailAdapter adapter;
    /**
     * Collects rows across pages. A refresh response clears it first.
     */
    private List<ManagerHouseAchDetail.Data> detailData = new ArrayList<>();

    private List<NameAndCodeModel> productList = new ArrayList<>();
    private CheckListAdapter productAdapter;

    private List<NameAndCodeModel> isRentList = new ArrayList<>();
    private CheckListAdapter isRentAdapter;

    private List<NameAndCodeModel> sortList = new ArrayList<>();
    private CheckListAdapter sortAdapter;

    private TextView searchHint;

    private String loupanId;
    private String loupanName;
    private String type;
    private String deptCode;


    @Override
    public HouseAchDetailContract.Presenter getPresenter() {
        return new HouseAchDetailPresenter(this);
    }

    @Override
    public void initDatas() {
        // Asks for page one with refresh=true, then for the filter options. loupanId, type and
        // deptCode are passed as they are at this moment, so they are null unless initViews has
        // already read the intent.
        mPresenter.fillData(true, loupanId, true, type, deptCode);
        mPresenter.fillFilterData();
    }

    @Override
    public void initViews() {

        type = getIntent().getStringExtra("type");
        deptCode = getIntent().getStringExtra("deptCode");

        ImageView backButton = (findViewById(R.id.titlebar_back));
        TextView title = findViewById(R.id.titlebar_title);
        title.setText("房源业绩详情");
        searchBar = findViewById(R.id.house_deal_detail_search_bar);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        searchHint = findViewById(R.id.search_hint);
        searchHint.setText("输入房源编号/收房合同编号/所属人");

        backButton.setOnClickListener(this::onBackClick);
        // The bar is hidden, so its click listener only fires if the bar is shown again.
        searchBar.setVisibility(View.GONE);
        searchBar.setOnClickListener(this::onSearchClick);


        // Inflated without a parent and handed to the drop-down menu as its content area, where
        // the list and the swipe layout live.
        contentView = LayoutInflater.from(getViewContext()).inflate(R.layout.house_ach_detail_inflate, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        swipeLayout = contentView.findViewById(R.id.swipe_layout);

        swipeLayout.setOnRefreshListener(this::onRefresh);
        swipeLayout.setOnLoadMoreListener(this::loadMore);

        // Must run before initDropDownMenu, which uses loupanId and loupanName to decide whether
        // the organization tab exists.
        loadIntentExtras();
        initDropDownMenu();
    }


    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSearchClick(View view) {
        VdsAgent.lambdaOnClick(view);
        Intent intent = new Intent(getViewContext(), HouseAchSearchActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRefresh() {
        // Stops the swipe indicator at once; the reload finishes later through
        // notifyHouseAchDetail. While the tab text reads "房源筛选", the five-argument fillData with
        // an extra true is used; otherwise the four-argument form is used.
        swipeLayout.finishLoading();
        if (tabTitles != null) {
            if ("房源筛选".equals(dropDownMenu.getTabText())){
                mPresenter.fillData(true, loupanId, true, type, deptCode);
            }else{
                mPresenter.fillData(true, loupanId, type, deptCode);
            }
        }
    }

    private void loadMore() {
        // Makes the same overload choice as onRefresh, but with refresh=false so the response is
        // appended. Unlike onRefresh it does not check tabTitles.
        swipeLayout.finishLoading();
        if ("房源筛选".equals(dropDownMenu.getTabText())){
            mPresenter.fillData(false, loupanId, true, type, deptCode);
        }else{
            mPresenter.fillData(false, loupanId, type, deptCode);
        }
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            loupanId = intent.getStringExtra("loupanId");
            loupanName = intent.getStringExtra("loupanName");
        }
    }

    private void initDropDownMenu() {
        tabTitles = new ArrayList<>();
        // The organization tab appears only when the role code is not 5 and neither loupanId nor
        // loupanName was passed. The same test gates its panel below, so both must change
        // together, e.g. role 5 gives three titles and three panels.
        if (RoleTypeUtils.getTypeCode4InitBuildAndHouse() != 5) {
            if (loupanId == null && loupanName == null) {
                tabTitles.add("房源筛选");
            }
        }
        tabTitles.add("整租/友家");
        tabTitles.add("是否出租");
        tabTitles.add("业绩升序");

        organPopup = new OrganFilterPanel(getViewContext(), this::onOrganSelected);

        ListView listView = new ListView(getViewContext());
        productAdapter = new CheckListAdapter(getViewContext(), productList);
        listView.setDividerHeight(0);
        listView.setAdapter(productAdapter);
        listView.setOnItemClickListener(this::onProductItemClick);

        ListView listView2 = new ListView(getViewContext());
        isRentAdapter = new CheckListAdapter(getViewContext(), isRentList);
        listView2.setDividerHeight(0);
        listView2.setAdapter(isRentAdapter);
        listView2.setOnItemClickListener(this::onIsRentItemClick);

        ListView listView3 = new ListView(getViewContext());
        sortAdapter = new CheckListAdapter(getViewContext(), sortList);
        listView3.setDividerHeight(0);
        listView3.setAdapter(sortAdapter);
        listView3.setOnItemClickListener(this::onSortItemClick);

        // Cleared first so the panels stay aligned with the newly built tabTitles if this runs
        // again.
        menuViews.clear();
        if (RoleTypeUtils.getTypeCode4InitBuildAndHouse() != 5) {
            if (loupanId == null && loupanName == null) {
                menuViews.add(organPopup.initFilterView());
            }
        }
        menuViews.add(listView);
        menuViews.add(listView2);
        menuViews.add(listView3);
        dropDownMenu.setDropDownMenu(tabTitles, menuViews, contentView);
    }

    private void onOrganSelected(GetAchOrganModel.OrganItem organItem, String organNameWithPrefix) {
        // A null item falls back to the stored department code and the role type code. The codes
        // are set on the presenter before fillData so that the reload uses them.
        mPresenter.setOrganizeCode(organItem != null ? organItem.getOrgCode() : DeptCodeStore.getDeptCode());
        mPresenter.setOrganizeType(organItem != null ? organItem.getLevel() : RoleTypeUtils.getTypeCode());
        mPresenter.fillData(true, loupanId, type, deptCode);
        // The tab shows the prefixed name when it is non-empty, else the organization name, else
        // "房源筛选", the text onRefresh and loadMore test for.
        if (!HousekeeperUtils.isEmpty(organNameWithPrefix)) {
            updateTabText(organNameWithPrefix);
        } else {
            updateTabText(organItem != null ? organItem.getOrgName() : "房源筛选");
        }
    }

    private void onProductItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // A null entry only records the click for analytics. Otherwise the item is checked, its
        // code is set on the presenter, page one reloads, and the tab is retitled with the menu
        // closed. The two handlers below follow the same steps.
        NameAndCodeModel product = productList.get(position);
        if (product == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        productAdapter.setCheckItem(position);
        mPresenter.setProduct(product.getCode());
        mPresenter.fillData(true, loupanId, type, deptCode);
        updateTabText(product.getName());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void onIsRentItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);

        NameAndCodeModel product = isRentList.get(position);
        if (product == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        isRentAdapter.setCheckItem(position);
        mPresenter.setIsRent(product.getCode());
        mPresenter.fillData(true, loupanId, type, deptCode);
        updateTabText(product.getName());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void onSortItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        NameAndCodeModel product = sortList.get(position);
        if (product == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        sortAdapter.setCheckItem(position);
        mPresenter.setSort(product.getCode());
        mPresenter.fillData(true, loupanId, type, deptCode);
        updateTabText(product.getName());
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void updateTabText(String text) {
        dropDownMenu.setTabText(text);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setFilterData(HouseAchDetailFilterModel filterModel) {
        // A null model changes nothing. Each list is replaced only when the model supplies it, so
        // a missing list keeps its earlier entries. The same list objects were given to the
        // adapters, so they are refilled in place and the adapter is notified.
        if (filterModel == null) {
            return;
        }
        if (filterModel.getProductList() != null) {
            productList.clear();
            productList.addAll(filterModel.getProductList());
            productAdapter.notifyDataSetChanged();
        }

        if (filterModel.getIsRentList() != null) {
            isRentList.clear();
            isRentList.addAll(filterModel.getIsRentList());
            isRentAdapter.notifyDataSetChanged();
        }

        if (filterModel.getSortList() != null) {
            sortList.clear();
            sortList.addAll(filterModel.getSortList());
            // Pre-checks the first sort option whose code is "1", or else the first one; codes 2,
            // 1, 3 check position 1.
            int pos = 0;
            for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).getCode().equals("1")) {
                    pos = i;
                    break;
                }
            }
            sortAdapter.setCheckItem(pos);
            sortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public void notifyHouseAchDetail(boolean refresh, ManagerHouseAchDetail detail) {
        // Refresh responses replace the rows and others append. Load-more turns off once the row
        // count equals the total, e.g. a total of 25 in pages of 10 stops after the third page.
        if (refresh) {
            detailData.clear();
        }
        detailData.addAll(detail.getData());
        if (detailData.size() == detail.getTotal()) {
            swipeLayout.setCanLoadMore(false);
        } else {
            swipeLayout.setCanLoadMore(true);
        }
        // The first response builds the adapter from this page's rows and summary and attaches the
        // layout manager. Later responses pass the accumulated rows and the new summary.
        if (adapter == null) {
            adapter = new HouseAchDetailAdapter(getViewContext(), detail.getSummary(), detail.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyData(detailData);
            adapter.notifyHeaderData(detail.getSummary());
        }
    }

    @Override
    public void setPresenter(HouseAchDetailContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public boolean isActive() {
        // Reports true until the activity is finishing.
        return !isFinishing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_ach_detail_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
