/*
 * Drives calculator screens through Robolectric for the tests. A Screen records the activity
 * class, the button id, the input field ids and the result view ids. Its calc method fills the
 * fields by position, clicks the button and returns the result texts in id order. The static
 * helpers check toasts, unknown results, menu items and chooser buttons, each reading the intent
 * the activity started most recently.
 */
package com.example.mgcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** A calculator screen as a person uses it: its fields in the order the code reads them, its button and its results. */
final class Screen {
    final Class<? extends Activity> cls;
    final int button;
    final int[] fields;
    final int[] results;

    /**
     * The fields and results arrays are kept as given. The varargs let a screen have one, two or
     * three results.
     */
    Screen(Class<? extends Activity> cls, int button, int[] fields, int... results) {
        this.cls = cls;
        this.button = button;
        this.fields = fields;
        this.results = results;
    }

    Activity open() {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Types the values into the fields of a new screen, presses the button and reads the results. */
    String[] calc(String... values) {
        return calc(open(), values);
    }

    /**
     * values needs at least as many entries as there are fields, and any extra entries are
     * ignored. performClick runs the handler at once, so the results can be read straight after.
     */
    String[] calc(Activity activity, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(button).performClick();
        String[] shown = new String[results.length];
        for (int i = 0; i < results.length; i++) {
            shown[i] = ((TextView) activity.findViewById(results[i])).getText().toString();
        }
        return shown;
    }

    /**
     * An empty last field, a last field that is not a number and, unless secondX is -1, the second
     * point (fields secondX and secondX + 1) put on the first must each be refused.
     */
    void assertRejectsBadInput(String[] good, int secondX) {
        // Works on a copy so the shared input arrays stay intact. The first two checks reuse the
        // same copy, with only the last value changed.
        String[] in = good.clone();
        in[in.length - 1] = "";
        calc(in);
        assertEquals(cls.getName(), "Wprowadź dane!", toast());

        in[in.length - 1] = "-";
        assertAllUnknown(calc(in));
        assertTrue(toast(), toast().startsWith("Błędne "));

        if (secondX >= 0) {
            in = good.clone();
            // For example, with secondX 2 and inputs starting 0,0,10,0 the third and fourth fields
            // become 0 and 0; only the last result is required to read ': ???'.
            in[secondX] = in[0];
            in[secondX + 1] = in[1];
            String[] shown = calc(in);
            assertEquals(": ???", shown[shown.length - 1]);
            assertEquals("Błąd, ten sam punkt!", toast());
        }
    }

    static void assertAllUnknown(String[] shown) {
        for (String s : shown) {
            assertEquals(": ???", s);
        }
    }

    static String toast() {
        // Returns the latest toast shown during the whole test, from whichever screen showed it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the menu item that the activity inflates, titled as given: it must start the screen, whose intent is returned. */
    static Intent assertMenuItemOpens(Activity activity, int item, String title, Class<?> screen) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem picked = menu.findItem(item);
        assertEquals(title, picked.getTitle().toString());
        activity.onOptionsItemSelected(picked);
        // getNextStartedActivity takes the intent off Robolectric's queue. If nothing was started
        // it returns null, and the next line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Clicks each button of a chooser screen in turn: each must start its screen. */
    static void assertButtonsOpen(Activity chooser, Class<?>... screens) {
        ViewGroup content = chooser.findViewById(android.R.id.content);
        // The chooser's buttons must be the only children of one container two levels under the
        // content root, in the same order as screens.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
