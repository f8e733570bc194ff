// Stand-in for the Corona host's JNLua binding: a Java function registered under its name.
package com.naef.jnlua;

public interface NamedJavaFunction extends JavaFunction {
	String getName();
}
