/*
 * Collects a new work order: the user picks a three-level order type, fills in customer details,
 * adds up to three photos, then submits. getconsultType and showDialog fill the type levels, and
 * choosing level three calls getHandleMan to show a handler and time limit. Submit runs
 * checkDuplicate, which validates and asks the server about duplicates. On acceptance,
 * sbumitPhotolist uploads local photos on a background thread and setalllistnet collects their
 * server paths. Once every photo is counted, the handler calls input to post the order.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.google.gson.Gson;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckDuplicateBean;
import com.zaldevex.android.manager.bean.ConsultTypeBean;
import com.zaldevex.android.manager.bean.ContractCodeBean;
import com.zaldevex.android.manager.bean.HandleManBean;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.OrderDialog;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkOrderActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code for the contract search screen; onActivityResult also compares this value with
	 * resultCode to pick up the chosen contract.
	 */
	public static int contractRequestCode = 1002;
	private String contract;
	private String customerName;
	private String customerTel;
	private String inventoryCode;
	private String address;
	private String projectId;
	/**
	 * Set by getHandleMan; input sends handleManId when it is non-empty, otherwise roleId.
	 */
	private String handleManId;
	private String roleId;
	private ReformCommonTitles commonTitles;
	private RelativeLayout consultOneLayout;
	private TextView consultOneText;
	private RelativeLayout consultTwoLayout;
	private TextView consultTwoText;
	private RelativeLayout consultThreeLayout;
	private TextView consultThreeText;
	private TextView limitationText;
	private TextView handleManText;
	private TextView contractText;
	private EditText customerNameEdit;
	private EditText customerTelEdit;
	private EditText contractEdit;
	private EditText inventoryCodeEdit;
	private EditText addressEdit;
	private EditText descriptionEdit;
	private SelectPicPopupWindow selectPicPopupWindow;
	private DelMsgDialog delMsgDialog;
	/**
	 * Ids of the chosen first-, second- and third-level order types; empty means not chosen, and
	 * choosing a higher level clears the lower ones.
	 */
	String consultOne;
	String consultTwo;
	String consultThree;
	/**
	 * Three fixed photo slots; the picture at picPaths index i is shown in picViews[i].
	 */
	private ImageView[] picViews = new ImageView[3];
	/**
	 * Photos in slot order: remote URLs starting with http: from a loaded project, or absolute
	 * paths of compressed JPEGs in the cache directory.
	 */
	private ArrayList<String> picPaths = new ArrayList<>();
	/**
	 * Server-side paths of photos after upload, filled by setalllistnet; posting starts once its
	 * size equals picPaths.size().
	 */
	private ArrayList<String> uploadedPicUrls = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_order);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			findViewById(android.R.id.content).setPadding(0, DensityUtils.dip2px(this, 30.0f), 0, 0);
			StatusBarUtil.setLightMode(this);

			//通知栏颜色改变
			StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.tab_trans_color), 0);
		}

		projectId = getIntent().getStringExtra("projectId");
		initTitle();
		initView();
		// Only an incoming projectId triggers prefilling; without one the form starts blank.
		if (!CommonUtils.isEmpty(projectId)) {
			requestData();
		}

    }
	private void initView() {
		consultOneLayout = (RelativeLayout) findViewById(R.id.rl_work_order_type_one);
		consultTwoLayout = (RelativeLayout) findViewById(R.id.rl_work_order_type_two);
		consultThreeLayout = (RelativeLayout) findViewById(R.id.rl_work_order_type_three);
		consultOneText = (TextView) findViewById(R.id.tv_work_order_type_one);
		consultTwoText = (TextView) findViewById(R.id.tv_work_order_type_two);
		consultThreeText = (TextView) findViewById(R.id.tv_work_order_type_three);
		limitationText = (TextView) findViewById(R.id.tv_work_order_limitations);
		handleManText = (TextView) findViewById(R.id.tv_work_order_handle_man);
		contractText = (TextView) findViewById(R.id.tv_contract_code);
		customerNameEdit = (EditText) findViewById(R.id.et_customer_name);
		customerTelEdit = (EditText) findViewById(R.id.et_customer_tel);
		contractEdit = (EditText) findViewById(R.id.et_contract_code);
		inventoryCodeEdit = (EditText) findViewById(R.id.et_inventory_code);
		addressEdit = (EditText) findViewById(R.id.et_customer_address);
		descriptionEdit = (EditText) findViewById(R.id.et_work_order_description);
		picViews[0] = (ImageView) findViewById(R.id.iv_add_work_order_img1);
		picViews[1] = (ImageView) findViewById(R.id.iv_add_work_order_img2);
		picViews[2] = (ImageView) findViewById(R.id.iv_add_work_order_img3);
		
		consultOneText.setOnClickListener(this);
		consultTwoText.setOnClickListener(this);
		consultThreeText.setOnClickListener(this);
		contractText.setOnClickListener(this);
		for ( int i = 0; i < picViews.length; i++) {
			picViews[i].setOnClickListener(this);
		}
		// setOnClickListener keeps only the last listener set, so picture taps are handled by
		// AddWorkOrderClickListener; each slot knows its index and shares the picPaths list.
		for ( int i = 0; i < picViews.length; i++) {
			picViews[i].setOnClickListener(new AddWorkOrderClickListener(i,picPaths));
			picViews[i].setOnLongClickListener(new AddWorkOrderLongClickListener(i));
		}
	}
	private void initTitle() {
		commonTitles = (ReformCommonTitles) findViewById(R.id.common_title);
		commonTitles.showLeftButton(true, 0);
		commonTitles.setMiddleTitle("新增工单");
		commonTitles.setRightTitle("提交");
		commonTitles.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddWorkOrderActivity.this.finish();

			}
		});
		// The right title text acts as submit and starts the duplicate check rather than posting
		// directly.
		commonTitles.setOnRightTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkDuplicate();
			}
		});
		
	}
	/**
	 * Fetches an existing project by projectId and passes its data to setdata; a null response or
	 * missing data leaves the form untouched.
	 */
	private void requestData(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("interfaceId", "6");
		params.put("restParamCount", "1");
		params.put("restParam_0", projectId);
		new NetRequest<TechnicalDetailBean>(this, "interfaceTransfer/transfer", params, TechnicalDetailBean.class) {

			@Override
			public void onSuccess(final TechnicalDetailBean build) {
				if(build == null){
					return;
				}
				if(build.data==null){
					return;
				}
				setdata(build.data);
			}

			@Override
			public void onError(BaseJson baseJson, VolleyError volleyError) {
				super.onError(baseJson, volleyError);
				if (baseJson != null && baseJson.error_message != null) {

					Toast.makeText(AddWorkOrderActivity.this, baseJson.error_message, Toast.LENGTH_LONG).show();
				}
			}
		}.crmrequest();
	}

	/**
	 * Copies the project into both the edit texts and the fields. Its remote picture URLs are
	 * appended to picPaths, so at submit they are passed through unchanged instead of uploaded
	 * again. Each URL is loaded into the slot with the same index.
	 */
	public void setdata(TechnicalDetailBean.TechnicalDetailData data){
		customerNameEdit.setText(data.customerName);
		customerTelEdit.setText(data.customerTel);
		contractEdit.setText(data.contract);
		inventoryCodeEdit.setText(data.inventoryCode);
		addressEdit.setText(data.address);
		descriptionEdit.setText(data.description);
		
		inventoryCode = data.inventoryCode;
		customerName = data.customerName;
		customerTel = data.customerTel;
		contract = data.contract;
		address = data.address;
		
		for (int i = 0; i < data.picList.size(); i++) {
			picPaths.add(data.picList.get(i));
			ImageLoader.getInstance().displayImage(data.picList.get(i), picViews[i]);
		}
		
	}
	@Override
	public void onClick(View v) {
        // Type pickers enforce order: level two needs a level-one id and level three needs both;
        // the parent id is sent as the filter, with "0" for level one.
        switch (v.getId()) {
		case R.id.tv_work_order_type_one:
			getconsultType(1,"0");
			break;
		case R.id.tv_work_order_type_two:
			if(CommonUtils.isEmpty(consultOne)){
				ToastUtils2.showToast("请先选择一级工单类型");
				return;
			}
			getconsultType(2,consultOne);
			break;
		case R.id.tv_work_order_type_three:
			if(CommonUtils.isEmpty(consultOne)){
				ToastUtils2.showToast("请先选择一级工单类型");
				return;
			}
			if(CommonUtils.isEmpty(consultTwo)){
				ToastUtils2.showToast("请先选择二级工单类型");
				return;
			}
			
			getconsultType(3,consultTwo);
			break;
		case R.id.tv_contract_code:
			//跳转搜索合同界面
			Intent newIntent = new Intent(AddWorkOrderActivity.this, SearchContractActivity.class);
			startActivityForResult(newIntent, contractRequestCode);
			break;
		}
    }
    /**
     * Reused option list: cleared and refilled on every type response before being handed to the
     * selector dialog.
     */
    ArrayList<CalculatorStepSelector> calculatorStepSelectors = new ArrayList<>();

	    /**
     * 获取一级、二级、三级工单类型
     * @param Level 1、2、3
     */
    public void getconsultType(int Level,String parentId){
        // Level and parent id go as the two REST parameters; tapping level two after choosing
        // level-one id 5 sends restParam_0 "2" and restParam_1 "5".
        Map<String, String> params = new HashMap<String, String>();//ConsultTypeBean
        params.put("interfaceId", "1");
        params.put("restParamCount", "2");
        params.put("restParam_0", String.valueOf(Level));
        params.put("restParam_1", parentId);
        new NetRequest<ConsultTypeBean>(this, "interfaceTransfer/transfer", params, ConsultTypeBean.class) {

            @Override
            public void onSuccess(final ConsultTypeBean build) {
                calculatorStepSelectors.clear();
                // Each returned type becomes a selector entry keyed by consultTypeId, so the
                // dialog reports that id back on selection.
                for(int i=0;i<build.data.size();i++){
                    CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector(build.data.get(i).consultTypeId,build.data.get(i).name);
                    calculatorStepSelectors.add(calculatorStepSelector);
                }
                showDialog(calculatorStepSelectors, "",Level);
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.crmrequest();
    }


	/**
	* 根据前面的选择获取相应处理人信息
	*/
	public void getHandleMan(){

		// Sends all three level ids; it is called only right after level three is chosen.
		Map<String, String> params = new HashMap<String, String>();//HandleManBean
		params.put("consultOne",consultOne);
		params.put("consultTwo",consultTwo);
		params.put("consultThree",consultThree);
		params.put("interfaceId", "3");
		new NetRequest<HandleManBean>(this, "interfaceTransfer/transfer", params, HandleManBean.class) {

			@Override
			public void onSuccess(final HandleManBean build) {
				// The time limit is shown with an hours suffix. A named handler wins and its id is
				// stored. Otherwise the role name is shown, roleId stored and handleManId cleared,
				// so input falls back to roleId.
				if (build.data!=null){
					limitationText.setText(build.data.limitation+"小时");
					if(!CommonUtils.isEmpty(build.data.handleManName)){
						handleManText.setText(build.data.handleManName);
						handleManId = build.data.handleManId;
					}
					else{
						handleManText.setText(build.data.roleName);
						roleId = build.data.roleId;
						handleManId = null;
					}

				}

			}

			@Override
			public void onError(BaseJson baseJson, VolleyError volleyError) {
				if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
					ToastUtils2.showToast(baseJson.error_message);
				}
			}
		}.crmrequest();
	}
	/**
	* 
	* data 选项数据
	* title 标题
	 * @param Level 1、2、3，决定对话框标题
	 */
	protected void showDialog(final ArrayList<CalculatorStepSelector> data, String title, final int Level){
		// 调用dialog选择器并赋值
		final SelectorDialogFragment instance = SelectorDialogFragment.getInstance(this);
		// Levels 1 to 3 get a fixed title; any other Level falls back to the caller's title.
		String title1 = Level==1?"一级工单":(Level==2?"二级工单":(Level==3?"三级工单":title));
		instance.setData(data, title1, new SelectorDialogFragment.OnSelectListener() {
			@Override
			public void onSelect(String id, String value) {

				// Choosing a level resets the id and text of every level below it, so a child left
				// over from an earlier parent is never submitted; only level three asks for the
				// handler.
				switch (Level){
					case 1:
						consultOneText.setText(value);
						consultOne = id;
						consultTwo=null;
						consultTwoText.setText("");
						consultThree=null;
						consultThreeText.setText("");
						break;
					case 2:
						consultTwo=id;
						consultTwoText.setText(value);
						consultThree=null;
						consultThreeText.setText("");
						break;
					case 3:
						consultThree=id;
						consultThreeText.setText(value);
						getHandleMan();
						break;
				}

				instance.dismiss();
			}

			@Override
			public void onSelect(int id, String value, String rxPrice) {

			}

			@Override
			public void onSelect(String id, String first, String second, String value) {

			}
		});
		// 显示dialog/
		if (!isFinishing()) {
			instance.show(getSupportFragmentManager().beginTransaction(), "selector");
		}
	}

	/**
	 * Bottom popup offering camera or gallery; the gallery screen gets the slot position, and both
	 * routes end in onActivityResult.
	 */
	public void showPictureChoose(int position){
		selectPicPopupWindow = new SelectPicPopupWindow(AddWorkOrderActivity.this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectPicPopupWindow.dismiss();
				switch (v.getId()) {
					case R.id.mTvCamera:
						startCamera();
						break;
					case R.id.mTvPhoto:
						ActivityNavigator.startPicLocalPhotoActivity(AddWorkOrderActivity.this,position, 1);
						break;
					case R.id.mTvCancel:
						selectPicPopupWindow.dismiss();
						break;

					default:
						break;
				}
			}
		});
		selectPicPopupWindow.showAtLocation((View) findViewById(R.id.sv_work_order_add), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}
	
	/**
	 * 更新图片显示
	 */
	public void notifyPictures() {

		// Resets all three slots to the add placeholder first, then redraws from picPaths in
		// order. After index 0 of three photos is removed, the other two move to slots 0 and 1 and
		// slot 2 shows the placeholder.
		for (int i = 0; i < picViews.length; i++) {
			picViews[i].setImageResource(R.drawable.add_img);
		}
		for (int i = 0; i < picPaths.size(); i++) {
			if (picPaths.get(i).startsWith("http:")){
				ImageLoader.getInstance().displayImage(picPaths.get(i), picViews[i]);
			}else {
				ImageLoader.getInstance().displayImage("file:///" + picPaths.get(i), picViews[i]);

			}
		}
	}
	/**
	 * The camera writes to a fixed temp.jpg on external storage, which startPhotoZoom(null) later
	 * reads back; each capture overwrites the previous one.
	 */
	private void startCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

		// 指定图片的输出位置
		File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		// From API 24 a FileProvider content URI is passed, because file URIs may not be exposed
		// to other apps there.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(AddWorkOrderActivity.this, "com.zaldevex.android.manager.activity.fileProvider", file) : Uri.fromFile(file));
		// Request code 1012; its result reaches the final RESULT_OK branch of onActivityResult.
		startActivityForResult(intent, 2 * 506);
	}
	

	/**
	 * 设置数据
	 */
	public void setowerData(ContractCodeBean.ContractData build) {
			customerNameEdit.setText(build.name);
			customerTelEdit.setText(build.mobile);
			contractEdit.setText(build.contractCode);
			inventoryCodeEdit.setText(build.inventoryCode);
			addressEdit.setText(build.address);
			// Clearing both focusable flags stops the user from editing the fields filled from the
			// contract; the description stays editable.
			customerNameEdit.setFocusable(false);
			customerTelEdit.setFocusable(false);
			contractEdit.setFocusable(false);
			addressEdit.setFocusable(false);
			inventoryCodeEdit.setFocusable(false);
			customerNameEdit.setFocusableInTouchMode(false);
			customerTelEdit.setFocusableInTouchMode(false);
			contractEdit.setFocusableInTouchMode(false);
			inventoryCodeEdit.setFocusableInTouchMode(false);
			addressEdit.setFocusableInTouchMode(false);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Three branches: the contract search result, gallery picks (request 1110 with RESULT_OK
		// or 2020), and any other RESULT_OK, which is handled as a camera capture.
		if (resultCode == contractRequestCode) {
			//获取合同搜索的返回数据
			ContractCodeBean.ContractData contractlistdata =(ContractCodeBean.ContractData) data.getSerializableExtra("searchback");
			setowerData(contractlistdata);

		}else if (requestCode == 1110 && resultCode == RESULT_OK || requestCode == 1110 && resultCode == 2020) {
			//从本地选择，压缩
			if (data == null) {

				return;
			}
			data.getIntExtra("POSITION", 0);
			// Each selected image is compressed separately and appended to picPaths in order.
			ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
			for (int i = 0; i < images.size(); i++) {
				startPhotoZoom(images.get(i).path);
				LogUtils.i("---", images.get(i).path);

			}


		} else if (resultCode == RESULT_OK) {
			//相机拍摄
			startPhotoZoom(null);
		}
	
}
	/**
	 * Decodes in two passes. The first reads only the dimensions, without allocating pixels, and
	 * calculateInSampleSize turns them into a scale for a 600x800 target. The second pass decodes
	 * the downsampled bitmap. That bitmap is saved into the cache directory as a quality-50 JPEG
	 * named by the current millisecond, and its path is appended to picPaths.
	 */
	private void startPhotoZoom(String picturePath) {
		// A null or empty path means a camera capture, read from the temp.jpg that startCamera
		// asked the camera to write.
		if (CommonUtils.isEmpty(picturePath)){
			picturePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(picturePath, options);

		options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);

		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
		File file = new File(this.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
		try {
			file.createNewFile();
			try (FileOutputStream fOut = new FileOutputStream(file)) {
				bm.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
			}
			String uuID = file.getAbsolutePath();
			picPaths.add(uuID);
			notifyPictures();
		} catch (Exception e) {
			LogUtils.e("AddWorkOrderActivity", Log.getStackTraceString(e));
			ToastUtils2.showToast("图片处理失败");
		}
		
		
		
		
	}
    
	/**
	 * 提交图片
	 */
	public void sbumitPhotolist(final ArrayList<String> paths) {

		LoadingDialogFragment.showDialog(AddWorkOrderActivity.this);
		new Thread(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < paths.size(); i++) {
					if(!paths.get(i).startsWith("http://")){
						byte[] read;
						read = FileUtils2.getBytes(paths.get(i));
						// The name argument is the substring from the last slash, so
						// "/cache/17.jpg" gives "/17.jpg", leading slash included.
						String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, read, paths.get(i).substring(paths.get(i).lastIndexOf("/")));
						if (!TextUtils.isEmpty(resultJson)) {
							Log.i("resultJson...",resultJson);
							JSONObject resultObject = null;
							try {
								resultObject = new JSONObject(resultJson);
								final String error_code = resultObject.getString("status");
								// Any non-empty status other than "failure" counts as success, and
								// data.url is recorded.
								if(!CommonUtils.isEmpty(error_code)&&!error_code.equals("failure")){
									setalllistnet(resultObject.getJSONObject("data").getString("url"));
								}else{
									LoadingDialogFragment.myDismiss();
									ToastUtils2.showToast("照片上传失败，请检查重新上传");
								}
							} catch (JSONException e) {
								e.printStackTrace();
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败，请检查重新上传");
							}
						} else {
							LoadingDialogFragment.myDismiss();
							ToastUtils2.showToast("照片上传失败，请检查重新上传");
						}
						
					}else{
						setalllistnet(paths.get(i));
					}
				}
			}
		}).start();

	}

  public void setalllistnet(String picPath){
	try {

		int index = picPath.indexOf("//");
		String afterScheme = picPath.substring(index + 2);
		index = afterScheme.indexOf("/");
		uploadedPicUrls.add(afterScheme.substring(index + 1));
	}catch (Exception e){
		uploadedPicUrls.add(picPath);
	}
	boolean flag = true;
	// Completion is detected only when one entry has been added per picture; the message hands off
	// to the handler.
	flag = uploadedPicUrls.size() == picPaths.size();


	if (flag) {
		handler.sendEmptyMessage(1);
	}
}
	
	/**
	 * Created with the activity on the main thread, so message 1 sent from the upload thread is
	 * handled there: it dismisses the loading dialog, shows a success toast and posts the order.
	 */
	public  Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 1) {
				LoadingDialogFragment.myDismiss();
				ToastUtils2.showToast("照片上传成功");
				input();
			}
			return false;
		}
	});
	/**
	 * 图片点击监听
	 * 
	 *
	 */
	public class AddWorkOrderClickListener implements View.OnClickListener {
		int position;
		ArrayList<String> picList;
		String imageUrl;
		String imagePath;
		
		public AddWorkOrderClickListener(int position, ArrayList<String> picList) {
			this.position = position;
			this.picList = picList;
		}
		
		@Override
		public void onClick(View v) {
			// With one photo, tapping slot 1 gives 2 > 1 and opens the chooser, while tapping slot
			// 0 opens the preview.
			if(position + 1 > picList.size()){
				showPictureChoose(position);
				return;
			}
			// Remote entries go to MImageDialog as a URL, local ones as a path.
			if (picList.get(position).startsWith("http:")){
				imageUrl = picList.get(position);
			}else {
				imagePath = picList.get(position);

			}
			LayoutInflater.from(AddWorkOrderActivity.this).inflate(R.layout.item_dialog_enter, null);
			final MImageDialog dialog = new MImageDialog(AddWorkOrderActivity.this, R.style.DialogLeaseAssistant, imagePath,imageUrl);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			// Any touch on the preview image closes the dialog.
			dialog.imageView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent arg1) {
					dialog.dismiss();
					return false;
				}
			});

		}

	}


	/**
	 * Deletes the photo in this slot after confirmation; the dialog appears only when the slot
	 * holds a picture, and removal shifts later photos down one slot via notifyPictures.
	 */
	public class AddWorkOrderLongClickListener implements View.OnLongClickListener {
		int position;
		public AddWorkOrderLongClickListener(int position) {
			this.position = position;
		}
		@Override
		public boolean onLongClick(View v) {
			delMsgDialog = new DelMsgDialog(AddWorkOrderActivity.this, "是否删除这张照片", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.mTvDel:
						picPaths.remove(position);
						notifyPictures();
						delMsgDialog.dismiss();
						break;
					case R.id.tv_cancel:
						delMsgDialog.dismiss();

						break;
					default:
						break;
					}
				}
			});
			if(picPaths.size() > position)
				delMsgDialog.show();
			return false;
		}
		
	}
	
	/**
	 * 检查是否有重复
	 */
     public void checkDuplicate(){
         Map<String, String> params = new HashMap<String, String>();//CheckDuplicateBean
		 inventoryCode = inventoryCodeEdit.getText().toString();
		 customerName = customerNameEdit.getText().toString();
		 customerTel = customerTelEdit.getText().toString();
		 contract = contractEdit.getText().toString();
		 address = addressEdit.getText().toString();

		if(CommonUtils.isEmpty(consultOne)){
		    ToastUtils2.showToast("请选择一级分类");
		    return;
        }
		params.put("consultOne",consultOne);
		if(CommonUtils.isEmpty(consultTwo)){
			ToastUtils2.showToast("请选择二级分类");
			return;
		}
		params.put("consultTwo",consultTwo);
		if(CommonUtils.isEmpty(consultThree)){
			ToastUtils2.showToast("请选择三级分类");
			return;
		}
		params.put("consultThree",consultThree);

		// The inventory code is optional and is left out of the request when empty.
		if (CommonUtils.isEmpty(inventoryCode)){
		}else {
			params.put("inventoryCode",inventoryCode);
		}
		/**
		 * 判断手机号码必须填写
		 */
		if (CommonUtils.isEmpty(customerTel)){
			ToastUtils2.showToast("请输入客户电话");
			return;
		}else {
			params.put("customerTel",customerTel);
			params.put("interfaceId", "2");
			// Its response decides between submitting directly and showing the confirm dialog.
			new NetRequest<CheckDuplicateBean>(this, "interfaceTransfer/transfer", params, CheckDuplicateBean.class) {

				@Override
				public void onSuccess(final CheckDuplicateBean build) {
					if(build.data!=null){
					  // With result "1", the form is validated and submitted directly. Any other
					  // result opens a confirm dialog, and confirming it validates the form with
					  // isEmpty() before submitting.
					  if("1".equals(build.data.result)){

							if(!isEmpty()){
								return;
							}
						  // With photos, uploads run first and the handler calls input afterwards;
						  // otherwise the order posts at once. uploadedPicUrls is cleared so a
						  // repeated submit counts from zero.
						  if (picPaths.size()>0){
							  uploadedPicUrls.clear();
							  sbumitPhotolist(picPaths);
						  }else {
							  input();
						  }
					  }else{
                          showdialog(contract!=null?contract:"");
					  }
					}
				}

				@Override
				public void onError(BaseJson baseJson, VolleyError volleyError) {
					super.onError(baseJson, volleyError);
					if (baseJson != null && baseJson.error_message != null) {

						Toast.makeText(AddWorkOrderActivity.this, baseJson.error_message, Toast.LENGTH_LONG).show();
					}
				}
			}.crmrequest();
		}


     }
	/**
	 * Returns true only when every required value is present. Checks run in this order: the three
	 * type levels, the phone number and the name (from the fields copied in checkDuplicate), then
	 * the description read live from its edit text. The first missing value shows a toast and
	 * returns false.
	 */
	public boolean isEmpty(){
	    if(CommonUtils.isEmpty(consultOne)){
            ToastUtils2.showToast("请选择一级分类");
            return false;
        }
		if(CommonUtils.isEmpty(consultTwo)){
			ToastUtils2.showToast("请选择二级分类");
			return false;
		}
		if(CommonUtils.isEmpty(consultThree)){
			ToastUtils2.showToast("请选择三级分类");
			return false;
		}
		if(CommonUtils.isEmpty(customerTel)){
			ToastUtils2.showToast("请输入客户手机号");
			return false;
		}
		if(CommonUtils.isEmpty(customerName)){
			ToastUtils2.showToast("请输入客户姓名");
			return false;
		}
		if(CommonUtils.isEmpty(descriptionEdit.getText().toString())){
			ToastUtils2.showToast("请输入问题描述");
			return false;
		}


	    return true;
    }

	/**
	 * 添加工单接口
	 */
     public void input(){
         // Posts the order from the copied fields; handleManId is preferred over roleId, and
         // neither is sent when both are empty.
         Map<String, String> params = new HashMap<String, String>();
		 params.put("inventoryCode",inventoryCode);
		 params.put("consultOne",consultOne);
		 params.put("consultTwo",consultTwo);
		 params.put("consultThree",consultThree);
		 params.put("desc",descriptionEdit.getText().toString());
		 params.put("empCode",UserPreferences.getUser_account());
		 params.put("contract",contract);
		 params.put("customerName",customerName);
		 params.put("phone",customerTel);
		 params.put("address",address);
		if(!CommonUtils.isEmpty(handleManId)){
			params.put("handleManId",handleManId);
		}else if(!CommonUtils.isEmpty(roleId)){
			params.put("roleId",roleId);
		}
	// Uploaded paths go as a Gson JSON array, such as ["a/b.jpg","c/d.jpg"], together with
	// picOnNewServer "1"; orders without photos send neither key.
	if (uploadedPicUrls.size() > 0) {
		params.put("picOnNewServer", "1");
		Gson gson = new Gson();
		params.put("pictures", gson.toJson(uploadedPicUrls));
	}

	      params.put("interfaceId", "4");
         new NetRequest<BaseJson>(this, "interfaceTransfer/transfer", params, BaseJson.class) {

             @Override
             public void onSuccess(final BaseJson build) {
             // Sets the static flag on TechnicalOrderFragment, then closes this screen.
             TechnicalOrderFragment.needsRefresh = true;
            AddWorkOrderActivity.this.finish();

             }

             @Override
             public void onError(BaseJson baseJson, VolleyError volleyError) {
                 super.onError(baseJson, volleyError);
                 if (baseJson != null && baseJson.error_message != null) {

                     Toast.makeText(AddWorkOrderActivity.this, baseJson.error_message, Toast.LENGTH_LONG).show();
                 }
             }
         }.crmrequest();
     }

	/**
	 * Shown when the duplicate check does not return "1". Confirming runs isEmpty and then takes
	 * the same upload-or-post path as a direct pass. Cancelling only closes the dialog.
	 */
	public void showdialog(String contract){
		final OrderDialog dialog = new OrderDialog(this);
		dialog.setOnNegativeListener(new OrderDialog.OnNegativeListener() {
			@Override
			public void onClick() {
				dialog.dismiss();
			}
		});
		dialog.setOnPositiveListener(new OrderDialog.OnPositiveListener() {
			@Override
			public void onClick() {
				if(!isEmpty()){
					dialog.dismiss();
					return;
				}
				if (picPaths.size()>0){
					uploadedPicUrls.clear();
					sbumitPhotolist(picPaths);
				}else {
					input();
				}
				dialog.dismiss();
			}
		});
		if (!isFinishing()){
			dialog.show();
			// The text is set after show(); a non-empty contract code is inserted followed by a
			// comma.
			dialog.settext("您好,已经存在该客户相同类型的工单尚未办结的工单,"+(CommonUtils.isEmpty(contract)?"":contract+",")+"请确认是否再次提交");
		}


	}

}
