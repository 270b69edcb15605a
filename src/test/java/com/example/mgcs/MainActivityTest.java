/*
 * Checks the entry screen end to end. It finds the launcher activity from the package's manifest
 * instead of naming it, builds it, and clicks every button and the settings menu item, comparing
 * each started intent's class with the expected screen. A second test opens the about screen and
 * checks that its link starts a VIEW intent to the expected address.
 */
package com.example.mgcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEveryCalculatorAndAbout() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager ties the test to the MAIN/LAUNCHER entry; if none
        // resolves, the next line fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        assertNotNull("the theme gives the menu an action bar", activity.getActionBar());

        Screen.assertButtonsOpen(activity, OdlegloscAzymut.class, KatZeWspolrzednych.class, Tachimetria.class,
                MiaryBiegunowe.class, Domiary.class, MiaryOrtogonalne.class, NiwelacjaTrygonometryczna.class, Wciecia.class);

        Screen.assertMenuItemOpens(activity, abc.mgcs.R.id.action_settings, "O programie", OProgramie.class);
    }

    @Test
    public void aboutLinkOpensUniversityPage() {
        Activity activity = Robolectric.buildActivity(OProgramie.class).setup().get();
        // This depends on the layout's shape: the content holds one root, whose first child is a
        // container whose second child is the link.
        ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        column.getChildAt(1).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("http://uczelnia.example", sent.getDataString());
    }
}
