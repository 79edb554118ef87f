/*
 * Shows an account statement for the verified member. On creation it asks for storage permission,
 * fills the from and to date fields with the first of the current month and today, and loads the
 * member's accounts into a spinner. Picking an account stores its product name and number and
 * calls getInfoList, which clears the shown rows and fetches statement rows for that account
 * between fromDateInstance and toDateInstance, then binds a fresh adapter over accStateList. Both
 * fetches go through Retrofit enqueue and share one ProgressDialog, shown before each call and
 * dismissed in every callback. Changing a date only updates the Calendar and text field; the
 * statement is fetched again only when an account is selected.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.AccStateListRecycleAdapter;
import com.renritec.imfas_digital.databinding.ActivityAccStateBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.AccState;
import com.renritec.imfas_digital.model.datamodel.CusAccount;
import com.renritec.imfas_digital.model.datamodel.PayHistory;
import com.renritec.imfas_digital.model.responsemodel.AccStateResponse;
import com.renritec.imfas_digital.model.responsemodel.CusAccountResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccStateHistoryActivity extends BaseActivity {

    public static String getLang;
    ActivityAccStateBinding binding;
    /**
     * Shared by getAccList and getInfoList: each shows it before enqueuing and dismisses it in
     * both onResponse and onFailure.
     */
    ProgressDialog dialog;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private DatePickerDialog mToDatePickerDialog, mFromDatePickerDialog;
    /**
     * Read once in onCreate from ConnectionDetector and not refreshed afterwards.
     */
    boolean isInternetAvailable = false;
    ConnectionDetector cd;
    PrefManager prefManager;

    List<PayHistory> payHistoryList = new ArrayList<>();

    /**
     * Filled from the 200 response of getAccList. Spinner positions map onto it directly when
     * there is one account, and shifted by one when a placeholder row heads the list.
     */
    List<CusAccount> cusAccountList = new ArrayList<>();
    /**
     * Rows bound to the recycler. getInfoList clears it before each fetch and refills it on
     * success, and each new AccStateListRecycleAdapter is given this same list.
     */
    List<AccState> accStateList = new ArrayList<>();

    ArrayAdapter<String> accListAdapter;
    /**
     * proName and accNO hold the account most recently picked in the spinner.
     */
    String proName;
    String accNO;

    /**
     * Stays null until the first 200 statement response creates it in getInfoList.
     */
    AccStateListRecycleAdapter listRecycleAdapter;


    private int SECTOR = 10000;
    private int END = 10000;
    private int START;
    private int NO_OF_FILE;
    private int LIST_SIZE;
    private int NO_OF_PDF_FILE = 1;
    private boolean IS_MANY_PDF_FILE;
    /**
     * fromDateInstance and toDateInstance hold the statement range; only their date part reaches
     * the server, as yyyy-MM-dd.
     */
    Calendar fromDateInstance = Calendar.getInstance();
    Calendar toDateInstance = Calendar.getInstance();
    private WebView mWebView;
    List<PrintJob> printJobs;
    Bitmap bmp;
    Bitmap scaledbmp;
    private boolean pdfTag = false;
    private boolean excelTag = false;
    int pagewith = 1200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acc_state);
        // Keeps the soft keyboard hidden on entry, since the date fields open pickers on touch
        // rather than taking typed input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefManager = new PrefManager(this);
        cd = new ConnectionDetector(this);
        isInternetAvailable = cd.isConnectingToInternet();
        dialog = new ProgressDialog(this);
        printJobs = new ArrayList<>();


        mWebView = findViewById(R.id.idwebview);


        // Dexter reports the permission result asynchronously, so the listener below may run after
        // loadDateChange and getAccList have already started.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        // The PDF and Excel click handlers are attached only once the storage
                        // permission is granted.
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
                        // Only a permanent denial closes the screen; an ordinary denial leaves the
                        // statement view usable.
                        if (response.isPermanentlyDenied()) {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Lets the system permission prompt continue without showing a custom
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();

        // Run before getAccList so both Calendars hold the default range before any spinner
        // selection can trigger getInfoList.
        loadDateChange();
        getAccList();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The toolbar title is set here, after onCreate has inflated the binding that supplies
        // binding.toolbar.
        super.onPostCreate(savedInstanceState);
        setToolbar(binding.toolbar, getString(R.string.Account_Statement));
    }




    private void loadDateChange() {
        // Forcing English as the default keeps the formatted date in ASCII digits so the
        // Integer.parseInt calls below can read it; the change applies to the whole process, not
        // only this screen.
        Locale.setDefault(Locale.ENGLISH);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String today = sdf.format(Calendar.getInstance().getTime());
            Log.e("str", today);

            Log.e("str", today);
            // The dd-MM-yyyy string is split into day, month and year. If today is day 15 of month
            // 3, month - 1 gives Calendar month 2, so the from field shows 01-03 and the to field
            // 15-03 of the same year.
            String[] dateArray = today.split("-");
            int day = Integer.parseInt(dateArray[0]);
            int month = Integer.parseInt(dateArray[1]);
            int year = Integer.parseInt(dateArray[2]);
            // from date defaults to the first day of the current month
            fromDateInstance.set(year, month - 1, 1, 0, 0);
            String dateString = new SimpleDateFormat("dd-MM-yyyy").format(fromDateInstance.getTime());
            binding.openDateEt.setText(dateString);

            // The to date defaults to today at 00:00.
            toDateInstance.set(year,month - 1,day, 0, 0);
            String dateString2 = new SimpleDateFormat("dd-MM-yyyy").format(toDateInstance.getTime());
            binding.toDateEt.setText(dateString2);


        } catch (NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        // Both pickers open on today's date as their initial value, whatever the text fields
        // currently show.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        // DatePicker months are 0-based like Calendar, so no -1 is needed here.
        mToDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the Calendar and the field text change here; no statement is fetched until
                // an account is selected again.
                toDateInstance.set(year, month, dayOfMonth, 0, 0);
                String dateString = new SimpleDateFormat("dd-MM-yyyy").format(toDateInstance.getTime());
                binding.toDateEt.setText(dateString);
            }

        }, mYear, mMonth, mDay);

        mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Same as the to picker: the from Calendar and its text are updated without
                // refetching.
                fromDateInstance.set(year, month, dayOfMonth, 0, 0);
                String dateString = new SimpleDateFormat("dd-MM-yyyy").format(fromDateInstance.getTime());
                binding.openDateEt.setText(dateString);
            }

        }, mYear, mMonth, mDay);

        // show() runs for every touch event delivered, not just a tap. Returning false lets the
        // EditText still receive the event.
        binding.toDateEt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mToDatePickerDialog.show();
                return false;
            }

        });

        binding.openDateEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mFromDatePickerDialog.show();
                return false;
            }
        });





    }

    public void submit(View view) {
        binding.subBtn.setEnabled(false);

        binding.subBtn.setEnabled(true);

    }

    private void getAccList() {
        // The dialog is cancelable, so the user can dismiss it while the request keeps running;
        // the callbacks still call dismiss.
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        // A Retrofit client is built from the stored base URL on every call, so a changed URL in
        // PrefManager takes effect on the next request.
        ApiInterface apiService = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        Call<CusAccountResponse> call = apiService.GetCustomerAccounts(prefManager.getVerifiedMemberID());
        Log.e("base_url", prefManager.getNewURL() + prefManager.getVerifiedMemberID());
        call.enqueue(new Callback<CusAccountResponse>() {
            @Override
            public void onResponse(@NonNull Call<CusAccountResponse> call, @NonNull Response<CusAccountResponse> response) {
                String responseCode = String.valueOf(response.code());
                Log.e("responseCustomerPayment", responseCode);

                // The status is compared as text against a string resource. Only 200 fills
                // the spinner; any other code leaves it unchanged.
                if (responseCode.equals(getString(R.string.response_200))) {


                    // getAccList runs only from onCreate, so the list starts empty and this fills
                    // it exactly once.
                    cusAccountList.addAll(response.body().getmItem1());

                    List<String> list = new ArrayList<>();
                    List<String> accNOList = new ArrayList<>();
                    // With a single account no placeholder is added, so spinner position 0 maps
                    // straight to cusAccountList index 0.
                    if (cusAccountList.size() == 1) {

                        String proName = String.valueOf(cusAccountList.get(0).getProductName());
                        list.add(proName + "(" + cusAccountList.get(0).getAccountNo() + ")");
                        accNOList.add(proName);

                    } else {
                        list.add(getString(R.string.select));
                        accNOList.add(getString(R.string.select));
                        for (int x = 0; x < cusAccountList.size(); x++) {
                            String proName = String.valueOf(cusAccountList.get(x).getProductName());
                            String accNo = String.valueOf(cusAccountList.get(x).getAccountNo());
                            list.add(proName + "(" + accNo + ")");
                            accNOList.add(accNo);

                        }
                    }

                    accListAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, list);
                    accListAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_list_item);
                    binding.accSpnr.setAdapter(accListAdapter);

                    // Setting the adapter makes the Spinner report position 0 as selected once it
                    // is laid out. For a single account this triggers the statement fetch at once;
                    // otherwise it lands on the placeholder.
                    binding.accSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            // The label at the chosen position is compared with the select text to
                            // recognise the placeholder.
                            String selItem = parent.getItemAtPosition(position).toString();
                            if (cusAccountList.size() == 1) {
                                try {
                                    // The catch below turns a position outside cusAccountList into
                                    // a console message instead of a crash.
                                    proName = String.valueOf(cusAccountList.get(position).getProductName());
                                    accNO = cusAccountList.get(position).getAccountNo();

                                    getInfoList(accNO);

                                } catch (IndexOutOfBoundsException e) {
                                    System.out.println("Invalid option");
                                }
                            } else {
                                if (!selItem.equals(getString(R.string.select))) {
                                    try {
                                        // position 0 is the "select" placeholder
                                        proName = String.valueOf(cusAccountList.get(position - 1).getProductName());
                                        accNO = cusAccountList.get(position - 1).getAccountNo();
                                        getInfoList(accNO);
                                    } catch (IndexOutOfBoundsException e) {
                                        System.out.println("Invalid option");
                                    }
                                } else if (selItem.equals(getString(R.string.select))) {
                                    // Keeps the placeholder selected; no statement is fetched for
                                    // it.
                                    binding.accSpnr.setSelection(0);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            return;
                        }
                    });

                } else if (responseCode.equals(getString(R.string.response_404))) {
                    // A 404 shows a no-data toast and any other non-200 code shows the server
                    // error toast; the spinner stays empty in both cases.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }
                // Reached for every response code, so the dialog never stays open after a reply.
                dialog.dismiss();
            }


            @Override
            public void onFailure(@NonNull Call<CusAccountResponse> call, @NonNull Throwable t) {
                // Network or conversion failures show the server error toast and close the dialog.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });


    }


    private void getInfoList(String accno) {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        try {
            // accStateList is only non-empty after a 200 response has also created
            // listRecycleAdapter, so the notify reaches the adapter that still shows the old rows.
            if (accStateList.size() > 0) {
                accStateList.clear();
                listRecycleAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The screen shows dd-MM-yyyy but the request uses yyyy-MM-dd. A from field of 01-03 goes
        // out as year-03-01.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String fromDate = dateFormat.format(fromDateInstance.getTime()) ;
        String toDate = dateFormat.format(toDateInstance.getTime()) ;



        ApiInterface apiService = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        // The account number and both dates are passed in that order; the range is taken as the
        // user set it.
        Call<AccStateResponse> call = apiService.GetACStatement(accno,fromDate,toDate);

        Log.e("base_url", prefManager.getNewURL() + prefManager.getVerifiedMemberID());
        call.enqueue(new Callback<AccStateResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccStateResponse> call, @NonNull Response<AccStateResponse> response) {
                String responseCode = String.valueOf(response.code());
                Log.e("responseCustomerPayment", responseCode);

                // Only a 200 response fills the list; any other code leaves it empty after
                // the clear above.
                if (responseCode.equals(getString(R.string.response_200))) {
                    // On success the rows go into the same list that was just cleared, and a new
                    // adapter and single-column grid layout are bound; one span makes the grid act
                    // as a vertical list.
                    accStateList.addAll(response.body().getmItem1());
                    listRecycleAdapter = new AccStateListRecycleAdapter(AccStateHistoryActivity.this, AccStateHistoryActivity.this, accStateList);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(AccStateHistoryActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);
                } else if (responseCode.equals(getString(R.string.response_404))) {

                    // On 404 or any other error the list stays empty after the clear above, so the
                    // screen shows no rows.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }
                // Dismissed on every response code, matching the show at the start of getInfoList.
                dialog.dismiss();
            }


            @Override
            public void onFailure(@NonNull Call<AccStateResponse> call, @NonNull Throwable t) {
                // A failed call leaves the cleared list empty and closes the dialog.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });


    }




    private void createPDFFile() {
    }

    private void createProgressBarForPDFCreation(int no_of_pdf_file) {
    }

    private void createProgressBarForMergePDF() {
    }


    private void viewWeb() {
    }


    private void createWebPrintJob(WebView mWebView) {
    }


    private void generateExcel() {
    }


}
