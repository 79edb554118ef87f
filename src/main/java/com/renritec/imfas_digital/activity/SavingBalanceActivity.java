/*
 * Shows the savings balances of the verified member in a one-column list. onCreate creates the
 * progress dialog and calls getInfoList straight away. getInfoList requests the balances from the
 * URL kept in PrefManager and, on a 200 reply, fills savingBalanceList and attaches the adapter.
 * The dialog is shown before the request and dismissed in both the response and the failure
 * callbacks.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.SavBalanceListRecycleAdapter;
import com.renritec.imfas_digital.databinding.ActivitySbBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.SavingBalance;
import com.renritec.imfas_digital.model.responsemodel.SavingBalanceResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavingBalanceActivity extends BaseActivity {
    PrefManager prefManager;
    ConnectionDetector cd;
    boolean isInternetAvailable = false;
    /**
     * The adapter is given this same list object, so it shows whatever getInfoList has appended.
     */
    List<SavingBalance> savingBalanceList = new ArrayList<>();
    SavBalanceListRecycleAdapter listRecycleAdapter;

    ProgressDialog dialog;
    ActivitySbBinding binding;

    private DatePickerDialog mDatePickerDialog1;
    private DatePickerDialog mDatePickerDialog2;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private WebView mWebView;
    private int SECTOR = 10000;
    private int START;
    private int LIST_SIZE;
    private int END = 10000;
    private int NO_OF_PDF_FILE = 1;
    private int NO_OF_FILE;
    private boolean IS_MANY_PDF_FILE;

    private boolean pdfTag = false;
    private boolean excelTag = false;


    Calendar fromDateInstance = Calendar.getInstance();
    Calendar toDateInstance = Calendar.getInstance();
    public static String getLang;
    List<PrintJob> printJobs;
    Bitmap bmp;
    Bitmap scaledbmp;
    int pagewith = 1200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SavingBalanceActivity.this, R.layout.activity_sb);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        prefManager = new PrefManager(this);

        cd = new ConnectionDetector(this);
        // The connection state is recorded, but getInfoList runs whether or not it is true.
        // Without a connection, Retrofit reports the call through onFailure.
        isInternetAvailable = cd.isConnectingToInternet();
        dialog = new ProgressDialog(this);

        getInfoList();


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setToolbar(binding.toolbar, getString(R.string.saving_balance));

    }

    private void getInfoList() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        String fDate = simpleDate.format(fromDateInstance.getTime());
        String tDate = simpleDate.format(toDateInstance.getTime());

        // The client is built on the URL read from PrefManager rather than the fixed ShareInfo
        // base, and the verified member ID is the only request argument.
        ApiInterface apiInterface = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        Call<SavingBalanceResponse> call = apiInterface.GetSavingsBalance(prefManager.getVerifiedMemberID());

        Log.e("base_url", prefManager.getNewURL() + prefManager.getVerifiedMemberID());
        call.enqueue(new Callback<SavingBalanceResponse>() {
            @Override
            public void onResponse(Call<SavingBalanceResponse> call, Response<SavingBalanceResponse> response) {
                String responseCode = String.valueOf(response.code());
                Log.e("responseCustomerPayment", responseCode);
                // Only the text of the status code decides the branch. 200 fills the list, 404
                // shows a no-data toast, and every other code, including server errors, shows the
                // generic server error toast.
                if (responseCode.equals(getString(R.string.response_200))) {
                    // Results are appended rather than replacing the list. getInfoList runs once
                    // per activity creation, so the list starts empty.
                    savingBalanceList.addAll(response.body().getmItem1());

                    listRecycleAdapter = new SavBalanceListRecycleAdapter(SavingBalanceActivity.this, SavingBalanceActivity.this, savingBalanceList);
                    // A grid with a span count of 1 and vertical orientation lays the items out as
                    // a plain one-column list.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(SavingBalanceActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.setAdapter(listRecycleAdapter);

                    // An empty result writes the No_data text into notiTv; otherwise notiTv is
                    // hidden.
                    if (savingBalanceList.size() == 0) {
                        binding.notiTv.setText(getString(R.string.No_data));
                    } else {
                        listRecycleAdapter.notifyDataSetChanged();
                        binding.notiTv.setVisibility(View.GONE);
                    }
                } else if (responseCode.equals(getString(R.string.response_404))) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                } else {
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                }

                // Runs for every response. onFailure dismisses the dialog itself.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<SavingBalanceResponse> call, Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });

    }


}
