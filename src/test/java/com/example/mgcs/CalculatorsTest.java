/*
 * Runs each single-result calculator under Robolectric as a user would. Each Screen constant pairs
 * an activity with its button, its input fields in reading order and its result views, and each
 * test types a known input set, presses the button and compares the shown text. The same good
 * inputs are then spoiled in set ways, to check that results read ': ???' and that the expected
 * toast appears. Each calc call opens a fresh activity, so tests share no screen state; only the
 * Domiary test reuses one activity.
 */
package com.example.mgcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.example.mgcs.Screen.assertAllUnknown;

import abc.mgcs.R;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Input values are matched to field ids by position, and the result ids fix the order of the
     * returned strings, so both arrays must follow the layout as the activity reads it.
     */
    static final Screen ODLEGLOSC_AZYMUT = new Screen(OdlegloscAzymut.class, R.id.button1,
            new int[] {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4}, R.id.textView5, R.id.textView6);
    static final Screen KAT = new Screen(KatZeWspolrzednych.class, R.id.button11,
            new int[] {R.id.editText11, R.id.editText12, R.id.editText13, R.id.editText14, R.id.editText15, R.id.editText16},
            R.id.textView15);
    static final Screen TACHIMETRIA = new Screen(Tachimetria.class, R.id.button21,
            new int[] {R.id.editText21, R.id.editText22, R.id.editText23, R.id.editText24, R.id.editText25, R.id.editText26,
                R.id.editText27}, R.id.textView27, R.id.textView29);
    static final Screen MIARY_BIEGUNOWE = new Screen(MiaryBiegunowe.class, R.id.button41,
            new int[] {R.id.editText41, R.id.editText42, R.id.editText43, R.id.editText44, R.id.editText45, R.id.editText46,
                R.id.editText47}, R.id.textView46, R.id.textView48);
    static final Screen DOMIARY = new Screen(Domiary.class, R.id.button31,
            new int[] {R.id.editText31, R.id.editText32, R.id.editText33, R.id.editText34, R.id.editText35, R.id.editText36},
            R.id.textView36, R.id.textView38);
    static final Screen MIARY_ORTOGONALNE = new Screen(MiaryOrtogonalne.class, R.id.button51,
            new int[] {R.id.editText51, R.id.editText52, R.id.editText53, R.id.editText54, R.id.editText55, R.id.editText56},
            R.id.textView55, R.id.textView57);
    static final Screen NIWELACJA = new Screen(NiwelacjaTrygonometryczna.class, R.id.button91,
            new int[] {R.id.editText91, R.id.editText92, R.id.editText93, R.id.editText94, R.id.editText95, R.id.editText96,
                R.id.editText97, R.id.editText98}, R.id.textView911, R.id.textView913);

    // Inputs that each screen accepts, in the order of its fields.
    static final String[] ODLEGLOSC_IN = {"10", "10", "13", "6"};
    static final String[] KAT_IN = {"0", "0", "0", "10", "10", "0"};
    static final String[] TACHIMETRIA_IN = {"0", "0", "10", "10", "350", "50", "10"};
    static final String[] BIEGUNOWE_IN = {"0", "0", "10", "0", "10", "10", "380"};
    static final String[] DOMIARY_IN = {"0", "0", "10", "0", "5", "2"};
    static final String[] ORTOGONALNE_IN = {"0", "0", "10", "0", "3", "4"};
    static final String[] NIWELACJA_IN = {"100", "1.5", "1.5", "100", "95", "2", "50", "105"};

    @Test
    public void odlegloscAzymut() {
        // From (10,10) to (13,6) the differences are 3 and -4, giving a distance of 5. The
        // direction falls in the fourth quarter: atan(4/3) = 59.0334 grad taken from 400 gives
        // 340.9666.
        assertArrayEquals(new String[] {": 5.00 m", ": 340.9666 grad"}, ODLEGLOSC_AZYMUT.calc(ODLEGLOSC_IN));
    }

    @Test
    public void katZeWspolrzednych() {
        // The three points form a right angle at the origin, and the expected 300 grad is the full
        // circle less that quarter.
        assertArrayEquals(new String[] {": 300.0000 grad"}, KAT.calc(KAT_IN));
    }

    @Test
    public void tachimetria() {
        // The reference (10,10) lies at azimuth 50 grad. Adding the reading difference 50 - 350 +
        // 400 = 100 gives 150 grad, and 10 m along that direction lands at about (-7.07, 7.07).
        assertArrayEquals(new String[] {": -7.07", ": 7.07"}, TACHIMETRIA.calc(TACHIMETRIA_IN));
    }

    @Test
    public void miaryBiegunowe() {
        // The target (10,10) lies at azimuth 50 and the reference (10,0) at azimuth 0. Adding the
        // reading 380 gives 430, reduced to 30 grad, and the distance is the square root of 200,
        // 14.14 m.
        assertArrayEquals(new String[] {": 30.0000 grad", ": 14.14 m"}, MIARY_BIEGUNOWE.calc(BIEGUNOWE_IN));
    }

    @Test
    public void domiaryRightAndLeft() {
        Activity activity = DOMIARY.open();
        assertArrayEquals(new String[] {": 5.00", ": 2.00"}, DOMIARY.calc(activity, DOMIARY_IN));
        ((RadioButton) activity.findViewById(R.id.radio1)).setChecked(true);
        // Checking radio1 must clear radio0, so the two buttons form one group. The second pass on
        // the same activity then flips only the sign of the 2 m offset.
        assertFalse(((RadioButton) activity.findViewById(R.id.radio0)).isChecked());
        assertArrayEquals(new String[] {": 5.00", ": -2.00"}, DOMIARY.calc(activity, DOMIARY_IN));
    }

    @Test
    public void miaryOrtogonalne() {
        assertArrayEquals(new String[] {": 3.00 m", ": 4.00 m"}, MIARY_ORTOGONALNE.calc(ORTOGONALNE_IN));
    }

    @Test
    public void niwelacjaTrygonometryczna() {
        assertArrayEquals(new String[] {": 92.13 m", ": 87.69 m"}, NIWELACJA.calc(NIWELACJA_IN));
    }

    @Test
    public void everyScreenRejectsEmptyAndMalformedFieldsAndCoincidentPoints() {
        // Index 2 is where the second point's X sits; it gets the first point's coordinates. The
        // levelling screen passes -1, so it is given no coincident-point check.
        ODLEGLOSC_AZYMUT.assertRejectsBadInput(ODLEGLOSC_IN, 2);
        KAT.assertRejectsBadInput(KAT_IN, 2);
        TACHIMETRIA.assertRejectsBadInput(TACHIMETRIA_IN, 2);
        MIARY_BIEGUNOWE.assertRejectsBadInput(BIEGUNOWE_IN, 2);
        DOMIARY.assertRejectsBadInput(DOMIARY_IN, 2);
        MIARY_ORTOGONALNE.assertRejectsBadInput(ORTOGONALNE_IN, 2);
        NIWELACJA.assertRejectsBadInput(NIWELACJA_IN, -1);
    }

    @Test
    public void readingsAndDistancesOutOfRangeAreRejected() {
        assertAllUnknown(TACHIMETRIA.calc("0", "0", "10", "10", "400", "50", "10"));
        assertEquals("Błąd kierunków!", Screen.toast());

        assertAllUnknown(MIARY_BIEGUNOWE.calc("0", "0", "10", "0", "10", "10", "400"));
        assertEquals("Błąd kierunku!", Screen.toast());

        // For levelling, 200 in the fifth field and 0 in the last field are refused as directions,
        // while 0 in the fourth field is refused as a distance.
        assertAllUnknown(NIWELACJA.calc("100", "1.5", "1.5", "100", "200", "2", "50", "105"));
        assertEquals("Błąd kierunków!", Screen.toast());
        assertAllUnknown(NIWELACJA.calc("100", "1.5", "1.5", "100", "95", "2", "50", "0"));
        assertEquals("Błąd kierunków!", Screen.toast());
        assertAllUnknown(NIWELACJA.calc("100", "1.5", "1.5", "0", "95", "2", "50", "105"));
        assertEquals("Błąd odległości!", Screen.toast());
    }
}
