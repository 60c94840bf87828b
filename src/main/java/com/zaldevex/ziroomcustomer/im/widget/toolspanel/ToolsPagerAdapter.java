/*
 * Shows tools in pages: an outer RecyclerView adapter whose pages each hold an inner RecyclerView
 * with a four-column grid, filled by a new ToolsRecyclerViewAdapter at bind time. freshData
 * replaces the groups, one page per group. createItemDecoration, freshData and both view-holder
 * callbacks build an AspectJ JoinPoint, pack the adapter, their arguments and that join point into
 * a state array, and pass a closure over it to ExecutionAspect's around advice; the static methods
 * ending in Body hold the logic. Inner lists share one RecycledViewPool, and a listener set by
 * setmListener goes to each page adapter as it is bound.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ToolsPagerAdapter extends RecyclerView.Adapter<ToolsPagerAdapter.Vh> {
    /**
     * Static descriptions of the four advised methods, filled once by initJoinPoints; each call
     * combines one with this and its arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart createItemDecorationPart = null;
    private static JoinPoint.StaticPart freshDataPart = null;
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;

    private Context context;
    /**
     * One inner list per page, replaced wholesale by freshDataBody; its size is both getItemCount
     * and the page count given to every page adapter.
     */
    private ArrayList<ArrayList<ConversationTemplateUIContentTool>> groups = new ArrayList<>();

    /**
     * Shared by all inner RecyclerViews so tool cells from one page can be reused on another;
     * attached only on the holder-creation path.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * May stay null; onBindViewHolderBody then gives the page adapter no listener.
     */
    private ItemClickListener listener;

    static {
        // Runs when the class loads, so the static parts exist before any constructor or advised
        // method can build a join point.
        initJoinPoints();
    }

    // Describes the methods whose bodies run through the aspect's around advice
    private static void initJoinPoints() {
        // Each signature lists parameter types and names as colon-separated strings, e.g.
        // android.view.ViewGroup:int with viewGroup:i for onCreateViewHolder; changing a method's
        // parameters means changing its strings here too.
        Factory factory = new Factory("ToolsPagerAdapter.java", ToolsPagerAdapter.class);
        createItemDecorationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createItemDecoration",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter", "", "", "",
                "androidx.recyclerview.widget.RecyclerView$ItemDecoration"), 37);
        freshDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "freshData", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter",
                "java.util.ArrayList", "list", "", "void"), 50);
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter", "android.view.ViewGroup:int",
                "viewGroup:i", "", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter$Vh"), 58);
        onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter",
                "com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolsPagerAdapter$Vh:int", "viewHolder:i", "", "void"),
                72);
    }

    public ToolsPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Gives every child 12 dp of space above and below and none at the sides, after the default
     * offsets; in a grid page two adjacent rows therefore sit 24 dp apart. DensityUtils2.dp2px
     * turns the dp values into pixels.
     */
    static final RecyclerView.ItemDecoration createItemDecorationBody(ToolsPagerAdapter adapter, JoinPoint point) {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, DensityUtils2.dp2px(12.0F), 0, DensityUtils2.dp2px(12.0F));
            }
        };
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        try {
            // The join point gets this as both its this and target; the state array follows the
            // body method's parameter order, adapter first and join point last.
            JoinPoint point = Factory.makeJP(createItemDecorationPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, point};
            // linkClosureAndJoinPoint ties the closure to the join point held last in the state so
            // the advice can proceed; the advice's Object result is cast back to an
            // ItemDecoration.
            return (RecyclerView.ItemDecoration) aspect.around(
                    new ToolsPagerDecorationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves this method unchanged; rethrow
            // never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the given groups into the adapter's own list instead of keeping the caller's
     * reference, though the inner lists themselves are shared, then redraws every page. An empty
     * list leaves zero pages; a null list makes addAll throw NullPointerException.
     */
    static final void freshDataBody(ToolsPagerAdapter adapter, ArrayList list, JoinPoint point) {
        adapter.groups.clear();
        adapter.groups.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void freshData(ArrayList<ArrayList<ConversationTemplateUIContentTool>> list) {
        try {
            JoinPoint point = Factory.makeJP(freshDataPart, this, this, list);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // State order adapter, list, join point mirrors freshDataBody's parameters.
            Object[] state = {this, list, point};
            aspect.around(new ToolsPagerFreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates one page from tools_pager_layout without attaching it, since RecyclerView adds
     * holder views to the parent itself.
     */
    static final Vh onCreateViewHolderBody(ToolsPagerAdapter adapter, ViewGroup viewGroup, int i, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.tools_pager_layout, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.pager_recyclerview);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A non-null tag marks an inner list that already has the decoration and shared pool, and
        // the decoration itself is stored as that tag, so the setup is not applied twice to the
        // same RecyclerView.
        if (recyclerView.getTag() == null) {
            RecyclerView.ItemDecoration decoration = adapter.createItemDecoration();
            recyclerView.addItemDecoration(decoration);
            recyclerView.setTag(decoration);
            recyclerView.setRecycledViewPool(adapter.viewPool);
        }
        return new Vh(view);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        try {
            // viewType is boxed with Conversions.intObject because join point arguments and the
            // state array hold Objects.
            JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(viewType));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, viewGroup, Conversions.intObject(viewType), point};
            // RecyclerView needs a non-null holder here, so the advice's result must be a Vh.
            return (Vh) aspect.around(new ToolsPagerCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds page i by giving its inner list a new four-column GridLayoutManager and a new
     * ToolsRecyclerViewAdapter on every bind, so a recycled page keeps no state from its last
     * page. Example: with groups of 6 and 3 tools, page 1 gets pageSize 2 and its 3 tools, so its
     * grid reports 8 cells with 5 left invisible.
     */
    static final void onBindViewHolderBody(ToolsPagerAdapter adapter, Vh viewHolder, int i, JoinPoint point) {
        // Throws IndexOutOfBoundsException unless i is below groups.size(); RecyclerView passes
        // only positions under getItemCount.
        ArrayList<ConversationTemplateUIContentTool> items = adapter.groups.get(i);
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        ToolsRecyclerViewAdapter toolsAdapter = new ToolsRecyclerViewAdapter(adapter.context);
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            toolsAdapter.setToolExListener(listener);
        }
        // Passing the page count makes each page of a multi-page panel report 8 cells, so every
        // page lays out two rows of four, with unused cells kept invisible.
        toolsAdapter.setPageSize(adapter.groups.size());
        viewHolder.recyclerView.setAdapter(toolsAdapter);
        // Runs after the adapter is attached; the inner freshData copies the items and notifies
        // the grid.
        toolsAdapter.freshData(items);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh viewHolder, int position) {
        try {
            JoinPoint point = Factory.makeJP(onBindViewHolderPart, this, this, viewHolder, Conversions.intObject(position));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, viewHolder, Conversions.intObject(position), point};
            aspect.around(new ToolsPagerBindClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // One page per group, so an empty groups list shows no pages.
        return groups.size();
    }

    /**
     * Holder for one page; keeps the inner RecyclerView found once in the page view so binds need
     * not search the view tree.
     */
    static class Vh extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public Vh(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.pager_recyclerview);
        }
    }

    /**
     * Takes effect only for pages bound afterwards; pages already on screen keep the listener they
     * got until they are bound again.
     */
    public void setmListener(ItemClickListener listener) {
        this.listener = listener;
    }

    // Rethrows whatever the advice throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
