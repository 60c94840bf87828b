/*
 * Shows a full-width bottom dialog with a three-column grid of customer intent options and reports
 * the option the user taps. The one-argument constructor first chains to the themed constructor,
 * which inflates the layout. It then styles the window and wires the grid and listeners. setData
 * gives each option an icon by its value string and hands the list to the adapter, and setSelect
 * pre-marks the option whose remark matches. A tap marks only that option, passes it to the
 * registered listener and closes the dialog.
 */
package com.gallera.housekeeperrent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.adapter.SelectCustomerIntentAdapter;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 意向客户意向度
 */
public class SelectCustomerIntentDialog extends Dialog implements View.OnClickListener {
    /**
     * Assigned only by the one-argument constructor, and initViews reads it for the
     * GridLayoutManager.
     */
    private Context context;
    private TextView cancelView;
    private SelectCustomerIntentAdapter intentAdapter;
    private SelectCustomerIntentDialog.OnIntentSelectListener selectListener;

    /**
     * context is stored after the chained call but before initViews, which needs it. The layout is
     * already inflated by then, so findViewById can resolve the cancel view and the list.
     */
    public SelectCustomerIntentDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
        this.context = context;
        applyWindowStyle();
        initViews();
    }

    /**
     * Used on its own, this constructor only inflates the layout: the window style, views and
     * adapter are never set up, so intentAdapter stays null and setData and setSelect return
     * without doing anything.
     */
    public SelectCustomerIntentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.select_customer_intent_dialog_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation_style);
    }

    /**
     * Transparent background, bottom gravity, match-parent width and wrap-content height turn the
     * dialog into a bottom sheet; a touch outside or the back key cancels it.
     */
    private void applyWindowStyle() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager wm = getWindow().getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        cancelView = findViewById(R.id.ssid_cancel);
        RecyclerView intentRecycleView = findViewById(R.id.ssid_intent_list);
        // Three columns, so four options fill one full row plus one cell of a second row.
        intentRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        intentAdapter = new SelectCustomerIntentAdapter(R.layout.select_customer_intent_item);
        intentRecycleView.setAdapter(intentAdapter);
        bindListeners();
    }

    private void bindListeners() {
        cancelView.setOnClickListener(this);
        intentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every item's flag is cleared before the tapped one is set, so
                // exactly one stays marked. For example, tapping position 2 in a four-item list
                // leaves only item 2 selected.
                List<CommonConfigBean> datas = intentAdapter.getData();
                for (CommonConfigBean data : datas) {
                    data.setSelect(false);
                }
                CommonConfigBean item = datas.get(position);
                item.setSelect(true);
                intentAdapter.notifyDataSetChanged();
                // The dialog closes only when a listener is registered; without one the mark moves
                // but the dialog stays open.
                if (selectListener != null) {
                    selectListener.onSelect(item);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ssid_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnIntentSelectListener {
        void onSelect(CommonConfigBean item);
    }

    public void setonSelectListener(SelectCustomerIntentDialog.OnIntentSelectListener listener) {
        selectListener = listener;
    }

    /**
     * A null or empty remark leaves all flags as they are. Otherwise each item is marked exactly
     * when its remark equals the argument, so items with duplicate remarks would all be marked.
     * This writes only the data and asks for no refresh.
     */
    public void setSelect(String selectRemark) {
        if (intentAdapter == null || TextUtils.isEmpty(selectRemark)) {
            return;
        }
        List<CommonConfigBean> datas = intentAdapter.getData();
        for (CommonConfigBean data : datas) {
            data.setSelect(selectRemark.equals(data.getRemark()));
        }
    }

    /**
     * A null list is ignored and leaves the current options in place. Values "1" and "2" both get
     * the high icon, "3" gets the low icon and "4" the no-intent icon, and any other value keeps
     * whatever resId it already had. The same list object goes to the adapter, so a later
     * setSelect edits what is shown.
     */
    public void setData(List<CommonConfigBean> data) {
        if (data == null) {
            return;
        }
        for (CommonConfigBean datum : data) {
            String value = datum.getValue();
            if ("1".equals(value)) {
                datum.setResId(R.drawable.customer_intent_high);
            } else if ("2".equals(value)) {
                datum.setResId(R.drawable.customer_intent_high);
            } else if ("3".equals(value)) {
                datum.setResId(R.drawable.customer_intent_low);
            } else if ("4".equals(value)) {
                datum.setResId(R.drawable.customer_intent_no);
            }
        }
        if (intentAdapter != null) {
            intentAdapter.setNewInstance(data);
        }
    }
}
