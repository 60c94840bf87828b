/*
 * Shows one row per team statistic entry in a RecyclerView, with the department name and four
 * values, and opens the matching activity when a row view is tapped. Each overridden adapter
 * method builds a join point and hands a closure to TraceAspect.around, while the row work sits in
 * the static methods ending in Body. The click listeners WorkOrderManagerAdapter$1 to $5 read the
 * private activity and list through getActivity and getTeamStatistics, which take the same route.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderManagerBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 工单主管查看管家工单的适配器
 */
public class WorkOrderManagerAdapter extends RecyclerView.Adapter<WorkOrderManagerAdapter.ViewHolder> {

    /**
     * These initializers sit above the static block, so they run first and the block's assignments
     * stand; moving them below it would reset the parts to null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    static JoinPoint.StaticPart ajc$tjp_2 = null;
    static JoinPoint.StaticPart ajc$tjp_3 = null;
    private Activity activity;
    /**
     * Entries are read by row position both when binding and at click time; a null list counts as
     * empty in getItemCount.
     */
    private List<WorkOrderManagerBean.TeamStatisticBean> teamStatistics;

    static {
        ajc$preClinit();
    }

    /**
     * Records each advised method's name, declaring type, parameter types and names and return
     * type, so makeJP can build a join point for every call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WorkOrderManagerAdapter.java", WorkOrderManagerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "", "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter$ViewHolder"),
                32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter$ViewHolder:int", "holder:position",
                "", "void"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter", "x0", "", "android.app.Activity"),
                21);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter", "x0", "", "java.util.List"), 21);
    }

    static Activity getActivity(WorkOrderManagerAdapter adapter) {
        try {
            // The method is static, so this and target are null and the adapter is the only join
            // point argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            // The advice's return value is cast back to Activity, so a result of any other type
            // fails here.
            return (Activity) aspect.around(new WorkOrderManagerAdapterActivityCall(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Activity getActivityBody(WorkOrderManagerAdapter adapter, JoinPoint joinPoint) {
        return adapter.activity;
    }

    /**
     * Same route as getActivity, for the list; the result is a raw List, and callers cast each
     * element to TeamStatisticBean.
     */
    static List getTeamStatistics(WorkOrderManagerAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            return (List) aspect.around(new WorkOrderManagerAdapterStatisticsCall(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List getTeamStatisticsBody(WorkOrderManagerAdapter adapter, JoinPoint joinPoint) {
        return adapter.teamStatistics;
    }

    public WorkOrderManagerAdapter(Activity activity, List<WorkOrderManagerBean.TeamStatisticBean> teamStatistics) {
        this.activity = activity;
        this.teamStatistics = teamStatistics;
    }

    static final ViewHolder onCreateViewHolderBody(WorkOrderManagerAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint joinPoint) {
        // Inflating against parent gives the row its layout params, while attachToRoot false
        // leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(adapter.activity).inflate(R.layout.item_work_order_manager, parent, false);
        // ViewHolder is an inner class, so it needs the adapter as its outer instance.
        return adapter.new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed with Conversions.intObject because join point arguments and
            // closure state are Object arrays.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            return (ViewHolder) aspect.around(new WorkOrderManagerAdapterCreateViewCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBindViewHolderBody(WorkOrderManagerAdapter adapter, ViewHolder holder, int position,
            JoinPoint joinPoint) {
        // Each line re-reads the list by position, which must be below the size that getItemCount
        // reports.
        holder.deptName.setText(adapter.teamStatistics.get(position).deptName);
        holder.numberOne.setText(adapter.teamStatistics.get(position).pending);
        holder.numberTwo.setText(adapter.teamStatistics.get(position).inProcess);
        holder.numberThree.setText(adapter.teamStatistics.get(position).escalate);
        holder.numberFour.setText(adapter.teamStatistics.get(position).twoHourComplain);

        // New listeners are set on every bind and replace those of a recycled holder, so each
        // captured position matches the row just bound; the number views map in text order:
        // pending, inProcess, escalate, twoHourComplain.
        holder.deptName.setOnClickListener(new WorkOrderManagerAdapter$1(adapter, position));
        holder.numberOne.setOnClickListener(new WorkOrderManagerAdapter$2(adapter, position));
        holder.numberTwo.setOnClickListener(new WorkOrderManagerAdapter$3(adapter, position));
        holder.numberThree.setOnClickListener(new WorkOrderManagerAdapter$4(adapter, position));
        holder.numberFour.setOnClickListener(new WorkOrderManagerAdapter$5(adapter, position));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
            aspect.around(new WorkOrderManagerAdapterBindViewCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the bind body, which has no null check, only runs when
        // entries exist; a list of 3 entries gives rows 0 to 2.
        return teamStatistics == null ? 0 : teamStatistics.size();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unwrapped; the RuntimeException return type only lets catch blocks end with throw
        // rethrow(t).
        throw (T) throwable;
    }

    /**
     * Holds the five text views of one row, which WorkOrderManagerAdapter$ViewHolder_ViewBinding
     * fills and clears.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dept_name)
        TextView deptName;
        @BindView(R.id.tv_number_one)
        TextView numberOne;
        @BindView(R.id.tv_number_two)
        TextView numberTwo;
        @BindView(R.id.tv_number_three)
        TextView numberThree;
        @BindView(R.id.tv_number_four)
        TextView numberFour;


        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the class named after this one plus _ViewBinding and runs its
            // constructor on the row view; the Unbinder it returns is not kept here.
            ButterKnife.bind(this, view);
        }
    }
}
