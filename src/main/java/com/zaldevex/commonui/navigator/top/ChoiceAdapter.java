/*
 * RecyclerView adapter that shows a row of text choices, one of which is selected: that row is
 * bold, uses its select color and gets the line drawable, while the others are plain with their
 * normal color and a transparent line. Each entry point except getItemCount and
 * setOnItemSelectedListener packs its receiver, arguments and a join point into a closure and
 * hands it to TraceAspect's around advice, and the closure's run calls the matching static Body
 * method. selectedIndex and needShowLine are state shared between those bodies and binding. The
 * static initializer must fill the ajc$tjp_ fields before any entry point builds its join point.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.navigator.grid.OnItemClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ItemHolder> {
    /**
     * Join-point descriptions set in ajc$preClinit: 0 onCreateViewHolder, 1 onBindViewHolder, 2
     * updateSelected, 3 updateData, 4 needShowLine.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    private Context mContext;
    /**
     * Backing rows; getItemCount returns its size and binding reads it by position.
     */
    private List<TopChoiceBean> mChoiceData;
    private LayoutInflater mInflate;

    //选中的索引
    private int selectedIndex = 0;

    //是否需要显示线条
    private boolean needShowLine = true;

    //点击监听
    private OnItemClickListener mOnItemSelectedListener;

    /**
     * Keeps the caller's list reference as given and builds the inflater once for every row.
     */
    public ChoiceAdapter(Context context, List<TopChoiceBean> choiceData) {
        this.mContext = context;
        this.mChoiceData = choiceData;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The array order (this, parent, boxed viewType, join point) is the order
            // CreateViewHolderClosure.run reads back.
            return (ItemHolder) TraceAspect.aspectOf().around(new ChoiceAdapter$CreateViewHolderClosure(new Object[]{this, parent, Conversions.intObject(viewType), Factory.makeJP(ajc$tjp_0, this, (Object) this, (Object) parent, Conversions.intObject(viewType))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow lets any Throwable from around() escape unchanged without this method
            // declaring it.
            throw rethrow(t);
        }
    }

    // Body of onCreateViewHolder, run through the aspect's around advice
    static final ItemHolder createViewHolderBody(ChoiceAdapter choiceAdapter, ViewGroup parent, int viewType, JoinPoint thisJoinPoint) {
        // viewType is ignored, so every row uses the same button_top_item layout.
        return new ItemHolder(choiceAdapter.mInflate.inflate(R.layout.button_top_item, (ViewGroup) null));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        try {
            // Same packing as onCreateViewHolder, using ajc$tjp_1 and the bind closure.
            TraceAspect.aspectOf().around(new ChoiceAdapter$BindViewHolderClosure(new Object[]{this, holder, Conversions.intObject(position), Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) holder, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void bindViewHolderBody(final ChoiceAdapter choiceAdapter, final ItemHolder holder, int position, JoinPoint thisJoinPoint) {
        // The listener is replaced on every bind and captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A null listener only skips the callback; the selection below still changes.
                if (choiceAdapter.mOnItemSelectedListener != null) {
                    choiceAdapter.mOnItemSelectedListener.onItemSelected(holder.itemView, position);
                }
                // Setting the index and then notifying rebinds every row: with row 0 selected, a
                // click on row 2 passes (itemView, 2) to the listener, sets selectedIndex to 2,
                // and the rebind turns row 0 plain and row 2 bold.
                choiceAdapter.selectedIndex = position;
                choiceAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Visibility is set in both branches because holders are recycled and may keep the state
        // of an earlier bind.
        if (!choiceAdapter.needShowLine) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // The selected branch returns early so the plain styling below does not overwrite it.
        if (position == choiceAdapter.selectedIndex) {
            SpannableString builder = new SpannableString(choiceAdapter.mChoiceData.get(position).txtName);
            // A span from 0 to the name's length bolds the whole label; EXCLUSIVE_EXCLUSIVE keeps
            // text later inserted at either end unbolded.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, choiceAdapter.mChoiceData.get(position).txtName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.line.setBackgroundResource(R.drawable.img_bulge_icon_line);
            holder.txtView.setTextColor(choiceAdapter.mChoiceData.get(position).txtSelectColor);
            holder.txtView.setText(builder);
            return;
        }
        // Unselected rows get an explicit NORMAL span, color and transparent line so a recycled
        // holder loses the bold, color and drawable from a previous selected bind.
        SpannableString builder2 = new SpannableString(choiceAdapter.mChoiceData.get(position).txtName);
        builder2.setSpan(new StyleSpan(Typeface.NORMAL), 0, choiceAdapter.mChoiceData.get(position).txtName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.line.setBackgroundColor(Color.TRANSPARENT);
        holder.txtView.setTextColor(choiceAdapter.mChoiceData.get(position).txtnormalColor);
        holder.txtView.setText(builder2);
    }

    @Override
    public int getItemCount() {
        return this.mChoiceData.size();
    }

    /**
     * Changes the selection from code without calling the item listener.
     */
    public void updateSelected(int position) {
        try {
            TraceAspect.aspectOf().around(new ChoiceAdapter$UpdateSelectedClosure(new Object[]{this, Conversions.intObject(position), Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void updateSelectedBody(ChoiceAdapter choiceAdapter, int position, JoinPoint thisJoinPoint) {
        // No range check: in a 3-item list, position 5 matches no row, so after the rebind nothing
        // is highlighted.
        choiceAdapter.selectedIndex = position;
        choiceAdapter.notifyDataSetChanged();
    }

    /**
     * Stored as given; passing null turns the click callback off.
     */
    public void setOnItemSelectedListener(OnItemClickListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void updateData(List<TopChoiceBean> datas) {
        try {
            TraceAspect.aspectOf().around(new ChoiceAdapter$UpdateDataClosure(new Object[]{this, datas, Factory.makeJP(ajc$tjp_3, this, this, datas)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void updateDataBody(ChoiceAdapter choiceAdapter, List datas, JoinPoint thisJoinPoint) {
        // Only the list reference changes and selectedIndex stays, so the same index may now
        // highlight a different item or none.
        choiceAdapter.mChoiceData = datas;
        choiceAdapter.notifyDataSetChanged();
    }

    public void needShowLine(boolean need) {
        try {
            TraceAspect.aspectOf().around(new ChoiceAdapter$NeedShowLineClosure(new Object[]{this, Conversions.booleanObject(need), Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(need))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void needShowLineBody(ChoiceAdapter choiceAdapter, boolean need, JoinPoint thisJoinPoint) {
        // Only stores the flag, with no notify, so visible rows keep their line state until they
        // are next bound.
        choiceAdapter.needShowLine = need;
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not, is
        // thrown as-is and nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Looks up the label and the line view by id once per inflated row so binding does not search
     * again.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public View line;
        public TextView txtView;

        public ItemHolder(View view) {
            super(view);
            this.txtView = (TextView) view.findViewById(R.id.txt_view);
            this.line = view.findViewById(R.id.view_line);
        }
    }

    static {
        // Runs when the class loads, so the join-point descriptions exist before the first adapter
        // call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call describes one method-execution join point by modifiers, name,
        // declaring type, parameter types and names, and return type.
        Factory factory = new Factory("ChoiceAdapter.java", ChoiceAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.commonui.navigator.top.ChoiceAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.commonui.navigator.top.ChoiceAdapter$ItemHolder"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.commonui.navigator.top.ChoiceAdapter", "com.zaldevex.commonui.navigator.top.ChoiceAdapter$ItemHolder:int", "holder:position", "", "void"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSelected", "com.zaldevex.commonui.navigator.top.ChoiceAdapter", "int", "position", "", "void"), 101);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateData", "com.zaldevex.commonui.navigator.top.ChoiceAdapter", "java.util.List", "datas", "", "void"), 114);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "needShowLine", "com.zaldevex.commonui.navigator.top.ChoiceAdapter", "boolean", "need", "", "void"), 119);
    }
}
