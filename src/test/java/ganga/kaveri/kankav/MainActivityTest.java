/*
 * Tests MainActivity: the launcher list of 28 titles, what each row opens, back, long press, the
 * menu toggles and opening a file into KannadaKActivity. The other tests use its static helpers
 * through static import. start builds an activity; list, row and text read the list; click and
 * longPress act on it and return the started intent or the toast; picture renders a view.
 */
package ganga.kaveri.kankav;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static <T extends Activity> T start(Class<T> type, Intent intent)
    {
        // setup runs create, start and resume and makes the activity visible, so its layout and
        // list exist before a test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity launch()
    {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static ListView list(Activity activity)
    {
        return activity.findViewById(R.id.my_list);
    }

    static View row(ListView list, int position)
    {
        // Builds a fresh row view from the adapter with no view to reuse, so rows outside the
        // visible part can be read too.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row)
    {
        return ((TextView) row.findViewById(R.id.contact_name)).getText().toString();
    }

    static Intent click(Activity activity, int position)
    {
        // Passes no view and uses the position as the id. The returned intent is null if the click
        // started nothing.
        list(activity).performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String longPress(Activity activity, int position)
    {
        // Calls the long-click listener directly instead of sending a touch, then reads the text
        // of the latest toast.
        list(activity).getOnItemLongClickListener().onItemLongClick(list(activity), null, position, position);
        return ShadowToast.getTextOfLatestToast();
    }

    static Bitmap picture(View view)
    {
        // Drawing gives real pixels only in Robolectric's native graphics mode, which is why the
        // tests that call this are annotated with it.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    // Menu item 0 switches rotation, item 1 lighting: each off changes the drawn rows, and on again.
    static void assertMenuToggles(Activity activity)
    {
        MyListView list = (MyListView) list(activity);
        // This picture, taken with both effects on, is the reference for both menu items.
        Bitmap both = picture(list);
        for (int item = 0; item < 2; item++) {
            shadowOf(activity).clickMenuItem(item);
            assertFalse(item == 0 ? list.isRotationEnabled() : list.isLightEnabled());
            assertFalse(both.sameAs(picture(list)));
            shadowOf(activity).clickMenuItem(item);
            assertTrue(both.sameAs(picture(list)));
        }
    }

    static int colour(View row)
    {
        // Reads the top-left pixel of the row's photo; the photo's drawable must be a
        // BitmapDrawable for the cast to work.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.contact_photo)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void launcherShowsKannadaTitlesWithTheLastRowMarked()
    {
        ListView list = list(launch());
        assertEquals(28, list.getCount());
        for (int i = 0; i < 28; i++)
            assertEquals(UtilHelper.mTitles_Kannada[i], text(row(list, i)));
        // The last row is marked by a photo colour that differs from the first row's.
        assertNotEquals(colour(row(list, 0)), colour(row(list, 27)));
    }

    @Test
    public void driveOpenShowsOnlyTheList()
    {
        MainActivity activity = start(MainActivity.class, new Intent("com.google.android.apps.drive.DRIVE_OPEN"));
        assertEquals(28, list(activity).getCount());
        // This action fills the list but starts no other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFinishes()
    {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressToastsTheShownTitle()
    {
        assertEquals(UtilHelper.mTitles_Kannada[5], longPress(launch(), 5));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuTogglesRotationAndLighting()
    {
        assertMenuToggles(launch());
    }

    // Each category row opens its entries; all 322 strings that gethint names exist.
    @Test
    public void categoryRowsOpenAllTheirEntries()
    {
        MainActivity activity = launch();
        int entries = 0;
        // Positions 1 to 26 are the categories; rows 0 and 27 open the editor instead, which the
        // next test checks.
        for (int position = 1; position <= 26; position++) {
            Intent intent = click(activity, position);
            assertEquals(UtilHelper.mTitles_Default[position], intent.getStringExtra("cat"));
            LoveActivity love = start(LoveActivity.class, intent);
            assertEquals(love.number, list(love).getCount());
            // The last entry's title ends with the entry count: with 12 entries, the row at
            // position 11 ends in " 12".
            assertTrue(text(row(list(love), love.number - 1)).endsWith(" " + love.number));
            entries += love.number;
        }
        assertEquals(322, entries);
    }

    @Test
    public void nimmaKavanaRowsOpenTheKannadaEditor()
    {
        MainActivity activity = launch();
        for (int position : new int[] {0, 27}) {
            KannadaKActivity editor = start(KannadaKActivity.class, click(activity, position));
            EditText poem = editor.findViewById(R.id.poem);
            // This passes only if the click's intent carries "Kannada" under "SelectedLang" and
            // the SDK is at least N, because KannadaKActivity sets the hint only then.
            assertEquals("kn", poem.getImeHintLocales().get(0).getLanguage());
        }
    }

    @Test
    public void openedTextFileShowsInTheEditorAndAMissingOneToasts() throws Exception
    {
        File file = folder.newFile("kavana.txt");
        Files.writeString(file.toPath(), "ನನ್ನ ಕವನ");
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        // The intent MainActivity starts for the viewed file must carry that file, so that the
        // editor shows its text.
        KannadaKActivity editor = start(KannadaKActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("ನನ್ನ ಕವನ", ((EditText) editor.findViewById(R.id.poem)).getText().toString());

        file.delete();
        editor = start(KannadaKActivity.class, new Intent().putExtra("fileloc", file.getPath()));
        // The toast shows the IOException's toString, which for a missing file includes its path
        // and so the file's name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("kavana.txt"));
        assertEquals("", ((EditText) editor.findViewById(R.id.poem)).getText().toString());
    }
}
