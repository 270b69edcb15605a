package com.example.mgcs;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A calculator screen as a person uses it: its fields in the order the code reads them, its button and its results. */
final class Screen {
    final Class<? extends Activity> cls;
    final int button;
    final int[] fields;
    final int[] results;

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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
