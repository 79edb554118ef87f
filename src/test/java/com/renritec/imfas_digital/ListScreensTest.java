/*
 * Robolectric tests of the dashboard and its list screens, run against the test server that
 * ServerTest provides along with app, idle and the wait helpers. Each test builds a screen, may
 * choose a date range through pick and submitRange, which drive the real DatePickerDialog, and
 * then reads the list through rows. rows waits until the RecyclerView has laid out every adapter
 * item and turns each row into its id-bearing texts joined by "|". Error paths set server.failWith
 * and expect a toast, a closed wait dialog or an emptied list. Expected dates are built from
 * today, so the rows track the clock.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.activity.AccStateHistoryActivity;
import com.renritec.imfas_digital.activity.InstallmentPayActivity;
import com.renritec.imfas_digital.activity.LoanBalanceActivity;
import com.renritec.imfas_digital.activity.MainActivity;
import com.renritec.imfas_digital.activity.OnPayHistoryActivity;
import com.renritec.imfas_digital.activity.PayHistoryActivity;
import com.renritec.imfas_digital.activity.SavingBalanceActivity;
import com.renritec.imfas_digital.activity.UpcoingPayActivity;
import com.renritec.imfas_digital.activity.UpcomingPayHistoryActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListScreensTest extends ServerTest {

    /**
     * Dash-separated two-digit day, two-digit month and four-digit year, the form the date fields
     * are expected to show.
     */
    private static final DateTimeFormatter FIELD = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * Taken once per test instance, so every expectation in a test counts its offsets from the
     * same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void member() {
        // Every account in the expected rows below belongs to this member id.
        registeredMember("10010001", "01700000001");
        // Tall enough that every row of a range is laid out.
        RuntimeEnvironment.setQualifiers("h1000dp");
        // Selecting a row notifies once, as on a device (the shadow's default notifies on every
        // call, and the statement screen's re-selection of its placeholder would then never end).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnerSelection() {
        // System properties are JVM-wide, so the setting is cleared to keep it from reaching tests
        // of other classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void dashboardOpensEachScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paired by index with screens below; both arrays must keep the same length and order.
        int[] buttons = {R.id.btnSavingBalance, R.id.btnLoanBalance, R.id.btnUpcomingPayment, R.id.btnUpcomingPayReport,
                R.id.btnPaymentHistory, R.id.btnOnlinePaymentHistory, R.id.btnAccountStatement, R.id.btnInstallmentPayment};
        Class<?>[] screens = {SavingBalanceActivity.class, LoanBalanceActivity.class, UpcoingPayActivity.class,
                UpcomingPayHistoryActivity.class, PayHistoryActivity.class, OnPayHistoryActivity.class,
                AccStateHistoryActivity.class, InstallmentPayActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void balancesAndUpcomingPaymentsShowTheMembersRows() {
        // Rows read name|account|balance, with the balance grouped by thousands, as in 12,500.
        assertEquals(Arrays.asList("General Savings|S-10010001-1|12,500", "Monthly Savings Scheme|S-10010001-2|6,000"),
                rows(Robolectric.buildActivity(SavingBalanceActivity.class).setup().get(), 2));
        assertEquals(Arrays.asList("Rural Micro Credit|L-10010001-1|18,000"),
                rows(Robolectric.buildActivity(LoanBalanceActivity.class).setup().get(), 1));
        // Upcoming payments are expected in due-date order: the loan due in 3 days comes before
        // the savings due in 10.
        assertEquals(Arrays.asList("Rural Micro Credit|L-10010001-1|500|" + today.plusDays(3),
                        "Monthly Savings Scheme|S-10010001-2|200|" + today.plusDays(10)),
                rows(Robolectric.buildActivity(UpcoingPayActivity.class).setup().get(), 2));
    }

    @Test
    public void paymentHistoryShowsOnlyTheChosenRangeAndNoDataForAnEmptyOne() {
        Activity screen = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        // With no range chosen, the screen is expected to cover the first of the current month
        // through today.
        assertEquals(today.withDayOfMonth(1).format(FIELD), text(screen, R.id.openDateEt));
        assertEquals(today.format(FIELD), text(screen, R.id.toDateEt));
        // Passing -1 accepts any non-zero count, because how many payments fall in the current
        // month depends on the day the test runs.
        List<String> shown = rows(screen, -1);
        // The last field is an ISO date, year then month then day, so plain string order is
        // calendar order; a row dated the 5th compares above the 1st and passes.
        assertTrue(shown.stream().allMatch(row -> row.substring(row.lastIndexOf('|') + 1).compareTo(today.withDayOfMonth(1).toString()) >= 0));
        // The first field is the serial number, so today's 200 payment is expected to carry the
        // highest serial, which equals the row count.
        assertTrue(shown.contains(shown.size() + "|Monthly Savings Scheme|S-10010001-2|200|Cash|" + today));

        // From 35 to 20 days back, only the two payments made 30 days ago fall inside the range.
        submitRange(screen, today.minusDays(35), today.minusDays(20));
        assertEquals(Arrays.asList("1|Rural Micro Credit|L-10010001-1|500|Cash|" + today.minusDays(30),
                "2|Monthly Savings Scheme|S-10010001-2|200|Cash|" + today.minusDays(30)), rows(screen, 2));
        // A resubmit that fails is expected to empty the list; failWith goes back to 0 so the
        // requests that follow succeed.
        server.failWith = 500;
        screen.findViewById(R.id.subBtn).performClick();
        rows(screen, 0);
        server.failWith = 0;

        // From 100 to 90 days back there are no payments, so the no-data text must show and the
        // adapter must hold nothing.
        submitRange(screen, today.minusDays(100), today.minusDays(90));
        waitForNoData(screen);
    }

    @Test
    public void onlinePaymentHistoryShowsPostingStatusAndNoDataForAnEmptyRange() {
        Activity screen = Robolectric.buildActivity(OnPayHistoryActivity.class).setup().get();
        // Online rows read serial|date|amount|method|product|status; today's payment is still
        // unposted.
        assertTrue(rows(screen, -1).stream().anyMatch(row -> row.endsWith("|" + today + "|500|Bkash|Rural Micro Credit|Not Posted")));
        submitRange(screen, today.minusDays(40), today.minusDays(30));
        // From 40 to 30 days back, only the payment made 35 days ago is in range, and it is
        // posted.
        assertEquals(Arrays.asList("1|" + today.minusDays(35) + "|500|Nogod|Rural Micro Credit|Posted"), rows(screen, 1));
        server.failWith = 500;
        screen.findViewById(R.id.subBtn).performClick();
        rows(screen, 0);
        server.failWith = 0;

        submitRange(screen, today.minusDays(100), today.minusDays(90));
        waitForNoData(screen);
    }

    @Test
    public void accountStatementOfTheChosenAccountAndNoneWhenTheNextFails() {
        Activity screen = Robolectric.buildActivity(AccStateHistoryActivity.class).setup().get();
        Spinner accounts = screen.findViewById(R.id.accSpnr);
        // The account list fills asynchronously, so the test waits for all 4 entries; each account
        // is shown as name(account).
        waitFor("accounts", () -> accounts.getCount() == 4);
        assertEquals("Rural Micro Credit(L-10010001-1)", accounts.getItemAtPosition(3));
        // The range is set before the account because choosing an account is itself expected to
        // load the statement, with no submit click.
        pick(screen, R.id.openDateEt, today.minusDays(65));
        pick(screen, R.id.toDateEt, today.minusDays(20));

        accounts.setSelection(3);
        // The last column is the running balance, which falls by each 500 installment: 19,500 and
        // then 19,000.
        assertEquals(Arrays.asList("1|" + today.minusDays(60) + "|Installment|500|Cash|19,500",
                "2|" + today.minusDays(30) + "|Installment|500|Cash|19,000"), rows(screen, 2));

        // A 404 on the next account is expected to bring the no-data toast, dismiss the wait
        // dialog and clear the earlier rows.
        server.failWith = 404;
        accounts.setSelection(1);
        waitForToast(app.getString(R.string.no_data_found));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        rows(screen, 0);
    }

    @Test
    public void anErrorStatusClosesTheWaitDialogAndTellsTheUser() {
        List<Class<? extends Activity>> screens = Arrays.asList(SavingBalanceActivity.class, UpcoingPayActivity.class,
                UpcomingPayHistoryActivity.class, PayHistoryActivity.class, OnPayHistoryActivity.class, AccStateHistoryActivity.class);
        // 404 must map to the no-data message and 500 to the server-error message on every listed
        // screen.
        for (int status : new int[]{404, 500}) {
            server.failWith = status;
            for (Class<? extends Activity> screen : screens) {
                // Clearing the toasts keeps the wait from matching a toast left by the screen
                // built just before.
                ShadowToast.reset();
                Robolectric.buildActivity(screen).setup();
                waitForToast(app.getString(status == 404 ? R.string.no_data_found : R.string.server_error_msg));
                assertFalse(screen.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void storageIsAskedForAgainAfterAnEarlierDenial() {
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // A rationale flag of true makes the screens behave as if the user had refused storage
        // once before.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        for (Class<? extends Activity> screen : Arrays.asList(UpcomingPayHistoryActivity.class, PayHistoryActivity.class,
                OnPayHistoryActivity.class, AccStateHistoryActivity.class)) {
            // Denied again on each pass, because the grant from the previous pass would otherwise
            // still hold.
            shadowOf(app).denyPermissions(storage);
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            // Dexter asks for the permission from its own activity, which the screen starts, so
            // that activity is built from the started intent.
            Activity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
            assertNotNull(screen.getSimpleName(), asked);
            shadowOf(app).grantPermissions(storage);
            // The grant result goes straight to Dexter's activity, the one that made the request.
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
            // The PDF control is expected to get a click listener only once storage has been
            // granted.
            assertTrue(screen.getSimpleName(), shown.findViewById(R.id.llPdf).hasOnClickListeners());
        }
    }

    @Test
    public void serverDownToastsTheErrorAndClosesTheWaitDialog() {
        // With the server stopped, the request fails at connection time, and the server-error
        // toast is expected.
        server.stop();
        Robolectric.buildActivity(SavingBalanceActivity.class).setup();
        waitForToast(app.getString(R.string.server_error_msg));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Touches the date field and sets the date in the picker it opens. */
    private static void pick(Activity screen, int field, LocalDate date) {
        long now = SystemClock.uptimeMillis();
        // A touch down rather than a click, since the field is expected to open its picker on
        // touch; the picker is then the latest dialog.
        screen.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // DatePicker months run from 0 while LocalDate months run from 1, so March, month 3, is
        // passed as 2.
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button commits the date; idle then lets the field update before it is
        // checked.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(date.format(FIELD), text(screen, field));
    }

    /**
     * Sets the start date, then the end date, then submits; the result is read afterwards through
     * rows or waitForNoData.
     */
    private static void submitRange(Activity screen, LocalDate from, LocalDate to) {
        pick(screen, R.id.openDateEt, from);
        pick(screen, R.id.toDateEt, to);
        screen.findViewById(R.id.subBtn).performClick();
    }

    private static void waitForNoData(Activity screen) {
        TextView noti = screen.findViewById(R.id.notiTv);
        // Both the visibility and the text must match, so a no-data view that is visible but still
        // shows old text does not pass.
        waitFor("no-data text", () -> noti.getVisibility() == View.VISIBLE && noti.getText().toString().equals(screen.getString(R.string.No_data)));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The values of each shown row joined with "|", once the list shows count rows (any count above zero for -1). */
    private static List<String> rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Requiring children to equal adapter items means every row has been laid out, which the
        // tall qualifier makes possible; with count 2 the wait ends when the adapter has 2 items
        // and the list shows 2 children, and with count 0 when it is empty.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount()
                && (count < 0 ? list.getChildCount() > 0 : list.getChildCount() == count));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> values = new ArrayList<>();
            collect(list.getChildAt(i), values);
            rows.add(String.join("|", values));
        }
        return rows;
    }

    /**
     * Walks the row depth-first, so values follow layout order; text views with no id, such as
     * fixed labels, are left out.
     */
    private static void collect(View view, List<String> values) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), values);
            }
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            values.add(((TextView) view).getText().toString());
        }
    }
}
