/*
 * Shows, adds, deletes and uploads survey photos of one house in five sections: bedroom, parlor,
 * kitchen, toilet and house type. Each section keeps two parallel lists, one of thumbnails and one
 * of paths, filled by loadPictures through sortPicturesByType and by startPhotoZoom after a camera
 * capture or a local pick returns to onActivityResult. Tapping a section's container opens only
 * that section's pager, built by setupGallery, whose SurveyPhotoAdapter previews a photo on tap
 * and deletes it on long press. submitPhoto uploads the local files on a worker thread and
 * collects the resulting URLs into picJson, then posts a message so that submitHousePic sends the
 * list from the main thread. back() either finishes, asks whether to upload, or returns picJson to
 * the caller with result code 3.
 */
package com.zaldevex.android.manager.busopp;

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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.bean.ImageUrl;
import com.zaldevex.android.manager.bean.SurveyPhoto;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;
import com.zaldevex.android.manager.view.ConfirmDialog;
import com.zaldevex.android.manager.view.PhotoPickerPopup;
import com.zaldevex.android.manager.view.PhotoPreviewDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实勘房源照片
 * @Class Name SurveyPhotoActivity
 */
public class SurveyPhotoActivity extends BaseActivity implements View.OnClickListener  {

	private CommonTitles titleBar;

	private RelativeLayout bedroomContainer;		//卧室照片容器
	private ImageButton bedroomButton;				//添加卧室照片图标
	private LinearLayout bedroomPicsLayout;         //卧室照片展示区
	private ViewPager bedroomPager;                	//卧室照片分页显示
	private LinearLayout bedroomIndicator;			//卧室照片分页指示器

	private RelativeLayout parlorContainer;			//客厅照容器
	private ImageButton parlorButton;				//客厅照添加图标
	private LinearLayout  parlorPicsLayout;			//客厅照照片展示区
	private ViewPager parlorPager;					//客厅照照片分页显示
	private LinearLayout parlorIndicator;			//客厅照照片分页指示器

	private RelativeLayout kitchenContainer;		//厨房照容器
	private ImageButton kitchenButton;				//厨房照添加图标
	private LinearLayout kitchenPicsLayout;			//厨房照照片展示区
	private ViewPager kitchenPager;					//厨房照照片分页显示
	private LinearLayout kitchenIndicator;			//厨房照照片分页指示器

	private RelativeLayout toiletContainer;			//卫生间照容器
	private ImageButton toiletButton;				//卫生间照添加图标
	private LinearLayout toiletPicsLayout;			//卫生间照照片展示区
	private ViewPager toiletPager;					//卫生间照照片分页显示
	private LinearLayout toiletIndicator;			//卫生间照照片分页指示器

	private RelativeLayout houseTypeContainer;		//户型照容器
	private ImageButton houseTypeButton;			//户型照添加图标
	private LinearLayout houseTypePicsLayout;		//户型照照片展示区
	private ViewPager houseTypePager;				//户型照照片分页显示
	private LinearLayout houseTypeIndicator;		//户型照照片分页指示器

	private TextView uploadText;					//照片上传按钮
	private PhotoPickerPopup photoPopup;			//照片选取操作框
	private ConfirmDialog backDialog;				//是否上传照片对话框
	private ConfirmDialog deleteDialog;				//是否删除照片对话框

	private List<String> bedroomPaths = new ArrayList<String>();		//卧室照本地路径或服务器路径
	private List<String> parlorPaths = new ArrayList<String>();			//客厅照本地路径或服务器路径
	private List<String> kitchenPaths = new ArrayList<String>();		//厨房照本地路径或服务器路径
	private List<String> toiletPaths = new ArrayList<String>();			//卫生间照本地路径或服务器路径
	private List<String> houseTypePaths = new ArrayList<String>();		//户型照本地路径或服务器路径

	/**
	 * setupGallery replaces this list on each call, and onPageSelected reads the size of whatever
	 * list is current.
	 */
	private List<ImageView> pageViews = new ArrayList<ImageView>();		//当前分页显示图标列表
	public List<Bitmap> bedroomBitmaps = new ArrayList<Bitmap>();		//存放所有的卧室照缩略图
	public List<Bitmap> parlorBitmaps = new ArrayList<Bitmap>();		//存放所有的客厅照缩略图
	public List<Bitmap> kitchenBitmaps = new ArrayList<Bitmap>();		//存放所有的厨房照缩略图
	public List<Bitmap> toiletBitmaps = new ArrayList<Bitmap>();		//存放所有的卫生间照缩略图
	public List<Bitmap> houseTypeBitmaps = new ArrayList<Bitmap>();	    //存放所有的户型照缩略图

	/**
	 * Filled by loadPictures from the server response; sortPicturesByType splits it into the
	 * per-section lists.
	 */
	private List<SurveyPhoto.Data>surveyPhotos;							//返回的所有照片信息
	/**
	 * Rebuilt at the start of each upload run on the worker thread; each entry carries a URL and a
	 * pictureType from 1 to 5, taken from the upload loop index.
	 */
	private List<ImageUrl> uploadedUrls;								//用来存放刚上传成功的照片
	private SurveyPhotoAdapter adapter;									//图片显示的图片适配器
	/**
	 * When this is "1" the page is read-only: the add buttons are unclickable, upload is hidden,
	 * long-press delete is skipped, and back() finishes without a result.
	 */
	private String surveyFlag;											//是否是从实勘完成跳转过来

	private String houseId;												//房源id

	/**
	 * Set to 1 when any section's gallery opens and back to 0 when it closes; the close branch in
	 * onClick only runs while it is 1.
	 */
	private int selectedSection = 0;									//所点击区域的数字标识
	/**
	 * This is 1 once a photo is added or deleted, and cleared once a submission succeeds.
	 * back() uses it to choose between asking to upload and returning picJson.
	 */
	private int photoChanged = 0;										//照片是否更改标识 （是/否）
	/**
	 * Only the back dialog's OK button sets this to 1; after a successful submitHousePic it makes
	 * back() run again, and since photoChanged is then 0, picJson is returned.
	 */
	private int finishAfterSubmit = 0;									//提交完成后是否关闭当前页面
	/**
	 * Holds the JSON array built by toJson, or stays empty until a submission gathers at least one
	 * URL; it is sent to the server and also returned to the caller as the "list" extra.
	 */
	private String picJson = "";											//返回给上一个页面的json字符串
	/**
	 * Index of the indicator dot that is currently enabled; setupGallery resets it to 0 to match
	 * the first dot.
	 */
	private int currentPage;											//当前页面

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_survey_photo);

		// Both values arrive as string extras from the caller; houseId keys both server requests.
		surveyFlag = getIntent().getStringExtra("isSurvey");
		houseId = getIntent().getStringExtra("houseId");

		initTitle();
		initViews();

		// Read-only mode is set after initViews, because the buttons and the upload text must
		// already be bound.
		if("1".equals(surveyFlag)){
			bedroomButton.setClickable(false);
			parlorButton.setClickable(false);
			kitchenButton.setClickable(false);
			toiletButton.setClickable(false);
			houseTypeButton.setClickable(false);
			uploadText.setVisibility(View.GONE);
		}
		// Loading only fills the lists; no pager is built until a section container is tapped.
		loadPictures();
	}

	/**
	 * 加载该房间的图片
	 */
	private void loadPictures(){
		// Reset on each call, so a reload does not append to an earlier result; the per-section
		// lists themselves are not cleared here.
		surveyPhotos = new ArrayList<SurveyPhoto.Data>();
		String houseId = getIntent().getStringExtra("houseId");
		Map<String,String> map = new HashMap<String,String> ();
		map.put("houseId", houseId);
		// Fetches the house's photo list; onSuccess sorts only when the returned data is
		// non-empty, so an empty reply leaves every section empty.
		new NetRequest<SurveyPhoto>(this,"house/getPicListByHouseId",map,SurveyPhoto.class,true){

			@Override
			public void onSuccess(SurveyPhoto t) {
				if(t.data.size() != 0){
					surveyPhotos.addAll(t.data);
					sortPicturesByType(surveyPhotos);
				}
			}
		}.crmrequest();
	}

	/**
	 * 将返回的照片按照房间类型分类
	 */
	private void sortPicturesByType(List<SurveyPhoto.Data> surveyPhotos2) {
		// pictureType "1" to "5" maps to bedroom, parlor, kitchen, toilet and house type, the same
		// order used by the request codes and by the upload pictureType; any other value is
		// dropped. Each match appends the bitmap and the path together, which keeps their indexes
		// aligned.
		for(int i = 0;i < surveyPhotos2.size(); i++){
			if("1".equals(surveyPhotos2.get(i).pictureType)){
				bedroomBitmaps.add(BitmapFactory.decodeFile(surveyPhotos2.get(i).url));//解析压缩文件
				bedroomPaths.add(surveyPhotos2.get(i).url);
			}else if("2".equals(surveyPhotos2.get(i).pictureType)){
				parlorBitmaps.add(BitmapFactory.decodeFile(surveyPhotos2.get(i).url));//解析压缩文件
				parlorPaths.add(surveyPhotos2.get(i).url);
			}else if("3".equals(surveyPhotos2.get(i).pictureType)){
				kitchenBitmaps.add(BitmapFactory.decodeFile(surveyPhotos2.get(i).url));//解析压缩文件
				kitchenPaths.add(surveyPhotos2.get(i).url);
			}else if("4".equals(surveyPhotos2.get(i).pictureType)){
				toiletBitmaps.add(BitmapFactory.decodeFile(surveyPhotos2.get(i).url));//解析压缩文件
				toiletPaths.add(surveyPhotos2.get(i).url);
			}else if("5".equals(surveyPhotos2.get(i).pictureType)){
				houseTypeBitmaps.add(BitmapFactory.decodeFile(surveyPhotos2.get(i).url));//解析压缩文件
				houseTypePaths.add(surveyPhotos2.get(i).url);
			}

		}

	}

	/**
	 * Each section binds a container that toggles its gallery and an add button that opens the
	 * picker; all eleven views send clicks to onClick.
	 */
	private void initViews(){
		uploadText = (TextView)findViewById(R.id.tv_upload);

		bedroomContainer = (RelativeLayout)findViewById(R.id.rl_bedroom_photo);
		bedroomButton = (ImageButton)findViewById(R.id.ib_add_bedroom);
		bedroomPicsLayout = (LinearLayout)findViewById(R.id.ll_bedroom);
		bedroomPager = (ViewPager)findViewById(R.id.vp_bedroom);
		bedroomIndicator = (LinearLayout)findViewById(R.id.group_bedroom);

		parlorContainer = (RelativeLayout)findViewById(R.id.rl_parlor);
		parlorButton = (ImageButton)findViewById(R.id.ib_parlor);
		parlorPicsLayout = (LinearLayout)findViewById(R.id.ll_parlor);
		parlorPager = (ViewPager)findViewById(R.id.vp_parlor);
		parlorIndicator = (LinearLayout)findViewById(R.id.group_parlor);

		kitchenContainer = (RelativeLayout)findViewById(R.id.rl_kitchen);
		kitchenButton = (ImageButton)findViewById(R.id.ib_kitchen);
		kitchenPicsLayout = (LinearLayout)findViewById(R.id.ll_kitchen);
		kitchenPager = (ViewPager)findViewById(R.id.vp_kitchen);
		kitchenIndicator = (LinearLayout)findViewById(R.id.group_kitchen);

		toiletContainer = (RelativeLayout)findViewById(R.id.rl_toilet);
		toiletButton = (ImageButton)findViewById(R.id.ib_toilet);
		toiletPicsLayout = (LinearLayout)findViewById(R.id.ll_toilet);
		toiletPager = (ViewPager)findViewById(R.id.vp_toilet);
		toiletIndicator = (LinearLayout)findViewById(R.id.group_toilet);

		houseTypeContainer = (RelativeLayout)findViewById(R.id.rl_house_type);
		houseTypeButton = (ImageButton)findViewById(R.id.ib_house_type);
		houseTypePicsLayout = (LinearLayout)findViewById(R.id.ll_house_type);
		houseTypePager = (ViewPager)findViewById(R.id.vp_house_type);
		houseTypeIndicator = (LinearLayout)findViewById(R.id.group_house_type);

		uploadText.setOnClickListener(this);
		bedroomContainer.setOnClickListener(this);
		bedroomButton.setOnClickListener(this);
		parlorContainer.setOnClickListener(this);
		parlorButton.setOnClickListener(this);
		kitchenContainer.setOnClickListener(this);
		kitchenButton.setOnClickListener(this);
		toiletContainer.setOnClickListener(this);
		toiletButton.setOnClickListener(this);
		houseTypeContainer.setOnClickListener(this);
		houseTypeButton.setOnClickListener(this);
	}

	/**
	 * Of the four title callbacks, only the back button does anything, and it goes through back()
	 * just like the hardware back key.
	 */
	private void initTitle(){
		titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
		titleBar.hideLeftButton(false);
		titleBar.showRightButton(false);
		titleBar.showEditText(false);
		titleBar.setMiddleTitle(R.string.survey_photo);
		titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {

			}

			@Override
			public void onRightImgClick() {

			}

			@Override
			public void onMiddleTitleClick() {

			}

			@Override
			public void onBackButtonClick() {
				back();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result other than RESULT_OK skips the camera branches, but the picker check below
		// still runs because it also accepts result 2020.
		if(resultCode != Activity.RESULT_OK){
			// A cancelled capture adds nothing.
		}else if(requestCode ==  21){
			startPhotoZoom(1,null,bedroomBitmaps,bedroomPaths);
		}else if(requestCode == 22){
			startPhotoZoom(1,null,parlorBitmaps,parlorPaths);
		}else if(requestCode == 23){
			startPhotoZoom(1,null,kitchenBitmaps,kitchenPaths);
		}else if(requestCode == 24){
			startPhotoZoom(1,null,toiletBitmaps,toiletPaths);
		}else if(requestCode == 25){
			startPhotoZoom(1,null,houseTypeBitmaps,houseTypePaths);
		}

		// The picker reply carries an "images" list and a "POSITION" from 1 to 5 that picks the
		// section in the same order as the request codes; only the first image's path is used.
		if(requestCode == 1110 && resultCode == Activity.RESULT_OK || (requestCode == 1110 && resultCode == 2020)){
			@SuppressWarnings("unchecked")
			ArrayList<ImageBean> images = (ArrayList<ImageBean>)data.getSerializableExtra("images");
			int position = data.getIntExtra("POSITION",0);
			if(position == 1){
				startPhotoZoom(1,images.get(0).path,bedroomBitmaps,bedroomPaths);
			}else if(position == 2){
				startPhotoZoom(1,images.get(0).path,parlorBitmaps,parlorPaths);
			}else if(position == 3){
				startPhotoZoom(1,images.get(0).path,kitchenBitmaps,kitchenPaths);
			}else if(position == 4){
				startPhotoZoom(1,images.get(0).path,toiletBitmaps,toiletPaths);
			}else if(position == 5){
				startPhotoZoom(1,images.get(0).path,houseTypeBitmaps,houseTypePaths);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so that back() can show the upload dialog or return the result
		// instead of the default finish.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// VdsAgent.onClick is called before the switch on the clicked view's id.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		// A section opens only if its gallery is collapsed and it holds at least one bitmap; the
		// other four galleries are hidden first so that only one is visible, and the pager is
		// rebuilt on every open. A second tap on an open section collapses it, and tapping an
		// empty section does nothing.
		case R.id.rl_bedroom_photo:
			if(bedroomPicsLayout.getVisibility() == View.GONE && bedroomBitmaps.size() != 0){
				selectedSection = 1;
				if(parlorPicsLayout.getVisibility() == View.VISIBLE){
					parlorPicsLayout.setVisibility(View.GONE);
				}
				if(kitchenPicsLayout.getVisibility() == View.VISIBLE){
					kitchenPicsLayout.setVisibility(View.GONE);
				}
				if(toiletPicsLayout.getVisibility() == View.VISIBLE){
					toiletPicsLayout.setVisibility(View.GONE);
				}
				if(houseTypePicsLayout.getVisibility() == View.VISIBLE){
					houseTypePicsLayout.setVisibility(View.GONE);
				}

				bedroomPicsLayout.setVisibility(View.VISIBLE);
				setupGallery(bedroomPicsLayout,bedroomPager,bedroomBitmaps,bedroomIndicator,bedroomPaths);
			}else if(selectedSection == 1 && bedroomPicsLayout.getVisibility() == View.VISIBLE){
				bedroomPicsLayout.setVisibility(View.GONE);
				selectedSection = 0;
			}
			break;
		case R.id.ib_add_bedroom:
			// The bedroom allows up to 10 photos and every other section allows 5; the third
			// argument is the section number used for request codes and the picker.
			choosePicture(bedroomBitmaps, 10,1);
			break;
		// Same open and close toggle as the bedroom, with the parlor's lists.
		case R.id.rl_parlor:
			if(parlorPicsLayout.getVisibility() == View.GONE && parlorBitmaps.size() != 0){
				selectedSection = 1;
				if(bedroomPicsLayout.getVisibility() == View.VISIBLE){
					bedroomPicsLayout.setVisibility(View.GONE);
				}
				if(kitchenPicsLayout.getVisibility() == View.VISIBLE){
					kitchenPicsLayout.setVisibility(View.GONE);
				}
				if(toiletPicsLayout.getVisibility() == View.VISIBLE){
					toiletPicsLayout.setVisibility(View.GONE);
				}
				if(houseTypePicsLayout.getVisibility() == View.VISIBLE){
					houseTypePicsLayout.setVisibility(View.GONE);
				}

				parlorPicsLayout.setVisibility(View.VISIBLE);
				setupGallery(parlorPicsLayout,parlorPager,parlorBitmaps,parlorIndicator,parlorPaths);
			}else if(selectedSection == 1 && parlorPicsLayout.getVisibility() == View.VISIBLE){
				parlorPicsLayout.setVisibility(View.GONE);
				selectedSection = 0;
			}
			break;
		case R.id.ib_parlor:
			choosePicture(parlorBitmaps, 5,2);
			break;
		// Same toggle, with the kitchen's lists.
		case R.id.rl_kitchen:
			if(kitchenPicsLayout.getVisibility() == View.GONE && kitchenBitmaps.size() != 0){
				selectedSection = 1;
				if(parlorPicsLayout.getVisibility() == View.VISIBLE){
					parlorPicsLayout.setVisibility(View.GONE);
				}
				if(bedroomPicsLayout.getVisibility() == View.VISIBLE){
					bedroomPicsLayout.setVisibility(View.GONE);
				}
				if(toiletPicsLayout.getVisibility() == View.VISIBLE){
					toiletPicsLayout.setVisibility(View.GONE);
				}
				if(houseTypePicsLayout.getVisibility() == View.VISIBLE){
					houseTypePicsLayout.setVisibility(View.GONE);
				}

				kitchenPicsLayout.setVisibility(View.VISIBLE);
				setupGallery(kitchenPicsLayout,kitchenPager,kitchenBitmaps,kitchenIndicator,kitchenPaths);
			}else if(selectedSection == 1 && kitchenPicsLayout.getVisibility() == View.VISIBLE){
				kitchenPicsLayout.setVisibility(View.GONE);
				selectedSection = 0;
			}
			break;
		case R.id.ib_kitchen:
			choosePicture(kitchenBitmaps, 5,3);
			break;
		// Same toggle, with the toilet's lists.
		case R.id.rl_toilet:
			if(toiletPicsLayout.getVisibility() == View.GONE && toiletBitmaps.size() != 0){
				selectedSection = 1;
				if(parlorPicsLayout.getVisibility() == View.VISIBLE){
					parlorPicsLayout.setVisibility(View.GONE);
				}
				if(kitchenPicsLayout.getVisibility() == View.VISIBLE){
					kitchenPicsLayout.setVisibility(View.GONE);
				}
				if(bedroomPicsLayout.getVisibility() == View.VISIBLE){
					bedroomPicsLayout.setVisibility(View.GONE);
				}
				if(houseTypePicsLayout.getVisibility() == View.VISIBLE){
					houseTypePicsLayout.setVisibility(View.GONE);
				}

				toiletPicsLayout.setVisibility(View.VISIBLE);
				setupGallery(toiletPicsLayout,toiletPager,toiletBitmaps,toiletIndicator,toiletPaths);
			}else if(selectedSection == 1 && toiletPicsLayout.getVisibility() == View.VISIBLE){
				toiletPicsLayout.setVisibility(View.GONE);
				selectedSection = 0;
			}
			break;
		case R.id.ib_toilet:
			choosePicture(toiletBitmaps, 5,4);
			break;
		// Same toggle, with the house type's lists.
		case R.id.rl_house_type:
			if(houseTypePicsLayout.getVisibility() == View.GONE && houseTypeBitmaps.size() != 0){
				selectedSection = 1;
				if(parlorPicsLayout.getVisibility() == View.VISIBLE){
					parlorPicsLayout.setVisibility(View.GONE);
				}
				if(kitchenPicsLayout.getVisibility() == View.VISIBLE){
					kitchenPicsLayout.setVisibility(View.GONE);
				}
				if(toiletPicsLayout.getVisibility() == View.VISIBLE){
					toiletPicsLayout.setVisibility(View.GONE);
				}
				if(bedroomPicsLayout.getVisibility() == View.VISIBLE){
					bedroomPicsLayout.setVisibility(View.GONE);
				}

				houseTypePicsLayout.setVisibility(View.VISIBLE);
				setupGallery(houseTypePicsLayout,houseTypePager,houseTypeBitmaps,houseTypeIndicator,houseTypePaths);
			}else if(selectedSection == 1 && houseTypePicsLayout.getVisibility() == View.VISIBLE){
				houseTypePicsLayout.setVisibility(View.GONE);
				selectedSection = 0;
			}
			break;
		case R.id.ib_house_type:
			choosePicture(houseTypeBitmaps, 5,5);
			break;
		case R.id.tv_upload:
			submitPhoto();
			break;
		default:
			break;
		}
	}

	/**
	 * 进入系统照相与选取本地照片界面
	 */
	public void choosePicture(final List<Bitmap>bitmaps, final int limit, final int type){
		// The limit is checked against the bitmap count, so a section at its limit shows a toast
		// and no popup.
		if(bitmaps.size() >= limit){
			ToastUtils2.showToast("已达到此模块照片上限,不允许再次拍照");
		}else{
			// The popup is dismissed before either action starts; the camera option goes through
			// startCameraActivity, and the photo option opens the local picker with the section
			// number and 1.
			photoPopup = new PhotoPickerPopup(SurveyPhotoActivity.this,new View.OnClickListener(){
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					photoPopup.dismiss();
					switch(v.getId()){
					case R.id.pop_camera:
						startCameraActivity(bitmaps,limit,type);
						break;
					case R.id.pop_photo:
						IntentUtils.startPicLocalPhotoActivity(SurveyPhotoActivity.this,type,1);
						break;
					default:
						break;
					}
				}
			});

			PhotoPickerPopup popup = photoPopup;
			View parent = findViewById(R.id.survey_photo);
			// Both branches show the popup at the bottom centre of the root view survey_photo;
			// when it is a PopupWindow, the call goes through VdsAgent.
			if(!(popup instanceof PopupWindow)){
				popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}else{
				VdsAgent.showAtLocation((PopupWindow) popup, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		}
	}

	/**
	 * 通过手机系统照相机拍照
	 */
	public void startCameraActivity(List<Bitmap>bitmaps, int limit, int type) {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full image to one fixed temp.jpg at the root of external storage,
		// so each capture overwrites the last, and startPhotoZoom reads it when the result
		// arrives.
		Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
		// The request code encodes the section: bedroom (1) gives 21, house type (5) gives 25,
		// matching the branches in onActivityResult.
		startActivityForResult(cameraIntent, type + 20);
	}

	/**
	 * 照片压缩并更新到照片列表中
	 * @param path   照片本地路径
	 */
	public void startPhotoZoom(int type,String path,List<Bitmap>bitmaps,List<String> paths){
		// Every gallery is collapsed before the lists change, so no open pager keeps showing the
		// old list; reopening a section rebuilds it from the updated lists.
		bedroomPicsLayout.setVisibility(View.GONE);
		houseTypePicsLayout.setVisibility(View.GONE);
		kitchenPicsLayout.setVisibility(View.GONE);
		parlorPicsLayout.setVisibility(View.GONE);
		toiletPicsLayout.setVisibility(View.GONE);

		// An empty or null path means the photo came from the camera, so the shared capture file
		// is read instead.
		if(StringUtils.isEmpty(path)){
			path = Environment.getExternalStorageDirectory() + "/temp.jpg";
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();
		// A bounds-only decode fills in the image size without allocating pixels, and
		// calculateInSampleSize uses that size with the 600 by 800 target to choose the sampling
		// factor.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);

		opts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(opts, 600, 800);
		//这里一定要将其设置回false，因为之前我们将其设置成了true  
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		// The copy goes in the app cache directory, named after the current time in milliseconds.
		File f = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");

		try {
			f.createNewFile();
			FileOutputStream fos = new FileOutputStream(f);
			try {
				// The sampled bitmap is kept in memory as the thumbnail, while the file gets a
				// copy re-encoded as JPEG at quality 30; that file is what submitPhoto later
				// uploads.
				bitmap.compress(Bitmap.CompressFormat.JPEG,30, fos);
			} finally {
				fos.close();
			}
			// Both lists are appended only after the file is written, so on any exception neither
			// list changes and photoChanged stays as it was.
			bitmaps.add(bitmap);
			paths.add(f.getAbsolutePath());
			photoChanged = 1;
		} catch (Exception e) {
			LogUtils.e("SurveyPhotoActivity", Log.getStackTraceString(e));
		}
	}

	/**
	 * 根据路径加载并显示此部分区域已经加载的图片
	 * @param picsLayout     图片显示区
	 * @param pager          分页显示的ViewPager
	 * @param bitmaps        分页显示所需的图片的bitmap
	 * @param indicatorLayout        指示分页的按钮
	 * @param paths              图片路径
	 */
	private void setupGallery(final LinearLayout picsLayout, final ViewPager pager, List<Bitmap> bitmaps, final LinearLayout indicatorLayout,List<String>paths){

		// The pages, dots and adapter are all rebuilt from scratch on each call, including after a
		// delete; when the list is empty, as after deleting the last photo, the gallery is simply
		// hidden.
		currentPage = 0;
		if(bitmaps.size() == 0){
			picsLayout.setVisibility(View.GONE);
		}else{
			pageViews = new ArrayList<ImageView>();
			indicatorLayout.removeAllViews();
			for (int i = 0; i < bitmaps.size(); i++) {
				//数据填充到View
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				//非本地路径的都是网络请求下来的Url数据  
				if(paths.get(i).substring(0, 7).equals("http://")){
					ImageLoader.getInstance().displayImage(paths.get(i),imageView);
				}else{
					imageView.setImageBitmap(bitmaps.get(i));
				}

				//添加到主要页面View
				pageViews.add(imageView);

				// 添加完成
				ImageView dotView = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.rightMargin = 20;//（此处是每一个指示点右侧的间距）
				dotView.setLayoutParams(params);
				dotView.setBackgroundResource(R.drawable.point_bg);
				// Only the first dot starts enabled, matching currentPage = 0 and the pager's
				// first page.
				if(i == 0){
					dotView.setEnabled(true);
				}else{
					dotView.setEnabled(false);
				}

				indicatorLayout.addView(dotView);//将小圆点添加进指示器
			}

			// The adapter keeps the section's own list objects, so a delete inside the adapter
			// also changes the activity's lists.
			adapter = new SurveyPhotoAdapter(pageViews,bitmaps,paths,pager,indicatorLayout,picsLayout);
			adapter.notifyDataSetChanged();//刷新适配器
			pager.setAdapter(adapter);

			//给ViewPager设置滑动监听  
			pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Enables the new dot and disables the previous one. For example, swiping from
					// page 0 to page 2 enables dot 2, disables dot 0 and sets currentPage to 2.
					int current = position%pageViews.size();
					indicatorLayout.getChildAt(current).setEnabled(true);
					indicatorLayout.getChildAt(currentPage).setEnabled(false);
					currentPage = current;
				}
				@Override
				public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
				}
				@Override
				public void onPageScrollStateChanged(int state) {}
			});
		}
	}

	/**
	 * 上传图片
	 */
	public void submitPhoto(){

		// Upload needs at least one photo in every section; otherwise it only shows a toast and
		// nothing is sent.
		if(bedroomPaths.size() == 0 || parlorPaths.size() == 0 || kitchenPaths.size() == 0 || toiletPaths.size() == 0 || houseTypePaths.size() == 0){
			ToastUtils2.showToast("您有模块未上传照片，请上传。");
		}else{
			// The loading dialog is shown on the UI thread here and dismissed from the worker
			// thread through runOnUiThread.
			LoadingDialogFragment.showDialog(SurveyPhotoActivity.this);

			//开启一个子线程进行图片上传，每个模块类型分别上传，并拼接返回的数据
			new Thread(new Runnable(){

				@Override
				public void run() {
					List<String> uploadPaths = new ArrayList<String>();
					uploadedUrls = new ArrayList<ImageUrl>();

					// i runs from 1 to 5, picks a section's path list in the same order as
					// pictureType, and becomes the pictureType of each collected URL.
					for(int i = 1; i < 6; i++){
						if(i == 1){
							uploadPaths = bedroomPaths;
						}else if(i == 2){
							uploadPaths = parlorPaths;
						}else if(i == 3){
							uploadPaths = kitchenPaths;
						}else if(i == 4){
							uploadPaths = toiletPaths;
						}else if(i == 5){
							uploadPaths = houseTypePaths;
						}

						for(int j = 0; j < uploadPaths.size();j++){
							String fullUrl = "";
							String picUrl = "";
							if(!StringUtils.isEmpty(uploadPaths.get(j))){
								ImageUrl url = new ImageUrl();
								// Remote entries are collected as they are, without being uploaded
								// again.
								if(uploadPaths.get(j).substring(0, 7).equals("http://")){
									url.url = uploadPaths.get(j);
									url.pictureType = i;
									uploadedUrls.add(url);
								}else{
									// The file name sent is the path from its last "/" onward,
									// slash included: "/cache/abc.jpg" gives "/abc.jpg".
									fullUrl = FileUtils2.httpUploadNew("http://s.example/crm/common/uploadPic",
											FileUtils2.getBytes(uploadPaths.get(j)),
											uploadPaths.get(j).substring(uploadPaths.get(j).lastIndexOf("/")));
									// An empty reply or a "fail" status shows a toast and breaks
									// out of this section's loop only; the following sections are
									// still processed.
									if(StringUtils.isEmpty(fullUrl)){
										ToastUtils2.showToast("照片上传失败");
										break;
									}else{
										try {
											//Json解析
											JSONObject jsonObj = new JSONObject(fullUrl);
											String status = jsonObj.getString("status");
											if(StringUtils.isEmpty(status) || status.equals("fail")){
												ToastUtils2.showToast("照片上传失败，请检查重新上传");
												break;
											}else{
												picUrl = jsonObj.getString("data");
												JSONObject picUrlJsonObj = new JSONObject(picUrl);
												picUrl = picUrlJsonObj.getString("imgUrl");
												url.url = picUrl;
												url.pictureType = i;
												uploadedUrls.add(url);
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}
							}

						}
					}

					SurveyPhotoActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							LoadingDialogFragment.myDismiss();
						}
					});

					// The list is serialized and the message posted only if at least one URL was
					// collected; the handler then runs submitHousePic on the main thread.
					if(uploadedUrls.size() != 0){
						picJson = toJson(uploadedUrls);
						Message msg=new Message();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
	}

	/**
	 * Created as a field while the activity is constructed, so it handles messages on that
	 * thread's looper; the contents of the message are ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			submitHousePic();
		}};

	public void back() {
		// Checked in order: with no photos in any section, or in read-only mode, the page finishes
		// with no result; unsaved changes bring up the upload dialog; otherwise picJson is
		// returned as "list" with result code 3, and it is empty if nothing was submitted on this
		// page.
		if((bedroomPaths.size() == 0 && parlorPaths.size() == 0 && kitchenPaths.size() == 0 && toiletPaths.size() == 0 && houseTypePaths.size() == 0) || "1".equals(surveyFlag)){
			finish();
		}else if(photoChanged == 1){
			backDialog = new ConfirmDialog(this,"是否上传实勘照片",backDialogListener);
			backDialog.show();
		}else if(photoChanged == 0){

			Intent intent = new Intent();
			intent.putExtra("list", picJson);
			setResult(3,intent);
			finish();
		}
	}

	/**
	 * 转成json字符串
	 */
	public String toJson(List<ImageUrl>uploadedUrlsList2){
		// Gson turns the list into a JSON array named after ImageUrl's fields.
		Gson gson = new Gson();
		return gson.toJson(uploadedUrlsList2);
	}

	/**
	 * 提交房源实勘照片url
	 */
	private void submitHousePic(){
		// Sends the house id, the keeper's account and name from UserPreferences, and picJson to
		// "house/submitHousePic".
		Map<String,String>map = new HashMap<String,String>();
		map.put("houseId", houseId);
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("keeperName", UserPreferences.userName);
		map.put("housePicList", picJson);

		new NetRequest<BaseJson>(this,"house/submitHousePic",map,BaseJson.class,true){
			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("实勘照片上传成功");
				// Clearing the flag means the back() call below returns picJson instead of asking
				// again.
				photoChanged = 0;
				if(finishAfterSubmit == 1){
					back();
				}
			}
		}.crmrequest();
	}

	/**
	 * OK marks the page to close after a successful submit and then starts it; if a section is
	 * empty, submitPhoto only shows a toast and the page stays open. Cancel finishes without
	 * setting a result.
	 */
	public View.OnClickListener backDialogListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			backDialog.dismiss();
			switch (v.getId()) {
			case R.id.tv_ok:
				finishAfterSubmit = 1;
				submitPhoto();
				break;
			//取消
			case R.id.tv_cancel:
				finish();
				break;
			}
		}
	};

	/**
	 * Pages one section's photos, using the same lists as the activity, and owns the preview and
	 * delete actions for each page.
	 */
	public class SurveyPhotoAdapter extends PagerAdapter {

		private List<ImageView> pageViews;
		private List<Bitmap> bitmaps;
		private List<String> paths;
		private ViewPager pager;
		private LinearLayout indicatorLayout;
		private LinearLayout picsLayout;

		public SurveyPhotoAdapter(List<ImageView> pageViews, List<Bitmap> bitmaps,List<String> paths,ViewPager pager,LinearLayout indicatorLayout, LinearLayout picsLayout) {
			this.pageViews = pageViews;
			this.bitmaps = bitmaps;
			this.paths = paths;
			this.pager = pager;
			this.indicatorLayout = indicatorLayout;
			this.picsLayout = picsLayout;
		}

		@Override
		public int getCount() {
			// There is one page per image view, and setupGallery builds that list to the same
			// length as the bitmaps.
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {

			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return view == object;
		}
		/**
		 * Remove a page for the given position. 
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The modulo keeps the index inside the list even after a delete has shrunk it.
			if (pageViews.size() != 0) {
				container.removeView(pageViews.get(position%pageViews.size()));
			}
		}

		/**
		 * Create the page for the given position.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Each listener captures the position the page was created at; preview and delete both
			// index the lists with it.
			View view = pageViews.get(position);
			view.setOnLongClickListener(new View.OnLongClickListener(){
				@Override
				public boolean onLongClick(View v) {
					// Delete is offered only when the page is editable; OK marks the photos as
					// changed, removes the same index from the views, bitmaps and paths, then
					// rebuilds the gallery, which hides it if no photos are left.
					if(!"1".equals(surveyFlag)){
						deleteDialog = new ConfirmDialog(SurveyPhotoActivity.this, "是否删除这张照片", new View.OnClickListener(){
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								switch (v.getId()) {
								case R.id.tv_ok:
									photoChanged = 1;
									pageViews.remove(position);
									bitmaps.remove(position);
									paths.remove(position);
									ToastUtils2.showToast("删除成功");
									setupGallery(picsLayout,pager,bitmaps,indicatorLayout,paths);
									deleteDialog.dismiss();

									break;
								case R.id.tv_cancel:
									deleteDialog.dismiss();
									break;
								}

							}				
						});

						deleteDialog.show();
					}

					return false;
				}

			});

			// A tap opens a preview dialog for the bitmap and path at this position, which closes
			// when the user touches outside it.
			view.setOnClickListener(new View.OnClickListener(){
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					PhotoPreviewDialog previewDialog = new PhotoPreviewDialog(SurveyPhotoActivity.this,R.style.dialog,bitmaps.get(position),paths.get(position));
					previewDialog.setCanceledOnTouchOutside(true);
					previewDialog.show();
				}
			});
			// The page is added to the pager's container, and the same view is returned as the
			// page's key.
			container.addView(pageViews.get(position%pageViews.size()));
			return pageViews.get(position % pageViews.size());
		}

	}
}
