/*
 * Shows a dialog that lists caller-supplied items as numbered rows ("1. ", "2. " and so on), with
 * an optional title, optional tip text and a close button. A caller gets a DialogBuilder from
 * newBuilder, sets the data list, the converter, the texts, the listener and the outside-touch
 * flag, then calls build or show. The dialog keeps that builder and reads every setting from it in
 * its TsmBaseDialog overrides. Each public method, and each builder field reader, creates an
 * AspectJ join point and routes the call through TraceAspect's around advice. Package-level static
 * helpers such as bindViews and defaultWidthPercent hold the plain logic.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.R;
import com.zaldevex.biz_commonsrc.widget.recyclerview.CommonAdapter;
import com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *  以编号列表展示数据的dialog，通过 {@link DialogBuilder} 创建
 */
public class B_F_Dialog_F<T> extends TsmBaseDialog {

    /**
     * Static join point descriptors, filled once by initJoinPoints. Each woven method passes its
     * own descriptor to Factory.makeJP, so the advice can tell which method is running.
     */
    private static JoinPoint.StaticPart widthPercentPart = null;

    private static JoinPoint.StaticPart initViewPart = null;

    private static JoinPoint.StaticPart cancelOnTouchOutSidePart = null;

    private static JoinPoint.StaticPart addListenersPart = null;

    private static JoinPoint.StaticPart newBuilderPart = null;

    /**
     * Read by accessBuilder, which the close button's click handler uses.
     */
    static JoinPoint.StaticPart builderAccessPart = null;

    /**
     * Source of all display settings. It is set once in the constructor and read by bindViews,
     * isCancelOnTouchOutSide and the close handler.
     */
    private DialogBuilder builder;

    /**
     * The four view fields stay null until bindViews runs. bindListeners dereferences closeButton,
     * so bindViews must run before it.
     */
    private RecyclerView listView;

    private ImageView closeButton;

    private TextView titleView;

    private TextView tipsView;

    static {
        // Must run before any woven method builds a join point. Otherwise makeJP would receive
        // null descriptors.
        initJoinPoints();
    }

    /**
     * Builds one method-execution descriptor per woven method. Each descriptor names the method,
     * its declaring type, its parameter types and names, and its return type as strings.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("B_F_Dialog_F.java", B_F_Dialog_F.class);
        widthPercentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "widthPercent", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "", "", "", "float"), 45);
        initViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "", "", "", "void"), 55);
        cancelOnTouchOutSidePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOnTouchOutSide", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "", "", "", "boolean"), 75);
        addListenersPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListeners", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "", "", "", "void"), 81);
        newBuilderPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newBuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "android.content.Context", "context", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder"), 97);
        builderAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder"), 23);
    }

    // 经切面读取 builder
    static DialogBuilder accessBuilder(B_F_Dialog_F dialog) {
        // A null this and a null target mark a static join point whose only argument is the
        // dialog. Any Throwable from the advice is rethrown unchanged.
        try {
            JoinPoint makeJP = Factory.makeJP(builderAccessPart, null, null, dialog);
            return (DialogBuilder) TraceAspect.aspectOf().around(new DialogFGetInvoker(new Object[]{dialog, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the builder field. The join point argument is not used.
     */
    static final DialogBuilder getBuilder(B_F_Dialog_F dialog, JoinPoint point) {
        return dialog.builder;
    }

    /**
     * The builder's weak context reference is dereferenced here. If that Context has already been
     * collected, get() returns null and that null is what the base dialog receives.
     */
    private B_F_Dialog_F(DialogBuilder builder2) {
        super((Context) DialogBuilder.accessContextRef(builder2).get());
        this.builder = builder2;
    }

    /**
     * The result is whatever the around advice returns, unboxed with Conversions.floatValue. The
     * plain value lives in defaultWidthPercent.
     */
    @Override
    public float widthPercent() {
        try {
            JoinPoint makeJP = Factory.makeJP(widthPercentPart, this, this);
            return Conversions.floatValue(TraceAspect.aspectOf().around(new DialogFFloatInvoker(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getLayoutID() {
        // Layout that must contain title_text, title_tips, close_img and list_view, because
        // bindViews looks up all four.
        return R.layout.b_f_dialog_f_layout;
    }

    @Override
    public int getGravity() {
        return 17;
    }

    /**
     * Looks the views up by id, so the layout must already be set on the dialog. The list gets a
     * vertical, non-reversed LinearLayoutManager and an adapter over the builder's data. The title
     * and the tips are changed only when their text is non-empty; otherwise they keep the text and
     * visibility the layout gives them.
     */
    static final void bindViews(B_F_Dialog_F dialog, JoinPoint point) {
        dialog.titleView = (TextView) dialog.findViewById(R.id.title_text);
        dialog.tipsView = (TextView) dialog.findViewById(R.id.title_tips);
        dialog.closeButton = (ImageView) dialog.findViewById(R.id.close_img);
        dialog.listView = (RecyclerView) dialog.findViewById(R.id.list_view);
        dialog.listView.setLayoutManager(new LinearLayoutManager(dialog.getMContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built from the builder's context, the row layout, the data list and the
        // converter. convertItemText calls the converter for every bound row, so setConvert is
        // required whenever the list has items.
        dialog.listView.setAdapter(dialog.new DialogEAdapter((Context) DialogBuilder.accessContextRef(dialog.builder).get(), R.layout.biz_common_item_sec_pwd_verify_code_text, DialogBuilder.accessDataList(dialog.builder), DialogBuilder.accessConvert(dialog.builder)));
        // TextUtils.isEmpty treats null and "" alike, so neither value touches the title view.
        if (!TextUtils.isEmpty(DialogBuilder.accessTitle(dialog.builder))) {
            dialog.titleView.setText(DialogBuilder.accessTitle(dialog.builder));
            dialog.titleView.setVisibility(View.VISIBLE);
        }
        // Same rule for the tip line: a null or empty titleTips leaves it as the layout defines
        // it.
        if (!TextUtils.isEmpty(DialogBuilder.accessTitleTips(dialog.builder))) {
            dialog.tipsView.setText(DialogBuilder.accessTitleTips(dialog.builder));
            dialog.tipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        try {
            JoinPoint makeJP = Factory.makeJP(initViewPart, this, this);
            // No value comes back, because the wrapped method returns void.
            TraceAspect.aspectOf().around(new DialogFVoidInvokerB(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean cancelOnTouchOutSide() {
        try {
            JoinPoint makeJP = Factory.makeJP(cancelOnTouchOutSidePart, this, this);
            // The advice result is unboxed with Conversions.booleanValue. The plain value, read by
            // isCancelOnTouchOutSide, is the builder's flag, which defaults to false.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new DialogFBooleanInvoker(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isCancelOnTouchOutSide(B_F_Dialog_F dialog, JoinPoint point) {
        // Reads the flag through the builder's advised accessor, not the field directly.
        return DialogBuilder.accessCancelOnTouchOutside(dialog.builder);
    }

    /**
     * Only the close button gets a listener here. It dereferences closeButton, so it must run
     * after bindViews has filled that field.
     */
    static final void bindListeners(final B_F_Dialog_F dialog, JoinPoint point) {
        // 关闭按钮点击后关闭dialog并回调确认监听
        dialog.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and Sensors tracking calls bracket the handling of the click.
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the listener runs, so the listener always sees an
                // already dismissed dialog. It is always told true.
                dialog.dismiss();
                // A null listener is skipped. Each of the two lookups goes through accessBuilder
                // and the builder accessor, so the advice runs twice per read.
                if (DialogBuilder.accessConfirmListener(accessBuilder(dialog)) != null) {
                    DialogBuilder.accessConfirmListener(accessBuilder(dialog)).onClick(v, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void addListeners() {
        try {
            JoinPoint makeJP = Factory.makeJP(addListenersPart, this, this);
            TraceAspect.aspectOf().around(new DialogFVoidInvokerC(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final DialogBuilder createBuilder(Context context, JoinPoint point) {
        // The context passed in is held only weakly by the new builder.
        return new DialogBuilder<>(context);
    }

    /**
     * Entry point for callers. It builds a static join point with the context as its argument and
     * casts the advice result to DialogBuilder.
     */
    public static <T> DialogBuilder newBuilder(Context context) {
        try {
            JoinPoint makeJP = Factory.makeJP(newBuilderPart, null, null, context);
            return (DialogBuilder) TraceAspect.aspectOf().around(new DialogFContextInvoker(new Object[]{context, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final float defaultWidthPercent(B_F_Dialog_F dialog, JoinPoint point) {
        // Fixed width share of 0.8, whatever the data or the title.
        return 0.8f;
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast never fails. The original Throwable, checked or
        // unchecked, propagates unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Inner class, so each instance is tied to a dialog (created with dialog.new). It adapts the
     * builder's list through CommonAdapter and delegates the row text to the converter.
     */
    public class DialogEAdapter extends CommonAdapter<T> {
        private static JoinPoint.StaticPart convertPart = null;
        /**
         * Converter given at construction. It is dereferenced for each bound row.
         */
        private final SelectItemConvert<T> convert;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            // Registers the join point for convert, whose parameters are the holder, the item and
            // the position.
            Factory factory = new Factory("B_F_Dialog_F.java", B_F_Dialog_F.DialogEAdapter.class);
            convertPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$DialogEAdapter", "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder:java.lang.Object:int", "holder:item:position", "", "void"), 190);
        }

        public DialogEAdapter(Context context, int layoutId, List<T> datas, SelectItemConvert<T> itemConvert) {
            // The list is handed to CommonAdapter as received, with no copy or null check here.
            super(context, layoutId, datas);
            this.convert = itemConvert;
        }

        @Override
        protected void convert(ViewHolder holder, T item, int position) {
            try {
                // The position is boxed with Conversions.intObject, because join point arguments
                // must be Objects.
                JoinPoint makeJP = Factory.makeJP(convertPart, this, this, new Object[]{holder, item, Conversions.intObject(position)});
                TraceAspect.aspectOf().around(new DialogEAdapterBindHolderInvoker(new Object[]{this, holder, item, Conversions.intObject(position), makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The row text is the one-based position plus the converter's text. For example, position
         * 2 with a converted title "Card" shows "3. Card".
         */
        static final void convertItemText(B_F_Dialog_F.DialogEAdapter adapter, ViewHolder holder, Object item, int position, JoinPoint point) {
            holder.setText(R.id.title_text, (position + 1) + ". " + adapter.convert.convertSelectItemTitleString(item));
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Mutable fluent builder. Every setter stores a value and returns the same instance, so calls
     * can be chained. The dialog reads the fields only through the static access helpers, each
     * routed through the advice; the get and is helpers are the plain field reads.
     */
    public static class DialogBuilder<T> {
        private static JoinPoint.StaticPart buildPart = null;
        private static JoinPoint.StaticPart showPart = null;
        private static JoinPoint.StaticPart contextRefAccessPart = null;
        private static JoinPoint.StaticPart dataListAccessPart = null;
        private static JoinPoint.StaticPart convertAccessPart = null;
        private static JoinPoint.StaticPart titleAccessPart = null;
        private static JoinPoint.StaticPart titleTipsAccessPart = null;
        private static JoinPoint.StaticPart cancelOnTouchOutsideAccessPart = null;
        static JoinPoint.StaticPart confirmListenerAccessPart = null;
        /**
         * Defaults to false, so touching outside does not cancel unless a caller enables it.
         */
        private boolean cancelOnTouchOutside = false;
        /**
         * Set to true by setCanceledOnTouchOutside, whatever value is passed.
         */
        private boolean cancelOnTouchOutsideSet;
        private SelectItemConvert<T> convert;
        private List<T> dataList;
        private BaseBTeamDialog.OnConfirmClickListener confirmListener;
        /**
         * Weak reference, so the builder does not keep the Context from being collected. Both the
         * dialog constructor and bindViews dereference it.
         */
        private WeakReference<Context> contextRef;
        private String title;
        private String titleTips;

        static {
            // Registers the build, show and field-access descriptors before any builder method
            // runs.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("B_F_Dialog_F.java", DialogBuilder.class);
            buildPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "", "", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F"), 169);
            showPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "", "", "", "void"), 173);
            contextRefAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "java.lang.ref.WeakReference"), 103);
            dataListAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "java.util.List"), 103);
            convertAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$SelectItemConvert"), 103);
            titleAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "java.lang.String"), 103);
            titleTipsAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "java.lang.String"), 103);
            cancelOnTouchOutsideAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "boolean"), 103);
            confirmListenerAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_F$B_Dlg_ABuilder", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog$OnButtonClickClickListener"), 103);
        }

        // 以下字段读取均经过切面
        static WeakReference accessContextRef(DialogBuilder builder) {
            try {
                // Same pattern for every access helper: a static join point with the builder as
                // its only argument, the advice result cast back to the field type, and any
                // Throwable rethrown unchanged.
                JoinPoint makeJP = Factory.makeJP(contextRefAccessPart, null, null, builder);
                return (WeakReference) TraceAspect.aspectOf().around(new DialogFSubCInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static List accessDataList(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(dataListAccessPart, null, null, builder);
                return (List) TraceAspect.aspectOf().around(new DialogFSubDInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static SelectItemConvert accessConvert(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(convertAccessPart, null, null, builder);
                return (SelectItemConvert) TraceAspect.aspectOf().around(new DialogFSubEInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final WeakReference getContextRef(DialogBuilder builder, JoinPoint point) {
            return builder.contextRef;
        }

        static String accessTitle(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(titleAccessPart, null, null, builder);
                return (String) TraceAspect.aspectOf().around(new DialogFSubFInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final List getDataList(DialogBuilder builder, JoinPoint point) {
            return builder.dataList;
        }

        static final SelectItemConvert getConvert(DialogBuilder builder, JoinPoint point) {
            return builder.convert;
        }

        static String accessTitleTips(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(titleTipsAccessPart, null, null, builder);
                return (String) TraceAspect.aspectOf().around(new DialogFSubGInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final String getTitle(DialogBuilder builder, JoinPoint point) {
            return builder.title;
        }

        static boolean accessCancelOnTouchOutside(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(cancelOnTouchOutsideAccessPart, null, null, builder);
                // The boolean passes through the advice boxed and is unboxed with
                // Conversions.booleanValue.
                return Conversions.booleanValue(TraceAspect.aspectOf().around(new DialogFSubHBooleanInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static BaseBTeamDialog.OnConfirmClickListener accessConfirmListener(DialogBuilder builder) {
            try {
                JoinPoint makeJP = Factory.makeJP(confirmListenerAccessPart, null, null, builder);
                return (BaseBTeamDialog.OnConfirmClickListener) TraceAspect.aspectOf().around(new DialogFSubIInvoker(new Object[]{builder, makeJP}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final String getTitleTips(DialogBuilder builder, JoinPoint point) {
            return builder.titleTips;
        }

        static final boolean isCancelOnTouchOutSide(DialogBuilder builder, JoinPoint point) {
            // Plain field read; it is false unless setCanceledOnTouchOutside stored true.
            return builder.cancelOnTouchOutside;
        }

        static final BaseBTeamDialog.OnConfirmClickListener getConfirmListener(DialogBuilder builder, JoinPoint point) {
            return builder.confirmListener;
        }

        /**
         * Private, so builders come only from newBuilder via createBuilder.
         */
        private DialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            this.cancelOnTouchOutsideSet = true;
            this.cancelOnTouchOutside = cancel;
            return this;
        }

        /**
         * The list is stored by reference, not copied.
         */
        public DialogBuilder setDataList(List<T> dataList2) {
            this.dataList = dataList2;
            return this;
        }

        public DialogBuilder setTitle(String title2) {
            this.title = title2;
            return this;
        }

        public DialogBuilder setTitleTips(String titleTips2) {
            this.titleTips = titleTips2;
            return this;
        }

        /**
         * Called by the close button handler with true after the dialog is dismissed. If it is
         * left null, no callback happens.
         */
        public DialogBuilder setOnConfirmClickListener(BaseBTeamDialog.OnConfirmClickListener clickListener) {
            this.confirmListener = clickListener;
            return this;
        }

        public DialogBuilder setConvert(SelectItemConvert<T> convert2) {
            this.convert = convert2;
            return this;
        }

        static final B_F_Dialog_F createDialog(DialogBuilder builder, JoinPoint point) {
            // Each call makes a new dialog that shares this builder. Later setter calls therefore
            // affect any dialog that reads the builder afterwards.
            return new B_F_Dialog_F<>(builder);
        }

        /**
         * Returns the dialog without showing it; the caller must call show on it.
         */
        public B_F_Dialog_F build() {
            try {
                JoinPoint makeJP = Factory.makeJP(buildPart, this, this);
                return (B_F_Dialog_F) TraceAspect.aspectOf().around(new DialogFSubAInvoker(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void showDialog(DialogBuilder builder, JoinPoint point) {
            // Creates and shows a new dialog on each call, and returns no reference to it.
            new B_F_Dialog_F<>(builder).show();
        }

        public void show() {
            try {
                JoinPoint makeJP = Factory.makeJP(showPart, this, this);
                TraceAspect.aspectOf().around(new DialogFSubBVoidInvoker(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Supplies the text for one row. The adapter adds the number prefix.
     */
    public interface SelectItemConvert<T> {
        String convertSelectItemTitleString(T t);
    }
}
