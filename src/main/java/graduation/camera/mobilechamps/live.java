package graduation.camera.mobilechamps;

import android.app.Activity;

/**
 * The screen that SplashScreen forwards to, with the extras "checkapprater" and "page".
 */
public class live extends Activity {
}
