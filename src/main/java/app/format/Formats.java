/*
 * Static helpers that turn numbers, timestamps and strings into display text, some of it
 * Spanish-language or Mexican-peso text, plus utilities for reading a stream, masking a card
 * number, checking an email and making random text. The methods share no state and each date
 * formatter is built per call, so calls need no order and a pattern change in one never affects
 * another.
 */
package app.format;

import android.content.Context;
import android.icu.lang.UCharacter;
import android.util.Patterns;

import com.fenrilio.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;

import timber.log.Timber;

public final class Formats {
    public static BigDecimal centsToUnits(BigDecimal cents) {
        // Divides through a double and truncates toward zero, so 12345 cents gives 123 and -150
        // gives -1.
        double units = cents.doubleValue() / 100;
        return BigDecimal.valueOf(units).setScale(0, BigDecimal.ROUND_DOWN);
    }


    public static String formatDate(long date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(new Date(date));
    }

    public static String formatDateTime(long date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date(date));
    }

    public static String formatIsoDateTime(Long date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        // DateFormat.format(Object) treats a Number as epoch milliseconds, so the Long goes in
        // directly; XXX prints the default zone's offset, such as +01:00, or Z for UTC.
        return dateFormat.format(date);
    }

    public static String formatDuration(Context context, int seconds) {
        // The long factor keeps seconds * 1000 from overflowing int. A Period built from
        // milliseconds fills only hours and smaller fields, so hours can pass 24 and seconds are
        // dropped: 5400 gives 1 hour and 30 minutes, and anything under 60 gives an empty string.
        Period period = new Period(seconds * 1000L);
        int hours = period.getHours();
        int minutes = period.getMinutes();

        String formattedDuration = "";

        if (hours > 0) {
            formattedDuration += context.getResources().getQuantityString(
                    R.plurals.duration_hours, hours, hours);
        }

        if (minutes > 0) {
            formattedDuration += " " + context.getResources().getQuantityString(
                    R.plurals.duration_minutes, minutes, minutes);
        }

        // trim drops the leading space left when there are minutes but no hours.
        return formattedDuration.trim();
    }


    public static String formatEndDate(String terminationTime) {


        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        String formattedEndDate = "";

        try {
            date = inputFormat.parse(terminationTime);
            // The formatter is reused for output by switching its pattern after parsing, giving an
            // abbreviated month name in the default locale.
            inputFormat.applyPattern("dd MMM yyyy");
            formattedEndDate = "Fecha fin: " + inputFormat.format(date);
        } catch (ParseException e) {
            Timber.e(e.getLocalizedMessage());
        }

        return formattedEndDate;
    }

    public static String formatCurrency(BigDecimal amount) {
        Locale localeMX = new Locale("es", "MX");
        return NumberFormat.getCurrencyInstance(localeMX).format(amount);
    }

    public static String formatHoursMinutesSeconds(long milliseconds) {
        // Hours wrap at 24 and whole days are lost, so 90061000 ms (25 h 1 min 1 s) prints
        // 01:01:01.
        return String.format(Locale.getDefault(),
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds) % 24,
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    public static String formatTime(Long time) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date(time));
    }

    public static String formatSecondsPart(long milliseconds) {
        return String.format(Locale.getDefault(), "%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    public static String formatElapsed(long expiringTime) {
        if (expiringTime < 0) throw new IllegalArgumentException("No fue posible obtener la información.");

        // Each unit is taken and its share subtracted before the next, so 90061000 ms becomes 1
        // day, 1 hour, 1 minute and 1 second and prints 01 día(s) 01:01:01; leftover milliseconds
        // are dropped.
        long days = TimeUnit.MILLISECONDS.toDays(expiringTime);
        expiringTime -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(expiringTime);
        expiringTime -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(expiringTime);
        expiringTime -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(expiringTime);


        if (days > 0)
            return String.format("%02d día(s) %02d:%02d:%02d", days, hours, minutes, seconds);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String formatDateWithOffset(long millis, int allowedOffSet) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // allowedOffSet counts hours, turned into milliseconds before formatting in GMT, so -6
        // shows the GMT time six hours earlier.
        Date d = new Date(millis + ((allowedOffSet * 1000) * 60) * 60);

        return simpleDateFormat.format(d);
    }

    public static String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();

        BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

        String line;
        try {
            // readLine strips line terminators and none are added back, so multi-line input comes
            // back joined.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // Closing the reader also closes the wrapped stream, even when reading throws.
            br.close();
        }
        return sb.toString();
    }


    public static String normalizeIsoDate(String originalDate) throws ParseException {
        // Strip a trailing UTC offset such as +05:00 or -01:00
        originalDate = originalDate.replaceAll("[+-]\\d{2}:\\d{2}$", "");

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The offset is removed, not applied, and both formatters use the default time zone, so
        // the date and time fields pass through unchanged; parse also ignores trailing text such
        // as fractional seconds.
        Date date = inputFormat.parse(originalDate);

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return outputFormat.format(date);
    }

    public static String maskCardNumber(String cardNumber) {
        // Exactly four characters are taken as the final digits. Other lengths under 16 show the
        // last five characters, so shorter inputs make substring throw; 16 or more show the last
        // four.
        if (cardNumber.length() == 4)
            return "**** **** **** " + cardNumber;

        if (cardNumber.length() < 16)
            return "**** ******* #####".replace("#####", cardNumber.substring(cardNumber.length() - 5));

        return "**** **** **** ####".replace("####", cardNumber.substring(cardNumber.length() - 4));
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String formatMinutes(int minutes) {
        // Negative input is not split into units: -90 gives 90 minutos.
        if (minutes < 0) return Math.abs(minutes) + " minutos";

        // 1505 gives 25 hours 5 minutes, then 1 day 1 hour, printing 1 día, 1 hora, 5 minutos;
        // zero gives an empty string.
        int hours = minutes / 60;
        minutes = minutes % 60;

        int days = hours / 24;
        hours = hours % 24;

        String formattedTime = "";

        if (days > 0)
            formattedTime += days + (days == 1 ? " día" : " días") + ", ";

        if (hours > 0)
            formattedTime += hours + (hours == 1 ? " hora" : " horas") + ", ";

        if (minutes > 0)
            formattedTime += minutes + (minutes == 1 ? " minuto" : " minutos");

        // With zero minutes the last unit written still ends in a comma, removed here: 1440 gives
        // 1 día.
        if (formattedTime.endsWith(", "))
            formattedTime = formattedTime.substring(0, formattedTime.length() - 2);

        return formattedTime;
    }

    public static String randomString(int size) {
        final String SYMBOLS = "01234567890abcdefghijklmnopqrstuvwxyABCDEFGHIJKLMNOPQRSTUVWXYZ`?~|.:,;[]{}=+_-*/><%$^&@#!";

        Random rand = new Random();
        char[] text = new char[size];

        for (int i = 0; i < size; i++) {
            // Characters are drawn independently; size 0 gives an empty string and a negative size
            // throws at allocation.
            text[i] = SYMBOLS.charAt(rand.nextInt(SYMBOLS.length()));
        }

        return new String(text);
    }

    public static String toTitleCase(String value) {
        // A null break iterator makes ICU split on words, titlecasing each word's first letter and
        // lowercasing the rest.
        return UCharacter.toTitleCase(Locale.getDefault(),
                value,
                null,
                0);
    }
}
