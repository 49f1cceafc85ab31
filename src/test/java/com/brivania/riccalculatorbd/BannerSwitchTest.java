package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerSwitchTest {

    @After
    public void forgetContent() {
        System.clearProperty(FirebaseDatabase.CONTENT_FILE_PROPERTY);
    }

    @Test
    public void loveOffHidesTheBannerAndOnOrAnythingElseShowsIt() throws Exception {
        assertEquals(View.GONE, bannerWith("OFF"));
        assertEquals(View.VISIBLE, bannerWith("ON"));
        assertEquals(View.VISIBLE, bannerWith("ON, not OFF"));
        assertEquals(View.VISIBLE, bannerWith("later"));
    }

    @Test
    public void withoutLoveEveryScreenKeepsItsBanner() throws Exception {
        Screens.databaseContent("{\"add\":{}}");
        Robolectric.setupContentProvider(PicassoProvider.class);
        for (Class<? extends Activity> screen : Arrays.asList(AsmActivity.class, HwlActivity.class, RasActivity.class,
                DpsActivity.class, CashActivity.class, SufolonActivity.class, NotisActivity.class)) {
            Activity open = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, open.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void withoutContentTheScreenOpensWithItsBanner() {
        assertEquals(View.VISIBLE, banner());
    }

    private static int bannerWith(String love) throws Exception {
        Screens.databaseContent("{\"add\":{\"love\":\"" + love + "\"}}");
        return banner();
    }

    private static int banner() {
        RasActivity ras = Robolectric.buildActivity(RasActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ras.findViewById(R.id.adView).getVisibility();
    }
}
