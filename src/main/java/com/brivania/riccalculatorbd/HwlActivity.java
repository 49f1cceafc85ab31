/*
 * Shows a loan calculator screen where the user types an amount and taps one of six buttons. Each
 * button checks the text, multiplies the amount by its own factor to get a total and a charge, and
 * prints these with two installment figures scaled per thousand. All six handlers share the same
 * input field and result view, so the last tap wins, and failed validation clears any earlier
 * result. A banner ad is requested at start, and a realtime database listener on the "add" node
 * toggles its visibility. onCreate registers that listener and onDestroy removes the same
 * instance.
 */
package com.brivania.riccalculatorbd;

import android.annotation.SuppressLint;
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

public class HwlActivity extends AppCompatActivity {

    EditText editText;
    /**
     * Receives the multi-line result of whichever button was tapped last, or is cleared on invalid
     * input.
     */
    TextView tvDisplay;
    NeumorphButton button12s,button12m,button18s,button18m,button24s,button24m;
    AdView mAdView;
    /**
     * Kept as a field so onDestroy can unregister the exact instance that onCreate added.
     */
    ValueEventListener bannerListener;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hwl);

        // The completion callback does nothing, and the ad request below is sent right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested whatever the database flag says; the flag only decides whether the
        // banner is visible.
        mAdView.loadAd(adRequest);

        // The "add/love" flag in the database switches the banner on or off
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("add");
        // Stays registered until onDestroy, so any later change to the flag shows or hides the
        // banner while the screen is open.
        bannerListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing "love" child yields null, which the check below treats like "ON".
                String love = snapshot.child("love").getValue(String.class);
                // Null or any value containing "ON" shows the banner. Otherwise the banner is
                // first made visible and hidden only if the value contains "OFF", so any other
                // value leaves it visible.
                if (love == null || love.contains("ON")) {
                    mAdView.setVisibility(View.VISIBLE);
                }else {
                    mAdView.setVisibility(View.VISIBLE);

                    if (love.contains("OFF")) {
                        mAdView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        databaseReference.addValueEventListener(bannerListener);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        MainActivity.adSeting();



        editText = findViewById(R.id.editText);
        tvDisplay = findViewById(R.id.tvDisplay);
        button12s = findViewById(R.id.button12s);
        button12m = findViewById(R.id.button12m);
        button18s = findViewById(R.id.button18s);
        button18m = findViewById(R.id.button18m);
        button24s = findViewById(R.id.button24s);
        button24m = findViewById(R.id.button24m);
        button12s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editTextInput = editText.getText().toString();
                // Only four to nine digits are calculated; other input shows the error and
                // clears the result instead.
                if (editTextInput.matches("\\d{4,9}")) {
                    // The four-to-nine digit rule means parseInt cannot fail and every result fits
                    // in an int: even 999999999 times the largest factor here, 1.15, stays near
                    // 1.15 billion.
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    // The float is widened to double for the multiply, and the cast truncates
                    // toward zero. For example, 10000 gives a total of 10960 and a charge of 960.
                    Integer total = (int) (floatAmount * 1.096);
                    Integer charge = total - amount;
                    // Integer division drops the remainder before scaling, so installments count
                    // only whole thousands. For 12500 this gives 12 * 24 = 288 and 12 * 16 = 192,
                    // while the total still uses the full 12500.
                    Integer emi1 = amount / 1000 * 24;
                    Integer emi2 = amount / 1000 * 16;
                    // Amount, charge, total and the two installment figures each go on their own
                    // line; the labels are fixed for each button.
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n৪৫ তম কিস্তি= " + emi1 + "\n৪৬ তম কিস্তি= " + emi2);


                } else {
                    // Input with fewer than four or more than nine digits, a sign, a decimal point
                    // or nothing at all gets both a toast and an inline error on the field.
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();

                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    // Clearing the result keeps a figure from an earlier valid tap from staying
                    // beside invalid input.
                    tvDisplay.setText(null);


                }


            }
        });
        // Same flow and the same 1.096 factor as the handler above, but with installment rates of
        // 95 and 51 per thousand. For example, 10000 gives 950 and 510.
        button12m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editTextInput = editText.getText().toString();
                if (editTextInput.matches("\\d{4,9}")) {
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    Integer total = (int) (floatAmount * 1.096);
                    Integer charge = total - amount;
                    Integer emi1 = amount / 1000 * 95;
                    Integer emi2 = amount / 1000 * 51;
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n১১ তম কিস্তি= " + emi1 + "\n১২ তম কিস্তি= " + emi2);


                } else {
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);


                }


            }
        });

        // The factor 1.125 is exact in binary, so 10000 gives a total of 11250 and a charge of
        // 1250. Installments use 19 and 4 per thousand, giving 190 and 40. The extra last line of
        // the result is fixed text and does not depend on the amount.
        button18s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editTextInput = editText.getText().toString();
                if (editTextInput.matches("\\d{4,9}")) {
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    Integer total = (int) (floatAmount * 1.125);
                    Integer charge = total - amount;
                    Integer emi1 = amount / 1000 * 19;
                    Integer emi2 = amount / 1000 * 4;
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n৫৯ তম কিস্তি= " + emi1 + "\n৬০ তম কিস্তি= " + emi2 + "\nসকল (৬৬) কিস্তি হাজারে ১৮ টাকা ।");


                } else {
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);


                }


            }
        });

        // Uses the same 1.125 factor as the previous handler. Both installment figures use 75 per
        // thousand, so they are always equal: 10000 gives 750 twice.
        button18m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editTextInput = editText.getText().toString();
                if (editTextInput.matches("\\d{4,9}")) {
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    Integer total = (int) (floatAmount * 1.125);
                    Integer charge = total - amount;
                    Integer emi1 = amount / 1000 * 75;
                    Integer emi2 = amount / 1000 * 75;
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n১৪ তম কিস্তি= " + emi1 + "\n১৫ তম কিস্তি= " + emi2);


                } else {
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);


                }


            }
        });
        // Installments use 16 and 14 per thousand, so 10000 gives 160 and 140.
        button24s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String editTextInput = editText.getText().toString();
                if (editTextInput.matches("\\d{4,9}")) {
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    // Factor 1.15, applied as 1150 per thousand so that the product is exact
                    // before the cast truncates it: 10000 gives a total of 11500 and a charge of
                    // 1500.
                    Integer total = (int) (floatAmount * 1150.0 / 1000);
                    Integer charge = total - amount;
                    Integer emi1 = amount / 1000 * 16;
                    Integer emi2 = amount / 1000 * 14;
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n৭১ তম কিস্তি= " + emi1 + "\n৭২ তম কিস্তি= " + emi2 + "\n");


                } else {
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);


                }


            }
        });
        button24m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same validation and error handling as the other five handlers; only the factor,
                // the rates and the labels differ.
                String editTextInput = editText.getText().toString();
                if (editTextInput.matches("\\d{4,9}")) {
                    Integer amount = Integer.parseInt(editTextInput);
                    Float floatAmount = Float.parseFloat(editTextInput);
                    // Factor 1.144, applied as 1144 per thousand so that the product is exact:
                    // 10000 gives a total of 11440, a charge of 1440, and installments of 650 and
                    // 390.
                    Integer total = (int) (floatAmount * 1144.0 / 1000);
                    Integer charge = total - amount;
                    Integer emi1 = amount / 1000 * 65;
                    Integer emi2 = amount / 1000 * 39;
                    tvDisplay.setText("ঋণের পরিমান= " + amount + "\n সার্ভিস চার্জ= " + charge + "\nমোট ঋণের পরিমান= " + total + "\n১৭ তম কিস্তি= " + emi1 + "\n১৮ তম কিস্তি= " + emi2);


                } else {
                    Toast.makeText(HwlActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);


                }


            }
        });

        // Selecting the view starts its marquee scrolling
        TextView mywidget = findViewById(R.id.mywidget);
        mywidget.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal matches the stored listener instance on the same "add" path. Without it the
        // callback would keep firing and changing mAdView after the screen is destroyed.
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }

}
