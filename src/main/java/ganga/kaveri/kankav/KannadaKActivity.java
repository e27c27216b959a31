package ganga.kaveri.kankav;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * An editor for the user's own poem. "SelectedLang" asks the keyboard for that language, and
 * "fileloc" names a file whose text is loaded into the editor.
 */
public class KannadaKActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kannada);
        EditText poem = findViewById(R.id.poem);

        if ("Kannada".equals(getIntent().getStringExtra("SelectedLang")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            poem.setImeHintLocales(new LocaleList(new Locale("kn")));

        String fileloc = getIntent().getStringExtra("fileloc");
        if (fileloc != null) {
            try {
                poem.setText(new String(Files.readAllBytes(Paths.get(fileloc)), StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
