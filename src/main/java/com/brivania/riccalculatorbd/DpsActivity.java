/*
 * Builds a deposit calculator screen that also shows a banner ad whose visibility a realtime
 * database value switches remotely. The field-holding activity binds its views in onCreate, loads
 * the ad and listens on the "add" path, where the child "love" picks the banner's visibility. Each
 * of the three buttons checks the typed amount with the same pattern, multiplies it by its own
 * fixed factor and per-hundred rate, and writes two figures into the display views, or flags the
 * field and clears the views. onDestroy removes the database listener added in onCreate.
 */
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import soup.neumorphism.NeumorphButton;

public class DpsActivity extends AppCompatActivity {


    EditText editText1;
    NeumorphButton button3, button5, button8;
    TextView  tvDisplay4;
    TextView  tvDisplay5;
    AdView mAdView;
    /**
     * Kept so onDestroy can remove this exact listener; a realtime database listener keeps firing
     * until it is removed.
     */
    ValueEventListener bannerListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dps);



        // Initialization runs asynchronously with an empty callback, and the ad request below is
        // sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        // Bound before the database listener is added, because that listener's callback changes
        // this view's visibility.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);


        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference = database.getReference("add");

        // Remote switch: "ON" shows the banner, "OFF" hides it
        bannerListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                String love = snapshot.child("love").getValue(String.class);

                // The "ON" test comes first, so a missing child or a value such as "ONOFF" shows
                // the banner; only a value with "OFF" and no "ON" hides it, and any other value
                // leaves it visible.
                if (love == null || love.contains("ON")) {

                    mAdView.setVisibility(View.VISIBLE);
                } else {

                    mAdView.setVisibility(View.VISIBLE);
                    if (love.contains("OFF")) {
                        mAdView.setVisibility(View.GONE);
                    }

                }

            }

            // On a failed read the banner keeps whatever visibility it already has.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });



        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });


        // The click handlers read these fields when a button is pressed, so they must be bound
        // before any click can arrive.
        editText1 = findViewById(R.id.editText1);
        button3 = findViewById(R.id.button3);
      button5 = findViewById(R.id.button5);
        button8 = findViewById(R.id.button8);

        tvDisplay4 = findViewById(R.id.tvDisplay4);
        tvDisplay5 = findViewById(R.id.tvDisplay5);



        button3.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                String edText1 = editText1.getText().toString();

                // Three to nine digits are needed, so "99" is rejected; nine digits always fit an
                // int.
                if(edText1.matches("\\d{3,9}")){
                    // The whole string must match, so signs, spaces and decimal points are
                    // rejected, but leading zeros pass: "007" becomes 7, which gives 252 here and
                    // 283 below (7 * 4051.0 / 100 = 283.57).
                    Integer amount = Integer.parseInt(edText1);

                    // Each button uses its own factor, 36 here, then 60 and 96 in the other two.
                    Integer motJama = amount* 36;

                    // 4051 per hundred, counted in double so that a part hundred counts too: 1050
                    // gives 42535, and the cast drops only the fraction.
                    Integer mayadShesheProdoy = (int) (amount * 4051.0 / 100);

                    tvDisplay4.setText("\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df ");
                    // The two computed numbers are the only parts of this text that change with
                    // the input.
                    tvDisplay5.setText("\u09ae\u09cb\u099f \u099c\u09ae\u09be =" +motJama+"\n\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df =" +mayadShesheProdoy+ "" +
                            "\n\n\u09ac\u09be\u09b0\u09cd\u09b7\u09bf\u0995 \u09ae\u09c1\u09a8\u09be\u09ab\u09be\u09b0 \u09b9\u09be\u09b0 \u09ee% \u0964 \n\n\n\u09a6\u09c7\u09b6\u09c7\u09b0 \u09aa\u09cd\u09b0\u099a\u09b2\u09bf\u09a4 \u0986\u0987\u09a8 \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u0989\u09ce\u09b8 \u09b8\u09cd\u09a5\u09b2\u09c7 \u0986\u09df\u0995\u09b0 \u0995\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964  ");

                } else {

                    // The error mark on the field and the short toast both show on every rejected
                    // input.
                    editText1.setError("মাসিক আমানতের পরিমান লিখুন");
                    Toast.makeText(DpsActivity.this, "সঠিক আমানতের পরিমান লিখুন ",Toast.LENGTH_SHORT).show();

                    // Clearing both views stops an earlier valid result from staying on screen
                    // beside the error.
                    tvDisplay4.setText(null);
                    tvDisplay5.setText(null);

                }

            }
        });



        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edText1 = editText1.getText().toString();

                if (edText1.matches("\\d{3,9}")){
                    // This handler follows the same flow as the first button, with 60 as the
                    // factor and 7692 per hundred as the rate.
                    int amount = Integer.parseInt(edText1);
                // The same per-hundred rule: 1050 gives 80766, and the total is 1050 * 60 = 63000.
                int mayadShesheProdoy = (int) (amount * 7692.0 / 100);
                Integer motJama= amount* 60;

                tvDisplay4.setText("\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df ");

                tvDisplay5.setText("\u09ae\u09cb\u099f \u099c\u09ae\u09be =" +motJama+"\n\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df =" +mayadShesheProdoy +
                        "\n\n\u09ac\u09be\u09b0\u09cd\u09b7\u09bf\u0995 \u09ae\u09c1\u09a8\u09be\u09ab\u09be\u09b0 \u09b9\u09be\u09b0 \u09e7\u09e6% \u0964" + "\n\n\n\u09a6\u09c7\u09b6\u09c7\u09b0 \u09aa\u09cd\u09b0\u099a\u09b2\u09bf\u09a4 \u0986\u0987\u09a8 \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u0989\u09ce\u09b8 \u09b8\u09cd\u09a5\u09b2\u09c7 \u0986\u09df\u0995\u09b0 \u0995\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964  ");

            }
            else {

                editText1.setError("মাসিক আমানতের পরিমান লিখুন");
                Toast.makeText(DpsActivity.this, "সঠিক আমানতের পরিমান লিখুন ",Toast.LENGTH_SHORT).show();

                    tvDisplay4.setText(null);
                    tvDisplay5.setText(null);

            }
                    }

        });

        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edText1 = editText1.getText().toString();

                if (edText1.matches("\\d{3,9}")){
                  // This handler follows the same flow again, with 96 as the factor and 16304 per
                  // hundred as the rate.
                  int amount = Integer.parseInt(edText1);
                    // The same per-hundred rule: 1050 gives 171192, and the total is 1050 * 96 =
                    // 100800.
                    int mayadShesheProdoy = (int) (amount * 16304.0 / 100);

                    Integer motJama= amount* 96;

                    tvDisplay4.setText("\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df ");

                tvDisplay5.setText("\u09ae\u09cb\u099f \u099c\u09ae\u09be =" +motJama+"\n\u09ae\u09c7\u09df\u09be\u09a6 \u09b6\u09c7\u09b7\u09c7 \u09aa\u09cd\u09b0\u09a6\u09c7\u09df =" +mayadShesheProdoy+
                        "\n\n\u09ac\u09be\u09b0\u09cd\u09b7\u09bf\u0995 \u09ae\u09c1\u09a8\u09be\u09ab\u09be\u09b0 \u09b9\u09be\u09b0 \u09e7\u09e9% \u0964" + "\n\n\n\u09a6\u09c7\u09b6\u09c7\u09b0 \u09aa\u09cd\u09b0\u099a\u09b2\u09bf\u09a4 \u0986\u0987\u09a8 \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u0989\u09ce\u09b8 \u09b8\u09cd\u09a5\u09b2\u09c7 \u0986\u09df\u0995\u09b0 \u0995\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964  ");

                }

                else {

                    // Same rejection path as the other two buttons: mark the field, show the
                    // toast, clear both results.
                    editText1.setError("মাসিক আমানতের পরিমান লিখুন");
                    Toast.makeText(DpsActivity.this, "সঠিক আমানতের পরিমান লিখুন ",Toast.LENGTH_SHORT).show();

                    tvDisplay4.setText(null);
                    tvDisplay5.setText(null);

                }

            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh reference to the same "add" path is enough for removal, because the listener
        // object is what identifies the registration.
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }
}
