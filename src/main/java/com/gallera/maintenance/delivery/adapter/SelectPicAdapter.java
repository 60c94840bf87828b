/*
 * Shows a list of picture paths in a RecyclerView, with an optional add cell at the end. The item
 * count and each view type come from readOnly, maxCount and the path list. Type 2 rows load their
 * path into an ImageView with Glide, offer a cancel button and open a full-size dialog on tap. A
 * type 1 row is the add cell and is wired to moreClickListener. The host sets listeners through
 * the setters, reads the list back with getdata, and changes it with updateData, which only swaps
 * the reference.
 */
package com.gallera.maintenance.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.maintenance.delivery.helper.ThrottledClickListener;
import com.gallera.maintenance.delivery.view.dialog.FullImageDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private OnItemClickListener2 itemClickListener;
    private View.OnClickListener moreClickListener;

    private List<String> imagePaths;

    /**
     * When true, cancel buttons are hidden and no add cell is shown. Rows that are already bound
     * keep their cancel visibility until they are bound again after setCheck.
     */
    private boolean readOnly = false;

    /**
     * Picture limit. Once the list holds this many paths, the add cell disappears.
     */
    private int maxCount;

    public SelectPicAdapter(List<String> imagePaths, Context context, boolean readOnly, int maxCount) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.readOnly = readOnly;
        this.maxCount = maxCount;
    }

    public void setCheck(boolean isCheck) {
        this.readOnly = isCheck;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the add cell. Any other type, which getItemViewType returns as 2, becomes a
        // picture row.
        if (viewType == 1) {
            return new SelectPicAdapter.Moreholder(LayoutInflater.from(context).inflate(R.layout.item_released_picture_add, parent, false));
        } else {
            return new SelectPicAdapter.Contentholder(LayoutInflater.from(context).inflate(R.layout.item_released_picture2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (imagePaths == null) return;

        if (holder instanceof Moreholder) {
            ((Moreholder) holder).img_air_more.setOnClickListener(moreClickListener);
        } else if (holder instanceof Contentholder) {

            // Picture rows only sit at positions below the list size, so this get stays in range.
            DrawableTypeRequest<String> glideRequest = Glide.with(context)
                .load(imagePaths.get(position));

            final Contentholder content = (Contentholder) holder;

            glideRequest.into(content.img_air_content);

            if (readOnly) {
                content.img_air_cancel.setVisibility(View.GONE);
            } else {
                content.img_air_cancel.setVisibility(View.VISIBLE);
            }
            // The cancel tap is throttled, so one removal request per interval reaches
            // itemClickListener, which must be set before the tap. The position is read at click
            // time, so it stays correct after earlier rows move.
            content.img_air_cancel.setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onValidClick(View v) {
                    itemClickListener.OnItemClick(v, content, content.getAdapterPosition());
                }

                @Override
                protected void onRapidClick() {

                }
            });

            content.img_air_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // getAdapterPosition gives -1 while the row is being removed, and the list may
                    // have shrunk since binding, so both bounds are checked before the dialog
                    // opens.
                    int pos = content.getAdapterPosition();
                    if (pos >= 0 && imagePaths.size() > pos) {
                        FullImageDialog fullImageDialog = new FullImageDialog(context, imagePaths.get(pos));
                        fullImageDialog.show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Read-only and full lists have no add cell, so every position is a picture. With maxCount
        // 9 and 3 paths, positions 0 to 2 give 2 and position 3 gives 1.
        if (readOnly) {
            return 2;
        }
        if (imagePaths.size() >= maxCount) {
            return 2;
        }
        return (position >= imagePaths.size()) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // Matches getItemViewType. With maxCount 9, three paths give 4 rows (three pictures and
        // the add cell), nine paths give 9 rows, and an empty editable list gives only the add
        // cell.
        if (readOnly) {
            return (imagePaths == null || imagePaths.size() == 0) ? 0 : imagePaths.size();
        }
        if (imagePaths.size() >= maxCount) {
            return (imagePaths == null || imagePaths.size() == 0) ? 0 : imagePaths.size();
        }
        return (imagePaths == null || imagePaths.size() == 0) ? 1 : imagePaths.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null argument is ignored and the old list stays. The new list is kept by reference, and no
     * redraw is requested here.
     */
    public void updateData(List<String> imagePaths) {
        if (imagePaths != null) {
            this.imagePaths = null;
            this.imagePaths = imagePaths;
        }
    }

    public List<String> getdata() {
        return imagePaths;
    }

    public void setMoreClickListener(View.OnClickListener clickListener) {
        this.moreClickListener = clickListener;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public class Moreholder extends RecyclerView.ViewHolder {

        @BindView(R2.id.img_air_more)
        FrameLayout img_air_more;

        public Moreholder(View itemView) {

            super(itemView); ButterKnife.bind(this, itemView);
        }
    }

    public class Contentholder extends RecyclerView.ViewHolder {
        @BindView(R2.id.rl_air_content)
        FrameLayout rl_air_content;

        @BindView(R2.id.img_air_content)
        ImageView img_air_content;

        @BindView(R2.id.img_air_cancel)
        ImageView img_air_cancel;

        public Contentholder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    public interface OnItemClickListener2 {

        /**
         * pos is the adapter position at tap time, which is -1 if the row is being removed.
         */
        void OnItemClick(View view, SelectPicAdapter.Contentholder contentholder, int pos);
    }
}
