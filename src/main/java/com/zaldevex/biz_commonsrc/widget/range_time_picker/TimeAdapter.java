/*
 * A RecyclerView adapter that shows PickerTimeBean labels as a single-choice list with a check
 * icon. View-holder creation, binding and row clicks each build an AspectJ JoinPoint and pass a
 * closure to TraceAspect's around advice, which calls back into a static _aroundBody method.
 * Binding styles each row from mPicked. A click clears the old selection, marks the clicked bean,
 * redraws the list and reports it through OnPickListener.onTimePick. Unlike the date adapter,
 * clicking the row that is already picked runs the whole sequence again.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeViewHolder> {

    /**
     * Built once in the static block and reused by every call to make a per-call JoinPoint.
     */
    private static JoinPoint.StaticPart createViewHolderPart = null;
    private static JoinPoint.StaticPart bindViewHolderPart = null;
    private static JoinPoint.StaticPart itemClickPart = null;

    /**
     * The list is held by reference, so click-time changes to mPicked land on the caller's bean
     * objects.
     */
    private List<PickerTimeBean> items;
    private Context context;
    /**
     * The currently selected bean. Its flag is cleared on the next click. Setting it from outside
     * leaves every mPicked flag unchanged.
     */
    private PickerTimeBean lastPicked;
    /**
     * Optional listener, checked for null before use.
     */
    private OnPickListener listener;

    static {
        initJoinPoints();
    }

    // Join point metadata for the woven aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("TimeAdapter.java", TimeAdapter.class);
        createViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.TimeAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "", "com.zaldevex.biz_commonsrc.widget.range_time_picker.TimeAdapter$TimeViewHolder"),
                54);
        bindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.TimeAdapter",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.TimeAdapter$TimeViewHolder:int", "holder:position",
                "", "void"), 60);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.TimeAdapter",
                "com.zaldevex.biz_commonsrc.widget.range_time_picker.PickerTimeBean:android.view.View", "timeBean:view",
                "", "void"), 0);
    }

    /**
     * This is the row lambda's target. The state order {adapter, bean, view, point} matches what
     * ItemClickClosure reads.
     */
    private void onItemClick(PickerTimeBean bean, View view) {
        try {
            JoinPoint point = Factory.makeJP(itemClickPart, this, this, bean, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, view, point};
            aspect.around(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever around throws propagates without being wrapped.
            throw rethrow(throwable);
        }
    }

    public PickerTimeBean getmLastPicked() {
        return lastPicked;
    }

    public void setmLastPicked(PickerTimeBean lastPicked) {
        this.lastPicked = lastPicked;
    }

    public TimeAdapter(Context context) {
        this.context = context;
    }

    public TimeAdapter(Context context, List<PickerTimeBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<PickerTimeBean> data){
        items = data;
    }

    /**
     * The parent and view type are unused, so all rows share one layout.
     */
    static final TimeViewHolder createViewHolder_aroundBody(TimeAdapter adapter, ViewGroup viewGroup, int i, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.time_adapter, null);
        return new TimeViewHolder(view);
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // The int is boxed because the JoinPoint and closure state hold Objects.
            // CreateViewHolderClosure unboxes it.
            JoinPoint point = Factory.makeJP(createViewHolderPart, this, this, viewGroup, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewGroup, Conversions.intObject(i), point};
            // around returns the holder that the closure's run produced.
            return (TimeViewHolder) aspect.around(new CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindViewHolder_aroundBody(TimeAdapter adapter, TimeViewHolder holder, int position, JoinPoint point) {
        // Positions stay below getItemCount, so items is non-null here.
        PickerTimeBean bean = adapter.items.get(position);
        holder.label.setText(bean.mLabel);
        // Rebinding replaces the listener, so a recycled row clicks on its current bean.
        holder.label.setOnClickListener(view -> adapter.onItemClick(bean, view));
        // Every branch sets the background, the text color and the icon visibility, so a recycled
        // row shows nothing left over from its previous state.
        if (bean.mPicked){
            holder.label.setBackgroundColor(Color.parseColor("#0FFF961E"));
            holder.label.setTextColor(Color.parseColor("#ff5719"));
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else {
            holder.label.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            holder.label.setTextColor(Color.parseColor("#D9000000"));
            // INVISIBLE keeps the icon's space, so labels do not shift when the selection moves.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindViewHolderPart, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            // {adapter, holder, position, point} is the order BindViewHolderClosure expects.
            Object[] state = {this, holder, Conversions.intObject(position), point};
            aspect.around(new BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onItemClick_aroundBody(TimeAdapter adapter, PickerTimeBean bean, View view, JoinPoint point) {
        // The tracking hook runs before any state change.
        VdsAgent.lambdaOnClick(view);
        // There is no same-bean check. Clicking the picked row clears and resets its own flag,
        // redraws, and calls onTimePick again with the same bean.
        if (adapter.lastPicked != null){
            adapter.lastPicked.mPicked=false;
        }
        // For example, if bean 1 is picked and bean 4 is clicked, bean 1's mPicked becomes false,
        // bean 4's becomes true, and lastPicked becomes bean 4.
        bean.mPicked = true;
        adapter.lastPicked = bean;
        // A full redraw makes both the previously picked row and the newly picked row rebind.
        adapter.notifyDataSetChanged();
        if (adapter.listener != null){
            adapter.listener.onTimePick(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder{
        TextView label;
        ImageView checkIcon;
        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The label and the icon are looked up by id in the inflated layout. Either is null if
            // its id is absent.
            label = itemView.findViewById(R.id.pair_text1);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    /**
     * Clicks here call only onTimePick.
     */
    public void setOnTimePickInnerListener(OnPickListener listener){
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables pass unchanged. The return type allows the throw
        // rethrow(...) form.
        throw (T) thrown;
    }
}
