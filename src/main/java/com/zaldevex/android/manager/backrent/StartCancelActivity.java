/*
 * Shows the tenant and contract details passed in the "data" intent extra and collects a
 * cancellation request: a type and an expected date chosen in popup pickers, plus up to three
 * photos. The list of allowed dates is requested from the server once at startup and fills
 * dateList whenever it arrives. Photos from the camera or the local picker come back through
 * onActivityResult to startPhotoZoom, which stores a downscaled JPEG copy in the cache directory
 * and appends it to pictureList or replaces an entry. Submitting uploads each photo on a
 * background thread, joins the returned URLs and posts the order. The position value 11 means
 * "append a new photo" in every photo method; 0 to 2 mean "replace that photo".
 */
package com.zaldevex.android.manager.backrent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.jaltero.baselibrary.view.PickerView.OnSelectListener;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.PictureAdapter;
import com.zaldevex.android.manager.bean.CancelDate;
import com.zaldevex.android.manager.bean.CancelId;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.bean.QueryInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.PhotoPickerPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartCancelActivity extends BaseActivity implements OnClickListener {

	// 基本信息
	private TextView nameView;//名字
	private TextView phoneView;// 电话
	private TextView ownerView;// 房东
	private TextView contractView;// 合同编号
	private TextView addressView;// 房屋地址
	private CommonTitle title;

	// 解约申请
	private TextView dateView;// 申请日期
	private LinearLayout dateChooseLayout; // 期望解约日期
	private LinearLayout typeChooseLayout; // 解约类型
	private TextView dateNoCheckView;// 未选择解约日期TextView
	private TextView dateTrueView;// 选择日期TextView
	private TextView typeNoCheckView;// 未选择解约类型TextView
	private TextView typeView;//解约类型TextView

	// 通审材料
	private PhotoPickerPopup photoPopup;
	private ImageView cameraView;//拍照按钮
	private GridView pictureGrid;//图片展示GridView
	private Button submitButton;// 提交按钮
	private Button handleButton;// 跳转办理入口

	/**
	 * Every info view and both server requests read this object, so the "data" extra must be
	 * present before initData runs.
	 */
	private QueryInfo.Data queryData;// 待发起解约的具体数据
	/**
	 * Shared by the date and type pickers; each close path dismisses it and sets it to null, and
	 * each opening builds a new window.
	 */
	private PopupWindow popupWindow;// 选择解约类型日期、选择期望解约日期的pop弹出框
	/**
	 * Filled only by readDate's success callback, which clears it first so a repeated read
	 * replaces the dates instead of appending.
	 */
	private List<String> dateList = new ArrayList<String>();
	/**
	 * Created lazily on the first cancelType call and reused on later openings.
	 */
	private ArrayList<String> typeList;
	/**
	 * Absolute paths of the compressed cache copies, at most three; indices 0 to 2 are the
	 * positions used when a photo is replaced.
	 */
	private List<String> pictureList = new ArrayList<>();// 本地图片集合
	/**
	 * Filled in pictureList order during upload and cleared in onPreExecute before every submit.
	 */
	private List<String> uploadedUrls = new ArrayList<>();// 上传then得到的图片路径集合
	private String selectedDate;//选择的解约时间
	private String selectedType;//选择的解约类型
	/**
	 * Set from CommonUtils.cancelType when a type is confirmed; "0" is the only value for which
	 * submit accepts no photos.
	 */
	private String rentBackType;//上传网络的解约类型数字
	/**
	 * Status string of the most recent upload response; doInBackground returns it as the task
	 * result.
	 */
	private String uploadStatus = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_cancel);
		queryData = (QueryInfo.Data) getIntent().getSerializableExtra("data");
		initTitle();
		initViews();
		initData();
	}

	/**
	 * 初始化页面
	 */
	private void initViews() {
		nameView = (TextView) findViewById(R.id.tv_cancel_name);
		phoneView = (TextView) findViewById(R.id.tv_cancel_phone);
		ownerView = (TextView) findViewById(R.id.tv_cancel_ownername);
		contractView = (TextView) findViewById(R.id.tv_cancel_contract);
		addressView = (TextView) findViewById(R.id.tv_cancel_address);
		dateView = (TextView) findViewById(R.id.tv_cancel_date);
		dateChooseLayout = (LinearLayout) findViewById(R.id.ll_cancel_date_choosse);
		dateNoCheckView = (TextView) findViewById(R.id.tv_cancel_date_nocheck);
		dateTrueView = (TextView) findViewById(R.id.tv_cancel_date_true);
		typeChooseLayout = (LinearLayout) findViewById(R.id.ll_cancel_type_choose);
		typeNoCheckView = (TextView) findViewById(R.id.tv_cancel_type_nocheck);
		typeView=(TextView) findViewById(R.id.tv_cancel_type);
		cameraView=(ImageView) findViewById(R.id.iv_cancel_camrea);
		pictureGrid=(GridView) findViewById(R.id.gv_cancel_list);
		submitButton = (Button) findViewById(R.id.btn_cancel_submit);
		handleButton = (Button) findViewById(R.id.btn_cancel_handle);

		dateChooseLayout.setOnClickListener(this);
		typeChooseLayout.setOnClickListener(this);
		cameraView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		handleButton.setOnClickListener(this);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		nameView.setText(queryData.userName);
		phoneView.setText(queryData.userPhone);
		ownerView.setText(queryData.ownerName);
		contractView.setText(queryData.contractCode);
		addressView.setText(queryData.address);
		dateView.setText(queryData.applyDate);
		// The allowed dates are requested once here and arrive asynchronously, so the picker may
		// open before they are loaded.
		readDate();
		// Binding the empty list gives the grid an adapter and click handler before any photo
		// exists.
		if(pictureList!=null){
			setDataPictures(pictureList);
		}
	}

	/**
	 * 页面title
	 */
	private void initTitle() {
		title = (CommonTitle) findViewById(R.id.commonTitle);
		title.showRightButton(true);
		title.setMiddleText("发起解约");
		title.setOnRightButtonClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转到APP动态页面
				IntentUtils.startNewsActivity(StartCancelActivity.this);
			}
		});
		title.setOnLeftButtonClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with request code 1110 carry an "images" list and a "POSITION" extra; position
		// 11 appends every image, any other position replaces that slot with only the first image.
		if (requestCode == 1110 && resultCode == RESULT_OK) {
			ArrayList<ImageBean> images = (ArrayList<ImageBean>) data
					.getSerializableExtra("images");
			int position = data.getIntExtra("POSITION", 0);
			if (11 == position) {
				for (int i = 0; i < images.size(); i++) {
					startPhotoZoom(images.get(i).path, 11);
				}
			} else {
				startPhotoZoom(images.get(0).path, position);
			}
			if (pictureList.size() > 0) {
				pictureGrid.setVisibility(View.VISIBLE);
			}
			if (pictureList.size() == 3) {
				cameraView.setVisibility(View.GONE);
			}
			setDataPictures(pictureList);
		}
		// startCameraActivity adds 11 to the position, so code 22 means append and 11, 12, 13
		// replace index 0, 1, 2; for example, code 12 becomes startPhotoZoom(null, 1), and null
		// makes it read the camera's temp.jpg.
		if (requestCode == 22 && resultCode == RESULT_OK) {
			startPhotoZoom(null, 11);
		} else if (resultCode == RESULT_OK && (requestCode == 11 ||requestCode == 12 ||requestCode == 13)) {
			startPhotoZoom(null, requestCode-11);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_cancel_type_choose:
			//解约类型
			cancelType();
			break;
		case R.id.ll_cancel_date_choosse:
			//期望解约日期
			cancelDate();
			break;
		case R.id.iv_cancel_camrea:
			showPictureChoose(11);
			break;
		case R.id.btn_cancel_submit:
			//提交并生成流程
			submit(1);
			break;
		case R.id.btn_cancel_handle:
			//提交并 去办理解约流程界面
			submit(2);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 提交流程
	 * @param action 1. 提交  2. 提交并跳转办理解约流程Activity
	 */
	private void submit(final int action) {
		// Checks run in this order and the first failing one shows a toast and returns before
		// anything is uploaded.
		if(StringUtils.isEmpty(typeView.getText().toString())){
			ToastUtils2.showToast("请选择解约类型");
			return;
		}
		if(StringUtils.isEmpty(dateTrueView.getText().toString())){
			ToastUtils2.showToast("请选择解约时间");
			return;
		}
		// Photos may be left out only when the mapped type is "0".
		if(pictureList.size()==0&&!"0".equals(rentBackType)){
			ToastUtils2.showToast("请添加相关通审材料");
			return;
		}
		new AsyncTask<Void, Void, String>(){

			@Override
			protected String doInBackground(Void... params) {
				// With nothing to upload the network is skipped and "success" is returned, so
				// onPostExecute goes straight to posting the order.
				if("0".equals(rentBackType)&&pictureList.size()==0){
					return "success";
				}else{
				// Uploads run one after another in list order; the first failure returns at once,
				// later photos are not sent, and onPostExecute stops before the order request.
				for(String s:pictureList){
					// The name argument is the path from its last slash onward, slash included,
					// for example "/cache/123.jpg" gives "/123.jpg".
					String url = FileUtils2.httpUploadNew("http://upload.example/crm/common/uploadPic",
							FileUtils2.getBytes(s), s.substring(s.lastIndexOf("/")));
					if(StringUtils.isEmpty(url)){
						LoadingDialogFragment.myDismiss();
						ToastUtils2.showToast("照片上传失败");
						return "failure";
					}
					else{
						try {
							JSONObject jsonObject = new JSONObject(url);
							uploadStatus = jsonObject.getString("status");
							// Any status other than empty or "failure" counts as success, and the
							// URL at data.imgUrl is recorded.
							if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败，请检查重新上传");
								return uploadStatus;
							}else{
								uploadedUrls.add(jsonObject.getJSONObject("data").getString("imgUrl"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							LoadingDialogFragment.myDismiss();
							ToastUtils2.showToast("照片上传失败，请检查重新上传");
							return "failure";
						}
					}
				}
				// Reaching here means every photo passed the check, so this is the last accepted
				// status.
				return uploadStatus;
				}
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				LoadingDialogFragment.myDismiss();
				// Joins the URLs with ";" and no trailing separator, so [a, b, c] becomes "a;b;c".
				StringBuffer sb = new StringBuffer();
				for (int i=0;i<uploadedUrls.size();i++) {
					if(i == uploadedUrls.size()-1){
						sb.append(uploadedUrls.get(i));
					}else{
						sb.append(uploadedUrls.get(i)+";");
					}
				}
				// An empty or "failure" result ends here without a further message; the failure
				// toasts were already shown in doInBackground.
				if(StringUtils.isEmpty(result) || result.equals("failure")){
					return;
				}else{
					Map<String, String> map = new HashMap<String, String>();
					map.put("gjAccount", UserPreferences.getUser_account());
					map.put("gjName", UserPreferences.userName);
					map.put("uid", queryData.uid);
					map.put("cusName", queryData.userName);
					map.put("contractCode", queryData.contractCode);
					// The date shown on screen is converted by TimeUtils2.dateConvert with mode 0
					// before it is sent. readDate uses the same conversion.
					map.put("expectDate", TimeUtils2.dateConvert(dateTrueView.getText().toString(),0));
					// picUrl is left out of the request when nothing was uploaded, which only
					// happens for type "0" with no photos.
					if (!StringUtils.isEmpty(sb.toString())) {
						map.put("picUrl",sb.toString());
					}
					map.put("rentBackType", rentBackType);
					new NetRequest<CancelId>(StartCancelActivity.this,
							"backRentHouseKeeper/addBackRentOrder", map,
							CancelId.class) {

						@Override
						public void onSuccess(CancelId respose) {
							ToastUtils2.showToast("解约发起成功");
							// Action 2 opens the follow-up screen using the new order id from the
							// response; isBlank goes through Integer.valueOf, so it must be a
							// numeric string. Both actions close this screen.
							if(action!=1){
								IntentUtils.startCancelContractActivity(StartCancelActivity.this,queryData.userName, queryData.address,
										respose.data.id,queryData.contractCode,queryData.userPhone,Integer.valueOf(queryData.isBlank),0,0);
							}
							finish();
						}

						@Override
						public void onError(BaseJson response,
								VolleyError error) {
							if(response!=null&&!StringUtils.isEmpty(response.error_message)){
								ToastUtils2.showToast(response.error_message);
							}
						}
					}.crmrequest();
				}
			}

			@Override
			protected void onPreExecute() {
				// Clearing here keeps a retried submit from sending URLs left over from an earlier
				// attempt.
				uploadedUrls.clear();
				LoadingDialogFragment.showDialog(StartCancelActivity.this);
			}
			
		}.execute();
	}

	/**
	 * 选择期望解约日期
	 */
	public void cancelDate(){

		LayoutInflater inflater = (LayoutInflater) StartCancelActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.pop_cancel_date, null);

		final PickerView pickView = (PickerView) view.findViewById(R.id.cancel_date);
		TextView cancleBtn = (TextView) view.findViewById(R.id.btn_cancel);
		TextView okBtn = (TextView) view.findViewById(R.id.btn_ok);
		// 选择解约时间pop取消按钮点击事件
		cancleBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		// 选择解约时间pop确认按钮点击事件
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// OK copies selectedDate only when the picker has reported one; otherwise the date
				// row keeps its current state.
				if(!StringUtils.isEmpty(selectedDate)){
					dateNoCheckView.setVisibility(View.GONE);
					dateTrueView.setVisibility(View.VISIBLE);
					dateTrueView.setText(selectedDate);
				}
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		if(dateList == null){
			readDate();
		}
		pickView.setOnSelectListener(new OnSelectListener() {
			
			@Override
			public void onSelect(String text) {
				selectedDate = text;
			}
		});
		// The picker gets whatever dates have arrived so far; if readDate has not answered yet the
		// list is empty.
		if(dateList!=null){
			pickView.setData(dateList, 0);
		}
		
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		// The window is focusable so that back presses reach the popup.
		popupWindow.setFocusable(true);
		//注意这里，第一个参数要传view，而不是context
		popupWindow.showAtLocation((View) findViewById(R.id.cancel), Gravity.BOTTOM, 10, 10);
		//为view添加按键事件
		view.setFocusableInTouchMode(true);
		// The back key closes the popup and consumes the event; other keys are passed on.
		view.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
					popupWindow.dismiss();
					popupWindow = null;
					return true;
				} else {
					return false;
				}
			}
		});
	}

	/**
	 * 选择解约类型
	 */
	public void cancelType(){
		LayoutInflater inflater = (LayoutInflater) StartCancelActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.pop_cancel_type, null);
		PickerView pickView = (PickerView) view.findViewById(R.id.type);
		TextView cancleBtn = (TextView) view.findViewById(R.id.btn_cancel);
		TextView okBtn = (TextView) view.findViewById(R.id.btn_ok);
		// 解约类型pop取消按钮点击事件
		cancleBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		// 解约类型pop确认按钮点击事件
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//显示解约类型
				typeNoCheckView.setVisibility(View.GONE);
				typeView.setVisibility(View.VISIBLE);
				typeView.setText(selectedType);
				//将解约类型映射为数字上传网络
				rentBackType=CommonUtils.cancelType(selectedType);
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		if(typeList == null){
			typeList=new ArrayList<>();
			typeList.add("正退");
			typeList.add("无责退");
			typeList.add("公司违约");
			typeList.add("业主违约");
		}
		pickView.setOnSelectListener(new OnSelectListener() {

			@Override
			public void onSelect(String text) {
				selectedType = text;
			}
		});
		// Preset to the first entry so confirming without scrolling still selects a type.
		selectedType = typeList.get(0);
		pickView.setData(typeList, 0);
		
		
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		popupWindow.setFocusable(true);
		//注意这里，第一个参数要传view，而不是context
		popupWindow.showAtLocation((View) findViewById(R.id.cancel), Gravity.BOTTOM, 10, 10);
		//为view添加按键事件
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
					popupWindow.dismiss();
					popupWindow = null;
					return true;
				} else {
					return false;
				}
			}
		});
	}
	
	public void setDataPictures(final List<String> pictures) {
		final PictureAdapter adapter = new PictureAdapter(
				StartCancelActivity.this, pictures);
		pictureGrid.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		pictureGrid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A click at the index equal to the list size, one past the last photo, adds a
				// photo while fewer than three exist; any other position replaces the photo at
				// that index.
				if (position == pictures.size() && pictures.size() < 3) {
					showPictureChoose(11);
				} else {
					showPictureChoose(position);
				}
			}
		});
	}
	
	/**
	 * 读取期望解约时间集合
	 */
	public void readDate(){
		Map<String, String> map = new HashMap<String, String>();
		map.put("gjAccount", UserPreferences.getUser_account());
		map.put("contractCode", queryData.contractCode);
		// The dates are requested with the fixed type "7" and the apply date converted the same
		// way as expectDate in submit.
		map.put("rentbackType", "7");
		map.put("rentBackDate", TimeUtils2.dateConvert(queryData.applyDate,0));
		new NetRequest<CancelDate>(StartCancelActivity.this, "backRentHouseKeeper/getDatesByType", map,CancelDate.class) {

			@Override
			public void onSuccess(CancelDate respose) {
				dateList.clear();
				dateList.addAll(respose.data.dateList);
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if(response!=null&&!StringUtils.isEmpty(response.error_message)){
					ToastUtils2.showToast(response.error_message);
				}
			}
		}.crmrequest();
	}
	
	/**
	 * 调用相机拍照
	 * 
	 * @param requestCode
	 *            图片位置，11 表示新增；请求码为其加 11
	 */
	public void startCameraActivity(int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes its full image to temp.jpg in external storage, overwriting it on each
		// capture; startPhotoZoom reads that path when given null.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
						"temp.jpg")));
		// The request code is position plus 11, for example 11 becomes 22 and 1 becomes 12;
		// onActivityResult undoes this.
		startActivityForResult(intent, requestCode + 11);
	}

	/**
	 * 压缩图片并保存到缓存目录，再加入或替换图片集合
	 * 
	 * @param uri
	 *            原图的路径，为空时使用相机拍摄的临时图片
	 * @param pictureIndex
	 *            图片位置，11 表示追加
	 */
	public void startPhotoZoom(String uri, final int pictureIndex) {

		if (StringUtils.isEmpty(uri))
			uri = Environment.getExternalStorageDirectory() + "/temp.jpg";
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the image size, which sets the sample size for a 600 by 800
		// target; the second decode loads the reduced bitmap.
		options.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(uri, options);
		options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600,
				800);
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(uri, options);

		// Each copy gets a name from the current time in milliseconds, so a replacement never
		// overwrites an older file.
		File file = new File(getCacheDir() + "/" + System.currentTimeMillis()
				+ ".jpg");// 将要保存图片的路径
		try {
			file.createNewFile();
			FileOutputStream out;
			out = new FileOutputStream(file);
			// If compress throws, written stays false and the finally block closes the stream and
			// deletes the partial file. If decoding returned null, the compress call throws, the
			// file is removed, and the catch below leaves pictureList unchanged.
			boolean written = false;
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
				written = true;
			} finally {
				out.close();
				if (!written)
					file.delete();
			}

			String picUri = file.getAbsolutePath();
			// 11 appends; any other value replaces that index, which must already exist or set
			// throws and the catch leaves the list as it was.
			if (11 == pictureIndex)
				pictureList.add(picUri);
			else
				pictureList.set(pictureIndex, picUri);
			if (pictureList.size() > 0)
				pictureGrid.setVisibility(View.VISIBLE);
			if (pictureList.size() == 3)
				cameraView.setVisibility(View.GONE);
			setDataPictures(pictureList);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击图片按钮弹出选择对话框
	 * 
	 * @param position
	 *            图片位置，11 表示新增
	 */
	public void showPictureChoose(final int position) {
		photoPopup = new PhotoPickerPopup(StartCancelActivity.this,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The chooser is dismissed before the chosen action starts.
						photoPopup.dismiss();
						switch (v.getId()) {
						case R.id.pop_camera:
							startCameraActivity(position);
							break;

						case R.id.pop_photo:
							// The limit equals the free slots: 0 photos allow 3, 1 allows 2, 2
							// allow 1. Replacing a photo always allows exactly one.
							int maxChooseCount = 3;

							if (pictureList.size() == 1)
								maxChooseCount = 2;
							if (pictureList.size() == 2)
								maxChooseCount = 1;
							if (11 == position)
								IntentUtils.startPicLocalPhotoActivity(
										StartCancelActivity.this, position,
										maxChooseCount);
							else
								IntentUtils.startPicLocalPhotoActivity(
										StartCancelActivity.this, position, 1);
							break;
						default:
							break;
						}
					}

				});
		photoPopup.showAtLocation((View) findViewById(R.id.start), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);

	}
}
