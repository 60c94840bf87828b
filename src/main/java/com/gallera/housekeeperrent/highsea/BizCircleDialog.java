/*
 * Shows a list of business circles in a dialog where tapping an item's select icon toggles that
 * item's selected flag and repaints the list. The confirm button forwards the click to the
 * listener given by the caller, and the reset button closes the dialog. The constructor copies the
 * element references into the dialog's own list, so selection changes land on the caller's
 * objects. Views are looked up and the adapter built in onCreate, so the view fields stay null
 * until the dialog is first shown.
 */
package com.gallera.housekeeperrent.highsea;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.RecommendCircle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BizCircleDialog extends Dialog {

    private Activity activity;

    private TextView titleView;
    private LinearLayout bottomLayout;
    private TextView resetView;
    private TextView okView;
    private RecyclerView recyclerView;

    /**
     * Filled by clear-then-addAll in the constructor, so later adds or removals on the caller's
     * list do not reach it, while the BizCircle objects themselves are the same instances.
     */
    private List<RecommendCircle.BizCircle> circles = new ArrayList<>();
    private CommonAdapter<RecommendCircle.BizCircle> adapter;

    private View.OnClickListener confirmListener;

    /**
     * circles must be non-null because addAll iterates it; onClickListener may be null, in which
     * case confirm only runs the analytics calls.
     */
    public BizCircleDialog(Activity activity, List<RecommendCircle.BizCircle> circles, View.OnClickListener onClickListener) {
        super(activity, R.style.dialog_without_background);
        this.activity = activity;
        this.confirmListener = onClickListener;
        this.circles.clear();
        this.circles.addAll(circles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_biz_circle);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        bottomLayout = findViewById(R.id.ll_bottom_layout);
        resetView = findViewById(R.id.tv_reset);
        okView = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.rv_biz_circle);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Both buttons go through wrapper methods that report the click to the two analytics
        // helpers around the real action.
        okView.setOnClickListener(this::onConfirmClick);
        resetView.setOnClickListener(this::onResetClick);
        bindCircles(circles);
    }

    /**
     * 确定按钮的点击实现
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (confirmListener != null) {
            // The listener receives the confirm button's view, not a selection; the chosen circles
            // are read from the isSelected flags on the objects passed in.
            confirmListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置按钮的点击实现：关闭弹窗
     */
    private void onResetClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * rv绑定
     */
    private void bindCircles(List<RecommendCircle.BizCircle> circleList) {
        adapter = new CommonAdapter<RecommendCircle.BizCircle>(activity, R.layout.adapter_biz_circle_item, circleList) {
            @Override
            protected void convert(ViewHolder holder, RecommendCircle.BizCircle item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, RecommendCircle.BizCircle bizCircle, int pos) {
                // Unselected items get the bg_01 background and selected ones bg_05; the name text
                // is the same in both states.
                if (!bizCircle.isSelected()) {
                    holder.setBackgroundRes(R.id.ll_root_layout, R.drawable.bg_01_rect_filter_press);
                } else {
                    holder.setBackgroundRes(R.id.ll_root_layout, R.drawable.bg_05_rect_filter_press);
                }
                holder.setText(R.id.tv_title, bizCircle.getName());
                // Only the iv_select icon reacts to taps, not the whole row.
                holder.setOnClickListener(R.id.iv_select, v -> this.onItemClick(bizCircle, v));
            }

            /**
             * item的点击实现
             */
            private void onItemClick(RecommendCircle.BizCircle bizCircle, View v) {
                VdsAgent.lambdaOnClick(v);
                bizCircle.setSelected(!bizCircle.isSelected());
                // adapter is the field assigned just before setAdapter, so it is set before any
                // item can be clicked; the whole list is redrawn even though one row changed.
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
