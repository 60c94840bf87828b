/*
 * Shows a dialog with a picture and a cancel button, configured through F_Dlg_CBuilder: the
 * builder collects an image (a resource id or a URI), two click listeners and a touch-outside
 * cancel choice, and build or show create the dialog from it. onCreate, init, addListeners,
 * newBuilder, build, show and the access$ field readers each hand their body to TraceAspect.around
 * as a closure, and the real work sits in the static _aroundBody methods. onCreate sets the layout
 * and then, only while the builder's weakly held Context is still alive, runs init and then
 * addListeners; otherwise it dismisses. The static join-point descriptors are filled in by the
 * static initializers when each class is first loaded.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.R;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class F_Dlg_C extends BaseZaldevexDialog {

    /**
     * Static join-point descriptors, one per wrapped method, filled in by ajc$preClinit at class
     * load and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Package-private, unlike the others; it describes access$100, the reader the click listeners
     * use to reach mBuilder.
     */
    static JoinPoint.StaticPart ajc$tjp_4;
    /**
     * Views assigned in init; they stay null until onCreate has run with a live Context, and
     * addListeners depends on init having set them first.
     */
    private ImageView btn_cancel;
    private PictureView iv_content;

    /**
     * 构造
     */
    public F_Dlg_C(Context context) {
        // No builder is given on this path, so mBuilder stays null.
        super(context);
    }

    /**
     * 构造方法
     */
    public F_Dlg_C(F_Dlg_CBuilder builder) {
        // Dereferences the builder's weakly held Context for the superclass and applies
        // R.style.f_dlg_c_style.
        super((Context) F_Dlg_CBuilder.access$000(builder).get(), R.style.f_dlg_c_style);
        // Kept so that onCreate, init and the click listeners can read the builder's settings
        // later through the access$ readers.
        this.mBuilder = builder;
    }

    /**
     * 供静态方法调用父类的onCreate
     */
    private void superOnCreate(Bundle savedInstanceState) {
        // A static method such as onCreate_aroundBody0 cannot call through super, so it calls this
        // instance method instead.
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands the body to TraceAspect.around as a closure holding this, the Bundle and a join point
     * made from ajc$tjp_0; the lifecycle steps themselves are in onCreate_aroundBody0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new F_Dlg_C$AjcClosure1(new Object[] {
                    this,
                    savedInstanceState,
                    Factory.makeJP(F_Dlg_C.ajc$tjp_0, this, this, savedInstanceState)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapped like onCreate; the wiring is in addListeners_aroundBody2 and must run after init has
     * assigned btn_cancel and iv_content.
     */
    private void addListeners() {
        try {
            TraceAspect.aspectOf().around(new F_Dlg_C$AjcClosure3(new Object[] {
                    this,
                    Factory.makeJP(F_Dlg_C.ajc$tjp_1, this, this)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Wrapped the same way; the view lookup and the builder settings are applied in
     * init_aroundBody4.
     */
    private void init(Context context) {
        try {
            TraceAspect.aspectOf().around(new F_Dlg_C$AjcClosure5(new Object[] {
                    this,
                    context,
                    Factory.makeJP(F_Dlg_C.ajc$tjp_2, this, this, context)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * 创建Builder
     */
    public static F_Dlg_CBuilder newBuilder(Context context) {
        // Static, so the join point carries null for both this and target; the value the advice
        // returns is cast back to the builder.
        try {
            return (F_Dlg_CBuilder) TraceAspect.aspectOf().around(new F_Dlg_C$AjcClosure7(new Object[] {
                    context,
                    Factory.makeJP(F_Dlg_C.ajc$tjp_3, null, null, context)
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static {
        // Fills in the ajc$tjp descriptors once at class load; every wrapped method reads them, so
        // this has to happen before any of them runs.
        F_Dlg_C.ajc$preClinit();
    }

    /**
     * Both listeners dismiss first and only then notify the builder's listener. They look up that
     * listener afresh through access$100 and the builder readers at click time, so a listener set
     * on the builder after show is still used. The call is skipped when the listener is null.
     */
    static final void addListeners_aroundBody2(final F_Dlg_C f_dlg_c,
            org.aspectj.lang.JoinPoint joinPoint) {
        f_dlg_c.btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // VdsAgent and SensorsDataAutoTrackHelper receive the click before and after the
                // dialog's own handling.
                VdsAgent.onClick(this,view);
                f_dlg_c.dismiss();
                // access$200 is called twice, and each call goes through the aspect again; the
                // null check and the call both read the same builder field.
                if (F_Dlg_C.F_Dlg_CBuilder.access$200(F_Dlg_C.access$100(f_dlg_c)) != null) {
                    F_Dlg_C.F_Dlg_CBuilder.access$200(F_Dlg_C.access$100(f_dlg_c)).onClick(view, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The picture tap uses the separate PictureClickListener from setPicClickListener, not the
        // close listener.
        f_dlg_c.iv_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                f_dlg_c.dismiss();
                if (F_Dlg_C.F_Dlg_CBuilder.access$300(F_Dlg_C.access$100(f_dlg_c)) != null) {
                    F_Dlg_C.F_Dlg_CBuilder.access$300(F_Dlg_C.access$100(f_dlg_c)).onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The order matters: the superclass onCreate runs first, then setContentView so that init's
     * findViewById calls can find the layout's views, then init before addListeners because the
     * listeners are attached to the views that init looks up.
     */
    static final void onCreate_aroundBody0(F_Dlg_C f_dlg_c, Bundle bundle,
            org.aspectj.lang.JoinPoint joinPoint) {
        f_dlg_c.superOnCreate(bundle);
        f_dlg_c.setContentView(R.layout.f_dlg_c);
        // The builder holds the Context only weakly; if it has been collected since the dialog was
        // built, the dialog dismisses itself without looking up views or wiring clicks.
        Context context = (Context) F_Dlg_CBuilder.access$000(f_dlg_c.mBuilder).get();
        if (context != null) {
            f_dlg_c.init(context);
            f_dlg_c.addListeners();
        } else {
            f_dlg_c.dismiss();
        }
    }

    static final void init_aroundBody4(F_Dlg_C f_dlg_c, Context context,
            org.aspectj.lang.JoinPoint joinPoint) {
        f_dlg_c.btn_cancel = f_dlg_c.findViewById(R.id.btn_cancel);
        f_dlg_c.iv_content = f_dlg_c.findViewById(R.id.iv_content);
        // -1 is the builder's default for mResId and means no resource image was set. If both a
        // resource id and a URI were set, both loads run, and the URI call comes second.
        if (F_Dlg_CBuilder.access$400(f_dlg_c.mBuilder) != -1) {
            f_dlg_c.iv_content.setImageUri(F_Dlg_CBuilder.access$400(f_dlg_c.mBuilder)).display();
            // The view is made visible only when an image was given; otherwise it keeps the
            // visibility set by the layout.
            f_dlg_c.iv_content.setVisibility(View.VISIBLE);
        }
        if (F_Dlg_CBuilder.access$500(f_dlg_c.mBuilder) != null) {
            f_dlg_c.iv_content.setImageUri(F_Dlg_CBuilder.access$500(f_dlg_c.mBuilder)).display();
            f_dlg_c.iv_content.setVisibility(View.VISIBLE);
        }

        // Touch-outside cancelling changes only if setCanceledOnTouchOutside was called on the
        // builder; otherwise the dialog keeps the superclass setting. For example,
        // builder.setCanceledOnTouchOutside(false) sets hasCustomCanceled to true, and false is
        // passed here.
        if (F_Dlg_CBuilder.access$600(f_dlg_c.mBuilder)) {
            f_dlg_c.setCanceledOnTouchOutside(F_Dlg_CBuilder.access$700(f_dlg_c.mBuilder));
        }
    }

    /**
     * The body of newBuilder only creates the builder; the builder constructor stores the Context
     * weakly.
     */
    static final F_Dlg_C.F_Dlg_CBuilder newBuilder_aroundBody6(Context context,
            org.aspectj.lang.JoinPoint joinPoint) {
        return new F_Dlg_C.F_Dlg_CBuilder(context);
    }

    /**
     * Lets the anonymous click listeners read the private mBuilder; like every reader here, each
     * call goes through TraceAspect.around, so each read runs the advice.
     */
    static F_Dlg_CBuilder access$100(F_Dlg_C f_dlg_c) {
        try {
            return (F_Dlg_CBuilder) TraceAspect.aspectOf().around(new F_Dlg_C$AjcClosure9(new Object[] {
                    f_dlg_c,
                    Factory.makeJP(F_Dlg_C.ajc$tjp_4, null, null, f_dlg_c)
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final F_Dlg_C.F_Dlg_CBuilder _access$100_aroundBody8(F_Dlg_C f_dlg_c,
            org.aspectj.lang.JoinPoint joinPoint) {
        return f_dlg_c.mBuilder;
    }

    /**
     * The builder this dialog was made from. It is set only by the builder constructor and read
     * for every setting and listener, so any read sees the builder as it is at that moment.
     */
    private F_Dlg_CBuilder mBuilder;

    /**
     * Callback for a tap on the picture; it receives the tapped view after the dialog has
     * dismissed.
     */
    public interface PictureClickListener {

        void onClick(View view);
    }

    /**
     * Mutable settings holder whose setters return this for chaining. build returns a new dialog
     * without showing it, show creates and shows a new one on every call, and each dialog keeps a
     * reference to this builder.
     */
    public static class F_Dlg_CBuilder {

        /**
         * Join-point descriptors for the builder's wrapped methods, filled in by the builder's own
         * ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        static JoinPoint.StaticPart ajc$tjp_3;

        static JoinPoint.StaticPart ajc$tjp_4;

        private static JoinPoint.StaticPart ajc$tjp_5;

        private static JoinPoint.StaticPart ajc$tjp_6;

        private static JoinPoint.StaticPart ajc$tjp_7;

        private static JoinPoint.StaticPart ajc$tjp_8;

        /**
         * -1 means no resource image; init checks for exactly this value.
         */
        private int mResId = -1;

        /**
         * Held weakly so that the builder does not keep the Context alive; both the dialog
         * constructor and onCreate call get() on it.
         */
        private WeakReference<Context> mContext;

        /**
         * hasCustomCanceled records whether setCanceledOnTouchOutside was called at all, because
         * mCanceledOnTouchOutside alone cannot tell an explicit false from the default false.
         */
        private boolean mCanceledOnTouchOutside;
        private boolean hasCustomCanceled;

        /**
         * Null until setImage(String) is called; init loads it only when it is not null.
         */
        private String mContentUri;
        private BaseZaldevexDialog.OnButtonClickClickListener mOnButtonClickListener;
        private PictureClickListener mOnPicClickListener;

        /**
         * Private; reached through F_Dlg_C.newBuilder.
         */
        private F_Dlg_CBuilder( Context context) {
            this.mContext = new WeakReference<>(context);
        }

        /**
         * Also marks the choice as explicit, so that init applies it.
         */
        public F_Dlg_CBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.hasCustomCanceled = true;
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Calling both setImage overloads keeps both values; init applies the id first and then
         * the URI.
         */
        public F_Dlg_CBuilder setImage(int resId){
            this.mResId=resId;
            return this;
        }

        public F_Dlg_CBuilder setImage(String uri){
            this.mContentUri=uri;
            return this;
        }

        public F_Dlg_CBuilder setPicClickListener(PictureClickListener pictureClickListener) {
            this.mOnPicClickListener = pictureClickListener;
            return this;
        }

        public F_Dlg_CBuilder setOnCloseClickListener(
                BaseZaldevexDialog.OnButtonClickClickListener listener) {
            this.mOnButtonClickListener = listener;
            return this;
        }

        static {
            // Fills in the builder's join-point descriptors at class load, before build, show or
            // any reader can use them.
            F_Dlg_CBuilder.ajc$preClinit();
        }

        /**
         * Creates the dialog without showing it; showing it is left to the caller.
         */
        static final F_Dlg_C build_aroundBody0(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return new F_Dlg_C(f_dlg_CBuilder);
        }
        /**
         * 实例化
         */
        public F_Dlg_C build() {
            try {
                return (F_Dlg_C) TraceAspect.aspectOf().around(new F_Dlg_C$F_Dlg_CBuilder$AjcClosure1(
                        new Object[] {
                                this,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_0, this, this)
                        }).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Each call builds a fresh dialog from this builder and shows it, so two calls give two
         * dialogs that share the same builder.
         */
        static final void show_aroundBody2(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            new F_Dlg_C(f_dlg_CBuilder).show();
        }

        public void show() {
            try {
                TraceAspect.aspectOf().around(new F_Dlg_C$F_Dlg_CBuilder$AjcClosure3(new Object[] {
                        this,
                        Factory.makeJP(F_Dlg_C.F_Dlg_CBuilder.ajc$tjp_1, this, this)
                }).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Static readers of the builder's private fields for F_Dlg_C; each one sends the read
         * through TraceAspect.around and casts or unboxes the result. This one returns the
         * WeakReference itself, so callers must handle get() returning null.
         */
        static WeakReference access$000(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return (WeakReference) TraceAspect.aspectOf().around(new F_Dlg_C$F_Dlg_CBuilder$AjcClosure5(
                        new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_2, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final WeakReference _access$000_aroundBody4(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mContext;
        }

        static BaseZaldevexDialog.OnButtonClickClickListener access$200(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return (BaseZaldevexDialog.OnButtonClickClickListener) TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure7(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_3, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final BaseZaldevexDialog.OnButtonClickClickListener _access$200_aroundBody6(
                F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mOnButtonClickListener;
        }

        static PictureClickListener access$300(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return (PictureClickListener) TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure9(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_4, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final F_Dlg_C.PictureClickListener _access$300_aroundBody8(
                F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mOnPicClickListener;
        }

        /**
         * The int comes back from the advice as an Object boxed by the closure and is unboxed here
         * with Conversions.intValue.
         */
        static int access$400(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return Conversions.intValue(TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure11(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_5, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final int _access$400_aroundBody10(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mResId;
        }

        static String access$500(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return (String) TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure13(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_6, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String _access$500_aroundBody12(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mContentUri;
        }

        /**
         * access$600 reads hasCustomCanceled and access$700 reads mCanceledOnTouchOutside; their
         * closures box the booleans and Conversions.booleanValue unboxes them here.
         */
        static boolean access$600(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return Conversions.booleanValue(TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure15(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_7, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final boolean _access$600_aroundBody14(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.hasCustomCanceled;
        }

        static boolean access$700(F_Dlg_CBuilder f_dlg_CBuilder) {
            try {
                return Conversions.booleanValue(TraceAspect.aspectOf().around(
                        new F_Dlg_C$F_Dlg_CBuilder$AjcClosure17(new Object[] {
                                f_dlg_CBuilder,
                                Factory.makeJP(F_Dlg_CBuilder.ajc$tjp_8, null, null, f_dlg_CBuilder)
                        }).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final boolean _access$700_aroundBody16(F_Dlg_C.F_Dlg_CBuilder f_dlg_CBuilder,
                org.aspectj.lang.JoinPoint joinPoint) {
            return f_dlg_CBuilder.mCanceledOnTouchOutside;
        }

        /**
         * Builds one static join-point descriptor for each wrapped builder method, giving the
         * method's name, declaring type, parameter types and names, and return type as strings.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory(
                    "F_Dlg_C.java", F_Dlg_C.F_Dlg_CBuilder.class);
            F_Dlg_CBuilder.ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1", "build", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "", "", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C"), 150);
            F_Dlg_CBuilder.ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1", "show", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "", "", "", "void"), 154);
            F_Dlg_CBuilder.ajc$tjp_2=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "java.lang.ref.WeakReference"), 90);
            F_Dlg_CBuilder.ajc$tjp_3=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$200", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog$OnButtonClickClickListener"), 90);
            F_Dlg_CBuilder.ajc$tjp_4=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$300", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$PictureClickListener"), 90);
            F_Dlg_CBuilder.ajc$tjp_5=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$400", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "int"), 90);
            F_Dlg_CBuilder.ajc$tjp_6=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$500", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "java.lang.String"), 90);
            F_Dlg_CBuilder.ajc$tjp_7=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$600", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "boolean"), 90);
            F_Dlg_CBuilder.ajc$tjp_8=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$700", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder", "x0", "", "boolean"), 90);
        }

        /**
         * Throws the given Throwable unchanged; the generic cast lets checked exceptions through
         * without a throws clause, and the RuntimeException return type lets callers write throw
         * rethrow$(...) so that the branch ends there.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Does the same for the dialog's five wrapped methods; it runs from the static block, so the
     * descriptors exist before the first onCreate or newBuilder call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory(
                "F_Dlg_C.java", F_Dlg_C.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "onCreate", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("2", "addListeners", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "", "", "", "void"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("2", "init", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "android.content.Context", "context", "", "void"), 68);
        ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "newBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "android.content.Context", "context", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder"), 87);
        ajc$tjp_4=factory.makeSJP("method-execution",factory.makeMethodSig("1008", "access$100", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C", "x0", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_C$F_Dlg_CBuilder"), 17);
    }

    /**
     * The same rethrow as the builder's: any Throwable from the advice leaves the wrapped method
     * unchanged, and the throw at each call site is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
