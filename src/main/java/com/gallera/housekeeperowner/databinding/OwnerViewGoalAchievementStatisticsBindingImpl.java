/*
 * Builds the concrete binding for the goal achievement statistics view. The constructor maps the
 * whole hierarchy once into a 22-slot array and casts each slot to its field type. It passes those
 * slots to the parent in constructor order and then queues a first binding pass. The remaining
 * methods track one dirty bit under the instance lock; with no variables or observed fields,
 * executeBindings only clears it.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class OwnerViewGoalAchievementStatisticsBindingImpl extends OwnerViewGoalAchievementStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds twenty-one ids at slots 1 to 21, with slot 0 for the root, so mapBindings is sized 22.
     * For example, header_layout takes the last slot, 21, and the header field receives
     * bindings[21].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.title_text, 1);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.date_text, 2);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.chart_container, 3);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.right_column, 4);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.goal_title_text, 5);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.goal_value_text, 6);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.goal_unit_text, 7);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.actual_title_text, 8);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.actual_value_text, 9);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.actual_unit_text, 10);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.gap_unit_text, 11);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.gap_value_text, 12);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.gap_title_text, 13);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.left_column, 14);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.rate_title_text, 15);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.rate_value_text, 16);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.rate_unit_text, 17);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.footer_title_text, 18);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.footer_value_text, 19);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.divider, 20);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.header_layout, 21);
    }

    public OwnerViewGoalAchievementStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot is filled with the view found under root for its id; a missing id leaves that
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OwnerViewGoalAchievementStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast, not the id name, decides the field it fills. Slot 0 is the
        // root and becomes containerLayout, and bindings[3] becomes chartContainer. Keep the
        // indices consistent with sViewsWithIds when editing.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (View) bindings[20]
            );
        // The marker tag on the container root is cleared after mapping, then setRootTag stores
        // this binding on it and invalidateAll schedules the first pass.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with the single bit 0x1; requestRebind
                // defers the actual pass to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction or invalidation until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since no variable is read during binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 local fields were registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a concurrent invalidation survives for
        // the next pass; the copy is unused because no expression reads it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
