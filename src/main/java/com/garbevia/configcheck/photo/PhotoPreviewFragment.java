/*
 * One pager page that shows a single zoomable image. getInstance stores the path or URL in the
 * fragment arguments. onCreateView first finds the image view, then reads the argument and loads
 * it, and that order matters because showImage uses the view. A tap on the image finishes the
 * hosting activity.
 */
package com.garbevia.configcheck.photo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.R;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.PhotoDraweeView;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.OnViewTapListener;
import com.zaldevex.commonlibrary.widget.base.BaseFragment;

public class PhotoPreviewFragment extends BaseFragment {
    private View rootView;
    private PhotoDraweeView photoView;
    private Context context;
    private String imageUrl;

    public static PhotoPreviewFragment getInstance(String url) {
        PhotoPreviewFragment itemFragment = new PhotoPreviewFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back with getString under the same key; this works
        // because the value is a String.
        bundle.putSerializable("url", url);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_preview_photo, container, false);
        context = getActivity();
        initView();
        readArguments();
        return rootView;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrl = bundle.getString("url");
        }
        showImage();
    }

    private void showImage() {
        if (!imageUrl.contains("://")) {
            imageUrl = "file:///" + imageUrl;
        }
        // Zooming and the minimum scale are set before the URI, so they are in place when the
        // image is given to the view.
        photoView.setZoomable(true);
        photoView.setMinimumScale(1f);
        photoView.setPhotoUri(Uri.parse(imageUrl), context);
    }

    private void initView() {
        photoView = (PhotoDraweeView) rootView.findViewById(R.id.photo_view);
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
               // A tap can arrive after the fragment is detached, when getActivity returns null.
               if(getActivity()!=null){
                   getActivity().finish();
               }
            }
        });
    }

}
