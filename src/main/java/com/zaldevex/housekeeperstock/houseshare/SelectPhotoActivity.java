/*
 * Lets the user pick one photo from a list passed in the intent extra "imgUrlList" and sends it
 * back to the caller. The list is shown in a four-column grid by SelectPhotoAdapter. The activity
 * and the adapter work on the same photoUrls list: the adapter sets the checked flags, and goBack
 * and the big-image button read them. The "next" text stays hidden until the adapter's
 * OnChangeListener fires on the first checkbox tap. Pressing it returns the checked item under
 * "checkData" with result code 1003. initViews reads the list before initView builds the adapter,
 * so the adapter gets the list that was passed in.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SelectPhotoUrl;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends GodActivity implements View.OnClickListener {
    @BindView(12527)
    RecyclerView photoList;
    @BindView(12434)
    TextView middleTitle;
    @BindView(12657)
    TextView rightText;
    @BindView(12214)
    ImageView leftButton;
    @BindView(13296)
    TextView tvBigImg;

    /**
     * The empty list only holds the field until initViews replaces it with the deserialized list
     * from the intent.
     */
    private List<SelectPhotoUrl> photoUrls = new ArrayList<>();

    SelectPhotoAdapter adapter;
    /**
     * Handed to the adapter, which calls it on every checkbox tap.
     */
    OnChangeListener changeListener;

    @Override
    public void initViews() {
        // The unchecked cast trusts the caller to put a serialized List of SelectPhotoUrl under
        // this key. This instance is the one the adapter later changes in place.
        photoUrls = (List<SelectPhotoUrl>) getIntent().getSerializableExtra("imgUrlList");
        initView();
    }

    public void initView(){
        middleTitle.setText("选择房源照片");
        rightText.setOnClickListener(this);
        // Hidden at first, so the user cannot confirm before any photo is checked.
        rightText.setVisibility(View.GONE);
        leftButton.setOnClickListener(this);
        tvBigImg.setOnClickListener(this);
        // The label is always set to "(1)", because the adapter keeps at most one item checked at
        // a time.
        changeListener = new OnChangeListener() {
            @Override
            public void onChange() {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText("下一步(1)");
                rightText.setBackgroundResource(R.drawable.select_photo_activity_drawable);
            }
        };
        adapter = new SelectPhotoAdapter(this,photoUrls,changeListener);
        // The four columns here match the adapter's cell size, which is the screen width split
        // into four.
        photoList.setLayoutManager(new GridLayoutManager(this,4, GridLayoutManager.VERTICAL,false));
        photoList.setAdapter(adapter);
    }

    /**
     * Walks the whole list and keeps the last checked item. Because the adapter allows only one
     * check, this is the single selection, or null when nothing was checked. The result goes back
     * with code 1003 under "checkData", and then the activity closes.
     */
    public void goBack() {
        SelectPhotoUrl data = null;
        for (int i = 0; i < photoUrls.size(); i++) {
            if (photoUrls.get(i).checked){
                data = photoUrls.get(i);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("checkData", data);
        setResult(1003, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // "Next" returns the selection to the caller.
        if (id == R.id.tv_right) {//下一步
            goBack();
        } else if (id == R.id.left_button_3) {
            // Back closes without calling setResult, so the caller gets the default cancelled
            // result and no "checkData".
            finish();
        } else if (id == R.id.tv_big_img) {
            // Collects only the checked URLs, which is at most one, and opens the viewer at index
            // 0. If nothing is checked, the viewer gets an empty list.
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < photoUrls.size(); i++) {
                if (photoUrls.get(i).checked){
                    urls.add(photoUrls.get(i).url);
                }
            }
            RouterNavigator.startBigImageWithLoadActivity(SelectPhotoActivity.this, urls, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Callback the adapter fires when a checkbox is tapped; the activity uses it to show the
     * "next" button.
     */
    public interface OnChangeListener {
        void onChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_photo_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
