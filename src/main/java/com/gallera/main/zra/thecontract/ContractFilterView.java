/*
 * Builds a single-choice filter panel. initView inflates the layout and wires a flexbox-laid-out
 * list, and setOverTimeData fills that list from a SelectBean. Each tap keeps at most one item
 * selected and records its value and label. Reset clears every item and both recorded strings,
 * then notifies the reset listener; confirm passes the recorded value and label to the select
 * listener. initView must run before setOverTimeData, because the title view and the adapter are
 * created there.
 */
package com.gallera.main.zra.thecontract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.ZraContractListParamBean;
import com.gallera.zra.model.ZraFilterListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 合同列表-续签筛选
 */
public class ContractFilterView implements View.OnClickListener {
    private Context context;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private TextView tvReset;
    private TextView tvConfirm;
    private MultiFilterAdapter adapter;
    /**
     * Holds the value of the one selected item, or an empty string when none is selected; it is
     * null until the first tap or reset.
     */
    private String selectedValue;
    private String selectedText;
    private OnMultiSelectListener multiSelectListener;
    private OnMultiResetListener resetListener;

    public ContractFilterView(Context context) {
        this.context = context;
    }

    /**
     * The layout is inflated with a null parent, so the caller must attach the returned view
     * itself.
     */
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.zra_item_select_filter, null);
        tvTitle = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvReset = view.findViewById(R.id.tv_reset);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        setupRecycler();
        return view;
    }

    private void setupRecycler() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        adapter = new MultiFilterAdapter(R.layout.zra_item_filter);
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Uses the outer adapter field rather than the callback parameter. Every item
                // other than the tapped one is set to 0, so selection is exclusive. Tapping the
                // selected item turns it off and clears both strings; for example, tapping item 2
                // twice leaves no item selected and selectedValue empty.
                List<ZraFilterListBean> datas = ContractFilterView.this.adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ZraFilterListBean zraFilterListBean = datas.get(position);
                        zraFilterListBean.setSelected(zraFilterListBean.getSelected() == 1 ? 0 : 1);
                        selectedValue = zraFilterListBean.getSelected() == 1 ? zraFilterListBean.getValue() : "";
                        selectedText = zraFilterListBean.getSelected() == 1 ? zraFilterListBean.getSubText() : "";
                    } else {
                        datas.get(i).setSelected(0);
                    }
                }
                // A full refresh is needed because the previously selected item may be anywhere in
                // the list.
                ContractFilterView.this.adapter.notifyDataSetChanged();
            }
        });


        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_reset) {
            resetFilter();
        } else if (id == R.id.tv_confirm) {
            confirmSelection();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Can also run before initView: the adapter check skips the list, but the strings are still
     * cleared and the reset listener still fires.
     */
    public void resetFilter() {
        if (adapter != null) {
            List<ZraFilterListBean> list = adapter.getData();
            for (ZraFilterListBean grab : list) {
                grab.setSelected(0);
            }
            adapter.notifyDataSetChanged();
        }

        selectedValue = "";
        selectedText = "";

        if (resetListener != null) {
            resetListener.onMultiReset();
        }
    }

    private void confirmSelection() {
        StringBuilder builder = new StringBuilder();

        // The builder is still empty when checked here, so no separator is ever added and the
        // label passed on is either selectedText or an empty string.
        if (!TextUtils.isEmpty(selectedText)) {
            builder.append(!TextUtils.isEmpty(builder.toString()) ? "、" : "");
            builder.append(selectedText);
        }

        // If confirm is tapped before any tap or reset, the listener receives a null value and an
        // empty label.
        if (multiSelectListener != null) {
            multiSelectListener.onMultiSelect(selectedValue, builder.toString());
        }
    }

    /**
     * 设置选择完成的监听
     *
     * @param multiSelectListener 多选监听
     */
    public void setOnMultiSelectListener(OnMultiSelectListener multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
    }

    public void setOnMultiResetListener(OnMultiResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setOverTimeData(ZraContractListParamBean.SelectBean selectBean) {
        // Missing or empty options hide the title and the list and leave the adapter's current
        // items in place; a non-empty list replaces the adapter data without changing visibility.
        if (selectBean == null || selectBean.getSelectList() == null || selectBean.getSelectList().size() == 0) {
            tvTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        tvTitle.setText(selectBean.getTitle());
        List<ZraFilterListBean> selectList = selectBean.getSelectList();

        adapter.setNewInstance(selectList);
    }

    public interface OnMultiResetListener {
        void onMultiReset();
    }

    public interface OnMultiSelectListener {
        /**
         * @param selectId   选择的id
         * @param firstName  第一个选项名称
         */
        void onMultiSelect(String selectId, String firstName);
    }
}
