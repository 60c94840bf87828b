/*
 * Drop-down filter list drawn as an overlay inside the activity's content frame instead of a
 * separate window. show inflates the panel, places it below the anchor view, attaches the shared
 * adapter and adds the panel to the content frame; hide removes it again. A tap on a row records
 * the position, hides the panel and then reports the choice, while a tap on the mask only hides
 * it. setmList supplies the labels and caps the list height, and it relies on show having already
 * created the RecyclerView.
 */
package com.gallera.main.view.dailog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

public class TaskFilterPopDialog {
    private Activity activity;
    private float maxHeightRatio = 0.6f;
    private boolean showing = false;
    private RecyclerView recyclerView;
    private int selectedPosition;
	/**
	 * A value of 1 adds the translationYIndex offset when positioning the panel; any other value
	 * places it right under the anchor.
	 */
	private int source=1;
    private int type=0;
    private OnFilterSelectListener onItemClickListener;
    private TaskFilterAdapter adapter;
	private int translationYIndex=49;
    private List<String> items;

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        public MainHomeHonorHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.id_txt);
			selectedIndicator = view.findViewById(R.id.indicatorView);

        }

        TextView titleView;
		View selectedIndicator;
    }
    public interface OnFilterSelectListener {
        void OnClick(int position);
		void OnHide();
    }

    /**
     * The highlighted row starts as 0, the int default, until show passes a different one.
     */
    public TaskFilterPopDialog(Activity activity) {
        this.activity = activity;
        adapter = new TaskFilterAdapter(activity);
        adapter.setLastSelectItem(selectedPosition);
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
        	// Only the row equal to selectedPosition gets the visible indicator and colour f03;
        	// other rows keep the indicator's space with INVISIBLE and use b05, so a recycled
        	// holder is always reset.
        	if (position==selectedPosition){
				holder.selectedIndicator.setVisibility(View.VISIBLE);
				holder.titleView.setTextColor(context.getResources().getColor(R.color.f03));
			}else {
				holder.selectedIndicator.setVisibility(View.INVISIBLE);
				holder.titleView.setTextColor(context.getResources().getColor(R.color.b05));
			}
            // Text comes from the outer items while getItemCount uses the adapter's list; setmList
            // points both at the same list so they stay in step.
            holder.titleView.setText(TaskFilterPopDialog.this.items.get(position));
			holder.titleView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					TaskFilterPopDialog.this.selectedPosition=position;
					// hide() runs first and fires OnHide, so a listener sees OnHide before OnClick
					// for the same tap.
					hide();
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
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void show(View dropView,int lastSelectItem) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

        if (decorView == null) {
            return;
        }
        int childCount = decorView.getChildCount();
        // Removes any panel left from an earlier show so only one stays attached; once earlier
        // removals shorten the child list, getChildAt gives null and the null check skips it.
        for(int i = 0; i < childCount; i++) {
            if(decorView.getChildAt(i) != null && decorView.getChildAt(i).getId() == R.id.masking_layer_task_filter) {
                decorView.removeViewAt(i);
            }
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.view_task_filter_pop, decorView, false);

        if (view != null) {
				if (source==1){
					// Example: an anchor at y 200px that is 120px tall, with 49dp converting to
					// 147px, puts the panel's top at 467px.
					view.setTranslationY(DensityUtils2.dp2px(translationYIndex) + dropView.getY() + dropView.getHeight());
				}else {
					view.setTranslationY(dropView.getY() + dropView.getHeight());
				}
            recyclerView = (RecyclerView) view.findViewById(R.id.left_recyclerview);
            recyclerView.setAdapter(adapter);
			// The highlight shown is the lastSelectItem passed here; a row tap records its
			// position only in the outer selectedPosition field.
			adapter.setLastSelectItem(lastSelectItem);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            view.findViewById(R.id.masking_layer_task_filter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hide();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        decorView.addView(view);
        showing = true;
    }

    public void hide() {
        // OnHide fires only when the content frame was reached; the early returns just clear the
        // flag.
        if (activity == null || activity.isFinishing()) {
            showing = false;
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) {
            showing = false;
            return;
        }
        int childCount = decorView.getChildCount();
        for(int i = 0; i < childCount; i++) {
            if(decorView.getChildAt(i) != null && decorView.getChildAt(i).getId() == R.id.masking_layer_task_filter) {
                decorView.removeViewAt(i);
            }
        }
        showing = false;
		if(onItemClickListener != null) {
			onItemClickListener.OnHide();
		}
    }

    public boolean isShow() {
        return showing;
    }


    public void setmList(List<String> list) {
        if(list == null) {
            return;
        }
        this.items = list;
       int  height=DensityUtils2.getScreenHeight();
		// Rows are counted as 50dp each. If 50dp is 150px on a 2000px screen, the cap is 1200px:
		// eight items keep their natural height, and nine set the list to 1200px. The list's
		// parent must be a LinearLayout for this cast to work.
		if(items.size()* DensityUtils.dip2px(activity,50)>maxHeightRatio*height){
			LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)recyclerView.getLayoutParams();
			params.height=(int)(height*maxHeightRatio);
			recyclerView.setLayoutParams(params);
		}
        adapter.setmDatas(list);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setOnItemClick(OnFilterSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * Takes dp, converted at the next show; it affects placement only when source is 1.
     */
    public void setTranxYIndex(int translationYIndex) {
        this.translationYIndex=translationYIndex;
    }

}
