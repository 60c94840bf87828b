/*
 * Dialog base class whose onCreate, show and activity lookup each run through TraceAspect's around
 * advice. Each entry method builds a join point, packs its arguments into a closure and passes the
 * closure to the aspect. The closure calls the matching static body method when the advice
 * proceeds. The bodies reach Dialog's own methods through private super helpers. Showing skips a
 * finishing owner Activity, which is found by unwrapping the context chain, and it widens the
 * window to the display width.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dialog基类
 */
public class BaseZaldevexDialog extends Dialog {

    /**
     * These start as null and are filled by the static block below. They must stay declared above
     * that block, because static initializers run in text order.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart showPart = null;
    private static JoinPoint.StaticPart scanForActivityPart = null;

    static {
        initStaticParts();
    }

    //切面使用的静态连接点
    private static void initStaticParts() {
        // Each static part describes one intercepted method's name, class, parameters and return
        // type, and it is shared by every call to that method.
        Factory factory = new Factory("BaseZaldevexDialog.java", BaseZaldevexDialog.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 32);
        showPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "show", "com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog", "", "", "",
                        "void"), 37);
        scanForActivityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "scanForActivity", "com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog",
                        "android.content.Context", "cont", "", "android.app.Activity"), 56);
    }

    public BaseZaldevexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseZaldevexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.around(new BaseZaldevexDialog$OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw only tells the compiler that the method ends here,
            // and checked throwables from the advice escape unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void _onCreateBody(BaseZaldevexDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        // Goes to Dialog.onCreate through the private helper, because calling onCreate here would
        // enter the advice again and recurse.
        dialog.superOnCreate(savedInstanceState);
        // This runs after the base setup, so a touch outside the window never dismisses the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        try {
            JoinPoint point = Factory.makeJP(showPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new BaseZaldevexDialog$ShowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The real show. With a null context it returns without showing. Otherwise it shows unless an
     * owning activity is found and is finishing.
     */
    static final void showBody(BaseZaldevexDialog dialog, JoinPoint point) {
        Context cont = dialog.getContext();
        if (cont == null) {
            return;
        }
        Activity activity = dialog.scanForActivity(cont);
        if (activity == null || !activity.isFinishing()) {
            dialog.superShow();
        }

        // The width setup runs whether or not superShow ran, and it uses the display that the
        // window service reports.
        WindowManager m = ((WindowManager) dialog.getContext().getSystemService(Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams p = w.getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            w.setAttributes(p);        //设置生效
        }

    }

    /**
     * 遍历context对象 获取activity
     *
     * @return activity
     */
    private Activity scanForActivity(Context cont) {
        try {
            JoinPoint point = Factory.makeJP(scanForActivityPart, this, this, cont);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, cont, point};
            return (Activity) aspect.around(new BaseZaldevexDialog$ScanForActivityClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Walks down the wrapper chain. An Activity ends the walk. A ContextWrapper recurses on its
     * base context through scanForActivity, so each level passes through the advice again.
     * Anything else yields null. For example, a wrapper around an Activity returns that Activity
     * on the second step.
     */
    static final Activity scanForActivityBody(BaseZaldevexDialog dialog, Context cont, JoinPoint point) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return dialog.scanForActivity(((ContextWrapper) cont).getBaseContext());
        return null;
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, checked or not, is thrown as is. Callers
        // infer T as a runtime exception and need no throws clause.
        throw (T) thrown;
    }

    /**
     * 确定对话框点击事件监听器
     */
    public static interface OnButtonClickClickListener {
        /**
         * 点击按钮的事件监听
         *
         * @param isPositive 是否点击了确定按钮
         */
        void onClick(View v, boolean isPositive);
    }

    /**
     * These helpers exist because the static body methods cannot use super, and they give those
     * bodies Dialog's own onCreate and show.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superShow() {
        super.show();
    }
}
