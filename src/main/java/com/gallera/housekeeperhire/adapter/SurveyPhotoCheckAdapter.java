/*
 * Shows one cell per zone picture entry, optionally followed by a single footer cell. getItemCount
 * adds one position when showFooter is set, getItemViewType marks that last position as type 1,
 * and onCreateViewHolder turns type 1 into a footer holder and anything else into a photo holder.
 * A photo cell displays the entry's first picture and a title made from its room type, room code
 * and picture count. Taps on both kinds of cell go to the one listener set through
 * setOnItemClickListener, and each tap is wrapped by the two analytics click helpers.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SurveyPhotoCheckAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<MeasureHouseInfoModel.ZonePicture> pictures;
    /**
     * When true, one extra cell follows the pictures; it is also the only cell when pictures is
     * null.
     */
    private boolean showFooter;
    /**
     * Stays null until setOnItemClickListener is called, and until then taps reach only the
     * analytics helpers.
     */
    private OnItemClickListener2 listener;

    /**
     * Receives the tapped view and a position: the photo's index in pictures, or 0 for the footer.
     */
    public interface OnItemClickListener2{
        void OnItemClick(View view , int position) ;
    }

    /**
     * The list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public SurveyPhotoCheckAdapter(Context context, List<MeasureHouseInfoModel.ZonePicture> pictures, boolean showFooter) {
        this.context = context;
        this.pictures = pictures;
        this.showFooter = showFooter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View type 1 comes from getItemViewType for the footer position; every other value builds
        // a photo cell.
        if (viewType == 1){
            View footerView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_survey_info_footer, null);
            holder = new FooterViewHolder(footerView);
        }else{
            View photoView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_survey_photo_check, null);
            holder = new PhotoViewHolder(photoView);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with showFooter and 3 pictures, positions 0 to 2 are type 0 and position 3 is
        // type 1; with pictures null, the single position 0 is type 1.
        int type = 0;
        if (showFooter){
            if (pictures == null || position == pictures.size()){
                type = 1;
            }
        }

        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).itemView.setOnClickListener(view -> onFooterClick(view));
        }else{
            // A null entry or one with no pictures still takes a cell: the picture is hidden but
            // keeps its space, the title is blanked and the click is removed so a recycled view
            // does not keep an earlier entry's listener.
            if (pictures.get(position) == null || CollectionUtils.isEmpty(pictures.get(position).getZonePictureItems())){
                ((PhotoViewHolder) holder).pictureView.setVisibility(View.INVISIBLE);
                ((PhotoViewHolder) holder).titleView.setText("");
                holder.itemView.setOnClickListener(null);
                return;
            }
            ((PhotoViewHolder) holder).pictureView.setVisibility(View.VISIBLE);
            // Only the first picture of the entry is shown; the count of all its pictures goes
            // into the title.
            MeasureHouseInfoModel.ZonePictureItem zonePictureItem = pictures.get(position).getZonePictureItems().get(0);
            ((PhotoViewHolder) holder).pictureView.setImageUri(zonePictureItem.getPictureUrl()).display();

            // The room-type title is shortened before the count is added: 卧室照片 becomes 卧 and any
            // remaining 照片 is dropped, so a title ending in 卧室照片 with 3 pictures ends as 卧 (3).
            String title = HouseRoomUtils.getPicTitle(pictures.get(position).getRoomType()).replace("卧室照片","卧").replace("照片","") + " (" + pictures.get(position).getZonePictureItems().size() +")";
            // A non-empty room code is put in front of the title with no separator.
            if (!HousekeeperUtils.isEmpty(pictures.get(position).getRoomCode())){
                title = pictures.get(position).getRoomCode() + title;
            }

            ((PhotoViewHolder) holder).titleView.setText(title);

            // The bound position is passed on unchanged; it matches the index in pictures because
            // photo cells come before the footer.
            holder.itemView.setOnClickListener(view -> onPictureClick(position,view));
        }
    }

    private void onFooterClick(View view) {
        // The two analytics calls wrap the listener callback, one before it and one after, in the
        // same way for photo taps.
        VdsAgent.lambdaOnClick(view);
        if (listener != null){
            listener.OnItemClick(view, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPictureClick(int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null){
            listener.OnItemClick(view, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // The count is pictures.size() plus one when showFooter is set, with a null list counted
        // as empty.
        int count = 0;
        if (showFooter){
            if (pictures == null){
                count = 1;
            }else{
                count = pictures.size() + 1;
            }
        }else{
            if (pictures == null){
                count = 0;
            }else{
                count = pictures.size();
            }
        }

        return count;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.listener = listener;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder{
        private PictureView pictureView;
        private TextView titleView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            pictureView = itemView.findViewById(R.id.piv);
            titleView = itemView.findViewById(R.id.tv_place);
        }
    }


    class FooterViewHolder extends RecyclerView.ViewHolder{

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
