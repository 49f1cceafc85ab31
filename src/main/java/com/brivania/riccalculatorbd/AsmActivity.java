/*
 * Shows loan repayment figures for a typed amount on a screen that also carries a banner ad and a
 * native ad. onCreate sets the layout, starts the banner and native ad loads, and subscribes to
 * the "add" node of Firebase Realtime Database so that the text in its "love" child can show or
 * hide the banner for as long as the screen lives. It then binds six buttons. Each one checks the
 * amount text and writes the principal, service charge, total and two installment figures into
 * tvDisplay. onDestroy detaches the database listener that onCreate registered.
 */
package com.brivania.riccalculatorbd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public class AsmActivity extends AppCompatActivity {
    /**
     * One button per term and variant, as the inline comments show (12, 18 and 24 with সরল or
     * মাসিক). Every handler runs the same check, compute and display steps, each with its own
     * multiplier and per-thousand rates.
     */
    NeumorphButton button12m,button12s, button18s, button18m,
            button24s, button24m;
    EditText editText;
    TextView tvDisplay;
    /**
     * The banner from the layout. The ad request and the database callback both act on it, so it
     * must be assigned before the listener is added.
     */
    AdView mAdView;
    NeumorphCardView nativ;
    /**
     * Kept in a field so that onDestroy can remove this same instance from the "add" reference.
     */
    ValueEventListener bannerListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_asm);

        // Initialization is not awaited. The banner and native requests below are sent straight
        // away without waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The layout's banner is the one that is loaded and shown. The AdView built just above is
        // never attached to the screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("add");

        // addValueEventListener returns the listener it is given. This callback fires once with
        // the current value and again on every change to "add", so the banner can switch while the
        // screen is open.
        bannerListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing "love" child or a non-string value gives null here, which the next
                // check treats like "ON".
                String love = dataSnapshot.child("love").getValue(String.class);
                // "ON" is checked first, so a value holding both words, such as "ON/OFF", keeps
                // the banner visible. Only text that has "OFF" and no "ON" hides it.
                if (love == null || love.contains("ON")) {

                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.VISIBLE);
                    if (love.contains("OFF")) {

                        mAdView.setVisibility(View.GONE);
                    }

                }
            }

            // When a read fails, the banner keeps whatever visibility it last had.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Failed to read value
            }
        });
        // Every callback here is empty, so the load result never changes visibility. Only the
        // database value shows or hides the banner.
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
        MobileAds.initialize(this);


        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();

                        // The lookup runs when the ad arrives, after setContentView, so the
                        // template view is already in the layout.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();
        // No failure listener is set on this loader, so a failed native request leaves the
        // template as the layout defines it.
        adLoader.loadAd(new AdRequest.Builder().build());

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
                String s = editText.getText().toString();

                // Four to nine digits are needed ("1000" passes, "999" does not); nine digits
                // always fit an int, so parseInt succeeds.
                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    // The same text is parsed as a float for the multiplier. Above 16,777,216 a
                    // float cannot hold every integer, so p may differ slightly from im there.
                    Float p = Float.parseFloat(s);
                    //12  সরল
                    Integer in = (int) (p * 1.127);
                    // The service charge is the truncated total minus the principal, so it absorbs
                    // the truncation.
                    Integer charge = in - im;
                    // Integer division drops the part below a thousand. For example, 25500 counts
                    // as 25 thousands, giving installments of 625 and 50.
                    Integer emi1 = (im / 1000) * 25;
                    Integer emis = (im / 1000) * 2;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n৪৫ তম কিস্তি= " +
                            emi1 + "\n৪৬ তম কিস্তি= " + emis);

                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    // Clearing the display stops a result from an earlier valid amount from
                    // staying on screen next to the error.
                    tvDisplay.setText(null);
                }

            }
        });
        button12m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //12 মাসিক
                String s = editText.getText().toString();

                // The same four to nine digit check is used by every handler, so any amount rule
                // change must be repeated in all six.
                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    Float p = Float.parseFloat(s);

                    // The 1.135 multiplier differs from the 12 সরল handler's 1.127, while the
                    // digit check and display steps stay the same.
                    Integer in = (int) (p * 1.135);
                    Integer charge = in - im;
                    // For example, 5000 counts as 5 thousands, giving installments of 470 and 505.
                    Integer emi1 = (im / 1000) * 94;
                    Integer emis = (im / 1000) * 101;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n১১ তম কিস্তি= " +
                            emi1 + "\n১২ তম কিস্তি= " + emis);

                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();

                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);
                }

            }
        });

        button18s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //18 সরল
                String s = editText.getText().toString();

                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    Float p = Float.parseFloat(s);

                    // The multiplier here is 1.188, and both installment lines use the same rate
                    // of 18.
                    Integer in = (int) (p * 1.188);
                    Integer charge = in - im;
                    // For example, 2999 counts as 2 thousands, so both lines show 36, matching the
                    // closing line's rate of 18 per thousand.
                    Integer emi1 = (im / 1000) * 18;
                    Integer emis = (im / 1000) * 18;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n৬৫ তম কিস্তি= " +
                            emi1 + "\n৬৬ তম কিস্তি= " + emis + "\nসকল (৬৬) কিস্তি হাজারে ১৮ টাকা ।");

                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);
                }

            }
        });
        button18m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //18 মাসিক
                String s = editText.getText().toString();

                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    Float p = Float.parseFloat(s);
                    // The multiplier here is 1.199, with per-thousand rates of 67 and 60.
                    Integer in = (int) (p * 1.199);
                    Integer charge = in - im;
                    // For example, 10000 counts as 10 thousands, giving installments of 670 and
                    // 600.
                    Integer emi1 = (im / 1000) * 67;
                    Integer emis = (im / 1000) * 60;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n১৭ তম কিস্তি= " +
                            emi1 + "\n১৮ তম কিস্তি= " + emis);

                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);
                }

            }
        });

        button24s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //24 সরল
                String s = editText.getText().toString();

                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    Float p = Float.parseFloat(s);
                    // A multiplier of 1.26 with the same rate of 14 for both lines. The message
                    // states that every installment is 14 per thousand.
                    Integer in = (int) (p * 1.26);
                    Integer charge = in - im;
                    // For example, 1999 counts as 1 thousand, so both lines show 14.
                    Integer emi1 = (im / 1000) * 14;
                    Integer emis = (im / 1000) * 14;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n৮৯ তম কিস্তি= " +
                            emi1 + "\n৯০ তম কিস্তি= " + emis + "\nসকল (৯০) কিস্তি হাজারে ১৪ টাকা ।");


                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);
                }

            }
        });
        button24m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //24 মাসিক
                String s = editText.getText().toString();

                if (s.matches("\\d{4,9}")) {
                    Integer im = Integer.parseInt(s);
                    Float p = Float.parseFloat(s);
                    // A multiplier of 1.261, applied as 1261 per thousand so that the product is
                    // exact before the cast truncates it, with per-thousand rates of 54 and 19.
                    // For example, 3500 counts as 3 thousands, giving installments of 162 and 57.
                    Integer in = (int) (p * 1261.0 / 1000);
                    // As in the other handlers, the charge takes up whatever the truncating cast
                    // dropped from the total.
                    Integer charge = in - im;
                    Integer emi1 = (im / 1000) * 54;
                    Integer emis = (im / 1000) * 19;
                    tvDisplay.setText("ঋণের পরিমান= " + im + "\n সার্ভিস চার্জ= " +
                            charge + "\nমোট ঋণের পরিমান= " + in + "\n২৩ তম কিস্তি= " +
                            emi1 + "\n২৪ তম কিস্তি= " + emis);

                } else {
                    Toast.makeText(AsmActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText.setError(" সঠিক ঋণের পরিমান লিখুন");
                    tvDisplay.setText(null);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getReference("add") names the same path as in onCreate, and the listener is removed by
        // instance. Without this, database callbacks would keep arriving and touching mAdView
        // after the activity is gone.
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }
}
