/*
 * Lists PositionInfo entries in a RecyclerView, marks the chosen entry and reports a newly chosen
 * one through OnPositionSelectedListener. Each adapter callback and fresh builds a JoinPoint from
 * a static part and passes a closure of its arguments to TraceAspect.around, while the static
 * helpers that take the adapter first hold the logic. Selection lives in two places: the
 * selectedItem field, which onItemClicked and refreshItems set, and each item's selected flag,
 * which bindViewHolder reads to show or hide the icon. fresh loads the list together with
 * selectedItem, and a tap moves the selection and rebinds all rows.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;
import com.zaldevex.ziroomcustomer.im.util.SpannableUtil;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class PositionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static join point descriptions shared by every instance, filled by the static initializer
     * before any wrapper passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getItemViewTypePart = null;
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart freshPart = null;
    private static JoinPoint.StaticPart itemClickPart = null;
    /**
     * The item whose flag onItemClicked last set; refreshItems may also set it to an item this
     * code does not flag, and getSelectedPosition reads it.
     */
    private TypedSelectableItem<PositionInfo> selectedItem;
    /**
     * Passed to SpannableUtil.matcherKeyWordText for every detail row, including when it is null
     * or empty.
     */
    private String keyword;
    private Context context;
    /**
     * Optional; when null, a new selection is still stored and shown but not reported.
     */
    private OnPositionSelectedListener listener = null;
    /**
     * Owned by the adapter and filled only by refreshItems, which copies the caller's elements
     * into it.
     */
    private final ArrayList<TypedSelectableItem<PositionInfo>> items = new ArrayList<>();

    static {
        initStaticParts();
    }

    public interface OnPositionSelectedListener {
        void onSelected(PositionInfo positionInfo);
    }

    /**
     * Holder for type 1 rows, built from poi_search_adapter; its icon marks the selected row.
     */
    public final class DetailPositionViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedIcon;
        public TextView nameView = null;
        public TextView addressView = null;

        public DetailPositionViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_address);
            this.addressView = (TextView) view.findViewById(R.id.address_view_2);
            this.selectedIcon = (ImageView) view.findViewById(R.id.img_arr);
        }
    }

    /**
     * Holder for every other row type, built from poi_search_adapter_2; its title joins the name
     * and the address.
     */
    public final class RecPositionViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView = null;

        public RecPositionViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_address);
            this.iconView = (ImageView) view.findViewById(R.id.img_arr);
        }
    }

    // Join point descriptions for the methods routed through TraceAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("PositionListAdapter.java", PositionListAdapter.class);
        getItemViewTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", "com.zaldevex.ziroomcustomer.im.ui.map.PositionListAdapter", "int", "position", "", "int"), 51);
        onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.ziroomcustomer.im.ui.map.PositionListAdapter", "android.view.ViewGroup:int", "viewGroup:i", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 57);
        onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.ziroomcustomer.im.ui.map.PositionListAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "p0:p1", "", "void"), 68);
        freshPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "fresh", "com.zaldevex.ziroomcustomer.im.ui.map.PositionListAdapter", "com.zaldevex.ziroomcustomer.im.bean.PositionWrapper:java.util.ArrayList", "selected:data", "", "void"), 116);
        itemClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.zaldevex.ziroomcustomer.im.ui.map.PositionListAdapter", "com.zaldevex.ziroomcustomer.im.bean.PositionWrapper:android.view.View", "data:v", "", "void"), 0);
    }

    /**
     * Installed on each bound row; sends the tapped item and view through TraceAspect.around.
     */
    private void onItemClick(TypedSelectableItem<PositionInfo> typedSelectableItem, View view) {
        try {
            JoinPoint point = Factory.makeJP(itemClickPart, this, this, typedSelectableItem, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, typedSelectableItem, view, point};
            aspect.around(new PositionListAdapterBeanViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The list starts empty and nothing is selected until fresh or a tap.
     */
    public PositionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the item's stored type; a position outside items throws IndexOutOfBoundsException.
     */
    static final int getItemType(PositionListAdapter adapter, int i, JoinPoint point) {
        return adapter.items.get(i).getType();
    }

    /**
     * Boxes the position for the JoinPoint and closure, then unboxes the advice's result as the
     * view type that createViewHolder uses.
     */
    @Override
    public int getItemViewType(int i) {
        try {
            JoinPoint point = Factory.makeJP(getItemViewTypePart, this, this, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(i), point};
            return Conversions.intValue(aspect.around(new PositionListAdapterReturnIntClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the holder through the aspect and casts the advice's result back to ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, viewGroup, Conversions.intObject(i), point};
            return (RecyclerView.ViewHolder) aspect.around(new PositionListAdapterCreateViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Type 1 gets the detail holder; any other value, such as 0, gets the single-title holder. The
     * row is inflated unattached so RecyclerView can add it.
     */
    static final RecyclerView.ViewHolder createViewHolder(PositionListAdapter adapter, ViewGroup viewGroup, int i, JoinPoint point) {
        if (i == 1) {
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.poi_search_adapter, viewGroup, false);
            return adapter.new DetailPositionViewHolder(view);
        }
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.poi_search_adapter_2, viewGroup, false);
        return adapter.new RecPositionViewHolder(view);
    }

    /**
     * Holder class, not view type, decides which fields are filled; a holder of neither class gets
     * only the click listener.
     */
    static final void bindViewHolder(PositionListAdapter adapter, RecyclerView.ViewHolder viewHolder, int i, JoinPoint point) {
        TypedSelectableItem<PositionInfo> typedSelectableItem = adapter.items.get(i);
        if (viewHolder instanceof DetailPositionViewHolder) {
            // An unselected row uses INVISIBLE, not GONE, so the icon keeps its space and the
            // text does not shift when selection changes.
            if (typedSelectableItem.isSelected()) {
                ((DetailPositionViewHolder) viewHolder).selectedIcon.setVisibility(View.VISIBLE);
            } else {
                ((DetailPositionViewHolder) viewHolder).selectedIcon.setVisibility(View.INVISIBLE);
            }
            // In detail rows the name always goes through keyword highlighting, and the address
            // line shows getAddress as is.
            DetailPositionViewHolder detailPositionViewHolder = (DetailPositionViewHolder) viewHolder;
            detailPositionViewHolder.nameView.setText(SpannableUtil.matcherKeyWordText(adapter.keyword, typedSelectableItem.getT().getName(), ContextCompat.getColor(adapter.context, R.color.quote_edit_presenter_impl_color)));
            detailPositionViewHolder.addressView.setText(typedSelectableItem.getT().getAddress());
        } else if (viewHolder instanceof RecPositionViewHolder) {
            if (typedSelectableItem.isSelected()) {
                ((RecPositionViewHolder) viewHolder).iconView.setVisibility(View.VISIBLE);
            } else {
                ((RecPositionViewHolder) viewHolder).iconView.setVisibility(View.INVISIBLE);
            }
            // The address is appended to the name in parentheses: a name "Gate A" with address
            // "North St" shows "Gate A(North St)", while a null or empty address shows just "Gate
            // A".
            String address = typedSelectableItem.getT().getAddress();
            if (TextUtils.isEmpty(address)) {
                address = "";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                address = sb.toString() + address + ")";
            }
            RecPositionViewHolder recPositionViewHolder = (RecPositionViewHolder) viewHolder;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(typedSelectableItem.getT().getName());
            sb2.append(address);
            recPositionViewHolder.titleView.setText(sb2.toString());
        }
        // Captures the item rather than the position and is reset on every bind, so a recycled
        // holder reports the item it now shows.
        viewHolder.itemView.setOnClickListener(view -> adapter.onItemClick(typedSelectableItem, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderPart, this, this, viewHolder, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, viewHolder, Conversions.intObject(i), point};
            aspect.around(new PositionListAdapterBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Click body, bracketed by VdsAgent.lambdaOnClick and by
     * SensorsDataAutoTrackHelper.trackViewOnClick on both exits.
     */
    static final void onItemClicked(PositionListAdapter adapter, TypedSelectableItem typedSelectableItem, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        // The old item's flag is cleared before the comparison, so rows bound afterwards no longer
        // show it as selected.
        TypedSelectableItem<PositionInfo> previous = adapter.selectedItem;
        if (previous != null) {
            previous.setSelected(false);
        }
        // Tapping the item that is already selectedItem ends here: its flag is now false,
        // selectedItem still points to it, no notify runs and the listener is not called.
        if (adapter.selectedItem == typedSelectableItem) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A different item becomes selectedItem and gets the flag; notifyDataSetChanged then
        // rebinds every row, so the old icon turns INVISIBLE and the new one VISIBLE.
        adapter.selectedItem = typedSelectableItem;
        adapter.selectedItem.setSelected(true);
        adapter.notifyDataSetChanged();
        // The listener receives the new item's PositionInfo only after the rebind has been
        // requested.
        OnPositionSelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelected(adapter.selectedItem.getT());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the PositionInfo of selectedItem, or null when nothing is selected.
     */
    public PositionInfo getSelectedPosition() {
        TypedSelectableItem<PositionInfo> typedSelectableItem = this.selectedItem;
        return typedSelectableItem == null ? null : typedSelectableItem.getT();
    }

    /**
     * Sets selectedItem without touching any selected flag, then replaces items with the given
     * elements; a null list leaves items empty instead of failing, and the single notify rebinds
     * every row.
     */
    static final void refreshItems(PositionListAdapter adapter, TypedSelectableItem typedSelectableItem, ArrayList arrayList, JoinPoint point) {
        adapter.selectedItem = typedSelectableItem;
        adapter.items.clear();
        if (arrayList != null) {
            adapter.items.addAll(arrayList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Public entry for loading a list and its preselected item through the aspect.
     */
    public final void fresh(TypedSelectableItem<PositionInfo> typedSelectableItem, ArrayList<TypedSelectableItem<PositionInfo>> arrayList) {
        try {
            JoinPoint point = Factory.makeJP(freshPart, this, this, typedSelectableItem, arrayList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, typedSelectableItem, arrayList, point};
            aspect.around(new PositionListAdapterBeanListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setListener(OnPositionSelectedListener onPositionSelectedListener) {
        this.listener = onPositionSelectedListener;
    }

    /**
     * Read at the next bind, so set it before fresh if new rows are to use it.
     */
    public void setKeyword(String str) {
        this.keyword = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, propagates
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
