// Stand-in for Material Dialogs 0.9 (com.afollestad.material-dialogs:core 0.9.6.0 is served, but it is built on the
// old support library, which is not), drawn with an androidx AlertDialog.
package dialogs;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {
    private final AlertDialog dialog;

    AlertDialogHelper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public interface ButtonCallback {
        void onClick(@NonNull AlertDialogHelper dialog, @NonNull DialogButton which);
    }

    public static class DialogBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private boolean cancelable = true;
        private ButtonCallback onPositive;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public DialogBuilder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public DialogBuilder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public DialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder onPositive(ButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** The dialog, not shown yet. */
        public AlertDialogHelper build() {
            AlertDialogHelper[] helper = new AlertDialogHelper[1];
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setCancelable(cancelable);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, w) -> {
                    if (onPositive != null) onPositive.onClick(helper[0], DialogButton.POSITIVE);
                });
            }
            if (negativeText != null) builder.setNegativeButton(negativeText, null);
            helper[0] = new AlertDialogHelper(builder.create());
            return helper[0];
        }

        public AlertDialogHelper show() {
            AlertDialogHelper helper = build();
            helper.dialog.show();
            return helper;
        }
    }
}
