/*
 * Shows an empty-state placeholder built from an image, a main message and a warning message, all
 * inflated from a layout into this FrameLayout. The setters update the inflated views, and the
 * getters expose them so callers can style them further.
 */
package com.renrevio.walletsdk.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrevio.walletsdk.R;

public class BKJFWalletEmptyView extends FrameLayout {
    private TextView mEmptyTV;
    private TextView mEmptyWarnTV;
    private ImageView mEmptyIV;

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs exactly once per
     * instance.
     */
    public BKJFWalletEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public BKJFWalletEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKJFWalletEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this view means the layout's views become children here, and the lookups
        // below search that inflated tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bkjf_wallet_empty_view_layout, this, true);
        mEmptyTV = (TextView) view.findViewById(R.id.tv_bkjf_wallet_empty_info);
        mEmptyWarnTV = (TextView) view.findViewById(R.id.tv_bkjf_wallet_empty_warn_info);
        mEmptyIV = (ImageView) view.findViewById(R.id.iv_bkjf_wallet_empty);
    }

    /**
     * This int overload sets the placeholder image from a drawable resource; it does not change
     * any text.
     */
    public void setEmptyText(@DrawableRes int resId)  {
        mEmptyIV.setImageResource(resId);
    }

    public void setEmptyText (String emptyText)  {
        // Null or empty input becomes "", which clears any earlier message rather than leaving it
        // in place.
        mEmptyTV.setText(TextUtils.isEmpty(emptyText) ? "" : emptyText);
    }

    public void setEmptyWarnText (String emptyText)  {
        mEmptyWarnTV.setText(TextUtils.isEmpty(emptyText) ? "" : emptyText);
    }

    public TextView getEmptyTextView () {
        return mEmptyTV;
    }

    public TextView getEmptyWarnTextView() {
        return mEmptyWarnTV;
    }

    public ImageView getEmptyImageView() {
        return mEmptyIV;
    }
}
