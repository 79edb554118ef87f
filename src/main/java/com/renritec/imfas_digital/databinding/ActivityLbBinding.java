/*
 * Typed handle on a layout holding a toolbar, a text view and a recycler list. The constructor
 * stores each as a final reference once, in field order, and passes the first three arguments to
 * StaticLayoutBinding.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

public abstract class ActivityLbBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView notiTv;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityLbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView notiTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.notiTv = notiTv;
    this.recyclerView = recyclerView;
  }
}
