package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row holder of the common recycler adapters: finds the row's views by id once and caches them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private static JoinPoint.StaticPart createPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ViewHolder.java", ViewHolder.class);
        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createViewHolder", "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder", "android.content.Context:android.view.View:android.view.ViewGroup:int:int", "context:itemView:parent:layoutId:position", "", "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder"), 40);
    }

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    static final ViewHolder createBody(Context context, View itemView, ViewGroup parent, int layoutId, int position, JoinPoint joinPoint) {
        // A given row view is used as it is; without one the layout is inflated into the parent.
        View view = itemView != null ? itemView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The position only goes into the join point.
        return new ViewHolder(context, view);
    }

    public static ViewHolder createViewHolder(Context context, View itemView, ViewGroup parent, int layoutId, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createPoint, null, null, new Object[]{context, itemView, parent, Conversions.intObject(layoutId), Conversions.intObject(position)});
            return (ViewHolder) TraceAspect.aspectOf().around(new HolderCreateClosure(new Object[]{context, itemView, parent, Conversions.intObject(layoutId), Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return createViewHolder(context, null, parent, layoutId, -1);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
