/*
 * A floating widget whose show method switches between a collapsed button (rightLayout) and an
 * expanded entry (leftLayout) that shows the text given to setText. Tapping the button expands it
 * with show(true). Tapping the expanded entry opens a routed activity through ActivityRouter, and
 * the host collapses it with show(false). Both taps are reported to the analytics SDKs.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.databinding.StoreViewCustomerFloatingBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 浮窗组件
 *
 */
public class StoreFloatingView extends FrameLayout {

    private StoreViewCustomerFloatingBinding binding;
    /**
     * Mirrors the last argument passed to show. It starts false without touching visibility, so
     * until show is first called the layout's own visibility applies.
     */
    private boolean shown = false;


    public StoreFloatingView(Context context) {
        super(context);
        initViews();
    }

    public StoreFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public StoreFloatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();

    }

    public StoreFloatingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        //加载布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.store_view_customer_floating, this, true);
        binding.rightLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Expands the widget; nothing here collapses it again.
            show(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.leftLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the routed screen; the widget stays expanded.
            ActivityRouter.open(binding.leftLayout.getContext(), "zaldevexCustomer://zrStoreModule/ReceivingCustomerListActivity");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setText(String num) {
        binding.floatingText.setText(num);
    }

    /**
     * @param show 为 true 显示浮窗列表，否则显示浮窗按钮
     */
    public void show(boolean show) {
        // The two layouts are switched in opposite directions, so after any call exactly one of
        // them is visible.
        shown = show;
        if (shown) {
            binding.rightLayout.setVisibility(GONE);
            binding.leftLayout.setVisibility(VISIBLE);
        } else {
            //不显示列表
            binding.rightLayout.setVisibility(VISIBLE);
            binding.leftLayout.setVisibility(GONE);
        }
    }

    public boolean getIsShow() {
        return shown;
    }

}
