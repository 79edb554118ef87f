/*
 * Builds a binding that keeps two LinearLayouts apart. The root goes to slot 0 and the private
 * root field, while the one with id parentLay goes to slot 1 and the public field; mapBindings
 * fills all six slots from the view tree.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ListLayoutBindingImpl extends ListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are all cast to TextView, so their order here decides which text view each of
    // name, accTV and amountTV receives.
    sViewsWithIds.put(R.id.parentLay, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.accTV, 3);
    sViewsWithIds.put(R.id.amountTV, 4);
    sViewsWithIds.put(R.id.deleteButton, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
