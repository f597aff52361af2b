// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.session;

import im.crisp.client.internal.model.ChatChannel;
import im.crisp.client.internal.model.MediaMessage;
import java.util.AbstractCollection;
import java.util.ArrayList;

public class SessionData {
    public Settings settings = new Settings();
    public DeadLink deadLink = new DeadLink();

    public static class Settings {
        public boolean deadAlertEnabled;
        private boolean forceReply;
        private final ArrayList<ChatChannel.Type> channels = new ArrayList<>();

        public AbstractCollection<ChatChannel.Type> getChannels() {
            return channels;
        }

        public boolean isForceReply() {
            return forceReply;
        }
    }

    public static class DeadLink {
        private MediaMessage.MediaAction action;

        public MediaMessage.MediaAction getAction() {
            return action;
        }
    }
}
