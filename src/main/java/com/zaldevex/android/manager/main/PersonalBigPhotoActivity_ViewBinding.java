/*
 * Binds PersonalBigPhotoActivity's photo view and click handler, and releases them again. The
 * constructor finds the required iv_personal_photo view and stores it in the activity. It also
 * keeps its own reference so the listener can be removed later, and a tap calls onViewClicked.
 * unbind() goes through TraceAspect's around advice. unbindViews then clears the activity field,
 * the listener and target, and throws if called again.
 */
package com.zaldevex.android.manager.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalBigPhotoActivity_ViewBinding implements Unbinder {
    private PersonalBigPhotoActivity target;
    private View viewPersonalPhoto;

    /**
     * Looks up views from the window's decor view, so the activity's content must already be set.
     */
    public PersonalBigPhotoActivity_ViewBinding(PersonalBigPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalBigPhotoActivity_ViewBinding(final PersonalBigPhotoActivity target, View source) {
        this.target = target;

        // If iv_personal_photo is missing, or is not an ImageView, construction throws here,
        // naming the field and method in the message.
        View view = Utils.findRequiredView(source, R.id.iv_personal_photo, "field 'ivPersonalPhoto' and method 'onViewClicked'");
        target.ivPersonalPhoto = Utils.castView(view, R.id.iv_personal_photo, "field 'ivPersonalPhoto'", ImageView.class);
        viewPersonalPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, which the activity itself routes through
                // the aspect before finishing.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Hands the clearing to TraceAspect's around advice through a closure holding this binding
        // and the runtime join point, the two values unbindViews takes.
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceeding = new PersonalBigPhotoBindingClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void unbindViews(PersonalBigPhotoActivity_ViewBinding binding, JoinPoint joinPoint) {
        PersonalBigPhotoActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before anything else, so a repeated unbind fails at the null check
            // above instead of touching the views.
            binding.target = null;
            target.ivPersonalPhoto = null;
            binding.viewPersonalPhoto.setOnClickListener(null);
            binding.viewPersonalPhoto = null;
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declared before the static block below, and static initializers run in textual order. Its
     * null initializer therefore runs first, and the block's assignment is the value that remains.
     * Moving the block above this line would reset the join point to null.
     */
    private static JoinPoint.StaticPart unbindJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point the aspect uses when wrapping unbind()
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalBigPhotoActivity_ViewBinding.java",
                PersonalBigPhotoActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.main.PersonalBigPhotoActivity_ViewBinding",
                "", "", "", "void"), 44);
    }
}
