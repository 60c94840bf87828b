/*
 * Shows EnumerationMode values in a drop-down and styles one checked index apart from the rest.
 * getView inflates or recycles a row with its DropDownViewHolder. bindView then passes the styling
 * through TraceAspect's around advice in a DropDownFillClosure, and updateRow sets the text and
 * colors. setCheckItem changes the checked index and calls notifyDataSetChanged, so visible rows
 * are rebound with the new style.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.EnumerationMode;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DropDownKeyValueAdapter extends BaseAdapter {

	/**
	 * Finds the three child views once per inflated row and lives in the row's tag, so recycled
	 * rows skip the lookups.
	 */
	static class DropDownViewHolder {

		TextView valueText;
		View divider;
		ConstraintLayout container;

		DropDownViewHolder(View itemView) {
			valueText = itemView.findViewById(R.id.text);
			divider = itemView.findViewById(com.zaldevex.android.manager.R.id.divider);
			container = itemView.findViewById(com.zaldevex.android.manager.R.id.clp_group);
		}
	};

	private Context context;
	private List<EnumerationMode> items;
	/**
	 * Starts at the first row. At -1, updateRow sets only the text and leaves color, divider and
	 * background as they were. An index that matches no row styles every row as unchecked.
	 */
	private int checkedPosition = 0;

	public DropDownKeyValueAdapter(Context context, List<EnumerationMode> items) {
		this.context = context;
		this.items = items;
	}

	public void setCheckItem(int position) {
		this.checkedPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Gives the index as decimal text: "3" for position 3, or "0" before any setCheckItem.
	 */
	public String getCheckItemPosition() {
		return String.valueOf(checkedPosition);
	}

	@Override
	public int getCount() {
		// items comes from the constructor as given and is not null-checked here.
		return items.size();
	}

	@Override
	public EnumerationMode getItem(int position) {
		return items.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DropDownViewHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (DropDownViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(com.zaldevex.android.manager.R.layout.item_dropdown, null);
			viewHolder = new DropDownViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// Runs for new and recycled rows alike, so a reused view always gets this position's text
		// and style.
		bindView(position, viewHolder);

		return convertView;
	}

	private void bindView(int position, DropDownViewHolder viewHolder) {
		try {
			// This adapter is this and target, and the boxed position and the holder are the join
			// point's arguments.
			JoinPoint point = Factory.makeJP(dropDownSjp, this, this, Conversions.intObject(position), viewHolder);
			TraceAspect.aspectOf().around(new DropDownFillClosure(new Object[] {this, Conversions.intObject(position), viewHolder, point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void updateRow(DropDownKeyValueAdapter adapter, int position, DropDownViewHolder viewHolder, JoinPoint point) {
		viewHolder.valueText.setText(adapter.items.get(position).value);

		// Example with checkedPosition 2: row 2 gets service_line text, a visible divider and a
		// holo_select_fill background. Rows 0, 1 and 3 get black_33 text, no compound drawables,
		// an invisible divider and a qb_px_1 background.
		if (adapter.checkedPosition != -1) {
			if (adapter.checkedPosition == position) {
				viewHolder.valueText.setTextColor(adapter.context.getResources().getColor(com.zaldevex.android.manager.R.color.service_line));
				viewHolder.divider.setVisibility(View.VISIBLE);
				viewHolder.container.setBackgroundColor(adapter.context.getResources().getColor(com.zaldevex.android.manager.R.color.holo_select_fill));
			} else {
				viewHolder.valueText.setTextColor(adapter.context.getResources().getColor(com.zaldevex.android.manager.R.color.black_33));
				viewHolder.valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				viewHolder.divider.setVisibility(View.INVISIBLE);
				viewHolder.container.setBackgroundColor(adapter.context.getResources().getColor(com.zaldevex.android.manager.R.color.qb_px_1));
			}

		}
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position.
		return position;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart dropDownSjp = null;

	static {
		Factory factory = new Factory("DropDownKeyValueAdapter.java", DropDownKeyValueAdapter.class);
		dropDownSjp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillValue", "com.zaldevex.android.manager.adapter.DropDownKeyValueAdapter", "int:com.zaldevex.android.manager.adapter.DropDownKeyValueAdapter$ViewHolder", "position:viewHolder", "", "void"), 95);
	}
}
