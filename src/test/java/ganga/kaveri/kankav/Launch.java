/*
 * Runs MainActivity as a launcher start with real rendering, prints each list row's text and saves
 * the whole window as an image. It borrows launch, list, row, text and picture from
 * MainActivityTest.
 */
package ganga.kaveri.kankav;

import static ganga.kaveri.kankav.MainActivityTest.*;

import android.graphics.Bitmap;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: opens MainActivity as the launcher does, prints its rows and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    @Test
    public void start() throws Exception
    {
        MainActivity activity = launch();
        ListView list = list(activity);
        for (int i = 0; i < list.getCount(); i++)
            System.out.println(i + ": " + text(row(list, i)));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 changes nothing. FileOutputStream does not
            // create folders, so target must already exist.
            picture(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
