/*
 * Gives callers direct access to the one text view of a row layout; the subclass finds that view
 * and passes it in, and this constructor stores it unchanged.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class PdfBodyCashBookBinding extends StaticLayoutBinding {
  @NonNull
  public final TextView tvName;

  protected PdfBodyCashBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and public, so callers set its text directly, and it cannot be swapped after
    // construction.
    this.tvName = tvName;
  }
}
