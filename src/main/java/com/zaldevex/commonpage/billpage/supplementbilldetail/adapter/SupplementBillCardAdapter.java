/*
 * Shows supplement bill cards in a RecyclerView. Each row gets an optional icon, a title, and a
 * container holding one inflated sub-row per non-null detail, with both sub-row texts colored by
 * that detail's color string. updateData swaps the contents of the adapter's own list and redraws
 * every row. The view holder hides five header widgets of the shared item layout once, when it is
 * created, so binding only fills the icon, the title and the detail container.
 */
package com.zaldevex.commonpage.billpage.supplementbilldetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.model.BillSupplementCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细列表adapter
 */
public class SupplementBillCardAdapter extends RecyclerView.Adapter<SupplementBillCardAdapter.SupplementBillCardVH> {

    private LayoutInflater inflater;
    /**
     * Never null. It is created here and updateData only clears and refills it, so a null argument
     * simply leaves the list empty.
     */
    private List<BillSupplementCard> cardList = new ArrayList<>();
    public SupplementBillCardAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SupplementBillCardVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View headerView = inflater.inflate(R.layout.activity_supplement_bill_list_recycler_item, parent, false);
        return new SupplementBillCardVH(headerView);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementBillCardVH holder, int position) {
        // Guards against positions outside the list before indexing; a null card at a valid
        // position leaves the recycled row as it was.
        if (position >= 0 && position < getItemCount()) {
            BillSupplementCard card = cardList.get(position);
            if (card == null) return;

            // An empty or null icon URL hides the icon view, so a recycled row never keeps the
            // previous card's image.
            if (!TextUtils.isEmpty(card.getIcon())) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setController(ImageControllerUtil.frescoController(card.getIcon()));
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setText(card.getTitle());
            // Holders are recycled, so the detail rows of the previous card must be removed first,
            // or they would pile up under this card's details.
            holder.detailContainer.removeAllViews();
            List<BillSupplementCard.BillSupplementDetail> details = card.getDetail();
            // Returning here, after the clear, leaves the container empty for a card that has no
            // details.
            if (details == null || details.size() <= 0) return;
            for (int i = 0; i < details.size(); i++) {
                BillSupplementCard.BillSupplementDetail detail = details.get(i);
                if (detail == null) continue;
                // The container is passed as parent only for layout params; attachToRoot is false
                // because the view is added explicitly below.
                View detailView = inflater.inflate(R.layout.activity_supplement_bill_list_item_sub, holder.detailContainer, false);
                TextView title = detailView.findViewById(R.id.title);
                title.setText(detail.getTitle());
                TextView subtitle = detailView.findViewById(R.id.subtitle);
                subtitle.setText(detail.getSubTitle());
                // Any exception from parsing the color string falls back to the shared accent
                // color. For example, "#FF0000" makes both texts red, while an unparseable value
                // gives both the accent color.
                try {
                    int color = Color.parseColor(detail.getColor());
                    title.setTextColor(color);
                    subtitle.setTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                    title.setTextColor(BillActionHelper.accentColor);
                    subtitle.setTextColor(BillActionHelper.accentColor);
                }
                holder.detailContainer.addView(detailView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    public void updateData(List<BillSupplementCard> cardList) {
        this.cardList.clear();
        if (cardList != null) this.cardList.addAll(cardList);
        // A full refresh rebinds every visible row, which also rebuilds every detail container.
        notifyDataSetChanged();
    }

    public static class SupplementBillCardVH extends RecyclerView.ViewHolder {
        TextView title;
        PictureView icon; // 头布局头像
        LinearLayout detailContainer; // 详细信息添加容器

        public SupplementBillCardVH(View view) {
            super(view);

            icon = (PictureView) view.findViewById(R.id.section_header_icon);
            title = (TextView) view.findViewById(R.id.section_header_title);
            detailContainer = (LinearLayout) view.findViewById(R.id.detail_container);

            // These widgets belong to the shared item layout but have no use in a supplement card,
            // so they stay hidden for the holder's lifetime.
            view.findViewById(R.id.section_header_label).setVisibility(View.GONE);
            view.findViewById(R.id.tv_preview_repayment_record).setVisibility(View.GONE);
            view.findViewById(R.id.item_size_label).setVisibility(View.GONE);
            view.findViewById(R.id.item_size_thousand_label).setVisibility(View.GONE);
            view.findViewById(R.id.layout_item_icon).setVisibility(View.GONE);
        }
    }
}
