/*
 * Shows a bottom sheet with a title and a vertical list of title and right-title rows taken from a
 * BillTitleList. The caller passes the data through show(manager, bean), which stores it for
 * populateData to read once the view is built. onCreateView inflates the layout, wires the close
 * button and the list, then fills them from the stored data. onStart then restyles the sheet,
 * sizes it to nine tenths of the screen height and opens it fully expanded.
 */
package com.zaldevex.commonpage.billpage.dialog.cost;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillTitleList;

import java.util.Objects;

/**
 * <p>计价说明弹窗</p>
 */
public class CostBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Inflated once and reused if onCreateView runs again for this same instance.
     */
    private View rootView;
    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * Set only by show(manager, bean); it stays null when the plain show(manager, tag) is used,
     * and populateData then leaves the title and list empty.
     */
    private BillTitleList costData;

    public static CostBottomDialogFragment getInstance() {
        return new CostBottomDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity when the dialog is
        // built.
        return new BottomSheetDialog(Objects.requireNonNull(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commonpage_dialog_fragment_cost_bottom_layout, container, false);
        }
        initViews();
        return rootView;
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        if (getActivity() != null) {
            // The layout manager is set only when an activity is present; without it the list has
            // no layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        }
        populateData();
    }

    private void onCloseClicked(View view) {
        // Dismisses first, then reports the click to the Sensors analytics helper.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public void show(@NonNull FragmentManager manager, BillTitleList bean) {
        // The data is stored after show returns, yet still reaches populateData, because show
        // commits the fragment transaction rather than running it at once, so onCreateView runs
        // later.
        this.show(manager, "cost");
        costData = bean;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Replaces the sheet container's background with the shape_dialog_radius_bg drawable.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.shape_dialog_radius_bg);
            dialog.setDismissWithAnimation(true);
            FrameLayout bottomsheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomsheet != null) {
                // 获取 CoordinatorLayout 的根布局作为底部表单的父布局
                //noinspection unchecked
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomsheet.getLayoutParams();
                // 设置底部表单的高度
                final int height = computeSheetHeight();
                // The fixed height and an equal peek height leave the sheet no partly collapsed
                // stop, so it opens at the full computed height.
                params.height = height;
                // 更新高度
                bottomsheet.setLayoutParams(params);
                // 获取底部表单的行为
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomsheet);
                //设置高度
                behavior.setPeekHeight(height);
                //初始为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * 填充数据
     */
    private void populateData() {
        if (costData == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(costData.getTitle());
        }
        if (recyclerView != null) {
            // A new adapter is built each time the views are initialised, so the list shows the
            // costData held at that moment.
            CostItemAdapter adapter = new CostItemAdapter(getActivity());
            adapter.setCostData(costData.getList());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 计算BottomSheet的高度
     *
     * @return height
     */
    private int computeSheetHeight() {
        final int millHeight = getResources().getDisplayMetrics().heightPixels;
        // The cast truncates toward zero: a 2340 px tall display gives 2106, and 1901 px gives
        // 1710 from 1710.9.
        return (int) (millHeight * 0.9);
    }

}
