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
 
    /**
     * Holds the activity weakly; get() is still called without a null check after the one second
     * wait.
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
			Intent intent = new Intent(splashActivity.get().getApplicationContext(), PortadaActivity.class);
			splashActivity.get().startActivity(intent);
            // Finishing the splash removes it from the back stack, so back from the cover does not
            // return to it.
            splashActivity.get().finish();
        }
    }
}
