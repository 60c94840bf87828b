/*
 * Builds the service-order decoration binding by mapping twenty-one view ids into a
 * twenty-two-slot array while the library walks the inflated tree. The root in slot 0 becomes
 * decorationRootLayout. The constructor reads every other slot back out in the order the base
 * constructor expects, and a binding pass only clears the dirty flag because the layout has no
 * variables. The flag starts with all bits set, so the binding counts as pending from
 * construction.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public class StoreItemServiceOrderDecorationBindingImpl extends StoreItemServiceOrderDecorationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text slots do not follow ordinal order: seventh is 1, thirteenth 2, sixth 3, fifth
        // 4, and first through fourth take 5 to 8 as first, second, fourth, third.
        sViewsWithIds.put(R.id.decoration_text_seventh, 1);
        sViewsWithIds.put(R.id.decoration_text_thirteenth, 2);
        sViewsWithIds.put(R.id.decoration_text_sixth, 3);
        sViewsWithIds.put(R.id.decoration_text_fifth, 4);
        sViewsWithIds.put(R.id.decoration_text_first, 5);
        sViewsWithIds.put(R.id.decoration_text_second, 6);
        sViewsWithIds.put(R.id.decoration_text_fourth, 7);
        sViewsWithIds.put(R.id.decoration_text_third, 8);
        // The later texts fill slots 9 to 15 out of order: fifteenth 9, fourteenth 10, twelfth 11,
        // eleventh 12, tenth 13, eighth 14, ninth 15.
        sViewsWithIds.put(R.id.decoration_text_fifteenth, 9);
        sViewsWithIds.put(R.id.decoration_text_fourteenth, 10);
        sViewsWithIds.put(R.id.decoration_text_twelfth, 11);
        sViewsWithIds.put(R.id.decoration_text_eleventh, 12);
        sViewsWithIds.put(R.id.decoration_text_tenth, 13);
        sViewsWithIds.put(R.id.decoration_text_eighth, 14);
        sViewsWithIds.put(R.id.decoration_text_ninth, 15);
        // The non-text views take the last slots: space 16, divider 17, recycler 18 and groups 19
        // to 21.
        sViewsWithIds.put(R.id.decoration_space, 16);
        sViewsWithIds.put(R.id.divider_view, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.decoration_group_first, 19);
        sViewsWithIds.put(R.id.decoration_group_second, 20);
        sViewsWithIds.put(R.id.decoration_group_third, 21);
    }

    public StoreItemServiceOrderDecorationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 22 is the root in slot 0 plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoreItemServiceOrderDecorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example,
        // decorationTextThird reads slot 8 and decorationTextFourth reads slot 7, matching the
        // table above. A wrong index here would fail the cast or swap two text fields silently.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (android.view.View) bindings[17]
            );
        // The root is decorationRootLayout, so its tag is cleared through that field after
        // mapBindings has used it.
        this.decorationRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark a pass as due; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables, so every id is accepted and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until the next invalidate.
            // With no variables, no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
