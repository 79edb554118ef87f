/*
 * Finds the dashboard's views under an inflated root and hands them to the parent. The static map
 * assigns the toolbar slot 1 and the eight buttons slots 2 to 9. mapBindings collects the views by
 * those slots, and each slot is cast to the parent's parameter type in turn.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This order must match the casts below. Swapping the toolbar's slot with a button's fails the
    // cast, while swapping two buttons passes silently and MainActivity then wires each button to
    // the other's screen.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnSavingBalance, 2);
    sViewsWithIds.put(R.id.btnLoanBalance, 3);
    sViewsWithIds.put(R.id.btnUpcomingPayment, 4);
    sViewsWithIds.put(R.id.btnUpcomingPayReport, 5);
    sViewsWithIds.put(R.id.btnPaymentHistory, 6);
    sViewsWithIds.put(R.id.btnOnlinePaymentHistory, 7);
    sViewsWithIds.put(R.id.btnAccountStatement, 8);
    sViewsWithIds.put(R.id.btnInstallmentPayment, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        );
    // The layout's root must be a LinearLayout, or this cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll marks the whole binding as needing a refresh and requests one.
    invalidateAll();
  }
}
