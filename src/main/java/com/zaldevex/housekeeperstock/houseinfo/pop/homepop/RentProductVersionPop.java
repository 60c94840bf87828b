/*
 * Builds a three-level product-version filter. Each time it is shown, it fetches a tree of first
 * categories, each holding second categories, each holding version options, and shows the three
 * levels in three lists. The first two levels are single choice and fall back to their first
 * entry. Picking a different entry clears every choice below it, and refreshViews rebuilds the
 * lower lists from the new pick. The third level is multi-select, and its selected codes are the
 * filter state itself: isCheck and setRequestJson read them directly, with no pending copy, so a
 * toggle counts as soon as it is made.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.ProductVersionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 出租产品版本
 */

public class RentProductVersionPop extends com.zaldevex.housekeeperstock.houseinfo.pop.homepop.BaseFilterPop {

    private Context context;

    private View contentView;

    /**
     * The three adapters hold all selection state: a first-category name, a second-category name
     * and a list of version codes.
     */
    private FirstCategoryAdapter firstAdapter;
    private SecondCategoryAdapter secondAdapter;
    private VersionAdapter versionAdapter;

    private RecyclerView firstRecycler;
    private RecyclerView secondRecycler;
    private RecyclerView versionRecycler;

    /**
     * Null until the first successful load. refreshViews treats null and empty alike.
     */
    private List<ProductVersionBean> productVersions;

    public RentProductVersionPop(Context context) {
        this(context, null);
    }

    public RentProductVersionPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Height is WRAP_CONTENT from API 24 up and MATCH_PARENT below it. A tap on the root view that
     * no child handles dismisses the popup without touching any selection.
     */
    public RentProductVersionPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.rent_product_version_pop, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initViews();
    }

    /**
     * Joins the selected codes with commas, so codes A and B become "A,B". deleteCharAt drops the
     * trailing comma, and the size check before it keeps that from running on an empty builder.
     * Nothing is written when no code is selected.
     */
    @Override
    public void setRequestJson(JSONObject params) {
        if(versionAdapter != null) {
            if (versionAdapter.selectedCodes != null && versionAdapter.selectedCodes.size() > 0) {
                StringBuilder codeSb = new StringBuilder();
                for(String code : versionAdapter.selectedCodes) {
                    codeSb.append(code).append(",");
                }
                codeSb.deleteCharAt(codeSb.length() - 1);
                params.put("zaldevexVersions", codeSb.toString());
            }
        }
    }

    /**
     * True only when at least one version code is selected. Category choices alone do not count.
     */
    @Override
    public boolean isCheck() {
        return null != versionAdapter && versionAdapter.selectedCodes != null && versionAdapter.selectedCodes.size() > 0;
    }

    private void initViews() {
        firstRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_first);
        firstRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        firstAdapter = new FirstCategoryAdapter();
        // Only the first two levels report changes. Version toggles update selectedCodes in place
        // and need no refresh.
        firstAdapter.changeListener = () -> onFirstCategoryChanged();
        firstRecycler.setAdapter(firstAdapter);
        secondRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_second);
        secondRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        secondAdapter = new SecondCategoryAdapter();
        secondAdapter.changeListener = () -> onSecondCategoryChanged();
        secondRecycler.setAdapter(secondAdapter);
        versionRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_version);
        versionRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        versionAdapter = new VersionAdapter();
        versionRecycler.setAdapter(versionAdapter);

        contentView.findViewById(R.id.btn_reset).setOnClickListener(view -> reset(view));
        contentView.findViewById(R.id.btn_done).setOnClickListener(view -> done(view));
        setContentView(contentView);
    }

    /**
     * A new first category invalidates the second-level name and every chosen code. With the name
     * null, refreshViews lets the second list fall back to its first entry.
     */
    private void onFirstCategoryChanged() {
        secondAdapter.selectedClassName = null;
        versionAdapter.selectedCodes.clear();
        refreshViews();
    }

    /**
     * Keeps the first-level choice but drops every chosen code, because the codes came from the
     * previous second category's options.
     */
    private void onSecondCategoryChanged() {
        versionAdapter.selectedCodes.clear();
        refreshViews();
    }

    private void reset(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only notifies the handler and closes. The choices were applied as they were tapped, so
     * dismissing without Done keeps them as well.
     */
    private void done(View view) {
        if(handler != null)handler.select(null);
        RentProductVersionPop.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clearing both names makes the next refreshViews select the first entry of each level again.
     * The code list is replaced with a new empty one rather than cleared.
     */
    @Override
    public void reset() {
        firstAdapter.selectedFirstClassName = null;
        secondAdapter.selectedClassName = null;
        versionAdapter.selectedCodes = new ArrayList();
        refreshViews();
    }

    /**
     * Fetches the category tree with the user's account as empCode, passing the params to
     * managerDataList first when one is set. An empty but non-null list still refreshes the views
     * and opens the popup.
     */
    @Override
    public void show(View anchor) {
        JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        if (managerDataList != null) managerDataList.select(popupWindow, params);
        //从网络加载数据
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "paladin/api/inv/version/classify", params, new ContextCallback<ProductVersionBean.VersionList>(context, new ResponseParser2<>(ProductVersionBean.VersionList.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, ProductVersionBean.VersionList list) {
                super.onSuccess(i, list);
                if (list != null && list.getVersionList() != null) {
                    // One list instance is kept and refilled, so the lookups in refreshViews
                    // always read the latest data.
                    if (productVersions == null) {
                        productVersions = new ArrayList();
                    }
                    productVersions.clear();
                    productVersions.addAll(list.getVersionList());
                    refreshViews();
                    showAsDropDown(anchor, 0, 0);
                }
            }
        });
    }

    /**
     * Rebuilds the levels top-down, and the order matters. firstAdapter.setData runs first because
     * it fills in a default first-category name when none is set, and findSelectedFirstClass then
     * matches against that name. With no data, or with a first category that has no second
     * categories, the lower lists are emptied and the chosen codes are cleared.
     */
    private void refreshViews() {
        firstAdapter.setData(productVersions);
        if(productVersions == null || productVersions.size() == 0){
            secondAdapter.setData(null);
            versionAdapter.setData(null);
            versionAdapter.selectedCodes.clear();
            return;
        }
        // With categories X and Y and no name chosen yet, setData has just picked X, so X's second
        // categories are shown next.
        ProductVersionBean selectedFirstClassBean = findSelectedFirstClass();
        secondAdapter.setData(selectedFirstClassBean.getList());
        if(selectedFirstClassBean.getList() == null || selectedFirstClassBean.getList().size() == 0) {
            versionAdapter.setData(null);
            versionAdapter.selectedCodes.clear();
            return;
        }
        ProductVersionBean.ListBean selectedSecondClassBean = findSelectedSecondClass(selectedFirstClassBean.getList());
        // Options come from the second category found by name, or from the first one when no name
        // matches.
        versionAdapter.setData(selectedSecondClassBean.getOptions());
    }

    /**
     * Matches by name and falls back to the first entry, so a name missing from freshly loaded
     * data yields the first category. refreshViews calls it only after checking that
     * productVersions is non-empty.
     */
    private ProductVersionBean findSelectedFirstClass() {
        for(ProductVersionBean firstClassBean : productVersions) {
            if(firstClassBean.getFirstClassName().equals(firstAdapter.selectedFirstClassName)){
                return firstClassBean;
            }
        }
        return productVersions.get(0);
    }

    /**
     * Looks up the second level by name in the same way, with the first entry as fallback. The
     * only caller passes a non-empty list.
     */
    private ProductVersionBean.ListBean findSelectedSecondClass(List<ProductVersionBean.ListBean> listBeans) {
        for(ProductVersionBean.ListBean secondClassBean : listBeans) {
            if(secondClassBean.getClassifyName().equals(secondAdapter.selectedClassName)){
                return secondClassBean;
            }
        }
        return listBeans.get(0);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API level 24 exactly, the window is placed at the anchor's top in its window plus its
        // height plus yoff. Every other level uses the platform drop-down.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Rows are bound from selectedFirstClassName, so a change to the name shows only after a
     * notify or a refresh.
     */
    private static class FirstCategoryAdapter extends RecyclerView.Adapter<FirstCategoryAdapter.CategoryViewHolder> {
        private String selectedFirstClassName;
        private OnChangeListener changeListener;
        private List<ProductVersionBean> items = new ArrayList<>();

        public void setData(List<ProductVersionBean> data) {
            this.items.clear();
            if(data != null) {
                this.items.addAll(data);
                // Picks a default only when no name is set, so an earlier choice survives reloads.
                // With null data, the old name is kept.
                if (TextUtils.isEmpty(selectedFirstClassName) && data.size() > 0) {
                    selectedFirstClassName = items.get(0).getFirstClassName();
                }
            }
            this.notifyDataSetChanged();
        }


        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_product_version_pop_2, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        protected class CategoryViewHolder extends RecyclerView.ViewHolder {
            private CheckedTextView checkedText;
            private View divider;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                checkedText = (CheckedTextView) itemView.findViewById(R.id.checked_txt);
                divider = itemView.findViewById(R.id.divider);
                checkedText.setOnClickListener(view -> onItemClicked(view));
            }

            /**
             * A click on the already-selected entry, or a click while no listener is attached,
             * changes nothing. A real change fires the listener, whose refreshViews rebinds this
             * list as well.
             */
            private void onItemClicked(View view) {
                String itemClassName = items.get(getAdapterPosition()).getFirstClassName();
                if (changeListener != null && !itemClassName.equals(selectedFirstClassName)) {
                    selectedFirstClassName = itemClassName;
                    changeListener.onChange();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            public void bindData() {
                ProductVersionBean bean = items.get(getAdapterPosition());
                checkedText.setText(bean.getFirstClassName());
                checkedText.setChecked(bean.getFirstClassName().equals(selectedFirstClassName));
                // Shows the divider only on the checked row, marking the current choice.
                divider.setVisibility(checkedText.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Works like the first-level adapter for second categories, except for how null data is
     * handled.
     */
    private static class SecondCategoryAdapter extends RecyclerView.Adapter<SecondCategoryAdapter.CategoryViewHolder> {
        private String selectedClassName;
        private OnChangeListener changeListener;
        private List<ProductVersionBean.ListBean> classifyItems = new ArrayList<>();

        public void setData(List<ProductVersionBean.ListBean> data) {
            this.classifyItems.clear();
            if(data != null) {
                this.classifyItems.addAll(data);
                if (TextUtils.isEmpty(selectedClassName) && data.size() > 0) {
                    selectedClassName = classifyItems.get(0).getClassifyName();
                }
            } else {
                // Null data also clears the chosen name, unlike the first level. A later non-empty
                // list then starts again from its first entry.
                selectedClassName = null;
            }
            this.notifyDataSetChanged();
        }


        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_product_version_pop_2, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return classifyItems.size();
        }

        protected class CategoryViewHolder extends RecyclerView.ViewHolder {
            private CheckedTextView checkedText;
            private View divider;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                checkedText = (CheckedTextView) itemView.findViewById(R.id.checked_txt);
                divider = itemView.findViewById(R.id.divider);
                checkedText.setOnClickListener(view -> onItemClicked(view));
            }

            private void onItemClicked(View view) {
                String itemClassName = classifyItems.get(getAdapterPosition()).getClassifyName();
                if (changeListener != null && !itemClassName.equals(selectedClassName)) {
                    selectedClassName = itemClassName;
                    changeListener.onChange();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            public void bindData() {
                ProductVersionBean.ListBean bean = classifyItems.get(getAdapterPosition());
                checkedText.setText(bean.getClassifyName());
                checkedText.setChecked(bean.getClassifyName().equals(selectedClassName));
                divider.setVisibility(checkedText.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * selectedCodes is read by the popup for isCheck and the request, and reset swaps in a new
     * list.
     */
    private static class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.VersionViewHolder> {
        private List<String> selectedCodes = new ArrayList();
        private List<ProductVersionBean.ListBean.OptionsBean> options = new ArrayList();

        /**
         * Replaces the shown options but leaves selectedCodes alone. The category-change handlers
         * clear the codes themselves.
         */
        public void setData(List<ProductVersionBean.ListBean.OptionsBean> newTags) {
            options.clear();
            if(newTags != null) {
                options.addAll(newTags);
            }
            this.notifyDataSetChanged();
        }


        @Override
        public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VersionViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_product_version_pop_3, parent, false));
        }

        @Override
        public void onBindViewHolder(VersionViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        protected class VersionViewHolder extends RecyclerView.ViewHolder {
            private CheckedTextView checkedText;

            public VersionViewHolder(View itemView) {
                super(itemView);
                checkedText = (CheckedTextView) itemView.findViewById(R.id.checked_txt);
                // Toggles the tapped option's code in selectedCodes and flips the check mark on
                // this row directly, with no notify, so other rows stay as they are. Codes are
                // compared with equals, so two options with the same code would share one selected
                // state.
                checkedText.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    ProductVersionBean.ListBean.OptionsBean versionItem = options.get(getAdapterPosition());
                    if (selectedCodes.contains(versionItem.getCode())) {
                        selectedCodes.remove(options.get(getAdapterPosition()).getCode());
                        checkedText.setChecked(false);
                    } else {
                        selectedCodes.add(options.get(getAdapterPosition()).getCode());
                        checkedText.setChecked(true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            public void bindData() {
                ProductVersionBean.ListBean.OptionsBean version = options.get(getAdapterPosition());
                checkedText.setText(version.getName());
                // The checked state comes from the code list, not from the option, so a rebound
                // row reflects the choices made earlier.
                checkedText.setChecked(selectedCodes.contains(version.getCode()));
            }
        }
    }

    /**
     * The two category adapters call this to tell the popup their selection changed, which
     * triggers the clearing and rebuilding above.
     */
    private interface OnChangeListener {
        void onChange();
    }
}
