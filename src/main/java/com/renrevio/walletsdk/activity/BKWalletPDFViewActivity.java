/*
 * Shows a PDF inside a standard wallet screen. It reads the URL and title from the launching
 * intent extras, puts the title in the header and hands the URL to the viewer widget.
 */
package com.renrevio.walletsdk.activity;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.base.BKJFWalletBaseActivity;
import com.renrevio.walletsdk.common.widget.BKJFWalletPDFViewer;

public class BKWalletPDFViewActivity extends BKJFWalletBaseActivity {

    /**
     * Intent extra keys that callers set; a missing extra gives null for the title text or the
     * viewer URL.
     */
    public static final String H5_OPEN_PDF_URL = "h5_open_pdf_url";
    public static final String H5_OPEN_PDF_TITLE = "h5_open_pdf_title";

    private BKJFWalletPDFViewer mPDFView;

    private String mPdfUrl;
    private String mPdfTitle;

    @Override
    protected boolean isNeedHeader() {
        return super.isNeedHeader();
    }
    @Override
    protected void onInitView() {

        mPDFView = (BKJFWalletPDFViewer) findViewById(R.id.pdf_view);
        // onInitView runs at the end of the base onCreate, after the header has been built
        // (isNeedHeader keeps the base value true), so getHeaderTitle is usable in initData.
        initData();
    }

    private void initData() {
        mPdfUrl = getIntent().getStringExtra(H5_OPEN_PDF_URL);
        mPdfTitle = getIntent().getStringExtra(H5_OPEN_PDF_TITLE);
        getHeaderTitle().setText(mPdfTitle);
        mPDFView.loadPdfUrl(mPdfUrl);
    }

    @Override
    protected int setContentViewBody() {
        return R.layout.activity_pdf_view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String setTitle() {
        // Empty on purpose at creation; initData replaces it with the title from the intent.
        return "";
    }

}
