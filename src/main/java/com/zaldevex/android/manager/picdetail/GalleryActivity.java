/*
 * Shows a full-screen, swipeable gallery of images. The image ids or paths, the starting page and
 * the thumbnail geometry arrive as intent extras. onCreate reads the extras, sets up the title
 * bar's right-hand delete action from the delete tag, then hands everything to GalleryAdapter and
 * moves the ViewPager to the selected page. Pressing delete returns the type and selected position
 * to the caller as result code 3.
 */
package com.zaldevex.android.manager.picdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.maintenance.MaintenanceActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.view.CommonTitles;

/**
 * 图库，采用ViewPager
 */
public class GalleryActivity extends BaseActivity {

	private ViewPager viewPager;
	private GalleryAdapter adapter;
	private String[] sourceIds;
	private int selectPosition, selectWidth, selectHeight;
	private int type = 0;

	/** 定位当前选中的位置 */
	private int selectX, selectY;
	private CommonTitles titles;
	private String deleteTag; // 图片不显示删除按钮 标识
	private boolean deletable = false; // 删除标识不为空时为true，传给适配器决定图片地址是否直接加载

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);

		Intent intent = getIntent();
		if (null != intent) {
			deleteTag = intent.getStringExtra("PHOTO_SHOW_DELETE_TAG");
			sourceIds = intent.getExtras().getStringArray("PHOTO_SOURCE_ID");
			selectPosition = intent.getIntExtra("PHOTO_SELECT_POSITION", 0);
			type = intent.getIntExtra("PHOTO_TYPE", 0);
			selectX = intent.getIntExtra("PHOTO_SELECT_X_TAG", 0);
			selectY = intent.getIntExtra("PHOTO_SELECT_Y_TAG", 0);
			selectWidth = intent.getIntExtra("PHOTO_SELECT_W_TAG", 0);
			selectHeight = intent.getIntExtra("PHOTO_SELECT_H_TAG", 0);
		}
		titles = (CommonTitles) this.findViewById(R.id.common_titles);
		titles.setMiddleTitle("图片详情页");

		// 如果删除标识为空，相当可以删除
		if (!CommonUtils.isEmpty(deleteTag)) {
			deletable = true;
			if ("no_delete".equals(deleteTag)) { // 不可以删除
				titles.hideRight();
			} else { // 可以删除
				titles.setRightTitle("删除");
			}
		} else { // 可以删除
			titles.setRightTitle("删除");
		}

		titles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onBackButtonClick() {
				finish();
			}

			@Override
			public void onMiddleTitleClick() {
			}

			@Override
			public void onRightTitleClick() {
				// 删除 -> 回传类型和选中位置
				Intent intent = new Intent(GalleryActivity.this, MaintenanceActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("POSITION", selectPosition);
				// The reported position is the page the gallery opened on, not the page currently
				// shown, because selectPosition is not changed while swiping.
				setResult(3, intent);
				finish();
			}

			@Override
			public void onRightImgClick() {
			}
		});
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		adapter = new GalleryAdapter(this, sourceIds, selectWidth, selectHeight, selectX, selectY, selectPosition, deletable);
		viewPager.setAdapter(adapter);
		// Without this the pager would open on the first image rather than the selected one.
		viewPager.setCurrentItem(selectPosition);
	}
}
