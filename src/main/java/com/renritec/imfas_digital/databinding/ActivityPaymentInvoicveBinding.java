/*
 * Holds final references to seventeen views of one layout: a toolbar, a Spinner, three Buttons, a
 * RecyclerView, three TextViews, an EditText, two LinearLayouts, a RadioGroup and four
 * RadioButtons. The subclass constructor supplies them all at once, after the superclass
 * constructor has run, and they are never reassigned.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

public abstract class ActivityPaymentInvoicveBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner productSP;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalProductAmountTV;

  @NonNull
  public final TextView totalPayableAmountTV;

  @NonNull
  public final LinearLayout cvAm;

  @NonNull
  public final EditText payAmount;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final LinearLayout cvPG;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final Button payNow;

  @NonNull
  public final Button savePay;

  /**
   * Arguments bind by position only. The TextViews, Buttons, LinearLayouts and RadioButtons each
   * share a type, so swapping two of the same type here or in the caller compiles but silently
   * attaches the wrong view to a field.
   */
  protected ActivityPaymentInvoicveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      Spinner productSP,
      Button btnAdd,
      RecyclerView recyclerView,
      TextView totalProductAmountTV,
      TextView totalPayableAmountTV,
      LinearLayout cvAm,
      EditText payAmount,
      TextView paymentAmount,
      LinearLayout cvPG,
      RadioGroup radioGrp,
      RadioButton radioButton1,
      RadioButton radioButton2,
      RadioButton radioButton3,
      RadioButton radioButton4,
      Button payNow,
      Button savePay) {
    // The count is passed on unchanged; the implementation supplies 0, so this binding observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.productSP = productSP;
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.totalProductAmountTV = totalProductAmountTV;
    this.totalPayableAmountTV = totalPayableAmountTV;
    this.cvAm = cvAm;
    this.payAmount = payAmount;
    this.paymentAmount = paymentAmount;
    this.cvPG = cvPG;
    this.radioGrp = radioGrp;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.payNow = payNow;
    this.savePay = savePay;
  }
}
