/*
 * Connects each view field of PetrelFollowInActivity to its view inside a root view, looked up by
 * id, and wires the back and submit views to the activity's onViewClicked.
 * DebouncingOnClickListener drops click repeats that come too fast. The constructors fill the
 * fields; unbind later clears them and removes the two click listeners. Like the activity, unbind
 * hands its body to TraceAspect's around advice.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PetrelFollowInActivity_ViewBinding implements Unbinder {

    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    public PetrelFollowInActivity_ViewBinding(PetrelFollowInActivity target) {
        // With no root given, the whole window's decor view is searched, which holds the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }


    public PetrelFollowInActivity_ViewBinding(final PetrelFollowInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method in its
        // message, so a layout without iv_back fails here and not at first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The raw view is kept so that unbind can remove its click listener later.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each click calls onViewClicked, which then runs through the activity's traced
                // wrapper.
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are looked up and cast in one step; a wrong widget type in
        // the layout makes this throw.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
        target.rbStateYes = Utils.findRequiredViewAsType(source, R.id.rb_state_yes, "field 'rbStateYes'", RadioButton.class);
        target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
        target.rgFollowState = Utils.findRequiredViewAsType(source, R.id.rg_follow_state, "field 'rgFollowState'", RadioGroup.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        target.lvFeedback = Utils.findRequiredViewAsType(source, R.id.lv_feedback, "field 'lvFeedback'", ListView.class);
        target.tvFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tvFeedbackTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Kept for the same reason as ivBackView, so unbind can detach this listener.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Non-null from construction until the first unbind; doUnbind uses null here to detect a
     * second call.
     */
    private PetrelFollowInActivity target;

    private View ivBackView;
    private View submitView;

    //----------------------------------------unbind----------------------------------------------------


    // The unbinding body runs through TraceAspect's around advice.
    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new UnbindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * target is cleared before anything else, so a second unbind throws IllegalStateException
     * instead of clearing the fields again.
     */
    final static void doUnbind(PetrelFollowInActivity_ViewBinding petrelFollowInActivity_viewBinding, JoinPoint joinPoint) {
        PetrelFollowInActivity petrelFollowInActivity = petrelFollowInActivity_viewBinding.target;
        if (petrelFollowInActivity == null) throw new IllegalStateException("Bindings already cleared.");
        petrelFollowInActivity_viewBinding.target = null;

        petrelFollowInActivity.ivBack = null;
        petrelFollowInActivity.mCommonTitle = null;
        petrelFollowInActivity.rbStateYes = null;
        petrelFollowInActivity.rbStateNo = null;
        petrelFollowInActivity.rgFollowState = null;
        petrelFollowInActivity.etMark = null;
        petrelFollowInActivity.lvFeedback = null;
        petrelFollowInActivity.tvFeedbackTitle = null;
        petrelFollowInActivity.tvSubmit = null;

        // Removing the listeners drops their reference to the activity held by the anonymous
        // DebouncingOnClickListener objects; the stored views are then nulled too.
        petrelFollowInActivity_viewBinding.ivBackView.setOnClickListener(null);
        petrelFollowInActivity_viewBinding.ivBackView = null;
        petrelFollowInActivity_viewBinding.submitView.setOnClickListener(null);
        petrelFollowInActivity_viewBinding.submitView = null;
    }

    /**
     * Lets any Throwable from the advice leave unbind without a throws clause; it always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PetrelFollowInActivity_ViewBinding.java", PetrelFollowInActivity_ViewBinding.class);
        // The only traced method here is unbind, a public void method with no parameters.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.petrelplan.PetrelFollowInActivity_ViewBinding", "", "", "", "void"), 68);
    }

    static {
        // Fills the descriptor when the class loads, before unbind can run.
        ajc$preClinit();
    }
}
