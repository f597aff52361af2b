package api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A title/content dialog with a positive and an optional negative button, built with
 * DialogBuilder over the AppCompat AlertDialog (also used by app.core.AppUtils.buildOkDialog).
 */
public class AlertDialogHelper {

    /** Called with the dialog and the button that was pressed. */
    public interface ButtonCallback {
        void onClick(AlertDialogHelper dialog, DialogButton which);
    }

    private final AlertDialog dialog;

    AlertDialogHelper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the dialog, unless its activity is already finishing. */
    public AlertDialogHelper show() {
        Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return this;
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

        public DialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder content(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public DialogBuilder negativeText(String text) {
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

        public AlertDialogHelper build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(cancelable);
            final AlertDialogHelper[] helper = new AlertDialogHelper[1];
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onPositive != null) onPositive.onClick(helper[0], DialogButton.POSITIVE);
                    }
                });
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, null);
            }
            helper[0] = new AlertDialogHelper(builder.create());
            return helper[0];
        }

        public AlertDialogHelper show() {
            return build().show();
        }
    }
}
