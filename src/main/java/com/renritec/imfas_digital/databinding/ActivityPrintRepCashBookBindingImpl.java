/*
 * Collects a LinearLayout root, three Buttons and a WebView into a five-slot array through
 * mapBindings. It hands slots 1 to 4 to the superclass and keeps slot 0 as the root.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityPrintRepCashBookBindingImpl extends ActivityPrintRepCashBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 are all cast to Button, so swapping two of these ids would still run but give
    // the news, imvpdf and printBtn fields each other's views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news, 1);
    sViewsWithIds.put(R.id.imvpdf, 2);
    sViewsWithIds.put(R.id.printBtn, 3);
    sViewsWithIds.put(R.id.idwebview, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPrintRepCashBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPrintRepCashBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
