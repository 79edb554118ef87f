/*
 * Typed handle on a layout with a toggle, two edit fields, a check box, two buttons and a text
 * view. Each is kept as a final reference that the constructor sets once.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class ActivityLoginBinding extends StaticLayoutBinding {
  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final EditText mobileET;

  @NonNull
  public final EditText pinET;

  @NonNull
  public final CheckBox cbRemIdPwd;

  @NonNull
  public final Button login;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView versionTv;

  /**
   * The view arguments follow the first three in field order, and the subclass supplies them by
   * position, so reordering either side mixes up fields of the same type, such as mobileET and
   * pinET.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleButton,
      EditText mobileET,
      EditText pinET,
      CheckBox cbRemIdPwd,
      Button login,
      Button registerBtn,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.mobileET = mobileET;
    this.pinET = pinET;
    this.cbRemIdPwd = cbRemIdPwd;
    this.login = login;
    this.registerBtn = registerBtn;
    this.versionTv = versionTv;
  }
}
