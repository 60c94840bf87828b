/*
 * Shows Baidu PoiInfo search results in a RecyclerView and reports the tapped result through
 * OnPoiClickListener. Every adapter callback and public mutator builds a JoinPoint from a static
 * part prepared in initStaticParts, packs itself, its arguments and that JoinPoint into an
 * AroundClosure and passes it to TraceAspect.around, while the static helpers that take the
 * adapter as their first parameter hold each step's logic. Rows are typed by
 * TypedSelectableItem.getType: type 1 gets the detail layout with name and address, and any other
 * type gets a one-line title. fresh replaces the list, clear empties it, and getDatas copies the
 * PoiInfo values back out.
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;
import com.zaldevex.ziroomcustomer.im.util.SpannableUtil;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class PoiSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static join point descriptions shared by all instances; the static initializer fills them
     * before any constructor runs, and each wrapper hands its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getItemViewTypePart = null;
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart adapterToListDataPart = null;
    private static JoinPoint.StaticPart freshPart = null;
    private static JoinPoint.StaticPart clearPart = null;
    private static JoinPoint.StaticPart itemClickPart = null;
    /**
     * Used only to inflate row layouts and to resolve the highlight colour.
     */
    private Context context;
    /**
     * Optional; when null, a row tap is still recorded for analytics but reported to no one.
     */
    private OnPoiClickListener listener = null;
    /**
     * Search text set through setKeyword; when null or empty, detail rows show plain names instead
     * of highlighted ones. Changing it does not refresh rows that are already bound.
     */
    private String keyword;
    /**
     * Owned by the adapter and never reassigned; fresh and clear change its contents and notify,
     * and getItemCount, getItemType and bindViewHolder all index into it.
     */
    private final ArrayList<TypedSelectableItem<PoiInfo>> items;

    static {
        // Runs once at class load, so every static part exists before the first wrapper call.
        initStaticParts();
    }

    public interface OnPoiClickListener {
        void onClick(PoiInfo poiInfo);
    }

    /**
     * Holder for type 1 rows, built from poi_search_adapter; in this adapter its selection icon is
     * hidden on every bind.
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
     * Holder for every row type other than 1, built from poi_search_adapter_2 with a single title
     * line.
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
        Factory factory = new Factory("PoiSearchAdapter.java", PoiSearchAdapter.class);
        getItemViewTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "int", "position", "", "int"), 50);
        onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "android.view.ViewGroup:int", "viewGroup:i", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 56);
        onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "p0:p1", "", "void"), 67);
        adapterToListDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adapterToListData", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "java.util.ArrayList", "poiInfo", "", "java.util.ArrayList"), 92);
        freshPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "fresh", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "java.util.ArrayList", "data", "", "void"), 101);
        clearPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "", "", "", "void"), 111);
        itemClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.zaldevex.ziroomcustomer.im.ui.map.PoiSearchAdapter", "com.zaldevex.ziroomcustomer.im.bean.PositionWrapper:android.view.View", "data:v", "", "void"), 0);
    }

    /**
     * Click handler that each bound row installs; it sends the tapped item and view through
     * TraceAspect.around instead of handling the click inline.
     */
    private void onItemClick(TypedSelectableItem<PoiInfo> typedSelectableItem, View view) {
        try {
            JoinPoint point = Factory.makeJP(itemClickPart, this, this, typedSelectableItem, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, typedSelectableItem, view, point};
            aspect.around(new PoiSearchAdapterBeanViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any failure from the advice or the click logic back up unchanged, whether
            // checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until fresh is called.
     */
    public PoiSearchAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the stored type of the item at position i; an index outside items throws
     * IndexOutOfBoundsException, so positions must come from the current list.
     */
    static final int getItemType(PoiSearchAdapter adapter, int i, JoinPoint point) {
        return adapter.items.get(i).getType();
    }

    /**
     * Returns the row's view type, which selects the holder class in createViewHolder; the int is
     * boxed for the JoinPoint and the closure, and the advice's result is unboxed.
     */
    @Override
    public int getItemViewType(int i) {
        try {
            JoinPoint point = Factory.makeJP(getItemViewTypePart, this, this, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(i), point};
            return Conversions.intValue(aspect.around(new PoiSearchAdapterReturnIntClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates holder creation through the aspect; the result is cast back to ViewHolder, so the
     * advice has to return the object the closure produced.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, viewGroup, Conversions.intObject(i), point};
            return (RecyclerView.ViewHolder) aspect.around(new PoiSearchAdapterCreateViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * View type 1 inflates the detail layout; any other value, for example 0 or 2, falls through
     * to the title-only layout. Inflating with attachToRoot false lets RecyclerView attach the row
     * itself.
     */
    static final RecyclerView.ViewHolder createViewHolder(PoiSearchAdapter adapter, ViewGroup viewGroup, int i, JoinPoint point) {
        if (i == 1) {
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.poi_search_adapter, viewGroup, false);
            return adapter.new DetailPositionViewHolder(view);
        }
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.poi_search_adapter_2, viewGroup, false);
        return adapter.new RecPositionViewHolder(view);
    }

    /**
     * Fills a holder from the item at position i, choosing fields by holder class rather than by
     * view type, so a holder of neither class gets only the click listener.
     */
    static final void bindViewHolder(PoiSearchAdapter adapter, RecyclerView.ViewHolder viewHolder, int i, JoinPoint point) {
        TypedSelectableItem<PoiInfo> typedSelectableItem = adapter.items.get(i);
        if (viewHolder instanceof DetailPositionViewHolder) {
            DetailPositionViewHolder detailPositionViewHolder = (DetailPositionViewHolder) viewHolder;
            // Search results do not show the selection mark, so the icon is taken out of the
            // layout.
            detailPositionViewHolder.selectedIcon.setVisibility(View.GONE);
            // With a keyword such as "park", the name goes through
            // SpannableUtil.matcherKeyWordText with the highlight colour; otherwise the raw
            // PoiInfo name is shown.
            if (!TextUtils.isEmpty(adapter.keyword)) {
                detailPositionViewHolder.nameView.setText(SpannableUtil.matcherKeyWordText(adapter.keyword, typedSelectableItem.getT().name, ContextCompat.getColor(adapter.context, R.color.quote_edit_presenter_impl_color)));
            } else {
                detailPositionViewHolder.nameView.setText(typedSelectableItem.getT().name);
            }
            detailPositionViewHolder.addressView.setText(typedSelectableItem.getT().address);
        } else if (viewHolder instanceof RecPositionViewHolder) {
            RecPositionViewHolder recPositionViewHolder = (RecPositionViewHolder) viewHolder;
            recPositionViewHolder.iconView.setVisibility(View.GONE);
            recPositionViewHolder.titleView.setText(typedSelectableItem.getT().name);
        }
        // The listener captures the item, not the position, and is replaced on every bind, so a
        // recycled holder reports the item it currently shows.
        viewHolder.itemView.setOnClickListener(view -> adapter.onItemClick(typedSelectableItem, view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderPart, this, this, viewHolder, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, viewHolder, Conversions.intObject(i), point};
            aspect.around(new PoiSearchAdapterBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Click body: VdsAgent.lambdaOnClick and SensorsDataAutoTrackHelper.trackViewOnClick bracket
     * the callback so both analytics libraries see the tap, and the listener receives the item's
     * PoiInfo only when one is set.
     */
    static final void notifyPoiClicked(PoiSearchAdapter adapter, TypedSelectableItem typedSelectableItem, View view, JoinPoint point) {
        VdsAgent.lambdaOnClick(view);
        OnPoiClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onClick((PoiInfo) typedSelectableItem.getT());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns a new list of the current PoiInfo values, so changing it does not touch the
     * adapter's items.
     */
    public ArrayList<PoiInfo> getDatas() {
        return adapterToListData(this.items);
    }

    /**
     * Copies getT of each wrapper into a fresh ArrayList in list order; an empty input gives an
     * empty list.
     */
    static final ArrayList extractPoiInfos(PoiSearchAdapter adapter, ArrayList arrayList, JoinPoint point) {
        ArrayList result = new ArrayList<>();
        for (TypedSelectableItem typedSelectableItem : (ArrayList<TypedSelectableItem>) arrayList) {
            result.add(typedSelectableItem.getT());
        }
        return result;
    }

    private ArrayList<PoiInfo> adapterToListData(ArrayList<TypedSelectableItem<PoiInfo>> arrayList) {
        try {
            JoinPoint point = Factory.makeJP(adapterToListDataPart, this, this, arrayList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, arrayList, point};
            return (ArrayList) aspect.around(new PoiSearchAdapterListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Clears before copying, so the new list fully replaces the old one, then notifies so every
     * visible row rebinds. Only the elements are copied, not the caller's list, and a null list
     * throws NullPointerException from addAll after the old items are already gone.
     */
    static final void replaceItems(PoiSearchAdapter adapter, ArrayList arrayList, JoinPoint point) {
        adapter.items.clear();
        adapter.items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    public final void fresh(ArrayList<TypedSelectableItem<PoiInfo>> arrayList) {
        try {
            JoinPoint point = Factory.makeJP(freshPart, this, this, arrayList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, arrayList, point};
            aspect.around(new PoiSearchAdapterListVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes effect only on the next bind, so set it before fresh if the new rows are to be
     * highlighted.
     */
    public void setKeyword(String str) {
        this.keyword = str;
    }

    /**
     * Empties the list and notifies, leaving keyword and listener as they were.
     */
    static final void clearItems(PoiSearchAdapter adapter, JoinPoint point) {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        try {
            JoinPoint point = Factory.makeJP(clearPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new PoiSearchAdapterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setListener(OnPoiClickListener onPoiClickListener) {
        this.listener = onPoiClickListener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, propagates
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
