/*
 * Runs the login screen: it fills the identifier and PIN fields either from launch extras or from
 * saved preferences, then sends a login request to a server when the button is tapped. onCreate
 * builds the views and listeners. The login click checks the registration data held in PrefManager
 * and starts one of two AsyncTask inner classes: one keyed by the registered mobile number, the
 * other by the registered customer ID. Each task builds a query URL from preferences and the
 * shared pin field, posts the typed identifier, and in onPostExecute saves the remember-me choice
 * before reading "m_Item1" to open MainActivity or show a toast. A toggle flips a static language
 * flag and restarts the activity so the new locale applies.
 */
package com.renritec.imfas_digital.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renritec.imfas_digital.BuildConfig;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.ActivityLoginBinding;
import com.renritec.imfas_digital.helper.ConnectionDetector;
import com.renritec.imfas_digital.helper.GlobalData;
import com.renritec.imfas_digital.helper.LocaleManager;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.PushNotificationService;
import com.renritec.imfas_digital.model.datamodel.MfiInfo;
import com.renritec.imfas_digital.model.responsemodel.CustomerInfoResponse;
import com.renritec.imfas_digital.model.responsemodel.LoginResponse;
import com.renritec.imfas_digital.model.responsemodel.MFIListResponse;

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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every view except toggleButton is reached through it, so it must be
     * set before any listener or task touches the views.
     */
    ActivityLoginBinding binding;
    ConnectionDetector cd;
    /**
     * Assigned once in onCreate and used only to decide whether the fields are prefilled; the
     * login click does not consult it.
     */
    boolean isInternetAvailable= false;
    /**
     * bundle holds the launching intent's extras and is null when the intent carried none.
     */
    Bundle bundle,bundle2;
    LoginResponse loginResponse;
     MFIListResponse mfiListResponse;
    MfiInfo mfiInfo;
    ProgressDialog dialog;
    CustomerInfoResponse customerInfoResponse;

    List<MfiInfo> mfiInfos = new ArrayList<>();

    PrefManager prefManager;

    /**
     * pin is shared state: the login click writes it and both tasks read this field, not their
     * args, when building the URL. mobile and cid are filled only from launch extras.
     */
    String pin = "", rememberme, mobile = "", cid="";

    /**
     * Looked up by the same id that binding.toggleButton exposes; the click listener is attached
     * to this reference.
     */
    ToggleButton toggleButton;

    ArrayAdapter<String> spinnerAdapter;
    List<String> strings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Keeps the soft keyboard closed when the screen opens, even though the first field may
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding.versionTv.setText(getString(R.string.version)+BuildConfig.VERSION_NAME);

        prefManager = new PrefManager(this);

        toggleButton = findViewById(R.id.toggleButton);

        cd = new ConnectionDetector(this);
        // Connectivity is sampled only here; when it is false, neither extras nor preferences are
        // copied into the fields.
        isInternetAvailable = cd.isConnectingToInternet();
        dialog = new ProgressDialog(this);

        // The language toggle restarts this activity with an intent that has no extras, so after a
        // restart the fields refill from preferences through the else branch.
        bundle = getIntent().getExtras();

        if (isInternetAvailable) {

            // With extras, "mobile" wins over "cid" and "pin" wins over "newpin". The remember-me
            // box is ticked whenever either identifier key is present, even if no PIN key is
            // present.
            if(bundle != null) {
                if (bundle != null && bundle.containsKey("mobile")) {
                    mobile = bundle.getString("mobile");
                    Log.e("mobile", mobile);
                    binding.mobileET.setText(mobile);
                    binding.cbRemIdPwd.setChecked(true);
                } else if (bundle != null && bundle.containsKey("cid")) {
                    cid = bundle.getString("cid");
                    Log.e("cid", cid);
                    binding.mobileET.setText(cid);
                    binding.cbRemIdPwd.setChecked(true);
                }

                if (bundle != null && bundle.containsKey("pin")) {
                    pin = bundle.getString("pin");
                    binding.pinET.setText(pin);
                } else if (bundle != null && bundle.containsKey("newpin")) {
                    pin = bundle.getString("newpin");
                    binding.pinET.setText(pin);
                }
            } else {
                // The check uses contains, not equals, so any stored value containing "1" counts
                // as remembered.
                String rememberMe = prefManager.getRememberMee();
                Log.e("rm",rememberMe);
                String userMobilesWhileLogin = prefManager.getUserMobilesWhileLogin();
                String userPinWhileLogin = prefManager.getUserPinWhileLogin();
                String cidWhileLogin = prefManager.getCustIDWhileLogin();
                if (rememberMe.contains("1")) {
                    binding.cbRemIdPwd.setChecked(true);
                    // A stored last registration state of "m" shows the saved mobile number; any
                    // other value shows the saved customer ID.
                    if(prefManager.getLastRegState().equals("m")){
                        binding.mobileET.setText(userMobilesWhileLogin);
                    } else {
                        binding.mobileET.setText(cidWhileLogin);
                    }
                    binding.pinET.setText(userPinWhileLogin);

                }else{
                    // With remember-me off, both fields are cleared explicitly, so nothing from an
                    // earlier session is shown.
                    binding.mobileET.setText("");
                    binding.pinET.setText("");

                }




            }

        } else {
            createInternetAlert();
        }

        // Restores the toggle from the static flag, which survives the restart because it lives on
        // GlobalData rather than on this activity instance.
        if (GlobalData.startTag){
            binding.toggleButton.setChecked(true);
        }else {
            binding.toggleButton.setChecked(false);
        }

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the flag before choosing the locale, so one tap moves true to false or
                // false to true.
                if (GlobalData.startTag) {
                    GlobalData.startTag = false;
                } else {
                    GlobalData.startTag = true;
                }

                // true selects "en" and false selects "bn". The choice is applied now and also
                // stored in preferences.
                if(GlobalData.startTag){
                    setNewLocale(LoginActivity.this, "en");
                    prefManager.setLanguage("en");
                } else {
                    setNewLocale(LoginActivity.this, "bn");
                    prefManager.setLanguage("bn");
                }
                // Starts a fresh copy of this screen with no transition and finishes the current
                // one, so every string is loaded again under the new locale.
                Intent i = new Intent(LoginActivity.this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LoginActivity.this.startActivity(i);
                LoginActivity.this.overridePendingTransition(0, 0);
                finish();
            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both stored registration values being empty means neither the mobile path nor
                // the customer-ID path has been completed, so no request is sent.
                if (prefManager.getUserMobileWhileRegistration().equals("") && prefManager.getmobileWhileLoginCustId().equals("")) {
                    Toast.makeText(LoginActivity.this,R.string.Please_complete_registration_first,Toast.LENGTH_SHORT).show();

                } else {
                    boolean cancel = false;

                    // Depending on how the user registered, this holds either a mobile number or a
                    // customer ID, which is why the field carries both kinds of value.
                    String mob = binding.mobileET.getText().toString().trim();

                    // Both fields are validated before cancel is checked, so an empty identifier
                    // and an empty PIN can show their errors together.
                    if (mob.isEmpty()) {
                        cancel = true;
                        binding.mobileET.setError(getString(R.string.Please_enter_your_valid_Phone_number));
                    }

                    pin = binding.pinET.getText().toString().trim();

                    if (pin.isEmpty()) {
                        cancel = true;
                        binding.pinET.setError(getString(R.string.Please_enter_your_valid_PIN));
                    }

                    if (cancel) {
                        Toast.makeText(LoginActivity.this, R.string.Please_enter_valid_data, Toast.LENGTH_SHORT).show();
                    } else {
                        // "0" selects the mobile path, where the trimmed input must equal the
                        // stored registration mobile. Any other value selects the customer-ID
                        // path. For example, a stored CID "1234" and the typed text "1234 " match
                        // after trimming.
                        if (prefManager.getRBForRegistration().equals("0")) {
                            if (prefManager.getUserMobileWhileRegistration().equals(mob)) {
                                // The second argument is never read by the task; the PIN it sends
                                // comes from the pin field set just above.
                                new SendJsonDataToServerForSave().execute( mob, pin);
                            } else {
                                Toast.makeText(LoginActivity.this,R.string.Please_complete_registration_first_number,Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String cidForRegistration = prefManager.getCIDForRegistration();
                            if(cidForRegistration.equals(mob)) {
                                // The stored CID is passed, which at this point equals the typed
                                // text.
                                new SendJsonDataToServerForSave2().execute(cidForRegistration, pin);
                            } else {
                                Toast.makeText(LoginActivity.this, R.string.Please_complete_registration_first_number, Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                }

            }
        });

        // Resets MainActivity's static branch selection each time the login screen is created, so
        // a new session starts from branch 0.
        MainActivity.selectedBranchId = 0;

        // Firebase must be initialised before FirebaseMessaging.getInstance() is called on the
        // next line.
        FirebaseApp.initializeApp(this);

        FirebaseMessaging.getInstance().subscribeToTopic("ServiceNow");

        // PushNotificationService keeps the last notification in static fields. A non-blank title
        // shows it once, and clearing both fields on OK stops it from reappearing the next time
        // this screen is created.
        if(!PushNotificationService.notificationTitle.trim().isEmpty()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(PushNotificationService.notificationBody)
                    .setTitle(PushNotificationService.notificationTitle)
                    .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            PushNotificationService.notificationBody = "";
                            PushNotificationService.notificationTitle = "";
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            }
        });

    }

    /**
     * The mContext argument is ignored; the locale is applied through this activity.
     */
    private void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
    }

    /**
     * Cannot be dismissed by tapping outside. The positive button opens the system settings screen
     * with request code 0, and the negative button only closes the dialog.
     */
    private void createInternetAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Your_Internet_is_Off)
                .setCancelable(false)
                .setPositiveButton(R.string.enable_net, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        startActivityForResult(new Intent(
                                        Settings.ACTION_SETTINGS),
                                0);
                    }
                });
        builder.setNegativeButton(R.string.do_nothing,
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Login for users who registered by mobile number.
     */
    class SendJsonDataToServerForSave extends AsyncTask<String, String, String> {

        /**
         * args[0] becomes the request body, while the server-side identity travels in the query:
         * PhoneNo is the registration mobile, CustId is the verified member ID, plus MFI_Id and
         * the PIN. A null result stands for an IOException, a null stream or an empty body, and
         * onPostExecute handles all three the same way.
         */
        protected String doInBackground(String... args) {

            String requestBody = args[0];
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;

            try {
                // URLEncoder uses form encoding, so a space in the PIN is sent as "+" and a "+" as
                // "%2B"; the other query values are concatenated unencoded.
                URL url = new URL(prefManager.getNewURL() +"LoginWithPIN?PhoneNo="+prefManager.getUserMobileWhileRegistration()+"&MFI_Id="+prefManager.getMFIID()+"&CustId="+prefManager.getVerifiedMemberID()+"&PIN="+URLEncoder.encode(pin, "UTF-8"));
                // The query carries the PIN, so only the path is logged
                Log.e("url", url.getPath());

                // Set up HttpURLConnection object for sending the Web service data to url
                urlConnection = (HttpURLConnection) url.openConnection();

                // Setting doOutput lets the body be written. HttpURLConnection's getInputStream
                // throws IOException for error statuses such as 404 or 500, which ends up in the
                // catch below.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(requestBody);
                // Closing the writer flushes the body; it has to finish before getInputStream,
                // which sends the request and waits for the reply.
                writer.close();

                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream == null) {
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                // readLine drops line breaks, so a multi-line JSON reply is joined into one line;
                // this still parses, because JSON ignores whitespace between tokens.
                while ((inputLine = reader.readLine()) != null)
                    buffer.append(inputLine);
                if (buffer.length() == 0) {
                    return null;
                }
                return buffer.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The connection is released and the reader closed on every exit path; a failure
                // while closing the reader is ignored.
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
        }

        /**
         * Runs on the UI thread, so it can touch views and start activities directly.
         */
        protected void onPostExecute(String feed) {

            if (feed != null) {

                try {
                    // Remember-me data is written whenever any reply arrives, before the reply is
                    // checked, so a rejected PIN still updates it. The saved PIN comes from
                    // getPinForLogin, not from the pin field.
                    if (binding.cbRemIdPwd.isChecked()) {
                        rememberme = "1";
                        prefManager.saveRememberMe(rememberme);
                        prefManager.saveUserMobileWhileLogin(prefManager.getUserMobileWhileRegistration());
                        prefManager.saveCustIDWhileLogin(prefManager.getCIDForRegistration());
                        prefManager.saveUserPinWhileLogin(prefManager.getPinForLogin());
                    } else {
                        rememberme = "0";
                        prefManager.saveRememberMe(rememberme);
                        prefManager.saveUserMobileWhileLogin("");
                        prefManager.saveCustIDWhileLogin("");
                        prefManager.saveUserPinWhileLogin("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // If parsing fails, jso stays null and the getString call below throws, which
                    // the outer catch turns into the server-error toast.
                    JSONObject jso = null;
                    try {
                        jso = new JSONObject(feed);
                    } catch (Exception e) {
                        Log.d("Error", e.toString());
                    }

                    // The reply's "m_Item1" string is compared for exact equality, so any other
                    // text, including a difference in case, ends in "Login Failed!".
                    String message = jso.getString("m_Item1");

                    if(message.equals("Valid PIN")){
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack, so pressing Back
                        // in MainActivity does not return here.
                        finish();
                    } else if(message.equals("PIN Not Found")){
                        Toast.makeText(getApplicationContext(),"PIN Not Found!",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(),"Login Failed!",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast(getApplicationContext(), getString(R.string.server_error_msg));
                }
            } else {
                showShortToast(getApplicationContext(), getString(R.string.server_error_msg));
            }
        }
    }

    /**
     * Same request and response handling as SendJsonDataToServerForSave, but for users who
     * registered by customer ID.
     */
    class SendJsonDataToServerForSave2 extends AsyncTask<String, String, String> {

        protected String doInBackground(String... args) {

            String requestBody = args[0];
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;

            try {
                // Differs from the mobile path only in its query values: PhoneNo comes from
                // getmobileWhileLoginCustId and CustId from getCIDForRegistration.
                URL url = new URL(prefManager.getNewURL() +"LoginWithPIN?PhoneNo="+prefManager.getmobileWhileLoginCustId()+"&MFI_Id="+prefManager.getMFIID()+"&CustId="+prefManager.getCIDForRegistration()+"&PIN="+URLEncoder.encode(pin, "UTF-8"));
                // The query carries the PIN, so only the path is logged
                Log.e("url", url.getPath());

                // Set up HttpURLConnection object for sending the Web service data to url
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(requestBody);
                writer.close();

                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream == null) {
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                while ((inputLine = reader.readLine()) != null)
                    buffer.append(inputLine);
                if (buffer.length() == 0) {
                    return null;
                }
                return buffer.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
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
        }

        protected void onPostExecute(String feed) {

            if (feed != null) {

                try {
                    // Same remember-me rules as the mobile path, except that the saved mobile
                    // number is the one stored for customer-ID login.
                    if (binding.cbRemIdPwd.isChecked()) {
                        rememberme = "1";
                        prefManager.saveRememberMe(rememberme);
                        prefManager.saveUserMobileWhileLogin(prefManager.getmobileWhileLoginCustId());
                        prefManager.saveCustIDWhileLogin(prefManager.getCIDForRegistration());
                        prefManager.saveUserPinWhileLogin(prefManager.getPinForLogin());
                    } else {
                        rememberme = "0";
                        prefManager.saveRememberMe(rememberme);
                        prefManager.saveUserMobileWhileLogin("");
                        prefManager.saveCustIDWhileLogin("");
                        prefManager.saveUserPinWhileLogin("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    JSONObject jso = null;
                    try {
                        jso = new JSONObject(feed);
                    } catch (Exception e) {
                        Log.d("Error", e.toString());
                    }

                    // A reply without an "m_Item1" key makes getString throw, which shows the
                    // server-error toast rather than "Login Failed!".
                    String message = jso.getString("m_Item1");

                    if(message.equals("Valid PIN")){
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else if(message.equals("PIN Not Found")){
                        Toast.makeText(getApplicationContext(),"PIN Not Found!",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(),"Login Failed!",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast(getApplicationContext(), getString(R.string.server_error_msg));
                }
            } else {
                showShortToast(getApplicationContext(), getString(R.string.server_error_msg));
            }
        }
    }

}
