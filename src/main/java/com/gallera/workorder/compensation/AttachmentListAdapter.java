/*
 * Binds a list of attachment groups to rows, each showing a title, a collapsible message and a
 * nested grid of that group's photos followed by an add tile. Each row builds a fresh
 * PhotoGridAdapter over the group's own imageList, so deleting in the grid changes the attachment
 * data directly. Tapping the add tile opens an ActionPopup that passes the row position and the
 * whole attachment list to the hosting activity's camera or album launcher. photoCount, kept
 * current through setPhotoNumber, blocks that popup once it reaches 30. The constructor's context
 * must be a NewCompensationActivity, because it is cast for these calls.
 */
package com.gallera.workorder.compensation;

import android.content.Context;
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
import com.gallera.workorder.bean.CompensationPhoto.AttachmentList;
import com.gallera.workorder.bean.CompensationPhotoItemBean;
import com.gallera.workorder.view.CollapsibleTextViews;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AttachmentListAdapter extends BaseAdapter {

    private Context context;
    private List<AttachmentList> attachments;
    private ActionPopup dialog;
    /**
     * Same object as context, cast once so grid callbacks can reach the activity's photo methods;
     * any other context type makes the constructor throw ClassCastException.
     */
    private NewCompensationActivity activity;
    /**
     * Total photos across all groups, as last pushed by the caller; this adapter only reads it.
     */
    private int photoCount;

    public AttachmentListAdapter(Context context, List<AttachmentList> attachments,int photoCount){
        this.context = context;
        this.attachments = attachments;
        this.photoCount = photoCount;
        activity = (NewCompensationActivity) context;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled convertView keeps its holder in the tag, but text, grid adapter and click
     * listener are always rebound because the row may have shown a different group before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        AttachmentViewHolder holder;
        if (convertView == null){
            holder = new AttachmentViewHolder();
            convertView = View.inflate(context, R.layout.new_compensation_attachment_list_item,null);
            holder.titleView = convertView.findViewById(R.id.tv_compensation_title);
            holder.contentView = convertView.findViewById(R.id.tv_compensation_content);
            holder.gridView = convertView.findViewById(R.id.nsg_photo_list);
            convertView.setTag(holder);
        }else{
            holder = (AttachmentViewHolder) convertView.getTag();
        }
        holder.titleView.setText(attachments.get(position).title);
        holder.contentView.setFullString(attachments.get(position).msg);
        // A null imageList is replaced by an empty list stored back on the item, so both the grid
        // adapter and the add-tile index check see a real list; with zero photos the grid shows
        // only the add tile at index 0.
        if (attachments.get(position).imageList == null){
            attachments.get(position).imageList = new ArrayList<>();
        }
        PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(attachments.get(position).imageList);

        holder.gridView.setAdapter(photoGridAdapter);
        photoGridAdapter.notifyDataSetChanged();
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                VdsAgent.onItemClick(this, parent, view, i, l);
                // At exactly 30 any cell tap shows the limit toast and returns early, still
                // reporting the tap to analytics as the normal path does.
                if (photoCount == 30){
                    ToastUtils2.showToast("只能上传30张图片");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, i);
                    return;
                }else {
                    // Only the last cell is the add tile, because its index equals the group's
                    // photo count (e.g. index 3 when the group holds 3 photos); taps on photo
                    // cells do nothing here.
                    if (i == attachments.get(position).imageList.size()){
                        if (photoCount <30){
                            showPhotoPicker(position,attachments);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, i);

            }
        });
        return convertView;
    }

    class AttachmentViewHolder{
        TextView titleView;
        CollapsibleTextViews contentView;
        NoScrollGridView gridView;
    }


    /**
     * 弹出拍照或相册选择
     */
    private void showPhotoPicker(final int position, final List<AttachmentList> attachments) {
        dialog = new ActionPopup(activity,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
                if (view.getId() == R.id.photo_camera) {
                    activity.startCameraActivity(position,attachments);
                } else if (view.getId() == R.id.photos_album) {
                    activity.startPhotosManager(position,attachments);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.showAtLocation((View) activity.findViewById(R.id.ll_problem_update), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Must be called whenever the activity's total changes, or the 30 check uses a stale value; it
     * does not refresh any view by itself.
     */
    public void setPhotoNumber(int photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Reports one more cell than there are photos so the last cell can be the add tile; getItem
     * returns null and getItemId 0 for every position, so photos are looked up by position in the
     * list.
     */
    public class PhotoGridAdapter extends BaseAdapter{

        private List<CompensationPhotoItemBean> photos;

        public PhotoGridAdapter(List<CompensationPhotoItemBean> photos){
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size()+1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder2 holder2;
            if (convertView == null){
                holder2 = new ViewHolder2();
                convertView = View.inflate(context, R.layout.upload_photo_list_item,null);
                holder2.imageView = (ImageView) convertView.findViewById(R.id.img_json);
                holder2.deleteView = (ImageView) convertView.findViewById(R.id.img_delete);
                convertView.setTag(holder2);
            }else{
                holder2 = (ViewHolder2) convertView.getTag();
            }
            // The cell at index photos.size() is the add tile: stock image, delete icon hidden.
            if(position == photos.size()){
                holder2.imageView.setImageResource(R.drawable.add_photo4_sq119);
                holder2.deleteView.setVisibility(View.GONE);
            }else {
                holder2.deleteView.setVisibility(View.VISIBLE);
                holder2.imageView.setImageBitmap(photos.get(position).image);
            }
            // Tells the activity to lower its total first, then removes the photo at the bound
            // position from the group's shared list and refreshes this grid; the listener is also
            // set on the add tile, where the icon is hidden.
            holder2.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    activity.minusPhotoNumber();
                    photos.remove(position);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return convertView;
        }

        class ViewHolder2{

            ImageView deleteView;
            ImageView imageView;
        }
    }

}
