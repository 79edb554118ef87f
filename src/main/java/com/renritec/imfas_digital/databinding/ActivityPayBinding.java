/*
 * Typed handle on a layout with a toolbar, two edit fields, a button, two linear layouts, a text
 * view, a recycler list and a web view. Every reference is final and is set once by the
 * constructor.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

public abstract class ActivityPayBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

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
  public final TextView notiTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView idwebview;

  /**
   * The first three arguments go to StaticLayoutBinding and the nine views follow in field order.
   * A subclass that passes two same-typed views, such as the two EditTexts, the other way round
   * still compiles and swaps them.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      EditText openDateEt,
      EditText toDateEt,
      Button subBtn,
      LinearLayout llPdf,
      LinearLayout llexcel,
      TextView notiTv,
      RecyclerView recyclerView,
      WebView idwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.openDateEt = openDateEt;
    this.toDateEt = toDateEt;
    this.subBtn = subBtn;
    this.llPdf = llPdf;
    this.llexcel = llexcel;
    this.notiTv = notiTv;
    this.recyclerView = recyclerView;
    this.idwebview = idwebview;
  }
}
