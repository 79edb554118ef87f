/*
 * Looks up an organisation and then one of its customers, and hands a found customer on to
 * MemberInfoActivity. On start it loads the organisation list from the fixed ShareInfo.base_url
 * into a spinner. Choosing an entry stores its id and calls getMFIById, which builds that
 * organisation's own base URL and keeps it in ourUrl and in PrefManager. checkMembership then
 * queries that URL by mobile number or by customer ID, depending on the radio group, and saves the
 * returned member details. A toggle switches between English and Bengali and restarts the screen
 * to apply the change.
 */
package com.renritec.imfas_digital.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityRegistrationBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.GlobalData;
import com.renritec.imfas_digital.helper.LocaleManager;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.ShareInfo;
import com.renritec.imfas_digital.model.datamodel.MfiInfo;
import com.renritec.imfas_digital.model.responsemodel.CustomerInfoResponse;
import com.renritec.imfas_digital.model.responsemodel.MFIListResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields carry state between the asynchronous callbacks. mfiInfos is filled by getMFIList and
 * indexed by the spinner. mfiId and ourUrl are set on selection and lookup, and checkMembership
 * reads them later.
 */
public class RegistrationActivity extends BaseActivity {
    ActivityRegistrationBinding binding;

    ToggleButton toggleButton;
    PrefManager prefManager;
    ConnectionDetector cd;
    /**
     * Sampled once in onCreate and not refreshed if connectivity changes while the screen is open.
     */
    boolean isInternetAvailable = false;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Kept in the same order as the spinner labels, so a spinner position is also an index into
     * this list.
     */
    List<MfiInfo> mfiInfos = new ArrayList<>();
    List<String> strings;
    ProgressDialog dialog;
    MfiInfo mfiInfo;
    MFIListResponse mfiListResponse;
    CustomerInfoResponse customerInfoResponse;
    /**
     * ourUrl stays null until a getMFIById response arrives. checkMembership builds its client on
     * it, so a membership check needs an organisation that has been selected and looked up first.
     */
    String mfiName, mfiCode, mfiId, ourUrl;
    /**
     * "0" means the entered value is a mobile number and "1" means it is a customer ID. The radio
     * group switches it, and each change is also written to PrefManager through
     * saveRBForRegistration.
     */
    String registrationFromMobile = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RegistrationActivity.this, R.layout.activity_registration);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefManager = new PrefManager(this);
        toggleButton = findViewById(R.id.toggleButton);
        cd = new ConnectionDetector(this);
        isInternetAvailable = cd.isConnectingToInternet();
        dialog = new ProgressDialog(this);

        // Without a connection the list is not requested; only the alert is shown.
        if (isInternetAvailable) {
            getMFIList();

        } else {

            createInternetAlert();
        }


        // GlobalData.startTag is the shared language flag: true stands for English and shows the
        // toggle checked, false stands for Bengali. The toggle therefore reflects the language the
        // screen was started with.
        if (GlobalData.startTag) {
            binding.toggleButton.setChecked(true);
        } else {
            binding.toggleButton.setChecked(false);
        }


        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and its new value decides the locale. For example,
                // startTag false becomes true and the screen switches to "en".
                if (GlobalData.startTag) {
                    GlobalData.startTag = false;
                } else {
                    GlobalData.startTag = true;
                }
                if (GlobalData.startTag) {
                    setNewLocale(RegistrationActivity.this, "en");
                    prefManager.setLanguage("en");
                } else {
                    setNewLocale(RegistrationActivity.this, "bn");
                    prefManager.setLanguage("bn");
                }
                // Recreating the activity is what makes the new locale take effect on the already
                // inflated layout and strings.
                restartActivity();
            }
        });


        binding.idCheckMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input stops here with a toast. Otherwise the value is
                // stored in PrefManager under the field that matches the current mode before
                // checkMembership runs, because checkMembership reads its input back from
                // PrefManager rather than from the text field.
                String mobileNo = binding.mobileET.getText().toString().trim();
                if (mobileNo.isEmpty()) {
                    Toast.makeText(RegistrationActivity.this, R.string.Please_enter_a_valid_mobile_number_customer_Id, Toast.LENGTH_SHORT).show();
                } else {
                    if (registrationFromMobile.equals("0")) {
                        prefManager.saveUserMobileWhileRegistration(mobileNo);
                    } else {
                        prefManager.saveUserCIDWhileRegistration(mobileNo);
                    }
                    checkMembership();
                }
            }
        });
        // These lines put the screen into mobile-number mode on every creation, including after a
        // language restart, and overwrite any mode previously saved in PrefManager.
        binding.mobileET.setHint(R.string.mobile_no);
        registrationFromMobile = "0";
        prefManager.saveRBForRegistration(registrationFromMobile);
        binding.radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // RadioGroup reports -1 when its selection is cleared, and findViewById can return
                // null, so both cases are checked before the button is read.
                if (null != rb && checkedId > -1) {
                    // The mode is chosen by comparing the button label with the localized strings,
                    // so a label that matches neither string leaves the mode unchanged.
                    if (rb.getText().equals(getString(R.string.mobile_no))) {
                        registrationFromMobile = "0";
                        prefManager.saveRBForRegistration(registrationFromMobile);
                        binding.mobileET.setHint(R.string.mobile_no);
                    } else if (rb.getText().equals(getString(R.string.customer_id))) {
                        registrationFromMobile = "1";
                        prefManager.saveRBForRegistration(registrationFromMobile);
                        binding.mobileET.setHint(R.string.customer_id);
                    }

                }
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String title = getString(R.string.registration);
        setToolbar(binding.toolbar, title);
    }

    private void getMFIList() {
        // Clearing first keeps a repeated call from appending the same organisations twice.
        if (mfiInfos != null) {
            mfiInfos.clear();
        }
        // The list and the single-organisation lookup both use ShareInfo.base_url; only
        // checkMembership uses the URL built from the lookup.
        ApiInterface apiInterface = ApiClient.getApiClient(ShareInfo.base_url).create(ApiInterface.class);
        Call<MFIListResponse> call = apiInterface.getMFIList();

        Log.e("base_url", ShareInfo.base_url);
        call.enqueue(new Callback<MFIListResponse>() {
            @Override
            public void onResponse(Call<MFIListResponse> call, Response<MFIListResponse> response) {
                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseMFI", responseCode);
                    if (response.isSuccessful()) {
                        // The status is compared as text against the response_200 and response_404
                        // strings. On 200 the body is assumed to hold a list, and any other
                        // successful code passes without a message.
                        if (responseCode.equals(getString(R.string.response_200))) {
                            mfiInfos.addAll(response.body().getMfiInfo());
                            String spinnerText, spinnerId;
                            List<String> strings = new ArrayList<>();
                            List<String> idList = new ArrayList<>();
                            // Both branches produce one label and one id per organisation in list
                            // order, so label i belongs to mfiInfos entry i.
                            if (mfiInfos.size() == 1) {
                                spinnerText = String.valueOf(mfiInfos.get(0).getOrgName());
                                spinnerId = String.valueOf(mfiInfos.get(0).getId());
                                strings.add(spinnerText);
                                idList.add(spinnerId);
                            } else {
                                for (int i = 0; i < mfiInfos.size(); i++) {
                                    spinnerText = String.valueOf(mfiInfos.get(i).getOrgName());
                                    spinnerId = String.valueOf(mfiInfos.get(i).getId());
                                    strings.add(spinnerText);
                                    idList.add(spinnerId);
                                }
                            }
                            spinnerAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, strings);
                            spinnerAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_list_item);
                            binding.mfiSpinner.setAdapter(spinnerAdapter);
                            // The spinner calls this listener once when the adapter is attached,
                            // with position 0. With a single organisation, that lookup starts
                            // without any user action.
                            binding.mfiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String stringSelected = parent.getItemAtPosition(position).toString();
                                    // With one organisation, every selection is taken as real.
                                    // With several, an entry whose label equals the select string
                                    // is not looked up, and the spinner is reset to position 0.
                                    if (mfiInfos.size() == 1) {
                                        try {
                                            mfiName = String.valueOf(mfiInfos.get(position).getOrgName());
                                            mfiId = mfiInfos.get(position).getId();
                                            // The chosen id is saved before the lookup, so
                                            // PrefManager holds it even if getMFIById later fails.
                                            prefManager.saveMFIID(mfiId);
                                            mfiCode = mfiInfos.get(position).getOrgCode();
                                            getMFIById(mfiId);
                                        } catch (IndexOutOfBoundsException e) {
                                            System.out.println("Invalid option");
                                        }
                                    } else if (!stringSelected.equals(getString(R.string.select))) {
                                        try {
                                            mfiName = String.valueOf(mfiInfos.get(position).getOrgName());
                                            mfiId = mfiInfos.get(position).getId();
                                            prefManager.saveMFIID(mfiId);
                                            mfiCode = mfiInfos.get(position).getOrgCode();
                                            getMFIById(mfiId);
                                        } catch (IndexOutOfBoundsException e) {
                                            System.out.println("Invalid option");
                                        }
                                    } else if (stringSelected.equals(getString(R.string.select))) {
                                        binding.mfiSpinner.setSelection(0);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MFIListResponse> call, Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));

                Log.e("error", String.valueOf(t.getMessage()));
            }
        });

    }


    private void getMFIById(String id) {

        ApiInterface apiInterface = ApiClient.getApiClient(ShareInfo.base_url).create(ApiInterface.class);
        Call<MfiInfo> call = apiInterface.getMFIById(id);

        Log.e("base_url", ShareInfo.base_url + id);
        call.enqueue(new Callback<MfiInfo>() {
            @Override
            public void onResponse(Call<MfiInfo> call, Response<MfiInfo> response) {
                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseById", responseCode);
                    if (response.isSuccessful()) {
                        if (responseCode.equals(getString(R.string.response_200))) {
                            try {

                                mfiInfo = response.body();
                                String mfiId = mfiInfo.getId();
                                String orgCode = mfiInfo.getOrgCode();
                                String orgName = mfiInfo.getOrgName();
                                String protocol = mfiInfo.getProtocol();
                                // String.valueOf turns a null field into the text "null".
                                String serviceName = String.valueOf(mfiInfo.getServiceName());
                                String serverName = String.valueOf(mfiInfo.getServerName());
                                ourUrl = protocol + "://" + serverName + "/" + serviceName + "/";
                                // The URL goes to PrefManager for use beyond this screen, while
                                // ourUrl is the copy this screen uses.
                                prefManager.saveNewURL(ourUrl);
                                prefManager.saveOrgName(orgName);
                                Log.e("url", ourUrl);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MfiInfo> call, Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));

                Log.e("error", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Shows a cancelable progress dialog and calls the phone or customer-ID endpoint on ourUrl,
     * chosen by registrationFromMobile. When a customer is found, it saves the details, opens
     * MemberInfoActivity and finishes this screen, so Back does not return here.
     */
    private void checkMembership() {

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();

        Call<CustomerInfoResponse> call = null;
        try {
            // Both stored values are read, but only the one that matches the mode is sent.
            String mobileNumber = prefManager.getUserMobileWhileRegistration();
            String customerId = prefManager.getCIDForRegistration();
            if (registrationFromMobile.equals("0")) {
                ApiInterface apiInterface = ApiClient.getApiClient(ourUrl).create(ApiInterface.class);
                call = apiInterface.GetCustomerByPhoneNo(mobileNumber);
            } else {
                ApiInterface apiInterface = ApiClient.getApiClient(ourUrl).create(ApiInterface.class);
                call = apiInterface.GetCustomerByCustomerId(customerId);
            }

            Log.e("ourUrl", ourUrl + "//" + mfiId + mobileNumber + customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            call.enqueue(new Callback<CustomerInfoResponse>() {
                @Override
                public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                    if (response.isSuccessful()) {
                        String responseCode = String.valueOf(response.code());
                        Log.e("responseMember", responseCode);
                        if (response.isSuccessful()) {
                            if (responseCode.equals(getString(R.string.response_200))) {
                                try {
                                    customerInfoResponse = response.body();
                                    String customerId = customerInfoResponse.getCustomerId();
                                    String customerName = customerInfoResponse.getCustomerName();
                                    String customerAddress = customerInfoResponse.getCustomerAddress();
                                    String branchCode = customerInfoResponse.getBranchCode();
                                    // A missing field arrives here as an empty text.
                                    String branchName = Objects.toString(customerInfoResponse.getBranchName(), "");
                                    String admissionDate = Objects.toString(customerInfoResponse.getAdmissionDate(), "");
                                    String photo = Objects.toString(customerInfoResponse.getPhoto(), "");
                                    String logo = Objects.toString(customerInfoResponse.getLOGO(), "");
                                    String phoneNo = Objects.toString(customerInfoResponse.getMobileNo(), "");
                                    if (phoneNo == null) {
                                        phoneNo = "";
                                    }
                                    if (logo == null) {
                                        logo = "";
                                    }

                                    // A successful reply without a customer ID counts as not found
                                    // and keeps the user on this screen.
                                    if (customerId != null) {
                                        prefManager.saveMemberInfo(customerId, customerName, customerAddress, branchCode, branchName, admissionDate, logo, photo, phoneNo);

                                        startActivity(new Intent(RegistrationActivity.this, MemberInfoActivity.class));
                                        finish();
                                    } else {
                                        Toast.makeText(RegistrationActivity.this, R.string.Customer_not_found, Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (responseCode.equals(getString(R.string.response_404))) {
                                Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Any unsuccessful status code is passed to showErrorReply to produce its
                        // message.
                        showErrorReply(getApplicationContext(), response.code());
                    }
                    // Runs for every response. The failure path below dismisses the dialog
                    // separately.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                    showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));

                    dialog.dismiss();
                    Log.e("error", String.valueOf(t.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Applies the locale through LocaleManager, passing this activity as the context.
     */
    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
    }

    /**
     * A fresh instance starts and this one finishes, with animation turned off on both the intent
     * and the transition. As a result, the language change looks like an in-place redraw.
     */
    private void restartActivity() {
        Intent intent = new Intent(RegistrationActivity.this, RegistrationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * The alert cannot be dismissed by tapping outside it. The positive button opens the system
     * settings screen, and the negative button just closes the alert.
     */
    private void createInternetAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);
        builder.setMessage(R.string.Your_Internet_is_Off)
                .setCancelable(false)
                .setPositiveButton(R.string.enable_net, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }
                });
        builder.setNegativeButton(R.string.do_nothing, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
