/*
 * Holds final references to a LinearLayout, three TextViews and a Button from one layout, set once
 * by the subclass constructor.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class ListLayoutBinding extends StaticLayoutBinding {
  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView accTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final Button deleteButton;

  /**
   * name, accTV and amountTV are all TextViews matched by position, so their order must agree with
   * the caller's casts.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLay,
      TextView name,
      TextView accTV,
      TextView amountTV,
      Button deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLay = parentLay;
    this.name = name;
    this.accTV = accTV;
    this.amountTV = amountTV;
    this.deleteButton = deleteButton;
  }
}
