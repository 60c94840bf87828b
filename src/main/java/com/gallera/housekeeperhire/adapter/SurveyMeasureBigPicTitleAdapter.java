/*
 * Renders the tabs of picture categories: each tab shows a shortened category title with its
 * maximum count, and the tab at selectPosition is highlighted. Taps are passed by position to an
 * OnClickItemListener, and the owner moves the highlight with setSelectPosition, which redraws
 * every tab.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SurveyMeasureBigPicTitleAdapter extends CommonAdapter {
	/**
	 * 选中的位置
	 */
	private int selectPosition = 0;

	public SurveyMeasureBigPicTitleAdapter(Context context, List list) {
		super(context, R.layout.item_survey_measure_bigpic_title, list);
	}

	@Override
	protected void convert(ViewHolder holder, Object item, int position) {
		bindItem(holder, (SurveyMeasurePicsModel) item, position);
	}
	protected void bindItem(ViewHolder holder, final SurveyMeasurePicsModel item, final int position) {
		// A null item leaves the row's views as they were last bound.
		if(item == null){
			return;
		}
		TextView picTitle = (TextView) holder.getView(R.id.tv_pic_title);
		LinearLayout ll_title = (LinearLayout) holder.getView(R.id.ll_title);
		//设置按钮点击事件
		ll_title.setOnClickListener(view -> onItemClick(position, view));
		//设置标题
		String title = item.getPicTitle()
				.replace("手持测距仪与门牌合照","门牌")
				.replace("卧室照片","卧")
				.replace("照片","") + " ("+item.getMaxNum()+")";
		// The replacements run in order, so the bedroom phrase is shortened before the generic
		// photo word is removed. For example, "卧室照片" with maxNum 3 becomes "卧 (3)", and with
		// roomCode "A" it becomes "A卧 (3)".
		picTitle.setText(!HousekeeperUtils.isEmpty(item.getRoomCode()) ? item.getRoomCode() + title : title);
		View bottomview = holder.getView(R.id.view_selected);
		// Unselected tabs use semi-transparent white and an INVISIBLE underline, so the underline
		// keeps its space and tab heights stay equal.
		if(position == selectPosition){//选中
			picTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_f5f5f5));
			bottomview.setVisibility(View.VISIBLE);
		}else {//未选中
			picTitle.setTextColor(Color.parseColor("#b2ffffff"));
			bottomview.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 点击事件
	 */
	private void onItemClick(int position,View v) {
		// With no listener set, the tap is still tracked but nothing else happens.
		if(onClickItemListener != null){
			onClickItemListener.onClickItem(position);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * 设置选中位置
	 */
	public void setSelectPosition(int position){
		// No bounds check is made, so a position outside the list leaves every tab unselected.
		this.selectPosition = position;
		notifyDataSetChanged();
	}

	/** 标题点击监听 */
	private OnClickItemListener onClickItemListener;

	public void setOnClickItemListener(OnClickItemListener onClickItemListener){
		this.onClickItemListener = onClickItemListener;
	}

	public interface OnClickItemListener{
		void onClickItem(int position);
	}
}
