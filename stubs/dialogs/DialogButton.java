// Stand-in for Material Dialogs 0.9 (com.afollestad.material-dialogs:core 0.9.6.0 is served, but it is built on the
// old support library, which is not), drawn with an androidx AlertDialog: which button was pressed.
package dialogs;

public enum DialogButton {
    POSITIVE,
    NEGATIVE
}
