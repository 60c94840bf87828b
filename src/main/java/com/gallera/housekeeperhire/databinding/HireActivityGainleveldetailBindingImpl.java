package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wires the views of the gain-level detail layout into its binding. That layout has no variables
 * or observable fields.
 */
public class HireActivityGainleveldetailBindingImpl extends HireActivityGainleveldetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table holds 41 ids. Ids shared with other layouts get their own slots here:
        // 2131374087 is slot 25 here but slot 13 in the parameter modify layout.
        sViewsWithIds.put(2131363379, 1);
        sViewsWithIds.put(2131380219, 2);
        sViewsWithIds.put(2131371306, 3);
        sViewsWithIds.put(2131367332, 4);
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(2131374636, 6);
        sViewsWithIds.put(2131378928, 7);
        sViewsWithIds.put(2131374637, 8);
        sViewsWithIds.put(2131370572, 9);
        sViewsWithIds.put(2131374634, 10);
        sViewsWithIds.put(2131374635, 11);
        sViewsWithIds.put(2131374630, 12);
        sViewsWithIds.put(2131374631, 13);
        sViewsWithIds.put(2131374632, 14);
        sViewsWithIds.put(2131374633, 15);
        sViewsWithIds.put(2131376693, 16);
        sViewsWithIds.put(2131376694, 17);
        sViewsWithIds.put(2131370881, 18);
        sViewsWithIds.put(2131376692, 19);
        sViewsWithIds.put(2131376695, 20);
        sViewsWithIds.put(2131374827, 21);
        sViewsWithIds.put(2131374829, 22);
        sViewsWithIds.put(2131374481, 23);
        sViewsWithIds.put(2131374482, 24);
        sViewsWithIds.put(2131374087, 25);
        sViewsWithIds.put(2131374088, 26);
        sViewsWithIds.put(2131379377, 27);
        sViewsWithIds.put(2131379378, 28);
        sViewsWithIds.put(2131377701, 29);
        sViewsWithIds.put(2131377705, 30);
        sViewsWithIds.put(2131375489, 31);
        sViewsWithIds.put(2131375490, 32);
        sViewsWithIds.put(2131364585, 33);
        sViewsWithIds.put(2131366099, 34);
        sViewsWithIds.put(2131367850, 35);
        sViewsWithIds.put(2131367224, 36);
        sViewsWithIds.put(2131373849, 37);
        sViewsWithIds.put(2131380244, 38);
        sViewsWithIds.put(2131367425, 39);
        sViewsWithIds.put(2131375622, 40);
        sViewsWithIds.put(2131380326, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HireActivityGainleveldetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 42: slots 1 to 41 from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HireActivityGainleveldetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must line up with the superclass constructor. The first
        // argument reads slot 5 and the second reads slot 1, so the slot numbers do not run in
        // order. The last three are cast only to View.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.CanOperateConstraintLayout) bindings[5]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            );
        // The root must be a RelativeLayout in the layout, otherwise this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag so that setRootTag can attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the first rebind.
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
            // Checked under the lock so that a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state. There are no bound expressions to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
