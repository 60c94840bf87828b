/*
 * Feeds a RecyclerView with one DefaultSelectCalendarView per entry in dates, each bound to the
 * same SelectCalendarHelper, and also passes an optional DataNodeModel list to that helper. Each
 * RecyclerView callback builds an AspectJ join point and hands TraceAspect's around advice a
 * closure. When the advice proceeds, that closure calls the static createViewHolder or
 * bindViewHolder, which do the real work. The static join-point parts are set in the static
 * initializer, and throwables from the advice are rethrown unchecked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.model.DataNodeModel;
import com.zaldevex.biz_commonsrc.widget.calendar.help.SelectCalendarHelper;
import com.zaldevex.biz_commonsrc.widget.calendar.view.DefaultSelectCalendarView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static JoinPoint.StaticPart onCreateViewHolderPoint;
    private Context context;
    /**
     * bindViewHolder reads indexes 0 and 1 of each array, so every entry needs at least two
     * elements.
     */
    public List<int[]> dates;
    private final SelectCalendarHelper calendarHelper;
    /**
     * Null until setDataNodeModelList is called; bindViewHolder hands it to the helper as it is.
     */
    private List<DataNodeModel> dataNodeModels;

    static {
        initJoinPoints();
    }

    /**
     * Also assigns onBindViewHolderPoint, which is declared further down, so both static parts
     * exist once the class is initialised.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CalendarAdapter.java", CalendarAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution"
                , factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.select.CalendarAdapter", "android.view.ViewGroup:int", "parent:i", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder")
                , 41);
        onBindViewHolderPoint = factory.makeSJP("method-execution"
                , factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.select.CalendarAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:i", "", "void")
                , 50);
    }


    public CalendarAdapter(List<int[]> dates, SelectCalendarHelper calendarHelper) {
        this.dates = dates;
        this.calendarHelper = calendarHelper;
    }

    /**
     * notifyDataSetChanged makes the visible pages rebind, so bindViewHolder passes the new list
     * on to the helper.
     */
    public void setDataNodeModelList(List<DataNodeModel> dataNodeModelList) {
        this.dataNodeModels = dataNodeModelList;
        notifyDataSetChanged();
    }

    /**
     * Does the work of onCreateViewHolder: inflates the calendar layout without attaching it,
     * because the RecyclerView attaches it, then wraps it in a ViewHolderCalendar.
     */
    static final RecyclerView.ViewHolder createViewHolder(CalendarAdapter this_, ViewGroup parent, int viewType, JoinPoint thisJoinPoint) {
        this_.context = parent.getContext();
        View dataView = LayoutInflater.from(this_.context).inflate(R.layout.calendar_adapter, parent, false);
        return new CalendarAdapter.ViewHolderCalendar(dataView);
    }


    private static JoinPoint.StaticPart onBindViewHolderPoint;
    /**
     * Keeps the calendar view found once in the inflated layout; bindViewHolder reads it through
     * getCalendarView so that the read also passes through TraceAspect.
     */
    static class ViewHolderCalendar extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart initJoinPoint;
        private final DefaultSelectCalendarView calendarView;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CalendarAdapter.java", ViewHolderCalendar.class);
            initJoinPoint = factory.makeSJP("method-execution"
                    , factory.makeMethodSig("1008", "access$000", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.select.CalendarAdapter$ViewHolderCalendar", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.select.CalendarAdapter$ViewHolderCalendar", "x0", "", "com.zaldevex.biz_commonsrc.widget.calendar.view.DefaultSelectCalendarView")
                    , 63);
        }

        static final DefaultSelectCalendarView getCalendarView(ViewHolderCalendar this_, JoinPoint thisJoinPoint) {
            return this_.calendarView;
        }

        public ViewHolderCalendar(View view) {
            super(view);
            this.calendarView = view.findViewById(R.id.calendar_view_2);
        }
    }

    /**
     * Packs adapter, parent, boxed viewType and join point in the order
     * SelectCreateViewHolderClosure reads them, then casts the advice's result back to a
     * ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPoint, this, this, container, Conversions.intObject(viewType));
            return (RecyclerView.ViewHolder) TraceAspect.aspectOf().around(new SelectCreateViewHolderClosure(new Object[]{this, container, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the holder's view through the traced getter, binds the shared helper, shows the month
     * from dates.get(position), then gives the helper the current node list. The holder cast holds
     * because createViewHolder only creates ViewHolderCalendar.
     */
    static final void bindViewHolder(CalendarAdapter this_, RecyclerView.ViewHolder holder, int position, JoinPoint thisJoinPoint) {
        DefaultSelectCalendarView view;
        try {
            // The getter is static, so this join point has no this or target and takes the holder
            // as its only argument.
            JoinPoint accessJoinPoint = Factory.makeJP(CalendarAdapter.ViewHolderCalendar.initJoinPoint, null, null, (ViewHolderCalendar) holder);
            view = (DefaultSelectCalendarView) TraceAspect.aspectOf().around(new SelectCalendarViewClosure(new Object[]{(ViewHolderCalendar) holder, accessJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        view.bindCalendarHelper(this_.calendarHelper);
        int[] date = this_.dates.get(position);
        view.setMonthWithDate(date[0], date[1]);
        // Runs on every bind, so the helper always holds whatever list was last set, including
        // null.
        this_.calendarHelper.setMDataNodeModelList(this_.dataNodeModels);
    }

    /**
     * Follows the same pattern as onCreateViewHolder, but SelectBindViewHolderClosure runs
     * bindViewHolder and nothing is returned.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new SelectBindViewHolderClosure(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
