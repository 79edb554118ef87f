/*
 * Shows a member's online payments for a date range. On creation it asks for storage write
 * permission, fills the two date fields with the first of the current month and today, and fetches
 * once. The Submit button fetches again with whatever the pickers last set. The two Calendar
 * fields are the shared state: the pickers write them, and getInfoList reads them to build
 * yyyy-MM-dd dates for the GetOnlinePayment call. Each fetch runs asynchronously through Retrofit,
 * and a 200 reply replaces payHistoryList, rebuilds the RecyclerView adapter and toggles the
 * no-data text, while the progress dialog is dismissed on every reply and failure.
 */
package com.renritec.imfas_digital.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintJob;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.PayOnHistoryListRecycleAdapter;
import com.renritec.imfas_digital.databinding.ActivityOnpayBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.PayHistory;
import com.renritec.imfas_digital.model.responsemodel.PayHistoryResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnPayHistoryActivity extends BaseActivity {

    PrefManager prefManager;
    ConnectionDetector cd;
    boolean isInternetAvailable = false;
    ProgressDialog dialog;
    ActivityOnpayBinding binding;

    /**
     * Backing list handed to the adapter; getInfoList fills it only inside the 200 branch, which
     * is also where listRecycleAdapter is created.
     */
    List<PayHistory> payHistoryList = new ArrayList<>();

    /**
     * Null until the first 200 reply, then replaced by a new instance on every later 200 reply.
     */
    PayOnHistoryListRecycleAdapter listRecycleAdapter;

    private DatePickerDialog mToDatePickerDialog;
    private DatePickerDialog mFromDatePickerDialog;
    private int mYear,mMonth,mDay,mHour,mMinute;

    private WebView mWebView;
    List<PrintJob> printJobs;
    Bitmap bmp, scaledbmp;
    public static String getLang ;
    private int START, SECTOR = 10000, END = 10000, NO_OF_PDF_FILE = 1, LIST_SIZE, NO_OF_FILE;
    private boolean IS_MANY_PDF_FILE, pdfTag = false, excelTag = false;

    /**
     * Start of the queried range: set to the 1st of the month by loadDateChange, overwritten by
     * the start-date picker, read by getInfoList.
     */
    Calendar fromDateInstance = Calendar.getInstance();
    /**
     * End of the queried range: set to today by loadDateChange, overwritten by the end-date
     * picker, read by getInfoList.
     */
    Calendar toDateInstance = Calendar.getInstance();

    int pagewith = 1200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadDateChange and the permission callbacks touch its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onpay);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        prefManager = new PrefManager(this);
        cd = new ConnectionDetector(this);
        isInternetAvailable = cd.isConnectingToInternet();

        // One dialog instance reused for every fetch; getInfoList shows it and the Retrofit
        // callbacks dismiss it.
        dialog = new ProgressDialog(this);
        printJobs = new ArrayList<>();
        mWebView = findViewById(R.id.idwebview);

        // Dexter requests external storage write permission; the granted callback attaches click
        // listeners to the PDF and Excel rows.
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        binding.llPdf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        binding.llexcel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial finishes the activity; a one-time denial leaves
                        // the history screen open.
                        if (response.isPermanentlyDenied()) {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request without showing a rationale of its own.
                        token.continuePermissionRequest();
                    }
                }
        ).check();

        // Dates must be set before the first fetch, because getInfoList builds its query from
        // fromDateInstance and toDateInstance.
        loadDateChange();
        getInfoList();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setToolbar(binding.toolbar, getString(R.string.online_payment_history));
    }

    private void loadDateChange() {
        // Changes the process-wide default locale, so every later default-locale formatting in the
        // app uses English, not only this screen.
        Locale.setDefault(Locale.ENGLISH);
// Current date
        try {
            // Today is formatted and split back into numbers; for day 17 of month 3 the parts are
            // 17, 3 and the year, and the month is lowered by one below because Calendar months
            // start at 0.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String today = dateFormat.format(Calendar.getInstance().getTime());
            Log.e("str", today);

            Log.e("str", today);
            String[] currentDate = today.split("-");
            int current_day = Integer.parseInt(currentDate[0]);
            int current_month = Integer.parseInt(currentDate[1]);
            int current_year = Integer.parseInt(currentDate[2]);
            // The start is the 1st of the current month at 00:00; seconds and milliseconds keep
            // the values from when the Calendar was created.
            fromDateInstance.set(current_year, current_month - 1, 1, 0, 0);
            String fromDate = new SimpleDateFormat("dd-MM-yyyy").format(fromDateInstance.getTime());
            binding.openDateEt.setText(fromDate);

            // The end is today at 00:00, so both ends of the range are whole days.
            toDateInstance.set(current_year, current_month - 1, current_day, 0, 0);
            String toDate = new SimpleDateFormat("dd-MM-yyyy").format(toDateInstance.getTime());
            binding.toDateEt.setText(toDate);

        } catch (NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
            // If parsing throws, the Calendars keep the values they had when the activity was
            // created.
            e.printStackTrace();
        }


        // Both pickers open on today's date, whatever dates the fields currently show.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // This picker edits the end date (toDateEt); mFromDatePickerDialog edits the start date.
        mToDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Only the Calendar and the field change here; nothing is fetched until submit
                // runs.
                toDateInstance.set(year, monthOfYear, dayOfMonth, 0, 0);
                String toDate = new SimpleDateFormat("dd-MM-yyyy").format(toDateInstance.getTime());
                binding.toDateEt.setText(toDate);
            }
        }, mYear, mMonth, mDay);

        mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Updates the start Calendar that getInfoList reads; as with the end picker, no
                // fetch happens here.
                fromDateInstance.set(year, monthOfYear, dayOfMonth, 0, 0);
                String fromDate = new SimpleDateFormat("dd-MM-yyyy").format(fromDateInstance.getTime());
                binding.openDateEt.setText(fromDate);


            }
        }, mYear, mMonth, mDay);

        // show() runs on every touch event on the field, and returning false lets the EditText
        // handle the touch as well.
        binding.toDateEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mToDatePickerDialog.show();
                return false;
            }
        });

        binding.openDateEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mFromDatePickerDialog.show();
                return false;
            }
        });
    }

    /**
     * getInfoList only enqueues the request and returns, so the button is enabled again at once,
     * before the reply arrives.
     */
    public void submit(View view) {
        binding.subBtn.setEnabled(false);
        getInfoList();
        binding.subBtn.setEnabled(true);
    }

    /**
     * Shows the progress dialog, clears earlier rows, then sends the verified member ID and the
     * selected range to GetOnlinePayment; the results are applied in the Retrofit callback.
     */
    private void getInfoList(){

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        // The list is non-empty only after a 200 reply, and that branch also creates
        // listRecycleAdapter, so the adapter is non-null here.
        if (payHistoryList.size() > 0) {
            payHistoryList.clear();
            listRecycleAdapter.notifyDataSetChanged();
        }

        // The server gets yyyy-MM-dd, unlike the dd-MM-yyyy shown in the fields; a start on the
        // 1st of month 3 is sent as year-03-01.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startdate =  dateFormat.format(fromDateInstance.getTime());
        String enddate =  dateFormat.format(toDateInstance.getTime());

        // The base URL is read from preferences on every call, so a changed URL applies from the
        // next fetch.
        ApiInterface apiService = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        Call<PayHistoryResponse> call = apiService.GetOnlinePayment(
                prefManager.getVerifiedMemberID(),
                startdate,
                enddate);
        Log.e("base_url", prefManager.getNewURL()+
                prefManager.getVerifiedMemberID()+startdate+enddate);
        call.enqueue(new Callback<PayHistoryResponse>() {
            @Override
            public void onResponse(Call<PayHistoryResponse> call, final Response<PayHistoryResponse> response) {

                // The status code is compared as text against string resources, not as an int.
                String responseCode = String.valueOf(response.code());
                Log.e("responseCustomerPayment", responseCode);

                if(responseCode.equals(getString(R.string.response_200))){
                    payHistoryList.clear();
                    // Rows from the 200 body replace the list contents in place, so the new
                    // adapter below is built over the same list object.
                    payHistoryList.addAll( response.body().getmItem1());
                    // A fresh adapter and a single-column vertical grid are installed on every 200
                    // reply.
                    listRecycleAdapter = new PayOnHistoryListRecycleAdapter(OnPayHistoryActivity.this, OnPayHistoryActivity.this, payHistoryList);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(OnPayHistoryActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);

                    // An empty result shows the No_data text instead of rows; otherwise that text
                    // is hidden.
                    if(payHistoryList.size()==0){
                        binding.notiTv.setText(getString(R.string.No_data));
                        binding.notiTv.setVisibility(View.VISIBLE);
                    }else {
                        listRecycleAdapter.notifyDataSetChanged();
                        binding.notiTv.setVisibility(View.GONE);
                    }

                    dialog.dismiss();
                }else if (responseCode.equals(getString(R.string.response_404)))
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                else
                    BaseActivity.showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                // Reached for every reply.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<PayHistoryResponse> call, Throwable t) {
                // Network and conversion errors end here: the generic server error is shown and
                // the dialog is still dismissed.
                BaseActivity.showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
        payHistoryList.clear();
    }

    private void createPDFFile() {}

    private void createProgressBarForMergePDF() {}

    private void createProgressBarForPDFCreation(int size) {}

    private void createWebPrintJob(WebView webView) {}

    private void generateExcel() {}

    private void viewWeb() {}
}
