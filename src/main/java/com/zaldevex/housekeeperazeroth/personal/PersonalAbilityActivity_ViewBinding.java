/*
 * Binds the personal ability screen's views to the fields of a PersonalAbilityActivity and routes
 * their clicks back to it. The constructor looks up each required view under one root view and
 * assigns it to the matching activity field. It gives four of those views, plus the root itself, a
 * click listener that calls the activity. unbind then clears every field and listener it set. A
 * binder is single-use: the first unbind nulls target, and any later call throws.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.GradientTextView;
import com.zaldevex.housekeeperazeroth.view.RadarView;

public class PersonalAbilityActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind. unbind uses null here to tell that the
     * bindings were already cleared.
     */
    private PersonalAbilityActivity target;

    /**
     * The four fields below keep the clickable views so that unbind can detach their listeners,
     * since the matching activity fields are nulled first.
     */
    private View viewPersonalHead;

    private View viewPersonalCheckAll;

    private View viewPersonalMonth;

    private View viewClickArea;

    // The root view itself also forwards clicks to the activity
    private View rootView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set;
     * otherwise the required lookups below find nothing and throw.
     */
    public PersonalAbilityActivity_ViewBinding(PersonalAbilityActivity personalAbilityActivity) {
        this(personalAbilityActivity, personalAbilityActivity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView lookup throws at once if its id is absent under view, so a layout
     * missing any of these ids fails here rather than later with a null field. The quoted
     * description only feeds that error message.
     */
    public PersonalAbilityActivity_ViewBinding(final PersonalAbilityActivity personalAbilityActivity, View view) {
        this.target = personalAbilityActivity;
        personalAbilityActivity.commonTitles = Utils.findRequiredViewAsType(view, R.id.c41, "field 'commonTitles'", ReformCommonTitles.class);
        // Looks up the raw View first and then casts it, because the uncast View is also kept for
        // unbind while the typed result goes into the activity field.
        View findRequiredView = Utils.findRequiredView(view, R.id.fwh, "field 'personalHead' and method 'onViewClicked'");
        personalAbilityActivity.personalHead = Utils.castView(findRequiredView, R.id.fwh, "field 'personalHead'", CircleImageView.class);
        this.viewPersonalHead = findRequiredView;
        // ButterKnife's debouncing listener drops any further click until the reset it posts after
        // a click has run, so a fast double tap reaches the activity once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All four id-bound listeners call the same view-taking onViewClicked, which has
                // to tell them apart by the view it receives.
                personalAbilityActivity.onViewClicked(view2);
            }
        });
        personalAbilityActivity.personalName = Utils.findRequiredViewAsType(view, R.id.fwr, "field 'personalName'", TextView.class);
        personalAbilityActivity.personalJob = Utils.findRequiredViewAsType(view, R.id.fwk, "field 'personalJob'", TextView.class);
        personalAbilityActivity.personalExp = Utils.findRequiredViewAsType(view, R.id.fwe, "field 'personalExp'", TextView.class);
        personalAbilityActivity.personalCurrentLevel = Utils.findRequiredViewAsType(view, R.id.fwd, "field 'personalCurrentLevel'", TextView.class);
        personalAbilityActivity.personalLevelProgress = Utils.findRequiredViewAsType(view, R.id.fwm, "field 'personalLevelProgress'", ProgressBar.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.fwc, "field 'personalCheckAll' and method 'onViewClicked'");
        personalAbilityActivity.personalCheckAll = Utils.castView(findRequiredView2, R.id.fwc, "field 'personalCheckAll'", TextView.class);
        this.viewPersonalCheckAll = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                personalAbilityActivity.onViewClicked(view2);
            }
        });
        personalAbilityActivity.personalFirstImage = Utils.findRequiredViewAsType(view, R.id.fwf, "field 'personalFirstImage'", ImageView.class);
        personalAbilityActivity.personalSecondImage = Utils.findRequiredViewAsType(view, R.id.fws, "field 'personalSecondImage'", ImageView.class);
        personalAbilityActivity.personalThirdImage = Utils.findRequiredViewAsType(view, R.id.fwu, "field 'personalThirdImage'", ImageView.class);
        personalAbilityActivity.personalFirstName = Utils.findRequiredViewAsType(view, R.id.fwg, "field 'personalFirstName'", GradientTextView.class);
        personalAbilityActivity.personalSecondName = Utils.findRequiredViewAsType(view, R.id.fwt, "field 'personalSecondName'", GradientTextView.class);
        personalAbilityActivity.personalThirdName = Utils.findRequiredViewAsType(view, R.id.fwv, "field 'personalThirdName'", GradientTextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.fwo, "field 'personalMonth' and method 'onViewClicked'");
        personalAbilityActivity.personalMonth = Utils.castView(findRequiredView3, R.id.fwo, "field 'personalMonth'", TextView.class);
        this.viewPersonalMonth = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                personalAbilityActivity.onViewClicked(view2);
            }
        });
        personalAbilityActivity.personalPoint = Utils.findRequiredViewAsType(view, R.id.fwp, "field 'personalPoint'", TextView.class);
        personalAbilityActivity.personalHeadFrame = Utils.findRequiredViewAsType(view, R.id.fwi, "field 'personalHeadFrame'", ImageView.class);
        personalAbilityActivity.personalRadarView = Utils.findRequiredViewAsType(view, R.id.fwq, "field 'personalRadarView'", RadarView.class);
        personalAbilityActivity.firstImageSelected = Utils.findRequiredViewAsType(view, R.id.ciw, "field 'firstImageSelected'", ImageView.class);
        personalAbilityActivity.secondImageSelected = Utils.findRequiredViewAsType(view, R.id.dbw, "field 'secondImageSelected'", ImageView.class);
        personalAbilityActivity.thirdImageSelected = Utils.findRequiredViewAsType(view, R.id.dk3, "field 'thirdImageSelected'", ImageView.class);
        personalAbilityActivity.managerLayout = Utils.findRequiredViewAsType(view, R.id.fgg, "field 'managerLayout'", RelativeLayout.class);
        personalAbilityActivity.tvWearShow1 = Utils.findRequiredViewAsType(view, R.id.gt5, "field 'tvWearShow1'", TextView.class);
        personalAbilityActivity.tvHonorShow1 = Utils.findRequiredViewAsType(view, R.id.fvg, "field 'tvHonorShow1'", TextView.class);
        personalAbilityActivity.tvWearShow2 = Utils.findRequiredViewAsType(view, R.id.gt6, "field 'tvWearShow2'", TextView.class);
        personalAbilityActivity.tvHonorShow2 = Utils.findRequiredViewAsType(view, R.id.fvh, "field 'tvHonorShow2'", TextView.class);
        personalAbilityActivity.tvWearShow3 = Utils.findRequiredViewAsType(view, R.id.gt7, "field 'tvWearShow3'", TextView.class);
        personalAbilityActivity.tvHonorShow3 = Utils.findRequiredViewAsType(view, R.id.fvi, "field 'tvHonorShow3'", TextView.class);
        personalAbilityActivity.personalLevel = Utils.findRequiredViewAsType(view, R.id.fwl, "field 'personalLevel'", TextView.class);
        // This view gets no activity field, only a click listener, so viewClickArea is the only
        // reference to it.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.fwn, "method 'onViewClicked'");
        this.viewClickArea = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                personalAbilityActivity.onViewClicked(view2);
            }
        });
        // The root view's listener calls the no-argument onViewClicked overload, unlike the four
        // listeners above.
        this.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                personalAbilityActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before anything else, so a second unbind sees null and reaches the
        // throw at the end.
        PersonalAbilityActivity personalAbilityActivity = this.target;
        if (personalAbilityActivity != null) {
            this.target = null;
            // Clearing every field the constructor assigned stops the activity from holding on to
            // the views. Any use of them after unbind meets null.
            personalAbilityActivity.commonTitles = null;
            personalAbilityActivity.personalHead = null;
            personalAbilityActivity.personalName = null;
            personalAbilityActivity.personalJob = null;
            personalAbilityActivity.personalExp = null;
            personalAbilityActivity.personalCurrentLevel = null;
            personalAbilityActivity.personalLevelProgress = null;
            personalAbilityActivity.personalCheckAll = null;
            personalAbilityActivity.personalFirstImage = null;
            personalAbilityActivity.personalSecondImage = null;
            personalAbilityActivity.personalThirdImage = null;
            personalAbilityActivity.personalFirstName = null;
            personalAbilityActivity.personalSecondName = null;
            personalAbilityActivity.personalThirdName = null;
            personalAbilityActivity.personalMonth = null;
            personalAbilityActivity.personalPoint = null;
            personalAbilityActivity.personalHeadFrame = null;
            personalAbilityActivity.personalRadarView = null;
            personalAbilityActivity.firstImageSelected = null;
            personalAbilityActivity.secondImageSelected = null;
            personalAbilityActivity.thirdImageSelected = null;
            personalAbilityActivity.managerLayout = null;
            personalAbilityActivity.tvWearShow1 = null;
            personalAbilityActivity.tvHonorShow1 = null;
            personalAbilityActivity.tvWearShow2 = null;
            personalAbilityActivity.tvHonorShow2 = null;
            personalAbilityActivity.tvWearShow3 = null;
            personalAbilityActivity.tvHonorShow3 = null;
            personalAbilityActivity.personalLevel = null;
            // The anonymous listeners capture the activity, so detaching them removes the last
            // links from these views back to it.
            this.viewPersonalHead.setOnClickListener(null);
            this.viewPersonalHead = null;
            this.viewPersonalCheckAll.setOnClickListener(null);
            this.viewPersonalCheckAll = null;
            this.viewPersonalMonth.setOnClickListener(null);
            this.viewPersonalMonth = null;
            this.viewClickArea.setOnClickListener(null);
            this.viewClickArea = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            return;
        }
        // Reached only when unbind runs a second time on the same binder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
