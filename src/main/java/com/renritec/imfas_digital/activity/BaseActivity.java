package com.renritec.imfas_digital.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.helper.LocaleManager;

/**
 * Every screen shows the language kept by the toggle on Login and Registration.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user of an unsuccessful reply: no data for a 404, a server error for any other code. */
    public static void showErrorReply(Context context, int code) {
        showShortToast(context, context.getString(String.valueOf(code).equals(context.getString(R.string.response_404)) ? R.string.no_data_found : R.string.server_error_msg));
    }
}
