package com.example.mgcs;

import abc.mgcs.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Klasa slużąca do obsługi aktywności oProgramie
 */
public class OProgramie  extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oprogramie);
    }

    /**
     * Metoda otwierająca przeglądarkę internetową i ładująca stronę domową uczelni
     * @param view element layoutu
     */
    public void otworzstrone (View view) {
        // Opens the address in whatever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Uri uri = Uri.parse("http://uczelnia.example");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }
}
