/*
 * Resolves which binding class to build for an inflated layout in this package. A layout resource
 * ID is first turned into a local index from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one string that layout expects, and
 * only then constructs the matching binding class. getLayoutId works in the other direction, from
 * tag string to resource ID, and convertBrIdToString maps index 0 to its name. The index
 * constants, the lookup table, the switch cases and the tag map must all list the same 30 layouts.
 */
package com.renritec.imfas_digital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renritec.imfas_digital.databinding.ActivityAccStateBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityDashboardBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityLbBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityLoginBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityMemberInfoBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityOnlinePayBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityOnpayBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPayAllBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPayBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPaymentBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPaymentHistoryBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPaymentInvoicveBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPdfViewerBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityPrintRepCashBookBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityRegistrationBindingImpl;
import com.renritec.imfas_digital.databinding.ActivitySavingsBalanceBindingImpl;
import com.renritec.imfas_digital.databinding.ActivitySbBindingImpl;
import com.renritec.imfas_digital.databinding.ActivitySplashBindingImpl;
import com.renritec.imfas_digital.databinding.ActivityUpPayBindingImpl;
import com.renritec.imfas_digital.databinding.FragmentPaymentBindingImpl;
import com.renritec.imfas_digital.databinding.FragmentRecoverPasswordBindingImpl;
import com.renritec.imfas_digital.databinding.ListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.PdfBodyCashBookBindingImpl;
import com.renritec.imfas_digital.databinding.RepListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.RepOnlineListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.RepOnpayListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.RepPayAllListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.RepaccListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.ReplnListLayoutBindingImpl;
import com.renritec.imfas_digital.databinding.ReppayListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, which are filled once during class initialization and only read
 * afterwards, plus methods that keep no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 30, one per layout, and must stay unique and positive:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYACCSTATE = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYLB = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 5;

  private static final int LAYOUT_ACTIVITYONLINEPAY = 6;

  private static final int LAYOUT_ACTIVITYONPAY = 7;

  private static final int LAYOUT_ACTIVITYPAY = 8;

  private static final int LAYOUT_ACTIVITYPAYALL = 9;

  private static final int LAYOUT_ACTIVITYPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTINVOICVE = 12;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 13;

  private static final int LAYOUT_ACTIVITYPRINTREPCASHBOOK = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYSAVINGSBALANCE = 16;

  private static final int LAYOUT_ACTIVITYSB = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYUPPAY = 19;

  private static final int LAYOUT_FRAGMENTPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 21;

  private static final int LAYOUT_LISTLAYOUT = 22;

  private static final int LAYOUT_PDFBODYCASHBOOK = 23;

  private static final int LAYOUT_REPLISTLAYOUT = 24;

  private static final int LAYOUT_REPONLINELISTLAYOUT = 25;

  private static final int LAYOUT_REPONPAYLISTLAYOUT = 26;

  private static final int LAYOUT_REPPAYALLLISTLAYOUT = 27;

  private static final int LAYOUT_REPACCLISTLAYOUT = 28;

  private static final int LAYOUT_REPLNLISTLAYOUT = 29;

  /**
   * Highest index; both tables below are sized for exactly these 30 entries, so adding a layout
   * means a new constant here, a put in each table and a new switch case.
   */
  private static final int LAYOUT_REPPAYLISTLAYOUT = 30;

  /**
   * Keys are R.layout resource IDs and values are the local indexes above; the static block is the
   * only writer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // A layout missing from this block makes getDataBinder return null for it even though its
    // switch case exists. Two layouts given the same index would both reach one case, and one of
    // them would always fail that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acc_state, LAYOUT_ACTIVITYACCSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lb, LAYOUT_ACTIVITYLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_pay, LAYOUT_ACTIVITYONLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onpay, LAYOUT_ACTIVITYONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_all, LAYOUT_ACTIVITYPAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_invoicve, LAYOUT_ACTIVITYPAYMENTINVOICVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_rep_cash_book, LAYOUT_ACTIVITYPRINTREPCASHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savings_balance, LAYOUT_ACTIVITYSAVINGSBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sb, LAYOUT_ACTIVITYSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_pay, LAYOUT_ACTIVITYUPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_body_cash_book, LAYOUT_PDFBODYCASHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rep_list_layout, LAYOUT_REPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rep_online_list_layout, LAYOUT_REPONLINELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rep_onpay_list_layout, LAYOUT_REPONPAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rep_pay_all_list_layout, LAYOUT_REPPAYALLLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repacc_list_layout, LAYOUT_REPACCLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repln_list_layout, LAYOUT_REPLNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reppay_list_layout, LAYOUT_REPPAYLISTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_login maps to 4, the tag
   * must be exactly "layout/activity_login_0", and the result is a new ActivityLoginBindingImpl.
   * The same ID with tag "layout/activity_pay_0" throws IllegalArgumentException naming
   * activity_login.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource IDs absent from the table, such as layouts belonging to other mappers, come back as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for a known layout, so an untagged view whose layout is unknown yields
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a skip, because without it the
      // expected binding class cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 30 has a case, so as the table is filled no positive value falls out
      // of the switch. Each case compares with String.equals, which is false for a tag of any
      // other type.
      switch(localizedLayoutId) {
        // Each case follows this pattern: return a new binding when the tag matches exactly, and
        // throw otherwise.
        case  LAYOUT_ACTIVITYACCSTATE: {
          if ("layout/activity_acc_state_0".equals(tag)) {
            return new ActivityAccStateBindingImpl(component, view);
          }
          // The message names the layout the ID asked for and shows the tag actually found, which
          // reveals a view paired with the wrong layout ID.
          throw new IllegalArgumentException("The tag for activity_acc_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLB: {
          if ("layout/activity_lb_0".equals(tag)) {
            return new ActivityLbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEPAY: {
          if ("layout/activity_online_pay_0".equals(tag)) {
            return new ActivityOnlinePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONPAY: {
          if ("layout/activity_onpay_0".equals(tag)) {
            return new ActivityOnpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYALL: {
          if ("layout/activity_pay_all_0".equals(tag)) {
            return new ActivityPayAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTINVOICVE: {
          if ("layout/activity_payment_invoicve_0".equals(tag)) {
            return new ActivityPaymentInvoicveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_invoicve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTREPCASHBOOK: {
          if ("layout/activity_print_rep_cash_book_0".equals(tag)) {
            return new ActivityPrintRepCashBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_rep_cash_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVINGSBALANCE: {
          if ("layout/activity_savings_balance_0".equals(tag)) {
            return new ActivitySavingsBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savings_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSB: {
          if ("layout/activity_sb_0".equals(tag)) {
            return new ActivitySbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPPAY: {
          if ("layout/activity_up_pay_0".equals(tag)) {
            return new ActivityUpPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_up_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
          if ("layout/fragment_recover_password_0".equals(tag)) {
            return new FragmentRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUT: {
          if ("layout/list_layout_0".equals(tag)) {
            return new ListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFBODYCASHBOOK: {
          if ("layout/pdf_body_cash_book_0".equals(tag)) {
            return new PdfBodyCashBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_body_cash_book is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLISTLAYOUT: {
          if ("layout/rep_list_layout_0".equals(tag)) {
            return new RepListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rep_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPONLINELISTLAYOUT: {
          if ("layout/rep_online_list_layout_0".equals(tag)) {
            return new RepOnlineListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rep_online_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPONPAYLISTLAYOUT: {
          if ("layout/rep_onpay_list_layout_0".equals(tag)) {
            return new RepOnpayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rep_onpay_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPPAYALLLISTLAYOUT: {
          if ("layout/rep_pay_all_list_layout_0".equals(tag)) {
            return new RepPayAllListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rep_pay_all_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPACCLISTLAYOUT: {
          if ("layout/repacc_list_layout_0".equals(tag)) {
            return new RepaccListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repacc_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLNLISTLAYOUT: {
          if ("layout/repln_list_layout_0".equals(tag)) {
            return new ReplnListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repln_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPPAYLISTLAYOUT: {
          if ("layout/reppay_list_layout_0".equals(tag)) {
            return new ReppayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reppay_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table; every known ID either returns from its
    // case or throws.
    return null;
  }

  /**
   * Variant taking several root views for one layout; only views[0]'s tag is examined and later
   * views are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as in the single-view variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null; no case builds a binding from a
    // view array.
    return null;
  }

  /**
   * Turns a root tag string into its R.layout ID. A null tag returns 0 without touching the map.
   * An unknown tag also returns 0, because HashMap.get gives null and the ternary avoids unboxing
   * it. Example: "layout/activity_splash_0" gives R.layout.activity_splash, while
   * "layout/activity_splash_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys is what initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field index to its name. Only 0 is registered, giving "_all", and SparseArray.get
   * returns null for any other index.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new base adapters mapper, the only other
   * mapper this one declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built on the first call to convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 and the name "_all" mirror the BR constant; if BR gains fields, both sides must
      // change together.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested for the same lazy build. Keys are the exact tag strings that getDataBinder compares
   * against, and values are R.layout IDs, so a tag edited in only one place makes getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key ends in "_0", the same suffix the switch cases require; any other suffix is not
      // found here and yields 0.
      sKeys.put("layout/activity_acc_state_0", R.layout.activity_acc_state);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_lb_0", R.layout.activity_lb);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_online_pay_0", R.layout.activity_online_pay);
      sKeys.put("layout/activity_onpay_0", R.layout.activity_onpay);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_all_0", R.layout.activity_pay_all);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_payment_invoicve_0", R.layout.activity_payment_invoicve);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_print_rep_cash_book_0", R.layout.activity_print_rep_cash_book);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_savings_balance_0", R.layout.activity_savings_balance);
      sKeys.put("layout/activity_sb_0", R.layout.activity_sb);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_up_pay_0", R.layout.activity_up_pay);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
      sKeys.put("layout/list_layout_0", R.layout.list_layout);
      sKeys.put("layout/pdf_body_cash_book_0", R.layout.pdf_body_cash_book);
      sKeys.put("layout/rep_list_layout_0", R.layout.rep_list_layout);
      sKeys.put("layout/rep_online_list_layout_0", R.layout.rep_online_list_layout);
      sKeys.put("layout/rep_onpay_list_layout_0", R.layout.rep_onpay_list_layout);
      sKeys.put("layout/rep_pay_all_list_layout_0", R.layout.rep_pay_all_list_layout);
      sKeys.put("layout/repacc_list_layout_0", R.layout.repacc_list_layout);
      sKeys.put("layout/repln_list_layout_0", R.layout.repln_list_layout);
      // Last of 30 entries, matching both this map's initial capacity and the count in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/reppay_list_layout_0", R.layout.reppay_list_layout);
    }
  }
}
