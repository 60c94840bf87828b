/*
 * Shows a list of CheckHouseBean.Content entries in a RecyclerView, one row per item with its
 * house code, address and a count label. onCreateViewHolder and onBindViewHolder each wrap their
 * arguments in an AspectJ join point and pass them to TraceAspect's around advice, and the row
 * work sits in the matching static Body methods. The click listeners created while binding are
 * separate classes, so they read the adapter's private context and items through accessContext and
 * accessItems, which go through the advice in the same way. Every join point description is built
 * once, in the static initializer.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.CheckHouseBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckHouseListAdapter extends RecyclerView.Adapter<CheckHouseListAdapter.ViewHolder> {
    /**
     * Not copied: the caller's list is read directly, so changes to it show up only after the
     * caller notifies the adapter. A null list counts as empty.
     */
    private List<CheckHouseBean.Content> items;
    /**
     * Used to inflate rows, and cast by HouseItemClickListener to CheckHouseListActivity. It must
     * therefore be that activity whenever a row can be clicked.
     */
    private Context context;
    private static JoinPoint.StaticPart createViewHolderStaticPart;
    private static JoinPoint.StaticPart bindViewHolderStaticPart;
    static JoinPoint.StaticPart contextAccessStaticPart;
    static JoinPoint.StaticPart itemsAccessStaticPart;

    // Builds the join point descriptions used by the advised methods.
    private static void initStaticParts() {
        Factory factory = new Factory("CheckHouseListAdapter.java", CheckHouseListAdapter.class);
        createViewHolderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter$ViewHolder"), 31);
        bindViewHolderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter$ViewHolder:int", "holder:position", "", "void"), 36);
        contextAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "x0", "", "android.content.Context"), 20);
        itemsAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "com.zaldevex.android.manager.maintenance.check.CheckHouseListAdapter", "x0", "", "java.util.List"), 20);
    }

    // Gives the click listeners the context, read through the aspect's around advice.
    static Context accessContext(CheckHouseListAdapter adapter) {
        try {
            // A static call, so the join point has no this or target object, and the adapter is
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(contextAccessStaticPart, null, null, adapter);
            Object[] args = new Object[]{adapter, joinPoint};
            return (Context) TraceAspect.aspectOf().around((new CheckHouseListAdapterContextInvoker(args)).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The plain field read that the advised accessContext stands in front of.
     */
    static final Context contextAccessBody(CheckHouseListAdapter adapter, JoinPoint joinPoint) {
        return adapter.context;
    }

    // Gives the click listeners the items, read through the aspect's around advice.
    static List accessItems(CheckHouseListAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemsAccessStaticPart, null, null, adapter);
            Object[] args = new Object[]{adapter, joinPoint};
            return (List) TraceAspect.aspectOf().around((new CheckHouseListAdapterItemsInvoker(args)).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The plain field read behind accessItems. It returns the live list, not a copy.
     */
    static final List itemsAccessBody(CheckHouseListAdapter adapter, JoinPoint joinPoint) {
        return adapter.items;
    }

    public CheckHouseListAdapter(Context context, List<CheckHouseBean.Content> items) {
        this.context = context;
        this.items = items;
    }

    static final CheckHouseListAdapter.ViewHolder onCreateViewHolderBody(CheckHouseListAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        // Every row uses the same check_house_list_adapter layout, whatever viewType is.
        View itemView = LayoutInflater.from(adapter.context).inflate(R.layout.check_house_list_adapter, null);
        // adapter.new is needed because ViewHolder is an inner class, and every holder belongs to
        // one adapter instance.
        return adapter.new ViewHolder(itemView);
    }

    @Override
    public CheckHouseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed with Conversions.intObject because join point arguments and the
            // closure's argument array hold Objects.
            JoinPoint joinPoint = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
            Object[] args = new Object[]{this, parent, Conversions.intObject(viewType), joinPoint};
            // The advice returns Object, so the holder produced by the body is cast back here.
            return (ViewHolder) TraceAspect.aspectOf().around((new CheckHouseListAdapterCreateHolderInvoker(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBindViewHolderBody(CheckHouseListAdapter adapter, CheckHouseListAdapter.ViewHolder holder, int position, JoinPoint joinPoint) {
        // Reads items.get(position) for each field. RecyclerView calls this only with a position
        // below getItemCount.
        holder.houseCodeText.setText(adapter.items.get(position).houseSourceCode);
        holder.propertyAddressText.setText(adapter.items.get(position).propertyAddress);
        // Adds a fixed label before the count, so for example collectTimes 3 shows the label
        // followed by 3.
        holder.collectTimesText.setText("核实次数：" + adapter.items.get(position).collectTimes);
        // New listeners are set on every bind, so a recycled holder's listeners point at the
        // position it now shows rather than an earlier one.
        holder.houseCodeText.setOnClickListener(new HouseCodeCopyClickListener(adapter, position));
        holder.itemLayout.setOnClickListener(new HouseItemClickListener(adapter, position));
    }

    @Override
    public void onBindViewHolder(CheckHouseListAdapter.ViewHolder holder, int position) {
        try {
            // position is boxed for the same reason as viewType in onCreateViewHolder.
            JoinPoint joinPoint = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
            Object[] args = new Object[]{this, holder, Conversions.intObject(position), joinPoint};
            TraceAspect.aspectOf().around((new CheckHouseListAdapterBindHolderInvoker(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0. A list of 4 items gives 4.
        return this.items == null || this.items.size() == 0 ? 0 : this.items.size();
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }

    /**
     * Not static, so a holder can only be created through an adapter instance, as
     * onCreateViewHolderBody does.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView houseCodeText;
        TextView collectTimesText;
        TextView propertyAddressText;

        public ViewHolder(View view) {
            super(view);
            // Each row view is looked up once per holder, so binding never searches the view tree
            // again. The casts rely on the view types in the row layout.
            this.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
            this.houseCodeText = (TextView) view.findViewById(R.id.source_code_label);
            this.collectTimesText = (TextView) view.findViewById(R.id.collect_times_text);
            this.propertyAddressText = (TextView) view.findViewById(R.id.tv_house_address);
        }
    }
}
