/*
 * Same filter list as the overlay version, but shown in a PopupWindow that is built once in the
 * constructor and dropped below an anchor. The popup is focusable and outside-touchable, so a tap
 * outside dismisses it. The selected row lives in the outer selectedPosition: a row tap stores it
 * and dismisses the popup, and the next show copies it into the adapter so that row is
 * highlighted.
 */
package com.gallera.main.view.dailog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

public class TaskFilterPopWindow {
    private Context context;
    private float maxHeightRatio = 0.6f;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private View footerView;
    private OnFilterPickListener onItemClickListener;
    private TaskFilterAdapter adapter;
    private List<String> items;
	/**
	 * Position of the last tapped row, carried across shows; starts at 0.
	 */
	private int selectedPosition;

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        public MainHomeHonorHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.id_txt);
			selectedIndicator = view.findViewById(R.id.indicatorView);

        }

        TextView titleView;
		View selectedIndicator;
    }
    public interface OnFilterPickListener {
        void OnClick(int position);
    }

    public TaskFilterPopWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView(){
		// Inflated without a parent, so the root's own layout params are dropped and the popup's
		// MATCH_PARENT by WRAP_CONTENT size applies.
		View view = LayoutInflater.from(context).inflate(R.layout.view_task_filter_window, null);
		recyclerView = (RecyclerView) view.findViewById(R.id.left_recyclerview);
		footerView = view.findViewById(R.id.footer_view);
		popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		adapter = new TaskFilterAdapter(context);
		adapter.setLastSelectItem(selectedPosition);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		popupWindow.setOutsideTouchable(true);
	}

    public void setmList(List<String> list) {
        if(list == null) {
            return;
        }
        this.items = list;
		int  height=DensityUtils2.getScreenHeight();
		// Same cap as the overlay version: rows count as 50dp each, and past 60% of the screen
		// height the list is fixed at that height, for example 1200px on a 2000px screen.
		// recyclerView already exists here because initView ran in the constructor.
		if(items.size()* DensityUtils.dip2px(context,50)>maxHeightRatio*height){
			LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)recyclerView.getLayoutParams();
			params.height=(int)(height*maxHeightRatio);
			recyclerView.setLayoutParams(params);
		}
        adapter.setmDatas(list);
    }

    public void show(View view) {
        // Re-applies the last tapped position; before any tap it is 0, so the first row is
        // highlighted.
        adapter.setLastSelectItem(selectedPosition);
        popupWindow.showAsDropDown(view);
    }

    public void setOnItemClick(OnFilterPickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class TaskFilterAdapter extends RecyclerView.Adapter<MainHomeHonorHolder> {

        private List<String> items;
        private Context context;
		private int selectedPosition;

        public TaskFilterAdapter(Context context) {
            this.context = context;
        }

        public void setmDatas(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

		public void setLastSelectItem(int lastSelectItem){
			this.selectedPosition=lastSelectItem;
			notifyDataSetChanged();
		}

        @Override
        public MainHomeHonorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MainHomeHonorHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_task_list_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(MainHomeHonorHolder holder, final int position) {
			// Both branches set the indicator and the colour, so recycled holders never keep a
			// stale highlight.
			if (position==selectedPosition){
				holder.selectedIndicator.setVisibility(View.VISIBLE);
				holder.titleView.setTextColor(context.getResources().getColor(R.color.f03));
			}else {
				holder.selectedIndicator.setVisibility(View.INVISIBLE);
				holder.titleView.setTextColor(context.getResources().getColor(R.color.b05));
			}
            // Labels come from the outer list and the count from the adapter's list; setmList
            // gives both the same list.
            holder.titleView.setText(TaskFilterPopWindow.this.items.get(position));
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    TaskFilterPopWindow.this.selectedPosition=position;
                    // Dismissed before the callback, so the listener runs with the popup already
                    // closed.
                    popupWindow.dismiss();
                    if(onItemClickListener != null) {
                        onItemClickListener.OnClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }


    }


}
