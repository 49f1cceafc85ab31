package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotisActivityTest {
    private HttpServer server;

    @Before
    public void serveNoticeImage() throws Exception {
        Bitmap notice = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        notice.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        notice.compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/notice.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(FirebaseDatabase.CONTENT_FILE_PROPERTY);
    }

    @Test
    public void noticeImageShowsAndDownloadSavesItOnceStorageIsGranted() throws Exception {
        NotisActivity notis = openWithNotice("/notice.png");
        SubsamplingScaleImageView image = notis.findViewById(R.id.imageView);
        // A collection while the image downloads must not lose it.
        System.gc();
        // The view decodes its image only once it is drawn; Robolectric draws nothing by itself.
        View screen = notis.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        idleUntil(() -> {
            screen.draw(new Canvas(picture));
            return image.isImageLoaded();
        });
        assertEquals(View.VISIBLE, notis.findViewById(R.id.hd).getVisibility());
        assertEquals(View.GONE, notis.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, notis.findViewById(R.id.animationView).getVisibility());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "RIC_Images");
        notis.findViewById(R.id.fabDownload).performClick();
        assertFalse(folder.exists());
        shadowOf(notis.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        notis.findViewById(R.id.fabDownload).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadHidesProgressAndTellsSo() throws Exception {
        NotisActivity notis = openWithNotice("/missing.png");
        idleUntil(() -> "Image loading failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, notis.findViewById(R.id.progressBar).getVisibility());
        assertFalse(((SubsamplingScaleImageView) notis.findViewById(R.id.imageView)).hasImage());
    }

    @Test
    public void withoutNetworkTheNoInternetStateStays() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NotisActivity notis = openWithNotice("/notice.png");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, notis.findViewById(R.id.hd).getVisibility());
        assertEquals(View.VISIBLE, notis.findViewById(R.id.animationView).getVisibility());
        assertEquals(View.VISIBLE, notis.findViewById(R.id.tvDisp).getVisibility());
    }

    private NotisActivity openWithNotice(String path) throws Exception {
        Screens.databaseContent("{\"add\":{\"love\":\"ON\"},\"notifi\":\"http://127.0.0.1:" + server.getAddress().getPort() + path + "\"}");
        return Robolectric.buildActivity(NotisActivity.class).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Picasso batches its results on delayed messages, so the clock has to move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
