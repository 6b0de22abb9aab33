// Stand-in for the Jiguang one-key login SDK's auth page settings (a sign-in service that no
// registry serves). The page itself is the SDK's and is not rebuilt: the config only keeps what
// the Builder was given.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {

	final Map<String, Object> settings;
	/** Each custom view with whether a click finishes the page, and its click callback. */
	final List<List<Object>> customViews;

	private JVerifyUIConfig(Builder builder) {
		settings = new LinkedHashMap<>(builder.settings);
		customViews = new ArrayList<>(builder.customViews);
	}

	public static class Builder {

		private final Map<String, Object> settings = new LinkedHashMap<>();
		private final List<List<Object>> customViews = new ArrayList<>();

		private Builder with(String name, Object value) {
			settings.put(name, value);
			return this;
		}

		public Builder setAuthBGImgPath(String path) { return with("authBGImgPath", path); }
		public Builder setNavColor(int color) { return with("navColor", color); }
		public Builder setNavText(String text) { return with("navText", text); }
		public Builder setNavTextColor(int color) { return with("navTextColor", color); }
		public Builder setNavReturnImgPath(String path) { return with("navReturnImgPath", path); }
		public Builder setNavTransparent(boolean transparent) { return with("navTransparent", transparent); }
		public Builder setLogoWidth(int width) { return with("logoWidth", width); }
		public Builder setLogoHeight(int height) { return with("logoHeight", height); }
		public Builder setLogoHidden(boolean hidden) { return with("logoHidden", hidden); }
		public Builder setLogoOffsetY(int offsetY) { return with("logoOffsetY", offsetY); }
		public Builder setLogoImgPath(String path) { return with("logoImgPath", path); }
		public Builder setNumberColor(int color) { return with("numberColor", color); }
		public Builder setNumberSize(int size) { return with("numberSize", size); }
		public Builder setNumFieldOffsetY(int offsetY) { return with("numFieldOffsetY", offsetY); }
		public Builder setLogBtnText(String text) { return with("logBtnText", text); }
		public Builder setLogBtnTextColor(int color) { return with("logBtnTextColor", color); }
		public Builder setLogBtnImgPath(String path) { return with("logBtnImgPath", path); }
		public Builder setLogBtnOffsetY(int offsetY) { return with("logBtnOffsetY", offsetY); }
		public Builder setAppPrivacyOne(String name, String url) { return with("appPrivacyOne", Arrays.asList(name, url)); }
		public Builder setAppPrivacyColor(int baseColor, int color) { return with("appPrivacyColor", Arrays.asList(baseColor, color)); }
		public Builder setPrivacyState(boolean checked) { return with("privacyState", checked); }
		public Builder setPrivacyOffsetY(int offsetY) { return with("privacyOffsetY", offsetY); }
		public Builder setUncheckedImgPath(String path) { return with("uncheckedImgPath", path); }
		public Builder setCheckedImgPath(String path) { return with("checkedImgPath", path); }
		public Builder setSloganTextColor(int color) { return with("sloganTextColor", color); }
		public Builder setSloganOffsetY(int offsetY) { return with("sloganOffsetY", offsetY); }

		/**
		 * The view and callback are only kept in customViews; no page shows the view, so the
		 * callback is never called, unlike the SDK, where a click on the view on the auth page
		 * calls it.
		 */
		public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
			customViews.add(Arrays.asList(view, finish, callback));
			return this;
		}

		public JVerifyUIConfig build() {
			return new JVerifyUIConfig(this);
		}
	}
}
