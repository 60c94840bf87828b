/*
 * Lets a user attach up to five proof photos and a remark, then submit a location appeal through
 * the presenter. Intent extras seed picItems with example pictures flagged by setSl(true),
 * followed by user photos and, while fewer than five photos exist, one trailing add tile; the
 * adapter renders this single list. A picker result rebuilds the tail of the list and uploads the
 * new entries, and the upload callbacks write remote URLs back by index, then post to the handler
 * to dismiss the progress dialog and refresh. Submitting sends only the uploaded URLs of
 * non-example tiles.
 */
package com.gallera.housekeeperhire.busopp.locationappeal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.LocationAppealPicAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.TextWatchers;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationAppealActivity extends GodActivity<LocationAppealPresenter> implements LocationAppealContract.View2 {
    @BindView(R2.id.c8j)
    CommonTitleView mCommonTitle;
    @BindView(R2.id.jlz)
    TextView mTvTipTop;
    @BindView(R2.id.gqp)
    LinearLayout mLlTip;
    @BindView(R2.id.jsy)
    TextView mTvAppealProve;
    @BindView(R2.id.jsz)
    TextView mTvAppealProveTip;
    @BindView(R2.id.fuw)
    RecyclerView mRvPics;
    @BindView(R2.id.k3o)
    TextView mTvOtherProve;

    @BindView(R2.id.bbf)
    ContainsEmojiEditText mEtBz;
    @BindView(R2.id.goo)
    ZOTextView mTvNum;
    @BindView(R2.id.iub)
    ZOTextView mTvSubmit;
    @BindView(R2.id.fkg)
    RelativeLayout mRlBottom;

    /**
     * Ordered tile list shared with the adapter: examplePicCount example tiles, then user photos,
     * then at most one add tile at the end; removePic, onActivityResult and the upload callbacks
     * all index into it by position, so this order must hold.
     */
    private ArrayList<ConfigurationDetailBean.HousePictureItem> picItems = new ArrayList<>();

    /**
     * False until initViews has attached the adapter and again while an upload runs; each adapter
     * callback returns early while it is false, so tile taps are ignored then.
     */
    private boolean operable = false;
    /**
     * Set only by onAdd and cleared by the first matching result, so onActivityResult ignores a
     * picker result not started from the add tile.
     */
    private boolean awaitingPick = false;
    /**
     * Receives the message posted after each upload attempt, whose content is ignored; it
     * dismisses the progress dialog and refreshes the tiles on the looper of the thread that built
     * the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            picAdapter.notifyDataSetChanged();
        }
    };
    private ArrayList<String> examplePictures;
    /**
     * Number of leading example tiles; the full-list size examplePicCount + 5 and the picker limit
     * use it so only user photos count toward five.
     */
    private int examplePicCount;
    private String remark;

    @Override
    public LocationAppealPresenter getPresenter() {
        return new LocationAppealPresenter(this);
    }

    private String busOppNum;
    private String gpsLongitude;
    private String gpsLatitude;
    private String buildingLongitude;
    private String buildingLatitude;

    /**
     * Builds the initial tile list from intent extras; initViews hands this same list to the
     * adapter, so this must run first.
     */
    @Override
    public void fetchIntents() {
        examplePictures = getIntent().getStringArrayListExtra("examplePictures");
        busOppNum = getIntent().getStringExtra("busOppNum");
        gpsLatitude = getIntent().getStringExtra("gpsLatitude");
        gpsLongitude = getIntent().getStringExtra("gpsLongitude");
        buildingLongitude = getIntent().getStringExtra("buildingLongitude");
        buildingLatitude = getIntent().getStringExtra("buildingLatitude");
        if (!CollectionUtils.isEmpty(examplePictures)) {
            examplePicCount = examplePictures.size();
            for (String s : examplePictures) {
                ConfigurationDetailBean.HousePictureItem item = new ConfigurationDetailBean.HousePictureItem();
                item.setPictureUrl(s);
                item.setSl(true);
                picItems.add(item);
            }
        } else {
            examplePicCount = 0;
        }
        // One add tile is always appended, so with no examples the list starts as a single
        // tappable tile.
        ConfigurationDetailBean.HousePictureItem item = new ConfigurationDetailBean.HousePictureItem();
        item.setAdd(true);
        picItems.add(item);
    }

    @Override
    public void initViews() {
        InputFilterHelper.setEditFilter(mEtBz, 200);
        mEtBz.addTextChangedListener(new TextWatchers.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                remark = mEtBz.getText().toString();
                int length = s.length();
                // The counter follows the Editable length, e.g. 37 characters show 37/200.
                String num = String.valueOf(length) + "/200";
                mTvNum.setText(num);
            }
        });

        picAdapter = new LocationAppealPicAdapter(picItems, this);
        picAdapter.setOnClickItemListener(new LocationAppealPicAdapter.PicActionListener() {
            @Override
            public void reUpload(int position) {
                if (!operable) {
                    return;
                }

                // Cleared before the upload so a second tap cannot start another upload; the
                // upload callbacks set it back.
                operable = false;
                uploadPicAt(position);
            }

            @Override
            public void onAdd(int position) {
                if (!operable) {
                    return;
                }

                awaitingPick = true;
                pickPhoto(position);
            }

            @Override
            public void onDelete(int position) {
                if (!operable) {
                    return;
                }

                removePic(position);
            }

            @Override
            public void jumpIntoBigPic(int position) {
                if (!operable) {
                    return;
                }

                showBigPic(position);
            }
        });
        mRvPics.setAdapter(picAdapter);

        // Taps are accepted only from here on, once the adapter is attached.
        operable = true;
    }

    private LocationAppealPicAdapter picAdapter;

    /**
     * Re-uploads one tile, such as one marked failed by onUploadFailed, passing its own index as
     * the write-back position so results land on that tile.
     */
    private void uploadPicAt(int position) {
        showProgress();
        List<ConfigurationDetailBean.HousePictureItem> picUploadItems;
        if (picItems != null && picItems.size() > position) {
            ConfigurationDetailBean.HousePictureItem housePictureItem = picItems.get(position);
            if (housePictureItem != null) {
                picUploadItems = new ArrayList<>();
                picUploadItems.add(housePictureItem);
                uploadPics(picUploadItems, position);
            }
        }
    }

    /**
     * Keeps the add-tile rule on delete: a full list (examplePicCount + 5 entries) ending in a
     * photo has no add tile, so one is appended after removal; e.g. 2 examples and 5 photos give
     * size 7, removing index 3 leaves 6 and the append restores 7. Otherwise the add tile already
     * exists and a plain removal is enough.
     */
    private void removePic(int position) {
        if (picItems.size() > position) {
            if (picItems.size() == examplePicCount + 5) {
                if (!picItems.get(examplePicCount + 5 - 1).isAdd()) {
                    picItems.remove(position);
                    ConfigurationDetailBean.HousePictureItem item = new ConfigurationDetailBean.HousePictureItem();
                    item.setAdd(true);
                    picItems.add(item);
                } else {
                    picItems.remove(position);
                }
            } else {
                picItems.remove(position);
            }

            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the viewer over every tile with a remote URL, examples included, as one group.
     * childPos is the tapped tile's index in that filtered list, so earlier tiles without a URL
     * are not counted; e.g. [example, example, failed, uploaded] tapped at 3 gives childPos 2.
     */
    private void showBigPic(int position) {
        Bundle parms = new Bundle();
        parms.putInt("parentPos", 0);
        int childPos = 0;
        for (int i = 0; i < position && i < picItems.size(); i++) {
            if (!HousekeeperUtils.isEmpty(picItems.get(i).getPictureUrl())) {
                childPos++;
            }
        }
        parms.putInt("childPos", childPos);
        ArrayList<FastRentHouseInfo.HousePic> pics = new ArrayList<>();
        FastRentHouseInfo.HousePic pic = new FastRentHouseInfo.HousePic();
        ArrayList<FastRentHouseInfo.ZonePictureItem> zonePictures = new ArrayList<>();
        for (ConfigurationDetailBean.HousePictureItem housePic : picItems) {
            FastRentHouseInfo.ZonePictureItem item = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(housePic.getPictureUrl())) {
                item.setPictureUrl(housePic.getPictureUrl());
                zonePictures.add(item);
            }
        }

        pic.setPicTitle("申诉证明");
        pic.setZonePictureItems(zonePictures);
        pics.add(pic);

        parms.putSerializable("picList", pics);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", parms);
    }

    /**
     * position is the add tile's index, which equals examplePicCount plus the photo count, so
     * MAXPICKNUM is 5 minus the photos present; e.g. 2 examples and 1 photo put the add tile at 3,
     * giving 5 - 3 + 2 = 4.
     */
    private void pickPhoto(int position) {
        Bundle b = new Bundle();
        b.putInt("POSITION", position);
        b.putInt("MAXPICKNUM", 5 - position + examplePicCount);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", b, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (101 == requestCode && (resultCode == RESULT_OK || resultCode == 2020) && data != null) {
            List<ImageBean> uris = JSONObject.parseArray(data.getStringExtra("imglistStr"), ImageBean.class);
            // Only one result per onAdd tap is applied; the flag is cleared before the list
            // changes.
            if (!awaitingPick) {
                return;
            }
            awaitingPick = false;
            if (picItems == null || picItems.size() == 0) { // 异常保护
                return;
            }

            // 删除+图标
            picItems.remove(picItems.size() - 1);
            // The removed trailing entry is taken as the add tile; picked images are appended in
            // picker order, each holding only a local path until its upload fills in the URL.
            for (ImageBean uri : uris) {
                if (uri != null) {
                    ConfigurationDetailBean.HousePictureItem item = new ConfigurationDetailBean.HousePictureItem();
                    item.setLocalUrl(uri.path);
                    item.setSuccess(true);
                    picItems.add(item);
                }
            }

            if (picItems.size() - examplePicCount < 5) { // 最多五张图片
                ConfigurationDetailBean.HousePictureItem item = new ConfigurationDetailBean.HousePictureItem();
                item.setAdd(true);
                picItems.add(item);
            }

            if (picAdapter == null) return;
            picAdapter.notifyDataSetChanged();

            // Taps stay blocked and progress shows until uploadPics or its callbacks restore
            // operable and post to the handler.
            operable = false;
            showProgress();

            if (picItems.get(picItems.size() - 1).isAdd()) {  // 最后一个是作为添加按钮存在，需要删除最后一个
                // The new photos are the uris.size() entries just before the add tile; e.g. size 6
                // with 2 picked gives subList(3, 5) and write-back position 3.
                if (picItems.size() - uris.size() - 1 >= 0) {
                    uploadPics(picItems.subList(picItems.size() - uris.size() - 1, picItems.size() - 1), picItems.size() - uris.size() - 1);
                }
            } else {
                // Without an add tile the new photos end the list; e.g. 2 examples, 3 earlier
                // photos and 2 picked give size 7 and subList(5, 7).
                if (picItems.size() - uris.size() >= 0) {
                    uploadPics(picItems.subList(picItems.size() - uris.size(), picItems.size()), picItems.size() - uris.size());
                }
            }

        }
    }

    private ProgressDialog progressDialog;

    /**
     * Uploads only items with a local path and no remote URL yet, so uploaded tiles are skipped
     * and failed ones retried. When nothing qualifies it reopens taps and posts to the handler at
     * once. A response with non-empty data goes to applyUploadResults; an IOException or empty
     * response goes to onUploadFailed, both with the same items and start position.
     */
    private void uploadPics(final List<ConfigurationDetailBean.HousePictureItem> items, final int position) {
        List<String> picPaths = new ArrayList<>();
        for (ConfigurationDetailBean.HousePictureItem item : items) {
            if (item != null && !HousekeeperUtils.isEmpty(item.getLocalUrl()) && HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                picPaths.add(item.getLocalUrl());
            }
        }
        if (picPaths.size() == 0) {
            operable = true;
            handler.sendEmptyMessage(1);
            return;
        }

        LogUtils2.i("compress", "------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_ID", OkhttpUploadModel.UploadType.TYPE_PUBLIC, picPaths, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                onUploadFailed(items, position);
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                boolean success = response != null && response.data != null && response.data.size() > 0;
                LogUtils2.i("compress", "------上传成功--------");
                if (success) {
                    applyUploadResults(items, position, response.data);
                } else {
                    onUploadFailed(items, position);
                }
            }
        }, true, 512);
    }


    /**
     * 更新上传后数据
     */
    private void applyUploadResults(List<ConfigurationDetailBean.HousePictureItem> localUrls, int position, List<UploadPictureResponse.UploadPictureBean> uls) {
        // Results are matched to picItems by index, starting at position. A count mismatch would
        // pair URLs with the wrong pictures, so nothing is applied and the batch is treated as failed.
        if (localUrls == null || localUrls.size() == 0 || uls == null || uls.size() == 0 || localUrls.size() != uls.size() || localUrls.get(0) == null) { // 异常保护
            onUploadFailed(localUrls, position);
            return;
        }

        if (picItems == null || picItems.size() == 0) {
            return;
        }

        // Result i is written to picItems[position + i], skipping indices past the end; a result
        // with an empty URL fails only its own tile.
        for (int i = 0; i < uls.size(); i++) {
            UploadPictureResponse.UploadPictureBean bean = uls.get(i);
            if (picItems.size() > position + i) {
                ConfigurationDetailBean.HousePictureItem item = picItems.get(position + i);
                if (item == null) {
                    continue;
                }
                item.setAdd(false);
                if (bean == null || HousekeeperUtils.isEmpty(bean.getUrl())) { // 结果直接赋error
                    item.setPictureUrl("");
                    item.setSuccess(false);
                } else {
                    item.setPictureUrl(bean.getUrl());
                    item.setSuccess(true);
                }
            }
        }

        operable = true; // 可以操作了
        handler.sendEmptyMessage(1);
    }

    /**
     * Marks one tile per passed item, from position onward, as failed with an empty remote URL;
     * the local path stays, so uploadPics picks the tile up again when it is re-uploaded.
     */
    private void onUploadFailed(List<ConfigurationDetailBean.HousePictureItem> localUrls, int position) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (localUrls == null || localUrls.size() == 0 || localUrls.get(0) == null) { // 异常保护
            return;
        }

        if (picItems == null || picItems.size() == 0) {
            return;
        }

        for (int i = 0; i < localUrls.size(); i++) {
            if (picItems.size() > position + i) {
                picItems.get(position + i).setPictureUrl("");
                picItems.get(position + i).setAdd(false);
                picItems.get(position + i).setSuccess(false);
            }
        }

        operable = true; // 可以操作了
        handler.sendEmptyMessage(1);
    }

    private void showProgress() {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(LocationAppealActivity.this, "", "上传中...", true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @OnClick({R2.id.iub})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iub) {
            submit();
        }
    }

    /**
     * Stops on a non-zero location check, then requires at least one non-example tile with a
     * remote URL; example tiles and tiles without a URL are left out of the sent list.
     */
    private void submit() {
        int check = LocationPermissionUtils.checkLocationPermission(this);
        if (check != 0) {
            ToastHelper.showToast("请打开手机定位");
            return;
        }

        if (CollectionUtils.isEmpty(picItems)) {
            ToastHelper.showToast("申诉证明图片照片不能为空");
            return;
        }

        ArrayList<String> pictureUrls = new ArrayList<>();
        for (ConfigurationDetailBean.HousePictureItem housePic : picItems) {
            if (!HousekeeperUtils.isEmpty(housePic.getPictureUrl()) && !housePic.isSl()) {
                pictureUrls.add(housePic.getPictureUrl());
            }
        }

        if (CollectionUtils.isEmpty(pictureUrls)) {
            ToastHelper.showToast("申诉证明图片照片不能为空");
            return;
        }

        // remark stays null if the field was never edited; the presenter adds it only when
        // HousekeeperUtils.isEmpty reports it non-empty.
        mPresenter.submitLocationAppeal(busOppNum, gpsLongitude, gpsLatitude, pictureUrls, remark, buildingLongitude, buildingLatitude);
    }

    /**
     * Called by the presenter on success; RESULT_OK tells the opener the appeal was sent before
     * the screen closes.
     */
    @Override
    public void submitLocationAppealSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ge;
    }
}
