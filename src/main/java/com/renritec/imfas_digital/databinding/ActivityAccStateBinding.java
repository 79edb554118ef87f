/*
 * Typed handle on one layout's views: a toolbar, a spinner, two edit fields, a button, two linear
 * layouts, a recycler list and a web view. Each reference is final and is set once by the
 * constructor, which a subclass calls after it has found the views. The first three arguments go
 * on to StaticLayoutBinding.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

public abstract class ActivityAccStateBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner accSpnr;

  @NonNull
  public final EditText openDateEt;

  @NonNull
  public final EditText toDateEt;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llexcel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView idwebview;

  /**
   * The view arguments must come in field order, because the subclass passes them by position;
   * openDateEt and toDateEt share a type, so swapping them would compile and mix them up.
   */
  protected ActivityAccStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      Spinner accSpnr,
      EditText openDateEt,
      EditText toDateEt,
      Button subBtn,
      LinearLayout llPdf,
      LinearLayout llexcel,
      RecyclerView recyclerView,
      WebView idwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.accSpnr = accSpnr;
    this.openDateEt = openDateEt;
    this.toDateEt = toDateEt;
    this.subBtn = subBtn;
    this.llPdf = llPdf;
    this.llexcel = llexcel;
    this.recyclerView = recyclerView;
    this.idwebview = idwebview;
  }
}
