/*
 * Typed handle on a larger layout: a toolbar, six text views, four linear layouts, four buttons,
 * two edit fields and two OtpTextView inputs. The constructor passes its first three arguments to
 * StaticLayoutBinding, then stores all nineteen view references once as finals, in field order.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import in.aabhasjindal.otptextview.OtpTextView;
import java.lang.Object;

public abstract class ActivityMemberInfoBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView custId;

  @NonNull
  public final TextView branCode;

  @NonNull
  public final TextView branName;

  @NonNull
  public final TextView admdate;

  @NonNull
  public final LinearLayout llotp;

  @NonNull
  public final Button SENDOTP;

  @NonNull
  public final LinearLayout otpLay;

  /**
   * otpView and memPinET share the OtpTextView type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final Button otpVerification;

  @NonNull
  public final LinearLayout staffLoginLayout;

  @NonNull
  public final EditText custET;

  @NonNull
  public final EditText pinET;

  @NonNull
  public final Button staffLogin;

  @NonNull
  public final LinearLayout llMemberDetail;

  @NonNull
  public final OtpTextView memPinET;

  @NonNull
  public final Button saveNext;

  /**
   * The view arguments follow the first three in field order. Several share a type (six TextViews,
   * four LinearLayouts, four Buttons, two EditTexts and two OtpTextViews), so a reordering on
   * either side still compiles and silently swaps fields.
   */
  protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView orgName,
      TextView name,
      TextView custId,
      TextView branCode,
      TextView branName,
      TextView admdate,
      LinearLayout llotp,
      Button SENDOTP,
      LinearLayout otpLay,
      OtpTextView otpView,
      Button otpVerification,
      LinearLayout staffLoginLayout,
      EditText custET,
      EditText pinET,
      Button staffLogin,
      LinearLayout llMemberDetail,
      OtpTextView memPinET,
      Button saveNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.orgName = orgName;
    this.name = name;
    this.custId = custId;
    this.branCode = branCode;
    this.branName = branName;
    this.admdate = admdate;
    this.llotp = llotp;
    this.SENDOTP = SENDOTP;
    this.otpLay = otpLay;
    this.otpView = otpView;
    this.otpVerification = otpVerification;
    this.staffLoginLayout = staffLoginLayout;
    this.custET = custET;
    this.pinET = pinET;
    this.staffLogin = staffLogin;
    this.llMemberDetail = llMemberDetail;
    this.memPinET = memPinET;
    this.saveNext = saveNext;
  }
}
