// Stand-in for the Facebook SDK's app invite dialog: always available; shows the app link in a viewer.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
	public static boolean canShow() {
		// Always true; the SDK checks dialog support.
		return true;
	}

	public static void show(Activity activity, AppInviteContent content) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.applinkUrl))
				.putExtra("previewImageUrl", content.previewImageUrl));
	}
}
