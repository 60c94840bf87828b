/*
 * Shows the compensation review photo sections as a list in which each row has a title, a
 * collapsible message and a nested grid of photos. Each row builds a fresh PhotoGridAdapter over
 * that section's own image list. Tapping the trailing add tile opens a popup, and the chosen
 * source goes to the host activity's camera or gallery starter along with the section index and
 * the whole section list. Deleting a photo removes it from that shared list, redraws the grid and
 * calls the activity's minusPhotoNumber and onPhotosChanged. The photo count, given to the
 * constructor or set through setPhotoNumber, blocks the add menu once it reaches 30.
 */
package com.gallera.workorder.compensation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollGridView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.CompensationPhoto;
import com.gallera.workorder.bean.CompensationPhotoItemBean;
import com.gallera.workorder.view.CollapsibleTextViews;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 补偿审核图片
 *
 */
public class CompensationPhotoAdapter extends BaseAdapter {

    /**
     * Sections shown, one per row. This same list object is handed to the activity when a photo
     * source is picked, so entries changed there are what the adapter renders.
     */
    private List<CompensationPhoto.AttachmentList> photoList;
    private Context context;
    /**
     * Same object as context, cast in the constructor; a context that is not an
     * UpdatePhotoBaseActivity makes the constructor throw ClassCastException.
     */
    private UpdatePhotoBaseActivity activity;
    private ActionPopup actionPopup;
    /**
     * Photo total used only to block the add menu at 30 or more. It changes only through the
     * constructor and setPhotoNumber, not on deletes made here.
     */
    private int photoNumber;

    public CompensationPhotoAdapter(Context context, List<CompensationPhoto.AttachmentList> photoList,int photoNumber) {
        this.context = context;
        this.photoList = photoList;
        this.photoNumber = photoNumber;
        activity = (UpdatePhotoBaseActivity) context;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }
    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AttachmentItemHolder holder = null;
        View view=null;
        if(convertView==null) {
            holder=new AttachmentItemHolder();
            view = View.inflate(context, R.layout.compensation_verify_image_item, null);
            holder.titleView = (TextView)view.findViewById(R.id.compensation_verify_image_item_title);
            holder.msgView = (CollapsibleTextViews) view.findViewById(R.id.compensation_verify_image_item_msg);
            holder.gridView = (NoScrollGridView) view.findViewById(R.id.compensation_verify_image_item_grid);
            view.setTag(holder);
        }else {
            view=convertView;
            holder=(AttachmentItemHolder) view.getTag();
        }

        holder.titleView.setText(photoList.get(position).title);
        holder.msgView.setFullString(photoList.get(position).msg);
        // A null image list is replaced in place with an empty one, so the grid and the add-tile
        // index check below always have a list to measure.
        if(photoList.get(position).imageList==null){
            photoList.get(position).imageList=new ArrayList<CompensationPhotoItemBean>();
        }
        // isUpload is passed as the grid's showAddTile flag: 0 appends an add tile after the
        // photos, and any other value shows photos only.
        PhotoGridAdapter adapter = new PhotoGridAdapter(photoList.get(position).imageList,photoList.get(position).isUpload);
        holder.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> gridParent, View itemView, int itemPosition, long itemId) {
                VdsAgent.onItemClick(this, gridParent, itemView, itemPosition, itemId);
                // At 30 or more the toast appears for a tap on any tile, not only the add tile,
                // and no menu opens.
                if(photoNumber >= 30){
                    ToastUtils2.showToast("只能上传30张图片");
                }else {
                    // the last tile is the "add photo" tile
                    if (itemPosition == photoList.get(position).imageList.size()) {
                        // With 3 photos and the add tile shown, the grid has 4 tiles, so only a
                        // tap at index 3 reaches here. When showAddTile is not 0, no tile has that
                        // index and taps do nothing.
                        showPhotoMenu(position, photoList);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(gridParent, itemView, itemPosition);
            }
        });
        return view;
    }
    class AttachmentItemHolder{
        TextView titleView;
        CollapsibleTextViews msgView;
        NoScrollGridView gridView;
    }


    /**
     * Builds a new popup on each call and anchors it at the bottom centre of the activity's
     * root_layout view; the popup is dismissed before the chosen action runs.
     */
    private void showPhotoMenu(final int position, final List<CompensationPhoto.AttachmentList> photos){
        actionPopup = new ActionPopup(activity, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                actionPopup.dismiss();
                int id = v.getId();
                if (id == R.id.clickable_view_take) {
                    activity.startCameraActivity(position, photos);
                } else if (id == R.id.clickable_view_gallery) {
                    activity.startPhotosManager(position, photos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        actionPopup.showAtLocation((View) activity.findViewById(R.id.root_layout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Grid of one section's photos, working on that section's list itself, so deletions change the
     * data the outer adapter holds.
     */
    public class PhotoGridAdapter extends BaseAdapter {

        private List<CompensationPhotoItemBean> photos;
        public int showAddTile;
        public PhotoGridAdapter(List<CompensationPhotoItemBean> photos,int showAddTile){
            this.photos = photos;
            this.showAddTile = showAddTile;
        }
        @Override
        public int getCount() {
            // Example: two photos with showAddTile 0 give a count of 3, and the extra index 2 is
            // the add tile.
            if(showAddTile==0){
                return photos.size()+1;
            }else {
                return photos.size();
            }
        }

        /**
         * getItem and getItemId carry no data; clicks are resolved by position in the outer
         * listener instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            PhotoItemHolder holder = null;
            View view = null;
            if(convertView==null) {
                holder=new PhotoItemHolder();
                view = View.inflate(context, R.layout.grid_item_add_photo, null);
                holder.photoView = (ImageView) view.findViewById(R.id.grid_item_add_photo_img);
                holder.deleteView = (ImageView) view.findViewById(R.id.photo_grid_item_deleteIv);
                view.setTag(holder);
            }else {
                view=convertView;
                holder=(PhotoItemHolder) view.getTag();
            }
            // Positions past the end of the list are the add tile. Entries with neither a url nor
            // a bitmap also render as the add icon, with no delete button.
            if(photos.size()<=position){
                holder.photoView.setImageResource(R.drawable.icon_add_photo);
                holder.deleteView.setVisibility(View.GONE);
            }else if(TextUtils.isEmpty(photos.get(position).url) && photos.get(position).image==null){
                holder.photoView.setImageResource(R.drawable.icon_add_photo);
                holder.deleteView.setVisibility(View.GONE);
            }else {
                if(photos.get(position).canDelete){
                    holder.deleteView.setVisibility(View.VISIBLE);
                }else {
                    holder.deleteView.setVisibility(View.GONE);
                }
                // A url takes precedence and is loaded through Universal Image Loader; otherwise
                // the in-memory bitmap is shown.
                if(!TextUtils.isEmpty(photos.get(position).url)) {
                    ImageLoader.getInstance().displayImage(photos.get(position).url, holder.photoView);
                }else {
                    holder.photoView.setImageBitmap(photos.get(position).image);
                }
            }
            // The listener is set on every bind, so a recycled delete button removes the entry at
            // this row's current position.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    activity.minusPhotoNumber();
                    photos.remove(position);
                    notifyDataSetChanged();
                    // A failure in the activity's change callback is logged and swallowed, so the
                    // removal and the grid refresh remain in effect.
                    try{
                        activity.onPhotosChanged();
                    }catch (Exception e){
                        Log.e("CompensationPhotoAdapter", "onPhotosChanged failed after photo removal", e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return view;
        }

        class PhotoItemHolder{
            ImageView photoView;
            ImageView deleteView;
        }
    }

    /**
     * Lets the host update the count that is checked against 30 on the next tap; it does not
     * refresh any view.
     */
    public void setPhotoNumber(int photoNumber) {
        this.photoNumber = photoNumber;
    }
}
