/*
 * Checks that h converts between WebView console message levels and Log priorities in both
 * directions, and that its logging calls write under the tags the test names, read back through
 * ShadowLog.
 */
package com.uzmap.pkg.a.h;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import android.webkit.ConsoleMessage.MessageLevel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class hTest {

	@Test
	public void mapsConsoleLevelsToPrioritiesAndBack() {
		assertEquals(Log.WARN, h.a(MessageLevel.WARNING));
		assertEquals(Log.ERROR, h.a(MessageLevel.ERROR));
		assertEquals(Log.DEBUG, h.a(MessageLevel.TIP));
		assertEquals(Log.DEBUG, h.a(MessageLevel.DEBUG));
		assertEquals(Log.INFO, h.a(MessageLevel.LOG));
		assertEquals(MessageLevel.LOG, h.a(Log.INFO));
		assertEquals(MessageLevel.WARNING, h.a(Log.WARN));
		assertEquals(MessageLevel.ERROR, h.a(Log.ERROR));
		assertEquals(MessageLevel.DEBUG, h.a(Log.DEBUG));
		// VERBOSE has no console level of its own and is expected to come back as LOG.
		assertEquals(MessageLevel.LOG, h.a(Log.VERBOSE));
	}

	@Test
	public void logsUnderItsTagsAtThePriority() {
		int[] priorities = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.VERBOSE};
		for (int priority : priorities) {
			h.a(priority, "message " + priority);
		}
		h.a("warning");
		List<LogItem> logs = ShadowLog.getLogsForTag("app3c");
		// Exactly five entries under app3c also shows that h.a(String) logged none there.
		assertEquals(priorities.length, logs.size());
		for (int i = 0; i < priorities.length; i++) {
			assertEquals("message " + priorities[i], logs.get(i).msg);
			// The fifth priority, VERBOSE, is expected to be logged at INFO.
			assertEquals(i < 4 ? priorities[i] : Log.INFO, logs.get(i).type);
		}
		LogItem warning = ShadowLog.getLogsForTag("acw").get(0);
		assertEquals(Log.WARN, warning.type);
		assertEquals("warning", warning.msg);
	}
}
