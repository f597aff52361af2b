package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatsTest {

    @Test
    public void moneyIsMexicanPesosAndCentsTruncate() {
        assertEquals("$1,234.50", Formats.formatCurrency(new BigDecimal("1234.5")));
        assertEquals(new BigDecimal("19"), Formats.centsToUnits(new BigDecimal("1999")));
    }

    @Test
    public void datesAndDurations() throws Exception {
        // 2023-11-14 22:13:20 UTC, shown three hours later.
        assertEquals("15/11/2023 01:13", Formats.formatDateWithOffset(1700000000000L, 3));
        assertEquals("2024-01-31 08:05:00", Formats.normalizeIsoDate("2024-01-31T08:05:00-06:00"));
        assertEquals("01 día(s) 01:01:01", Formats.formatElapsed(90_061_000L));
        assertEquals("00:00:59", Formats.formatElapsed(59_999L));
        assertThrows(IllegalArgumentException.class, () -> Formats.formatElapsed(-1));
        assertEquals("1 día, 1 hora, 5 minutos", Formats.formatMinutes(1505));
        assertEquals("1 hora", Formats.formatMinutes(60));
        assertEquals("01:00:00", Formats.formatHoursMinutesSeconds(25 * 3_600_000L));
        assertEquals("1 h 2 min", Formats.formatDuration(ApplicationProvider.getApplicationContext(), 3720));
        assertEquals("5 min", Formats.formatDuration(ApplicationProvider.getApplicationContext(), 300));
    }

    @Test
    public void cardNumbersShowOnlyTheirEnd() {
        assertEquals("**** **** **** 4242", Formats.maskCardNumber("4242"));
        assertEquals("**** **** **** 1111", Formats.maskCardNumber("4111111111111111"));
        assertEquals("**** ******* 10005", Formats.maskCardNumber("378282246310005"));
    }
}
