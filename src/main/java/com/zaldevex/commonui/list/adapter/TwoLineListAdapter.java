/*
 * Shows TwoLineBean items in a RecyclerView, each row with a title plus a subtitle and description
 * that are hidden when empty, and reports row clicks to an optional listener. The view holder
 * creation, binding, list update and listener accessor methods each build a JoinPoint from a
 * static part and hand a closure to TraceAspect's around advice, while the matching _aroundBody
 * method does the real work. The data list and listener are mutable state read at bind time and at
 * click time.
 */
package com.zaldevex.commonui.list.adapter;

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
import com.zaldevex.commonui.list.bean.TwoLineBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 两行动具文字的列表
 *
 * */
public class TwoLineListAdapter extends RecyclerView.Adapter<TwoLineListAdapter.ItemHolder> {
    /**
     * Static descriptions of the advised join points, one per advised method, filled once by
     * ajc$preClinit and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    static JoinPoint.StaticPart ajc$tjp_3;
    private Context mContext;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflate;
    private OnItemClickListener mOnItemSelectedListener;
    /**
     * Held by reference, so edits to the caller's list show only after the adapter is notified, as
     * updateDatas does.
     */
    private List<TwoLineBean> mDatas;


    public TwoLineListAdapter(Context context, List<TwoLineBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflate = LayoutInflater.from(context);
    }

    /**
     * Advised accessor for the item click listener, used by the item click handler.
     */
    static OnItemClickListener access$000(TwoLineListAdapter adapter) {
        try {
            // The accessor is static, so the join point has no this or target object, only the
            // adapter as its argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, adapter);
            // Whatever the advice returns is cast to the listener type, so it must return the
            // closure's result or another OnItemClickListener.
            return (OnItemClickListener) TraceAspect.aspectOf().around(new TwoLineListAdapter$AjcClosure7(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrown unchanged, so checked throwables from the advice reach the caller without
            // being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final OnItemClickListener _access$000_aroundBody6(TwoLineListAdapter ajc$this, JoinPoint joinPoint) {
        return ajc$this.mOnItemSelectedListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parent, Conversions.intObject(viewType));
            // The adapter, parent, boxed viewType and join point go into the state array in the
            // order AjcClosure1.run unpacks them.
            return (ItemHolder) TraceAspect.aspectOf().around(new TwoLineListAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ItemHolder onCreateViewHolder_aroundBody0(TwoLineListAdapter ajc$this, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        // Every row uses the same two-line layout, whatever the view type.
        View itemView = ajc$this.mInflate.inflate(R.layout.item_list_two_line_linear, null);
        return new ItemHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, holder, Conversions.intObject(position));
            // Same order that AjcClosure3 expects: adapter, holder, boxed position, join point.
            TraceAspect.aspectOf().around(new TwoLineListAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onBindViewHolder_aroundBody2(TwoLineListAdapter ajc$this, ItemHolder holder, int position, JoinPoint joinPoint) {
        // A new listener replaces the old one on every bind, and it reports the position captured
        // by this bind.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracking calls run before and after the listener call, whether or
                        // not a listener is set.
                        VdsAgent.onClick(this, v);
                        // The listener is fetched through the advised accessor at click time, so a
                        // listener set after binding still gets the click.
                        if (TwoLineListAdapter.access$000(ajc$this) != null) {
                            TwoLineListAdapter.access$000(ajc$this).onItemClick(holder.itemView, position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );


        // A null title clears the text, so a reused holder does not keep the text it showed before.
        if (ajc$this.mDatas.get(position).title != null) {
            holder.titleView.setText(ajc$this.mDatas.get(position).title);
        } else {
            holder.titleView.setText("");
        }

        // TextUtils.isEmpty treats null and "" alike; GONE frees the subtitle's space, and VISIBLE
        // must be set again because a reused holder may have been hidden.
        if (TextUtils.isEmpty(ajc$this.mDatas.get(position).subtitle)) {
            holder.subTitleView.setVisibility(View.GONE);
        } else {
            holder.subTitleView.setVisibility(View.VISIBLE);
            holder.subTitleView.setText(ajc$this.mDatas.get(position).subtitle);

        }

        // The description follows the same hide-or-show rule as the subtitle.
        if (TextUtils.isEmpty(ajc$this.mDatas.get(position).desc)) {
            holder.txtDesc.setVisibility(View.GONE);
        } else {
            holder.txtDesc.setVisibility(View.VISIBLE);
            holder.txtDesc.setText(ajc$this.mDatas.get(position).desc);

        }
    }


    @Override
    public int getItemCount() {
        // Counts the current list, so mDatas must not be null once the adapter is attached.
        return mDatas.size();
    }

    /**
     * Passing null turns off click reporting, because the click handler checks for null.
     */
    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }


    /**
     * 替换数据
     */
    public void updateDatas(List<TwoLineBean> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, datas);
            TraceAspect.aspectOf().around(new TwoLineListAdapter$AjcClosure5(new Object[]{this, datas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void updateDatas_aroundBody4(TwoLineListAdapter ajc$this, List datas, JoinPoint joinPoint) {
        // Swaps the reference instead of copying it, then redraws every row because no finer
        // change notice is given.
        ajc$this.mDatas = datas;
        ajc$this.notifyDataSetChanged();
    }

    /**
     * Rethrows any throwable from the advice without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }


    /**
     * Caches the three text views of one row so binding skips repeated lookups.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subTitleView;
        public TextView txtDesc;


        public ItemHolder(View itemView) {
            super(itemView);

            // These ids must exist in item_list_two_line_linear, or the fields stay null and
            // binding fails.
            this.titleView = itemView.findViewById(R.id.txtTitle);
            this.subTitleView = itemView.findViewById(R.id.subTitle);
            this.txtDesc = itemView.findViewById(R.id.txtDesc);

        }
    }

    static {
        // Runs when the class loads, so the static parts are set before any advised method can
        // run.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call records the kind, name, declaring type, parameter types and names, and
        // return type of one advised method.
        Factory factory = new Factory("TwoLineListAdapter.java", TwoLineListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter$ItemHolder"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter$ItemHolder:int", "holder:position", "", "void"), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDatas", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter", "java.util.List", "datas", "", "void"), 107);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter", "com.zaldevex.commonui.list.adapter.TwoLineListAdapter", "x0", "", "com.zaldevex.commonui.list.OnItemClickListener"), 23);
    }
}
