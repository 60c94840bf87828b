package com.zaldevex.ziroomcustomer.im.ui.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's folders: cover, name and number of media; a tap hands the folder's name and media
 * to the listener.
 */
public class IMAlbumPictureAlbumDirectoryAdapter extends RecyclerView.Adapter<IMAlbumPictureAlbumDirectoryAdapter.ViewHolder> {

    private final Context mContext;
    private final List<LocalMediaFolder> folders = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public IMAlbumPictureAlbumDirectoryAdapter(Context context) {
        mContext = context;
    }

    public void bindFolderData(List<LocalMediaFolder> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.im_album_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LocalMediaFolder folder = folders.get(position);
        holder.nameTv.setText(folder.getName());
        holder.countTv.setText("(" + folder.getImageNum() + ")");
        LocalMedia cover = folder.getFirstImage();
        if (cover != null) {
            holder.coverIv.setImageUri("file:///" + cover.getPath()).setAutoPlayAnimations(false).display();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(folder.getName(), folder.getImages());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String folderName, List<LocalMedia> images);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PictureView coverIv;
        final TextView nameTv;
        final TextView countTv;

        ViewHolder(View itemView) {
            super(itemView);
            coverIv = itemView.findViewById(R.id.iv_album_folder_cover);
            nameTv = itemView.findViewById(R.id.tv_album_folder_name);
            countTv = itemView.findViewById(R.id.tv_album_folder_count);
        }
    }
}
