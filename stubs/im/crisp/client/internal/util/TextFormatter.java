// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.util;

import android.text.Html;

/** Chat texts carry simple markup (bold, links); this renders it. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        return Html.fromHtml(text.replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>"), Html.FROM_HTML_MODE_COMPACT);
    }
}
