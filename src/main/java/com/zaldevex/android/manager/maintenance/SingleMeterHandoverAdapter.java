package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HouseHandoverBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Per-meter deliveries of the current handover: meter name and status per row. A tap hands the
 * row's meterDeliveryCode to the click listener, which opens that meter's display detail.
 */
public class SingleMeterHandoverAdapter extends RecyclerView.Adapter<SingleMeterHandoverAdapter.ItemViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private static JoinPoint.StaticPart onDeliveryClickJp = null;
    private Context context;
    private List<HouseHandoverBean.SingleMeterDelivery> list;
    private OnSingleMeterClickListener onSingleMeterClickListener;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SingleMeterHandoverAdapter.java", SingleMeterHandoverAdapter.class);
        String adapter = "com.zaldevex.android.manager.maintenance.SingleMeterHandoverAdapter";
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder",
                adapter, "android.view.ViewGroup:int", "parent:viewType", "", adapter + "$ItemViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder",
                adapter, adapter + "$ItemViewHolder:int", "holder:position", "", "void"), 46);
        onDeliveryClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDeliveryClick",
                adapter, "com.zaldevex.android.manager.bean.HouseHandoverBean$SingleMeterDelivery:android.view.View", "delivery:v", "", "void"), 60);
    }

    public SingleMeterHandoverAdapter(Context context, List<HouseHandoverBean.SingleMeterDelivery> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnSingleMeterClickListener(OnSingleMeterClickListener listener) {
        this.onSingleMeterClickListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType));
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (ItemViewHolder) TraceAspect.aspectOf().around(new SingleMeterHandoverAdapterViewCreateInvoke(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ItemViewHolder viewCreateCallBody(SingleMeterHandoverAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.item_single_meter_handover, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position));
            Object[] state = {this, holder, Conversions.intObject(position), point};
            TraceAspect.aspectOf().around(new SingleMeterHandoverAdapterItemBindInvoke(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void itemBindCallBody(final SingleMeterHandoverAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        final HouseHandoverBean.SingleMeterDelivery delivery = adapter.list.get(position);
        holder.meterNameView.setText(delivery.getMeterName());
        holder.statusView.setText(delivery.getMeterDeliveryAuditStatusName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                adapter.onDeliveryClick(delivery, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onDeliveryClick(HouseHandoverBean.SingleMeterDelivery delivery, View v) {
        try {
            JoinPoint point = Factory.makeJP(onDeliveryClickJp, this, this, delivery, v);
            Object[] state = {this, delivery, v, point};
            TraceAspect.aspectOf().around(new SingleMeterHandoverAdapterDeliveryBindInvoke(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rows tapped before a listener is set do nothing. */
    static final void deliveryBindCallBody(SingleMeterHandoverAdapter adapter, HouseHandoverBean.SingleMeterDelivery delivery, View v, JoinPoint point) {
        if (adapter.onSingleMeterClickListener != null) {
            adapter.onSingleMeterClickListener.onSingleMeterClick(delivery.getMeterDeliveryCode());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnSingleMeterClickListener {
        void onSingleMeterClick(String meterDeliveryCode);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView meterNameView;
        private TextView statusView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            meterNameView = itemView.findViewById(R.id.item_single_meter_name);
            statusView = itemView.findViewById(R.id.item_single_meter_status);
        }
    }
}
