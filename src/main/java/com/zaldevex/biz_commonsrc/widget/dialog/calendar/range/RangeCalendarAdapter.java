/*
 * Feeds a RecyclerView with one DefaultRangeCalendarView per entry in dates, each bound to the
 * same RangeCalendarHelper. Each RecyclerView callback builds an AspectJ join point and hands
 * TraceAspect's around advice a closure. When the advice proceeds, that closure calls the static
 * createViewHolder or bindViewHolder, where the real work happens. The static join-point parts are
 * set in the static initializer before any callback can run. Throwables escaping the advice are
 * rethrown unchecked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.range;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.widget.calendar.help.RangeCalendarHelper;
import com.zaldevex.biz_commonsrc.widget.calendar.view.DefaultRangeCalendarView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RangeCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static JoinPoint.StaticPart onCreateViewHolderPoint;
    private Context context;
    /**
     * bindViewHolder reads indexes 0 and 1 of each array, so every entry needs at least two
     * elements.
     */
    public List<int[]> dates;
    private final RangeCalendarHelper calendarHelper;

    static {
        initJoinPoints();
    }

    /**
     * Also assigns onBindViewHolderPoint, which is declared further down, so both static parts
     * exist once the class is initialised.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RangeCalendarAdapter.java", RangeCalendarAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution"
                , factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.range.RangeCalendarAdapter", "android.view.ViewGroup:int", "parent:i", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder")
                , 36);
        onBindViewHolderPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onBindViewHolder", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.range.RangeCalendarAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:i", "", "void")
                , 45);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and every later read goes to that
     * list.
     */
    public RangeCalendarAdapter(List<int[]> lists, RangeCalendarHelper calendarHelper) {
        dates = lists;
        this.calendarHelper = calendarHelper;
    }

    /**
     * Does the work of onCreateViewHolder: inflates the range layout without attaching it, because
     * the RecyclerView attaches it, then wraps it in a ViewHolderCalendar.
     */
    static final RecyclerView.ViewHolder createViewHolder(RangeCalendarAdapter this_, ViewGroup parent, int viewType, JoinPoint thisJoinPoint) {
        this_.context = parent.getContext();
        View view = LayoutInflater.from(this_.context).inflate(R.layout.range_calendar_adapter, parent, false);
        return new RangeCalendarAdapter.ViewHolderCalendar(view);
    }

    private static JoinPoint.StaticPart onBindViewHolderPoint;
    /**
     * Keeps the calendar view found once in the inflated layout; bindViewHolder reads it through
     * getCalendarView so that the read also passes through TraceAspect.
     */
    static class ViewHolderCalendar extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart initJoinPoint;
        private final DefaultRangeCalendarView calendarView;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("RangeCalendarAdapter.java", RangeCalendarAdapter
                    .ViewHolderCalendar.class);
            initJoinPoint = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1008", "access$000", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.range.RangeCalendarAdapter$ViewHolderCalendar", "com.zaldevex.biz_commonsrc.widget.dialog.calendar.range.RangeCalendarAdapter$ViewHolderCalendar", "x0", "", "com.zaldevex.biz_commonsrc.widget.calendar.view.DefaultRangeCalendarView")
                    , 57);
        }

        static final DefaultRangeCalendarView getCalendarView(ViewHolderCalendar this_, JoinPoint thisJoinPoint) {
            return this_.calendarView;
        }

        public ViewHolderCalendar(View view) {
            super(view);
            this.calendarView = view.findViewById(R.id.calendar_view_2);
        }
    }

    /**
     * Packs adapter, parent, boxed viewType and join point in the order
     * RangeCreateViewHolderClosure reads them, then casts the advice's result back to a
     * ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPoint, this,
                    this, container, Conversions.intObject(viewType));

            return (RecyclerView.ViewHolder) TraceAspect.aspectOf()
                    .around(new RangeCreateViewHolderClosure(new Object[]{this, container, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does the work of onBindViewHolder: gets the holder's view through the traced getter, binds
     * the shared helper, then shows the month from dates.get(position). The holder cast holds
     * because createViewHolder only creates ViewHolderCalendar.
     */
    static final void bindViewHolder(RangeCalendarAdapter this_, RecyclerView.ViewHolder holder,
                                     int position, JoinPoint thisJoinPoint) {
        DefaultRangeCalendarView view;
        try {
            // The getter is static, so this join point has no this or target and takes the holder
            // as its only argument.
            JoinPoint accessJoinPoint = Factory.makeJP(ViewHolderCalendar.initJoinPoint, null,
                    null, (ViewHolderCalendar) holder);

            view = (DefaultRangeCalendarView) TraceAspect.aspectOf().around(
                    new RangeCalendarViewClosure(new Object[]{(ViewHolderCalendar) holder, accessJoinPoint})
                            .linkClosureAndJoinPoint(65536));

        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the method end here.
            throw rethrow(throwable);
        }


        view.bindCalendarHelper(this_.calendarHelper);
        int[] date = this_.dates.get(position);
        view.setMonthWithDate(date[0], date[1]);
    }

    /**
     * Follows the same pattern as onCreateViewHolder, but RangeBindViewHolderClosure runs
     * bindViewHolder and nothing is returned.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPoint, this,
                    this, holder, Conversions.intObject(position));

            TraceAspect.aspectOf().around(
                    new RangeBindViewHolderClosure(
                            new Object[]{this, holder, Conversions.intObject(position), joinPoint})
                            .linkClosureAndJoinPoint(69648));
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
