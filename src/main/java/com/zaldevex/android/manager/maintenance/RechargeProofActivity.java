/*
 * Screen for uploading, editing or viewing the proof photos of a meter recharge application.
 * onCreate reads the intent extras, sets the mode from applyStatus, and then requests the
 * application details. The reply fills two photo grids whose adapters share the two URL lists held
 * in meterRechargeDetail. Picked or captured photos come back through onActivityResult and are
 * appended as local paths to the list chosen by photoTarget. Submitting requires a remark and then
 * runs the server check. Local files are uploaded in the background, their entries are replaced
 * with the returned URLs, and the save request sends both lists joined with commas.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.gallera.maintenance.delivery.adapter.SelectPicAdapter;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.maintenance.delivery.view.dialog.PhotoPickDialog;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckMeterRecharge;
import com.zaldevex.android.manager.bean.MeterRechargeDetail;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

/**
 * 充值凭证的上传、修改与查看页面
 */
public class RechargeProofActivity extends BaseActivity {


    private ImageView backView;

    private TextView titleView;

    private TextView houseSourceView;

    private TextView addressView;

    private TextView meterNameView;
    private ConstraintLayout contentLayout;

    private ReMeasureRecyclerView rechargePhotoList;

    private ReMeasureRecyclerView rechargeAfterPhotoList;

    private EditText remarkEdit;

    private TextView applyReasonView;

    private TextView submitView;

    private ConstraintLayout bottomLayout;

    /**
     * Application key sent to both the details and the save endpoints.
     */
    private String applyCode;

    /**
     * Controls the screen mode: "dcl" and "shbh" are editable, and any other value opens the
     * screen read-only.
     */
    private String applyStatus;

    /**
     * Stays null until the details reply arrives, and is then sent to the recharge check.
     */
    private String meterCode;

    private String houseSourceCode;

    private String propertyAddress;

    /**
     * Null until loadRechargeDetails succeeds. Its two URL lists are the data behind both photo
     * adapters, and uploadPic rewrites those lists in place.
     */
    private MeterRechargeDetail meterRechargeDetail;

    /**
     * Created on first use and then reused, with only its allowed photo count updated.
     */
    private PhotoPickDialog uploadDialog;

    private SelectPicAdapter rechargeAdapter;

    private SelectPicAdapter rechargeAfterAdapter;

    // "1": 充值照片列表，"2": 充值后照片列表
    private String photoTarget;

    /**
     * Passed to the adapter when initProofUrl builds it, so it must be set in initView before the
     * details reply arrives.
     */
    private boolean readOnlyBefore;

    private boolean readOnlyAfter;

    /**
     * Holds the latest upload status of the current submit; "flag" is what uploadPic returns
     * when nothing needed uploading.
     */
    private String status = "flag";


    /**
     * The call order matters here. initView needs the extras to fill the header and to choose the
     * mode, and the readOnly flags it sets are read later, when the details reply builds the
     * adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        readIntentExtras();
        initView();
        loadRechargeDetails();
    }

    private void readIntentExtras() {
        applyCode = getIntent().getStringExtra("applyCode");
        applyStatus = getIntent().getStringExtra("applyStatus");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        propertyAddress = getIntent().getStringExtra("propertyAddress");
    }

    private void initView() {
        backView = findViewById(R.id.image_recharge_back);
        backView.setOnClickListener(this::onBackClick);
        titleView = findViewById(R.id.text_recharge_title);
        houseSourceView = findViewById(R.id.text_recharge_house_source);
        houseSourceView.setText(houseSourceCode);
        addressView = findViewById(R.id.text_recharge_house_address);
        meterNameView = findViewById(R.id.text_recharge_meter_name);
        addressView.setText(propertyAddress);
        contentLayout = findViewById(R.id.constraint_layout);
        rechargePhotoList = findViewById(R.id.recycler_recharge_photos);
        rechargeAfterPhotoList = findViewById(R.id.recycler_recharge_after_photos);
        remarkEdit = findViewById(R.id.edit_recharge_remark);
        applyReasonView = findViewById(R.id.text_recharge_remark);
        submitView = findViewById(R.id.text_recharge_submit_save);
        bottomLayout = findViewById(R.id.layout_delivery_bottom);
        // Switching on a String requires applyStatus to be non-null, so the caller must supply the
        // "applyStatus" extra. The default branch hides the submit bar and the remark input.
        switch (applyStatus) {
            case "dcl":
                titleView.setText("上传充值凭证");
                readOnlyAfter = false;
                readOnlyBefore = false;
                break;
            case "shbh":
                titleView.setText("修改充值凭证");
                readOnlyAfter = false;
                readOnlyBefore = false;
                break;
            default:
                titleView.setText("查看充值凭证");
                bottomLayout.setVisibility(View.GONE);
                remarkEdit.setVisibility(View.GONE);
                readOnlyAfter = true;
                readOnlyBefore = true;
                break;
        }

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is trimmed before the check, so a remark of only spaces is rejected
                // the same as an empty one.
                if (TextUtils.isEmpty(remarkEdit.getText().toString().trim())) {
                    ToastUtils2.showToast("请填写备注");
                } else {
                    checkMeterRecharge();
                }
            }
        });
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Pre-check before anything is uploaded. A passFlag of 1 continues to the upload and save. Any
     * other value shows the server's contextMsg and stops.
     */
    private void checkMeterRecharge() {
        JSONObject params = new JSONObject();
        params.put("houseSourceCode", houseSourceCode);
        params.put("meterCode", meterCode);
        String url = ApiUrls.gatewayUrl + "propApi/liveMeterRecharge/recharge/check";
        OkServeService.requestGateWayService(context, url, params,
                new GateWayCallback<CheckMeterRecharge>(context,
                        new ModelHandlerParser<>(CheckMeterRecharge.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, CheckMeterRecharge result) {
                        super.onSuccess(code, result);
                        if (result.getPassFlag() == 1) {
                            uploadPicAndSubmit();
                        } else {
                            showRemindDialog(result.getContextMsg());
                        }
                    }
                });
    }

    // 先上传电表照片再提交申请
    private void uploadPicAndSubmit() {
        // The uploads do blocking HTTP calls, so they run in doInBackground. The loading dialog is
        // shown before the task starts and is dismissed here only on failure.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                LoadingDialogFragment.showDialog(RechargeProofActivity.this);
            }

            @Override
            protected String doInBackground(Void... arg0) {
                return uploadPic();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Any result other than "failure" continues to the save, including "flag", which
                // means no local photo needed uploading.
                if ("failure".equals(result)) {
                    LoadingDialogFragment.myDismiss();
                } else {
                    saveMeterRecharge();
                }
            }
        }.execute();
    }

    // 上传本地照片，并把列表中的本地路径替换为服务端返回的地址
    private String uploadPic() {
        // If the details never loaded, there are no lists to upload from, so the submit stops
        // here.
        if (meterRechargeDetail == null) {
            return "failure";
        }
        // Reset on each submit so that a status from an earlier run cannot carry over into this
        // one.
        status = "flag";
        if (meterRechargeDetail.getRechargeUrls() != null && meterRechargeDetail.getRechargeUrls().size() > 0) {
            for (int i = 0; i < meterRechargeDetail.getRechargeUrls().size(); i++) {
                // Only entries that FileUtils2.fileIsExists accepts are uploaded. Server URLs
                // already in the list from the details reply fail this test and are left as they
                // are.
                if (FileUtils2.fileIsExists(meterRechargeDetail.getRechargeUrls().get(i))) {
                    byte[] img = FileUtils2.getBytes(meterRechargeDetail.getRechargeUrls().get(i));
                    // The name sent is the substring from the last "/" onward, keeping the slash.
                    // For example, "/data/cache/123.jpg" is sent as "/123.jpg".
                    String result = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, img, meterRechargeDetail.getRechargeUrls().get(i).substring(meterRechargeDetail.getRechargeUrls().get(i).lastIndexOf("/")));
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils2.showToast("照片上传失败");
                        return "failure";
                    } else {
                        try {
                            org.json.JSONObject resultObject = new org.json.JSONObject(result);
                            // Overwritten by every uploaded photo, so the method finally returns
                            // the status of the last photo uploaded, or "flag" if none was
                            // uploaded.
                            status = resultObject.getString("status");
                            if (TextUtils.isEmpty(status) || status.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            } else {
                                String imgUrls = resultObject.getJSONObject("data").getString("url");
                                // The local path is replaced with the server URL in place. If a
                                // later photo fails, the photos already uploaded keep their URLs,
                                // so a retry does not upload them again.
                                meterRechargeDetail.getRechargeUrls().set(i, imgUrls);
                            }
                        } catch (JSONException e) {
                            // On a malformed response the upload counts as failed and nothing is
                            // saved.
                            e.printStackTrace();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }
                }
            }
        }
        // Same upload-and-replace pass for the after-recharge list. It runs only after every
        // before-recharge photo has succeeded.
        if (meterRechargeDetail.getRechargeAfterUrls() != null && meterRechargeDetail.getRechargeAfterUrls().size() > 0) {
            for (int j = 0; j < meterRechargeDetail.getRechargeAfterUrls().size(); j++) {
                if (FileUtils2.fileIsExists(meterRechargeDetail.getRechargeAfterUrls().get(j))) {
                    byte[] img = FileUtils2.getBytes(meterRechargeDetail.getRechargeAfterUrls().get(j));
                    String result = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, img, meterRechargeDetail.getRechargeAfterUrls().get(j).substring(meterRechargeDetail.getRechargeAfterUrls().get(j).lastIndexOf("/")));
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils2.showToast("照片上传失败");
                        return "failure";
                    } else {
                        try {
                            org.json.JSONObject resultObject = new org.json.JSONObject(result);
                            status = resultObject.getString("status");
                            if (TextUtils.isEmpty(status) || status.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            } else {
                                String imgUrls = resultObject.getJSONObject("data").getString("url");
                                meterRechargeDetail.getRechargeAfterUrls().set(j, imgUrls);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }
                }
            }
        }
        // A failure returns early, so reaching this line means every local file in both lists was
        // uploaded and replaced.
        return status;
    }

    /**
     * Convenience overload that joins the collection through its iterator.
     */
    public <T> String join(Collection<T> strings, String sep) {
        return join(strings.iterator(), sep);
    }

    // 将集合数据用分隔符拼接成字符串
    public String join(Iterator<?> strings, String sep) {
        if (!strings.hasNext())
            return "";
        String start = strings.next().toString();
        if (!strings.hasNext())
            return start;
        StringBuilder sb = new StringBuilder(64);
        sb.append(start);
        while (strings.hasNext()) {
            sb.append(sep).append(strings.next());
        }
        return sb.toString();
    }

    /**
     * Runs after uploadPic, so both lists should now hold only server URLs. On success it shows a
     * toast and closes the screen.
     */
    private void saveMeterRecharge() {
        JSONObject params = new JSONObject();
        params.put("applyCode", applyCode);
        params.put("id", meterRechargeDetail.getId());
        params.put("createId", UserPreferences.getUser_account());
        params.put("createName", UserPreferences.getAgentName());
        params.put("applyReason", remarkEdit.getText().toString().trim());
        // Both lists are non-null here because initProofUrl replaced any null list with an empty
        // one. An empty list is sent as "".
        params.put("rechargeUrls", join(meterRechargeDetail.getRechargeUrls(), ","));
        params.put("rechargeAfterUrls", join(meterRechargeDetail.getRechargeAfterUrls(), ","));
        String url = ApiUrls.gatewayUrl + "propApi/liveMeterRecharge/recharge/save";
        OkServeService.requestGateWayService(context, url, params,
                new GateWayCallback<Object>(context,
                        new ModelHandlerParser<>(Object.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, Object result) {
                        super.onSuccess(code, result);
                        ToastUtils2.showToast("申请上传成功");
                        finish();
                    }
                });
    }

    private static void onRemindConfirm(View view, boolean isConfirm) {
    }

    /**
     * Only meterCode is taken from the reply at this point; everything else is handled by
     * initProofUrl.
     */
    private void loadRechargeDetails() {
        JSONObject params = new JSONObject();
        params.put("applyCode", applyCode);
        String url = ApiUrls.gatewayUrl + "propApi/liveMeterRecharge/recharge/details";
        OkServeService.requestGateWayService(context, url, params,
                new GateWayCallback<MeterRechargeDetail>(context,
                        new ModelHandlerParser<>(MeterRechargeDetail.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, MeterRechargeDetail result) {
                        super.onSuccess(code, result);
                        meterCode = result.getMeterCode();
                        initProofUrl(result);
                    }
                });
    }

    // 保存后台返回的图片地址并展示
    private void initProofUrl(MeterRechargeDetail model) {
        // Every later add, remove or set goes through these same list objects and is then followed
        // by notifyDataSetChanged. The lists given to the adapters here should therefore stay the
        // same objects.
        meterRechargeDetail = model;
        meterNameView.setText(model.getMeterName());
        applyReasonView.setText(TextUtils.isEmpty(model.getApplyReason()) ? "" : model.getApplyReason());
        // A null list from the server is replaced with an empty one so that size, add and join can
        // use it without null checks.
        if (meterRechargeDetail.getRechargeUrls() == null) {
            meterRechargeDetail.setRechargeUrls(new ArrayList<>());
        }
        rechargeAdapter = new SelectPicAdapter(meterRechargeDetail.getRechargeUrls(), context, readOnlyBefore, meterRechargeDetail.getMaxSize());
        rechargeAdapter.setMoreClickListener(this::onRechargeAddClick);
        rechargeAdapter.setOnItemClickListener(this::onRechargePhotoItemClick);
        // Grid of four photos per row. Nested scrolling is turned off so the list scrolls with the
        // surrounding page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rechargePhotoList.setNestedScrollingEnabled(false);
        rechargePhotoList.setLayoutManager(gridLayoutManager);
        rechargePhotoList.setAdapter(rechargeAdapter);

        if (meterRechargeDetail.getRechargeAfterUrls() == null) {
            meterRechargeDetail.setRechargeAfterUrls(new ArrayList<>());
        }
        rechargeAfterAdapter = new SelectPicAdapter(meterRechargeDetail.getRechargeAfterUrls(), context, readOnlyAfter, meterRechargeDetail.getMaxSize());
        rechargeAfterAdapter.setMoreClickListener(this::onRechargeAfterAddClick);
        rechargeAfterAdapter.setOnItemClickListener(this::onRechargeAfterPhotoItemClick);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 4);
        rechargeAfterPhotoList.setNestedScrollingEnabled(false);
        rechargeAfterPhotoList.setLayoutManager(gridLayoutManager1);
        rechargeAfterPhotoList.setAdapter(rechargeAfterAdapter);
    }

    private void onRechargeAddClick(View view) {
        photoTarget = "1";
        // A maxSize of 0 makes the add button do nothing. Otherwise the picker is limited to the
        // remaining slots; for example, a maxSize of 9 with 3 photos already added allows 6 more.
        if (meterRechargeDetail.getMaxSize() != 0) {
            uploadChooseDialog(meterRechargeDetail.getMaxSize() - meterRechargeDetail.getRechargeUrls().size());
        }
    }

    /**
     * Clicking a photo removes it from the list immediately, with no confirmation, and the grid is
     * refreshed.
     */
    private void onRechargePhotoItemClick(View view, SelectPicAdapter.Contentholder contentholder, int i) {
        meterRechargeDetail.getRechargeUrls().remove(i);
        rechargeAdapter.notifyDataSetChanged();
    }

    /**
     * Sets photoTarget to "2" so the photos that come back are added to the after-recharge list.
     */
    private void onRechargeAfterAddClick(View view) {
        photoTarget = "2";
        if (meterRechargeDetail.getMaxSize() != 0) {
            uploadChooseDialog(meterRechargeDetail.getMaxSize() - meterRechargeDetail.getRechargeAfterUrls().size());
        }
    }

    private void onRechargeAfterPhotoItemClick(View view, SelectPicAdapter.Contentholder contentholder, int i) {
        meterRechargeDetail.getRechargeAfterUrls().remove(i);
        rechargeAfterAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog is reused after the first call. Only its limit is refreshed, because the number
     * of free slots changes as photos are added or removed.
     */
    private void uploadChooseDialog(int max) {
        if (uploadDialog == null) {
            uploadDialog = new PhotoPickDialog(this, R.style.dialog, max);
        } else {
            uploadDialog.setMax(max);
        }
        uploadDialog.show();
    }

    /**
     * Shows the server's refusal message with a single confirm button, since the cancel button is
     * hidden.
     */
    private void showRemindDialog(String contextMsg) {
        CommonEditDialog.newBuilder(context)
                .setTitle("温馨提示!")
                .setContent(contextMsg)
                .setConfirmText("知道了")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.app_basic_red))
                .setOnConfirmClickListener(((view, isConfirm) -> onRemindConfirm(view, isConfirm)))
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 20 is handled as a camera capture read from temp.jpg. Code 21 is handled as
        // a gallery pick, whose paths arrive as a JSON string in the "imglistStr" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                startPhotoZoom(1, null, null);
            } else if (requestCode == 21) {
                startPhotoZoom(2, null, data.getStringExtra("imglistStr"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For type 1, the capture is re-encoded into a new cache file and that file's path is added to
     * the list. For type 2, the picked paths are added unchanged. Either way, photoTarget decides
     * which list receives them.
     */
    public void startPhotoZoom(int cameraType, String localImg, String imgListStr) {
        String imgPathParam = Environment.getExternalStorageDirectory() + "/temp.jpg";
        String imgPath = TextUtils.isEmpty(localImg) ? imgPathParam : localImg;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first decode reads only the image size. The second one, with inSampleSize 1, loads
        // the whole image at full resolution.
        opt.inJustDecodeBounds = true; // 设置成了true,不占用内存，只获取bitmap宽高
        Bitmap mBitmap = BitmapFactory.decodeFile(imgPath, opt);
        int be = 1;
        opt.inSampleSize = be;
        opt.inJustDecodeBounds = false;  //开启开关，加载到内存
        mBitmap = BitmapFactory.decodeFile(imgPath, opt);   //加載圖片到內存

        // A timestamped name in the cache directory gives each capture its own file, so the next
        // capture written to temp.jpg cannot overwrite one already added.
        String imgPaths = getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(imgPaths);

        try {
            imgFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(imgFile)) {
                // The bitmap is written as JPEG at quality 90 only for camera captures.
                if (cameraType == 1) {
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                }
            }
            if (cameraType == 1) {
                // Any photoTarget other than "1", including null, sends the photo to the
                // after-recharge list.
                if ("1".equals(photoTarget)) {
                    meterRechargeDetail.getRechargeUrls().add(imgFile.getAbsolutePath());
                    rechargeAdapter.notifyDataSetChanged();
                } else {
                    meterRechargeDetail.getRechargeAfterUrls().add(imgFile.getAbsolutePath());
                    rechargeAfterAdapter.notifyDataSetChanged();
                }
            } else if (cameraType == 2) {
                if (!TextUtils.isEmpty(imgListStr)) {
                    // Each picked ImageBean contributes its path field, added in the order the
                    // picker returned them.
                    List<ImageBean> mSelectPath = JSONObject.parseArray(imgListStr, ImageBean.class);
                    if ("1".equals(photoTarget)) {
                        for (int m = 0; m < mSelectPath.size(); m++) {
                            meterRechargeDetail.getRechargeUrls().add(mSelectPath.get(m).path);
                        }
                        rechargeAdapter.notifyDataSetChanged();
                    } else {
                        for (int m = 0; m < mSelectPath.size(); m++) {
                            meterRechargeDetail.getRechargeAfterUrls().add(mSelectPath.get(m).path);
                        }
                        rechargeAfterAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
