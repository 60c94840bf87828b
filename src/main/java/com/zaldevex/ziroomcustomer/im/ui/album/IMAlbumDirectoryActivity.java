/*
 * Shows the device's local media folders in a vertical list and hands the chosen folder on to the
 * picture selector. In onCreate the mime type from the intent builds a LocalMediaLoader, whose
 * loadAllMedia callback fills the directory adapter through showFolders. Tapping a folder posts
 * its media on the RxBus and starts IMAlbumPictureSelectorActivity with the folder name. Closing
 * by the title bar's right text or the back key sets RESULT_OK with cmd 1 and plays a top-out exit
 * animation.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPictureAlbumDirectoryAdapter;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.immersive.ImmersiveManage;
import com.zaldevex.ziroomcustomer.im.ui.album.model.LocalMediaLoader;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus;
import com.zaldevex.ziroomcustomer.im.widget.decoration.HorizontalItemDecoration;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

import java.util.List;

public class IMAlbumDirectoryActivity extends BaseActivity implements IMAlbumPictureAlbumDirectoryAdapter.OnItemClickListener {

    @BindView(7904)
    CommonTitleBar commonTitleBar;
    @BindView(7765)
    RecyclerView mDirRv;

    private LocalMediaLoader mediaLoader;

    private IMAlbumPictureAlbumDirectoryAdapter mDirectoryAdapter;

    private int mMimeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveManage.immersiveAboveAPI23(this, Color.parseColor("#F01D1D1D"), Color.parseColor("#F01D1D1D"), false);
        setContentView(R.layout.activity_image_album_dir);
        // Defaults to 0 when the extra is missing, and must be read before initLoadMedia, which
        // passes it to the loader.
        mMimeType = getIntent().getIntExtra("mimeType", 0);
        // Binding has to follow setContentView and come before initTitleBar and initRecyclerView,
        // which use the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        initRecyclerView();
        // The loader must exist before readLocalMedia, which calls it without a null check.
        initLoadMedia();
        readLocalMedia();
    }

    private void initTitleBar() {
        commonTitleBar.setOnRightTextViewListener(new CommonTitleBar.OnRightTextViewListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish so the caller receives cmd 1.
                closeActivity();
                finish();
            }
        });
    }

    private void closeActivity() {
        Intent intent = new Intent();
        intent.putExtra("cmd",1);
        setResult(RESULT_OK,intent);
        IMAlbumDirectoryActivity.this.overridePendingTransition(0, R.anim.exit_top_out);
    }

    private void initLoadMedia() {
        mediaLoader = new LocalMediaLoader(this, mMimeType, false, 0L, 0L);
    }

    private void initRecyclerView() {
        mDirRv.setLayoutManager(new LinearLayoutManager(this));
        mDirectoryAdapter = new IMAlbumPictureAlbumDirectoryAdapter(this);
        mDirRv.addItemDecoration(new HorizontalItemDecoration(mContext, 0, DensityUtils2.dp2px(0.5f), R.color.gray_line_color, 1));
        mDirRv.setAdapter(mDirectoryAdapter);
        mDirectoryAdapter.setOnItemClickListener(this);
    }

    protected void readLocalMedia() {
        mediaLoader.loadAllMedia(folders -> showFolders(folders));
    }

    private void showFolders(List folders) {
        // Skips binding if the activity is already closing when the folders arrive.
        if (isFinishing()) {
            return;
        }
        // An empty list leaves the adapter's current data unchanged.
        if (folders.size() > 0) {
            mDirectoryAdapter.bindFolderData(folders);
        }
    }

    @Override
    public void onItemClick(String folderName, List<LocalMedia> images) {
        Intent intent = new Intent();
        intent.setClass(this, IMAlbumPictureSelectorActivity.class);
        intent.putExtra("folderName", folderName);
        // The media list goes through the bus, not the intent; the extras carry only the folder
        // name.
        RxBus.getDefault().post(new EventEntity(2772, images));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the cmd 1 result and animation, then default key handling closes the activity
            // as usual.
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
}
