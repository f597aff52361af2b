package api;

/**
 * The button of an AlertDialogHelper that was pressed, handed to its ButtonCallback.
 */
public enum DialogButton {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
