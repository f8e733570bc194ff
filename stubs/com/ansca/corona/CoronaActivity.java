// Stand-in for the Corona host's activity: while it runs, CoronaEnvironment returns it.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;

public class CoronaActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CoronaEnvironment.activity = this;
	}

	@Override
	protected void onDestroy() {
		CoronaEnvironment.activity = null;
		super.onDestroy();
	}
}
