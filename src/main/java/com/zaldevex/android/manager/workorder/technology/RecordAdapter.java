/*
 * Shows follow records as rows with a title and a checkbox; tapping a row's content area leaves
 * only the tapped record selected. Reads of the list in the click handler go through
 * accessRecords, where AroundAspect's around advice may proceed via FollowRecordsGetterInvoker
 * back into getRecords. Selection flags are written into the beans of the list passed in, not into
 * a copy.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.AroundAspect;
import com.zaldevex.android.manager.bean.RepairFollowRecord;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecordAdapter extends BaseAdapter {
    /**
     * Assigned by the static block below, which must stay after this declaration: static
     * initializers run in textual order, and this null would otherwise overwrite the value.
     */
    private static JoinPoint.StaticPart recordsAccessPart = null;
    private final FragmentActivity activity;
    private final List<RepairFollowRecord.DataBean> records;

    /**
     * Row child views, cached on the row's tag so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView titleView;
        CheckBox checkBox;
        LinearLayout contentLayout;
        View divider;

        ViewHolder() {
        }
    }

    static {
        initStaticParts();
    }

    // Reads the record list through the around advice of the aspect
    static List accessRecords(RecordAdapter recordAdapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(recordsAccessPart, null, null, recordAdapter);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {recordAdapter, joinPoint};
            // The advice may proceed through the closure, whose {adapter, join point} state
            // reaches getRecords; the advice's return value is cast to List.
            return (List) aspect.around(new FollowRecordsGetterInvoker(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Target of the closure; the join point parameter is not read.
     */
    static final List getRecords(RecordAdapter recordAdapter, JoinPoint joinPoint) {
        return recordAdapter.records;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.records.get(i);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("NewFeedBackMsgAdapter.java", RecordAdapter.class);
        // Static part that every join point built in accessRecords refers to.
        recordsAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.technology.NewFeedBackMsgAdapter", "com.zaldevex.android.manager.workorder.technology.NewFeedBackMsgAdapter", "x0", "", "java.util.List"), 22);
    }

    public RecordAdapter(FragmentActivity fragmentActivity, List<RepairFollowRecord.DataBean> list) {
        this.activity = fragmentActivity;
        this.records = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List<RepairFollowRecord.DataBean> list = this.records;
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        RepairFollowRecord.DataBean dataBean = this.records.get(i);
        LayoutInflater from = LayoutInflater.from(this.activity);
        // A fresh row and holder are built only when no recycled view is offered.
        if (view == null) {
            view = from.inflate(R.layout.item_record_new_feedback_msg, (ViewGroup) null);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.item_record_cb);
            viewHolder.titleView = (TextView) view.findViewById(R.id.item_record_title_tv);
            viewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            viewHolder.divider = view.findViewById(R.id.div_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches, here and for the divider, are needed because a recycled row still shows
        // its previous record's state.
        if (dataBean.isSelected) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        viewHolder.titleView.setText(dataBean.title);
        // Re-set on each bind, so the captured position i matches the row now shown.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                // With three records and a tap on row 1, the flags end as false, true, false;
                // notifyDataSetChanged then redraws every checkbox.
                Iterator it = RecordAdapter.accessRecords(RecordAdapter.this).iterator();
                while (it.hasNext()) {
                    ((RepairFollowRecord.DataBean) it.next()).isSelected = false;
                }
                ((RepairFollowRecord.DataBean) RecordAdapter.accessRecords(RecordAdapter.this).get(i)).isSelected = true;
                RecordAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        // Only the last row hides its divider: with four records, that is row 3.
        if (i == this.records.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Erasure makes the cast a no-op, so the throwable leaves as is; the RuntimeException return
     * type lets callers write throw rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
