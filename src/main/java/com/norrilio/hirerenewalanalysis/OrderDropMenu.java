/*
 * Shows a single-column list of options that the caller supplies through setDataList. Tapping a
 * row makes it the only highlighted one and reports its code to the listener at once, with no
 * confirm step. The list is shared with the adapter and changed only in place, and resetSelect
 * clears the highlight without calling the listener.
 */
package com.norrilio.hirerenewalanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.OwnerOrgListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 单纯的顶部筛选
 */
public class OrderDropMenu {

    public Context context;
    private View dropView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    /**
     * Backing list handed to the adapter; it stays the same instance so adapter refreshes see each
     * replacement of its contents.
     */
    private List<OwnerOrgListBean> dataList = new ArrayList<>();

    private OnConfirmListener listener;

    // 确认回调接口
    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public OrderDropMenu(Context context, OnConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        // initViews must come first because initAdapter attaches to the RecyclerView that
        // initViews finds.
        initViews();
        initAdapter();
    }

    private void initViews() {
        dropView = LayoutInflater.from(context).inflate(R.layout.ui_order_select_layout, null);
        recyclerView = dropView.findViewById(R.id.left_list);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter(R.layout.item_simple_text, dataList) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                OwnerOrgListBean bean = (OwnerOrgListBean)o;
                bindItem(holder, bean);
            }

            // A row counts as selected only when isSelected is 1; otherwise the check image is
            // made invisible but keeps its space in the row.
            protected void bindItem(BaseViewHolder holder, OwnerOrgListBean bean) {
                holder.setText(R.id.text_tv, bean.getText());
                if(bean.getIsSelected() == 1){
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_text_1977FF));
                    holder.getView(R.id.select_image).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_black));
                    holder.getView(R.id.select_image).setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(view -> onItemClick(bean, view));
            }

            // Fires the listener on every tap, including a tap on the row that is already
            // selected, and reports that row's code.
            private void onItemClick(OwnerOrgListBean bean, View view){
                for (OwnerOrgListBean bean2 : dataList){
                    bean2.setIsSelected(0);
                }
                bean.setIsSelected(1);
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onConfirm(bean.getCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public View getOrderDropView() {
        return dropView;
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    public void setDataList(List<OwnerOrgListBean> newData) {
        if (newData != null) {
            dataList.clear();
            dataList.addAll(newData);
            adapter.notifyDataSetChanged();
        }
    }

    // 重置选中状态
    public void resetSelect() {
        // Only the selection flags are cleared; the rows stay, and the listener is not called.
        for (OwnerOrgListBean bean : dataList){
            bean.setIsSelected(0);
        }
        adapter.notifyDataSetChanged();
    }
}
