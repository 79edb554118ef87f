/*
 * Drives the installment payment screen end to end under Robolectric against a stub HTTP server.
 * Each test registers a member, opens the screen through the dashboard button, and checks rows,
 * totals, dialogs, toasts, local storage and the payments the server records. The helpers share
 * one flow: open waits until the list has rows, row idles the looper before reading a child, and
 * onlinePaymentsToday asks the server directly for the day's online payments. The server and app
 * fields and the idle and waitFor helpers are inherited from ServerTest. The expected numbers rest
 * on the stub's data: member 10010001 has two items, 1500 and 200.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.activity.InstallmentPayActivity;
import com.renritec.imfas_digital.activity.MainActivity;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.database.CustomerInfoDB;
import com.renritec.imfas_digital.helper.database.PaymentDBAdapter;
import com.renritec.imfas_digital.helper.database.ProductInfoDB;
import com.renritec.imfas_digital.model.datamodel.PayHistory;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

public class InstallmentPayTest extends ServerTest {

    /** Opens the screen from the dashboard, as a member does, and waits for the items. */
    private InstallmentPayActivity open(String customerId, String phone) {
        registeredMember(customerId, phone);
        InstallmentPayActivity activity = start();
        // waitFor polls, so the list may fill after setup returns; reading it earlier could see no
        // rows.
        waitFor("items", () -> rows(activity).getChildCount() > 0);
        return activity;
    }

    private InstallmentPayActivity start() {
        // Starting from the dashboard means the screen gets the intent the real button builds,
        // extras included.
        MainActivity dashboard = Robolectric.buildActivity(MainActivity.class).setup().get();
        dashboard.findViewById(R.id.btnInstallmentPayment).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(InstallmentPayActivity.class, intent).setup().get();
    }

    private static RecyclerView rows(InstallmentPayActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static View row(InstallmentPayActivity activity, int i, int id) {
        // Idles first so the RecyclerView has laid out its children; getChildAt sees only attached
        // views.
        idle();
        return rows(activity).getChildAt(i).findViewById(id);
    }

    private static String text(InstallmentPayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<PayHistory> onlinePaymentsToday() throws Exception {
        String today = LocalDate.now().toString();
        // Uses today's ISO date as both ends of the range and reads the item list from the
        // response body.
        return new ApiClient().getApiClient(new PrefManager(app).getNewURL())
                .create(ApiInterface.class).GetOnlinePayment("10010001", today, today).execute().body().getmItem1();
    }

    @Test
    public void itemsAndTotalsShownAndStored() {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        assertEquals(2, rows(activity).getChildCount());
        // Items 1500 and 200 give 1700: the two total views show two decimals, while payAmount
        // shows the separated form 1,700.
        assertEquals("1500", ((TextView) row(activity, 0, R.id.amountTV)).getText().toString());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.productSP)).getCount());
        assertEquals("1700.00", text(activity, R.id.totalPayableAmountTV));
        assertEquals("1700.00", text(activity, R.id.paymentAmount));
        assertEquals("1,700", text(activity, R.id.payAmount));
        List<ProductInfoDB> stored = new PaymentDBAdapter(app).getAllProductsFromDB();
        assertEquals(2, stored.size());
        // Items are stored in list order, so index 1 is the 200 item.
        assertEquals("S-10010001-2", stored.get(1).getAccountNo());
        assertEquals("200", stored.get(1).getAmount());
    }

    @Test
    public void addAndRemoveRecomputeTotal() {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        activity.findViewById(R.id.btnAdd).performClick();
        idle();
        // One added item raises the total from 1700 to 3200, so the new item carries 1500.
        assertEquals(3, rows(activity).getAdapter().getItemCount());
        assertEquals("3200.00", text(activity, R.id.paymentAmount));
        // Deleting row 1, the 200 item, leaves 3200 - 200 = 3000, and both total views follow.
        row(activity, 1, R.id.deleteButton).performClick();
        idle();
        assertEquals(2, rows(activity).getAdapter().getItemCount());
        assertEquals("3000.00", text(activity, R.id.paymentAmount));
        assertEquals("3000.00", text(activity, R.id.totalPayableAmountTV));
    }

    @Test
    public void editIsCheckedByServer() {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        row(activity, 0, R.id.parentLay).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.amountD)).setText("2000");
        // The server refuses 2000 for this item, so a toast appears and the total stays 1700.
        edit.findViewById(R.id.saveD).performClick();
        waitForToast(activity.getString(R.string.Amount_you_have_entered_is_invalid));
        assertEquals("1700.00", text(activity, R.id.paymentAmount));

        row(activity, 0, R.id.parentLay).performClick();
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.amountD)).setText("1000");
        edit.findViewById(R.id.saveD).performClick();
        ((EditText) edit.findViewById(R.id.amountD)).setText("2000");
        // Accepted edit: 1000 replaces 1500, giving 1000 + 200 = 1200.
        waitFor("edited total", () -> text(activity, R.id.paymentAmount).equals("1200.00"));
        assertEquals("1000", ((TextView) row(activity, 0, R.id.amountTV)).getText().toString());
        // A successful save closes the edit dialog.
        assertFalse(edit.isShowing());
    }

    @Test
    public void payNowOpensStorePageOrInstalledApp() {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        activity.findViewById(R.id.radioButton3).performClick();
        // With no app installed for this method, pay now opens the app's store page instead.
        activity.findViewById(R.id.payNow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.bKash.customerapp", store.getDataString());

        ComponentName nagad = new ComponentName("com.konasl.nagad", "com.konasl.nagad.Main");
        // Registering a launcher activity for the package makes it count as installed, so the next
        // click starts it directly.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(nagad);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(nagad, launcher);
        activity.findViewById(R.id.radioButton4).performClick();
        activity.findViewById(R.id.payNow).performClick();
        assertEquals(nagad, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /**
     * Runs with the de locale: the mismatch toast is still expected in English, and the comma in
     * 1,700 must still count as equal to 1700.
     */
    @Test
    @Config(qualifiers = "de")
    public void saveNeedsEqualAmountsThenReachesServerAndOpensDashboard() throws Exception {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        ((EditText) activity.findViewById(R.id.payAmount)).setText("1500");
        activity.findViewById(R.id.savePay).performClick();
        // 1500 differs from the 1700 total, so save is refused.
        assertEquals("Payable Amount should equal to Total Amount!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.payAmount)).setText("");
        activity.findViewById(R.id.savePay).performClick();
        // An empty amount is refused as well, giving the second toast, and no screen starts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.payAmount)).setText("1,700");
        // The separated form 1,700 matches the total, so the payment goes through and the
        // dashboard opens.
        activity.findViewById(R.id.savePay).performClick();
        waitFor("dashboard", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pending customer records are removed once the server accepts the payment.
        assertTrue(new PaymentDBAdapter(app).getAllCustomersFromDB().isEmpty());
        // The server lists the 1500 item under the method selected by default.
        assertTrue(onlinePaymentsToday().stream().anyMatch(p -> "Rocket".equals(p.getPaymentMethod()) && "1500".equals(p.getAmount())));
    }

    @Test
    public void saveWhileServerDownIsResentOnNextStart() throws Exception {
        InstallmentPayActivity activity = open("10010001", "01700000001");
        // radioButton4 selects the method later looked up on the server.
        activity.findViewById(R.id.radioButton4).performClick();
        row(activity, 0, R.id.parentLay).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.amountD)).setText("1000");
        edit.findViewById(R.id.saveD).performClick();
        waitFor("edited total", () -> text(activity, R.id.paymentAmount).equals("1200.00"));
        ((EditText) activity.findViewById(R.id.payAmount)).setText("1200");
        // Takes the digits between the last colon and the next slash of the base address, so a
        // base ending in :8080/ gives 8080 and the restarted server answers where the app already
        // points.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        server.stop();
        // With the server down, the save cannot connect, so the payment stays in local storage as
        // one pending record.
        activity.findViewById(R.id.savePay).performClick();
        waitForToast(activity.getString(R.string.Could_not_connect_to_Server));
        List<CustomerInfoDB> pending = new PaymentDBAdapter(app).getAllCustomersFromDB();
        assertEquals(1, pending.size());
        assertEquals("111", pending.get(0).getTransactionRef());

        server = StubServer.start(port);
        // Opening the screen again with the server back resends the pending record and finishes
        // the screen.
        InstallmentPayActivity again = start();
        waitFor("resent", again::isFinishing);
        assertTrue(new PaymentDBAdapter(app).getAllCustomersFromDB().isEmpty());
        // Both items reach the server under today's date: 1000 from the edit and 200 unchanged;
        // sorted as text, "1000" comes before "200".
        assertEquals(List.of("1000", "200"), onlinePaymentsToday().stream()
                .filter(p -> "Nogod".equals(p.getPaymentMethod())).map(PayHistory::getAmount).sorted().collect(Collectors.toList()));
    }

    @Test
    public void distributedItemsShowReadOnlyList() {
        InstallmentPayActivity activity = open("10010002", "01700000002");
        // This member's items are 750 and 100, so the total is 850.00.
        assertEquals("750", ((TextView) row(activity, 0, R.id.amountTV)).getText().toString());
        assertEquals("850.00", text(activity, R.id.totalPayableAmountTV));
        // The list is read-only here: both pay buttons are disabled and cvAm is gone.
        assertFalse(activity.findViewById(R.id.savePay).isEnabled());
        assertFalse(activity.findViewById(R.id.payNow).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.cvAm).getVisibility());
        // Delete has no effect on this list; the count stays 2.
        row(activity, 1, R.id.deleteButton).performClick();
        idle();
        assertEquals(2, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void noConnectionShowsDialog() {
        registeredMember("10010001", "01700000001");
        // A null active network makes the connection check report offline, so the screen shows the
        // disconnected dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(InstallmentPayActivity.class).setup();
        assertEquals(app.getString(R.string.your_internetis_disconnected),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
