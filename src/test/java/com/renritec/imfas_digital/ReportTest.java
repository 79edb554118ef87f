/*
 * Tests the upcoming-payment screen against the server that ServerTest starts for each test, after
 * registeredMember has stored a registered member in the preferences. The screen's rows come back
 * from the server on other threads, so each test runs the main looper through waitFor or idle
 * before it checks anything. openPreview is the shared path for the preview tests: it loads the
 * report, waits for both rows, clicks the PDF button and then builds PrintRepActivity from the
 * intent the report started. The viewer test skips the server and writes its own PDF into external
 * storage.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.renritec.imfas_digital.activity.PdfViewerActivity;
import com.renritec.imfas_digital.activity.PrintRepActivity;
import com.renritec.imfas_digital.activity.UpcomingPayHistoryActivity;
import com.renritec.imfas_digital.helper.GlobalData;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.LocalDate;

/** Upcoming payment report, its preview and PDF export, and the PDF viewer. */
public class ReportTest extends ServerTest {

    /**
     * The preferences are written before the activity is built, so the member is already stored
     * when setup() takes the activity through its start-up.
     */
    private UpcomingPayHistoryActivity openReport(String customerId, String phone) {
        registeredMember(customerId, phone);
        return Robolectric.buildActivity(UpcomingPayHistoryActivity.class).setup().get();
    }

    /**
     * getChildAt counts only laid-out children, so row must be below getChildCount(); callers
     * first wait until that count is 2.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The seeded member's report, its PDF button clicked: the preview it opens. */
    private PrintRepActivity openPreview() {
        UpcomingPayHistoryActivity report = openReport("10010001", "01700000001");
        RecyclerView list = report.findViewById(R.id.recyclerView);
        // The click comes only after both rows are shown, so the preview receives the full list;
        // the no-data test shows that a click on an empty report starts nothing.
        waitFor("report rows", () -> list.getChildCount() == 2);
        report.findViewById(R.id.llPdf).performClick();
        // Building the preview from the same started intent passes along the report's extras, such
        // as "rep" = "cb", exactly as a real start would.
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(PrintRepActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cb", intent.getStringExtra("rep"));
        return Robolectric.buildActivity(PrintRepActivity.class, intent).setup().get();
    }

    @Test
    public void reportListsMembersUpcomingPayments() {
        UpcomingPayHistoryActivity report = openReport("10010001", "01700000001");
        RecyclerView list = report.findViewById(R.id.recyclerView);
        waitFor("report rows", () -> list.getChildCount() == 2);
        // Past dates are not upcoming; the rest come in date order.
        assertEquals("Rural Micro Credit", rowText(list, 0, R.id.id1));
        // The expected date is computed from today in yyyy-MM-dd form, so the check holds whatever
        // day the test runs; row 0 is expected three days ahead.
        assertEquals(LocalDate.now().plusDays(3).toString(), rowText(list, 0, R.id.id4));
        assertEquals("Monthly Savings Scheme", rowText(list, 1, R.id.id1));
        assertEquals("S-10010001-2", rowText(list, 1, R.id.id2));
        // When rows exist, the no-data text view is expected to be hidden.
        assertEquals(View.GONE, report.findViewById(R.id.notiTv).getVisibility());
    }

    @Test
    public void withoutUpcomingPaymentsReportSaysNoDataAndPdfOpensNothing() {
        UpcomingPayHistoryActivity report = openReport("10019999", "01700009999");
        TextView noti = report.findViewById(R.id.notiTv);
        // The test waits for the no-data text instead of for zero rows, because an empty list
        // looks the same before and after the server's reply.
        waitFor("no-data text", () -> noti.getText().toString().equals(report.getString(R.string.No_data)));
        report.findViewById(R.id.llPdf).performClick();
        // A null here means the PDF button opened no preview at all.
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void pdfButtonOpensPreviewOfTheRowsAndBackClosesIt() {
        PrintRepActivity preview = openPreview();
        WebView web = preview.findViewById(R.id.idwebview);
        // The preview hands its HTML to the WebView through loadDataWithBaseURL, and the shadow
        // keeps the last such call. Passing html as the assertion message prints the page if the
        // check fails.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Rural Micro Credit") && html.contains("Monthly Savings Scheme"));
        // The view with id news acts as the preview's back button; clicking it must finish the
        // activity.
        preview.findViewById(R.id.news).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewPdfButtonWritesPdfAndOpensIt() throws Exception {
        PrintRepActivity preview = openPreview();
        preview.findViewById(R.id.imvpdf).performClick();
        // The PDF writer posts its success callback to the main looper (see PDFUtil), so the
        // viewer intent appears only after this idle.
        idle();
        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A file: address would be refused when handed to another app; the viewer gets read access.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The test reads the PDF through the content resolver, the way a receiving app would, and
        // PDFTextStripper pulls out the text that was written.
        try (PDDocument pdf = PDDocument.load(app.getContentResolver().openInputStream(view.getData()))) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Rural Micro Credit") && text.contains("Monthly Savings Scheme"));
        }
    }

    @Test
    public void viewerShowsSavedReportWithPathAsTitle() throws Exception {
        // The viewer is expected to open download/Cash_book followed by pdfName and .pdf. The
        // "path" extra only supplies the title.
        GlobalData.pdfName = "CashBook";
        File saved = new File(Environment.getExternalStorageDirectory(), "download/Cash_bookCashBook.pdf");
        // mkdirs creates the download folder, in case Robolectric's external storage root does not
        // have one yet.
        saved.getParentFile().mkdirs();
        // A real one-page PDF is needed so that the stub PDFView's "%PDF-" header check succeeds.
        try (PDDocument pdf = new PDDocument()) {
            pdf.addPage(new PDPage());
            pdf.save(saved);
        }
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class,
                new Intent(app, PdfViewerActivity.class).putExtra("path", "Cash Book")).setup().get();
        assertEquals("Cash Book", ((TextView) viewer.findViewById(R.id.tvName)).getText().toString());
        PDFView pdfView = viewer.findViewById(R.id.pdfView);
        assertEquals(saved, pdfView.getFile());
        // Empty text means the view accepted the file; otherwise it would show "Cannot open PDF: "
        // followed by the path.
        assertEquals("", pdfView.getText().toString());
    }
}
