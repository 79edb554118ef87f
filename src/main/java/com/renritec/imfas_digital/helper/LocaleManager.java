package com.renritec.imfas_digital.helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language kept in PrefManager ("en" or "bn") to a context. PrefManager answers "my"
 * while no language was chosen; the device's own language then stays.
 */
public class LocaleManager {

    public static Context setLocale(Context context) {
        String language = new PrefManager(context).getLanguage();
        if (language.equals("my")) {
            return context;
        }
        return updateResources(context, language);
    }

    public static Context setNewLocale(Context context, String language) {
        new PrefManager(context).setLanguage(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
