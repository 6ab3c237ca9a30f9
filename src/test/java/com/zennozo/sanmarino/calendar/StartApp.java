/*
 * Runs as a JUnit method only to get Robolectric's Android runtime. It asserts nothing and passes
 * unless the launch throws. The activity class is resolved by reflection, so any launcher whose
 * layout has quoteView and jokeView works.
 */
package com.zennozo.sanmarino.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start, with Robolectric as the host that does Android's part: it takes the package's
 * launch intent from the PackageManager, starts the activity that the intent names and prints what the
 * screen shows. It is no test. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        // findViewById returns null when the layout lacks the id, which makes getText throw a
        // NullPointerException.
        System.out.println(((TextView) activity.findViewById(R.id.quoteView)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.jokeView)).getText());
        System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
    }
}
