/*
 * Full-screen Android dialog that shows a centred container with an optional title, body text,
 * picture, stacked text rows and either one or two buttons. One kind of row dials a phone number.
 * Callers set it up through chained with/set calls and then call show(). getInstance keeps a
 * single shared dialog per Activity. dismiss() runs reset(), which hides the text and button
 * views, removes the rows and drops the shared instance, so the next getInstance call builds a new
 * dialog. show() sizes the container after the window exists, and setting a title triggers a
 * one-shot pre-draw pass that picks the content padding from the title's line count.
 */
package com.renrevio.walletsdk.common.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.info.BKJFWalletAppInfo;
import com.renrevio.walletsdk.common.utils.BKJFWalletPermissionUtils;
import com.renrevio.walletsdk.common.utils.BKJFWalletToast;
import com.renrevio.walletsdk.common.utils.BKWalletStringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Describe: SDK通用弹框，用于统一管理弹框样式和交互
 */
public class BKJFWalletCommonDialogBuilder extends Dialog {

    /**
     * 默认的弹框宽度
     */
    private int defaultWidthPercent = 600;
    /**
     * A positive value replaces defaultWidthPercent in getWidth; -1 means not set.
     */
    private int mWidthPercent = -1;
    /**
     * 是否可以被取消，点击外部、返回回退等触发弹框取消监听
     */
    private boolean isCancelable = true;
    /**
     * 弹框根视图，用于承载视图和视图事件的操作
     */
    private View mDialogView;
    private RelativeLayout mRootRl;
    private LinearLayout mContainerLl;
    private LinearLayout mContentContainerLl;
    private TextView mTitleTv;
    private TextView mContentTv;
    private LinearLayout mMultiContentContainerLL;
    private TextView mSingleCompileBtnTv;
    private View mVLineView;
    private LinearLayout mMultiCompileBtnLl;
    private TextView mLeftCompileBtnTv;
    private TextView mRightCompileBtnTv;

    /**
     * Notified with the tapped view and the number before the call permission is checked.
     */
    private PhoneClick mPhoneClick;
    public interface PhoneClick {
        void phoneClick(View view, String phone);
    }

    /**
     * Called only from the background tap, just before dismiss(), so it still sees the populated
     * views.
     */
    private CancelClick mCancelClick;

    public interface CancelClick {
        void cancelDialog();
    }

    /**
     * 绑定当前展示弹框的Activity
     */
    private Activity activity;
    /**
     * Shared per Activity. reset() clears it when its own dialog is dismissed, so a later call builds a fresh
     * dialog with no leftover text or buttons.
     */
    private static BKJFWalletCommonDialogBuilder instance;
    private ImageView mPictureIv;

    public BKJFWalletCommonDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public BKJFWalletCommonDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Returns the shared dialog for this Activity; callers chain the with/set methods on it and
     * then call show().
     */
    public static BKJFWalletCommonDialogBuilder getInstance(Activity activity) {
        // Double-checked so the lock is taken only when a new dialog is needed. The same Activity
        // gets the cached dialog back; a different Activity, or no cached dialog, builds a fresh
        // one with the base style.
        if (instance == null || !instance.activity.equals(activity)) {
            synchronized (BKJFWalletCommonDialogBuilder.class) {
                if (instance == null || !instance.activity.equals(activity)) {
                    instance = new BKJFWalletCommonDialogBuilder(activity, R.style.bkjf_wallet_base_dialog_style);
                    // Assigned here as well, although init has already stored it from the Activity
                    // context. Methods that read dimensions or start a call go through this field,
                    // so they need a dialog built with an Activity.
                    instance.activity = activity;
                }
            }
        }
        return instance;
    }

    /**
     * Public and called from both constructors; calling it again inflates a new layout and rebinds
     * every view field.
     */
    public void init(final Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        mDialogView = View.inflate(context, R.layout.bkjf_wallet_common_dialog_builder, null);

        mRootRl = mDialogView.findViewById(R.id.bkjf_wallet_rl_root);
        mContainerLl = mDialogView.findViewById(R.id.bkjf_wallet_ll_container);
        mContentContainerLl = mDialogView.findViewById(R.id.bkjf_wallet_ll_content_container);
        mTitleTv = mDialogView.findViewById(R.id.bkjf_wallet_dialog_tv_title);
        mContentTv = mDialogView.findViewById(R.id.bkjf_wallet_dialog_tv_msg);
        mMultiContentContainerLL = mDialogView.findViewById(R.id.bkjf_wallet_ll_multi_content_container);
        mMultiCompileBtnLl = mDialogView.findViewById(R.id.bkjf_wallet_ll_multi_compile_btn);
        mLeftCompileBtnTv = mDialogView.findViewById(R.id.bkjf_wallet_dialog_tv_left_compile);
        mVLineView = mDialogView.findViewById(R.id.bkjf_wallet_dialog_v_tab_line);
        mRightCompileBtnTv = mDialogView.findViewById(R.id.bkjf_wallet_dialog_tv_right_compile);
        mSingleCompileBtnTv = mDialogView.findViewById(R.id.bkjf_wallet_tv_single_compile);
        mPictureIv = mDialogView.findViewById(R.id.bkjf_wallet_dialog_iv_picture);

        setContentView(mDialogView);

        /**
         * 添加默认弹框布局背景点击事件，点击后消失，即取消
         */
        mRootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the same flag as isCancelable, so a non-cancelable dialog ignores
                // background taps. The callback runs before dismiss() resets the views.
                if (isCancelable) {
                    if (mCancelClick != null) {
                        mCancelClick.cancelDialog();
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 弹窗窗口铺满全屏
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    /**
     * 设置弹框容器的宽度
     */
    private void getWidth() {
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) mContainerLl.getLayoutParams();
        // mWidthPercent starts at -1, so unless it changes, defaultWidthPercent (600) is passed to
        // getX. The result is truncated to an int width.
        if (mWidthPercent > 0) {
            containerParams.width = (int) BKJFWalletAppInfo.getInstance().getX(mWidthPercent);
        } else {
            containerParams.width = (int) BKJFWalletAppInfo.getInstance().getX(defaultWidthPercent);
        }
        mContainerLl.setLayoutParams(containerParams);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so on the first show onCreate has already widened the window
        // before the container width is applied.
        getWidth();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // reset() follows every dismiss, so the next caller starts from hidden views and, through
        // getInstance, a new dialog.
        reset();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared reference on detach as well, which covers a window removed without
        // going through dismiss().
        if (instance == this) {
            instance = null;
        }
    }

    public void reset() {
        // Hides the title, body, both button rows and the multi-row area, and removes its rows.
        // Text, listeners, colors, paddings and the picture keep their last values on this object.
        mTitleTv.setVisibility(View.GONE);
        mContentTv.setVisibility(View.GONE);
        mMultiCompileBtnLl.setVisibility(View.GONE);
        mLeftCompileBtnTv.setVisibility(View.GONE);
        mRightCompileBtnTv.setVisibility(View.GONE);
        mSingleCompileBtnTv.setVisibility(View.GONE);
        mMultiContentContainerLL.setVisibility(View.GONE);
        mMultiContentContainerLL.removeAllViews();
        // Only the shared instance is cleared, so a dialog built directly with a constructor never
        // affects the cached one.
        if (instance == this) {
            instance = null;
        }
    }

    public BKJFWalletCommonDialogBuilder withTitleText(CharSequence text) {
        // TextUtils.isEmpty treats null and empty alike, so either one hides the title.
        if (!TextUtils.isEmpty(text)) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(text);
            // Schedules the padding choice for the next pre-draw, so it replaces the padding that
            // withContentText or the row methods set right away.
            setContentStyle();
        } else {
            mTitleTv.setVisibility(View.GONE);
        }
        return this;
    }

    public BKJFWalletCommonDialogBuilder withContentText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(text);
            // getDimension returns pixels, hence COMPLEX_UNIT_PX. Adding body text sets the title
            // to this size and sets the container padding from dimens.
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_3));
            mContentContainerLl.setPadding(0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_6), 0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_5));
        } else {
            mContentTv.setVisibility(View.GONE);
        }
        return this;
    }

    public BKJFWalletCommonDialogBuilder withContentTextClickable(SpannableString str) {
        if (!TextUtils.isEmpty(str)) {
            mContentTv.setVisibility(View.VISIBLE);
            // A transparent highlight hides the background of a pressed span, and
            // LinkMovementMethod lets the span click handlers receive taps.
            mContentTv.setHighlightColor(0);
            mContentTv.setText(str);
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_3));
            mContentContainerLl.setPadding(0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_6), 0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_5));
        } else {
            mContentTv.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The arguments go to TextView.setLineSpacing: extra spacing in pixels, then a multiplier.
     */
    public BKJFWalletCommonDialogBuilder setContentTextLineSpacing(float add, float mult) {
        mContentTv.setLineSpacing(add, mult);
        return this;
    }

    /**
     * 重置流程 ，规避弹框复用痕迹
     */
    public BKJFWalletCommonDialogBuilder withMultiLineContentContainers(List<String> content) {
        // Clears rows from earlier calls so a reused dialog does not stack old lines under the new
        // ones.
        if (mMultiContentContainerLL.getChildCount() > 0) {
            mMultiContentContainerLL.removeAllViews();
        }
        return withMutiplyContainers(content);
    }

    /**
     * 添加多数据容器视图
     */
    public BKJFWalletCommonDialogBuilder withMutiplyContainers(List<String> content) {
        // A null list changes nothing. An empty list still shows the row area, but with no rows.
        // Empty strings inside the list are skipped by withMutiplyContainer.
        if (content != null) {
            mMultiContentContainerLL.setVisibility(View.VISIBLE);
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_3));
            mContentContainerLl.setPadding(0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_6), 0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_5));
            for (String showText : content) {
                withMutiplyContainer(showText);
            }
        }
        return this;
    }

    /**
     * 添加单条数据容器视图
     */
    public BKJFWalletCommonDialogBuilder withMutiplyContainer(String content) {
        if (!TextUtils.isEmpty(content)) {
            mMultiContentContainerLL.setVisibility(View.VISIBLE);
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_3));
            mContentContainerLl.setPadding(0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_6), 0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_5));
            // Inflated without a parent, so the view has no layout params until addView supplies
            // LinearLayout.LayoutParams. The cast below relies on addView running first.
            View mutiplyView = LayoutInflater.from(getContext()).inflate(R.layout.bkjf_wallet_common_dialog_builder_2, null);
            TextView mutiplyText = mutiplyView.findViewById(R.id.bkjf_wallet_dialog_tv_muti_text_container);
            mMultiContentContainerLL.addView(mutiplyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mutiplyText.setText(content);
            // 重新设置间距
            LinearLayout.LayoutParams mutiplyLayoutParams = (LinearLayout.LayoutParams) mMultiContentContainerLL.getLayoutParams();
            // The outer margins are reapplied with the same values for every row, so they don't
            // depend on how many rows are added.
            mutiplyLayoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_4),
                    (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen),
                    (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_4), 0);
            mMultiContentContainerLL.setLayoutParams(mutiplyLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) mutiplyView.getLayoutParams();
            itemLayoutParams.setMargins(0
                    , (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_2),
                    0, 0);
            mutiplyView.setLayoutParams(itemLayoutParams);
        }
        return this;
    }

    /**
     * 生成客服电话样式，点击电话号码可拨号
     *
     * @param content 展示在电话号码前的文案
     * @param phone   客服电话
     */
    public BKJFWalletCommonDialogBuilder withMutiplyContainer(String content, String phone) {
        // Both texts must be non-empty; otherwise nothing is added.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(phone)) {
            mMultiContentContainerLL.setVisibility(View.VISIBLE);
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_3));
            mContentContainerLl.setPadding(0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_6), 0, (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_5));
            View mutiplyView = LayoutInflater.from(getContext()).inflate(R.layout.bkjf_wallet_common_dialog_builder_2, null);
            TextView mutiplyText = mutiplyView.findViewById(R.id.bkjf_wallet_dialog_tv_muti_text_container);
            // The number is stored in the view tag and read back from it on click.
            mutiplyText.setTag(phone);
            mMultiContentContainerLL.addView(mutiplyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // 重新设置间距
            LinearLayout.LayoutParams mutiplyLayoutParams = (LinearLayout.LayoutParams) mMultiContentContainerLL.getLayoutParams();
            mutiplyLayoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_4),
                    (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen),
                    (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_4), 0);
            mMultiContentContainerLL.setLayoutParams(mutiplyLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) mutiplyView.getLayoutParams();
            itemLayoutParams.setMargins(0
                    , (int) activity.getResources().getDimension(R.dimen.bkjf_wallet_common_dialog_builder_dimen_2),
                    0, 0);
            mutiplyView.setLayoutParams(itemLayoutParams);
            // The color is resolved from a resource and passed along with the joined text (content
            // then phone) and the phone on its own.
            mutiplyText.setText(BKWalletStringUtils.matcherSearchTitle(getContext().getResources().getColor(R.color.bkjf_wallet_common_dialog_builder_color), content + phone, phone));
            mutiplyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (v.getTag() != null) {
                        String phoneNum = (String) v.getTag();
                        if (!TextUtils.isEmpty(phoneNum)) {
                            // The listener is notified before the permission check, so it fires
                            // even if the call permission is denied.
                            if (mPhoneClick != null) {
                                mPhoneClick.phoneClick(v, phoneNum);
                            }
                            String[] permissions = {Manifest.permission.CALL_PHONE};
                            BKJFWalletPermissionUtils.getInstance().checkPermissions(activity, permissions, new BKJFWalletPermissionUtils.IPermissionsResult() {
                                @Override
                                public void grantPermissons() {
                                    // ACTION_CALL places the call directly, which is why
                                    // CALL_PHONE is checked first.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void forbitPermissons() {
                                    BKJFWalletToast.showToast("");
                                }
                            });
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return this;
    }

    /**
     * 设置是否只有一个确认按钮
     */
    public BKJFWalletCommonDialogBuilder isShowConfirmBtnOnly(boolean isShowConfirmBtn) {
        // false leaves both buttons as they are; true hides the left button and the divider but
        // not the row.
        if (isShowConfirmBtn) {
            mLeftCompileBtnTv.setVisibility(View.GONE);
            mVLineView.setVisibility(View.GONE);
        }
        return this;
    }

    public BKJFWalletCommonDialogBuilder withLeftCompileBtnText(CharSequence text) {
        // Non-empty text shows the two-button row and hides the single button. Empty text hides
        // the whole row, including a button set earlier.
        toggleView(mMultiCompileBtnLl, text);
        if (!TextUtils.isEmpty(text)) {
            mLeftCompileBtnTv.setText(text);
            mSingleCompileBtnTv.setVisibility(View.GONE);
        }
        return this;
    }

    public BKJFWalletCommonDialogBuilder setLeftCompileBtnTextColor(int color) {
        // Takes a color resource id, not a color value, and resolves it through the Activity's
        // resources.
        mLeftCompileBtnTv.setTextColor(activity.getResources().getColor(color));
        return this;
    }

    public BKJFWalletCommonDialogBuilder setRightCompileBtnTextColor(int colorId) {
        mRightCompileBtnTv.setTextColor(activity.getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置标题字体大小
     */
    public BKJFWalletCommonDialogBuilder setTitleTextSize(float titleSize) {
        // The size is in pixels. Calling this after a body or row method keeps this size, since
        // those methods also set the title size.
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        return this;
    }

    /**
     * 设置图片展示
     */
    public BKJFWalletCommonDialogBuilder setImageResource(int resourceId) {
        // Shows the picture; reset() does not hide it again.
        mPictureIv.setVisibility(View.VISIBLE);
        mPictureIv.setImageResource(resourceId);
        return this;
    }

    public BKJFWalletCommonDialogBuilder withRightCompileBtnText(CharSequence text) {
        toggleView(mMultiCompileBtnLl, text);
        if (!TextUtils.isEmpty(text)) {
            mRightCompileBtnTv.setText(text);
            mSingleCompileBtnTv.setVisibility(View.GONE);
        }
        return this;
    }

    public BKJFWalletCommonDialogBuilder withSingleCompileBtnText(CharSequence text) {
        // Mutually exclusive with the two-button row: the last of this call and the left/right
        // text calls decides which one is visible.
        if (!TextUtils.isEmpty(text)) {
            mSingleCompileBtnTv.setVisibility(View.VISIBLE);
            mSingleCompileBtnTv.setText(text);
            mMultiCompileBtnLl.setVisibility(View.GONE);
        } else {
            mSingleCompileBtnTv.setVisibility(View.GONE);
        }
        return this;

    }

    /**
     * 论证标题文案是否超过一行，作为要求设置弹框内容区域间距的界定条件
     */
    public void setContentStyle() {
        // The line count is known only after layout, so it is read in the first pre-draw pass. The
        // listener removes itself so it runs once.
        mTitleTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                setContentContainerPadding(mTitleTv.getLineCount());
                mTitleTv.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false skips this frame, so the next frame draws with the new padding.
                return false;
            }
        });
    }

    public void setContentContainerPadding(int lineCount) {
        if (lineCount <= 1) {
            // Raw pixel values: one title line gives 82 at top and bottom; two or more lines give
            // 56 at top and 50 at bottom.
            mContentContainerLl.setPadding(0, 82, 0, 82);
        } else {
            mContentContainerLl.setPadding(0, 56, 0, 50);
        }
    }

    private void toggleView(View view, CharSequence text) {
        // Used only for the two-button row, whose visibility follows the most recent left or right
        // text.
        view.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    public BKJFWalletCommonDialogBuilder setLeftCompileBtnClick(View.OnClickListener leftClickListener) {
        // The listener is not wrapped, so the dialog stays open unless the listener dismisses it.
        mLeftCompileBtnTv.setOnClickListener(leftClickListener);
        return this;
    }

    public BKJFWalletCommonDialogBuilder setRightCompileBtnClick(View.OnClickListener rightClickListener) {
        mRightCompileBtnTv.setOnClickListener(rightClickListener);
        return this;
    }

    public BKJFWalletCommonDialogBuilder setSingleCompileBtnClick(View.OnClickListener singleClickListenenr) {
        mSingleCompileBtnTv.setOnClickListener(singleClickListenenr);
        return this;
    }

    /**
     * The field also controls the background tap in init, so false stops dismissal by back, by
     * outside touch and by background tap alike.
     */
    public BKJFWalletCommonDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        setCancelable(isCancelable);
        isCancelableOnTouchOutside(isCancelable);
        return this;
    }

    public BKJFWalletCommonDialogBuilder isCancelableOnTouchOutside(boolean isCancelable) {
        // Also updates the shared field, so calling this after isCancelable changes what the
        // background tap does.
        this.isCancelable = isCancelable;
        setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void setCancelClick(CancelClick cancleClick) {
        this.mCancelClick = cancleClick;
    }

    public void setPhoneClickListener(PhoneClick phoneClick) {
        this.mPhoneClick = phoneClick;
    }

    /**
     * These getters expose the live views. Changes made through them persist on this dialog until
     * reset() hides them or a new instance replaces it.
     */
    public LinearLayout getmContentContainerLl() {
        return mContentContainerLl;
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }

    public TextView getmContentTv() {
        return mContentTv;
    }

    public LinearLayout getmMultiCompileBtnLl() {
        return mMultiCompileBtnLl;
    }

    public TextView getmLeftCompileBtnTv() {
        return mLeftCompileBtnTv;
    }

    public TextView getmRightCompileBtnTv() {
        return mRightCompileBtnTv;
    }

    public TextView getmSingleCompileBtnTv() {
        return mSingleCompileBtnTv;
    }

    public LinearLayout getmMultiContentContainerLL() {
        return mMultiContentContainerLL;
    }


}
