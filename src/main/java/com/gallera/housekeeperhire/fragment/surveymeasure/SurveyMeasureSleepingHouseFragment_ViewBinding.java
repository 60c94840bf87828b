/*
 * Connects the sleeping-house survey fragment to its inflated layout. The constructor looks up
 * each required view by id in the root view, stores it in the fragment's fields, and hooks twenty
 * views to the fragment's single onViewClicked handler through debouncing listeners. The base
 * binding is built first from the same root. unbind reverses the work: it nulls the fragment's
 * view fields, detaches every listener held in this class's own fields, and only then lets the
 * base binding release its part. Each instance supports one bind and one unbind, and a second
 * unbind throws.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Extends the base binding rather than implementing Unbinder directly, so one unbind call on this
 * object clears both the subclass views and, through super.unbind, the base-class ones.
 */
public class SurveyMeasureSleepingHouseFragment_ViewBinding extends BaseSurveyMeasureFragment_ViewBinding {
    /**
     * Typed to the subclass so the subclass-only fields can be reached. A null value after unbind
     * marks the binding as cleared.
     */
    private SurveyMeasureSleepingHouseFragment target;
    /**
     * Each of these views both feeds a fragment field and carries a click listener. This extra
     * reference lets unbind remove the listener after the fragment's field has already been
     * nulled.
     */
    private View viewTitleArea;
    private View viewChaoxiang;
    private View viewToward;
    private View viewLighting;
    private View viewLight;
    private View viewYttype;
    private View viewBalconyType;
    private View viewYouhua;
    private View viewLinjie;
    private View viewZhedang;
    private View viewArea;
    private View viewRecompute;
    private View viewRetry;
    private View viewAreaYt;
    private View viewRecomputeYt;
    private View viewRetryYt;
    // views bound only for their click handler
    private View firstClickOnlyView;
    /**
     * Numbered by the order in which they are bound, not by their id suffixes: the first holds
     * on_view_clicked_12, the second _10, the third _13 and the fourth _11.
     */
    private View secondClickOnlyView;
    private View thirdClickOnlyView;
    private View fourthClickOnlyView;

    /**
     * Precondition: view must be the root that contains every id looked up below. Any missing id,
     * or a view whose class does not match the requested type, makes the lookup throw during
     * construction, leaving the fields assigned before it in place on the fragment.
     */
    public SurveyMeasureSleepingHouseFragment_ViewBinding(final SurveyMeasureSleepingHouseFragment surveyMeasureSleepingHouseFragment, View view) {
        // Java requires the super call first, so the base binding processes the same root view
        // before any subclass field here is assigned.
        super(surveyMeasureSleepingHouseFragment, view);
        // Stored so unbind can detect a repeated call and can find the fragment whose fields it
        // must clear.
        this.target = surveyMeasureSleepingHouseFragment;
        surveyMeasureSleepingHouseFragment.mRlTitleArea = Utils.findRequiredViewAsType(view, R.id.rl_title_area, "field 'mRlTitleArea'", RelativeLayout.class);
        // Clickable views are found first as a plain View and then cast, so one lookup serves both
        // the field assignment and the listener registration. The description string names both
        // uses, so a failure message points at the field and at the method.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_title_area, "field 'mTvTitleArea' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvTitleArea = Utils.castView(viewFindRequiredView, R.id.tv_title_area, "field 'mTvTitleArea'", TextView.class);
        this.viewTitleArea = viewFindRequiredView;
        // The anonymous listener captures the fragment, which is why the constructor parameter is
        // final, so the view keeps the fragment reachable until unbind removes the listener.
        // DebouncingOnClickListener collapses rapid repeated taps before forwarding to doClick.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is passed through unchanged, so onViewClicked must tell its
                // twenty sources apart by id; for example, a tap on tv_title_area arrives with
                // getId() equal to R.id.tv_title_area.
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // Non-clickable views use findRequiredViewAsType, which finds and casts in one step. No
        // extra reference is kept here because they have no listener to remove later.
        surveyMeasureSleepingHouseFragment.mEtAreaBuild = Utils.findRequiredViewAsType(view, R.id.et_area_build, "field 'mEtAreaBuild'", EditText.class);
        surveyMeasureSleepingHouseFragment.mTvTipArea = Utils.findRequiredViewAsType(view, R.id.tv_tip_area, "field 'mTvTipArea'", TextView.class);
        surveyMeasureSleepingHouseFragment.mRlChaoxiang = Utils.findRequiredViewAsType(view, R.id.rl_chaoxiang, "field 'mRlChaoxiang'", RelativeLayout.class);
        // Same pattern as tv_title_area: find, cast into the fragment field, remember the view
        // here, then attach the listener. The order of these blocks only decides which lookup
        // fails first on a layout that lacks several ids.
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_chaoxiang, "field 'mTvChaoxiang' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvChaoxiang = Utils.castView(viewFindRequiredView2, R.id.tv_chaoxiang, "field 'mTvChaoxiang'", TextView.class);
        this.viewChaoxiang = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.tv_toward, "field 'mTvToward' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvToward = Utils.castView(viewFindRequiredView3, R.id.tv_toward, "field 'mTvToward'", TextView.class);
        this.viewToward = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // The rl_ containers are bound as fields only and get no listener, so a tap on the
        // container itself does not reach onViewClicked unless the fragment wires it up.
        surveyMeasureSleepingHouseFragment.mRlLighting = Utils.findRequiredViewAsType(view, R.id.rl_lighting, "field 'mRlLighting'", RelativeLayout.class);
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.tv_lighting, "field 'mTvLighting' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvLighting = Utils.castView(viewFindRequiredView4, R.id.tv_lighting, "field 'mTvLighting'", TextView.class);
        this.viewLighting = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // tv_light gets its own listener instance, separate from tv_lighting's, and each is
        // released through its own field in unbind.
        View viewFindRequiredView5 = Utils.findRequiredView(view, R.id.tv_light, "field 'mTvLight' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvLight = Utils.castView(viewFindRequiredView5, R.id.tv_light, "field 'mTvLight'", TextView.class);
        this.viewLight = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // rl_yttype and tv_yttype follow the same split as the rows above: the container goes to a
        // field, and only the text view is clickable.
        surveyMeasureSleepingHouseFragment.mRlYttype = Utils.findRequiredViewAsType(view, R.id.rl_yttype, "field 'mRlYttype'", RelativeLayout.class);
        View viewFindRequiredView6 = Utils.findRequiredView(view, R.id.tv_yttype, "field 'mTvYttype' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvYttype = Utils.castView(viewFindRequiredView6, R.id.tv_yttype, "field 'mTvYttype'", TextView.class);
        this.viewYttype = viewFindRequiredView6;
        viewFindRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // Both et_area_build and et_area_yt are bound as EditText fields only. No text listener is
        // attached here, so any reaction to typed input must be set up by the fragment.
        surveyMeasureSleepingHouseFragment.mEtAreaYt = Utils.findRequiredViewAsType(view, R.id.et_area_yt, "field 'mEtAreaYt'", EditText.class);
        surveyMeasureSleepingHouseFragment.mTvTipYt = Utils.findRequiredViewAsType(view, R.id.tv_tip_yt, "field 'mTvTipYt'", TextView.class);
        // tv_balcony_type has no rl_ container bound beside it, unlike the neighbouring rows, so
        // only the text view and its listener are tracked.
        View viewFindRequiredView7 = Utils.findRequiredView(view, R.id.tv_balcony_type, "field 'mTvBalconyType' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvBalconyType = Utils.castView(viewFindRequiredView7, R.id.tv_balcony_type, "field 'mTvBalconyType'", TextView.class);
        this.viewBalconyType = viewFindRequiredView7;
        viewFindRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // The youhua, linjie and zhedang groups each bind a container, a clickable text view and a
        // RecyclerView in that order.
        surveyMeasureSleepingHouseFragment.mRlYouhua = Utils.findRequiredViewAsType(view, R.id.rl_youhua, "field 'mRlYouhua'", RelativeLayout.class);
        View viewFindRequiredView8 = Utils.findRequiredView(view, R.id.tv_youhua, "field 'mTvYouhua' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvYouhua = Utils.castView(viewFindRequiredView8, R.id.tv_youhua, "field 'mTvYouhua'", TextView.class);
        this.viewYouhua = viewFindRequiredView8;
        viewFindRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // RecyclerViews are bound without an adapter or layout manager. unbind only nulls the
        // fields and does not touch whatever the fragment attached to them.
        surveyMeasureSleepingHouseFragment.mRvYouhua = Utils.findRequiredViewAsType(view, R.id.rv_youhua, "field 'mRvYouhua'", RecyclerView.class);
        surveyMeasureSleepingHouseFragment.mRlLnjie = Utils.findRequiredViewAsType(view, R.id.rl_lnjie, "field 'mRlLnjie'", RelativeLayout.class);
        View viewFindRequiredView9 = Utils.findRequiredView(view, R.id.tv_linjie, "field 'mTvLinjie' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvLinjie = Utils.castView(viewFindRequiredView9, R.id.tv_linjie, "field 'mTvLinjie'", TextView.class);
        this.viewLinjie = viewFindRequiredView9;
        viewFindRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // rv_linjie sits between the linjie text view and the zhedang group, so a missing
        // rv_linjie id aborts binding before any zhedang field is set.
        surveyMeasureSleepingHouseFragment.mRvLinjie = Utils.findRequiredViewAsType(view, R.id.rv_linjie, "field 'mRvLinjie'", RecyclerView.class);
        surveyMeasureSleepingHouseFragment.mRlZhedang = Utils.findRequiredViewAsType(view, R.id.rl_zhedang, "field 'mRlZhedang'", RelativeLayout.class);
        View viewFindRequiredView10 = Utils.findRequiredView(view, R.id.tv_zhedang, "field 'mTvZhedang' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvZhedang = Utils.castView(viewFindRequiredView10, R.id.tv_zhedang, "field 'mTvZhedang'", TextView.class);
        this.viewZhedang = viewFindRequiredView10;
        viewFindRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        surveyMeasureSleepingHouseFragment.mRvZhedang = Utils.findRequiredViewAsType(view, R.id.rv_zhedang, "field 'mRvZhedang'", RecyclerView.class);
        // The area, toward and yttype error indicators come as text-and-icon pairs. This class
        // only binds them; visibility and content are left to the fragment.
        surveyMeasureSleepingHouseFragment.mTvAreaError = Utils.findRequiredViewAsType(view, R.id.tv_area_error, "field 'mTvAreaError'", TextView.class);
        surveyMeasureSleepingHouseFragment.mIvAreaError = Utils.findRequiredViewAsType(view, R.id.iv_area_error, "field 'mIvAreaError'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mTvTowardError = Utils.findRequiredViewAsType(view, R.id.tv_toward_error, "field 'mTvTowardError'", TextView.class);
        surveyMeasureSleepingHouseFragment.mIvTowardError = Utils.findRequiredViewAsType(view, R.id.iv_toward_error, "field 'mIvTowardError'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mTvYttypeError = Utils.findRequiredViewAsType(view, R.id.tv_yttype_error, "field 'mTvYttypeError'", TextView.class);
        surveyMeasureSleepingHouseFragment.mIvYttypeError = Utils.findRequiredViewAsType(view, R.id.iv_yttype_error, "field 'mIvYttypeError'", ImageView.class);
        // ll_area and ll_area_auto are both bound regardless of which one the fragment later
        // shows, so both ids must exist in the layout.
        surveyMeasureSleepingHouseFragment.mLlArea = Utils.findRequiredViewAsType(view, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        surveyMeasureSleepingHouseFragment.mLlAreaAuto = Utils.findRequiredViewAsType(view, R.id.ll_area_auto, "field 'mLlAreaAuto'", LinearLayout.class);
        // Single and multi variants each come as a text view and an image view, bound as plain
        // fields without listeners.
        surveyMeasureSleepingHouseFragment.mTvAutoSingle = Utils.findRequiredViewAsType(view, R.id.tv_auto_single, "field 'mTvAutoSingle'", TextView.class);
        surveyMeasureSleepingHouseFragment.mIvAutoSingle = Utils.findRequiredViewAsType(view, R.id.iv_auto_single, "field 'mIvAutoSingle'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mIvMultiAuto = Utils.findRequiredViewAsType(view, R.id.iv_multi_auto, "field 'mIvMultiAuto'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mTvAutoMulti = Utils.findRequiredViewAsType(view, R.id.tv_auto_multi, "field 'mTvAutoMulti'", TextView.class);
        surveyMeasureSleepingHouseFragment.mLlDataArea = Utils.findRequiredViewAsType(view, R.id.ll_data_area, "field 'mLlDataArea'", LinearLayout.class);
        // The width and height text views inside ll_data_area are display-only here, with no
        // listener and no click routing.
        surveyMeasureSleepingHouseFragment.mTvWidthArea = Utils.findRequiredViewAsType(view, R.id.tv_width_area, "field 'mTvWidthArea'", TextView.class);
        surveyMeasureSleepingHouseFragment.mTvHeightArea = Utils.findRequiredViewAsType(view, R.id.tv_height_area, "field 'mTvHeightArea'", TextView.class);
        // view_area is a plain View, so no castView is needed: the looked-up view goes to the
        // fragment field and to viewArea as is.
        View viewFindRequiredView11 = Utils.findRequiredView(view, R.id.view_area, "field 'mViewArea' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mViewArea = viewFindRequiredView11;
        this.viewArea = viewFindRequiredView11;
        viewFindRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // tv_recompute and tv_retry reach the same onViewClicked as view_area, so the fragment
        // tells area, recompute and retry apart only by id.
        View viewFindRequiredView12 = Utils.findRequiredView(view, R.id.tv_recompute, "field 'mTvRecompute' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvRecompute = Utils.castView(viewFindRequiredView12, R.id.tv_recompute, "field 'mTvRecompute'", TextView.class);
        this.viewRecompute = viewFindRequiredView12;
        viewFindRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        View viewFindRequiredView13 = Utils.findRequiredView(view, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvRetry = Utils.castView(viewFindRequiredView13, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
        this.viewRetry = viewFindRequiredView13;
        viewFindRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // The _yt blocks mirror the area layout one for one: ll_area_auto_yt, the single and multi
        // text-icon pairs, ll_data_area_yt with its width and height views, ll_area_yt, and the
        // clickable view_area_yt, tv_recompute_yt and tv_retry_yt.
        surveyMeasureSleepingHouseFragment.mLlAreaAutoYt = Utils.findRequiredViewAsType(view, R.id.ll_area_auto_yt, "field 'mLlAreaAutoYt'", LinearLayout.class);
        surveyMeasureSleepingHouseFragment.mTvAutoSingleYt = Utils.findRequiredViewAsType(view, R.id.tv_auto_single_yt, "field 'mTvAutoSingleYt'", TextView.class);
        surveyMeasureSleepingHouseFragment.mIvAutoSingleYt = Utils.findRequiredViewAsType(view, R.id.iv_auto_single_yt, "field 'mIvAutoSingleYt'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mIvMultiAutoYt = Utils.findRequiredViewAsType(view, R.id.iv_multi_auto_yt, "field 'mIvMultiAutoYt'", ImageView.class);
        surveyMeasureSleepingHouseFragment.mTvAutoMultiYt = Utils.findRequiredViewAsType(view, R.id.tv_auto_multi_yt, "field 'mTvAutoMultiYt'", TextView.class);
        surveyMeasureSleepingHouseFragment.mLlDataAreaYt = Utils.findRequiredViewAsType(view, R.id.ll_data_area_yt, "field 'mLlDataAreaYt'", LinearLayout.class);
        surveyMeasureSleepingHouseFragment.mTvWidthAreaYt = Utils.findRequiredViewAsType(view, R.id.tv_width_area_yt, "field 'mTvWidthAreaYt'", TextView.class);
        surveyMeasureSleepingHouseFragment.mTvHeightAreaYt = Utils.findRequiredViewAsType(view, R.id.tv_height_area_yt, "field 'mTvHeightAreaYt'", TextView.class);
        surveyMeasureSleepingHouseFragment.mLlAreaYt = Utils.findRequiredViewAsType(view, R.id.ll_area_yt, "field 'mLlAreaYt'", LinearLayout.class);
        // Same plain-View case as view_area: assigned directly with no cast.
        View viewFindRequiredView14 = Utils.findRequiredView(view, R.id.view_area_yt, "field 'mViewAreaYt' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mViewAreaYt = viewFindRequiredView14;
        this.viewAreaYt = viewFindRequiredView14;
        viewFindRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        View viewFindRequiredView15 = Utils.findRequiredView(view, R.id.tv_recompute_yt, "field 'mTvRecomputeYt' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvRecomputeYt = Utils.castView(viewFindRequiredView15, R.id.tv_recompute_yt, "field 'mTvRecomputeYt'", TextView.class);
        this.viewRecomputeYt = viewFindRequiredView15;
        viewFindRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // tv_retry_yt is the last view that feeds a fragment field; everything after it is bound
        // for clicks only.
        View viewFindRequiredView16 = Utils.findRequiredView(view, R.id.tv_retry_yt, "field 'mTvRetryYt' and method 'onViewClicked'");
        surveyMeasureSleepingHouseFragment.mTvRetryYt = Utils.castView(viewFindRequiredView16, R.id.tv_retry_yt, "field 'mTvRetryYt'", TextView.class);
        this.viewRetryYt = viewFindRequiredView16;
        viewFindRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // Method-only binding: no fragment field receives this view, so firstClickOnlyView is the
        // only reference through which unbind can remove its listener. The description string
        // therefore names just the method.
        View viewFindRequiredView17 = Utils.findRequiredView(view, R.id.on_view_clicked_12, "method 'onViewClicked'");
        this.firstClickOnlyView = viewFindRequiredView17;
        viewFindRequiredView17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        View viewFindRequiredView18 = Utils.findRequiredView(view, R.id.on_view_clicked_10, "method 'onViewClicked'");
        this.secondClickOnlyView = viewFindRequiredView18;
        viewFindRequiredView18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // Bound third although its id suffix is 13; the id, not this position, is what
        // onViewClicked sees.
        View viewFindRequiredView19 = Utils.findRequiredView(view, R.id.on_view_clicked_13, "method 'onViewClicked'");
        this.thirdClickOnlyView = viewFindRequiredView19;
        viewFindRequiredView19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
        // Last lookup in the constructor. If any lookup throws, this object is never returned, so
        // no unbind exists to clear the fields and listeners already set.
        View viewFindRequiredView20 = Utils.findRequiredView(view, R.id.on_view_clicked_11, "method 'onViewClicked'");
        this.fourthClickOnlyView = viewFindRequiredView20;
        viewFindRequiredView20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                surveyMeasureSleepingHouseFragment.onViewClicked(view2);
            }
        });
    }

    /**
     * Precondition: called once, after the constructor has finished. Steps run in a fixed order:
     * guard, clear target, null the fragment fields, detach the listeners, then super.unbind.
     */
    @Override
    public void unbind() {
        SurveyMeasureSleepingHouseFragment surveyMeasureSleepingHouseFragment = this.target;
        // A second call finds target null and throws before touching anything, so super.unbind is
        // not reached either.
        if (surveyMeasureSleepingHouseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so if a later step throws, a retry fails at the guard instead of
        // repeating half-finished work.
        this.target = null;
        // Nulls all fifty-four fragment fields assigned in the constructor, in the same order, so
        // the fragment no longer references the view hierarchy.
        surveyMeasureSleepingHouseFragment.mRlTitleArea = null;
        surveyMeasureSleepingHouseFragment.mTvTitleArea = null;
        surveyMeasureSleepingHouseFragment.mEtAreaBuild = null;
        surveyMeasureSleepingHouseFragment.mTvTipArea = null;
        surveyMeasureSleepingHouseFragment.mRlChaoxiang = null;
        surveyMeasureSleepingHouseFragment.mTvChaoxiang = null;
        surveyMeasureSleepingHouseFragment.mTvToward = null;
        surveyMeasureSleepingHouseFragment.mRlLighting = null;
        surveyMeasureSleepingHouseFragment.mTvLighting = null;
        surveyMeasureSleepingHouseFragment.mTvLight = null;
        surveyMeasureSleepingHouseFragment.mRlYttype = null;
        surveyMeasureSleepingHouseFragment.mTvYttype = null;
        surveyMeasureSleepingHouseFragment.mEtAreaYt = null;
        surveyMeasureSleepingHouseFragment.mTvTipYt = null;
        surveyMeasureSleepingHouseFragment.mTvBalconyType = null;
        surveyMeasureSleepingHouseFragment.mRlYouhua = null;
        surveyMeasureSleepingHouseFragment.mTvYouhua = null;
        surveyMeasureSleepingHouseFragment.mRvYouhua = null;
        surveyMeasureSleepingHouseFragment.mRlLnjie = null;
        surveyMeasureSleepingHouseFragment.mTvLinjie = null;
        surveyMeasureSleepingHouseFragment.mRvLinjie = null;
        surveyMeasureSleepingHouseFragment.mRlZhedang = null;
        surveyMeasureSleepingHouseFragment.mTvZhedang = null;
        surveyMeasureSleepingHouseFragment.mRvZhedang = null;
        surveyMeasureSleepingHouseFragment.mTvAreaError = null;
        surveyMeasureSleepingHouseFragment.mIvAreaError = null;
        surveyMeasureSleepingHouseFragment.mTvTowardError = null;
        surveyMeasureSleepingHouseFragment.mIvTowardError = null;
        surveyMeasureSleepingHouseFragment.mTvYttypeError = null;
        surveyMeasureSleepingHouseFragment.mIvYttypeError = null;
        surveyMeasureSleepingHouseFragment.mLlArea = null;
        surveyMeasureSleepingHouseFragment.mLlAreaAuto = null;
        surveyMeasureSleepingHouseFragment.mTvAutoSingle = null;
        surveyMeasureSleepingHouseFragment.mIvAutoSingle = null;
        surveyMeasureSleepingHouseFragment.mIvMultiAuto = null;
        surveyMeasureSleepingHouseFragment.mTvAutoMulti = null;
        surveyMeasureSleepingHouseFragment.mLlDataArea = null;
        surveyMeasureSleepingHouseFragment.mTvWidthArea = null;
        surveyMeasureSleepingHouseFragment.mTvHeightArea = null;
        surveyMeasureSleepingHouseFragment.mViewArea = null;
        surveyMeasureSleepingHouseFragment.mTvRecompute = null;
        surveyMeasureSleepingHouseFragment.mTvRetry = null;
        surveyMeasureSleepingHouseFragment.mLlAreaAutoYt = null;
        surveyMeasureSleepingHouseFragment.mTvAutoSingleYt = null;
        surveyMeasureSleepingHouseFragment.mIvAutoSingleYt = null;
        surveyMeasureSleepingHouseFragment.mIvMultiAutoYt = null;
        surveyMeasureSleepingHouseFragment.mTvAutoMultiYt = null;
        surveyMeasureSleepingHouseFragment.mLlDataAreaYt = null;
        surveyMeasureSleepingHouseFragment.mTvWidthAreaYt = null;
        surveyMeasureSleepingHouseFragment.mTvHeightAreaYt = null;
        surveyMeasureSleepingHouseFragment.mLlAreaYt = null;
        surveyMeasureSleepingHouseFragment.mViewAreaYt = null;
        surveyMeasureSleepingHouseFragment.mTvRecomputeYt = null;
        surveyMeasureSleepingHouseFragment.mTvRetryYt = null;
        // Listeners are removed through this class's own references because the fragment fields
        // above are already null, and the four click-only views have no fragment field at all.
        // Without this step each view would keep the fragment reachable through its captured
        // listener.
        this.viewTitleArea.setOnClickListener(null);
        this.viewTitleArea = null;
        this.viewChaoxiang.setOnClickListener(null);
        this.viewChaoxiang = null;
        this.viewToward.setOnClickListener(null);
        this.viewToward = null;
        this.viewLighting.setOnClickListener(null);
        this.viewLighting = null;
        this.viewLight.setOnClickListener(null);
        this.viewLight = null;
        this.viewYttype.setOnClickListener(null);
        this.viewYttype = null;
        this.viewBalconyType.setOnClickListener(null);
        this.viewBalconyType = null;
        this.viewYouhua.setOnClickListener(null);
        this.viewYouhua = null;
        this.viewLinjie.setOnClickListener(null);
        this.viewLinjie = null;
        this.viewZhedang.setOnClickListener(null);
        this.viewZhedang = null;
        this.viewArea.setOnClickListener(null);
        this.viewArea = null;
        this.viewRecompute.setOnClickListener(null);
        this.viewRecompute = null;
        this.viewRetry.setOnClickListener(null);
        this.viewRetry = null;
        this.viewAreaYt.setOnClickListener(null);
        this.viewAreaYt = null;
        this.viewRecomputeYt.setOnClickListener(null);
        this.viewRecomputeYt = null;
        this.viewRetryYt.setOnClickListener(null);
        this.viewRetryYt = null;
        // The click-only views are released last, in binding order, covering the four ids that
        // have no fragment field.
        this.firstClickOnlyView.setOnClickListener(null);
        this.firstClickOnlyView = null;
        this.secondClickOnlyView.setOnClickListener(null);
        this.secondClickOnlyView = null;
        this.thirdClickOnlyView.setOnClickListener(null);
        this.thirdClickOnlyView = null;
        this.fourthClickOnlyView.setOnClickListener(null);
        this.fourthClickOnlyView = null;
        // Runs last so the base binding releases its views only after the subclass has finished.
        // Because the guard above throws on a repeat call, this path never calls the base unbind
        // twice.
        super.unbind();
    }
}
