package plugin.fabric;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.naef.jnlua.LuaState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LuaLoaderTest {
	@Test
	public void logWritesStringsAtInfoAndSkipsOtherValues() {
		new LuaState().doString("local fabric = require 'plugin.fabric' fabric.log('hello') fabric.log({})");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Corona");
		assertEquals(1, logs.size());
		assertEquals(Log.INFO, logs.get(0).type);
		assertEquals("hello", logs.get(0).msg);
	}
}
