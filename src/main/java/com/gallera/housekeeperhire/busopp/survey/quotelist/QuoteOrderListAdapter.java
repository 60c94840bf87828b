/*
 * Draws quote items from a list it shares with its owner, choosing one of two holder types per row
 * by the item's villa flag. getItemViewType returns that flag, onCreateViewHolder inflates the
 * matching layout and hands each holder the presenter, and onBindViewHolder passes the item to
 * whichever holder type it receives.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.quotelist.viewholder.GoodHouseQuoteOrderHolder;
import com.gallera.housekeeperhire.busopp.survey.quotelist.viewholder.NormalQuoteOrderHolder;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;

import java.util.List;

public class QuoteOrderListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The constructor stores the owner's list reference, so changes the owner makes show up here
     * once it notifies the adapter.
     */
    private List<SurveyOfferListItemModel> items;
    private SurveyQuotePresenter presenter;

    public QuoteOrderListAdapter(SurveyQuotePresenter presenter, List<SurveyOfferListItemModel> items) {
        this.presenter = presenter;
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // view type is the item's villa flag; 1 uses the good-house layout
        if (viewType == 1) {
            GoodHouseQuoteOrderHolder viewHolder = new GoodHouseQuoteOrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.good_house_item_quote_order, viewGroup, false));
            viewHolder.setmPresenter(presenter);
            return viewHolder;
        } else {
            // Any view type other than 1, including 0 or an unexpected value, gets the normal
            // layout.
            NormalQuoteOrderHolder viewHolder = new NormalQuoteOrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.normal_item_quote_order, viewGroup, false));
            viewHolder.setmPresenter(presenter);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        final SurveyOfferListItemModel dataBean = items.get(position);
        // A holder of neither type is left unbound.
        if (baseViewHolder instanceof GoodHouseQuoteOrderHolder) {
            ((GoodHouseQuoteOrderHolder)baseViewHolder).setData(dataBean);
        } else if (baseViewHolder instanceof NormalQuoteOrderHolder) {
            ((NormalQuoteOrderHolder)baseViewHolder).setData(dataBean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getVillaFlag();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; getItemViewType and onBindViewHolder do not check for null
        // because they are only called for positions below this count.
        return items == null ? 0 : items.size();
    }
}
