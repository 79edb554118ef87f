/*
 * Shows a report built as HTML from UpcomingPayHistoryActivity.dataModelList and lets the user
 * print it or open it as a PDF. onCreate reads the "rep" extra into repTag, wires the buttons and
 * calls viewWebCashBook, which renders the page into the layout's WebView and stores the markup in
 * htmlDocument. The print button runs doWebViewPrint, which rebuilds the markup into a fresh
 * off-screen WebView. Once that page finishes loading, createWebPrintJob hands its print adapter
 * to the PrintManager. The PDF button converts whatever htmlDocument last held into a temporary
 * file and opens it in a viewer.
 */
package com.renritec.imfas_digital.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PDFPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityPrintRepCashBookBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.tejpratapsingh.pdfcreator.utils.FileManager;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrintRepActivity extends AppCompatActivity {
    ActivityPrintRepCashBookBinding binding;
    public static String fromdate="";
    public static String todate="";
    ConnectionDetector connectionDetector;
    boolean isInternetAvailable = false;
    /**
     * Report selector read from the intent's "rep" extra. A tag containing "cb" switches on the
     * title and data rows, and a tag containing "barcode" switches the print media to JPN_CHOU4.
     */
    String repTag;
    PrefManager prefManager;
    /**
     * Every job returned by PrintManager.print is appended here and held for the activity's
     * lifetime; nothing in this class removes entries.
     */
    List<PrintJob> printJobs;
    public static String outletName = "";
    /**
     * Empty until a "cb" report is built, then the app name. createWebPrintJob appends it to the
     * app name, so a cb job is named with the app name twice: an app name "Ledger" gives
     * "LedgerLedger".
     */
    private String fileName = "";
    /**
     * Full page markup shared by both builders and the PDF button. viewWebCashBook fills it during
     * onCreate, and each print run replaces it with the print version.
     */
    String htmlDocument;
    ProgressDialog progressDialog;
    /**
     * Holds the WebView whose page is loading for printing, so it stays reachable until its
     * adapter reaches the PrintManager. It starts as the preview view and is set to null after the
     * job is created.
     */
    private WebView mWebView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_print_rep_cash_book);
        binding = DataBindingUtil.setContentView(PrintRepActivity.this, R.layout.activity_print_rep_cash_book);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getStringExtra returns null when the extra is absent, and repTag.contains is later
        // called without a check, so the launching intent must supply "rep".
        repTag = getIntent().getStringExtra("rep");
        mWebView = findViewById(R.id.idwebview);
        printJobs = new ArrayList<>();
        prefManager=new PrefManager(PrintRepActivity.this);

        connectionDetector =new ConnectionDetector(this);
        isInternetAvailable = connectionDetector.isConnectingToInternet();
        progressDialog = new ProgressDialog(this);


        // Converts the current htmlDocument, not a freshly rebuilt one, so after a print the PDF
        // carries the print version's text.
        binding.imvpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A temporary file created through the library's FileManager is the conversion
                // target, and the success callback opens this same File object.
                File tempFile = FileManager.getInstance().createTempFile(getApplicationContext(), "pdf", false);
                PDFUtil.generatePDFFromHTML(getApplicationContext(), tempFile, htmlDocument, new PDFPrint.OnPDFPrintListener() {
                    @Override
                    public void onSuccess(File file) {
                        // The viewer is opened on tempFile rather than on the callback's file
                        // argument, through this app's file provider so that it may read it.
                        Uri pdfUri = FileProvider.getUriForFile(PrintRepActivity.this, getPackageName() + ".provider", tempFile);

                        Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        // Grants the receiving viewer read access to this one content URI; without
                        // it the viewer could not open the file behind the provider.
                        pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(pdfOpenIntent);

                    }

                    @Override
                    public void onError(Exception exception) {
                        // A failure is only logged and reported by a toast; no viewer is started.
                        exception.printStackTrace();
                        Toast.makeText(PrintRepActivity.this, "PDF generation failed!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs before any click can arrive, so htmlDocument is already built when the PDF button
        // uses it.
        viewWebCashBook();
        binding.printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doWebViewPrint();
            }
        });

    }




    /**
     * Builds the print markup and loads it into a new WebView. Printing starts later and
     * asynchronously from onPageFinished, not from this method.
     */
    private void doWebViewPrint() {
        // Create a WebView object specifically for printing
        WebView webView = new WebView(PrintRepActivity.this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load any navigation itself instead of handing
                // the URL to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("TAG", "page finished loading " + url);
                // Printing waits for this callback because the adapter must render a fully loaded
                // page.
                createWebPrintJob(view);
                // The adapter now belongs to the print job, so the reference kept at the end of
                // doWebViewPrint is released here.
                mWebView = null;
            }
        });

        // Same stylesheet as viewWebCashBook. Assigning it here discards the preview markup before
        // the page is rebuilt.
        htmlDocument = "<html>" +
                "<style> p.small {\n" +
                "  font-variant: small-caps;" +
                "margin: 2px;" +
                "  font-size: 15px;" +
                "text-align:center;"+
                "font-family: \"Lucida Console\", \"Courier New\"\n" +
                "} \n" +
                " table, th, td {\n" +
                "  \n" +
                "  border-collapse: collapse;\n" +
                "}\n" +
                "th, td {\n" +
                " \n" +
                "  text-align: left; font-size: 9px\n" +
                "}"+
                "div.a " +
                "{font-size: 13px;}\n" +
                "\n" +
                "div.b {font-size: large;}\n" +
                "hr.new2 {\n" +
                "  border-top: 1px dashed black;\n" +
                "}" +
                "hr.new1 {\n" +
                "  border-top: .2px solid black;\n" +
                "} "+
                " p.small {\n" +
                "  line-height: 0.7;\n" +
                "} \n" +
                "div.c {font-size: 150%;}" +
                ".center {" +
                "text-align: center; border: 3px solid green;" +
                "}" +
                "" +
                "div {" +
                "   width: 100%; margin: auto;  padding: 1px; font-size: 10px;  background-color: white; text-align:center;" +
                " </style>" +
                " <div>";


        String stackedRowsHtml="";
        String titleHtml="<body  text-align: center;>" +
                "   <p style=\"text-align:center; font-size: 17px;margin: 2px;\"><strong> "+getString(R.string.app_name)+"" + "</strong></p>" ;
        String header="";



        // Only tags containing "cb" get the title and the row loop. Any other tag yields the
        // stylesheet and the fixed text alone.
        if (repTag.contains("cb")) {

            header=titleHtml;
            fileName = getString(R.string.app_name);
        }







        String rowsHtml ="";

        if (repTag.contains("cb")) {
            // Runs size() times, for indexes 0 to size()-1, so an empty list adds no rows. Each
            // record becomes its own one-row table followed by a horizontal rule.
            for (int i = 0; i <= UpcomingPayHistoryActivity.dataModelList.size() - 1; i++) {


                String stackedRowHtml = "";

                rowsHtml =rowsHtml+"<table  style=\"width:100%;\">" + "<tr><td  style=\" table-layout: fixed; width: 11px;\">";
                stackedRowHtml =stackedRowHtml+"<table style=\"width:100%;><tr  style=\"text-align:left;font-size: 13px\"  ><td style=\"text-align:center;font-size: 13px; width: 6%\">";
                // When the serial number is null, nothing is added here and the first cell stays
                // open, so the product name follows inside that same cell.
                if (UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() != null) {
                    rowsHtml =rowsHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() + " " + "</td>"
                            + "<td style=\"text-align:center;font-size: 11px;width: 12%\">";
                    stackedRowHtml =stackedRowHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() + " " + "</td>"
                            + "</tr> <tr><td style=\"text-align:left;font-size: 13px\">";
                }
                // The product name closes its cell. It is followed by an empty third cell, 20%
                // wide, before the row and table end.
                if (UpcomingPayHistoryActivity.dataModelList.get(i).getProductName()!= null) {

                    rowsHtml =rowsHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getProductName() + "" + "</td>"
                            + "<td style=\" text-align:left;font-size: 13px;width: 20%\">";
                }
                rowsHtml = rowsHtml + "" + "   </tr></table>" +
                        " <hr>"
                ;
                stackedRowsHtml = stackedRowsHtml + stackedRowHtml;
            }
        }


        // The assignment inside the argument stores the finished page in htmlDocument, so the PDF
        // button later converts this version. With a null base URL the page has no base for
        // relative links.
        webView.loadDataWithBaseURL(null,
                htmlDocument = htmlDocument
                + header
                +"addresscontact_No"+"outletName"+"e"+"Date"+"</br>"+"</br>" +" header"
                        + rowsHtml,
                "text/HTML", "UTF-8", null);

        // keep a reference to WebView object until you pass the PrintDocumentAdapter
        // to the PrintManager
        mWebView = webView;

    }
    /**
     * Called from onPageFinished with the loaded print WebView. It chooses page settings from
     * repTag and submits the job.
     */
    private void createWebPrintJob(WebView webView) {

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(getString(R.string.app_name)+fileName);
        // PrintAttributes.Margins takes thousandths of an inch, so 5 on each side is 0.005 inch.
        PrintAttributes.Margins margins = new PrintAttributes.Margins(5, 5, 5, 5);

        PrintAttributes printAttrs=null;
        // A tag containing "barcode" selects JPN_CHOU4 media even if it also contains "cb"; every
        // other tag prints on ISO A4. Both branches share the 110 x 100 dpi resolution, colour
        // mode and margins.
        if(repTag.contains("barcode")){
            printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.JPN_CHOU4).
                    setResolution(new PrintAttributes.Resolution("id", "print", 110, 100)).
                    setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                    setMinMargins(margins).build();

        }else {


            printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("id", "print", 110, 100)).
                    setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                    setMinMargins(margins).build();
        }

        PrintManager manager = (PrintManager) getSystemService(PRINT_SERVICE);
        // Create a print job with name and adapter instance
        PrintJob printJob = manager.print(getString(R.string.app_name)+fileName,
                printAdapter,printAttrs);
        // Add print job in the list
        printJobs.add(printJob);

    }
    /**
     * Renders the report preview into the layout's WebView during onCreate. It uses the same
     * markup rules as doWebViewPrint, apart from the fixed text after the header.
     */
    private void viewWebCashBook() {

        htmlDocument = "<html>" +
                "<style> p.small {\n" +
                "  font-variant: small-caps;" +
                "margin: 2px;" +
                "  font-size: 15px;" +
                "text-align:center;"+
                "font-family: \"Lucida Console\", \"Courier New\"\n" +
                "} \n" +
                " table, th, td {\n" +
                "  \n" +
                "  border-collapse: collapse;\n" +
                "}\n" +
                "th, td {\n" +
                " \n" +
                "  text-align: left; font-size: 9px\n" +
                "}"+
                "div.a " +
                "{font-size: 13px;}\n" +
                "\n" +
                "div.b {font-size: large;}\n" +
                "hr.new2 {\n" +
                "  border-top: 1px dashed black;\n" +
                "}" +
                "hr.new1 {\n" +
                "  border-top: .2px solid black;\n" +
                "} "+
                " p.small {\n" +
                "  line-height: 0.7;\n" +
                "} \n" +
                "div.c {font-size: 150%;}" +
                ".center {" +
                "text-align: center; border: 3px solid green;" +
                "}" +
                "" +
                "div {" +
                "   width: 100%; margin: auto;  padding: 1px; font-size: 10px;  background-color: white; text-align:center;" +
                " </style>" +
                " <div>";



        String titleHtml="<body  text-align: center;>" +
                "   <p style=\"text-align:center; font-size: 17px;margin: 2px;\"><strong> "+getString(R.string.app_name)+"" + "</strong></p>" ;
        String header="";

        String rowsHtml ="";
        String stackedRowsHtml="";

        // As in doWebViewPrint, a "cb" tag also sets fileName, which the print job name later
        // uses.
        if (repTag.contains("cb")) {
            header=titleHtml;
            fileName = getString(R.string.app_name);
        }

        if (repTag.contains("cb")) {
            for (int i = 0; i <= UpcomingPayHistoryActivity.dataModelList.size() - 1; i++) {


                String stackedRowHtml = "";
                rowsHtml =rowsHtml+"<table  style=\"width:100%;\">" + "<tr><td  style=\" table-layout: fixed; width: 11px;\">";
                stackedRowHtml =stackedRowHtml+"<table style=\"width:100%;><tr  style=\"text-align:left;font-size: 13px\"  ><td style=\"text-align:center;font-size: 13px; width: 6%\">";
                if (UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() != null) {
                    rowsHtml =rowsHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() + " " + "</td>"
                            + "<td style=\"text-align:center;font-size: 11px;width: 12%\">";

                    stackedRowHtml =stackedRowHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getSlNo() + " " + "</td>"
                            + "</tr> <tr><td style=\"text-align:left;font-size: 13px\">";

                }
                if (UpcomingPayHistoryActivity.dataModelList.get(i).getProductName() != null) {
                    rowsHtml =rowsHtml+"" + UpcomingPayHistoryActivity.dataModelList.get(i).getProductName() + "" + "</td>"
                            + "<td style=\" text-align:left;font-size: 13px;width: 20%\">";

                }


                rowsHtml = rowsHtml + "" + "   </tr></table>" +
                        " <hr>"
                ;

                stackedRowsHtml = stackedRowsHtml + stackedRowHtml;
            }
        }
        // Unlike the print version, the fixed text here begins with contact_No. The result stays
        // in htmlDocument for the PDF button.
        htmlDocument=htmlDocument
                + header
                +"contact_No"+"outletName"+"e"+"Date"+"</br>"+"</br>" +" header"
                    +rowsHtml;


        // Loaded into the bound preview view rather than a new WebView, so it is shown on screen
        // instead of being sent to print.
        binding.idwebview .loadDataWithBaseURL(null,
                htmlDocument,
                "text/HTML", "UTF-8", null);
    }


}
