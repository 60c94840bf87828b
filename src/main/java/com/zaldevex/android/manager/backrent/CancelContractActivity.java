/*
 * Hosts the four-step contract cancellation flow for one back-rent order. It shows a header with
 * tenant name, address and contract code, a progress view, four dots for jumping between steps,
 * and a container holding one step fragment at a time. Completed steps come from the server:
 * fillProgress loads them into stepList, which drives the progress view and decides which dots
 * respond. Public methods such as nextStep, changeFragment, setCurrentStep, addProgress and the
 * camera and album launchers are the entry points for other classes. Photo handling shares feeList
 * and selectedPosition between those launchers and onActivityResult, so a launcher must set them
 * before its result is applied.
 */
package com.zaldevex.android.manager.backrent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelStep;
import com.zaldevex.android.manager.bean.CancelThirdStep;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.ConfirmDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CancelContractProgress;
import com.zaldevex.android.manager.view.CommonTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:解除合同生成页面
 */
public class CancelContractActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle title;
    private TextView nameText;
    private LinearLayout callLayout;
    private TextView addressText;
    private TextView contractCodeText;
    private CancelContractProgress progressView;
    private ImageView isBlankImage;
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private String userName;
    private String userPhone;
    private String contractCode;
    private String isBlank;
    private String address;
    /**
     * Zero-based index of the step on screen, changed only through setCurrentStep. saveCurrentData
     * reads it to decide whether to prompt and which fragment to save.
     */
    private int currentStep = 0;
    private String cancelId;
    /**
     * Starts empty, so no dot does anything until getStepInfo succeeds.
     */
    private List<CancelStep.Data> stepList = new ArrayList<>();
    private CancelFirstStepFragment firstStepFragment;
    private CancelSecondStepFragment secondStepFragment;
    private CancelThirdStepFragment thirdStepFragment;
    private CancelFourthStepFragment fourthStepFragment;
    private FragmentManager fragmentManager;
    /**
     * Fee items whose photos are being filled in. Set by startCameraActivity or startPhotosManager
     * and written into by startPhotoZoom.
     */
    private ArrayList<CancelThirdStep.Data> feeList;
    /**
     * Index into feeList of the item that receives the next processed photo.
     */
    private int selectedPosition;
    private ConfirmDialog saveDialog;
    /**
     * Taken from the intent (0 when absent) and only exposed through getIsReject.
     */
    private int isReject = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_contract);
        // Runs first because fillProgress, fillInfo and the title all depend on the extras it
        // reads.
        readIntents();
        initFragments();
        initTitle();
        bindViews();
        fillProgress();
        fillInfo();
        // The first step is shown under the tag "firstStep". saveCurrentData finds fragments by
        // these tags, and currentStep starts at 0 to match.
        fragmentManager.beginTransaction().replace(R.id.fl_cancel, firstStepFragment, "firstStep").commit();
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        firstStepFragment = new CancelFirstStepFragment();
        secondStepFragment = new CancelSecondStepFragment();
        thirdStepFragment = new CancelThirdStepFragment();
        fourthStepFragment = new CancelFourthStepFragment();
    }

    /**
     * 读取意图
     */
    private void readIntents() {
        userName = getIntent().getStringExtra("userName");
        userPhone = getIntent().getStringExtra("userPhone");
        address = getIntent().getStringExtra("address");
        cancelId = getIntent().getStringExtra("cancelId");
        contractCode = getIntent().getStringExtra("contractCode");
        // The int extra is turned into a string, so 1 becomes "1" and shows the image, while a
        // missing extra becomes "0".
        isBlank = getIntent().getIntExtra("isBlank", 0) + "";
        isReject = getIntent().getIntExtra("isReject", 0);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        nameText = (TextView) findViewById(R.id.tv_cancel_name);
        callLayout = (LinearLayout) findViewById(R.id.ll_cancel_call);
        addressText = (TextView) findViewById(R.id.tv_cancel_address);
        contractCodeText = (TextView) findViewById(R.id.tv_cancel_contract_code);
        progressView = (CancelContractProgress) findViewById(R.id.cancel_progress);
        isBlankImage = (ImageView) findViewById(R.id.is_blank);
        dot1 = (ImageView) findViewById(R.id.iv_cancel_dot1);
        dot2 = (ImageView) findViewById(R.id.iv_cancel_dot2);
        dot3 = (ImageView) findViewById(R.id.iv_cancel_dot3);
        dot4 = (ImageView) findViewById(R.id.iv_cancel_dot4);
        //绑定事件
        callLayout.setOnClickListener(this);
        dot1.setOnClickListener(this);
        dot2.setOnClickListener(this);
        dot3.setOnClickListener(this);
        dot4.setOnClickListener(this);
    }

    /**
     * 填充头部信息
     */
    private void fillInfo() {
        nameText.setText(userName);
        addressText.setText(address);
        contractCodeText.setText(contractCode);
        if ("1".equals(isBlank)) {
            isBlankImage.setVisibility(View.VISIBLE);
        } else {
            isBlankImage.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title = (CommonTitle) findViewById(R.id.commonTitle);
        title.showRightButton(true);
        title.setMiddleText("生成解约");
        title.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(CancelContractActivity.this);
            }
        });
        title.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        title.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_cancel_call:
                IntentUtils.callPhone(CancelContractActivity.this, userPhone);
                break;
            case R.id.iv_cancel_dot1:
                // Dot N responds only once the server has reported at least N steps; with 2 steps,
                // dots 1 and 2 work. Each dot passes a zero-based position.
                if (stepList.size() >= 1) {
                    saveCurrentData(0);
                }
                break;
            case R.id.iv_cancel_dot2:
                if (stepList.size() >= 2) {
                    saveCurrentData(1);
                }
                break;
            case R.id.iv_cancel_dot3:
                if (stepList.size() >= 3) {
                    saveCurrentData(2);
                }
                break;
            case R.id.iv_cancel_dot4:
                if (stepList.size() >= 4) {
                    saveCurrentData(3);
                }
                break;
        }
    }

    /**
     * 跳转到下一步
     */
    public void nextStep(int step) {
        // Maps 1, 2 and 3 to the second, third and fourth fragment; any other value, 0 included,
        // does nothing. commitAllowingStateLoss lets the switch happen even after the activity
        // state is saved, though it may then not be restored.
        switch (step) {
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, secondStepFragment, "secondStep").commitAllowingStateLoss();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, thirdStepFragment, "thirdStep").commitAllowingStateLoss();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, fourthStepFragment, "fourthStep").commitAllowingStateLoss();
                break;
        }
    }

    /**
     * 获取并填充step
     */
    public void fillProgress() {
        Map<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("businessId", cancelId);
        new NetRequest<CancelStep>(this, "backRentHouseKeeper/getStepInfo", params, CancelStep.class) {
            @Override
            public void onSuccess(CancelStep response) {
                // Replaces stepList with the server list. Progress becomes size minus one, so 3
                // steps give progress 2; an empty list leaves the progress view unchanged.
                stepList = response.data;
                if (response.data.size() > 0) {
                    progressView.setProgress(response.data.size() - 1);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                Toast.makeText(CancelContractActivity.this, "获取步骤信息失败", Toast.LENGTH_SHORT).show();
            }
        }.crmrequest();
    }

    /**
     * 增加step
     * @param stepNo
     */
    public void addProgress(String stepNo) {
        Map<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("businessId", cancelId);
        params.put("stepNo", stepNo);
        new NetRequest<BaseJson>(this, "backRentHouseKeeper/addStepInfo", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson response) {
                // Re-fetches after a successful add so that stepList, and with it the dots and
                // progress view, include the new step.
                fillProgress();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                Toast.makeText(CancelContractActivity.this, "保存步骤失败", Toast.LENGTH_SHORT).show();
            }
        }.crmrequest();
    }

    /**
     * 询问提示是否要保存当前页面的数据
     * @param position
     */
    public void saveCurrentData(final int position) {
        // On the fourth step the switch happens without asking.
        if (3 == currentStep) {
            changeFragment(position);
        } else {
            // The dialog offers two choices: tv_not_save switches right away, and tv_save first
            // tells the current step's fragment to save.
            saveDialog = new ConfirmDialog(CancelContractActivity.this, "是否保存当前页面信息", new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    switch (v.getId()) {
                        case R.id.tv_not_save:
                            saveDialog.dismiss();
                            changeFragment(position);
                            break;
                        case R.id.tv_save:
                            if (currentStep == 0) {
                                // The lookup relies on the tag used when the fragment was shown,
                                // so the tags here and in the replace calls must stay identical.
                                CancelFirstStepFragment firstStepFragment = (CancelFirstStepFragment) fragmentManager.findFragmentByTag("firstStep");
                                // Each save call is passed 0. changeFragment runs as soon as the
                                // call returns, without waiting for any result from the fragment.
                                firstStepFragment.updateGoodList(0);
                            } else if (1 == currentStep) {
                                CancelSecondStepFragment secondStepFragment = (CancelSecondStepFragment) fragmentManager.findFragmentByTag("secondStep");
                                secondStepFragment.updateKeys(0);
                            } else if (2 == currentStep) {
                                CancelThirdStepFragment thirdStepFragment = (CancelThirdStepFragment) fragmentManager.findFragmentByTag("thirdStep");
                                thirdStepFragment.startFourthStep(0);
                            }
                            saveDialog.dismiss();
                            changeFragment(position);
                            break;
                    }
                }
            });
            saveDialog.show();
        }
    }

    /**
     * 跳转到指定的step
     * @param position
     */
    public void changeFragment(int position) {
        switch (position) {
            case 0:
                // Position 0 commits with commit(), which throws IllegalStateException once the
                // state is saved; the other positions use commitAllowingStateLoss.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, firstStepFragment, "firstStep").commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, secondStepFragment, "secondStep").commitAllowingStateLoss();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, thirdStepFragment, "thirdStep").commitAllowingStateLoss();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_cancel, fourthStepFragment, "fourthStep").commitAllowingStateLoss();
                break;
        }
    }

    /**
     * 提供cancelId
     * @return
     */
    public String getCancelId() {
        return cancelId;
    }

    /**
     * 提供contractCode
     * @return
     */
    public String getContractCode() {
        return contractCode;
    }

    /**
     * 设置当前的step
     * @param step
     */
    public void setCurrentStep(int step) {
        this.currentStep = step;
    }


    /**
     * 处理相册和相机返回的图片
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results under request 1110 are handled the same way with RESULT_OK or 2020. The
        // returned POSITION replaces selectedPosition (default 0), and image i is passed as slot i
        // + 1, so the first image fills the balance picture and the second fills the displayNums
        // picture.
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            ArrayList<ImageBean> imageBeens = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            selectedPosition = data.getIntExtra("POSITION", 0);
            for (int i = 0; i < imageBeens.size(); i++) {
                startPhotoZoom(i + 1, imageBeens.get(i).path);
            }
        }
        if (requestCode == 1110 && resultCode == 2020) {
            ArrayList<ImageBean> imageBeens = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            selectedPosition = data.getIntExtra("POSITION", 0);
            for (int i = 0; i < imageBeens.size(); i++) {
                startPhotoZoom(i + 1, imageBeens.get(i).path);
            }
        }
        // Requests 31 and 32 come from startCameraActivity adding 30 to 1 or 2. A null path makes
        // startPhotoZoom read the temp.jpg the camera wrote.
        if (requestCode == 31 && resultCode == RESULT_OK) {
            startPhotoZoom(1, null);
        }
        if (requestCode == 32 && resultCode == RESULT_OK) {
            startPhotoZoom(2, null);
        }
    }

    /**
     * 压缩图片并保存到当前选中的费用项
     */
    public void startPhotoZoom(int width, String path) {
        if (StringUtils.isEmpty(path)) {
            // Falls back to the same external-storage temp.jpg that the camera intent was told to
            // write.
            path = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }
        //设置压缩参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only measures the image; with inJustDecodeBounds set it fills the
        // option sizes and loads no pixels. The sample size is then taken from those sizes and a
        // 600 by 800 target, and the second decode loads the reduced bitmap.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);
        options.inJustDecodeBounds = false;
        //解码
        bitmap = BitmapFactory.decodeFile(path, options);
        // Names the copy in the app cache after the current time in milliseconds, so each
        // processed photo gets its own file.
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            // Looked up before the file is created. If feeList is null or the index is out of
            // range, the catch below handles it and no file is made.
            CancelThirdStep.Data data = feeList.get(selectedPosition);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Writes a JPEG at quality 75. The finally block closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
            } finally {
                out.close();
            }
            // The width argument selects the slot: 1 is the balance picture and 2 is the
            // displayNums picture. Any other value writes the file but sets neither field. Both
            // the file path and the decoded bitmap are kept on the item.
            if (width == 1) {
                data.balance_picFilePath = file.getAbsolutePath();
                data.balance_picBitmap = bitmap;
            } else if (width == 2) {
                data.displayNums_picFilePath = file.getAbsolutePath();
                data.displayNums_picBitmap = bitmap;
            }
            // The list is pushed to the third-step fragment only while it is attached; otherwise
            // the updated item simply stays in feeList.
            if (thirdStepFragment != null && thirdStepFragment.isAdded()) {
                thirdStepFragment.setFees_list(feeList);
            }
        } catch (Exception e) {
            // Any failure is printed. If it happens before the assignments above, the fee item is
            // left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 启动相机
     * @param requestCode
     * @param feeList
     * @param position
     */
    public void startCameraActivity(int requestCode, ArrayList<CancelThirdStep.Data> feeList, int position) {
        // Stored so that onActivityResult knows which fee item receives the captured photo.
        this.feeList = feeList;
        selectedPosition = position;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to temp.jpg on external storage, which
        // startPhotoZoom reads back when given no path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        // Offsets the code by 30, so 1 becomes 31 (balance picture) and 2 becomes 32 (displayNums
        // picture).
        startActivityForResult(intent, requestCode + 30);
    }

    /**
     * 启动相册
     * @param requestCode
     * @param feeList
     * @param position
     */
    public void startPhotosManager(int requestCode, ArrayList<CancelThirdStep.Data> feeList, int position, int selectType) {
        this.feeList = feeList;
        selectedPosition = position;
        // The position is passed on to the album. onActivityResult then takes selectedPosition
        // from the returned POSITION extra rather than the value stored here.
        IntentUtils.startPicLocalPhotoActivity(CancelContractActivity.this, position, selectType);
    }

    /**
     * 是否退回此单
     * @return
     */
    public int getIsReject() {
        return isReject;
    }
}
