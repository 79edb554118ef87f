/*
 * Builds the binding for a layout whose root is a LinearLayout holding one text view. The public
 * constructor maps the view tree into an array, and the private one casts each slot to its view,
 * clears the root's tag, registers this binding on the root and queues a rebind through
 * invalidateAll.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class PdfBodyCashBookBindingImpl extends PdfBodyCashBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps tvName's id to slot 1; slot 0 always holds the root, as the private constructor's casts
    // assume.
    sViewsWithIds.put(R.id.tvName, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PdfBodyCashBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2: the root plus tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PdfBodyCashBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root by layout processing, so only the binding registered next is
    // attached to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
