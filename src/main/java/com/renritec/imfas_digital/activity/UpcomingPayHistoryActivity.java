/*
 * Lists a member's upcoming payments and wires the PDF and Excel buttons once storage-write
 * permission is granted. onCreate binds the layout, sets Apache POI's StAX factory properties and
 * replaces the StrictMode VM policy. It then asks Dexter for WRITE_EXTERNAL_STORAGE and calls
 * getInfoList without waiting for the permission result. getInfoList clears the list, fetches data
 * by the verified member ID, fills the adapter and, after a 200 response, publishes the list
 * through the static dataModelList. The PDF button reads that static list and, when it has items,
 * sets report labels in static fields of other classes and opens PrintRepActivity with the extra
 * rep=cb.
 */
package com.renritec.imfas_digital.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.print.PrintJob;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.UpPayHistoryListRecycleAdapter;
import com.renritec.imfas_digital.adapter.report.RepPayPdfAdapter;
import com.renritec.imfas_digital.databinding.ActivityUpPayBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.GlobalData;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.UpcomingPay;
import com.renritec.imfas_digital.model.responsemodel.UpcomingPayResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;
import com.renritec.imfas_digital.utils.AppUtilsCashBook;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity, which supplies the setToolbar and showShortToast helpers used below.
 */
public class UpcomingPayHistoryActivity extends BaseActivity  {
    
    ActivityUpPayBinding binding;
    ConnectionDetector cd;
    PrefManager prefManager;
    UpPayHistoryListRecycleAdapter listRecycleAdapter;
    ProgressDialog dialog;
    boolean isInternetAvailable = false;

    //upcoming payments shown in the list
    List<UpcomingPay> upcomingPayResponseList=new ArrayList<>();


    public static String getLang;
    private WebView mWebView;
    Bitmap bmp, scaledbmp;
    //Calendar
    private DatePickerDialog mDatePickerDialog;
    private DatePickerDialog mDatePickerDialog2;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private int SECTOR = 10000;
    private int LIST_SIZE;
    private int START;
    private int END = 10000;
    private int NO_OF_PDF_FILE = 1;
    private boolean IS_MANY_PDF_FILE;
    private int NO_OF_FILE;
    private boolean pdfTag = false;
    private boolean excelTag = false;
    Calendar openDate = Calendar.getInstance();
    Calendar toDate = Calendar.getInstance();

    int pagewith = 1200;
    List<PrintJob> printJobs;


    /**
     * Stays null until the first 200 response assigns it, and then refers to the same list object
     * as upcomingPayResponseList, not a copy.
     */
    public static List<UpcomingPay> dataModelList;
    List<UpcomingPay> dataModelListforPdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflates activity_up_pay; the binding exposes toolbar, recyclerView, notiTv, llPdf and
        // llexcel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_pay);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        prefManager = new PrefManager(this);

        // Internet Connection detector
        cd = new ConnectionDetector(this);

        // Check for network connections
        isInternetAvailable = cd.isConnectingToInternet();

        // Progress dialog
        dialog = new ProgressDialog(this);
        // printJobs and dataModelListforPdf start as empty lists, and mWebView is looked up by the
        // idwebview id.
        printJobs = new ArrayList<>();
        mWebView = findViewById(R.id.idwebview);
        dataModelListforPdf = new ArrayList<>();

        // Use the Aalto StAX factories for Apache POI
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        // These are JVM system properties, so they apply to the whole process and not only to this
        // activity.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        // Replace the VM policy with one that has no checks
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy is process-wide and replaces whatever VM policy was in force before, for
        // every component of the app.
        StrictMode.setVmPolicy(builder.build());

        // The click listeners are attached only in the granted branch, so until permission is
        // granted, tapping llPdf or llexcel does nothing.
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {

                binding.llPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the outlet name from one static field to another so
                        // PrintRepActivity can read it after it starts.
                        PrintRepActivity.outletName = RepPayPdfAdapter.outletName;
                        pdfTag = true;
                        // Sets static labels read by other classes: file name and PDF name
                        // "CashBook", heading "Cash Book Report".
                        AppUtilsCashBook.fileName = "CashBook";
                        GlobalData.pdfName = "CashBook";
                        RepPayPdfAdapter.tvHead = "Cash Book Report";
                        // Opens the print screen only when the shared list has at least one item;
                        // with zero items the click only sets the labels, and pdfTag stays true.
                        if(dataModelList.size() >0) {
                            pdfTag = false;
                            // The extra key "rep" with value "cb" is what PrintRepActivity
                            // receives to pick the report.
                            startActivity(new Intent(UpcomingPayHistoryActivity.this, PrintRepActivity.class).putExtra("rep", "cb"));
                        }

                    }
                });
                binding.llexcel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets only the flag; the handler changes no other state and starts no
                        // screen.
                        excelTag = true;
                        dataModelList.size();
                    }
                });

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // A single denial leaves the screen open. Only a permanent denial, after which the
                // system will not prompt again, closes the activity.
                if (response.isPermanentlyDenied()) {
                    finish();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Moves straight on to the system prompt without showing a rationale of its own.
                token.continuePermissionRequest();
            }
        }).check();

        //Get the upcoming payment data
        getInfoList();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        setToolbar(binding.toolbar, getString(R.string.upcoming_payment));//set toolbar
    }

    //Get the upcoming payment data from API
    private void getInfoList() {

        // Clearing keeps a repeat call from adding duplicates. Because dataModelList points at
        // this same object, clearing also empties it.
        if (upcomingPayResponseList.size() > 0)
            upcomingPayResponseList.clear();
        dialog.setMessage(getString(R.string.please_wait));
        // Cancelable, so back closes the dialog while the request is still running.
        dialog.setCancelable(true);
        dialog.show();


        // ++ BaseURL Took From Prefernce ++//
        Call<UpcomingPayResponse> call = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class)
                .GetUpcomingPayment(prefManager.getVerifiedMemberID());

        // The member ID is appended straight after the URL with no separator.
        Log.e("base_url", prefManager.getNewURL() + (prefManager.getVerifiedMemberID()));
        call.enqueue(new Callback<UpcomingPayResponse>() {
            @Override
            public void onResponse(Call<UpcomingPayResponse> call, Response<UpcomingPayResponse> response) {


                // Turns the numeric HTTP status into text, so status 200 becomes "200" and can be
                // compared with the string resources.
                String responseCode = String.valueOf(response.code());

                Log.e("responseCustomerPayment", responseCode);

                if (responseCode.equals(getString(R.string.response_200))) {

                    // Appends to the list that was just cleared at the start of getInfoList.
                    upcomingPayResponseList.addAll(response.body().getmItem1());

                    //creating adapter object and setting it to recyclerview
                    listRecycleAdapter = new UpPayHistoryListRecycleAdapter(UpcomingPayHistoryActivity.this, UpcomingPayHistoryActivity.this, upcomingPayResponseList);// take data in list view
                    // A grid with one span in the vertical direction lays items out as a single
                    // column.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(UpcomingPayHistoryActivity.this, 1, RecyclerView.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);

                    // With an empty result the message text is set and left visible; otherwise it
                    // is hidden.
                    if (upcomingPayResponseList.size() == 0) {
                        binding.notiTv.setText(getString(R.string.No_data));
                    } else {
                        listRecycleAdapter.notifyDataSetChanged();
                        binding.notiTv.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                    // Publishes the list by reference. Later changes to upcomingPayResponseList,
                    // including the clear at the start of getInfoList, show through dataModelList.
                    dataModelList = upcomingPayResponseList;
                } else if (responseCode.equals(getString(R.string.response_404))) {
                    // On a 404, dataModelList keeps whatever value it had before, or null if no
                    // 200 response has arrived yet.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    // Any status other than 200 or 404 gets the generic server error toast.
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }

                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpcomingPayResponse> call, Throwable t) {
                // Reached when no HTTP response is obtained; dataModelList is not touched on this
                // path.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });


    }

    private void createPDFFile() {
    }

    private void createProgressBarForMergePDF() {
    }

    private void createProgressBarForPDFCreation(int progress) {
    }

    private void createWebPrintJob(WebView mWebView) {
    }

    private void generateExcel() {
    }

    private void viewWeb() {
    }

}
