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
public class HwlActivityTest {
    private HwlActivity hwl;
    private EditText amount;
    private TextView result;

    @Before
    public void open() {
        hwl = Robolectric.buildActivity(HwlActivity.class).setup().get();
        amount = hwl.findViewById(R.id.editText);
        result = hwl.findViewById(R.id.tvDisplay);
    }

    @Test
    public void eachPlanShowsAmountChargeTotalAndLastInstallments() {
        assertTrue(hwl.findViewById(R.id.mywidget).isSelected());
        amount.setText("12000");
        int[] plans = {R.id.button12s, R.id.button12m, R.id.button18s, R.id.button18m, R.id.button24s, R.id.button24m};
        Integer[][] figures = {{12000, 1152, 13152, 288, 192}, {12000, 1152, 13152, 1140, 612},
                {12000, 1500, 13500, 228, 48}, {12000, 1500, 13500, 900, 900},
                {12000, 1800, 13800, 192, 168}, {12000, 1728, 13728, 780, 468}};
        for (int i = 0; i < plans.length; i++) {
            hwl.findViewById(plans[i]).performClick();
            assertEquals(asList(figures[i]), Screens.figures(result));
        }
    }

    @Test
    public void shortAmountShowsErrorAndClearsResult() {
        amount.setText("10000");
        hwl.findViewById(R.id.button24m).performClick();
        amount.setText("500");
        hwl.findViewById(R.id.button24m).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
        assertEquals("", result.getText().toString());
    }
}
