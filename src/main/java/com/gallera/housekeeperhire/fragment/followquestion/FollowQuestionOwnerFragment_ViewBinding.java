/*
 * Connects the owner fragment to its inflated layout. It finds ten view fields by resource id and
 * casts each to its declared type. Debounced click listeners on the age, intention and lease-year
 * views forward to onViewClicked, which tells them apart by view id. unbind clears every field,
 * detaches those three listeners and drops target, so calling it twice throws
 * IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * {@link FollowQuestionOwnerFragment}的ViewBinding
 */
public class FollowQuestionOwnerFragment_ViewBinding implements Unbinder {
    private FollowQuestionOwnerFragment target;
    /**
     * The three clickable views are kept so unbind can still reach them after the target fields
     * are cleared.
     */
    private View clickAgeView;
    private View clickIntentionView;
    private View clickRentYearView;

    public FollowQuestionOwnerFragment_ViewBinding(final FollowQuestionOwnerFragment target, View source) {
        this.target = target;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        // One required lookup serves both the field and the click method, hence the combined
        // message; castView then checks that the view is a ZOTextView.
        View ageView = Utils.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
        target.mTvAge = Utils.castView(ageView, R.id.tv_age, "field 'mTvAge'", ZOTextView.class);
        clickAgeView = ageView;
        // ButterKnife's debouncing listener drops a repeat tap while the first one is being
        // handled, so a picker is not shown twice.
        ageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The option lists get no listener here; their selections arrive through the adapters that
        // initViews sets.
        target.mRvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'mRvSex'", RecyclerView.class);
        target.mRvYidi = Utils.findRequiredViewAsType(source, R.id.rv_yidi, "field 'mRvYidi'", RecyclerView.class);
        View intentionView = Utils.findRequiredView(source, R.id.tv_yixiang, "field 'mTvYixiang' and method 'onViewClicked'");
        target.mTvYixiang = Utils.castView(intentionView, R.id.tv_yixiang, "field 'mTvYixiang'", ZOTextView.class);
        clickIntentionView = intentionView;
        intentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvChanquan = Utils.findRequiredViewAsType(source, R.id.rv_chanquan, "field 'mRvChanquan'", RecyclerView.class);
        target.mTvATip = Utils.findRequiredViewAsType(source, R.id.tv_a_tip, "field 'mTvATip'", ZOTextView.class);
        target.mTvSTip = Utils.findRequiredViewAsType(source, R.id.tv_s_tip, "field 'mTvSTip'", ZOTextView.class);
        target.mTvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'mTvSexValue'", ZOTextView.class);
        // Same pattern as age and intention: lookup, typed cast, then a listener routed to
        // onViewClicked.
        View rentYearView = Utils.findRequiredView(source, R.id.tv_rent_years, "field 'mTvRentYears' and method 'onViewClicked'");
        target.mTvRentYears = Utils.castView(rentYearView, R.id.tv_rent_years, "field 'mTvRentYears'", ZOTextView.class);
        clickRentYearView = rentYearView;
        rentYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FollowQuestionOwnerFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of later on
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtName = null;
        target.mTvAge = null;
        target.mRvSex = null;
        target.mRvYidi = null;
        target.mTvYixiang = null;
        target.mRvChanquan = null;
        target.mTvATip = null;
        target.mTvSTip = null;
        target.mTvSexValue = null;
        target.mTvRentYears = null;
        // Each listener is removed through its saved view before that reference is dropped.
        clickAgeView.setOnClickListener(null);
        clickAgeView = null;
        clickIntentionView.setOnClickListener(null);
        clickIntentionView = null;
        clickRentYearView.setOnClickListener(null);
        clickRentYearView = null;
    }
}
