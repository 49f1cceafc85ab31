package com.brivania.riccalculatorbd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import soup.neumorphism.NeumorphButton;

/**
 * Screen that turns one typed amount into a breakdown in tvDisplay. The two buttons use different
 * rates, and a remote flag controls whether the banner is shown.
 */
public class RasActivity extends AppCompatActivity {

    TextView tvDisplay;

    NeumorphButton button12m,button12s;
    EditText editText;
    AdView mAdView;
    ValueEventListener bannerListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ras);
        // ADS IN APP START
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // ADS IN NEXT LINE
        bannerListener = FirebaseDatabase.getInstance().getReference("add")
                .addValueEventListener(new ValueEventListener()
                {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot)
                    {
                        // The listener stays attached, so this runs on the first read and again on
                        // every change under "add". A value containing "ON" shows the banner. Any
                        // other value hides it only if it contains "OFF", so everything else
                        // leaves it visible.
                        String love= snapshot.child("love").getValue(String.class);
                        if(love == null || love.contains("ON"))
                        {
                            mAdView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mAdView.setVisibility(View.VISIBLE);
                            if(love.contains("OFF"))
                            {
                                mAdView.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }

                });
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
        // ADS IN APP END
        MainActivity.adSeting();
        // START MY MARQUEE
        TextView textView = findViewById(R.id.mywidget);
        // A TextView marquee only scrolls while the view is selected or focused.
        textView.setSelected(true);
        // END MY MARQUEE

        editText = findViewById(R.id.editText);
        tvDisplay = findViewById(R.id.tvDisplay);
        button12s = findViewById(R.id.button12s);
        button12m = findViewById(R.id.button12m);

//        CLICK RAS

        button12s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String editTextInput = editText.getText().toString();
                    // Four to nine digits are needed. "999" goes to the else branch, while
                    // "1000" is accepted.
                    if (editTextInput.matches("\\d{4,9}"))
                    {
                        Integer amount = Integer.parseInt(editTextInput);
                        Float floatAmount = Float.parseFloat(editTextInput);
                        // The product is a double, and narrowing it to int truncates toward zero,
                        // so 10000 gives 10940 and the charge below is 940.
                        Integer total=(int)(floatAmount*1.094);
                        Integer charge=total-amount;
                        // Integer division drops the remainder. 10500 / 1000 = 10, so emi1 = 240
                        // and emi2 = 140.
                        Integer emi1 = (amount/1000)*24;
                        Integer emi2 = (amount/1000)*14;

                        tvDisplay.setText("ঋণের পরিমান= "+amount+"\n সার্ভিস চার্জ= "+charge+"\nমোট ঋণের পরিমান= "+total+"\n৪৫ তম কিস্তি= "+emi1+"\n৪৬ তম কিস্তি= "+emi2);
                    }
                    else
                    {
                        Toast.makeText(RasActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                        editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                        // Clears the last result so an old breakdown isn't left beside the error.
                        tvDisplay.setText(null);
                    }
            }
        });
            button12m.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String editTextInput = editText.getText().toString();

                        if (editTextInput.matches("\\d{4,9}")) {
                            Integer amount = Integer.parseInt(editTextInput);
                            Float floatAmount = Float.parseFloat(editTextInput);
                            // Same steps as the other button with a 1.1 factor. 10000 gives an
                            // 11000 total, a 1000 charge, emi1 = 950 and emi2 = 550.
                            Integer total=(int)(floatAmount*1.1);
                            Integer charge=total-amount;
                            Integer emi1 = (amount/1000)*95;
                            Integer emi2 = (amount/1000)*55;
                            tvDisplay.setText("ঋণের পরিমান= "+amount+"\n সার্ভিস চার্জ= "+charge+"\nমোট ঋণের পরিমান= "+total+"\n১১ তম কিস্তি= "+emi1+"\n১২ তম কিস্তি= "+emi2);
                        } else
                        {
                            Toast.makeText(RasActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                            editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                            tvDisplay.setText(null);
                        }
                }

            });



        // END RAS 1




    }// END MAIN

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }
}// END MAIN CLASS
