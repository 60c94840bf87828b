/*
 * Shows a list of ResignModel records as RecyclerView rows. Each row holds the customer name and
 * phone, state, address, a date, days left to a stop date, and a tappable contact view that calls
 * the customer. Every adapter callback, the activity read and the click handler build an AspectJ
 * join point and hand a closure to TraceAspect's around advice, while the matching static ...Body
 * method holds the actual work. The activity and model list passed to the constructor are stored
 * by reference and shared by all rows.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ResignAdapter extends RecyclerView.Adapter<ResignAdapter.MyViewHolder> {
    /**
     * Used only as the context for placing a phone call from a row's contact view.
     */
    private Activity activity;
    /**
     * Indexed by adapter position; may be null, which getItemCount reports as zero rows.
     */
    private List<ResignModel> models;

    /**
     * Prepared once in the static block below; each call builds only its own per-call join point
     * from these.
     */
    private static final JoinPoint.StaticPart createViewHolderStaticPart;
    private static final JoinPoint.StaticPart bindViewHolderStaticPart;
    private static final JoinPoint.StaticPart activityAccessStaticPart;

    static {
        Factory factory = new Factory("ResignAdapter.java", ResignAdapter.class);
        createViewHolderStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter$MyViewHolder"), 39);
        bindViewHolderStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter$MyViewHolder:int", "holder:i", "", "void"), 46);
        activityAccessStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter", "x0", "", "android.app.Activity"), 26);
    }

    public ResignAdapter(Activity activity, List<ResignModel> models) {
        this.activity = activity;
        this.models = models;
    }

    // Reads the activity through TraceAspect's around advice
    static Activity accessActivity(ResignAdapter adapter) {
        try {
            JoinPoint point = Factory.makeJP(activityAccessStaticPart, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{adapter, point};
            return (Activity) aspect.around(new ResignAdapterActivityClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Activity activityAccessBody(ResignAdapter adapter, JoinPoint point) {
        return adapter.activity;
    }

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params while
     * leaving attachment to RecyclerView.
     */
    static final MyViewHolder createViewHolderBody(ResignAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        //返回一个 ViewHolder 这个是肯定的
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resign_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed with Conversions because the join point and the args array take
            // Objects.
            JoinPoint point = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, parent, Conversions.intObject(viewType), point};
            return (MyViewHolder) aspect.around(new ResignAdapterCreateViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assumes position is within models; an out-of-range index throws from List.get.
     */
    static final void bindViewHolderBody(ResignAdapter adapter, MyViewHolder holder, int position, JoinPoint point) {
        holder.tvCustomerName.setText(adapter.models.get(position).customerName+" "+adapter.models.get(position).customerPhone);
        holder.tvCustomerState.setText(adapter.models.get(position).contractProcessStateView);
        holder.address.setText("地址："+adapter.models.get(position).address);
        // Constant-first equals tolerates a null state. Example: state "dgj" shows stopDate, and
        // any other value or null shows startDate.
        if("dgj".equals(adapter.models.get(position).contractProcessState)){
            holder.time.setText("日期："+adapter.models.get(position).stopDate);
        }else{
            holder.time.setText("日期："+adapter.models.get(position).startDate);
        }
        holder.lastTime.setText("距离截止日期天数："+adapter.models.get(position).distanceToStopDate);
        // A fresh listener carrying this row's phone replaces the previous one, so a recycled
        // holder never keeps an older customer's number.
        holder.tvContractCustomer.setOnClickListener(adapter.new CallOnClickListener(adapter.models.get(position).customerPhone));
        // The row tap only reports the click to the two analytics SDKs; it triggers no other
        // action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            JoinPoint point = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, holder, Conversions.intObject(position), point};
            aspect.around(new ResignAdapterBindViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so RecyclerView shows no rows rather than throwing.
        return models == null ? 0 : models.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class's itemView, which this field hides.
         */
        public View itemView;

        MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must follow super so the annotated fields below are set before any bind call
            // reads them; missing ids throw here.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_state)
        TextView tvCustomerState;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.last_time)
        TextView lastTime;
        @BindView(R.id.tv_contract_customer)
        TextView tvContractCustomer;



    }

    /**
     * Inner rather than static, so each listener holds its adapter; getAdapter exposes that
     * reference to the static clickBody.
     */
    public class CallOnClickListener
            implements View.OnClickListener {
        private static final JoinPoint.StaticPart clickStaticPart;
        /**
         * Captured at bind time for one row; null if the model's phone is null.
         */
        String phone;

        static {
            Factory factory = new Factory("ResignAdapter.java", CallOnClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "onClick", "com.zaldevex.android.manager.search.searchadapter.ResignAdapter$CallOnClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.around(new ResignAdapterClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        public CallOnClickListener(String phone) {
            this.phone = phone;
        }

        static final void clickBody(CallOnClickListener listener, View v, JoinPoint point) {
            VdsAgent.onClick(listener, v);
            // Reaches the activity through accessActivity, so this read also passes through
            // TraceAspect's advice.
            ViewUtils.callContactsPhone(ResignAdapter.accessActivity(listener.getAdapter()), listener.phone);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private ResignAdapter getAdapter() {
            return ResignAdapter.this;
        }
    }
}
