/*
 * Drives a received-inventory analysis screen: a hire-model filter overlay, a product dropdown, an
 * organization popup, a four-column overview grid and three tab pages (organization, product,
 * building) in a ViewPager. initViews wires the widgets, and initDatas then asks the presenters
 * for the filter list, the product options and, through loadData, the overview, team and
 * product-list data. Results come back through the view callbacks, which fill the adapters and
 * push data and JSON config objects into the fragments. The selected hire-model code, group code,
 * product code and product name live in fields that every later request and config object reads,
 * so a filter pick updates them before re-requesting.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.SauronFilterListAdapter;
import com.gallera.management.adapter.SauronSecondPageAdapter;
import com.gallera.management.model.GainHireFilterGroupSelfModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.NewInventoryModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronFilterModel.ConditionsBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新收库存
 */
public class NewReceivedInventoryActivity extends GodActivity<InventoryPresenterImpl>  implements ProductContract.ProductView, TeamInfoContract.TeamInfoView{

    private ImageView ivBack;
    private TextView textTitle;
    /*********** 筛选条件相关*********/
    private LinearLayout filterLayout;// 全部筛选条件布局
    /**
     * Its tag, not its text, holds the selected hire-model entry's raw text; updateSelectedFilter
     * compares list texts against this tag to decide which row is checked.
     */
    private TextView tvHireModel; //托管模式
    private RelativeLayout selectHireModel; //托管模式筛选布局
    private RecyclerView recyView; //托管模式列表
    private ImageView ivArrow; //托管模式箭头
    private View viewFixWidth; //筛选条件固定宽度
    private View viewBg; //筛选条件背景
    private View viewBottom; //筛选条件底部背景
    /**
     * Backs the hire-model list in recyView; refreshTrusteeshipFilterList fills it, and
     * initFilterList reacts to its clicks.
     */
    private SauronFilterListAdapter filterAdapter;

    /*********** 产品筛选条件相关*********/
    private RelativeLayout selectSauronGroup; //产品筛选布局
    /**
     * Product options shown in the dropdown; selectSauronGroup's tag holds the text of the
     * selected product, which showSelectProduct matches against.
     */
    private RecyclerView productRecyclerView; //产品列表
    private ImageView ivGroupArrow; //产品筛选关闭
    private View viewCloseProduct; //产品筛选关闭
    private SauronFilterListAdapter adapterProduct;


    /*********** 数据概览相关*********/
    private TextView tvTitle; //总体概览标题
    private TextView tvTime; //总体概览更新时间
    private ImageView ivTips; //总体概览提示
    private RecyclerView topRecyclerView; //顶部概览列表
    private NewReceivedInventoryTopAdapter topAdapter;
    /**
     * Holds the last non-null overview response; null responses leave it unchanged.
     */
    private NewInventoryModel inventoryModel; //库存概览数据
    private TipsDialog dialogTips;

    /*********** 底部tab栏切换*********/
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * The three pages sit in the fragments list in tab order 0, 1, 2, and the same indexes pick
     * the module name in the exposure events.
     */
    private NewReceiveInventoryTeamListFragment teamListFragment; //组织tab页
    private NewReceiveInventoryTeamListFragment productFragment; //产品tab页
    private NewReceivedInventoryBuildingFragment buildingFragment; //楼盘tab页
    ArrayList<Fragment> fragments;

    /**
     * Null until the user picks a hire-model entry, so the first loadData sends null for it.
     */
    private String trusteeshipCode; //托管模式code
    /**
     * Null until an organization is picked in the popup; it feeds the product-list request and the
     * product tab config.
     */
    private String groupCode; //组织code
    /**
     * Null until a product row is clicked; onReceiveProduct sets only the tag and label, not this
     * code.
     */
    private String prodCode; //产品code
    /**
     * Set to "全部" in initDatas before the first team request, then replaced by each product click.
     */
    private String proName; //产品name

    private SmartPopupWindow mPopupWindow;
    /**
     * Second presenter for team data, created in initDatas rather than here, so it stays null
     * until initDatas runs.
     */
    private TeamInfoPresenterImpl presenter;


    @Override
    public InventoryPresenterImpl getPresenter() {
        // Returns a new presenter bound to this view on every call.
        return new InventoryPresenterImpl(this);
    }

    @Override
    public void initViews() {
        // Steps run in order: the filter layout must exist before initFilterList, because that
        // method uses recyView. initPopupWindow also reads groupCode, which is still null here.
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        textTitle = findViewById(R.id.tv_title);
        textTitle.setText("新收库存分析");
        initFilterLayout();
        initProductFilterLayout();
        initSummaryLayout();
        initTabLayoutFragment();

        initFilterList();
        initPopupWindow();
        // The whole-page and organization-module events both go out here because page 0 is shown
        // first and ViewPager raises no page-selected callback for the initial page. "frompage" is
        // "home" only when the "from" extra equals "homepage"; a missing extra yields "operate".
        try {
            JSONObject jsonObject = new JSONObject();
            String from = getIntent().getStringExtra("from");
            jsonObject.put("frompage", "homepage".equals(from) ? "home" : "operate");
            jsonObject.put("module", "wholePage");
            TrackHelper.trackEvent("hireInventoryAnalysisExposure", jsonObject);

            JSONObject orgEvent = new JSONObject();
            String fromTracker = getIntent().getStringExtra("from");
            orgEvent.put("frompage", "homepage".equals(fromTracker) ? "home" : "operate");
            orgEvent.put("module", "organization");
            TrackHelper.trackEvent("hireInventoryAnalysisExposure", orgEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initPopupWindow() {
        // The panel receives groupCode as it is at this moment (null). In the callback a null
        // model just closes the popup; otherwise the group code is stored, the product list is
        // re-requested for that group, and the group text is passed to the product tab.
        filterHelper =  new FilterPanel(NewReceivedInventoryActivity.this, groupCode, new FilterPanel.FilterCallback() {
            @Override
            public void onFilterSelected(GainHireFilterGroupSelfModel modelSelf, String defaultName) {
                if (modelSelf == null) {
                    mPopupWindow.dismiss();
                } else {
                    groupCode = modelSelf.getCode();
                    // 组织组件选中刷新对应产品
                    mPresenter.getProductModelList(UserPreferences.getOrganizationGroupCode(),groupCode,trusteeshipCode);

                    mPopupWindow.dismiss();
                    if (productFragment != null) {
                        productFragment.setGroup(modelSelf.getText());
                    }
                }
            }

            @Override
            public void onCloseView() {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        //组件筛选条
        View viewGroup = filterHelper.initFilterView("arya/api/zo/condition/orgCondition/expand/group");
        mPopupWindow = SmartPopupWindow.PopupBuilder.build(this, viewGroup)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopupWindow();
        // onPopupDismissed has an empty body, so dismissal triggers no further work.
        mPopupWindow.setOnDismissListener(() -> onPopupDismissed());
    }

    /**
     * Tapping the hire-model bar opens the overlay, re-checks the current row and switches to the
     * highlight colour and the up arrow. Tapping the background or the bottom strip hides it and
     * restores the idle look.
     */
    private void initFilterLayout() {
        filterLayout = findViewById(R.id.ll_status);
        tvHireModel = findViewById(R.id.tv_hire_model);
        // Starts as "全部" so that, before the list arrives, the entry with that text counts as
        // selected.
        tvHireModel.setTag("全部");
        selectHireModel = findViewById(R.id.rl_hire_model);
        recyView = findViewById(R.id.recyclerView_model);
        ivArrow = findViewById(R.id.iv_select);
        viewBg = findViewById(R.id.view_bg);
        viewBg.setOnClickListener(v->{
            filterLayout.setVisibility(View.GONE);
            resetOpenFilterText();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBottom = findViewById(R.id.view_transparent_bottom);
        viewBottom.setOnClickListener(v->{
            filterLayout.setVisibility(View.GONE);
            resetOpenFilterText();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        viewFixWidth = findViewById(R.id.view_fix_width);
        viewFixWidth.setVisibility(View.GONE);
        selectHireModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent and SensorsDataAutoTrackHelper calls throughout are analytics click
                // hooks; they do not change screen state.
                VdsAgent.onClick(this, v);
                filterLayout.setVisibility(View.VISIBLE);
                updateSelectedFilter();
                tvHireModel.setTextColor(ContextCompat.getColor(NewReceivedInventoryActivity.this, R.color.yellow));
                ivArrow.setBackgroundResource(R.mipmap.management_filter_up);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds the product dropdown; both the arrow and the close view only hide it and do not
     * change the selection.
     */
    private void initProductFilterLayout() {
        selectSauronGroup = findViewById(R.id.rl_group);
        // Default tag so the tag is never null when showSelectProduct compares it with each row.
        selectSauronGroup.setTag("全部");
        productRecyclerView = findViewById(R.id.recyclerView_group);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ivGroupArrow = findViewById(R.id.iv_arrow);
        ivGroupArrow.setOnClickListener(v->{
            selectSauronGroup.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewCloseProduct = findViewById(R.id.view_close);
        viewCloseProduct.setOnClickListener(v->{
            selectSauronGroup.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapterProduct = new SauronFilterListAdapter();
        productRecyclerView.setAdapter(adapterProduct);
        adapterProduct.setOnItemClickListener((adapter, view, position) -> {
            // A click passes the text to the organization tab, hides the dropdown, stores tag,
            // code and name, and re-requests only the team data. The root organization code fills
            // both org arguments, along with the current hire mode and the new product code; the
            // overview and the product list are not refreshed.
            ConditionsBean bean = adapterProduct.getData().get(position);
            if (bean != null) {
                if (teamListFragment != null) {
                    teamListFragment.setProduct(bean.getText());
                }
            }
            selectSauronGroup.setVisibility(View.GONE);
            //改变筛选状态
            selectSauronGroup.setTag(bean.getText());
            prodCode = bean.getCode();
            proName = bean.getText();
            presenter.getTeamInfo(UserPreferences.getOrganizationGroupCode(),UserPreferences.getOrganizationGroupCode(),trusteeshipCode,prodCode);
        });

    }

    /**
     * Shows the dropdown and re-checks rows by text. Example: tag "全部" with rows [全部, A, B] marks
     * only row 0 checked and the others unchecked, then redraws.
     */
    public void showSelectProduct() {
        selectSauronGroup.setVisibility(View.VISIBLE);
        if (adapterProduct != null) {
            List<ConditionsBean> list = adapterProduct.getData();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (selectSauronGroup.getTag().equals(list.get(i).getText())) {
                        list.get(i).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                adapterProduct.notifyDataSetChanged();
            }
        }
    }


    private void initSummaryLayout() {
        tvTitle = findViewById(R.id.tv_title_analysis);
        tvTime = findViewById(R.id.tv_update_time);
        ivTips = findViewById(R.id.img_tips);
        topRecyclerView = findViewById(R.id.recyclerView_top);
        // Overview cells are laid out four per row.
        topRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        topAdapter = new NewReceivedInventoryTopAdapter();
        topRecyclerView.setAdapter(topAdapter);
        dialogTips = new TipsDialog(this);
    }

    private void initTabLayoutFragment() {
        mViewPager = findViewById(R.id.view_pager);
        fragments = new ArrayList<>();
        // The same fragment class serves two tabs, told apart by the "team" and "product" type
        // strings.
        teamListFragment = NewReceiveInventoryTeamListFragment.newInstance("team");
        productFragment = NewReceiveInventoryTeamListFragment.newInstance("product");
        buildingFragment = NewReceivedInventoryBuildingFragment.newInstance();
        productFragment.showIvFooter();
        fragments.add(teamListFragment);
        fragments.add(productFragment);
        fragments.add(buildingFragment);
        SauronSecondPageAdapter adapter = new SauronSecondPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers both neighbours of any page, so all three fragments stay alive while
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        initTabs();
    }

    /**
     * Marks exactly the rows whose text equals the tag. Example: rows [全部, X, Y] with tag "X"
     * check row 1 and uncheck rows 0 and 2; an empty or null list leaves the adapter untouched.
     */
    private void updateSelectedFilter() {
        if (filterAdapter != null) {
            List<ConditionsBean> list = filterAdapter.getData();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getText().equals(tvHireModel.getTag())) {
                        list.get(i).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                filterAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 恢复进来的UI数据
     */
    private void resetOpenFilterText() {
        // Restores the idle grey text and the down arrow after the overlay closes.
        tvHireModel.setTextColor(ContextCompat.getColor(this, R.color.gray_9a9a9a));
        ivArrow.setBackgroundResource(R.mipmap.finance_management_open);
    }

    /**
     * Builds three custom tabs, each with its index as the tag of its tab view. The default click
     * handler is replaced so a tap moves the ViewPager to that index, while the selection listener
     * handles styling.
     */
    private void initTabs() {
        mTabLayout = findViewById(R.id.newreceive_tabLayout);
        mTabLayout.removeAllTabs();
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(createTabView(i));
            LinearLayout tabView = (LinearLayout) tab.view;
            tabView.setTag(i);
            tabView.setBackgroundColor(ContextCompat.getColor(NewReceivedInventoryActivity.this, R.color.white));
            tabView.setOnClickListener(view -> {
                int position = (Integer) view.getTag();
                if (mViewPager == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mViewPager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mTabLayout.addTab(tab);
        }

        //选中第一个
        RelativeLayout rl = (RelativeLayout) mTabLayout.getTabAt(0).getCustomView();
        TextView view1 = (TextView) rl.getChildAt(0);
        view1.setTextColor(getResources().getColor(R.color.yellow));
        View bottom = rl.getChildAt(1);
        bottom.setVisibility(View.VISIBLE);
        TextView view = (TextView) rl.getChildAt(0);
        view.getPaint().setFakeBoldText(true);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof RelativeLayout) {
                    RelativeLayout rl = (RelativeLayout) customView;
                    TextView view = (TextView) rl.getChildAt(0);
                    view.getPaint().setFakeBoldText(true);
                    if (rl.getChildAt(0) != null && rl.getChildAt(0) instanceof TextView) {
                        TextView textView = (TextView) rl.getChildAt(0);
                        textView.setTextColor(getResources().getColor(R.color.yellow));
                    }

                    if (rl.getChildAt(1) != null && rl.getChildAt(1) instanceof View) {
                        View bottom = rl.getChildAt(1);
                        bottom.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs go back to 15sp, non-bold grey text, and the indicator becomes
                // INVISIBLE so it keeps its layout space.
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof RelativeLayout) {
                    RelativeLayout rl = (RelativeLayout) customView;
                    if (rl.getChildAt(0) != null && rl.getChildAt(0) instanceof TextView) {
                        TextView textView = (TextView) rl.getChildAt(0);
                        textView.setTextSize(15);
                        textView.getPaint().setFakeBoldText(false);
                        textView.setTextColor(getResources().getColor(R.color.gray_9a9a9a));
                    }

                    if (rl.getChildAt(1) != null && rl.getChildAt(1) instanceof View) {
                        View bottom = rl.getChildAt(1);
                        bottom.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sets an adapter over the same fragments list again after the tabs are built.
        SauronSecondPageAdapter adapter = new SauronSecondPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // The tabs are not linked to the pager automatically, so each page change selects the
        // matching tab here and sends an exposure event for that module.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTabAt(position).select();
                try {
                    JSONObject jsonObject = new JSONObject();
                    String from = getIntent().getStringExtra("from");
                    jsonObject.put("frompage", "homepage".equals(from) ? "home" : "operate");
                    // Positions 0, 1 and 2 map to organization, product and building modules; any
                    // other position sends the event without a module.
                    switch (position) {
                        case 0:
                            jsonObject.put("module", "organization");
                            break;

                        case 1:
                            jsonObject.put("module", "product");
                            break;

                        case 2:
                            jsonObject.put("module", "resblock");
                            break;
                    }
                    TrackHelper.trackEvent("hireInventoryAnalysisExposure", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Assigned in initPopupWindow; it supplies the view the organization popup shows.
     */
    private FilterPanel filterHelper;


    @Override
    public void initDatas() {
        // Set before loadData so the first team request and config carry "全部" as the product name.
        proName = "全部";
        // The team presenter must exist before loadData, which calls it.
        presenter = new TeamInfoPresenterImpl(this);
        mPresenter.getAnalysisFilterList();
        mPresenter.getProductInfo();
        loadData();
    }

    /**
     * Sends three requests with the current filter fields: overview (hire mode), team (hire mode
     * and product) and product list (group and hire mode). It runs once from initDatas and again
     * after each hire-model pick.
     */
    private void loadData() {
        // 概览数据
        mPresenter.getInventoryOverview(UserPreferences.getOrganizationGroupCode(), trusteeshipCode);
        // 组织数据
        presenter.getTeamInfo(UserPreferences.getOrganizationGroupCode(),UserPreferences.getOrganizationGroupCode(),trusteeshipCode,prodCode);
        // 产品数据
        mPresenter.getProductModelList(UserPreferences.getOrganizationGroupCode(),groupCode,trusteeshipCode);
    }

    /**
     * 创建view
     *
     */
    private View createTabView(int tabPosition) {
        // Indexes outside 0 to 2 keep whatever label the inflated layout defines.
        View view = LayoutInflater.from(this).inflate(R.layout.newreceive_tab_item_agent, null);
        TextView tv = (TextView) view.findViewById(R.id.newreceive_management_tab_name);
        switch (tabPosition) {
            case 0:
                tv.setText("组织");
                break;

            case 1:
                tv.setText("产品");
                break;

            case 2:
                tv.setText("楼盘");
                break;
        }
        return view;
    }

    private static void onPopupDismissed(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_received_inventory;
    }



    /**
     * On a pick the overlay hides. "全部" shows the generic "托管模式" label and any other entry shows
     * its own text, while the tag always keeps the raw text. The new code goes to the team and
     * product tabs, then loadData runs, and the building tab gets the code after the reload has
     * been requested.
     */
    private void initFilterList(){
        recyView.setLayoutManager(new LinearLayoutManager(this));
		filterAdapter = new SauronFilterListAdapter();
        recyView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConditionsBean bean = filterAdapter.getData().get(position);
            filterLayout.setVisibility(View.GONE);
            if("全部".equals(bean.getText())){
                tvHireModel.setText("托管模式");
            }else {
                tvHireModel.setText(bean.getText());
            }
            tvHireModel.setTag(bean.getText());
            resetOpenFilterText();
            trusteeshipCode = bean.getCode();
            if (teamListFragment != null) {
                teamListFragment.setTrusteeshipCode(trusteeshipCode);
            }
            if (productFragment != null) {
                productFragment.setTrusteeshipCode(trusteeshipCode);
            }
            loadData();
            if (buildingFragment != null) {
                buildingFragment.setTrusteeshipCode(trusteeshipCode);
            }
        });
    }

    /**
     * 刷新托管模式列表
     * @param list
     */
    @Override
    public void refreshTrusteeshipFilterList(List<ConditionsBean> list) {
        // The list replaces the adapter data as given, even when it is empty.
        if (filterAdapter != null) {
            filterAdapter.setNewInstance(list);
            filterAdapter.notifyDataSetChanged();
            if (list != null && list.size() > 0) {
                // Until the user picks an entry, the tag holds the first entry's text.
                tvHireModel.setTag(list.get(0).getText());
            }
        }
    }

    /**
     * 刷新顶部数据
     * @param inventoryModel
     */
    @Override
    public void refreshInventoryOverview(NewInventoryModel inventoryModel) {
        // A null response is ignored and the previous figures stay on screen. The tips icon shows
        // only when the tip list is non-empty, and its click handler is rebound to the new tips
        // each time.
        if (inventoryModel != null) {
            this.inventoryModel = inventoryModel;
            tvTitle.setText(inventoryModel.getTitle());
            tvTime.setText(inventoryModel.getUpdateTime());

            topAdapter.setList(inventoryModel.getDataList());
            if (inventoryModel.getTips() != null && inventoryModel.getTips().size() > 0) {
                setTipsData(inventoryModel.getTips());
                ivTips.setVisibility(View.VISIBLE);
            } else {
                ivTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置tips数据
     * @param tipsModels
     */
    public void setTipsData(List<TipsModel> tipsModels) {
        if (ivTips != null) {
            // Each call replaces the click listener, so a tap shows the tips captured by the
            // latest call. The dialog is shown first and then given its data.
            ivTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialogTips.setTitle("数据说明");
                    dialogTips.show();

                    dialogTips.setData(tipsModels);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public void onReceiveProduct(SauronFilterModel model) {
        // The first option's text becomes the default product tag and the organization tab's
        // product label, but prodCode is not set. The adapter receives the list even when it is
        // null or empty; a null model changes nothing.
        if(model != null){
            List<ConditionsBean> beanList = model.getConditions();
            if(beanList != null && beanList.size()>0){
                selectSauronGroup.setTag(beanList.get(0).getText());
                if (teamListFragment != null) {
                    teamListFragment.setProduct(beanList.get(0).getText());
                }
            }
            adapterProduct.setNewInstance(beanList);
            adapterProduct.notifyDataSetChanged();
        }


    }

    @Override
    public void onRecevieProductListInfo(ManagementCityModel mangementCityModel) {
        // Passes the data, tips and a config to the product tab. The config carries the endpoint
        // path, current hire mode, the root organization as the view group and the selected
        // groupCode as "code", which may still be null.
        if (mangementCityModel == null) {
            return;
        }
        if(productFragment != null){
            productFragment.setData(mangementCityModel);
            productFragment.setTipsData(mangementCityModel.getTips());
            productFragment.showIvFooter();
            com.alibaba.fastjson.JSONObject itemJson = new com.alibaba.fastjson.JSONObject();
            itemJson.put("url","arya/api/zo/hire/stock/getProdByType");
            itemJson.put("trusteeshipCode", trusteeshipCode);
            itemJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
            itemJson.put("code", groupCode);
            itemJson.put("subTitle", "产品");
            itemJson.put("title", "产品详情");
            itemJson.put("isHorizontal", false);
            productFragment.setFragmentData(itemJson,false);
        }
    }

    public void showSelectGroupDialog() {
        if(mPopupWindow != null){
            // Drops the popup from the top of the content view, offset 50dp downward (converted to
            // pixels) so that band stays uncovered; nothing happens before initPopupWindow has
            // run.
            mPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.TOP,0,DensityUtils2.dp2px(50f));
        }
    }

    @Override
    public void onRecevieTeamInfo(ManagementCityModel mangementCityModel) {
        // Like the product tab config, but "code" is the root organization code and the config
        // also carries the selected product code and name, which are null and "全部" until a product
        // is clicked.
        if (mangementCityModel == null) {
            return;
        }
        if(teamListFragment != null){
            teamListFragment.setData(mangementCityModel);
            teamListFragment.setTipsData(mangementCityModel.getTips());
            teamListFragment.showIvFooter();
            com.alibaba.fastjson.JSONObject itemJson = new com.alibaba.fastjson.JSONObject();
            itemJson.put("url","arya/api/zo/hire/stock/getGroupByType");
            itemJson.put("trusteeshipCode", trusteeshipCode);
            itemJson.put("prodCode", prodCode);
            itemJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
            itemJson.put("code", UserPreferences.getOrganizationGroupCode());
            itemJson.put("proName", proName);
            itemJson.put("isHorizontal", false);
            itemJson.put("title", "团队详情");
            teamListFragment.setFragmentData(itemJson,false);
        }
    }

}
