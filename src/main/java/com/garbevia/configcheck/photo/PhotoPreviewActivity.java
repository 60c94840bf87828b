/*
 * Full-screen image pager. previewPhotos starts it with a list of image paths or URLs and a start
 * index, and onCreate builds one fragment per non-empty entry. A counter shows the current page
 * out of the total. Empty entries are dropped and the start index is shifted to match, and the
 * activity closes without a transition animation.
 */
package com.garbevia.configcheck.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 *
 */
public class PhotoPreviewActivity extends BaseActivity {

  private List<Fragment> fragments = new ArrayList<>();
  private TextView pageIndicator;
  private ViewPager viewPager;
  private ImageView closeButton;

  private FragmentPagerAdapter pagerAdapter;

  public static void previewPhotos(Activity activity, ArrayList<String> images, int index) {
    Intent intent = new Intent(activity, PhotoPreviewActivity.class);
    intent.putExtra("images", images);
    intent.putExtra("index", index);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The index defaults to 0 when the extra is absent. A missing image list leaves the pager
    // empty and the counter untouched.
    int index = getIntent().getIntExtra("index", 0);
    ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");

    setContentView(R.layout.activity_photo_preview);
    initViews();

    pageIndicator = findViewById(R.id.tv_page_indicator);
    if (images != null) {
      // Counts empty entries before the requested index so the index still points at the same
      // image. With images ["a", "", "c"] and index 2, skipped is 1 and index becomes 1, which is
      // "c" in the two-page list.
      int skipped = 0;
      for (int i = 0; i < images.size(); i++) {
        if(!HousekeeperUtils.isEmpty(images.get(i)))
          fragments.add(PhotoPreviewFragment.getInstance(images.get(i)));
        else if (i < index)
          skipped++;
      }
      index -= skipped;
      // The adapter was attached in initViews while the list was still empty, so it must be
      // notified after the fragments are added.
      pagerAdapter.notifyDataSetChanged();
      // An index past the remaining pages leaves the pager on its first page.
      if (index < fragments.size()) {
        viewPager.setCurrentItem(index, false);
      }
      // The initial counter shows the current page out of fragments.size(), as page changes do.
      pageIndicator.setText((viewPager.getCurrentItem() + 1) + "/" + fragments.size());
    }
  }

  public Context getViewContext() {
    return this;
  }

  private void initViews() {
    viewPager = findViewById(R.id.viewpager);
    closeButton = findViewById(R.id.iv_close);
    closeButton.setOnClickListener(this::onCloseClick);

    // The adapter reads the fragments list directly, so it shows whatever the list holds when it
    // is notified.
    viewPager.setAdapter(pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }
    });

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        pageIndicator.setText((position + 1) + "/" + fragments.size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void onCloseClick(View view) {
    // The tap is reported to two analytics helpers, one before finish and one after.
    VdsAgent.lambdaOnClick(view);
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 查看图片 没有动画
   */
  @Override
  public void finish() {
    super.finish();
    // Passing zero for both animations removes the exit transition on every finish path, including
    // a tap on the fragment's image.
    overridePendingTransition(0,0);
  }
}
