package com.brivania.riccalculatorbd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import soup.neumorphism.NeumorphButton;

/**
 * Screen that takes an amount and two dates, then shows the amount accrued over the days between
 * them in a bottom sheet. Banner visibility follows the same remote flag as RasActivity.
 */
public class SufolonActivity extends AppCompatActivity {

    private DatePicker datePickerDob;
    private DatePicker datePickerCurrent;
    private NeumorphButton calculateButton;
    EditText editText1;
    AdView mAdView;
    ValueEventListener bannerListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sufolon);
        // MOBILE ADS START FROM HERE
        //ADS IN APP START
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
        //ADS IN FIREBASE REFERENCE
        bannerListener = FirebaseDatabase.getInstance().getReference("add")
                .addValueEventListener(new ValueEventListener()
                {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot)
                    {
                        // "ON" shows the banner, and otherwise it is hidden only when the value
                        // contains "OFF". This runs again each time the value changes.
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
        });    // ADS IN APP END
        datePickerDob = findViewById(R.id.datePickerDob);
        datePickerCurrent = findViewById(R.id.datePickerCurrent);
        calculateButton = findViewById(R.id.calculateButton);

        editText1=findViewById(R.id.editText1);
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String editTextInput = editText1.getText().toString();
                // Four to nine digits are required before calculateAge runs.
                if (editTextInput.matches("\\d{4,9}"))
                {
                    calculateAge();
                }
                else
                {
                    Toast.makeText(SufolonActivity.this, "কত টাকা ঋণ নিবে তা লিখুন", Toast.LENGTH_SHORT).show();
                    editText1.setError(" সঠিক ঋণের পরিমান লিখুন");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
    }

    /**
     * Works out years, months and days between the two picked dates and an inclusive day count. It
     * then computes the accrued amount on the typed number and hands everything to the bottom
     * sheet.
     */
    private void calculateAge() {
        int dobDay = datePickerDob.getDayOfMonth();
        // DatePicker months are 0-based, the same as Calendar.set, so they pass through unchanged.
        int dobMonth = datePickerDob.getMonth();
        int dobYear = datePickerDob.getYear();

        int currentDay = datePickerCurrent.getDayOfMonth();
        int currentMonth = datePickerCurrent.getMonth();
        int currentYear = datePickerCurrent.getYear();

        // getInstance carries the current time of day into both calendars. Since both get it,
        // their millisecond difference stays close to a whole number of days, an hour off where
        // daylight saving starts or ends between them.
        Calendar dob = Calendar.getInstance();
        dob.set(dobYear, dobMonth, dobDay);

        Calendar current = Calendar.getInstance();
        current.set(currentYear, currentMonth, currentDay);

        int ageYears = current.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (current.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            ageYears--;
        }

        int ageMonths = current.get(Calendar.MONTH);
        // The day difference can go negative, and then it borrows the length of the current month.
        // Example: 20 Jan to 5 Mar gives 5 − 20 + 31 = 16 days and one month.
        int ageDays = current.get(Calendar.DAY_OF_MONTH) - dobDay;

        if (ageDays < 0) {
            ageDays += current.getActualMaximum(Calendar.DAY_OF_MONTH);
            ageMonths--;
        }

        ageMonths -= dobMonth;
        if (ageMonths < 0) {
            ageMonths += 12;
            ageYears--;
        }

        long diff = current.getTimeInMillis() - dob.getTimeInMillis();
        // Rounding to whole days absorbs that hour, and the +1 counts both end dates, so the same
        // date on both pickers gives 1.
        long totalDays = Math.round((double) diff / TimeUnit.DAYS.toMillis(1)) + 1;

        // The field is parsed again here; the digit check in onClick is the only gate before
        // this.
        long inputNumber = Long.parseLong(editText1.getText().toString());
        // accrued amount: 0.0006575 of the input for each day
        Float accrued = Float.parseFloat(String.valueOf(inputNumber * 0.0006575 * totalDays));
        // Example: 10000 over 365 days accrues 10000 × 0.0006575 × 365 = 2399.875, so total is
        // 12399.875.
        Float total = accrued + inputNumber;
        // Only a fraction above .5 rounds up, so 12399.875 becomes 12400 and 2399.875 becomes
        // 2400, while an exact x.5 stays at x.
        int roundedTotal = (int) (total % 1 > 0.5 ? Math.ceil(total) : Math.floor(total));
        int roundedAccrued = (int) (accrued % 1 > 0.5 ? Math.ceil(accrued) : Math.floor(accrued));
        showBottomSheetDialog(ageYears,ageMonths,ageDays,totalDays,inputNumber,roundedAccrued,accrued,roundedTotal);
    }

    /**
     * A new sheet and view are inflated on every call. Because of this, the appended values below
     * start from the layout's own text each time rather than piling up across clicks.
     */
    private void showBottomSheetDialog(int ageYears, int ageMonths, int ageDays, long totalDays, long inputNumber, int roundedAccrued, Float accrued, int roundedTotal) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        TextView monthsTextView = sheetView.findViewById(R.id.monthsTextView);
        TextView daysTextView = sheetView.findViewById(R.id.daysTextView);
        TextView totalDaysTextView = sheetView.findViewById(R.id.totalDaysTextView);
        Button okButton = sheetView.findViewById(R.id.okButton);
        TextView tvDisplay = sheetView.findViewById(R.id.tvDisplay);
        // append keeps whatever text the layout gives each view and adds the value after it.
        tvDisplay.append(editText1.getText().toString().trim());
        // monthsTextView receives the rounded accrued amount and daysTextView the rounded total,
        // regardless of what the IDs suggest.
        monthsTextView.append("" + roundedAccrued);
        daysTextView.append("" + roundedTotal);
        totalDaysTextView.setText("Total days lived: " + totalDays);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }
}
