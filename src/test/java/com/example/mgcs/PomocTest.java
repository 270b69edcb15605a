/*
 * Goes through every calculator and intersection screen. For each one it picks the help menu item,
 * checks that it starts the paired help activity, builds that help activity from the very intent
 * received, and checks that the image shown was created from the expected drawable. Each table row
 * holds the calculator class, the help class and the drawable id, read back by position and cast.
 */
package com.example.mgcs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import abc.mgcs.R;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PomocTest {

    @Test
    public void everyCalculatorOpensItsHelpDiagram() {
        Object[][] cases = {
            {OdlegloscAzymut.class, PomocOdlegloscAzymut.class, R.drawable.odleglosciazymut},
            {KatZeWspolrzednych.class, PomocKatZewspolrzednych.class, R.drawable.katzewspolrzednych},
            {Tachimetria.class, PomocTachimetria.class, R.drawable.tachimetria},
            {MiaryBiegunowe.class, PomocMiaryBiegunowe.class, R.drawable.miarybiegunowe},
            {Domiary.class, PomocDomiary.class, R.drawable.domiary},
            {MiaryOrtogonalne.class, PomocMiaryOrtogonalne.class, R.drawable.miaryortogonalne},
            {NiwelacjaTrygonometryczna.class, PomocNiwelacjaTrygonometryczna.class, R.drawable.niwelacjatrygonometryczna},
            {WciecieLiniowe.class, PomocWciecieLiniowe.class, R.drawable.wciecieliniowe},
            {WciecieKatowe.class, PomocWciecieKatowe.class, R.drawable.wcieciekatowe},
            {WciecieWstecz.class, PomocWciecieWstecz.class, R.drawable.wcieciewstecz},
            {WcieciePrzestrzenneWPrzod.class, PomocWcieciePrzestrzenneWPrzod.class, R.drawable.wciecieprzestrzennewprzod},
        };
        for (Object[] c : cases) {
            Activity calculator = Robolectric.buildActivity(((Class<?>) c[0]).asSubclass(Activity.class)).setup().get();
            // The returned intent is reused below, so whatever the calculator put into it reaches
            // the help screen as it would on a device.
            Intent started = Screen.assertMenuItemOpens(calculator, R.id.item1, "Pomoc", (Class<?>) c[1]);

            Activity help = Robolectric.buildActivity(((Class<?>) c[1]).asSubclass(Activity.class), started).setup().get();
            // The help layout must have the ImageView as the root of its content. The failure
            // message names the help class, because the loop stops at the first bad row.
            ImageView diagram = (ImageView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(((Class<?>) c[1]).getName(), (int) (Integer) c[2], shadowOf(diagram.getDrawable()).getCreatedFromResId());
        }
    }
}
