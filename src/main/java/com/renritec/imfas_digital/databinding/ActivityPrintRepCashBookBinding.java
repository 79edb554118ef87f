/*
 * Holds final references to three Buttons and a WebView from one layout, assigned once by the
 * subclass constructor.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class ActivityPrintRepCashBookBinding extends StaticLayoutBinding {
  @NonNull
  public final Button news;

  @NonNull
  public final Button imvpdf;

  @NonNull
  public final Button printBtn;

  @NonNull
  public final WebView idwebview;

  /**
   * The three Buttons are matched by position alone, so reordering them compiles but binds the
   * wrong view.
   */
  protected ActivityPrintRepCashBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button news,
      Button imvpdf,
      Button printBtn,
      WebView idwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.news = news;
    this.imvpdf = imvpdf;
    this.printBtn = printBtn;
    this.idwebview = idwebview;
  }
}
