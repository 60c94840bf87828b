/*
 * Builds and shows a dialog with an optional title, a content text and up to two text buttons,
 * configured through the nested F_Dlg_ABuilder. Each routed method creates a JoinPoint, wraps its
 * arguments in a matching closure and passes it to TraceAspect.around; the real work sits in the
 * static ...Body method that the closure calls. The factories a01, b01 and b02 all lead into
 * a02_withTitleTwoBtn, which fills a builder, builds a dialog and shows it. onCreate then lays out
 * the views, fills them from the builder and wires the buttons. Either button click dismisses the
 * dialog before notifying the builder's listener.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 基础双按钮
 */
public class F_Dlg_A extends BaseZaldevexDialog {
    /**
     * Static join-point descriptors, null until initJoinPoints fills them from the static
     * initializer. Each routed method passes its own descriptor to Factory.makeJP together with
     * the live target and arguments.
     */
    private static JoinPoint.StaticPart onCreateJp = null;
    private static JoinPoint.StaticPart addListenersJp = null;
    private static JoinPoint.StaticPart initJp = null;
    private static JoinPoint.StaticPart withTitleOneBtnJp = null;
    private static JoinPoint.StaticPart noTitleOneBtnJp = null;
    private static JoinPoint.StaticPart noTitleTwoBtnJp = null;
    private static JoinPoint.StaticPart withTitleTwoBtnJp = null;
    private static JoinPoint.StaticPart newBuilderJp = null;
    static JoinPoint.StaticPart getBuilderJp = null;
    /**
     * State shared between the dialog and its builder. initBody reads texts and flags from it,
     * onCreateBody reads the context from it, and both click listeners read the listener through
     * getBuilder.
     */
    private F_Dlg_ABuilder mBuilder;
    /**
     * These view references stay null until initBody looks them up after setContentView.
     * addListenersBody dereferences btn_confirm and btn_cancel, so it must not run before
     * initBody.
     */
    private TextView       tv_content, tv_title;
    private TextView btn_cancel, btn_confirm;

    /**
     * Takes the context from the builder's weak reference and applies the R.style.Dlg_1 theme; if
     * the reference has been cleared, null is passed to the superclass. The builder is kept by
     * reference, so setter calls made on it before onCreate still reach initBody.
     */
    public F_Dlg_A(F_Dlg_ABuilder builder) {
        super((Context) F_Dlg_ABuilder.getContext(builder).get(), R.style.Dlg_1);
        mBuilder = builder;
    }

    /**
     * Sets an empty builder for the context, since onCreateBody, initBody and both click handlers
     * read mBuilder.
     */
    public F_Dlg_A(Context context) {
        super(context);
        mBuilder = newBuilder(context);
    }

    /**
     * Like every routed method here, this builds a JoinPoint from the static part plus this and
     * the argument. It wraps the dialog, Bundle and JoinPoint in a closure and lets
     * TraceAspect.around decide how the closure runs; the real work is in onCreateBody.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJp, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$OnCreateClosure closure = new F_Dlg_A$OnCreateClosure(new Object[]{this, savedInstanceState, joinPoint});
            aspectOf.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable through unchanged, whether checked or not, so a failure
            // inside the body or the aspect reaches the caller as it is. The throw keyword marks
            // this branch as ending, so no return is needed.
            throw rethrow(undeclared);
        }
    }

    /**
     * 初始化事件
     */
    private void addListeners() {
        // Private, and called only from onCreateBody after init has filled the button fields.
        try {
            JoinPoint joinPoint = Factory.makeJP(addListenersJp, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$AddListenersClosure closure = new F_Dlg_A$AddListenersClosure(new Object[]{this, joinPoint});
            aspectOf.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 功能描述:初始化布局
     */
    private void init(Context context) {
        // Called only from onCreateBody, which passes a context it has already checked is
        // non-null. initBody itself never reads the context argument.
        try {
            JoinPoint joinPoint = Factory.makeJP(initJp, this, this, context);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$InitClosure closure = new F_Dlg_A$InitClosure(new Object[]{this, context, joinPoint});
            aspectOf.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The single path that every factory ends on. The returned builder's dialog has already been
     * shown; calling show on that builder again creates and shows a second dialog.
     */
    public static F_Dlg_ABuilder a02_withTitleTwoBtn(Context context, String title, String content, String okTxt, String cancelTxt, OnButtonClickClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(withTitleTwoBtnJp, null, null, new Object[]{context, title, content, okTxt, cancelTxt, listener});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$WithTitleTwoBtnClosure closure = new F_Dlg_A$WithTitleTwoBtnClosure(new Object[]{context, title, content, okTxt, cancelTxt, listener, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets the static onCreateBody reach Dialog's own onCreate. A super call can only be made on
     * this inside an instance method, and calling f_Dlg_A.onCreate instead would re-enter the
     * routed override.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Delegates with no title and no cancel text. Example: b01_NoTitleOneBtn(ctx, "Saved", "OK",
     * l) becomes a02_withTitleTwoBtn(ctx, null, "Saved", "OK", null, l). Only setContent,
     * setBtnConfirmText and setOnConfirmClickListener store values, and only the confirm button is
     * made visible.
     */
    public static F_Dlg_ABuilder b01_NoTitleOneBtn(Context context, String content, String okTxt, OnButtonClickClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(noTitleOneBtnJp, null, null, new Object[]{context, content, okTxt, listener});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$NoTitleOneBtnClosure closure = new F_Dlg_A$NoTitleOneBtnClosure(new Object[]{context, content, okTxt, listener, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates with a title but a null cancel text, so initBody leaves the cancel button's
     * visibility as the layout defines it.
     */
    public static F_Dlg_ABuilder a01_withTitleOneBtn(Context context, String title, String content, String okTxt, OnButtonClickClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(withTitleOneBtnJp, null, null, new Object[]{context, title, content, okTxt, listener});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$WithTitleOneBtnClosure closure = new F_Dlg_A$WithTitleOneBtnClosure(new Object[]{context, title, content, okTxt, listener, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates with a null title, so initBody drops the content's top margin instead of showing
     * the title view.
     */
    public static F_Dlg_ABuilder b02_NoTitleTwoBtn(Context context, String content, String okTxt, String cancelTxt, OnButtonClickClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(noTitleTwoBtnJp, null, null, new Object[]{context, content, okTxt, cancelTxt, listener});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$NoTitleTwoBtnClosure closure = new F_Dlg_A$NoTitleTwoBtnClosure(new Object[]{context, content, okTxt, cancelTxt, listener, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The public way to get a builder, since the builder's constructor is private. It is also used
     * by the Context constructor and by a02_withTitleTwoBtn, so each of those calls passes through
     * TraceAspect as well.
     */
    public static F_Dlg_ABuilder newBuilder(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(newBuilderJp, null, null, context);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$NewBuilderClosure closure = new F_Dlg_A$NewBuilderClosure(new Object[]{context, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // Fills every static part when the class is initialized, before any routed method can pass
        // them to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Static accessor that the nested click listeners use to read mBuilder. It is routed through
     * TraceAspect like the other methods, so each lookup creates a JoinPoint.
     */
    static F_Dlg_ABuilder getBuilder(F_Dlg_A dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getBuilderJp, null, null, dialog);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            F_Dlg_A$GetBuilderClosure closure = new F_Dlg_A$GetBuilderClosure(new Object[]{dialog, joinPoint});
            return (F_Dlg_ABuilder) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates one method-execution static part for each routed method of this class. Each records
     * the modifier code, name, declaring type, parameter types and names, and return type, with
     * the values passed to Factory as given.
     */
    private static void initJoinPoints() {
        Factory fac = new Factory("F_Dlg_A.java", F_Dlg_A.class);
        onCreateJp = fac.makeSJP("method-execution", fac.makeMethodSig("4", "onCreate", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.os.Bundle", "savedInstanceState", "", "void"), 35);
        addListenersJp = fac.makeSJP("method-execution", fac.makeMethodSig("2", "addListeners", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "", "", "", "void"), 48);
        initJp = fac.makeSJP("method-execution", fac.makeMethodSig("2", "init", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context", "context", "", "void"), 69);
        withTitleOneBtnJp = fac.makeSJP("method-execution", fac.makeMethodSig("9", "a01_withTitleOneBtn", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener", "context:title:content:btnText:listener", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 104);
        noTitleOneBtnJp = fac.makeSJP("method-execution", fac.makeMethodSig("9", "b01_NoTitleOneBtn", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context:java.lang.String:java.lang.String:com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener", "context:content:btnText:listener", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 111);
        noTitleTwoBtnJp = fac.makeSJP("method-execution", fac.makeMethodSig("9", "b02_NoTitleTwoBtn", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener", "context:content:confirmBtnText:cancelBtnText:listener", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 118);
        withTitleTwoBtnJp = fac.makeSJP("method-execution", fac.makeMethodSig("9", "a02_withTitleTwoBtn", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener", "context:title:content:confirmBtnText:cancelBtnText:listener", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 125);
        newBuilderJp = fac.makeSJP("method-execution", fac.makeMethodSig("9", "newBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "android.content.Context", "context", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 145);
        getBuilderJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$100", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A", "x0", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder"), 19);
    }

    /**
     * The steps run in a fixed order. Dialog's onCreate runs first, then setContentView so that
     * findViewById in initBody can find the views. initBody runs next so the button fields exist,
     * and addListenersBody runs last, since it would throw a NullPointerException on unset buttons
     * if it ran earlier.
     */
    static final void onCreateBody(F_Dlg_A f_Dlg_A, Bundle savedInstanceState, JoinPoint jP) {
        f_Dlg_A.superOnCreate(savedInstanceState);
        f_Dlg_A.setContentView(R.layout.f_dlg_a);
        Context context = (Context) F_Dlg_ABuilder.getContext(f_Dlg_A.mBuilder).get();
        // The builder holds the context weakly. If the context has been collected, the dialog is
        // dismissed without filling the views or attaching listeners.
        if (context != null) {
            f_Dlg_A.init(context);
            f_Dlg_A.addListeners();
            return;
        }
        f_Dlg_A.dismiss();
    }

    /**
     * Each listener keeps an explicit reference to this dialog because the listener classes are
     * static nested classes.
     */
    static final void addListenersBody(F_Dlg_A f_Dlg_A, JoinPoint jP) {
        f_Dlg_A.btn_confirm.setOnClickListener(new ConfirmClickListener(f_Dlg_A));
        f_Dlg_A.btn_cancel.setOnClickListener(new CancelClickListener(f_Dlg_A));
    }

    /**
     * The context parameter is not read; all texts and flags come from mBuilder through its routed
     * static accessors.
     */
    static final void initBody(F_Dlg_A f_Dlg_A, Context context, JoinPoint jP) {
        f_Dlg_A.tv_content = (TextView) f_Dlg_A.findViewById(R.id.tv_content);
        f_Dlg_A.tv_title = (TextView) f_Dlg_A.findViewById(R.id.tv_title);
        f_Dlg_A.btn_confirm = (TextView) f_Dlg_A.findViewById(R.id.btn_confirm);
        f_Dlg_A.btn_cancel = (TextView) f_Dlg_A.findViewById(R.id.btn_cancel);
        // TextUtils.isEmpty treats null and "" alike, so a title set to "" takes the no-title
        // branch. tv_title is only switched to VISIBLE here; without a title, its layout
        // visibility is left untouched.
        if (!TextUtils.isEmpty(F_Dlg_ABuilder.getTitle(f_Dlg_A.mBuilder))) {
            f_Dlg_A.tv_title.setText(F_Dlg_ABuilder.getTitle(f_Dlg_A.mBuilder));
            f_Dlg_A.tv_title.setVisibility(View.VISIBLE);
        } else {
            // The cast to LinearLayout.LayoutParams relies on tv_content sitting directly in a
            // LinearLayout in R.layout.f_dlg_a; otherwise a ClassCastException is thrown. Setting
            // the top margin to zero removes the gap above the content when no title is shown.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) f_Dlg_A.tv_content.getLayoutParams();
            params.topMargin = 0;
            f_Dlg_A.tv_content.setLayoutParams(params);
        }
        // Content is applied without an emptiness check, unlike the title and the buttons.
        f_Dlg_A.tv_content.setText(F_Dlg_ABuilder.getContent(f_Dlg_A.mBuilder));
        // Each button is only made VISIBLE when its text is non-empty; otherwise its visibility
        // stays as the layout sets it. With confirm "OK" and cancel null, only btn_confirm is
        // switched on.
        if (!TextUtils.isEmpty(F_Dlg_ABuilder.getConfirmText(f_Dlg_A.mBuilder))) {
            f_Dlg_A.btn_confirm.setText(F_Dlg_ABuilder.getConfirmText(f_Dlg_A.mBuilder));
            f_Dlg_A.btn_confirm.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(F_Dlg_ABuilder.getCancelText(f_Dlg_A.mBuilder))) {
            f_Dlg_A.btn_cancel.setText(F_Dlg_ABuilder.getCancelText(f_Dlg_A.mBuilder));
            f_Dlg_A.btn_cancel.setVisibility(View.VISIBLE);
        }
        // hasCustomCanceled is false until setCanceledOnTouchOutside is called on the builder, so
        // by default the Dialog's own setting stays in place. After
        // setCanceledOnTouchOutside(false), the flag is true and false is applied.
        if (F_Dlg_ABuilder.hasCustomCanceled(f_Dlg_A.mBuilder)) {
            f_Dlg_A.setCanceledOnTouchOutside(F_Dlg_ABuilder.getCanceledOnTouchOutside(f_Dlg_A.mBuilder));
        }
    }

    /**
     * A null title or cancel text skips its setter and leaves the field null, while the confirm
     * text, content and listener are stored even when null. build then creates the dialog and show
     * displays it. The method returns the builder, not the shown dialog.
     */
    static final F_Dlg_ABuilder withTitleTwoBtnBody(Context context, String title, String content, String confirm, String cancel, OnButtonClickClickListener listener, JoinPoint jP) {
        F_Dlg_ABuilder builder = newBuilder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setContent(content).setBtnConfirmText(confirm);
        if (cancel != null) {
            builder.setBtnCancelText(cancel);
        }
        builder.setOnConfirmClickListener(listener).build().show();
        return builder;
    }

    /**
     * Passes null for both the title and the cancel text. The call goes through the routed
     * a02_withTitleTwoBtn, so TraceAspect.around is invoked for both this factory and a02.
     */
    static final F_Dlg_ABuilder noTitleOneBtnBody(Context context, String content, String confirm, OnButtonClickClickListener listener, JoinPoint jP) {
        return a02_withTitleTwoBtn(context, null, content, confirm, null, listener);
    }

    /**
     * Passes null for the cancel text only and keeps the given title.
     */
    static final F_Dlg_ABuilder withTitleOneBtnBody(Context context, String title, String content, String confirm, OnButtonClickClickListener listener, JoinPoint jP) {
        return a02_withTitleTwoBtn(context, title, content, confirm, null, listener);
    }

    /**
     * Passes null for the title only and keeps both button texts.
     */
    static final F_Dlg_ABuilder noTitleTwoBtnBody(Context context, String content, String confirm, String cancel, OnButtonClickClickListener listener, JoinPoint jP) {
        return a02_withTitleTwoBtn(context, null, content, confirm, cancel, listener);
    }

    /**
     * The only place a builder is constructed; the builder wraps the context in a WeakReference at
     * once.
     */
    static final F_Dlg_ABuilder newBuilderBody(Context context, JoinPoint jP) {
        return new F_Dlg_ABuilder(context);
    }

    /**
     * Returns the dialog's own builder object, so later changes to it are visible to the dialog's
     * click listeners.
     */
    static final F_Dlg_ABuilder getBuilderBody(F_Dlg_A f_Dlg_A, JoinPoint jP) {
        return f_Dlg_A.mBuilder;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original throwable is
        // what gets thrown. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Handles the confirm button. The class is static, so it holds the dialog in a field instead
     * of through an implicit outer reference.
     */
    private static class ConfirmClickListener implements View.OnClickListener {
        final F_Dlg_A dialog;

        ConfirmClickListener(F_Dlg_A dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // VdsAgent.onClick is reported first and SensorsDataAutoTrackHelper.trackViewOnClick
            // last, so if the listener throws, the second call is skipped.
            VdsAgent.onClick(this, view);
            // The dialog is dismissed before the listener runs. When no listener is set, the click
            // only dismisses the dialog.
            dialog.dismiss();
            if (F_Dlg_ABuilder.getListener(getBuilder(dialog)) != null) {
                // Passes true to mark the confirm button. getListener is called twice, each time
                // through TraceAspect, and both calls read the same field.
                F_Dlg_ABuilder.getListener(getBuilder(dialog)).onClick(view, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Mirror of ConfirmClickListener for the cancel button; it passes false to the listener
     * instead of true.
     */
    private static class CancelClickListener implements View.OnClickListener {
        final F_Dlg_A dialog;

        CancelClickListener(F_Dlg_A dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            dialog.dismiss();
            if (F_Dlg_ABuilder.getListener(getBuilder(dialog)) != null) {
                F_Dlg_ABuilder.getListener(getBuilder(dialog)).onClick(view, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Mutable holder for one dialog's texts, listener and cancel-on-touch setting. Setters store
     * values without validation and return this for chaining. build and show each create a new
     * F_Dlg_A that shares this builder.
     */
    public static class F_Dlg_ABuilder {
        /**
         * Static parts for the builder's routed methods, filled by the builder's own
         * initJoinPoints when the builder class is initialized.
         */
        private static JoinPoint.StaticPart buildJp = null;
        private static JoinPoint.StaticPart showJp = null;
        private static JoinPoint.StaticPart getContextJp = null;
        static JoinPoint.StaticPart getListenerJp = null;
        private static JoinPoint.StaticPart getTitleJp = null;
        private static JoinPoint.StaticPart getContentJp = null;
        private static JoinPoint.StaticPart getConfirmTextJp = null;
        private static JoinPoint.StaticPart getCancelTextJp = null;
        private static JoinPoint.StaticPart hasCustomCanceledJp = null;
        private static JoinPoint.StaticPart getCanceledOnTouchOutsideJp = null;
        /**
         * Set to true by setCanceledOnTouchOutside, so initBody can tell an explicit false apart
         * from a value that was never set.
         */
        private boolean hasCustomCanceled;
        private String mBtnCancelText;
        private String mBtnConfirmText;
        private boolean mCanceledOnTouchOutside;
        private String mContent;
        private OnButtonClickClickListener mOnButtonClickListener;
        private String mTitle;
        /**
         * Held weakly so the builder does not keep the context reachable. Readers must handle
         * get() returning null once the context is collected.
         */
        private WeakReference<Context> mContext;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory fac = new Factory("F_Dlg_A.java", F_Dlg_ABuilder.class);
            buildJp = fac.makeSJP("method-execution", fac.makeMethodSig("1", "build", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "", "", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A"), 219);
            showJp = fac.makeSJP("method-execution", fac.makeMethodSig("1", "show", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "", "", "", "void"), 223);
            getContextJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "java.lang.ref.WeakReference"), 148);
            getListenerJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$200", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener"), 148);
            getTitleJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$300", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "java.lang.String"), 148);
            getContentJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$400", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "java.lang.String"), 148);
            getConfirmTextJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$500", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "java.lang.String"), 148);
            getCancelTextJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$600", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "java.lang.String"), 148);
            hasCustomCanceledJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$700", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "boolean"), 148);
            getCanceledOnTouchOutsideJp = fac.makeSJP("method-execution", fac.makeMethodSig("1008", "access$800", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_A$F_Dlg_ABuilder", "x0", "", "boolean"), 148);
        }

        /**
         * Returns the WeakReference, not the context; the F_Dlg_A constructor and onCreateBody
         * each call get() on it.
         */
        static WeakReference getContext(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getContextJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetContextClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetContextClosure(new Object[]{builder, joinPoint});
                return (WeakReference) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final WeakReference getContextBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mContext;
        }

        /**
         * Returns the single listener used for both buttons, or null when
         * setOnConfirmClickListener was never called or was given null.
         */
        static OnButtonClickClickListener getListener(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getListenerJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetListenerClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetListenerClosure(new Object[]{builder, joinPoint});
                return (OnButtonClickClickListener) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final OnButtonClickClickListener getListenerBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mOnButtonClickListener;
        }

        /**
         * The routed string accessors from here on follow the same pattern, each returning its raw
         * field, which is null when never set.
         */
        static String getTitle(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getTitleJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetTitleClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetTitleClosure(new Object[]{builder, joinPoint});
                return (String) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final String getTitleBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mTitle;
        }

        static String getContent(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getContentJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetContentClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetContentClosure(new Object[]{builder, joinPoint});
                return (String) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final String getContentBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mContent;
        }

        static String getConfirmText(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getConfirmTextJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetConfirmTextClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetConfirmTextClosure(new Object[]{builder, joinPoint});
                return (String) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final String getConfirmTextBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mBtnConfirmText;
        }

        static String getCancelText(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getCancelTextJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetCancelTextClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetCancelTextClosure(new Object[]{builder, joinPoint});
                return (String) aspectOf.around(closure.linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final String getCancelTextBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mBtnCancelText;
        }

        /**
         * around returns Object, so the boolean that the closure boxed is unboxed here with
         * Conversions.booleanValue.
         */
        static boolean hasCustomCanceled(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(hasCustomCanceledJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$HasCustomCanceledClosure closure = new F_Dlg_A$F_Dlg_ABuilder$HasCustomCanceledClosure(new Object[]{builder, joinPoint});
                return Conversions.booleanValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final boolean hasCustomCanceledBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.hasCustomCanceled;
        }

        /**
         * Only meaningful when hasCustomCanceled is true; initBody checks that flag first.
         */
        static boolean getCanceledOnTouchOutside(F_Dlg_ABuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getCanceledOnTouchOutsideJp, null, null, builder);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$GetCanceledOnTouchOutsideClosure closure = new F_Dlg_A$F_Dlg_ABuilder$GetCanceledOnTouchOutsideClosure(new Object[]{builder, joinPoint});
                return Conversions.booleanValue(aspectOf.around(closure.linkClosureAndJoinPoint(65536)));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final boolean getCanceledOnTouchOutsideBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return builder.mCanceledOnTouchOutside;
        }

        /**
         * Marks the setting as explicit whatever its value, which is why initBody applies false
         * only after this call.
         */
        public F_Dlg_ABuilder setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
            hasCustomCanceled = true;
            this.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
            return this;
        }

        /**
         * Stores the value as given; both null and "" lead initBody to the no-title branch.
         */
        public F_Dlg_ABuilder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public F_Dlg_ABuilder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        /**
         * Unlike the title and cancel text, a02_withTitleTwoBtn always calls this, even with null.
         */
        public F_Dlg_ABuilder setBtnConfirmText(String mBtnConfirmText) {
            this.mBtnConfirmText = mBtnConfirmText;
            return this;
        }

        public F_Dlg_ABuilder setBtnCancelText(String mBtnCancelText) {
            this.mBtnCancelText = mBtnCancelText;
            return this;
        }

        /**
         * This one listener receives clicks from both buttons, with true for confirm and false for
         * cancel.
         */
        public F_Dlg_ABuilder setOnConfirmClickListener(OnButtonClickClickListener mOnButtonClickListener) {
            this.mOnButtonClickListener = mOnButtonClickListener;
            return this;
        }

        /**
         * Private, so builders come only from newBuilderBody; the context is wrapped weakly right
         * away.
         */
        private F_Dlg_ABuilder(Context context) {
            mContext = new WeakReference<>(context);
        }

        /**
         * Each call creates a new dialog that shares this builder; the dialog is not shown.
         */
        static final F_Dlg_A buildBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            return new F_Dlg_A(builder);
        }

        /**
         * Routed like the accessors; returns the dialog that buildBody creates, by way of the
         * closure.
         */
        public F_Dlg_A build() {
            try {
                JoinPoint joinPoint = Factory.makeJP(buildJp, this, this);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$BuildClosure closure = new F_Dlg_A$F_Dlg_ABuilder$BuildClosure(new Object[]{this, joinPoint});
                return (F_Dlg_A) aspectOf.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Creates a fresh dialog on every call and keeps no reference to it.
         */
        static final void showBody(F_Dlg_ABuilder builder, JoinPoint jP) {
            new F_Dlg_A(builder).show();
        }

        /**
         * The method is void, so the Object that around returns is discarded.
         */
        public void show() {
            try {
                JoinPoint joinPoint = Factory.makeJP(showJp, this, this);
                TraceAspect aspectOf = TraceAspect.aspectOf();
                F_Dlg_A$F_Dlg_ABuilder$ShowClosure closure = new F_Dlg_A$F_Dlg_ABuilder$ShowClosure(new Object[]{this, joinPoint});
                aspectOf.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without having to declare it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class's, used by the builder's routed methods.
            throw (T) thrown;
        }
    }
}
