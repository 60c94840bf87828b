/*
 * Shows picture URIs as tiles, followed by one add tile while the list is below imageLimit.
 * getItemCount and getItemViewType decide where that tile sits: it takes the index just past the
 * last picture and returns view type 1, which onCreateViewHolder inflates as a Moreholder, while
 * every picture is type 2 and becomes a Contentholder. Binding wires three taps. The add tile goes
 * to moreClickListener, or else to the owning activity's camera with the stored crop settings and
 * pick count. The content area reports its live position to itemClickListener, and the picture
 * itself opens an ImagePreviewDialog for its URI. showMore gates the first two taps but not the
 * preview.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.activity.paopan.PaoPanTaskDetailActivity;
import com.gallera.housekeeperbuilding.views.ImagePreviewDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<String> data;

    /**
     * Once data holds this many URIs the add tile is dropped, so the row count equals the data
     * size.
     */
    private int imageLimit; //图片数目限制

    /**
     * The four crop values and maxPickCount are forwarded to startCamera, and only when no more
     * click listener is set.
     */
    private int cropWidth;

    private int cropHeight;

    private int cropRatioX;

    private int cropRatioY;

    private boolean showMore; //是否响应添加与条目点击

    /**
     * The constructor without this argument leaves it at 0.
     */
    private int maxPickCount; //最多选择几张图片

    public SelectPicAdapter(List<String> data, Context context, int imageLimit, int cropWidth, int cropHeight, int cropRatioX, int cropRatioY, boolean showMore) {
        this.context = context;
        this.data = data;
        this.imageLimit = imageLimit;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.cropRatioX = cropRatioX;
        this.cropRatioY = cropRatioY;
        this.showMore = showMore;
    }

    public SelectPicAdapter(List<String> data, Context context, int imageLimit, int cropWidth, int cropHeight, int cropRatioX, int cropRatioY, int maxPickCount, boolean showMore) {
        this.context = context;
        this.data = data;
        this.imageLimit = imageLimit;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.cropRatioX = cropRatioX;
        this.cropRatioY = cropRatioY;
        this.maxPickCount = maxPickCount;
        this.showMore = showMore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for the slot after the last picture; any other type is
        // built as a picture tile.
        if (viewType == 1) {
            View more = LayoutInflater.from(context).inflate(R.layout.item_selectpic_more, parent, false);
            return new Moreholder(more);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selectpic, parent, false);
            return new Contentholder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (null == data) {
            return;
        }

        if (holder instanceof Moreholder) {
            // Unless a more click listener is set, tapping the add tile casts context to
            // PaoPanTaskDetailActivity, so with showMore true and no such listener the adapter
            // must be built with that activity. Clearing the listener otherwise
            // stops a recycled tile from keeping an earlier one.
            if (showMore) {
                ((Moreholder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (null != moreClickListener) {
                            moreClickListener.onClick(view);
                        } else {
                            ((PaoPanTaskDetailActivity) context).startCamera(cropWidth, cropHeight, cropRatioX, cropRatioY, maxPickCount);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                ((Moreholder) holder).container.setOnClickListener(null);
            }
        } else if (holder instanceof Contentholder) {
            ((Contentholder) holder).picture.setImageUri(data.get(position)).display();
            ((Contentholder) holder).picture.setVisibility(View.VISIBLE);
            // The position is read with getAdapterPosition at tap time, so it follows items that
            // moved after binding.
            if (showMore) {
                ((Contentholder) holder).contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (null != itemClickListener) {
                            itemClickListener.OnItemClick(v, (Contentholder) holder, ((Contentholder) holder).getAdapterPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                ((Contentholder) holder).contentView.setOnClickListener(null);
            }

            ((Contentholder) holder).picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // position was captured at bind time; checking it against the current size
                    // keeps a list that shrank since then from being indexed past its end.
                    if (data.size() > position) {
                        new ImagePreviewDialog(context, data.get(position)).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With imageLimit 9 and 9 URIs every position is a picture; with 4 URIs, positions 0 to 3
        // are pictures and position 4 is the add tile.
        if (data.size() >= imageLimit) {
            return 2;
        }
        if (position >= data.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public int getItemCount() {
        // Example with imageLimit 3: 3 URIs give 3 rows, 2 URIs give 3 rows (two pictures plus the
        // add tile), and an empty list gives 1 row holding only the add tile.
        if (this.data.size() >= imageLimit) {
            return (null == this.data || this.data.size() == 0) ? 0 : this.data.size();
        }
        return (null == this.data || this.data.size() == 0) ? 1 : this.data.size() + 1;
    }

    /**
     * Picture tile: picture renders the URI and opens the preview, and contentView is the area
     * whose tap goes to itemClickListener.
     */
    public class Contentholder extends RecyclerView.ViewHolder {
        private PictureView picture;
        View contentView;

        public Contentholder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
            contentView = itemView.findViewById(R.id.relContent);
        }
    }

    public class Moreholder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;

        public Moreholder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_more);
        }
    }

    /**
     * Returns the adapter's own list, so edits to it change what is shown once the adapter is
     * notified.
     */
    public List<String> getdata() {
        return data;
    }


    /**
     * When set, it replaces the startCamera call on the add tile; it is read at tap time, so
     * setting it after binding still applies.
     */
    private View.OnClickListener moreClickListener;

    public void setMoreClickListener(View.OnClickListener listener) {
        this.moreClickListener = listener;
    }

    private ContentItemClickListener itemClickListener;

    public void setOnItemClickListener(ContentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ContentItemClickListener {
        /**
         * Receives the tapped view, its holder and the holder's adapter position as read at tap
         * time.
         */
        void OnItemClick(View view, Contentholder contentholder, int position);
    }
}
