package com.brivania.riccalculatorbd;

import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helpers shared by the screens' tests. */
final class Screens {
    private static final Pattern FIGURE = Pattern.compile("= ?(\\d+)");

    private Screens() {
    }

    /** The figures that a result shows, each after its "=", in order. */
    static List<Integer> figures(TextView result) {
        List<Integer> figures = new ArrayList<>();
        Matcher matcher = FIGURE.matcher(result.getText());
        while (matcher.find()) {
            figures.add(Integer.parseInt(matcher.group(1)));
        }
        return figures;
    }

    /** Points the database stand-in at a new content file holding json. */
    static void databaseContent(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.CONTENT_FILE_PROPERTY, file.getPath());
    }
}
