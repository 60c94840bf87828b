/*
 * RecyclerView adapter that shows each TableBean as one row: a title, an optional second line, and
 * backgrounds that alternate between even and odd rows. onCreateViewHolder, onBindViewHolder and
 * updateDatas each build an AspectJ join point from a static part and pass a closure to
 * TraceAspect's around advice; the closure calls a static body method that does the real work. Row
 * clicks look up the listener through that same advice at click time. The row list is shared by
 * reference with the caller and replaced whole by updateDatas, which then redraws every row.
 */
package com.zaldevex.commonui.contentshow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.list.OnItemClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 表格内容适配器
 *
 */

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.ItemHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderStaticPart = null;
    private static JoinPoint.StaticPart onBindViewHolderStaticPart = null;
    private static JoinPoint.StaticPart updateDatasStaticPart = null;
    /**
     * Package-visible, unlike the other three static parts, and used by the static listener
     * accessor.
     */
    static JoinPoint.StaticPart accessListenerStaticPart = null;

    /**
     * May stay null; clicks are then only reported, not forwarded.
     */
    private OnItemClickListener mOnItemSelectedListener;
    private Context mContext;
    /**
     * Must not be null, since getItemCount and every bind read it.
     */
    private List<TableBean> mDatas;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    private LayoutInflater mInflate;

    static {
        // Runs as the class loads, so every join point below has its static part ready.
        initStaticParts();
    }

    // 切面连接点的静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("TableListAdapter.java", TableListAdapter.class);
        onCreateViewHolderStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.commonui.contentshow.TableListAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.commonui.contentshow.TableListAdapter$ItemHolder"), 33);
        onBindViewHolderStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.commonui.contentshow.TableListAdapter",
                "com.zaldevex.commonui.contentshow.TableListAdapter$ItemHolder:int", "holder:position", "", "void"), 40);
        updateDatasStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDatas", "com.zaldevex.commonui.contentshow.TableListAdapter",
                "java.util.List", "datas", "", "void"), 93);
        accessListenerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.contentshow.TableListAdapter",
                "com.zaldevex.commonui.contentshow.TableListAdapter", "x0", "",
                "com.zaldevex.commonui.list.OnItemClickListener"), 18);
    }

    // 经切面读取 mOnItemSelectedListener
    static OnItemClickListener accessItemSelectedListener(TableListAdapter adapter) {
        // The listener read is wrapped in the advice, just like the overridden methods.
        try {
            // Caller and target are null here because the method is static; the adapter is passed
            // only as the join point argument.
            JoinPoint point = Factory.makeJP(accessListenerStaticPart, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, point};
            // The advice returns Object, so the result is cast back to the listener type.
            return (OnItemClickListener) aspect.around(
                    new TableListAdapter$AccessItemSelectedListenerClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain field read; it returns null when no listener has been set.
     */
    static final OnItemClickListener accessItemSelectedListenerBody(TableListAdapter adapter, JoinPoint point) {
        return adapter.mOnItemSelectedListener;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public TableListAdapter(Context context, List<TableBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflate = LayoutInflater.from(context);
    }


    static final ItemHolder onCreateViewHolderBody(TableListAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint point) {
        // Every row uses the same layout whatever viewType is, and it is inflated without
        // attaching it to the parent.
        View view = adapter.mInflate.inflate(R.layout.table_list_adapter, null);
        return new ItemHolder(view);
    }

    // 经切面执行 onCreateViewHolderBody
    @Override
    public ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        try {
            // viewType is boxed with Conversions.intObject for the join point and state; the
            // closure unboxes it again before calling the body.
            JoinPoint point = Factory.makeJP(onCreateViewHolderStaticPart, this, this, parent,
                    Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), point};
            return (ItemHolder) aspect.around(
                    new TableListAdapter$OnCreateViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onBindViewHolderBody(final TableListAdapter adapter, final ItemHolder holder,
            final int position, JoinPoint point) {

        // Each bind replaces the row's click listener, so a recycled holder reports the position
        // it was bound to most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent.onClick and SensorsDataAutoTrackHelper.trackViewOnClick report the
                // click before and after the listener runs.
                VdsAgent.onClick(this, v);
                // Reads the listener through the advice on every click, so a listener set after
                // binding still applies; with none set, the click is only reported.
                if (accessItemSelectedListener(adapter) != null) {
                    accessItemSelectedListener(adapter).onItemClick(holder.itemView, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 奇偶行背景交替
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.drawable.bill_action_helper_drawable);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.table_list_adapter_drawable);
        }
        // A null title becomes empty text, so a recycled holder does not keep the previous row's
        // title.
        if (adapter.mDatas.get(position).title != null) {
            holder.titleView.setText(adapter.mDatas.get(position).title);
        } else {
            holder.titleView.setText("");
        }
        // TextUtils.isEmpty treats null and "" alike, so a row with no desc hides the second line
        // as GONE and takes no space.
        if (TextUtils.isEmpty(adapter.mDatas.get(position).desc)) {
            holder.subTitleView.setVisibility(View.GONE);
        } else {
            holder.subTitleView.setVisibility(View.VISIBLE);
            holder.subTitleView.setText(adapter.mDatas.get(position).desc);
        }
    }

    // 经切面执行 onBindViewHolderBody
    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        try {
            // Position is boxed the same way as viewType; the args order (adapter, holder,
            // position, join point) must match the closure's indices.
            JoinPoint point = Factory.makeJP(onBindViewHolderStaticPart, this, this, holder,
                    Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, holder, Conversions.intObject(position), point};
            aspect.around(new TableListAdapter$OnBindViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Read straight from the list, so the list passed to the constructor or updateDatas must
        // not be null.
        return mDatas.size();
    }


    /**
     * Plain assignment outside the advice; the value is read again on each click, so no rebind is
     * needed.
     */
    public void setOnItemSelectedListener(OnItemClickListener listener) {
        mOnItemSelectedListener = listener;
    }

    static final void updateDatasBody(TableListAdapter adapter, List<TableBean> datas, JoinPoint point) {
        // Replaces the list reference, then notifyDataSetChanged rebinds every visible row, since
        // no finer change is reported.
        adapter.mDatas = datas;
        adapter.notifyDataSetChanged();
    }

    // 经切面执行 updateDatasBody
    public void updateDatas(List<TableBean> datas) {
        try {
            JoinPoint point = Factory.makeJP(updateDatasStaticPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, datas, point};
            aspect.around(new TableListAdapter$UpdateDatasClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经检查地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Looks up the title_item and des_item TextViews once per inflated row, so binding only sets
     * text and visibility.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView, subTitleView;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_item);
            subTitleView = (TextView) itemView.findViewById(R.id.des_item);
        }

    }


}
