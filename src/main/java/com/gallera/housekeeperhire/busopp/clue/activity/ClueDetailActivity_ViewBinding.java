/*
 * Binds a ClueDetailActivity's view fields to views found under a root view, sends clicks on four
 * of those views to the activity's onClick, and undoes both steps in unbind. The constructor looks
 * up each required view by id and casts it to the field's declared type. It keeps each clickable
 * view in a field of its own so that unbind can detach the listener later. Binding is one-shot:
 * unbind clears the target reference first, so a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class ClueDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private ClueDetailActivity target;

    /**
     * These four fields hold the views that got click listeners, so unbind can remove those
     * listeners without going through the activity's fields.
     */
    private View view2131363819;
    private View view2131363829;
    private View view2131363835;
    private View view2131363834;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set; every
     * lookup below is required and fails if its id is not found.
     */
    public ClueDetailActivity_ViewBinding(ClueDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClueDetailActivity_ViewBinding(final ClueDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so the error
        // names both the field and onClick binding that failed.
        view = Utils.findRequiredView(source, R.id.detail_first_name, "field 'mDetailFirstName' and method 'onClick'");
        target.mDetailFirstName = Utils.castView(view, R.id.detail_first_name, "field 'mDetailFirstName'", TextView.class);
        view2131363819 = view;
        // DebouncingOnClickListener forwards to doClick but suppresses clicks arriving in quick
        // succession, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onClick with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast together; a view of a different type
        // makes it throw instead of leaving a wrongly typed field.
        target.mDetailOwnerName = Utils.findRequiredViewAsType(source, R.id.detail_owner_name, "field 'mDetailOwnerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_keeper_name, "field 'mDetailKeeperName' and method 'onClick'");
        target.mDetailKeeperName = Utils.castView(view, R.id.detail_keeper_name, "field 'mDetailKeeperName'", TextView.class);
        view2131363829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDetailKeeperPhone = Utils.findRequiredViewAsType(source, R.id.detail_keeper_phone, "field 'mDetailKeeperPhone'", ImageView.class);
        target.mDetailDate = Utils.findRequiredViewAsType(source, R.id.detail_date, "field 'mDetailDate'", TextView.class);
        target.mDetailNumber = Utils.findRequiredViewAsType(source, R.id.detail_number, "field 'mDetailNumber'", TextView.class);
        target.mDetailResource = Utils.findRequiredViewAsType(source, R.id.detail_resource, "field 'mDetailResource'", TextView.class);
        target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mDetailAddress'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mProgressList = Utils.findRequiredViewAsType(source, R.id.progress_list, "field 'mProgressList'", RecyclerView.class);
        target.mFirstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'mFirstTitle'", TextView.class);
        target.mSecondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'mSecondTitle'", TextView.class);
        target.mThirdTitle = Utils.findRequiredViewAsType(source, R.id.third_title, "field 'mThirdTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_owner_telephone, "field 'mDetailOwnerTelephone' and method 'onClick'");
        target.mDetailOwnerTelephone = Utils.castView(view, R.id.detail_owner_telephone, "field 'mDetailOwnerTelephone'", ImageView.class);
        view2131363835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a cast, so mViewTwoDiver stays a plain View.
        target.mViewTwoDiver = Utils.findRequiredView(source, R.id.view_two_diver, "field 'mViewTwoDiver'");
        target.mHistoryProgress = Utils.findRequiredViewAsType(source, R.id.history_progress, "field 'mHistoryProgress'", RadioButton.class);
        target.mFragment19 = Utils.findRequiredViewAsType(source, R.id.fragment19, "field 'mFragment19'", FrameLayout.class);
        target.mProgressRadioGroup = Utils.findRequiredViewAsType(source, R.id.progress_radio_group, "field 'mProgressRadioGroup'", RadioGroup.class);
        target.mCurrentProgress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'mCurrentProgress'", RadioButton.class);
        target.mCurrentDetail19 = Utils.findRequiredViewAsType(source, R.id.current_detail19, "field 'mCurrentDetail19'", RadioButton.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        // The field mRightTitleToRight receives the view with id tv_top_second; the two names do
        // not match.
        target.mRightTitleToRight = Utils.findRequiredViewAsType(source, R.id.tv_top_second, "field 'mRightTitleToRight'", TextView.class);
        // on_click_5 gets only a click listener and is stored in no activity field, so
        // view2131363834 is the only reference used to detach it.
        view = Utils.findRequiredView(source, R.id.on_click_5, "method 'onClick'");
        view2131363834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClueDetailActivity target = this.target;
        // Checked before anything is cleared, so a repeated unbind fails at once and leaves the
        // activity's fields as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, and any later
        // use of a field fails with NullPointerException.
        target.mDetailFirstName = null;
        target.mDetailOwnerName = null;
        target.mDetailKeeperName = null;
        target.mDetailKeeperPhone = null;
        target.mDetailDate = null;
        target.mDetailNumber = null;
        target.mDetailResource = null;
        target.mDetailAddress = null;
        target.mTvTip = null;
        target.mProgressList = null;
        target.mFirstTitle = null;
        target.mSecondTitle = null;
        target.mThirdTitle = null;
        target.mDetailOwnerTelephone = null;
        target.mViewTwoDiver = null;
        target.mHistoryProgress = null;
        target.mFragment19 = null;
        target.mProgressRadioGroup = null;
        target.mCurrentProgress = null;
        target.mCurrentDetail19 = null;
        target.mCommonTitles = null;
        target.mRightTitleToRight = null;

        // Listeners are removed through the kept views, because the activity's fields were just
        // nulled and on_click_5 never had one.
        view2131363819.setOnClickListener(null);
        view2131363819 = null;
        view2131363829.setOnClickListener(null);
        view2131363829 = null;
        view2131363835.setOnClickListener(null);
        view2131363835 = null;
        view2131363834.setOnClickListener(null);
        view2131363834 = null;
    }
}
