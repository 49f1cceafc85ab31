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
public class DpsActivityTest {
    private DpsActivity dps;
    private EditText amount;
    private TextView heading;
    private TextView result;

    @Before
    public void open() {
        dps = Robolectric.buildActivity(DpsActivity.class).setup().get();
        amount = dps.findViewById(R.id.editText1);
        heading = dps.findViewById(R.id.tvDisplay4);
        result = dps.findViewById(R.id.tvDisplay5);
    }

    @Test
    public void eachTermShowsTotalDepositAndMaturityValue() {
        assertEachTerm("500", new Integer[][] {{18000, 20255}, {30000, 38460}, {48000, 81520}});
    }

    @Test
    public void amountBetweenHundredsCountsInFull() {
        assertEachTerm("1050", new Integer[][] {{37800, 42535}, {63000, 80766}, {100800, 171192}});
    }

    @Test
    public void amountBeyondWholeNumbersShowsErrorInsteadOfClosing() {
        amount.setText("12345678901");
        dps.findViewById(R.id.button8).performClick();
        assertEquals("মাসিক আমানতের পরিমান লিখুন", amount.getError().toString());
    }

    @Test
    public void shortAmountShowsErrorAndClearsResults() {
        amount.setText("500");
        dps.findViewById(R.id.button5).performClick();
        amount.setText("99");
        dps.findViewById(R.id.button5).performClick();
        assertEquals("মাসিক আমানতের পরিমান লিখুন", amount.getError().toString());
        assertEquals("সঠিক আমানতের পরিমান লিখুন ", ShadowToast.getTextOfLatestToast());
        assertEquals("", heading.getText().toString());
        assertEquals("", result.getText().toString());
    }

    /** Types amount, presses the 3, 5 and 8 year buttons in turn and checks each one's figures. */
    private void assertEachTerm(String amountText, Integer[][] figures) {
        amount.setText(amountText);
        int[] terms = {R.id.button3, R.id.button5, R.id.button8};
        for (int i = 0; i < terms.length; i++) {
            dps.findViewById(terms[i]).performClick();
            assertEquals(asList(figures[i]), Screens.figures(result));
        }
    }
}
