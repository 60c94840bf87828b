/*
 * Shows a list of OneLineWithIconBean items in a RecyclerView, each row holding a title, an
 * optional subtitle and a left icon. Two flags shape the rows: isTwoLine picks the row layout when
 * holders are created, and mShowLeftIcon sets icon visibility when rows are bound.
 * onCreateViewHolder, onBindViewHolder, updateDatas and the click-time listener lookup each pack
 * their arguments and a JoinPoint into a state array and pass a closure to TraceAspect's around
 * advice. The closure's run calls the matching static Body method. setTwoLine, setShowLeftIcon and
 * setOnItemSelectedListener write their fields directly, without the aspect.
 */
package com.zaldevex.commonui.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.list.OnItemClickListener;
import com.zaldevex.commonui.list.bean.OneLineWithIconBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 带左侧图标的Item的列表适配器，Item可为单行或两行
 * 外部无需设置ViewHolder的监听器，在这里自行处理
 */
public class TwoIconListAdapter extends RecyclerView.Adapter<TwoIconListAdapter.ItemHolder> {
    /**
     * One static join point part per wrapped method, built by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart sCreateViewHolderPart = null;
    private static JoinPoint.StaticPart sBindViewHolderPart = null;
    private static JoinPoint.StaticPart sUpdateDatasPart = null;
    /**
     * Describes the static listener lookup, whose join points have no this or target.
     */
    static JoinPoint.StaticPart sListenerPart = null;
    private Context mContext;
    /**
     * Indexed by position during binding and sized by getItemCount; updateDatas replaces the
     * reference rather than copying the list.
     */
    private List<OneLineWithIconBean> mDatas;
    private OnItemClickListener mOnItemSelectedListener;
    /**
     * Read only in createViewHolderBody, so setTwoLine must be called before the RecyclerView
     * creates its holders. Holders that already exist keep their layout.
     */
    private boolean isTwoLine = false;
    /**
     * Read at bind time, so a change shows on rows bound after it.
     */
    private boolean mShowLeftIcon = true;

    static {
        // Fills the static parts before any instance call passes them to makeJP.
        initJoinPoints();
    }

    /**
     * 为经由TraceAspect环绕执行的方法创建静态连接点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TwoIconListAdapter.java", TwoIconListAdapter.class);
        sCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.commonui.list.adapter.TwoIconListAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.commonui.list.adapter.TwoIconListAdapter$ItemHolder"), 42);
        sBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.commonui.list.adapter.TwoIconListAdapter",
                "com.zaldevex.commonui.list.adapter.TwoIconListAdapter$ItemHolder:int", "holder:position", "", "void"),
                55);
        sUpdateDatasPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDatas", "com.zaldevex.commonui.list.adapter.TwoIconListAdapter",
                "java.util.List", "datas", "", "void"), 118);
        // Signature of the accessor access$000 with the adapter as x0, under which the aspect sees
        // the listener lookup.
        sListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.list.adapter.TwoIconListAdapter",
                "com.zaldevex.commonui.list.adapter.TwoIconListAdapter", "x0", "",
                "com.zaldevex.commonui.list.OnItemClickListener"), 23);
    }

    /**
     * 供点击回调读取列表项点击监听器，同样经由TraceAspect环绕执行
     */
    static OnItemClickListener itemSelectedListenerOf(TwoIconListAdapter adapter) {
        try {
            // Both this and target are null because the lookup is static.
            JoinPoint point = Factory.makeJP(sListenerPart, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {adapter, point};
            // The field is read only if the advice runs the closure; the advice's result is cast
            // to OnItemClickListener.
            return (OnItemClickListener) aspect.around(new TwoIconListAdapter$ListenerClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables both leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final OnItemClickListener itemSelectedListenerOfBody(TwoIconListAdapter adapter, JoinPoint point) {
        return adapter.mOnItemSelectedListener;
    }

    /**
     * 列表的Item的View控制器ViewHolder
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subTitleView;
        public ImageView imageView;

        public ItemHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            subTitleView = (TextView) view.findViewById(R.id.tv_subtitle);
            imageView = (ImageView) view.findViewById(R.id.iv_left_icon);
        }
    }

    /**
     * Keeps the list by reference and takes the LayoutInflater from the context once for all rows.
     */
    public TwoIconListAdapter(Context context, List<OneLineWithIconBean> datas) {
        super();
        mContext = context;
        mDatas = datas;
        mInflate = LayoutInflater.from(mContext);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(sCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            // CreateViewHolderClosure.run unpacks this order by index: adapter, parent, boxed
            // viewType, join point.
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (ItemHolder) aspect.around(new TwoIconListAdapter$CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ItemHolder createViewHolderBody(TwoIconListAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint point) {
        View view;
        // isTwoLine false inflates one_line_list_item_with_icon and true inflates
        // one_line_list_item_with_icon_substitle; viewType plays no part. The null root leaves the
        // view unattached for RecyclerView to attach.
        if (!adapter.isTwoLine) {
            view = adapter.mInflate.inflate(R.layout.one_line_list_item_with_icon, null);
        } else {
            view = adapter.mInflate.inflate(R.layout.one_line_list_item_with_icon_substitle, null);
        }

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(sBindViewHolderPart, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, holder, Conversions.intObject(position), point};
            // Binding returns nothing, so the advice's result is dropped.
            aspect.around(new TwoIconListAdapter$BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindViewHolderBody(final TwoIconListAdapter adapter, final ItemHolder holder, final int position,
            JoinPoint point) {
        // Each bind replaces the row's click listener with one that captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Two lookups through the aspect per click: one for the null check and one for the
                // call. The trackers are told before and after.
                if (itemSelectedListenerOf(adapter) != null) {
                    itemSelectedListenerOf(adapter).onItemClick(holder.itemView, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A null title is shown as empty text so a recycled row does not keep an old title.
        if (adapter.mDatas.get(position).title != null) {
            holder.titleView.setText(adapter.mDatas.get(position).title);
        } else {
            holder.titleView.setText("");
        }
        if (adapter.mShowLeftIcon) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // A resId of -1 skips setImageResource, so the ImageView keeps the drawable it already
        // shows.
        if (adapter.mDatas.get(position).resId != -1) {
            holder.imageView.setImageResource(adapter.mDatas.get(position).resId);
        }

        // A null or empty desc hides the subtitle. For example, desc "note" makes it visible with
        // that text.
        if (TextUtils.isEmpty(adapter.mDatas.get(position).desc)) {
            holder.subTitleView.setVisibility(View.GONE);
        } else {
            holder.subTitleView.setVisibility(View.VISIBLE);
            holder.subTitleView.setText(adapter.mDatas.get(position).desc);
        }

    }

    @Override
    public int getItemCount() {
        // A null list would throw NullPointerException here.
        return mDatas.size();
    }

    private LayoutInflater mInflate;

    /**
     * 设置列表项点击事件监听器
     */
    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // Not wrapped; the field is read at click time, so no rebind is needed.
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 更新list列表
     */
    public void updateDatas(List<OneLineWithIconBean> datas) {
        try {
            JoinPoint point = Factory.makeJP(sUpdateDatasPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            // UpdateDatasClosure.run expects this order: adapter, list, join point.
            Object[] state = {this, datas, point};
            aspect.around(new TwoIconListAdapter$UpdateDatasClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateDatasBody(TwoIconListAdapter adapter, List datas, JoinPoint point) {
        // Replaces the list and redraws all rows. Holders that already exist keep the layout
        // chosen when they were created.
        adapter.mDatas = datas;
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否是two line 模式 item显示
     */
    public void setTwoLine(boolean twoLine) {
        // Takes effect only for holders created afterwards; nothing is notified.
        isTwoLine = twoLine;
    }

    /**
     * 是否显示左侧图标位置
     */
    public void setShowLeftIcon(boolean showLeftIcon) {
        // No notify here; rows pick up the flag when they are next bound.
        mShowLeftIcon = showLeftIcon;
    }

    /**
     * 将切面抛出的异常原样抛出，不做包装
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws any Throwable unwrapped. The RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

}
