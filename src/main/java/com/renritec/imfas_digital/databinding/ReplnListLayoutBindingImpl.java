/*
 * Builds the binding for a three-text-view row layout rooted at a LinearLayout. The public
 * constructor maps the view tree into a four-slot array; the private one casts slots 1 to 3 to the
 * text views, keeps the root from slot 0, clears its tag, registers itself on the root and queues
 * a rebind.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ReplnListLayoutBindingImpl extends ReplnListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots must match the private constructor's casts: id1 is 1, id2 is 2 and id3 is 3.
    sViewsWithIds.put(R.id.id1, 1);
    sViewsWithIds.put(R.id.id2, 2);
    sViewsWithIds.put(R.id.id3, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReplnListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReplnListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
