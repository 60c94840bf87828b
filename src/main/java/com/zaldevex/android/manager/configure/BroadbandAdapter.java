package com.zaldevex.android.manager.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DetailBroadbandData;
import com.zaldevex.android.manager.utils.FormatUtils;

import java.util.List;

/**
 * The broadband row of the "宽带" category on the acceptance detail: supplier, type, bandwidth,
 * date, cost and who bears it.
 */
public class BroadbandAdapter extends BaseAdapter {

	private Context context;
	private List<DetailBroadbandData.Data.BroadbandInfo> datas;
	private int layoutId;

	public BroadbandAdapter(Context context, List<DetailBroadbandData.Data.BroadbandInfo> datas, int layoutId) {
		this.context = context;
		this.datas = datas;
		this.layoutId = layoutId;
	}

	public void setDatas(List<DetailBroadbandData.Data.BroadbandInfo> datas) {
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, layoutId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DetailBroadbandData.Data.BroadbandInfo info = datas.get(position);
		holder.supplier.setText(info.broadbandsupplier);
		holder.type.setText(info.type);
		holder.bandwidth.setText(info.bandwidth);
		holder.date.setText(info.broadbanddate);
		holder.cost.setText(FormatUtils.decimalFormat(info.cost) + "元");
		holder.costSource.setText(info.costsource);
		return convertView;
	}

	static class ViewHolder {
		TextView supplier;
		TextView type;
		TextView bandwidth;
		TextView date;
		TextView cost;
		TextView costSource;

		ViewHolder(View view) {
			supplier = (TextView) view.findViewById(R.id.tv_broadband_supplier);
			type = (TextView) view.findViewById(R.id.tv_broadband_type);
			bandwidth = (TextView) view.findViewById(R.id.tv_broadband_bandwidth);
			date = (TextView) view.findViewById(R.id.tv_broadband_date);
			cost = (TextView) view.findViewById(R.id.tv_broadband_cost);
			costSource = (TextView) view.findViewById(R.id.tv_broadband_cost_source);
		}
	}
}
