/*
 * Maps a LinearLayout-rooted layout to eight typed views. The static table gives each id a slot
 * from 1 to 8, and mapBindings fills a nine-slot array from the view tree. The private constructor
 * casts each slot to the type the superclass expects.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example, R.id.rbMobile lands in slot 5 and R.id.rbCustomerId in slot 6; the constructor
    // passes slot 5 as rbMobile, so swapping the two entries would swap the fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toggleButton, 2);
    sViewsWithIds.put(R.id.mfiSpinner, 3);
    sViewsWithIds.put(R.id.radioGrp, 4);
    sViewsWithIds.put(R.id.rbMobile, 5);
    sViewsWithIds.put(R.id.rbCustomerId, 6);
    sViewsWithIds.put(R.id.mobileET, 7);
    sViewsWithIds.put(R.id.idCheckMembership, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ToggleButton) bindings[2]
        , (android.widget.Spinner) bindings[3]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.Button) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried while its views were being mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
