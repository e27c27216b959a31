package ganga.kaveri.kankav;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/** Shows the whole text of one entry, given under "disp", in LoveActivity's font. */
public class ShowMessages_finaly extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setTypeface(LoveActivity.tf);
        text.setMovementMethod(new ScrollingMovementMethod());
        text.setText(getIntent().getStringExtra("disp"));
        setContentView(text);
    }
}
