// Stand-in for the outside speed-test module (not served; its test server can't be had): a plain
// screen saying that the speed test is not part of this build.
package egcodes.com.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("The internet speed test is not part of this build.");
        setContentView(text);
    }
}
