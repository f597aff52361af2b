// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.manager;

import androidx.annotation.NonNull;
import im.crisp.client.internal.event.ConversationEvent;
import im.crisp.client.internal.event.MediaRequest;
import im.crisp.client.internal.model.ChatChannel;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.session.AgentChange;
import im.crisp.client.internal.session.SessionData;
import im.crisp.client.internal.session.SessionInfo;
import im.crisp.client.internal.session.SessionState;
import im.crisp.client.internal.session.SessionStatus;
import im.crisp.client.internal.session.TokenChange;
import im.crisp.client.internal.util.ChatEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the chat listeners. No chat server can be reached: a listener is told at once that the chat is offline. */
public final class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();

    private final List<ChatListener> listeners = new CopyOnWriteArrayList<>();

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ChatListener listener) {
        listeners.add(listener);
        listener.onOffline();
    }

    public void removeListener(ChatListener listener) {
        listeners.remove(listener);
    }

    /** Tries to reach the chat again: it is still offline. */
    public void retry() {
        for (ChatListener listener : listeners) listener.onOffline();
    }

    /** Asks for a reply channel; without a chat there is nothing to open. */
    public void openChannel(ChatChannel.Type type) {
        for (ChatListener listener : listeners) listener.onTypeChanged(type);
    }

    public interface ChatListener {
        void onMessageSent(@NonNull ChatMessage message);

        void onMessageEdited(@NonNull ChatMessage message);

        void onError(@NonNull Throwable throwable);

        void onMessageDelivered(@NonNull ChatMessage message);

        void onMessageRead(@NonNull ChatMessage message);

        void onMessageFailed(@NonNull ChatMessage message);

        void onMessageReceived(@NonNull ChatMessage message);

        void onConnected();

        void onStatusChanged(@NonNull SessionStatus status);

        void onSessionInfo(@NonNull SessionInfo info);

        void onEmpty();

        void onTypeChanged(ChatChannel.Type type);

        void onConversationEvent(ConversationEvent event);

        void onTokenChanged(@NonNull TokenChange tokenChange);

        void onMediaRequest(@NonNull MediaRequest request);

        void onAgentChanged(@NonNull AgentChange agentChange);

        void onSessionStateChanged(@NonNull SessionState state);

        void onSessionDataChanged(@NonNull SessionData data);

        void onChatEvent(ChatEvent event);

        void onMessagesRead(@NonNull List<Long> fingerprints);

        void onInfoRequested();

        void onToggleRequested(boolean isKeyboardEventDismissed);

        void onOffline();

        void onClose();

        void onGalleryClosed();
    }
}
