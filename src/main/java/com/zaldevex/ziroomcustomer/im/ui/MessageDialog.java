/*
 * Shows a top-anchored, non-dimming notification dialog with an image, a title, a time and a price
 * line, all configured through the nested builder. Most methods are split in two: a wrapper builds
 * an AspectJ join point from a static StaticPart, packs receiver, arguments and join point into an
 * array, and hands an advice closure to TraceAspect.around, while a static *Body method holds the
 * real logic. The dialog reads every builder field back through the same kind of wrapped accessor.
 * onCreate must bind the layout before init looks up views, and the static join point tables must
 * be filled before any wrapper runs.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MessageDialog extends AlertDialog {
    /**
     * Static join point descriptors, one per wrapped method, filled by initJoinPoints from the
     * static initializer; each wrapper passes its own to Factory.makeJP so the aspect is told
     * which method is running.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart initJoinPoint = null;
    private static JoinPoint.StaticPart safeDismissJoinPoint = null;
    private static JoinPoint.StaticPart safeShowJoinPoint = null;
    private static JoinPoint.StaticPart findActivityJoinPoint = null;
    private static JoinPoint.StaticPart clearFocusJoinPoint = null;
    private static JoinPoint.StaticPart newBuilderJoinPoint = null;
    /**
     * Source of all displayed content and of the cancelable flag; only the builder constructor
     * sets it, and it is read lazily in onCreateBody and initBody.
     */
    private MessageDialogBuilder builder;
    /**
     * These views are resolved in initBody from the inflated layout and stay null until then,
     * which is why setOnClickListener and clearFocusBody check rootLayout for null.
     */
    private ConstraintLayout rootLayout;
    private TextView contentView;
    private TextView timeView;
    private TextView titleView;
    private PictureView imageView;

    /**
     * Leaves builder unset; content and the cancelable flag come only through the builder
     * constructor.
     */
    public MessageDialog(Context context) {
        super(context);
    }

    /**
     * 如果不是直接创建那就是通过builder构建Dialog
     */
    public MessageDialog(MessageDialogBuilder builder) {
        // The context is fetched through the builder's wrapped accessor, so even this read passes
        // through the aspect; the fixed style resource becomes the dialog theme.
        super((Context) MessageDialogBuilder.contextRefOf(builder).get(), R.style.message_dialog_style);
        this.builder = builder;
        // The builder defaults this to false, so the back key won't cancel the dialog unless the
        // caller opted in with setCancelable(true).
        setCancelable(builder.cancelable);
    }

    static final void onCreateBody(MessageDialog messageDialog, Bundle bundle, JoinPoint joinPoint) {
        // super.onCreate is reached through the private bridge because a static method can't call
        // super; the layout must be set before init so its findViewById calls resolve.
        messageDialog.superOnCreate(bundle);
        messageDialog.setContentView(R.layout.message_dialog);
        // 构建器持有的 context 可能已被回收，为空时通过安全关闭方法进行关闭
        Context context = (Context) MessageDialogBuilder.contextRefOf(messageDialog.builder).get();
        if (context != null) {
            messageDialog.init(context);
        } else {
            // The views are never bound on this path; safeDismiss checks the dialog's own context
            // rather than the builder's reference.
            messageDialog.safeDismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 方法体交由切面的 around 通知执行
        try {
            // The dialog is passed as both this and target, with the bundle as the single
            // argument; the state array order must match the indices MessageDialogOnCreateAdvice
            // reads.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new MessageDialogOnCreateAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body is rethrown unchanged rather than wrapped,
            // so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Called only from onCreateBody, after the content view is set; a call any earlier would find
     * no views.
     */
    private void init(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, joinPoint};
            aspect.around(new MessageDialogInitAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initBody(MessageDialog messageDialog, Context context, JoinPoint joinPoint) {
        // Each lookup depends on the layout set in onCreateBody; if init never runs these fields
        // stay null.
        messageDialog.timeView = messageDialog.findViewById(R.id.time);
        messageDialog.titleView = messageDialog.findViewById(R.id.title);
        messageDialog.contentView = messageDialog.findViewById(R.id.content_view);
        messageDialog.imageView = messageDialog.findViewById(R.id.image_view_2);
        messageDialog.rootLayout = messageDialog.findViewById(R.id.root_layout_4);
        RoundingParams roundingParams = new RoundingParams();
        // One converted 22.5 dp value is used for all four corner radii, giving the image evenly
        // rounded corners.
        float px = (float) DensityUtils2.dp2px(22.5f);
        roundingParams.setCornersRadii(px, px, px, px);
        // A fresh hierarchy built from the context's resources replaces whatever the PictureView
        // had before.
        GenericDraweeHierarchy build = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        build.setRoundingParams(roundingParams);
        // Zero means the builder never set a failure image, so the hierarchy keeps its default.
        if (MessageDialogBuilder.failedDrawableIdOf(messageDialog.builder) != 0) {
            build.setFailureImage(MessageDialogBuilder.failedDrawableIdOf(messageDialog.builder));
        }
        messageDialog.imageView.setHierarchy(build);

        // A non-empty URI wins over a drawable id; when the URI is null or empty and the id is 0,
        // no image is set here.
        if (!TextUtils.isEmpty(MessageDialogBuilder.imageUriOf(messageDialog.builder))) {
            messageDialog.imageView.setController(ImageControllerUtil.frescoController(MessageDialogBuilder.imageUriOf(messageDialog.builder)));
        } else if (MessageDialogBuilder.imageDrawableIdOf(messageDialog.builder) != 0) {
            messageDialog.imageView.setImageResource(MessageDialogBuilder.imageDrawableIdOf(messageDialog.builder));
        }

        // Each text is written only when non-empty, so a null or empty value leaves the layout's
        // own text; the price goes into the content view, not a separate field.
        if (!TextUtils.isEmpty(MessageDialogBuilder.priceOf(messageDialog.builder))) {
            messageDialog.contentView.setText(MessageDialogBuilder.priceOf(messageDialog.builder));
        }
        if (!TextUtils.isEmpty(MessageDialogBuilder.titleOf(messageDialog.builder))) {
            messageDialog.titleView.setText(MessageDialogBuilder.titleOf(messageDialog.builder));
        }
        if (!TextUtils.isEmpty(MessageDialogBuilder.timeOf(messageDialog.builder))) {
            messageDialog.timeView.setText(MessageDialogBuilder.timeOf(messageDialog.builder));
        }

        // Anchors the window to the top of the screen instead of the default center.
        messageDialog.getWindow().setGravity(Gravity.TOP);
        messageDialog.getWindow().setDimAmount(0.0f);// 设置对话窗口以外背景不变暗
        // 设置window属性
        WindowManager.LayoutParams attributes = messageDialog.getWindow().getAttributes();
        // Makes sure the fullscreen bit is off for this window while the other flags are added.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attributes.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;// 避免窗口遮盖范围之外的触摸事件拦截
        // Keeps the screen on as long as this dialog window is visible.
        attributes.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Spans the full width while the height follows the content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Edits to the attributes object take effect only once written back to the window.
        messageDialog.getWindow().setAttributes(attributes);
        // Sets the non-touch-modal bit once more through setFlags, using the same value as both
        // flag and mask.
        messageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A null listener, or a call before initBody has bound rootLayout, is silently ignored;
        // clicks anywhere on the root layout reach the listener.
        if (onClickListener != null) {
            if (rootLayout != null) {
                rootLayout.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if (listener != null) {
            super.setOnDismissListener(listener);
        }
    }

    /**
     * Dismisses only while showing and when the dialog's context leads to an Activity that is
     * neither finishing nor destroyed; in every other case it returns without dismissing, so the
     * dialog may stay attached.
     */
    static final void dismissBody(MessageDialog messageDialog, JoinPoint joinPoint) {
        if (messageDialog.isShowing()) {
            Context context = messageDialog.getContext();
            if (context != null) {
                // getContext may be a wrapper around the Activity, so findActivity unwraps it step
                // by step.
                Activity activityFromContext = messageDialog.findActivity(context);
                if (activityFromContext != null && !activityFromContext.isFinishing() && !activityFromContext.isDestroyed()) {
                    messageDialog.superDismiss();
                }
            }
        }
    }

    public void safeDismiss() {
        try {
            JoinPoint joinPoint = Factory.makeJP(safeDismissJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MessageDialogSafeDismissAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows only when the context leads to an Activity that isn't finishing; unlike dismissBody it
     * does not check isDestroyed, and otherwise the call does nothing.
     */
    static final void showBody(MessageDialog messageDialog, JoinPoint joinPoint) {
        Context context = messageDialog.getContext();
        if (context != null) {
            Activity activityFromContext = messageDialog.findActivity(context);
            if (activityFromContext != null && !activityFromContext.isFinishing()) {
                messageDialog.superShow();
            }
        }
    }

    public void safeShow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(safeShowJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MessageDialogSafeShowAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Activity findActivity(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(findActivityJoinPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, joinPoint};
            // around returns Object, cast back to Activity; a null result passes through when no
            // Activity is found.
            return (Activity) aspect.around(new MessageDialogFindActivityAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it reaches an Activity;
     * null, or a Context that is no wrapper, yields null. Each step recurses through the wrapped
     * findActivity, so the aspect sees every level. Example: a ContextThemeWrapper around an
     * Activity is a ContextWrapper, so the first call unwraps it and the second call returns the
     * Activity.
     */
    static final Activity findActivityBody(MessageDialog messageDialog, Context context, JoinPoint joinPoint) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return messageDialog.findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    static final void clearFocusBody(MessageDialog messageDialog, JoinPoint joinPoint) {
        // rootLayout is null until initBody binds it, so clearFocus before onCreate does nothing.
        if (messageDialog.rootLayout != null) {
            messageDialog.rootLayout.clearFocus();
        }
    }

    public void clearFocus() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearFocusJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MessageDialogClearFocusAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static MessageDialogBuilder newBuilder(Context context) {
        try {
            // A static method has no this or target, so both are null and the context is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(newBuilderJoinPoint, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, joinPoint};
            return (MessageDialogBuilder) aspect.around(new MessageDialogNewBuilderAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MessageDialogBuilder newBuilderBody(Context context, JoinPoint joinPoint) {
        // The new builder holds the context only weakly.
        return new MessageDialogBuilder(context);
    }

    // 不经声明地重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the catch block type-checks as ending in a throw.
        throw (T) thrown;
    }

    static {
        // Must stay after the StaticPart field declarations: static initializers run in textual
        // order, so their explicit null initializers placed later would reset the join points
        // filled here.
        initJoinPoints();
    }

    /**
     * These bridges let the static body methods reach the inherited onCreate, dismiss and show,
     * since a static method can't use super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superDismiss() {
        super.dismiss();
    }

    private void superShow() {
        super.show();
    }

    /**
     * Collects display content and the cancelable flag; build and show create a MessageDialog from
     * it, and the dialog reads each field back through the static *Of accessors, each of which
     * also runs through the aspect.
     */
    public static class MessageDialogBuilder {
        /**
         * Join point descriptors for the builder's wrapped methods, filled by the builder's own
         * initJoinPoints.
         */
        private static JoinPoint.StaticPart buildJoinPoint = null;
        private static JoinPoint.StaticPart showJoinPoint = null;
        private static JoinPoint.StaticPart contextRefJoinPoint = null;
        private static JoinPoint.StaticPart failedDrawableIdJoinPoint = null;
        private static JoinPoint.StaticPart imageUriJoinPoint = null;
        private static JoinPoint.StaticPart imageDrawableIdJoinPoint = null;
        private static JoinPoint.StaticPart priceJoinPoint = null;
        private static JoinPoint.StaticPart titleJoinPoint = null;
        private static JoinPoint.StaticPart timeJoinPoint = null;
        /**
         * Held weakly so a pending builder doesn't keep the context alive; once it is cleared,
         * onCreateBody dismisses instead of binding views.
         */
        private WeakReference<Context> contextRef;
        /**
         * Zero means unset; initBody skips a zero failure id and a zero image id.
         */
        private int failedDrawableId = 0;
        private int imageDrawableId = 0;
        private String imageUri;
        private String price;
        private String time;
        private String title;
        /**
         * Stays false unless setCancelable is called; the dialog constructor applies it.
         */
        private boolean cancelable = false;

        public MessageDialogBuilder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder setFailedDrawable(int failedDrawableId) {
            this.failedDrawableId = failedDrawableId;
            return this;
        }

        public MessageDialogBuilder setImageDrawableId(int imageDrawableId) {
            this.imageDrawableId = imageDrawableId;
            return this;
        }

        public MessageDialogBuilder setImageUri(String imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public MessageDialogBuilder setTime(String time) {
            this.time = time;
            return this;
        }

        public MessageDialogBuilder setTime(IMMessage imMessage) {
            // A null message leaves any earlier time unchanged.
            if (imMessage != null) {
                long millis = 0;
                // Values above 100,000,000,000 are taken as milliseconds and smaller ones as
                // seconds to scale; e.g. 1,500,000 becomes 1,500,000,000 ms, while 150,000,000,000
                // is used as is.
                if (imMessage.getMsgTime() > 100000000000L) {
                    millis = imMessage.getMsgTime();
                } else {
                    millis = imMessage.getMsgTime() * 1000;
                }
                // Anything older than 300,000 ms (five minutes) gets a yyyy-MM-dd HH:mm stamp in
                // the default locale and time zone; anything newer, including a time ahead of the
                // device clock, gets the fixed literal label.
                if (System.currentTimeMillis() - millis > 5 * 60 * 1000) {
                    // 实例化SimpleDateFormat类
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // 格式参考SimpleDateFormat的JavaDoc文档
                    this.time = format.format(new Date(millis));
                } else {
                    this.time = "刚刚";
                }
            }
            return this;
        }

        public MessageDialogBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        static {
            // Must follow the builder's StaticPart declarations, for the same textual-order reason
            // as the outer static initializer.
            initJoinPoints();
        }

        // 字段读取同样经过切面的 around 通知
        static WeakReference contextRefOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                // No this or target for a static call; the builder is the single argument, and the
                // result is cast back to WeakReference.
                JoinPoint joinPoint = Factory.makeJP(contextRefJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return (WeakReference) aspect.around(new MessageDialogBuilderContextRefAdvice(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static int failedDrawableIdOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(failedDrawableIdJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                // Conversions.intValue unboxes the Object returned by around back into an int.
                return Conversions.intValue(aspect.around(new MessageDialogBuilderFailedDrawableAdvice(state).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static String imageUriOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(imageUriJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return (String) aspect.around(new MessageDialogBuilderImageUriAdvice(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final WeakReference contextRefBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            // Returns the reference itself, not the context, so callers must call get() and handle
            // a cleared null.
            return messageDialogBuilder.contextRef;
        }

        static int imageDrawableIdOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(imageDrawableIdJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return Conversions.intValue(aspect.around(new MessageDialogBuilderImageDrawableAdvice(state).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final int failedDrawableIdBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.failedDrawableId;
        }

        static String priceOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(priceJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return (String) aspect.around(new MessageDialogBuilderPriceAdvice(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String imageUriBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.imageUri;
        }

        static final int imageDrawableIdBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.imageDrawableId;
        }

        static String titleOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(titleJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return (String) aspect.around(new MessageDialogBuilderTitleAdvice(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static String timeOf(MessageDialogBuilder messageDialogBuilder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(timeJoinPoint, null, null, messageDialogBuilder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {messageDialogBuilder, joinPoint};
                return (String) aspect.around(new MessageDialogBuilderTimeAdvice(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final String priceBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.price;
        }

        static final String titleBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.title;
        }

        static final String timeBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            return messageDialogBuilder.time;
        }

        static final MessageDialog buildBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            // Each call makes a new dialog that keeps this builder, so edits made before the
            // dialog's onCreate still show up in it.
            return new MessageDialog(messageDialogBuilder);
        }

        /**
         * Only constructs the dialog; the caller must still show it, for example with safeShow.
         */
        public MessageDialog build() {
            try {
                JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, joinPoint};
                return (MessageDialog) aspect.around(new MessageDialogBuilderBuildAdvice(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void showBody(MessageDialogBuilder messageDialogBuilder, JoinPoint joinPoint) {
            // Builds and shows in one step with the inherited show rather than safeShow, so no
            // Activity check happens on this path.
            new MessageDialog(messageDialogBuilder).show();
        }

        public void show() {
            try {
                JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.around(new MessageDialogBuilderShowAdvice(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Fills each builder StaticPart once from a method signature; the wrapped accessors and
         * build/show rely on these being set before first use.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MessageDialog.java", MessageDialogBuilder.class);
            buildJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "", "", "", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog"), 242);
            showJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "", "", "", "void"), 246);
            contextRefJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "java.lang.ref.WeakReference"), 175);
            failedDrawableIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "int"), 175);
            imageUriJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "java.lang.String"), 175);
            imageDrawableIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "int"), 175);
            priceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "java.lang.String"), 175);
            titleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "java.lang.String"), 175);
            timeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder", "x0", "", "java.lang.String"), 175);
        }
    }

    /**
     * Runs once from the outer static initializer; until it has run, every outer StaticPart is
     * null.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageDialog.java", MessageDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 52);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "android.content.Context", "context", "", "void"), 64);
        safeDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "safeDismiss", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "", "", "", "void"), 134);
        safeShowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "safeShow", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "", "", "", "void"), 146);
        findActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findActivity", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "android.content.Context", "cont", "", "android.app.Activity"), 156);
        clearFocusJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearFocus", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "", "", "", "void"), 166);
        newBuilderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newBuilder", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog", "android.content.Context", "context", "", "com.zaldevex.ziroomcustomer.im.ui.MessageDialog$MessageDialogBuilder"), 172);
    }
}
