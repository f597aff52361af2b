/*
 * Holds one guest record and, through configureGuest, works out three display values from the raw
 * fields. end is a Unix time in seconds, and endFormatted prefixes the formatted end time with an
 * expire or expired label, depending on whether that instant is past. isInTime and isPermanente
 * are only updated by configureGuest or their setters, so configureGuest must run after end and
 * permanent are set.
 */
package com.fenrilio.app.data_geosekapp;

import android.content.Context;

import com.fenrilio.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GuestGeosekApp {
	
	String idadmin_users;
	String nombre;
	long end;
	String user;
    String permanent;
    String email;
    String directWhatsapp;

    String QRalternative;

    String customMessage;
	boolean isPermanente;
    boolean isInTime;

	public GuestGeosekApp() {
	}
	String endFormatted;
	
	public void configureGuest(Context ctx) {
		// An end of 0 means no end time, so the text is empty. isInTime also comes out false,
		// because 0 is never later than now.
		if(end != 0) {
			SimpleDateFormat sdfTime1 = new SimpleDateFormat("EEE dd MMM HH:mm");
			// end is a long, so end*1000 does not overflow int arithmetic. The same comparison
			// against the current time picks the label here and sets isInTime below.
			endFormatted = (end*1000) > System.currentTimeMillis() ? ctx.getString(R.string.expire_label) : ctx.getString(R.string.expired_label);
			endFormatted += sdfTime1.format(new Date(end*1000));
		} else {
			endFormatted = "";
		}

        long expire = getEnd() * 1000;
        long now = System.currentTimeMillis();

        isInTime = expire > now;

        // Only the exact string "1" counts as permanent, and a null permanent gives false.
        isPermanente = (getPermanent() !=null && getPermanent().equals("1")) ? true : false;
	}

    /**
     * The int overload widens to long, so both setters store the same seconds value.
     */
    public void setEnd(int _end) {
        this.end = _end;
    }
    public void setEnd(long _end) {
        this.end = _end;
    }
    public String getCustomMessage() {
        return customMessage;
    }
    public String getDirectWhatsapp() {
        return directWhatsapp;
    }
    public String getEmail() {
        return email;
    }
    public long getEnd() {
        return end;
    }
    public String getEndFormatted() {
        return endFormatted;
    }
    public String getIdadmin_users() {
        return idadmin_users;
    }
    public String getNombre() {
        return nombre;
    }
    public String getPermanent() {
        return permanent;
    }
    public String getQRalternative() {
        return QRalternative;
    }
    public String getUser() {
        return user;
    }
    public boolean isInTime() {
        return isInTime;
    }
    public boolean isPermanente() {
        return isPermanente;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public void setEndFormatted(String endFormatted) {
        this.endFormatted = endFormatted;
    }
    public void setIdadmin_users(String idadmin_users) {
        this.idadmin_users = idadmin_users;
    }
    public void setInTime(boolean _isInTime)
    {
        this.isInTime = _isInTime;
    }
    public void setNombre(String _nombre)
    {
        this.nombre = _nombre;
    }
    public void setPermanent(String _permanent)
    {
        this.permanent = _permanent;
    }
    public void setPermanente(boolean _isPermanente)
    {
        this.isPermanente = _isPermanente;
    }
    public void setUser(String _user)
    {
        this.user = _user;
    }

}
