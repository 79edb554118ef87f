/*
 * Shows a member's upcoming payments in a single-column list. onCreate binds the layout and builds
 * the preference, connectivity and progress-dialog helpers, then calls getInfoList. getInfoList
 * shows the dialog and queues one asynchronous request, keyed by the verified member ID, against
 * the base URL stored in preferences. The Retrofit callback fills upcomingPayList, attaches a new
 * adapter over that list and shows or hides the empty-state text, and every callback path ends by
 * dismissing the dialog. The toolbar title is set separately in onPostCreate.
 */
package com.renritec.imfas_digital.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.renritec.imfas_digital.adapter.UppayListRecycleAdapter;
import com.renritec.imfas_digital.databinding.ActivitySbBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.UpcomingPay;
import com.renritec.imfas_digital.model.responsemodel.UpcomingPayResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity, which supplies the setToolbar and showShortToast helpers used below.
 */
public class UpcoingPayActivity extends BaseActivity {
    ActivitySbBinding binding;
    ConnectionDetector cd;
    PrefManager prefManager;
    UppayListRecycleAdapter listRecycleAdapter;
    ProgressDialog dialog;
    boolean isInternetAvailable = false;

    //upcoming payments shown in the list
    List<UpcomingPay> upcomingPayList = new ArrayList<>();
    public static String getLang;
    private WebView mWebView;
    Bitmap bmp, scaledbmp;
    //Calendar
    private DatePickerDialog mDatePickerDialog1;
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
    Calendar fromDateInstance = Calendar.getInstance();
    Calendar toDateInstance = Calendar.getInstance();

    int pagewith = 1200;
    List<PrintJob> printJobs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflates activity_sb through data binding; the binding exposes the toolbar, recyclerView
        // and notiTv views used later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sb);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        prefManager = new PrefManager(this);

        // Internet Connection detector
        cd = new ConnectionDetector(this);

        // Check for network connections
        isInternetAvailable = cd.isConnectingToInternet();

        // Progress dialog
        dialog = new ProgressDialog(this);

        //Get the upcoming payment data
        getInfoList();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // onPostCreate runs after onCreate has returned, so binding is already assigned here.
        setToolbar(binding.toolbar, getString(R.string.upcoming_payment));//set toolbar
    }

    //Get the upcoming payment data from API
    private void getInfoList() {

        dialog.setMessage(getString(R.string.please_wait));
        // A cancelable dialog lets the user close it with back while the request is still running;
        // the callbacks still dismiss it when they finish.
        dialog.setCancelable(true);
        dialog.show();

        // Pattern yyyy-MM-dd gives a zero-padded four-digit year, month and day joined by hyphens;
        // both strings are built from calendars set when the activity was created.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String from = df.format(fromDateInstance.getTime());
        String to = df.format(toDateInstance.getTime());

        // ++ BaseURL Took From Prefernce ++//
        Call<UpcomingPayResponse> call = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class)
                .GetUpcomingPayment(prefManager.getVerifiedMemberID());

        // The member ID is appended straight after the URL with no separator, so the logged text
        // is one run of characters.
        Log.e("base_url", prefManager.getNewURL() + (prefManager.getVerifiedMemberID()));
        // enqueue sends the request on a background thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, so the callbacks below can change views
        // directly.
        call.enqueue(new Callback<UpcomingPayResponse>() {
            @Override
            public void onResponse(Call<UpcomingPayResponse> call, Response<UpcomingPayResponse> response) {


                // Turns the numeric HTTP status into text, so status 200 becomes "200" and can be
                // compared with the string resources.
                String responseCode = String.valueOf(response.code());

                Log.e("responseCustomerPayment", responseCode);

                // The status code is compared as a string against the response_200
                // resource. Any other code skips the list update, and the dialog is
                // dismissed below.
                if (responseCode.equals(getString(R.string.response_200))) {

                    // Appends rather than replaces; getInfoList runs once from onCreate, so the
                    // list is empty before this call.
                    upcomingPayList.addAll(response.body().getmItem1());

                    //creating adapter object and setting it to recyclerview
                    listRecycleAdapter = new UppayListRecycleAdapter(UpcoingPayActivity.this, UpcoingPayActivity.this, upcomingPayList);// take data in list view
                    // A grid with a span count of 1 in the vertical direction lays items out as a
                    // single column.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(UpcoingPayActivity.this, 1, RecyclerView.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);

                    // With an empty result the message text is set and left visible; with one or
                    // more items it is hidden.
                    if (upcomingPayList.size() == 0) {
                        binding.notiTv.setText(getString(R.string.No_data));
                    } else {
                        listRecycleAdapter.notifyDataSetChanged();
                        binding.notiTv.setVisibility(View.GONE);
                    }
                } else if (responseCode.equals(getString(R.string.response_404))) {
                    // A 404 is reported as "no data found"; the adapter is not created on this
                    // path.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    // Any status other than 200 or 404 gets the generic server error toast.
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }

                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpcomingPayResponse> call, Throwable t) {
                // Reached when no HTTP response is obtained, so there is no status code to check.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });


    }

}
