/*
 * Shows a two-button hint dialog whose title, content, button texts, colors and outside-touch
 * behavior come from a ConfirmDialogBuilder, which is obtained through newBuilder and finished
 * with build or show. The lifecycle steps, the factory methods and the builder's field readers
 * each create a JoinPoint from a static part. These parts are prepared once in a static
 * initializer. Each of these methods then hands a closure holding its arguments to
 * TraceAspect.around, while the static *Body, get*, create* and apply* methods hold the actual
 * logic. On creation the dialog runs the base onCreate and sets its layout, then init binds views
 * and applies the builder settings before addListeners wires the buttons. Both buttons dismiss the
 * dialog and report true or false to the builder's single listener, and the dialog dismisses
 * itself if the builder's weakly held Context is gone when onCreate runs.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * 带取消、确定回调按钮的弹窗
 * </p>
 */
public class CommonHintDialog extends BaseDialog {

    /**
     * Static join point descriptors, one per routed method; they stay null until the static block
     * below fills them, and each makeJP call reads one of them.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart addListenersPart = null;
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart newBuilderPart = null;
    static JoinPoint.StaticPart builderAccessPart = null;

    /**
     * Both button views are assigned in initBody and read by addListenersBody, so init must run
     * before addListeners or the listener setup dereferences null views.
     */
    private TextView confirmView;
    private TextView cancelView;

    /**
     * Source of every display setting and of the Context; its fields are read through
     * ConfirmDialogBuilder's static accessors rather than directly.
     */
    private ConfirmDialogBuilder builder;

    static {
        // Runs at class initialization, so the static parts exist before any constructor or static
        // method can pass them to makeJP.
        initJoinPoints();
    }

    // 以下方法的执行都经由 TraceAspect 的环绕通知
    private static void initJoinPoints() {
        // Each static part records the join point kind and the method signature as strings, tied
        // to the class given here.
        Factory factory = new Factory("CommonHintDialog.java", CommonHintDialog.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.CommonHintDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 32);
        addListenersPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addListeners", "com.zaldevex.android.manager.view.CommonHintDialog", "", "", "",
                "void"), 45);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.android.manager.view.CommonHintDialog",
                "android.content.Context", "context", "", "void"), 66);
        newBuilderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newBuilder", "com.zaldevex.android.manager.view.CommonHintDialog",
                "android.content.Context", "context", "",
                "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder"), 105);
        builderAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.view.CommonHintDialog",
                "com.zaldevex.android.manager.view.CommonHintDialog", "x0", "",
                "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder"), 20);
    }

    /**
     * Reads dialog.builder through the aspect: the JoinPoint has no this or target, only the
     * dialog as its argument, and whatever around returns is cast to ConfirmDialogBuilder.
     */
    static ConfirmDialogBuilder builderOf(CommonHintDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(builderAccessPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {dialog, joinPoint};
            return (ConfirmDialogBuilder) aspect.around(new CommonHintDialogGetBuilderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves unchanged through rethrow
            // rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Plain field read that ignores its JoinPoint argument and does not go through the aspect.
     */
    static final ConfirmDialogBuilder getBuilder(CommonHintDialog dialog, JoinPoint joinPoint) {
        return dialog.builder;
    }

    /**
     * Takes the Context from the builder's weak reference at construction time and applies the
     * fullscreen dialog style; the builder is kept for onCreate, init and the click listeners.
     */
    public CommonHintDialog(ConfirmDialogBuilder builder) {
        super((Context) ConfirmDialogBuilder.contextRefOf(builder).get(), R.style.Common_Dialog_Fullscreen);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Here this is both the this and the target of the JoinPoint, and the saved state is
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            // The real steps are in onCreateBody, which OnCreateClosure calls when the aspect
            // proceeds; onCreate itself does nothing else.
            aspect.around(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it; it reaches the base onCreate through superOnCreate
     * because a static method can't use super.
     */
    static final void onCreateBody(CommonHintDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
        // The layout must be set before init, whose findViewById calls look up the title, content
        // and both buttons in it.
        dialog.setContentView(R.layout.dialog_title);
        // The context is read again here because the weak reference may have been cleared since
        // the constructor ran.
        Context context = (Context) ConfirmDialogBuilder.contextRefOf(dialog.builder).get();
        // With a live context the views are bound first and the listeners second; otherwise the
        // dialog dismisses itself without binding any view.
        if (context != null) {
            dialog.init(context);
            dialog.addListeners();
        } else  {
            dialog.dismiss();
        }
    }

    private void addListeners() {
        try {
            // Routed like onCreate but with no arguments; AddListenersClosure calls
            // addListenersBody with this dialog.
            JoinPoint joinPoint = Factory.makeJP(addListenersPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new AddListenersClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The dialog parameter is final so the anonymous listeners can capture it; the two buttons
     * behave alike except for the boolean handed to the listener, true for confirm and false for
     * cancel.
     */
    static final void addListenersBody(final CommonHintDialog dialog, JoinPoint joinPoint) {
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent first; the Sensors Data call at the end
                // reports it again after the listener returns.
                VdsAgent.onClick(this, v);
                // Dismissal comes first, so the dialog closes even when no listener is set or the
                // listener throws.
                dialog.dismiss();
                // The builder and its listener are each fetched twice, once for the null check and
                // once for the call, and every fetch goes through the aspect; with no listener the
                // click only dismisses.
                if (ConfirmDialogBuilder.listenerOf(builderOf(dialog)) != null) {
                    ConfirmDialogBuilder.listenerOf(builderOf(dialog)).onClick(v, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same flow as the confirm button, except that the listener receives false.
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                if (ConfirmDialogBuilder.listenerOf(builderOf(dialog)) != null) {
                    ConfirmDialogBuilder.listenerOf(builderOf(dialog)).onClick(v, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void init(Context context) {
        try {
            // Routed through the aspect with this and the context; InitClosure passes both on to
            // initBody.
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, joinPoint};
            aspect.around(new InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs the content view already set, since all four views are looked up in it, and leaves
     * confirmView and cancelView assigned for addListenersBody.
     */
    static final void initBody(CommonHintDialog dialog, Context context, JoinPoint joinPoint) {
        TextView contentTitle = (TextView) dialog.findViewById(R.id.title);
        TextView contentTv = (TextView) dialog.findViewById(R.id.content);
        dialog.confirmView = (TextView) dialog.findViewById(R.id.confirm_view);
        dialog.cancelView = (TextView) dialog.findViewById(R.id.cancel_view);

        // TextUtils.isEmpty treats null as empty, so unset or empty builder strings keep the
        // layout's own text.
        if (!TextUtils.isEmpty(ConfirmDialogBuilder.contentOf(dialog.builder))) {
            contentTv.setText(ConfirmDialogBuilder.contentOf(dialog.builder));
        }

        // Hiding only sets GONE; the title text below is still applied, so a later visibility
        // change would show it.
        if (ConfirmDialogBuilder.titleHiddenOf(dialog.builder)) {
            contentTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ConfirmDialogBuilder.titleOf(dialog.builder))) {
            contentTitle.setText(ConfirmDialogBuilder.titleOf(dialog.builder));
        }

        if (!TextUtils.isEmpty(ConfirmDialogBuilder.confirmTextOf(dialog.builder))) {
            dialog.confirmView.setText(ConfirmDialogBuilder.confirmTextOf(dialog.builder));
        }
        // A color of 0 counts as unset and keeps the layout color; for example a value of
        // 0xFFFF0000 is applied, while 0 (fully transparent) is skipped.
        if (ConfirmDialogBuilder.confirmTextColorOf(dialog.builder) != 0) {
            dialog.confirmView.setTextColor(ConfirmDialogBuilder.confirmTextColorOf(dialog.builder));
        }

        if (!TextUtils.isEmpty(ConfirmDialogBuilder.cancelTextOf(dialog.builder))) {
            dialog.cancelView.setText(ConfirmDialogBuilder.cancelTextOf(dialog.builder));
        }
        if (ConfirmDialogBuilder.cancelTextColorOf(dialog.builder) != 0) {
            dialog.cancelView.setTextColor(ConfirmDialogBuilder.cancelTextColorOf(dialog.builder));
        }

        // The separate Set flag tells an explicit false apart from never calling
        // setCanceledOnTouchOutside; without that call the dialog keeps BaseDialog's behavior.
        if (ConfirmDialogBuilder.canceledOnTouchOutsideSetOf(dialog.builder)) {
            dialog.setCanceledOnTouchOutside(ConfirmDialogBuilder.canceledOnTouchOutsideOf(dialog.builder));
        }
    }

    /**
     * Plain builder creation outside the aspect; the builder's constructor is private but
     * reachable from the enclosing class.
     */
    static final ConfirmDialogBuilder createBuilder(Context context, JoinPoint joinPoint) {
        return new ConfirmDialogBuilder(context);
    }

    /**
     * Public entry point: builds a JoinPoint whose only argument is the context and returns
     * whatever the aspect's around yields, cast to ConfirmDialogBuilder.
     */
    public static ConfirmDialogBuilder newBuilder(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(newBuilderPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (ConfirmDialogBuilder) aspect.around(new CommonHintDialogCreateBuilderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument as T; the generic cast is unchecked and erased, so a checked Throwable
     * passes through without being declared or wrapped, and the RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The fluent setters return this and only store values, and nothing is checked until the
     * dialog's onCreate reads them; the fields are never reset, so each dialog that showDialog
     * creates reads the same stored settings.
     */
    public static class ConfirmDialogBuilder {

        /**
         * Static join point descriptors for the builder's routed methods, filled by
         * initBuilderJoinPoints from the static block below.
         */
        private static JoinPoint.StaticPart hiddenTitlePart = null;
        private static JoinPoint.StaticPart buildPart = null;
        private static JoinPoint.StaticPart showPart = null;
        private static JoinPoint.StaticPart contextRefPart = null;
        static JoinPoint.StaticPart listenerPart = null;
        private static JoinPoint.StaticPart contentPart = null;
        private static JoinPoint.StaticPart titleHiddenPart = null;
        private static JoinPoint.StaticPart titlePart = null;
        private static JoinPoint.StaticPart confirmTextPart = null;
        private static JoinPoint.StaticPart confirmTextColorPart = null;
        private static JoinPoint.StaticPart cancelTextPart = null;
        private static JoinPoint.StaticPart cancelTextColorPart = null;
        private static JoinPoint.StaticPart canceledOnTouchOutsideSetPart = null;
        private static JoinPoint.StaticPart canceledOnTouchOutsidePart = null;

        /**
         * Held weakly so the builder doesn't keep the Context strongly reachable; get() on it may
         * therefore return null, which onCreateBody checks.
         */
        private WeakReference<Context> contextRef;
        /**
         * One listener for both buttons, despite its name; when it is null, clicks only dismiss
         * the dialog.
         */
        private OnButtonClickClickListener confirmListener;

        private String title;
        private String content;
        private boolean titleHidden;
        private String confirmText;
        /**
         * Color ints default to 0, which initBody reads as not set.
         */
        private int confirmTextColor;
        private String cancelText;
        private int cancelTextColor;
        /**
         * Becomes true only once setCanceledOnTouchOutside has been called, whatever value it was
         * given.
         */
        private boolean canceledOnTouchOutsideSet;
        private boolean canceledOnTouchOutside;

        static {
            // Fills the builder's static parts at class initialization, before any accessor,
            // setter or show call uses them in makeJP.
            initBuilderJoinPoints();
        }

        private static void initBuilderJoinPoints() {
            Factory factory = new Factory("CommonHintDialog.java", ConfirmDialogBuilder.class);
            hiddenTitlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hiddenTitle",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "boolean", "bool", "",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder"), 133);
            buildPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "", "", "",
                    "com.zaldevex.android.manager.view.CommonHintDialog"), 172);
            cancelTextPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$800",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "java.lang.String"), 108);
            cancelTextColorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$900",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "", "int"), 108);
            canceledOnTouchOutsideSetPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1000",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "", "boolean"), 108);
            canceledOnTouchOutsidePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1100",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "", "boolean"), 108);
            showPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "show",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "", "", "", "void"), 176);
            contextRefPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "java.lang.ref.WeakReference"), 108);
            listenerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$200",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "com.zaldevex.android.manager.view.CommonHintDialog$OnButtonClickClickListener"), 108);
            contentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$300",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "java.lang.String"), 108);
            titleHiddenPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$400",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "", "boolean"), 108);
            titlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$500",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "java.lang.String"), 108);
            confirmTextPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$600",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "",
                    "java.lang.String"), 108);
            confirmTextColorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$700",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder",
                    "com.zaldevex.android.manager.view.CommonHintDialog$ConfirmDialogBuilder", "x0", "", "int"), 108);
        }

        /**
         * Returns the raw WeakReference, read through the aspect; callers call get() on it and
         * must handle a null context.
         */
        static WeakReference contextRefOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(contextRefPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (WeakReference) aspect.around(new ConfirmDialogBuilderContextClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Listener read routed through the aspect; it returns whatever around yields, so null
         * means no listener was set.
         */
        static OnButtonClickClickListener listenerOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(listenerPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (OnButtonClickClickListener) aspect.around(new ConfirmDialogBuilderListenerClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static String contentOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(contentPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new ConfirmDialogBuilderContentClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Plain field reads like this one and those below take a JoinPoint they never use and read
         * the field directly, outside the aspect.
         */
        static final WeakReference getContextRef(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.contextRef;
        }

        static final OnButtonClickClickListener getListener(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.confirmListener;
        }

        static boolean titleHiddenOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(titleHiddenPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                // around hands back an Object, so Conversions.booleanValue turns it back into a
                // primitive boolean.
                return Conversions.booleanValue(aspect.around(new ConfirmDialogBuilderIsTitleHiddenClosure(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static String titleOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(titlePart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new ConfirmDialogBuilderTitleClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final String getTitle(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.title;
        }

        static String confirmTextOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(confirmTextPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new ConfirmDialogBuilderConfirmTextClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final boolean isTitleHidden(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.titleHidden;
        }

        static int confirmTextColorOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(confirmTextColorPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                // Same shape as the string readers, except that the boxed result is turned back
                // into an int.
                return Conversions.intValue(aspect.around(new ConfirmDialogBuilderConfirmTextColorClosure(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final String getContent(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.content;
        }

        static String cancelTextOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(cancelTextPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new ConfirmDialogBuilderCancelTextClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final String getConfirmText(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.confirmText;
        }

        static int cancelTextColorOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(cancelTextColorPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.intValue(aspect.around(new ConfirmDialogBuilderCancelTextColorClosure(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final int getConfirmTextColor(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.confirmTextColor;
        }

        static final String getCancelText(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.cancelText;
        }

        static boolean canceledOnTouchOutsideSetOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(canceledOnTouchOutsideSetPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.booleanValue(aspect.around(new ConfirmDialogBuilderCanceledOnTouchOutsideSetClosure(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final int getCancelTextColor(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.cancelTextColor;
        }

        static boolean canceledOnTouchOutsideOf(ConfirmDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(canceledOnTouchOutsidePart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.booleanValue(aspect.around(new ConfirmDialogBuilderCanceledOnTouchOutsideClosure(args).linkClosureAndJoinPoint(65536)));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        static final boolean isCanceledOnTouchOutsideSet(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.canceledOnTouchOutsideSet;
        }

        static final boolean isCanceledOnTouchOutside(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return builder.canceledOnTouchOutside;
        }

        /**
         * Private, so builders come only from newBuilder or code inside CommonHintDialog; the
         * context is wrapped at once and never held strongly.
         */
        private ConfirmDialogBuilder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public ConfirmDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // Records that the caller made an explicit choice, as well as the choice itself.
            this.canceledOnTouchOutsideSet = true;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Static field write that returns the same builder, keeping hiddenTitle fluent; it ignores
         * its JoinPoint.
         */
        static final ConfirmDialogBuilder applyTitleHidden(ConfirmDialogBuilder builder, boolean hidden, JoinPoint joinPoint) {
            builder.titleHidden = hidden;
            return builder;
        }

        /**
         * Unlike the other setters this one goes through the aspect: the boolean is boxed with
         * Conversions.booleanObject for both the JoinPoint and the closure state, and the result
         * of around is cast back to the builder.
         */
        public ConfirmDialogBuilder hiddenTitle(boolean bool) {
            try {
                JoinPoint joinPoint = Factory.makeJP(hiddenTitlePart, this, this, Conversions.booleanObject(bool));
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, Conversions.booleanObject(bool), joinPoint};
                return (ConfirmDialogBuilder) aspect.around(new ConfirmDialogBuilderTitleHiddenClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        public ConfirmDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public ConfirmDialogBuilder setConfirmTextColor(int color) {
            this.confirmTextColor = color;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public ConfirmDialogBuilder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        /**
         * The one listener set here receives clicks from both buttons, told apart by its boolean
         * argument.
         */
        public ConfirmDialogBuilder setOnConfirmClickListener(OnButtonClickClickListener listener) {
            confirmListener = listener;
            return this;
        }

        /**
         * Constructs the dialog without showing it.
         */
        static final CommonHintDialog createDialog(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            return new CommonHintDialog(builder);
        }

        /**
         * Returns whatever the aspect yields, cast to CommonHintDialog, without showing it;
         * showing is left to the caller.
         */
        public CommonHintDialog build() {
            try {
                JoinPoint joinPoint = Factory.makeJP(buildPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, joinPoint};
                return (CommonHintDialog) aspect.around(new ConfirmDialogBuilderCreateDialogClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Creates and shows a new dialog on each call; the dialog isn't returned, so the caller
         * holds no reference with which to dismiss it.
         */
        static final void showDialog(ConfirmDialogBuilder builder, JoinPoint joinPoint) {
            new CommonHintDialog(builder).show();
        }

        /**
         * Routed like build with this builder as this and target, but the aspect's result is
         * discarded.
         */
        public void show() {
            try {
                JoinPoint joinPoint = Factory.makeJP(showPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.around(new ConfirmDialogBuilderShowDialogClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same pass-through rethrow as the outer class's, used by the builder's routed methods.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Invoked at most once per click, from the button's click listener after the dialog has been
     * dismissed.
     */
    public interface OnButtonClickClickListener {
        /**
         * @param v   被点击的按钮
         * @param way 为 true 是确认按钮, false 是取消按钮
         */
        void onClick(View v, boolean way);
    }

    /**
     * Instance bridge that lets the static onCreateBody reach BaseDialog's onCreate; onCreateBody
     * calls it before setContentView.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
