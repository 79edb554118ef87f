/*
 * Shows a PDF from the device's external storage in a vertically scrolling viewer. The file opened
 * is download/Cash_book plus GlobalData.pdfName plus .pdf under the external storage root, while
 * the "path" intent extra is only displayed as text in tvName.
 */
package com.renritec.imfas_digital.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityPdfViewerBinding;
import com.renritec.imfas_digital.helper.GlobalData;

import java.io.File;

public class PdfViewerActivity extends BaseActivity {

    public static String pdfName = "";

    ActivityPdfViewerBinding binding;

    String pdfPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        pdfPath = getIntent().getStringExtra("path");
        // If the intent has no "path" extra, getStringExtra returns null and the name view shows
        // no text.
        binding.tvName.setText(pdfPath);

        PDFView pdfView = findViewById(R.id.pdfView);
        // Swipe and double-tap zoom are on, pages stack vertically with no spacing from page 0,
        // annotations are not rendered, and no password or scroll handle is used.
        pdfView.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/Cash_book" + GlobalData.pdfName + ".pdf"))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setToolbar(binding.toolbar, "pdf");
    }

}
