package milario.museocastillo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import milario.museocastillo.R;
import milario.museocastillo.utils.Utiles;

public class SplashActivity extends Activity {    
    /** Thread that launch the PortadaActivity */
	private final SplashThread splash = new SplashThread(this);
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash.start();
    }
 
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash destroyed during the wait (rotated or left) opens nothing; a new one has its own
        // thread.
        splash.splashActivity.clear();
    }
 
    /**
     * Holds the activity weakly; after the one second wait it opens the cover only if the splash is
     * still there.
     */
    private static class SplashThread extends Thread {
    	private final WeakReference<SplashActivity> splashActivity;
    	
    	public SplashThread(SplashActivity activity){
			splashActivity = new WeakReference<SplashActivity>(activity);
		}
    	
        @Override
        public void run() {
		  	//Extract the assets
		  	Utiles.extractAssests(splashActivity.get().getApplicationContext());
		  	//Show the splash screen 1 second
            try { sleep(1000); } catch (InterruptedException e) {e.printStackTrace();}
            // Sets only the interrupted flag on this thread; execution continues into the launch
            // below.
            interrupt();
            SplashActivity activity = splashActivity.get();
            if (activity == null) return;
			Intent intent = new Intent(activity.getApplicationContext(), PortadaActivity.class);
			activity.startActivity(intent);
            // Finishing the splash removes it from the back stack, so back from the cover does not
            // return to it.
            activity.finish();
        }
    }
}
