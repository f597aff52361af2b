/*
 * Static helpers shared by screens: opening a chat for a phone number, formatting text and
 * durations, contact lookup, hex digests, a preference write, dialogs, and lenient conversion of
 * parsed JSON values. They keep no state of their own and take a Context or Activity for resources
 * and system services. shareAccessInvitation is the largest: it reads the active user from
 * ActiveUserStore, builds the invitation text, and then launches the chat intent.
 */
package app.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.TypedValue;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

public class AppUtils
{
    public static void openWhatsappChat( Activity activity, String wsNumber )
    {
        // verifica si el telefono iene 10 digitos, de ser asi le agrega el prefijo
        String prefix = "52";
        // Only numbers of exactly 10 digits get the 52 prefix, so "0123456789" becomes
        // "520123456789"; numbers of any other length pass through unchanged.
        if ( wsNumber.length() == 10 ) wsNumber = prefix + wsNumber;

        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + wsNumber ) );
        activity.startActivity( intent );
    }

    public static String capitalizeWords( String txt ) {

        // verifica que la cadena no este vacia
        if ( txt.equals("") )
            return "";

        // Splitting on a single space leaves empty pieces for runs of spaces, and the loop skips
        // them. So "hola  mundo" comes out as "Hola Mundo", and only first letters change: "hOLA"
        // gives "HOLA".
        String words[] = txt.split(" ");
        StringBuffer sb = new StringBuffer();

        for( int i=0; i<words.length; i++ )
            if ( !words[i].equals("") )
                sb.append( Character.toUpperCase( words[i].charAt(0) ) )
                        .append( words[i].substring(1) )
                        .append( " " );

        return sb.toString().trim();
    }

    public static int dpToPx(int dp, Context context) {
        // Scales by screen density and the cast truncates, so 3 dp at density 1.5 is 4.5, giving 4
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics() );
    }

    public static String lookupContactName( String phoneNum, Context context )
    {
        String publicName = "";
        ContentResolver contentResolver = context.getContentResolver();

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode( phoneNum ) );
        String[] projection = new String[]{ ContactsContract.PhoneLookup.DISPLAY_NAME };
        Cursor cursor = contentResolver.query( uri, projection, null, null, null );

        // The result stays empty when there is no cursor or no matching contact; a cursor that was
        // obtained is always closed.
        if (cursor != null) {
            if ( cursor.moveToFirst() )
                publicName = cursor.getString( 0 );
            cursor.close();
        }

        return publicName;
    }

    public static String formatDuration( long mins, Context context )
    {
        String hourLabel;
        // Splits the total into leftover minutes and whole hours; 150 becomes 30 minutes and 2
        // hours.
        long minutes = mins % 60;
        mins = mins / 60;
        long days = 0;

        // Hours are turned into days only above 48. So 2880 minutes reads as 48 hours, while 3000
        // minutes becomes 2 days, 2 hours and 0 minutes.
        if ( mins > 48 ) {
            days = mins / 24;
            mins = mins % 24;
        }

        if ( mins == 0 && days == 0 )
        {   // para cuando solo son minutos...
            hourLabel = String.format( context.getString( R.string.minutes_format_label ), minutes );
        }
        else if ( days == 0 )
        {   // el tiempo esta expresado en horas:minutos
            // determinar la hora en singular o plural
            hourLabel = context.getString( mins > 1 ? R.string.hours_label : R.string.hour_label );

            // For 150 minutes this gets mins 2 and minutes 30, so it uses the plural hour label
            // and the hours-and-minutes format.
            if ( minutes == 0 )  // no se requiere mostrar minutos si la duración fue de X horas exactas
                hourLabel = String.format( context.getString( R.string.hours_hour_label ), mins, hourLabel );
            else hourLabel = String.format( context.getString( R.string.hours_hour_minutes_label ), mins, hourLabel, minutes );
        }
        else
        {   // el tiempo se expresa en días, horas y minutos
            // The days-only format needs both hours and minutes to be zero; 3000 minutes still has
            // 2 hours, so it takes the longer format.
            if ( minutes == 0 && mins == 0 )  // no se requiere mostrar horas y minutos si la duración fue de X dias exactos
                hourLabel = String.format( context.getString( R.string.days_label ), days );
            else
                hourLabel = String.format( context.getString( R.string.days_hours_mins_label ), days, mins, minutes );
        }

        return hourLabel;
    }

    public static String sha256Hex( String data )
    {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        }
        catch (NoSuchAlgorithmException e) { e.printStackTrace(); }

        md.reset();
        byte[] buffer = data.getBytes();
        md.update(buffer);
        byte[] digest = md.digest();

        // A signum of 1 reads the digest as unsigned. The width of 64 zero-pads the output because
        // BigInteger drops leading zero bytes, and %X makes it uppercase.
        return String.format("%0" + (digest.length*2) + "X", new BigInteger(1, digest));
    }

    public static String lastChars( int num, String txt )
    {
        if ( txt == null ) return "";
        // lastChars(4, "abc") returns "abc" whole, and lastChars(4, "abcdef") returns "cdef".
        if ( txt.length() <= num ) return txt;
        return txt.substring( txt.length() - num );
    }

    public static String md5Hex( String data )
    {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update( data.getBytes() );
            byte[] digest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for ( int i = 0; i < digest.length; i++ )
                hexString.append( Integer.toString( (digest[i] & 0xff ) + 0x100, 16 ).substring( 1 ) );

            result = hexString.toString();
        }
        catch (NoSuchAlgorithmException e) { e.printStackTrace(); }
        return result;
    }

    public static void saveVersionName( String vname, Context context )
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        editor.putString( "versionName", vname );
        editor.commit();
    }


    public static void shareAccessInvitation ( Activity activity, String phoneNum,
                                               AdminPlaceGeosekApp authorizer,
                                               boolean noExpiration, String expiration,
                                               String optimus, final String instruction ) {
        String places = "";
        // Group id "0" joins every place name of the active user, so A, B, C becomes "A, B y C". A
        // single place appears alone.
        if ( authorizer.getGroup_id().equals("0") )
        {   // lo acredito un operador que administra todos sus lugares:
            // tomar todos los nombres:
            ArrayList<AdminPlaceGeosekApp> list = ActiveUserStore.getActiveUser( activity.getApplicationContext() ).getPlaces();
            for( int i=0; i<list.size(); i++ )
                if ( i == list.size()-1  )
                    places += list.get( i ).getName();
                else if ( i == list.size()-2 )
                    places +=  list.get( i ).getName() + " y ";
                else places +=  list.get( i ).getName() + ", ";
        }
        else places +=  authorizer.getName();

        // Replacing expiration here affects both the default template and the "##@" substitution
        // below.
        if ( noExpiration )
            expiration = activity.getString( R.string.undefined_expiration_label );

        // An empty custom invite falls back to the resource text built from places and expiration.
        // In either case a "##@" marker becomes the number-only label followed by the expiration.
        String whatsappInvite = authorizer.getWhatsappInvite().equals("") ?
                activity.getString( R.string.auth_message_explain_label, places, expiration ) : authorizer.getWhatsappInvite();
        whatsappInvite = whatsappInvite
                .replace( "##@", activity.getString( R.string.invitation_onyl_for_this_number_label ) + expiration );

        // A non-empty instruction replaces the whole invite, so places and expiration are then not
        // sent.
        String msg = ( instruction == null ||  instruction.equals("") ) ?
                whatsappInvite : instruction;
        if ( !optimus.equals("") )
            msg = activity.getString( R.string.access_qr_plus_url_label, optimus, msg );

        // abre la app de chat con el mensaje cargado y el nomero seleccionado:
        // verifica si el telefono tiene 10 digitos, de ser asi le agrega el prefijo MEX
        String prefix = "52";
        if ( phoneNum.length() == 10 ) phoneNum = prefix + phoneNum;

        // abrir whatsapp:
        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "whatsapp://send?text=" + Uri.encode( msg ) + "&phone="  + phoneNum ) );
        activity.startActivity( intent );
    }

    public static MaterialDialog buildOkDialog ( Activity context, String message, String title )
    {
        // show() builds and displays the dialog, so the returned dialog is already visible.
        return new MaterialDialog.Builder( context )
                .title( title )   // dialog_title
                .content( message ) // dialog content
                .positiveText( R.string.ok_label )
                .show();
    }


    // conversiones seguras:

    public static int asInt( Object o ) {
        // Gson parses numbers in untyped maps as Double, hence the cast. Null or any other type
        // gives 0, and fractions truncate, so 3.9 gives 3.
        try { return ( (Double)o ).intValue(); }
        catch(Exception e) { return 0; }
    }

    public static long asLong( Object o ) {
        try { return ( (Double)o ).longValue(); }
        catch(Exception e) { return 0; }
    }

    public static long parseLongSafe( Object o ) {
        // Expects a String holding a decimal integer. Null, "12a" or out-of-range text give 0,
        // which looks the same as a stored 0.
        try { return Long.parseLong( (String)o ); }
        catch(Exception e) { return 0; }
    }


}
