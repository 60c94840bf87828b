/*
 * Shows a list of reasons with their counts, a rate bar for each reason and the sum of all counts.
 * The list comes from the launching intent under the key data.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseTabDetail;
import com.zaldevex.housekeeperstock.houseinfo.ui.FloatView;

import java.util.ArrayList;
import java.util.List;

public class SoldReasonActivity extends GodActivity {
    List<HouseTabDetail.LinkBean> links;
    private RecyclerView reasonList;
    private TextView totalView;
    /**
     * Accumulated in initViews, starting from zero.
     */
    private int total=0;

    @Override
    public void initViews() {
        // Anything other than a serialized List under data leaves links null. A null or empty list
        // finishes the activity before any layout is set.
        if(getIntent().getSerializableExtra("data") instanceof List){
            links = (ArrayList<HouseTabDetail.LinkBean>) getIntent().getSerializableExtra("data");
        }
        if(links==null||links.size()<=0){
            finish();
            return;
        }
        setContentView(R.layout.sold_reason_activity);

        findViewById(R.id.iv_back_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The total is the sum of every reason's value; for example, values 3, 5 and 2 show 10.
        for(int i=0;i<links.size();i++){
            total+=links.get(i).getValue();
        }
        totalView=findViewById(R.id.total_view);

        totalView.setText(""+total);

        reasonList= findViewById(R.id.reason_list);
        reasonList.setLayoutManager(new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false));
        // The adapter is untyped, so each item is cast back to LinkBean before binding.
        reasonList.setAdapter(new CommonAdapter(this
                , R.layout.sold_reason_activity_layout, links) {

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                bindReason(holder, (HouseTabDetail.LinkBean)o, position);
            }


            protected void bindReason(ViewHolder holder, HouseTabDetail.LinkBean linkBean, int position) {
                // Each row shows the reason as its title and the value as its count text. The rate
                // goes to the FloatView in the content slot.
                holder.setText(R.id.title,linkBean.getReason())
                        .setText(R.id.total_view,""+linkBean.getValue());

                FloatView floatView=(FloatView) holder.getView(R.id.content);

                floatView.setaFloat(linkBean.getRate());
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout that initViews sets itself.
        return R.layout.sold_reason_activity;
    }

}
