package com.zaldevex.android.manager.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A floating window shown through the WindowManager (the call windows of the IM screens). Made
 * from an Activity it lives in that activity's window and closes when the activity finishes; made
 * from the Application it floats over every app (needs the overlay permission).
 */
public class ChatLayoutData<X extends ChatLayoutData<?>> {
    private static JoinPoint.StaticPart showSJP = null;
    private static JoinPoint.StaticPart cancelSJP = null;
    private static JoinPoint.StaticPart setWidthSJP = null;
    private static JoinPoint.StaticPart setGravitySJP = null;
    private static JoinPoint.StaticPart findViewByIdSJP = null;
    private static JoinPoint.StaticPart setOnClickListenerSJP = null;
    private static JoinPoint.StaticPart setOnClickListenerViewSJP = null;

    static {
        initStaticParts();
    }

    private final Context context;
    /** Holds the content view; this is what the window manager adds. */
    private final ViewGroup decorView;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams;
    private boolean isShow;
    /** Only for a window made from an activity. */
    private ToastLifecycle lifecycle;

    private static void initStaticParts() {
        Factory factory = new Factory("ChatLayoutData.java", ChatLayoutData.class);
        String type = "com.zaldevex.android.manager.toast.ChatLayoutData";
        showSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", type, "", "", "", type), 0);
        cancelSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancel", type, "", "", "", type), 0);
        setWidthSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWidth", type, "int", "width", "", type), 0);
        setGravitySJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGravity", type, "int", "gravity", "", type), 0);
        findViewByIdSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findViewById", type, "int", "id", "", "android.view.View"), 0);
        setOnClickListenerSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnClickListener", type,
                "int:com.zaldevex.android.manager.toast.ToastClickListener", "id:listener", "", type), 0);
        setOnClickListenerViewSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setOnClickListener", type,
                "android.view.View:com.zaldevex.android.manager.toast.ToastClickListener", "view:listener", "", type), 0);
    }

    /**
     * A window inside the activity's own window layer; it is cancelled when the activity finishes.
     */
    public ChatLayoutData(Activity activity) {
        this((Context) activity);
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lifecycle = new ToastLifecycle(this, activity);
    }

    /**
     * A window over every app, until cancelled.
     */
    public ChatLayoutData(Application application) {
        this((Context) application);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    private ChatLayoutData(Context context) {
        this.context = context;
        decorView = new FrameLayout(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams();
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.windowAnimations = android.R.style.Animation_Toast;
        windowParams.packageName = context.getPackageName();
        // Touches outside the window go to what is below; the window takes no key focus.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    public Context getContext() {
        return context;
    }

    /** The window's content; replaces the one set before. */
    public X setView(View view) {
        if (decorView.getChildCount() > 0) {
            decorView.removeAllViews();
        }
        decorView.addView(view);
        update();
        return (X) this;
    }

    public X setWidth(int width) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWidthSJP, this, this, Conversions.intObject(width));
            return (X) TraceAspect.aspectOf().around(new ToastIndexCallClosure(new Object[]{this, Conversions.intObject(width), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData indexCall(ChatLayoutData toast, int width, JoinPoint joinPoint) {
        toast.windowParams.width = width;
        toast.update();
        return toast;
    }

    public X setGravity(int gravity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGravitySJP, this, this, Conversions.intObject(gravity));
            return (X) TraceAspect.aspectOf().around(new ToastIndexGetClosure(new Object[]{this, Conversions.intObject(gravity), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData indexGet(ChatLayoutData toast, int gravity, JoinPoint joinPoint) {
        toast.windowParams.gravity = gravity;
        toast.update();
        return toast;
    }

    public boolean isShow() {
        return isShow;
    }

    /** Adds the window, or lays it out again when it already shows. A view must be set first. */
    public X show() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showSJP, this, this);
            return (X) TraceAspect.aspectOf().around(new ToastCheckClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData check(ChatLayoutData toast, JoinPoint joinPoint) {
        if (toast.decorView.getChildCount() == 0) {
            throw new IllegalArgumentException("please set the view before show");
        }
        if (toast.isShow) {
            toast.update();
            return toast;
        }
        // A finishing activity has no window to add to.
        if (toast.context instanceof Activity && ((Activity) toast.context).isFinishing()) {
            return toast;
        }
        toast.windowManager.addView(toast.decorView, toast.windowParams);
        toast.isShow = true;
        if (toast.lifecycle != null) {
            toast.lifecycle.register();
        }
        return toast;
    }

    /** Removes the window; nothing happens when it does not show. */
    public X cancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelSJP, this, this);
            return (X) TraceAspect.aspectOf().around(new ToastDismissClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData dismiss(ChatLayoutData toast, JoinPoint joinPoint) {
        if (!toast.isShow) {
            return toast;
        }
        toast.windowManager.removeViewImmediate(toast.decorView);
        toast.isShow = false;
        if (toast.lifecycle != null) {
            toast.lifecycle.unregister();
        }
        return toast;
    }

    /** Lays the shown window out again after its parameters changed. */
    public void update() {
        if (isShow) {
            windowManager.updateViewLayout(decorView, windowParams);
        }
    }

    public <V extends View> V findViewById(int id) {
        try {
            JoinPoint joinPoint = Factory.makeJP(findViewByIdSJP, this, this, Conversions.intObject(id));
            return (V) TraceAspect.aspectOf().around(new ToastRemoveIndexClosure(new Object[]{this, Conversions.intObject(id), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Object removeIndex(ChatLayoutData toast, int id, JoinPoint joinPoint) {
        return toast.decorView.findViewById(id);
    }

    /** Clicks on the content's view with this id go to the listener, with this window. */
    public X setOnClickListener(int id, ToastClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOnClickListenerSJP, this, this, Conversions.intObject(id), listener);
            return (X) TraceAspect.aspectOf().around(new ToastListenerAtClosure(new Object[]{this, Conversions.intObject(id), listener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData listenerAt(ChatLayoutData toast, int id, ToastClickListener listener, JoinPoint joinPoint) {
        return toast.setOnClickListener(toast.findViewById(id), listener);
    }

    private X setOnClickListener(View view, ToastClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOnClickListenerViewSJP, this, this, view, listener);
            return (X) TraceAspect.aspectOf().around(new ToastViewListenerClosure(new Object[]{this, view, listener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ChatLayoutData viewListener(ChatLayoutData toast, View view, ToastClickListener listener, JoinPoint joinPoint) {
        // A clickable window must take touches.
        toast.windowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        new ViewClickWrapper(toast, view, listener);
        toast.update();
        return toast;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
