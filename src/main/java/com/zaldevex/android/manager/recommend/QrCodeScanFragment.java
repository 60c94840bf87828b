/*
 * Shows the agent's own recommendation QR code. findView, run from onActivityCreated, fills the
 * header from UserPreferences, builds a share URL from the user account and city code, encodes it
 * as a 208dp QR bitmap and wires a long press to a bottom popup. The popup's click handler copies
 * the URL, saves the bitmap to storage and the gallery, or just dismisses. The share button sends
 * the same URL through ShareUtil. shareUrl and qrBitmap are set once in findView and read by these
 * later handlers.
 */
package com.zaldevex.android.manager.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/*
* QrCodeScanFragment  二维码展示
 */
public class QrCodeScanFragment extends BaseFragment {


    /**
     * ButterKnife binds these views in onCreateView, and they are valid only until unbind runs in
     * onDestroyView.
     */
    @BindView(R.id.iv_head_icon)
    ImageView mIvHeadIcon;


    @BindView(R.id.iv_two_dimension_code)
    ImageView mIvTwoDimensionCode;

    @BindView(R.id.tv_bonus_title)
    TextView mTvBonusTitle;
    @BindView(R.id.tv_keeper_name)
    TextView mTvKeeperName;
    @BindView(R.id.tv_keeper_role)
    TextView mTvKeeperRole;
    @BindView(R.id.tv_bonus_num)
    TextView mTvBonusNum;

    @BindView(R.id.btn_share_qrcode)
    Button mBtnShareQrcode;



    /**
     * Stays null if QR encoding threw WriterException; the save action checks for this and reports
     * failure instead of writing.
     */
    private Bitmap qrBitmap;
    /**
     * Both the copy action and the share button check this with CommonUtils.isEmpty before using
     * it.
     */
    private String shareUrl;

    /**
     * Replaced by a new popup on every long press; the listener and saveImageToGallery dismiss
     * whichever instance is current.
     */
    private ShowPopupFromBottom popup;

    private Unbinder unbinder;


    public QrCodeScanFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.qr_code_scan_fragment, container, false);
        // Binding must happen here, because findView runs later in onActivityCreated and
        // dereferences the bound views.
        this.unbinder = ButterKnife.bind(this, this.rootView);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view hierarchy is torn down.
        this.unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup happens here because fillData is empty.
        findView();
    }


    @Override
    protected void fillData() {
    }

    @Override
    protected void findView() {
        // Without an activity only the avatar load is skipped; the texts and QR code below are
        // still filled.
        if (this.activity != null) {
            // The default picture serves as both placeholder and error image, so a missing or
            // failing photo URL still shows a circular default.
            Glide.with(this.activity)
                    .load(UserPreferences.getAgentPhoto())
                    .asBitmap()
                    .dontAnimate()
                    .error(R.drawable.qrcode_default_pic)
                    .placeholder(R.drawable.qrcode_default_pic)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(this.activity)})
                    .into(this.mIvHeadIcon);
        }


        this.mTvBonusTitle.setText("微信扫一扫");
        this.mTvKeeperName.setText(UserPreferences.getAgentName());
        this.mTvKeeperRole.setText(UserPreferences.getStewardType());

        // Tag "1" can select the formatted resource string, which is rendered as HTML.
        this.mTvBonusNum.setText(Html.fromHtml(getRewardText(UserPreferences.getCityCode(), "1")));
        // Account and city code go in as query parameters; for example, account A and city 310000
        // give ...?plat=web&scanCode=A&cityCode=310000.
        shareUrl = ApiUrls.hdUrl + "2018/yezhu/qudaoren/index.html?plat=web&scanCode=" + UserPreferences.getUser_account() + "&cityCode=" + UserPreferences.getCityCode();
        LogUtils.error("twoCodeImageUrl", "======================" + shareUrl);
        try {
            // 208dp is converted to pixels for the screen, so at density 3 the value passed is
            // 624.
            qrBitmap = QrCodeUtil.createQRCode(shareUrl, ViewUtils.dip2px(QrCodeScanFragment.this.activity, 208.0F));
            mIvTwoDimensionCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            // On failure qrBitmap stays null and the image view keeps whatever the layout gave it.
            LogUtils.error("QrCodeScanFragment", Log.getStackTraceString(e));
        }

        // a long press on the QR code opens the bottom menu
        this.mIvTwoDimensionCode.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showBottomDialog();
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }


        });
    }


    /**
     * Returns the default sentence unless the city code is one of the eight listed and tag is "1".
     * For ("440300", "1") it formats qrcode_fragment_title with "300". For ("440300", "0") or
     * ("999999", "1") it returns the literal default.
     */
    private String getRewardText(String cityCode, String tag) {
        String result = "推荐房源，成功实勘返现300元";
        switch (cityCode) {
            case "110000":
            case "310000":
                if ("1".equals(tag)) {
                    result = getResources().getString(R.string.qrcode_fragment_title, "300");
                }
                break;

            case "320100":
            case "330100":
            case "510100":
            case "420100":
            case "120000":
                if ("1".equals(tag)) {
                    result = getResources().getString(R.string.qrcode_fragment_title, "300");
                }
                break;

            case "440100":
            case "440300":
                if ("1".equals(tag)) {
                    result = getResources().getString(R.string.qrcode_fragment_title, "300");
                }
                break;

            default:
                break;
        }
        return result;
    }


    /**
     * A new popup is built on each call and shown only when an activity is attached.
     */
    private void showBottomDialog() {
        if (this.activity != null) {
            this.popup = new ShowPopupFromBottom(this.activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int id = v.getId();
                    // This id only closes the popup.
                    if (id == R.id.qr_code_scan_fragment_id) {
                        QrCodeScanFragment.this.popup.dismiss();
                    } else if (id == R.id.qr_code_scan_fragment_id_2) {
                        // copy the share link
                        if (!CommonUtils.isEmpty(QrCodeScanFragment.this.shareUrl)) {
                            // The link is copied to the clipboard as a Uri through ClipboardTool.
                            Uri uri = Uri.parse(QrCodeScanFragment.this.shareUrl);
                            ClipboardTool.copyUri(QrCodeScanFragment.this.activity, uri);
                            ToastUtils2.showToast("复制链接成功!");
                            QrCodeScanFragment.this.popup.dismiss();
                        } else {
                            ToastUtils2.showToast("复制链接失败,二维码链接失效!");
                            QrCodeScanFragment.this.popup.dismiss();
                        }
                    } else if (id == R.id.moudle_save_pic) {
                        // No dismiss here on success, because saveImageToGallery dismisses the
                        // popup on both its success and failure paths.
                        if (QrCodeScanFragment.this.qrBitmap != null) {
                            saveImageToGallery(UserPreferences.appContext, QrCodeScanFragment.this.qrBitmap);
                        } else {
                            ToastUtils2.showToast("保存失败,二维码链接失效!");
                            QrCodeScanFragment.this.popup.dismiss();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), anchored to the fl_qrcode
            // view of the host activity.
            this.popup.showAtLocation((View) getActivity().findViewById(R.id.fl_qrcode), 81, 0, 0);
        }
    }

    @OnClick(R.id.btn_share_qrcode)
    public void onViewClicked() {
        // getRewardText with tag "0" never matches a tag check, so the share always carries the
        // default sentence.
        if (!CommonUtils.isEmpty(this.shareUrl) && getActivity() != null) {
            ShareUtil.getInstance().shareFromBottom(getActivity(), this.shareUrl.trim(), getRewardText(UserPreferences.getCityCode(), "0"), "嗖嗖推房，嗖嗖赚！\n推荐房源，即有机会获得丰厚奖励！", "http://images.example/share_icon.png");
        }
    }


    /**
     * Writes the bitmap as a PNG named by the current milliseconds into AppImages under external
     * storage. It then inserts the file into MediaStore and broadcasts a media scan.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        Exception e;
        File localFile = new File(Environment.getExternalStorageDirectory(), "AppImages");
        // The mkdir result is not checked; if the folder is missing, the FileOutputStream
        // constructor throws and the catch below reports failure.
        if (!localFile.exists()) {
            localFile.mkdir();
        }
        // Two saves in the same millisecond would produce the same file name.
        String str = System.currentTimeMillis() + ".png";
        File localFile2 = new File(localFile, str);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(localFile2);
            // PNG is lossless, so Android ignores the quality value 80.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            ToastUtils2.showToast("保存成功!");
            this.popup.dismiss();
        } catch (Exception e2) {
            e = e2;
            LogUtils.error("QrCodeScanFragment",Log.getStackTraceString(e));
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            ToastUtils2.showToast("保存失败,请稍后再试!");
            this.popup.dismiss();
        }
        // This runs whether or not the write succeeded; a FileNotFoundException from insertImage
        // is only logged.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), localFile2.getAbsolutePath(), str, null);
        } catch (FileNotFoundException e3) {
            e = e3;
            LogUtils.error("QrCodeScanFragment",Log.getStackTraceString(e));
        }
        // Asks the media scanner to index the saved file's path so gallery apps can list it.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(localFile2.getPath()))));
    }


}
