// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.util;

import android.graphics.Color;

/** The chat theme: one colour, and the theme id that changes with it. */
public final class ThemeHelper {
    private static final ThemeColor THEME_COLOR = new ThemeColor(0xFF1972F5);

    private ThemeHelper() {
    }

    public static int getThemeId() {
        return THEME_COLOR.shade600;
    }

    public static final class ColorUtils {
        private ColorUtils() {
        }

        public static int addAlpha(int color, float alpha) {
            return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        }

        public static ThemeColor getThemeColor() {
            return THEME_COLOR;
        }
    }

    public static final class ThemeColor {
        private final int shade600;

        ThemeColor(int shade600) {
            this.shade600 = shade600;
        }

        public int getShade600() {
            return shade600;
        }
    }
}
