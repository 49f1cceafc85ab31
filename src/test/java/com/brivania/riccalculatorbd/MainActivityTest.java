package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.asm, R.id.hwl, R.id.ras, R.id.dps, R.id.cashButton, R.id.sufolonButton, R.id.menu_Notis};
        Class<?>[] screens = {AsmActivity.class, HwlActivity.class, RasActivity.class, DpsActivity.class,
                CashActivity.class, SufolonActivity.class, NotisActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
