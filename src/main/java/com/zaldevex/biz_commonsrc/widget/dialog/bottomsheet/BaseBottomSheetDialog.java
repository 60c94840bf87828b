package com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import android.app.Dialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog that shows its content as a bottom sheet (the sheet is the content view's parent and
 * carries a TsmBottomSheetBehavior), with an optional action layout fixed at the bottom of the
 * screen. A tap outside the sheet cancels the dialog.
 */
public class BaseBottomSheetDialog extends Dialog {

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Puts view into the bottom sheet; bottomId (0 for none) is a layout shown under the sheet,
     * fixed at the bottom.
     */
    public void setContentView(View view, int bottomId) {
        Context context = getContext();
        final CoordinatorLayout coordinator = new CoordinatorLayout(context);

        View touchOutside = new View(context);
        touchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final FrameLayout sheet = new FrameLayout(context);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        TsmBottomSheetBehavior<FrameLayout> behavior = new TsmBottomSheetBehavior<>();
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        sheetParams.setBehavior(behavior);
        sheet.setClickable(true);
        sheet.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coordinator.addView(sheet, sheetParams);

        if (bottomId != 0) {
            final View bottom = LayoutInflater.from(context).inflate(bottomId, coordinator, false);
            CoordinatorLayout.LayoutParams bottomParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomParams.gravity = Gravity.BOTTOM;
            coordinator.addView(bottom, bottomParams);
            // The sheet's content ends above the fixed bottom layout.
            bottom.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (sheet.getPaddingBottom() != v.getHeight()) {
                        sheet.setPadding(0, 0, 0, v.getHeight());
                    }
                }
            });
        }
        super.setContentView(coordinator);
    }
}
