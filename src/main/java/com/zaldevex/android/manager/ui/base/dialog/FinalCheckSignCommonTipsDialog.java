/*
 * Confirm/cancel tips dialog built from a nested fluent builder, with every method body run
 * through TraceAspect.around in the same way as BaseDialog. Callers get a builder from newBuilder,
 * set texts, the outside-touch flag and one listener, then call build or show. During creation the
 * dialog runs BaseDialog's onCreate, inflates its layout, looks up four text views, copies the
 * builder values into them, and only then binds the two buttons. This order matters because
 * binding uses the views that init assigns. The builder holds its Context weakly; if that context
 * is gone at creation, the dialog dismisses itself instead of filling in any views.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;

/**
 * Two-button tips dialog configured only through ConfirmZaldevexDialogBuilder. The dialog keeps the
 * builder itself and reads its title, texts, listener and outside-touch setting in onCreate.
 * Builder changes made after build() but before the first show therefore still take effect.
 */
public class FinalCheckSignCommonTipsDialog extends BaseDialog {
    /**
     * Static parts for the onCreate, listener-binding, init, newBuilder and builder-read
     * executions; set once at class load and shared by every instance.
     */
    private static JoinPoint.StaticPart tipsOnCreatePoint = null;
    private static JoinPoint.StaticPart addListenersPoint = null;
    private static JoinPoint.StaticPart initPoint = null;
    private static JoinPoint.StaticPart newBuilderPoint = null;
    static JoinPoint.StaticPart builderAccessPoint = null;

    /**
     * View references assigned by applyInit; they stay null until onCreate has run with a live
     * context, and bindListeners dereferences both buttons.
     */
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView contentView;
    private TextView titleView;
    /**
     * The builder this dialog was made from, kept for the dialog's whole life: its values are read
     * at creation and its listener is read again on every click.
     */
    private ConfirmZaldevexDialogBuilder builder;

    static {
        initDialogJoinPoints();
    }

    /**
     * Runs from the static block at class load, so every makeJP call below finds its static part
     * already set.
     */
    private static void initDialogJoinPoints() {
        Factory factory = new Factory("FinalCheckSignCommonTipsDialog.java", FinalCheckSignCommonTipsDialog.class);
        tipsOnCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
        addListenersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addListeners", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "", "", "", "void"), 46);
        initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "android.content.Context", "context", "", "void"), 67);
        newBuilderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "android.content.Context", "context", "", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder"), 98);
        builderAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder"), 20);
    }

    /**
     * Returns whatever TraceAspect.around yields for this join point, cast to the builder type;
     * the click handlers call this on each click rather than reading the field directly.
     */
    static ConfirmZaldevexDialogBuilder accessBuilder(FinalCheckSignCommonTipsDialog dialog) {
        try {
            JoinPoint jp = Factory.makeJP(builderAccessPoint, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (ConfirmZaldevexDialogBuilder) aspect.around(new DialogBuilderAccessAdvice(new Object[]{dialog, jp}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    /**
     * Direct read of the builder field; the JoinPoint argument is not used.
     */
    static final ConfirmZaldevexDialogBuilder getBuilder(FinalCheckSignCommonTipsDialog dialog, JoinPoint thisJoinPoint) {
        return dialog.builder;
    }

    public FinalCheckSignCommonTipsDialog(ConfirmZaldevexDialogBuilder builder) {
        // The context comes from the builder's weak reference, so Dialog receives whatever get()
        // returns at the moment of construction.
        super((Context) ConfirmZaldevexDialogBuilder.accessContextRef(builder).get(), R.style.Custom_Dialog);
        this.builder = builder;
    }

    static final void applyTipsOnCreate(FinalCheckSignCommonTipsDialog dialog, Bundle savedInstanceState, JoinPoint thisJoinPoint) {
        // This runs BaseDialog.onCreate, which goes through the aspect itself and turns
        // outside-touch cancelling off; applyInit runs later, so a value set on the builder
        // overrides that default.
        dialog.baseDialogOnCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its four text views in it.
        dialog.setContentView(R.layout.dialog_final_check_sign_common_tips);
        Context context = (Context) ConfirmZaldevexDialogBuilder.accessContextRef(dialog.builder).get();
        // The weak reference may have been cleared by now; in that case no views are looked up, no
        // listeners are bound, and the dialog is dismissed at once.
        if (null != context) {
            dialog.init(context);
            // Must come after init: bindListeners calls methods on confirmButton and cancelButton,
            // which stay null until init has assigned them.
            dialog.initPoints();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint jp = Factory.makeJP(tipsOnCreatePoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state order (dialog, bundle, join point) matches the slots
            // FinalCheckSignCommonTipsDialogOnCreateClosure.run reads.
            aspect.around(new FinalCheckSignCommonTipsDialogOnCreateClosure(new Object[]{this, savedInstanceState, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    /**
     * Binds the button listeners through the aspect; its JoinPoint is built from
     * addListenersPoint, and the closure passes this dialog to bindListeners.
     */
    private void initPoints() {
        try {
            JoinPoint jp = Factory.makeJP(addListenersPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new FinalCheckSignCommonTipsAddListenersClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    static final void bindListeners(final FinalCheckSignCommonTipsDialog dialog, JoinPoint thisJoinPoint) {
        // Both buttons dismiss first and then notify the listener, passing true for confirm; with
        // no listener set, a click only dismisses the dialog.
        dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handed to the tracking helpers before and after the dialog's own
                // handling.
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                // The listener is fetched from the builder at click time, so a listener set on the
                // builder after the dialog was shown is the one called.
                if (null != ConfirmZaldevexDialogBuilder.accessConfirmListener(accessBuilder(dialog))) {
                    ConfirmZaldevexDialogBuilder.accessConfirmListener(accessBuilder(dialog)).onClick(v, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Same as confirm, except the listener receives false.
                dialog.dismiss();
                if (null != ConfirmZaldevexDialogBuilder.accessConfirmListener(accessBuilder(dialog))) {
                    ConfirmZaldevexDialogBuilder.accessConfirmListener(accessBuilder(dialog)).onClick(v, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Wraps applyInit in the aspect and carries the context in the closure state.
     */
    private void init(Context context) {
        try {
            JoinPoint jp = Factory.makeJP(initPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new InitContextAdvice(new Object[]{this, context, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    /**
     * Called only from applyTipsOnCreate, after setContentView and with a live context; fills the
     * four view fields and copies the builder's values into them.
     */
    static final void applyInit(FinalCheckSignCommonTipsDialog dialog, Context context, JoinPoint thisJoinPoint) {
        // The IDs come from the dialog_final_check_sign_common_tips layout; a view missing from it
        // would leave its field null and the calls below would fail.
        dialog.titleView = (TextView) dialog.findViewById(R.id.dialog_final_check_sign_common_tips_title);
        dialog.confirmButton = (TextView) dialog.findViewById(R.id.dialog_final_check_sign_common_tips_btn_confirm);
        dialog.cancelButton = (TextView) dialog.findViewById(R.id.dialog_final_check_sign_common_tips_btn_cancel);
        dialog.contentView = (TextView) dialog.findViewById(R.id.dialog_final_check_sign_common_tips_content);

        // A null or zero-length title hides the view with GONE, so it takes no space; otherwise
        // the view is made visible with the builder's text.
        if (!TextUtils.isEmpty(ConfirmZaldevexDialogBuilder.accessTitle(dialog.builder))) {
            dialog.titleView.setVisibility(View.VISIBLE);
            dialog.titleView.setText(ConfirmZaldevexDialogBuilder.accessTitle(dialog.builder));
        } else {
            dialog.titleView.setVisibility(View.GONE);
        }
        // Content and the two button labels replace the layout's text only when non-empty; a null
        // or zero-length value keeps what the layout defines.
        if (!TextUtils.isEmpty(ConfirmZaldevexDialogBuilder.accessContent(dialog.builder))) {
            dialog.contentView.setText(ConfirmZaldevexDialogBuilder.accessContent(dialog.builder));
        }
        if (!TextUtils.isEmpty(ConfirmZaldevexDialogBuilder.accessBtnConfirmText(dialog.builder))) {
            dialog.confirmButton.setText(ConfirmZaldevexDialogBuilder.accessBtnConfirmText(dialog.builder));
        }
        if (!TextUtils.isEmpty(ConfirmZaldevexDialogBuilder.accessBtnCancelText(dialog.builder))) {
            dialog.cancelButton.setText(ConfirmZaldevexDialogBuilder.accessBtnCancelText(dialog.builder));
        }
        // Applied only if the builder's setter ran: setCanceledOnTouchOutside(true) gives set=true
        // and value=true, so an outside tap cancels; a builder never given a value leaves the
        // false set by BaseDialog.applyOnCreate.
        if (ConfirmZaldevexDialogBuilder.accessCanceledOnTouchOutsideSet(dialog.builder)) {
            dialog.setCanceledOnTouchOutside(ConfirmZaldevexDialogBuilder.accessCanceledOnTouchOutside(dialog.builder));
        }
    }

    /**
     * Plain body for newBuilder; the JoinPoint is not used.
     */
    static final ConfirmZaldevexDialogBuilder createBuilder(Context context, JoinPoint thisJoinPoint) {
        return new ConfirmZaldevexDialogBuilder(context);
    }

    /**
     * Public way for outside code to get a builder, since the builder constructor is private;
     * returns what TraceAspect.around yields, cast to the builder type.
     */
    public static ConfirmZaldevexDialogBuilder newBuilder(Context context) {
        try {
            JoinPoint jp = Factory.makeJP(newBuilderPoint, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (ConfirmZaldevexDialogBuilder) aspect.around(new ContextResultAdvice(new Object[]{context, jp}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Mutable settings holder; each setter returns this so calls can chain, and none checks its
     * argument, so nulls are stored as given.
     */
    public static class ConfirmZaldevexDialogBuilder {
        /**
         * Static parts for build, show and each read of the builder's fields, filled by
         * initBuilderJoinPoints when the nested class loads.
         */
        private static JoinPoint.StaticPart buildPoint = null;
        private static JoinPoint.StaticPart builderShowPoint = null;
        private static JoinPoint.StaticPart contextRefAccessPoint = null;
        static JoinPoint.StaticPart confirmListenerAccessPoint = null;
        private static JoinPoint.StaticPart titleAccessPoint = null;
        private static JoinPoint.StaticPart contentAccessPoint = null;
        private static JoinPoint.StaticPart btnConfirmTextAccessPoint = null;
        private static JoinPoint.StaticPart btnCancelTextAccessPoint = null;
        private static JoinPoint.StaticPart canceledOnTouchOutsideSetAccessPoint = null;
        private static JoinPoint.StaticPart canceledOnTouchOutsideAccessPoint = null;

        /**
         * All four strings are null until set; applyInit treats null the same as a zero-length
         * string.
         */
        private String title;
        private String content;
        private String btnConfirmText;
        private String btnCancelText;
        /**
         * canceledOnTouchOutsideSet records whether the setter ran, so an explicit false can be
         * told apart from never set; only the setter writes either field.
         */
        private boolean canceledOnTouchOutside;
        private boolean canceledOnTouchOutsideSet;
        /**
         * One listener serves both buttons; its boolean argument tells them apart.
         */
        private OnButtonClickClickListener confirmListener;
        /**
         * Weak, so the builder does not by itself keep the Context alive; get() returns null once
         * the Context has been collected.
         */
        private WeakReference<Context> contextRef;

        static {
            initBuilderJoinPoints();
        }

        private static void initBuilderJoinPoints() {
            Factory factory = new Factory("FinalCheckSignCommonTipsDialog.java", ConfirmZaldevexDialogBuilder.class);
            buildPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "", "", "", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog"), 151);
            builderShowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "", "", "", "void"), 155);
            contextRefAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "java.lang.ref.WeakReference"), 105);
            confirmListenerAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$OnButtonClickClickListener"), 105);
            titleAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "java.lang.String"), 105);
            contentAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "java.lang.String"), 105);
            btnConfirmTextAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "java.lang.String"), 105);
            btnCancelTextAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "java.lang.String"), 105);
            canceledOnTouchOutsideSetAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "boolean"), 105);
            canceledOnTouchOutsideAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "com.zaldevex.android.manager.ui.base.dialog.FinalCheckSignCommonTipsDialog$ConfirmZaldevexDialogBuilder", "x0", "", "boolean"), 105);
        }

        /**
         * Returns the weak reference itself, not the Context; callers must call get() and handle a
         * null result.
         */
        static WeakReference accessContextRef(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(contextRefAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (WeakReference) aspect.around(new ContextRefAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * May return null if setOnConfirmClickListener was never called or was given null; the
         * click handlers check for this before calling it.
         */
        static OnButtonClickClickListener accessConfirmListener(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(confirmListenerAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (OnButtonClickClickListener) aspect.around(new ConfirmListenerAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Returns the stored title through the aspect; the result may be null.
         */
        static String accessTitle(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(titleAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (String) aspect.around(new TitleAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Direct field reads; each one ignores its JoinPoint argument.
         */
        static final WeakReference getContextRef(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.contextRef;
        }

        static final OnButtonClickClickListener getConfirmListener(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.confirmListener;
        }

        static String accessContent(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(contentAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (String) aspect.around(new ContentAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static String accessBtnConfirmText(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(btnConfirmTextAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (String) aspect.around(new BtnConfirmTextAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String getTitle(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.title;
        }

        static String accessBtnCancelText(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(btnCancelTextAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (String) aspect.around(new BtnCancelTextAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String getContent(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.content;
        }

        static final String getBtnConfirmText(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.btnConfirmText;
        }

        /**
         * Conversions.booleanValue turns the Object returned by around back into a primitive
         * boolean.
         */
        static boolean accessCanceledOnTouchOutsideSet(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(canceledOnTouchOutsideSetAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return Conversions.booleanValue(aspect.around(new CanceledOnTouchOutsideSetAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String getBtnCancelText(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.btnCancelText;
        }

        static boolean accessCanceledOnTouchOutside(ConfirmZaldevexDialogBuilder builder) {
            try {
                JoinPoint jp = Factory.makeJP(canceledOnTouchOutsideAccessPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                return Conversions.booleanValue(aspect.around(new CanceledOnTouchOutsideAccessAdvice(new Object[]{builder, jp}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final boolean isCanceledOnTouchOutsideSet(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.canceledOnTouchOutsideSet;
        }

        static final boolean isCanceledOnTouchOutside(ConfirmZaldevexDialogBuilder confirmZaldevexDialogBuilder, JoinPoint joinPoint) {
            return confirmZaldevexDialogBuilder.canceledOnTouchOutside;
        }

        /**
         * Sets both fields together, so once this has been called the dialog applies the value
         * even when it is false.
         */
        public ConfirmZaldevexDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutsideSet = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Text setters store their value as given; empty or null values leave the layout's own
         * text in place, or hide the title.
         */
        public ConfirmZaldevexDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmZaldevexDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmZaldevexDialogBuilder setBtnConfirmText(String btnConfirmText) {
            this.btnConfirmText = btnConfirmText;
            return this;
        }

        public ConfirmZaldevexDialogBuilder setBtnCancelText(String btnCancelText) {
            this.btnCancelText = btnCancelText;
            return this;
        }

        public ConfirmZaldevexDialogBuilder setOnConfirmClickListener(OnButtonClickClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Private, so only code inside FinalCheckSignCommonTipsDialog, here createBuilder, can
         * construct a builder; the Context is kept only through a weak reference.
         */
        private ConfirmZaldevexDialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * Plain body for build: a new dialog bound to this builder, not yet shown.
         */
        static final FinalCheckSignCommonTipsDialog createDialog(ConfirmZaldevexDialogBuilder dialogBuilder, JoinPoint thisJoinPoint) {
            return new FinalCheckSignCommonTipsDialog(dialogBuilder);
        }

        /**
         * Each call returns a new dialog that shares this builder, so every dialog reads the
         * builder's values as they are when that dialog is created.
         */
        public FinalCheckSignCommonTipsDialog build() {
            try {
                JoinPoint jp = Factory.makeJP(buildPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                return (FinalCheckSignCommonTipsDialog) aspect.around(new HolderResultAdvice(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Creates and shows a fresh dialog on every call; the dialog is not kept anywhere, so the
         * caller gets no handle to it.
         */
        static final void showDialog(ConfirmZaldevexDialogBuilder dialogBuilder, JoinPoint thisJoinPoint) {
            new FinalCheckSignCommonTipsDialog(dialogBuilder).show();
        }

        /**
         * Returns nothing, so a caller that needs to dismiss or query the dialog should use build
         * and show the result itself.
         */
        public void show() {
            try {
                JoinPoint jp = Factory.makeJP(builderShowPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                aspect.around(new HolderVoidAdvice(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // throws the given throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Callback shared by both buttons: confirm is true for the confirm button and false for
     * cancel, and it runs after the dialog has been dismissed.
     */
    public interface OnButtonClickClickListener {
        void onClick(View view, boolean confirm);
    }

    /**
     * Bridge to BaseDialog.onCreate, which the static applyTipsOnCreate cannot reach through
     * super; that call runs BaseDialog's own aspect-wrapped body, so two join points nest within
     * one onCreate.
     */
    private void baseDialogOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
