/*
 * Shows keeper names as the left column of the score table, reading the same list that the detail
 * activity fills. Row 0 is styled as the header row. Tapping a name whose keeper id is non-empty
 * opens the per-keeper service score route, with that id in a bundle.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.service.R;
import com.gallera.service.servicescore.model.ServiceScoreDtlBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ServiceScoreFirstColumnAdapter extends RecyclerView.Adapter<ServiceScoreFirstColumnAdapter.ItemViewHolder> {

	private Context context;

	/**
	 * Shared with the activity rather than copied; null gives a count of 0.
	 */
	private List<ServiceScoreDtlBean.KeeperId> keeperIds;

	public ServiceScoreFirstColumnAdapter(List<ServiceScoreDtlBean.KeeperId> keeperIds, Context context) {
		this.keeperIds = keeperIds;
		this.context = context;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With a null parent, the root view's layout_ attributes from the XML are not applied.
		View view = LayoutInflater.from(context).inflate(R.layout.item_service_score_first_column, null);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, final int position) {

		// The else branch resets the colours, because a recycled holder may have been styled as
		// the header.
		if (position == 0) {
			holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
			holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_sub_title_tc));
		} else {
			holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black_light));
			holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.xpop_normal));
		}

		holder.nameView.setText(keeperIds.get(position).getKeeperName());
		// The listener captures the position at bind time.
		holder.nameView.setOnClickListener(v -> onItemClick(position, v));
	}

	private void onItemClick(int position, View v) {
		VdsAgent.lambdaOnClick(v);
		// An empty id still records the click but opens nothing.
		if (TextUtils.isEmpty(keeperIds.get(position).getKeeperId())) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("keeperId", keeperIds.get(position).getKeeperId());
		ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/serviceScore", bundle);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public int getItemCount() {
		return keeperIds == null ? 0 : keeperIds.size();
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private TextView nameView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(R.id.tv_keeper_name);
		}
	}
}
