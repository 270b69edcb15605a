/*
 * Checks the intersection chooser and its four calculators the same way as the other calculator
 * tests. Each input set is built from a chosen point, so the screen must give that point back.
 * Spoiled inputs must leave ': ???' in the results and show the expected toast.
 */
package com.example.mgcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.example.mgcs.Screen.assertAllUnknown;

import abc.mgcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WcieciaTest {

    static final Screen LINIOWE = new Screen(WciecieLiniowe.class, R.id.button61,
            new int[] {R.id.editText61, R.id.editText62, R.id.editText63, R.id.editText64, R.id.editText65, R.id.editText66},
            R.id.textView66, R.id.textView68);
    static final Screen KATOWE = new Screen(WciecieKatowe.class, R.id.button81,
            new int[] {R.id.editText81, R.id.editText82, R.id.editText83, R.id.editText84, R.id.editText85, R.id.editText86,
                R.id.editText87, R.id.editText88}, R.id.textView88, R.id.textView810);
    static final Screen WSTECZ = new Screen(WciecieWstecz.class, R.id.button71,
            new int[] {R.id.editText71, R.id.editText72, R.id.editText73, R.id.editText74, R.id.editText75, R.id.editText76,
                R.id.editText77, R.id.editText78, R.id.editText79}, R.id.textView78, R.id.textView710);
    static final Screen PRZESTRZENNE = new Screen(WcieciePrzestrzenneWPrzod.class, R.id.button101,
            new int[] {R.id.editText101, R.id.editText102, R.id.editText103, R.id.editText104, R.id.editText105,
                R.id.editText106, R.id.editText107, R.id.editText108, R.id.editText109, R.id.editText1010,
                R.id.editText1011, R.id.editText1012, R.id.editText1013, R.id.editText1014},
            R.id.textView1014, R.id.textView1016, R.id.textView1018);

    // Measurements taken from known points to a chosen point, which each screen must give back.
    // L=(0,0) and P=(0,80), both 50 m from (-30,40).
    static final String[] LINIOWE_IN = {"0", "0", "50", "0", "80", "50"};
    // From L=(0,0) and P=(0,100) to (50,50): 50 grad at L (readings 20 to P, 370 to the point) and at P.
    static final String[] KATOWE_IN = {"0", "0", "20", "370", "0", "100", "10", "60"};
    // Directions from (12.5,-7.25) to A, B and C, turned by 30 grad.
    static final String[] WSTECZ_IN = {"100", "50", "66.884612", "20", "100", "125.555349", "-80", "60", "189.979817"};
    // As KATOWE_IN, with zenith angles from L (H 100, instrument 1.5) and P (H 102, instrument 1.4) to H 110.
    static final String[] PRZESTRZENNE_IN = {"0", "0", "100", "1.5", "20", "370", "92.383855",
        "0", "100", "102", "1.4", "10", "60", "94.075078"};

    @Test
    public void chooserOpensEveryIntersection() {
        Screen.assertButtonsOpen(Robolectric.buildActivity(Wciecia.class).setup().get(),
                WciecieLiniowe.class, WciecieKatowe.class, WciecieWstecz.class, WcieciePrzestrzenneWPrzod.class);
    }

    @Test
    public void wciecieLiniowe() {
        // Of the two circle crossings, (30,40) and (-30,40), the expected one is (-30,40): 30² +
        // 40² = 50² from L, and 30² + 40² = 50² from P. This pins the side the screen picks.
        assertArrayEquals(new String[] {": -30.00", ": 40.00"}, LINIOWE.calc(LINIOWE_IN));
    }

    @Test
    public void wciecieKatowe() {
        // From L the azimuth to P is 100 and to (50,50) it is 50, an angle of 50. From P the
        // azimuths are 300 to L and 350 to the point, again 50. The two rays meet at (50,50).
        assertArrayEquals(new String[] {": 50.00", ": 50.00"}, KATOWE.calc(KATOWE_IN));
    }

    @Test
    public void wciecieWstecz() {
        // The common 30 grad turn must leave the point unchanged, because only the differences
        // between the three readings set the angles.
        assertArrayEquals(new String[] {": 12.50", ": -7.25"}, WSTECZ.calc(WSTECZ_IN));
    }

    @Test
    public void wcieciePrzestrzenneWPrzod() {
        assertArrayEquals(new String[] {": 50.00", ": 50.00", ": 110.000"}, PRZESTRZENNE.calc(PRZESTRZENNE_IN));
    }

    @Test
    public void everyIntersectionRejectsEmptyAndMalformedFieldsAndCoincidentPoints() {
        // Each index is where the second known point's X sits: after X, Y and one value (3), after
        // two readings (4), or after the seven fields of the first spatial station (7).
        LINIOWE.assertRejectsBadInput(LINIOWE_IN, 3);
        KATOWE.assertRejectsBadInput(KATOWE_IN, 4);
        WSTECZ.assertRejectsBadInput(WSTECZ_IN, 3);
        PRZESTRZENNE.assertRejectsBadInput(PRZESTRZENNE_IN, 7);
    }

    @Test
    public void impossibleMeasurementsAreRejected() {
        // Circles of 10 m around points 80 m apart cannot meet.
        assertAllUnknown(LINIOWE.calc("0", "0", "10", "0", "80", "10"));
        assertEquals("Błąd pomiaru odległości!", Screen.toast());

        // With 100 grad at both ends the two rays are parallel and never meet.
        assertAllUnknown(KATOWE.calc("0", "0", "120", "20", "0", "100", "10", "110"));
        assertEquals("Błąd pomiaru kątów!", Screen.toast());
        // 100 grad at L and 150 at P, with the circle's zero between P's readings.
        assertAllUnknown(KATOWE.calc("0", "0", "120", "20", "0", "100", "300", "50"));
        assertEquals("Błąd pomiaru kątów!", Screen.toast());

        // The first two readings are equal, so the angle between A and B is zero.
        assertAllUnknown(WSTECZ.calc("100", "50", "10", "20", "100", "10", "-80", "60", "189"));
        assertEquals("Błąd pomiaru kątów!", Screen.toast());
        assertAllUnknown(WSTECZ.calc("100", "50", "0", "20", "100", "20", "-80", "60", "390"));
        assertEquals("Zadanie nierozwiązywalne!", Screen.toast());

        String[] in = PRZESTRZENNE_IN.clone();
        // A zenith angle of 200 grad points straight down and must be refused.
        in[6] = "200";
        assertAllUnknown(PRZESTRZENNE.calc(in));
        assertEquals("Błąd kąta pionowego!", Screen.toast());
    }
}
