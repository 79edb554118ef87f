/*
 * Gives callers direct access to the four text views of one row layout; the subclass locates them
 * and passes them in the order id1 to id4, and this constructor stores each unchanged.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class RepListLayoutBinding extends StaticLayoutBinding {
  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id4;

  protected RepListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView id1,
      TextView id2,
      TextView id3,
      TextView id4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and public, so callers fill the row by setting text on these views
    // directly.
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
  }
}
