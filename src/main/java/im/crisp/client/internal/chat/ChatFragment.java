/*
 * Builds and drives the chat screen: onCreateView inflates the layout, adds the header, messages
 * and compose child fragments on a fresh start, applies theme colours and opens a connection
 * dialog. While the fragment is started, two listeners registered in onStart and removed in onStop
 * receive chat and connectivity callbacks. They hop onto the UI thread and update the offline,
 * dead and alert banners, the media selection panel, the gallery and the dialogs. The connection,
 * retry and info dialogs share one tag in the parent fragment manager, and a session-state
 * callback dismisses the connection dialog and reveals the view. The media panel's open state is
 * the container's visibility, which is saved and restored across recreation.
 */
package im.crisp.client.internal.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.ChatActivity;
import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.store.SessionHolder;
import im.crisp.client.internal.model.ChatChannel;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.Conversation;
import im.crisp.client.internal.model.MediaMessage.MediaAction;
import im.crisp.client.internal.event.ConversationEvent;
import im.crisp.client.internal.event.MediaRequest;
import im.crisp.client.internal.error.ChatException;
import im.crisp.client.internal.manager.ChatAvailability;
import im.crisp.client.internal.manager.ChatManager;
import im.crisp.client.internal.manager.ChatManager.ChatListener;
import im.crisp.client.internal.session.SessionData;
import im.crisp.client.internal.session.SessionState;
import im.crisp.client.internal.session.SessionStatus;
import im.crisp.client.internal.session.SessionInfo;
import im.crisp.client.internal.session.AgentChange;
import im.crisp.client.internal.session.TokenChange;
import im.crisp.client.internal.network.ConnectivityMonitor;
import im.crisp.client.internal.network.ConnectivityMonitor.ConnectivityListener;
import im.crisp.client.internal.dialog.ConnectionDialog;
import im.crisp.client.internal.dialog.InfoDialog;
import im.crisp.client.internal.dialog.PickerDialog;
import im.crisp.client.internal.dialog.RetryDialog;
import im.crisp.client.internal.util.ChatEvent;
import im.crisp.client.internal.util.TextFormatter;
import im.crisp.client.internal.util.ThemeHelper;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;

/**
 * Hosts the chat screen: the header, messages and compose fragments, the media selection panel,
 * the status banners and the chat dialogs.
 */
public final class ChatFragment extends Fragment {

    /**
     * Single tag shared by the connection, retry and info dialogs in the parent fragment manager;
     * removeDialogFragment and dismissDialog find the current dialog by it.
     */
    private static final String DIALOG_TAG = "im.crisp.client.dialog";
    /**
     * Back-stack entry name given to the gallery transaction, so popGalleryBackStack can pop that
     * entry by name.
     */
    private static final String GALLERY_TAG = "Gallery";
    /**
     * Bundle key holding whether the media selection container was visible when state was saved.
     */
    private static final String MEDIA_SELECTION_SHOWN_KEY = "mediaSelectionShown";
    /**
     * Three minutes in milliseconds (3 × 60 × 1000 = 180000); a dead conversation must be older
     * than this before its banner shows.
     */
    private static final int DEAD_THRESHOLD_MS = 3 * 60 * 1000;

    private LinearLayout offlineBanner;
    private LinearLayout deadBanner;

    private View deadSeparator;
    private View offlineSeparator;

    private AppCompatTextView alertText;

    /**
     * Container whose visibility is the record of whether the media selection panel is open;
     * toggle, save and restore all read it.
     */
    private FrameLayout mediaSelectionContainer;
    private FloatingActionButton debugButton;
    /**
     * Theme id seen on the first applyTheme call; 0 means none recorded yet, and a later different
     * id triggers activity recreation.
     */
    private int themeId = 0;

    /**
     * Runs when the gallery closes. POP_BACK_STACK_INCLUSIVE removes the gallery entry itself
     * along with anything pushed after it. It is skipped once state is saved, because a back-stack
     * change at that point would throw IllegalStateException.
     */
    private void popGalleryBackStack() {
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            if (!fragmentManager.isStateSaved()) { // 返回 boolean
                fragmentManager.popBackStack(GALLERY_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }
    /**
     * The context is captured by the click listener, so tapping the banner opens the media action
     * with it; repeated calls just replace the listener.
     */
    private void showDeadBanner(@NonNull final Context context, @NonNull final MediaAction action) {
        if (isAdded()) {
            deadBanner.setOnClickListener(v -> runDeadAction(action, context, v));
            deadBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view argument comes from the click listener and is not used; the picker is shown without
     * a tag in the parent manager.
     */
    private void showPickerDialog(View v) {
        if (isAdded()) {
            final PickerDialog dialog = PickerDialog.newInstance();
            dialog.show(getParentFragmentManager(), null);
        }
    }

    /**
     * Called before showing any tagged dialog, so the old one is removed in the same manager. If
     * nothing carries the tag, an empty transaction is still committed.
     */
    private void removeDialogFragment(@NonNull final FragmentManager fragmentManager) {
        // Remove any existing dialog first
        final FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        final Fragment existingInfoDialog =
                fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (existingInfoDialog != null) {
            fragmentTransaction.remove(existingInfoDialog);
        }
        fragmentTransaction.commit();
    }

    /**
     * Static helper behind the dead banner's listener; the clicked view is ignored.
     */
    private static void runDeadAction(MediaAction action, Context context, View v) {
        action.open(context);
    }

    /**
     * Adds the gallery into the parent's crisp_fragment_gallery container and records it on the
     * back stack under GALLERY_TAG, so back navigation or onGalleryClosed removes it. It does
     * nothing if the fragment is detached or state is already saved.
     */
    private void showGallery(@NonNull final MediaRequest request) { // 显示相册
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                final GalleryFragment galleryFragment = GalleryFragment.newInstance(request);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.crisp_fragment_gallery, galleryFragment);
                fragmentTransaction.addToBackStack(GALLERY_TAG);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Replaces any tagged dialog with a retry dialog: retrying runs the given action, and
     * cancelling finishes the hosting activity.
     */
    private void showRetryDialog(Runnable retryAction) { // 显示重试框
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                removeDialogFragment(fragmentManager);
                final RetryDialog retryDialog = RetryDialog.newInstance(new RetryDialog.Listener() {
                    @Override
                    public void onCancel() {
                        // getActivity is read when cancel happens and may return null by then, for
                        // example after the fragment is detached, in which case nothing is
                        // finished.
                        final Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onRetry() {
                        retryAction.run();
                    }
                });
                retryDialog.show(fragmentManager, DIALOG_TAG);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the banner gives up its layout space when hidden.
     */
    private void setOfflineBannerVisible(final boolean visible) {
        this.offlineBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a ConnectionDialog is dismissed; a retry or info dialog holding the same tag is left
     * open.
     */
    private void dismissDialog() { // 关闭connection dialog
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                final DialogFragment existingDialog =
                        (DialogFragment) fragmentManager.findFragmentByTag(DIALOG_TAG);
                if (existingDialog instanceof ConnectionDialog) {
                    existingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Click handler for the invalid-email alert; asks the chat manager to retry.
     */
    private static void onRetryClick(View v) {
        ChatManager.getInstance().retry();
    }

    /**
     * Clearing the listener also drops the captured context and action when the banner is hidden.
     */
    private void hideDeadBanner() {
        deadBanner.setOnClickListener(null);
        deadBanner.setVisibility(View.GONE);
    }

    private static void onPhoneClick(View v) {
        ChatManager.getInstance().openChannel(ChatChannel.Type.PHONE);
    }

    /**
     * Hides the container first, then removes the fragment in the placeholder if one is there. The
     * container is hidden even when the placeholder is empty, which is how onCreateView uses this
     * on a fresh start. It is guarded like the other transactions against a detached fragment or
     * saved state.
     */
    private void hideMediaSelection() { // 隐藏show mediaSelection
        if (isAdded()) {
            final FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                mediaSelectionContainer.setVisibility(View.GONE);
                final Fragment mediaSelectionFragment =
                        fragmentManager.findFragmentById(R.id.crisp_fragment_media_selection_placeholder);
                if (mediaSelectionFragment != null) {
                    FragmentTransaction fragmentTransaction =
                            fragmentManager.beginTransaction();
                    fragmentTransaction.remove(mediaSelectionFragment);
                    fragmentTransaction.commit();
                }
            }
        }
    }

    private static void onEmailClick(View v) {
        ChatManager.getInstance().openChannel(ChatChannel.Type.EMAIL);
    }

    /**
     * Only run on a fresh creation; after recreation the child fragment manager restores these
     * three fragments itself, and adding them again would stack duplicates.
     */
    private void addChildFragments() {
        final FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();

        final HeaderFragment headerFragment = new HeaderFragment();
        fragmentTransaction.add(R.id.crisp_fragment_header_placeholder, headerFragment);

        final MessagesFragment mainFragment = new MessagesFragment();
        fragmentTransaction.add(R.id.crisp_fragment_messages_placeholder, mainFragment);

        final ComposeFragment composeFragment = new ComposeFragment();
        fragmentTransaction.add(R.id.crisp_fragment_compose_placeholder, composeFragment);

        fragmentTransaction.commit();
    }

    /**
     * Same guard-and-replace flow as the retry dialog, used when the chat asks for the info
     * dialog.
     */
    private void showInfoDialog() {
        if (isAdded()) {
            final FragmentManager fragmentManager = getParentFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                removeDialogFragment(fragmentManager); // 如果检查到有就移除掉
                final InfoDialog infoDialog = InfoDialog.newInstance();
                infoDialog.show(fragmentManager, DIALOG_TAG);
            }
        }
    }

    /**
     * Shown on each view creation. It stays until dismissDialog runs, either when a session state
     * arrives in showChatView or before a theme-driven recreation in applyTheme.
     */
    private void showConnectionDialog() {
        final FragmentManager dialogFragmentManager =
                getParentFragmentManager();
        removeDialogFragment(dialogFragmentManager);
        final ConnectionDialog connectionDialog = ConnectionDialog.newInstance();
        connectionDialog.show(dialogFragmentManager, DIALOG_TAG);
    }

    /**
     * Adds a new MediaSelectionFragment to the placeholder and then reveals the container, keeping
     * the visibility flag paired with the fragment for toggling and saving.
     */
    private void showMediaSelection() { // 选择图片
        if (isAdded()) {
            final FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                final FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();
                fragmentTransaction.add(
                        R.id.crisp_fragment_media_selection_placeholder,
                        new MediaSelectionFragment()
                );
                fragmentTransaction.commit();
                mediaSelectionContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks at most one alert from the stored session. An invalid email (red, tap retries) wins
     * over a reply warning (yellow). With neither, or with no data or state yet, the alert is
     * hidden and its listener cleared.
     */
    private void updateAlertBanner() { // 更新文中的提示文本
        if (isAdded()) {
            final SessionState state = SessionHolder.getInstance().getState();
            final SessionData data = SessionHolder.getInstance().getData();
            if (data != null && state != null) {
                final Resources resources = getResources();
                if (state.isEmailInvalid()) {
                    alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_red_background));
                    alertText.setText(resources.getText(R.string.crisp_chat_chat_alerts_email_invalid)); // 文中提示内容

                    alertText.setOnClickListener(v -> onRetryClick(v));
                    alertText.setVisibility(View.VISIBLE);
                    return;
                }
                if (state.hasReplyWarning()) {
                    AbstractCollection<ChatChannel.Type> channels = data.settings.getChannels();
                    // Phone is used only when the channel set has exactly one element and it is
                    // PHONE: [PHONE] gives the phone text and phone action, while [PHONE, EMAIL]
                    // falls back to email. isForceReply only chooses between the force and default
                    // wording.
                    boolean isPhoneForce =
                            channels.contains(ChatChannel.Type.PHONE) &&
                                    channels.size() == 1;
                    boolean isForceReply = data.settings.isForceReply();
                    alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_yellow_background));
                    if (isPhoneForce) {
                        alertText.setText(resources.getText(
                                isForceReply ? R.string.crisp_chat_chat_alerts_warn_reply_phone_force : R.string.crisp_chat_chat_alerts_warn_reply_phone_default
                        ));

                        alertText.setOnClickListener(v -> onPhoneClick(v));
                    } else {
                        alertText.setText(resources.getText(
                                isForceReply ? R.string.crisp_chat_chat_alerts_warn_reply_email_force : R.string.crisp_chat_chat_alerts_warn_reply_email_default
                        ));

                        alertText.setOnClickListener(v -> onEmailClick(v));
                    }
                    alertText.setVisibility(View.VISIBLE);
                    return;
                }
            }

            // Reached when no alert applies or the session data or state is missing.
            alertText.setOnClickListener(null);
            alertText.setVisibility(View.GONE);
        }
    }

    /**
     * Container visibility is the open/closed record, so this flips between the show and hide
     * paths.
     */
    private void toggleMediaSelection() {
        final boolean isShown = mediaSelectionContainer.getVisibility() == View.VISIBLE;
        if (isShown) {
            hideMediaSelection();
        } else {
            showMediaSelection();
        }
    }

    /**
     * The separators and debug button get the theme's shade-600 colour passed through addAlpha
     * with 0.18. The first call records the theme id. A later call whose id differs dismisses the
     * connection dialog and recreates the activity, so the new theme is applied from scratch.
     */
    private void applyTheme() {
        final int translucentColor = ThemeHelper.ColorUtils.addAlpha(ThemeHelper.ColorUtils.getThemeColor().getShade600(), 0.18f);
        deadSeparator.setBackgroundColor(translucentColor);
        offlineSeparator.setBackgroundColor(translucentColor);
        debugButton.setBackgroundColor(translucentColor);
        if (themeId == 0) {
            themeId = ThemeHelper.getThemeId();
        } else if (ThemeHelper.getThemeId() != themeId) {
            final Activity activity = getActivity();
            if (activity != null) {
                dismissDialog();
                activity.recreate();
            }
        }
    }

    /**
     * Receives chat manager callbacks while the fragment is started. Callbacks that touch views
     * post their work to the UI thread through the current activity and drop it when the fragment
     * has no activity. Callbacks with empty bodies are ignored here.
     */
    private final ChatListener chatListener = new ChatListener() {
        @Override
        public void onMessageSent(@NonNull ChatMessage message) { }

        @Override
        public void onMessageEdited(@NonNull ChatMessage message) { }

        @Override
        public void onError(@NonNull final Throwable throwable) {
            // Only ChatException carries a retry request; any other throwable is ignored.
            if (throwable instanceof ChatException) {
                final Activity activity = ChatFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showException(throwable));
                }
            }
        }

        // The cast holds because onError only posts ChatException instances here.
        private void showException(Throwable t) {
            showRetryDialog(((ChatException) t).getRequest());
        }

        @Override
        public void onMessageDelivered(@NonNull ChatMessage message) { }

        @Override
        public void onMessageRead(@NonNull ChatMessage message) { }

        @Override
        public void onMessageFailed(@NonNull ChatMessage message) { }

        @Override
        public void onMessageReceived(@NonNull ChatMessage message) { }

        @Override
        public void onConnected() { // 监听连接状态
            // Checked against the device's connectivity, so the offline banner stays while the
            // network is still down.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    final Context context = activity.getApplicationContext();
                    final boolean isConnected = ConnectivityMonitor.isConnected(context);
                    if (isConnected) {
                        setOfflineBannerVisible(false);
                    }
                });
            }
        }

        @Override
        public void onStatusChanged(@NonNull SessionStatus status) { }

        @Override
        public void onSessionInfo(@NonNull SessionInfo info) { }

        @Override
        public void onEmpty() { }

        @Override
        public void onTypeChanged(ChatChannel.Type type) { }

        @Override
        public void onConversationEvent(ConversationEvent event) {
            // Any conversation event closes the media selection panel.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> hideMediaSelection());
            }
        }

        @Override
        public void onTokenChanged(@NonNull TokenChange tokenChange) { }

        @Override
        public void onMediaRequest(@NonNull MediaRequest request) {
            // The gallery transaction is posted to the UI thread, where fragment transactions and
            // view changes belong.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showGallery(request));
            }
        }

        @Override
        public void onAgentChanged(@NonNull AgentChange agentChange) { }

        @Override
        public void onSessionStateChanged(@NonNull SessionState state) {
            // Runs three steps: show the chat view and dismiss the connection dialog, decide the
            // dead banner, then refresh the alert. If the conversation is dead but not yet past
            // the threshold, the dead banner is neither shown nor hidden and keeps its current
            // state.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showChatView());

                // State and data are read on the calling thread; only the view changes are posted.
                final Conversation conversation = state.getConversation();
                final SessionData data = SessionHolder.getInstance().getData();

                if (data != null &&
                        data.settings.deadAlertEnabled &&
                        conversation != null &&
                        conversation.getStatus() == Conversation.Status.DEAD
                ) {
                    // Age is measured from conversation.getDate() to the device clock.
                    final Date now = new Date();
                    final Date lastTimestamp = conversation.getDate();
                    final long deadFor = now.getTime() - lastTimestamp.getTime();
                    final Context context = activity;
                    // deadFor is compared strictly, in milliseconds. A conversation last dated 4
                    // minutes ago gives 240000 > 180000 and shows the banner, while exactly 3
                    // minutes (180000) does not. When any of the four conditions no longer holds,
                    // the banner is hidden again.
                    if (deadFor > DEAD_THRESHOLD_MS) {
                        activity.runOnUiThread(() -> showDeadBanner(context, data.deadLink.getAction()));
                    }
                } else {
                    activity.runOnUiThread(() -> hideDeadBanner());
                }
                activity.runOnUiThread(() -> updateAlert());
            }
        }

        // A session state is what reveals the view and closes the connection dialog opened in
        // onCreateView.
        private void showChatView() {
            final View view = ChatFragment.this.getView();
            if (view != null) {
                dismissDialog();
                view.setVisibility(View.VISIBLE);
            }
        }

        private void updateAlert() {
            updateAlertBanner();
        }

        @Override
        public void onSessionDataChanged(final @NonNull SessionData data) {
            // Any session data change re-runs applyTheme, which recreates the activity if the
            // theme id changed.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> applyThemeChange());
            }
        }

        private void applyThemeChange() {
            applyTheme();
        }

        @Override
        public void onChatEvent(ChatEvent event) {
            // Like conversation events, chat events close the media selection panel.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> hideMediaSelection());
            }
        }

        @Override
        public void onMessagesRead(@NonNull List<Long> fingerprints) { }

        @Override
        public void onInfoRequested() {
            // Opens the info dialog, replacing any dialog under the shared tag.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showInfo());
            }
        }

        private void showInfo() {
            showInfoDialog();
        }

        @Override
        public void onToggleRequested(boolean isKeyboardEventDismissed) {
            // isKeyboardEventDismissed is not consulted; every request flips the panel.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> toggleMediaSelection());
            }
        }

        @Override
        public void onOffline() { // 显示offline bar
            // Posted to the UI thread like the other view-changing callbacks.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showOfflineBanner());
            }
        }

        private void showOfflineBanner() {
            setOfflineBannerVisible(true);
        }

        @Override
        public void onClose() {
            // Not posted to the UI thread: Crisp.clear runs on the calling thread. The activity is
            // finished only when it is the library's own ChatActivity, so any other host activity
            // stays open.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                Crisp.clear(activity);

                if (activity instanceof ChatActivity) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onGalleryClosed() {
            // Pops the gallery back-stack entry on the UI thread.
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> popGalleryBackStack());
            }
        }
    };

    /**
     * Device connectivity callbacks, registered alongside chatListener. A reconnection hides the
     * offline banner only when ChatAvailability also reports the chat available, while a
     * disconnect shows it.
     */
    private final ConnectivityListener connectivityListener = new ConnectivityListener() {
        @Override
        public void onConnected() {
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> hideOfflineIfAvailable());
            }
        }

        private void hideOfflineIfAvailable() {
            if (ChatAvailability.isAvailable()) {
                setOfflineBannerVisible(false);
            }
        }

        @Override
        public void onDisconnected() {
            final Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showOfflineBanner());
            }
        }

        private void showOfflineBanner() {
            setOfflineBannerVisible(true);
        }
    };

    /**
     * Public no-argument constructor, which the fragment framework needs to re-instantiate the
     * fragment after recreation.
     */
    public ChatFragment() {}

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.crisp_fragment_chat, container, false); // 直接引用到fragment_chat布局文件
        // Binds every view field before applyTheme or any banner method uses them.
        deadBanner = layout.findViewById(R.id.crisp_banner_status_dead);
        final AppCompatTextView deadTextView = layout.findViewById(R.id.crisp_link_banner_dead);
        final String deadText = deadTextView.getText().toString();
        // The layout's dead-banner text is passed through TextFormatter.format and set back.
        deadTextView.setText(TextFormatter.format(deadText));
        deadSeparator = layout.findViewById(R.id.crisp_separator_banner_dead);
        offlineBanner = layout.findViewById(R.id.crisp_banner_offline);
        offlineSeparator = layout.findViewById(R.id.crisp_separator_banner_offline);
        alertText = layout.findViewById(R.id.crisp_alert);
        mediaSelectionContainer = layout.findViewById(R.id.crisp_fragment_media_selection_placeholder);

        debugButton = layout.findViewById(R.id.crisp_fab_debug);
        // The debug button is hidden here; its click opens the picker dialog.
        debugButton.setVisibility(View.GONE);
        debugButton.setOnClickListener(v -> showPickerDialog(v));

        // After recreation, the saved flag restores only the container's visibility, because the
        // child fragment manager brings back the fragment itself. A missing key reads as false,
        // and then any leftover fragment is removed.
        if (savedInstanceState != null) {
            final boolean isMediaSelectionShown =
                    savedInstanceState.getBoolean(MEDIA_SELECTION_SHOWN_KEY);
            if (isMediaSelectionShown) {
                mediaSelectionContainer.setVisibility(View.VISIBLE);
            } else {
                hideMediaSelection();
            }
        } else {
            // On a fresh start the three main child fragments are added and the panel starts
            // hidden.
            addChildFragments();
            hideMediaSelection();
        }

        // On a new instance themeId is 0, so this call records the current theme instead of
        // recreating.
        applyTheme(); // 应用主题色
        // The connection dialog stays up until a session state arrives or a theme change recreates
        // the activity.
        showConnectionDialog(); // 这里显示 connctionDialog
        return layout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This visibility is the flag read back in onCreateView.
        final boolean isMediaSelectionShown = mediaSelectionContainer.getVisibility() == View.VISIBLE;
        outState.putBoolean(MEDIA_SELECTION_SHOWN_KEY, isMediaSelectionShown);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with removal in onStop, which limits callbacks to the period
        // while the fragment is started.
        ChatManager.getInstance().addListener(chatListener);
        ConnectivityMonitor.addListener(connectivityListener);
    }

    @Override
    public void onStop() {
        // Both listeners are removed before super.onStop, mirroring the order used in onStart.
        ChatManager.getInstance().removeListener(chatListener);
        ConnectivityMonitor.removeListener(connectivityListener);
        super.onStop();
    }
}
