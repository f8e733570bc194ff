package plugin.fabric;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Implements the Lua interface for the Fabric plugin.
 */
@SuppressWarnings({"unused", "TryFinallyCanBeTryWithResources"})
public class LuaLoader implements JavaFunction {
	/**
	 * @param L the Lua state needed to retrieve the Lua function's parameters and to return values back to Lua.
	 * @return Returns the number of values to be returned by the Lua function.
	 */
	@Override
	public int invoke(LuaState L) {
		final NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
				new LogWrapper()
		};

		// Register this plugin into Lua with the following functions.
		String libName = L.toString(1);
		// The library name comes from the first argument, which require() supplies. The registered
		// table is then left on the stack for the single return value below.
		L.register(libName, luaFunctions);

		// Returning 1 indicates that the Lua require() function will return the above Lua library.
		return 1;
	}

	/**
	 * The Lua function implementation for "log".
	 */
	private static class LogWrapper implements NamedJavaFunction {
		/**
		 * Gets the name of the Lua function as it would appear in the Lua script.
		 *
		 * @return The name of the Lua function.
		 */
		@Override
		public String getName() {
			return "log";
		}

		/**
		 * This method is called when the Lua function is called.
		 *
		 * @param L the Lua state needed to retrieve the Lua function's parameters and to return values back to Lua.
		 * @return Returns the number of values to be returned by the Lua function.
		 */
		@Override
		public int invoke(LuaState L) {
			try {
				// A non-string argument makes checkString throw. The catch below swallows it, so a
				// bad call only prints a stack trace and raises no Lua error.
				String msg = L.checkString(1);
				Crashlytics.log(Log.INFO, "Corona", msg);
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			return 0;
		}
	}
}
