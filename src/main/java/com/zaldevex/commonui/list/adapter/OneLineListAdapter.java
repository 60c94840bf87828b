/*
 * Shows a list of OneLineBean items in a RecyclerView, with one row per item holding a title, an
 * optional subtitle and an icon whose visibility is shared by all rows. onCreateViewHolder,
 * onBindViewHolder, updateDatas, needShowIcon and the click-time listener lookup each build a
 * JoinPoint, box their arguments into a state array and hand a closure to TraceAspect's around
 * advice. The real work sits in the matching static Body method, which is reached only through the
 * closure's run. The static join point parts are built once when the class loads. Row clicks go to
 * the listener from setOnItemSelectedListener and are also reported to the VdsAgent and
 * SensorsData trackers.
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
import com.zaldevex.commonui.list.bean.OneLineBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 仅含一行的Item的列表适配器
 * 外部无需设置ViewHolder的监听器，在这里自行处理
 */
public class OneLineListAdapter extends RecyclerView.Adapter<OneLineListAdapter.ItemHolder> {
    /**
     * Static join point descriptions, one per wrapped method. initJoinPoints fills them when the
     * class loads, and each call passes its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart sCreateViewHolderPart = null;
    private static JoinPoint.StaticPart sBindViewHolderPart = null;
    private static JoinPoint.StaticPart sUpdateDatasPart = null;
    private static JoinPoint.StaticPart sNeedShowIconPart = null;
    /**
     * Describes the listener lookup as a static method that takes the adapter, so its join points
     * carry no this or target.
     */
    static JoinPoint.StaticPart sListenerPart = null;
    private Context mContext;
    /**
     * Rows to display. bindViewHolderBody indexes this list directly by adapter position and
     * getItemCount sizes it, so it must not be null. updateDatas replaces the reference rather
     * than copying the list.
     */
    private List<OneLineBean> mDatas;
    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * receives clicks. When it is null, clicks are only tracked.
     */
    private OnItemClickListener mOnItemSelectedListener;
    /**
     * Icon visibility for every row. It is read during binding, so a change made by needShowIcon
     * shows only on rows bound afterwards.
     */
    private boolean mNeedShow = true;

    static {
        // Must run before any instance method builds a join point, because makeJP needs these
        // static parts.
        initJoinPoints();
    }

    /**
     * 为经由TraceAspect环绕执行的方法创建静态连接点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OneLineListAdapter.java", OneLineListAdapter.class);
        // Each signature gives modifiers, method name, declaring type, colon-separated parameter
        // types and names, exceptions and return type, matching the method that is wrapped.
        sCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.commonui.list.adapter.OneLineListAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.commonui.list.adapter.OneLineListAdapter$ItemHolder"), 36);
        sBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.commonui.list.adapter.OneLineListAdapter",
                "com.zaldevex.commonui.list.adapter.OneLineListAdapter$ItemHolder:int", "holder:position", "", "void"),
                43);
        sUpdateDatasPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDatas", "com.zaldevex.commonui.list.adapter.OneLineListAdapter",
                "java.util.List", "datas", "", "void"), 98);
        sNeedShowIconPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "needShowIcon", "com.zaldevex.commonui.list.adapter.OneLineListAdapter", "boolean",
                "need", "", "void"), 103);
        // Names the accessor access$000 with the adapter as its parameter x0, so the aspect sees
        // the listener lookup under that signature rather than as itemSelectedListenerOf.
        sListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.list.adapter.OneLineListAdapter",
                "com.zaldevex.commonui.list.adapter.OneLineListAdapter", "x0", "",
                "com.zaldevex.commonui.list.OnItemClickListener"), 20);
    }

    /**
     * 供点击回调读取列表项点击监听器，同样经由TraceAspect环绕执行
     */
    static OnItemClickListener itemSelectedListenerOf(OneLineListAdapter adapter) {
        try {
            // this and target are null because the lookup is static; the adapter is the only
            // argument.
            JoinPoint point = Factory.makeJP(sListenerPart, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {adapter, point};
            // Returns whatever the around advice returns, cast to OnItemClickListener. The field
            // is read only if the advice runs the closure.
            return (OnItemClickListener) aspect.around(new OneLineListAdapter$ListenerClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the body, checked or not, passes through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Plain field read, reached only through ListenerClosure.run.
     */
    static final OnItemClickListener itemSelectedListenerOfBody(OneLineListAdapter adapter, JoinPoint point) {
        return adapter.mOnItemSelectedListener;
    }

    /**
     * 列表的Item的View控制器ViewHolder
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Views found once by id in the row layout, so binding does not search the view tree
         * again. findViewById gives null for an id the layout lacks.
         */
        public TextView titleView;
        public TextView subTitleView;
        public ImageView imageView;

        public ItemHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            subTitleView = (TextView) view.findViewById(R.id.tv_subtitle);
            imageView = (ImageView) view.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Keeps the given list by reference. The LayoutInflater is taken from the context once and
     * reused for every row.
     */
    public OneLineListAdapter(Context context, List<OneLineBean> datas) {
        super();
        mContext = context;
        mDatas = datas;
        mInflate = LayoutInflater.from(mContext);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Conversions.intObject boxes viewType for both the join point arguments and the
            // closure state.
            JoinPoint point = Factory.makeJP(sCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            // CreateViewHolderClosure.run unpacks this order (adapter, parent, viewType, join
            // point) by index, so changing one side means changing the other.
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            // Returns whatever the advice returns; createViewHolderBody runs only if the advice
            // proceeds through the closure.
            return (ItemHolder) aspect.around(new OneLineListAdapter$CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ItemHolder createViewHolderBody(OneLineListAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint point) {
        // Every row uses the same layout whatever the viewType. The null root returns the view
        // unattached, and RecyclerView attaches it itself.
        View view = adapter.mInflate.inflate(R.layout.one_line_list_item, null);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(sBindViewHolderPart, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, holder, Conversions.intObject(position), point};
            // The around result is dropped because binding returns nothing.
            aspect.around(new OneLineListAdapter$BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindViewHolderBody(final OneLineListAdapter adapter, final ItemHolder holder, final int position,
            JoinPoint point) {
        // Each bind sets a new click listener, replacing the one left from the row's previous
        // position. The new listener captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is reported to VdsAgent before the listener runs and to
                // SensorsDataAutoTrackHelper after it.
                VdsAgent.onClick(this, v);
                // The listener is looked up through the aspect twice per click: once for the null
                // check and once for the call.
                if (itemSelectedListenerOf(adapter) != null) {
                    itemSelectedListenerOf(adapter).onItemClick(holder.itemView, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (adapter.mNeedShow) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // A null title is shown as empty text, so a recycled row never keeps the title of an
        // earlier item.
        if (adapter.mDatas.get(position).title != null) {
            holder.titleView.setText(adapter.mDatas.get(position).title);
        } else {
            holder.titleView.setText("");
        }
        // A null or empty desc hides the subtitle. For example, desc "" hides it, while desc "abc"
        // shows the subtitle with the text abc.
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

    /**
     * Set once in the constructor and used by createViewHolderBody for every inflation.
     */
    private LayoutInflater mInflate;

    /**
     * 设置列表项点击事件监听器
     */
    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // Not routed through the aspect. Because the field is read at click time, the new listener
        // takes effect on the next click with no rebind.
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 更新list列表
     */
    public void updateDatas(List<OneLineBean> datas) {
        try {
            JoinPoint point = Factory.makeJP(sUpdateDatasPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            // UpdateDatasClosure.run expects this order: adapter, list, join point.
            Object[] state = {this, datas, point};
            aspect.around(new OneLineListAdapter$UpdateDatasClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateDatasBody(OneLineListAdapter adapter, List datas, JoinPoint point) {
        // Swaps the list reference and asks every row to redraw. Later edits the caller makes to
        // the same list object appear only after another notify.
        adapter.mDatas = datas;
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否展示left icon
     */
    public void needShowIcon(boolean need) {
        try {
            JoinPoint point = Factory.makeJP(sNeedShowIconPart, this, this, Conversions.booleanObject(need));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The boolean is boxed for the state array and unboxed again in
            // NeedShowIconClosure.run.
            Object[] state = {this, Conversions.booleanObject(need), point};
            aspect.around(new OneLineListAdapter$NeedShowIconClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void needShowIconBody(OneLineListAdapter adapter, boolean need, JoinPoint point) {
        // Nothing is notified here, so visible rows keep their icon state until they are rebound.
        adapter.mNeedShow = need;
    }

    /**
     * 将切面抛出的异常原样抛出，不做包装
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is thrown as it is
        // without wrapping. The RuntimeException return type lets callers write throw
        // rethrow(...); the method never actually returns.
        throw (T) thrown;
    }
}
