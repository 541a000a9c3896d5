/*
 * Application subclass that adds no startup work beyond the platform default.
 */
package graduation.camera.mobilechamps;

import android.app.Application;

public class BirthdayCameraApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
