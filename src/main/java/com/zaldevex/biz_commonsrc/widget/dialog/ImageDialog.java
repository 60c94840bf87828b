/*
 * Shows an image in a dialog, and routes each public method and each internal accessor through
 * TraceAspect's around advice before reaching a static body method. Each wrapper builds a
 * JoinPoint from a static descriptor set up at class load, packs its target and that join point
 * into a closure, and returns what TraceAspect.around yields; the closure's run calls the matching
 * body, such as bindViews or getUrl. Callers get an ImageDialogBuilder from newBuilder, set the
 * listeners, the touch-outside flag and the url, then get a dialog from build, setUrl or show.
 * Outside the builder, its fields are read only through the access methods, so those reads also
 * pass through the advice. Nothing here loads the image: bindViews hands the ImageView and the url
 * to the caller's OnShowImageListener.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.R;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片展示
 *
 */
public class ImageDialog extends TsmBaseDialog {

    /**
     * One descriptor per wrapped method. Each stays null until initJoinPoints runs in the static
     * initializer, and that happens before any wrapper can be called.
     */
    private static JoinPoint.StaticPart widthPercentJoinPoint = null;
    private static JoinPoint.StaticPart heightPercentJoinPoint = null;
    private static JoinPoint.StaticPart initViewJoinPoint = null;
    private static JoinPoint.StaticPart cancelOnTouchOutSideJoinPoint = null;
    private static JoinPoint.StaticPart addListenersJoinPoint = null;
    private static JoinPoint.StaticPart newBuilderJoinPoint = null;
    static JoinPoint.StaticPart builderAccessJoinPoint = null;

    /**
     * Both views are assigned in bindViews. closeButton is null until then, so bindCloseListener
     * depends on initView having run first.
     */
    private ImageView closeButton;
    private ImageView showImage;

    /**
     * Set once in the constructor and kept by reference, so a change to the builder's fields made
     * before a later access-method read is seen by that read.
     */
    private ImageDialogBuilder builder;

    static {
        // Runs once when the class initializes, so the descriptors exist before any wrapper passes
        // them to Factory.makeJP.
        initJoinPoints();
    }

    // Static join point descriptors used by TraceAspect's around advice.
    private static void initJoinPoints() {
        // The Factory records the given file name and ImageDialog.class as the source of each
        // descriptor it makes. Each makeSJP call pairs the kind "method-execution" with a
        // signature built from modifier, name, declaring type, parameter types, parameter names,
        // exceptions and return type strings.
        Factory factory = new Factory("B_F_Dialog_G.java", ImageDialog.class);
        widthPercentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "widthPercent", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "", "", "",
                "float"), 40);
        heightPercentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "heightPercent", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "", "",
                "", "float"), 45);
        initViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initView", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "", "", "",
                "void"), 55);
        cancelOnTouchOutSideJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelOnTouchOutSide", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "",
                "", "", "boolean"), 81);
        addListenersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addListeners", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "", "", "",
                "void"), 88);
        // This signature lists a Context parameter, because the newBuilder wrapper passes the
        // context as the join point's only argument.
        newBuilderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newBuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G",
                "android.content.Context", "context", "",
                "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder"), 104);
        // Descriptor for accessBuilder. Its single listed parameter matches the dialog passed to
        // makeJP as the argument.
        builderAccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G",
                "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G", "x0", "",
                "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder"), 16);
    }

    /**
     * Static accessor for a dialog's builder, used by both click listeners. Being static, it
     * passes null for this and target to makeJP and the dialog as the only argument, then casts
     * around's Object result back to the builder type.
     */
    static ImageDialogBuilder accessBuilder(ImageDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(builderAccessJoinPoint, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {dialog, joinPoint};
            return (ImageDialogBuilder) aspect.around(new GetBuilderClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body reached only through GetBuilderClosure. The join point argument is not read; it only
     * gives every body the same two-argument shape.
     */
    static final ImageDialogBuilder getBuilder(ImageDialog dialog, JoinPoint joinPoint) {
        return dialog.builder;
    }

    /**
     * Private, so dialogs come only from the builder's setUrl, createDialog and showDialog. The
     * Context is fetched through accessContextRef and get() at construction. The builder holds it
     * only through a WeakReference, so the builder alone does not keep it reachable.
     */
    private ImageDialog(ImageDialogBuilder builder) {
        super((Context) ImageDialogBuilder.accessContextRef(builder).get());
        this.builder = builder;
    }

    @Override
    public int getLayoutID() {
        // bindViews looks up ic_close and iv_show_image, so this layout must contain both ids. If
        // iv_show_image is missing, findViewById returns null and setOnClickListener fails on it.
        return R.layout.widget_image_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Body behind widthPercent: a fixed 0.8, independent of the builder.
     */
    static final float widthValue(ImageDialog dialog, JoinPoint joinPoint) {
        return 0.8F;
    }

    @Override
    public float widthPercent() {
        try {
            // For an instance wrapper, makeJP gets this as both this and target, with no
            // arguments. For example, widthValue's 0.8F is boxed in WidthPercentClosure and
            // unboxed here by Conversions.floatValue.
            JoinPoint joinPoint = Factory.makeJP(widthPercentJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.floatValue(aspect.around(new WidthPercentClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body behind heightPercent: a fixed 1, independent of the builder, compared with the width's
     * 0.8.
     */
    static final float heightValue(ImageDialog dialog, JoinPoint joinPoint) {
        return 1f;
    }

    @Override
    public float heightPercent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(heightPercentJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.floatValue(aspect.around(new HeightPercentClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body behind initView. It looks up both views, makes the image clickable through
     * ImageClickListener, and then, only when the builder has an OnShowImageListener, hands it the
     * ImageView and the url so the caller can fill the view.
     */
    static final void bindViews(ImageDialog dialog, JoinPoint joinPoint) {
        dialog.closeButton = (ImageView) dialog.findViewById(R.id.ic_close);
        dialog.showImage = (ImageView) dialog.findViewById(R.id.iv_show_image);
        dialog.showImage.setOnClickListener(new ImageClickListener(dialog));
        if (ImageDialogBuilder.accessShowImageListener(dialog.builder) != null) {
            // The listener and the url are each read through an accessor, so this line passes
            // through the advice again. The url is null if the dialog came from build without an
            // earlier setUrl.
            ImageDialogBuilder.accessShowImageListener(dialog.builder).onShowImage(dialog.showImage, ImageDialogBuilder.accessUrl(dialog.builder));
        }
    }

    @Override
    public void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The result is discarded because initView is void. bindViews runs only when
            // TraceAspect.around calls the closure's run.
            aspect.around(new InitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body behind cancelOnTouchOutside: the builder's flag, which is false by default.
     */
    static final boolean isTouchOutSideCancelable(ImageDialog dialog, JoinPoint joinPoint) {
        return ImageDialogBuilder.accessCancelOnTouchOutSide(dialog.builder);
    }

    @Override
    public boolean cancelOnTouchOutSide() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelOnTouchOutSideJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Conversions.booleanValue unboxes the Boolean built by CancelOnTouchOutSideClosure.
            return Conversions.booleanValue(aspect.around(new CancelOnTouchOutSideClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindCloseListener(ImageDialog dialog, JoinPoint joinPoint) {
        // closeButton comes from bindViews, so initView must have run before addListeners, or this
        // call meets a null view.
        dialog.closeButton.setOnClickListener(new DismissClickListener(dialog));
    }

    @Override
    public void addListeners() {
        try {
            JoinPoint joinPoint = Factory.makeJP(addListenersJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // bindCloseListener runs only when around calls AddListenersClosure.run.
            aspect.around(new AddListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body behind newBuilder. Each call creates a separate builder with its own weak Context
     * reference.
     */
    static final ImageDialogBuilder createBuilder(Context context, JoinPoint joinPoint) {
        return new ImageDialogBuilder(context);
    }

    /**
     * Public entry point. Because it is static, makeJP gets null for this and target and the
     * Context as the only argument, and the closure carries the Context instead of a dialog.
     */
    public static ImageDialogBuilder newBuilder(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(newBuilderJoinPoint, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, joinPoint};
            return (ImageDialogBuilder) aspect.around(new NewBuilderClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the same Throwable is thrown
        // unchanged. Call sites infer T as RuntimeException, which spares them a throws clause.
        // The throw placed before each call only satisfies the compiler, because this method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Callback through which the caller puts the url's image into the dialog's ImageView. It is
     * invoked from bindViews each time initView runs.
     */
    public interface OnShowImageListener{
        void onShowImage(ImageView imageView, String url);
    }

    /**
     * Collects the url, the listeners, the touch-outside flag and a weak Context reference. The
     * dialog reads these back through the static access methods below.
     */
    public static class ImageDialogBuilder {

        /**
         * Descriptors for build, show and the five accessors, assigned in the static initializer
         * below before any wrapper uses them.
         */
        private static JoinPoint.StaticPart buildJoinPoint = null;
        private static JoinPoint.StaticPart showJoinPoint = null;
        private static JoinPoint.StaticPart contextRefAccessJoinPoint = null;
        static JoinPoint.StaticPart confirmListenerAccessJoinPoint = null;
        private static JoinPoint.StaticPart showImageListenerAccessJoinPoint = null;
        private static JoinPoint.StaticPart urlAccessJoinPoint = null;
        private static JoinPoint.StaticPart cancelOnTouchOutSideAccessJoinPoint = null;

        private String url;
        private OnShowImageListener showImageListener;
        /**
         * False unless setCanceledOnTouchOutside is called.
         */
        private boolean cancelOnTouchOutSide = false;
        /**
         * Weak, so the builder alone does not keep the Context reachable. ImageDialog's
         * constructor dereferences it.
         */
        private WeakReference<Context> contextRef;
        private BaseBTeamDialog.OnConfirmClickListener confirmListener;
        private boolean touchOutSideSet;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            // Uses the same Factory pattern as ImageDialog, with ImageDialogBuilder.class as the
            // source class.
            Factory factory = new Factory("B_F_Dialog_G.java", ImageDialogBuilder.class);
            buildJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "", "", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G"), 157);
            showJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "show", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "", "", "", "void"), 161);
            // Each of the five accessor descriptors names one parameter: the builder passed as the
            // join point's argument.
            contextRefAccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder", "x0", "",
                    "java.lang.ref.WeakReference"), 107);
            confirmListenerAccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$200",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder", "x0", "",
                    "com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog$OnButtonClickClickListener"), 107);
            showImageListenerAccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$300",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder", "x0", "",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$OnShowImageListener"), 107);
            urlAccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$400",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder", "x0", "", "java.lang.String"),
                    107);
            cancelOnTouchOutSideAccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$500",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder",
                    "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_G$B_Dlg_ABuilder", "x0", "", "boolean"), 107);
        }

        /**
         * Returns a raw WeakReference rather than the Context, so ImageDialog's constructor calls
         * get() and casts the result to Context.
         */
        static WeakReference accessContextRef(ImageDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(contextRefAccessJoinPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, joinPoint};
                return (WeakReference) aspect.around(new GetContextRefClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Both click listeners call this twice per click, once for the null check and once for the
         * call, so each click passes through the advice twice here.
         */
        static BaseBTeamDialog.OnConfirmClickListener accessConfirmListener(ImageDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(confirmListenerAccessJoinPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, joinPoint};
                return (BaseBTeamDialog.OnConfirmClickListener) aspect.around(new GetConfirmListenerClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static OnShowImageListener accessShowImageListener(ImageDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(showImageListenerAccessJoinPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, joinPoint};
                return (OnShowImageListener) aspect.around(new GetShowImageListenerClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Bodies behind the accessors. Each reads one field and ignores the join point.
         */
        static final WeakReference getContextRef(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return builder.contextRef;
        }

        static final BaseBTeamDialog.OnConfirmClickListener getConfirmListener(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return builder.confirmListener;
        }

        static String accessUrl(ImageDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(urlAccessJoinPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, joinPoint};
                return (String) aspect.around(new GetUrlClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final OnShowImageListener getShowImageListener(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return builder.showImageListener;
        }

        /**
         * Unboxes the Boolean made by IsCancelOnTouchOutSideClosure into the primitive flag.
         */
        static boolean accessCancelOnTouchOutSide(ImageDialogBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(cancelOnTouchOutSideAccessJoinPoint, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, joinPoint};
                return Conversions.booleanValue(aspect.around(new IsCancelOnTouchOutSideClosure(state).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final String getUrl(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return builder.url;
        }

        static final boolean isCancelOnTouchOutSide(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return builder.cancelOnTouchOutSide;
        }

        /**
         * Private, so builders come from newBuilder, which reaches this constructor through
         * createBuilder.
         */
        private ImageDialogBuilder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * Chainable. Passing true makes cancelOnTouchOutside report true for dialogs made from
         * this builder.
         */
        public ImageDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.touchOutSideSet = true;
            cancelOnTouchOutSide = canceledOnTouchOutside;
            return this;
        }

        /**
         * Both click handlers call this listener with true. The close button's handler also
         * dismisses the dialog before calling it.
         */
        public ImageDialogBuilder setOnConfirmClickListener(BaseBTeamDialog.OnConfirmClickListener confirmListener){
            this.confirmListener = confirmListener;
            return this;
        }

        public ImageDialogBuilder setOnShowImageListener(OnShowImageListener listener){
            this.showImageListener = listener;
            return this;
        }

        /**
         * Stores the url and builds the dialog directly with the private constructor, so unlike
         * build this path does not go through TraceAspect. Each call returns a new dialog that
         * shares this builder.
         */
        public ImageDialog setUrl(String url){
            this.url = url;
            return new ImageDialog(this);
        }

        /**
         * Body behind build.
         */
        static final ImageDialog createDialog(ImageDialogBuilder builder, JoinPoint joinPoint) {
            return new ImageDialog(builder);
        }

        /**
         * Returns a dialog without showing it. Its url is whatever setUrl last stored, or null if
         * setUrl was never called.
         */
        public ImageDialog build() {
            try {
                JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, joinPoint};
                return (ImageDialog) aspect.around(new BuildClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Body behind show. Each call makes a new dialog and shows it at once, and the caller gets
         * no handle to it.
         */
        static final void showDialog(ImageDialogBuilder builder, JoinPoint joinPoint) {
            new ImageDialog(builder).show();
        }

        /**
         * Builds and shows in one step, opening another dialog on every call.
         */
        public void show() {
            try {
                JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.around(new ShowClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
