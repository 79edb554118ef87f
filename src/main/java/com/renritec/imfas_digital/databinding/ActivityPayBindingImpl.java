/*
 * Connects one inflated layout, whose root must be a LinearLayout, to typed view references. A
 * static id table tells mapBindings which views to collect. The private constructor then casts the
 * collected array slots and passes them to the superclass.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root goes in slot 0 and the ids take slots 1 to 9. The private constructor reads each
    // view by the same slot number, so an entry here and its cast below must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.openDateEt, 2);
    sViewsWithIds.put(R.id.toDateEt, 3);
    sViewsWithIds.put(R.id.subBtn, 4);
    sViewsWithIds.put(R.id.llPdf, 5);
    sViewsWithIds.put(R.id.llexcel, 6);
    sViewsWithIds.put(R.id.notiTv, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.idwebview, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.webkit.WebView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, so later lookups of the binding from that view find
    // this object.
    setRootTag(root);
    invalidateAll();
  }
}
