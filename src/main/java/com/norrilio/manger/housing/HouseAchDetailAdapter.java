/*
 * Fills a RecyclerView whose position 0 is a header holding a nested two-column grid of summary
 * figures, and whose later positions each show one house record, so item position p reads dataList
 * entry p - 1. getItemViewType picks the layout from the position, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. getItemCount adds one for the header, so the
 * header shows even when dataList is null. The header's nested adapter is kept in summaryAdapter
 * so notifyHeaderData can reach it once it is bound, and tapping a record opens a house-detail
 * route carrying that record's invId.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.ManagerHouseAchDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.net.URLEncoder;
import java.util.List;

public class HouseAchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied: notifyData swaps the reference, and the search activity
     * refills the same list in place.
     */
    private List<ManagerHouseAchDetail.Data> dataList;
    /**
     * Read each time the header is bound to build a fresh nested adapter, so a list set through
     * notifyHeaderData also reaches later header binds.
     */
    private List<ManagerHouseAchDetail.Summary> summaryList;
    //更新适配器参数
    private HouseAchSummaryAdapter summaryAdapter;
    /**
     * Only position 0 gets TYPE_HEADER; every other position gets TYPE_ITEM.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    /**
     * 添加水印
     */
    private String watermarkUrl = "http://doc-proc.example/img/text-water-marking/v1?content=" +
            UserPreferences.getUser_account() +
            URLEncoder.encode(UserPreferences.getAgentName()) +
            "&fontSize=21&gradient=-0.05&marginX=45&marginY=120&trans=0.05&model=stagger";

    /**
     * Both lists are kept by reference; a null dataList still yields one row, the header.
     */
    public HouseAchDetailAdapter(Context context, List<ManagerHouseAchDetail.Summary> summaryList, List<ManagerHouseAchDetail.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.summaryList = summaryList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM falls through to the header layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ach_house_detail_list, parent, false);
            DetailItemViewHolder detailViewHolder = new DetailItemViewHolder(view);
            return detailViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_summarylist, parent, false);
            DetailHeaderViewHolder headerViewHolder = new DetailHeaderViewHolder(view);
            return headerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DetailItemViewHolder) {
            DetailItemViewHolder detailViewHolder = (DetailItemViewHolder) holder;
            // Keeps item holders out of reuse, so view state set only in some branches, such as
            // the status background or a hidden vacant row, is not carried over to another record.
            detailViewHolder.setIsRecyclable(false);
            // Shifted by one for the header: position 1 reads dataList index 0. A null record
            // returns before any view is set.
            ManagerHouseAchDetail.Data data = dataList.get(position - 1);
            if (data == null) {
                return;
            }
            detailViewHolder.pictureView.setImageUri(watermarkUrl).display();//水印
            // Only these two status names change the background; any other name leaves the
            // layout's default.
            if ("在租".equals(data.getRentStatusName())) {
                detailViewHolder.statusBackgroundView.setBackgroundResource(R.drawable.icon_zaizu_orange);
            } else if ("空置".equals(data.getRentStatusName())) {
                detailViewHolder.statusBackgroundView.setBackgroundResource(R.drawable.icon_kongzhi_blue);
            }
            detailViewHolder.houseNameView.setText(data.getHouseName());
            detailViewHolder.productVersionView.setText(data.getProductVersion());

            detailViewHolder.vacantTextView.setText(data.getVacantText());
            detailViewHolder.vacantDaysView.setText(data.getVacantDays());

            detailViewHolder.zoInfoView.setText(data.getZoInfo());
            detailViewHolder.zoTextView.setText(data.getZoText());

            detailViewHolder.operatingTextView.setText(data.getOperatingText());
            detailViewHolder.operatingResultsView.setText(data.getOperatingResults());

            // Results above zero use color_EB493E, and zero or below use color_29A678: "5" takes
            // the first, while "0" and "-3" take the second. Text that is not a plain integer,
            // including null, makes parseInt throw NumberFormatException.
            if (Integer.parseInt(data.getOperatingResults()) > 0) {
                detailViewHolder.operatingResultsView.setTextColor(ContextCompat.getColor(context, R.color.color_EB493E));
            } else {
                detailViewHolder.operatingResultsView.setTextColor(ContextCompat.getColor(context, R.color.color_29A678));
            }
            detailViewHolder.rentPriceTextView.setText(data.getRentPriceText());
            // Value and unit are joined with no separator, so "3200" and "/月" show as "3200/月".
            detailViewHolder.rentPriceValueView.setText(data.getRentPriceValue() + data.getRentPriceUnit());

            //数据为空时，隐藏这一栏数据
            if (HousekeeperUtils.isEmpty(data.getVacantText()) && HousekeeperUtils.isEmpty(data.getVacantDays())) {
                detailViewHolder.vacantLayout.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and captures this record, so the invId sent in
            // the Bundle belongs to the record bound here. Analytics hooks run before and after
            // the route opens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putInt("invId", data.getInvId());
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            // Every header bind builds a new GridLayoutManager and a new HouseAchSummaryAdapter
            // from the current summaryList, replacing the adapter stored in summaryAdapter.
            if (holder instanceof DetailHeaderViewHolder) {
                DetailHeaderViewHolder headerViewHolder = (DetailHeaderViewHolder) holder;
                headerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                summaryAdapter = new HouseAchSummaryAdapter(context, summaryList);
                headerViewHolder.recyclerView.setAdapter(summaryAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 15 records give 16 rows, and a null list gives 1.
        return dataList != null ? dataList.size() + 1 : 1;
    }


    /**
     * Redraws every row, including the header, which rebuilds the nested summary adapter.
     */
    public void notifyData(List<ManagerHouseAchDetail.Data> newsList) {
        this.dataList = newsList;
        notifyDataSetChanged();
    }

    /**
     * Forwards the list only if the header has already been bound. Before that, only the field
     * changes, and the header picks it up on its first bind. This adapter's own rows are not
     * notified.
     */
    public void notifyHeaderData(List<ManagerHouseAchDetail.Summary> newSumblist){
        this.summaryList = newSumblist;
        if (summaryAdapter != null){
            summaryAdapter.notifyData(newSumblist);
        }
    }

    /**
     * recycleview多 item布局需要实现的方法
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Wraps the nested RecyclerView with id summaryList from the header layout.
     */
    static class DetailHeaderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public DetailHeaderViewHolder(View inflate) {
            super(inflate);
            recyclerView = (RecyclerView) inflate.findViewById(R.id.summaryList);
        }


    }

    /**
     * Looks up every item view once at creation, so binding only sets text, colours and
     * visibility.
     */
    static class DetailItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private TextView houseNameView;//房源名称
        private PictureView pictureView;//水印
        private ImageView statusBackgroundView;//出租状态
        private TextView operatingResultsView;//经营成绩
        private TextView operatingTextView;//经营文字
        private TextView productVersionView;//产品版本
        private TextView vacantTextView;//空置
        private TextView vacantDaysView;//空置天数
        private TextView zoInfoView;
        private TextView zoTextView;
        private final TextView rentPriceValueView;//房屋租金
        private RelativeLayout vacantLayout;
        private TextView rentPriceTextView;


        DetailItemViewHolder(View inflate) {
            super(inflate);
            rootView = inflate;
            houseNameView = inflate.findViewById(R.id.houseNameView);
            operatingResultsView = inflate.findViewById(R.id.operating_resultsView);
            operatingTextView = inflate.findViewById(R.id.operatingTextView);
            pictureView = inflate.findViewById(R.id.pictureView);
            statusBackgroundView = inflate.findViewById(R.id.statusBackgroundView);
            productVersionView = inflate.findViewById(R.id.productVersionView);
            vacantTextView = inflate.findViewById(R.id.vacantTextView);
            vacantDaysView = inflate.findViewById(R.id.vacantDaysView);
            zoInfoView = inflate.findViewById(R.id.zoInfoView);
            zoTextView = inflate.findViewById(R.id.zoTextView);
            vacantLayout = inflate.findViewById(R.id.vacantLayout);
            rentPriceTextView = inflate.findViewById(R.id.rentPriceTextView);
            rentPriceValueView = inflate.findViewById(R.id.rentPriceValueView);
        }
    }
}
