package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HouseHandoverBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Rows of the house meter card: title, value and an optional description per meter, with a
 * divider between rows. The holder's views are read through the aspect, like the other woven
 * accessors of this package.
 */
public class HouseInfoAdapter extends RecyclerView.Adapter<HouseInfoAdapter.ItemViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private Context context;
    private List<HouseHandoverBean.HouseInfo> list;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HouseInfoAdapter.java", HouseInfoAdapter.class);
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.android.manager.maintenance.HouseInfoAdapter", "android.view.ViewGroup:int", "parent:viewType", "",
                "com.zaldevex.android.manager.maintenance.HouseInfoAdapter$ItemViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.android.manager.maintenance.HouseInfoAdapter",
                "com.zaldevex.android.manager.maintenance.HouseInfoAdapter$ItemViewHolder:int", "holder:position", "", "void"), 46);
        ItemViewHolder.initJoinPoints();
    }

    public HouseInfoAdapter(Context context, List<HouseHandoverBean.HouseInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType));
            Object[] state = {this, parent, Conversions.intObject(viewType), point};
            return (ItemViewHolder) TraceAspect.aspectOf().around(new CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ItemViewHolder createViewHolder(HouseInfoAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.item_house_handover_info, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position));
            Object[] state = {this, holder, Conversions.intObject(position), point};
            TraceAspect.aspectOf().around(new BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The description line shows only when the meter has one; the divider is left out under the
     * last row.
     */
    static final void bindViewHolder(HouseInfoAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        HouseHandoverBean.HouseInfo bean = adapter.list.get(position);
        ItemViewHolder.titleView(holder).setText(bean.getTitle());
        ItemViewHolder.valueView(holder).setText(bean.getValue());
        TextView descView = ItemViewHolder.descView(holder);
        descView.setText(bean.getDescription());
        descView.setVisibility(TextUtils.isEmpty(bean.getDescription()) ? View.GONE : View.VISIBLE);
        ItemViewHolder.dividerView(holder).setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart firstFieldJp = null;
        private static JoinPoint.StaticPart secondFieldJp = null;
        private static JoinPoint.StaticPart thirdFieldJp = null;
        private static JoinPoint.StaticPart fourthFieldJp = null;
        private TextView titleView;
        private TextView valueView;
        private TextView descView;
        private View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_house_info_title);
            valueView = itemView.findViewById(R.id.item_house_info_value);
            descView = itemView.findViewById(R.id.item_house_info_desc);
            dividerView = itemView.findViewById(R.id.item_house_info_divider);
        }

        static void initJoinPoints() {
            Factory factory = new Factory("HouseInfoAdapter.java", ItemViewHolder.class);
            String holder = "com.zaldevex.android.manager.maintenance.HouseInfoAdapter$ItemViewHolder";
            firstFieldJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", holder, holder, "x0", "", "android.widget.TextView"), 60);
            secondFieldJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", holder, holder, "x0", "", "android.widget.TextView"), 60);
            thirdFieldJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", holder, holder, "x0", "", "android.widget.TextView"), 60);
            fourthFieldJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", holder, holder, "x0", "", "android.view.View"), 60);
        }

        static TextView titleView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(firstFieldJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderAClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static TextView valueView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(secondFieldJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderBClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static TextView descView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(thirdFieldJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderCClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static View dividerView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(fourthFieldJp, null, null, holder)};
                return (View) TraceAspect.aspectOf().around(new ItemViewHolderDClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView getFirstField(ItemViewHolder holder, JoinPoint point) {
            return holder.titleView;
        }

        static final TextView getSecondField(ItemViewHolder holder, JoinPoint point) {
            return holder.valueView;
        }

        static final TextView getThirdField(ItemViewHolder holder, JoinPoint point) {
            return holder.descView;
        }

        static final View getFourthField(ItemViewHolder holder, JoinPoint point) {
            return holder.dividerView;
        }
    }
}
