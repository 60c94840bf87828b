/*
 * Binds the views of WorkOrderFeedbackActivity's layout into that activity's fields through
 * ButterKnife's Utils, and later releases them. The two-argument constructor looks up each
 * required view by id under a root view, casts it, and stores it on the activity. For fifteen
 * clickable views it also keeps the view in this binding and attaches a DebouncingOnClickListener
 * that forwards to the activity's onViewClicked. unbind does not clear anything itself: it builds
 * an AspectJ join point from the static part made in the static initializer and passes a closure
 * over this binding and that join point to the aspect's around advice. clearBindings nulls every
 * bound field, detaches the listeners and throws once the target is already null.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.workorder.rental.FeedbackActivityViewBindingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Describes the execution of unbind for AspectJ. It is filled once by the static initializer
     * and shared by all instances, so it must be set before any unbind call builds a join point
     * from it.
     */
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * The bound activity. clearBindings sets it to null, and that null is the only marker it
     * checks to refuse a second clear.
     */
    private WorkOrderFeedbackActivity target;
    /**
     * This field and the fourteen below it hold each view that received a click listener, so the
     * clear step can detach the listener from that exact view even after the activity's fields are
     * nulled.
     */
    private View followUpView;
    private View followUpDateView;
    private View submitFeedbackView;
    private View complainByView;
    private View severityLevelView;
    private View ivImageFirstView;
    private View ivImageSecondView;
    private View ivImageThirdView;
    private View ivImageFourView;
    private View ivImageFiveView;
    private View imageFirstView;
    private View imageSecondView;
    private View imageThirdView;
    private View imageFourView;
    private View imageFiveView;

    static {
        // Runs once when the class loads, so unbindStaticPart is ready before the first instance
        // can be unbound.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The Factory is keyed to this source name and class; it is used only to build the static
        // part below.
        Factory factory = new Factory("WorkOrderFeedbackActivity_ViewBinding.java", WorkOrderFeedbackActivity_ViewBinding.class);
        // Records a method-execution join point whose signature is the public, no-argument, void
        // unbind method of this class. makeJP later combines it with the running instance.
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderFeedbackActivity_ViewBinding", "", "", "", "void"), 221);
    }

    public WorkOrderFeedbackActivity_ViewBinding(WorkOrderFeedbackActivity workOrderFeedbackActivity) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window. The activity's content must already be set, or the first required lookup
        // fails.
        this(workOrderFeedbackActivity, workOrderFeedbackActivity.getWindow().getDecorView());
    }

    /**
     * The root can be any view that contains all the listed ids. Each lookup is required, so one
     * missing id or wrong widget type stops binding with an exception, and fields set before that
     * point stay set.
     */
    public WorkOrderFeedbackActivity_ViewBinding(final WorkOrderFeedbackActivity workOrderFeedbackActivity, View view) {
        this.target = workOrderFeedbackActivity;
        // findRequiredViewAsType finds and casts in one step; the quoted text names the field only
        // so that a failure message points at it.
        workOrderFeedbackActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        workOrderFeedbackActivity.tvFollowUpContent = Utils.findRequiredViewAsType(view, R.id.tv_follow_up_content, "field 'tvFollowUpContent'", TextView.class);
        workOrderFeedbackActivity.tvFollowUpArrow = Utils.findRequiredViewAsType(view, R.id.tv_follow_up_arrow, "field 'tvFollowUpArrow'", ImageView.class);
        // Clickable views are found first as plain Views, because the same object is needed three
        // times: cast for the field, kept for unbind, and given the listener. The message names
        // both the field and onViewClicked.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_follow_up, "field 'rlFollowUp' and method 'onViewClicked'");
        // castView reuses the view found above instead of searching again, and fails with the id
        // and field name if the widget is not a RelativeLayout.
        workOrderFeedbackActivity.rlFollowUp = Utils.castView(findRequiredView, R.id.rl_follow_up, "field 'rlFollowUp'", RelativeLayout.class);
        // Keeping the raw view here lets the clear step detach the listener later, independent of
        // the activity field.
        this.followUpView = findRequiredView;
        // DebouncingOnClickListener drops further clicks until it re-enables, so a fast double tap
        // reaches onViewClicked once. The anonymous class captures the activity, which is why the
        // clear step removes it.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every clickable view forwards to this single handler and passes the clicked
                // view, so the handler must tell them apart by the view or its id.
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        workOrderFeedbackActivity.llKnowledgeHelp = Utils.findRequiredViewAsType(view, R.id.ll_knowledge_help, "field 'llKnowledgeHelp'", LinearLayout.class);
        workOrderFeedbackActivity.tvKnowledgeHelp = Utils.findRequiredViewAsType(view, R.id.tv_knowledge_help, "field 'tvKnowledgeHelp'", TextView.class);
        workOrderFeedbackActivity.tvFollowUpDate = Utils.findRequiredViewAsType(view, R.id.tv_follow_up_date, "field 'tvFollowUpDate'", TextView.class);
        workOrderFeedbackActivity.tvFollowDateArrow = Utils.findRequiredViewAsType(view, R.id.tv_follow_date_arrow, "field 'tvFollowDateArrow'", ImageView.class);
        // Same find, cast, keep and listen sequence as for the follow-up row, here for the
        // follow-up date row.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_follow_up_date, "field 'rlFollowUpDate' and method 'onViewClicked'");
        workOrderFeedbackActivity.rlFollowUpDate = Utils.castView(findRequiredView2, R.id.rl_follow_up_date, "field 'rlFollowUpDate'", RelativeLayout.class);
        this.followUpDateView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        workOrderFeedbackActivity.etFollowUpContent = Utils.findRequiredViewAsType(view, R.id.et_follow_up_content, "field 'etFollowUpContent'", EditText.class);
        // The submit control is bound as a TextView and handled by the same onViewClicked as the
        // other rows.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
        workOrderFeedbackActivity.tvSubmitFeedback = Utils.castView(findRequiredView3, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", TextView.class);
        this.submitFeedbackView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        workOrderFeedbackActivity.llAboutCredit = Utils.findRequiredViewAsType(view, R.id.ll_about_credit, "field 'llAboutCredit'", LinearLayout.class);
        // The complain-by and severity-level text views below follow the same clickable pattern.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_complain_by, "field 'tvComplainBy' and method 'onViewClicked'");
        workOrderFeedbackActivity.tvComplainBy = Utils.castView(findRequiredView4, R.id.tv_complain_by, "field 'tvComplainBy'", TextView.class);
        this.complainByView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_severity_level, "field 'tvSeverityLevel' and method 'onViewClicked'");
        workOrderFeedbackActivity.tvSeverityLevel = Utils.castView(findRequiredView5, R.id.tv_severity_level, "field 'tvSeverityLevel'", TextView.class);
        this.severityLevelView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        // A RadioGroup with no listener attached here. Any reaction to its checked state must be
        // wired elsewhere.
        workOrderFeedbackActivity.rgWhether = Utils.findRequiredViewAsType(view, R.id.rg_whether, "field 'rgWhether'", RadioGroup.class);
        // viewOne and viewTwo are stored as plain Views with no cast, so any View subclass at
        // these ids is accepted.
        workOrderFeedbackActivity.viewOne = Utils.findRequiredView(view, R.id.view_one_4, "field 'viewOne'");
        workOrderFeedbackActivity.viewTwo = Utils.findRequiredView(view, R.id.view_two_4, "field 'viewTwo'");
        workOrderFeedbackActivity.tvRentalPic = Utils.findRequiredViewAsType(view, R.id.tv_rental_pic, "field 'tvRentalPic'", TextView.class);
        // The five ivImage views, from first to five, each become a clickable ImageView with its
        // own kept reference and listener, all routed to onViewClicked.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_image_first, "field 'ivImageFirst' and method 'onViewClicked'");
        workOrderFeedbackActivity.ivImageFirst = Utils.castView(findRequiredView6, R.id.iv_image_first, "field 'ivImageFirst'", ImageView.class);
        this.ivImageFirstView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.iv_image_second, "field 'ivImageSecond' and method 'onViewClicked'");
        workOrderFeedbackActivity.ivImageSecond = Utils.castView(findRequiredView7, R.id.iv_image_second, "field 'ivImageSecond'", ImageView.class);
        this.ivImageSecondView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.iv_image_third, "field 'ivImageThird' and method 'onViewClicked'");
        workOrderFeedbackActivity.ivImageThird = Utils.castView(findRequiredView8, R.id.iv_image_third, "field 'ivImageThird'", ImageView.class);
        this.ivImageThirdView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.iv_image_four, "field 'ivImageFour' and method 'onViewClicked'");
        workOrderFeedbackActivity.ivImageFour = Utils.castView(findRequiredView9, R.id.iv_image_four, "field 'ivImageFour'", ImageView.class);
        this.ivImageFourView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_image_five, "field 'ivImageFive' and method 'onViewClicked'");
        workOrderFeedbackActivity.ivImageFive = Utils.castView(findRequiredView10, R.id.iv_image_five, "field 'ivImageFive'", ImageView.class);
        this.ivImageFiveView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        // Despite its prefix, this field is typed HorizontalScrollView, so the layout must place
        // that widget at this id or the cast fails.
        workOrderFeedbackActivity.llRentalPic = Utils.findRequiredViewAsType(view, R.id.ll_rental_pic, "field 'llRentalPic'", HorizontalScrollView.class);
        // A second set of five clickable ImageViews, image first to image five, bound the same way
        // as the ivImage set.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.image_first, "field 'imageFirst' and method 'onViewClicked'");
        workOrderFeedbackActivity.imageFirst = Utils.castView(findRequiredView11, R.id.image_first, "field 'imageFirst'", ImageView.class);
        this.imageFirstView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.image_second, "field 'imageSecond' and method 'onViewClicked'");
        workOrderFeedbackActivity.imageSecond = Utils.castView(findRequiredView12, R.id.image_second, "field 'imageSecond'", ImageView.class);
        this.imageSecondView = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView13 = Utils.findRequiredView(view, R.id.image_third, "field 'imageThird' and method 'onViewClicked'");
        workOrderFeedbackActivity.imageThird = Utils.castView(findRequiredView13, R.id.image_third, "field 'imageThird'", ImageView.class);
        this.imageThirdView = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView14 = Utils.findRequiredView(view, R.id.image_four, "field 'imageFour' and method 'onViewClicked'");
        workOrderFeedbackActivity.imageFour = Utils.castView(findRequiredView14, R.id.image_four, "field 'imageFour'", ImageView.class);
        this.imageFourView = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        View findRequiredView15 = Utils.findRequiredView(view, R.id.image_five, "field 'imageFive' and method 'onViewClicked'");
        workOrderFeedbackActivity.imageFive = Utils.castView(findRequiredView15, R.id.image_five, "field 'imageFive'", ImageView.class);
        this.imageFiveView = findRequiredView15;
        findRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                workOrderFeedbackActivity.onViewClicked(view2);
            }
        });
        // The last lookup. Since each earlier one is required, reaching this line means every
        // field and listener above was bound.
        workOrderFeedbackActivity.llUploadPic = Utils.findRequiredViewAsType(view, R.id.ll_upload_pic, "field 'llUploadPic'", LinearLayout.class);
    }

    /**
     * Takes the binding and a join point, the same two values unbind packs into closureState. The
     * join point is not read here. It clears the activity's fields first and then the views kept
     * in this binding.
     */
    static final void clearBindings(WorkOrderFeedbackActivity_ViewBinding workOrderFeedbackActivity_ViewBinding, JoinPoint joinPoint) {
        WorkOrderFeedbackActivity workOrderFeedbackActivity = workOrderFeedbackActivity_ViewBinding.target;
        // A null target means this binding was already cleared. Example: the first clear sets
        // target to null, so a second clear skips this block and throws IllegalStateException.
        if (workOrderFeedbackActivity != null) {
            // The target is nulled before the fields, so the already-cleared check holds even if a
            // later step in this block throws.
            workOrderFeedbackActivity_ViewBinding.target = null;
            // Nulling the fields lets the activity drop its references to the view tree. Any code
            // that touches these fields after unbinding will get a NullPointerException.
            workOrderFeedbackActivity.mCommonTitle = null;
            workOrderFeedbackActivity.tvFollowUpContent = null;
            workOrderFeedbackActivity.tvFollowUpArrow = null;
            workOrderFeedbackActivity.rlFollowUp = null;
            workOrderFeedbackActivity.llKnowledgeHelp = null;
            workOrderFeedbackActivity.tvKnowledgeHelp = null;
            workOrderFeedbackActivity.tvFollowUpDate = null;
            workOrderFeedbackActivity.tvFollowDateArrow = null;
            workOrderFeedbackActivity.rlFollowUpDate = null;
            workOrderFeedbackActivity.etFollowUpContent = null;
            workOrderFeedbackActivity.tvSubmitFeedback = null;
            workOrderFeedbackActivity.llAboutCredit = null;
            workOrderFeedbackActivity.tvComplainBy = null;
            workOrderFeedbackActivity.tvSeverityLevel = null;
            workOrderFeedbackActivity.rgWhether = null;
            workOrderFeedbackActivity.viewOne = null;
            workOrderFeedbackActivity.viewTwo = null;
            workOrderFeedbackActivity.tvRentalPic = null;
            workOrderFeedbackActivity.ivImageFirst = null;
            workOrderFeedbackActivity.ivImageSecond = null;
            workOrderFeedbackActivity.ivImageThird = null;
            workOrderFeedbackActivity.ivImageFour = null;
            workOrderFeedbackActivity.ivImageFive = null;
            workOrderFeedbackActivity.llRentalPic = null;
            workOrderFeedbackActivity.imageFirst = null;
            workOrderFeedbackActivity.imageSecond = null;
            workOrderFeedbackActivity.imageThird = null;
            workOrderFeedbackActivity.imageFour = null;
            workOrderFeedbackActivity.imageFive = null;
            workOrderFeedbackActivity.llUploadPic = null;
            // Each kept view has its listener removed before the reference is dropped. The
            // listener captures the activity, so a view that outlives this binding no longer keeps
            // the activity reachable or calls into it.
            workOrderFeedbackActivity_ViewBinding.followUpView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.followUpView = null;
            workOrderFeedbackActivity_ViewBinding.followUpDateView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.followUpDateView = null;
            workOrderFeedbackActivity_ViewBinding.submitFeedbackView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.submitFeedbackView = null;
            workOrderFeedbackActivity_ViewBinding.complainByView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.complainByView = null;
            workOrderFeedbackActivity_ViewBinding.severityLevelView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.severityLevelView = null;
            workOrderFeedbackActivity_ViewBinding.ivImageFirstView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.ivImageFirstView = null;
            workOrderFeedbackActivity_ViewBinding.ivImageSecondView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.ivImageSecondView = null;
            workOrderFeedbackActivity_ViewBinding.ivImageThirdView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.ivImageThirdView = null;
            workOrderFeedbackActivity_ViewBinding.ivImageFourView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.ivImageFourView = null;
            workOrderFeedbackActivity_ViewBinding.ivImageFiveView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.ivImageFiveView = null;
            workOrderFeedbackActivity_ViewBinding.imageFirstView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.imageFirstView = null;
            workOrderFeedbackActivity_ViewBinding.imageSecondView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.imageSecondView = null;
            workOrderFeedbackActivity_ViewBinding.imageThirdView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.imageThirdView = null;
            workOrderFeedbackActivity_ViewBinding.imageFourView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.imageFourView = null;
            workOrderFeedbackActivity_ViewBinding.imageFiveView.setOnClickListener(null);
            workOrderFeedbackActivity_ViewBinding.imageFiveView = null;
            // Returns only after all thirty activity fields and all fifteen kept views have been
            // cleared.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing runs through the aspect's around advice.
    @Override
    public void unbind() {
        // Any failure from the join point setup or the advice is caught here and passed on by
        // sneakyThrow.
        try {
            // Builds the runtime join point from the shared static part, with this binding as both
            // the executing object and the target.
            JoinPoint makeJP = Factory.makeJP(unbindStaticPart, this, this);
            // aspectOf returns the aspect's shared instance, which supplies the around advice used
            // below.
            com.zaldevex.TraceAspect feedbackActivityViewBindingAspect = com.zaldevex.TraceAspect.aspectOf();
            // The closure's state is the binding and its join point, in that order, which matches
            // the parameters of clearBindings.
            Object[] closureState = {this, makeJP};
            // The closure is linked to the join point before the advice receives it. Whether the
            // clear runs, and when, depends on that advice.
            feedbackActivityViewBindingAspect.around(new FeedbackActivityViewBindingAspect(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original Throwable as it is, including checked ones, while unbind keeps
            // the Unbinder signature with no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception leaves unchanged and unchecked. The
        // method never returns normally, and its RuntimeException return type only lets callers
        // write it after throw.
        throw (T) thrown;
    }
}
