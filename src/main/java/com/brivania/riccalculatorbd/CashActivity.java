/*
 * Android screen that counts cash by note: the user enters how many of each of ten face values,
 * from 1000 down to 1, they hold. Every edit recomputes each row's subtotal, the grand total, and
 * the total spelled by NumberToWordsConverter and by BanglaNumberToWordsConverter. onCreate lays
 * out the edge-to-edge view, starts the AdMob SDK, loads the layout's banner and attaches a
 * Firebase Realtime Database listener that toggles that banner's visibility. It then binds the
 * views and installs the text watchers. Typing and the reset button both end in updateResults,
 * which reads every field through getIntFromEditText. onDestroy unregisters the database listener
 * that onCreate saved.
 */
package com.brivania.riccalculatorbd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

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

public class CashActivity extends AppCompatActivity {
    /**
     * One input and one result view per face value; the numeric suffix is the face value
     * updateResults multiplies that field's count by.
     */
    private EditText editText1000, editText500, editText200, editText100, editText50;
    private EditText editText20, editText10, editText5, editText2, editText1;
    private TextView textViewResult1000, textViewResult500, textViewResult200, textViewResult100, textViewResult50;
    private TextView textViewResult20, textViewResult10, textViewResult5, textViewResult2, textViewResult1;
    /**
     * Grand total and its two spelled-out forms, all rewritten on every update.
     */
    private TextView textViewTotal, textViewTotalInWords, textViewTotalInBangla;
    AdView mAdView;
    /**
     * Saved so onDestroy can unregister this exact listener instance from the add path.
     */
    ValueEventListener bannerListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content run under the system bars. The insets listener below
        // pads the root view by the bar sizes so the inputs and buttons are not covered.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cash);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //google ADMOB initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization result is not used; the banner request below is sent right away
            // without waiting for this callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //banner ad

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The banner that appears is the layout's view. This view receives the ad request, the
        // remote visibility switch and the ad listener.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Remote switch that shows or hides the banner
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("add");
        // addValueEventListener stays registered until onDestroy, so the banner visibility follows
        // every later change to "love", not just the first read.
        bannerListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing love child gives null here.
                String love = dataSnapshot.child("love").getValue(String.class);
                // A null value, or any text containing ON, shows the banner. Otherwise the banner
                // is shown unless the text contains OFF. So a value containing both, such as
                // ONOFF, still shows it, and an unrelated value such as X shows it too.
                if (love == null || love.contains("ON")) {

                    mAdView.setVisibility(View.VISIBLE);

                } else {
                    mAdView.setVisibility(View.VISIBLE);
                    if (love.contains("OFF")) {
                        mAdView.setVisibility(View.GONE);
                    }

                }
            }

            // A cancelled read leaves the banner with whatever visibility it last had.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        //google ADMOB ad listener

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


        // Initialize Views
        editText1000 = findViewById(R.id.editText1000);
        textViewResult1000 = findViewById(R.id.textViewResult1000);

        editText500 = findViewById(R.id.editText500);
        textViewResult500 = findViewById(R.id.textViewResult500);

        editText200 = findViewById(R.id.editText200);
        textViewResult200 = findViewById(R.id.textViewResult200);

        editText100 = findViewById(R.id.editText100);
        textViewResult100 = findViewById(R.id.textViewResult100);

        editText50 = findViewById(R.id.editText50);
        textViewResult50 = findViewById(R.id.textViewResult50);

        editText20 = findViewById(R.id.editText20);
        textViewResult20 = findViewById(R.id.textViewResult20);

        editText10 = findViewById(R.id.editText10);
        textViewResult10 = findViewById(R.id.textViewResult10);

        editText5 = findViewById(R.id.editText5);
        textViewResult5 = findViewById(R.id.textViewResult5);

        editText2 = findViewById(R.id.editText2);
        textViewResult2 = findViewById(R.id.textViewResult2);

        editText1 = findViewById(R.id.editText1);
        textViewResult1 = findViewById(R.id.textViewResult1);

        textViewTotal = findViewById(R.id.textViewTotal);
        textViewTotalInWords = findViewById(R.id.textViewTotalInWords);
        textViewTotalInBangla = findViewById(R.id.textViewTotalInBangla);

        // Set up TextWatchers
        setupTextWatchers();

        // Reset clears the inputs; resetAll explains how the results follow.
        NeumorphButton buttonReset = findViewById(R.id.buttonReset);

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetAll();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate by its saved listener object, so later changes
        // under add no longer reach mAdView once the screen is gone.
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }

    /**
     * Clearing each input fires its text watcher. So updateResults runs and rewrites every result,
     * the total and both word views for a total of zero. The explicit 0 and Total: 0 writes that
     * follow match what that recomputation already produced.
     */
    private void resetAll() {
        // Reset all EditText fields
        editText1000.setText("");
        editText500.setText("");
        editText200.setText("");
        editText100.setText("");
        editText50.setText("");
        editText20.setText("");
        editText10.setText("");
        editText5.setText("");
        editText2.setText("");
        editText1.setText("");

        // Reset all TextView results
        textViewResult1000.setText("0");
        textViewResult500.setText("0");
        textViewResult200.setText("0");
        textViewResult100.setText("0");
        textViewResult50.setText("0");
        textViewResult20.setText("0");
        textViewResult10.setText("0");
        textViewResult5.setText("0");
        textViewResult2.setText("0");
        textViewResult1.setText("0");

        // Reset total TextView
        textViewTotal.setText("Total: 0");
    }


    /**
     * Every field gets the same watcher body, so a change in any one field recomputes all rows and
     * totals, not just its own. onTextChanged fires on each keystroke, including the clears made
     * by resetAll.
     */
    private void setupTextWatchers() {
        editText1000.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText500.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText200.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText100.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText50.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText20.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText10.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText5.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });

        editText1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateResults();
            }
        });
    }

    /**
     * Reads all ten counts, multiplies each by its face value and sums them. For 3 notes of 500, 2
     * of 20 and 7 of 1, the rows show 1500, 40 and 7 and the total is 1547. The arithmetic is in
     * int, so a product or sum past 2,147,483,647 wraps to a negative value, for which
     * BanglaNumberToWordsConverter returns an empty string.
     */
    private void updateResults() {
        int num1000 = getIntFromEditText(editText1000);
        int num500 = getIntFromEditText(editText500);
        int num200 = getIntFromEditText(editText200);
        int num100 = getIntFromEditText(editText100);
        int num50 = getIntFromEditText(editText50);
        int num20 = getIntFromEditText(editText20);
        int num10 = getIntFromEditText(editText10);
        int num5 = getIntFromEditText(editText5);
        int num2 = getIntFromEditText(editText2);
        int num1 = getIntFromEditText(editText1);

        int result1000 = num1000 * 1000;
        int result500 = num500 * 500;
        int result200 = num200 * 200;
        int result100 = num100 * 100;
        int result50 = num50 * 50;
        int result20 = num20 * 20;
        int result10 = num10 * 10;
        int result5 = num5 * 5;
        int result2 = num2 * 2;

        textViewResult1000.setText(result1000 + "");
        textViewResult500.setText(result500 + "");
        textViewResult200.setText(result200 + "");
        textViewResult100.setText(result100 + "");
        textViewResult50.setText(result50 + "");
        textViewResult20.setText(result20 + "");
        textViewResult10.setText(result10 + "");
        textViewResult5.setText(result5 + "");
        textViewResult2.setText(result2 + "");
        // Face value 1 needs no product, so the raw count is shown and added to the total
        // directly.
        textViewResult1.setText(num1 + "");

        int total = result1000 + result500 + result200 + result100 + result50 + result20 + result10 + result5 + result2 + num1;

        textViewTotal.setText("Total: " + total);

        // The converter's output is wrapped with an English label and a taka suffix.
        String totalInWords = NumberToWordsConverter.convert(total);
        textViewTotalInWords.setText("In Words: " + totalInWords + " taka only");

        String totalInBangla = BanglaNumberToWordsConverter.convert(total);
        // A fixed Bangla label and suffix, written as Unicode escapes, surround the converter's
        // output. A total of zero shows the converter's zero word.
        textViewTotalInBangla.setText("\u09ac\u09be\u0982\u09b2\u09be\u09df: " + totalInBangla
                + " \u099f\u09be\u0995\u09be \u09ae\u09be\u09a4\u09cd\u09b0");
    }

    /**
     * Returns 0 for an empty or blank field and for text parseInt rejects, such as 12a or a count
     * beyond the int range, after printing the stack trace. A leading minus sign parses, so -3
     * yields a negative count that subtracts from the total.
     */
    private int getIntFromEditText(EditText editText) {
        String input = editText.getText().toString().trim();
        if (!input.isEmpty()) {
            try {
                return Integer.parseInt(input);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    // Helper TextWatcher class to avoid implementing unnecessary methods
    abstract class SimpleTextWatcher implements TextWatcher {
        /**
         * Both no-op overrides let each watcher in setupTextWatchers supply only onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
