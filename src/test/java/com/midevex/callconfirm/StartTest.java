/*
 * Resolves the launcher intent through the package manager, as Android does from the manifest, and
 * expects OneActivity. It then starts that class with the same intent and checks that it greets
 * with R.string.wel, printing the text it shows.
 */
package com.midevex.callconfirm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: opens the launcher activity as Android does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensOneActivityWithTheWelcome() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.midevex.callconfirm");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		assertEquals(OneActivity.class.getName(), info.activityInfo.name);

		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
		TextView status = activity.findViewById(R.id.textView1);
		System.out.println("Started " + launcher.getSimpleName() + ": " + status.getText());
		// No password is stored here, so OneActivity shows the welcome text rather than waiting...
		assertEquals(activity.getString(R.string.wel), status.getText().toString());
	}
}
