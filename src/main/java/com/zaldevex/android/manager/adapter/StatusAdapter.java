/*
 * Lists StatusItem entries by status_name in single-text rows and keeps an int type given with the
 * data, read back by getType. setData passes through TraceAspect's around advice inside a
 * StatusSetDataClosure. That closure's run calls applyData, which stores both values and calls
 * notifyDataSetChanged.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.StatusItem;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StatusAdapter extends BaseAdapter {

	public class StatusViewHolder {
		TextView statusText;
	}

	private static JoinPoint.StaticPart setDataSjp = null;

	/**
	 * Null until applyData first runs; getCount treats null as zero rows.
	 */
	private ArrayList<StatusItem> items;
	private int type;

	public void setData(ArrayList<StatusItem> items, int type) {
		try {
			// This adapter is this and target, and the list and boxed type are the join point's
			// arguments.
			JoinPoint point = Factory.makeJP(setDataSjp, this, this, items, Conversions.intObject(type));
			TraceAspect.aspectOf().around(new StatusSetDataClosure(new Object[] {this, items, Conversions.intObject(type), point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int getType() {
		return type;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.item_work_status, null);
			StatusViewHolder holder = new StatusViewHolder();
			holder.statusText = (TextView) convertView.findViewById(R.id.work_status_name);
			convertView.setTag(holder);
		}
		// The holder always comes from the tag, which the branch above sets on newly inflated
		// rows.
		StatusViewHolder holder = (StatusViewHolder) convertView.getTag();
		holder.statusText.setText(items.get(position).status_name);
		return convertView;
	}

	static final void applyData(StatusAdapter adapter, ArrayList items, int type, JoinPoint point) {
		adapter.items = items;
		adapter.type = type;
		// Notifies after both fields are set, so rebuilt rows and getType see the same new data.
		adapter.notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Runs at class load, before any instance can call setData, so setDataSjp is ready when
		// the join point is built.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StatusAdapter.java", StatusAdapter.class);
		setDataSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", "com.zaldevex.android.manager.adapter.StatusAdapter", "java.util.ArrayList:int", "data:type", "", "void"), 31);
	}
}
