/*
 * Shows one picture in a PictureView, using the URI passed in the "picPhoto" intent extra.
 */
package com.gallera.maintenance.delivery.activity;

import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class BigPhotoActivity extends GodActivity {

    private PictureView pictureView;

    private String imageUri;

    @Override
    public int getLayoutId() {
        return R.layout.big_photo_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        pictureView = (PictureView) findViewById(R.id.picture_view);

        // Depends on fetchIntents having filled imageUri before this runs; without the extra, the
        // URI is null.
        pictureView.setImageUri(imageUri).display();
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        imageUri = getIntent().getStringExtra("picPhoto");
    }
}
