/*
 * Shows a list of ClewModel entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder builds each row, and its holder gets its child views through ButterKnife.
 * onBindViewHolder fills the row from the entry at that position: text fields, a referrer icon and
 * label, a status icon, and three click handlers. Two buttons start a phone call to the entry's
 * input or owner number through CallOnClickListener, and a tap on the whole row opens the clue
 * detail screen for that entry's id. Each click is also reported to the two analytics libraries,
 * before and after the action.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

public class ClewAdapter extends RecyclerView.Adapter<ClewAdapter.MyViewHolder> {
	private Activity activity;
	/**
	 * Held by reference, not copied. A null list shows as empty through getItemCount.
	 */
	private List<ClewModel> clews;

	public ClewAdapter(Activity mActivity, List<ClewModel> mClews) {
		this.activity = mActivity;
		this.clews = mClews;
	}

	@Override
	public MyViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_opp_adapter, parent, false);
		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder ( MyViewHolder holder, final int position ) {
		holder.entryOwnerName.setText(clews.get(position).ownerName);
		holder.entryBusId.setText(String.valueOf(clews.get(position).clewNum));
		holder.entryAddress.setText(clews.get(position).address);
		holder.tvKeeperName.setText(clews.get(position).inputName);
		holder.entryValidTime.setText(clews.get(position).clewValidTime);
		// An empty inputName selects the no-referrer icon and a fixed placeholder label. Otherwise
		// the referrer icon and name are used, replacing the text set just above.
		if (CommonUtils.isEmpty(clews.get(position).inputName)) {
			holder.keeperIcon.setImageResource(R.drawable.clew_adapter_drawable_6);
			holder.tvKeeperName.setText("无推荐人");
		} else {
			holder.keeperIcon.setImageResource(R.drawable.clew_adapter_drawable_3);
			holder.tvKeeperName.setText(clews.get(position).inputName);
		}
		// The status string is mapped to an icon id by changeClueState.
		holder.entryState.setImageResource(changeClueState(clews.get(position).clewStatus));
		// A new listener is created on each bind and captures this entry's number, so a recycled
		// row does not dial the previous entry's phone.
		holder.btnConnectKeeper.setOnClickListener(new CallOnClickListener(clews.get(position).inputPhone));
		holder.btnConnectOwner.setOnClickListener(new CallOnClickListener(clews.get(position).ownerPhone));
		// The listener keeps position and reads the list again when clicked, so it opens whatever
		// entry is at that index at click time.
		holder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick ( View v ) {
				VdsAgent.onClick(this, v);
				ActivityNavigator.startMyClueDetailActivityForResult(activity, clews.get(position).clewId, clews.get(position).clewFirstSourceName, clews.get(position).clewSecondSourceName, "1");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public int getItemCount () {
		// A null list counts as zero rows, so onBindViewHolder is never called for it.
		if (clews == null) {
			return 0;
		} else {
			return clews.size();
		}
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		public View rootView;
		@BindView(R.id.iv_no_read)
		ImageView ivNoRead;
		@BindView(R.id.entry_address)
		TextView entryAddress;
		@BindView(R.id.entry_state)
		ImageView entryState;
		@BindView(R.id.number_title)
		TextView numberTitle;
		@BindView(R.id.entry_bus_id)
		TextView entryBusId;
		@BindView(R.id.entry_owner_name)
		TextView entryOwnerName;
		@BindView(R.id.entry_valid_time)
		TextView entryValidTime;
		@BindView(R.id.keeper_icon)
		ImageView keeperIcon;
		@BindView(R.id.tv_keeper_name)
		TextView tvKeeperName;
		@BindView(R.id.btn_connect_keeper)
		Button btnConnectKeeper;
		@BindView(R.id.btn_connect_owner)
		Button btnConnectOwner;


		MyViewHolder ( View view ) {
			super(view);
			rootView = view;
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * An inner class rather than a static one because onClick needs the adapter's activity.
	 */
	public class CallOnClickListener implements View.OnClickListener {
		String phoneNumber;

		public CallOnClickListener(String numberPhoneNum) {
			this.phoneNumber = numberPhoneNum;
		}

		@Override
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			ViewUtils.callContactsPhone(activity, phoneNumber);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		};
	}

	/**
	 * 线索状态对应的状态图标，未知状态返回 0
	 */
	private int changeClueState ( String state ) {
		// For example, "2" gives clew_adapter_drawable, and "7" matches no case and leaves 0. A
		// null state throws NullPointerException at the switch.
		int type = 0;
		switch (state) {
			case "0":
				type = R.drawable.clew_adapter_drawable_4;
				break;
			case "1":
				type = R.drawable.clew_adapter_drawable_2;
				break;
			case "2":
				type = R.drawable.clew_adapter_drawable;
				break;
			case "3":
				type = R.drawable.clew_adapter_drawable_5;
				break;
		}
		return type;
	}
}
