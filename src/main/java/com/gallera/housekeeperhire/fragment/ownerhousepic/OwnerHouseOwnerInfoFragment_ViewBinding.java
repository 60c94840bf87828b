/*
 * Connects OwnerHouseOwnerInfoFragment to its layout. The constructor finds the circular avatar
 * view, eleven text views and the edit control, and wires the control's clicks to onViewClicked
 * through a debounced listener. unbind reverses each of these steps and may run only once per
 * instance.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.android.manager.view.CircleImageView;

public class OwnerHouseOwnerInfoFragment_ViewBinding implements Unbinder {
    private OwnerHouseOwnerInfoFragment target;

    /**
     * Held only so that unbind can remove the listener installed in the constructor.
     */
    private View editView;

    public OwnerHouseOwnerInfoFragment_ViewBinding(final OwnerHouseOwnerInfoFragment target, View source) {
        this.target = target;

        View view;
        // This lookup is typed to the circular image view. A layout that puts another view type
        // under this id fails here, with the quoted field name in the message.
        target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'mIvHeadPic'", CircleImageView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", ZOTextView.class);
        target.mTvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'mTvSexValue'", ZOTextView.class);
        target.mTvMzValue = Utils.findRequiredViewAsType(source, R.id.tv_mz_value, "field 'mTvMzValue'", ZOTextView.class);
        target.mTvXlValue = Utils.findRequiredViewAsType(source, R.id.tv_xl_value, "field 'mTvXlValue'", ZOTextView.class);
        target.mTvZyValue = Utils.findRequiredViewAsType(source, R.id.tv_zy_value, "field 'mTvZyValue'", ZOTextView.class);
        target.mTvHyValue = Utils.findRequiredViewAsType(source, R.id.tv_hy_value, "field 'mTvHyValue'", ZOTextView.class);
        target.mTvAgeValue = Utils.findRequiredViewAsType(source, R.id.tv_age_value, "field 'mTvAgeValue'", ZOTextView.class);
        target.mTvAihaoValue = Utils.findRequiredViewAsType(source, R.id.tv_aihao_value, "field 'mTvAihaoValue'", ZOTextView.class);
        target.mTvSchoolValue = Utils.findRequiredViewAsType(source, R.id.tv_school_value, "field 'mTvSchoolValue'", ZOTextView.class);
        target.mTvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'mTvMoneyValue'", ZOTextView.class);
        target.mTvSyValue = Utils.findRequiredViewAsType(source, R.id.tv_sy_value, "field 'mTvSyValue'", ZOTextView.class);
        // An untyped lookup is enough because only a listener is set on this view. It still throws
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_21, "method 'onViewClicked'");
        editView= view;
        // Clicks arriving before the debouncing listener re-enables itself on the main thread are
        // dropped. Only clicks that get through reach onViewClicked.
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
        // Clearing target after this check makes any second unbind throw instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setOwnerInfo would fail on the first view it touches, starting with the
        // avatar passed to the image request.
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

        // Detaching the listener releases the anonymous class, which holds the fragment as target.
        editView.setOnClickListener(null);
        editView = null;
    }
}
