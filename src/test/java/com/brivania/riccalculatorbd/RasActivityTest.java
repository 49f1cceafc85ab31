package com.brivania.riccalculatorbd;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RasActivityTest {
    private RasActivity ras;
    private EditText amount;
    private TextView result;

    @Before
    public void open() {
        ras = Robolectric.buildActivity(RasActivity.class).setup().get();
        amount = ras.findViewById(R.id.editText);
        result = ras.findViewById(R.id.tvDisplay);
    }

    @Test
    public void eachPlanShowsAmountChargeTotalAndLastInstallments() {
        assertTrue(ras.findViewById(R.id.mywidget).isSelected());
        amount.setText("10000");
        ras.findViewById(R.id.button12m).performClick();
        assertEquals(asList(10000, 1000, 11000, 950, 550), Screens.figures(result));
        ras.findViewById(R.id.button12s).performClick();
        assertEquals(asList(10000, 940, 10940, 240, 140), Screens.figures(result));
    }

    @Test
    public void shortAmountShowsErrorAndClearsResult() {
        amount.setText("10000");
        ras.findViewById(R.id.button12m).performClick();
        amount.setText("");
        ras.findViewById(R.id.button12m).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
        assertEquals("", result.getText().toString());
    }
}
