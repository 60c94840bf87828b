/*
 * Fills a RecyclerView of room search results. Each row gets a code, vacancy days, an address, a
 * monthly rent, a picture and five fixed labels, each label shown only when its flag string equals
 * "1". Holders inflate one layout and get their views through ButterKnife. onBindViewHolder fills
 * them from the list given at construction. A picture address is loaded with Universal Image
 * Loader; without one, a local drawable is shown instead.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

/**
 * <p>搜索页面房源列表</p>
 */

public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.MyViewHolder> {


    private Activity activity;
    /**
     * Kept as given; it may be null, which getItemCount treats as an empty list.
     */
    private List<RoomListModel> rooms;

    public HouseAdapter(Activity activity,List<RoomListModel> rooms){
        this.activity = activity ;
        this.rooms = rooms;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.house_adapter, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.houseSourceCode.setText(rooms.get(position).houseSourceCode);
        // Appends the day unit, so a value of 12 is shown as "12 天".
        holder.vacancyDays.setText(rooms.get(position).vacancyDays + " 天");
        holder.houseAddress.setText(rooms.get(position).ratingAddress);
        // Appends the monthly unit, so a rent of 3500 is shown as "3500元/月".
        holder.housePrice.setText(rooms.get(position).houseRent + "元/月");
        // Comparing with "1".equals means a null flag does not throw; like any other value besides
        // "1", it leaves the label hidden. Each flag sets its label to VISIBLE or GONE on every
        // bind, so a recycled row never keeps an earlier room's label.
        if("1".equals(rooms.get(position).isRelease)){
            holder.homeRecommend1.setText("今日释放");
            holder.homeRecommend1.setVisibility(View.VISIBLE);
        }else {
            holder.homeRecommend1.setVisibility(View.GONE);
        }
        if("1".equals(rooms.get(position).hasSeen)){
            holder.homeRecommend2.setText("有约看");
            holder.homeRecommend2.setVisibility(View.VISIBLE);
        }else {
            holder.homeRecommend2.setVisibility(View.GONE);
        }
        if("1".equals(rooms.get(position).hasBalcony)){
            holder.homeRecommend3.setText("阳台");
            holder.homeRecommend3.setVisibility(View.VISIBLE);
        }else {
            holder.homeRecommend3.setVisibility(View.GONE);
        }
        if("1".equals(rooms.get(position).hasOwnToilet)){
            holder.homeRecommend4.setText("独立卫生间");
            holder.homeRecommend4.setVisibility(View.VISIBLE);
        }else {
            holder.homeRecommend4.setVisibility(View.GONE);
        }
        if("1".equals(rooms.get(position).isOwnerRent)){
            holder.homeRecommend5.setText("业主直租");
            holder.homeRecommend5.setVisibility(View.VISIBLE);
        }else {
            holder.homeRecommend5.setVisibility(View.GONE);
        }
        // With a picture address, the loader puts the image into housePic. Otherwise the local
        // drawable is set, so a recycled row does not keep the previous room's picture.
        if(!StringUtils.isEmpty(rooms.get(position).mainPicture)){
            ImageLoader.getInstance().displayImage(rooms.get(position).mainPicture,holder.housePic);
        }else{
            holder.housePic.setImageResource(R.drawable.house_adapter_drawable);
        }
        // The whole row takes clicks, but the handler only passes the click to the two analytics
        // helpers.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if(rooms == null){
            return 0;
        }
        return rooms.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_source_code)
        TextView houseSourceCode;

        @BindView(R.id.vacancy_days)
        TextView vacancyDays;

        @BindView(R.id.house_pic)
        ImageView housePic;

        @BindView(R.id.house_address)
        TextView houseAddress;

        @BindView(R.id.house_price)
        TextView housePrice;

        @BindView(R.id.home_recommend_1)
        TextView homeRecommend1;
        @BindView(R.id.home_recommend_2)
        TextView homeRecommend2;
        @BindView(R.id.home_recommend_3)
        TextView homeRecommend3;
        @BindView(R.id.home_recommend_4)
        TextView homeRecommend4;
        @BindView(R.id.home_recommend_5)
        TextView homeRecommend5;
        @BindView(R.id.home_recommend_6)
        TextView homeRecommend6;
        /**
         * The inflated row itself, kept so the click listener covers the full item.
         */
        public View rootView;

        MyViewHolder(View view) {
            super(view);
            rootView = view;
            // ButterKnife.bind finds HouseAdapter$MyViewHolder_ViewBinding by this class's name
            // and fills the view fields before any bind uses them.
            ButterKnife.bind(this, view);
        }
    }
}
