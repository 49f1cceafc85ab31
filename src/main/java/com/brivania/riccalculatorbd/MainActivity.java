package com.brivania.riccalculatorbd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/**
 * Home screen and launcher: one button per calculator screen, each opening its activity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.asm, AsmActivity.class);
        open(R.id.hwl, HwlActivity.class);
        open(R.id.ras, RasActivity.class);
        open(R.id.dps, DpsActivity.class);
        open(R.id.cashButton, CashActivity.class);
        open(R.id.sufolonButton, SufolonActivity.class);
        open(R.id.menu_Notis, NotisActivity.class);
    }

    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    /**
     * Applies the app's global ad setting, the Mobile Ads request configuration, before a screen
     * loads its ads.
     */
    public static void adSeting() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }
}
