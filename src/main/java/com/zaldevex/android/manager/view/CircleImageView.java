package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view that shows its image cut to a circle (head photos, QR avatars).
 */
public class CircleImageView extends SimpleDraweeView {

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /** Colour of the ring drawn round the circle (its width comes from the rounding params). */
    public void setBorderColor(int color) {
        RoundingParams params = getHierarchy().getRoundingParams();
        if (params == null) {
            params = RoundingParams.asCircle();
        }
        params.setBorderColor(color);
        getHierarchy().setRoundingParams(params);
    }
}
