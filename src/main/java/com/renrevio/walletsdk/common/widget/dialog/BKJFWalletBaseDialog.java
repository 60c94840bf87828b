/*
 * Base dialog that inflates a layout chosen by the subclass as its content, filters clicks through
 * a one-second debounce, and offers hooks for accepted clicks and the back key. The layout is
 * inflated during construction. onClick reports to the two analytics agents, asks canClick, and
 * passes only accepted clicks to ignoreQuickClick, which subclasses override.
 */
package com.renrevio.walletsdk.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 基础弹框类，用于设置基础属性和事件处理
 */
public abstract class BKJFWalletBaseDialog extends Dialog implements View.OnClickListener {

    private View mRootView;
    private long lastClickTime = 0;

    public BKJFWalletBaseDialog(Context context) {
        super(context, R.style.bkjf_wallet_base_dialog_style);
        init();
    }

    public BKJFWalletBaseDialog(Context context, int styleResId) {
        super(context, styleResId);
        init();
    }

    /**
     * Runs inside the superclass constructor, so getLayoutId and setLayoutParams are called before
     * subclass fields are initialized and must not depend on them.
     */
    private void init() {
        this.mRootView = View.inflate(getContext(), getLayoutId(), null);
        setContentView(mRootView, setLayoutParams());
    }

    /**
     * 设置弹框布局属性
     */
    protected ViewGroup.LayoutParams setLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        // The analytics calls around this check run for every click, including the ones the
        // debounce drops.
        if (canClick()) {
            ignoreQuickClick(viewId, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 子类根据需要选择重写该方法，实现发防重发点击事件，运用canClick作为事件处理入口
     */
    protected void ignoreQuickClick(int viewId, View v) {
    }

    /**
     * 防重点击事件，过滤事件流程，布尔类型返回值用于判断是否能相应点击事件，运用该方法作为所有点击事件的控制入口
     */
    protected boolean canClick() {
        long curClickTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime. For example, clicks at 5000, 5600 and 6200 ms
        // give true, false, true, and a gap of exactly 1000 ms is rejected.
        if (curClickTime - this.lastClickTime > 1000) {
            this.lastClickTime = curClickTime;
            return true;
        } else {
            return false;
        }
    }

    protected <T extends View> T get(int viewId) {
        return mRootView.findViewById(viewId);
    }

    public void setOnClickListener(View.OnClickListener listener, int... viewIds) {
        // A null id array, or ids not found in the root view, are skipped without error.
        if (viewIds != null) {
            for (int viewId : viewIds) {
                View view = get(viewId);
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                userObjectBackControl();
                break;
            default:
                break;

        }
        // The back hook runs first, and the default key handling still proceeds afterward.
        return super.onKeyDown(keyCode, event);
    }

    protected void userObjectBackControl() {

    }
}
