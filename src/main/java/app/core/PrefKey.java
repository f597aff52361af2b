/*
 * Binds each preference key to a default value and reads or writes it in the default shared
 * preferences, committing synchronously. Which reader fits depends on the type of the default: a
 * Boolean for readBoolean, a String or null for readString and readUserList. User lists are stored
 * as Gson JSON arrays of untyped maps.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public enum PrefKey
{   // ASSOCIA UNA CLAVE STRING CON UN TIPO DE DATO PRE-DEFINIDO

    OPEN_AVISOS      ( "OPEN_AVISOS",      false ),
    AUT_SELECTED     ( "AUT_SELECTED",     "" ),
    /**
     * The key actually stored is "VISITANTES_NEW", not the constant's name.
     */
    VISITANTES       ( "VISITANTES_NEW",   null ),
    LAST_NOTIFICATION_DATE ( "LAST_NOTIFICATION_DATE",   "" ),
    SALDO_CARTERA_CHANGED  ( "SALDO_CARTERA_CHANGED",   "" ),
    ALERTAS_OPEN  ( "ALERTAS_OPEN",   "" );

    // ======================================== instance members ==========================================

    private Object defaultValue;
    private String key;

    PrefKey( String key, Object defaultValue )
    {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // primitive getter-setters:

    public boolean readBoolean( Context context ){
        // Unboxing requires a Boolean default; of these constants only OPEN_AVISOS has one, and on
        // the others the cast throws.
        return PreferenceManager.getDefaultSharedPreferences( context ).getBoolean( key, (boolean)defaultValue );
    }

    public ArrayList< LinkedTreeMap<String, Object>> readUserList( Context context )
    {
        String json  = PreferenceManager.getDefaultSharedPreferences( context ).getString( key, (String)defaultValue );
        // Both a missing key and an empty stored string return null, not an empty list.
        if ( json == null || json.isEmpty() ) return null;

        // Because of erasure this is the raw ArrayList class, so Gson fills it with LinkedTreeMap
        // entries and Double numbers, which AppUtils.asInt and asLong expect.
        Class<? extends ArrayList> listType = new ArrayList< LinkedTreeMap<String, Object>>().getClass();
        return new Gson().fromJson( json, listType );
    }


    public String readString( Context context )
    {
        return PreferenceManager.getDefaultSharedPreferences( context ).getString( key, (String)defaultValue );
    }

    public boolean writeString( Context context, String value )
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        editor.putString( key, value );
        return editor.commit();
    }

    public boolean writeBoolean( Context context, boolean value )
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        editor.putBoolean( key, value );
        return editor.commit();
    }


    public boolean writeUserList( Context context, ArrayList< LinkedTreeMap<String, Object> > users )
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        
        // A null users list serializes to "null", which readUserList then parses back through
        // Gson.
        String json = new Gson().toJson( users );
        editor.putString( key, json );
        return editor.commit();
    }








}
