/*
 * Shows a horizontal row of community cards in a RecyclerView. getItemViewType picks layout 1 for
 * cards whose tag is 1; these show a title and a sub-info line. Every other card uses layout 2,
 * which shows a title and up to two name/value pairs. onCreateViewHolder inflates the holder that
 * matches the type, and onBindViewHolder fills it. Binding also sets each card's horizontal
 * margins, so the first and last cards get wider outer gaps than the gaps between cards.
 */
package com.gallera.im.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.im.R;
import com.gallera.im.model.LocationAndSurroundingModel;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class CommunityIntroductionAdapter extends RecyclerView.Adapter {

    /**
     * Left margin in pixels for every card after the first: 8dp converted for the screen density.
     */
    private int smallMargin;
    /**
     * Pixel margin for the outer edges: 15dp on the left of the first card and on the right of the
     * last card.
     */
    private int edgeMargin;
    private Context context;
    /**
     * The list is kept by reference, not copied; a null list counts as zero items in getItemCount.
     */
    private List<LocationAndSurroundingModel.ResblockCardBean> resblockCards;

    public CommunityIntroductionAdapter(Context context, List<LocationAndSurroundingModel.ResblockCardBean> resblockCards) {
        this.context = context;
        this.resblockCards = resblockCards;

        smallMargin = DensityUtil.dip2px(context, 8.0f);
        edgeMargin = DensityUtil.dip2px(context, 15.0f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type values come from getItemViewType, which returns only 1 (header layout) or 2
        // (info layout).
        if(viewType==1){
            View itemView = LayoutInflater.from(context).inflate(R.layout.im_item_community_introduction_header,parent,false);
            return new HeaderHolder(itemView);
        }else if(viewType==2){
            View itemView = LayoutInflater.from(context).inflate(R.layout.im_item_community_introduction_no_header,parent,false);
            return new NoHeaderHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The position is used directly as an index into resblockCards, so the list must not
        // shrink without notifying the adapter.
        LocationAndSurroundingModel.ResblockCardBean data = resblockCards.get(position);

        // A null entry returns before margins and text are set, so the holder keeps whatever it
        // showed when it was last bound.
        if(data == null){
            return;
        }

        // Both margins are written on every bind because holders are recycled; a holder that once
        // sat at position 0 would otherwise keep the 15dp left margin.
        if(viewHolder.getLayoutPosition() == 0){
            ((RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams()).leftMargin = edgeMargin;
        }else {
            ((RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams()).leftMargin = smallMargin;
        }

        // With 3 cards, position 2 gets a 15dp right margin and positions 0 and 1 get 0; with a
        // single card, position 0 gets 15dp on both sides.
        if(viewHolder.getLayoutPosition() == resblockCards.size()-1){
            ((RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams()).rightMargin = edgeMargin;
        }else {
            ((RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams()).rightMargin = 0;
        }

        // The holder's class, chosen earlier from the card's tag, decides which views are filled.
        if(viewHolder instanceof HeaderHolder){
            HeaderHolder holder = (HeaderHolder)viewHolder;
            holder.titleView.setText(data.getTitle());
            holder.subtitleView.setText(data.getSubInfo());
        }else if(viewHolder instanceof NoHeaderHolder){
            NoHeaderHolder holder = (NoHeaderHolder)viewHolder;
            holder.titleView.setText(data.getTitle());
            // The first info entry fills pair 1. If the list is null or empty, pair 1 is made
            // INVISIBLE, which hides it but keeps its space in the layout.
            if(data.getInfoList()!=null && data.getInfoList().size()>0){
                holder.info1NameView.setText(data.getInfoList().get(0).getName());
                holder.info1ValueView.setText(data.getInfoList().get(0).getValue());
                holder.info1NameView.setVisibility(View.VISIBLE);
                holder.info1ValueView.setVisibility(View.VISIBLE);
            }else {
                holder.info1NameView.setVisibility(View.INVISIBLE);
                holder.info1ValueView.setVisibility(View.INVISIBLE);
            }
            // The second info entry fills pair 2; a list of size 1 shows pair 1 and hides pair 2.
            if(data.getInfoList()!=null && data.getInfoList().size()>1){
                holder.info2NameView.setText(data.getInfoList().get(1).getName());
                holder.info2ValueView.setText(data.getInfoList().get(1).getValue());
                holder.info2NameView.setVisibility(View.VISIBLE);
                holder.info2ValueView.setVisibility(View.VISIBLE);
            }else {
                holder.info2NameView.setVisibility(View.INVISIBLE);
                holder.info2ValueView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return resblockCards==null? 0 : resblockCards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bounds and null checks make an out-of-range or null entry fall back to type 2
        // instead of throwing.
        if(resblockCards!=null && resblockCards.size()>position && resblockCards.get(position)!=null && resblockCards.get(position).getTag()==1){
            return 1;
        }
        return 2;
    }

    /**
     * Holds the title view and the sub-info view (id bottomSite) of the header layout.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private TextView subtitleView;
        HeaderHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.title);
            subtitleView = (TextView)itemView.findViewById(R.id.bottomSite);
        }
    }

    /**
     * Holds the title view and two name/value text pairs of the info layout.
     */
    public class NoHeaderHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private TextView info1NameView;
        private TextView info2NameView;
        private TextView info1ValueView;
        private TextView info2ValueView;
        NoHeaderHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.title);
            info1NameView = (TextView)itemView.findViewById(R.id.name1);
            info2NameView = (TextView)itemView.findViewById(R.id.name2);
            info1ValueView = (TextView)itemView.findViewById(R.id.value1);
            info2ValueView = (TextView)itemView.findViewById(R.id.value2);
        }
    }
}
