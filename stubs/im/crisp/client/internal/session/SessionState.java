// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.session;

import im.crisp.client.internal.model.Conversation;

public class SessionState {
    private boolean emailInvalid;
    private boolean replyWarning;
    private Conversation conversation;

    public boolean isEmailInvalid() {
        return emailInvalid;
    }

    public boolean hasReplyWarning() {
        return replyWarning;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
