package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * This binding has no variables and no observed fields. All of its work happens in the
 * constructor, when it finds the 49 views.
 */
public class HireActivityBusoppRemarkBindingImpl extends HireActivityBusoppRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, and the
        // mapped slots run from 1 to 49.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363602, 1);
        sViewsWithIds.put(2131363296, 2);
        sViewsWithIds.put(2131375501, 3);
        sViewsWithIds.put(2131370716, 4);
        sViewsWithIds.put(2131370983, 5);
        sViewsWithIds.put(2131363179, 6);
        sViewsWithIds.put(2131376788, 7);
        sViewsWithIds.put(2131368443, 8);
        sViewsWithIds.put(2131364521, 9);
        sViewsWithIds.put(2131362996, 10);
        sViewsWithIds.put(2131376392, 11);
        sViewsWithIds.put(2131378928, 12);
        sViewsWithIds.put(2131367788, 13);
        sViewsWithIds.put(2131376391, 14);
        sViewsWithIds.put(2131365650, 15);
        sViewsWithIds.put(2131374416, 16);
        sViewsWithIds.put(2131374415, 17);
        sViewsWithIds.put(2131374409, 18);
        sViewsWithIds.put(2131374408, 19);
        sViewsWithIds.put(2131374066, 20);
        sViewsWithIds.put(2131367451, 21);
        sViewsWithIds.put(2131375792, 22);
        sViewsWithIds.put(2131374402, 23);
        sViewsWithIds.put(2131374401, 24);
        sViewsWithIds.put(2131362960, 25);
        sViewsWithIds.put(2131375257, 26);
        sViewsWithIds.put(2131368440, 27);
        sViewsWithIds.put(2131377665, 28);
        sViewsWithIds.put(2131364304, 29);
        sViewsWithIds.put(2131374505, 30);
        sViewsWithIds.put(2131374504, 31);
        sViewsWithIds.put(2131375472, 32);
        sViewsWithIds.put(2131370703, 33);
        sViewsWithIds.put(2131363257, 34);
        sViewsWithIds.put(2131378309, 35);
        sViewsWithIds.put(2131368445, 36);
        sViewsWithIds.put(2131378308, 37);
        sViewsWithIds.put(2131364329, 38);
        sViewsWithIds.put(2131375473, 39);
        sViewsWithIds.put(2131370704, 40);
        sViewsWithIds.put(2131363181, 41);
        sViewsWithIds.put(2131376794, 42);
        sViewsWithIds.put(2131368444, 43);
        sViewsWithIds.put(2131370202, 44);
        sViewsWithIds.put(2131364346, 45);
        sViewsWithIds.put(2131363228, 46);
        sViewsWithIds.put(2131377572, 47);
        sViewsWithIds.put(2131364299, 48);
        sViewsWithIds.put(2131376468, 49);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public HireActivityBusoppRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array length: 49 mapped slots plus the root at 0. A new view needs this number
        // raised past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private HireActivityBusoppRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table, not with the parameter position. For example,
        // baseLayout is passed first but reads slot 25. A mismatched index throws
        // ClassCastException or binds a same-typed view under the wrong name.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[2]
            , (CommonTitleView) bindings[1]
            , (EditText) bindings[48]
            , (EditText) bindings[29]
            , (EditText) bindings[38]
            , (EditText) bindings[45]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (NewFlowTagSelectLayout) bindings[27]
            , (NewFlowTagSelectLayout) bindings[8]
            , (NewFlowTagSelectLayout) bindings[43]
            , (NewFlowTagSelectLayout) bindings[36]
            , (RelativeLayout) bindings[44]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ZOTextView) bindings[20]
            , (ZOTextView) bindings[24]
            , (ZOTextView) bindings[23]
            , (ZOTextView) bindings[19]
            , (ZOTextView) bindings[18]
            , (ZOTextView) bindings[17]
            , (ZOTextView) bindings[16]
            , (ZOTextView) bindings[31]
            , (ZOTextView) bindings[30]
            , (ZOTextView) bindings[26]
            , (ZOTextView) bindings[32]
            , (ZOTextView) bindings[39]
            , (ZOTextView) bindings[3]
            , (ZOTextView) bindings[22]
            , (ZOTextView) bindings[14]
            , (ZOTextView) bindings[11]
            , (ZOTextView) bindings[49]
            , (ZOTextView) bindings[7]
            , (ZOTextView) bindings[42]
            , (ZOTextView) bindings[47]
            , (ZOTextView) bindings[28]
            , (ZOTextView) bindings[37]
            , (ZOTextView) bindings[35]
            , (ZOTextView) bindings[12]
            );
        // The root is cast to ConstraintLayout, so the layout's top element must stay of that
        // type.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of that view return this
        // instance.
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is declared here, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll arriving after this point still
            // triggers another pass.
            mDirtyFlags = 0;
        }
    }
}
