package com.renrevio.walletsdk.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.renrevio.walletsdk.basicnetwork.BKJFBasicNetWork;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.utils.BKJFWalletToast;

import java.io.File;

/**
 * Shows a PDF from the web: the file is downloaded into the cache, then each page is drawn to the
 * view's width (PdfRenderer) and the pages are stacked in a scrolling column.
 */
public class BKJFWalletPDFViewer extends ScrollView {
    private final LinearLayout mPages;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BKJFWalletPDFViewer(Context context) {
        this(context, null);
    }

    public BKJFWalletPDFViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadPdfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File target = new File(getContext().getCacheDir(), "wallet_" + Math.abs(url.hashCode()) + ".pdf");
        BKJFBasicNetWork.getInstance().download(getContext(), url, target, new BKJFBasicNetWork.DownloadCallback() {
            @Override
            public void onDownloaded(final File file) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPdf(file);
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BKJFWalletLog.e("pdf download failed: " + message);
                        BKJFWalletToast.showToast(message);
                    }
                });
            }
        });
    }

    private void showPdf(File file) {
        mPages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = (int) ((float) width * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    mPages.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception e) {
            BKJFWalletLog.e("pdf render failed: " + e);
            BKJFWalletToast.showToast("Unable to open the PDF file");
        }
    }
}
