/*
 * Holds one record of twenty-two values, fourteen Strings and eight ints. They are set all at once
 * through the constructor and read or replaced one at a time through a getter and a setter for
 * each field. It does no parsing, validation or conversion: every setter stores its argument as
 * given and every getter returns the stored value, so a null String or any int passes through
 * unchanged.
 */
package com.fenrilio.app.data_geosekapp;

public class AdminPlaceGeosekApp {
    /**
     * Fields have package access, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    String idadmin, group_id, name, permanent, whatsappInvite, ref1, ref2, qr, image,
            idreferencia, whatsappPhone, lapses, custom_lapse_invite , show_911;
    /**
     * These eight are ints while permanent, lapses and show_911 are Strings, so callers must
     * compare each value as the type it is declared with.
     */
    int maxInvitados, bloqueado, validation, saldo, cartera, panico, reservas ,
            select_num_personas;

    /**
     * Parameters come in a different order from the field declarations and mix Strings and ints.
     * Adjacent arguments of the same type, such as ref1 and ref2 or panico and reservas, compile
     * in either order, so any new call must follow this signature position by position.
     */
    public AdminPlaceGeosekApp(String idadmin,
                              String group_id,
                              String name,
                              String permanent,
                              int maxInvitados,
                              int bloqueado,
                              String whatsappInvite,
                              String ref1,
                              String ref2,
                              String qr,
                              String image,
                              String idreferencia,
                              String whatsappPhone,
                              int validation,
                              int saldo,
                              String lapses,
                              int cartera,
                              int panico,
                              int reservas,
                              int select_num_personas,
                              String custom_lapse_invite,
                              String show_911) {
        this.idadmin = idadmin;
        this.group_id = group_id;
        this.name = name;
        this.permanent = permanent;
        this.maxInvitados = maxInvitados;
        this.bloqueado = bloqueado;
        this.whatsappInvite = whatsappInvite;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.qr = qr;
        this.image = image;
        this.idreferencia = idreferencia;
        this.whatsappPhone = whatsappPhone;
        this.validation = validation;
        this.saldo = saldo;
        this.lapses = lapses;
        this.cartera = cartera;
        this.panico = panico;
        this.reservas = reservas;
        this.select_num_personas = select_num_personas;
        this.custom_lapse_invite = custom_lapse_invite;
        this.show_911 = show_911;
    }

    /**
     * The object holds no derived state, so a value read here is the last one passed to the
     * constructor or to the matching setter.
     */
    public int getBloqueado() {
        return bloqueado;
    }

    public int getCartera() {
        return cartera;
    }

    public String getCustom_lapse_invite() {
        return custom_lapse_invite;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getIdadmin() {
        return idadmin;
    }

    public String getIdreferencia() {
        return idreferencia;
    }

    public String getImage() {
        return image;
    }

    public String getLapses() {
        return lapses;
    }

    public int getMaxInvitados() {
        return maxInvitados;
    }

    public String getName() {
        return name;
    }

    public int getPanico() {
        return panico;
    }

    public String getPermanent() {
        return permanent;
    }

    public String getQr() {
        return qr;
    }

    public String getRef1() {
        return ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public int getReservas() {
        return reservas;
    }

    public int getSaldo() {
        return saldo;
    }

    public int getSelect_num_personas() {
        return select_num_personas;
    }

    public String getShow_911() {
        return show_911;
    }

    public int getValidation() {
        return validation;
    }

    public String getWhatsappInvite() {
        return whatsappInvite;
    }

    public String getWhatsappPhone() {
        return whatsappPhone;
    }

    /**
     * Each setter changes only its own field and nothing else in the object depends on it, so
     * setters can be called in any order.
     */
    public void setBloqueado(int bloqueado) {
        this.bloqueado = bloqueado;
    }

    public void setCartera(int cartera) {
        this.cartera = cartera;
    }

    public void setCustom_lapse_invite(String custom_lapse_invite) {
        this.custom_lapse_invite = custom_lapse_invite;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIdadmin(String idadmin) {
        this.idadmin = idadmin;
    }

    public void setIdreferencia(String idreferencia) {
        this.idreferencia = idreferencia;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLapses(String lapses) {
        this.lapses = lapses;
    }

    public void setMaxInvitados(int maxInvitados) {
        this.maxInvitados = maxInvitados;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanico(int panico) {
        this.panico = panico;
    }

    public void setPermanent(String permanent) {
        this.permanent = permanent;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public void setReservas(int reservas) {
        this.reservas = reservas;
    }

    public void setSaldo(int saldo) {
        this.saldo = saldo;
    }

    public void setSelect_num_personas(int select_num_personas) {
        this.select_num_personas = select_num_personas;
    }

    public void setShow_911(String show_911) {
        this.show_911 = show_911;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public void setWhatsappInvite(String whatsappInvite) {
        this.whatsappInvite = whatsappInvite;
    }

    public void setWhatsappPhone(String whatsappPhone) {
        this.whatsappPhone = whatsappPhone;
    }
}
