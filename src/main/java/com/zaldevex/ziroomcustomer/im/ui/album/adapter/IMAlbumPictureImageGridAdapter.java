package com.zaldevex.ziroomcustomer.im.ui.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureSelectionConfig;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's grid: the camera cell first when shown, then the media. Tapping a cell's check mark
 * adds the media to the selection (up to maxSelectNum) or takes it off; tapping the picture hands
 * it to onPictureClick. The check mark shows the media's number in the selection.
 */
public class IMAlbumPictureImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final PictureSelectionConfig config;
    private boolean showCamera;
    private List<LocalMedia> images = new ArrayList<>();
    private List<LocalMedia> selectImages = new ArrayList<>();
    private OnPhotoSelectChangedListener imageSelectChangedListener;

    public IMAlbumPictureImageGridAdapter(Context context, PictureSelectionConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void bindImagesData(List<LocalMedia> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /** The selection, renumbered in its order. */
    public void bindSelectImages(List<LocalMedia> images) {
        List<LocalMedia> selection = new ArrayList<>(images);
        this.selectImages = selection;
        subSelectPosition();
        notifyDataSetChanged();
        if (imageSelectChangedListener != null) {
            imageSelectChangedListener.onChange(selectImages);
        }
    }

    public List<LocalMedia> getSelectedImages() {
        return selectImages;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener listener) {
        this.imageSelectChangedListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            return new CameraHolder(LayoutInflater.from(context).inflate(R.layout.im_album_item_camera, parent, false));
        }
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.im_album_item_picture_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (imageSelectChangedListener != null) {
                    imageSelectChangedListener.onTakePhoto();
                }
            });
            return;
        }
        final PictureHolder pictureHolder = (PictureHolder) holder;
        final LocalMedia image = images.get(showCamera ? position - 1 : position);
        image.setPosition(pictureHolder.getAdapterPosition());
        int index = indexOfSelection(image);
        pictureHolder.checkTv.setSelected(index >= 0);
        pictureHolder.checkTv.setText(index >= 0 ? String.valueOf(selectImages.get(index).getNum()) : "");
        String type = image.getPictureType();
        boolean video = type != null && type.startsWith("video");
        pictureHolder.durationTv.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            int seconds = image.getDuration() / 1000;
            pictureHolder.durationTv.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
        pictureHolder.pictureIv.setImageUri("file:///" + image.getPath()).setAutoPlayAnimations(false).display();
        pictureHolder.checkTv.setOnClickListener(v -> changeCheckboxState(pictureHolder, image));
        pictureHolder.itemView.setOnClickListener(v -> {
            if (imageSelectChangedListener != null) {
                imageSelectChangedListener.onPictureClick(image, showCamera ? position - 1 : position);
            }
        });
    }

    private int indexOfSelection(LocalMedia image) {
        for (int i = 0; i < selectImages.size(); i++) {
            if (selectImages.get(i).getPath() != null && selectImages.get(i).getPath().equals(image.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void changeCheckboxState(PictureHolder holder, LocalMedia image) {
        int index = indexOfSelection(image);
        if (index < 0) {
            if (config.selectionMode == PictureSelectionConfig.SINGLE) {
                selectImages.clear();
            } else if (selectImages.size() >= config.maxSelectNum) {
                Toast.makeText(context, context.getString(R.string.im_album_picture_max_num, config.maxSelectNum), Toast.LENGTH_SHORT).show();
                return;
            }
            selectImages.add(image);
        } else {
            selectImages.remove(index);
        }
        subSelectPosition();
        notifyDataSetChanged();
        if (imageSelectChangedListener != null) {
            imageSelectChangedListener.onChange(selectImages);
        }
    }

    /** Numbers the selection 1, 2, ... in its order. */
    private void subSelectPosition() {
        for (int i = 0; i < selectImages.size(); i++) {
            selectImages.get(i).setNum(i + 1);
        }
    }

    public interface OnPhotoSelectChangedListener {
        void onTakePhoto();

        void onChange(List<LocalMedia> selectImages);

        void onPictureClick(LocalMedia media, int position);
    }

    static class CameraHolder extends RecyclerView.ViewHolder {
        CameraHolder(View itemView) {
            super(itemView);
        }
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final PictureView pictureIv;
        final TextView checkTv;
        final TextView durationTv;

        PictureHolder(View itemView) {
            super(itemView);
            pictureIv = itemView.findViewById(R.id.iv_album_picture);
            checkTv = itemView.findViewById(R.id.tv_album_check);
            durationTv = itemView.findViewById(R.id.tv_album_duration);
        }
    }
}
