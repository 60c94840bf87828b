/*
 * Builds an empty-state placeholder view by inflating a shared layout that holds an image, a
 * title, a tip line and a button, then lets callers fill in or hide each part. Both constructors
 * store the context and call initData before initView. A subclass that overrides initData can
 * therefore set mHeight, and initView uses it as the top margin of the inflated content.
 */
package com.zaldevex.commonui.feedback.empty;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.button.ZRButton;

public class FEmptyBase extends FrameLayout {
    protected View mContentView;
    protected LayoutInflater mInflaterLayout;
    protected int mHeight;
    protected ImageView mIvResult;
    protected TextView mTvContentTitle;
    protected TextView mTvComment;

    protected ZRButton mBtnRefresh;

    protected Context mContext;

    public FEmptyBase(Context context) {
        super(context);
        this.mContext = context;
        initData();
        initView();
    }

    public FEmptyBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initData();
        initView();
    }

    /**
     * Runs from the constructors before initView. The base sets mHeight to 0, so the content
     * starts flush with the top of this view.
     */
    protected void initData() {
        mInflaterLayout = LayoutInflater.from(mContext);
        mHeight = 0;
    }

    /**
     * The layout is inflated with a null parent, so its root layout params are dropped and the
     * params built here are used when it is added.
     */
    protected void initView() {
        setBackgroundColor(mContext.getResources().getColor(R.color.nf_page_bg_default));
        mContentView = mInflaterLayout.inflate(R.layout.include_feedback_common_empty, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // mHeight is read only here, so it must be set in initData; changing it afterwards does
        // not move the content.
        params.topMargin = mHeight;
        mTvContentTitle = mContentView.findViewById(R.id.tv_empty_title);
        mTvComment = mContentView.findViewById(R.id.tv_empty_tips);
        mIvResult = mContentView.findViewById(R.id.iv_empty_drawable);
        mBtnRefresh = mContentView.findViewById(R.id.btn_empty);
        this.addView(mContentView, params);
    }


    /**
     * Does nothing when the inflated layout has no image view with that id.
     */
    public void setImageView(int drId) {
        if (mIvResult != null) {
            mIvResult.setImageResource(drId);
        }

    }
    public void setImageView(Bitmap bitmap) {
        if (mIvResult != null) {
            mIvResult.setImageBitmap(bitmap);
        }

    }

    /**
     * Null or empty text hides the title with GONE, so it takes no space; any other text shows it.
     */
    public void setContentTitle(String commit) {
        if (mTvContentTitle == null) {
            return;
        }
        if (!TextUtils.isEmpty(commit)) {
            mTvContentTitle.setVisibility(View.VISIBLE);
            mTvContentTitle.setText(commit);
        } else {
            mTvContentTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Null or empty text hides the tip line with GONE; otherwise the line is shown with the given
     * text.
     */
    public void setContent(String content) {
        if (mTvComment == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mTvComment.setVisibility(View.GONE);
        } else {
            mTvComment.setVisibility(View.VISIBLE);
            mTvComment.setText(content);
        }
    }


    public void setBtnClickListener(OnClickListener listener) {
        if (mBtnRefresh != null) mBtnRefresh.setOnClickListener(listener);
    }

    /**
     * An empty or null label hides the button. A non-empty label shows it with that text, and the
     * listener from setBtnClickListener stays attached either way.
     */
    public void setBtnContent(String content) {
        if (mBtnRefresh != null && !TextUtils.isEmpty(content)) {
            mBtnRefresh.setVisibility(View.VISIBLE);
            mBtnRefresh.setText(content);
        } else {
            mBtnRefresh.setVisibility(View.GONE);
        }
    }

}
