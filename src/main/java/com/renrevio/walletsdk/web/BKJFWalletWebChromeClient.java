package com.renrevio.walletsdk.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renrevio.walletsdk.common.jsbridge.bridge.BKJFBridgeWebView;
import com.renrevio.walletsdk.contract.IBKWalletWebView;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;

/**
 * Title, progress and file choosing of the wallet web screen. A page's file input opens the
 * system picker; the screen hands the picker's result back through onActivityResult.
 */
public class BKJFWalletWebChromeClient extends WebChromeClient {
    public static final int REQUEST_CODE_FILE_CHOOSER = 10001;

    private final BKWalletWeakReferenceContext mReference;
    private final BKJFBridgeWebView mWebView;
    private boolean mIsFirstLoading;
    private String mCurrentPhotoPath;
    private final IBKWalletWebView mView;
    private ValueCallback<Uri[]> mFilePathCallback;

    public BKJFWalletWebChromeClient(BKWalletWeakReferenceContext reference, BKJFBridgeWebView webView,
                                     boolean isFirstLoading, String currentPhotoPath, IBKWalletWebView view) {
        this.mReference = reference;
        this.mWebView = webView;
        this.mIsFirstLoading = isFirstLoading;
        this.mCurrentPhotoPath = currentPhotoPath;
        this.mView = view;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            mIsFirstLoading = true;
        }
        if (mView != null) {
            mView.showTitleProgressBar(true, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mView != null && title != null && !title.startsWith("http")) {
            mView.setTitleText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        clearOpenFile();
        if (!mReference.referenceActive()) {
            return false;
        }
        mFilePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        ((Activity) mReference.getReference()).startActivityForResult(Intent.createChooser(intent, null),
                REQUEST_CODE_FILE_CHOOSER);
        return true;
    }

    /**
     * Ends a file choice that is still open with no file.
     */
    public void clearOpenFile() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
    }
}
