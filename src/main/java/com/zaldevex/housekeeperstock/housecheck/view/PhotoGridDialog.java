/*
 * Shows a fixed title and description above an optional three-column grid of photos given as URL
 * strings. The constructor only stores the three values, and initViews binds the views and fills
 * them. Tapping a grid cell opens ImagePreviewDialog over the whole URL list, starting at the
 * tapped cell.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.commonlib.ui.dialog.ImagePreviewDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;

import java.util.List;

/**
 * Hộp thoại hiển thị tiêu đề, nội dung và lưới ảnh
 */
public class PhotoGridDialog extends BaseDialog2 {

    /**
     * Stored as passed to the constructor and read only in initViews.
     */
    private final String title;
    private final String content;
    private final List<String> photoUrls;
    // Tiêu đề
    private TextView titleText;
    // Nội dung mô tả
    private TextView contentText;
    // Danh sách ảnh
    private RecyclerView photoList;

    /**
     * @param title Tiêu đề
     * @param content Nội dung mô tả
     * @param photoUrls Đường dẫn ảnh
     */
    public PhotoGridDialog(Context context, String title, String content, List<String> photoUrls) {
        super(context);
        this.title = title;
        this.content = content;
        this.photoUrls = photoUrls;
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        photoList = findViewById(R.id.photos_list);
        titleText.setText(title);
        contentText.setText(content);
        // A null or empty list hides the grid, so the dialog shows only the title and content. For
        // example, five URLs give one row of three cells and a second row of two.
        if (photoUrls != null && photoUrls.size() > 0) {
            photoList.setVisibility(View.VISIBLE);
            photoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            photoList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_grid_image, photoUrls) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    bindPhoto(helper, item);
                }

                // Runs on every bind, so a recycled cell has its click listener replaced rather
                // than keeping the previous one.
                protected void bindPhoto(BaseViewHolder helper, String item) {
                    PictureView photoView = helper.getView(R.id.iv_photo);
                    photoView.setImageUri(item).display();
                    helper.itemView.setOnClickListener(v -> onPhotoClick(helper, v));
                }

                private void onPhotoClick(BaseViewHolder helper, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // The dialog's context must be an Activity or this cast fails. The position is
                    // read from the holder at click time, so it matches the cell's current place
                    // in photoUrls.
                    ImagePreviewDialog.show((Activity) getContext(), photoUrls, helper.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            photoList.setVisibility(View.GONE);
        }
    }

    /**
     * Layout whose tv_title, tv_content and photos_list views initViews looks up.
     */
    @Override
    public int getContentId() {
        return R.layout.dialog_photo_grid;
    }
}
