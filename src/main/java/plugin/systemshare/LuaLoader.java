/*
 * Entry point that Lua's require runs to build this plugin's module table of three Java functions.
 */
package plugin.systemshare;

import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for the System Share plugin.
 */
public class LuaLoader implements JavaFunction {
	@Override
	public int invoke(LuaState L) {
		final NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
				new CanShowFBInvite(),
				new InviteFacebook(),
				new IsFinjanAppInstalled()
		};

		L.register(L.toString(1), luaFunctions);
		// One result: the module table that register left on the stack, which require then hands
		// back to Lua.
		return 1;
	}
}
