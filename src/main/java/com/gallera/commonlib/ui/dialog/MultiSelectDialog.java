/*
 * Bottom sheet that shows BottomMultiSelectBean items in a three-column grid, with the multiSelect
 * flag passed on to the adapter. Data given to setDatas goes straight to the adapter. Confirm
 * hands the adapter's selected positions to the MultiSelectCompleteListener and then dismisses.
 * The views exist only after the constructor that takes the flag has run.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.BottomMultiSelectAdapter;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 底部多选对话框
 */

public class MultiSelectDialog extends Dialog implements View.OnClickListener {

    private ImageView closeView;
    private RecyclerView recyclerView;
    private TextView confirmView;
    private List<BottomMultiSelectBean> datas = new ArrayList<>();
    private BottomMultiSelectAdapter adapter;
    private Context context;
    private boolean multiSelect;
    private MultiSelectCompleteListener completeListener;

    public MultiSelectDialog(Context context, final int theme) {
        super(context, theme);
        setContentView(R.layout.ykc_dialog_multi_select);
    }

    /**
     * context and multiSelect must be stored before initViews, because the grid layout manager and
     * the adapter read them there.
     */
    public MultiSelectDialog(Context context, boolean multiSelect) {
        this(context, R.style.ykc_BottomDialogStyle);
        this.context = context;
        this.multiSelect = multiSelect;
        setupWindow();
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ykc_BottomDialogAnim);
    }

    private void setupWindow() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        confirmView = findViewById(R.id.tv_confirm);

        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BottomMultiSelectAdapter(context, R.layout.ykc_item_bottom_multi_select, datas, multiSelect);
        recyclerView.setAdapter(adapter);

        bindClickListeners();
    }

    private void bindClickListeners() {
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Without a listener, the confirm tap neither reports nor dismisses; only the close
            // button, the back key or an outside touch then closes the dialog.
            if (completeListener != null) {
                completeListener.onCompleteClick(adapter.getSelectedPositions());
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 选择完成回调监听
     */
    public void setOnCompleteClickListener(MultiSelectCompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<BottomMultiSelectBean> datas) {
        // Replaces the list rather than appending to it. The adapter gets the new list at once, so
        // this can be called before or after show.
        this.datas = datas;
        adapter.setDatas(this.datas);
    }

    /**
     * 获取数据
     */
    public List<BottomMultiSelectBean> getDatas() {
        // Returns the adapter's list, not the field.
        return adapter.getDatas();
    }

    public interface MultiSelectCompleteListener {

        /**
         * Receives the set from the adapter's getSelectedPositions at the moment confirm is
         * tapped. Being a HashSet, it holds no duplicates and keeps no order.
         */
        void onCompleteClick(HashSet<Integer> selectedPositions);
    }
}
