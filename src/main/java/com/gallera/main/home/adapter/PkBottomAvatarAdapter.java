/*
 * Shows a row of avatar images loaded from a list of image URLs. Each image is drawn as a circle
 * with a light background and a 1 dp white border, and a default image is shown when loading
 * fails. One focus point, fixed in the constructor and shared by every item, is applied to each
 * avatar before it loads.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

/**
 * @Description 底部头像列表
 */
public class PkBottomAvatarAdapter extends RecyclerView.Adapter<PkBottomAvatarAdapter.MyHolder> {

    private List<String> avatarUrls;
    private Context context;
    private final PointF focusPoint;

    public PkBottomAvatarAdapter(List<String> avatarUrls, Context context) {
        this.avatarUrls = avatarUrls;
        this.context = context;
        // The focus point is given as fractions of width and height: 0.5 horizontally and 0
        // vertically, which is the top center of the image.
        this.focusPoint = new PointF(0.5F, 0.0F);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated with a null parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pk_bottom_avatar_layout, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.avatarView.getHierarchy().setActualImageFocusPoint(focusPoint);

        // The chained settings only configure the request; display() at the end starts loading the
        // URL at this position.
        holder.avatarView.setImageUri(avatarUrls.get(position))
                .setRoundAsCircle(true)
                .setBackgroundImage(ContextCompat.getDrawable(context, R.color.wh_TTTTTT))
                .setBorder(Color.WHITE, DensityUtils2.dp2px(1.0F))
                .setFailureImage(R.drawable.ic_estsup_default_ios)
                .display();
    }

    @Override
    public int getItemCount() {
        // Reads the list with no null check, so the constructor must receive a non-null list.
        return avatarUrls.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        PictureView avatarView;

        public MyHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
        }
    }
}
