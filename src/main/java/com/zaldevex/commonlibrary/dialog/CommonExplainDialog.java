/*
 * Builds an explanation dialog with an optional title, a multi-line body, a primary button and an
 * optional secondary button. Callers get a DialogConfigBuilder from newBuilder, set options on it
 * and call build. The dialog keeps that builder and reads its options later, in onCreate, init,
 * addListeners, onBackPressed and inside click handlers, so the builder is the state the two
 * classes share. build, newBuilder, onCreate, onBackPressed, init, addListeners and each read of a
 * builder option run through a join point handed to TraceAspect's around advice. Each class fills
 * its table of static join point parts once, in its static initializer. The views are only
 * configured when the platform calls onCreate.
 */
package com.zaldevex.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlibrary.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 系统说明弹窗类
 *
 * @see CommonExplainDialog.DialogConfigBuilder
 */

public class CommonExplainDialog extends BaseDialog {

    /**
     * Options this dialog was built from, set once in the constructor and read again in onCreate
     * and on each click. Setter calls made on the builder before the dialog is first shown
     * therefore still take effect.
     */
    private DialogConfigBuilder builder;

    /**
     * Body text view (tv_content). init gives it a 12dp top margin when a title is shown and 24dp
     * when none is.
     */
    private TextView contentText;

    /**
     * Holds the title (tv_content_secondary) and is visible only when the builder's title is
     * non-empty.
     */
    private TextView secondaryText;

    /**
     * The ll_show container. Its layout params are replaced only when the builder has custom
     * params.
     */
    private View contentContainer;

    /**
     * Separator that is shown and hidden together with cancelButton.
     */
    private View divider;

    /**
     * Secondary button (tv_cancel). It always gets a click handler, but it is visible only when
     * the second button text is non-empty.
     */
    private TextView cancelButton;

    /**
     * Primary button (tv_button). It always gets a click handler, whether or not the builder has a
     * listener.
     */
    private TextView confirmButton;


    /**
     * Mutable holder for dialog options with chained setters. The private constructor means
     * instances come from newBuilder. build_aroundBody1 passes this builder itself to the dialog
     * constructor without copying it, so building twice gives two dialogs that share one set of
     * options.
     */
    public static class DialogConfigBuilder {

        /**
         * Static join point parts for build and for each option accessor, filled in by
         * initJoinPoints when the class loads. Each proxy method below passes one of these to
         * Factory.makeJP.
         */
        private static JoinPoint.StaticPart buildPart;

        private static JoinPoint.StaticPart contextRefPart;

        private static JoinPoint.StaticPart titlePart;

        private static JoinPoint.StaticPart layoutParamsPart;

        static JoinPoint.StaticPart secondClickListenerPart;

        private static JoinPoint.StaticPart secondButtonTextPart;

        private static JoinPoint.StaticPart secondTextColorPart;

        private static JoinPoint.StaticPart dismissListenerPart;

        private static JoinPoint.StaticPart showListenerPart;

        private static JoinPoint.StaticPart canceledOnTouchOutsidePart;

        private static JoinPoint.StaticPart canceledOnBackPressedPart;

        static JoinPoint.StaticPart buttonClickListenerPart;

        private static JoinPoint.StaticPart buttonTextPart;

        private static JoinPoint.StaticPart contentListPart;

        private static JoinPoint.StaticPart contentGravityPart;

        /**
         * Held weakly, so the builder itself keeps no strong reference to the Context. get()
         * returns null once the Context has been collected; onCreate tests for that and dismisses
         * instead of binding views.
         */
        private WeakReference<Context> contextRef;

        /**
         * Primary button label. Null or empty keeps the label defined in the layout.
         */
        private String buttonText;

        /**
         * Secondary button label. Null or empty hides both the secondary button and the divider.
         */
        private String secondButtonText;

        /**
         * Body lines, always a fresh list created by the builder. It stays null until setContent
         * or setContentList is called.
         */
        private List<String> contentList;

        /**
         * Gravity for the body text. 0, the default, keeps the layout's gravity.
         */
        private int contentGravity;

        /**
         * Title text, shown only when non-empty.
         */
        private String title;
        /**
         * Secondary button color as a color int. 0 means unset, so a color whose int value is 0
         * cannot be applied through this field.
         */
        private int secondTextColor;

        private DialogInterface.OnDismissListener dismissListener;

        private DialogInterface.OnShowListener showListener;

        /**
         * Applied to the dialog in addListeners. The default false means a touch outside the
         * window does not close the dialog.
         */
        private boolean canceledOnTouchOutside = false;

        /**
         * When non-null, replaces the layout params of the ll_show container.
         */
        private FrameLayout.LayoutParams layoutParams;

        private View.OnClickListener buttonClickListener;

        /**
         * The default true keeps the base back-key handling. With false, onBackPressed does
         * nothing.
         */
        private boolean canceledOnBackPressed = true;

        /**
         * Runs before the dismiss on each secondary button click.
         */
        private View.OnClickListener secondClickListener;

        static {
            // Runs once on class load, so every StaticPart is set before any proxy below uses it.
            initJoinPoints();
        }

        // 切面连接点静态信息初始化
        private static void initJoinPoints() {
            // The Factory is given the source file name and the declaring class. Each makeSJP call
            // combines a kind, a method signature and a position into one StaticPart, which every
            // later join point for that method reuses.
            Factory factory = new Factory("CommonExplainDialog.java", DialogConfigBuilder.class);
            buildPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "", "", "",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog"), 291);
            contextRefPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "java.lang.ref.WeakReference"), 199);
            titlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1000",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "java.lang.String"), 199);
            layoutParamsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1100",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "android.widget.FrameLayout$LayoutParams"), 199);
            secondClickListenerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1200",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "android.view.View$OnClickListener"), 199);
            secondButtonTextPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1300",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "java.lang.String"), 199);
            secondTextColorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1400",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "", "int"), 199);
            dismissListenerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "android.content.DialogInterface$OnDismissListener"), 199);
            showListenerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$200",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "android.content.DialogInterface$OnShowListener"), 199);
            canceledOnTouchOutsidePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$300",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "", "boolean"),
                    199);
            canceledOnBackPressedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$400",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "", "boolean"),
                    199);
            buttonClickListenerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$500",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "android.view.View$OnClickListener"), 199);
            buttonTextPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$700",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "java.lang.String"), 199);
            contentListPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$800",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "",
                    "java.util.List"), 199);
            contentGravityPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$900",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder",
                    "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder", "x0", "", "int"), 199);
        }

        /**
         * Returns the builder's weak Context reference through TraceAspect's around advice. It
         * makes a join point for the read, bundles it with the builder into a closure, and casts
         * whatever the advice returns. The dialog constructor and onCreate both get the Context
         * this way.
         */
        static WeakReference $Proxy_contextRef(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(contextRefPart, null, null, x0);
                return (WeakReference) TraceAspect.aspectOf().around(new ContextRefAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                // rethrow$ throws the caught Throwable unchanged, checked ones included. The throw
                // keyword here only lets the catch block end without a return value; every proxy
                // below uses the same pattern.
                throw rethrow$(throwable);
            }
        }

        /**
         * Same pattern as $Proxy_contextRef, for the dismiss listener. addListeners calls it
         * twice: once to test for null and once to install the listener.
         */
        static DialogInterface.OnDismissListener $Proxy_dismisslistener(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(dismissListenerPart, null, null, x0);
                return (DialogInterface.OnDismissListener) TraceAspect.aspectOf().around(new DismissListenerAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Plain read of the field, with no join point of its own. The point parameter is unused,
         * as it is in the other _aroundBody readers.
         */
        static final WeakReference contextRef_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.contextRef;
        }

        static final DialogInterface.OnDismissListener dismissListener_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.dismissListener;
        }

        static DialogInterface.OnShowListener $Proxy_showlistener(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(showListenerPart, null, null, x0);
                return (DialogInterface.OnShowListener) TraceAspect.aspectOf().around(new ShowListenerAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final DialogInterface.OnShowListener showListener_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.showListener;
        }

        /**
         * Reads canceledOnTouchOutside. The advice returns an Object, so Conversions.booleanValue
         * unboxes it to a primitive.
         */
        static boolean $Proxy_canceled(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(canceledOnTouchOutsidePart, null, null, x0);
                return Conversions.booleanValue(TraceAspect.aspectOf().around(new CanceledOnTouchOutsideAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Reads canceledOnBackPressed, which onBackPressed tests on every back press.
         */
        static boolean $Proxy_canceledONBackPressed(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(canceledOnBackPressedPart, null, null, x0);
                return Conversions.booleanValue(TraceAspect.aspectOf().around(new CanceledOnBackPressedAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final boolean canceledOnTouchOutside_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.canceledOnTouchOutside;
        }

        /**
         * Reads the primary button listener. init calls it once to choose which handler to
         * install, and the installed handler calls it again on each click.
         */
        static View.OnClickListener $Proxy_onconfirm(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(buttonClickListenerPart, null, null, x0);
                return (View.OnClickListener) TraceAspect.aspectOf().around(new ButtonClickListenerAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final boolean canceledOnBackPressed_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.canceledOnBackPressed;
        }

        static final View.OnClickListener buttonClickListener_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.buttonClickListener;
        }

        /**
         * Reads the primary label, which init applies only when it is non-empty.
         */
        static String $Proxy_confirmText(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(buttonTextPart, null, null, x0);
                return (String) TraceAspect.aspectOf().around(new ButtonTextAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String buttonText_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.buttonText;
        }

        /**
         * Reads the body list. init calls this for every size test and every item read, so each of
         * those is a separate pass through the advice.
         */
        static List $Proxy_contentTextList(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(contentListPart, null, null, x0);
                return (List) TraceAspect.aspectOf().around(new ContentListAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Reads contentGravity and unboxes it with Conversions.intValue. init treats 0 as unset.
         */
        static int $Proxy_contentTextGravity(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(contentGravityPart, null, null, x0);
                return Conversions.intValue(TraceAspect.aspectOf().around(new ContentGravityAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final List contentList_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.contentList;
        }

        static final int contentGravity_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.contentGravity;
        }

        /**
         * Reads the title. init shows the title view and sets the body margin based on whether the
         * title is empty.
         */
        static String $Proxy_title(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(titlePart, null, null, x0);
                return (String) TraceAspect.aspectOf().around(new TitleAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Reads the custom container params. init uses them only when they are non-null.
         */
        static FrameLayout.LayoutParams $Proxy_layoutParams(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(layoutParamsPart, null, null, x0);
                return (FrameLayout.LayoutParams) TraceAspect.aspectOf().around(new LayoutParamsAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String title_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.title;
        }

        /**
         * Reads the secondary button listener. Like $Proxy_onconfirm, it is read once in init and
         * again on each click.
         */
        static View.OnClickListener $Proxy_oncancel(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(secondClickListenerPart, null, null, x0);
                return (View.OnClickListener) TraceAspect.aspectOf().around(new SecondClickListenerAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final FrameLayout.LayoutParams layoutParams_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.layoutParams;
        }

        static final View.OnClickListener secondClickListener_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.secondClickListener;
        }

        /**
         * Reads the secondary label. Whether it is empty decides if the secondary button and the
         * divider are shown.
         */
        static String $Proxy_secondText(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(secondButtonTextPart, null, null, x0);
                return (String) TraceAspect.aspectOf().around(new SecondButtonTextAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Reads secondTextColor and unboxes it with Conversions.intValue. init applies the color
         * only when it is non-zero.
         */
        static int $Proxy_cancelTextColor(DialogConfigBuilder x0) {
            try {
                JoinPoint point = Factory.makeJP(secondTextColorPart, null, null, x0);
                return Conversions.intValue(TraceAspect.aspectOf().around(new SecondTextColorAccessClosure(
                        new Object[]{x0, point}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String secondButtonText_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.secondButtonText;
        }

        static final int secondTextColor_aroundBody(DialogConfigBuilder x0, JoinPoint point) {
            return x0.secondTextColor;
        }


        /**
         * Private, so builders only come from newBuilder, which passes the caller's Context here.
         */
        private DialogConfigBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * 弹窗内的文字列表变更设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setContentList(List<String> list) {
            // Copies into a fresh list and drops any earlier contents, including a list set by
            // setContent. Later changes to the caller's list are not seen. The argument must not
            // be null, because ArrayList.addAll throws NullPointerException on null. Null or empty
            // items are allowed and are skipped by init.
            this.contentList = new ArrayList<>();
            this.contentList.addAll(list);
            return this;
        }

        /**
         * 副按钮文字颜色变更
         */
        public DialogConfigBuilder setSecondTextColor(int color) {
            // init ignores 0, so passing 0 leaves the layout's text color.
            this.secondTextColor = color;
            return this;
        }

        /**
         * 主按钮文字变更
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setButtonText(String buttonText) {
            // Stored as given. Null or empty leaves the layout's label when init runs.
            this.buttonText = buttonText;
            return this;
        }

        /**
         * 主标题文字变更
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setTitle(String title) {
            // A non-empty title makes init show the title view and move the body to a 12dp top
            // margin.
            this.title = title;
            return this;
        }

        /**
         * 弹窗消失监听器设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            // Installed by addListeners during onCreate only when it is non-null. Passing null
            // leaves any listener set directly on the dialog in place.
            this.dismissListener = onDismissListener;
            return this;
        }

        /**
         * 弹窗显示监听器设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setShowListener(DialogInterface.OnShowListener onShowListener) {
            // Installed by addListeners only when it is non-null, as with the dismiss listener.
            this.showListener = onShowListener;
            return this;
        }

        /**
         * 弹窗是否能取消
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setCanceledOnTouchOutside(boolean canceled) {
            // Covers only touches outside the window. The back key is controlled separately by
            // setCanceledOnBackPressed.
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        /**
         * 弹窗内的文字变更设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setContent(String content) {
            // Replaces any earlier list with a one-item list. If the content is null or empty,
            // init skips the item and the layout's own body text stays.
            this.contentList = new ArrayList<>();
            this.contentList.add(content);
            return this;
        }

        /**
         * 弹窗内的文字对齐方式设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setContentGravity(int gravity) {
            // Takes a value for TextView.setGravity. 0 keeps the layout's gravity, and the value
            // is applied only when at least one non-empty body item exists.
            this.contentGravity = gravity;
            return this;
        }

        /**
         * 包围内容布局的边距设定
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
            // Passed unchanged to the ll_show container's setLayoutParams in init. Null keeps the
            // layout's own params.
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * 主按钮点击事件设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setOnButtonClickListener(View.OnClickListener listener) {
            // Runs before the dialog's own dismiss decision on each primary click. With no
            // listener, the click only dismisses.
            this.buttonClickListener = listener;
            return this;
        }

        /**
         * 是否支持实体键的返回键触发
         * <br>默认为true
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setCanceledOnBackPressed(boolean canceled) {
            // Set to false to make the back key a no-op while this dialog is in front.
            this.canceledOnBackPressed = canceled;
            return this;
        }

        /**
         * 副按钮点击事件设置
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setOnSecondClickListener(View.OnClickListener listener) {
            // Called before the dismiss on each secondary click. The click dismisses the dialog
            // whether or not this listener is set.
            this.secondClickListener = listener;
            return this;
        }

        /**
         * 副按钮文字
         * <br>不设置此值或者为空和null，副按钮会在页面上隐藏不显示
         *
         * @return 建造者本身
         */
        public DialogConfigBuilder setSecondButtonText(String text) {
            // The secondary click handler is attached even while the button is hidden for an empty
            // text.
            this.secondButtonText = text;
            return this;
        }

        /**
         * Creates the dialog around this builder instance itself, so setter calls made before the
         * dialog's onCreate are still seen.
         */
        static final CommonExplainDialog build_aroundBody1(DialogConfigBuilder builder, JoinPoint point) {
            return new CommonExplainDialog(builder);
        }

        /**
         * 对话框build方法，创建对话框实例
         */
        public CommonExplainDialog build() {
            // Creates a join point whose this and target are the builder, then casts and returns
            // the advice's result. Any Throwable from the advice propagates unchanged.
            try {
                JoinPoint orgi = Factory.makeJP(buildPart, this, this);
                return (CommonExplainDialog) TraceAspect.aspectOf().around(new DialogConfigBuilder$AjcClosure1(
                        new Object[]{this, orgi}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * T is inferred as RuntimeException at each call site, so a checked Throwable passes
         * through without a throws clause. The method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Static join point parts for the dialog's own methods and for the builder field read, filled
     * in by classICall when the class loads.
     */
    private static JoinPoint.StaticPart onCreatePart;

    private static JoinPoint.StaticPart addListenersPart;

    private static JoinPoint.StaticPart onBackPressedPart;

    private static JoinPoint.StaticPart initPart;

    private static JoinPoint.StaticPart makeNewBuilderJp;

    static JoinPoint.StaticPart builderAccessPart;

    static {
        // Runs once on class load, before any dialog method can build a join point.
        classICall();
    }

    // 切面连接点静态信息初始化
    private static void classICall() {
        Factory factory = new Factory("CommonExplainDialog.java", CommonExplainDialog.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 61);
        addListenersPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addListeners", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog", "", "", "",
                "void"), 77);
        onBackPressedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog", "", "",
                "", "void"), 86);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog",
                "android.content.Context", "context", "", "void"), 96);
        makeNewBuilderJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newBuilder", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog",
                "android.content.Context", "context", "",
                "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder"), 196);
        builderAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$600", "com.zaldevex.commonlibrary.dialog.CommonExplainDialog",
                "com.zaldevex.commonlibrary.dialog.CommonExplainDialog", "x0", "",
                "com.zaldevex.commonlibrary.dialog.CommonExplainDialog$DialogConfigBuilder"), 49);
    }

    /**
     * Reads this dialog's builder through the advice. It is used only inside click handlers, which
     * reach the builder through the captured dialog.
     */
    static DialogConfigBuilder $Proxy_builder(CommonExplainDialog x0) {
        try {
            JoinPoint point = Factory.makeJP(builderAccessPart, null, null, x0);
            return (DialogConfigBuilder) TraceAspect.aspectOf().around(new BuilderAccessClosure(
                    new Object[]{x0, point}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Same rethrow pattern as the builder's proxies.
            throw rethrow$(throwable);
        }
    }

    /**
     * Plain read of the dialog's builder field. The point parameter is unused.
     */
    static final DialogConfigBuilder builder_aroundBody(CommonExplainDialog x0, JoinPoint point) {
        return x0.builder;
    }


    /**
     * Passes the builder's Context and the BaseDialog style to BaseDialog. get() may return null
     * if the Context has already been collected.
     */
    private CommonExplainDialog(DialogConfigBuilder builder) {
        super((Context) DialogConfigBuilder.$Proxy_contextRef(builder).get(), R.style.BaseDialog);
        this.builder = builder;
    }

    /**
     * setContentView must run before init, because init looks up views with findViewById. If the
     * Context has been collected, no views are bound and the dialog dismisses itself.
     */
    static final void onCreate_aroundBody2(CommonExplainDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.common_dialog_explain);
        Context context = (Context) DialogConfigBuilder.$Proxy_contextRef(dialog.builder).get();
        if (context != null) {
            // init binds views and click handlers first. addListeners then installs the
            // dialog-level listeners and the outside-touch flag.
            dialog.init(context);
            dialog.addListeners();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point carries this dialog and the Bundle. The setup steps are in
            // onCreate_aroundBody2, and this override only passes them to the advice.
            JoinPoint orgi = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new CommonExplainDialog$AjcClosure3(
                    new Object[]{this, savedInstanceState, orgi}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void addListeners() {
        try {
            // Wraps addListeners_aroundBody4 the same way. It is called only from onCreate, after
            // init.
            JoinPoint orgi = Factory.makeJP(addListenersPart, this, this);
            TraceAspect.aspectOf().around(new CommonExplainDialog$AjcClosure5(
                    new Object[]{this, orgi}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Dismiss and show listeners are set only when the builder has one, so a listener set directly
     * on the dialog survives a null builder value. The outside-touch flag is always applied, with
     * false as its default.
     */
    static final void addListeners_aroundBody4(CommonExplainDialog dialog, JoinPoint point) {
        if (DialogConfigBuilder.$Proxy_dismisslistener(dialog.builder) != null) {
            dialog.setOnDismissListener(DialogConfigBuilder.$Proxy_dismisslistener(dialog.builder));
        }

        if (DialogConfigBuilder.$Proxy_showlistener(dialog.builder) != null) {
            dialog.setOnShowListener(DialogConfigBuilder.$Proxy_showlistener(dialog.builder));
        }

        dialog.setCanceledOnTouchOutside(DialogConfigBuilder.$Proxy_canceled(dialog.builder));
    }

    /**
     * The base back handling, which cancels a cancelable dialog, runs only when
     * canceledOnBackPressed is true. Otherwise the back key is ignored.
     */
    static final void onBackPressed_aroundBody6(CommonExplainDialog dialog, JoinPoint point) {
        if (DialogConfigBuilder.$Proxy_canceledONBackPressed(dialog.builder)) {
            dialog.superOnBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Wraps onBackPressed_aroundBody6 in a join point for the advice, as onCreate does.
            JoinPoint orgi = Factory.makeJP(onBackPressedPart, this, this);
            TraceAspect.aspectOf().around(new CommonExplainDialog$AjcClosure7(
                    new Object[]{this, orgi}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * 控件的初始化
     */
    private void init(Context context) {
        // Called from onCreate only after setContentView and only with a non-null Context, which
        // the click handlers in init_aroundBody8 capture.
        try {
            JoinPoint orgi = Factory.makeJP(initPart, this, this, context);
            TraceAspect.aspectOf().around(new CommonExplainDialog$AjcClosure9(
                    new Object[]{this, context, orgi}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Binds the views from common_dialog_explain to the builder's options: button handlers and
     * labels, body text and gravity, title and body margin, container params, secondary button
     * visibility and color, and window padding. Labels, body text, gravity, container params and
     * color keep the layout's values when unset, meaning null, empty or 0.
     */
    static final void init_aroundBody8(final CommonExplainDialog dialog, final Context context, JoinPoint point) {
        dialog.confirmButton = dialog.findViewById(R.id.tv_button);
        // The handler is chosen once here, but the chosen handler re-reads the listener from the
        // builder on every click.
        if (DialogConfigBuilder.$Proxy_onconfirm(dialog.builder) != null) {
            dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VdsAgent.onClick runs first and SensorsDataAutoTrackHelper.trackViewOnClick
                    // runs last, so both run on every click, around the handler's own work.
                    VdsAgent.onClick(this, v);
                    // The caller's listener runs before the dismiss check. A listener that
                    // finishes the host Activity therefore also stops the dismiss.
                    DialogConfigBuilder.$Proxy_onconfirm($Proxy_builder(dialog)).onClick(v);
                    // When the dialog was built with an Activity, the dismiss is skipped while
                    // that Activity is finishing; other contexts always dismiss. The cancel
                    // button dismisses without this check.
                    if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                        dialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Without a listener, the primary button simply dismisses, with no Activity check.
            dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Null or empty keeps the label from the layout.
        if (!TextUtils.isEmpty(DialogConfigBuilder.$Proxy_confirmText(dialog.builder))) {
            dialog.confirmButton.setText(DialogConfigBuilder.$Proxy_confirmText(dialog.builder));
        }

        dialog.contentText = dialog.findViewById(R.id.tv_content);
        // Builds the body from the non-empty items, each followed by a newline. Example: items A,
        // empty, null, B produce "A\nB\n"; the trailing newline is then removed, so A and B show
        // on two lines.
        if (DialogConfigBuilder.$Proxy_contentTextList(dialog.builder) != null
                && DialogConfigBuilder.$Proxy_contentTextList(dialog.builder).size() > 0) {
            StringBuilder show = new StringBuilder();
            for (int i = 0; i < DialogConfigBuilder.$Proxy_contentTextList(dialog.builder).size(); i++) {
                if (!TextUtils.isEmpty((CharSequence) DialogConfigBuilder.$Proxy_contentTextList(dialog.builder).get(i))) {
                    show.append((String) DialogConfigBuilder.$Proxy_contentTextList(dialog.builder).get(i)).append("\n");
                }
            }

            // Each non-empty item adds at least two characters, so this is false only when every
            // item was null or empty. In that case the layout's body text and gravity are left as
            // they are.
            if (show.length() > 1) {
                show.deleteCharAt(show.length() - 1);
                // 0 means unset, so the layout's gravity is kept.
                if (DialogConfigBuilder.$Proxy_contentTextGravity(dialog.builder) != 0) {
                    dialog.contentText.setGravity(DialogConfigBuilder.$Proxy_contentTextGravity(dialog.builder));
                }
                dialog.contentText.setText(show.toString());
            }
        }
        dialog.secondaryText = dialog.findViewById(R.id.tv_content_secondary);
        // With a title shown, the body sits 12dp below it. Without one, the body gets a 24dp top
        // margin instead. The cast requires the body view's parent in the layout to be a
        // LinearLayout.
        if (!TextUtils.isEmpty(DialogConfigBuilder.$Proxy_title(dialog.builder))) {
            dialog.secondaryText.setVisibility(View.VISIBLE);
            dialog.secondaryText.setText(DialogConfigBuilder.$Proxy_title(dialog.builder));
            LinearLayout.LayoutParams rel = (LinearLayout.LayoutParams) dialog.contentText.getLayoutParams();
            rel.setMargins(0, DensityUtils2.dp2px(12), 0, 0);
            dialog.contentText.setLayoutParams(rel);
        } else {
            dialog.secondaryText.setVisibility(View.GONE);
            LinearLayout.LayoutParams rel = (LinearLayout.LayoutParams) dialog.contentText.getLayoutParams();
            rel.setMargins(0, DensityUtils2.dp2px(24), 0, 0);
            dialog.contentText.setLayoutParams(rel);
        }
        dialog.contentContainer = dialog.findViewById(R.id.ll_show);
        // Custom params replace the container's params as a whole; nothing is merged.
        if (DialogConfigBuilder.$Proxy_layoutParams(dialog.builder) != null) {
            dialog.contentContainer.setLayoutParams(DialogConfigBuilder.$Proxy_layoutParams(dialog.builder));
        }

        dialog.divider = dialog.findViewById(R.id.v_divider);
        dialog.cancelButton = dialog.findViewById(R.id.tv_cancel);
        // This handler is attached even if the button stays hidden below. It runs the caller's
        // listener and then always dismisses, with no Activity check.
        if (DialogConfigBuilder.$Proxy_oncancel(dialog.builder) != null) {
            dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    DialogConfigBuilder.$Proxy_oncancel($Proxy_builder(dialog)).onClick(v);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        //显示和隐藏副按钮的逻辑
        if (!TextUtils.isEmpty(DialogConfigBuilder.$Proxy_secondText(dialog.builder))) {
            // The divider and the secondary button share visibility, so a single-button dialog
            // shows no separator.
            dialog.divider.setVisibility(View.VISIBLE);
            dialog.cancelButton.setVisibility(View.VISIBLE);
            dialog.cancelButton.setText(DialogConfigBuilder.$Proxy_secondText(dialog.builder));
        } else {
            dialog.divider.setVisibility(View.GONE);
            dialog.cancelButton.setVisibility(View.GONE);
        }

        // Screen height from DensityUtils2, compared with the px value of 400dp below.
        int screenHeight = DensityUtils2.getScreenHeight();
        // Vertical padding on the decor view centres a 400dp-tall band. Example: a 2000px screen
        // at density 3 gives 400dp = 1200px, so the padding is (2000 - 1200) / 2 = 400px top and
        // bottom. Horizontal padding is 24dp = 72px. A screen shorter than 400dp gets no vertical
        // padding.
        int marginTop = Math.max(0, (screenHeight - DensityUtils2.dp2px(400)) / 2);
        // The padding goes on the decor view, so it insets all of the dialog content inside the
        // window.
        Window window = dialog.getWindow();
        int dp2px = DensityUtils2.dp2px(24);
        window.getDecorView().setPadding(dp2px, marginTop, dp2px, marginTop);

        //对副按钮的文字颜色做定制
        if (DialogConfigBuilder.$Proxy_cancelTextColor(dialog.builder) != 0) {
            // 0 means unset. A non-zero color is applied whether or not the button is visible.
            dialog.cancelButton.setTextColor(DialogConfigBuilder.$Proxy_cancelTextColor(dialog.builder));
        }
    }

    /**
     * Creates the builder for newBuilder. The point parameter is unused.
     */
    static final DialogConfigBuilder DialogConfigBuilder_aroundBody10(final Context context, JoinPoint point) {
        return new DialogConfigBuilder(context);
    }

    /**
     * 生成构建者实例
     *
     * @param context 上下文
     * @return com.zaldevex.commonlibrary.dialog.CommonExplainDialog.DialogConfigBuilder
     */
    public static DialogConfigBuilder newBuilder(Context context) {
        try {
            // newBuilder is static, so its join point has no this or target, only the Context
            // argument. The advice's result is returned as the new builder.
            JoinPoint orgi = Factory.makeJP(makeNewBuilderJp, null, null, context);
            return (DialogConfigBuilder) TraceAspect.aspectOf().around(new CommonExplainDialog$AjcClosure11(
                    new Object[]{context, orgi}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same unchecked rethrow as the builder's: T becomes RuntimeException at call sites, and the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Lets the static onBackPressed_aroundBody6 reach the base onBackPressed, which a static
     * method cannot call through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Lets the static onCreate_aroundBody2 reach the base onCreate, which it cannot call through
     * super.
     */
    private void superOnCreate(Bundle content) {
        super.onCreate(content);

    }
}
