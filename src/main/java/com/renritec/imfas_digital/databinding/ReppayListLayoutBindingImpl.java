/*
 * Builds the binding for a six-text-view row layout rooted at a LinearLayout. The public
 * constructor maps the view tree into a seven-slot array; the private one casts slots 1 to 6 in
 * the order sNo, id1 to id5, keeps the root from slot 0, clears its tag, registers the binding and
 * requests a rebind.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ReppayListLayoutBindingImpl extends ReppayListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // sNo takes slot 1 and id1 to id5 take slots 2 to 6, matching the base's parameter order.
    sViewsWithIds.put(R.id.sNo, 1);
    sViewsWithIds.put(R.id.id1, 2);
    sViewsWithIds.put(R.id.id2, 3);
    sViewsWithIds.put(R.id.id3, 4);
    sViewsWithIds.put(R.id.id4, 5);
    sViewsWithIds.put(R.id.id5, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReppayListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 7: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReppayListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
