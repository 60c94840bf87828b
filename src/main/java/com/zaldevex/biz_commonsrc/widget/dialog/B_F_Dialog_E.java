/*
 * A centered selection dialog that shows an optional title, a close icon and a vertical list; a
 * caller-supplied SelectItemConvert turns each row into title text, description text and an
 * optional drawable. Callers get a Builder from newBuilder, set the list, converter, title,
 * outside-touch flag and listener, then call build or show. The dialog keeps that Builder and
 * reads its fields back through the static access helpers. Many methods, the field getters among
 * them, pack their values and a JoinPoint into a state array and pass an AroundClosure to
 * TraceAspect's around advice; the plain bodies sit in static final methods that take the same
 * values. Join point static parts are built once in static initializers.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.R;
import com.zaldevex.biz_commonsrc.widget.recyclerview.CommonAdapter;
import com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * T is the row item type that the converter, Builder and DialogEAdapter all work on.
 */
public class B_F_Dialog_E<T> extends TsmBaseDialog {

    //弹窗里的ItemTitle,ItemDesc,ItemImage数据转换
    public interface SelectItemConvert<T> {
        /**
         * Text placed in each row's tv_title view.
         */
        String convertSelectItemTitleString(T item);

        /**
         * Text placed in each row's recharge_amount view.
         */
        String convertSelectItemDescString(T item);
        /**
         * 在ItemTitle前面显示一个ImageView的ResourceId
         *
         * @param item
         * @return 如果是ResourceId，就显示。如果返回0，就隐藏
         */
        int convertSelectItemTitleImageString(T item);
    }

    /**
     * Describes the execution of widthPercent; the outer initJoinPoints assigns it, and every call
     * reuses it for its join point.
     */
    private static JoinPoint.StaticPart widthPercentStaticPart;
    /**
     * These view fields are filled by bindViews and stay null until the initView path has run.
     */
    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * Set once by the constructor; the list, converter, title, flag and listener are all read from
     * it.
     */
    private Builder builder;
    private ImageView iconView;

    /**
     * Collects the settings for one dialog; its constructor is private, so instances come only
     * from createBuilder, which is reached through newBuilder.
     */
    public static class Builder<T> {
        /**
         * One static part per wrapped method, each built once by the static block below and shared
         * by all calls.
         */
        private static JoinPoint.StaticPart buildStaticPart;
        private static JoinPoint.StaticPart showStaticPart;
        private static JoinPoint.StaticPart contextStaticPart;
        private static JoinPoint.StaticPart dataListStaticPart;
        private static JoinPoint.StaticPart convertGetterStaticPart;
        private static JoinPoint.StaticPart titleStaticPart;
        private static JoinPoint.StaticPart canceledStaticPart;
        static JoinPoint.StaticPart confirmListenerStaticPart;

        private Context context;
        private List<T> dataList;
        private SelectItemConvert<T> convert;
        private String title;
        /**
         * False unless setCanceledOnTouchOutside(true) is called; cancelOnTouchOutSide reports it.
         */
        private boolean canceledOnTouchOutSide = false;
        /**
         * Optional; when it is null, closing skips the callback.
         */
        private BaseBTeamDialog.OnButtonClickClickListener confirmListener;
        private boolean canceledOnTouchOutSideSet;

        static {
            initJoinPoints();
        }

        /**
         * Each makeSJP pairs the method-execution kind with a method signature, so each join point
         * carries the method it stands for.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("B_F_Dialog_E.java", Builder.class);
            buildStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "", "", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E"), 143);
            showStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "", "", "", "void"), 147);
            contextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "android.content.Context"), 90);
            dataListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "java.util.List"), 90);
            convertGetterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$SelectItemConvert"), 90);
            titleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "java.lang.String"), 90);
            canceledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "boolean"), 90);
            confirmListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog$OnButtonClickClickListener"), 90);
        }

        /**
         * Static accessor for the builder's context; makeJP gets null for this and target because
         * the method is static and the builder travels as its only argument.
         */
        static Context accessContext(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(contextStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                // The advice result is cast to Context, so advice that returns another type fails
                // here with a ClassCastException.
                return (Context) aspect.around(new BFDialogEBuilderGetContextClosure(state).linkClosureAndJoinPoint(0x10000));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same pattern for the data list, which is returned raw.
         */
        static List accessDataList(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(dataListStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                return (List) aspect.around(new BFDialogEBuilderGetDataListClosure(state).linkClosureAndJoinPoint(0x10000));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Plain field read; the join point parameter is not used.
         */
        static final Context getContext(Builder builder, JoinPoint thisJoinPoint) {
            return builder.context;
        }

        /**
         * Same pattern for the converter; bindViews hands the result to the adapter.
         */
        static SelectItemConvert accessConvert(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(convertGetterStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                return (SelectItemConvert) aspect.around(new BFDialogEBuilderGetConvertClosure(state).linkClosureAndJoinPoint(0x10000));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same pattern for the title; bindViews calls it twice, and each call enters the advice
         * again.
         */
        static String accessTitle(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(titleStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                return (String) aspect.around(new BFDialogEBuilderGetTitleClosure(state).linkClosureAndJoinPoint(0x10000));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Plain read of the list; it is null if setDataList was never called.
         */
        static final List getDataList(Builder builder, JoinPoint thisJoinPoint) {
            return builder.dataList;
        }

        /**
         * Plain read of the converter; it is null if setConvert was never called.
         */
        static final SelectItemConvert getConvert(Builder builder, JoinPoint thisJoinPoint) {
            return builder.convert;
        }

        /**
         * Same pattern for the outside-touch flag.
         */
        static boolean accessCanceledOnTouchOutSide(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(canceledStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                // Conversions.booleanValue unboxes the advice's Object result back to a primitive.
                return Conversions.booleanValue(aspect.around(new BFDialogEBuilderIsCanceledOnTouchOutsideClosure(state).linkClosureAndJoinPoint(0x10000)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same pattern for the confirm listener, which the close handler fetches twice per click.
         */
        static BaseBTeamDialog.OnButtonClickClickListener accessConfirmListener(Builder builder) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(confirmListenerStaticPart, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {builder, thisJoinPoint};
                return (BaseBTeamDialog.OnButtonClickClickListener) aspect.around(new BFDialogEBuilderGetConfirmListenerClosure(state).linkClosureAndJoinPoint(0x10000));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Plain read of the title.
         */
        static final String getTitle(Builder builder, JoinPoint thisJoinPoint) {
            return builder.title;
        }

        /**
         * Plain read of the flag, which is false by default.
         */
        static final boolean isCanceledOnTouchOutside(Builder builder, JoinPoint thisJoinPoint) {
            return builder.canceledOnTouchOutSide;
        }

        /**
         * Plain read; null means no callback on close.
         */
        static final BaseBTeamDialog.OnButtonClickClickListener getConfirmListener(Builder builder, JoinPoint thisJoinPoint) {
            return builder.confirmListener;
        }

        /**
         * The context passed here becomes the dialog's context, the adapter's context and the
         * source of row drawables.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns this for chaining; the stored value is what cancelOnTouchOutSide reports.
         */
        public Builder setCanceledOnTouchOutside(boolean value) {
            this.canceledOnTouchOutSide = value;
            canceledOnTouchOutSideSet = true;
            return this;
        }

        /**
         * Stored by reference, not copied; it reaches the adapter only when the initView path
         * runs.
         */
        public Builder setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * A null or empty title leaves the title view as the layout defines it.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Called with the close icon's view and true, after the dialog has been dismissed.
         */
        public Builder setOnConfirmClickListener(BaseBTeamDialog.OnButtonClickClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * Must be set before rows bind, because bindItem calls it for each row without a null
         * check.
         */
        public Builder setConvert(SelectItemConvert<T> convert) {
            this.convert = convert;
            return this;
        }

        /**
         * Plain body for build: a new dialog around this builder that is not yet shown.
         */
        static final B_F_Dialog_E createDialog(Builder builder, JoinPoint thisJoinPoint) {
            return new B_F_Dialog_E<>(builder);
        }

        /**
         * Each call yields a separate dialog that shares this builder; nothing is shown until the
         * caller shows it.
         */
        public B_F_Dialog_E build() {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(buildStaticPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, thisJoinPoint};
                return (B_F_Dialog_E) aspect.around(new BFDialogEBuilderCreateDialogClosure(state).linkClosureAndJoinPoint(0x11010));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Plain body for show: creates a dialog and shows it at once.
         */
        static final void showDialog(Builder builder, JoinPoint thisJoinPoint) {
            new B_F_Dialog_E<>(builder).show();
        }

        /**
         * Each call creates and shows a new dialog without returning it.
         */
        public void show() {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(showStaticPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, thisJoinPoint};
                aspect.around(new BFDialogEBuilderShowDialogClosure(state).linkClosureAndJoinPoint(0x11010));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            // Erasure turns the cast into a no-op, so the original throwable escapes unwrapped.
            throw (E) thrown;
        }
    }

    /**
     * Assigned by the outer initJoinPoints and used by accessBuilder.
     */
    static JoinPoint.StaticPart getBuilderStaticPart;

    /**
     * Static accessor for a dialog's builder, used by the adapter and the click handler; like the
     * Builder accessors, it enters the advice with null this and target.
     */
    static Builder accessBuilder(B_F_Dialog_E dialog) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(getBuilderStaticPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {dialog, thisJoinPoint};
            return (Builder) aspect.around(new BFDialogEGetBuilderClosure(state).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the builder field.
     */
    static final Builder getBuilder(B_F_Dialog_E dialog, JoinPoint thisJoinPoint) {
        return dialog.builder;
    }

    /**
     * Reachable only from the Builder's createDialog and showDialog.
     */
    private B_F_Dialog_E(Builder builder) {
        // The context is read through the advised accessor before the super constructor runs, so
        // the advice runs during construction.
        super(Builder.accessContext(builder));
        // The builder field is null until this line, which runs after super returns.
        this.builder = builder;
    }

    /**
     * Advised wrapper whose value comes back boxed and is unboxed by Conversions.floatValue.
     */
    @Override
    public float widthPercent() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(widthPercentStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, thisJoinPoint};
            return Conversions.floatValue(aspect.around(new BFDialogEDefaultWidthPercentClosure(state).linkClosureAndJoinPoint(0x11010)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fixed at 0.8, independent of any builder setting.
     */
    static final float defaultWidthPercent(B_F_Dialog_E dialog, JoinPoint thisJoinPoint) {
        return 0.8f;
    }

    /**
     * The layout must provide tv_title, imv_close and main_select_dialog_rv, the views that
     * bindViews looks up and casts.
     */
    @Override
    public int getLayoutID() {
        return R.layout.common_main_select_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Inner rather than static, so each adapter is bound to its dialog and reaches the dialog's
     * builder through outer().
     */
    public class DialogEAdapter extends CommonAdapter<T> {
        /**
         * Describes the execution of convert; built once by the static block.
         */
        private static JoinPoint.StaticPart convertStaticPart;
        /**
         * Fixed at construction; each bound row calls it through bindItem.
         */
        private final SelectItemConvert<T> converter;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("B_F_Dialog_E.java", B_F_Dialog_E.DialogEAdapter.class);
            convertStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$DialogEAdapter", "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder:java.lang.Object:int", "holder:item:position", "", "void"), 164);
        }

        /**
         * The context, layout and list go to CommonAdapter's constructor; only the converter is
         * kept here.
         */
        public DialogEAdapter(Context context, int layoutId, List<T> datas, SelectItemConvert<T> converter) {
            super(context, layoutId, datas);
            this.converter = converter;
        }

        /**
         * Per-row bind hook that hands the holder, item and position to the advice; bindItem takes
         * the same values.
         */
        @Override
        protected void convert(ViewHolder holder, T t, int position) {
            try {
                // The position is boxed with Conversions.intObject because join point arguments
                // are Objects.
                JoinPoint thisJoinPoint = Factory.makeJP(convertStaticPart, this, this, new Object[]{holder, t, Conversions.intObject(position)});
                TraceAspect aspect = TraceAspect.aspectOf();
                // The state order mirrors bindItem's parameters: adapter, holder, item, boxed
                // position, join point.
                Object[] state = {this, holder, t, Conversions.intObject(position), thisJoinPoint};
                aspect.around(new DialogEAdapterBindInvoker(state).linkClosureAndJoinPoint(0x11010));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Fills one row from the converter; the item arrives as an Object and is passed on
         * unchecked.
         */
        static final void bindItem(B_F_Dialog_E.DialogEAdapter adapter, ViewHolder holder, Object t, int position, JoinPoint thisJoinPoint) {
            // The title and description are set on each bind, so text from an earlier item is
            // overwritten.
            holder.setText(R.id.tv_title, adapter.converter.convertSelectItemTitleString(t));
            holder.setText(R.id.recharge_amount, adapter.converter.convertSelectItemDescString(t));
            // A nonzero id becomes a left drawable on the title, and zero clears all compound
            // drawables; clearing matters because a recycled row may still carry an earlier item's
            // icon. For a nonzero result the converter is called twice, so it should return the
            // same id both times.
            if (adapter.converter.convertSelectItemTitleImageString(t) != 0) {
                TextView iv = (TextView) holder.getView(R.id.tv_title);
                // The drawable is loaded with the builder's context, reached from adapter to
                // dialog to builder, and each hop goes through the advice.
                iv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(Builder.accessContext(B_F_Dialog_E.accessBuilder(adapter.outer())), adapter.converter.convertSelectItemTitleImageString(t)), null, null, null);
            } else {
                ((TextView) holder.getView(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Rethrows any throwable without declaring it
        private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }

        /**
         * Returns the enclosing dialog this adapter was created with.
         */
        private B_F_Dialog_E outer() {
            return B_F_Dialog_E.this;
        }
    }

    /**
     * Assigned by initJoinPoints below and reused by cancelOnTouchOutSide.
     */
    private static JoinPoint.StaticPart cancelOnTouchOutSideStaticPart;

    /**
     * Reads the builder field directly rather than through accessBuilder, then goes through the
     * builder's advised accessor.
     */
    static final boolean cancelOnTouchOutSideValue(B_F_Dialog_E dialog, JoinPoint thisJoinPoint) {
        return Builder.accessCanceledOnTouchOutSide(dialog.builder);
    }

    /**
     * Advised wrapper around the builder's outside-touch flag.
     */
    @Override
    public boolean cancelOnTouchOutSide() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(cancelOnTouchOutSideStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, thisJoinPoint};
            return Conversions.booleanValue(aspect.around(new BFDialogECancelOnTouchOutSideValueClosure(state).linkClosureAndJoinPoint(0x11010)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Advised wrapper for view setup; it must run before addListeners, which uses the icon view
     * this step assigns.
     */
    @Override
    public void initView() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, thisJoinPoint};
            aspect.around(new BFDialogEBindViewsClosure(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned by the static block near the end of the class, before any instance exists.
     */
    private static JoinPoint.StaticPart initViewStaticPart;

    /**
     * Looks up the three views, attaches a vertical layout manager and the adapter, then shows the
     * title when one is set.
     */
    static final void bindViews(B_F_Dialog_E dialog, JoinPoint thisJoinPoint) {
        dialog.titleView = (TextView) dialog.findViewById(R.id.tv_title);
        // bindCloseListener attaches its click handler to this view.
        dialog.iconView = (ImageView) dialog.findViewById(R.id.imv_close);
        dialog.recyclerView = (RecyclerView) dialog.findViewById(R.id.main_select_dialog_rv);
        // Vertical and not reversed, so items appear in list order from the top.
        dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getMContext(), RecyclerView.VERTICAL, false));
        // dialog.new ties the adapter to this dialog; it receives the builder's context, list and
        // converter, each read through the advised accessors.
        dialog.recyclerView.setAdapter(dialog.new DialogEAdapter(Builder.accessContext(dialog.builder), R.layout.item_common_main_select_dialog, Builder.accessDataList(dialog.builder), Builder.accessConvert(dialog.builder)));
        // Example: a title of Pick sets the text and makes the view visible; a null or empty title
        // skips both, so the view keeps the layout's visibility.
        if (!TextUtils.isEmpty(Builder.accessTitle(dialog.builder))) {
            dialog.titleView.setText(Builder.accessTitle(dialog.builder));
            dialog.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned by initJoinPoints and used by newBuilder.
     */
    private static JoinPoint.StaticPart newBuilderStaticPart;

    /**
     * Entry point for callers; the context given here is stored in the new Builder.
     */
    public static <T> Builder newBuilder(Context context) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(newBuilderStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            // There is no this or target because the method is static; the state carries the
            // context and the join point.
            return (Builder) aspect.around(new BFDialogECreateBuilderClosure(new Object[]{context, thisJoinPoint}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain body for newBuilder.
     */
    static final Builder createBuilder(Context context, JoinPoint thisJoinPoint) {
        return new Builder<>(context);
    }

    /**
     * Assigned by initJoinPoints and used by addListeners.
     */
    private static JoinPoint.StaticPart addListenersStaticPart;

    /**
     * Attaches the close handler to the icon view; bindViews must have run first, or iconView is
     * null.
     */
    static final void bindCloseListener(B_F_Dialog_E dialog, JoinPoint thisJoinPoint) {

        dialog.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics hook on entry to the click.
                VdsAgent.onClick(this, v);
                // Dismissal comes first, so the listener runs after the dialog has begun closing.
                dialog.dismiss();
                // The listener is fetched through the advice twice, once for the null check and
                // once for the call.
                if (null != Builder.accessConfirmListener(B_F_Dialog_E.accessBuilder(dialog))) {
                    Builder.accessConfirmListener(B_F_Dialog_E.accessBuilder(dialog)).onClick(v, true);
                }
                // Second analytics hook, after the dialog work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Advised wrapper for listener setup.
     */
    @Override
    public void addListeners() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(addListenersStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, thisJoinPoint};
            aspect.around(new BFDialogEBindCloseListenerClosure(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // Runs once at class initialization, before any static part is used.
        initJoinPoints();
    }

    /**
     * The static parts declared above have no initializers, so nothing later in class
     * initialization overwrites these assignments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("B_F_Dialog_E.java", B_F_Dialog_E.class);
        widthPercentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "widthPercent", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "", "", "", "float"), 35);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "", "", "", "void"), 50);
        cancelOnTouchOutSideStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOnTouchOutSide", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "", "", "", "boolean"), 65);
        newBuilderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newBuilder", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "android.content.Context", "context", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder"), 73);
        addListenersStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListeners", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "", "", "", "void"), 78);
        getBuilderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E", "x0", "", "com.zaldevex.biz_commonsrc.widget.dialog.B_F_Dialog_E$B_Dlg_ABuilder"), 23);
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
