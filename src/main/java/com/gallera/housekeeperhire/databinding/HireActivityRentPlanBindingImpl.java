package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for hire_activity_rent_plan. It wires every view into the base class fields and
 * keeps the rebind state in mDirtyFlags. It binds no variables and observes no fields.
 */
public class HireActivityRentPlanBindingImpl extends HireActivityRentPlanBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot that view occupies in the array
        // returned by mapBindings. Slots run from 1 to 114, and slot 0 is reserved for the root.
        // Two entries must never share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view stored in slot 1 is later cast to NestedScrollView and becomes
        // nestedScrollView. Slot 2 becomes guideline in the same way.
        sViewsWithIds.put(2131368481, 1);
        sViewsWithIds.put(2131365023, 2);
        sViewsWithIds.put(2131379944, 3);
        sViewsWithIds.put(2131379945, 4);
        sViewsWithIds.put(2131372521, 5);
        sViewsWithIds.put(2131377863, 6);
        sViewsWithIds.put(2131380094, 7);
        sViewsWithIds.put(2131367249, 8);
        sViewsWithIds.put(2131380082, 9);
        sViewsWithIds.put(2131377679, 10);
        sViewsWithIds.put(2131377661, 11);
        sViewsWithIds.put(2131380086, 12);
        sViewsWithIds.put(2131379586, 13);
        sViewsWithIds.put(2131379585, 14);
        sViewsWithIds.put(2131379587, 15);
        sViewsWithIds.put(2131365862, 16);
        sViewsWithIds.put(2131377703, 17);
        sViewsWithIds.put(2131377702, 18);
        sViewsWithIds.put(2131377704, 19);
        sViewsWithIds.put(2131365860, 20);
        sViewsWithIds.put(2131378269, 21);
        sViewsWithIds.put(2131371091, 22);
        sViewsWithIds.put(2131378377, 23);
        sViewsWithIds.put(2131378376, 24);
        sViewsWithIds.put(2131379228, 25);
        sViewsWithIds.put(2131365861, 26);
        sViewsWithIds.put(2131375361, 27);
        sViewsWithIds.put(2131375360, 28);
        sViewsWithIds.put(2131376159, 29);
        sViewsWithIds.put(2131376158, 30);
        sViewsWithIds.put(2131379229, 31);
        sViewsWithIds.put(2131376554, 32);
        sViewsWithIds.put(2131376553, 33);
        sViewsWithIds.put(2131376891, 34);
        sViewsWithIds.put(2131370894, 35);
        sViewsWithIds.put(2131377402, 36);
        sViewsWithIds.put(2131377401, 37);
        sViewsWithIds.put(2131372833, 38);
        sViewsWithIds.put(2131372831, 39);
        sViewsWithIds.put(2131366454, 40);
        sViewsWithIds.put(2131378608, 41);
        sViewsWithIds.put(2131365665, 42);
        sViewsWithIds.put(2131372832, 43);
        sViewsWithIds.put(2131376680, 44);
        sViewsWithIds.put(2131380054, 45);
        sViewsWithIds.put(2131378105, 46);
        sViewsWithIds.put(2131378104, 47);
        sViewsWithIds.put(2131376665, 48);
        sViewsWithIds.put(2131366530, 49);
        sViewsWithIds.put(2131363052, 50);
        sViewsWithIds.put(2131374259, 51);
        sViewsWithIds.put(2131374258, 52);
        sViewsWithIds.put(2131374257, 53);
        sViewsWithIds.put(2131379127, 54);
        sViewsWithIds.put(2131379126, 55);
        sViewsWithIds.put(2131378211, 56);
        sViewsWithIds.put(2131380058, 57);
        sViewsWithIds.put(2131380079, 58);
        sViewsWithIds.put(2131374114, 59);
        sViewsWithIds.put(2131378374, 60);
        sViewsWithIds.put(2131378373, 61);
        sViewsWithIds.put(2131379236, 62);
        sViewsWithIds.put(2131374112, 63);
        sViewsWithIds.put(2131370510, 64);
        sViewsWithIds.put(2131363079, 65);
        sViewsWithIds.put(2131374252, 66);
        sViewsWithIds.put(2131370591, 67);
        sViewsWithIds.put(2131374110, 68);
        sViewsWithIds.put(2131364548, 69);
        sViewsWithIds.put(2131370511, 70);
        sViewsWithIds.put(2131374111, 71);
        sViewsWithIds.put(2131364549, 72);
        sViewsWithIds.put(2131370512, 73);
        sViewsWithIds.put(2131370513, 74);
        sViewsWithIds.put(2131380035, 75);
        sViewsWithIds.put(2131380081, 76);
        sViewsWithIds.put(2131377121, 77);
        sViewsWithIds.put(2131373718, 78);
        sViewsWithIds.put(2131373717, 79);
        sViewsWithIds.put(2131373719, 80);
        sViewsWithIds.put(2131363024, 81);
        sViewsWithIds.put(2131379686, 82);
        sViewsWithIds.put(2131364366, 83);
        sViewsWithIds.put(2131379242, 84);
        sViewsWithIds.put(2131375416, 85);
        sViewsWithIds.put(2131376448, 86);
        sViewsWithIds.put(2131364252, 87);
        sViewsWithIds.put(2131379231, 88);
        sViewsWithIds.put(2131375406, 89);
        sViewsWithIds.put(2131377681, 90);
        sViewsWithIds.put(2131364305, 91);
        sViewsWithIds.put(2131379234, 92);
        sViewsWithIds.put(2131375409, 93);
        sViewsWithIds.put(2131377139, 94);
        sViewsWithIds.put(2131364278, 95);
        sViewsWithIds.put(2131375408, 96);
        sViewsWithIds.put(2131379233, 97);
        sViewsWithIds.put(2131374340, 98);
        sViewsWithIds.put(2131364153, 99);
        sViewsWithIds.put(2131375401, 100);
        sViewsWithIds.put(2131379226, 101);
        sViewsWithIds.put(2131377734, 102);
        sViewsWithIds.put(2131364309, 103);
        sViewsWithIds.put(2131375411, 104);
        sViewsWithIds.put(2131379235, 105);
        sViewsWithIds.put(2131374627, 106);
        sViewsWithIds.put(2131364168, 107);
        sViewsWithIds.put(2131375402, 108);
        sViewsWithIds.put(2131379227, 109);
        sViewsWithIds.put(2131372569, 110);
        sViewsWithIds.put(2131364088, 111);
        sViewsWithIds.put(2131379224, 112);
        sViewsWithIds.put(2131364505, 113);
        sViewsWithIds.put(2131375979, 114);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public HireActivityRentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 115 is the root slot 0 plus the 114 id entries above. Adding a view
        // with an id requires a new entry, a larger count and a new constructor argument.
        // Otherwise its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    private HireActivityRentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. A mismatch throws
        // ClassCastException during construction. The 0 tells the base class that no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.EditText) bindings[111]
            , (android.widget.EditText) bindings[99]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[95]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[103]
            , (android.widget.EditText) bindings[83]
            , (android.widget.FrameLayout) bindings[113]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[110]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[38]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[79]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[78]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[80]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[68]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[71]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[63]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[59]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[66]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[53]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[52]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[51]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[98]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[106]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[100]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[108]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[89]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[96]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[93]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[104]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[85]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[114]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[86]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[44]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[77]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[94]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[90]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[102]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[47]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[46]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[56]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[61]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[60]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[41]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[55]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[54]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[112]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[101]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[109]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[31]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[88]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[97]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[92]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[105]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[62]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[84]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[82]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Slot 0 always holds the layout's root, here a LinearLayout. Clearing its tag prevents a
        // leftover tag value from being mistaken for binding data.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Tagging the root lets a later lookup on this view find this binding again instead of
        // creating a second one.
        setRootTag(root);
        // This is done last, after every field is assigned, so the first rebind never sees a
        // partly built binding.
        invalidateAll();
    }

    /**
     * Any nonzero mDirtyFlags means a rebind is pending. Its field initialiser sets every bit, and
     * this method then narrows it to the single bit 0x1.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a concurrent read never observes a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the lock is not held while scheduling
        // happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The answer is true from construction until executeBindings next clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is registered for observation, so there is never a change to
     * report and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change arriving after the clear
        // marks the binding dirty again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
