package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for a layout with no variables and no expressions. It only wires views into the
 * base class and keeps the dirty-flag bookkeeping the framework expects.
 */
public class HireActivityGainleveldetailnewBindingImpl extends HireActivityGainleveldetailnewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index into the bindings array
    static {
        // There are no included layouts, so no include mapping is built.
        sIncludes = null;
        // Each view id is paired with a fixed slot in the array that mapBindings returns, and slot
        // 0 is reserved for the root. The constructor reads slots by these same numbers, so a slot
        // changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363379, 1);
        sViewsWithIds.put(2131380219, 2);
        sViewsWithIds.put(2131371306, 3);
        sViewsWithIds.put(2131367332, 4);
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(2131367589, 6);
        sViewsWithIds.put(2131376792, 7);
        sViewsWithIds.put(2131376793, 8);
        sViewsWithIds.put(2131378544, 9);
        sViewsWithIds.put(2131378545, 10);
        sViewsWithIds.put(2131363154, 11);
        sViewsWithIds.put(2131376333, 12);
        sViewsWithIds.put(2131376335, 13);
        sViewsWithIds.put(2131376334, 14);
        sViewsWithIds.put(2131369998, 15);
        sViewsWithIds.put(2131378195, 16);
        sViewsWithIds.put(2131378194, 17);
        sViewsWithIds.put(2131378196, 18);
        sViewsWithIds.put(2131371088, 19);
        sViewsWithIds.put(2131378168, 20);
        sViewsWithIds.put(2131378169, 21);
        sViewsWithIds.put(2131374825, 22);
        sViewsWithIds.put(2131374826, 23);
        sViewsWithIds.put(2131375895, 24);
        sViewsWithIds.put(2131375894, 25);
        sViewsWithIds.put(2131375896, 26);
        sViewsWithIds.put(2131370767, 27);
        sViewsWithIds.put(2131379517, 28);
        sViewsWithIds.put(2131379518, 29);
        sViewsWithIds.put(2131374830, 30);
        sViewsWithIds.put(2131374831, 31);
        sViewsWithIds.put(2131377125, 32);
        sViewsWithIds.put(2131370925, 33);
        sViewsWithIds.put(2131376692, 34);
        sViewsWithIds.put(2131376695, 35);
        sViewsWithIds.put(2131374091, 36);
        sViewsWithIds.put(2131374092, 37);
        sViewsWithIds.put(2131374827, 38);
        sViewsWithIds.put(2131374829, 39);
        sViewsWithIds.put(2131374828, 40);
        sViewsWithIds.put(2131367503, 41);
        sViewsWithIds.put(2131376113, 42);
        sViewsWithIds.put(2131374460, 43);
        sViewsWithIds.put(2131376693, 44);
        sViewsWithIds.put(2131377140, 45);
        sViewsWithIds.put(2131370881, 46);
        sViewsWithIds.put(2131377724, 47);
        sViewsWithIds.put(2131377726, 48);
        sViewsWithIds.put(2131377647, 49);
        sViewsWithIds.put(2131377649, 50);
        sViewsWithIds.put(2131379363, 51);
        sViewsWithIds.put(2131379365, 52);
        sViewsWithIds.put(2131376733, 53);
        sViewsWithIds.put(2131376734, 54);
        sViewsWithIds.put(2131370072, 55);
        sViewsWithIds.put(2131377881, 56);
        sViewsWithIds.put(2131371033, 57);
        sViewsWithIds.put(2131374087, 58);
        sViewsWithIds.put(2131374088, 59);
        sViewsWithIds.put(2131379377, 60);
        sViewsWithIds.put(2131379378, 61);
        sViewsWithIds.put(2131377701, 62);
        sViewsWithIds.put(2131377705, 63);
        sViewsWithIds.put(2131375489, 64);
        sViewsWithIds.put(2131375490, 65);
        sViewsWithIds.put(2131370164, 66);
        sViewsWithIds.put(2131378877, 67);
        sViewsWithIds.put(2131371173, 68);
        sViewsWithIds.put(2131374481, 69);
        sViewsWithIds.put(2131374482, 70);
        sViewsWithIds.put(2131364585, 71);
        sViewsWithIds.put(2131366099, 72);
        sViewsWithIds.put(2131367850, 73);
        sViewsWithIds.put(2131367224, 74);
        sViewsWithIds.put(2131373849, 75);
        sViewsWithIds.put(2131380244, 76);
        sViewsWithIds.put(2131367425, 77);
        sViewsWithIds.put(2131375622, 78);
        sViewsWithIds.put(2131380326, 79);
    }
    /**
     * Slot 0, the only bound view not listed in sViewsWithIds.
     */
    private final android.widget.RelativeLayout rootLayout;

    public HireActivityGainleveldetailnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 80 slots: the root at 0 plus the 79 ids mapped above at 1 through 79. A smaller count
        // would put the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private HireActivityGainleveldetailnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty onFieldChange. Each cast must match the view
        // class in the layout, otherwise a ClassCastException is thrown here, while the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.gallera.housekeeperhire.view.CanOperateConstraintLayout) bindings[5]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView) bindings[4]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[75]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[58]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[59]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[69]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[70]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[31]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[64]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[65]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[78]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[42]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[44]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[53]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[54]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[49]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[50]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[62]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[63]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[48]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[56]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[67]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[51]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[52]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[60]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[61]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[79]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried, so it is not later taken for an unbound layout root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so later lookups from that view return this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because executeBindings reads and clears it
        // on whichever thread runs the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not yet run. The initial all-ones value therefore
            // reports pending until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under the lock, so a concurrent invalidateAll is not lost.
            // With no expressions, nothing is applied after clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
