/*
 * Shows the signed-in member's loan balances in a one-column list. onCreate binds the layout,
 * builds the preference and connection helpers and the progress dialog, then calls getInfoList.
 * getInfoList shows the dialog and asks the API at the stored base URL for the balances of the
 * stored verified member id. The Retrofit callback runs later: on success it fills
 * loanBalanceList, attaches a new adapter and either shows the no-data text or hides it. Every
 * outcome dismisses the dialog, and onPostCreate sets the toolbar title once the bound view
 * exists.
 */
package com.renritec.imfas_digital.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.LoanBalanceListRecycleAdapter;
import com.renritec.imfas_digital.databinding.ActivityLbBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.LoanBalance;
import com.renritec.imfas_digital.model.responsemodel.LoanBalanceResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class LoanBalanceActivity extends BaseActivity {
    ActivityLbBinding binding;
    boolean isInternetAvailable = false;
    ConnectionDetector connectionDetector;
    PrefManager prefManager;
    ProgressDialog dialog;
    /**
     * Passed by reference to the adapter built in onResponse, and responses are appended to it
     * rather than replacing it.
     */
    List<LoanBalance> loanBalanceList = new ArrayList<>();
    LoanBalanceListRecycleAdapter listRecycleAdapter;
    private int mDay, mMonth, mYear, mHour, mMinute;
    private DatePickerDialog mDatePickerDialog1, mDatePickerDialog2;

    private int SECTOR = 10000, START, LIST_SIZE, END = 10000, NO_OF_FILE, NO_OF_PDF_FILE = 1;
    private boolean IS_MANY_PDF_FILE, pdfTag = false, excelTag = false;

    Calendar fromDateInstance = Calendar.getInstance();
    Calendar toDateInstance = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_lb);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        prefManager=new PrefManager(this);
        connectionDetector = new ConnectionDetector(this);

        isInternetAvailable = connectionDetector.isConnectingToInternet();
        // Must be created before getInfoList runs, because that method shows it straight away.
        dialog = new ProgressDialog(this);
        getInfoList();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title is set here, after setContentView in onCreate has created binding.toolbar.
        setToolbar(binding.toolbar, getString(R.string.loan_balance));


    }


    private void getInfoList() {
        dialog.setMessage(getString(R.string.please_wait));
        // The user can close the dialog with back, but the request keeps running and the callback
        // still calls dismiss.
        dialog.setCancelable(true);
        dialog.show();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String fromDate = dateFormat.format(fromDateInstance.getTime());
        String toDate = dateFormat.format(toDateInstance.getTime());

        // A client is built per request from the stored URL, so a changed base URL applies on the
        // next call.
        ApiInterface apiService = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        Call<LoanBalanceResponse> call = apiService.GetLoanBalance(prefManager.getVerifiedMemberID());

        Log.e("base_url", prefManager.getNewURL()+prefManager.getVerifiedMemberID());

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be updated here.
        call.enqueue(new Callback<LoanBalanceResponse>() {
            @Override
            public void onResponse(Call<LoanBalanceResponse> call, retrofit2.Response<LoanBalanceResponse> response) {

                // The status code is turned into text so it can be matched against string
                // resources.
                String responseCode = String.valueOf(response.code());
                Log.e("responseCustomerPayment", responseCode);

                if (responseCode.equals(getString(R.string.response_200))) {
                    // Items from getmItem1 are appended to the shared list before the adapter is
                    // built over it.
                    loanBalanceList.addAll(response.body().getmItem1());
                    listRecycleAdapter = new LoanBalanceListRecycleAdapter(LoanBalanceActivity.this,LoanBalanceActivity.this,loanBalanceList);
                    // A vertical grid with a span of one lays items out as a plain vertical list.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(LoanBalanceActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);

                    // For an empty list the notice text is set and left visible; otherwise the
                    // adapter is refreshed and the notice hidden.
                    if (loanBalanceList.size() == 0) {
                        binding.notiTv.setText(getString(R.string.No_data));
                    } else {
                        listRecycleAdapter.notifyDataSetChanged();
                        binding.notiTv.setVisibility(View.GONE);
                    }

                } else if (responseCode.equals(getString(R.string.response_404))) {
                    // On a not-found response the list and the adapter stay as they were.
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other status code shows the generic server error.
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }

                // Reached from every branch above, so the dialog never stays up after a response.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<LoanBalanceResponse> call, Throwable t) {
                // Network or conversion failures show the same message as server errors, and the
                // cause is only logged.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));

            }
        });
    }



}
