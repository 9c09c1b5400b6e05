/*
 * Displays the activity_aboutus layout and nothing else; it keeps no state and handles no input.
 */
package jiho.applock.security;

import android.app.Activity;
import android.os.Bundle;

/**
 * About page opened from the settings rows; shows the app's name.
 */
public class AboutusActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
	}
}
