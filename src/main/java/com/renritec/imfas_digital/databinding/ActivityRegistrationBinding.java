/*
 * Holds final references to the eight id-bearing views of one layout: a toolbar, a ToggleButton, a
 * Spinner, a RadioGroup, two RadioButtons, an EditText and a Button. The subclass constructor
 * passes them in a fixed order, and they are never reassigned.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import java.lang.Object;

public abstract class ActivityRegistrationBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final Spinner mfiSpinner;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton rbMobile;

  @NonNull
  public final RadioButton rbCustomerId;

  @NonNull
  public final EditText mobileET;

  @NonNull
  public final Button idCheckMembership;

  /**
   * rbMobile and rbCustomerId share a type and are told apart only by argument position, so their
   * order here must match the caller's.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ToggleButton toggleButton,
      Spinner mfiSpinner,
      RadioGroup radioGrp,
      RadioButton rbMobile,
      RadioButton rbCustomerId,
      EditText mobileET,
      Button idCheckMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toggleButton = toggleButton;
    this.mfiSpinner = mfiSpinner;
    this.radioGrp = radioGrp;
    this.rbMobile = rbMobile;
    this.rbCustomerId = rbCustomerId;
    this.mobileET = mobileET;
    this.idCheckMembership = idCheckMembership;
  }
}
