/*
 * Handles the last step of member registration: the user proves who they are, the member details
 * panel is shown, and a login PIN is saved on the server before moving on to LoginActivity. The
 * preference value from getRBForRegistration chooses the path. "1" shows the staff login, and any
 * other value shows the OTP flow. In the OTP flow, sendOTP gets a code from the server and hands
 * it to sendSMSToUser, then otpVerification checks what the user typed. Staff login goes through
 * getAuthorizedUser. Each request shares one ProgressDialog, and the PIN task reads the
 * pinForLogin field set by the save button.
 */
package com.renritec.imfas_digital.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityMemberInfoBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.ShareInfo;
import com.renritec.imfas_digital.model.responsemodel.GetOTPResponse;
import com.renritec.imfas_digital.model.responsemodel.MakePinResponse;
import com.renritec.imfas_digital.model.responsemodel.SendSMSResponse;
import com.renritec.imfas_digital.model.responsemodel.StaffLoginResponse;
import com.renritec.imfas_digital.model.responsemodel.VerifyOTPResponse;
import com.renritec.imfas_digital.network.ApiClient;
import com.renritec.imfas_digital.network.ApiInterface;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity, which supplies the setToolbar and showShortToast helpers used below.
 */
public class MemberInfoActivity extends BaseActivity {

    ActivityMemberInfoBinding binding;
    PrefManager prefManager;
    /**
     * One ProgressDialog shared by every request. Each request sets its message and shows it, and
     * that request's callbacks dismiss it. sendSMSToUser never shows it itself.
     */
    ProgressDialog dialog;

    /**
     * Read once in onCreate and never refreshed, so returning from the settings screen does not
     * refill the labels.
     */
    boolean isInternetAvailable = false;
    ConnectionDetector cd;
    /**
     * pin holds the staff PIN typed for getAuthorizedUser. pinForLogin holds the member's new PIN
     * and is read again inside SendJsonDataToServerForSave.
     */
    String pin, pinForLogin;
    /**
     * Records which registration path finished, "m" for mobile and "c" for customer ID. It is
     * stored through saveLastRegState once the PIN is saved.
     */
    String lastRegDoneBy = "m";

    /**
     * Looked up with findViewById instead of the binding, and used by the verify button handler.
     */
    private OtpTextView otpTextView;
    GetOTPResponse getOTPResponse;
    SendSMSResponse sendSMSResponse;
    VerifyOTPResponse verifyOTPResponse;
    StaffLoginResponse staffLoginResponse;
    MakePinResponse makePinResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        prefManager = new PrefManager(this);
        otpTextView = findViewById(R.id.otp_view);

        cd = new ConnectionDetector(this);
        isInternetAvailable = cd.isConnectingToInternet();

        dialog = new ProgressDialog(this);

        // Only the exact string "1" picks the staff login layout. The PIN task later tests for "0"
        // instead, so any value other than "0" or "1" shows the OTP layout but takes the
        // customer-ID branch when the PIN is saved.
        if (prefManager.getRBForRegistration().equals("1")) {
            binding.llotp.setVisibility(View.GONE);
            binding.staffLoginLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llotp.setVisibility(View.VISIBLE);
        }

        // Labels are filled from saved preferences only when online. Offline, they stay empty and
        // only the settings prompt is shown.
        if (isInternetAvailable) {

            binding.name.setText(prefManager.getCustName());
            binding.orgName.setText(prefManager.getOrgName());
            binding.custId.setText(prefManager.getVerifiedMemberID());
            binding.branCode.setText(prefManager.getBrancCode());
            binding.branName.setText(prefManager.getBrancName());
            binding.admdate.setText(prefManager.getAdmDate());
        } else {
            createInternetAlert();
        }

        // Reads the new PIN from the OTP-style input. An empty entry gives a toast, and anything
        // else starts createPIN with the MFI id, verified member id and registration mobile.
        binding.saveNext.setOnClickListener(v -> {
            pinForLogin = binding.memPinET.getOTP();

            if (pinForLogin.isEmpty()) {
                Toast.makeText(this, "Please enter a valid PIN for Login.", Toast.LENGTH_SHORT).show();
            } else {
                createPIN(prefManager.getMFIID(), prefManager.getVerifiedMemberID(), prefManager.getUserMobileWhileRegistration(), pinForLogin);
            }
        });

        // Both callbacks are empty, so finishing the OTP entry does nothing by itself.
        // Verification starts only from the otpVerification button.
        otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // fired when user types something in the OtpBox
            }

            @Override
            public void onOTPComplete(String otp) {
                // fired when user has entered the OTP fully.
            }
        });

        // The details panel is hidden first. It comes back only when the server replies "Valid
        // OTP" or staff login returns "Authorized".
        binding.otpVerification.setOnClickListener(v -> {
            binding.llMemberDetail.setVisibility(View.GONE);
            binding.llotp.setVisibility(View.VISIBLE);

            // Only a null or empty code is rejected here. Any non-empty code is sent to the server
            // with the registration mobile.
            if (otpTextView.getOTP() != null && !otpTextView.getOTP().isEmpty()) {
                otpVerification(otpTextView.getOTP(), prefManager.getUserMobileWhileRegistration());
            } else {
                Toast.makeText(this, "Please enter a valid 4 digit OTP", Toast.LENGTH_SHORT).show();
            }
        });

        binding.SENDOTP.setOnClickListener(v -> {
            sendOTP();
        });

        // Both fields are checked before the cancel flag is read, so when both are empty the user
        // sees two field errors and one toast in a single tap.
        binding.staffLogin.setOnClickListener(v -> {

            boolean cancel = false;

            String custId = binding.custET.getText().toString().trim();
            if (custId.isEmpty()) {
                cancel = true;
                binding.custET.setError(getString(R.string.Please_enter_your_valid_Phone_number));
            }


            pin = binding.pinET.getText().toString().trim();
            if (pin.isEmpty()) {
                binding.pinET.setError(getString(R.string.Please_enter_your_valid_PIN));
                cancel = true;
            }
            if (cancel) {
                Toast.makeText(this, R.string.Please_enter_valid_data, Toast.LENGTH_SHORT).show();
            } else {
                getAuthorizedUser(custId, pin);
            }
        });
    }

    /**
     * The toolbar is set up in onPostCreate, after onCreate has inflated the binding that holds
     * it.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setToolbar(binding.toolbar, getString(R.string.member_info));
    }

    /**
     * First half of the OTP flow: asks the server for an OTP for the registration mobile. On 200,
     * it passes the returned code on to sendSMSToUser.
     */
    private void sendOTP() {

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        ApiInterface apiInterface = ApiClient.getApiClient(ShareInfo.base_url).create(ApiInterface.class);
        Call<GetOTPResponse> call = apiInterface.getOTPInfo(prefManager.getUserMobileWhileRegistration());

        Log.e("base_url", ShareInfo.base_url + prefManager.getUserMobileWhileRegistration());

        // Retrofit runs these callbacks on the main thread, so views and toasts can be updated
        // directly here.
        call.enqueue(new Callback<GetOTPResponse>() {
            @Override
            public void onResponse(@NotNull Call<GetOTPResponse> call, @NotNull Response<GetOTPResponse> response) {

                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseCodeOTP", responseCode);
                    if (response.isSuccessful()) {
                        // The status code is turned into a string and compared with string
                        // resources, for example 200 becomes "200" and is matched against
                        // R.string.response_200.
                        if (responseCode.equals(getString(R.string.response_200))) {

                            getOTPResponse = response.body();
                            String otp = getOTPResponse.getOtp();

                            // An empty OTP from the server sends no SMS and shows no message, and
                            // the dialog still closes below.
                            if (!otp.isEmpty()) {
                                sendSMSToUser(otp, prefManager.getUserMobileWhileRegistration());
                            }
                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Dismissed as soon as the SMS request is queued, not when it finishes, so the SMS
                // step runs with no progress shown.
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<GetOTPResponse> call, @NotNull Throwable t) {
                // Network or parse failures show a generic server error and close the dialog so
                // the screen is not left blocked.
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }

    //Requests the permission to receive SMS
    private void requestSMSPermission() {
        // Asks for RECEIVE_SMS only if it is not already granted, using request code 1.
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = ContextCompat.checkSelfPermission(this, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permissionList = new String[1];
            permissionList[0] = permission;
            ActivityCompat.requestPermissions(this, permissionList, 1);
        }
    }

    /**
     * Second half of the OTP flow: sends the code to the user's mobile through a separate client
     * built on base_url_sms. No dialog is shown for it.
     */
    private void sendSMSToUser(String otp, String mobileNo) {
        ApiInterface apiInterface = ApiClient.getApiClient(ShareInfo.base_url_sms).create(ApiInterface.class);
        Call<SendSMSResponse> call = apiInterface.SendSMS(otp, mobileNo);

        Log.e("base_url", ShareInfo.base_url_sms + mobileNo);

        call.enqueue(new Callback<SendSMSResponse>() {
            @Override
            public void onResponse(@NotNull Call<SendSMSResponse> call, @NotNull Response<SendSMSResponse> response) {

                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseCode", responseCode);
                    if (response.isSuccessful()) {
                        if (responseCode.equals(getString(R.string.response_200))) {

                            sendSMSResponse = response.body();
                            // getIsFaild is turned into a string with String.valueOf before
                            // comparing. So 0 becomes "0" and shows the OTP entry layout, while 1
                            // becomes "1" and gives the failure toast.
                            String isFailed = String.valueOf(sendSMSResponse.getIsFaild());
                            Log.e("isfailed", isFailed);

                            if (isFailed.equals("0")) {
                                binding.otpLay.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(MemberInfoActivity.this, "SMS sending failed!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SendSMSResponse> call, @NotNull Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends the typed code and mobile number for server-side checking while the dialog is shown.
     * The dialog is dismissed in both callbacks.
     */
    private void otpVerification(String otp, String mobileNo) {

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        ApiInterface apiInterface = ApiClient.getApiClient(ShareInfo.base_url).create(ApiInterface.class);
        Call<VerifyOTPResponse> call = apiInterface.verifyOTP(otp, mobileNo);

        Log.e("base_url", ShareInfo.base_url);

        call.enqueue(new Callback<VerifyOTPResponse>() {
            @Override
            public void onResponse(@NotNull Call<VerifyOTPResponse> call, @NotNull Response<VerifyOTPResponse> response) {

                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseCodeOTP", responseCode);
                    if (response.isSuccessful()) {
                        if (responseCode.equals(getString(R.string.response_200))) {

                            verifyOTPResponse = response.body();
                            String responseMsg = verifyOTPResponse.getResponse();
                            Log.e("responseMsg", responseMsg);

                            // Matches the server's text exactly. "Valid OTP" reveals the details,
                            // "Invalid OTP" keeps them hidden with no message, and any other text
                            // shows "OTP Not Found".
                            if (responseMsg.equals("Valid OTP")) {
                                binding.llMemberDetail.setVisibility(View.VISIBLE);
                            } else if (responseMsg.equals("Invalid OTP")) {
                                binding.llMemberDetail.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(MemberInfoActivity.this, "OTP Not Found", Toast.LENGTH_SHORT).show();
                                binding.llMemberDetail.setVisibility(View.GONE);
                            }

                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            //no data found
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<VerifyOTPResponse> call, @NotNull Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Checks a staff customer id and PIN against the base URL stored by getNewURL, not
     * ShareInfo.base_url. Success is shown only by revealing the member details panel.
     */
    private void getAuthorizedUser(String custId, String pin) {

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        ApiInterface apiInterface = ApiClient.getApiClient(prefManager.getNewURL()).create(ApiInterface.class);
        Call<StaffLoginResponse> call = apiInterface.CheckStuffLogin(custId, pin);


        Log.e("base_url", ShareInfo.base_url_sms + custId);

        call.enqueue(new Callback<StaffLoginResponse>() {
            @Override
            public void onResponse(@NotNull Call<StaffLoginResponse> call, @NotNull Response<StaffLoginResponse> response) {

                if (response.isSuccessful()) {
                    String responseCode = String.valueOf(response.code());
                    Log.e("responseCode", responseCode);
                    if (response.isSuccessful()) {
                        if (responseCode.equals(getString(R.string.response_200))) {

                            staffLoginResponse = response.body();
                            // String.valueOf turns a null item into "null", which is not equal to
                            // "Authorized", so it goes to the unauthorized toast.
                            String msg = String.valueOf(staffLoginResponse.getmItem1());
                            Log.e("msg", msg);
                            if (msg.equals("Authorized")) {
                                binding.llMemberDetail.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(MemberInfoActivity.this, "User is unauthorized!, Try again.", Toast.LENGTH_SHORT).show();
                            }
                        } else if (responseCode.equals(getString(R.string.response_404))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<StaffLoginResponse> call, @NotNull Throwable t) {
                showShortToast(getApplicationContext(), getApplicationContext().getString(R.string.server_error_msg));
                dialog.dismiss();
                Log.e("error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Shows the shared dialog and runs the save task off the main thread. The dialog is dismissed
     * in the task's onPostExecute.
     */
    private void createPIN(String mfiid, String memberId, String userMob, String pinForLogin) {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.show();
        new SendJsonDataToServerForSave().execute(mfiid, memberId, userMob, pinForLogin);
    }

    /**
     * An inner (non-static) class, so it can read the activity's prefManager, dialog and
     * pinForLogin directly.
     */
    class SendJsonDataToServerForSave extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {

            // Only the first argument, the MFI id, is used here, and it becomes the POST body. The
            // query values are read from preferences and the field.
            String requestBody = args[0];
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;

            try {
                URL url;

                // "0" uses the registration mobile as PhoneNo, and any other value uses the mobile
                // saved during customer-ID login. Only the PIN is URL-encoded, and the other
                // values go in as stored.
                if (prefManager.getRBForRegistration().equals("0")) {
                    url = new URL(prefManager.getNewURL() + "MakePINInfo?PhoneNo=" + prefManager.getUserMobileWhileRegistration() + "&MFI_Id=" + prefManager.getMFIID() + "&CustId=" + prefManager.getVerifiedMemberID() + "&PIN=" + URLEncoder.encode(pinForLogin, "UTF-8"));
                } else {
                    url = new URL(prefManager.getNewURL() + "MakePINInfo?PhoneNo=" + prefManager.getmobileWhileLoginCustId() + "&MFI_Id=" + prefManager.getMFIID() + "&CustId=" + prefManager.getVerifiedMemberID() + "&PIN=" + URLEncoder.encode(pinForLogin, "UTF-8"));
                }

                Log.e("url", url.getPath());
                urlConnection = (HttpURLConnection) url.openConnection();

                // setDoOutput must be set before getOutputStream, or the body cannot be written.
                // Together with POST, it sends the body with JSON content headers.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                // The writer is closed before the input stream is read, which flushes the body and
                // ends the request.
                Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(requestBody);
                writer.close();
                // HttpURLConnection throws an IOException here for error statuses such as 404 or
                // 500. That is caught below and ends in a null result.
                InputStream inputStream = urlConnection.getInputStream();

                StringBuffer buffer = new StringBuffer();
                if (inputStream == null) {
                    return null;
                }

                reader = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                // readLine drops line breaks, so a multi-line reply is joined into one string.
                // JSON still parses this way.
                while ((inputLine = reader.readLine()) != null) {
                    buffer.append(inputLine);
                }

                // An empty body returns null, which onPostExecute reports as "Could not connect to
                // server!".
                if (buffer.length() == 0) {
                    return null;
                }

                return buffer.toString();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {

                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    if (result != null) {
                        JSONObject jsonObject = null;
                        try {
                            // If the reply is not valid JSON, the error is logged and the dialog
                            // dismissed here. The outer catch then shows "Failed to save PIN!".
                            jsonObject = new JSONObject(result);
                        } catch (Exception e) {
                            Log.d("Error", e.toString());
                            dialog.dismiss();
                        }

                        // Only m_Item1 equal to "Success" counts as saved. Any other value shows
                        // "Failed to save PIN!" and the user stays on this screen to try again.
                        if (jsonObject.getString("m_Item1").equals("Success")) {
                            String mobileWhileRegistration = prefManager.getUserMobileWhileRegistration();
                            String cidWhileRegistration = prefManager.getCIDForRegistration();

                            // The PIN is stored on the device before LoginActivity starts, so it
                            // is already saved when the login screen opens.
                            prefManager.savePinForLogin(pinForLogin);

                            // This must match the branch that built the URL. "0" passes the mobile
                            // to LoginActivity, and any other value passes the customer id, both
                            // with the new PIN.
                            if (prefManager.getRBForRegistration().equals("0")) {
                                startActivity(new Intent(MemberInfoActivity.this,
                                        LoginActivity.class)
                                        .putExtra("mobile", prefManager.getUserMobileWhileRegistration())
                                        .putExtra("pin", pinForLogin));
                                lastRegDoneBy = "m";
                            } else {
                                startActivity(new Intent(MemberInfoActivity.this,
                                        LoginActivity.class)
                                        .putExtra("cid", prefManager.getCIDForRegistration())
                                        .putExtra("pin", pinForLogin));
                                lastRegDoneBy = "c";
                            }
                            // The chosen path is saved before finish() removes this screen, so
                            // Back from LoginActivity does not return here.
                            prefManager.saveLastRegState(lastRegDoneBy);
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), "Failed to save PIN!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Could not connect to server!", Toast.LENGTH_SHORT).show();
                    }
                    // Dismissed after either the success or failure branch. On success this
                    // happens after finish() has been called.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Failed to save PIN!", Toast.LENGTH_SHORT).show();
                }
            } else {
                try {
                    // Covers both a failed connection and an empty reply from doInBackground.
                    Toast.makeText(getApplicationContext(), "Could not connect to server!", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //Check Internet
    private void createInternetAlert() {
        // The prompt is not cancelable, so the user must pick a button. Enable opens system
        // settings with request code 0, and the other button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Your_Internet_is_Off).setCancelable(
                false).setPositiveButton(R.string.enable_net,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }
                });
        builder.setNegativeButton(R.string.do_nothing,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
