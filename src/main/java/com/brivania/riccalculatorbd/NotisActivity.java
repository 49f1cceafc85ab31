/*
 * Shows a notice image whose address is read from the Firebase "notifi" node, and lets the user
 * save it to the shared Pictures folder. onCreate loads a banner ad and watches the "add" node to
 * show or hide it. Only when a network is connected does it also watch "notifi". Each value change
 * there makes Picasso fetch the bitmap, which is written as a JPEG into the cache directory and
 * shown in the zoomable image view from that file. The download button saves the bitmap after a
 * storage permission check, and onDestroy detaches both database listeners kept in fields.
 */
package com.brivania.riccalculatorbd;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class NotisActivity extends AppCompatActivity {
    private Bitmap savedBitmap;
    AdView mAdView;
    SubsamplingScaleImageView imageView;
    ProgressBar progressBar;
    TextView textView1;
    private FloatingActionButton fabDownload;
    LinearLayout hd;
    LottieAnimationView animationView;
    private Target noticeTarget;
    /**
     * Both listener fields hold the registrations made in onCreate so onDestroy can pass the same
     * objects to removeEventListener.
     */
    private ValueEventListener bannerListener;
    private ValueEventListener noticeListener;

    /**
     * Marked for API 23 and up because the button handler set up here calls
     * isStoragePermissionGranted, which uses checkSelfPermission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notis);
        // Initialization runs asynchronously with an empty callback, and the ad request below is
        // sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        fabDownload =findViewById(R.id.fabDownload);
        mAdView =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Show or hide the banner according to the "love" flag in Firebase
        bannerListener = FirebaseDatabase.getInstance().getReference("add").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A null value or any text containing "ON" keeps the banner visible; otherwise it
                // is hidden only when the text contains "OFF". For example "OFF" hides it,
                // "ON-OFF" shows it because the ON check comes first, and "x" shows it.
                String love = snapshot.child("love").getValue(String.class);
                if (love == null || love.contains("ON")) {
                    mAdView.setVisibility(View.VISIBLE);
                } else  {
                    mAdView.setVisibility(View.VISIBLE);
                    if (love.contains("OFF")) {
                        mAdView.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Every callback is empty, so ad events change nothing on screen.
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
        textView1 = findViewById(R.id.tvDisp);
        progressBar=findViewById(R.id.progressBar);
       hd=findViewById(R.id.hd);
        animationView=findViewById(R.id.animationView);

        // Check for Internet connectivity -------------- >>>>>
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When offline the method returns here. hd, the animation and the text keep their layout
        // states, and no notice listener is attached, so noticeListener stays null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            hd.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);

        } else {
            return;
        }

        noticeListener = FirebaseDatabase.getInstance().getReference("notifi").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The node itself holds a plain string, the image URL. Every change to it starts a
                // new Picasso load and replaces noticeTarget.
                String imageUrl = snapshot.getValue(String.class);

                // Picasso holds a target only weakly, so the field keeps this one until it loads.
                Picasso.get().load(imageUrl).into(noticeTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The image view is fed a file URI of the cached JPEG. A null file means
                        // the write failed.
                        File imageFile = saveImageToFile(bitmap);
                        if (imageFile != null) {
                            // Load into SubsamplingScaleImageView
                            SubsamplingScaleImageView imageView = findViewById(R.id.imageView);
                            Uri imageUri = Uri.fromFile(imageFile);
                            imageView.setImage(ImageSource.uri(imageUri));

                            // Hide the ProgressBar
                            progressBar.setVisibility(View.GONE);
                            // Set up the button click listener
                            // The listener captures this bitmap, so after a reload the button
                            // saves the most recently loaded image.
                            fabDownload.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isStoragePermissionGranted()) {
                                        saveImageToExternalStorage(bitmap);
                                    }
                                }
                            });
                        } else {
                            // Failure state: shows the no-internet animation and message and hides
                            // hd, reversing what the connectivity check set.
                            textView1.setVisibility(View.VISIBLE);
                            animationView.setVisibility(View.VISIBLE);
                            hd.setVisibility(View.GONE);
                            animationView.setAnimation(R.raw.no_internet);
                            Toast.makeText(NotisActivity.this, "Failed to load image", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // Hide the ProgressBar on failure
                        progressBar.setVisibility(View.GONE);
                        // Only the progress bar is hidden here; hd, the animation and the text
                        // keep the states set by the connectivity check.
                        Toast.makeText(NotisActivity.this, "Image loading failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        // Show the ProgressBar while loading
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // Writes into a RIC_Image folder under the app cache directory, creating it
                    // first. The name uses a random number from 0 to 9999, so Image-42.jpg, for
                    // example, may come up again on a later load, and FileOutputStream then
                    // truncates and overwrites it. Returns null on any exception so the caller
                    // shows the failure state.
                    private File saveImageToFile(Bitmap bitmap) {
                        File imageDir = new File(getCacheDir().toString() + "/RIC_Image");
                        if (!imageDir.exists()) {
                            imageDir.mkdirs();
                        }
                        String imageName = "Image-" + new Random().nextInt(10000) + ".jpg";
                        File imageFile = new File(imageDir, imageName);
                        try {
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            // Quality 100 is used for this cache copy; the copy the user saves is
                            // written at 90.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            return imageFile;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(NotisActivity.this, "Firebase load cancelled", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the database from calling into views of a destroyed activity.
        // bannerListener is set whenever onCreate got this far, because it is attached before the
        // connectivity check.
        FirebaseDatabase.getInstance().getReference("add").removeEventListener(bannerListener);
        // Without a network the notice listener was never attached.
        if (noticeListener != null) {
            FirebaseDatabase.getInstance().getReference("notifi").removeEventListener(noticeListener);
        }
    }

    /**
     * Saves to a RIC_Images folder in the shared Pictures directory. A random number from 0 to
     * 9999 picks the name. If Image-n.jpg already exists it is deleted first, so an earlier save
     * that drew the same number is replaced. On any write exception a failure toast shows and the
     * method returns before the media scan.
     */
    private void saveImageToExternalStorage(Bitmap finalBitmap) {

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        File myDir = new File(root + "/RIC_Images");
        myDir.mkdirs();

        Random random = new Random();
        int n = random.nextInt(10000);
        String fname = "Image-" + n + ".jpg";

        File file = new File(myDir, fname);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 90 here is lower than the 100 used for the cached copy.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Log.d("storageException", e.toString());
            e.printStackTrace();
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            return;
        }

        MediaScannerConnection.OnScanCompletedListener scanCompletedListener = new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        };
        // The media scan makes the file visible to gallery apps. It runs only when the write above
        // succeeded.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, scanCompletedListener);
    }

    //Checking for permission
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isStoragePermissionGranted() {
        // Returns true only when the permission is already granted. Otherwise it starts the system
        // request with code 1 and returns false, so the click that triggered it does not save. A
        // later tap, once the permission is granted, does.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Log.v("permissionIssue","Permission is granted");
            return true;
        } else {

            Log.v("permissionIssue","Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    /**
     * Same steps as saveImageToExternalStorage, but it writes into a "RIC Image" folder, with a
     * space in the name. It reports through application-context toasts with "Download" wording.
     */
    private void saveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/RIC Image");
        myDir.mkdirs();

        Random generator = new Random();

        int n = generator.nextInt(10000);

        String fname = "Image-" + n + ".jpg";

        File file = new File(myDir, fname);
        if (file.exists()) file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            Toast.makeText(getApplicationContext(), "Download Done!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Log.d("storageException", e.toString());
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Download failed!", Toast.LENGTH_SHORT).show();
            return;
        }

        MediaScannerConnection.OnScanCompletedListener scanCompletedListener = new MediaScannerConnection.OnScanCompletedListener() {

            // Only logs the path and URI reported by the scan.
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        };


        // Scanning runs only after a successful write, because the catch block returns early.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, scanCompletedListener);
    }

}
