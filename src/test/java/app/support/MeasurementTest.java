/*
 * Exercises KindHolder as a consent holder, an event logger and a log router. Consent codes map to
 * ConsentSource values, and the holder serializes to a leading character followed by one code
 * character per ConsentType, which fromString reads back. logEvent records an event only when the
 * origin is empty. logMessage maps levels 1 to 5 onto MeasurementLogger channels, and the
 * monitored and reported flags pick among the variant channels.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.List;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventRecorder;
import measurement.LogChannel;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    private static Object consent(KindHolder holder, ConsentType type) {
        // The holder's target is read as an EnumMap from ConsentType to ConsentSource.
        return ((EnumMap) holder.target).get(type);
    }

    @Test
    public void consentSettingsRoundTripThroughTheString() {
        KindHolder holder = new KindHolder(27);
        // Each code pairs with the source at the same index; for example, -10 gives MANIFEST,
        // while 7 matches none of the other codes and gives UNSET.
        int[] codes = {-30, -20, -10, 0, 30, 7};
        ConsentSource[] sources = {ConsentSource.TCF, ConsentSource.API, ConsentSource.MANIFEST,
                ConsentSource.API, ConsentSource.INITIALIZATION, ConsentSource.UNSET};
        for (int i = 0; i < codes.length; i++) {
            holder.setConsentFromCode(ConsentType.AD_STORAGE, codes[i]);
            assertEquals(sources[i], consent(holder, ConsentType.AD_STORAGE));
        }
        holder.setStatus(ConsentType.ANALYTICS_STORAGE, ConsentSource.MANIFEST);
        String text = holder.toString();
        // After the last code AD_STORAGE is UNSET and ANALYTICS_STORAGE is MANIFEST, so the string
        // is a 1 prefix followed by those two codes in enum order.
        assertEquals("1" + ConsentSource.UNSET.code + ConsentSource.MANIFEST.code, text);
        assertEquals(text, KindHolder.fromString(text).toString());
    }

    @Test
    public void unreadableConsentStringsGiveAnEmptyHolder() {
        char tcf = ConsentSource.TCF.code;
        // A string that is one code short, or one with a 0 prefix, yields no entries at all.
        assertTrue(((EnumMap) KindHolder.fromString("1" + tcf).target).isEmpty());
        assertTrue(((EnumMap) KindHolder.fromString("0" + tcf + tcf).target).isEmpty());
        // An unknown code character maps to UNSET without spoiling the readable code after it.
        KindHolder unknown = KindHolder.fromString("1?" + tcf);
        assertEquals(ConsentSource.UNSET, consent(unknown, ConsentType.AD_STORAGE));
        assertEquals(ConsentSource.TCF, consent(unknown, ConsentType.ANALYTICS_STORAGE));
    }

    @Test
    public void logEventRecordsAutoEventsOnly() {
        EventRecorder recorder = new EventRecorder(new MeasurementHost());
        KindHolder holder = new KindHolder(0, recorder);
        Bundle params = new Bundle();
        long before = System.currentTimeMillis();
        // The empty origin is recorded as auto, with a timestamp between the clock reads taken
        // before and after the call.
        holder.logEvent("", "purchase", params);
        Object[] event = recorder.events.get(0);
        assertEquals(List.of("auto", "purchase", params), List.of(event).subList(0, 3));
        assertTrue((Long) event[3] >= before && (Long) event[3] <= System.currentTimeMillis());

        // A non-empty origin throws, and the recorded list stays at one event.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> holder.logEvent("app", "x", params));
        assertEquals("Unexpected call on client side", thrown.getMessage());
        assertEquals(1, recorder.events.size());
    }

    private static void assertLastLog(int priority, String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(priority, last.type);
        assertEquals(text, last.msg);
    }

    @Test
    public void logMessageRoutesByLevelWithUpToThreeArguments() {
        KindHolder holder = new KindHolder(0, new MeasurementHost());
        int[] priorities = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        for (int level = 1; level <= priorities.length; level++) {
            // Levels 1 to 5 go in turn to the verbose, debug, info, warning and error channels,
            // and three arguments are joined after a colon.
            holder.logMessage(level, "m", List.of("a", 2, "c"), false, false);
            assertLastLog(priorities[level - 1], "m: a, 2, c");
        }
        holder.logMessage(3, "m", List.of("a"), false, false);
        assertLastLog(Log.INFO, "m: a");
        holder.logMessage(3, "m", List.of("a", "b"), false, false);
        assertLastLog(Log.INFO, "m: a, b");
        // Four arguments fall outside the one-to-three argument forms, so only the bare message is
        // logged.
        holder.logMessage(3, "m", List.of("a", "b", "c", "d"), false, false);
        assertLastLog(Log.INFO, "m");
        // Level 0 has no channel, and the test expects a NullPointerException.
        assertThrows(NullPointerException.class, () -> holder.logMessage(0, "m", List.of(), false, false));
    }

    @Test
    public void monitoredComesBeforeReportable() {
        MeasurementHost host = new MeasurementHost();
        MeasurementLogger logger = host.logger();
        // The monitored and reported channels get distinct priorities, so the last log line shows
        // which channel was chosen.
        logger.errorMonitored = logger.warningMonitored = new LogChannel(Log.ASSERT);
        logger.errorReported = logger.warningReported = new LogChannel(Log.INFO);
        KindHolder holder = new KindHolder(0, host);
        for (int level : new int[] {4, 5}) {
            // With both flags true, the monitored channel wins; with only the second flag true,
            // the reported channel is used, for both the warning and the error levels.
            holder.logMessage(level, "m", List.of(), true, true);
            assertLastLog(Log.ASSERT, "m");
            holder.logMessage(level, "m", List.of(), false, true);
            assertLastLog(Log.INFO, "m");
        }
    }
}
