// Stand-in for the Corona host's JNLua binding: a Java function that Lua can call.
package com.naef.jnlua;

public interface JavaFunction {
	int invoke(LuaState L);
}
