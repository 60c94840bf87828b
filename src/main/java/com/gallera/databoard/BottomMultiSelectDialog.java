/*
 * Shows a list of items in a bottom-anchored, four-column grid dialog and reports what the user
 * picked. The boolean constructor first inflates the layout through the theme constructor. It then
 * sets up the window and the views and creates the adapter. The confirm button asks the adapter
 * for its selected positions, hands them to the registered listener and dismisses the dialog.
 * setDatas and getDatas both go through the adapter, so they need the adapter that only the
 * boolean constructor creates.
 */
package com.gallera.databoard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.databoard.adapter.BottomMultiSelectProjectAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BottomMultiSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Set only by the boolean constructor, before initWindowParams and initViews run, because both
     * need it for the pixel height, the grid layout manager and the adapter.
     */
    private Context context;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private TextView confirmButton;
    private BottomMultiSelectProjectAdapter adapter;
    /**
     * Passed unchanged to the adapter when it is created; changing it later has no effect on the
     * adapter.
     */
    private boolean multiSelect;
    /**
     * Starts as an empty list so the adapter has a non-null list at construction; setDatas swaps
     * in the caller's list.
     */
    private List<BottomMultiSelectBean> datas = new ArrayList<>();
    /**
     * May stay null; if so, the confirm button neither calls back nor dismisses the dialog.
     */
    private OnCompleteClickListener completeListener;

    public interface OnCompleteClickListener {
        /**
         * Receives the set of selected grid positions exactly as the adapter returns it.
         */
        void onCompleteClick(HashSet<Integer> mPos);
    }

    /**
     * Only applies the theme and inflates the layout; window setup, views and adapter are created
     * only by the boolean constructor.
     */
    public BottomMultiSelectDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_bottom_select_panel);
    }

    /**
     * The order matters: this(...) inflates the layout so findViewById in initViews finds the
     * views, and context is stored before initWindowParams and initViews use it.
     */
    public BottomMultiSelectDialog(Context context,boolean multiSelect) {
        this(context, R.style.dialog);
        this.context = context;
        this.multiSelect = multiSelect;
        initWindowParams();
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first created for showing, after the constructor has already set
        // up the window size and gravity.
        getWindow().setWindowAnimations(R.style.BottomAnimBottom);
    }

    /**
     * The transparent background lets the layout draw its own shape, and the height is 500dp
     * converted to pixels with DensityUtils.dip2px. Gravity is set both on the window and on the
     * attributes; setAttributes applies the width and height.
     */
    private void initWindowParams() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置窗口位于屏幕底部
        getWindow().setGravity(Gravity.BOTTOM);
        // 获取默认显示器
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 获取窗口属性
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 设置窗口宽度为全屏
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为 500dp
        layoutParams.height = DensityUtils.dip2px(context, 500.0F);
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);


        // 设置点击外围可取消
        setCanceledOnTouchOutside(true);
        // Both the back key and a touch outside the window dismiss the dialog without calling the
        // listener.
        setCancelable(true);
    }

    /**
     * Each cell spans one column because no span lookup is set, so 10 items fill rows of 4, 4 and
     * 2.
     */
    private void initViews() {

        closeButton = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerview_children);
        confirmButton = findViewById(R.id.tv_confirm);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new BottomMultiSelectProjectAdapter(context, R.layout.item_current_info, datas,multiSelect);
        recyclerView.setAdapter(adapter);
        initViewsListener();
    }

    private void initViewsListener() {
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener; passing null turns the confirm button into a no-op.
     */
    public void setOnCompleteClickListener(OnCompleteClickListener completeClickListener) {
        this.completeListener = completeClickListener;
    }


    /**
     * The two tracking calls bracket the handling; clicks on views other than the two buttons are
     * only tracked.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();

        } else if (id == R.id.tv_confirm) {
            if (completeListener != null) {
                // The set is passed on directly, with no copy made here.
                HashSet<Integer> selectedPositions = adapter.getSelectedPositions();
                completeListener.onCompleteClick(selectedPositions);
                dismiss();
            }
        }
        // Reached for both buttons, after dismiss() has already been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Keeps the field and the adapter pointing at the same list, so later getDatas calls read what
     * was set here.
     */
    public void setDatas(List<BottomMultiSelectBean> datas) {
        this.datas = datas;
        adapter.setDatas(datas);
    }

    public List<BottomMultiSelectBean> getDatas() {

        // Reads from the adapter, not from the datas field.
        return adapter.getDatas();
    }
}
