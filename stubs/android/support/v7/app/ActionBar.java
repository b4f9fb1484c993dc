/*
 * Stand-in for appcompat-v7's ActionBar, which no registry here serves: hides the platform action
 * bar and sets the activity's title. Only the members the app calls.
 */
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {
	private final Activity activity;

	ActionBar(Activity activity) {
		this.activity = activity;
	}

	public void hide() {
		if (activity.getActionBar() != null)
			activity.getActionBar().hide();
	}

	public void setTitle(CharSequence title) {
		activity.setTitle(title);
	}
}
