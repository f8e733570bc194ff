/*
 * Smoke test that sets up a Corona activity under Robolectric so the plugin calls find one, then
 * runs a Lua script taken from the lua system property, or example/main.lua by default.
 */
package plugin;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		Robolectric.buildActivity(CoronaActivity.class).setup();
		new LuaState().doString(Files.readString(Path.of(System.getProperty("lua", "example/main.lua"))));
	}
}
