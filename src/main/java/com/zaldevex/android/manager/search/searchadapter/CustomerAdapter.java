/*
 * Fills a RecyclerView of customer search results. Each row shows the customer's name and a strip
 * of tag views built from a comma-separated label string. Tapping a row calls ActivityNavigator
 * with the row's uid and name. Holders inflate one layout and get their views from ButterKnife.
 * onBindViewHolder then fills them from the list given at construction.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.List;

/**
 * <p>搜索页面客源列表</p>
 */

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> {


  /**
   * Used as the context for new tag views, as the source of resources and display metrics, and as
   * the starting point for navigation.
   */
  private FragmentActivity activity;

  /**
   * Kept as given, not copied. It may be null, in which case getItemCount reports zero and no row
   * is bound.
   */
  private List<SearchCustomerModel> customers;




    public CustomerAdapter(FragmentActivity activity,List<SearchCustomerModel> customers){
        this.activity = activity ;
        this.customers = customers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the root its layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_adapter, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
      final String userName = customers.get(position).userName;
        holder.zkName.setText(userName);
        // A null label string hides the whole tag strip; the tag views from an earlier row stay
        // inside it but are not drawn.
        if(customers.get(position).userLabelNames != null){
            //移除之前列表
            holder.statusLin.removeAllViews();
            // Each comma-separated piece becomes one tag. "a,b" makes two tags and "a,,b" makes
            // three with an empty middle one. A trailing comma adds nothing, and an empty string
            // makes one empty tag.
            String[] textNames = customers.get(position).userLabelNames.split(",");
            // Needed because a recycled holder may have been hidden while showing an earlier row
            // that had no labels.
            holder.statusLin.setVisibility(View.VISIBLE);
            for(int i = 0; i < textNames.length; i++){
                TextView tv = new TextView(activity);
                // One dip in pixels. At density 2 this is 2 px, so the right gap is 50 px and the
                // padding is 8 by 4 px. At density 1.5 the gap is 37 px.
                float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, activity.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.setMargins(0, 0, (int) (margin * 25), 0);
                tv.setLayoutParams(params);
                tv.setTextSize(10);
                tv.setPadding((int) (margin * 4), (int) (margin * 2), (int) (margin * 4), (int) (margin * 2));
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(activity.getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color_3));
                tv.setBackgroundResource(R.drawable.customer_adapter_drawable);
                tv.setText(textNames[i]);
                holder.statusLin.addView(tv);
            }
        }else {
            holder.statusLin.setVisibility(View.GONE);
        }
        // Every bind sets a new listener in place of the old one. When tapped, it reads the list
        // at the position from this bind.
        holder.ll_root_search_zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startMyCustomerRentDetailActivity(activity,customers.get(position).uid,userName,"");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(customers == null){
            return 0;
        }
        return customers.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root_search_zk)
        LinearLayout ll_root_search_zk;

        @BindView(R.id.zk_name)
        TextView zkName;

        @BindView(R.id.status_lin)
        LinearLayout statusLin;

        /**
         * ButterKnife.bind finds CustomerAdapter$MyViewHolder_ViewBinding by this class's name and
         * fills the three view fields. This must happen before onBindViewHolder touches them.
         */
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
