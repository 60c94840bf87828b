/*
 * Base class for a full-width popup shown at the bottom of an activity, built from a layout
 * inflated in the constructor. The constructor inflates the layout, configures the window and then
 * calls the subclass's initViews. show() then displays the popup, can dim the host activity by
 * lowering its window alpha, and calls initData. The dismiss listener resets the activity alpha to
 * 1, so a dim never outlives the popup.
 */
package com.gallera.housekeeperrent.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zaldevex.commonlib.utils.DensityUtils2;

/** 底部弹出窗口 */
public abstract class ActivityPopup extends PopupWindow {

    Activity activity;

    public final View contentView;
    public ActivityPopup(Activity activity, int layoutID) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutID,null);
        this.activity = activity;
        // initViews runs inside this superclass constructor, before any subclass field
        // initializers have run, so subclass overrides must not rely on those fields.
        setupPopup();
        initViews();
        setupDismissListener();
    }

    void setupDismissListener(){
        setOnDismissListener(this::restoreBackgroundAlpha);
    }

    private void restoreBackgroundAlpha() {
        backgroundAlpha(1f);
    }


    private void setupPopup(){
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        // This call replaces the MATCH_PARENT width set above with the screen width in pixels.
        setWidth(DensityUtils2.getScreenWidth());
    }


    protected void show(boolean isDim) {
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        if (isDim) backgroundAlpha(0.5f);
        // initData runs after the popup is on screen, once for every show call.
        initData();
    }

    /**
     * 背景半透明
     *
     * @param bgAlpha 背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 fades it behind the popup and 1
        // restores it. The dim-behind flag is added on every call and is never cleared.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    abstract void initViews();
    abstract void initData();

}
