/*
 * Builds the binding from an inflated root view. A static map gives each of nine view IDs a slot,
 * and mapBindings fills an array with the views found under the root. The private constructor then
 * casts each slot to its field's type and hands the views to the parent in that order.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityAccStateBindingImpl extends ActivityAccStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so the IDs take 1 to 9; for example, R.id.subBtn maps to 5, so
    // bindings[5] is cast to Button and becomes subBtn.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.accSpnr, 2);
    sViewsWithIds.put(R.id.openDateEt, 3);
    sViewsWithIds.put(R.id.toDateEt, 4);
    sViewsWithIds.put(R.id.subBtn, 5);
    sViewsWithIds.put(R.id.llPdf, 6);
    sViewsWithIds.put(R.id.llexcel, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.idwebview, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAccStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: the root slot plus nine mapped IDs, one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAccStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.webkit.WebView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag; setRootTag then stores this binding on the root so the library
    // can find it from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
