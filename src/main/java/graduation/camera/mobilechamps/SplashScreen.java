/*
 * Shows a splash layout with four tappable images, then hands off to the live screen either on a
 * timer or on a tap. The checkapprater and page extras are read once in onCreate and forwarded
 * unchanged to live on both paths. The timer path posts a delayed STOPSPLASH message to
 * splashhandler, which starts live and finishes unless isClicked is set. A tap starts live at
 * once, opens a store page for whichever image was tapped, and finishes the splash.
 */
package graduation.camera.mobilechamps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class SplashScreen extends Activity implements android.view.View.OnClickListener{
	// Splash screen timer
	int SPLASHTIME = 3000;  
	static final int STOPSPLASH = 1;

	private boolean checkAppRater;  
	private int page;
	private ImageView imageView1,imageView2,imageView3,imageView4;
	private ProgressBar bar; 
	@Override  
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1);
		// An absent extra defaults to true, which keeps the full 3000 ms delay; a missing page
		// defaults to 0.
		checkAppRater = getIntent().getBooleanExtra("checkapprater", true);
		page = getIntent().getIntExtra("page", 0);
		bar = new ProgressBar(this);

		imageView1=findViewById(R.id.widget52);
		imageView2=findViewById(R.id.widget53);
		imageView3=findViewById(R.id.widget50);
		imageView4=findViewById(R.id.widget51);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		//if checkAppRater is false then SPLASHTIME reduce;
		if(!checkAppRater){
			SPLASHTIME = 2000;
		}

		// STOPSPLASH is the only code the handler acts on; any other what value passes through
		// without a handoff.
		Message msg = new Message();
		msg.what = STOPSPLASH;
		// The delayed message is removed when the screen is destroyed; until then isClicked is
		// what stops a second launch of live after a tap.
		splashhandler.sendMessageDelayed(msg,SPLASHTIME);
	}  

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		splashhandler.removeMessages(STOPSPLASH);
		super.onDestroy();
	}

	private Handler splashhandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			switch (msg.what) {

			case STOPSPLASH:
				
				// Only the image branches set isClicked, once their store page has started.
				if(!isClicked){
					Intent liveIntent = new Intent(SplashScreen.this,live.class);
					liveIntent.putExtra("checkapprater",checkAppRater);
					liveIntent.putExtra("page", page);
					startActivity(liveIntent);
					SplashScreen.this.finish();
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	private boolean isClicked=false;



	@Override
	public void onClick(View v) {
		// live is started before the image checks, so any tap reaches live even when no app can
		// open the store link.
		Intent liveIntent = new Intent(SplashScreen.this,live.class);
		liveIntent.putExtra("checkapprater",checkAppRater);
		liveIntent.putExtra("page", page);
		startActivity(liveIntent);
		try {
			if(v==imageView1) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.valentines.activity"));
				startActivity(intent);
				isClicked=true;
			}
			else if(v==imageView2) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.greetingcards"));
				startActivity(intent);
				isClicked=true;
			}
			else if(v==imageView3) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.christmas.camera.plus"));
				startActivity(intent);
				isClicked=true;
			}
			else if(v==imageView4) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.christmas"));
				startActivity(intent);
				isClicked=true;
			}
		} catch (ActivityNotFoundException e) {
			// No app handles store links; live has already been started.
		}
		// Finishing triggers onDestroy, which removes the still-pending STOPSPLASH message.
		finish();

	} 

}
