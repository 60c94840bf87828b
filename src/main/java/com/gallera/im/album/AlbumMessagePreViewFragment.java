/*
 * Shows one zoomable image inside the preview pager. getInstance stores the path under the "url"
 * argument. onCreateView sets up the photo view before reading that argument, because showPhoto
 * uses photoView. A tap on the photo finishes the hosting activity.
 */
package com.gallera.im.album;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldevex.commonlibrary.widget.base.BaseFragment;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.OnViewTapListener;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.PhotoDraweeView;

public class AlbumMessagePreViewFragment extends BaseFragment {

    private View rootView;
    private PhotoDraweeView photoView;
    private String url;

    private Context context;

    public static AlbumMessagePreViewFragment getInstance(String url) {

        AlbumMessagePreViewFragment fragment = new AlbumMessagePreViewFragment();

        Bundle args = new Bundle();
        // Stored as Serializable but read with getString, which works because the stored value is
        // a String.
        args.putSerializable("url", url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.im_album_fragment_pre_view, viewGroup, false);
        context = getActivity();

        initPhotoView();

        loadArguments();
        return rootView;
    }

    private void loadArguments() {
        Bundle args = getArguments();

        // Without arguments, url keeps its current value, which is null on a fresh fragment.
        if (args != null) {
            url = args.getString("url");
        }

        showPhoto();
    }

    private void showPhoto() {

        if (!url.contains("://")) {
            url = "file:///" + url;
        }

        photoView.setZoomable(true);
        photoView.setMinimumScale(1.0f);
        photoView.setPhotoUri(Uri.parse(url), this.context);
    }

    private void initPhotoView() {
        photoView = rootView.findViewById(R.id.photoView);
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v2) {
                // The fragment may be detached when the tap arrives, so the activity is checked
                // first.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }
}
