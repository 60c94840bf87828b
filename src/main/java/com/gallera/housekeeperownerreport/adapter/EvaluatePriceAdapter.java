/*
 * Shows a list of price parts, each as one line of text drawn in its own color. The owner hands
 * over the models with setLists, and each bind reads the text and a color resource from the model.
 * The holder's text view is filled by ButterKnife through the generated binding class.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.model.PriceTextItemModel;

import java.util.List;

/**
 * @Description: 评估价格价格构成adapter
 */
public class EvaluatePriceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PriceTextItemModel> models;

    /**
     * Only replaces the reference; the caller has to notify the adapter to redraw.
     */
    public void setLists(List<PriceTextItemModel> models) {
        this.models = models;
    }

    public EvaluatePriceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Created once in the constructor and reused for every row.
     */
    final LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Passing the parent with attachToRoot false keeps the XML layout params without adding
        // the view to the parent.
        view = inflater.inflate(R.layout.evaluate_price_adapter, parent, false);
        return new EvaluatePriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvaluatePriceAdapter.ViewHolder viewHolder = (EvaluatePriceAdapter.ViewHolder) holder;
        PriceTextItemModel model = models.get(position);
        // textColor holds a color resource id, which is resolved to a color value here.
        viewHolder.textView.setTextColor(context.getResources().getColor(model.textColor));
        viewHolder.textView.setText(model.text);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Without setLists the list is null and the adapter shows no rows.
        return models != null ? models.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.housekeeper_item_evaluate_price_tv_text)
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills textView through the generated EvaluatePriceAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
