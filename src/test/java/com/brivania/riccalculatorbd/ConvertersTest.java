package com.brivania.riccalculatorbd;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConvertersTest {

    @Test
    public void banglaCommandPrintsOneLakh() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            BanglaNumberToWordsConverter.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        assertEquals("Number: 100000 in words: এক লাখ", printed.toString(StandardCharsets.UTF_8).trim());
    }

    @Test
    public void englishWordsGroupDigitsInThrees() {
        assertEquals("zero", NumberToWordsConverter.convert(0));
        assertEquals("nineteen", NumberToWordsConverter.convert(19));
        assertEquals("twenty", NumberToWordsConverter.convert(20));
        assertEquals("one hundred", NumberToWordsConverter.convert(100));
        assertEquals("one thousand", NumberToWordsConverter.convert(1000));
        assertEquals("one hundred thousand", NumberToWordsConverter.convert(100000));
        assertEquals("one million one", NumberToWordsConverter.convert(1000001));
        assertEquals("two billion one hundred forty seven million four hundred eighty three thousand six hundred forty seven",
                NumberToWordsConverter.convert(Integer.MAX_VALUE));
    }

    @Test
    public void banglaWordsGroupByCroreLakhAndThousand() {
        assertEquals("শূন্য", BanglaNumberToWordsConverter.convert(0));
        assertEquals("নিরানব্বই", BanglaNumberToWordsConverter.convert(99));
        assertEquals("এক শত", BanglaNumberToWordsConverter.convert(100));
        assertEquals("এক হাজার এক", BanglaNumberToWordsConverter.convert(1001));
        assertEquals("এক কোটি", BanglaNumberToWordsConverter.convert(10000000));
        assertEquals("দুই শত চৌদ্দ কোটি চুয়াত্তর লাখ তিরাশি হাজার ছয় শত সাতচল্লিশ",
                BanglaNumberToWordsConverter.convert(Integer.MAX_VALUE));
    }
}
