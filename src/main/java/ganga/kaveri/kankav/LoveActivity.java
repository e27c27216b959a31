/*
 * Shows one category of text entries as a scrolling list and opens a full view of an entry when it
 * is tapped. onCreate reads the category name from the launching intent. gethint turns that name
 * into a resource-name prefix and sets the entry count, and createContactList then loads that many
 * string resources named prefix plus index into Contact objects for MyAdapter. The static Typeface
 * tf, loaded in onCreate, is read by MyAdapter when it binds each row. A tap hands the entry text
 * to ShowMessages_finaly through display, a long press shows it in a toast, and the options menu
 * toggles rotation and lighting on the list.
 */
package ganga.kaveri.kankav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class LoveActivity extends Activity
{
    private static final int TOGGLE_ROTATION_MENU_ITEM = 0;
    private static final int TOGGLE_LIGHTING_MENU_ITEM = 1;
    /**
     * Category name taken from the intent extra "cat"; it must match one of the names compared in
     * gethint for the list to have any entries.
     */
    String category;
    String hint;
    /**
     * Entry count for the current category. gethint sets it as a side effect and createContactList
     * reads it, so gethint must run first. It keeps its previous value (0 on a new activity) when
     * the category is not recognised.
     */
    int number;
    /**
     * Static so that the static MyAdapter can reach it; it must be loaded before any row is bound.
     */
    public static Typeface tf ;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.main);

        //Ads
        AdView mAdView = findViewById(R.id.adView_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        tf=Typeface.createFromAsset( getAssets(), "fonts/f.ttf");


        // getExtras() is read without a check, so this activity expects to be started with the
        // "cat" extra, as MainActivity.love does.
        category = getIntent().getExtras().getString("cat");
        hint=gethint(category);
        // Uses the count that gethint has just stored in number.
        ArrayList<Contact> contacts = createContactList(number);
        final MyAdapter adapter = new MyAdapter(this, contacts);
        mListView = findViewById(R.id.my_list);
        // Friction 0.9 and snap-to 0.6 set how quickly a fling slows and how hard the list is
        // pulled back past its ends; see SimpleDynamics.onUpdate.
        mListView.setDynamics(new SimpleDynamics(0.9f, 0.6f));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id)
            {

                // The item position indexes straight into contacts because the adapter holds the
                // same list in the same order.
                display(contacts.get(position).mName);
            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(LoveActivity.this, contacts.get(position).mName, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * Maps an exact, case-sensitive category name to a prefix and stores its entry count in
     * number. For example, "Love Kavanagalu" gives "b01" with 52, so entries are read from the
     * string resources b011 to b0152. An unmatched name returns an empty prefix and leaves number
     * unchanged.
     */
    public String gethint(String category){
        String temp="";

        if (category.equals("Love Kavanagalu"))
        {
            temp="b01";
            number=52;
        }
        else if(category.equals("Cheluve Kavanagalu"))
        {
            temp="b02";
            number=29;
        }
        else if(category.equals("Gelati Kavanagalu"))
        {
            temp="b03";
            number=26;
        }
        else if(category.equals("Flirt Kavanagalu"))
        {
            temp="b04";
            number=28;
        }
        else if(category.equals("Hasya Kavanagalu"))
        {
            temp="b05";
            number=54;
        }
        else if(category.equals("Nannavalu Kavanagalu"))
        {
            temp="b06";
            number=26;
        }
        else if(category.equals("Pranaya Kavanagalu"))
        {
            temp="b07";
            number=15;
        }
        else if(category.equals("Prema Kavanagalu"))
        {
            temp="b08";
            number=15;
        }
        else if(category.equals("Preethi Kavanagalu"))
        {
            temp="b09";
            number=7;
        }
        else if(category.equals("Sparsha Kavanagalu"))
        {
            temp="b10";
            number=2;
        }
        else if(category.equals("sirigannada Kavanagalu"))
        {
            temp="b11";
            number=2;
        }
        else if(category.equals("Karnataka Kavanagalu"))
        {
            temp="b12";
            number=2;
        }
        else if(category.equals("Kannada Kavanagalu"))
        {
            temp="b13";
            number=7;
        }
        else if(category.equals("Karunadu Kavanagalu"))
        {
            temp="b14";
            number=2;
        }
        else if(category.equals("College Kavanagalu"))
        {
            temp="b15";
            number=2;
        }
        else if(category.equals("Baana Kavanagalu"))
        {
            temp="b16";
            number=2;
        }
        else if(category.equals("Family Kavanagalu"))
        {
            temp="b17";
            number=2;
        }
        else if(category.equals("Henchu Kavanagalu"))
        {
            temp="b18";
            number=2;
        }
        else if(category.equals("Hooo Kavanagalu"))
        {
            temp="b19";
            number=2;
        }
        else if(category.equals("Insult Kavanagalu"))
        {
            temp="b20";
            number=4;
        }
        else if(category.equals("Mungaru Kavanagalu"))
        {
            temp="b21";
            number=2;
        }
        else if(category.equals("Sad Kavanagalu"))
        {
            temp="b22";
            number=4;
        }

        else if( category .equals("Poem")) {
            temp="b23";number=4;
        }

        else if( category .equals("Shayiri")) {temp="b24";number=4;}
        else if( category .equals("Taj")) {temp="b25";
            number=2;

        }
        else if( category .equals("Miss you Kavanagalu"))
        {
            temp="b26";number=25;

        }




        return temp;
    }


    /**
     * mVelocity and mPosition are inherited from Dynamics; this subclass only decides how they
     * change per frame.
     */
    class SimpleDynamics extends Dynamics {
        private float mFrictionFactor, mSnapToFactor;
        public SimpleDynamics(float frictionFactor, float snapToFactor) {
            mFrictionFactor = frictionFactor;
            mSnapToFactor = snapToFactor;
        }
        @Override
        protected void onUpdate(int dt) {
            // Each step adds a pull proportional to the distance to the scroll limit, moves by
            // velocity times dt milliseconds converted to seconds, and then damps the velocity.
            // With velocity 1000, no distance to the limit and dt 16, the position advances 16 and
            // the velocity drops to 900.
            mVelocity += getDistanceToLimit() * mSnapToFactor;
            mPosition += mVelocity * dt / 1000;
            mVelocity *= mFrictionFactor;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(Menu.NONE, TOGGLE_ROTATION_MENU_ITEM, 0, "Toggle Rotation");
        menu.add(Menu.NONE, TOGGLE_LIGHTING_MENU_ITEM, 1, "Toggle Lighting");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = true;
        // Returning false for other ids tells the framework the item was not handled here.
        switch (item.getItemId())
        {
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

    private MyListView mListView;


    private static class Contact
    {
        String mName;

        public Contact(String name)
        {
            mName = name;
        }
    }

    private ArrayList<Contact> createContactList(int count)
    {
        ArrayList<Contact> contacts = new ArrayList<Contact>();
        for (int i = 1; i <= count; i++)
        {
            // getIdentifier returns 0 when no string resource has that name, and getString then
            // throws, so number must not exceed the resources that exist for the prefix.
            contacts.add(new Contact(getResources().getString(getStringIdentifier(this, hint+i))));
        }
        return contacts;
    }
    private static class MyAdapter extends ArrayAdapter<Contact>
    {
        private final Drawable contactImage;

        public MyAdapter(Context context, ArrayList<Contact> items)
        {
            super(context, 0, items);
            contactImage = context.getResources().getDrawable(R.drawable.contact_image);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final View view;
            // Reuses a recycled row when the list passes one in; otherwise inflates
            // list_item_other.
            if (convertView == null) view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_other, null);
            else view = convertView;
            final TextView name = view.findViewById(R.id.contact_name);
            // Every row gets the same bold custom font and the same shared drawable.
            name.setTypeface(tf,Typeface.BOLD);
            name.setText(getItem(position).mName);

            final ImageView photo = view.findViewById(R.id.contact_photo);
            photo.setImageDrawable(contactImage);
            return view;
        }
    }

    /**
     * Passes the entry text to ShowMessages_finaly under the "disp" extra.
     */
    public void display(String text) {
        Intent in = new Intent(this, ShowMessages_finaly.class);
        in.putExtra("disp", text);
        startActivity(in);
    }

    /**
     * Looks up a string resource id by name in this app's package, so entries can be addressed by
     * built names.
     */
    public static int getStringIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }


}
