/*
 * Supplies one row per route for a list, each row reading "start - end" with the start name drawn
 * in a second color. getCount treats a null list as empty. Every row view carries its route as its
 * tag, so code holding the view can get the route back. Rows are built fresh on every getView call
 * from the context passed to the constructor.
 */
package com.zaldevex.commonlib.map.baidu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.commonlib.map.bean.MapPlanNode;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 *
 * 功能描述： 路线适配器
 */
public class RouteAdapter
extends BaseAdapter { 

	private List<MapPlanNode.MapRoute> routes;
	private Context context;

	public RouteAdapter(Context context, List<MapPlanNode.MapRoute> routes) {
		this.context = context;
		this.routes = routes;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the adapter can be created before any routes are
		// loaded.
		return routes == null ? 0 : routes.size();
	}

	@Override
	public Object getItem(int position) {
		return routes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay tied to a route only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates nothing and creates a new TextView.
		TextView textView = new TextView(context);
		// The row height is 54 dp converted to pixels for the screen density, e.g. 108 px at
		// density 2.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 54.0f));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
		textView.setTextColor(context.getResources().getColor(R.color.route_adapter_color));
		textView.setLayoutParams(param);
		MapPlanNode.MapRoute route = routes.get(position);
		String title = route.getStartNode().getName() + " - " + route.getEndNode().getName();
		// 起点名称单独着色
		SpannableString spString = new SpannableString(title);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.route_adapter_color_2));
		// The span runs from character 0 to the start name's length, so for "Home - Office" only
		// "Home" is tinted and the separator and end name keep the base color.
		spString.setSpan(foregroundColorSpan, 0, route.getStartNode().getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setTag(route );
		textView.setText(spString);
		return textView;
	}

}
