/*
 * Binds a list of QuotationItemBean into rows that show a BOM name and one of two price layouts,
 * chosen by the name's length. Each row shows the zo value with its unit. When the item is not
 * marked as the same, that zo value is struck through and the ze value with its unit is shown
 * beside it. Because holders are recycled, every bind sets both layouts' visibility and the
 * strike-through flag explicitly, so no state carries over from an earlier row.
 */
package com.garbevia.visual;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.bean.QuotationItemBean;

import java.util.List;

public class DifferentProjectDetailAdapter extends RecyclerView.Adapter<DifferentProjectDetailAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Read by position in onBindViewHolder; a null list gives zero items, so no bind ever reads
     * from it.
     */
    private List<QuotationItemBean> quotationItems;

    public DifferentProjectDetailAdapter(Activity activity, List<QuotationItemBean> quotationItems) {
        this.activity = activity;
        this.quotationItems = quotationItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.configure_layout_differenct_project_detail_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuotationItemBean quotationItem = quotationItems.get(position);
        holder.bomNameView.setText(quotationItem.getBomName());
        // Picks the short layout when HousekeeperUtils.isEmpty reports the name empty or the name
        // has at most 7 characters, otherwise the long layout; e.g. a 7-character name goes short
        // and an 8-character name goes long.
        if (HousekeeperUtils.isEmpty(quotationItem.getBomName()) || quotationItem.getBomName().length() <= 7) {
            holder.longPriceLayout.setVisibility(View.GONE);
            holder.shortPriceLayout.setVisibility(View.VISIBLE);
            holder.shortZoPriceView.setVisibility(View.VISIBLE);
            // Value and unit are concatenated with no separator between them.
            holder.shortZoPriceView.setText(quotationItem.getZoBomValue() + quotationItem.getUnit());
            if (quotationItem.isWhetherSame()) {//相同
                // Clears the strike-through a recycled holder may still carry from a differing
                // item. Only the strike-through bit is cleared, so the other paint flags are kept.
                holder.shortZoPriceView.setPaintFlags(holder.shortZoPriceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Requests a redraw so the text is painted without the cleared flag.
                holder.shortZoPriceView.invalidate();
                // GONE removes the ze slot from the short layout so the row collapses around the
                // zo value, unlike the long layout below, which keeps the slot's space.
                holder.shortZePriceView.setVisibility(View.GONE);
            } else {
                // OR-ing in only the strike-through bit keeps the view's other paint flags, and
                // the ze value is shown next to the crossed-out zo value.
                holder.shortZoPriceView.setPaintFlags(holder.shortZoPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                holder.shortZePriceView.setVisibility(View.VISIBLE);
                holder.shortZePriceView.setText(quotationItem.getZeBomValue() + quotationItem.getUnit());
            }
        } else {
            holder.shortPriceLayout.setVisibility(View.GONE);
            holder.longPriceLayout.setVisibility(View.VISIBLE);
            holder.longZoPriceView.setText(quotationItem.getZoBomValue() + quotationItem.getUnit());
            if (quotationItem.isWhetherSame()) {//相同
                holder.longZoPriceView.setPaintFlags(holder.longZoPriceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.longZoPriceView.invalidate();
                // INVISIBLE rather than GONE keeps the ze slot's space, so the zo value holds the
                // same position whether or not the item differs.
                holder.longZePriceView.setVisibility(View.INVISIBLE);
            } else {
                holder.longZoPriceView.setPaintFlags(holder.longZoPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                holder.longZePriceView.setVisibility(View.VISIBLE);
                holder.longZePriceView.setText(quotationItem.getZeBomValue() + quotationItem.getUnit());
            }
        }
    }


    @Override
    public int getItemCount() {
        return null == quotationItems ? 0 : quotationItems.size();
    }

    /**
     * Looks up the seven views once when the row is created, so each bind only sets text,
     * visibility and paint flags.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView bomNameView;
        private LinearLayout shortPriceLayout;
        private LinearLayout longPriceLayout;
        private TextView shortZoPriceView;
        private TextView shortZePriceView;
        private TextView longZoPriceView;
        private TextView longZePriceView;

        public ViewHolder(View itemView) {
            super(itemView);
            bomNameView = (TextView) itemView.findViewById(R.id.tv_bom_name);
            shortPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_short_price);
            shortZoPriceView = (TextView) itemView.findViewById(R.id.tv_short_zo_price);
            shortZePriceView = (TextView) itemView.findViewById(R.id.tv_short_ze_price);
            longPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_long_price);
            longZoPriceView = (TextView) itemView.findViewById(R.id.tv_long_zo_price);
            longZePriceView = (TextView) itemView.findViewById(R.id.tv_long_ze_price);
        }
    }

    /**
     * item点击事件
     */
    private DetailItemClickListener itemClickListener;

    /**
     * Stores the listener in itemClickListener, replacing any earlier one.
     */
    public void setOnItemViewClick(DetailItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * item点击事件监听
     */
    public interface DetailItemClickListener {
        /**
         * Receives the clicked view together with the item of that row.
         */
        void onItemClick(View view, QuotationItemBean quotationItem);
    }
}
