package com.zaldevex.android.manager.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DetailNormalData;
import com.zaldevex.android.manager.utils.FormatUtils;

import java.util.List;

/**
 * Rows of a category's configured goods on the acceptance detail: goods, room, dispatched and
 * real quantity, real cost and who bears it.
 */
public class DetailAdapter extends BaseAdapter {

	private Context context;
	private List<DetailNormalData.Data.Details> datas;
	private int layoutId;

	public DetailAdapter(Context context, List<DetailNormalData.Data.Details> datas, int layoutId) {
		this.context = context;
		this.datas = datas;
		this.layoutId = layoutId;
	}

	public void setDatas(List<DetailNormalData.Data.Details> datas) {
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
		DetailNormalData.Data.Details detail = datas.get(position);
		holder.goodName.setText(detail.goodname);
		holder.roomName.setText(detail.roomname);
		holder.dispatchNum.setText(String.valueOf(detail.dispatchnum));
		holder.realNum.setText(String.valueOf(detail.realnum));
		holder.realCost.setText(FormatUtils.decimalFormat(detail.realcost) + "元");
		holder.costSource.setText(detail.costsource);
		return convertView;
	}

	static class ViewHolder {
		TextView goodName;
		TextView roomName;
		TextView dispatchNum;
		TextView realNum;
		TextView realCost;
		TextView costSource;

		ViewHolder(View view) {
			goodName = (TextView) view.findViewById(R.id.tv_detail_good_name);
			roomName = (TextView) view.findViewById(R.id.tv_detail_room_name);
			dispatchNum = (TextView) view.findViewById(R.id.tv_detail_dispatch_num);
			realNum = (TextView) view.findViewById(R.id.tv_detail_real_num);
			realCost = (TextView) view.findViewById(R.id.tv_detail_real_cost);
			costSource = (TextView) view.findViewById(R.id.tv_detail_cost_source);
		}
	}
}
