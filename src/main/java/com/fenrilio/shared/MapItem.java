package com.fenrilio.shared;

import org.json.JSONObject;

/**
 * Base of the items drawn on the map (venues): id, name, type, address and the raw metadata
 * object that travels on as the "properties" of a zone.
 */
public class MapItem {
    private String id;
    private String name;
    private String type;
    private String address;
    private JSONObject properties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public void setProperties(JSONObject properties) {
        this.properties = properties;
    }

    /**
     * The color with its alpha replaced by alpha (0..1) scaled to 0..255.
     */
    public int getColorWithAlpha(int color, float alpha) {
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }
}
