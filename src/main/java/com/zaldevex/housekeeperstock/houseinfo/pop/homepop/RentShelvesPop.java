/*
 * Shows a drop-down popup for picking shelf-removal reasons through a three-level cascade: a first
 * category, a second category inside it, and several reason options inside that. show fetches the
 * category tree from the shelf classify endpoint, stores it in removeStockReasons and calls
 * refreshLists. refreshLists feeds each adapter from the selection above it and falls back to the
 * first entry when a selection is missing. The category adapters report a changed pick through
 * OnChangeListener, and the pop clears the dependent selections before refreshing. The reason
 * codes held by ReasonAdapter are the only state that setRequestJson and isCheck read.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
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
import com.zaldevex.housekeeperstock.houseinfo.model.RemoveStockReasonBean;

import java.util.ArrayList;
import java.util.List;

public class RentShelvesPop extends BaseFilterPop {

    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private RecyclerView reasonRecyclerView;

    private FirstCategoryAdapter firstCategoryAdapter;
    private SecondCategoryAdapter secondCategoryAdapter;
    private ReasonAdapter reasonAdapter;

    /**
     * Category tree from the last successful response, null until then. refreshLists, reset and
     * the change callbacks read it, so they expect show to have loaded it first.
     */
    private List<RemoveStockReasonBean> removeStockReasons;

    private View rootView;
    private Context context;

    public RentShelvesPop(Context context) {
        this(context, null);
    }

    public RentShelvesPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentShelvesPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height wraps content from API 24 onward and fills the parent on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(com.gallera.commonlib.R.style.pop_bottom_animation);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_rent_shelves, null);
        // A tap on the root view that no child consumes closes the pop and keeps all selections.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initViews();
    }

    @Override
    public void setRequestJson(JSONObject requestJson) {
        // Joins the selected codes with commas and drops the trailing comma, so codes A and B give
        // "A,B". The size check keeps the key out of the request when nothing is selected, so
        // deleteCharAt never runs on an empty builder.
        if (reasonAdapter != null && reasonAdapter.selectedCodes != null && reasonAdapter.selectedCodes.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String code : reasonAdapter.selectedCodes) {
                sb.append(code).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            requestJson.put("offShelfCodes", sb.toString());
        }

    }

    @Override
    public boolean isCheck() {
        return reasonAdapter != null && reasonAdapter.selectedCodes != null && reasonAdapter.selectedCodes.size() > 0;
    }

    private void initViews() {
        firstRecyclerView = rootView.findViewById(R.id.first_list_view);
        // Each list is vertical. Only the two category adapters get change listeners, because a
        // reason tap just toggles a code inside ReasonAdapter.
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        firstCategoryAdapter = new FirstCategoryAdapter();
        firstCategoryAdapter.changeListener = () -> onFirstCategoryChange();
        firstRecyclerView.setAdapter(firstCategoryAdapter);

        secondRecyclerView = rootView.findViewById(R.id.second_list_view);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        secondCategoryAdapter = new SecondCategoryAdapter();
        secondCategoryAdapter.changeListener = () -> onSecondCategoryChange();
        secondRecyclerView.setAdapter(secondCategoryAdapter);

        reasonRecyclerView = rootView.findViewById(R.id.reason_list_view);
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        reasonAdapter = new ReasonAdapter();
        reasonRecyclerView.setAdapter(reasonAdapter);

        rootView.findViewById(R.id.action_reset).setOnClickListener(this::onResetClick);
        rootView.findViewById(R.id.action_confirm).setOnClickListener(this::onConfirmClick);
        setContentView(rootView);
    }

    private void onFirstCategoryChange() {
        // Clearing the second selection lets SecondCategoryAdapter.setData default to the first
        // entry of the newly chosen first category. The reason codes are dropped because they
        // belonged to the old branch.
        secondCategoryAdapter.selectedClassifyName = null;
        reasonAdapter.selectedCodes.clear();
        refreshLists();
    }

    private void onSecondCategoryChange() {
        // Codes from the previous second category are dropped before its replacement's options are
        // shown.
        reasonAdapter.selectedCodes.clear();
        refreshLists();
    }

    private void onResetClick(View v) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClick(View v) {
        // Selections are already live in ReasonAdapter, so confirm only notifies handler with null
        // and closes.
        if (handler != null) {
            handler.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void reset() {
        // Nulling both names makes refreshLists fall back to the first entries, and selectedCodes
        // gets a new empty list. After reset, the first category and its first second category are
        // shown with no reason checked.
        firstCategoryAdapter.selectedFirstClassName = null;
        secondCategoryAdapter.selectedClassifyName = null;
        reasonAdapter.selectedCodes = new ArrayList<>();
        refreshLists();
    }

    @Override
    public void show(View view) {
        // A fresh request carries the user account as empCode, and managerDataList may add to it
        // before it is sent.
        JSONObject requestJson = new JSONObject();
        requestJson.put("empCode", UserPreferences.getUser_account());
        if (managerDataList != null) {
            managerDataList.select(popupWindow, requestJson);
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "paladin/api/inv/shelf/classify",
                requestJson,
                new ContextCallback<RemoveStockReasonBean.OffShelfReasonList>(context,
                        new ResponseParser2<>(RemoveStockReasonBean.OffShelfReasonList.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, RemoveStockReasonBean.OffShelfReasonList result) {
                        super.onSuccess(statusCode, result);
                        // A null result or a null reason list keeps the previous data and shows
                        // nothing.
                        if (result == null || result.getOffShelfReasonList() == null) {
                            return;
                        }
                        if (removeStockReasons == null) {
                            removeStockReasons = new ArrayList<>();
                        }
                        // The stored tree is replaced by the response, then refreshed before
                        // showing so every list matches the current selections.
                        removeStockReasons.clear();
                        removeStockReasons.addAll(result.getOffShelfReasonList());
                        refreshLists();
                        showAsDropDown(view, 0, 0);
                    }
                });
    }

    /**
     * Refreshes top-down because each level's data depends on the one above. An empty tree empties
     * both lower lists and clears the codes. Otherwise the matching or first first category feeds
     * the second list, and when that category has no second categories the reason list is emptied
     * and the method returns early.
     */
    private void refreshLists() {
        // 刷新一级列表
        firstCategoryAdapter.setData(removeStockReasons);
        if (removeStockReasons.size() == 0) {
            // 刷新二级列表
            secondCategoryAdapter.setData(null);
            // 刷新原因列表
            reasonAdapter.setData(null);
            // Clearing codes here keeps setRequestJson from sending codes that no visible list
            // contains.
            reasonAdapter.selectedCodes.clear();
        } else {
            // 获取一级选项与之对应的二级选项集合
            RemoveStockReasonBean firstCategory = findFirstCategory();
            // 刷新二级列表
            secondCategoryAdapter.setData(firstCategory.getList());
            if (firstCategory.getList() == null || firstCategory.getList().size() == 0) {
                reasonAdapter.setData(null);
                reasonAdapter.selectedCodes.clear();
                return;
            }
            // 获取二级选中项
            RemoveStockReasonBean.ListBean secondCategory = findSecondCategory(firstCategory.getList());
            // 刷新原因列表
            reasonAdapter.setData(secondCategory.getOptions());
        }
    }

    /**
     * Returns the category whose first class name equals the selection, or the first entry when
     * none matches, which includes a null selection. refreshLists only calls it with a non-empty
     * tree, so get(0) is valid there.
     */
    private RemoveStockReasonBean findFirstCategory() {
        for (RemoveStockReasonBean category : removeStockReasons) {
            if (category.getFirstClassName().equals(firstCategoryAdapter.selectedFirstClassName)) {
                return category;
            }
        }
        return removeStockReasons.get(0);
    }

    /**
     * Same lookup one level down: the entry whose classify name equals the selection, else index
     * 0. refreshLists only calls it with a non-empty list.
     */
    private RemoveStockReasonBean.ListBean findSecondCategory(List<RemoveStockReasonBean.ListBean> secondCategories) {
        for (RemoveStockReasonBean.ListBean category : secondCategories) {
            if (category.getClassifyName().equals(secondCategoryAdapter.selectedClassifyName)) {
                return category;
            }
        }
        return secondCategories.get(0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Android 7.0 (API 24) 上手动计算位置，显示在锚点下方
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // The top edge goes to the anchor's window y plus its height plus yoff. For example,
            // an anchor at y 300 with height 120 and yoff 0 puts the pop at y 420.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Callback from a category adapter to the pop whenever its selected name changes.
     */
    private interface OnChangeListener {
        void onChange();
    }

    /**
     * Single-choice list of first categories. selectedFirstClassName decides which row is checked,
     * and rows are matched by name rather than by position.
     */
    private static class FirstCategoryAdapter extends RecyclerView.Adapter<FirstCategoryAdapter.CategoryViewHolder> {

        private String selectedFirstClassName;
        private List<RemoveStockReasonBean> items = new ArrayList<>();
        private OnChangeListener changeListener;

        /**
         * Defaults the selection to the first item when no name is selected. A null list empties
         * the rows but keeps the current name.
         */
        public void setData(List<RemoveStockReasonBean> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
                // 如果当前选中为空，默认选中第一个
                if (TextUtils.isEmpty(selectedFirstClassName) && data.size() > 0) {
                    selectedFirstClassName = items.get(0).getFirstClassName();
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_simple_checktext, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        protected class CategoryViewHolder extends RecyclerView.ViewHolder {

            private CheckedTextView nameView;
            private View checkMark;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                checkMark = itemView.findViewById(R.id.check_mark);
                nameView.setOnClickListener(v -> onItemClick(v));
            }

            /**
             * Only a different name triggers the callback, so tapping the checked row does
             * nothing. The name is stored only when a listener is set.
             */
            private void onItemClick(View v) {
                String name = items.get(getAdapterPosition()).getFirstClassName();
                if (changeListener != null && !name.equals(selectedFirstClassName)) {
                    selectedFirstClassName = name;
                    changeListener.onChange();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            public void bindData() {
                RemoveStockReasonBean bean = items.get(getAdapterPosition());
                nameView.setText(bean.getFirstClassName());
                // The checked state comes from comparing names, and the check mark follows that
                // state.
                nameView.setChecked(bean.getFirstClassName().equals(selectedFirstClassName));
                checkMark.setVisibility(nameView.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private static class SecondCategoryAdapter extends RecyclerView.Adapter<SecondCategoryAdapter.CategoryViewHolder> {

        private String selectedClassifyName;
        private List<RemoveStockReasonBean.ListBean> items = new ArrayList<>();
        private OnChangeListener changeListener;

        /**
         * Works like the first-category version, but null data also clears selectedClassifyName,
         * so the next non-null data defaults to its first entry.
         */
        public void setData(List<RemoveStockReasonBean.ListBean> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
                // 如果当前选中为空，默认选中第一个
                if (TextUtils.isEmpty(selectedClassifyName) && data.size() > 0) {
                    selectedClassifyName = items.get(0).getClassifyName();
                }
            } else {
                selectedClassifyName = null;
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_simple_checktext, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        protected class CategoryViewHolder extends RecyclerView.ViewHolder {

            private CheckedTextView nameView;
            private View checkMark;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                checkMark = itemView.findViewById(R.id.check_mark);
                nameView.setOnClickListener(v -> onItemClick(v));
            }

            private void onItemClick(View v) {
                String name = items.get(getAdapterPosition()).getClassifyName();
                // Tapping the checked row does nothing. A new name is stored, and the listener
                // makes the pop clear its reason codes and refresh.
                if (changeListener != null && !name.equals(selectedClassifyName)) {
                    selectedClassifyName = name;
                    changeListener.onChange();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            public void bindData() {
                RemoveStockReasonBean.ListBean bean = items.get(getAdapterPosition());
                nameView.setText(bean.getClassifyName());
                nameView.setChecked(bean.getClassifyName().equals(selectedClassifyName));
                checkMark.setVisibility(nameView.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Multi-choice list of reason options. selectedCodes survives setData calls, so clearing it is
     * left to the pop's change handlers, refreshLists and reset.
     */
    private static class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder> {

        /**
         * Read directly by the pop. reset replaces this list, while the change handlers clear it
         * in place.
         */
        private List<String> selectedCodes = new ArrayList<>();
        private List<RemoveStockReasonBean.ListBean.OptionsBean> options = new ArrayList<>();

        /**
         * Replaces only the option rows and leaves selectedCodes as it is.
         */
        public void setData(List<RemoveStockReasonBean.ListBean.OptionsBean> options) {
            this.options.clear();
            if (options != null) {
                this.options.addAll(options);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReasonViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_removereason, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
            holder.bindData();
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        protected class ReasonViewHolder extends RecyclerView.ViewHolder {

            private CheckedTextView checkedTextView;

            public ReasonViewHolder(View itemView) {
                super(itemView);
                checkedTextView = itemView.findViewById(R.id.name);
                checkedTextView.setOnClickListener(v -> onItemClick(v));
            }

            private void onItemClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // Toggles the tapped option's code and updates this row's check directly instead
                // of rebinding. Codes are compared with equals, so options that share a code are
                // checked and unchecked together at the next bind.
                RemoveStockReasonBean.ListBean.OptionsBean bean = options.get(getAdapterPosition());
                if (selectedCodes.contains(bean.getCode())) {
                    selectedCodes.remove(options.get(getAdapterPosition()).getCode());
                    checkedTextView.setChecked(false);
                } else {
                    selectedCodes.add(options.get(getAdapterPosition()).getCode());
                    checkedTextView.setChecked(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            public void bindData() {
                // A row is checked when its code is in selectedCodes, so checks survive recycling
                // and option list changes.
                RemoveStockReasonBean.ListBean.OptionsBean bean = options.get(getAdapterPosition());
                checkedTextView.setText(bean.getName());
                checkedTextView.setChecked(selectedCodes.contains(bean.getCode()));
            }
        }
    }
}
