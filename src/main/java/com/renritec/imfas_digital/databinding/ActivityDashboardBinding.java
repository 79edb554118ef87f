/*
 * Typed handle on a layout with a toolbar and eight buttons. The constructor stores each final
 * reference once, taking them in the same order as the fields, and passes the first three
 * arguments to StaticLayoutBinding.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import java.lang.Object;

public abstract class ActivityDashboardBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnSavingBalance;

  @NonNull
  public final Button btnLoanBalance;

  @NonNull
  public final Button btnUpcomingPayment;

  @NonNull
  public final Button btnUpcomingPayReport;

  @NonNull
  public final Button btnPaymentHistory;

  @NonNull
  public final Button btnOnlinePaymentHistory;

  @NonNull
  public final Button btnAccountStatement;

  @NonNull
  public final Button btnInstallmentPayment;

  /**
   * MainActivity calls setOnClickListener on each button straight after inflation, so a null
   * passed here would make that call throw.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      Button btnSavingBalance,
      Button btnLoanBalance,
      Button btnUpcomingPayment,
      Button btnUpcomingPayReport,
      Button btnPaymentHistory,
      Button btnOnlinePaymentHistory,
      Button btnAccountStatement,
      Button btnInstallmentPayment) {
    // The subclass passes 0 as the local field count, since this class declares no bound
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnSavingBalance = btnSavingBalance;
    this.btnLoanBalance = btnLoanBalance;
    this.btnUpcomingPayment = btnUpcomingPayment;
    this.btnUpcomingPayReport = btnUpcomingPayReport;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnOnlinePaymentHistory = btnOnlinePaymentHistory;
    this.btnAccountStatement = btnAccountStatement;
    this.btnInstallmentPayment = btnInstallmentPayment;
  }
}
