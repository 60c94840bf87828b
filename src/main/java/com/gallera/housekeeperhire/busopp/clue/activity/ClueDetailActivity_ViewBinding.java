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

/**
 * Binds ClueDetailActivity's views to its fields and sends clicks on four of them to
 * target.onClick. unbind undoes both and works only once per instance.
 */
public class ClueDetailActivity_ViewBinding implements Unbinder {
    private ClueDetailActivity target;

    private View view2131363819;
    private View view2131363829;
    private View view2131363835;
    private View view2131363834;

    public ClueDetailActivity_ViewBinding(ClueDetailActivity target) {
        // Looks ids up under the window's decor view, so every bound view must be in the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public ClueDetailActivity_ViewBinding(final ClueDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. A layout that drops any of
        // these views fails when binding, not on first use.
        view = Utils.findRequiredView(source, 2131363819, "field 'mDetailFirstName' and method 'onClick'");
        target.mDetailFirstName = Utils.castView(view, 2131363819, "field 'mDetailFirstName'", TextView.class);
        // Kept only so unbind can remove the click listener from this view.
        view2131363819 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled on the main thread, so onClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDetailOwnerName = Utils.findRequiredViewAsType(source, 2131363833, "field 'mDetailOwnerName'", TextView.class);
        view = Utils.findRequiredView(source, 2131363829, "field 'mDetailKeeperName' and method 'onClick'");
        target.mDetailKeeperName = Utils.castView(view, 2131363829, "field 'mDetailKeeperName'", TextView.class);
        view2131363829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDetailKeeperPhone = Utils.findRequiredViewAsType(source, 2131363830, "field 'mDetailKeeperPhone'", ImageView.class);
        target.mDetailDate = Utils.findRequiredViewAsType(source, 2131363818, "field 'mDetailDate'", TextView.class);
        target.mDetailNumber = Utils.findRequiredViewAsType(source, 2131363832, "field 'mDetailNumber'", TextView.class);
        target.mDetailResource = Utils.findRequiredViewAsType(source, 2131363836, "field 'mDetailResource'", TextView.class);
        target.mDetailAddress = Utils.findRequiredViewAsType(source, 2131363817, "field 'mDetailAddress'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, 2131378902, "field 'mTvTip'", TextView.class);
        target.mProgressList = Utils.findRequiredViewAsType(source, 2131368841, "field 'mProgressList'", RecyclerView.class);
        target.mFirstTitle = Utils.findRequiredViewAsType(source, 2131364476, "field 'mFirstTitle'", TextView.class);
        target.mSecondTitle = Utils.findRequiredViewAsType(source, 2131371383, "field 'mSecondTitle'", TextView.class);
        target.mThirdTitle = Utils.findRequiredViewAsType(source, 2131372093, "field 'mThirdTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131363835, "field 'mDetailOwnerTelephone' and method 'onClick'");
        target.mDetailOwnerTelephone = Utils.castView(view, 2131363835, "field 'mDetailOwnerTelephone'", ImageView.class);
        view2131363835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewTwoDiver = Utils.findRequiredView(source, 2131380481, "field 'mViewTwoDiver'");
        target.mHistoryProgress = Utils.findRequiredViewAsType(source, 2131365079, "field 'mHistoryProgress'", RadioButton.class);
        target.mFragment19 = Utils.findRequiredViewAsType(source, 2131364822, "field 'mFragment19'", FrameLayout.class);
        target.mProgressRadioGroup = Utils.findRequiredViewAsType(source, 2131368845, "field 'mProgressRadioGroup'", RadioGroup.class);
        target.mCurrentProgress = Utils.findRequiredViewAsType(source, 2131363607, "field 'mCurrentProgress'", RadioButton.class);
        target.mCurrentDetail19 = Utils.findRequiredViewAsType(source, 2131363606, "field 'mCurrentDetail19'", RadioButton.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, 2131363381, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mRightTitleToRight = Utils.findRequiredViewAsType(source, 2131369497, "field 'mRightTitleToRight'", TextView.class);
        // This view has a click handler but no field on the activity. This holder is its only
        // reference here, used for unbinding.
        view = Utils.findRequiredView(source, 2131363834, "method 'onClick'");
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
        // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener after unbinding.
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
