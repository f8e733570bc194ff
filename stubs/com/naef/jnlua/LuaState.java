// Stand-in for the Corona host's JNLua binding: hands the Lua work on to LuaJ.
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
	private final Globals globals = JsePlatform.standardGlobals();
	private final List<LuaValue> pushed = new ArrayList<>();
	private Varargs args;

	public LuaState() {
		LuaTable searchers = globals.get("package").get("searchers").checktable();
		// Unlike JNLua's LuaState, the constructor adds a searcher so require instantiates the
		// module's LuaLoader class.
		searchers.insert(searchers.length() + 1, new OneArgFunction() {
			@Override
			public LuaValue call(LuaValue name) {
				String className = name + ".LuaLoader";
				try {
					return wrap((JavaFunction) Class.forName(className).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					return valueOf("\n\tno class '" + className + "'");
				}
			}
		});
	}

	private LuaValue wrap(final JavaFunction function) {
		return new VarArgFunction() {
			@Override
			public Varargs invoke(Varargs arguments) {
				args = arguments;
				pushed.clear();
				int n = function.invoke(LuaState.this);
				return varargsOf(pushed.subList(pushed.size() - n, pushed.size()).toArray(new LuaValue[0]));
			}
		};
	}

	public void doString(String source) {
		globals.load(source, "=lua").call();
	}

	public String toString(int index) {
		LuaValue value = args.arg(index);
		return value.isstring() ? value.tojstring() : null;
	}

	public String checkString(int index) {
		return args.checkjstring(index);
	}

	public void pushBoolean(boolean b) {
		pushed.add(LuaValue.valueOf(b));
	}

	public void register(String moduleName, NamedJavaFunction[] functions) {
		LuaTable module = new LuaTable();
		for (NamedJavaFunction function : functions) {
			module.set(function.getName(), wrap(function));
		}
		pushed.add(module);
	}
}
