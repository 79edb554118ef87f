package com.renritec.imfas_digital.helper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Validation {

    /**
     * The amount with thousands separators ("12345.5" gives "12,345.5"); text that is not a
     * number comes back as it is.
     */
    public static String getThSeparatedTextResult(String amount) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return format.format(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
