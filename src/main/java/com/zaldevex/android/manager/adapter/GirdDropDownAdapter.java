/*
 * Backs a drop-down list of strings in which one row, checkItem, is drawn as selected. getView
 * inflates or reuses a row that carries a ViewHolder2 tag, then binds it through fillValue.
 * fillValue wraps the position and holder in a JoinPoint and a FillValueClosure and hands them to
 * TraceAspect's around advice. The row is styled in fillValueBody only when that advice proceeds.
 * setCheckItem changes the selection and asks the list to redraw.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GirdDropDownAdapter extends BaseAdapter {
    /**
     * Describes the fillValue execution join point. It is built once in the static initializer and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart fillValueStaticPart = null;
    private Context context;
    /**
     * Index of the selected row. It starts at the first row, and -1 turns off the selected and
     * unselected styling in fillValueBody.
     */
    private int checkItem = 0;
    private List<String> items;

    static {
        // This must run before any fillValue call, since makeJP reads fillValueStaticPart.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GirdDropDownAdapter.java", GirdDropDownAdapter.class);
        fillValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fillValue", "com.zaldevex.android.manager.adapter.GirdDropDownAdapter",
                "int:com.zaldevex.android.manager.adapter.GirdDropDownAdapter$ViewHolder", "position:viewHolder", "",
                "void"), 92);
    }

    public GirdDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so the new selection is drawn. The
     * position is not range-checked.
     */
    public void setCheckItem(int position) {
        checkItem = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the index as text; for example, 3 becomes "3".
     */
    public String getCheckItemPosition() {
        return String.valueOf(checkItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // A row is inflated only when there is no recycled view. The holder is kept as the view's
        // tag, so reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gird_drop_down_adapter, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        fillValue(position, holder);
        return convertView;
    }

    /**
     * Caches the text, check icon and background views of one row.
     */
    static class ViewHolder2 {
        TextView text;
        View checkIcon;
        View background;

        ViewHolder2(View view) {
            text = (TextView) view.findViewById(R.id.text);
            checkIcon = view.findViewById(R.id.check_icon_3);
            background = view.findViewById(R.id.background);
        }
    }

    // Runs the item binding through the aspect's around advice.
    private void fillValue(int position, ViewHolder2 viewHolder) {
        try {
            // The position is boxed because the join point carries its arguments as Objects.
            JoinPoint joinPoint = Factory.makeJP(fillValueStaticPart, this, this, Conversions.intObject(position), viewHolder);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match the indexes FillValueClosure.run reads: adapter, position,
            // holder, join point.
            Object[] state = {this, Conversions.intObject(position), viewHolder, joinPoint};
            // The advice decides whether the closure runs, and fillValueBody is reached only
            // through it.
            aspect.around(new FillValueClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // around declares Throwable. sneakyThrow passes the throwable on unwrapped, so checked
            // exceptions leave getView unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The method is static, so the adapter is passed in explicitly. The join point is not read
     * here.
     */
    static final void fillValueBody(GirdDropDownAdapter adapter, int position, ViewHolder2 viewHolder, JoinPoint joinPoint) {
        viewHolder.text.setText(adapter.items.get(position));
        int checkItem = adapter.checkItem;
        // With checkItem at -1, only the text is set, and the colors and icon keep whatever the
        // view already had.
        if (checkItem != -1) {
            // The selected row gets the highlight text color, the check icon and the highlight
            // background. Other rows hide the icon with INVISIBLE, so it still takes its layout
            // space.
            if (checkItem == position) {
                viewHolder.text.setTextColor(adapter.context.getResources().getColor(R.color.decoration_progress_adapter_color_4));
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.background.setBackgroundColor(adapter.context.getResources().getColor(R.color.gird_drop_down_adapter_color));
            } else {
                viewHolder.text.setTextColor(adapter.context.getResources().getColor(R.color.busopp_organiza_reach_table_view_color));
                viewHolder.checkIcon.setVisibility(View.INVISIBLE);
                viewHolder.background.setBackgroundColor(adapter.context.getResources().getColor(R.color.reform_common_titles_color_3));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
