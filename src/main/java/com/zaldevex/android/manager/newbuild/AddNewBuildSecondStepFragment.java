/*
 * Collects five categories of building photos for the second step of adding a building, each shown
 * in up to five image slots, and lets the user add, preview, delete and finally upload them. Each
 * category keeps a list of photo beans whose flag is 0 for a local file path and 1 for a server
 * URL. notifyPictures redraws every slot from those lists, and setImagVISIBLE decides how many
 * slots show. savePhoto checks that every category has a photo, then sbumitPhotolist uploads each
 * category on its own thread. setalllistnet gathers the server paths and messages the host
 * activity's uploadHandler once every category's counts match.
 */
package com.zaldevex.android.manager.newbuild;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.ConfirmDialog;
import com.gallera.workorder.dialog.ImagePreviewDialog;
import com.zaldevex.android.manager.view.PhotoPickerPopup;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加楼盘步骤二
 */
public class AddNewBuildSecondStepFragment extends Fragment implements View.OnClickListener {


	/**
	 * Category headings; tapping any of them opens the instruction screen in onClick.
	 */
	private TextView tvBigDoor,tvPlanImage,tvBdUnImage,tvFloorImage,tvLiftImage;
	/**
	 * The "more" labels of each category, shown while only two slots are visible; tapping one
	 * reveals all five slots.
	 */
	private TextView tvBigMore,tvPlanImageMore,tvBdUnImageMore,tvFloorImageMore,tvLiftImageMore;

	/**
	 * Five slots per category; slot i displays photo i of the matching list, or the add_photo
	 * placeholder when the list is shorter.
	 */
	private ImageView[] propertyImageViews=new ImageView[5],planImageViews=new ImageView[5],bdUnImageViews=new ImageView[5],
			           floorImageViews=new ImageView[5],liftImageViews=new ImageView[5];

	 /**
	  * Photos chosen per category, in slot order; the click listeners hold these same list
	  * objects, so they always read the current contents.
	  */
	 private ArrayList<AddNewBuildPhotoBean> propertyPhotos=new ArrayList<>(),planPhotos=new ArrayList<>(),bdUnPhotos=new ArrayList<>(),
			                                  floorPhotos=new ArrayList<>(),liftPhotos=new ArrayList<>();

	/**
	 * Filled during upload with beans that have a server URL; isallpicnet compares their sizes
	 * against the lists above.
	 */
	public  ArrayList<AddNewBuildPhotoBean> uploadedPropertyPhotos=new ArrayList<>(),
												  uploadedPlanPhotos=new ArrayList<>(),
												  uploadedBdUnPhotos=new ArrayList<>(),
												  uploadedFloorPhotos=new ArrayList<>(),
												  uploadedLiftPhotos=new ArrayList<>();

	private PhotoPickerPopup photoPopup ;
	String uploadStatus;
	/**
	 * Category key of the slot last tapped; the keys are "propertyImage", "planImage",
	 * "bdUnImage", "floorImage" and "liftImage", as matched in setalllistnet and setalllistlocal.
	 */
	public  String currentImageType="";
	private ConfirmDialog confirmDialog;
	/**
	 * Host activity, used for dialogs, popups and its uploadHandler.
	 */
	AddNewBuildActivity activity;
	public  View rootView;
	/**
	 * Slot index of the photo being taken with the camera, recorded before the camera starts.
	 */
	public int pendingPhotoIndex;
	int maxPhotoCount=5;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Kept in a field because initView and initIamgeview look up every view through it.
		rootView = inflater.inflate(R.layout.newbuild_step2, null);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// ImageLoader is a process-wide singleton; it is configured here only if nothing earlier
		// did, because notifyPictures calls displayImage on it.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
		}
		// initView must run first, since initIamgeview ends with notifyPictures, which sets the
		// visibility of the "more" labels found in initView.
		initView();
		initIamgeview();

	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be AddNewBuildActivity, otherwise this cast throws ClassCastException.
		this.activity = (AddNewBuildActivity)getActivity();
	}


	public  void initView(){

		tvBigDoor=(TextView) rootView.findViewById(R.id.tv_big_door);
		tvPlanImage=(TextView) rootView.findViewById(R.id.tv_planImage);
		tvBdUnImage=(TextView) rootView.findViewById(R.id.tv_bdUnImage);
		tvFloorImage=(TextView) rootView.findViewById(R.id.tv_floorImage);
		tvLiftImage=(TextView) rootView.findViewById(R.id.tv_liftImage);

		tvBigDoor.setOnClickListener(this);
		tvPlanImage.setOnClickListener(this);
		tvBdUnImage.setOnClickListener(this);
		tvFloorImage.setOnClickListener(this);
		tvLiftImage.setOnClickListener(this);

		tvBigMore=(TextView) rootView.findViewById(R.id.tv_big_more);
		tvPlanImageMore=(TextView) rootView.findViewById(R.id.tv_planImage_more);
		tvBdUnImageMore=(TextView) rootView.findViewById(R.id.tv_bdUnImage_more);
		tvFloorImageMore=(TextView) rootView.findViewById(R.id.tv_floorImage_more);
		tvLiftImageMore=(TextView) rootView.findViewById(R.id.tv_liftImage_more);

		tvBigMore.setOnClickListener(this);
		tvPlanImageMore.setOnClickListener(this);
		tvBdUnImageMore.setOnClickListener(this);
		tvFloorImageMore.setOnClickListener(this);
		tvLiftImageMore.setOnClickListener(this);
	}


	public void initIamgeview(){

		//大门凭证
		propertyImageViews[0]=(ImageView) rootView.findViewById(R.id.img_big_door1);
		propertyImageViews[1]=(ImageView) rootView.findViewById(R.id.img_big_door2);
		propertyImageViews[2]=(ImageView) rootView.findViewById(R.id.img_big_door3);
		propertyImageViews[3]=(ImageView) rootView.findViewById(R.id.img_big_door4);
		propertyImageViews[4]=(ImageView) rootView.findViewById(R.id.img_big_door5);

		//楼栋号凭证
		planImageViews[0]=(ImageView) rootView.findViewById(R.id.img_planImage1);
		planImageViews[1]=(ImageView) rootView.findViewById(R.id.img_planImage2);
		planImageViews[2]=(ImageView) rootView.findViewById(R.id.img_planImage3);
		planImageViews[3]=(ImageView) rootView.findViewById(R.id.img_planImage4);
		planImageViews[4]=(ImageView) rootView.findViewById(R.id.img_planImage5);

		//单元号凭证
		bdUnImageViews[0]=(ImageView) rootView.findViewById(R.id.img_bdUnImage_1);
		bdUnImageViews[1]=(ImageView) rootView.findViewById(R.id.img_bdUnImage2);
		bdUnImageViews[2]=(ImageView) rootView.findViewById(R.id.img_bdUnImage3);
		bdUnImageViews[3]=(ImageView) rootView.findViewById(R.id.img_bdUnImage4);
		bdUnImageViews[4]=(ImageView) rootView.findViewById(R.id.img_bdUnImage5);

		//房间号凭证
		floorImageViews[0]=(ImageView) rootView.findViewById(R.id.img_floorImage1);
		floorImageViews[1]=(ImageView) rootView.findViewById(R.id.img_floorImage2);
		floorImageViews[2]=(ImageView) rootView.findViewById(R.id.img_floorImage3);
		floorImageViews[3]=(ImageView) rootView.findViewById(R.id.img_floorImage4);
		floorImageViews[4]=(ImageView) rootView.findViewById(R.id.img_floorImage5);

		//地图位置凭证
		liftImageViews[0]=(ImageView) rootView.findViewById(R.id.img_liftImage1);
		liftImageViews[1]=(ImageView) rootView.findViewById(R.id.img_liftImage2);
		liftImageViews[2]=(ImageView) rootView.findViewById(R.id.img_liftImage3);
		liftImageViews[3]=(ImageView) rootView.findViewById(R.id.img_liftImage4);
		liftImageViews[4]=(ImageView) rootView.findViewById(R.id.img_liftImage5);

		// Each slot gets listeners bound to its own index and its category's list.
		// currentImageType only carries the key into the constructor, and after these loops it
		// holds "liftImage".
		for (int index = 0; index < propertyImageViews.length; index++) {

				currentImageType="propertyImage";

				propertyImageViews[index].setOnClickListener(new PhotoClickListener(index,currentImageType,propertyPhotos));
				propertyImageViews[index].setOnLongClickListener(new PhotoLongClickListener(index,propertyPhotos));
		}

		for (int index = 0; index < planImageViews.length; index++) {

			currentImageType="planImage";

			planImageViews[index].setOnClickListener(new PhotoClickListener(index,currentImageType,planPhotos));
			planImageViews[index].setOnLongClickListener(new PhotoLongClickListener(index,planPhotos));
		}

		for (int index = 0; index < bdUnImageViews.length; index++) {

			currentImageType="bdUnImage";

			bdUnImageViews[index].setOnClickListener(new PhotoClickListener(index,currentImageType,bdUnPhotos));
			bdUnImageViews[index].setOnLongClickListener(new PhotoLongClickListener(index,bdUnPhotos));
		}

		for (int index = 0; index < floorImageViews.length; index++) {

			currentImageType="floorImage";

			floorImageViews[index].setOnClickListener(new PhotoClickListener(index,currentImageType,floorPhotos));
			floorImageViews[index].setOnLongClickListener(new PhotoLongClickListener(index,floorPhotos));
		}

		for (int index = 0; index < liftImageViews.length; index++) {

			currentImageType="liftImage";

			liftImageViews[index].setOnClickListener(new PhotoClickListener(index,currentImageType,liftPhotos));
			liftImageViews[index].setOnLongClickListener(new PhotoLongClickListener(index,liftPhotos));
		}

		// 设置显示
		notifyPictures();

	}

	public class PhotoClickListener implements View.OnClickListener
	{
		int position;
		ArrayList<AddNewBuildPhotoBean> photos;
		String  type,localPath,remotePath;

		public PhotoClickListener(int position,String type,ArrayList<AddNewBuildPhotoBean> photos)
		{
			this.position = position;
			this.type=type;
			this.photos=photos;
		}

		@Override
		public void onClick(View v) {

			// A slot is empty when its index is at or past the list size. With 2 photos, tapping
			// slot 2 opens the picker, while slot 1 opens a preview.
			if((position+1)>photos.size()){

				currentImageType=type;
				showPictureChoose(position,currentImageType);

			}else{

				// Exactly one of localPath and remotePath is non-null when passed to
				// ImagePreviewDialog, chosen by the bean's flag.
				if(photos.get(position).flag==0){

					localPath =photos.get(position).imgpath;
					remotePath=null;

				}else{

					remotePath=photos.get(position).imgpath;
					localPath=null;
				}
				LayoutInflater inflater = LayoutInflater.from(activity);
				View layout = inflater.inflate(R.layout.dialog_image2, null);

				final ImagePreviewDialog dialog = new ImagePreviewDialog(activity, R.style.dialog, localPath,remotePath);
				dialog.setCanceledOnTouchOutside(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();

				// Any touch on the preview image closes the dialog; returning false leaves the
				// touch unconsumed.
				dialog.imageView.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						dialog.dismiss();
						return false;
					}
				});
			}

		}
	}

	/**
	 * 长按事件，删除图片
	 *
	 */
	public class PhotoLongClickListener implements View.OnLongClickListener
	{
		int position;
		ArrayList<AddNewBuildPhotoBean> photos;

		public PhotoLongClickListener( int position, ArrayList<AddNewBuildPhotoBean> photos)
		{
			this.position = position;
			this.photos = photos;
		}

		@Override
		public boolean onLongClick(View v) {

			// A new dialog is built on every long press and stored in the shared field so its own
			// button listener can dismiss it.
			confirmDialog = new ConfirmDialog(activity, "是否删除这张照片",new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
						case R.id.tv_ok:

							// Removing shifts later photos down one index. notifyPictures resets
							// every slot to the placeholder before redrawing, so the freed last
							// slot does not keep the old image.
							photos.remove(position);
							notifyPictures();
							confirmDialog.dismiss();

							break;
						case R.id.tv_cancel:

							confirmDialog.dismiss();

							break;

						default:
							break;
					}

				}
			});
			// A long press on an empty slot builds the dialog but never shows it.
			if(photos.size()>position){
				confirmDialog.show();
			}
			return false;
		}
	}

	/**
	 * 设置显示图片
	 */
	public  void notifyPictures(){

		// Passing false makes setImagVISIBLE reset all slot images to the placeholder. The loops
		// below then draw photos into slots 0 to size-1 only.
		setImagVISIBLE(tvBigMore,propertyImageViews,propertyPhotos.size(),false);
		setImagVISIBLE(tvPlanImageMore,planImageViews,planPhotos.size(),false);
		setImagVISIBLE(tvBdUnImageMore,bdUnImageViews,bdUnPhotos.size(),false);
		setImagVISIBLE(tvFloorImageMore,floorImageViews,floorPhotos.size(),false);
		setImagVISIBLE(tvLiftImageMore,liftImageViews,liftPhotos.size(),false);

		for (int i = 0; i < propertyPhotos.size(); i++) {

			if (propertyPhotos.get(i).flag==0) {


				ImageLoader.getInstance().displayImage("file:///"+propertyPhotos.get(i).imgpath, propertyImageViews[i]);

			}else{

				ImageLoader.getInstance().displayImage(propertyPhotos.get(i).imgpath, propertyImageViews[i]);
			}

		}

		for (int i = 0; i < planPhotos.size(); i++) {

			if (planPhotos.get(i).flag==0) {

				ImageLoader.getInstance().displayImage("file:///"+planPhotos.get(i).imgpath, planImageViews[i]);

			}else{

				ImageLoader.getInstance().displayImage(planPhotos.get(i).imgpath, planImageViews[i]);
			}

		}

		for (int i = 0; i < bdUnPhotos.size(); i++) {

			if (bdUnPhotos.get(i).flag==0) {

				ImageLoader.getInstance().displayImage("file:///"+bdUnPhotos.get(i).imgpath, bdUnImageViews[i]);

			}else{

				ImageLoader.getInstance().displayImage(bdUnPhotos.get(i).imgpath, bdUnImageViews[i]);
			}

		}

		for (int i = 0; i < floorPhotos.size(); i++) {

			if (floorPhotos.get(i).flag==0) {

				ImageLoader.getInstance().displayImage("file:///"+floorPhotos.get(i).imgpath, floorImageViews[i]);

			}else{

				ImageLoader.getInstance().displayImage(floorPhotos.get(i).imgpath, floorImageViews[i]);
			}

		}

		for (int i = 0; i < liftPhotos.size(); i++) {

			if (liftPhotos.get(i).flag==0) {

				ImageLoader.getInstance().displayImage("file:///"+liftPhotos.get(i).imgpath, liftImageViews[i]);

			}else{

				ImageLoader.getInstance().displayImage(liftPhotos.get(i).imgpath, liftImageViews[i]);
			}

		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// The five heading cases fall through to one shared action.
			case R.id.tv_big_door:

			case R.id.tv_planImage:

			case R.id.tv_bdUnImage:

			case R.id.tv_floorImage:

			case R.id.tv_liftImage:

				startActivity(new Intent(activity,NewBuildInstructionActivity.class));
				break;
			case R.id.tv_big_more:

				// A count of 3 (above 2) with isonclick true shows all five slots and hides "more"
				// without resetting the images already drawn.
				setImagVISIBLE(tvBigMore,propertyImageViews,3,true);

				break;
			case R.id.tv_planImage_more:

				setImagVISIBLE(tvPlanImageMore,planImageViews,3,true);
				break;
			case R.id.tv_bdUnImage_more:

				setImagVISIBLE(tvBdUnImageMore,bdUnImageViews,3,true);
				break;
			case R.id.tv_floorImage_more:

				setImagVISIBLE(tvFloorImageMore,floorImageViews,3,true);
				break;
			case R.id.tv_liftImage_more:

				setImagVISIBLE(tvLiftImageMore,liftImageViews,3,true);
				break;

			default:
				break;
		}

	}


	/**
	 * 选择图片来源。
	 *
	 *
	 */

	public void showPictureChoose(final int position, final String type){

		// A new popup is built on each call; its listener closes the popup before starting the
		// camera or the gallery picker for the tapped slot and category.
		photoPopup = new PhotoPickerPopup(activity, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				photoPopup.dismiss();

				switch (v.getId()) {

					case R.id.pop_camera:

						startCameraActivity(position);
						break;

					case R.id.pop_photo:

						IntentUtils.startPicLocalPhotoActivity(activity,position,1,type);
						break;

					default:
						break;
				}
			}
		});

		// Anchored to the bottom centre of the host's add_newbuild_layout view.
		photoPopup.showAtLocation((View) activity.findViewById(R.id.add_newbuild_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	/**
	 * 启动手机照相机
	 * @param position
	 */
	public void startCameraActivity(int position) {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes its full image to the fixed file mtemp.jpg in the external storage
		// root, so each capture overwrites the previous one. Request code 1012 identifies the
		// result.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "mtemp.jpg")
				));
		pendingPhotoIndex =position;
		startActivityForResult(intent, 1012);
	}
	
	
	public  void  savePhoto(){

		// Categories are checked in a fixed order and only the first empty one is reported;
		// nothing uploads unless all five hold at least one photo.
		if(propertyPhotos.size()<1){
			ToastUtils2.showToast("请输添加楼盘大门凭证");
		}else if(planPhotos.size()<1){
			ToastUtils2.showToast("请输添加楼栋号凭证");
		}else if(bdUnPhotos.size()<1){
			ToastUtils2.showToast("请输添加单元号凭证");
		}else if(floorPhotos.size()<1){
			ToastUtils2.showToast("请输添加房间号凭证");
		}else if(liftPhotos.size()<1){
			ToastUtils2.showToast("请输添加地图位置凭证");
		}else{
			//清空图片
			uploadedPropertyPhotos.clear();
			// Clearing lets the counts start at zero, so isallpicnet reaches equality only after
			// this round has recorded every photo.
			uploadedPlanPhotos.clear();
			uploadedBdUnPhotos.clear();
			uploadedFloorPhotos.clear();
			uploadedLiftPhotos.clear();

			//获取网络图片list
			sbumitPhotolist("propertyImage",propertyPhotos);
			sbumitPhotolist("planImage",planPhotos);
			sbumitPhotolist("bdUnImage",bdUnPhotos);
			sbumitPhotolist("floorImage",floorPhotos);
			sbumitPhotolist("liftImage",liftPhotos);

		}
	}
	
	/**
	 * 上传未上传的图片，并记录网络路径
	 * @param type
	 * @param photos
	 */

	public  void sbumitPhotolist(final String type, final ArrayList<AddNewBuildPhotoBean> photos){

		// Each call starts its own background thread, and savePhoto starts five at once. Each
		// category reports through setalllistnet, and this method dismisses the loading dialog
		// only when the server rejects an upload or its response cannot be parsed.
		LoadingDialogFragment.showDialog(activity);

		new Thread(new Runnable() {
			@Override
			public void run() {
				// The loop index is passed along so setalllistnet writes each bean back to the
				// position it came from.
				for (int i = 0; i < photos.size(); i++) {

					final AddNewBuildPhotoBean photobean=photos.get(i);
					final  int index=i;

					// Photos with flag 1 already have a server URL and are recorded without
					// uploading again. On a repeated save, only photos still at flag 0 are sent.
					if(photobean.flag==1){                         // 已上传
						setalllistnet(type,photobean,i);
					}else {                                             //未上传

						String upfilepath = photobean.imgpath;
						String url = "http://upload.example/crm/common/uploadPic";
						// The name keeps the last slash, so "/sdcard/DCIM/a.jpg" gives "/a.jpg".
						String filename = upfilepath.substring(upfilepath.lastIndexOf("/"));
						String resultJson = FileUtils2.httpUploadNew(url, FileUtils2.getBytes(upfilepath), filename);

						// An empty response leaves the photo unrecorded with no message; malformed
						// JSON is reported as a failed upload. Either keeps isallpicnet false.
						if (!TextUtils.isEmpty(resultJson)) {

							Log.i("resultJson...", resultJson);
							try {
								JSONObject objData = new JSONObject(resultJson);
								String uploadStatus = objData.getString("status");

								// Any non-empty status other than "failure" counts as success. The
								// bean itself is changed to flag 1 with data.imgUrl as its path,
								// so later saves skip it.
								if (!StringUtils.isEmpty(uploadStatus) && !uploadStatus.equals("failure")) {

									Log.i("照片上传成功", objData.getJSONObject("data").getString("imgUrl"));
									photobean.flag = 1;
									photobean.imgpath = objData.getJSONObject("data").getString("imgUrl");
									setalllistnet(type,photobean, index);
								} else {
									// After a rejected upload the loop goes on with the remaining
									// photos of this category.
									LoadingDialogFragment.myDismiss();
									ToastUtils2.showToast("照片上传失败，请检查重新上传");
								}

							} catch (JSONException e) {
								e.printStackTrace();
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败，请检查重新上传");
							}
						}
					}

				}
			}
		}).start();
	}
	
	/**
	 * 图片进行网络上存储,根据类型进行列表网络路径添加
	 * @param type
	 * @param photobean
	 * @param index
	 */
	
	public synchronized void setalllistnet(String type,AddNewBuildPhotoBean photobean,int index){

		// Synchronized because up to five upload threads call this at once; the fragment is the
		// lock. An unknown key records nothing but still reaches the completion check.
		switch (type) {

			case "propertyImage":
				uploadedPropertyPhotos.add(photobean);
				// Writes the bean back at its original index; here that bean is the same object
				// already held at that index.
				propertyPhotos.set(index,photobean);
				break;
			case "planImage":
				uploadedPlanPhotos.add(photobean);
				planPhotos.set(index,photobean);
				break;
			case "bdUnImage":
				uploadedBdUnPhotos.add(photobean);
				bdUnPhotos.set(index,photobean);
				break;
			case "floorImage":
				uploadedFloorPhotos.add(photobean);
				floorPhotos.set(index,photobean);
				break;
			case "liftImage":
				uploadedLiftPhotos.add(photobean);
				liftPhotos.set(index,photobean);
				break;

			default:
				break;
		}

		LogUtils.i("doorPhotolistnet",uploadedPropertyPhotos.size()+"====="+propertyPhotos.size());
		LogUtils.i("planImagelistnet",uploadedPlanPhotos.size()+"====="+planPhotos.size());
		LogUtils.i("bdUnImagelistnet",uploadedBdUnPhotos.size()+"====="+bdUnPhotos.size());
		LogUtils.i("floorImagelistnet",uploadedFloorPhotos.size()+"====="+floorPhotos.size());
		LogUtils.i("liftImagelist",uploadedLiftPhotos.size()+"====="+liftPhotos.size());

		// With 2 door photos and 1 in each other category, six calls arrive. Only the sixth makes
		// every pair of counts equal and sends message 1.
		if(isallpicnet()){
			activity.uploadHandler.sendEmptyMessage(1);
		}

	}

	/**
	 * Compares counts only, not contents. It also returns true when all ten lists are empty.
	 */
	public  boolean  isallpicnet(){
		if (propertyPhotos.size()==uploadedPropertyPhotos.size()&&
				planPhotos.size() == uploadedPlanPhotos.size()&&
				bdUnPhotos.size() == uploadedBdUnPhotos.size()&&
				floorPhotos.size() == uploadedFloorPhotos.size()&&
				liftPhotos.size() == uploadedLiftPhotos.size()) {
			return true;

		} else {
			return false;
		}

	}


	/**
	 * Appends to the end whatever index is given, so a new photo takes the next free slot even if
	 * a later empty slot was tapped.
	 */
	public void setalllistlocal(String type,AddNewBuildPhotoBean photobean,int index){

		switch (type) {

			case "propertyImage":
				propertyPhotos.add(photobean);
				break;
			case "planImage":
				planPhotos.add(photobean);
				break;
			case "bdUnImage":
				bdUnPhotos.add(photobean);
				break;
			case "floorImage":
				floorPhotos.add(photobean);
				break;
			case "liftImage":
				liftPhotos.add(photobean);
				break;

			default:
				break;
		}

	}
	
	/**
	 * Every slot is hidden first, and reset to the placeholder unless isonclick is true. Above two
	 * photos, all five slots show and "more" hides; otherwise only the first two show with "more".
	 * For example, 1 photo shows the photo plus one placeholder, while 3 photos show all five,
	 * with slots 3 and 4 as placeholders.
	 */
	public void setImagVISIBLE(TextView tvMore,ImageView[] iamgelist,int listsize,boolean isonclick){
		
		for(int j = 0; j < iamgelist.length; j++){
			
			iamgelist[j].setVisibility(View.GONE);
			if (!isonclick) {
				iamgelist[j].setImageResource(R.drawable.add_photo);
			}
		}
		
		if(listsize>2){
			
			tvMore.setVisibility(View.GONE);
			
			for(int k = 0; k < iamgelist.length; k++){
				
				iamgelist[k].setVisibility(View.VISIBLE);
				
			}
			
		}else{
			
			tvMore.setVisibility(View.VISIBLE);
			
			// Reads slots 0 and 1 whatever the count, so each category needs at least two image
			// views.
			for(int m= 0; m < 2; m++){
				
				iamgelist[m].setVisibility(View.VISIBLE);
			}
		}
	}
}
