package com.zaldevex.android.manager.main.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.utils.IconSetUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The tool grid of HireToolBoxFragment: one cell a tool, its icon and title; a tap hands the tool
 * to the fragment's listener. Written from its woven closures (HireToolBoxAdapterBindClosure,
 * HireToolBoxAdapterBindInvocation, HireToolBoxHolder*Invocation) and the fragment's calls.
 */
public class HireToolBoxAdapter extends RecyclerView.Adapter<HireToolBoxAdapter.HireToolBoxItemHolder> {
    private static JoinPoint.StaticPart bindPoint;
    private static JoinPoint.StaticPart itemClickPoint;
    private static JoinPoint.StaticPart iconPoint;
    private static JoinPoint.StaticPart titlePoint;
    private static JoinPoint.StaticPart countPoint;
    private static JoinPoint.StaticPart arrowPoint;

    /** A tap on a tool. */
    public interface OnItemClickListener {
        void onItemClick(View view, ToolBoxModel model, int position);
    }

    private final Context context;
    private final List<ToolBoxModel> list;
    private OnItemClickListener onItemClickListener;

    public HireToolBoxAdapter(Context context, List<ToolBoxModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public HireToolBoxItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HireToolBoxItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hire_tool_box, parent, false));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(HireToolBoxItemHolder holder, int position) {
        JoinPoint point = Factory.makeJP(bindPoint, this, this, holder, Conversions.intObject(position));
        around(new HireToolBoxAdapterBindClosure(new Object[]{this, holder, Conversions.intObject(position), point}), 69648);
    }

    static final void bindItem(HireToolBoxAdapter adapter, HireToolBoxItemHolder holder, int position, JoinPoint point) {
        ToolBoxModel model = adapter.list.get(position);
        holder.getTitleView().setText(model.title);
        holder.getIconView().setImageResource(IconSetUtil.getIconResource(model.url));
        holder.itemView.setOnClickListener(v -> adapter.onItemClick(model, position, v));
    }

    private void onItemClick(ToolBoxModel model, int position, View view) {
        JoinPoint point = Factory.makeJP(itemClickPoint, this, this, new Object[]{model, Conversions.intObject(position), view});
        around(new HireToolBoxAdapterBindInvocation(new Object[]{this, model, Conversions.intObject(position), view, point}), 69648);
    }

    static final void onItemClick(HireToolBoxAdapter adapter, ToolBoxModel model, int position, View view, JoinPoint point) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, model, position);
        }
    }

    private static Object around(AroundClosure closure, int flags) {
        try {
            return com.zaldevex.TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(flags));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /** One tool cell: icon, title, and a count and arrow that stay hidden. */
    public static class HireToolBoxItemHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView titleView;
        private final TextView countView;
        private final ImageView arrowView;

        HireToolBoxItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.text);
            countView = itemView.findViewById(R.id.tv_count);
            arrowView = itemView.findViewById(R.id.iv_arrow);
        }

        public ImageView getIconView() {
            JoinPoint point = Factory.makeJP(iconPoint, this, this);
            return (ImageView) around(new HireToolBoxHolderIconInvocation(new Object[]{this, point}), 69648);
        }

        static final ImageView getIconView(HireToolBoxItemHolder holder, JoinPoint point) {
            return holder.iconView;
        }

        public TextView getTitleView() {
            JoinPoint point = Factory.makeJP(titlePoint, this, this);
            return (TextView) around(new HireToolBoxHolderTitleInvocation(new Object[]{this, point}), 69648);
        }

        static final TextView getTitleView(HireToolBoxItemHolder holder, JoinPoint point) {
            return holder.titleView;
        }

        public TextView getCountView() {
            JoinPoint point = Factory.makeJP(countPoint, this, this);
            return (TextView) around(new HireToolBoxHolderCountInvocation(new Object[]{this, point}), 69648);
        }

        static final TextView getCountView(HireToolBoxItemHolder holder, JoinPoint point) {
            return holder.countView;
        }

        public ImageView getArrowView() {
            JoinPoint point = Factory.makeJP(arrowPoint, this, this);
            return (ImageView) around(new HireToolBoxHolderArrowInvocation(new Object[]{this, point}), 69648);
        }

        static final ImageView getArrowView(HireToolBoxItemHolder holder, JoinPoint point) {
            return holder.arrowView;
        }
    }

    static {
        Factory factory = new Factory("HireToolBoxAdapter.java", HireToolBoxAdapter.class);
        String adapter = "com.zaldevex.android.manager.main.service.HireToolBoxAdapter";
        String holder = adapter + "$HireToolBoxItemHolder";
        bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", adapter, holder + ":int", "holder:position", "", "void"), 0);
        itemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onItemClick", adapter, "com.zaldevex.android.manager.bean.ToolBoxModel:int:android.view.View", "model:position:view", "", "void"), 0);
        iconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIconView", holder, "", "", "", "android.widget.ImageView"), 0);
        titlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitleView", holder, "", "", "", "android.widget.TextView"), 0);
        countPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCountView", holder, "", "", "", "android.widget.TextView"), 0);
        arrowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArrowView", holder, "", "", "", "android.widget.ImageView"), 0);
    }
}
