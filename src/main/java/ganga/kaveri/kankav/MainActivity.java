/*
 * Builds the start screen: a list of category titles whose taps open either KannadaKActivity or
 * LoveActivity for the chosen category. onCreate first checks the launch intent and forwards the
 * path of an ACTION_VIEW uri to KannadaKActivity under "fileloc". It then loads the banner and
 * rewarded-video ads and fills the list from UtilHelper's title arrays. mTitles_Default supplies
 * the category keys sent onward, while on Jelly Bean and later mTitles_Kannada supplies the
 * displayed text at the same index. The StartApp ad loaded here is shown when the user presses
 * back.
 */
package ganga.kaveri.kankav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends Activity {

    private static final int TOGGLE_ROTATION_MENU_ITEM = 0;
    private static final int TOGGLE_LIGHTING_MENU_ITEM = 1;
    /**
     * Path of the uri this activity was opened with; it is only set for ACTION_VIEW launches.
     */
    String FilePath;

    private MyListView mListView;
    /**
     * Created with the activity and loaded in onCreate so that onBackPressed has an ad to show.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.main);
        Intent in = getIntent();
        String action = in.getAction();

        if (action.equals("com.google.android.apps.drive.DRIVE_OPEN"))
        {
            // Drive open requests are not handled here
        } else if (action.equals(Intent.ACTION_VIEW)) {

            // The view intent's path is forwarded as it is, and this activity still goes on to
            // build its own list underneath.
            Uri data = in.getData();
            FilePath = data.getPath();
            Intent m = new Intent(this, KannadaKActivity.class);
            m.putExtra("fileloc", FilePath);
            startActivity(m);
        }
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
        //Ads
        AdView mAdView = findViewById(R.id.adView_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ArrayList<Contact> contacts = createContactList(26);
        final MyAdapter adapter = new MyAdapter(this, contacts);
        mListView = findViewById(R.id.my_list);
        mListView.setDynamics(new SimpleDynamics(0.9f, 0.6f));
        mListView.setAdapter(adapter);

        // The category key sent onward always comes from mTitles_Default, whichever array supplied
        // the visible title.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                if (position <= UtilHelper.mTitles_Default.length) {
                    String category = UtilHelper.mTitles_Default[position];
                    love(category, position);

                }
            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(MainActivity.this, contacts.get(position).mName, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }



    /**
     * Shows the StartApp ad and then finishes, instead of calling the superclass.
     */
    @Override
    public void onBackPressed() {
        // show the loaded ad before closing
        startAppAd.showAd();

        finish();

    }



    /**
     * Positions 0 and the last index both open KannadaKActivity with SelectedLang "Kannada". Every
     * other row opens LoveActivity with the category key under "cat", which LoveActivity.gethint
     * must recognise. With N titles, positions 0 and N-1 take the first branch.
     */
    public void love(String category, int pos)
    {

        if (pos == (UtilHelper.mTitles_Default.length - 1) || pos == 0)
        {
            Intent in = new Intent(this, KannadaKActivity.class);
            in.putExtra("SelectedLang", "Kannada");
            startActivity(in);

        } else {
            Intent in = new Intent(this, LoveActivity.class);
            in.putExtra("cat", category);
            startActivity(in);
        }

    }

    /**
     * Same friction and snap-back integration as LoveActivity's SimpleDynamics, applied to this
     * list.
     */
    class SimpleDynamics extends Dynamics
    {
        private float mFrictionFactor, mSnapToFactor;

        public SimpleDynamics(float frictionFactor, float snapToFactor) {
            mFrictionFactor = frictionFactor;
            mSnapToFactor = snapToFactor;
        }

        @Override
        protected void onUpdate(int dt) {
            mVelocity += getDistanceToLimit() * mSnapToFactor;
            mPosition += mVelocity * dt / 1000;
            mVelocity *= mFrictionFactor;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, TOGGLE_ROTATION_MENU_ITEM, 0, "Toggle Rotation");
        menu.add(Menu.NONE, TOGGLE_LIGHTING_MENU_ITEM, 1, "Toggle Lighting");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case TOGGLE_LIGHTING_MENU_ITEM:
                mListView.enableLight(!mListView.isLightEnabled());
                break;

            case TOGGLE_ROTATION_MENU_ITEM:
                mListView.enableRotation(!mListView.isRotationEnabled());
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    private static class Contact {
        String mName;

        public Contact(String name) {
            mName = name;
        }
    }

    /**
     * Creates one Contact per entry in mTitles_Default. The Kannada array is indexed at the same
     * positions, so it needs at least that many entries.
     */
    private ArrayList<Contact> createContactList(int count) {
        ArrayList<Contact> contacts = new ArrayList<Contact>();
        for (int i = 0; i < UtilHelper.mTitles_Default.length; i++) {
            String title;
            // Kannada titles are used only from Jelly Bean on; older versions show the default
            // titles.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                title = UtilHelper.mTitles_Kannada[i];
            else
                title = UtilHelper.mTitles_Default[i];
            contacts.add(new Contact(title));
        }
        return contacts;
    }

    private static class MyAdapter extends ArrayAdapter<Contact> {
        private final Drawable contactImage;

        public MyAdapter(Context context, ArrayList<Contact> items) {
            super(context, 0, items);
            contactImage = context.getResources().getDrawable(R.drawable.contact_image);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            if (convertView == null)
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_item, null);
            else view = convertView;
            final TextView name = view.findViewById(R.id.contact_name);
            name.setText(getItem(position).mName);
            final ImageView photo = view.findViewById(R.id.contact_photo);
            // The last row gets the launcher icon, marking one of the two rows that love sends to
            // KannadaKActivity; every other row uses the shared contact image.
            if (position == UtilHelper.mTitles_Default.length - 1) {
                photo.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_launcher));
            } else {
                photo.setImageDrawable(contactImage);
            }
            return view;
        }
    }

    /**
     * Resolves a string resource id by name in this package; it returns 0 when no such resource
     * exists.
     */
    public static int getStringIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

}
