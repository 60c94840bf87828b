package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandoverManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Rows of the hand-over (move-in) list: contract code, address, contract and audit state, sign
 * date, customer name, whether the delivery was done; the phone icon calls the customer
 * (HandoverManagerAdapter$1) and the button opens the hand-over of the contract
 * (HandoverManagerAdapter$2). The holder's views are read through the aspect.
 *
 * No anonymous classes here: HandoverManagerAdapter$1 and $2 are this class's listeners.
 */
public class HandoverManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private static JoinPoint.StaticPart listJp = null;
    private Context context;
    private List<HandoverManager.Data> dataList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HandoverManagerAdapter.java", HandoverManagerAdapter.class);
        String adapter = "com.zaldevex.android.manager.handover.inhandover.HandoverManagerAdapter";
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", adapter,
                "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", adapter,
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 46);
        listJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataList", adapter, "", "", "", "java.util.List"), 90);
        HolderHelper.initJoinPoints();
    }

    public HandoverManagerAdapter(Context context, List<HandoverManager.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    static Context access$17400(HandoverManagerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType));
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (RecyclerView.ViewHolder) TraceAspect.aspectOf().around(new HandoverManagerAdapterViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final RecyclerView.ViewHolder onCreateViewHolderBody(HandoverManagerAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        return new HolderHelper(LayoutInflater.from(adapter.context).inflate(R.layout.item_handover_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position));
            Object[] state = {this, holder, Conversions.intObject(position), point};
            TraceAspect.aspectOf().around(new HandoverAdapterBindHolderCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** deliveryCompleted 2 means the delivery was done (1: not yet). */
    static final void bindHolderBody(HandoverManagerAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, JoinPoint point) {
        HolderHelper holder = (HolderHelper) viewHolder;
        HandoverManager.Data data = adapter.getDataList().get(position);
        HolderHelper.contractCodeView(holder).setText(data.hireContractCode);
        HolderHelper.addressView(holder).setText(data.ratingAddress);
        HolderHelper.contractStateView(holder).setText(data.contractState);
        HolderHelper.auditStateView(holder).setText(data.contractAudiState);
        HolderHelper.signDateView(holder).setText(data.signDate);
        HolderHelper.nameView(holder).setText(data.chName);
        HolderHelper.deliveryStateView(holder).setText(data.deliveryCompleted == 2 ? "已交割" : "未交割");
        HolderHelper.phoneView(holder).setOnClickListener(new HandoverManagerAdapter$1(adapter, data));
        HolderHelper.handoverButton(holder).setOnClickListener(new HandoverManagerAdapter$2(adapter, data));
    }

    List<HandoverManager.Data> getDataList() {
        try {
            Object[] state = {this, Factory.makeJP(listJp, this, this)};
            return (List<HandoverManager.Data>) TraceAspect.aspectOf().around(new HandoverAdapterQueryCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List<HandoverManager.Data> queryBody(HandoverManagerAdapter adapter, JoinPoint point) {
        return adapter.dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class HolderHelper extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart countBodyJp = null;
        private static JoinPoint.StaticPart groupBodyJp = null;
        private static JoinPoint.StaticPart fetchBodyJp = null;
        private static JoinPoint.StaticPart indexBodyJp = null;
        private static JoinPoint.StaticPart assignBodyJp = null;
        private static JoinPoint.StaticPart bindBodyJp = null;
        private static JoinPoint.StaticPart drawBodyJp = null;
        private static JoinPoint.StaticPart hitBodyJp = null;
        private static JoinPoint.StaticPart enableBodyJp = null;
        private TextView contractCodeView;
        private TextView addressView;
        private TextView contractStateView;
        private TextView auditStateView;
        private TextView signDateView;
        private TextView nameView;
        private View phoneView;
        private TextView handoverButton;
        private TextView deliveryStateView;

        public HolderHelper(View itemView) {
            super(itemView);
            contractCodeView = itemView.findViewById(R.id.item_handover_contract_code);
            addressView = itemView.findViewById(R.id.item_handover_address);
            contractStateView = itemView.findViewById(R.id.item_handover_contract_state);
            auditStateView = itemView.findViewById(R.id.item_handover_audit_state);
            signDateView = itemView.findViewById(R.id.item_handover_sign_date);
            nameView = itemView.findViewById(R.id.item_handover_name);
            phoneView = itemView.findViewById(R.id.item_handover_phone);
            handoverButton = itemView.findViewById(R.id.item_handover_button);
            deliveryStateView = itemView.findViewById(R.id.item_handover_delivery_state);
        }

        static void initJoinPoints() {
            Factory factory = new Factory("HandoverManagerAdapter.java", HolderHelper.class);
            String holder = "com.zaldevex.android.manager.handover.inhandover.HandoverManagerAdapter$HolderHelper";
            countBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", holder, holder, "x0", "", "android.widget.TextView"), 200);
            groupBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", holder, holder, "x0", "", "android.widget.TextView"), 200);
            fetchBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", holder, holder, "x0", "", "android.widget.TextView"), 200);
            indexBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", holder, holder, "x0", "", "android.widget.TextView"), 200);
            assignBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", holder, holder, "x0", "", "android.widget.TextView"), 200);
            bindBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", holder, holder, "x0", "", "android.widget.TextView"), 200);
            drawBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", holder, holder, "x0", "", "android.view.View"), 200);
            hitBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", holder, holder, "x0", "", "android.widget.TextView"), 200);
            enableBodyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", holder, holder, "x0", "", "android.widget.TextView"), 200);
        }

        static TextView contractCodeView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(countBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderCountCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView countBody(HolderHelper holder, JoinPoint point) {
            return holder.contractCodeView;
        }

        static TextView addressView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(groupBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderGroupCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView groupBody(HolderHelper holder, JoinPoint point) {
            return holder.addressView;
        }

        static TextView contractStateView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(fetchBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderFetchCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView fetchBody(HolderHelper holder, JoinPoint point) {
            return holder.contractStateView;
        }

        static TextView auditStateView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(indexBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderIndexCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView indexBody(HolderHelper holder, JoinPoint point) {
            return holder.auditStateView;
        }

        static TextView signDateView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(assignBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderAssignCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView assignBody(HolderHelper holder, JoinPoint point) {
            return holder.signDateView;
        }

        static TextView nameView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(bindBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderBindCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView bindBody(HolderHelper holder, JoinPoint point) {
            return holder.nameView;
        }

        static View phoneView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(drawBodyJp, null, null, holder)};
                return (View) TraceAspect.aspectOf().around(new HandoverHolderDrawCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final View drawBody(HolderHelper holder, JoinPoint point) {
            return holder.phoneView;
        }

        static TextView handoverButton(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(hitBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderHitCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView hitBody(HolderHelper holder, JoinPoint point) {
            return holder.handoverButton;
        }

        static TextView deliveryStateView(HolderHelper holder) {
            try {
                Object[] state = {holder, Factory.makeJP(enableBodyJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new HandoverHolderEnableCall(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView enableBody(HolderHelper holder, JoinPoint point) {
            return holder.deliveryStateView;
        }
    }
}
