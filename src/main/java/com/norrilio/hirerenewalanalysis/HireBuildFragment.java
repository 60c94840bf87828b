/*
 * Shows a renewal list of resblocks as a paged table, filtered by a search page, a row of
 * quick-filter chips and drop-down menus (organisation, month and sort order). Each user choice
 * updates one or more filter fields on RenewalNumberPresenter and then calls refreshResblockList.
 * The presenter answers through setNumberResblockList for a fresh first page and
 * LoadNumberResblockList for appended pages. Search and quick filter each reset the drop-downs. A
 * drop-down choice keeps the other drop-down choices but clears the search and the quick filter.
 * setRoleLevel must be called before initViews, because the menus are built from roleLevel there.
 */
package com.norrilio.hirerenewalanalysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.HireBuildConditionBean;
import com.norrilio.model.ProductFilterBean;
import com.zaldevex.biz_commonsrc.widget.tabs.TabItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HireBuildFragment extends GodFragment<RenewalNumberPresenter> implements RenewalNumberContract.RenewalNumberView {
    private DropDownMenu dropDownMenu;
    private BaseQuickAdapter<GainHireFilterGroupSelfModel, BaseViewHolder> productAdapter;
    private TextView searchText;
    private OrderDropMenu monthMenu, orderMenu;
    private View dropMenuContent;
    private FrameLayout containerLayout;
    private CommonTableFragment tableFragment;
    /**
     * The same list instance backs productAdapter, so selection flags are kept on the models and
     * only one item is expected to have isSelected set to 1.
     */
    private List<GainHireFilterGroupSelfModel> productList = new ArrayList<>();
    private RecyclerView filterRecycler;
    private CascadeOrgDropMenu locationMenu;
    /**
     * Parallel lists handed to DropDownMenu: the title at each index must match the view at that
     * index, so both are built with the same KEEPER check.
     */
    private List<String> menuTitles = new ArrayList<>();
    private List<View> menuViews = new ArrayList<>();
    /**
     * roleLevel is read only by initMenuTitles, initFilterMenus and resetAllFilters. For "KEEPER",
     * locationMenu is never created, and resetAllFilters skips it.
     */
    private String roleLevel, groupCode;

    public static HireBuildFragment newInstance(String viewGroupCode) {
        Bundle args = new Bundle();
        args.putString("viewGroupCode", viewGroupCode);
        HireBuildFragment fragment = new HireBuildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the request code used in onSearchClick. Results
        // from other requests or cancelled searches are ignored.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            String resblockId = data.getStringExtra("resblockId");
            String searchContent = data.getStringExtra("resblockText");
            searchText.setText(searchContent);
            // The new resblockId is stored before the two resets, and neither reset touches it, so
            // the search becomes the only active filter. clearSearchState is deliberately not
            // called here.
            mPresenter.setResblockId(resblockId);
            resetProductSelection();
            resetAllFilters();
            mPresenter.refreshResblockList();
        }
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hire_table_build;
    }

    @Override
    public RenewalNumberPresenter getPresenter() {
        return new RenewalNumberPresenter(this);
    }

    @Override
    public void initViews(View mRootView) {
        // groupCode stays null when the argument is missing or empty. It is still passed to
        // CascadeOrgDropMenu.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("viewGroupCode"))) {
            groupCode = getArguments().getString("viewGroupCode");
            mPresenter.setViewGroupCode(groupCode);
        }
        searchText = mRootView.findViewById(R.id.et_search_content);
        filterRecycler = mRootView.findViewById(R.id.rv_product_quick_filter);
        filterRecycler.addItemDecoration(new TabItemDecoration());
        dropDownMenu = mRootView.findViewById(R.id.dm_drop_menu);
        dropMenuContent = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_menu_container, null);
        containerLayout = dropMenuContent.findViewById(R.id.fl_menu_content_container);
        initMenuTitles();
        initFilterMenus();
        // On a fresh view productAdapter is still null (showQuickFilter creates it), so this call
        // returns without effect until chips have been loaded.
        refreshProductAdapter();
        // With roleLevel "KEEPER" both lists hold two entries (month, order); otherwise they hold
        // three, with the organisation menu first.
        dropDownMenu.setDropDownMenu(menuTitles, menuViews, dropMenuContent);
        searchText.setOnClickListener(v -> onSearchClick(v));
        tableFragment = CommonTableFragment.newInstance();
        // The table is placed in the container that lives inside dropMenuContent, which is the
        // content view just given to dropDownMenu.
        setFragment(tableFragment, R.id.fl_menu_content_container);
        tableFragment.setLoadMoreListener(new CommonTableFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Further pages come back through LoadNumberResblockList, which appends instead of
                // replacing.
                mPresenter.loadMoreResblockList();
            }
        });
    }

    private void onSearchClick(View v) {
        dropDownMenu.closeMenu();
        Intent intent = new Intent(getActivity(), HireBuildSearchActivity.class);
        // The current search text is passed only when non-empty, so the search page opens blank
        // when no search is active.
        if (!TextUtils.isEmpty(searchText.getText().toString())) {
            intent.putExtra("searchContent", searchText.getText().toString());
        }
        startActivityForResult(intent, 3001);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshProductAdapter() {
        // Skips rebinding when there is no adapter yet or no chips to show, leaving the recycler
        // untouched.
        if (productAdapter == null || productList == null || productList.size() <= 0) {
            return;
        }
        productAdapter.setList(productList);
        filterRecycler.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Uses replace, so a fragment restored in the container gives way to the new one.
     * commitAllowingStateLoss does not throw if the state has already been saved.
     */
    public void setFragment(Fragment fragment, int id) {
        getChildFragmentManager().beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        if (mPresenter != null) {
            mPresenter.getConditionData();
            mPresenter.getHireRenewalConditionCard();
            mPresenter.getNumberResblockList(true);
        }
    }

    private void initMenuTitles() {
        menuTitles.clear();
        // Rebuilt from scratch each call, because resetAllFilters calls it again on the same list
        // instance.
        if (!"KEEPER".equals(roleLevel)) {
            menuTitles.add("组织筛选");
        }
        menuTitles.add("应续月份");
        menuTitles.add("排序条件");
    }

    private void initFilterMenus() {
        // The organisation filter is not offered to the KEEPER role
        if (!"KEEPER".equals(roleLevel)) {
            locationMenu = new CascadeOrgDropMenu(mContext, groupCode, code -> onLocationSelected(code));
        }
        monthMenu = new OrderDropMenu(mContext, month -> onMonthSelected(month));
        orderMenu = new OrderDropMenu(mContext, order -> onOrderSelected(order));
        menuViews.clear();
        if (!"KEEPER".equals(roleLevel)) {
            menuViews.add(locationMenu.getLocationDropView());
        }
        menuViews.add(monthMenu.getOrderDropView());
        menuViews.add(orderMenu.getOrderDropView());
    }

    /**
     * Each drop-down handler changes one presenter filter and leaves the other drop-down values in
     * place. It clears the search and the quick filter before reloading from the first page.
     */
    private void onLocationSelected(String code) {
        dropDownMenu.closeMenu();
        clearSearchState();
        resetProductSelection();
        mPresenter.setViewGroupCode(code);
        mPresenter.refreshResblockList();
    }

    private void onMonthSelected(String month) {
        dropDownMenu.closeMenu();
        clearSearchState();
        resetProductSelection();
        mPresenter.setMonth(month);
        mPresenter.refreshResblockList();
    }

    private void onOrderSelected(String order) {
        dropDownMenu.closeMenu();
        clearSearchState();
        resetProductSelection();
        mPresenter.setRenewalNumOrder(order);
        mPresenter.refreshResblockList();
    }

    @Override
    public void setConditionData(HireBuildConditionBean data) {
        // Either option list may be absent; a missing one leaves that menu's current data
        // unchanged.
        if (data.getMonth() != null && monthMenu != null) {
            monthMenu.setDataList(data.getMonth());
        }
        if (data.getOrder() != null && orderMenu != null) {
            orderMenu.setDataList(data.getOrder());
        }
    }

    @Override
    public void setNumberResblockList(CommonTableModel data) {
        // Replaces the table contents with a fresh first page. setCanLoadMore(isMore) decides
        // whether scrolling to the end will fire loadMore again. The container is made visible
        // once the first result arrives.
        tableFragment.hideHorizontal();
        tableFragment.setData(data);
        tableFragment.setModuleName(data.getTitle());
        tableFragment.setCanLoadMore(data.isMore());
        containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void LoadNumberResblockList(CommonTableModel data) {
        // Appends the next page to the rows already shown and updates whether another page may be
        // requested.
        tableFragment.addData(data);
        tableFragment.setCanLoadMore(data.isMore());
    }

    @Override
    public void showQuickFilter(ProductFilterBean data) {
        // A null bean or an empty product list hides the chip row and leaves productList as it
        // was.
        if (data == null || data.getProductType().size() == 0) {
            filterRecycler.setVisibility(View.GONE);
            return;
        }
        filterRecycler.setVisibility(View.VISIBLE);
        // Entries are appended, not replaced, so each call adds its items to those already held in
        // productList.
        productList.addAll(data.getProductType());
        if (productAdapter == null) {
            // The adapter is created only once and keeps a reference to productList. Later changes
            // to the list appear after notifyDataSetChanged.
            productAdapter = new BaseQuickAdapter<GainHireFilterGroupSelfModel, BaseViewHolder>(R.layout.item_product_quick_filter, productList) {
                @Override
                protected void convert(BaseViewHolder helper, GainHireFilterGroupSelfModel item) {
                    bindProductItem(helper, item);
                }

                protected void bindProductItem(BaseViewHolder helper, GainHireFilterGroupSelfModel item) {
                    // A chip is drawn selected whenever isSelected is non-zero, not only when it
                    // equals 1.
                    helper.setText(R.id.tv_product_quick_filter, item.getText())
                            .getView(R.id.tv_product_quick_filter).setSelected(item.getIsSelected() != 0);
                }
            };
            productAdapter.setOnItemClickListener((adapter, view, position) -> onProductItemClick(adapter, view, position));
            filterRecycler.setAdapter(productAdapter);
        }
    }

    // Choosing a quick filter clears the search and resets the drop-down filters
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        dropDownMenu.closeMenu();
        // Example: with chips [全部=1, A=0, B=0], tapping A gives [0, 1, 0] and filter code A.
        // Tapping A again falls to the else branch and restores [1, 0, 0] with code "". Tapping
        // the selected 全部 chip changes nothing.
        if (productList.get(position).getIsSelected() == 0) {
            for (GainHireFilterGroupSelfModel model : productList) {
                model.setIsSelected(0);
            }
            productList.get(position).setIsSelected(1);
            clearSearchState();
            resetAllFilters();
            mPresenter.setQuickFilterCode(productList.get(position).getCode());
            mPresenter.refreshResblockList();
        } else if (!"全部".equals(productList.get(position).getCode())) {
            // Deselecting an item falls back to the "all" entry
            for (GainHireFilterGroupSelfModel model : productList) {
                model.setIsSelected("全部".equals(model.getCode()) ? 1 : 0);
            }
            clearSearchState();
            resetAllFilters();
            mPresenter.setQuickFilterCode("");
            mPresenter.refreshResblockList();
        }
        // Runs on every tap, including the no-op tap on the already selected 全部 chip.
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both the visible text and the presenter's resblockId, so the next refresh is not
     * limited to a searched resblock.
     */
    private void clearSearchState() {
        searchText.setText("");
        mPresenter.setResblockId("");
    }

    /**
     * Marks only the 全部 chip as selected, e.g. [0, 1, 0] becomes [1, 0, 0] when the first chip's
     * code is 全部. With no adapter the method returns early and leaves the quick filter code
     * untouched.
     */
    private void resetProductSelection() {
        if (productAdapter == null) {
            return;
        }
        for (GainHireFilterGroupSelfModel model : productList) {
            model.setIsSelected("全部".equals(model.getCode()) ? 1 : 0);
        }
        productAdapter.notifyDataSetChanged();
        mPresenter.setQuickFilterCode("");
    }

    /**
     * The group code is cleared to "" rather than restored to groupCode from the arguments. No
     * reload happens here; each caller calls refreshResblockList afterwards.
     */
    private void resetAllFilters() {
        if (!"KEEPER".equals(roleLevel)) {
            locationMenu.resetData();
        }
        monthMenu.resetSelect();
        orderMenu.resetSelect();
        initMenuTitles();
        mPresenter.setViewGroupCode("");
        mPresenter.setMonth("");
        mPresenter.setRenewalNumOrder("");
    }
}
