/*
 * Wires seven views into the parent binding. IDs are mapped to slots 1 to 7, mapBindings fills an
 * eight-entry array from the root, and the constructor casts each entry.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.toggleButton maps to 1, so bindings[1] is cast to ToggleButton and becomes
    // toggleButton.
    sViewsWithIds.put(R.id.toggleButton, 1);
    sViewsWithIds.put(R.id.mobileET, 2);
    sViewsWithIds.put(R.id.pinET, 3);
    sViewsWithIds.put(R.id.cbRemIdPwd, 4);
    sViewsWithIds.put(R.id.login, 5);
    sViewsWithIds.put(R.id.registerBtn, 6);
    sViewsWithIds.put(R.id.versionTv, 7);
  }

  /**
   * This root is a ScrollView, so the layout's top element must be a ScrollView for the cast below
   * to succeed.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus seven mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ToggleButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
