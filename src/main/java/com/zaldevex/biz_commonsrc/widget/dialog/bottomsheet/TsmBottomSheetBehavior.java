package com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the TSM dialogs: material's behaviour, with a callback type of
 * its own that receives the state changes and slides of the sheet.
 */
public class TsmBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public TsmBottomSheetBehavior() {
        super();
    }

    public TsmBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Receives the sheet's state changes (BottomSheetBehavior.STATE_*) and slide offsets. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private BottomSheetBehavior.BottomSheetCallback installed;

    /** Sets the one callback of the sheet; null removes it. */
    public void setBottomSheetCallback(final BottomSheetCallback callback) {
        if (installed != null) {
            removeBottomSheetCallback(installed);
            installed = null;
        }
        if (callback == null) {
            return;
        }
        installed = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        };
        addBottomSheetCallback(installed);
    }

    /** The TsmBottomSheetBehavior of a child of a CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> TsmBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TsmBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TsmBottomSheetBehavior");
        }
        return (TsmBottomSheetBehavior<V>) behavior;
    }
}
