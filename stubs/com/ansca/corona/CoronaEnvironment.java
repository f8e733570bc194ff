// Stand-in for the Corona host's environment: the running CoronaActivity, null while none runs.
package com.ansca.corona;

public final class CoronaEnvironment {
	static CoronaActivity activity;

	public static CoronaActivity getCoronaActivity() {
		return activity;
	}
}
