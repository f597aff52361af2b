// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.model;

import java.util.Date;

public class Conversation {
    public enum Status {
        ACTIVE,
        DEAD
    }

    private final Status status;
    private final Date date;

    public Conversation(Status status, Date date) {
        this.status = status;
        this.date = date;
    }

    public Status getStatus() {
        return status;
    }

    public Date getDate() {
        return date;
    }
}
