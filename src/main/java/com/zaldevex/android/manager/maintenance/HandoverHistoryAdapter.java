package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HouseHandoverBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Rows of the handover history card: one earlier delivery per row, its title and value.
 */
public class HandoverHistoryAdapter extends RecyclerView.Adapter<HandoverHistoryAdapter.ItemViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private Context context;
    private List<HouseHandoverBean.HandoverInfo> list;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HandoverHistoryAdapter.java", HandoverHistoryAdapter.class);
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.android.manager.maintenance.HandoverHistoryAdapter", "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.android.manager.maintenance.HandoverHistoryAdapter$ItemViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.android.manager.maintenance.HandoverHistoryAdapter",
                "com.zaldevex.android.manager.maintenance.HandoverHistoryAdapter$ItemViewHolder:int", "holder:position", "", "void"), 46);
    }

    public HandoverHistoryAdapter(Context context, List<HouseHandoverBean.HandoverInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType));
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (ItemViewHolder) TraceAspect.aspectOf().around(new HandoverHistoryAdapterCreateViewHolderInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ItemViewHolder createViewHolder(HandoverHistoryAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.item_house_handover_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position));
            Object[] state = {this, holder, Conversions.intObject(position), point};
            TraceAspect.aspectOf().around(new HandoverHistoryAdapterBindViewHolderInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void bindViewHolder(HandoverHistoryAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        HouseHandoverBean.HandoverInfo bean = adapter.list.get(position);
        holder.titleView.setText(bean.getTitle());
        holder.valueView.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView valueView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_handover_title);
            valueView = itemView.findViewById(R.id.item_handover_value);
        }
    }
}
