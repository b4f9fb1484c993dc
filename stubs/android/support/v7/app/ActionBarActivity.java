/*
 * Stand-in for appcompat-v7's ActionBarActivity, which no registry here serves: a FragmentActivity
 * whose support action bar drives the platform one. Only the members the app calls.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
	private ActionBar supportActionBar;

	public ActionBar getSupportActionBar() {
		// Never null in this stub; appcompat gives null without an action bar.
		if (supportActionBar == null)
			supportActionBar = new ActionBar(this);
		return supportActionBar;
	}
}
