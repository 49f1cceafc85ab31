package com.brivania.riccalculatorbd;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AsmActivityTest {
    private AsmActivity asm;
    private EditText amount;
    private TextView result;

    @Before
    public void open() {
        asm = Robolectric.buildActivity(AsmActivity.class).setup().get();
        amount = asm.findViewById(R.id.editText);
        result = asm.findViewById(R.id.tvDisplay);
    }

    @Test
    public void eachPlanShowsAmountChargeTotalAndLastInstallments() {
        amount.setText("10000");
        int[] plans = {R.id.button12s, R.id.button12m, R.id.button18s, R.id.button18m, R.id.button24s, R.id.button24m};
        Integer[][] figures = {{10000, 1270, 11270, 250, 20}, {10000, 1350, 11350, 940, 1010},
                {10000, 1880, 11880, 180, 180}, {10000, 1990, 11990, 670, 600},
                {10000, 2600, 12600, 140, 140}, {10000, 2610, 12610, 540, 190}};
        for (int i = 0; i < plans.length; i++) {
            asm.findViewById(plans[i]).performClick();
            assertEquals(asList(figures[i]), Screens.figures(result));
        }
        assertEquals("ঋণের পরিমান= 10000\n সার্ভিস চার্জ= 2610\nমোট ঋণের পরিমান= 12610\n২৩ তম কিস্তি= 540\n২৪ তম কিস্তি= 190",
                result.getText().toString());
    }

    @Test
    public void shortAmountShowsErrorAndClearsResult() {
        amount.setText("10000");
        asm.findViewById(R.id.button12s).performClick();
        amount.setText("999");
        asm.findViewById(R.id.button12s).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
        assertEquals("কত টাকা ঋণ নিবে তা লিখুন", ShadowToast.getTextOfLatestToast());
        assertEquals("", result.getText().toString());
    }

    @Test
    public void amountBeyondWholeNumbersShowsErrorInsteadOfClosing() {
        amount.setText("12345678901");
        asm.findViewById(R.id.button24m).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
    }
}
