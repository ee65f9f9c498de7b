/*
 * Hosts the card game as one full-screen activity: onCreate builds the layout, the ads and a
 * GameRenderer that it attaches to the VortexView, with the current screen kept in the static
 * M.GameScreen. On each pause, pause() writes nearly all renderer, player and dealer state to the
 * private preferences file "X", and on each resume, resume() reads it back under the same keys,
 * using the current field values as defaults. onKeyDown turns Back into a move between screen
 * numbers or an exit dialog, and handles the volume keys itself. The popUp and showMessage dialogs
 * grant or take back a loan in renderer.mMoney, and GetPackage credits money once for each
 * matching installed app.
 */
package com.miretor.game.teenpattisquarea;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Start extends Activity {
	 /**
	  * Created in onCreate. pause() and resume() read and write its fields directly, so they
	  * depend on onCreate having run first, which the activity lifecycle ensures.
	  */
	 GameRenderer renderer = null;
	InterstitialAd interstitial;
	 private AdRequest adRequest2;
	 private AdRequest adRequest;
	 /**
	  * Static reference to the latest Start instance, set at the top of onCreate. getContext
	  * returns it, and onPause passes it to M.stop; it is null until the first onCreate.
	  */
	 private static Context CONTEXT;
	 private static final List<String> PERMISSIONS = Arrays.asList(new String[]{"publish_actions"});
		 /**
		  * Created in callAds and cancelled in onDestroy. Its task runs on the timer's own thread,
		  * not the UI thread.
		  */
		 private Timer t;
	 /**
	  * Owned by soundplay, which replaces it, and soundPause, which stops it. It stays null until
	  * soundplay first runs.
	  */
	 MediaPlayer mp;
	 String msg;
	 /**
	  * Both loadInterstitialAd and showInterstitialAd read this gate. showInterstitialAd relies on
	  * the interstitial that loadInterstitialAd creates when this is true.
	  */
	 private boolean showAds = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
			CONTEXT = this;
		   // The screen starts at 0 on every create. resume() may then replace it with the saved
		   // screen, unless the renderer is still initializing.
		   M.GameScreen=0;
		super.onCreate(savedInstanceState);
 	    // Android requires the window feature to be requested before any content is set, so this
 	    // must stay ahead of setContentView.
 	    requestWindowFeature(Window.FEATURE_NO_TITLE);
 	    this.getWindow().setFlags(  WindowManager.LayoutParams.FLAG_FULLSCREEN,
 	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
 	    setContentView(R.layout.game);
 	    // callAds looks up R.id.addgame, so it must run after setContentView has inflated the
 	    // layout.
 	    callAds();
 	   progressBar = findViewById(R.id.bannerProgress);
		progressBar.setVisibility(View.INVISIBLE);
 	    
 	   WindowManager mWinMgr = (WindowManager) getSystemService(WINDOW_SERVICE);
	     // The default display's size in pixels is stored in the shared M statics before the
	     // renderer is built.
	     M.ScreenWidth  =  mWinMgr.getDefaultDisplay().getWidth();
		 M.ScreenHeight = mWinMgr.getDefaultDisplay().getHeight();
			renderer = new GameRenderer(this);
		
			// tickCount starts at 0 here. askToExit also resets it to 0 before finishing.
			renderer.tickCount=0;
			VortexView glSurface = findViewById(R.id.vortexview);
 	        glSurface.setRenderer(renderer);
 
 	       // The same renderer object is handed to both setRenderer and showRenderer on the
 	       // surface.
 	       glSurface.showRenderer(renderer);
 	}
	
	  
	    AdView adView = null;
	    AdView adViewRect = null;
	/**
	 * Creates the interstitial and its request only on the first call and reuses both afterwards.
	 * The load is posted to the UI thread; when the caller is already on the UI thread, as callAds
	 * is from onCreate, runOnUiThread runs it at once.
	 */
	void loadInterstitialAd(){
	 	if(showAds){
	 		if(interstitial == null)
	 		{
	 			interstitial = new InterstitialAd(this);
	 			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
	 			interstitial.setAdListener(new AdListener() {
	 			    @Override
	 			    public void onAdClosed() {
	 			        super.onAdClosed();
	 			       // Set to true each time the interstitial is dismissed, so other code can
	 			       // tell that control just came back from an ad.
	 			       isFromAD=true;
	 			      Log.e("SSSSSSSSSSSSSSSSSSSSSSSSSSSSS", "CCCCCCCCCCCCCCCCCCCC "+M.GameScreen+isFromAD);
	 			    }
	 			});
	 		}
	 		if(adRequest2 == null)
	 		{
	 			adRequest2 = new AdRequest.Builder().build();
	 		}
	 		
	 		 runOnUiThread(new Runnable(){
	 	        	public void run(){
	 	        		interstitial.loadAd(adRequest2);
	 	        	}
	 		 });
	 	}
	 }
	/**
	 * Precondition: loadInterstitialAd must already have run with showAds true, since interstitial
	 * is only created there. The show call is posted to the UI thread.
	 */
	void showInterstitialAd(){ 
		
	 	if(showAds){
	 	 
	 		 runOnUiThread(new Runnable(){
	 	        	public void run(){
	 	        		interstitial.show();
	 	        	}
	 		 });
	 	
	 	}
	 }
	 /**
	  * Adds a banner to the addgame layout and loads it once, then starts a repeating timer to
	  * reload it, and finally loads and shows the interstitial. Calling this twice would add a
	  * second banner and start a second timer, and t would point only at the newer timer.
	  */
	 void callAds() {
		   adView = new AdView(this);
		  adView.setAdSize(AdSize.BANNER);
		  adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		  LinearLayout layout = findViewById(R.id.addgame);
 			
		  layout.addView(adView);
		
		  adRequest = new AdRequest.Builder()
	        
	        .build();
	 adView.loadAd(adRequest);
	 // reload the banner every 10 seconds
	 TimerTask tt = new TimerTask() {
		@Override
		public void run() {
			// TimerTask.run executes on the timer thread, so the ad call is posted to the UI
			// thread rather than made here.
			runOnUiThread(new Runnable(){
	        	public void run(){
	        		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
	        		 adView.loadAd(adRequest);
	        	}
		 });
           
		}
		
		
	};
	// The initial delay is 0 ms and the period is 10000 ms, so the first reload runs right after
	// the load above, then every 10 seconds at a fixed rate, until t.cancel in onDestroy.
	t = new java.util.Timer();
	t.scheduleAtFixedRate(tt,
	        0,
	        10000);
	// Order matters: showInterstitialAd needs the interstitial that loadInterstitialAd creates.
	loadInterstitialAd();
	showInterstitialAd();
	 }
	
	public void facebooklogin() 
	{
		  
	}

	
	/**
	 * Returns true only if every element of subset is found in superset; an empty subset gives
	 * true. For example, ["a"] against ["a","b"] gives true, and ["c"] against the same superset
	 * gives false.
	 */
	private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
	    for (String string : subset) {
	        if (!superset.contains(string)) {
	            return false;
	        }
	    }
	    return true;
	}
	
	
	  /**
	     * Function to update status
	     * */
	 private ProgressDialog pDialog;
	    /**
	     * onPreExecute (UI thread) shows a non-cancelable dialog, doInBackground runs on a worker
	     * thread, and onPostExecute (UI thread) dismisses the dialog. The dialog is kept in the
	     * outer pDialog field, so a second task started before the first ends replaces the
	     * reference that the first would dismiss.
	     */
	    class updateFBStatus extends AsyncTask<String, String, String> {
	        private String url;
	 
	        /**
	         * Before starting background thread Show Progress Dialog
	         * */
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            pDialog = new ProgressDialog(Start.this);
	            pDialog.setMessage("Updating to FB...");
	            pDialog.setIndeterminate(false);
	            pDialog.setCancelable(false);
	            pDialog.show();
	        }
	 
	        /**
	         * Posting the status in the background
	         * */
	        protected String doInBackground(String... args) {
	            // The task must be executed with at least one argument; with none, args[0] throws
	            // ArrayIndexOutOfBoundsException on the worker thread.
	            String status = args[0];
	 
	            Log.d("Tweet Text", "> " + status);                
	            try {
	            	facebooklogin();
	            } catch (Exception e) {
	                Log.d("FB Update Error", e.getMessage());
	            }
	 
	            // Nothing is returned, so onPostExecute receives null and uses it only as the
	            // signal to close the dialog.
	            return null;
	        }
	 
	        /**
	         * After completing background task Dismiss the progress dialog
	         * **/
	        protected void onPostExecute(String file_url) {
	            pDialog.dismiss();
	        }
	 
	    }
	/**
	 * Shows a dialog with only a Post button. Post starts the background task with the message
	 * "Hello" and then switches to screen 3 at once, without waiting for the task to finish.
	 * Closing the dialog any other way leaves the screen unchanged.
	 */
	public void FB(){
		new AlertDialog.Builder(Start.this)
		.setIcon(R.drawable.icon)
		.setTitle("Post Now")
		.setPositiveButton("Post", 
		new DialogInterface.OnClickListener() {
		  public void onClick(DialogInterface dialog, int whichButton) {
			
			  
				 
              String message = "Hello";
             
              new updateFBStatus().execute(message);
	
			  M.GameScreen=3;
			
		  }
		})
		
		
		
	 .setMessage("Enjoy hours of fun with Sunny Leone while playing 'Sunny Leela Teen Patti' game.!")
		.show();	
		
		  }
	public static Context getContext(){
		return CONTEXT;
	}
	 /**
	  * Order: M.stop first, then pause() saves all game state, then the music player is stopped,
	  * and only then does the superclass run.
	  */
	 @Override
	    public void onPause() {
		 M.stop(CONTEXT);
	        pause();
		  soundPause();
	        
         super.onPause();
	    }

	    /**
	     * State is read back from preferences before super.onResume runs, so the renderer sees the
	     * saved values from the first frame after resuming.
	     */
	    @Override
	    public void onResume() {
	    	 resume();
	        super.onResume();
	    }
	    private View progressBar;
	    boolean isFromAD;
	    /**
	     * Back asks to exit or steps back between game screens; volume keys
	     * change the music stream volume.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        
	     
	        // For Back, handled stays false and super.onKeyDown is never called. The same holds in
	        // onKeyUp, so the activity's default Back handling does not run, and the switch below
	        // takes its place.
	        boolean handled = false;
	        Log.d("onKeyDown", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+M.GameScreen);
	      
	        // Back button
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        
	        	
	        	// Screens 0 to 3 ask to exit; 4 goes to 9, 9 to 4 and 10 to 9; 5, 7, 8 and 11 go
	        	// to 3; any other value, such as 6, does nothing. For example, Back on 10 gives 9,
	        	// the next Back gives 4, and the one after that gives 9 again.
	        	switch(M.GameScreen)
	        	{
	        	case 0:
	        		
	        		askToExit();
	        		
	        		break;
	        	case 1:
	        		
	        		askToExit();
	        		
	        		break;
	        	case 2:
	        		
	        		askToExit();
	        		
	        		break;
	        	case 3:
	        		
		              askToExit();
	        		
	        		break;
	        		
	        	case 4:
	        		
	        		
	        		
	        		 M.GameScreen=9;
	        		break;
	        		  
	        	case 5:
	        		
	        		
	        		M.GameScreen=3;
	        		break;
	        		
	        	case 7:
	        		
	        		M.GameScreen=3;
	        		break;
	        		
	        	case 8:
	        		
	        		M.GameScreen=3;
	        		break;
	        	case 9:
	        		 M.GameScreen=4;
	        		break;
	        	case 10:
	        		 M.GameScreen=9;
	        		break;
	        	case 11:
	        		M.GameScreen=3;
	        		break;
	        		
	        	}
	        } 
	        
	        else {
	        // Raises the music stream by one step, up to its maximum. With max 15 and current 14
	        // the volume becomes 15; at 15 it stays unchanged. Flag 0 means no system volume panel
	        // is shown.
	        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
               
                int maxVolume = 
                         audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int currentVolume = 
                         audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if (currentVolume < maxVolume)
                {
                    currentVolume++;
                    audioManager.setStreamVolume(
                    		AudioManager.STREAM_MUSIC,
                                    currentVolume, 0);
                }
                Log.d("   ", "   "+maxVolume);
	        } 
	        // Lowers the music stream by one step and stops at 0, so a press at 0 changes nothing.
	        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
                
              int currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currentVolume > 0)
                {
                    currentVolume--;
                    audioManager.setStreamVolume(
                    		AudioManager.STREAM_MUSIC,
                            currentVolume, 0);
                }
	        }
	            // The volume keys are handled above, so the window does not step the volume again.
	            // Every other key except Back still goes to the superclass.
	            handled = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
	            		|| super.onKeyDown(keyCode, event);
	        }

	        return handled;
	    }

	    @Override
	    public boolean onKeyUp(int keyCode, KeyEvent event) {
	         
	    	 
	        // Back is reported as unhandled and never reaches super.onKeyUp; every other key goes
	        // to the superclass.
	        boolean handled = false;  
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	handled = false ;
	        }
	        else {
	            handled = super.onKeyUp(keyCode, event);
	        }
	        return handled;
	    }

	    @Override
	    public void onDestroy() {
	    	  super.onDestroy();
	    	  // The banner reloads stop with the activity; a new one starts its own timer.
	    	  t.cancel();
	    }
//---------------------------------------------------------------------------------------------------
	    void soundplay(){
	    	 // Each call releases the old player and replaces mp with a new one.
	    	 if(mp!=null)
	    		 mp.release();
	    	 // Any earlier player was released above, so only one background player exists at a
	    	 // time. The sound is loaded from the drawable resource folder.
	    	 mp = MediaPlayer.create(this,R.drawable.bgsound);
	  		mp.start();
	    }
	

	    /**
	     * Uses stop rather than pause. A stopped player cannot simply restart, which is why
	     * soundplay always builds a new one. The call does nothing when mp is null or not playing.
	     */
	    void soundPause(){
	    	if(mp!=null)
	    	{   
	    	
	      if(mp.isPlaying())
	     mp.stop();
	    	}
	    }
//---------------------------------------------------------------------------------------------------
	     void pause(){
	    	 Log.e("In Pauseeeeeeeeeeeeeeeeeeeeeeeee", "In Pauseeeeeeeeeeeeeeeeeeeeeeeee "+GameRenderer.isPaymentSuccessfull);
	    	// M.resumeCounter is set to 0 in both pause() and resume().
	    	M.resumeCounter=0;
	    	// Every key written here must be read back under the same name in resume(). Array keys
	    	// are the name plus the index, such as "tabCard0" and "tabCard1".
	    	SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
         	SharedPreferences.Editor editor = prefs.edit();
         	// The if guards only the next statement. screen and isPaymentSuccessfull are skipped
         	// while the renderer is initializing; "setValue" and every other key are always written.
         	if(!renderer.isInitialization)
    	 	editor.putInt("screen", M.GameScreen);
    	 	editor.putBoolean("setValue", M.soundOn);
    	 	
         	if(!renderer.isInitialization)
    	 	editor.putBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull);
    	 	editor.putBoolean("notshowbar", renderer.notshowbar);
	    	 editor.putBoolean("inGameWInOrLoss", GameRenderer.inGameWinOrLoss);
    		 editor.putBoolean("IsConse3No", renderer.IsConse3No);
    		 editor.putBoolean("IsConse2No", renderer.IsConse2No);
    		 
    	     editor.putBoolean("displayShowBtn", renderer.displayShowBtn);
    	     editor.putBoolean("isReset", renderer.isReset);
    	     editor.putBoolean("touchOnLR", renderer.touchOnLR);
    	     editor.putInt("gameCount", renderer.gameCount);
    	     editor.putInt("previousPlayerNo", renderer.previousPlayerNo);
    	     editor.putInt("previousPlayerBid", renderer.previousPlayerBid);
    	 	 editor.putInt("largeNo", renderer.largeNo);
    	     editor.putInt("smallNo", renderer.smallNo);
    	     
    	     editor.putInt("fst", renderer.firstScore);
    	     editor.putInt("snd", renderer.secondScore);
    	     editor.putInt("towTimePressedR", renderer.twoTimePressedR);
    	     editor.putInt("towTimePressedL", renderer.twoTimePressedL);
    	      
    	 
         	
             // Each array is saved using its length at this moment, and resume() reads back as
             // many entries as the array holds then. The keys match only while the lengths stay
             // the same between the two calls.
             for (int i = 0; i < renderer.tabCard.length; i++) {
                 editor.putBoolean("tabCard"+i, renderer.tabCard[i]);
             }
             
             for (int i = 0; i < renderer.cardShuffle.length; i++) {
                 editor.putInt("cardShuffle"+i, renderer.cardShuffle[i]);
             }
             
             for (int i = 0; i < renderer.tmpArray.length; i++) {
                 editor.putInt("tmpArray"+i, renderer.tmpArray[i]);
             }
             
             for (int i = 0; i < renderer.tmpArray2.length; i++) {
                 editor.putInt("tmpArray2"+i, renderer.tmpArray2[i]);
             }
             
             for (int i = 0; i < renderer.top7.length; i++) {
                 editor.putInt("top7"+i, renderer.top7[i]);
             }
             
             // The key is spelled "Winer" here and in resume(), so both sides stay in step.
             for (int i = 0; i < renderer.Winner.length; i++) {
                 editor.putInt("Winer"+i, renderer.Winner[i]);
             }
             
             editor.putInt("throughCard", renderer.throughCard);
             
            
             for (int i = 0; i < renderer.mScore.length; i++) {
                 editor.putInt("mScore"+i, renderer.mScore[i]);
             }  
             
             for (int i = 0; i < renderer.mMoney.length; i++) {
                 editor.putFloat("mMoney"+i, renderer.mMoney[i]);
             }  
        
             
             // The keys "mBalndleX" and "mBalndleY" are spelled this way in both methods; renaming
             // one side alone would lose the value.
             editor.putFloat("mBalndleX", renderer.mBundleX);
             editor.putFloat("mBalndleY", renderer.mBundleY);
             editor.putFloat("mRaise", renderer.mRaise);
         	 editor.putString("package", renderer.packages);
             
             
     	   
      	         	// Each player writes 22 keys: CardNo, x, y, vx, vy and win for each of CA, CB
      	         	// and CC, which is 18, plus State, AMoney, TMoney and ShowPopUP. For example,
      	         	// four players give 88 keys.
      	         	for(int i = 0 ; i < renderer.mPlayer.length ; i++){
      	         		
      	         		
      	         		editor.putInt("mPlayerCACardNo"+i,  				renderer.mPlayer[i].CA.CardNo);
      	         		editor.putFloat("mPlayerCAx"+i,  					renderer.mPlayer[i].CA.x);
      	         		editor.putFloat("mPlayerCAy"+i,  					renderer.mPlayer[i].CA.y);
      	         		editor.putFloat("mPlayerCAvx"+i,  					renderer.mPlayer[i].CA.vx);
      	         		editor.putFloat("mPlayerCAvy"+i,  					renderer.mPlayer[i].CA.vy);
      	         		editor.putBoolean("mPlayerCAwin"+i,  				renderer.mPlayer[i].CA.win);
      	         		
      	         		editor.putInt("mPlayerCBCardNo"+i,  				renderer.mPlayer[i].CB.CardNo);
      	         		editor.putFloat("mPlayerCBx"+i,  					renderer.mPlayer[i].CB.x);
      	         		editor.putFloat("mPlayerCBy"+i,  					renderer.mPlayer[i].CB.y);
      	         		editor.putFloat("mPlayerCBvx"+i,  					renderer.mPlayer[i].CB.vx);
      	         		editor.putFloat("mPlayerCBvy"+i,  					renderer.mPlayer[i].CB.vy);
      	         		editor.putBoolean("mPlayerCBwin"+i,  				renderer.mPlayer[i].CB.win);
      	         		
      	         		
      	         		editor.putInt("mPlayerCCCardNo"+i,  				renderer.mPlayer[i].CC.CardNo);
      	         		editor.putFloat("mPlayerCCx"+i,  					renderer.mPlayer[i].CC.x);
      	         		editor.putFloat("mPlayerCCy"+i,  					renderer.mPlayer[i].CC.y);
      	         		editor.putFloat("mPlayerCCvx"+i,  					renderer.mPlayer[i].CC.vx);
      	         		editor.putFloat("mPlayerCCvy"+i,  					renderer.mPlayer[i].CC.vy);
      	         		editor.putBoolean("mPlayerCCwin"+i,  				renderer.mPlayer[i].CC.win);
      	         		
      	         		editor.putInt("mPlayerState"+i,  					renderer.mPlayer[i].State);
      	         		editor.putInt("mPlayerAMoney"+i,  					renderer.mPlayer[i].AMoney);
      	         		editor.putInt("mPlayerTMoney"+i,  					renderer.mPlayer[i].TMoney);
      	         		editor.putInt("mPlayerShowPopUP"+i,  				renderer.mPlayer[i].ShowPopUP);
      	         		
      	         	}
      	         		
      	     			editor.putInt("DShowCard"                 , renderer.mDealer.ShowCard);  		
      	     			editor.putInt("DSmallBlind"               , renderer.mDealer.SmallBlind); 		
      	     			editor.putInt("DCurrentPos"               , renderer.mDealer.CurrentPos); 		
      	     			editor.putInt("DCurrentBat"               , renderer.mDealer.CurrentBat); 		
      	     			editor.putInt("DTableBat"                 , renderer.mDealer.TableBat); 		
      	     			editor.putInt("DRaiseCount"               , renderer.mDealer.RaiseCount); 		
      	     			editor.putInt("DIsgameCoplete"            , renderer.mDealer.IsgameCoplete); 		
      	     			editor.putInt("DlastPositon"              , renderer.mDealer.lastPositon); 		
      	     			editor.putBoolean("DManyCalculation"      , renderer.mDealer.ManyCalculation); 		 		
      	     			editor.putBoolean("Dskip"                 , renderer.mDealer.skip);
      	     			editor.putBoolean("Dsave"                 , renderer.mDealer.save);
      	     	//--------------------------------------------------------------------------------		
      	     	editor.putLong("LoanTime"                 , renderer.LoanTime);
      	     	
      	         		
         	// commit writes synchronously, so the state is on disk before onPause returns. Its
         	// boolean result is not checked.
         	editor.commit();
           M.sound3Pause();
         	M.sound4Pause();
	    }
//----------------------------------------------------------------------------------------------------
	    void resume(){
	    	 // Every read below uses the field's current value as its default. A key that was
	    	 // never saved, as on a first run, leaves that field as it is.
	    	 M.resumeCounter=0;
	    	 SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
	    	 // The if covers only the next statement. While the renderer is initializing, the
	    	 // screen keeps the value set in onCreate, but every later read in this method still
	    	 // runs.
	    	 if(!renderer.isInitialization)
	    	
	    	M.GameScreen =prefs.getInt("screen", M.GameScreen);
	    		 // Screen 2 restarts the background player through soundplay, while screen 3
	    		 // further down uses M.play instead.
	    		 if(M.GameScreen==2){
	    			 
	    			 soundplay();
	    		 }
	    		 M.soundOn = prefs.getBoolean("setValue", M.soundOn);
	    		 
	    		for (int i = 0; i < renderer.tabCard.length; i++) {
        	    	                     
        	    	    renderer.tabCard[i] = prefs.getBoolean("tabCard"+i, renderer.tabCard[i]);
        	    	}
        	    	                                   
        			 for (int i = 0; i < renderer.cardShuffle.length; i++) {
        				
        				 // The value was saved as an int and is narrowed back to byte. Only values
        				 // from -128 to 127 come back unchanged; for example, a saved 200 would
        				 // read back as -56.
        				 renderer.cardShuffle[i] = (byte) prefs.getInt("cardShuffle"+i, renderer.cardShuffle[i]);
        			   
        			 }
        			 
        			 for (int i = 0; i < renderer.tmpArray.length; i++) {
        				 
        				  renderer.tmpArray[i] = prefs.getInt("tmpArray"+i, renderer.tmpArray[i]);
        			}
        			 
        			 for (int i = 0; i < renderer.tmpArray2.length; i++) {
        				 
        				  renderer.tmpArray2[i] = prefs.getInt("tmpArray2"+i, renderer.tmpArray2[i]);
        			}
        			 
        			 for (int i = 0; i < renderer.top7.length; i++) {
        				 
        				  renderer.top7[i] = prefs.getInt("top7"+i, renderer.top7[i]);
        			   
        			}
        			 
        			 for (int i = 0; i < renderer.Winner.length; i++) {
        				 
        				  renderer.Winner[i] = prefs.getInt("Winer"+i, renderer.Winner[i]);
        			   
        			}
        			 
        			 renderer.throughCard = prefs.getInt("throughCard", renderer.throughCard);
        			 
       //--------------------------------------------------------------------------------------- 
        			 
        			 for (int i = 0; i < renderer.mScore.length; i++) {
            			 
       				      renderer.mScore[i] = prefs.getInt("mScore"+i, renderer.mScore[i]);
       			   
       			} 
        			 
        			 for (int i = 0; i < renderer.mMoney.length; i++) {
            			 
       			        renderer.mMoney[i] = prefs.getFloat("mMoney"+i, renderer.mMoney[i]);
		   
       			} 
        			 renderer.mBundleX = prefs.getFloat("mBalndleX", renderer.mBundleX);
			         renderer.mBundleY = prefs.getFloat("mBalndleY", renderer.mBundleY);
			         renderer.mRaise = prefs.getFloat("mRaise", renderer.mRaise);
			         renderer.notshowbar = prefs.getBoolean("notshowbar", renderer.notshowbar);
			         // The key "inGameWInOrLoss", with its capital I, matches the one written in
			         // pause(). The value goes into a static field of GameRenderer, not into this
			         // renderer instance.
			         GameRenderer.inGameWinOrLoss = prefs.getBoolean("inGameWInOrLoss", GameRenderer.inGameWinOrLoss);
			         renderer.IsConse3No = prefs.getBoolean("IsConse3No", renderer.IsConse3No);
			         renderer.IsConse2No = prefs.getBoolean("IsConse2No", renderer.IsConse2No);
			         
			         renderer.displayShowBtn = prefs.getBoolean("displayShowBtn", renderer.displayShowBtn);
	    	      	 renderer.isReset = prefs.getBoolean("isReset", renderer.isReset);
	    	      	 renderer.touchOnLR = prefs.getBoolean("touchOnLR", renderer.touchOnLR);
			         
	    	      	
	    	      	 renderer.gameCount = prefs.getInt("gameCount", renderer.gameCount);
	    	      	 renderer.previousPlayerNo = prefs.getInt("previousPlayerNo", renderer.previousPlayerNo);
	    	      	 renderer.previousPlayerBid = prefs.getInt("previousPlayerBid", renderer.previousPlayerBid);
	    	      	 renderer.largeNo = prefs.getInt("largeNo", renderer.largeNo);
	    	      	 renderer.smallNo = prefs.getInt("smallNo", renderer.smallNo);
	    	    
	    	      	 renderer.firstScore = prefs.getInt("fst", renderer.firstScore);
	    	      	 renderer.secondScore = prefs.getInt("snd", renderer.secondScore);
	    	      	 renderer.twoTimePressedR = prefs.getInt("towTimePressedR", renderer.twoTimePressedR);
	    	  	     renderer.twoTimePressedL = prefs.getInt("towTimePressedL", renderer.twoTimePressedL);
	    	      
	    	      	 
			         
			         // The list of credited packages is restored before GetPackage runs at the
			         // end, so apps that were already credited are skipped.
			         renderer.packages = prefs.getString("package", renderer.packages);
			         
			         
					
					 	for(int i = 0 ; i < renderer.mPlayer.length ; i++){
      			         		
					 			renderer.mPlayer[i].CA.CardNo = prefs.getInt("mPlayerCACardNo"+i,  				renderer.mPlayer[i].CA.CardNo);
					 			renderer.mPlayer[i].CA.x =      prefs.getFloat("mPlayerCAx"+i,  				renderer.mPlayer[i].CA.x);
      	         				renderer.mPlayer[i].CA.y =      prefs.getFloat("mPlayerCAy"+i,  				renderer.mPlayer[i].CA.y);
      	         				renderer.mPlayer[i].CA.vx =     prefs.getFloat("mPlayerCAvx"+i,  				renderer.mPlayer[i].CA.vx);
      	         				renderer.mPlayer[i].CA.vy =     prefs.getFloat("mPlayerCAvy"+i,  				renderer.mPlayer[i].CA.vy);
      	         				renderer.mPlayer[i].CA.win = prefs.getBoolean("mPlayerCAwin"+i,  			renderer.mPlayer[i].CA.win);
      	         		
      	         				renderer.mPlayer[i].CB.CardNo = prefs.getInt("mPlayerCBCardNo"+i,  			renderer.mPlayer[i].CB.CardNo);
      	         				renderer.mPlayer[i].CB.x =      prefs.getFloat("mPlayerCBx"+i,  			renderer.mPlayer[i].CB.x);
      	         				renderer.mPlayer[i].CB.y =      prefs.getFloat("mPlayerCBy"+i,  			renderer.mPlayer[i].CB.y);
      	         				renderer.mPlayer[i].CB.vx =     prefs.getFloat("mPlayerCBvx"+i,  			renderer.mPlayer[i].CB.vx);
      	         				renderer.mPlayer[i].CB.vy =     prefs.getFloat("mPlayerCBvy"+i,  			renderer.mPlayer[i].CB.vy);
      	         				renderer.mPlayer[i].CB.win =prefs.getBoolean("mPlayerCBwin"+i,  			renderer.mPlayer[i].CB.win);
      	         		
      	         		
      	         				renderer.mPlayer[i].CC.CardNo = prefs.getInt("mPlayerCCCardNo"+i,  			renderer.mPlayer[i].CC.CardNo);
      	         				renderer.mPlayer[i].CC.x =      prefs.getFloat("mPlayerCCx"+i,  			renderer.mPlayer[i].CC.x);
      	         				renderer.mPlayer[i].CC.y =      prefs.getFloat("mPlayerCCy"+i,  			renderer.mPlayer[i].CC.y);
      	         				renderer.mPlayer[i].CC.vx =     prefs.getFloat("mPlayerCCvx"+i,  			renderer.mPlayer[i].CC.vx);
      	         				renderer.mPlayer[i].CC.vy =     prefs.getFloat("mPlayerCCvy"+i,  			renderer.mPlayer[i].CC.vy);
      	         				renderer.mPlayer[i].CC.win=prefs.getBoolean("mPlayerCCwin"+i,  				renderer.mPlayer[i].CC.win);
      	         		
      	         				renderer.mPlayer[i].State =      prefs.getInt("mPlayerState"+i,  			renderer.mPlayer[i].State);
      	         				renderer.mPlayer[i].AMoney =     prefs.getInt("mPlayerAMoney"+i,  			renderer.mPlayer[i].AMoney);
      	         				renderer.mPlayer[i].TMoney =     prefs.getInt("mPlayerTMoney"+i,  			renderer.mPlayer[i].TMoney);
      	         				renderer.mPlayer[i].ShowPopUP =   prefs.getInt("mPlayerShowPopUP"+i,  			renderer.mPlayer[i].ShowPopUP);
      	         		
      	         	}
					 
      	         	renderer.mDealer.ShowCard  = 	        prefs.getInt("DShowCard"        , renderer.mDealer.ShowCard);  		
  			        renderer.mDealer.SmallBlind = 	        prefs.getInt("DSmallBlind"      , renderer.mDealer.SmallBlind); 		
  			        renderer.mDealer.CurrentPos =   	    prefs.getInt("DCurrentPos"      , renderer.mDealer.CurrentPos); 		
  			        renderer.mDealer.CurrentBat =  	        prefs.getInt("DCurrentBat"      , renderer.mDealer.CurrentBat); 		
  			        renderer.mDealer.TableBat =    	        prefs.getInt("DTableBat"        , renderer.mDealer.TableBat); 		
  			        renderer.mDealer.RaiseCount =  	        prefs.getInt("DRaiseCount"      , renderer.mDealer.RaiseCount); 		
  			        renderer.mDealer.IsgameCoplete = 		prefs.getInt("DIsgameCoplete"   , renderer.mDealer.IsgameCoplete); 		
  			        renderer.mDealer.lastPositon =   		prefs.getInt("DlastPositon"     , renderer.mDealer.lastPositon); 		
  			        renderer.mDealer.ManyCalculation = 		prefs.getBoolean("DManyCalculation"  , renderer.mDealer.ManyCalculation); 		 		
  			        renderer.mDealer.skip       =  	        prefs.getBoolean("Dskip"        , renderer.mDealer.skip);
  			        renderer.mDealer.save       =     	    prefs.getBoolean("Dsave"        , renderer.mDealer.save);
  			       
  			    	// As in pause(), the payment flag is only read back when the renderer is not
  			    	// initializing.
  			    	if(!renderer.isInitialization)
  			        GameRenderer.isPaymentSuccessfull = prefs.getBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull);
  			        renderer.LoanTime       =         prefs.getLong("LoanTime"        , renderer.LoanTime);
  	    		 Log.e("In Resumeeeeeeeeeeeeeee", "In Resumeeeeeeeeeeeeeeeeeeeeeeeeeeeeee "+GameRenderer.isPaymentSuccessfull);
			        // Screens 1 and 2 reload renderer.mTex_Logo from an asset name, so the picture
			        // matches the restored screen.
			        if(M.GameScreen==1)
		    		 {
		    			 renderer.mTex_Logo = renderer.add("add.jpg");
		    		} 
			        if(M.GameScreen==2)
		    		 {
		    			 renderer.mTex_Logo = renderer.add("splash.jpg");
		    		}
			        if(3 == M.GameScreen){
			    	 	M.play(renderer.mContext, R.drawable.bgsound);
			    	 }   
      	         		// Runs last, after mMoney and packages have been restored. This way a new
      	         		// credit adds to the restored balance instead of being overwritten by it.
      	         		GetPackage();
			         
			       
	    	 }
	    
	//----------------------------------------------------------------------------------------------------- 
	    void askToExit(){
	    	
	    	// No only resets renderer.mSel to 0. Yes stops the music, resets tickCount and sets
	    	// the screen to 0 before finish. The onPause that follows then saves screen 0, unless
	    	// the renderer is initializing.
	    	new AlertDialog.Builder(Start.this)
		      .setIcon(R.drawable.icon)
		      .setTitle("Do you want to exit?")
		      .setNegativeButton("No",
						
			new 
			DialogInterface.OnClickListener() {
				
		        public void onClick(DialogInterface dialog, int whichButton) {
		        	
		        	renderer.mSel=0;
		           
		        }
		      })
		      
		      .setPositiveButton("Yes", 
				
		        new DialogInterface.OnClickListener() {
					
		     
		          public void onClick(DialogInterface dialog, int whichButton) {
		        	
		        	  soundPause();
		        	  
		        	  renderer.tickCount=0;
		        	  M.GameScreen=0;                                                                                                                                 
		        	  finish();
		
		          }
		      }).show();
		  }
//-------------------------------------------------------------------------
	    
	    int mPopUpCode=0;
	/**
	 * Codes 0 to 2 ask for confirmation, and 3 to 5 show a message with only Ok via showMessage. Any
	 * other value shows a Yes/No dialog with an empty title whose Yes does nothing. The Yes
	 * listener reads mPopUpCode when clicked, so another popUp call before the click changes what Yes
	 * does.
	 */
	void popUp(int msg) {
		mPopUpCode = msg;
		
		String title = "";
		switch(mPopUpCode){
 
		      case 0:
		    	  title = "Do you want Free cash?";break;
		      case 1: 
		    	  title = "Do you Want $100 as a loan?";break;  
		      case 2: 
		    	  title = "Are you sure you want to refund $100?";break;  
		    	  
		      case 3: 
		    	  showMessage();
		    	  return; 
		      case 4:  
		    	  showMessage();
		    	  return;
		      case 5: 
		    	  showMessage();
		    	  return;
		} 
		
		
		new AlertDialog.Builder(Start.this)
	      .setIcon(R.drawable.icon)
	      .setTitle(title)
	      .setPositiveButton("Yes", 
			
	        new DialogInterface.OnClickListener() {
		
	     
	          public void onClick(DialogInterface dialog, int whichButton) {
	        	  switch(mPopUpCode){
	    			
	        	  // Code 0 only writes a log line; it changes no money.
	        	  case 0:
	        		  Log.d("~~~~~~~~~~~~~~~~~~" ,"~~~~~~~~~~~~~~~~~~~~~~~``"); 
	        	  	  
			      break;
			      
			     
			      case 1: 
	        		  // Taking a loan adds 100 to both mMoney[0] and mMoney[1] and stores the
	        		  // current time in milliseconds in LoanTime. For example, 50 becomes 150. The
	        		  // next pause() saves both values.
	        		  renderer.mMoney[0]+=100f; 
	        		  renderer.mMoney[1]+=100f; 
	        		  renderer.LoanTime = System.currentTimeMillis();
	        		  
			      break; 
			    
			      case 2: 
			    	  // Repaying takes 100 from both entries and clamps each at 0. For example, 60
			    	  // becomes -40 and then 0, so a balance under 100 is cleared without going
			    	  // negative.
			    	  renderer.mMoney[0]-=100f;
		    		   renderer.mMoney[1]-=100f;
		    		   if(renderer.mMoney[0]<0)
			    		   renderer.mMoney[0]=0;
		    		   if(renderer.mMoney[1]<0)
			    		   renderer.mMoney[1]=0;
			    			   break;  
			      
			      }
	        }
	      })
	      
	      .setNegativeButton("No",
						
		new 
		DialogInterface.OnClickListener() {
			
	        public void onClick(DialogInterface dialog, int whichButton) {
	           
	        }
	      }).show();
	  }
	/**
	 * Shows one of three messages for mPopUpCode 3 to 5; any other value gives a blank title. Ok only
	 * dismisses the dialog.
	 */
	void showMessage(){
		  
		  // This single space stays as the title for any code outside 3 to 5.
		  String title = " ";
		  switch(mPopUpCode){
		      case 3: 
		    	  title = "You can take loan once within 24 hours.";
		    	  break; 
		      case 4:  
		    	  title = "You dont have sufficient money to pay loan.";
		    	  break;
		      case 5: 
		    	  title = "No need to pay loan.";
		    	  break;
		}	 
		       
		new AlertDialog.Builder(Start.this)
	      .setIcon(R.drawable.icon)
	      .setTitle(title)
	      .setPositiveButton("Ok", 
			
	        new DialogInterface.OnClickListener() {
		
	     
	          public void onClick(DialogInterface dialog, int whichButton) {
	           
}
	        })
	      .show();
	  }
	/**
	 * Adds 200 to mMoney[0] for each installed app whose package name ends an entry of M.Package
	 * and is not yet listed in renderer.packages.
	 */
	void GetPackage(){
		 List<ApplicationInfo> packages;
			PackageManager pm;
			// Queries every installed application the package manager returns. Each application's
			// name is then checked against all entries of M.Package.
			pm = getPackageManager();
			//get a list of installed apps.
			packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
			
		    for (ApplicationInfo packageInfo : packages) {
		    	 // The whole name is matched: an entry ends with "=" and the name, and renderer.packages
		    	 // lists each credited name followed by ",", such as "com.a.b,com.c.d,".
		    	 String reg = packageInfo.packageName;
		    	// The break in both branches ends this inner loop at the first matching entry, so
		    	// an app that matches several entries is handled only once per call.
		    	for (int i = 0; i < M.Package.length; i++) {
		    	// The "=" must come right before the name. An entry "x=com.a.b" matches the app
		    	// "com.a.b" but not an app named "a.b".
		    	if(M.Package[i].endsWith("="+reg)){
		    	// For example, if packages is "com.a.b,", then ",com.a.b," contains ",com.a.b,"
		    	// and the app is skipped. An app "com.a" would not match, because ",com.a," is not
		    	// in that string.
		    	if((","+renderer.packages).contains(","+reg+","))
		    	 {
		    		 Log.d("~~~~~~~~~~~~~~~" ,"Installed package :" + packageInfo.packageName);
		    		 break;
		    	 }
		    	 else
		    	 {
		    		 renderer.packages = renderer.packages+packageInfo.packageName+",";
		    		 // Each newly found app adds 200 to mMoney[0] only. The credit and the longer
		    		 // packages string are kept by the next pause().
		    		 renderer.mMoney[0]+=200; 
		    		 Log.d("~~~~~~~~~~~~~~~"+renderer.packages ,"not package :" + packageInfo.packageName);
		    		 break;
		    	 }
		    	}
		    	}
		  }
	}
	
	@Override
	protected void onStart() {
	  super.onStart();
	   Log.e("onStartttttttttttttttttt", "onStarttttttttttttttttttttttttt");
	}
	
	@Override
	protected void onStop() {
	  // Stops the music a second time after onPause; soundPause is harmless when the player is
	  // already stopped or null.
	  super.onStop();
	  soundPause();
	  Log.e("onStoppppppppppppppppppppppppp", "onStoppppppppppppppppppppppppp");
	}
}
