/*
 * Full-screen popup that lists filter options over a dimmed backdrop and reports the one the user
 * taps. setList supplies the options plus a caller-chosen position that is passed back unchanged.
 * A tap marks only that option selected, notifies the listener, closes the popup and redraws the
 * list so the highlight follows the selection.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.StockFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StorageFilterSelectPopupView extends PopupWindow {
    private RecyclerView recyclerView;
    private StorageListAdapter adapter;
    private CommitListener listener;
    private List<StockFilterBean.ListDTO> items;
    /**
     * Not an index into items; it is whatever the caller passed to setList and goes back in
     * onCommitClick, so the caller can tell which filter this popup was opened for.
     */
    private int position;

    public StorageFilterSelectPopupView(Context context, CommitListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.housekeeper_meeting_dialog_storage_filter_view, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new StorageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim_style);
        // 0x76 alpha dims what lies behind the popup to roughly 46% black.
        setBackgroundDrawable(new ColorDrawable(0x76000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the two analytics
     * SDKs.
     */
    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Call before showing; items is used for selection updates and must hold the same objects the
     * adapter displays.
     */
    public void setList(List<StockFilterBean.ListDTO> data, int position) {
        this.position = position;
        this.items = data;
        adapter.setList(data);
    }

    public class StorageListAdapter extends BaseQuickAdapter<StockFilterBean.ListDTO, BaseViewHolder> {

        public StorageListAdapter() {
            super(R.layout.housekeeper_meeting_item_dialog_view_list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StockFilterBean.ListDTO dto) {
            bindItem(baseViewHolder, dto);
        }

        /**
         * The selected option is drawn in the highlight colour and the rest in the default colour,
         * so after notifyDataSetChanged only the tapped row stands out.
         */
        protected void bindItem(BaseViewHolder holder, StockFilterBean.ListDTO item) {
            holder.setText(R.id.tv_name, item.getLabel());
            if (item.isSelected()) {
                holder.setTextColorRes(R.id.tv_name, R.color.color_FFFF600C);
            } else {
                holder.setTextColorRes(R.id.tv_name, R.color.color_333333);
            }
            holder.getView(R.id.tv_name).setOnClickListener(v -> onItemClick(item, v));
        }

        /**
         * Selection is compared by reference, so exactly one option in items ends up selected.
         * With no listener the selection still changes but the popup stays open; with an empty or
         * null list a tap only records analytics.
         */
        private void onItemClick(StockFilterBean.ListDTO item, View v) {
            VdsAgent.lambdaOnClick(v);
            if (!ListUtil.isEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    StockFilterBean.ListDTO listDTO = items.get(i);
                    if (item == listDTO) {
                        listDTO.setSelected(true);
                    } else {
                        listDTO.setSelected(false);
                    }
                }
                if (listener != null) {
                    listener.onCommitClick(item, position);
                    dismiss();
                }
                notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface CommitListener {
        void onCommitClick(StockFilterBean.ListDTO item, int position);
    }
}
