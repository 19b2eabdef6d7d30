/*
 * Changes the locale of the JVM default and of the given context's resources, so later string
 * lookups through that context use the new language.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtil {

    /**
     * Switches the app's resources to the language code lang ("zh", "en").
     */
    public static void showLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        // The JVM-wide default changes too, so Locale.getDefault callers follow.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
