package plugin.systemshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LuaLoaderTest {
	private final LuaState L = new LuaState();

	private void lua(String chunk) {
		L.doString("local share = require 'plugin.systemshare' " + chunk);
	}

	@Test
	public void canShowInviteReturnsBoolean() {
		lua("assert(share.canShowInvite() == true)");
	}

	@Test
	public void isFinjanAppInstalledAnswersOnlyWithActivityAndArgument() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.installed";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		lua("assert(select('#', share.IsFinjanAppInstalled('com.example.installed')) == 0)");
		ActivityController<CoronaActivity> controller = Robolectric.buildActivity(CoronaActivity.class).setup();
		lua("assert(share.IsFinjanAppInstalled('com.example.installed') == true)"
				+ " assert(share.IsFinjanAppInstalled('com.example.missing') == false)"
				+ " assert(select('#', share.IsFinjanAppInstalled()) == 0)");
		controller.destroy();
	}

	@Test
	public void invitSomeStartsDialogOnlyWithActivityAndBothUrls() {
		ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
		lua("assert(select('#', share.invitSome('https://link', 'https://preview')) == 0)");
		ActivityController<CoronaActivity> controller = Robolectric.buildActivity(CoronaActivity.class).setup();
		lua("share.invitSome('https://link')");
		assertNull(application.getNextStartedActivity());
		lua("share.invitSome('https://link', 'https://preview')");
		Intent intent = application.getNextStartedActivity();
		assertEquals("https://link", intent.getDataString());
		assertEquals("https://preview", intent.getStringExtra("previewImageUrl"));
		controller.destroy();
	}
}
