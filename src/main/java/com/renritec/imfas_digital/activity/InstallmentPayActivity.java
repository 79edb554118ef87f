/*
 * Loads the signed-in member's payable installment lines from the server, shows them in a list
 * with their totals, and posts the chosen lines as one JSON payment. customerInfoByIdList is the
 * state shared by most methods: getCustomerById fills it, saveProducts appends to it, the edit
 * dialog and itemToRemove change it, and the totals and payload are read from it. Before each
 * post, createPayment copies the payment into the local customer and product tables; on the next
 * online launch, checkDBForSync rebuilds a payload from those rows and sends it again.
 * SendJsonDataToServerForSave does both posts, and on a "Success" reply it clears the local rows
 * and returns to MainActivity. The pay-gateway radio group only picks which installed wallet app
 * payNow launches and which PayMethod text the payload carries.
 */
package com.renritec.imfas_digital.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.Interface.ItemClickListener;
import com.renritec.imfas_digital.Interface.ItemRemoveListener;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.adapter.PaymentInvoiceListRecycleAdapter;
import com.renritec.imfas_digital.adapter.PaymentInvoiceListRecycleAdapter2;
import com.renritec.imfas_digital.databinding.ActivityPaymentInvoicveBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.helper.database.CustomerInfoDB;
import com.renritec.imfas_digital.helper.database.PaymentDBAdapter;
import com.renritec.imfas_digital.helper.database.PaymentDBHelper;
import com.renritec.imfas_digital.helper.database.ProductInfoDB;
import com.renritec.imfas_digital.model.datamodel.CustomerInfoById;
import com.renritec.imfas_digital.model.postmodel.CustomerPaymentDetails;
import com.renritec.imfas_digital.model.responsemodel.CustomerByIdResponse;
import com.renritec.imfas_digital.model.responsemodel.IsPartialInstallmentResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallmentPayActivity extends BaseActivity implements ItemClickListener,ItemRemoveListener
{

    /**
     * getApplicationInfo with flags 0 throws NameNotFoundException when the hard-coded package is
     * not installed, so reaching the return means the package is present.
     */
    public boolean isMessengerAppInstalled()
    {
        try {
            getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.orca", 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same lookup for dbblPackageName; openNexus uses the answer to choose between launching the
     * app and opening its store page.
     */
    public boolean isDbblAppInstalled()
    {
        try {
            getApplicationContext().getPackageManager().getApplicationInfo(dbblPackageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same lookup for rocketPackageName; openRocket uses it.
     */
    public boolean isRocketAppInstalled()
    {
        try {
            getApplicationContext().getPackageManager().getApplicationInfo(rocketPackageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same lookup for nogodPackageName; openNogod uses it.
     */
    public boolean isNogodAppInstalled()
    {
        try {
            getApplicationContext().getPackageManager().getApplicationInfo(nogodPackageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same lookup for bkashPackageName; openBkash uses it.
     */
    public boolean isBkashAppInstalled()
    {
        try {
            getApplicationContext().getPackageManager().getApplicationInfo(bkashPackageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Data-binding object for the activity_payment_invoicve layout. It is set in onCreate, and
     * every view in this class is reached through it.
     */
    ActivityPaymentInvoicveBinding binding;
    PrefManager prefManager;
    String messengerUrl;
    ConnectionDetector cd;
    /**
     * Read once in onCreate and never refreshed, so returning from the settings screen does not
     * change it.
     */
    boolean isInternetAvailable = false;
    /**
     * One progress dialog shared by the initial load, the save and the background post. Each of
     * those paths dismisses it. showDialogForEdit declares its own local dialog with the same
     * name, which hides this field inside that method.
     */
    ProgressDialog dialog;
    /**
     * Working list of payment lines. Its positions are the positions the adapters report to
     * onItemClick and itemToRemove, and createPayment builds CustomerPaymentDetailsList from it in
     * the same order.
     */
    List<CustomerInfoById> customerInfoByIdList=new ArrayList<>();
    List<CustomerInfoById> customerInfoByIdOurList=new ArrayList<>();
    List<CustomerPaymentDetails> customerPaymentDetailsList=new ArrayList<>();
    PaymentInvoiceListRecycleAdapter paymentInvoiceListRecycleAdapter;
    PaymentInvoiceListRecycleAdapter2 paymentInvoiceListRecycleAdapter2;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Set by the product spinner's selection listener and read by saveProducts. They stay null
     * until a spinner item has been selected.
     */
    String proName, proAcc, proAmount, proAmountStatOne;
    /**
     * Serial counter that starts at 1 and is post-incremented. The same counter numbers the rows
     * added by saveProducts and the ProductInfoDB rows inserted in getCustomerById and
     * createPayment, so those ids keep rising within one activity instance.
     */
    int slNo=1;
    /**
     * Serial counter for the single CustomerInfoDB row that createPayment writes.
     */
    int slNo2=1;
    /**
     * Running sum, reset to 0.0 at the start of each method that totals the list.
     */
    private Double totalProdAmountD;
    PaymentDBAdapter paymentDBAdapter;
    /**
     * Snapshots of the local tables. checkDBForSync fills them in onCreate, and getCustomerById's
     * callback reads customerInfoDBList later. onPostExecute uses both to decide which rows to
     * delete.
     */
    List<CustomerInfoDB> customerInfoDBList = new ArrayList<>();
    List<ProductInfoDB> productInfoDBList = new ArrayList<>();
    /**
     * Body of the latest partial-amount check and its m_Item1 text, both written by the edit
     * dialog's callback.
     */
    IsPartialInstallmentResponse isPartialInstallmentResponse;
    String m_Item1;
    /**
     * Package ids used to test for, launch, or open the store page of each wallet app.
     */
    String dbblPackageName = "com.dbbl.nexus.pay";

    String nogodPackageName = "com.konasl.nagad";
    String bkashPackageName = "com.bKash.customerapp";

    String rocketPackageName = "com.dbbl.mbs.apps.main";

    /**
     * The default matches radioButton1, which onCreate checks. The value becomes PayMethod in the
     * payload and picks the branch in the payNow listener.
     */
    String radioButtonSelection="Rocket";
    PaymentDBHelper paymentDBHelper;
    String tranRef="";
    /**
     * Position of the checked radio button, kept as text, for example "2" for the third child.
     */
    String rbIndex="0";
    /**
     * Overwritten from the first server line. Any text other than "false" switches the screen to
     * the read-only list.
     */
    String distributionStatus="0";
    /**
     * First server line's amount as text. It seeds both the total label and payAmount.
     */
    String totAmountToPay="";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflates the layout, attaches it as the content view and returns the generated binding
        // in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_invoicve);
        // Keeps the soft keyboard closed when the screen opens, even though it holds edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefManager = new PrefManager(this);
        cd = new ConnectionDetector(this);
        paymentDBAdapter = new PaymentDBAdapter(this);
        paymentDBHelper=new PaymentDBHelper(this);
        // Checked only once here. When offline, nothing is loaded and only the alert is shown.
        isInternetAvailable = cd.isConnectingToInternet();


        // Created before the two calls below because both of them show it.
        dialog=new ProgressDialog(this);

        if (isInternetAvailable)
        {
            // Runs first and reads the local tables synchronously into customerInfoDBList and
            // productInfoDBList. The response handler in getCustomerById then relies on
            // customerInfoDBList to decide whether it may overwrite the product rows.
            checkDBForSync();
            getCustomerById();
        }else
        {
            createInternetAlert();
        }

        // The change listener is attached after this call, so this initial check does not run it;
        // radioButtonSelection keeps its "Rocket" default for the first choice.
        binding.radioButton1.setChecked(true);
        binding.radioGrp.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                RadioButton selectedButton = group.findViewById(checkedId);
                // The payment method comes from the checked button's position in the group, not
                // from its id or label. Reordering the children in the layout therefore changes
                // which method each button selects.
                int selectedIndex = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
                String selectedText=((RadioButton)  group.getChildAt(selectedIndex)).getText().toString();
                rbIndex=String.valueOf(selectedIndex);
                Log.e("idx", String.valueOf(selectedIndex));
                Log.e("idx2", selectedText);
                // Positions 0 to 3 map to the four method strings; for example, the third child
                // gives rbIndex "2" and the third string. Any other position leaves the previous
                // method selected.
                if (rbIndex.equals("0")) {
                    radioButtonSelection = "Rocket";
                } else if (rbIndex.equals("1")) {
                    radioButtonSelection = "NexusPay";
                } else if (rbIndex.equals("2")) {
                    radioButtonSelection = "Bkash";
                } else if (rbIndex.equals("3")) {
                    radioButtonSelection = "Nogod";
                }
            }
        });

        binding.payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Only opens the chosen wallet app and posts nothing. The payment record is sent
                // through savePay.
                if (radioButtonSelection.equals("NexusPay")) {
                    openNexus();
                }
                else if (radioButtonSelection.equals("Rocket")) {
                    openRocket();
                }
                else if (radioButtonSelection.equals("Bkash")) {
                    openBkash();
                }else if (radioButtonSelection.equals("Nogod")) {
                    openNogod();
                }


            }
        });

        // Appends the spinner's current product as another row and recomputes the totals.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProducts();
            }
        });

    }

    /**
     * Pay is allowed only when payAmount and paymentAmount hold the same number. payAmount may
     * carry thousands separators; text that does not parse counts as not equal. Values are
     * compared as numbers, so "100" and "100.00" match.
     */
    public void savePay(View view) {
        // A trace of the check: payAmount "1,250.00" loses its comma and parses to 1250.0,
        // paymentAmount "1250.00" parses to 1250.0, the values are equal, and the payment is
        // created.
        try {
            Double payAmount = Double.valueOf(binding.payAmount.getText().toString().trim().replace(",", ""));
            Double paymentAmount = Double.valueOf(binding.paymentAmount.getText().toString().trim());

            if (payAmount.equals(paymentAmount)) {
                // The fixed reference "111" becomes TransactionRef, both in the payload and in the
                // locally saved customer row.
                createPayment("111");
            }else {
                Toast.makeText(InstallmentPayActivity.this,"Payable Amount should equal to Total Amount!",Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(InstallmentPayActivity.this,"Payable Amount should equal to Total Amount!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, once the binding's toolbar exists, and titles it with the
        // installment_payment string.
        setToolbar(binding.toolbar, getString(R.string.installment_payment));
    }
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    /**
     * Rebuilds a payment payload from the rows createPayment saved locally and resends it. A new
     * customerData object is built for each customer row, so the object sent carries the fields of
     * the last row, plus one detail list taken from all the product rows.
     */
    private void checkDBForSync() {
        JSONObject paymentDetail;
        JSONObject customerData = null;
        try {
            customerInfoDBList = paymentDBAdapter.getAllCustomersFromDB();
            productInfoDBList = paymentDBAdapter.getAllProductsFromDB();
            Log.e("dbPurInventoryList", String.valueOf(customerInfoDBList.size()));

            // Does nothing when both tables are empty. Otherwise a non-cancelable dialog stays up
            // until onPostExecute dismisses it.
            if (customerInfoDBList.size() > 0 || productInfoDBList.size() > 0) {
                dialog.setMessage("Please wait until successfully save ...");
                dialog.setCancelable(false);
                dialog.show();

                for (int i = 0; i < customerInfoDBList.size(); i++) {
                    try {
                        // Here we convert Java Object to JSON
                        customerData = new JSONObject();

                        try {
                            // With org.json, putting a null value removes the key, so "Id" never
                            // appears in the sent JSON.
                            customerData.put("Id", null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            customerData.put("CustomerId", customerInfoDBList.get(i).getCustomerId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            customerData.put("PayMethod", customerInfoDBList.get(i).getPayMethod());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            customerData.put("TotalAmount", customerInfoDBList.get(i).getTotalAmount());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            customerData.put("TransactionRef", customerInfoDBList.get(i).getTransactionRef());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Each pass of the outer loop builds a fresh array from every product row and
                    // puts it again. The final CustomerPaymentDetailsList therefore holds each row
                    // exactly once.
                    productInfoDBList = paymentDBAdapter.getAllProductsFromDB();
                    if (productInfoDBList.size() > 0)
                    {
                        for (int j = 0; j < productInfoDBList.size(); j++)
                        {
                            try
                            {
                                JSONArray paymentDetailList = new JSONArray();
                                for (int k = 0; k < productInfoDBList.size(); k++) {
                                    // Here we convert Java Object to JSON
                                    paymentDetail = new JSONObject();
                                    // A row with neither an account nor an amount adds no entry.
                                    // Putting null only removes a key if one is present.
                                    if (productInfoDBList.get(k).getAccountNo() == null && productInfoDBList.get(k).getAmount() == null) {
                                        try {
                                            customerData.put("productInfoDBList", null);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            paymentDetail.put("AccountNo", productInfoDBList.get(k).getAccountNo());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            paymentDetail.put("Amount", productInfoDBList.get(k).getAmount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        paymentDetailList.put(paymentDetail);
                                        try {
                                            customerData.put("CustomerPaymentDetailsList", paymentDetailList);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }catch (Exception e){e.printStackTrace();}
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.i("json", String.valueOf(customerData));
                // Sends only when at least one key was set on the last built object.
                if (customerData.length() > 0) {
                    // AsyncTask runs the POST off the main thread, and onPostExecute handles the
                    // reply.
                    new SendJsonDataToServerForSave().execute(String.valueOf(customerData));
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
    private void getCustomerById()
    {
        // This dialog is cancelable, unlike the one used while saving.
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        // Requests the member's payable lines from the base URL stored in preferences. enqueue
        // runs the request in the background and delivers onResponse or onFailure on the main
        // thread.
        Call<CustomerByIdResponse> call = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class).GetCustomerPayment(prefManager.getVerifiedMemberID());
        Log.e("base_url", prefManager.getNewURL()+prefManager.getVerifiedMemberID());
        call.enqueue(new Callback<CustomerByIdResponse>() {
            @Override
            public void onResponse(Call<CustomerByIdResponse> call, Response<CustomerByIdResponse> response)
            {
                // A non-2xx reply passes its status code to showErrorReply, and no list is built.
                if (!response.isSuccessful())
                {
                    showErrorReply(InstallmentPayActivity.this.getApplicationContext(), response.code());
                    dialog.dismiss();
                }else
                {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseCustomerPayment", responseCode);
                    // 200 means response is ok
                    if (response.isSuccessful())
                    {
                        // Only a 200 reply fills the list; other 2xx codes just close the dialog.
                        if (responseCode.equals(getString(R.string.response_200)))
                        {
                            //Get account No, amount and product name
                            customerInfoByIdList.addAll(response.body().getmItem1());
                            if (customerInfoByIdList.size() > 0) {
                                List<String> list = new ArrayList<String>();
                                List<String> listAcc = new ArrayList<>();
                                String productName, accountNo, amount;

                                // Both branches give the spinner the product names in server
                                // order, so spinner position i refers to list index i for the
                                // server rows, which come first in the list.
                                if (customerInfoByIdList.size() == 1) {
                                    productName = String.valueOf(customerInfoByIdList.get(0).getProductName());
                                    accountNo = String.valueOf(customerInfoByIdList.get(0).getAccountNo());
                                    amount = String.valueOf(customerInfoByIdList.get(0).getPayable());
                                    list.add(productName);
                                    listAcc.add(accountNo);
                                } else {
                                    for (int a = 0; a < customerInfoByIdList.size(); a++) {
                                        productName = String.valueOf(customerInfoByIdList.get(a).getProductName());
                                        accountNo = String.valueOf(customerInfoByIdList.get(a).getAccountNo());
                                        amount = String.valueOf(customerInfoByIdList.get(a).getPayable());
                                        list.add(productName);
                                        listAcc.add(accountNo);
                                    }

                                }

                                // Each server line's product name becomes one spinner entry.
                                spinnerAdapter = new ArrayAdapter<String>(InstallmentPayActivity.this.getApplicationContext(),
                                        R.layout.spinner_item, list);
                                spinnerAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_list_item);
                                binding.productSP.setAdapter(spinnerAdapter);

                                binding.productSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                                    {
                                        String item = adapterView.getItemAtPosition(i).toString();
                                        // With a single line, any selection fills the pro fields
                                        // from that line.
                                        if (customerInfoByIdList.size() == 1)
                                        {
                                            try
                                            {
                                                proName = String.valueOf(customerInfoByIdList.get(i).getProductName());
                                                proAcc = customerInfoByIdList.get(i).getAccountNo();
                                                proAmount = customerInfoByIdList.get(i).getPayable();
                                                // proAmountStatOne takes getAmount, while proAmount
                                                // takes getPayable; saveProducts adds rows using the
                                                // payable.
                                                proAmountStatOne = customerInfoByIdList.get(i).getAmount();
                                            } catch (IndexOutOfBoundsException e) {
                                                System.out.println("Invalid option");
                                            }
                                        } else
                                        {
                                            // With several lines, an entry whose text equals the
                                            // select string resets the spinner to position 0
                                            // instead of filling the pro fields.
                                            if (!(item.equals(getString(R.string.select))))
                                            {
                                                try
                                                {
                                                    proName = String.valueOf(customerInfoByIdList.get(i).getProductName());
                                                    proAcc = customerInfoByIdList.get(i).getAccountNo();
                                                    proAmount = customerInfoByIdList.get(i).getPayable();
                                                    proAmountStatOne = customerInfoByIdList.get(i).getAmount();
                                                } catch (IndexOutOfBoundsException e) {
                                                    System.out.println("Invalid option");
                                                }
                                            } else if (item.equals(getString(R.string.select)))
                                            {
                                                binding.productSP.setSelection(0);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                    // The payable target shown in payAmount is the first line's
                                    // getAmount, while paymentAmount is the sum of the payables
                                    // written by displayTotalAmount. savePay accepts only when the
                                    // two match: for example, amount 750.5 against payables 500
                                    // and 250.5 gives "750.50" on both sides.
                                    totAmountToPay=String.valueOf(response.body().getmItem1().get(0).getAmount());
                                    binding.totalProductAmountTV.setText(Validation.getThSeparatedTextResult(totAmountToPay));
                                    binding.payAmount.setText(Validation.getThSeparatedTextResult(totAmountToPay));
                                    // String.valueOf turns the status into text; it is then
                                    // compared with the literal "false".
                                    distributionStatus=String.valueOf(response.body().getmItem1().get(0).getDistributionStatus());

                                    binding.cvAm.setVisibility(View.VISIBLE);
                                    binding.cvPG.setVisibility(View.VISIBLE);

                                    // Any other status disables both pay buttons, hides the amount
                                    // and gateway cards, and lists the lines by getAmount without
                                    // edit or remove handlers.
                                    if(!(distributionStatus.equals("false"))){
                                        //Hide the button "Save" for one time payment processing
                                        binding.savePay.setEnabled(false);
                                        binding.payNow.setEnabled(false);
                                        binding.cvAm.setVisibility(View.GONE);
                                        binding.cvPG.setVisibility(View.GONE);
                                        populateListStatOne(customerInfoByIdList);
                                    }else{
                                        populateList(customerInfoByIdList);
                                    }


                                // A payment waiting to be resent keeps the lines it paid.
                                if (customerInfoDBList.isEmpty()) {
                                    //Save product to local repository
                                    try {
                                        // Otherwise the product table mirrors the latest fetch.
                                        // Old rows are deleted before these rows are inserted.
                                        productInfoDBList = paymentDBAdapter.getAllProductsFromDB();
                                        // Old product rows are cleared only when some exist,
                                        // before the fresh lines are written.
                                        if (productInfoDBList.size() > 0)
                                        {
                                            paymentDBAdapter.deleteAllProductsFromDB();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Each server line becomes one ProductInfoDB row holding
                                        // the account and the payable. A null field is stored as
                                        // an empty string, so no row holds null.
                                        for (int l = 0; l < customerInfoByIdList.size(); l++) {
                                            productName = "";
                                            if (customerInfoByIdList.get(l).getProductName() == null) {
                                                productName = "";
                                            } else {
                                                productName = customerInfoByIdList.get(l).getProductName();
                                            }
                                            accountNo = "";
                                            if (customerInfoByIdList.get(l).getAccountNo() == null) {
                                                accountNo = "";
                                            } else {
                                                accountNo = customerInfoByIdList.get(l).getAccountNo();
                                            }
                                            amount = "";
                                            if (customerInfoByIdList.get(l).getPayable() == null) {
                                                amount = "";
                                            } else {
                                                amount = customerInfoByIdList.get(l).getPayable();
                                            }
                                            // The id comes from the shared slNo counter, so it
                                            // continues after any rows added earlier in this
                                            // activity.
                                            ProductInfoDB productInfoDB = new ProductInfoDB(slNo++, accountNo, amount);
                                            paymentDBAdapter.insertProductIntoDB(productInfoDB);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                            else
                            {
                                // An empty list disables all three action buttons, so nothing can
                                // be added or paid.
                                Toast.makeText(InstallmentPayActivity.this, "Found no Payment Item!", Toast.LENGTH_SHORT).show();
                                binding.savePay.setEnabled(false);
                                binding.payNow.setEnabled(false);
                                binding.btnAdd.setEnabled(false);
                            }
                        }
                        else if (responseCode.equals(getString(R.string.response_404)))
                        {
                            // This 404 branch sits inside the isSuccessful check, so only a reply
                            // that passes that check can reach it.
                            Toast.makeText(InstallmentPayActivity.this.getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CustomerByIdResponse> call, Throwable t)
            {
                // A network or parsing failure shows the generic server error and leaves the list
                // empty.
                showShortToast(InstallmentPayActivity.this.getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }
    private void saveProducts()
    {
        // Uses whatever the spinner last selected, so these values are null if nothing has been
        // picked. Adding the same product twice gives two rows with the same account, and both are
        // counted in the total.
        CustomerInfoById customerInfoById = new CustomerInfoById(slNo++, proAcc, proAmount, proName);
        customerInfoByIdList.add(customerInfoById);
        populateList(customerInfoByIdList);
    }
    private void populateList(List<CustomerInfoById> customerInfoByIdList){
        // A new adapter is built on every call. The activity is registered as both click and
        // remove listener, so row taps reach onItemClick and removals reach itemToRemove.
        paymentInvoiceListRecycleAdapter = new PaymentInvoiceListRecycleAdapter(InstallmentPayActivity.this, this, customerInfoByIdList);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(InstallmentPayActivity.this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        paymentInvoiceListRecycleAdapter.setItemClickListener(this);
        paymentInvoiceListRecycleAdapter.setItemRemoveListener(this);
        binding.recyclerView.setAdapter(paymentInvoiceListRecycleAdapter);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(InstallmentPayActivity.this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(InstallmentPayActivity.this, R.drawable.divider));
        // RecyclerView keeps its decorations when the adapter is replaced, so the divider is added
        // only once; otherwise each call would add another.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(itemDecorator);
        // Recomputes the three total fields from the payables after every rebuild.
        displayTotalAmount();
    }

    private void populateListStatOne(List<CustomerInfoById> customerInfoByIdList){
        // No click or remove listener is registered on this adapter, so its rows never reach
        // onItemClick or itemToRemove.
        paymentInvoiceListRecycleAdapter2 = new PaymentInvoiceListRecycleAdapter2(InstallmentPayActivity.this, this, customerInfoByIdList);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(paymentInvoiceListRecycleAdapter2);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(InstallmentPayActivity.this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(InstallmentPayActivity.this, R.drawable.divider));
        // This path adds the divider without checking the count; getCustomerById calls it once per
        // load.
        binding.recyclerView.addItemDecoration(itemDecorator);
        try {
            totalProdAmountD = 0.0;
            for (int i = 0; i < customerInfoByIdList.size(); i++) {
                // Sums getAmount rather than getPayable. String.format without a locale uses the
                // device locale, so the decimal separator can differ from the Locale.US text
                // written by displayTotalAmount.
                Double itemAmount = Double.valueOf(String.valueOf(customerInfoByIdList.get(i).getAmount()));
                totalProdAmountD = totalProdAmountD + itemAmount;
                String totalText = String.format("%.2f", totalProdAmountD);
                binding.totalProductAmountTV.setText(totalText);
                binding.totalPayableAmountTV.setText(totalText);
                // This writes payAmount, the field savePay parses, although both pay buttons are
                // already disabled on this path.
                binding.payAmount.setText(totalText);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and posts the payment for the current list. Before posting, it replaces the local
     * customer row and product rows with a copy so an unconfirmed payment can be resent at the
     * next launch. Example
     * payload:
     * {"CustomerId":"...","PayMethod":"Rocket","TotalAmount":"750.50","TransactionRef":"111","CustomerPaymentDetailsList":[{"AccountNo":"A1","Amount":"500"},{"AccountNo":"A2","Amount":"250.5"}]}.
     */
    private void createPayment(String transactionRef) {

        // Stays null only if building the object fails, in which case nothing is sent.
        JSONObject customerData = null;
        dialog.setMessage("Please wait until successfully save ...");
        dialog.setCancelable(false);
        // The dialog cannot be cancelled; it stays up until onPostExecute dismisses it.
        dialog.show();

        try {
            // Here we convert Java Object to JSON
            customerData = new JSONObject();

            try {
                // Putting null leaves "Id" out of the JSON, which is why the payload example has
                // no Id.
                customerData.put("Id", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                customerData.put("CustomerId", prefManager.getVerifiedMemberID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                customerData.put("PayMethod", radioButtonSelection);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // TotalAmount is the paymentAmount text, which displayTotalAmount formats with
                // Locale.US, for example "750.50".
                customerData.put("TotalAmount", binding.paymentAmount.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                customerData.put("TransactionRef", transactionRef);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Save data to local repository
        try {
                    // Clearing the customer table first leaves at most one pending payment saved
                    // locally.
                    customerInfoDBList = paymentDBAdapter.getAllCustomersFromDB();
                if (customerInfoDBList.size() > 0) {
                    paymentDBAdapter.deleteAllCustomerFromDB();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        try {

                    // The saved row mirrors the payload's CustomerId, PayMethod, TotalAmount and
                    // TransactionRef, so checkDBForSync can rebuild it.
                    CustomerInfoDB customerInfoDB = new CustomerInfoDB(slNo2++, prefManager.getVerifiedMemberID(), radioButtonSelection, binding.paymentAmount.getText().toString().trim(), transactionRef);
                    paymentDBAdapter.insertCustomerIntoDB(customerInfoDB);
                    // The lines paid replace the product table, so a resend carries them.
                    paymentDBAdapter.deleteAllProductsFromDB();
                    for (int l = 0; l < customerInfoByIdList.size(); l++) {
                        // Each list line is stored as its account and payable, numbered from the
                        // shared slNo counter.
                        paymentDBAdapter.insertProductIntoDB(new ProductInfoDB(slNo++, customerInfoByIdList.get(l).getAccountNo(), customerInfoByIdList.get(l).getPayable()));
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }

        try {
            JSONArray paymentDetailList = new JSONArray();
            for (int k = 0; k < customerInfoByIdList.size(); k++) {
                // Here we convert Java Object to JSON
                JSONObject paymentDetail = new JSONObject();

                // A line with neither an account nor a payable adds no entry to the detail array.
                if (customerInfoByIdList.get(k).getAccountNo()== null && customerInfoByIdList.get(k).getPayable() == null) {
                    try {
                        customerData.put("CustomerPaymentDetailsList", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        paymentDetail.put("AccountNo", customerInfoByIdList.get(k).getAccountNo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        paymentDetail.put("Amount", customerInfoByIdList.get(k).getPayable());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    paymentDetailList.put(paymentDetail);
                    try {
                        // The same array object is put again after each addition, so the final key
                        // holds every line that had an account or a payable, in list order.
                        customerData.put("CustomerPaymentDetailsList", paymentDetailList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("json", String.valueOf(customerData));
        // An object with at least one key is posted. The dialog stays up until onPostExecute
        // dismisses it.
        if (customerData.length() > 0)
        {
            new SendJsonDataToServerForSave().execute(String.valueOf(customerData));
        }
    }
    /**
     * Sums getPayable over the list and writes it with two decimals, for example payables "500"
     * and "250.5" give "750.50", with a point whatever the device locale, as savePay parses it and
     * the payment posts it. An empty list writes nothing and leaves the old text. A payable of null
     * becomes "null", stops the sum at the NumberFormatException, and leaves the last partial total
     * shown.
     */
    @SuppressLint("DefaultLocale")
    private void displayTotalAmount(){
        // The three fields are rewritten after every line, so the text from the last completed
        // step is what remains on screen.
        try {
            totalProdAmountD = 0.0;
            for (int i = 0; i < customerInfoByIdList.size(); i++) {
                Double itemAmount = Double.valueOf(String.valueOf(customerInfoByIdList.get(i).getPayable()));
                totalProdAmountD = totalProdAmountD + itemAmount;
                String totalText = String.format(Locale.US, "%.2f", totalProdAmountD);
                binding.totalProductAmountTV.setText(totalText);
                binding.totalPayableAmountTV.setText(totalText);
                binding.paymentAmount.setText(totalText);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onItemClick(int pos)
    {
        try
        {
            // The payable is passed as text, so a null payable appears as "null" in the edit
            // field. Any exception is printed, and no dialog is opened.
            showDialogForEdit(customerInfoByIdList.get(pos).getAccountNo(), String.valueOf(customerInfoByIdList.get(pos).getPayable()), customerInfoByIdList.get(pos).getProductName(), pos);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showDialogForEdit(String accNo, String amount, String name, int position)
    {
        // This local dialog hides the progress-dialog field, so every dismiss and cancel below
        // closes the edit dialog.
        final Dialog dialog = new Dialog(InstallmentPayActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sell_edit_dialogue);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Double existingAmountD = 0.0;
        Double grandTotD = 0.0;
        EditText amountET = dialog.findViewById(R.id.amountD);
        final TextView save = dialog.findViewById(R.id.saveD);
        final TextView cancel = dialog.findViewById(R.id.cancelD);
        final TextView nameTV = dialog.findViewById(R.id.nameD);
        final TextView totalAmountTV = dialog.findViewById(R.id.curPayTotD);
        nameTV.setText(name);
        // The field is prefilled with the row's current payable.
        amountET.setText(amount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amountToPay = amountET.getText().toString().trim();
                // Asks the server whether the typed amount is acceptable for this account. The
                // text is sent exactly as typed, with the fixed third argument "0".
                Call<IsPartialInstallmentResponse> call = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class).IsPartialInstallment(accNo, amountToPay, "0");
                call.enqueue(new Callback<IsPartialInstallmentResponse>() {
                    @Override
                    public void onResponse(Call<IsPartialInstallmentResponse> call, Response<IsPartialInstallmentResponse> response)
                    {
                        // A non-2xx reply closes the edit dialog and leaves the row unchanged.
                        if (!response.isSuccessful())
                        {
                            showErrorReply(InstallmentPayActivity.this.getApplicationContext(), response.code());
                            dialog.dismiss();
                        }else
                        {
                            String responseCode = String.valueOf(response.code());
                            Log.e("responseCustomerPayment", responseCode);
                            // 200 means response is ok
                            if (response.isSuccessful()) {
                                // Only a 200 reply checks m_Item1; other successful codes only
                                // close the edit dialog.
                                if (responseCode.equals(getString(R.string.response_200))) {

                                    //Check Amount
                                    isPartialInstallmentResponse = response.body();
                                    m_Item1 = isPartialInstallmentResponse.getmItem1();
                                    // An "m_Item1" of "0" accepts the checked amount. The row is
                                    // replaced with a new object, built without a serial number,
                                    // and the totals are recomputed.
                                    if (m_Item1.equals("0")) {
                                        CustomerInfoById customerInfoById = new CustomerInfoById(accNo, amountToPay, name);
                                        customerInfoByIdList.set(position, customerInfoById);

                                        // The working list is notified through the first adapter,
                                        // the only one whose rows open this dialog.
                                        paymentInvoiceListRecycleAdapter.notifyDataSetChanged();
                                        displayTotalAmount();
                                        dialog.cancel();
                                    } else {
                                        // A rejected amount shows the invalid-amount message, and
                                        // the dismiss below still closes the dialog.
                                        Toast.makeText(InstallmentPayActivity.this, R.string.Amount_you_have_entered_is_invalid, Toast.LENGTH_SHORT).show();
                                    }
                                } else if (responseCode.equals(getString(R.string.response_404))) {
                                    Toast.makeText(InstallmentPayActivity.this.getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                                }
                            }
                            // After any successful reply, whether accepted, rejected or 404, the
                            // edit dialog closes.
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<IsPartialInstallmentResponse> call, Throwable t) {
                        // A failed request leaves the row unchanged and closes the dialog.
                        showShortToast(InstallmentPayActivity.this.getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                        dialog.dismiss();
                        Log.e("error", String.valueOf(t.getMessage()));
                    }
                });

                }
        });
        dialog.show();
    }

    @Override
    public void itemToRemove(int pos) {
        try {
            // The zero texts are written before the removal. For example, with one row left, "0.0"
            // is shown; after the row is removed the loop runs zero times and displayTotalAmount
            // writes nothing, so "0.0" stays.
            totalProdAmountD = 0.0;
            if (customerInfoByIdList.size() == 0) {
                binding.totalProductAmountTV.setText("0.0");
                binding.totalPayableAmountTV.setText("0.0");
                binding.paymentAmount.setText("0.0");
            } else {
                binding.totalProductAmountTV.setText("" + totalProdAmountD);
                binding.totalPayableAmountTV.setText("" + totalProdAmountD);
                binding.paymentAmount.setText("" + totalProdAmountD);
            }
            // Rows after pos shift down by one, so the adapter is told that the whole data set
            // changed.
            customerInfoByIdList.remove(pos);
            paymentInvoiceListRecycleAdapter.notifyDataSetChanged();
            // Example: with rows 500 and 250.5, removing the first makes this loop write "250.5",
            // which displayTotalAmount then rewrites as "250.50".
            for (int a = 0; a < customerInfoByIdList.size(); a++) {
                Double itemAmount = Double.valueOf(String.valueOf(customerInfoByIdList.get(a).getPayable()));
                totalProdAmountD = totalProdAmountD + itemAmount;
                binding.totalProductAmountTV.setText("" + totalProdAmountD);
                binding.totalPayableAmountTV.setText("" + totalProdAmountD);
                binding.paymentAmount.setText("" + totalProdAmountD);
            }
            displayTotalAmount();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void openNexus(){
        // When installed, the app is launched; otherwise a message is shown and the store page is
        // opened.
        if (isDbblAppInstalled()) {

            PackageManager manager = getPackageManager();
            try {
                Intent launchIntent = manager.getLaunchIntentForPackage(dbblPackageName);
                // A package without a launcher entry returns null. That case is turned into
                // NameNotFoundException and caught silently, so nothing opens.
                if (launchIntent == null) {
                    throw new PackageManager.NameNotFoundException();
                }
                // Adds the launcher category to the intent before starting the app.
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
            } catch (PackageManager.NameNotFoundException e) {
            }

        } else {
            Toast.makeText(InstallmentPayActivity.this, "Dbbl Nexus App is not installed , Please install it from play store.", Toast.LENGTH_SHORT).show();
            try {
                // Tries the store app's market URI first. If no app handles it,
                // ActivityNotFoundException falls back to the web store page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dbblPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + dbblPackageName)));
            }
        }
    }

    public void openRocket(){
        // Same launch-or-store flow as openNexus, for rocketPackageName.
        if (isRocketAppInstalled()) {
            PackageManager manager = getPackageManager();
            try {
                Intent launchIntent = manager.getLaunchIntentForPackage(rocketPackageName);
                if (launchIntent == null) {
                    // A missing launch intent is silently ignored, as in openNexus.
                    throw new PackageManager.NameNotFoundException();
                }
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
            } catch (PackageManager.NameNotFoundException e) {
            }

        } else {
            Toast.makeText(InstallmentPayActivity.this, "Rocket App is not installed , Please install it from play store.", Toast.LENGTH_SHORT).show();
            try {
                // Market URI first, then the web store page if no store app is available.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + rocketPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + rocketPackageName)));
            }
        }
    }

    public void openBkash(){
        // Same launch-or-store flow, for bkashPackageName.
        if (isBkashAppInstalled()) {
            PackageManager manager = getPackageManager();
            try {
                Intent launchIntent = manager.getLaunchIntentForPackage(bkashPackageName);
                if (launchIntent == null) {
                    // A null launch intent leads to the silent catch, so nothing opens.
                    throw new PackageManager.NameNotFoundException();
                }
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
            } catch (PackageManager.NameNotFoundException e) {
            }



        } else {
            Toast.makeText(InstallmentPayActivity.this, "Bkash App is not installed , Please install it from play store.", Toast.LENGTH_SHORT).show();
            try {
                // Store fallback, in the same order as the other openers.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bkashPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + bkashPackageName)));
            }
        }
    }

    //Nogod
    public void openNogod(){
        // Same launch-or-store flow, for nogodPackageName.
        if (isNogodAppInstalled()) {
            PackageManager manager = getPackageManager();
            try {
                Intent launchIntent = manager.getLaunchIntentForPackage(nogodPackageName);
                if (launchIntent == null) {
                    // A null launch intent leads to the silent catch, so nothing opens.
                    throw new PackageManager.NameNotFoundException();
                }
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
            } catch (PackageManager.NameNotFoundException e) {
            }



        } else {
            Toast.makeText(InstallmentPayActivity.this, "Nogod App is not installed , Please install it from play store.", Toast.LENGTH_SHORT).show();
            try {
                // Store fallback, in the same order as the other openers.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nogodPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + nogodPackageName)));
            }
        }
    }

    private void createInternetAlert()
    {
        // Shown by onCreate only when there is no connection. The alert cannot be dismissed by
        // tapping outside it or pressing back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.your_internetis_disconnected)
                .setCancelable(false)
                .setPositiveButton(R.string.enable_net, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Opens the system settings screen with request code 0.
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }
                });
        // Closes the alert without loading anything, leaving the screen empty.
        builder.setNegativeButton(R.string.do_nothing, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Posts one JSON body to the save endpoint and hands the reply text, or null, to onPostExecute
     * on the main thread.
     */
    class SendJsonDataToServerForSave extends AsyncTask<String, String, String>
    {
        @Override
        protected String doInBackground(String... params)
        {
            // params[0] is the complete JSON text built by createPayment or checkDBForSync.
            String requestBody = params[0];
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try
            {
                // The endpoint name is appended directly to the stored base URL, so that URL must
                // end with a slash.
                URL url = new URL(prefManager.getNewURL()+"SaveUpdateCustPayment");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                // json data
                Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(requestBody);
                // Closing the writer flushes the body and completes the request before the reply
                // is read.
                writer.close();

                // HttpURLConnection throws IOException here for error statuses, and the catch
                // below turns that into a null result.
                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream == null)
                {
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                // Lines are joined without separators; this does not affect JSON parsing.
                while ((line = reader.readLine()) != null)
                {
                    buffer.append(line);
                }

                // An empty reply is treated as no reply.
                if (buffer.length() == 0)
                {
                    return null;
                }
                return buffer.toString();
            } catch (IOException e)
            {
                e.printStackTrace();
            } finally
            {
                // Runs on every path, including after a return, so the connection and reader are
                // released.
                if (urlConnection != null)
                {
                    urlConnection.disconnect();
                }
                if (reader != null)
                {
                    try
                    {
                        reader.close();
                    } catch (final IOException e)
                    {
                    }
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result)
        {
            try {
                // A null result means a network error, an HTTP error or an empty body, and
                // produces the could-not-connect message.
                if (result != null) {
                    JSONObject jsonObject = null;
                    try
                    {
                        jsonObject = new JSONObject(result);
                    }catch (Exception e)
                    {
                        Log.d("Error",e.toString());
                        dialog.dismiss();
                    }
                    // Reads "m_Item1" from the reply. Only the exact text "Success" counts as a
                    // saved payment.
                    String message = jsonObject.getString("m_Item1");
                    Log.e("res", message);
                    if (message.equals("Success")) {
                        Toast.makeText(InstallmentPayActivity.this, R.string.Record_has_been_saved_successfully, Toast.LENGTH_SHORT).show();

                        try {
                            // Clears the working list, since the screen is about to close.
                            customerInfoByIdList.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Deletes product rows by the ids held in the productInfoDBList
                            // snapshot, and only when customerInfoDBList is non-empty. Emptying
                            // the customer table then means checkDBForSync finds no customer row
                            // at the next launch.
                            for (int a = 0; a < customerInfoDBList.size(); a++) {
                                for (int b = 0; b < productInfoDBList.size(); b++) {
                                    paymentDBAdapter.deleteProductByID(new ProductInfoDB(productInfoDBList.get(b).getId()));
                                }
                            }
                            paymentDBAdapter.deleteAllCustomerFromDB();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();

                        // Opens MainActivity and finishes this screen, so Back does not return to
                        // a payment that has already been sent.
                        Intent dashboard = new Intent(InstallmentPayActivity.this, MainActivity.class);
                        startActivity(dashboard);
                        finish();

                    } else {
                        // Any other message keeps the local rows, so checkDBForSync sends them
                        // again on the next online launch.
                        Toast.makeText(InstallmentPayActivity.this.getApplicationContext(), getString(R.string.Could_not_connect_to_Server), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
                else
                {
                    // Same message for a missing reply; the local rows are kept for a later
                    // resend.
                    Toast.makeText(InstallmentPayActivity.this, getString(R.string.Could_not_connect_to_Server), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }catch (Exception e) {e.printStackTrace();}
        }
    }
}
