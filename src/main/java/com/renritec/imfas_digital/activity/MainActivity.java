/*
 * Dashboard screen: it inflates its layout through data binding, titles the toolbar with the app
 * name, and gives each of its eight buttons a click listener that opens one screen class.
 */
package com.renritec.imfas_digital.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityDashboardBinding;

/**
 * The dashboard that a login and a saved payment open: one button for each of the member's screens.
 */
public class MainActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance and by any class that reads it; it starts
     * at 0.
     */
    public static int selectedBranchId = 0;

    ActivityDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_dashboard and returns its binding; this must come before setToolbar,
        // which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setToolbar(binding.toolbar, getString(R.string.app_name));

        open(binding.btnSavingBalance, SavingBalanceActivity.class);
        open(binding.btnLoanBalance, LoanBalanceActivity.class);
        open(binding.btnUpcomingPayment, UpcoingPayActivity.class);
        open(binding.btnUpcomingPayReport, UpcomingPayHistoryActivity.class);
        open(binding.btnPaymentHistory, PayHistoryActivity.class);
        open(binding.btnOnlinePaymentHistory, OnPayHistoryActivity.class);
        open(binding.btnAccountStatement, AccStateHistoryActivity.class);
        open(binding.btnInstallmentPayment, InstallmentPayActivity.class);
    }

    /**
     * Each click builds a new Intent from this activity to the given class, so every tap starts
     * the screen again.
     */
    private void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
