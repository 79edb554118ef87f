/*
 * Turns an inflated layout into the seventeen typed references of its base class. The static table
 * maps each view id to an array slot, and mapBindings walks the view tree to fill an eighteen-slot
 * array. The private constructor casts slots 1 to 17 into the superclass and keeps slot 0 as the
 * root.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityPaymentInvoicveBindingImpl extends ActivityPaymentInvoicveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers match the casts below; for example, payAmount goes to slot 8 and is cast to
    // EditText. A view with that id but another type would throw ClassCastException when the
    // binding is built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.productSP, 2);
    sViewsWithIds.put(R.id.btnAdd, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.totalProductAmountTV, 5);
    sViewsWithIds.put(R.id.totalPayableAmountTV, 6);
    sViewsWithIds.put(R.id.cvAm, 7);
    sViewsWithIds.put(R.id.payAmount, 8);
    sViewsWithIds.put(R.id.paymentAmount, 9);
    sViewsWithIds.put(R.id.cvPG, 10);
    sViewsWithIds.put(R.id.radioGrp, 11);
    sViewsWithIds.put(R.id.radioButton1, 12);
    sViewsWithIds.put(R.id.radioButton2, 13);
    sViewsWithIds.put(R.id.radioButton3, 14);
    sViewsWithIds.put(R.id.radioButton4, 15);
    sViewsWithIds.put(R.id.payNow, 16);
    sViewsWithIds.put(R.id.savePay, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPaymentInvoicveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 equals the root slot plus the seventeen ids listed above, so adding an id needs this size
    // raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentInvoicveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[17]
        );
    // The root is not in the id table; mapBindings places it in slot 0, and this cast requires the
    // layout's root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
