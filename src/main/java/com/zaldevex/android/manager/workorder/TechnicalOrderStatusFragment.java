/*
 * Shows two timelines for a technical order: feedback entries with up to three pictures, and
 * follow-up entries with a finish marker on the last row. Each list is drawn by an anonymous
 * CommonAdapter2 over an ArrayList the fragment owns. The host activity is cast to
 * TechnicalDetailStatusActivity in onAttach and supplies the adapter context and the orderStatus
 * read when drawing rows. onActivityCreated looks up the two ListViews and then attaches the
 * adapters. setdata copies new entries into the owned lists and refreshes the adapters only once
 * they exist, so data passed in earlier stays in the lists and appears when the adapters are
 * attached.
 */
package com.zaldevex.android.manager.workorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;

public class TechnicalOrderStatusFragment extends BaseFragment{
	
	private View rootView;
	
	private ListView followListView;
	
	private ListView systemListView;
	
	private TechnicalDetailStatusActivity detailActivity;
	
	public CommonAdapter2<TechnicalDetailBean.FeedBack> feedBackAdapter;
	public CommonAdapter2<TechnicalDetailBean.FollowUp> followUpAdapter;
	
	/**
	 * The adapters keep references to these list objects, so new data is copied into them in
	 * place; assigning new lists would leave the adapters showing the old ones.
	 */
	public ArrayList<TechnicalDetailBean.FeedBack> feedBacks = new ArrayList<TechnicalDetailBean.FeedBack>();
	public ArrayList<TechnicalDetailBean.FollowUp> followUps = new ArrayList<TechnicalDetailBean.FollowUp>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = View.inflate(getActivity(), R.layout.fragment_technical_status, null);
		
		return rootView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if this fragment is added to any other activity.
		detailActivity = (TechnicalDetailStatusActivity)this.getActivity();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// initView has to run first because initAdapter calls setAdapter on the ListViews it
		// finds; rootView comes from onCreateView, which runs before this callback.
		initView();
		
		initAdapter();
	}

	public void initView(){
		followListView = (ListView)rootView.findViewById(R.id.lv_follow_state);
		systemListView = (ListView)rootView.findViewById(R.id.lv_system_state);
	}
	
	public void initAdapter(){
		// All row drawing is in the three-argument convert, which gets the row position; the
		// two-argument override is left empty.
		feedBackAdapter = new CommonAdapter2<TechnicalDetailBean.FeedBack>(detailActivity, feedBacks, R.layout.item_technical_follow_state) {
			@Override
			public void convert(ViewHolder2 holder, TechnicalDetailBean.FeedBack item) {
			}
			
			@Override
			public void convert(ViewHolder2 holder, TechnicalDetailBean.FeedBack item, int position) {
				super.convert(holder, item, position);
				holder.setText(R.id.tv_follow_date, item.feedbackTime == null? "" : TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.feedbackTime));
				
				holder.setText(R.id.tv_follow_person, item.feedbacker+":");
				holder.setText(R.id.tv_follow_result, item.content);
				
				// All three picture slots are hidden before the item's pictures are applied, so a
				// reused row view does not keep pictures from an earlier item.
				holder.setVisibility(R.id.img_bdUnImage_1, View.GONE);
				holder.setVisibility(R.id.img_bdUnImage_2, View.GONE);
				holder.setVisibility(R.id.img_bdUnImage_3, View.GONE);
				// Only the last entry gets the selected dot; with four feedbacks, position 3 gets
				// tab_icon_time_sel and positions 0 to 2 get tab_icon_time_nor.
				if (position == feedBacks.size()-1) {
					holder.setImageResource(R.id.iv_count_point, R.drawable.tab_icon_time_sel);
				}else {
					holder.setImageResource(R.id.iv_count_point, R.drawable.tab_icon_time_nor);
				}
				//没有图片的时候不显示
				if (item.picList != null) {
					// The switch has cases only for indices 0 to 2, so a list of five pictures
					// shows the first three and skips the rest.
					for(int i=0; i<item.picList.size(); i++){
						switch (i) {
						case 0:
							holder.setVisibility(R.id.img_bdUnImage_1, View.VISIBLE);
							holder.setImageByUrl(R.id.img_bdUnImage_1, item.picList.get(0));
							break;
						case 1:
							holder.setVisibility(R.id.img_bdUnImage_2, View.VISIBLE);
							holder.setImageByUrl(R.id.img_bdUnImage_2, item.picList.get(1));
							break;
						case 2:
							holder.setVisibility(R.id.img_bdUnImage_3, View.VISIBLE);
							holder.setImageByUrl(R.id.img_bdUnImage_3, item.picList.get(2));
							break;
						}
					}
				}
			}
		};
		
		followUpAdapter = new CommonAdapter2<TechnicalDetailBean.FollowUp>(detailActivity, followUps, R.layout.item_technical_system_state) {
			@Override
			public void convert(ViewHolder2 holder, TechnicalDetailBean.FollowUp item) {
			}
			
			@Override
			public void convert(ViewHolder2 holder, TechnicalDetailBean.FollowUp item, int position) {
				super.convert(holder, item, position);
				if(item.followUpTime != null)
					holder.setText(R.id.tv_follow_date, TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.followUpTime));
				else
					holder.setText(R.id.tv_follow_date, "");
				
				holder.setText(R.id.tv_system_result, item.followUper + ":" + item.content);
				// The finish marker can appear only on the last follow-up row, and only when the
				// activity's orderStatus equals one of the three listed status strings.
				if (position == followUps.size()-1) {								
					if ("已结束".equals(detailActivity.orderStatus) || "待评价".equals(detailActivity.orderStatus) || "已评价".equals(detailActivity.orderStatus)) {
						holder.setVisibility(R.id.iv_finish_state, View.VISIBLE);
					}else{
						holder.setVisibility(R.id.iv_finish_state,View.GONE);
					}
					holder.setImageResource(R.id.iv_count_point, R.drawable.tab_icon_time_sel);
				}else {
					// Earlier rows always reset the marker to GONE, so a reused row that was once
					// the last one does not keep showing it.
					holder.setVisibility(R.id.iv_finish_state,View.GONE);
					holder.setImageResource(R.id.iv_count_point, R.drawable.tab_icon_time_nor);
				}
				
			}
		};
		followListView.setAdapter(feedBackAdapter);
		systemListView.setAdapter(followUpAdapter);
	}
	
	/**
	 * A null argument leaves that list unchanged, while a non-null list, even an empty one,
	 * replaces its contents.
	 */
	public void setdata(ArrayList<TechnicalDetailBean.FeedBack> feedBacks, ArrayList<TechnicalDetailBean.FollowUp> followUps){
		if(followUps != null){
			this.followUps.clear();
			this.followUps.addAll(followUps);
		}
		
		if(feedBacks != null){
			this.feedBacks.clear();
			this.feedBacks.addAll(feedBacks);
		}
		// initAdapter creates both adapters together, so before onActivityCreated this skips the
		// refresh and the copied data is shown when the adapters are attached.
		if (feedBackAdapter != null && followUpAdapter != null) {						
			feedBackAdapter.notifyDataSetChanged();
			followUpAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void loadData() {
		
	}
	@Override
	protected void setListeners() {
		
	}
	
}
