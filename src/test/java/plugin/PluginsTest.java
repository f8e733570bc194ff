/*
 * Robolectric tests that load the plugins through Lua require and check what they leave in the
 * Android shadows: the log, the package manager and the started activities. Calls that depend on
 * an activity are tried both before and after a CoronaActivity is set up, and each such test
 * destroys it at the end so no activity carries over into the next test.
 */
package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	private final LuaState L = new LuaState();

	private void share(String chunk) {
		// require caches the module, so each chunk gets the same table under a fresh local share.
		L.doString("local share = require 'plugin.systemshare' " + chunk);
	}

	@Test
	public void fabricLogWritesStringsAtInfoAndSkipsOtherValues() {
		L.doString("local fabric = require 'plugin.fabric' fabric.log('hello') fabric.log({})");
		var logs = ShadowLog.getLogsForTag("Corona");
		// fabric.log({}) must add no second entry, so exactly one log line comes from the string.
		assertEquals(1, logs.size());
		assertEquals(Log.INFO, logs.get(0).type);
		assertEquals("hello", logs.get(0).msg);
	}

	@Test
	public void canShowInviteReturnsBoolean() {
		share("assert(share.canShowInvite() == true)");
	}

	@Test
	public void isFinjanAppInstalledAnswersOnlyWithActivityAndArgument() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.installed";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		// With no activity yet the call returns no values at all, not false, so select('#') counts
		// zero.
		share("assert(select('#', share.IsFinjanAppInstalled('com.installed')) == 0)");
		var controller = Robolectric.buildActivity(CoronaActivity.class).setup();
		share("assert(share.IsFinjanAppInstalled('com.installed') == true)"
				+ " assert(share.IsFinjanAppInstalled('com.missing') == false)"
				+ " assert(select('#', share.IsFinjanAppInstalled()) == 0)");
		controller.destroy();
	}

	@Test
	public void invitSomeStartsDialogOnlyWithActivityAndBothUrls() {
		var application = shadowOf(RuntimeEnvironment.getApplication());
		// Before any activity exists this call must start nothing; the null check below covers it
		// together with the one-URL call.
		share("share.invitSome('https://link', 'https://preview')");
		var controller = Robolectric.buildActivity(CoronaActivity.class).setup();
		share("share.invitSome('https://link')");
		assertNull(application.getNextStartedActivity());
		share("share.invitSome('https://link', 'https://preview')");
		var intent = application.getNextStartedActivity();
		assertEquals("https://link", intent.getDataString());
		assertEquals("https://preview", intent.getStringExtra("previewImageUrl"));
		controller.destroy();
	}
}
