/*
 * Shows a back-rent cancellation order passed in through the intent and lets the user resubmit it
 * with a cancellation type and date. onCreate reads the order into cancelData, fills the views,
 * and starts two requests: one for the allowed dates and one for the order's pictures. Pictures
 * are kept in imageBeans in server order, and at most three thumbnails are shown. Adding a photo
 * from the camera or replacing one from the picker follows a single path: zoomPic compresses the
 * file, uploadPic sends it on a worker thread, messageHandler brings the returned URL back to the
 * main thread, and replaceImage rewrites the whole ";"-joined list on the server before the detail
 * is reloaded. The date and type pickers share the popupWindow field, and each one clears that
 * field when it is dismissed.
 */
package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelDate;
import com.zaldevex.android.manager.bean.CancelId;
import com.zaldevex.android.manager.bean.Config;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.bean.OrderCancelDetailInfoBean;
import com.zaldevex.android.manager.bean.OrderCancelInfoBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.CommonTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解约重新提交
 */
public class CancelAgainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only by the date picker's onSelect. It stays null until the user scrolls, so pressing OK
     * without scrolling leaves the shown date unchanged.
     */
    private String selectedDate;
    /**
     * Label chosen in the type picker. cancelType resets it to the first label each time the
     * picker opens.
     */
    private String selectedType;
    /**
     * Type code sent as rentBackType on submit. It starts from the order's own value and is
     * replaced whenever a type is confirmed in the picker.
     */
    private String rentBackType;
    /**
     * Order passed in the intent under "cancelData". Nearly every method dereferences it, so it
     * must be set before fillData runs.
     */
    private OrderCancelInfoBean.Data cancelData;
    /**
     * Popup shared by the date and type pickers. Every dismiss path sets it back to null.
     */
    private PopupWindow popupWindow;


    private CommonTitle titleBar;
    private LinearLayout dateChooseLayout, typeChooseLayout;
    private TextView typeText, dateText, nameText, phoneText;
    private TextView addressText, ownerText, contractText, dateNoCheckText, ownerNameText;
    private TextView typeNoCheckText, dateValueText;
    private Button followButton, cancelButton;
    /**
     * Fixed type labels for the picker, built on first use and then reused.
     */
    private ArrayList<String> cancelTypes;
    /**
     * Dates offered by the date picker. readDate replaces its contents in place, so the same list
     * object is always the one handed to the picker.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Full picture list in server order. Its paths are joined with ";" to form the picUrl field of
     * each update request.
     */
    private ArrayList<ImageBean> imageBeans = new ArrayList<>();//图片实体类的数组
    private GridView gridView;
    private ImageGridAdapter imageAdapter;
    /**
     * photoPath is written by takePhoto and read back in onActivityResult once the camera returns.
     */
    private String fileName, saveDir, photoPath, picUrl;
    private LinearLayout mainRoot, subRoot;
    private ImageView backView, imageView;
    private TextView replaceText, deleteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_again);

        // Read before initTitle, initViews and fillData, because fillData and the requests it
        // starts dereference cancelData.
        cancelData = (OrderCancelInfoBean.Data) getIntent().getSerializableExtra("cancelData");

        initTitle();
        initViews();
        // fillData must run after initViews. setOnClickListener makes a view clickable, so calling
        // it after the setClickable(false) in fillData would make the date row clickable again.
        fillData();
    }


    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);

        titleBar.showRightButton(true);
        titleBar.setMiddleText("解约详情");
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click handler first hands the click to VdsAgent and only then does its own
                // work.
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(CancelAgainActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initViews() {
        gridView = (GridView) findViewById(R.id.gridView);
        mainRoot = (LinearLayout) findViewById(R.id.lin_main_root);
        subRoot = (LinearLayout) findViewById(R.id.lin_sub_root);
        backView = (ImageView) findViewById(R.id.iv_back);
        imageView = (ImageView) findViewById(R.id.image);
        replaceText = (TextView) findViewById(R.id.tv_replace);
        deleteText = (TextView) findViewById(R.id.tv_delete);

        nameText = (TextView) findViewById(R.id.tv_cancel_name);
        phoneText = (TextView) findViewById(R.id.tv_cancel_phone);
        ownerNameText = (TextView) findViewById(R.id.tv_cancel_ownername);
        contractText = (TextView) findViewById(R.id.tv_cancel_contract);
        addressText = (TextView) findViewById(R.id.tv_cancel_address);
        dateText = (TextView) findViewById(R.id.tv_cancel_date);

        dateChooseLayout = (LinearLayout) findViewById(R.id.ll_cancel_date_choosse);
        dateNoCheckText = (TextView) findViewById(R.id.tv_cancel_date_nocheck);
        dateValueText = (TextView) findViewById(R.id.tv_cancel_date_true);

        typeChooseLayout = (LinearLayout) findViewById(R.id.ll_cancel_type_choose);
        typeNoCheckText = (TextView) findViewById(R.id.tv_cancel_type_nocheck);
        typeText = (TextView) findViewById(R.id.tv_cancel_type);

        followButton = (Button) findViewById(R.id.btn_follow_r);
        cancelButton = (Button) findViewById(R.id.btn_cancel_r);
        ownerText = (TextView) findViewById(R.id.tv_owner);


        dateChooseLayout.setOnClickListener(this);
        typeChooseLayout.setOnClickListener(this);
        followButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Fills the form from the existing order so that resubmitting without changes sends the
     * previous type and date. The date is shown in display format (dateConvert mode 1);
     * submitCancel converts it back with mode 0.
     */
    private void fillData() {

        nameText.setText(cancelData.userName);
        phoneText.setText(cancelData.userPhone);
        ownerText.setText("解约状态：");
        ownerNameText.setText(cancelData.subOrderState);
        contractText.setText(cancelData.contractCode);
        addressText.setText(cancelData.adress);
        dateText.setText(cancelData.applyDate);
        dateNoCheckText.setVisibility(View.GONE);
        dateValueText.setVisibility(View.VISIBLE);
        typeText.setVisibility(View.VISIBLE);
        typeNoCheckText.setVisibility(View.GONE);
        dateValueText.setText(TimeUtils2.dateConvert(cancelData.actualBackRentDate, 1));
        typeText.setText(CommonUtils.convertType(String.valueOf(cancelData.rentbackType)));
        rentBackType = cancelData.rentbackType;

        // A rejected order awaiting handling keeps its date fixed, so the date row stops reacting
        // to taps. showImageDetail checks the same state to hide the replace option.
        if (("待办理".equals(cancelData.orderState) && "审核驳回".equals(cancelData.subOrderState))) {

            dateChooseLayout.setClickable(false);
        }

        // Both requests are asynchronous and independent, so they can finish in either order.
        readDate(cancelData.contractCode);
        loadOrderDetail(cancelData.backRentOrderId);

    }

    /**
     * Rebuilds imageBeans from the server's picUrl string and redraws the thumbnails. It also runs
     * after every successful picture update so the local list matches the server again.
     */
    private void loadOrderDetail(String backRentOrderId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", backRentOrderId);
        new NetRequest<OrderCancelDetailInfoBean>(this, "backRentHouseKeeper/viewBackRentOrderInfo", params, OrderCancelDetailInfoBean.class) {

            @Override
            public void onSuccess(OrderCancelDetailInfoBean response) {
                if (response != null && null != response.data) {

                    // Cleared even when picUrl is null, so a missing value leaves an empty list
                    // and showImages returns early without redrawing.
                    imageBeans.clear();

                    if (response.data.picUrl != null) {

                        picUrl = response.data.picUrl;
                        // Empty segments are skipped. For example, "a;;b;" gives the two images a
                        // and b.
                        String[] split = picUrl.split(";");
                        for (int i = 0; i < split.length; i++) {
                            if (!StringUtils.isEmpty(split[i])) {
                                imageBeans.add(new ImageBean(split[i]));
                            }
                        }

                        LogUtils.e("==========mImagesList", String.valueOf(imageBeans.size()));
                    }

                    // Only the first three pictures are shown. With five pictures the grid gets
                    // items 0, 1 and 2, and those grid positions still match the indices in
                    // imageBeans.
                    ArrayList<ImageBean> tempList = new ArrayList<>();
                    if (imageBeans.size() > 3) {
                        tempList.clear();
                        for (int i = 0; i < 3; i++) {
                            tempList.add(imageBeans.get(i));
                        }
                        LogUtils.e("==========tempList", String.valueOf(tempList.size()));
                        showImages(tempList);

                    } else {

                        showImages(imageBeans);
                    }
                }
            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
    }

    //显示缩略图
    private void showImages(final ArrayList<ImageBean> images) {
        // On an empty list the old adapter and grid width stay as they were.
        if (images == null || images.isEmpty()) {
            return;
        }
        imageAdapter = new ImageGridAdapter(CancelAgainActivity.this, images);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // 这里是计算GridView显示图片的个数，乘以的那个值就是每个图片占的长度，据此可以设置GridView适当的宽度
        params.width = images.size() * DensityUtils.dip2px(this, 65);
        // One column per image keeps the thumbnails in a single row. With three images the width
        // is 3 × 65 dp, converted to pixels.
        gridView.setNumColumns(images.size());
        gridView.setLayoutParams(params);

        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, position, arg3);

                // A position equal to the list size, one past the last image, opens the camera.
                // Any other position opens that image's detail view.
                if (position == images.size()) {
                    takePhoto();
                } else {
                    showImageDetail(images.get(position).path, position);
                }
            }
        });
    }

    /**
     * The photo goes to a file under the configured save directory on external storage. Request
     * code 111 is the one onActivityResult matches to read photoPath back.
     */
    private void takePhoto() {


        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            fileName = PickLocalPhotoActivity.getFileName();
            saveDir = Environment.getExternalStorageDirectory().getPath() + Config.getSavePath();
            File f = new File(saveDir);
            if (!f.exists()) {
                f.mkdirs();
            }
            // Stored in the field because the camera result intent is not used to find the file;
            // onActivityResult reads photoPath instead.
            photoPath = f + File.separator + fileName + ".jpg";
            File file = new File(photoPath);

            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(i, 111);
        } else {
            ToastUtils2.showToast("未检测到CDcard，拍照不可用!");
        }
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there. This
     * lets uploadPic's worker thread hand results back to code that touches views.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x1111) {
                // The keys and the message code match the ones uploadPic puts in the message.
                HashMap<String, String> bundle = (HashMap<String, String>) msg.obj;
                String index = bundle.get("REPLACEPOSTION");
                String path = bundle.get("SB");
                replaceImage(path, index);

                // replaceImage has already changed imageBeans locally, so the thumbnails update at
                // once. loadOrderDetail redraws them again once the server confirms.
                showImages(imageBeans);


            }

        }
    };

    /**
     * Swaps the main layout for a full-screen view of one picture. It sets up the back, delete and
     * replace actions for the path and position that were tapped.
     */
    protected void showImageDetail(final String path, final int position) {

        mainRoot.setVisibility(View.GONE);
        subRoot.setVisibility(View.VISIBLE);

        // The delete action is hidden and made unclickable, even though its listener is still
        // attached below.
        deleteText.setClickable(false);
        deleteText.setVisibility(View.GONE);

        // Same rejected-awaiting-handling check as in fillData. In that state the picture can only
        // be viewed.
        if (("待办理".equals(cancelData.orderState) && "审核驳回".equals(cancelData.subOrderState))) {

            replaceText.setClickable(false);
            replaceText.setVisibility(View.GONE);
        } else {

            replaceText.setClickable(true);
            replaceText.setVisibility(View.VISIBLE);
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                subRoot.setVisibility(View.GONE);
                mainRoot.setVisibility(View.VISIBLE);
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Matches by path, not by position, so every entry equal to the tapped path is a
                // candidate. A removal is refused when only one picture is left.
                for (int i = 0; i < imageBeans.size(); i++) {

                    if (imageBeans.get(i).path.equals(path)) {

                        if (imageBeans.size() > 1) {

                            imageBeans.remove(i);

                        } else {
                            ToastUtils2.showToast("不能删除最后一张图片！");
                        }
                    }
                }

                // The whole remaining list is written back, and its success handler reloads the
                // detail from the server.
                uploadImages(imageBeans);
                showImages(imageBeans);

                subRoot.setVisibility(View.GONE);
                mainRoot.setVisibility(View.VISIBLE);
            }
        });

        replaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // The position and the value 1 go to the picker activity. The result is expected
                // back under request code 1110 with a "POSITION" extra.
                IntentUtils.startPicLocalPhotoActivity(CancelAgainActivity.this, position, 1);
                subRoot.setVisibility(View.GONE);
                mainRoot.setVisibility(View.VISIBLE);
            }
        });

        // Paths containing "/storage" are treated as local files and are not fetched, so the image
        // view keeps whatever bitmap it showed before.
        if (!StringUtils.isEmpty(path)&&!path.contains("/storage")) {

            // A new queue is built for each view and stopped in both the success and error
            // callbacks, so it does not keep running after this one request.
            final RequestQueue mQueue = Volley.newRequestQueue(CancelAgainActivity.this);
            // Max width and height of 0 tell Volley not to scale the image. RGB_565 uses two bytes
            // per pixel, with no alpha.
            ImageRequest imageRequest = new ImageRequest(path,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {

                            imageView.setImageBitmap(response);
                            mQueue.stop();
                        }
                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    imageView.setImageResource(R.drawable.ic_launcher);
                    mQueue.stop();
                }
            });
            mQueue.add(imageRequest);
        }

    }

    /**
     * Sends the current picture list to the server as one ";"-joined picUrl and reloads the detail
     * on success.
     */
    protected void uploadImages(ArrayList<ImageBean> imageBeans) {

        StringBuffer imageList = new StringBuffer();

        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelData.backRentOrderId);
        // The loop reads the activity's imageBeans field. A separator goes after every path but
        // the last; for example, [a, b, c] becomes "a;b;c".
        for (int i = 0; i < this.imageBeans.size(); i++) {
            if (i == this.imageBeans.size() - 1) {
                imageList.append(this.imageBeans.get(i).path);
            } else {
                imageList.append(this.imageBeans.get(i).path + ";");
            }
        }
        params.put("picUrl", imageList.toString());
        new NetRequest<BaseJson>(this, "backRentHouseKeeper/updateRentBackOrderPic", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {

                loadOrderDetail(cancelData.backRentOrderId);

            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {

                if (errorResponse != null && !TextUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // Routes the four rows and buttons registered in initViews.
        switch (v.getId()) {

            case R.id.ll_cancel_type_choose:

                cancelType();
                break;
            case R.id.ll_cancel_date_choosse:

                cancelDate();
                break;
            case R.id.btn_follow_r:

                IntentUtils.startTypeInFollowActivity(this, cancelData.backRentOrderId, cancelData.subOrderState);
                break;
            case R.id.btn_cancel_r:

                submitCancel();
                break;
        }
    }

    /**
     * Checks the displayed type and date text and then resubmits the cancellation. On success it
     * opens the contract screen and closes this one.
     */
    private void submitCancel() {

        if (StringUtils.isEmpty(typeText.getText().toString())) {
            ToastUtils2.showToast("请选择解约类型");
        } else if (StringUtils.isEmpty(dateValueText.getText().toString())) {
            ToastUtils2.showToast("请选择解约时间");
        } else {

            HashMap<String, String> params = new HashMap<>();
            // Converts the displayed date back to request format, the inverse of the mode-1
            // conversion used in fillData.
            String time = TimeUtils2.dateConvert(dateValueText.getText().toString(), 0);
            params.put("gjAccount", UserPreferences.getUser_account());
            params.put("gjName", UserPreferences.userName);
            params.put("uid", cancelData.uid);
            params.put("cusName", cancelData.userName);
            params.put("contractCode", cancelData.contractCode);
            params.put("backRentOrderId", cancelData.backRentOrderId);
            // Either the order's original code or the one set by the type picker's OK button.
            params.put("rentBackType", rentBackType);
            params.put("expectDate", time);

            new NetRequest<CancelId>(CancelAgainActivity.this, "backRentHouseKeeper/addBackRentOrder", params, CancelId.class) {

                @Override
                public void onSuccess(CancelId response) {

                    ToastUtils2.showToast("解约发起成功");
                    // The two trailing zeros are passed to the contract screen as they stand.
                    IntentUtils.startCancelContractActivity(CancelAgainActivity.this, cancelData.userName,
                            cancelData.adress,cancelData.backRentOrderId,
                            cancelData.contractCode, cancelData.userPhone,cancelData.isBlank,0,0);
                    finish();
                }

                @Override
                public void onError(BaseJson errorResponse, VolleyError error) {
                    if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                        ToastUtils2.showToast(errorResponse.error_message);
                    }
                }
            }.crmrequest();
        }
    }

    /**
     * Builds a bottom popup with a picker over dateList. OK copies the picked date into the date
     * row; cancel and back just close the popup.
     */
    public void cancelDate() {

        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.pop_cancel_date, null);

        PickerView pickerView = (PickerView) popupView.findViewById(R.id.cancel_date);
        TextView cancelText = (TextView) popupView.findViewById(R.id.btn_cancel);
        TextView okText = (TextView) popupView.findViewById(R.id.btn_ok);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Every close path sets popupWindow to null, so the next picker builds a fresh
                // popup.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // selectedDate is null until the user scrolls the picker, so OK without scrolling
                // keeps the current date.
                if (!StringUtils.isEmpty(selectedDate)) {

                    dateNoCheckText.setVisibility(View.GONE);
                    dateValueText.setVisibility(View.VISIBLE);
                    dateValueText.setText(selectedDate);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

            }
        });

        if (dateList == null) {
            readDate(cancelData.contractCode);
        }

        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {

                selectedDate = text;

            }
        });
        // If readDate has not answered yet, dateList is empty and the picker opens with nothing to
        // choose.
        if (dateList != null) {
            pickerView.setData(dateList, 0);
        }
        // A match-parent window is made focusable so it receives key events. It is anchored to the
        // view with id cancel and offset by 10, 10.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        PopupWindow mPopWindow = popupWindow;
        View mView = findViewById(R.id.cancel);
        if (mPopWindow instanceof PopupWindow) {
            VdsAgent.showAtLocation(mPopWindow, mView, Gravity.BOTTOM, 10, 10);
        } else {
            mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 10, 10);
        }

        // The popup is focusable so that back presses reach it.
        popupView.setFocusableInTouchMode(true);
        // The back key only closes the popup while it is showing; any other key is passed on by
        // returning false.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Bottom popup for choosing among four fixed cancellation types. OK updates both the shown
     * label and the code sent on submit.
     */
    public void cancelType() {
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.pop_cancel_type, null);
        PickerView pickerView = (PickerView) popupView.findViewById(R.id.type);
        TextView cancelText = (TextView) popupView.findViewById(R.id.btn_cancel);
        TextView okText = (TextView) popupView.findViewById(R.id.btn_ok);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);


                // This branch has no empty check, unlike the date popup, because selectedType is
                // always set before the popup shows.
                typeNoCheckText.setVisibility(View.GONE);
                typeText.setVisibility(View.VISIBLE);
                typeText.setText(selectedType);
                // The label is turned into the request code by CommonUtils.cancelType.
                // submitCancel sends rentBackType, not the label.
                rentBackType = CommonUtils.cancelType(selectedType);

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

            }
        });
        // Built once and kept in the field, so later openings reuse the same four labels.
        if (cancelTypes == null) {
            cancelTypes = new ArrayList<>();
            cancelTypes.add("正退");
            cancelTypes.add("无责退");
            cancelTypes.add("公司违约");
            cancelTypes.add("业主违约");
        }
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {

                selectedType = text;
            }
        });

        // Resetting to the first label means OK without scrolling picks "正退", matching the
        // picker's index 0.
        selectedType = cancelTypes.get(0);
        pickerView.setData(cancelTypes, 0);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        PopupWindow mPopWindow = popupWindow;
        View mView = findViewById(R.id.cancel);
        if (mPopWindow instanceof PopupWindow) {
            VdsAgent.showAtLocation(mPopWindow, mView, Gravity.BOTTOM, 10, 10);
        } else {
            mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 10, 10);
        }

        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asks the server for the dates allowed for this contract. The type is fixed at "7", and the
     * order's apply date is converted with mode 0.
     */
    public void readDate(String contractCode) {

        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("contractCode", contractCode);
        params.put("rentbackType", "7");
        params.put("rentBackDate", TimeUtils2.dateConvert(cancelData.applyDate, 0));
        new NetRequest<CancelDate>(this, "backRentHouseKeeper/getDatesByType", params, CancelDate.class) {

            @Override
            public void onSuccess(CancelDate response) {
                // Updated in place so the picker built in cancelDate, which holds this same list,
                // shows the newest dates.
                dateList.clear();
                dateList.addAll(response.data.dateList);

            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Opens the camera with output to temp.jpg in the external storage root. The request code is
     * shifted by 11; for example, 1100 becomes 1111, which onActivityResult handles with code 111.
     */
    public void startCameraActivity(int requestCode) {
        //用于保存调用相机拍照后所生成的文件
        File tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, requestCode + 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 110 closes this screen whatever the result code is.
        if (requestCode == 110) {

            finish();
        }

        // Picker result for a replacement. Only the first returned image is used, and it goes to
        // the position sent back in "POSITION", or 0 if that extra is missing.
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {

            if (data == null) {
                return;
            } else {
                ArrayList<ImageBean> beans = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                int position = data.getIntExtra("POSITION", 0);
                zoomPic(beans.get(0), position);
            }
        }

        // Result code 2020 from the picker is handled the same way as RESULT_OK.
        if (requestCode == 1110 && resultCode == 2020) {

            if (data == null) {
                return;
            } else {
                ArrayList<ImageBean> beans = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                int position = data.getIntExtra("POSITION", 0);
                zoomPic(beans.get(0), position);

            }
        }


        // Camera result. The bean is built from the stored photoPath, not from the result intent,
        // and the result code is not checked.
        if (requestCode == 111 || requestCode == 1111) {

            ImageBean bean = new ImageBean(null, 0L, PickLocalPhotoActivity.getFileName(), photoPath, false);
                // The new picture is placed at index imageBeans.size(), which makes replaceImage
                // append it. For example, with two pictures it becomes the third; with four or
                // more the toast is shown.
                if (imageBeans.size() <= 3) {

                    zoomPic(bean, imageBeans.size());
                } else {

                    ToastUtils2.showToast("图片已达上传上限！");
                }

        }
    }

    /**
     * Shrinks the picture at bean.path, saves it as a JPEG and uploads it for the given position.
     * An empty path, an image that fails to decode or an IOException ends the call without an
     * upload.
     */
    public void zoomPic(ImageBean bean, int position) {

            if (!TextUtils.isEmpty(bean.path)) {
                try {
                    // The first decode only reads the image size. calculateInSampleSize uses that
                    // size to choose a downscale factor that targets 600 × 800.
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    //开始读入图片，此时把options.inJustDecodeBounds 设回true了
                    newOpts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(bean.path, newOpts);//此时返回bm为空

                    newOpts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(newOpts, 600, 800);
                    //设置让解码器以最佳方式解码
                    newOpts.inJustDecodeBounds = false;
                    // The second decode loads the pixels at the reduced size.
                    Bitmap bitmap = BitmapFactory.decodeFile(bean.path, newOpts);

                    if (bitmap != null) {
                        // 压缩后的图片保存到外部存储根目录
                        File file = new File(Environment
                                .getExternalStorageDirectory()
                                .getAbsolutePath()
                                + File.separator
                                + System.currentTimeMillis() + ".jpg");
                        // The current time in milliseconds is used as the file name in the
                        // external storage root.
                        file.createNewFile();

                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            // Quality 50. The stream is closed in finally, so the file handle is
                            // released even if compress throws.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        } finally {
                            fos.close();
                        }

                        // Runs only after the file has been written and closed, so the upload
                        // reads a complete file.
                        uploadPic(file.getAbsolutePath(), position);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

    }

    /**
     * Uploads on a new thread because the HTTP call blocks. The returned URL reaches the main
     * thread only through messageHandler.
     */
    protected void uploadPic(final String path, final int position) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                String imgUrl = new String();

                // 上传图片，成功时从返回的data中取出imgUrl
                String result = FileUtils2.httpUploadNew(
                        "http://s.example/crm/common/uploadPic",
                        FileUtils2.getBytes(path), path.substring(path.lastIndexOf("/")));

                // imgUrl stays an empty string when the body is empty, the status is empty or
                // "fail", or the JSON does not parse; no message is sent then.
                if (!TextUtils.isEmpty(result)) {

                    // The body is parsed twice: the outer object holds a status and a "data"
                    // string, and that string is itself JSON holding imgUrl.
                    JSONObject json = null;

                    try {
                        json = new JSONObject(result);

                        String status = json.getString("status");

                        // Any non-empty status other than "fail" counts as success.
                        if (!TextUtils.isEmpty(status) && !status.equals("fail")) {

                            String mesage = json.getString("data");
                            json = new JSONObject(mesage);

                            imgUrl = json.getString("imgUrl");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (TextUtils.isEmpty(imgUrl)) {
                    return;
                }

                // The position goes into the message as a string, and replaceImage parses it back
                // with Integer.valueOf.
                Message msg = Message.obtain();
                msg.what = 0x1111;
                HashMap<String, String> bundle = new HashMap<>();
                bundle.put("SB", imgUrl);
                bundle.put("REPLACEPOSTION", position + "");
                msg.obj = bundle;
                messageHandler.sendMessage(msg);

            }
        }).start();

    }

    /**
     * Puts the uploaded URL into imageBeans and writes the whole list to the server. The local
     * list is changed before the request, so handleMessage can redraw at once.
     */
    protected void replaceImage(String path, String position) {
        StringBuffer imageList = new StringBuffer();
        int index = Integer.valueOf(position);

        HashMap<String, String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelData.backRentOrderId);
        // An index inside the list replaces that entry; any other index appends. For example, with
        // three pictures, index 1 replaces the second one and index 3 adds a fourth.
        if (index < imageBeans.size()) {

            imageBeans.remove(index);
            imageBeans.add(index, new ImageBean(path));
        } else {
            imageBeans.add(new ImageBean(path));
        }

        // Joined the same way as in uploadImages: a ";" after every path except the last.
        for (int i = 0; i < imageBeans.size(); i++) {
            if (i == imageBeans.size() - 1) {
                imageList.append(imageBeans.get(i).path);
            } else {
                imageList.append(imageBeans.get(i).path + ";");
            }
        }

        params.put("picUrl", imageList.toString());

        // On success the detail is reloaded, so the thumbnails end up showing the server's stored
        // order.
        new NetRequest<BaseJson>(CancelAgainActivity.this, "backRentHouseKeeper/updateRentBackOrderPic", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {

                loadOrderDetail(cancelData.backRentOrderId);

            }

        }.crmrequest();
    }

}
