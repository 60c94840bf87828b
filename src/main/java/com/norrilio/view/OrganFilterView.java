/*
 * Shows a single-choice list of CommonFilterModel entries inside the shared filter dialog layout,
 * with its footer, range bar and hidden title turned off. setData passes the list to the adapter.
 * A tap unchecks every entry, checks the tapped one, redraws the list and reports the entry to the
 * listener. selectCode and clearToDefault set the checked flags on the same list from outside.
 */
package com.norrilio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.adapter.CommonFilterListAdapter;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.ui.rangbar.RangeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织筛选列表
 */
public class OrganFilterView {

    private Context context;
    private CommonFilterListAdapter adapter;
    private RecyclerView recyclerView;
    private View footerView;
    private RangeBar rangeBar;
    private TextView hiddenTitle;
    /**
     * Taps index into this list, so its positions must match the adapter's rows.
     */
    private List<CommonFilterModel> items = new ArrayList<>();
    private OnOrganSelectListener listener;

    public interface OnOrganSelectListener {
        void onSelect(CommonFilterModel item);
    }

    /**
     * The constructor already builds the view once through initView.
     */
    public OrganFilterView(Context context) {
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    public View initView() {
        View rootView = LayoutInflater.from(context)
                .inflate(com.jaltero.baselibrary.R.layout.dialog_common_filter, null);
        recyclerView = rootView.findViewById(com.jaltero.baselibrary.R.id.recyclerView);
        hiddenTitle = rootView.findViewById(com.jaltero.baselibrary.R.id.tv_filter_hidden_title);
        rangeBar = rootView.findViewById(com.jaltero.baselibrary.R.id.rb_filter);
        footerView = rootView.findViewById(com.jaltero.baselibrary.R.id.layout_foot);
        footerView.setVisibility(View.GONE);
        hiddenTitle.setVisibility(View.GONE);
        rangeBar.setVisibility(View.GONE);
        setupRecycler();
        bindListeners();
        return rootView;
    }

    private void setupRecycler() {
        adapter = new CommonFilterListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    /**
     * Single choice: position indexes items directly, so it must be in range for that list.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                items.get(i).setChecked(false);
            }
        }
        items.get(position).setChecked(true);
        this.adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(items.get(position));
        }
    }

    public void setData(List<CommonFilterModel> list) {
        this.items = list;
        // A null or empty list is stored as an empty list, and the adapter is cleared to match.
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();
        }
        adapter.setList(items);
    }

    public void setOnOrganSelectListener(OnOrganSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 通过code选中
     *
     * @param code
     */
    public void selectCode(String code) {
        for (int i = 0; i < items.size(); i++) {
            if (code.equals(items.get(i).getCode())) {
                items.get(i).setChecked(true);
            } else {
                items.get(i).setChecked(false);
            }
        }
    }

    /**
     * 清空到默认状态
     */
    public void clearToDefault() {
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                items.get(i).setChecked(true);
            } else {
                items.get(i).setChecked(false);
            }
        }
    }
}
