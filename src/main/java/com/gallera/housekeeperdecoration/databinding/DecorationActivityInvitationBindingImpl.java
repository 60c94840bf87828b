/*
 * Concrete binding for the invitation layout. The constructor finds the eighteen tagged views plus
 * the root in one pass and casts each slot into the parent's typed fields. Nothing is stored or
 * observed, so the binding's only changing state is mDirtyFlags. That flag is read and written
 * under this object's lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DecorationActivityInvitationBindingImpl extends DecorationActivityInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 18 ids here fill slots 1 to 18 and mapBindings is asked for
        // 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back_2, 2);
        sViewsWithIds.put(R.id.frame_layout_2, 3);
        sViewsWithIds.put(R.id.text_view_4, 4);
        sViewsWithIds.put(R.id.scroll_view_9, 5);
        sViewsWithIds.put(R.id.source_code_label, 6);
        sViewsWithIds.put(R.id.zo_text_view13_3, 7);
        sViewsWithIds.put(R.id.zo_text_view10_3, 8);
        sViewsWithIds.put(R.id.tv_name_3, 9);
        sViewsWithIds.put(R.id.contact_button, 10);
        sViewsWithIds.put(R.id.zo_text_view4_3, 11);
        sViewsWithIds.put(R.id.zo_text_view5_3, 12);
        sViewsWithIds.put(R.id.tv_designer_name, 13);
        sViewsWithIds.put(R.id.zo_text_view3_4, 14);
        sViewsWithIds.put(R.id.zo_text_view11_3, 15);
        sViewsWithIds.put(R.id.zo_text_view12_4, 16);
        sViewsWithIds.put(R.id.zo_text_view9_2, 17);
        sViewsWithIds.put(R.id.zo_text_view1_2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DecorationActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DecorationActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field numbers do not follow slot or id order. zoTextView1 takes slot 18
        // (zo_text_view1_2), zoTextView2 takes slot 13 (tv_designer_name), and zoTextView6 takes
        // slot 6 (source_code_label).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones before this runs, and setting it to 1 keeps
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a concurrent invalidateAll is
            // either handled in this pass or left pending for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
