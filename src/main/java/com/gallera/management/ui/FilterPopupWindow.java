/*
 * Shows a full-width, content-height popup with a single-choice list of text/code items and a
 * cancel action. The host supplies items through setData and a listener through
 * setOnItemSelectListener. Tapping a new item moves the single check mark to it, reports it and
 * closes the popup. The adapter, created in the constructor, holds the items and their checked
 * flags, and the tap handler rewrites those flags.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.adapter.FilterListAdapter;
import com.gallera.management.model.TextCodeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterPopupWindow extends PopupWindow implements OnItemClickListener {

    private RecyclerView list;

    private FilterListAdapter adapter;
    private Context context;

    private OnSelectListener listener;

    public FilterPopupWindow(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_choose_time_filter, null);

        this.context = context;

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable together lets a tap outside the popup close it.
        setFocusable(true);

        update();

        setOutsideTouchable(true);

        initViews(layout);
    }

    private void initViews(View layout) {
        list = layout.findViewById(R.id.list);
        View cancel = layout.findViewById(R.id.tv_cancel);

        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FilterListAdapter(R.layout.item_single_select);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        cancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCancelClick(View view) {
        // The cancel tap is reported to the tracking helpers on both sides of the dismiss.
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<TextCodeBean> data = this.adapter.getData();
        TextCodeBean item = data.get(position);

        // Tapping the item that is already checked changes nothing, fires no callback and leaves
        // the popup open.
        if (item.isChecked()) return;

        // All flags are cleared first so that exactly one item ends up checked; then the whole
        // list is redrawn.
        for (TextCodeBean bean : data) {
            bean.setChecked(false);
        }

        item.setChecked(true);

        this.adapter.notifyDataSetChanged();

        // Without a listener the check mark still moves, but the popup stays open.
        if (listener != null) {
            listener.onSelect(item);
            dismiss();
        }
    }

    public void setData(List<TextCodeBean> list) {
        // A null list is ignored, so the current items stay shown.
        if (list == null || adapter == null) return;
        adapter.setNewInstance(list);
    }

    public void setOnItemSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(TextCodeBean item);
    }

}
