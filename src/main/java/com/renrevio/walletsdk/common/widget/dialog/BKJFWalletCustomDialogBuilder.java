/*
 * Builds a dialog from one layout in which the title, warning, content area and every button row
 * already exist; the chained with and set methods only switch those views between VISIBLE and
 * GONE, fill in text or attach listeners, and each returns the same dialog. Callers usually get it
 * from getInstance, which keeps one dialog in a static field for the current Activity. Both
 * dismiss and detaching from the window clear that field, so a dialog is shown and dismissed once
 * and the next getInstance call builds a new one. Width and title alignment are applied when the
 * dialog is shown, so setWidth and the button choice must come before show. Rows added with a
 * phone number ask for the CALL_PHONE permission on tap, then start a call.
 */
package com.renrevio.walletsdk.common.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BKJFWalletCustomDialogBuilder extends Dialog {

    /**
     * Read by the root view's click handler, so a tap that reaches the root view dismisses the
     * dialog only while this is true. It defaults to true and is changed only by isCancelable and
     * isCancelableOnTouchOutside.
     */
    private boolean isCancelable = true;
    /**
     * mWidthPercent starts at -1, meaning unset. getWidth uses it only when it is above zero and
     * otherwise falls back to defaultWidthPercent, 630. Either value goes through
     * BKJFWalletAppInfo.getX, and the result becomes the container width.
     */
    private int mWidthPercent = -1,defaultWidthPercent = 630; // 默认尺寸
    private View mDialogView; // 布局视图
    private RelativeLayout mRootView, mContainerView; // 根目录
    private ImageView mCloseIV;//关闭按钮
    private TextView mTitleTV, mWarnTV, mContainerTV, mAndContainerTV, mSingleBtnTV, mCancelBtnTV, mConfirmBtnTV, mLeftBtnTV, mRightBtnTV, mSingleCompileTV, mSingleWithCompileBtn;//标题 警告 文本 中间区域 单个按钮 多个按钮的取消 多个按钮的确定
    private LinearLayout mMutiBtnLL, mContainerLL;//多个按钮布局 容器布局
    private View mHLineView, mVLineView;//水平分割线 垂直分割线
    private Activity activity;//调用的页面
    /**
     * The one dialog that getInstance hands out, tied to the Activity stored in its activity
     * field. It is set back to null by reset and by onDetachedFromWindow, and only when it still
     * refers to that dialog.
     */
    private static BKJFWalletCustomDialogBuilder instance;
    /**
     * This optional callback is called on each tap of a phone row, before the permission check. A
     * null value skips the callback but still lets the call path run.
     */
    private PhoneClick mPhoneClick;

    /**
     * Both constructors call init after super, so every view field is inflated and wired when the
     * object exists, before any builder method runs.
     */
    public BKJFWalletCustomDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public BKJFWalletCustomDialogBuilder(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Reuses the cached dialog only when it was built for an equal Activity. Otherwise it builds a
     * new one with the base dialog style. The check is repeated inside the class lock, so a dialog
     * built by another thread meanwhile is reused rather than replaced.
     */
    public static BKJFWalletCustomDialogBuilder getInstance(Activity activity) {
        if (instance == null || !instance.activity.equals(activity)) {
            synchronized (BKJFWalletCustomDialogBuilder.class) {
                if (instance == null || !instance.activity.equals(activity)) {
                    instance = new BKJFWalletCustomDialogBuilder(activity, R.style.bkjf_wallet_base_dialog_style);
                    // activity is also taken from an Activity context in init(). The phone-call
                    // path in withMutiplyContainer(String, String) uses this field.
                    instance.activity = activity;
                }
            }
        }
        return instance;
    }

    /**
     * activity stays null when a plain Context is passed to a public constructor. In that case
     * only getInstance fills it, and the phone-call path in the two-argument withMutiplyContainer
     * needs it.
     */
    private void init(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        initDefaultContent(context);
    }

    /**
     * The layout is inflated once per dialog. After this, the builder methods only change
     * visibility, text and listeners on these same view objects.
     */
    private void initDefaultContent(Context context) {
        mDialogView = View.inflate(context, R.layout.asset_wallet_dialog, null);
        mRootView = (RelativeLayout) mDialogView.findViewById(R.id.asset_wallet_root);
        mContainerView = (RelativeLayout) mDialogView.findViewById(R.id.asset_wallet_container);
        mCloseIV = (ImageView) mDialogView.findViewById(R.id.asset_wallet_iv_close);//关闭按钮
        mTitleTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_title);//标题
        mWarnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_warn);//警告
        mContainerLL = (LinearLayout) mDialogView.findViewById(R.id.asset_wallet_dialog_container_ll);//多个文本内容
        mContainerTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_content);//文本内容
        mSingleBtnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_confirm_single);//单个按钮
        mHLineView = mDialogView.findViewById(R.id.asset_wallet_dialog_hLY);//水平分割线
        mMutiBtnLL = (LinearLayout) mDialogView.findViewById(R.id.asset_wallet_dialog_Multi_confirm_btn);//多个按钮
        mCancelBtnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_cancel);//取消按钮
        mVLineView = mDialogView.findViewById(R.id.asset_wallet_dialog_vLY);//垂直分割线
        mConfirmBtnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_confirm);//确定按钮
        mLeftBtnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_left);//左边按钮
        mRightBtnTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_right);//右边按钮
        mAndContainerTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_and_container); //中间区域
        mSingleCompileTV = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_compile_single);//单个编辑按钮
        mSingleWithCompileBtn = (TextView) mDialogView.findViewById(R.id.asset_wallet_dialog_with_compile_single);//组合单个编辑按钮
        setContentView(mDialogView);//设置布局
        // The close icon dismisses whatever isCancelable is set to. The VdsAgent and
        // SensorsDataAutoTrackHelper calls report the click to the analytics SDKs; this is the
        // same pattern used in every click handler here.
        mCloseIV.setOnClickListener(new View.OnClickListener() {//关闭按钮
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // show() also calls getWidth and setTitleGravity itself. This listener applies them again
        // once the window reports it is showing.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getWidth();
                setTitleGravity();
            }
        });
        // The root fills the window, because onCreate sets it to MATCH_PARENT. A tap here
        // therefore works like a tap outside the content container.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isCancelable) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * For example, with mWidthPercent left at -1 or set to 0, the width is getX(630) cast to int,
     * which drops any fraction. With setWidth(500) it is getX(500). The cast to MarginLayoutParams
     * assumes the container's layout params are of that type, and the RelativeLayout child params
     * are.
     */
    private void getWidth() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mContainerView.getLayoutParams();
        if (mWidthPercent > 0) {
            mlp.width = (int) BKJFWalletAppInfo.getInstance().getX(mWidthPercent);
        } else {
            mlp.width = (int) BKJFWalletAppInfo.getInstance().getX(defaultWidthPercent); // 默认尺寸
        }
        mContainerView.setLayoutParams(mlp);
    }

    @Override
    public void show() {
        // super.show() comes first, so the window has been created with the onCreate attributes
        // before the container width and title gravity are set.
        super.show();
        getWidth();
        setTitleGravity();
    }

    @Override
    public void dismiss() {
        // reset() runs after the window is dismissed. It hides the views, drops the added rows and
        // clears the cached instance if it is this dialog, so the next getInstance() starts from
        // a fresh layout.
        super.dismiss();
        reset();
    }

    /**
     * Clears the cache when the window goes away on a path that does not run dismiss, so
     * getInstance does not hand back a detached dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Hides the close icon, the title, the warning, both content views, the single button, the
     * horizontal line and the two-button row, and removes every added row. The middle-area text,
     * the left, right and edit views, and all listeners keep their current state.
     */
    private void reset() {
        mCloseIV.setVisibility(View.GONE);
        mTitleTV.setVisibility(View.GONE);
        mWarnTV.setVisibility(View.GONE);
        mContainerTV.setVisibility(View.GONE);
        mSingleBtnTV.setVisibility(View.GONE);
        mHLineView.setVisibility(View.GONE);
        mMutiBtnLL.setVisibility(View.GONE);
        mContainerLL.setVisibility(View.GONE);
        mContainerLL.removeAllViews();
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * The window fills the screen both ways. The visible size therefore comes only from the
     * container width that getWidth sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withTitle(CharSequence title) {
        // Null or empty text hides the title and keeps its old text. withWarn, withSingleContainer
        // and the other single-view setters below follow the same rule for their own view.
        if (!TextUtils.isEmpty(title)) {
            mTitleTV.setVisibility(View.VISIBLE);
            mTitleTV.setText(title);
        } else {
            mTitleTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 隐藏default关闭按钮
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder hideDefaultClose(){
        // reset also hides the close icon. A reused dialog therefore keeps it hidden until
        // showDefaultClose is called again.
        mCloseIV.setVisibility(View.GONE);
        return this;
    }

    /**
     * 显示default关闭按钮
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder showDefaultClose(){
        mCloseIV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置警告
     *
     * @param warn 警告
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withWarn(CharSequence warn) {

        if (!TextUtils.isEmpty(warn)) {
            mWarnTV.setVisibility(View.VISIBLE);
            mWarnTV.setText(warn);
        } else {
            mWarnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置多重内容重置
     *
     * @param list 内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withMutiplyAllContainers(List<String> list) {
        // Unlike withMutiplyContainers, which appends, this first removes the existing rows, so
        // the list replaces what was shown before.
        if (mContainerLL.getChildCount() > 0) {
            mContainerLL.removeAllViews();
        }
        return withMutiplyContainers(list);
    }

    /**
     * 设置多重内容
     *
     * @param list 内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withMutiplyContainers(List<String> list) {
        // A null list changes nothing. An empty list still hides the single content text and shows
        // an empty row container. Null or empty items are skipped by withMutiplyContainer.
        if (list != null) {
            mContainerTV.setVisibility(View.GONE);
            mContainerLL.setVisibility(View.VISIBLE);
            for (String item : list) {
                withMutiplyContainer(item);
            }
        }
        return this;
    }

    /**
     * 单独设置多重内容
     *
     * @param account       消息  不可为空
     * @param accountApiKey 电话号码 不可为空
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withMutiplyContainer(String account, String accountApiKey) {
        // Both values must be non-empty, or no row is added and nothing changes.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(accountApiKey)) {
            return this;
        }
        mContainerTV.setVisibility(View.GONE);
        mContainerLL.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.asset_wallet_dialog_item_contact_service, null);
        TextView textView = (TextView) view.findViewById(R.id.asset_wallet_dialog_item_contact_service_tv);
        // The number is stored on the row's TextView as its tag. The click handler reads it back
        // from the tapped view, so each row dials its own number.
        textView.setTag(accountApiKey);
        mContainerLL.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // For example, account "Hotline " and number "1234" give the joined text "Hotline 1234".
        // That text, the number and the info color go to BKWalletStringUtils.matcherSearchTitle,
        // and its result becomes the row's text.
        textView.setText(BKWalletStringUtils.matcherSearchTitle(getContext().getResources().getColor(R.color.asset_wallet_app_color_info), account + accountApiKey, accountApiKey));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // On each tap the PhoneClick callback runs first, and then the permission check.
                // The call intent is started only once CALL_PHONE is granted, and it uses a tel:
                // URI made from the tag.
                if (v.getTag() != null) {
                    final String phone = (String) v.getTag();
                    if (!TextUtils.isEmpty(phone)) {
                        if (mPhoneClick != null) {
                            mPhoneClick.phoneClick(v, phone);
                        }
                        final String[] permissions = {Manifest.permission.CALL_PHONE};
                        BKJFWalletPermissionUtils.getInstance().checkPermissions(activity, permissions, new BKJFWalletPermissionUtils.IPermissionsResult() {
                            @Override
                            public void grantPermissons() {
                                Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                activity.startActivity(intentPhone);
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
        return this;
    }

    /**
     * 单独设置多重内容
     *
     * @param account 消息
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withMutiplyContainer(String account) {
        // Adds a plain text row with no tag and no listener, so tapping it never starts the call
        // path.
        if (TextUtils.isEmpty(account)) {
            return this;
        }
        mContainerTV.setVisibility(View.GONE);
        mContainerLL.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.asset_wallet_dialog_item_contact_service, null);
        TextView textView = (TextView) view.findViewById(R.id.asset_wallet_dialog_item_contact_service_tv);
        mContainerLL.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(account);
        return this;
    }

    /**
     * 设置单独内容
     *
     * @param content 内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withSingleContainer(CharSequence content) {
        // The list container is hidden, but its rows are not removed. A later
        // withMutiplyContainers call shows them again along with any new ones.
        if (!TextUtils.isEmpty(content)) {
            mContainerTV.setVisibility(View.VISIBLE);
            mContainerTV.setText(content);
            mContainerLL.setVisibility(View.GONE);
        } else {
            mContainerTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置中间区域内容
     *
     * @param content 消息
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withAndSingleContainer(CharSequence content) {
        // Both main content views are hidden even when content is empty, so this leaves only the
        // middle-area text, or no content at all.
        mContainerTV.setVisibility(View.GONE);
        mContainerLL.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            mAndContainerTV.setVisibility(View.VISIBLE);
            mAndContainerTV.setText(content);
        } else {
            mAndContainerTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置单独按钮
     *
     * @param content 内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withBtnSingleText(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            mSingleBtnTV.setVisibility(View.VISIBLE);
            mSingleBtnTV.setText(content);
            mMutiBtnLL.setVisibility(View.GONE);
        } else {
            mSingleBtnTV.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * 单独设置多重内容的确定按钮
     *
     * @param content 消息
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withAndSingleBtnText(CharSequence content) {
        // Shows only the right-hand button. The left button, the two-button row, its line and the
        // single button are all hidden, whatever content is.
        mLeftBtnTV.setVisibility(View.GONE);
        mMutiBtnLL.setVisibility(View.GONE);
        mHLineView.setVisibility(View.GONE);
        mSingleBtnTV.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            mRightBtnTV.setVisibility(View.VISIBLE);
            mRightBtnTV.setText(content);
        } else {
            mRightBtnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 单独设置多重内容的确定按钮监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setAndSingleBtnClick(View.OnClickListener clickListener) {
        mRightBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置单独编辑按钮
     *
     * @param content 多重内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withSingleCompileBtn(CharSequence content) {
        // Non-empty text hides the two-button row. withSingleCompileText does the same for its own
        // view.
        if (!TextUtils.isEmpty(content)) {
            mSingleWithCompileBtn.setVisibility(View.VISIBLE);
            mSingleWithCompileBtn.setText(content);
            mMutiBtnLL.setVisibility(View.GONE);
        } else {
            mSingleWithCompileBtn.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置单独编辑消息
     *
     * @param content 多重内容
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withSingleCompileText(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            mSingleCompileTV.setVisibility(View.VISIBLE);
            mSingleCompileTV.setText(content);
            mMutiBtnLL.setVisibility(View.GONE);
        } else {
            mSingleCompileTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置单独编辑监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setSingleCompileBtnClick(View.OnClickListener clickListener) {
        mSingleWithCompileBtn.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置单独编辑消息监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setSingleCompileTextClick(View.OnClickListener clickListener) {
        mSingleCompileTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置单独点击事件
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setSingleBtnClick(View.OnClickListener clickListener) {
        mSingleBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 电话监听
     *
     * @param phoneClick 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setPhoneClick(View.OnClickListener phoneClick) {
        // The listener goes on the row container itself. Taps on phone rows go to each row's own
        // listener, which is set in the two-argument withMutiplyContainer.
        mContainerLL.setOnClickListener(phoneClick);
        return this;
    }

    /**
     * 设置多个按钮的确定按钮
     *
     * @param content 消息
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withBtnConfirmText(CharSequence content) {

        // Null or empty content hides the whole two-button row and its line but keeps the old
        // text. Confirm and cancel share this row, so the last of
        // withBtnConfirmText/withBtnCancelText decides if the row shows.
        toggleView(mHLineView, content);
        toggleView(mMutiBtnLL, content);
        if (!TextUtils.isEmpty(content)) {
            mConfirmBtnTV.setText(content);
            mSingleBtnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置左边按钮
     *
     * @param content 左边按钮
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withAndLeftBtnText(CharSequence content) {
        // The left and right buttons form a separate pair from the confirm and cancel row. Setting
        // either side hides the two-button row, its line and the single button.
        mHLineView.setVisibility(View.GONE);
        mMutiBtnLL.setVisibility(View.GONE);
        mSingleBtnTV.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            mLeftBtnTV.setText(content);
            mLeftBtnTV.setVisibility(View.VISIBLE);
        } else {
            mLeftBtnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置左边按钮监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setAndLeftBtnClick(View.OnClickListener clickListener) {
        mLeftBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置多个按钮的确定按钮
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setBtnConfirmClick(View.OnClickListener clickListener) {
        mConfirmBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置多个按钮的取消按钮
     *
     * @param content 取消按钮
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withBtnCancelText(CharSequence content) {
        // Follows the same show and hide rule as withBtnConfirmText, on the same shared row.
        toggleView(mHLineView, content);
        toggleView(mMutiBtnLL, content);
        if (!TextUtils.isEmpty(content)) {
            mCancelBtnTV.setText(content);
            mSingleBtnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置右边按钮
     *
     * @param content 右边按钮
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder withAndRightBtnText(CharSequence content) {
        mHLineView.setVisibility(View.GONE);
        mMutiBtnLL.setVisibility(View.GONE);
        mSingleBtnTV.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            mRightBtnTV.setText(content);
            mRightBtnTV.setVisibility(View.VISIBLE);
        } else {
            mRightBtnTV.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置右边按钮监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setAndRightBtnClick(View.OnClickListener clickListener) {
        mRightBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置宽度
     *
     * @param percent 宽度
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setWidth(int percent) {
        // Stored only. It takes effect on the next show, and values of zero or less mean the
        // default of 630.
        mWidthPercent = percent;
        return this;
    }

    /**
     * 设置多个按钮的取消按钮监听
     *
     * @param clickListener 监听
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setBtnCancelClick(View.OnClickListener clickListener) {
        mCancelBtnTV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 自定义布局
     *
     * @param layoutResID 布局资源id
     * @param context     上下文
     * @return dialog
     */
    public BKJFWalletCustomDialogBuilder setCustomView(int layoutResID, Context context) {
        // Replaces the dialog's content. The view fields still refer to the default layout, which
        // is no longer shown, and the root and close listeners do not apply to the new view.
        setContentView(View.inflate(context, layoutResID, null));
        return this;
    }

    /**
     * 有多个按钮时标题居中，否则居左
     */
    private void setTitleGravity() {
        // For example, after withBtnConfirmText("OK") the two-button row is visible, so the title
        // and warning are centred. After only withBtnSingleText they are aligned to the left.
        if (mMutiBtnLL.getVisibility() == View.VISIBLE) {
            mTitleTV.setGravity(Gravity.CENTER_HORIZONTAL);
            mWarnTV.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            mTitleTV.setGravity(Gravity.LEFT);
            mWarnTV.setGravity(Gravity.LEFT);
        }
    }

    /**
     * 设置是否点击Dialog外部消失 默认true
     *
     * @param canCancel
     */
    public BKJFWalletCustomDialogBuilder isCancelableOnTouchOutside(boolean canCancel) {
        // Sets both the field read by the root view's handler and the platform flag for touches
        // outside the window.
        isCancelable = canCancel;
        setCanceledOnTouchOutside(canCancel);
        return this;
    }

    /**
     * 设置Dialog是否可以取消，默认true
     *
     * @param cancelable
     */
    public BKJFWalletCustomDialogBuilder isCancelable(boolean cancelable) {
        // Also controls the back key through setCancelable, then applies the same value to both
        // tap-outside paths.
        isCancelable = cancelable;
        setCancelable(cancelable);
        isCancelableOnTouchOutside(cancelable);
        return this;
    }

    private void toggleView(View view, CharSequence text) {
        // A null or empty text hides the view.
        view.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    /**
     * The callback is read when a row is tapped, so it can be set before or after the rows are
     * added.
     */
    public void setClickListener(PhoneClick phoneClick) {
        mPhoneClick = phoneClick;
    }


    /**
     * 多重内容中电话号码点击的回调
     */
    public interface PhoneClick {
        /**
         * Called with the tapped row view and the number stored in its tag.
         */
        void phoneClick(View view, String num);
    }

    /**
     * To 获取 mDialogView
     */
    public View getmDialogView() {
        // These getters return the live views of the default layout. Changes made through them
        // stay on this dialog, except for what reset hides or removes.
        return mDialogView;
    }

    /**
     * To 获取 mRootView
     */
    public RelativeLayout getmRootView() {
        return mRootView;
    }

    /**
     * To 获取 mContainerView
     */
    public RelativeLayout getmContainerView() {
        return mContainerView;
    }

    /**
     * To 获取 mCloseIV
     */
    public ImageView getmCloseIV() {
        return mCloseIV;
    }

    /**
     * To 获取 mTitleTV
     */
    public TextView getmTitleTV() {
        return mTitleTV;
    }

    /**
     * To 获取 mWarnTV
     */
    public TextView getmWarnTV() {
        return mWarnTV;
    }

    /**
     * To 获取 mContainerLL
     */
    public LinearLayout getmContainerLL() {
        return mContainerLL;
    }

    /**
     * To 获取 mContainerTV
     */
    public TextView getmContainerTV() {
        return mContainerTV;
    }

    /**
     * To 获取 mSingleBtnTV
     */
    public TextView getmSingleBtnTV() {
        return mSingleBtnTV;
    }

    /**
     * To 获取 mCancelBtnTV
     */
    public TextView getmCancelBtnTV() {
        return mCancelBtnTV;
    }

    /**
     * To 获取 mConfirmBtnTV
     */
    public TextView getmConfirmBtnTV() {
        return mConfirmBtnTV;
    }

    /**
     * To 获取 mMutiBtnLL
     */
    public LinearLayout getmMutiBtnLL() {
        return mMutiBtnLL;
    }

    /**
     * To 获取 mHLineView
     */
    public View getmHLineView() {
        return mHLineView;
    }

    /**
     * To 获取 mVLineView
     */
    public View getmVLineView() {
        return mVLineView;
    }

    /**
     * To 获取 mLeftBtnTV
     */
    public TextView getmLeftBtnTV() {
        return mLeftBtnTV;
    }

    /**
     * To 获取 mRightBtnTV
     */
    public TextView getmRightBtnTV() {
        return mRightBtnTV;
    }

}
