/*
 * A RecyclerView adapter that shows PickerDateBean labels as a single-choice list. View-holder
 * creation, binding and row clicks each build an AspectJ JoinPoint and pass a closure to
 * TraceAspect's around advice, and the closure calls back into the matching static _aroundBody
 * method that does the real work. Binding colors each row from its bean's picked flag and attaches
 * a click handler. A click on a new bean moves the picked flag from lastPicked to that bean,
 * redraws the whole list and reports the bean through OnPickListener.onDatePick. setData only
 * swaps the list reference, so the view changes only on the next notify call.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    /**
     * These are built once in the static block, and every call reuses them to make its own
     * JoinPoint with the current arguments.
     */
    private static JoinPoint.StaticPart createViewHolderPart = null;
    private static JoinPoint.StaticPart bindViewHolderPart = null;
    private static JoinPoint.StaticPart itemClickPart = null;

    /**
     * The list is held by reference, so the picked flags changed on click are on the same bean
     * objects the caller passed in.
     */
    private List<PickerDateBean> items;
    private Context context;
    /**
     * This holds the single selected bean, and the click handler clears its flag before marking a
     * new one. It is null until the first pick or until setmLastPicked is called.
     */
    private PickerDateBean lastPicked;
    private OnPickListener listener;

    static {
        // This has to run before any instance call, since each wrapper method reads the static
        // parts.
        initJoinPoints();
    }

    // Join point metadata for the woven aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("DateAdapter.java", DateAdapter.class);
        createViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.DateAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "", "com.zaldevex.biz_commonsrc.widget.range_time_picker.DateAdapter$DateViewHolder"),
                53);
        bindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.DateAdapter",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.DateAdapter$DateViewHolder:int", "holder:position",
                "", "void"), 59);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.DateAdapter",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.PickerDateBean:android.view.View", "dateBean:view",
                "", "void"), 0);
    }

    /**
     * The row lambda calls this. The state order {adapter, bean, view, point} must match the
     * indices that DateItemClickClosure.run reads.
     */
    private void onItemClick(PickerDateBean bean, View view) {
        try {
            JoinPoint point = Factory.makeJP(itemClickPart, this, this, bean, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, view, point};
            aspect.around(new DateItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aspect.around is declared to throw Throwable. rethrow passes it on unchanged,
            // without wrapping it in another exception.
            throw rethrow(throwable);
        }
    }

    public PickerDateBean getmLastPicked() {
        return lastPicked;
    }

    /**
     * This only replaces the reference and does not change any picked flag. A caller that sets it
     * should also make sure that bean's picked is true, or the next click clears the wrong bean.
     */
    public void setmLastPicked(PickerDateBean lastPicked) {
        this.lastPicked = lastPicked;
    }

    public DateAdapter(Context context) {
        this.context = context;
    }

    public DateAdapter(Context context, List<PickerDateBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<PickerDateBean> data){
        items = data;
    }

    static final DateViewHolder createViewHolder_aroundBody(DateAdapter adapter, ViewGroup viewGroup, int i, JoinPoint point) {
        // viewGroup and i are ignored, so every row inflates the same layout.
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.date_adapter, null);
        return new DateViewHolder(view);
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // The int is boxed because JoinPoint arguments and closure state are Object arrays.
            // DateCreateViewHolderClosure unboxes it with Conversions.intValue.
            JoinPoint point = Factory.makeJP(createViewHolderPart, this, this, viewGroup, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewGroup, Conversions.intObject(i), point};
            // around returns whatever the closure's run returned, which here is the holder from
            // createViewHolder_aroundBody.
            return (DateViewHolder) aspect.around(new DateCreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindViewHolder_aroundBody(DateAdapter adapter, DateViewHolder holder, int position, JoinPoint point) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null whenever
        // this runs.
        PickerDateBean bean = adapter.items.get(position);
        holder.label.setText(bean.label);
        // A new listener is made on every bind and captures this bean. A recycled holder's click
        // therefore always refers to the bean it was last bound to.
        holder.label.setOnClickListener(view -> adapter.onItemClick(bean, view));
        // Both branches set both colors, so a recycled view never keeps colors from its previous
        // bean's state.
        if (bean.picked){
            holder.label.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            holder.label.setTextColor(Color.parseColor("#ff5719"));

        }else {
            holder.label.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            holder.label.setTextColor(Color.parseColor("#66000000"));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindViewHolderPart, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state order {adapter, holder, position, point} matches the indices that
            // DateBindViewHolderClosure reads.
            Object[] state = {this, holder, Conversions.intObject(position), point};
            aspect.around(new DateBindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onItemClick_aroundBody(DateAdapter adapter, PickerDateBean bean, View view, JoinPoint point) {
        // The tracking hook runs first, so every click is recorded, including the early-return
        // case below.
        VdsAgent.lambdaOnClick(view);
        // This is a reference comparison. Clicking the bean that is already picked records the
        // click and stops there, with no flag change, no redraw and no listener call.
        if (bean == adapter.lastPicked){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // lastPicked is null on the first pick, so no earlier flag needs clearing.
        if (adapter.lastPicked != null){
            adapter.lastPicked.picked=false;
        }
        bean.picked = true;
        adapter.lastPicked = bean;
        // The whole list is redrawn so that both the old row and the new row rebind. For example,
        // if bean 2 was picked and bean 5 is clicked, bean 2 becomes false, bean 5 becomes true,
        // lastPicked becomes bean 5, and the visible rows rebind.
        adapter.notifyDataSetChanged();
        // The listener is optional. Without one, the selection still changes on screen.
        if (adapter.listener != null){
            adapter.listener.onDatePick(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, so the adapter can be attached before setData.
        return items == null ? 0 : items.size();
    }

    static class DateViewHolder extends RecyclerView.ViewHolder{
        TextView label;
        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            // label is null if the inflated layout has no view with this id, and binding would
            // then fail.
            label = itemView.findViewById(R.id.label);
        }
    }

    /**
     * Clicks in this adapter call only onDatePick. onTimePick is never called from here.
     */
    public void setOnTimePickInnerListener(OnPickListener listener){
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, propagates
        // as is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
