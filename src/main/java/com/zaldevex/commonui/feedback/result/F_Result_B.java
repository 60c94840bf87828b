/*
 * Builds a result notification page as a View. F_Result_BBuilder collects the texts, result state
 * and two listeners, and build() passes itself to the constructor. The constructor stores the
 * builder and then runs initData and initView. initView adds a full-width contact button below the
 * base layout and copies the builder's non-empty texts and the state icon into the views inherited
 * from F_Result_Base. Back clicks go to the back listener if one was set; otherwise they finish
 * the context when it is an Activity.
 */
package com.zaldevex.commonui.feedback.result;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.callback.OnBackClickListener;

import java.lang.ref.WeakReference;

/**
 * <p>结果通知页</p>
 */
public class F_Result_B extends F_Result_Base {
    private TextView mTvContact;

    /**
     * Holds every setting the page reads; the views keep reading it from their click listeners
     * after construction.
     */
    private F_Result_B.F_Result_BBuilder mBuilder;

    public F_Result_B(F_Result_BBuilder builder) {
        super(builder.mContext);
        // Must be assigned before initView runs, because initView reads mBuilder throughout.
        mBuilder = builder;
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // The base setup runs first; the code below adds to mMainView and writes into the
        // inherited title, subtitle, detail, icon and back views.
        super.initView();

        mTvContact = new TextView(mContext.get());
        // getDimension returns pixels as a float, and each cast drops the fraction; the button
        // spans the width, with x64 side margins and an x112 top margin.
        LinearLayout.LayoutParams paramsContact = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, (int) mContext.get().getResources().getDimension(R.dimen
                .x86));
        paramsContact.leftMargin = (int) mContext.get().getResources().getDimension(R.dimen.x64);
        paramsContact.rightMargin = (int) mContext.get().getResources().getDimension(R.dimen.x64);
        paramsContact.topMargin = (int) mContext.get().getResources().getDimension(R.dimen
                .x112);
        mTvContact.setTextColor(mContext.get().getResources().getColor(R.color.c4));
        mTvContact.setTextSize(15);
        mTvContact.setBackgroundResource(R.drawable.shape_radius_2_gray);
        mTvContact.setGravity(Gravity.CENTER);
        // A null or empty confirm text leaves the button with no text.
        if (!TextUtils.isEmpty(mBuilder.mConfirmTxt)) {
            mTvContact.setText(mBuilder.mConfirmTxt);
        }
        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no button listener set, tapping the button does nothing.
                if (mBuilder.mBtnClickListener != null) {
                    mBuilder.mBtnClickListener.onConfirmClick(v);
                }
            }
        });
        mMainView.addView(mTvContact, paramsContact);

        // Each text is written only when non-empty, so the base view's existing text stays
        // otherwise.
        if (!TextUtils.isEmpty(mBuilder.mTitle)) {
            mTvTitle.setText(mBuilder.mTitle);
        }
        if (!TextUtils.isEmpty(mBuilder.mSubTitle)) {
            mTvSubTitle.setText(mBuilder.mSubTitle);
        }
        if (!TextUtils.isEmpty(mBuilder.mDetail)) {
            mTvDetail.setText(mBuilder.mDetail);
        }
        // mResultState must not be null, since a switch on a null enum throws
        // NullPointerException; the builder's default picks the network-error icon.
        switch (mBuilder.mResultState) {
            case STATE_SUCCESS:
                mIvResult.setImageResource(R.mipmap.icon_success);
                break;
            case STATE_ERROR:
                mIvResult.setImageResource(R.mipmap.icon_net_error);
                break;
            case STATE_FAIL:
                mIvResult.setImageResource(R.mipmap.icon_fail);
                break;
            case STATE_WAIT:
                mIvResult.setImageResource(R.mipmap.icon_load);
                break;
            // Any other state leaves the icon as the base setup left it.
            default:
                break;
        }

        // A set back listener replaces the default finish() behaviour entirely.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onBackClick(v);
                } else {
                    // get() returns null once the context has been collected, and instanceof is
                    // false for null, so the click then does nothing.
                    if (mBuilder.mContext.get() instanceof Activity) {
                        ((Activity) mBuilder.mContext.get()).finish();
                    }
                }
            }
        });
    }

    @Override
    View getView() {
        return mMainView;
    }

    public static F_Result_BBuilder newBuilder(Context context) {
        return new F_Result_BBuilder(context);
    }

    public static class F_Result_BBuilder {
        /**
         * Defaults to STATE_ERROR when setResultState is never called.
         */
        private ResultState mResultState = ResultState.STATE_ERROR;
        private String mTitle;
        private String mSubTitle;
        private String mDetail;
        private String mConfirmTxt;
        /**
         * Held weakly, so the builder alone does not keep the context from being collected.
         */
        private WeakReference<Context> mContext;
        private OnBackClickListener mListener;
        private OnButtonClickLister mBtnClickListener;

        public F_Result_BBuilder(Context context) {
            mContext = new WeakReference<>(context);
        }

        public F_Result_BBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public F_Result_BBuilder setSubTitle(String subTitle) {
            mSubTitle = subTitle;
            return this;
        }

        public F_Result_BBuilder setContent(String detail) {
            mDetail = detail;
            return this;
        }

        public F_Result_BBuilder setConfirmText(String confirm) {
            mConfirmTxt = confirm;
            return this;
        }

        public F_Result_BBuilder setResultState(ResultState status) {
            mResultState = status;
            return this;
        }

        public F_Result_BBuilder setClickListener(OnBackClickListener listener) {
            mListener = listener;
            return this;
        }

        public F_Result_BBuilder setBtnClickListener(OnButtonClickLister clickLister) {
            this.mBtnClickListener = clickLister;
            return this;
        }

        /**
         * Each call creates a new page with new views; only the view is returned, not the
         * F_Result_B instance.
         */
        public View build() {
            F_Result_B fResultB = new F_Result_B(this);
            return fResultB.getView();
        }

    }
}
