/*
 * Walks the registration, member-info and login flows against the test server. register clears the
 * saved server URL, opens RegistrationActivity, waits for the MFI list and the URL it resolves,
 * then enters a mobile number or customer id and checks membership. nextStarted waits for the next
 * screen, which starts asynchronously, and checks its class. Member-info tests pass OTP
 * verification, using the code read from the server outbox, or staff login; setPinAndLogIn then
 * saves the PIN and hands the resulting intent to LoginActivity, expecting the dashboard. Other
 * tests cover refused requests, the language toggle and missing network.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.renritec.imfas_digital.activity.LoginActivity;
import com.renritec.imfas_digital.activity.MainActivity;
import com.renritec.imfas_digital.activity.MemberInfoActivity;
import com.renritec.imfas_digital.activity.RegistrationActivity;
import com.renritec.imfas_digital.helper.GlobalData;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.ShareInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import in.aabhasjindal.otptextview.OtpTextView;

public class RegistrationTest extends ServerTest {

    /** Opens Registration, waits for the MFI list and the first MFI's URL, types the text and checks membership. */
    private RegistrationActivity register(boolean byCustomerId, String text) {
        // Clears any saved URL, so the wait below sees the URL this registration resolves rather
        // than one left over.
        new PrefManager(app).saveNewURL("");
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        Spinner mfis = activity.findViewById(R.id.mfiSpinner);
        // The server's data lists two MFIs, and the URL is saved only once the first of them is
        // resolved.
        waitFor("the MFI's URL", () -> mfis.getCount() == 2 && !new PrefManager(app).getNewURL().isEmpty());
        if (byCustomerId) {
            activity.findViewById(R.id.rbCustomerId).performClick();
        }
        ((EditText) activity.findViewById(R.id.mobileET)).setText(text);
        activity.findViewById(R.id.idCheckMembership).performClick();
        return activity;
    }

    private static Intent nextStarted(Activity activity, Class<?> screen) {
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below then
        // takes it.
        waitFor(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity activity, int otpView, String digits) {
        ((EditText) ((OtpTextView) activity.findViewById(otpView)).getChildAt(0)).setText(digits);
    }

    /** Sets the PIN in MemberInfo, then logs in with the intent it hands to Login; the dashboard opens. */
    private void setPinAndLogIn(MemberInfoActivity memberInfo) {
        waitFor("PIN section", () -> memberInfo.findViewById(R.id.llMemberDetail).getVisibility() == View.VISIBLE);
        type(memberInfo, R.id.memPinET, "2468");
        memberInfo.findViewById(R.id.saveNext).performClick();
        Intent loginIntent = nextStarted(memberInfo, LoginActivity.class);
        // The PIN reaches Login as the "pin" extra, which lets the login click below succeed
        // without typing anything.
        assertEquals("2468", loginIntent.getStringExtra("pin"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.findViewById(R.id.login).performClick();
        nextStarted(login, MainActivity.class);
    }

    @Test
    public void registerByMobileStoresMemberAndOpensMemberInfo() {
        RegistrationActivity activity = register(false, "01700000001");
        nextStarted(activity, MemberInfoActivity.class);
        assertEquals("10010001", new PrefManager(app).getVerifiedMemberID());
    }

    @Test
    public void singleMfiIsListedAndResolved() {
        // With the second MFI removed, the single entry must be resolved to a URL without any
        // selection.
        server.data().getAsJsonArray("mfis").remove(1);
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        Spinner mfis = activity.findViewById(R.id.mfiSpinner);
        waitFor("the MFI's URL", () -> new PrefManager(app).getNewURL().contains("/NUS/"));
        assertEquals(1, mfis.getCount());
    }

    @Test
    public void otpVerifiedThenPinSavedAndLoginReachesDashboard() {
        registeredMember("10010001", "01700000001");
        MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        activity.findViewById(R.id.SENDOTP).performClick();
        waitFor("OTP box", () -> activity.findViewById(R.id.otpLay).getVisibility() == View.VISIBLE);
        // The first message in the server outbox must be addressed to the member's number; its
        // last four characters are typed as the code.
        String sms = server.outbox().get(0);
        assertTrue(sms, sms.contains("01700000001"));

        type(activity, R.id.otp_view, sms.substring(sms.length() - 4));
        activity.findViewById(R.id.otpVerification).performClick();
        setPinAndLogIn(activity);
    }

    @Test
    public void refusedOtpCheckKeepsPinSectionHidden() {
        registeredMember("10010001", "01700000001");
        MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        type(activity, R.id.otp_view, "1234");
        // Pointing base_url at an unknown path makes the verification request fail; the wait
        // dialog must still close, and the PIN section stays hidden.
        ShareInfo.base_url = server.baseUrl() + "missing/";
        activity.findViewById(R.id.otpVerification).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor("wait dialog closed", () -> !wait.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.llMemberDetail).getVisibility());
    }

    @Test
    public void refusedMemberLookupClosesWaitDialogAndSaysSo() {
        new PrefManager(app).saveNewURL("");
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        waitFor("the MFI's URL", () -> !new PrefManager(app).getNewURL().isEmpty());
        // Set only after the URL has resolved, so only the membership lookup fails.
        server.failWith = 500;
        ((EditText) activity.findViewById(R.id.mobileET)).setText("01700000001");
        activity.findViewById(R.id.idCheckMembership).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        waitForToast(app.getString(R.string.server_error_msg));
        assertFalse(wait.isShowing());
    }

    @Test
    public void registerByCustomerIdWithStaffLoginReachesDashboard() {
        RegistrationActivity registration = register(true, "10010003");
        Intent intent = nextStarted(registration, MemberInfoActivity.class);

        MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class, intent).setup().get();
        // For this customer id, member info is expected to offer the staff login form.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.staffLoginLayout).getVisibility());
        ((EditText) activity.findViewById(R.id.custET)).setText("staff01");
        ((EditText) activity.findViewById(R.id.pinET)).setText("5678");
        activity.findViewById(R.id.staffLogin).performClick();
        setPinAndLogIn(activity);
    }

    @Test
    public void loginRefusesUnregisteredAndWrongPin() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login).performClick();
        // With no member stored, the refusal toast comes at once, with no server call to wait for.
        assertEquals(app.getString(R.string.Please_complete_registration_first), ShadowToast.getTextOfLatestToast());

        PrefManager prefManager = registeredMember("10010001", "01700000001");
        // Saves PIN 2468 on the server directly, so the login below fails only because the typed
        // PIN, 1111, differs.
        HttpURLConnection pin = (HttpURLConnection) new URL(prefManager.getNewURL()
                + "MakePINInfo?PhoneNo=01700000001&MFI_Id=1&CustId=10010001&PIN=2468").openConnection();
        pin.setRequestMethod("POST");
        assertEquals(200, pin.getResponseCode());

        ((EditText) activity.findViewById(R.id.mobileET)).setText("01700000001");
        ((EditText) activity.findViewById(R.id.pinET)).setText("1111");
        activity.findViewById(R.id.login).performClick();
        waitForToast("Login Failed!");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldAndUnknownMemberToast() {
        // An empty field is refused before any request, so the toast can be checked at once.
        register(false, "");
        assertEquals(app.getString(R.string.Please_enter_a_valid_mobile_number_customer_Id), ShadowToast.getTextOfLatestToast());

        RegistrationActivity activity = register(false, "01799999999");
        waitForToast(app.getString(R.string.Customer_not_found));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toggleRestartsLoginInBangla() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.toggleButton).performClick();
        Intent restart = nextStarted(activity, LoginActivity.class);
        try {
            LoginActivity bangla = Robolectric.buildActivity(LoginActivity.class, restart).setup().get();
            // The expected label is read from a Bangla-configured context, so the test needs no
            // Bangla text written into it.
            Configuration bn = new Configuration(app.getResources().getConfiguration());
            bn.setLocale(new Locale("bn"));
            Context banglaContext = app.createConfigurationContext(bn);
            assertEquals(banglaContext.getString(R.string.login), ((TextView) bangla.findViewById(R.id.login)).getText().toString());
        } finally {
            // Reset to true whatever the outcome, so later tests do not inherit the state the
            // toggle leaves behind.
            GlobalData.startTag = true;
        }
    }

    @Test
    public void noConnectionShowsInternetOffDialog() {
        // A null active network makes each listed screen show the internet-off dialog when it is
        // created.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : new Class[] {LoginActivity.class, RegistrationActivity.class, MemberInfoActivity.class}) {
            Robolectric.buildActivity(screen).setup();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(screen.getSimpleName(), app.getString(R.string.Your_Internet_is_Off), shadowOf(dialog).getMessage().toString());
        }
    }
}
