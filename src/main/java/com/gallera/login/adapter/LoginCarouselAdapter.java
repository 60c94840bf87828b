/*
 * Supplies a RecyclerView with pages that each show a left and a right background image from a
 * fixed eight-drawable table. Binding folds every position onto one of four pages, so with a
 * near-endless item count the same four pages repeat as the list scrolls.
 */
package com.gallera.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.login.R;

public class LoginCarouselAdapter extends RecyclerView.Adapter<LoginCarouselAdapter.CarouselViewHolder> {
    private Context context;
    // Background drawables, two per page (left, right)
    private int[] imageResIds = {R.drawable.login_carousel_adapter_drawable, R.drawable.login_carousel_adapter_drawable_2,
            R.drawable.login_carousel_adapter_drawable_3, R.drawable.login_carousel_adapter_drawable_4,
            R.drawable.login_carousel_adapter_drawable_5, R.drawable.login_carousel_adapter_drawable_6,
            R.drawable.login_carousel_adapter_drawable_7, R.drawable.login_carousel_adapter_drawable_8};

    public LoginCarouselAdapter(Context context) {
        this.context = context;
    }

    private final int pageSize = 4;

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.login_carousel_adapter, parent, false);
        return new CarouselViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        // With no images the holder is left untouched, so a recycled view keeps the backgrounds it
        // last showed.
        if (imageResIds == null || imageResIds.length == 0) {
            return;
        }
        // E.g. position 5 gives index 1, so entries 2 and 3 are used; imageResIds needs at least
        // pageSize * 2 entries or the right-image lookup goes out of bounds.
        int index = position % pageSize;

        int left = imageResIds[index * 2];
        int right = imageResIds[index * 2 + 1];

        holder.leftImage.setBackground(context.getResources().getDrawable(left));
        holder.rightImage.setBackground(context.getResources().getDrawable(right));
    }

    @Override
    public int getItemCount() {
        // Practically endless, so scrolling does not reach an end; onBindViewHolder folds each
        // position back onto one of the four pages.
        return Integer.MAX_VALUE;
    }

    class CarouselViewHolder extends RecyclerView.ViewHolder {
        private ImageView leftImage;
        private ImageView rightImage;

        public CarouselViewHolder(View itemView) {
            super(itemView);
            leftImage = (ImageView) itemView.findViewById(R.id.left_image);
            rightImage = (ImageView) itemView.findViewById(R.id.right_image);
        }
    }
}
