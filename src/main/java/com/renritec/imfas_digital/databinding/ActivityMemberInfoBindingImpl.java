/*
 * Collects nineteen views under an inflated root by ID and passes them to the parent. The static
 * block gives each ID a slot from 1 to 19, and mapBindings fills a twenty-entry array. The private
 * constructor casts each entry to the parent's parameter type in slot order.
 */
package com.renritec.imfas_digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renritec.imfas_digital.R;

public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.orgName, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.custId, 4);
    sViewsWithIds.put(R.id.branCode, 5);
    sViewsWithIds.put(R.id.branName, 6);
    sViewsWithIds.put(R.id.admdate, 7);
    sViewsWithIds.put(R.id.llotp, 8);
    sViewsWithIds.put(R.id.SENDOTP, 9);
    sViewsWithIds.put(R.id.otpLay, 10);
    // The ID here is otp_view while the field is otpView. Slot 11 is cast to OtpTextView and
    // passed as the otpView argument, so the field name need not match the ID.
    sViewsWithIds.put(R.id.otp_view, 11);
    sViewsWithIds.put(R.id.otpVerification, 12);
    sViewsWithIds.put(R.id.staffLoginLayout, 13);
    sViewsWithIds.put(R.id.custET, 14);
    sViewsWithIds.put(R.id.pinET, 15);
    sViewsWithIds.put(R.id.staffLogin, 16);
    sViewsWithIds.put(R.id.llMemberDetail, 17);
    sViewsWithIds.put(R.id.memPinET, 18);
    sViewsWithIds.put(R.id.saveNext, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 entries: slot 0 for the root plus the nineteen mapped IDs, the highest being 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 11 and 18 both hold an OtpTextView, and slots 14 and 15 both hold an EditText.
    // Exchanging either pair in the map above would not fail a cast; it would swap the fields
    // instead.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[18]
        , (android.widget.Button) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll is called last, once the fields and the root tag are in place.
    invalidateAll();
  }
}
