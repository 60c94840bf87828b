/*
 * Shows a list of BusOppModel items in a RecyclerView, with one inflated row per model showing
 * owner, house number, address, keeper, valid time and a state icon. onCreateViewHolder,
 * onBindViewHolder, the two static accessors and the phone listener's click are all routed the
 * same way. A join point is built from a static part prepared once at class load, then handed with
 * the arguments to the shared trace aspect's around advice, while the matching static ...Body
 * method holds the actual work. Row clicks open a detail screen, and the two buttons call the
 * keeper or the owner using the stored activity.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类名: BusOppAdapter
 * @类描述: adapter
 */
public class BusOppAdapter extends RecyclerView.Adapter<BusOppAdapter.MyViewHolder> {
    /**
     * Each static part describes one intercepted method's signature; creating them at class load
     * leaves only the dynamic join point to build per call.
     */
    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private static JoinPoint.StaticPart changeClueStateJp = null;
    static JoinPoint.StaticPart activityAccessJp = null;
    static JoinPoint.StaticPart modelsAccessJp = null;
    /**
     * Both are set only in the constructor; the list is held by reference, so the caller's later
     * changes show up once the adapter is refreshed.
     */
    private Activity activity;
    private List<BusOppModel> models;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("BusOppAdapter.java", BusOppAdapter.class);
        onCreateViewHolderJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "", "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter$MyViewHolder"),
                42);
        onBindViewHolderJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter$MyViewHolder:int", "holder:position", "",
                "void"), 50);
        changeClueStateJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "changeClueState",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter", "java.lang.String", "state", "", "int"),
                90);
        activityAccessJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter", "x0", "", "android.app.Activity"), 29);
        modelsAccessJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter",
                "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter", "x0", "", "java.util.List"), 29);
    }

    /**
     * Lets the click listeners reach the private activity. Because it is static, its join point
     * has a null this and target and the adapter as its only argument, and the advice's result is
     * cast back to Activity.
     */
    static Activity access$000(BusOppAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(activityAccessJp, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            return (Activity) aspect.around(new BusOppAdapterCountAspect(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Activity getActivityBody(BusOppAdapter adapter, JoinPoint joinPoint) {
        return adapter.activity;
    }

    /**
     * Same pattern as access$000, but for the model list; it returns a raw List, so callers cast
     * each element themselves, as BusOppAdapter$1 does.
     */
    static List access$100(BusOppAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modelsAccessJp, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            return (List) aspect.around(new BusOppAdapterItemIdAspect(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List getModelsBody(BusOppAdapter adapter, JoinPoint joinPoint) {
        return adapter.models;
    }

    /**
     * The model list may be null; getItemCount then reports zero rows, so no bind or click ever
     * reads it.
     */
    public BusOppAdapter(Activity activity, List<BusOppModel> models) {
        this.activity = activity;
        this.models = models;
    }

    static final MyViewHolder onCreateViewHolderBody(BusOppAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint joinPoint) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_opp_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderJp, this, this, parent,
                    Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            // The args array follows onCreateViewHolderBody's parameter order, with viewType
            // boxed; the advice must return a MyViewHolder or the cast fails.
            return (MyViewHolder) aspect.around(new BusOppAdapterCreateViewHolderClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBindViewHolderBody(BusOppAdapter adapter, MyViewHolder viewHolder, int i,
            JoinPoint joinPoint) {
        // Every lookup indexes models with i directly, so i must be a valid index at bind time.
        viewHolder.entryOwnerName.setText(adapter.models.get(i).ownerName);
        viewHolder.entryBusId.setText(String.valueOf(adapter.models.get(i).houseNum));
        viewHolder.entryAddress.setText(adapter.models.get(i).address);
        viewHolder.tvKeeperName.setText(adapter.models.get(i).keeperName);
        viewHolder.entryValidTime.setText(adapter.models.get(i).vaildTime);
        // The state is turned into a string and mapped by StringUtils.changeState to a drawable
        // resource id for the state icon.
        viewHolder.entryState.setImageResource(StringUtils.changeState(String.valueOf(adapter.models.get(i).state)));
        viewHolder.keeperIcon.setImageResource(R.drawable.bus_opp_adapter_drawable);
        // New listeners are set on every bind, so a recycled holder never keeps the previous row's
        // phone number or position.
        viewHolder.btnConnectKeeper.setOnClickListener(adapter.new CallOnClickListener(adapter.models.get(i).keeperPhone));
        viewHolder.btnConnectOwner.setOnClickListener(adapter.new CallOnClickListener(adapter.models.get(i).ownerPhone));
        // The row listener stores only the position; the model is fetched again from the list when
        // the row is clicked.
        viewHolder.rootView.setOnClickListener(new BusOppAdapter$1(adapter, i));
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderJp, this, this, viewHolder, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, viewHolder, Conversions.intObject(i), joinPoint};
            // Nothing is returned here, so the advice's result is dropped.
            aspect.around(new BusOppAdapterBindHolderAspect(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps RecyclerView from calling bind at all.
        return models == null ? 0 : models.size();
    }

    // Rethrows the advice's throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return is never produced; it exists so callers can write throw
        // rethrow(...) and the compiler sees the catch block end.
        throw (T) thrown;
    }

    /**
     * Static, so holders keep no adapter reference. ButterKnife fills the annotated fields through
     * the generated binding, while rootView is set by hand and serves as the whole row for the
     * detail click.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_no_read)
        ImageView ivNoRead;
        @BindView(R.id.entry_address)
        TextView entryAddress;
        @BindView(R.id.entry_state)
        ImageView entryState;
        public View rootView;
        @BindView(R.id.number_title)
        TextView numberTitle;
        @BindView(R.id.entry_bus_id)
        TextView entryBusId;
        @BindView(R.id.entry_owner_name)
        TextView entryOwnerName;
        @BindView(R.id.entry_valid_time)
        TextView entryValidTime;
        @BindView(R.id.keeper_icon)
        ImageView keeperIcon;
        @BindView(R.id.tv_keeper_name)
        TextView tvKeeperName;
        @BindView(R.id.btn_connect_keeper)
        Button btnConnectKeeper;
        @BindView(R.id.btn_connect_owner)
        Button btnConnectOwner;

        MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Binding fails here if the inflated layout lacks any required id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner class so it can reach the enclosing adapter's activity; each bind creates one
     * instance per button, holding the phone number to call.
     */
    public class CallOnClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJp = null;
        String phone;

        static {
            initPointcuts();
        }

        private static void initPointcuts() {
            Factory factory;
            onClickJp = (factory = new Factory("BusOppAdapter.java", CallOnClickListener.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.zaldevex.android.manager.search.searchadapter.BusOppAdapter$CallOnClickListener",
                    "android.view.View", "v", "", "void"), 0);
        }

        /**
         * The phone comes straight from the model and is not checked here.
         */
        public CallOnClickListener(String phone) {
            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, v);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.around(new BusOppAdapterItemClickAspect(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Gets the activity through the advised accessor, so that lookup is intercepted too, then
         * passes the stored number to ViewUtils.callContactsPhone between the two analytics hooks.
         */
        static final void onClickBody(CallOnClickListener listener, View v, JoinPoint joinPoint) {
            VdsAgent.onClick(listener, v);
            ViewUtils.callContactsPhone(BusOppAdapter.access$000(listener.outer()), listener.phone);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Exposes the enclosing adapter so that the static onClickBody can reach it from a
         * listener argument.
         */
        private BusOppAdapter outer() {
            return BusOppAdapter.this;
        }
    }
}
