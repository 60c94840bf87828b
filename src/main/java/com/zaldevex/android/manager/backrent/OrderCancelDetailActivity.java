/*
 * Shows one lease-termination order, loaded by the order id from the launching intent, and lets
 * the user view, replace, delete and add the order's photos and manage its follow-up records.
 * getOrderCancelDetail posts the account and order id, and on success bindDetail fills the
 * ListView header and sets the bottom action bars and editing flags from the order's sub-state.
 * The photo grid is rebuilt from the server's semicolon-separated picUrl string. A new or picked
 * photo goes through zoomPic (downsample and recompress), uploadLocalImage on a worker thread, the
 * handler back on the main thread, then replacePicAt, which sends the whole picture list to the
 * server and reloads the detail. imageList, followsAll and followsShown are shared by these
 * callbacks, and the broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.zaldevex.android.manager.backrent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.Config;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.bean.OrderCancelDetailInfoBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.util.ContractUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解约详情
 */
public class OrderCancelDetailActivity extends BaseActivity {
	/**
	 * Inflated in initHeader and added as the ListView header, so list position 0 is always this
	 * header and follow rows start at position 1.
	 */
	private View headerView;// ListView的头布局
	private ImageView blankIcon;// 是否白条
	private TextView contactNameView, addressView; // 联系人名称、联系人地址
	private ImageView phoneCallIcon;// 联系人手机号
	private TextView stateView; // 订单状态
	private TextView checkTimeView; // 审核时间
	private LinearLayout checkInfoLayout;// 审核信息布局
	private TextView checkerView; // 审核人
	private LinearLayout rejectLayout;// 驳回布局
	private TextView rejectReasonView; // 驳回理由
	private TextView contractCodeView;// 合同编码
	private TextView monthPayView;// 月付款
	private TextView payTypeView; // 付款方式
	private TextView dateRangeView; // 租期
	private LinearLayout part2TitleLayout;
	private TextView activityValueView; // 活动金额
	private TextView applyDateView; // 申请日期
	private TextView cancelTypeView; // 解约类型
	private GridView imageGrid;// 展示图片
	/**
	 * Every picture of the order, rebuilt from picUrl on each detail load; the grid may show only
	 * the first three, but uploads always send this whole list.
	 */
	private ArrayList<ImageBean> imageList = new ArrayList<ImageBean>();// 全部图片
	private ArrayList<ImageBean> localImageList = new ArrayList<ImageBean>();// 本地图片
	private ImageGridAdapter imageAdapter;// 图片适配器
	private ListView orderListView;// 列表
	private CommonTitle titleBar;// 标题
	private FeedbackFlagReceiver feedbackReceiver; // 跟进广播
	private LinearLayout rootLayout;// 根布局
	private LinearLayout typeInGenerateLayout;// 跟进、生成合同布局
	private LinearLayout modifyDealLayout;// 修改合同布局
	private Button typeInButton, generateDealButton,
	        modifyDealButton;// 跟进记录按钮、生成合同按钮、修改合同按钮
	private FrameLayout picMenuLayout;// 图片编辑
	private FrameLayout mainLayout;// 主布局
	private ImageView previewImage,// 预览图片
	backView;// 返回
	private TextView replaceView,// 替换图片
	deleteView;// 删除图片
	/**
	 * Set by bindDetail from the order state; gates long-press deletion of follow records.
	 */
	private boolean canEdit;// 控制是否可编辑
	/**
	 * Read by showImageMenu to decide whether the replace and delete controls appear in the
	 * preview overlay; bindDetail sets it per order state.
	 */
	private boolean showReplaceDelete = true;// 控制替换、删除按钮
	/**
	 * Renders followsShown, so that list must be changed in place (clear/addAll) and followed by
	 * notifyDataSetChanged; assigning a new list to the field would detach it from the adapter.
	 */
	private BackRentFollowAdapter followAdapter;// 跟进adapter
	// 显示数据list，全部数据list
	private ArrayList<OrderCancelDetailInfoBean.BackRentFollows> followsShown = new ArrayList<OrderCancelDetailInfoBean.BackRentFollows>(), followsAll = new ArrayList<OrderCancelDetailInfoBean.BackRentFollows>();
	/**
	 * photoFilePath names the file the camera writes to; it is saved in onSaveInstanceState so it
	 * survives the activity being recreated while the camera app is in front.
	 */
	private String orderId, userName, phone, photoFileName, photoDir,
	        photoFilePath;
	private String picUrls, contractCode, address, orderState;// 图片地址、合同编码、地址、订单状态
	private int picType = 1;// 选图类型
	/**
	 * Payment flag from the server: 1 and 2 select fixed labels and icons in bindDetail, any other
	 * value uses the payment code; it is also passed on to the contract screen.
	 */
	private int isBlank;
	private TextView readMoreView;// 展开更多
	/**
	 * Only the rejected and pending-confirmation branches of bindDetail set this, so other states
	 * keep whatever value was set before; it is passed to the contract screen.
	 */
	private int contractType = 0; // 0：待客户确认、待租务确认；1：审核驳回、客户驳回
	private View footerView;
	/**
	 * Created lazily on the first remote preview and stopped in onDestroy.
	 */
	private RequestQueue mQueue;// 预览图片请求队列

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_cancel_detail);

		// 获得订单号
		orderId = getIntent().getStringExtra("BACKRENTORDERID");

		initTitleBar();// 初始化标题
		// initHeader must run before initViews, because initViews sets the listener on
		// phoneCallIcon and adds headerView to the list, and both are created in initHeader.
		initHeader();
		initViews();// 初始化控件

		// The receiver is registered before the first fetch, and the fetch comes last so every
		// view exists when the response is bound.
		feedbackReceiver = new FeedbackFlagReceiver();// 注册跟进广播
		registerBoradcastReceiver();
		getOrderCancelDetail();// 网络获取

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the camera output path across recreation; restored in onRestoreInstanceState.
		outState.putString("filePath", photoFilePath);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Only fills the path when the field is empty, so a path already set in this instance is
		// not overwritten.
		if (TextUtils.isEmpty(photoFilePath)) {
			photoFilePath = savedInstanceState.getString("filePath");
		}

	}

	private void initHeader() {
		// Inflated without a parent, so every header view below is looked up in headerView rather
		// than the activity layout.
		headerView = View.inflate(this, R.layout.order_cancel_header, null);

		blankIcon = (ImageView) headerView.findViewById(R.id.isBlank);
		// 联系人
		contactNameView = (TextView) headerView
		        .findViewById(R.id.tv_part1_contact_name);
		phoneCallIcon = (ImageView) headerView
		        .findViewById(R.id.iv_part1_contact_number);
		addressView = (TextView) headerView.findViewById(R.id.tv_part1_address);

		// 订单状态
		stateView = (TextView) headerView.findViewById(R.id.tv_part1_state);
		// 审核时间
		checkTimeView = (TextView) headerView
		        .findViewById(R.id.tv_part1_check_time);
		// 审核人布局
		checkInfoLayout = (LinearLayout) headerView
		        .findViewById(R.id.ll_part1_title_four);
		// 审核人
		checkerView = (TextView) headerView.findViewById(R.id.tv_part1_checker);

		// 驳回布局
		rejectLayout = (LinearLayout) headerView
		        .findViewById(R.id.ll_part1_title_five);
		// 驳回原因
		rejectReasonView = (TextView) headerView
		        .findViewById(R.id.tv_part1_not_pass_reason);

		// 合同编号
		contractCodeView = (TextView) headerView
		        .findViewById(R.id.tv_part2_contact_num);
		// 月付租金
		monthPayView = (TextView) headerView
		        .findViewById(R.id.tv_part2_month_pay);
		// 付款方式
		payTypeView = (TextView) headerView.findViewById(R.id.tv_part2_pay_type);

		// 租期
		dateRangeView = (TextView) headerView
		        .findViewById(R.id.tv_part2_date_start2end);

		part2TitleLayout = (LinearLayout) headerView
		        .findViewById(R.id.ll_part2_title_five);
		// 活动金额
		activityValueView = (TextView) headerView
		        .findViewById(R.id.tv_part2_takePartIn);

		// 申请日期
		applyDateView = (TextView) headerView
				.findViewById(R.id.tv_part3_applay_date);
		// 解约类型
		cancelTypeView = (TextView) headerView
				.findViewById(R.id.tv_part3_cancel_type);

		imageGrid = (GridView) headerView.findViewById(R.id.gridView);// 展示图片
	}

	private void initTitleBar() {
		// Left button closes the screen; right button opens the message center.
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);// 初始化标题栏
		titleBar.setMiddleText("解约详情");
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		// 右键点击消息中心
		titleBar.showRightButton(true);
		titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				IntentUtils.startNewsActivity(OrderCancelDetailActivity.this);
			}
		});
	}

	/**
	 * 显示图片
	 */
	private void showImageGrid(final ArrayList<ImageBean> images) {

		// An empty or null list returns early, leaving the previous adapter and grid size
		// unchanged.
		if (images == null || images.isEmpty())
			return;

		imageAdapter = new ImageGridAdapter(this, images);
		ViewGroup.LayoutParams layoutParams = imageGrid.getLayoutParams();
		// Each cell is 65dp wide. With three or more images there is one column per image and no
		// extra cell; with fewer, one extra column is added, which the click listener treats as
		// the take-photo cell. Example: 2 images give 3 columns and a width of 3 × 65dp.
		if (images.size() >= 3) {
			layoutParams.width = (DensityUtils.dip2px(this, 65)) * images.size();
			imageGrid.setNumColumns(images.size());
		} else {
			layoutParams.width = (DensityUtils.dip2px(this, 65))
					* (images.size() + 1);
			imageGrid.setNumColumns(images.size() + 1);
		}
		imageGrid.setLayoutParams(layoutParams);
		imageGrid.setAdapter(imageAdapter);

		// The listener captures the list passed in (possibly the first-three list), so positions
		// index into that list, and position == images.size() is the extra cell.
		imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view,
			        int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// 最后一格为拍照
				if (position == images.size()) {
					openCamera();
				} else {
					showImageMenu(images.get(position).path, position);
				}
			}
		});
	}

	/**
	 * 拍照
	 */
	private void openCamera() {

		// The camera path needs mounted external storage; otherwise only a toast is shown.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			photoFileName = PickLocalPhotoActivity.getFileName();
			photoDir = Environment.getExternalStorageDirectory().getPath()
					+ Config.getSavePath();
			File dirs = new File(photoDir);
			if (!dirs.exists()) {
				dirs.mkdirs();
			}
			// The path is kept in a field because, with EXTRA_OUTPUT set, the camera result
			// carries no image; onActivityResult(1111) reads the file from this path.
			photoFilePath = dirs + File.separator + photoFileName + ".jpg";
			final File file = new File(photoFilePath);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			// Request code 1111 is matched in onActivityResult to handle the taken photo.
			startActivityForResult(intent, 1111);
		} else {
			ToastUtils2.showToast("未检测到CDcard，拍照不可用!");
		}
	}

	/**
	 * 图片菜单显示
	 * 
	 * @param imagePath
	 * @param position
	 */
	@SuppressLint("NewApi")
	protected void showImageMenu(String imagePath, final int position) {
		// Shows the full-screen preview layer in place of the main layout; the back view and
		// onKeyDown reverse this swap.
		picMenuLayout.setVisibility(View.VISIBLE);
		mainLayout.setVisibility(View.GONE);
		if (showReplaceDelete == true) {
			deleteView.setClickable(true);
			deleteView.setVisibility(View.VISIBLE);
			replaceView.setClickable(true);
			replaceView.setVisibility(View.VISIBLE);
		} else {
			deleteView.setClickable(false);
			deleteView.setVisibility(View.GONE);
			replaceView.setClickable(false);
			replaceView.setVisibility(View.GONE);
		}
		// Listeners are set again on each call so they capture the current imagePath and position.
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				picMenuLayout.setVisibility(View.GONE);
				mainLayout.setVisibility(View.VISIBLE);
			}
		});
		deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Removes the entry whose path matches the tapped image unless it is the only
				// picture, then sends the whole list to the server and redraws the grid.
				for (int i = 0; i < imageList.size(); i++) {
					if (imageList.get(i).path.equals(imagePath) == true) {
						if (imageList.size() > 1) {
							imageList.remove(i);
						} else {
							ToastUtils2.showToast("不能删除最后一张图片！");
						}
					}
				}
				// On success the server reload rebuilds imageList from the stored picUrl.
				uploadPicList(imageList);
				showImageGrid(imageList);

				picMenuLayout.setVisibility(View.GONE);
				mainLayout.setVisibility(View.VISIBLE);
			}
		});
		replaceView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Opens the picker with the tapped position; its result comes back with POSITION,
				// and zoomPic then uploads the picked image to replace the picture at that index.
				IntentUtils.startPicLocalPhotoActivity(
				        OrderCancelDetailActivity.this, position, picType);
				picMenuLayout.setVisibility(View.GONE);
				mainLayout.setVisibility(View.VISIBLE);
			}
		});

		// 网络图片才需加载预览
		if (!TextUtils.isEmpty(imagePath) && imagePath.contains("/storage") == false) {
			if (mQueue == null) {
				mQueue = Volley.newRequestQueue(this);
			}
			// Zero max width and height tell Volley to decode at full size; RGB_565 uses half the
			// memory of ARGB_8888. On error the launcher icon is shown instead.
			ImageRequest imageRequest = new ImageRequest(imagePath,
			        new Response.Listener<Bitmap>() {

				        @Override
				        public void onResponse(Bitmap response) {

					        previewImage.setImageBitmap(response);
				        }
			        }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {

				        @Override
				        public void onErrorResponse(VolleyError error) {

					        previewImage
					                .setImageResource(R.drawable.ic_launcher);
				        }
			        });
			mQueue.add(imageRequest);
		}
	}

	/**
	 * 上传图片列表
	 * 
	 * @param localImages
	 *            本地图片list
	 */
	protected void uploadPicList(ArrayList<ImageBean> localImages) {
		// Joins the paths of the imageList field with ";" and no trailing separator, e.g. paths a,
		// b, c become "a;b;c".
		StringBuffer sbuffer = new StringBuffer();
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", orderId);
		for (int j = 0; j < imageList.size(); j++) {
			if (j == imageList.size() - 1) {
				sbuffer.append(imageList.get(j).path);
			} else {
				sbuffer.append(imageList.get(j).path + ";");
			}
		}
		params.put("picUrl", sbuffer.toString());
		// The update endpoint receives the full picture list; success reloads the detail so the
		// screen matches the server.
		new NetRequest<BaseJson>(OrderCancelDetailActivity.this,
		        "backRentHouseKeeper/updateRentBackOrderPic", params, BaseJson.class) {
			@Override
			public void onSuccess(BaseJson responseObject) {

				getOrderCancelDetail();

			}

			@Override
			public void onError(BaseJson responseObject,
			        VolleyError volleyError) {

				// Shows a toast only when the server returned a non-empty error message.
				if (responseObject == null
				        || TextUtils.isEmpty(responseObject.error_message))
					return;
				ToastUtils2.showToast(responseObject.error_message);
			}

		}.crmrequest();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		rootLayout = (LinearLayout) findViewById(R.id.ll_root);
		// Kept hidden until the first successful detail response, so an empty header is never
		// shown.
		rootLayout.setVisibility(View.GONE);

		mainLayout = (FrameLayout) findViewById(R.id.fl_main_root);
		mainLayout.setVisibility(View.VISIBLE);

		picMenuLayout = (FrameLayout) findViewById(R.id.fl_root);
		// The preview overlay starts hidden; showImageMenu, the back view and onKeyDown toggle it
		// against mainLayout.
		picMenuLayout.setVisibility(View.GONE);
		// 预览图片控件
		backView = (ImageView) findViewById(R.id.iv_back);
		previewImage = (ImageView) findViewById(R.id.image);
		replaceView = (TextView) findViewById(R.id.tv_replace);
		deleteView = (TextView) findViewById(R.id.tv_delete);

		typeInButton = (Button) findViewById(R.id.btn_type_in);
		generateDealButton = (Button) findViewById(R.id.btn_generate_deal);
		modifyDealButton = (Button) findViewById(R.id.btn_modify_deal);

		typeInButton.setOnClickListener(onActionClickListener);
		generateDealButton.setOnClickListener(onActionClickListener);
		modifyDealButton.setOnClickListener(onActionClickListener);
		phoneCallIcon.setOnClickListener(onActionClickListener);// 电话直接拨打电话

		// 底部布局：跟进、生成合同
		typeInGenerateLayout = (LinearLayout) findViewById(R.id.ll_typeIn_generate_root);
		// 底部布局:修改合同
		modifyDealLayout = (LinearLayout) findViewById(R.id.ll_modify_deal_root);

		// The list holds the header, then the follow rows from followsShown, then the read-more
		// footer.
		orderListView = (ListView) findViewById(R.id.orderCancelListView);// 初始化列表控件
		followAdapter = new BackRentFollowAdapter(OrderCancelDetailActivity.this,
				followsShown);
		orderListView.addHeaderView(headerView);
		footerView = View.inflate(this, R.layout.item_read_more, null);
		readMoreView = (TextView) footerView.findViewById(R.id.tv_read_more);
		readMoreView.setVisibility(View.GONE);
		orderListView.addFooterView(footerView);
		orderListView.setAdapter(followAdapter);
		orderListView
		        .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			        // Position 0 is the header and follow rows are 1..followsShown.size(), so the
			        // footer at size + 1 is excluded; the long press is always consumed by
			        // returning true.
			        @Override
			        public boolean onItemLongClick(AdapterView<?> parent,
			                View view, int position, long id) {

				        // 第0项为头布局
				        if (position != 0 && position <= followsShown.size()) {
					        if (canEdit)
						        confirmDelete(position);
				        }
				        return true;
			        }

		        });
	}

	/**
	 * position is a list position, so position - 1 indexes the follow lists.
	 */
	protected void confirmDelete(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定删除该条记录？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(DialogInterface dialog, int which) {
				VdsAgent.onClick(this, dialog, which);
				long id = followsShown.get(position - 1).id;
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("gjAccount", UserPreferences.getUser_account());
				params.put("rentbackTrackId", String.valueOf(id));
				new NetRequest<BaseJson>(OrderCancelDetailActivity.this,
				        "backRentHouseKeeper/delBackRentTracking", params, BaseJson.class) {
					@Override
					public void onSuccess(BaseJson responseObject) {
						// followsShown is always either the first two records or all of
						// followsAll, so index position - 1 is the same record in both lists.
						// After deletion every remaining record is shown, and the read-more footer
						// is shown again only when more than two remain.
						followsAll.remove(position - 1);
						followsShown.clear();
						followsShown.addAll(followsAll);
						followAdapter.notifyDataSetChanged();
						if (followsAll.size() > 2) {
							readMoreView.setVisibility(View.VISIBLE);
						} else {
							readMoreView.setVisibility(View.GONE);
						}
					}

				}.crmrequest();
			}
		});
		builder.setNegativeButton("取消", null);
		AlertDialog dialog = builder.create();
		// builder.create() returns an AlertDialog, so the VdsAgent.showDialog branch is the one
		// that runs.
		if (!(dialog instanceof AlertDialog)) {
			dialog.show();
		} else {
			VdsAgent.showDialog(dialog);
		}
	}

	/**
	 * Only the "addfeedbackflag" action is handled: it shows the follow/generate bar and reloads
	 * the detail so a newly added follow record appears.
	 */
	class FeedbackFlagReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("addfeedbackflag".equals(intent
			        .getAction()) == true) {

				typeInGenerateLayout.setVisibility(View.VISIBLE);
				getOrderCancelDetail();
			}
		}
	}

	/**
	 * Registers one action; onDestroy unregisters the same receiver instance.
	 */
	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("addfeedbackflag");// 跟进

		registerReceiver(feedbackReceiver, myIntentFilter);
	}

	/**
	 * 获得解约详情
	 */
	public void getOrderCancelDetail() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", orderId);
		new NetRequest<OrderCancelDetailInfoBean>(
				OrderCancelDetailActivity.this,
		        "backRentHouseKeeper/viewBackRentOrderInfo", params, OrderCancelDetailInfoBean.class) {
			@Override
			public void onSuccess(OrderCancelDetailInfoBean responseObject) {
				// With no response or no data nothing changes, and the root stays hidden if this
				// was the first load.
				if (responseObject == null || responseObject.data == null)
					return;
				// 显示根布局
				rootLayout.setVisibility(View.VISIBLE);
				// Cleared before rebuilding from picUrl so repeated loads do not duplicate
				// pictures.
				imageList.clear();
				bindDetail(responseObject);
				// 文本赋值
				userName = responseObject.data.userName;
				phone = responseObject.data.userPhone;
				address = responseObject.data.adress;
				// 订单状态，合同编码
				orderState = responseObject.data.subOrderState;
				contractCode = responseObject.data.contractCode;// 合同编码
				phone = responseObject.data.userPhone;
				isBlank = responseObject.data.isBlank;

				// Splits picUrl on ";" and skips empty pieces, e.g. "a;;b;" gives two images, a
				// and b.
				if(responseObject.data.picUrl != null){
					picUrls = String.valueOf(responseObject.data.picUrl);
					String[] pics = picUrls.split(";");
					for (int i = 0; i < pics.length; i++) {
						if (!TextUtils.isEmpty(pics[i])) {
							imageList.add(new ImageBean(pics[i]));// 图片数组赋值
						}
					}
				}
				// 最多显示3张
				ArrayList<ImageBean> showList = new ArrayList<ImageBean>();
				// Only the first three go to the grid, e.g. 5 pictures give a showList of 3 with
				// three columns and no take-photo cell, while imageList keeps all 5 for uploads.
				if (imageList.size() > 3) {
					showList.clear();
					for (int i = 0; i < 3; i++) {
						showList.add(imageList.get(i));
					}
					showImageGrid(showList);
				} else {
					showImageGrid(imageList);
				}
			}

			@Override
			public void onError(BaseJson responseObject, VolleyError e) {
				if (responseObject == null
				        || TextUtils.isEmpty(responseObject.error_message))
					return;
				ToastUtils2.showToast(responseObject.error_message);
			}
		}.crmrequest();
	}

	/**
	 * 合同信息绑定
	 * 
	 * @param responseObject
	 */
	protected void bindDetail(
	        final OrderCancelDetailInfoBean responseObject) {
		// 联系人、联系人地址
		contactNameView.setText(responseObject.data.userName);
		addressView.setText(responseObject.data.adress);
		checkTimeView.setText(responseObject.data.auditTime);

		stateView.setText(responseObject.data.subOrderState);
		stateView.setTag(R.id.btn_type_in, onActionClickListener);

		// Empty or unknown states leave canEdit, showReplaceDelete and the bars as they were.
		// Rejected states allow record deletion and show the modify bar; pending-confirmation
		// states grey out both buttons; finished states hide both bars; the awaiting-follow and
		// following states enable both buttons and allow replace and delete.
		if (!TextUtils.isEmpty(responseObject.data.subOrderState)) {
			stateView.setText(responseObject.data.subOrderState);

			if ("审核驳回".equals(responseObject.data.subOrderState)
			        || "客户驳回"
			                .equals(responseObject.data.subOrderState)) {
				contractType = 1;
				canEdit = true;
				showReplaceDelete = false;
				// 状态Tv
				stateView.setTextColor(Color.parseColor("#ff6633"));
				// 审核信息布局
				checkInfoLayout.setVisibility(View.VISIBLE);
				// 驳回布局
				rejectLayout.setVisibility(View.VISIBLE);
				checkerView.setText(responseObject.data.auditUserName);
				rejectReasonView.setText(responseObject.data.reason);

				modifyDealLayout.setVisibility(View.VISIBLE);
				typeInGenerateLayout.setVisibility(View.GONE);
			} else if ("待客户确认".equals(responseObject.data.subOrderState)
			        || "待租务确认"
			                .equals(responseObject.data.subOrderState)) {
				contractType = 0;
				canEdit = false;
				showReplaceDelete=false;
				// 状态Tv
				stateView.setTextColor(Color.parseColor("#ff6633"));
				// 审核信息布局
				checkInfoLayout.setVisibility(View.GONE);
				// 驳回布局
				rejectLayout.setVisibility(View.GONE);
				// Buttons greyed out here become clickable again only through the
				// awaiting-follow/following branch below.
				generateDealButton.setClickable(false);
				generateDealButton.setBackgroundColor(Color
				        .parseColor("#999999"));
				typeInButton.setClickable(false);
				typeInButton.setBackgroundColor(Color.parseColor("#999999"));
				modifyDealLayout.setVisibility(View.GONE);
				typeInGenerateLayout.setVisibility(View.VISIBLE);
			}

			// 订单已结束
			if ("审核通过".equals(responseObject.data.subOrderState)
			        || "客户取消"
			                .equals(responseObject.data.subOrderState)
			        || "管家关闭"
			                .equals(responseObject.data.subOrderState)) {
				// 状态Tv
				stateView.setTextColor(Color.parseColor("#ff6633"));
				showReplaceDelete=false;
				// 修改合同
				modifyDealLayout.setVisibility(View.GONE);
				// 跟进记录
				typeInGenerateLayout.setVisibility(View.GONE);
				canEdit = false;
			}

			if ("待跟进".equals(responseObject.data.subOrderState)
			        || "跟进中"
			                .equals(responseObject.data.subOrderState)) {
				canEdit = true;
				modifyDealLayout.setVisibility(View.GONE);
				typeInGenerateLayout.setVisibility(View.VISIBLE);
				// 状态Tv
				stateView.setTextColor(Color.parseColor("#46b2fe"));
				showReplaceDelete=true;
				// 生成合同、跟进按钮可点击
				generateDealButton.setClickable(true);
				generateDealButton.setBackgroundColor(Color.parseColor("#38a4ef"));
				typeInButton.setClickable(true);
				typeInButton.setBackgroundColor(Color.parseColor("#38a4ef"));
			}
		}
		// 合同编号
		contractCodeView.setText(responseObject.data.contractCode);
		monthPayView.setText(String.valueOf(responseObject.data.monthPrice));

		// Values 1 and 2 show an icon and a fixed payment label; any other value hides the icon
		// and converts the payment code through ContractUtils.
		if (responseObject.data.isBlank == 1) {
			blankIcon.setVisibility(View.VISIBLE);
			blankIcon.setImageResource(R.drawable.is_blank);// 京东白条标识
			payTypeView.setText("京东白条");
		}else if (responseObject.data.isBlank == 2) {
			blankIcon.setVisibility(View.VISIBLE);
			blankIcon.setImageResource(R.drawable.is_blank_zr);// 分期标识
			payTypeView.setText("安居分期");
		} else {
			blankIcon.setVisibility(View.GONE);
			payTypeView.setText(ContractUtils
			        .convertPayment(String
			                .valueOf(responseObject.data.payment)));
		}

		// Lease range shown as the sign date and stop date, each converted by
		// TimeUtils2.dateConvert with mode 1 and joined by a dash.
		dateRangeView
		        .setText(TimeUtils2.dateConvert(
		                String.valueOf(responseObject.data.signDate), 1)
		                + "—"
		                + TimeUtils2.dateConvert(
		                        String.valueOf(responseObject.data.stopDate), 1)
		                + "");
		activityValueView.setText(String.valueOf(responseObject.data.activityValue));
		applyDateView.setText(TimeUtils2.dateConvert(String.valueOf(responseObject.data.applyDate), 1));
		cancelTypeView.setText(CommonUtils.convertType(String.valueOf(responseObject.data.backRentType)));

		// 跟进list
		followsShown.clear();
		// Both lists are refilled from the server records; followsShown must stay the same
		// instance the adapter holds.
		followsShown.addAll(responseObject.data.backRentFollows);
		followsAll.clear();
		followsAll.addAll(responseObject.data.backRentFollows);

		// 超过2条时先显示前2条
		if (followsAll.size() > 2) {
			followsShown.clear();
			followsShown.add(followsAll.get(0));
			followsShown.add(followsAll.get(1));
			followAdapter.notifyDataSetChanged();
			readMoreView.setVisibility(View.VISIBLE);
			readMoreView.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					followsShown.clear();
					followsShown.addAll(followsAll);
					readMoreView.setVisibility(View.GONE);
					followAdapter.notifyDataSetChanged();
				}
			});
		} else {
			readMoreView.setVisibility(View.GONE);
			followAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 点击监听
	 */
	View.OnClickListener onActionClickListener = new View.OnClickListener() {
		// One listener serves the three buttons and the phone icon, dispatching on view id;
		// generate and modify open the same contract screen and differ only in the 0/1 argument.
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			switch (v.getId()) {
			case R.id.btn_type_in:
				IntentUtils.startTypeInFollowActivity(
						OrderCancelDetailActivity.this, orderId,
						orderState);
				break;
			case R.id.btn_generate_deal:
				IntentUtils.startCancelContractActivity(
						OrderCancelDetailActivity.this, userName,
						address, orderId, contractCode, phone,
						isBlank, 0, contractType);// 原始
				break;
			case R.id.btn_modify_deal:
				IntentUtils.startCancelContractActivity(
						OrderCancelDetailActivity.this, userName,
						address, orderId, contractCode, phone,
						isBlank, 1, contractType);// 修改
				break;
			// 联系人号码
			case R.id.iv_part1_contact_number:
				// phone comes from the last successful detail load and is null before it.
				IntentUtils.callPhone(OrderCancelDetailActivity.this, phone);
				break;
			default:
				break;
			}
		}
	};

	protected void onActivityResult(int requestCode, int resultCode,
	        Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 110 closes this screen whatever the result.
		if (requestCode == 110) {
			finish();
		}

		// 获得图片路径,修改合同图片
		if (requestCode == 1110
		        && resultCode == Activity.RESULT_OK) {
			if (data == null) {
				return;
			}
			ArrayList<ImageBean> images = (ArrayList<ImageBean>) data
			        .getSerializableExtra("images");
			int position = data.getIntExtra("POSITION", 0);
			// 图片加入图片list
			zoomPic(images.get(0), position);
		}
		if (requestCode == 1110
		        && resultCode == 2020) {
			if (data == null) {
				return;
			}
			ArrayList<ImageBean> images = (ArrayList<ImageBean>) data
			        .getSerializableExtra("images");
			int position = data.getIntExtra("POSITION", 0);
			// 图片加入图片list
			zoomPic(images.get(0), position);
		}
		// 拍照返回
		if (requestCode == 1111) {
			// Builds the bean from the saved camera path and appends at index imageList.size();
			// this is allowed while there are at most three images, e.g. 3 images put the photo at
			// position 3, making it the fourth.
			ImageBean imgBean = new ImageBean(null, 0,
			        PickLocalPhotoActivity.getFileName(), photoFilePath, false);

			if (imageList.size() <= 3) {
				zoomPic(imgBean, imageList.size());
			} else {
				ToastUtils2.showToast("图片已达上传上限！");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Decodes twice: first bounds only to compute a sample size aimed at 600×800, then the
	 * downsampled bitmap, which is written as JPEG quality 50 to a new file on the external
	 * storage root named by the current milliseconds and then uploaded. A null decode uploads
	 * nothing.
	 */
	public void zoomPic(ImageBean mImageBean, int position) {
		// 生成压缩后的图片文件
		File saveFile = null;

		if (!TextUtils.isEmpty(mImageBean.path)) {
			try {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(mImageBean.path, opts);
				opts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(opts, 600,
				        800);
				opts.inJustDecodeBounds = false;
				Bitmap image = BitmapFactory.decodeFile(mImageBean.path, opts);

				if (image != null) {
					saveFile = new File(Environment
					        .getExternalStorageDirectory().getAbsolutePath()
					        + File.separator
					        + System.currentTimeMillis()
					        + ".jpg");
					saveFile.createNewFile();
					FileOutputStream fos;
					fos = new FileOutputStream(saveFile);
					image.compress(Bitmap.CompressFormat.JPEG, 50, fos);
					fos.close();

					uploadLocalImage(saveFile.getAbsolutePath(), position);
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * position is parsed from the handler's string; an index inside the list replaces that
	 * picture, any other index appends. Example: [a, b] with position 1 becomes [a, new]; with
	 * position 2 it becomes [a, b, new]. The full list is then sent, and success reloads the
	 * detail.
	 */
	protected void replacePicAt(String filepath, String replacePosition) {
		StringBuffer sbuffer = new StringBuffer();
		int position = Integer.valueOf(replacePosition);
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", orderId);
		if (position < imageList.size()) {// 替换小图
			imageList.remove(position);
			imageList.add(position, new ImageBean(filepath));
		} else {
			imageList.add(new ImageBean(filepath));
		}
		for (int i = 0; i < imageList.size(); i++) {
			if (i == imageList.size() - 1) {
				sbuffer.append(imageList.get(i).path);
			} else {
				sbuffer.append(imageList.get(i).path + ";");
			}
		}
		params.put("picUrl", sbuffer.toString());
		new NetRequest<BaseJson>(this, "backRentHouseKeeper/updateRentBackOrderPic",
				params, BaseJson.class) {
			@Override
			public void onSuccess(BaseJson responseObject) {
				getOrderCancelDetail();

			}
		}.crmrequest();

	}

	/**
	 * The upload runs on a new thread because it does network I/O; fileurl stays empty when the
	 * response is empty, has status "fail" or cannot be parsed, and the handler then ignores the
	 * result.
	 */
	protected void uploadLocalImage(final String filePath, final int position) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				String mUploadUrl = "http://s.rental.example/crm/common/uploadPic";// 上传图片的接口
				String fileurl = "";
				byte[] b = FileUtils2.getBytes(filePath);
				// Keeps the leading slash, e.g. "/x/123.jpg" gives "/123.jpg".
				String fileName = filePath.substring(filePath.lastIndexOf("/"));
				String response = FileUtils2
				        .httpUploadNew(mUploadUrl, b, fileName);
				if (!TextUtils.isEmpty(response)) {
					JSONObject json;
					try {
						json = new JSONObject(response);
						String status = json.getString("status");
						if (!TextUtils.isEmpty(status)
						        && !status.equals("fail")) {
							String data = json.getString("data");
							JSONObject json1 = new JSONObject(data);
							fileurl = json1.getString("imgUrl");
						}
					} catch (JSONException e) {

					}

				}

				// The result returns to the main thread through the handler, since views and
				// imageList are used there; the keys "SB" and "REPLACEPOSTION" are the ones the
				// handler reads, and 4369 is the what code it checks.
				Message msg = Message.obtain();
				msg.what = 4369;
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("SB", fileurl);
				map.put("REPLACEPOSTION", "" + position);
				msg.obj = map;
				handler.sendMessage(msg);

			}
		}).start();
	}

	/**
	 * Created on the main thread, so handleMessage runs there; an empty URL stops processing.
	 * replacePicAt updates imageList, and showImageGrid redraws it right away, before the server
	 * reload finishes.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 4369) {
				HashMap<String, String> map = (HashMap<String, String>) msg.obj;
				String replacePosition = map.get("REPLACEPOSTION");
				String filepath = map.get("SB");
				if (TextUtils.isEmpty(filepath)) {
					return;
				}

				replacePicAt(filepath, replacePosition);
				showImageGrid(imageList);
			}
		};
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pairs with registerBoradcastReceiver; the Volley queue exists only if a remote preview
		// was opened.
		unregisterReceiver(feedbackReceiver);
		if (mQueue != null) {
			mQueue.stop();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes the preview overlay when it is open; when the main layout is showing it
			// finishes the screen; in any other visibility combination the default handling
			// applies.
			if (picMenuLayout.getVisibility() == View.VISIBLE
			        && mainLayout.getVisibility() == View.GONE) {
				picMenuLayout.setVisibility(View.GONE);
				mainLayout.setVisibility(View.VISIBLE);
				return true;
			} else if (picMenuLayout.getVisibility() == View.GONE
			        && mainLayout.getVisibility() == View.VISIBLE) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
