// Stand-in for the Facebook SDK's app invite content: the app link and the preview image URL.
package com.facebook.share.model;

public final class AppInviteContent {
	public String applinkUrl;
	public String previewImageUrl;

	public static class Builder {
		private final AppInviteContent content = new AppInviteContent();

		public Builder setApplinkUrl(String applinkUrl) {
			content.applinkUrl = applinkUrl;
			return this;
		}

		public Builder setPreviewImageUrl(String previewImageUrl) {
			content.previewImageUrl = previewImageUrl;
			return this;
		}

		public AppInviteContent build() {
			// Same instance each call; the SDK builds new content.
			return content;
		}
	}
}
