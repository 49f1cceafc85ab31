package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    @Test
    public void countsShowLinesTotalAndWordsAndResetClearsThem() {
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        EditText thousands = cash.findViewById(R.id.editText1000);
        thousands.setText("2");
        ((EditText) cash.findViewById(R.id.editText500)).setText("3");
        ((EditText) cash.findViewById(R.id.editText1)).setText("4");

        assertEquals("2000", text(cash, R.id.textViewResult1000));
        assertEquals("1500", text(cash, R.id.textViewResult500));
        assertEquals("4", text(cash, R.id.textViewResult1));
        assertEquals("0", text(cash, R.id.textViewResult100));
        assertEquals("Total: 3504", text(cash, R.id.textViewTotal));
        assertEquals("In Words: three thousand five hundred four taka only", text(cash, R.id.textViewTotalInWords));
        assertEquals("\u09ac\u09be\u0982\u09b2\u09be\u09df: তিন হাজার পাঁচ শত চার টাকা মাত্র", text(cash, R.id.textViewTotalInBangla));

        cash.findViewById(R.id.buttonReset).performClick();
        assertEquals("", thousands.getText().toString());
        assertEquals("0", text(cash, R.id.textViewResult1000));
        assertEquals("Total: 0", text(cash, R.id.textViewTotal));
        assertEquals("In Words: zero taka only", text(cash, R.id.textViewTotalInWords));
    }

    private static String text(CashActivity cash, int id) {
        return ((TextView) cash.findViewById(id)).getText().toString();
    }
}
