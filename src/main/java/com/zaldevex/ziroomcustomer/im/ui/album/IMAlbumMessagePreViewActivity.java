/*
 * Shows a full-screen pager of image and video items from an IM conversation, starting at the item
 * the user tapped. openMessagePreViewActivity packs the conversation fields, a media list and a
 * start index into the Intent. initData reads them back, opens the video player at once if the
 * tapped item is a video, then builds a presenter and a pager adapter over the media list.
 * Selecting the first page asks the presenter to load messages, and notifyDataSetChanged moves the
 * pager so the viewed item stays in place. Coming back from the player closes this screen, except
 * in one result case.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPreviewPagerAdapter;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.immersive.ImmersiveManage;
import com.zaldevex.ziroomcustomer.im.ui.album.widget.PointerViewPager;

import java.util.ArrayList;

/**
 * IMMessage 图片/视频预览
 */
public class IMAlbumMessagePreViewActivity extends BaseActivity {

    private IMAlbumMessagePreviewPresenter mPresenter;//数据操作

    private PointerViewPager mVpAlbum;//预览控件

    private IMAlbumPreviewPagerAdapter mAdapter;

    private ImageView mIvBack;

    /**
     * onActivityResult matches this code to know that a result came from the video player.
     */
    private final int REQUEST_CODE_PLAY_VIDEO = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets black system bar colors before the layout is inflated.
        ImmersiveManage.immersiveAboveAPI23(this, Color.BLACK, Color.BLACK, false);

        setContentView(R.layout.mf_layout_album_preview);

        initView();//初始化控件

        initData();

    }

    private void initData() {
        String conversationId = getIntent().getStringExtra("conversationId");
        String zaldevexFlag = getIntent().getStringExtra("zaldevexFlag");
        String scene = getIntent().getStringExtra("scene");
        String fromRole = getIntent().getStringExtra("fromRole");
        String toRole = getIntent().getStringExtra("toRole");
        String preMsgId = getIntent().getStringExtra("preMsgId");

        // The list travels as a Serializable extra, so each IMPreviewMedia must be serializable.
        ArrayList<IMPreviewMedia> mediaList = (ArrayList<IMPreviewMedia>) getIntent().getSerializableExtra("mediaList");

        // With a null or empty list the method returns early, and mPresenter and mAdapter stay
        // null. onDestroy checks mPresenter for this case.
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }

        // The index defaults to 0 when the extra is missing. The same value picks the item passed
        // to openVideo and the pager's starting page.
        int index = getIntent().getIntExtra("index", 0);

        /* 如果点击的是视频则直接开启视频界面 */
        openVideo(mediaList.get(index));

        LogUtils2.d("AlbumPreview", "conversationId = " + conversationId);
        LogUtils2.d("AlbumPreview", "zaldevexFlag     = " + zaldevexFlag);
        LogUtils2.d("AlbumPreview", "scene          = " + scene);
        LogUtils2.d("AlbumPreview", "fromRole       = " + fromRole);
        LogUtils2.d("AlbumPreview", "toRole         = " + toRole);

        Conversation2 conversation = new Conversation2(
                conversationId,
                zaldevexFlag,
                scene,
                toRole, // 对方角色跟我方角色相反
                fromRole
        );

        // loadMessage is called once after the pager is set up, and again each time page 0 is
        // selected.
        mPresenter = new IMAlbumMessagePreviewPresenter(this, conversation, preMsgId, mediaList);


        mAdapter = new IMAlbumPreviewPagerAdapter(getSupportFragmentManager(), this, mediaList);

        mVpAlbum.setAdapter(mAdapter);

        // The pager opens on the tapped item.
        mVpAlbum.setCurrentItem(index);

        mVpAlbum.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 triggers a load. Every other position is ignored.
                if (position == 0) {
                    mPresenter.loadMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPresenter.loadMessage();
    }

    /**
     * 打开视频播放
     *
     * @param media 预览项
     */
    private void openVideo(IMPreviewMedia media) {
        // Only items of type 306 open the player, using their video URL. Null items and other
        // types just stay in the pager.
        if (media != null && media.getType() == 306) {
            ImVideoViewActivity.startForResult(this, media.getVideoUrl(), REQUEST_CODE_PLAY_VIDEO);
        }
    }

    private void initView() {

        mVpAlbum = findViewById(R.id.vp_album);
        mIvBack = findViewById(R.id.iv_back);
        // The back button only calls finish, which also drops the exit animation.
        mIvBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 刷新预览的ViewPager
     *
     * @param dataSize 新增的数据数量
     */
    public void notifyDataSetChanged(int dataSize) {
        // Shifts the current page by dataSize, which keeps the same item in view when the new
        // items are placed before it. For example, if the pager is at 3 and 4 items are added
        // ahead, it moves to 7 without animation.
        int currentIndex = mVpAlbum.getCurrentItem();
        mAdapter.notifyDataSetChanged();//刷新列表
        mVpAlbum.setCurrentItem(currentIndex + dataSize, false);//当前位置后移新增的数量，保持当前预览项不变

    }

    /**
     * 页面是否处于活动状态
     */
    public boolean isActive() {
        // Returns false once finish has been called, so callers can skip updating a closing
        // screen.
        return !isFinishing();
    }

    public Context getViewContext() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();

        // Zero animations make the close instant, matching how openMessagePreViewActivity launches
        // this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils2.d("IM Message", "requestCode = " + requestCode);
        LogUtils2.d("IM Message", "resultCode = " + resultCode);
        if (data != null) {
            LogUtils2.d("IM Message", "autoFinish = " + data.getBooleanExtra("autoFinish", false));
        }
        // Results with any other request code are ignored. This screen stays open only when the
        // player returns autoFinish true together with result code 403. Any other player result,
        // including one with no data, closes this screen as well.
        if (requestCode == REQUEST_CODE_PLAY_VIDEO) {
            if (data != null && data.getBooleanExtra("autoFinish", false) && 403 == resultCode) {
                return;
            }
            finish();
        }
    }

    /*===============================启动===================================*/

    /**
     * 打开图片预览页面
     *
     * @param context           context
     * @param conversationId    会话id
     * @param zaldevexFlag        zaldevexFlag
     * @param scene             scene
     * @param fromRole          fromRole
     * @param toRole            toRole
     * @param preMsgId          preMsgId
     * @param mediaList         预览列表
     * @param clickPreviewIndex 当前点击预览图的下标
     */
    public static void openMessagePreViewActivity(
            Context context,
            String conversationId,
            String zaldevexFlag,
            String scene,
            String fromRole,
            String toRole,
            String preMsgId,
            ArrayList<IMPreviewMedia> mediaList,
            int clickPreviewIndex) {

        // mediaList is stored as a Serializable extra and read back under the same key in
        // initData.
        Intent i = new Intent();
        i.setClass(context, IMAlbumMessagePreViewActivity.class);//预览

        i.putExtra("conversationId", conversationId);
        i.putExtra("zaldevexFlag", zaldevexFlag);
        i.putExtra("scene", scene);
        i.putExtra("fromRole", fromRole);
        i.putExtra("toRole", toRole);
        i.putExtra("preMsgId", preMsgId);
        i.putExtra("mediaList", mediaList);
        i.putExtra("index", clickPreviewIndex);

        context.startActivity(i);
        // The open transition is only suppressed when launched from an Activity. Other contexts
        // keep the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mPresenter is null when initData returned early, so it is only detached when it was
        // created.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
