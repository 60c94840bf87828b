/*
 * Dialog built on BaseDialog2 that shows a title line and a list of rule index rows, each bound to
 * three text views: index name, value and actual value. Title and rows can be set before or after
 * the views exist. setTitle and setPicList store their input and apply it at once if the views are
 * ready, while initViews applies whatever was stored earlier.
 */
package com.zaldevex.housekeeperstock.view;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.StopCollectingBottomModel;

import java.util.List;

public class StopCollectingDialog extends BaseDialog2 {

    private String title;
    private RecyclerView recyclerView;
    private TextView titleView;

    public StopCollectingDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.tv_contract_apply_title);
        recyclerView = findViewById(R.id.rv_pop_stop_collecting_list);
        // An empty title leaves the layout's own text; for example, title "A" shows "停收产品：A".
        if(!HousekeeperUtils.isEmpty(title)){
            titleView.setText(String.format("停收产品：%s",title));
        }

        // On the first run the adapter is built here; a later run passes the stored models to the
        // existing adapter through upData.
        if(null == adapter) {
            // contextRef comes from the base class. The adapter receives the list held in models,
            // which is still null if setPicList has not been called.
            recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            adapter = new CommonAdapter<StopCollectingBottomModel.RuleIndexListModel>(contextRef.get(), R.layout.item_pop_contract_apply_tip, models) {

                @Override
                protected void convert(ViewHolder holder, StopCollectingBottomModel.RuleIndexListModel item, int position) {
                    bindItem(holder, item, position);
                }

                protected void bindItem(ViewHolder holder, StopCollectingBottomModel.RuleIndexListModel item, int position) {
                    holder.setText(R.id.tv_time, item.getIndexName());
                    holder.setText(R.id.tv_sign_contract_day, item.getIndexValue());
                    holder.setText(R.id.tv_change_tv, item.getIndexActualValue());
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            adapter.upData(models);
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
    }

    @Override
    public int getContentId() {
        return R.layout.stop_collecting_dialog_layout;
    }

    /**
     * Unlike initViews, this writes the text even for an empty title once the view exists.
     */
    public void setTitle(String title) {
        this.title = title;
        if(null != titleView) {
            titleView.setText(String.format("停收产品：%s",title));
        }
    }

    private List<StopCollectingBottomModel.RuleIndexListModel> models;
    private CommonAdapter<StopCollectingBottomModel.RuleIndexListModel> adapter;
    /**
     * Once the views exist, each call builds a fresh layout manager and adapter instead of
     * updating the old adapter. Before that, the list is only stored for initViews to use.
     */
    public void setPicList(List<StopCollectingBottomModel.RuleIndexListModel> models) {
        this.models = models;
        if(recyclerView!=null && contextRef!=null && contextRef.get()!=null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            adapter = new CommonAdapter<StopCollectingBottomModel.RuleIndexListModel>(contextRef.get(), R.layout.item_pop_contract_apply_tip, this.models) {

                @Override
                protected void convert(ViewHolder holder, StopCollectingBottomModel.RuleIndexListModel item, int position) {
                    bindItem(holder, item, position);
                }

                protected void bindItem(ViewHolder holder, StopCollectingBottomModel.RuleIndexListModel item, int position) {
                    holder.setText(R.id.tv_time, item.getIndexName());
                    holder.setText(R.id.tv_sign_contract_day, item.getIndexValue());
                    holder.setText(R.id.tv_change_tv, item.getIndexActualValue());
                }
            };
            recyclerView.setAdapter(adapter);
        }

    }
}
