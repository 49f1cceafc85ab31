package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SufolonActivityTest {
    private SufolonActivity sufolon;
    private EditText amount;

    @Before
    public void open() {
        sufolon = Robolectric.buildActivity(SufolonActivity.class).setup().get();
        amount = sufolon.findViewById(R.id.editText1);
    }

    @Test
    public void sheetShowsAmountProfitTotalAndDaysAndOkClosesIt() {
        amount.setText("10000");
        ((DatePicker) sufolon.findViewById(R.id.datePickerDob)).updateDate(2024, 0, 1);
        ((DatePicker) sufolon.findViewById(R.id.datePickerCurrent)).updateDate(2024, 11, 31);
        sufolon.findViewById(R.id.calculateButton).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("টাকার পরিমান= 10000", text(sheet, R.id.tvDisplay));
        assertEquals("মুনাফা= 2406", text(sheet, R.id.monthsTextView));
        assertEquals("মোট টাকা= 12406", text(sheet, R.id.daysTextView));
        assertEquals("Total days lived: 366", text(sheet, R.id.totalDaysTextView));
        sheet.findViewById(R.id.okButton).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void shortAmountShowsErrorAndNoSheet() {
        amount.setText("999");
        sufolon.findViewById(R.id.calculateButton).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
        assertEquals("কত টাকা ঋণ নিবে তা লিখুন", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void amountBeyondWholeNumbersShowsErrorAndNoSheet() {
        amount.setText("12345678901");
        sufolon.findViewById(R.id.calculateButton).performClick();
        assertEquals(" সঠিক ঋণের পরিমান লিখুন", amount.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }
}
