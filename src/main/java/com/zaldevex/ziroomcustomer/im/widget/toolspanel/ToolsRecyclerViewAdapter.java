/*
 * Grid of tool cells for one page: each cell shows a tool's icon and name, and a tap or long press
 * goes to an ItemClickListener. The cell count is not the item count: it is 8 when the panel has
 * more than one page or this page holds more than four tools, else 4, and cells past the last item
 * are bound invisible so they keep their space. ToolsPagerAdapter calls setToolExListener and
 * setPageSize before freshData. Both view-holder callbacks, freshData and both click dispatchers
 * route through ExecutionAspect's around advice with join points from initJoinPoints; the static
 * methods ending in Body hold the logic.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ToolsRecyclerViewAdapter extends RecyclerView.Adapter<ToolsRecyclerViewAdapter.ItemHolder> {
    /**
     * Static descriptions of the five advised methods, created once when the class loads;
     * clickPart and longClickPart are the ones used by dispatchClick and dispatchLongClick.
     */
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart freshDataPart = null;
    private static JoinPoint.StaticPart longClickPart = null;
    private static JoinPoint.StaticPart clickPart = null;

    private Context context;

    /**
     * Tools for this page, copied in by freshDataBody; may be shorter than the cell count, and the
     * trailing cells are then hidden.
     */
    private ArrayList<ConversationTemplateUIContentTool> items = new ArrayList<>();

    /**
     * Number of pages in the enclosing panel, not a per-page size; stays 0 until setPageSize, and
     * any value above 1 forces 8 cells.
     */
    private int pageSize = 0;

    static {
        initJoinPoints();
    }

    // Describes the methods whose bodies run through the aspect's around advice
    private static void initJoinPoints() {
        // A change to an advised method's parameters must be mirrored in its colon-separated type
        // and name strings below.
        Factory factory = new Factory("ToolsRecyclerViewAdapter.java", ToolsRecyclerViewAdapter.class);
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter", "android.view.ViewGroup:int",
                "viewGroup:i", "", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter$ItemHolder"),
                42);
        onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter$ItemHolder:int",
                "itemHolder:i", "", "void"), 48);
        freshDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "freshData",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter", "java.util.ArrayList",
                "list", "", "void"), 93);
        longClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$1",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool:android.view.View",
                "conversationTemplateUIContentTool:v", "", "boolean"), 66);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsRecyclerViewAdapter",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool:android.view.View",
                "conversationTemplateUIContentTool:v", "", "void"), 60);
    }

    /**
     * Views of one tool cell, looked up once per holder from the tool_icon and tool_name ids.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public PictureView icon;
        public TextView nameView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tool_icon);
            nameView = itemView.findViewById(R.id.tool_name);
        }
    }

    public ToolsRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    static final ItemHolder onCreateViewHolderBody(ToolsRecyclerViewAdapter adapter, ViewGroup viewGroup, int i,
            JoinPoint point) {
        // Inflated without attaching, since RecyclerView adds the cell view to the grid itself.
        View itemView = LayoutInflater.from(adapter.context).inflate(R.layout.tool_item_layout, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(viewType));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // viewType is boxed because join point arguments and the state array hold Objects; the
            // advice's Object result is cast back to ItemHolder.
            Object[] state = {this, viewGroup, Conversions.intObject(viewType), point};
            return (ItemHolder) aspect.around(new ToolsItemCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example with 3 items and pageSize 2: getItemCount gives 8, positions 0 to 2 show tools and
     * positions 3 to 7 are set INVISIBLE, which keeps their grid space so the page keeps two full
     * rows.
     */
    static final void onBindViewHolderBody(ToolsRecyclerViewAdapter adapter, ItemHolder itemHolder, int i,
            JoinPoint point) {
        // Cells past the items are hidden rather than removed so the grid keeps its shape; the
        // early return leaves the holder's old icon, name and listeners in place.
        if (i >= adapter.items.size()) {
            itemHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility has to be reset because a holder hidden at an empty position can be reused
        // for a real item.
        itemHolder.itemView.setVisibility(View.VISIBLE);
        ConversationTemplateUIContentTool conversationTemplateUIContentTool = adapter.items.get(i);
        itemHolder.icon.setActualImageScaleType(5).setImageUri(conversationTemplateUIContentTool.getIcon()).display();
        itemHolder.nameView.setText(conversationTemplateUIContentTool.getName());
        // Each bind installs new listeners that capture this position's tool, replacing those from
        // the holder's previous tool; both calls pass through the advised dispatch methods.
        itemHolder.itemView.setOnClickListener(v -> adapter.dispatchClick(conversationTemplateUIContentTool, v));
        itemHolder.itemView.setOnLongClickListener(v -> adapter.dispatchLongClick(conversationTemplateUIContentTool, v));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        try {
            // position is boxed the same way as viewType in onCreateViewHolder.
            JoinPoint point = Factory.makeJP(onBindViewHolderPart, this, this, itemHolder, Conversions.intObject(position));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, itemHolder, Conversions.intObject(position), point};
            aspect.around(new ToolsItemBindClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Null until setToolExListener; both dispatch bodies check for null before calling it.
     */
    private ItemClickListener itemListener;

    /**
     * Builds a join point from clickPart with the tool and view as arguments and passes the tap
     * through the around advice; dispatchClickBody holds the tap handling.
     */
    private void dispatchClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool, View itemView) {
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, conversationTemplateUIContentTool, itemView);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, conversationTemplateUIContentTool, itemView, point};
            aspect.around(new ToolsItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the listener only when one is set, but reports the view to SensorsDataAutoTrackHelper
     * whenever this body runs, listener or not.
     */
    static final void dispatchClickBody(ToolsRecyclerViewAdapter adapter,
            ConversationTemplateUIContentTool conversationTemplateUIContentTool, View itemView, JoinPoint point) {
        ItemClickListener itemListener = adapter.itemListener;
        if (itemListener != null) {
            itemListener.onItemClick(conversationTemplateUIContentTool);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
    }

    /**
     * The advice's Object result is turned back into a primitive with Conversions.booleanValue,
     * which becomes the long-click listener's return value.
     */
    private boolean dispatchLongClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool, View v) {
        try {
            JoinPoint point = Factory.makeJP(longClickPart, this, this, conversationTemplateUIContentTool, v);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, conversationTemplateUIContentTool, v, point};
            return Conversions.booleanValue(
                    aspect.around(new ToolsItemLongClickClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true even with no listener, so Android treats the long press as handled and does not
     * also deliver a tap for it.
     */
    static final boolean dispatchLongClickBody(ToolsRecyclerViewAdapter adapter,
            ConversationTemplateUIContentTool conversationTemplateUIContentTool, View v, JoinPoint point) {
        ItemClickListener itemListener = adapter.itemListener;
        if (itemListener != null) {
            itemListener.onItemLongClick(conversationTemplateUIContentTool);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // Returns 4 or 8 rather than the item count, so RecyclerView binds positions at or past
        // items.size(), which onBindViewHolderBody hides.
        return computeItemCount();
    }

    /**
     * Does not notify by itself; the new size shows up at the next layout or at freshData's
     * notifyDataSetChanged, so call it before freshData.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Examples: pageSize 1 with 3 items gives 4 cells in one row; pageSize 1 with 5 items gives 8;
     * pageSize 3 with 2 items gives 8. More than 8 items still gives 8, so items past index 7 get
     * no cell.
     */
    private int computeItemCount() {
        return (pageSize > 1 || items.size() > 4) ? 8 : 4;
    }

    /**
     * Copies the elements into the adapter's own list and redraws every cell; an empty list leaves
     * every cell invisible, and a null list makes addAll throw NullPointerException.
     */
    static final void freshDataBody(ToolsRecyclerViewAdapter adapter, ArrayList list, JoinPoint point) {
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void freshData(ArrayList<ConversationTemplateUIContentTool> list) {
        try {
            JoinPoint point = Factory.makeJP(freshDataPart, this, this, list);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // State order adapter, list, join point mirrors freshDataBody's parameters.
            Object[] state = {this, list, point};
            aspect.around(new ToolsItemFreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The listener is read at each tap, not at bind, so one set after binding still gets later
     * taps and long presses.
     */
    public void setToolExListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    // Rethrows whatever the advice throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
