package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.android.manager.view.CircleImageView;

/**
 * Fills the owner info fragment's view fields from its layout and clears them in unbind.
 */
public class OwnerHouseOwnerInfoFragment_ViewBinding implements Unbinder {
    private OwnerHouseOwnerInfoFragment target;

    private View editView;

    public OwnerHouseOwnerInfoFragment_ViewBinding(final OwnerHouseOwnerInfoFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a CircleImageView. The text lookups below
        // follow the same rule with ZOTextView.
        target.mIvHeadPic = Utils.findRequiredViewAsType(source, 2131365950, "field 'mIvHeadPic'", CircleImageView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, 2131379361, "field 'mTvUsername'", ZOTextView.class);
        target.mTvSexValue = Utils.findRequiredViewAsType(source, 2131378151, "field 'mTvSexValue'", ZOTextView.class);
        target.mTvMzValue = Utils.findRequiredViewAsType(source, 2131376292, "field 'mTvMzValue'", ZOTextView.class);
        target.mTvXlValue = Utils.findRequiredViewAsType(source, 2131379569, "field 'mTvXlValue'", ZOTextView.class);
        target.mTvZyValue = Utils.findRequiredViewAsType(source, 2131379727, "field 'mTvZyValue'", ZOTextView.class);
        target.mTvHyValue = Utils.findRequiredViewAsType(source, 2131375320, "field 'mTvHyValue'", ZOTextView.class);
        target.mTvAgeValue = Utils.findRequiredViewAsType(source, 2131372568, "field 'mTvAgeValue'", ZOTextView.class);
        target.mTvAihaoValue = Utils.findRequiredViewAsType(source, 2131372601, "field 'mTvAihaoValue'", ZOTextView.class);
        target.mTvSchoolValue = Utils.findRequiredViewAsType(source, 2131377959, "field 'mTvSchoolValue'", ZOTextView.class);
        target.mTvMoneyValue = Utils.findRequiredViewAsType(source, 2131376147, "field 'mTvMoneyValue'", ZOTextView.class);
        target.mTvSyValue = Utils.findRequiredViewAsType(source, 2131378613, "field 'mTvSyValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131374317, "method 'onViewClicked'");
        // Kept so unbind can remove the listener it attaches.
        editView= view;
        // Clicks that come before the debouncing listener re-enables are dropped, so a quick
        // double tap opens the editor once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OwnerHouseOwnerInfoFragment target = this.target;
        // Unbinding twice is rejected instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views, so setOwnerInfo must not be called again.
        target.mIvHeadPic = null;
        target.mTvUsername = null;
        target.mTvSexValue = null;
        target.mTvMzValue = null;
        target.mTvXlValue = null;
        target.mTvZyValue = null;
        target.mTvHyValue = null;
        target.mTvAgeValue = null;
        target.mTvAihaoValue = null;
        target.mTvSchoolValue = null;
        target.mTvMoneyValue = null;
        target.mTvSyValue = null;

        editView.setOnClickListener(null);
        editView = null;
    }
}
