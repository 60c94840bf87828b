/*
 * Shows a list of ContentItem rows as a full-width dialog at the bottom of the screen with a
 * cancel button, and reports the tapped row to a caller-supplied listener. Items must be stored
 * with setList before the view is built, while the listener may be set any time before a tap.
 * onAttach keeps the context, onCreateView inflates, binds and installs the adapter and row
 * handler, onResume sizes the window, and onDestroyView releases the bindings. Each overridden
 * callback passes its arguments in a closure to TraceAspect's around advice, and the real work
 * sits in a static Body method that takes the dialog explicitly.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>单选弹出框</p>
 */
public class SingleSelectDialog extends DialogFragment {

    /**
     * Static join-point descriptions, one per intercepted method, filled by ajc$preClinit in the
     * static initializer and reused on every call.
     */
    private static JoinPoint.StaticPart createDialogPart = null;
    private static JoinPoint.StaticPart resumePart = null;
    private static JoinPoint.StaticPart createViewPart = null;
    private static JoinPoint.StaticPart itemClickListenerPart = null;
    private static JoinPoint.StaticPart destroyViewPart = null;
    private static JoinPoint.StaticPart attachPart = null;
    private static JoinPoint.StaticPart clickedViewPart = null;
    static JoinPoint.StaticPart listenerAccessPart = null;
    private static JoinPoint.StaticPart hiddenChangedPart = null;
    private static JoinPoint.StaticPart viewCreatedPart = null;

    /**
     * Set by ButterKnife.bind in onCreateView and nulled when the unbinder runs in onDestroyView,
     * so they are valid only while the view exists.
     */
    @BindView(R.id.lv_action)
    ListView mLvAction;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.ll_container)
    ConstraintLayout mLlContainer;

    /**
     * Set in onAttach and used to build the adapter in onCreateView; the fragment lifecycle calls
     * onAttach first.
     */
    private Context context;

    /**
     * Read only in onCreateView, so calling setList after the view exists does not change the rows
     * shown.
     */
    private List<ContentItem> items;
    /**
     * Read at tap time by SingleSelectDialog$1, so it can be set or replaced until a row is
     * tapped; null means no callback.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so
     * onCreateView must have run first.
     */
    private Unbinder unbinder;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer, so every static part exists before any instance
     * callback builds its join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SingleSelectDialog.java", SingleSelectDialog.class);
        createDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateDialog",
                "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog", "android.os.Bundle",
                "savedInstanceState", "", "android.app.Dialog"), 45);
        resumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog", "",
                "", "", "void"), 52);
        createViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 60);
        itemClickListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClickListener",
                "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "android.widget.AdapterView$OnItemClickListener", "listener", "", "void"), 86);
        destroyViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroyView", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "", "", "", "void"), 91);
        attachPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "android.content.Context", "context", "", "void"), 98);
        clickedViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickedView", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "android.view.View", "view", "", "void"), 104);
        listenerAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog", "x0", "",
                "android.widget.AdapterView$OnItemClickListener"), 31);
        hiddenChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged",
                "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog", "boolean", "arg0", "", "void"), 0);
        viewCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.zaldevex.android.manager.workorder.widget.SingleSelectDialog",
                "android.view.View:android.os.Bundle", "arg0:arg1", "", "void"), 0);
    }

    /**
     * Not routed through TraceAspect; it only adds an analytics call after the framework update.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Body of onCreateView, made static with the dialog passed in so the advice closure can call
     * it; the join point is not used here.
     */
    static final View onCreateViewBody(SingleSelectDialog dialog, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.dialog_single_select_layout, container, false);
        dialog.unbinder = ButterKnife.bind(dialog, view);

        // Relies on the Dialog already existing here; the window is pinned to the bottom edge,
        // with no padding and a semi-transparent backdrop color.
        Window window = dialog.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogStyleBottom);
        window.getDecorView().setPadding(0,0,0,0);
        window.getDecorView().setBackgroundColor(dialog.getResources().getColor(R.color.transparent60));

        // The adapter gets whatever setList stored, which is null if setList was never called.
        SingleItemAdapter adapter = new SingleItemAdapter(dialog.context);
        adapter.setList(dialog.items);
        dialog.mLvAction.setAdapter(adapter);
        // Every row tap goes through SingleSelectDialog$1, which dismisses the dialog before
        // forwarding to itemClickListener.
        dialog.mLvAction.setOnItemClickListener(new SingleSelectDialog$1(dialog));
        return view;
    }

    /**
     * Like the other overridden callbacks, this builds a join point from its static part and
     * arguments, then gives TraceAspect's around advice a closure holding the dialog, the
     * arguments and the join point, which leads to onCreateViewBody. The result is cast back to
     * View, and any Throwable leaves unchanged through rethrow$.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(createViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.around(new SingleSelectDialogInflateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the reference only; call it before the dialog is shown, because the adapter reads it
     * once in onCreateView.
     */
    public void setList(List<ContentItem> items) {
        this.items = items;
    }

    static final void onItemClickListenerBody(SingleSelectDialog dialog, AdapterView.OnItemClickListener listener,
            JoinPoint point) {
        dialog.itemClickListener = listener;
    }

    /**
     * Stores the listener through the advice chain; passing null removes the callback.
     */
    public void onItemClickListener(AdapterView.OnItemClickListener listener) {
        try {
            JoinPoint point = Factory.makeJP(itemClickListenerPart, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, listener, point};
            aspect.around(new SingleSelectDialogItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A plain field read, run under the advice whenever accessItemClickListener is called.
     */
    static final AdapterView.OnItemClickListener accessItemClickListenerBody(SingleSelectDialog dialog, JoinPoint point) {
        return dialog.itemClickListener;
    }

    // Gives SingleSelectDialog$1 read access to the private listener
    static AdapterView.OnItemClickListener accessItemClickListener(SingleSelectDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(listenerAccessPart, null, null, dialog);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {dialog, point};
            return (AdapterView.OnItemClickListener) aspect.around(new SingleSelectDialogReturnClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the cancel view dismisses; a click from any other view id does nothing.
     */
    static final void onClickedViewBody(SingleSelectDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        }
    }

    /**
     * Wired to tv_cancel by SingleSelectDialog_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onClickedView(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickedViewPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.around(new SingleSelectDialogViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Dialog onCreateDialogBody(SingleSelectDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        Dialog created = dialog.super$onCreateDialog(savedInstanceState);
        // Hides the title bar; the feature has to be requested before the dialog gets content,
        // which is why it runs right after creation.
        created.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return created;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(createDialogPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            return (Dialog) aspect.around(new SingleSelectDialogBundleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onResumeBody(SingleSelectDialog dialog, JoinPoint point) {
        // The layout is set before super.onResume, on
        // the window of the dialog already created.
        int screenWidth = DensityUtils.getScreenWidth(dialog.getContext());
        //宽与屏幕同宽，高自适应
        dialog.getDialog().getWindow().setLayout(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Analytics records the resume only after the framework's onResume completes.
        dialog.super$onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(dialog);
    }

    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(resumePart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SingleSelectDialogEventClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the framework's onDestroyView, then unbind, which nulls the bound views and detaches
     * the cancel listener; a second unbind throws IllegalStateException.
     */
    static final void onDestroyViewBody(SingleSelectDialog dialog, JoinPoint point) {
        dialog.super$onDestroyView();
        dialog.unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint point = Factory.makeJP(destroyViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SingleSelectDialogDismissClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the context after the framework's onAttach, so onCreateView can build the adapter
     * with it.
     */
    static final void onAttachBody(SingleSelectDialog dialog, Context context, JoinPoint point) {
        dialog.super$onAttach(context);
        dialog.context = context;
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint point = Factory.makeJP(attachPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, point};
            aspect.around(new SingleSelectDialogContextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The framework call comes first, then the analytics hook.
     */
    static final void onViewCreatedBody(SingleSelectDialog dialog, View arg0, Bundle arg1, JoinPoint point) {
        dialog.super$onViewCreated(arg0, arg1);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(dialog, arg0, arg1);
    }

    @Override
    public void onViewCreated(View arg0, Bundle arg1){
        try {
            JoinPoint point = Factory.makeJP(viewCreatedPart, this, this, arg0, arg1);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, arg0, arg1, point};
            aspect.around(new SingleSelectDialogViewBundleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onHiddenChangedBody(SingleSelectDialog dialog, boolean hidden, JoinPoint point) {
        dialog.super$onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(dialog, hidden);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // The boolean is boxed with Conversions.booleanObject because join-point and closure
            // arguments are Objects.
            JoinPoint point = Factory.makeJP(hiddenChangedPart, this, this, Conversions.booleanObject(hidden));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(hidden), point};
            aspect.around(new SingleSelectDialogBooleanClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unwrapped, checked or not; the return type exists only so callers
     * can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to the superclass methods, needed because the static Body methods cannot
     * call super on the dialog they receive.
     */
    private void super$onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    private void super$onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private Dialog super$onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onDestroyView() {
        super.onDestroyView();
    }

    private void super$onAttach(Context context) {
        super.onAttach(context);
    }
}
