package com.zaldevex.android.manager.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.utils.IconSetUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The tool row of the personal center: one cell (icon and title) per tool, each cell wh pixels
 * wide. A tap opens the tool through ToolBoxEntry (see PCF_ToolBoxAdapter$1). Creating and
 * binding cells, and the accessors the click handler uses, run through TraceAspect's around advice.
 */
public class PCF_ToolBoxAdapter extends RecyclerView.Adapter<PCF_ToolBoxAdapter.ViewHolder> {
    private static JoinPoint.StaticPart onCreateViewHolderPoint;
    private static JoinPoint.StaticPart onBindViewHolderPoint;
    private static JoinPoint.StaticPart activityPoint;
    private static JoinPoint.StaticPart toolsPoint;

    private final Activity activity;
    private final List<ToolBoxModel> tools;
    private int wh;

    static {
        Factory factory = new Factory("PCF_ToolBoxAdapter.java", PCF_ToolBoxAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter$ViewHolder"), 0);
        onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter$ViewHolder:int", "holder:position", "", "void"), 0);
        activityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$17400", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "x0", "", "android.app.Activity"), 0);
        toolsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$17500", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter", "x0", "", "java.util.List"), 0);
    }

    /**
     * The list is held as given, not copied.
     */
    public PCF_ToolBoxAdapter(Activity activity, List<ToolBoxModel> tools) {
        this.activity = activity;
        this.tools = tools;
    }

    /** Width of one cell in pixels. */
    public void setWh(int wh) {
        this.wh = wh;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return (ViewHolder) TraceAspect.aspectOf().around(new ToolBoxAdapterCreateClosure(new Object[]{
                    this, parent, Conversions.intObject(viewType), Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewHolder createViewHolder(PCF_ToolBoxAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        View view = LayoutInflater.from(adapter.activity).inflate(R.layout.item_tool_content_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            TraceAspect.aspectOf().around(new ToolBoxAdapterBindClosure(new Object[]{
                    this, holder, Conversions.intObject(position), Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void bindViewHolder(PCF_ToolBoxAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {
        ToolBoxModel model = adapter.tools.get(position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && adapter.wh > 0) {
            params.width = adapter.wh;
            holder.itemView.setLayoutParams(params);
        }
        holder.title.setText(model.title);
        holder.icon.setImageResource(IconSetUtil.getIconResource(model.url));
        holder.itemView.setOnClickListener(new PCF_ToolBoxAdapter$1(adapter, model));
    }

    /** The activity the cells open their tools from. */
    static Activity access$17400(PCF_ToolBoxAdapter adapter) {
        try {
            return (Activity) TraceAspect.aspectOf().around(new ToolBoxAdapterFirstGetterClosure(new Object[]{
                    adapter, Factory.makeJP(activityPoint, null, null, adapter)
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final Activity firstGetterBody(PCF_ToolBoxAdapter adapter, JoinPoint joinPoint) {
        return adapter.activity;
    }

    /** The tools shown. */
    static List<ToolBoxModel> access$17500(PCF_ToolBoxAdapter adapter) {
        try {
            return (List<ToolBoxModel>) TraceAspect.aspectOf().around(new ToolBoxAdapterSecondGetterClosure(new Object[]{
                    adapter, Factory.makeJP(toolsPoint, null, null, adapter)
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final List<ToolBoxModel> secondGetterBody(PCF_ToolBoxAdapter adapter, JoinPoint joinPoint) {
        return adapter.tools;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One cell: the whole cell, its icon and its title.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart layoutPoint;
        private static JoinPoint.StaticPart iconPoint;
        private static JoinPoint.StaticPart titlePoint;

        final View layout;
        final ImageView icon;
        final TextView title;

        static {
            Factory factory = new Factory("PCF_ToolBoxAdapter.java", ViewHolder.class);
            layoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayout", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter$ViewHolder", "", "", "", "android.view.View"), 0);
            iconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIcon", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter$ViewHolder", "", "", "", "android.widget.ImageView"), 0);
            titlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.zaldevex.android.manager.mine.PCF_ToolBoxAdapter$ViewHolder", "", "", "", "android.widget.TextView"), 0);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.text);
        }

        public View getLayout() {
            try {
                return (View) TraceAspect.aspectOf().around(new ToolBoxHolderFirstGetterClosure(new Object[]{this, Factory.makeJP(layoutPoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final View firstGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.layout;
        }

        public ImageView getIcon() {
            try {
                return (ImageView) TraceAspect.aspectOf().around(new ToolBoxHolderSecondGetterClosure(new Object[]{this, Factory.makeJP(iconPoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final ImageView secondGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.icon;
        }

        public TextView getTitle() {
            try {
                return (TextView) TraceAspect.aspectOf().around(new ToolBoxHolderThirdGetterClosure(new Object[]{this, Factory.makeJP(titlePoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final TextView thirdGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.title;
        }
    }
}
