/*
 * Keeps the signed-in user as one Gson JSON string under the "Active_User" key of the default
 * shared preferences. Saving serializes the user, reading deserializes it, and clearing writes an
 * empty string that getActiveUser turns back into null.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

public class ActiveUserStore {

    public static boolean clearActiveUser( Context context ){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        editor.putString( "Active_User", "" );
        // commit() writes synchronously and returns false when the write fails, so callers can
        // tell whether the user was really cleared.
        return editor.commit();
    }

    public static UserGeosekApp getActiveUser( Context context ){
        String json = PreferenceManager.getDefaultSharedPreferences( context ).getString( "Active_User", "" );
        if ( json.equals("") ) return null;
        return new Gson().fromJson( json, UserGeosekApp.class );
    }

    public static boolean saveActiveUser( Context context, UserGeosekApp user ){

        String json = new Gson().toJson( user );

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString( "Active_User", json );
        return editor.commit();
    }


}
