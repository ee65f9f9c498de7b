/*
 * Runs every screen of a card-table game on the shared GameRenderer state. draw is called once per
 * frame and picks what to show from M.GameScreen, and TouchEvent sends each touch to the handler
 * for that same screen. During play, DrawGamePlay first calls gameLogic, which animates the deal,
 * runs the turn timer and lets computer seats act through checkCondition, performAction and Raise;
 * seat 0 acts through HandleGame and HandleRaise. goNext passes the turn, ShowCards advances the
 * betting round, and CheckForWin marks the winning cards once a hand is decided. About 100 frames
 * later DrawGamePlay calls restart, which pays the pot and resets the table.
 */
package com.miretor.game.teenpattisquarea;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh {

	/**
	 * Renderer that owns every texture, the seats in mPlayer, the dealer state in mDealer and the
	 * pot; every screen here reads and writes it directly.
	 */
	GameRenderer mGR = null;
	/**
	 * counter counts every draw call and sCounter every fifth one. GameCounter counts frames
	 * between computer turns in gameLogic. plNo and sum are recomputed on each DrawGamePlay frame.
	 */
	int counter = 0,sCounter = 0, ca, cb, cc, plNo, GameCounter, sum;
	/**
	 * Counts logo-to-splash transitions so the start sound plays only on the first one.
	 */
	int splashCount;
	/**
	 * Shared by star and the turn-timer pulse in DrawGamePlay. star swings scal between about 0.5
	 * and 1.1, and the pulse pulls it back near zero, so whichever ran last sets the other's
	 * starting value.
	 */
	float scal,scalV;
	/**
	 * Seat count computed by gameLogic each frame; other methods keep their own local count under
	 * the same name.
	 */
	private int playersIn;
	/**
	 * Set by the left and right raise-bar touches in HandleRaise and cleared by ChaalofPlayer once
	 * the matching bet is taken.
	 */
	boolean Right = false, Left = false;
	/**
	 * Last seat whose first card is marked as winning; DrawGamePlay passes it to restart, which
	 * pays that seat the pot.
	 */
	int winnerPlayer = 0;
	/**
	 * Counts chaal presses in HandleGame during one turn; it is zeroed when the turn ends.
	 */
	int pressCount = 0;
	public Group(GameRenderer gr) {
		mGR = gr;
		// Starting at 0 makes draw show the logo until tickCount passes 40.
		M.GameScreen = 0;// 0: logo, 1: ad, 2: splash, 3: menu

	}
	/**
	 * Advances the frame counters before drawing, so every screen drawn this frame sees the same
	 * tick. It then draws only the screen chosen by M.GameScreen; screens 4, 9 and 10 share
	 * DrawGamePlay, which also runs the game logic.
	 */
	@Override
	public void draw(GL10 gl) {
		// Every 5 frames sCounter and mGR.tickCount advance. sCounter % 2 then makes the highlight
		// textures alternate every 5 frames.
		counter++;
		if(counter%5 == 0){
			sCounter++;
			mGR.tickCount++;
		}
		switch (M.GameScreen) {
		case 0:
			drawImg(gl, mGR.mTex_Logo, 0f, 0f);
			// If tickCount starts at 0, the logo stays for 41 ticks, about 205 frames.
			if(mGR.tickCount > 40){
				splashCount++;
				if(splashCount<2){
					// splashCount is 1 on the first pass, so the start sound plays once; later
					// returns to the logo skip it.
					mGR.mStart.soundplay();
				}
				M.GameScreen = 2;
				// From here mTex_Logo holds the splash image, which screens 1 and 2 draw through
				// the same field.
				mGR.mTex_Logo = mGR.add("splash.jpg");
				System.out.println("intoooooooooooooooooooooooooo");
			}
			break;
		// Screen 1 only redraws mTex_Logo; HandleADD decides when to leave it.
		case 1:
			drawImg(gl, mGR.mTex_Logo, 0f, 0f);
			break;
		case 2:
			// tickCount is held at 0 while the splash shows, so the counter starts from zero when the
			// logo screen is entered again.
			mGR.tickCount=0;
			drawImg(gl,  mGR.mTex_Logo, 0f, 0f);
			star(gl);
			break;
		case 3:
			DrawMenu(gl);
			break;
		// Screen 9 is the pause dialog and 10 is raise mode; both are overlays drawn on top of the
		// same table.
		case 4: case 10: case 9:
			DrawGamePlay(gl);
			
			break;
		case 5:
			DrawHelp(gl);
			break;
		case 6:
			DrawAbout(gl);
			break;
		case 7:
			DrawScore(gl);
			break;
		case 8:
			DrawAcc(gl);
			break;

		case 11:
			DrawResult(gl);
			break;
		default:
			break;
		}
	}private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
          	mGR.mStart.askToExit();
           }
    };
    /**
     * 0 until DrawResult has requested the interstitial for the current result screen, then 1
     * until the screen is left.
     */
    int resultAdState=0;
	private void DrawGameCoin(GL10 gl) {
	}
	/**
	 * Passes msg.what to mStart.popUp on the Handler's own thread; HandleAcc chooses the code, 0
	 * to 5, from the account state.
	 */
	private Handler mHandler = new Handler()
    {
      @Override
      public void handleMessage(Message msg)
      {
    	  
            mGR.mStart.popUp(msg.what);
            
      }
    };
	/**
	 * Draws the win or loss banner over the background for about 100 frames and then returns to
	 * the menu. The ad is requested on the first frame only. Setting inGameWinOrLoss makes the
	 * next game's seats reset with false instead of true.
	 */
	private void DrawResult(GL10 gl) {
		drawImg(gl, mGR.mTex_BG,0,0);
		if(mGR.userWon){
			drawImg(gl, mGR.mTex_Won,0,0);
		}else if(mGR.oppWon){
			drawImg(gl, mGR.mTex_Lost,0,0);
		}
		   mGR.resultCounter ++;

	        // resultCounter is only increased here; if it is already above 100 when the screen
	        // opens, the menu comes back on the first frame.
	        if(mGR.resultCounter > 100){
	        	mGR.inGameWinOrLoss=true;
                	M.GameScreen = 3;
	        	resultAdState = 0;
	        }else if(resultAdState == 0){
        		mGR.mStart.loadInterstitialAd();
        		mGR.mStart.showInterstitialAd();
        		resultAdState=1;
	        }
	}
//////////////////////////////////////////////////////
	// Touch
//////////////////////////////////////////////////////
	public boolean TouchEvent(final MotionEvent e) {
		// Screens 0 and 11 ignore touches, and every touch is reported as consumed.
		switch (M.GameScreen) {
		case 1:
			HandleADD(e);
			break;
		case 2:
			// Any release on the splash stops the start sound, starts the background music and
			// opens the menu.
			if (e.getAction() == MotionEvent.ACTION_UP) {
				mGR.mStart.soundPause();
				M.play(mGR.mContext,R.drawable.bgsound);
				M.GameScreen = 3;
			}
			break;
		case 3:
			HandleMenu(e);
			break;
		case 4: case 10: case 9:
			// In raise mode the same event goes to HandleRaise first and then HandleGame. Order
			// matters: a pause tap switches to screen 9 in HandleRaise, so HandleGame then reads
			// the same touch as a pause-dialog touch.
			if (M.GameScreen == 10) {
				HandleRaise(e);
			}
			HandleGame(e);
			break;
		// The help, about and score screens offer only the back button, so they share HandleHelp.
		case 5:
			HandleHelp(e);
			break;
		case 6:
			HandleHelp(e);
			break;
		case 7:
			HandleHelp(e);
			break;
		case 8:
			HandleAcc(e);
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * On release, a touch over the playSel-sized box at the centre sets isInitialization, and one
	 * over the box near the bottom-right corner returns to the menu.
	 */
	private void HandleGameCoin(MotionEvent e) {
        switch (e.getAction()) {  
        case MotionEvent.ACTION_UP:  
        	if(CircRectsOverlap(0, 0.0f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f) ) { 
        		 mGR.isInitialization = true; 
                 android.util.Log.e("BBBBBBBBBBBBBBBBB", "CCCCCCCCCCCCCCCCCCCCCCCC");}

            if(CircRectsOverlap(0.83f,-0.83f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f) ) {

					M.GameScreen = 3;

                android.util.Log.e("MMMMMMMMMMMMMMMMMMM", "MMMMMMMMMMMMMMMMMMMMMM"); }
            break;  
        }  
    } 
	/**
	 * Draws the help image over the background; star only advances the shared scal value and draws
	 * nothing.
	 */
	void DrawHelp(GL10 gl) {
		drawImg(gl, mGR.mTex_BG, 0f, 0f);
		drawImg(gl, mGR.mTex_Help, 0f, 0f);
		star(gl);
	}

	/**
	 * Same layout as DrawHelp, with the about image.
	 */
	void DrawAbout(GL10 gl) {
		drawImg(gl, mGR.mTex_BG, 0f, 0f);
		drawImg(gl, mGR.mTex_About, 0f, 0f);
		star(gl);
	}

	/**
	 * Lists mScore one row per entry, 0.235 apart downward from 0.39. Each row is right-aligned at
	 * 0.33 by subtracting the digit count times the width of glyph 0 of font 0; for example, 125
	 * has three digits and starts at 0.33 minus three glyph widths.
	 */
	void DrawScore(GL10 gl) {
		drawImg(gl, mGR.mTex_BG, 0f, 0f);
		for(int i = 0; i < mGR.mScore.length; i++){
		String str = "" + mGR.mScore[i];
			drawNumber(gl, mGR.mScore[i],0.33f - str.length()*mGR.mTex_Font[0][0].width(), 0.39f - i*0.235f, 2);
		}
		star(gl);
	}

	/**
	 * Picks the button under the touch on every event and acts on release only. Selection 1 has no
	 * action; selection 2 returns to the menu and restarts the music. mSel is cleared after
	 * release.
	 */
	boolean HandleHelp(MotionEvent e) {
		mGR.mSel = 0;
		// If a touch hits both circles, the later test wins, since each assignment overwrites
		// mSel.
		if (CirCir(0.8f, 0.88f, mGR.mTex_abtSel.width() / 2, screen2worldX(e.getX()), screen2worldY(e.getY()), 0.05f)) {
			mGR.mSel = 1;
		}
		if (CirCir(0.85f, -0.93f, mGR.mTex_abtSel.width() / 2, screen2worldX(e.getX()), screen2worldY(e.getY()), 0.05f)) {
			mGR.mSel = 2;
		}

		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (mGR.mSel) {
			case 1:
				break;
			case 2:
				M.GameScreen = 3;
				M.play(mGR.mContext,R.drawable.bgsound);
				break;
			}
			mGR.mSel = 0;
		}
		return true;
	}

	/**
	 * Shows each mMoney entry truncated to int and right-aligned at 0.6, in rows spaced like
	 * DrawScore, then highlights the button in mSel.
	 */
	void DrawAcc(GL10 gl) {
		drawImg(gl, mGR.mTex_BG, 0f, 0f);
		for(int i = 0; i < mGR.mMoney.length; i++){
		String str = "" + (int)mGR.mMoney[i];
		drawNumber(gl, (int)mGR.mMoney[i],0.6f - str.length()*mGR.mTex_Font[0][0].width(), 0.39f - i*0.235f, 2);
		}
		switch (mGR.mSel) {
		case 1:	drawImg(gl, mGR.mTex_Select, 0.8f, 0.88f);	break;
		case 2:	drawImg(gl, mGR.mTex_Select,-0.85f,-0.9f);	break;
		case 3:	drawImg(gl, mGR.mTex_Select,-0.6f, 0.4f);	break;
		case 4:	drawImg(gl, mGR.mTex_Select, 0.4f,-0.08f);	break;
		case 5:	drawImg(gl, mGR.mTex_Select, 0.4f,-0.32f);	break;
		case 6:	drawImg(gl, mGR.mTex_Select, 0.4f,-0.55f);	break;
		}
		star(gl);
	}

	/**
	 * Hit-tests six controls in order, so a later one overrides an earlier one where they overlap;
	 * releases then act on the chosen control.
	 */
	boolean HandleAcc(MotionEvent e) {
		mGR.mSel = 0;
		if (CirCir( 0.8f,0.88f,mGR.mTex_abtSel.width()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 1;
		}
		if (CirCir(0.85f,-0.93f,mGR.mTex_abtSel.width()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 2;
		}

		if (CirCir(-0.6f,0.4f,mGR.mTex_abtSel.width()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
		mGR.mSel = 3;
		}
		// For the row buttons the box half-width is 1.5 abtSel widths and the half-height a third
		// of its height, each widened by the 0.05 touch radius.
		if (CircRectsOverlap(0.4f,-0.08f,mGR.mTex_abtSel.width() * 1.5f,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 4;
		}
		if (CircRectsOverlap(0.4f,-0.32f,mGR.mTex_abtSel.width() * 1.5f,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 5;
		}
		if (CircRectsOverlap(0.4f,-0.55f,mGR.mTex_abtSel.width() * 1.5f,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 6;
		}

		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (mGR.mSel) {
			case 1:
				break;
			case 2:
				M.GameScreen = 3;
				break;

			// Playing needs at least 100 in mMoney[0]. Without a saved game the dealer is set with
			// (0, 2, 2) and every seat is reset; with a saved one the old state is kept. Too
			// little money sends popup code 0.
			case 3:
				if(mGR.mMoney[0] >= 100){
					if(!mGR.mDealer.save){
						mGR.mDealer.set(0,2,2);
						for(int i = 0; i < mGR.mPlayer.length; i++){
							if(mGR.inGameWinOrLoss){
								mGR.mPlayer[i].reset(false);
						}else{
						mGR.mPlayer[i].reset(true);
												}
						}
					}
					M.GameScreen = 4;
				}else{
    				// Any exception from posting the message is dropped, and no popup appears in
    				// that case.
    				try {
    					mHandler.sendEmptyMessage(0);                                            
    				} catch (Exception e2) {
    				}
				}
				break;
			// The popup code depends on the two balances: 2 when both are above 100, 4 when the
			// first is below and the second above, else 5. A balance of exactly 100 fails both
			// tests, so mMoney[0] = 100 with mMoney[1] = 200 gives 5.
			case 4:
				if(mGR.mMoney[0] > 100 && mGR.mMoney[1] > 100){
    				try {
    					mHandler.sendEmptyMessage(2);                                            
    				} catch (Exception e2) {
    				}
				}else if(mGR.mMoney[0] < 100 && mGR.mMoney[1] > 100){
    				try {
    					mHandler.sendEmptyMessage(4);                                            
    				} catch (Exception e2) {
    				}
				}else{
    				try {
    					mHandler.sendEmptyMessage(5);                                            
    				} catch (Exception e2) {
    				}
				}
				
				break;
			// 86400000 ms is 24 hours: code 1 once a full day has passed since LoanTime, code 3
			// before that.
			case 5:
				if(mGR.LoanTime + 86400000L < System.currentTimeMillis()){
		    				try {
		    					mHandler.sendEmptyMessage(1);                                            
		    				} catch (Exception e2) {
		    				}
				}else{
    				try {
    					mHandler.sendEmptyMessage(3);                                            
    				} catch (Exception e2) {
    				}
				}
				break;
			}
			mGR.mSel = 0;
		}
		return true;
	}

	/**
	 * Draws the menu and highlights the button in mSel. The sound, help and about selections also
	 * draw a panel to the right, and the sound panel shows the current value of M.soundOn.
	 */
	void DrawMenu(GL10 gl) {
		drawImg(gl, mGR.mTex_BG, 0f, 0f);
		drawImg(gl, mGR.mTex_policy0, 0.65f, -0.825f);
		if (mGR.mSel == 6) {
			drawImg(gl, mGR.mTex_policy1,  0.65f, -0.825f);
		}
		switch (mGR.mSel) {
		case 1:
			drawImg(gl, mGR.mTex_playSel, -0.69f,  0.228f);
			break;
		case 2:
			drawImg(gl, mGR.mTex_sndSel, -0.69f,-0.036f);
			 if(!M.soundOn)
				 drawImg(gl, mGR.mTex_SoundMenu[1],  0.00f, -0.30f);
			 else
				 drawImg(gl, mGR.mTex_SoundMenu[0],  0.00f, -0.30f);
			break;
		case 3:
			drawImg(gl, mGR.mTex_helpSel, -0.69f, -0.295f);
			drawImg(gl, mGR.mTex_Help,   0.30f, -0.30f);
			break;
		case 4:
			drawImg(gl, mGR.mTex_abtSel, -0.690f,-0.560f);
			drawImg(gl, mGR.mTex_About,  0.300f,-0.300f);
			break;
		case 5:
			drawImg(gl, mGR.mTex_exitSel,-0.69f,-0.825f);
			break;
		}
		star(gl);
	}

	/**
	 * mSel is not cleared here, so it keeps the last button the finger was over, and the release
	 * acts on that one. DrawMenu keeps highlighting it afterwards.
	 */
	boolean HandleMenu(MotionEvent e) {
	if (CircRectsOverlap(-0.69f,0.228f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 1;
		}
		if (CircRectsOverlap(-0.69f,-0.036f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 2;
		}
		if (CircRectsOverlap(-0.69f,-0.295f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 3;
		}
		if (CircRectsOverlap(-0.69f,-0.560f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 4;
		}
		if (CircRectsOverlap(-0.69f,-0.825f,mGR.mTex_playSel.width()/2,mGR.mTex_playSel.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 5;
		}

		if (CircRectsOverlap(0.65f,-0.825f,mGR.mTex_policy0.width()/2,mGR.mTex_policy0.Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.05f)) {
			mGR.mSel = 6;
		}

		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (mGR.mSel) {
			// Play: unless the dealer holds a saved game, the dealer gets (0, bootPerSeat,
			// bootPerSeat) and each seat is reset, with false after a finished game and true
			// otherwise. StartFreshGame then runs in both cases before the table opens.
			case 1:
				if(!mGR.mDealer.save){
					mGR.mDealer.set(0,mGR.bootPerSeat,mGR.bootPerSeat);
					for(int i = 0; i < mGR.mPlayer.length; i++){
						if(mGR.inGameWinOrLoss){
							mGR.mPlayer[i].reset(false);
					}else{
					mGR.mPlayer[i].reset(true);
											}
					}
				}
				 	mGR.StartFreshGame();
				 	mGR.isInitialization = false;
				M.GameScreen = 4;
				break;
			case 2:
				// Only toggles the flag; DrawMenu shows the new state while the sound button stays
				// selected.
				M.soundOn = !M.soundOn;
				break;
			// Exit goes through the Handler so askToExit runs on the Handler's thread.
			case 5:
				try {
					handler.sendEmptyMessage(0);                                            
				} catch (Exception e2) {
				}
				break;
			// Opens the privacy page in an external viewer with an ACTION_VIEW intent started from
			// mContext.
			case 6:
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.gamestudio.example/PrivacyPolicy.html"));
				mGR.mContext.startActivity(i);
				break;
			}
			// Every action except the privacy link stops the looping menu music; a release with
			// nothing selected leaves it running.
			if (mGR.mSel != 0 && mGR.mSel !=6) M.loopStop();
		}
		return true;
	}


	/**
	 * Treats the touch as a box: it hits when the point lies within the rectangle's half-sizes
	 * plus the radius on each axis. Corners are therefore generous. A box at 0 with half-size 0.05
	 * and radius 0.05 accepts the point (0.1, 0.1), which is about 0.141 from the centre.
	 */
	boolean CircRectsOverlap(double CRX, double  CRY, double CRDX, double  CRDY, double centerX, double centerY,
			double  radius) {
			return (Math.abs(centerX - CRX)<= (CRDX+radius) && Math.abs(centerY - CRY) <=(CRDY+radius));
		}

	
	/**
	 * One frame of table logic. It decides whether the show button is offered and moves the deal
	 * animation one step. After the deal it runs the turn timer and, on computer turns, waits a
	 * random number of frames before the seat acts.
	 */
	void gameLogic(){
		   
        // Seats with State -1 (folded) or -2 (timed out) are both excluded by the > -1 test.
        playersIn = 0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			if(mGR.mPlayer[i].State > -1){
				playersIn++;
			}
		}
        // Show is offered only on seat 0's turn, when exactly two seats remain and seat 0 has not
        // already called show.
        if(playersIn == 2 && !mGR.mPlayer[0].isShow && mGR.mDealer.CurrentPos == 0){
        	mGR.displayShowBtn=true;
        }else{
        	mGR.displayShowBtn=false;
        }
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			// While dealing, the card sound is triggered once per seat per frame; the parity of
			// mScore[0] picks between the two sounds.
			if(mGR.throughCard < 15){
				if(mGR.mScore[0] % 2 ==0){
		    		M.sound3Play(mGR.mContext, R.drawable.card0);
				}else{
					M.sound4Play(mGR.mContext,R.drawable.card1);
				}
			}

			if(mGR.mPlayer[i].State > -1){
				// throughCard runs from 0 to 14, and the card in flight belongs to seat
				// throughCard mod the seat count. It is CA for 0-4, CB for 5-9 and CC for 10-14,
				// which assumes five seats; throughCard 7 moves seat 2's CB. The card steps by its
				// velocity each frame and counts as dealt once its y leaves -0.32 to 0.34.
				if(mGR.throughCard % mGR.mPlayer.length == i && mGR.throughCard < 15){
					if(mGR.throughCard < 5){
						mGR.mPlayer[i].CA.x += mGR.mPlayer[i].CA.vx;
						mGR.mPlayer[i].CA.y += mGR.mPlayer[i].CA.vy;
						if(mGR.mPlayer[i].CA.y > 0.34f || mGR.mPlayer[i].CA.y < - 0.32f){
							mGR.throughCard++;
						}
					}else if(mGR.throughCard < 10 && mGR.throughCard >= 5){
						mGR.mPlayer[i].CB.x += mGR.mPlayer[i].CB.vx;
						mGR.mPlayer[i].CB.y += mGR.mPlayer[i].CB.vy;
						if(mGR.mPlayer[i].CB.y > 0.34f || mGR.mPlayer[i].CB.y < - 0.32f){
							mGR.throughCard++;
						}
					}else{
						mGR.mPlayer[i].CC.x += mGR.mPlayer[i].CC.vx;
						mGR.mPlayer[i].CC.y += mGR.mPlayer[i].CC.vy;
						if(mGR.mPlayer[i].CC.y > 0.34f || mGR.mPlayer[i].CC.y < - 0.32f){
							mGR.throughCard++;
						}
					}
				}
			}else{
				// A seat that is out gets no card; its step in the deal is skipped at once.
				if(mGR.throughCard % mGR.mPlayer.length == i && mGR.throughCard < 15){
				mGR.throughCard++;
				}
			}
		}

		// Betting starts only after all 15 deal steps.
		if(mGR.throughCard >= 15){
			int screen = M.GameScreen;

			if(mGR.mDealer.IsgameCoplete == 0){
				// timer drops by one every 23 frames, so a full 10 lasts about 230 frames;
				// timeoutFired is cleared on each drop.
				GameCounter++;
				if(GameCounter % 23 == 0 && mGR.timer > 0){
					mGR.timeout=false;
					 mGR.timer--; mGR.timeoutFired=0;
				}else if(mGR.timer <= 0 && mGR.timeoutFired==0){
					mGR.timeoutFired=1;
					mGR.timeout=true;
					mGR.mPlayer[mGR.mDealer.CurrentPos].State = -2;
					mGR.timer = 10;
					goNext();
				    android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG1111111111");
				    M.GameScreen = 4;
				}
			}
			// Computer turns only; seat 0 acts through touches.
			if(mGR.mDealer.CurrentPos != 0 && mGR.mDealer.IsgameCoplete == 0){
				if(playersIn < 2){
				CheckForWin();
				}
				// A new delay of 100, 120, 150, 200 or 250 frames is drawn on every frame, so the
				// seat acts on the first frame whose GameCounter is a multiple of that frame's
				// draw.
				int rr = M.mRand.nextInt(5);
					if(rr == 0){
		            	mGR.gameCount = 100;
				}else if(rr == 1){
					    mGR.gameCount = 120;
				}else if(rr == 2){
					mGR.gameCount = 150;
				}else if(rr == 3){
					mGR.gameCount = 200;
				}else{
					mGR.gameCount = 250;
				}
			if(mGR.timeout){
				mGR.gameCount = 60;
			}
			// skip is set when seat 0 folds, and it makes the computer act on the next frame.
			if(GameCounter%mGR.gameCount == 0 || mGR.mDealer.skip){
				GameCounter=0;
				int curr = 0;
				for (int i = 0; i < mGR.mPlayer.length; i++) {
					if(mGR.mPlayer[i].State > -1){
						curr++;
					}
				}
				// With fewer than two seats left the hand is decided. Otherwise, in this order,
				// the seat decides, the turn moves on and ShowCards checks for a round change.
				if(curr < 2){
					CheckForWin();
				}else{
					checkCondition( mGR.mDealer.CurrentPos);
				goNext();
				ShowCards() ;
				}
			}
			}
		}
	}
	
	/**
	 * Draws the hand-type label for a seat whose State is 5 to 9 beside its third card: 0.1 above
	 * for seats 0 and 1, 0.1 below for the others. Other states draw nothing.
	 */
	void showWinnerState(GL10 gl, int i, float x, float y){
		switch (mGR.mPlayer[i].State) {

			case 5:
				if(i < 2){
					drawImg(gl, mGR.mTex_Pair,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y + 0.1f);
				}else{
					drawImg(gl, mGR.mTex_Pair,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y - 0.1f);
				}
				break;
					
			case 6:
				if(i < 2){
					drawImg(gl, mGR.mTex_Flush,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y + 0.1f);
				}else{
					drawImg(gl, mGR.mTex_Flush,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y - 0.1f);
				}
				break;
					
			case 7:
				if(i < 2){
					drawImg(gl, mGR.mTex_Straight,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y + 0.1f);
				}else{
					drawImg(gl, mGR.mTex_Straight,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y - 0.1f);
				}

				
				break;
					
			case 8: 
				if(i < 2){
					drawImg(gl, mGR.mTex_StraightFlush,mGR.mPlayer[i].CC.x ,mGR.mPlayer[i].CC.y + 0.1f);
				}else{
					drawImg(gl, mGR.mTex_StraightFlush,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y - 0.1f);
				}

				break;
					
			case 9:
				if(i < 2){
					drawImg(gl, mGR.mTex_Trail,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y + 0.1f);
				}else{
					drawImg(gl, mGR.mTex_Trail,mGR.mPlayer[i].CC.x ,mGR.mPlayer[i].CC.y - 0.1f);
				}

			break; 
		}
	}

	
	/**
	 * Draws the table for screens 4, 9 and 10, and first runs gameLogic except when paused. It
	 * also drives the fold animation, the end-of-hand display and the restart delay, and it
	 * switches to raise mode 10 on seat 0's turn.
	 */
	void DrawGamePlay(GL10 gl) {
		if(M.GameScreen != 9){
			gameLogic();
		}

		drawImg(gl, mGR.mTex_GameBG, 0f, 0f);
		drawImg(gl, mGR.mTex_UserSelect[sCounter % 2],-0.510f,0.77f);
		// The See button shows greyed once seat 0 has looked, is out, or the hand's buttons are
		// hidden.
		if(mGR.mPlayer[0].isSeen || mGR.mPlayer[0].State <= -1 || mGR.mPlayer[0].State == -2 || mGR.hideButton){
			drawImg(gl, mGR.mTex_See2,-0.865f ,0.4f);
			

		}else{
			drawImg(gl, mGR.mTex_See,    -0.865f ,0.4f);
			
		}
		
		plNo= 0;
		sum =0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
                     // The show button and boot popup are drawn on every pass of the seat loop at
                     // the same spot, so they appear once but may be drawn up to once per seat.
                     if(mGR.displayShowBtn){
		    	          drawImg(gl, mGR.mTex_Show,0.86f,0.4f);
                     }else{
		    	          drawImg(gl, mGR.mTex_Show2,0.86f,0.4f);
				}
                     
            		 if(mGR.popup){
            			 drawImg(gl, mGR.mTex_BootAmount, 0.0f,0f);
            			 drawNumber(gl, mGR.bootPerSeat,  0.16f,-0.07f,2);
            		 }
             		 
				if(mGR.mPlayer[i].State > -1){
					plNo++;
					// Reads seats 0 to 4 directly, so mPlayer must have at least five entries.
					sum = mGR.mPlayer[0].AMoney + mGR.mPlayer[1].AMoney + mGR.mPlayer[2].AMoney + mGR.mPlayer[3].AMoney + mGR.mPlayer[4].AMoney + mGR.pot;
					// Opponents' cards show their backs while the hand runs. Seat 0, and every
					// seat once IsgameCoplete is 1, goes to the next two tests. Backs are shown
					// unless seat 0 has seen its cards, except that a complete hand with
					// isShowCard set shows faces either way.
					if(mGR.mDealer.IsgameCoplete != 1 && i != 0){
						if(mGR.mDealer.IsgameCoplete == 1 && mGR.isShowCard){
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CA.CardNo], mGR.mPlayer[i].CA.x, mGR.mPlayer[i].CA.y);
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CB.CardNo], mGR.mPlayer[i].CB.x, mGR.mPlayer[i].CB.y);
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CC.CardNo], mGR.mPlayer[i].CC.x, mGR.mPlayer[i].CC.y);
						}else{
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CA.x,mGR.mPlayer[i].CA.y);
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CB.x,mGR.mPlayer[i].CB.y);
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y);
						}
					}
					else if(!mGR.mPlayer[0].isSeen && (!mGR.isShowCard || mGR.mDealer.IsgameCoplete != 1)){
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CA.x,mGR.mPlayer[i].CA.y);
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CB.x,mGR.mPlayer[i].CB.y);
							drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y);
					}
					else {
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CA.CardNo],mGR.mPlayer[i].CA.x,mGR.mPlayer[i].CA.y);
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CB.CardNo],mGR.mPlayer[i].CB.x,mGR.mPlayer[i].CB.y);
							drawImg(gl, mGR.mTex_Card[mGR.mPlayer[i].CC.CardNo],mGR.mPlayer[i].CC.x,mGR.mPlayer[i].CC.y);
					}
				}
				// A folded seat is skipped by the block above, so only its first two cards are
				// drawn while they slide back.
				if(mGR.mPlayer[i].foldAni){
		    		drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CA.x,mGR.mPlayer[i].CA.y);
		    		drawImg(gl, mGR.mTex_CardBack,mGR.mPlayer[i].CB.x,mGR.mPlayer[i].CB.y);
	    			mGR.mPlayer[i].CA.x -= mGR.mPlayer[i].CA.vx;
	    			mGR.mPlayer[i].CA.y -= mGR.mPlayer[i].CA.vy;
	    			mGR.mPlayer[i].CB.x -= mGR.mPlayer[i].CB.vx;
	    			mGR.mPlayer[i].CB.y -= mGR.mPlayer[i].CB.vy;
	    			// A folding seat's cards move back along their deal velocity. The animation
	    			// stops when CA passes mBundleX in its direction of travel: when vx > 0 the
	    			// cards move toward -x, so they stop once CA.x drops below the bundle.
	    			if(mGR.mBundleX > mGR.mPlayer[i].CA.x && mGR.mPlayer[i].CA.vx > 0 || mGR.mBundleX < mGR.mPlayer[i].CA.x && mGR.mPlayer[i].CA.vx < 0){
	    				mGR.mPlayer[i].foldAni = false;
		    		}	
				}
				// Bet labels appear from the second deal round, when throughCard is above 9. Box
				// texture 2 marks all-in (TMoney equals AMoney), 3 a bet matching the current bet,
				// and 1 any other bet. Seats 0 and 1 put the label below their cap; the others put
				// it above.
				if( mGR.mPlayer[i].State > -1 && mGR.mPlayer[i].State != -2 && mGR.throughCard > 9){
					if(mGR.mPlayer[i].AMoney == mGR.mPlayer[i].TMoney){
						if(i<2){
							drawImg(gl, mGR.mTex_Rect[2],mGR.mCap[i].ax ,mGR.mCap[i].y - 0.5f);
						}else{
							drawImg(gl, mGR.mTex_Rect[2],mGR.mCap[i].ax ,mGR.mCap[i].y + 0.45f);
						}
					}else{

						if(mGR.mDealer.CurrentBat == mGR.mPlayer[i].TMoney){
							
							if(i<2){
								drawImg(gl, mGR.mTex_Rect[3],mGR.mCap[i].ax ,mGR.mCap[i].y - 0.5f);
							}else{
								drawImg(gl, mGR.mTex_Rect[3],mGR.mCap[i].ax ,mGR.mCap[i].y + 0.45f);
							}
						}else{
							if(i<2){
								drawImg(gl, mGR.mTex_Rect[1],mGR.mCap[i].ax ,mGR.mCap[i].y - 0.5f);
							}else{
								drawImg(gl, mGR.mTex_Rect[1],mGR.mCap[i].ax ,mGR.mCap[i].y + 0.45f);
							}
						}
					}
					if(mGR.mPlayer[i].TMoney > 0){
					if(i<2){
						drawImg(gl, mGR.mTex_Chip,mGR.mCap[i].ax  - 0.08f,mGR.mCap[i].y - 0.5f);
					}else{
						drawImg(gl, mGR.mTex_Chip,mGR.mCap[i].ax  - 0.08f,mGR.mCap[i].y + 0.45f);
					}
				}
					if(i<2){
						drawNumber(gl, mGR.mPlayer[i].TMoney,mGR.mCap[i].ax - 0.03f ,mGR.mCap[i].y - 0.5f,0);
					}else{
						drawNumber(gl, mGR.mPlayer[i].TMoney,mGR.mCap[i].ax - 0.03f ,mGR.mCap[i].y + 0.45f,0);
					}
				}
			
				
				
		}
		    
			drawImg(gl, mGR.mTex_Pot, 0.83f, -0.35f);	
			drawImg(gl, mGR.mTex_bundle, mGR.mBundleX, mGR.mBundleY);
			drawNumber3(gl,  mGR.pot,0.77f,-0.41f,2);
			// At the end of a hand the winner's cards flash and the buttons hide. The hand name
			// appears only if more than one seat was still in; a win by everyone else folding
			// leaves isShowCard false, so the cards stay hidden.
			if(mGR.mDealer.IsgameCoplete == 1){
				for (int l = 0; l < mGR.mPlayer.length; l++) {
					if(mGR.mPlayer[l].CA.win ){
						winnerPlayer = l;
						drawImg(gl, mGR.mTex_CardSelect[sCounter % 2], mGR.mPlayer[l].CA.x, mGR.mPlayer[l].CA.y);
						mGR.hideButton=true;
					 	if(plNo > 1){
							mGR.isShowCard = true;
				            switch (mGR.mPlayer[l].State) {

							case 0: drawImg(gl, mGR.mTex_High_Card,0,0); break;
							case 1: drawImg(gl, mGR.mTex_High_Card,0,0); break;
							case 5: drawImg(gl, mGR.mTex_Pair, 0,0); break;
							case 6: drawImg(gl, mGR.mTex_Flush, 0,0); break;
							case 7: drawImg(gl, mGR.mTex_Straight, 0,0); break;
							case 8: drawImg(gl, mGR.mTex_StraightFlush, 0,0); break;
							case 9: drawImg(gl, mGR.mTex_Trail,0,0); break;
							default:
								break;
							}
						}else{
							mGR.isShowCard = false;
						}  
					}
					if(mGR.mPlayer[l].CB.win )drawImg(gl, mGR.mTex_CardSelect[sCounter % 2], mGR.mPlayer[l].CB.x, mGR.mPlayer[l].CB.y);
					if(mGR.mPlayer[l].CC.win )drawImg(gl, mGR.mTex_CardSelect[sCounter % 2], mGR.mPlayer[l].CC.x, mGR.mPlayer[l].CC.y);
				}
				// Counts frames after the hand ends; once past 100 it restarts with the winner
				// found above. restart sets the counter far below zero so it cannot fire again
				// before CheckForWin zeroes it for the next hand.
				restartCounter ++;
		        if(restartCounter > 100){
		        	restartCounter=0;
		        restart(winnerPlayer);
		        }
				}
			float Startx = -0.865f;
			
			// While mSel is 7 the pause button is drawn at a slightly shifted spot to show it
			// pressed.
			if (mGR.mSel != 7) {
				drawImg(gl, mGR.mTex_Pause, 0.93f ,-0.9f);
			}
			switch (mGR.mSel) {
			case 7: drawImg(gl, mGR.mTex_Pause, 0.890f ,-0.870f	); break;
			}
			
			// The inactive fold image is always drawn; the active one covers it when seat 0 can
			// act.
			drawImg(gl, mGR.mTex_Fold[1], Startx ,0.0f);

		    // On seat 0's turn, unless it timed out, each of the four branches switches to raise
		    // mode 10 under the same guard: no show called, not paused, hand not complete. Each
		    // draws Blind if seat 0 has not seen its cards and Chaal[0] otherwise; only the first
		    // also draws the pack-or-call hint.
		    if(mGR.mDealer.CurrentPos == 0 && mGR.mPlayer[0].State !=-2){
		    	
		    	if(mGR.mDealer.CurrentBat != mGR.mPlayer[0].TMoney){
			    	if((mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) < mGR.mDealer.CurrentBat &&
			    			 !mGR.mPlayer[0].isShow && M.GameScreen !=9 && mGR.mDealer.IsgameCoplete != 1){
			            android.util.Log.e("ZZZZZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZZZZ11111");

			            M.GameScreen = 10;//Raise Mode
					if(!mGR.mPlayer[0].isSeen){
						drawImg(gl, mGR.mTex_Blind, 0.86f, -0.0f);
		            	drawImg(gl, mGR.mTex_packOrCall,0.2f,0.8f);
					}else{
						drawImg(gl, mGR.mTex_Chaal[0], 0.86f, -0.0f);
					}
			    	}else{
		                if(!mGR.mPlayer[0].isShow && M.GameScreen !=9 && mGR.mDealer.IsgameCoplete != 1) {
			                android.util.Log.e("ZZZZZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZZZZ22222");
		                	M.GameScreen = 10;//Raise Mode
							if(!mGR.mPlayer[0].isSeen){
								drawImg(gl, mGR.mTex_Blind, 0.86f, -0.0f);
							}else {
								drawImg(gl, mGR.mTex_Chaal[0], 0.86f, -0.0f);
							}
		                }
	                }
				}else{
					if((mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) < mGR.mDealer.CurrentBat){
				        if(!mGR.mPlayer[0].isShow && M.GameScreen !=9 && mGR.mDealer.IsgameCoplete != 1) {
							android.util.Log.e("ZZZZZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZZZZ33333333333");
				        	M.GameScreen = 10;
				            if(!mGR.mPlayer[0].isSeen){
				            	drawImg(gl, mGR.mTex_Blind, 0.86f, -0.0f);
				            }else{
				            	drawImg(gl, mGR.mTex_Chaal[0], 0.86f, -0.0f);
				            }
				        }
					}else{
				        if(!mGR.mPlayer[0].isShow && M.GameScreen !=9&& mGR.mDealer.IsgameCoplete != 1) {
			                android.util.Log.e("ZZZZZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZZZZ444444444444");
				        	M.GameScreen = 10;
				        	if(!mGR.mPlayer[0].isSeen){
				            	drawImg(gl, mGR.mTex_Blind, 0.86f, -0.0f);
				            }else{
				            	drawImg(gl, mGR.mTex_Chaal[0], 0.86f, -0.0f);
				            }
				        }
					}
						
            	}
		    	
		    	// notshowbar mirrors hideButton so the raise bar in screen 10 hides together with
		    	// the buttons.
		    	if(!mGR.hideButton){
		            mGR.notshowbar = false;
				    ////////////////////////-----PACK-----////////////////////////
				    drawImg(gl, mGR.mTex_Fold[0], Startx ,0.0f);
		            drawImg(gl, mGR.mTex_packOrCall,0.21f,0.9f);
				    ////////////////////////-----PACK-----////////////////////////
		    		
		    	}else{
		    		mGR.notshowbar = true;
		    	}

		    	// Pressed-button images: fold for mSel 4, and for mSel 5 BlindSe or Chaal[1]
		    	// depending on whether seat 0 has seen, whichever branch is taken.
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney > mGR.mDealer.CurrentBat ){
			    	switch (mGR.mSel) {
					case 4: drawImg(gl, mGR.mTex_Fold[1], Startx ,0.0f); break;
					case 5:
	        			if((mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) < mGR.mDealer.CurrentBat ){
	    					if(!mGR.mPlayer[0].isSeen){
	        					
	        					drawImg(gl, mGR.mTex_BlindSe, 0.86f, -0.0f);
	    						
	    					}else{
	        					drawImg(gl, mGR.mTex_Chaal[1], 0.86f, -0.0f);
	            				Log.e("nnnnnnnnnnnnnnn", "111111111111");
	        				}
	        				
			        	}else{
			        		if(mGR.mDealer.CurrentBat != mGR.mPlayer[0].TMoney){
		        				if(!mGR.mPlayer[0].isSeen){
		        					drawImg(gl, mGR.mTex_BlindSe, 0.86f, -0.0f);
		    					}else{
		        					drawImg(gl, mGR.mTex_Chaal[1], 0.86f, -0.0f);
		            				Log.e("nnnnnnnnnnnnnnn", "22222222222222");
		        				}
		        				
		        			}else{
		        				
		    					if(!mGR.mPlayer[0].isSeen){
			        					drawImg(gl, mGR.mTex_BlindSe, 0.86f, -0.0f);
		    					}else{
		    						drawImg(gl, mGR.mTex_Chaal[1], 0.86f, -0.0f);
		            				Log.e("nnnnnnnnnnnnnnn", "33333333333333");
		    					}
		    					
		        			}
	    				}

	    				break;
					}
		    	}
		    }
			for (int l = 0; l < mGR.mCap.length; l++) {
				// Only the cap indexed by Cap.capC moves this frame.
				if(Cap.capC == l)
					mGR.mCap[l].CapMove();
				if(l < mGR.mPlayer.length){
					if(mGR.mPlayer[l].State != -2 && mGR.mPlayer[l].State > -1){
				// The timer bounces over the acting seat. If scal is still large from star on the
				// menu it is reset to 0.01. It then reverses beyond 0.02 and -0.02 in steps of
				// 0.01, so after the first swing it stays within about ±0.03.
				if(mGR.mDealer.CurrentPos == l && mGR.mDealer.IsgameCoplete != 1 && !mGR.mDealer.skip){
					if (scal > .11f) {
						scal = .01f;
					}
					if (scal > .02) {
						scalV = -0.01f;
					}
					if (scal < -0.02) {
						 scalV = 0.01f;
					}
					scal += scalV;
					if(l<2){
						drawNumber2(gl, mGR.timer,mGR.mCap[l].x ,mGR.mCap[l].y + scal,0);
					}else{
						drawNumber2(gl, mGR.timer,mGR.mCap[l].x ,mGR.mCap[l].y + scal,0);
					}
				}
				// Each seat's info box shows for 100 frames after ShowPopUP is zeroed by tapping
				// the seat's cap in HandleGame; the first seat to run out also clears the boot
				// popup.
				if( mGR.mPlayer[l].ShowPopUP < 100){
					if(mGR.mPlayer[l].isSeen){
					drawImg(gl, mGR.mTex_Playerinfo, mGR.mCap[l].x ,mGR.mCap[l].y); 
					}else{
						drawImg(gl, mGR.mTex_PlayerinfoB, mGR.mCap[l].x ,mGR.mCap[l].y); 
					}
					drawNumber(gl, mGR.mPlayer[l].AMoney,mGR.mCap[l].x ,mGR.mCap[l].y + 0.05f,0); 	
					drawNumber(gl, mGR.mPlayer[l].TMoney,mGR.mCap[l].x ,mGR.mCap[l].y -0.065f,0); 	
					mGR.mPlayer[l].ShowPopUP++;
				}else{
					mGR.popup = false;
				}
					}
				}
			}	
			
			// The pause dialog (9) and the raise bar (10) are drawn over the table.
			switch (M.GameScreen) {
			case 9:
				drawImg(gl, mGR.mTex_Continue, 0.0f,0.0f);
				 switch (mGR.mSel) {
					case 8:
						
						drawImg(gl, mGR.mTex_cntSel, 0.0f, 0.320f);
						
						break;
					case 9:
						drawImg(gl, mGR.mTex_saveSel, 0.0f, 0.010f);
						break;
					case 10:
						
						drawImg(gl, mGR.mTex_quitSel, 0.0f, -0.300f);
						break;
					}                   
				break;
			case 10: 
				
	        	if(mGR.mPlayer[0].State != -2 && !mGR.mPlayer[0].isShow && !mGR.hideButton && !mGR.notshowbar){
	        		if(!mGR.popup){
	        			// previousPlayerNo picks the bar: Min when the previous seat has seen and
	        			// the seat to act is blind, Pl for the other three pairings.
	        			// showBothDisable, set after a raise-bar bet, draws the disabled bar
	        			// instead.
	        			checkPreviousPlayer();
	        			if(mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen && !mGR.showBothDisable && !mGR.hideButton){
                    		drawImg(gl, mGR.mTex_Raisebar, 0.0f, 0.0f);	
                    		drawImg(gl, mGR.mTex_RaisebarMin, 0.0f, 0.0f);	
                    	}else if(((!mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) ||
                    			(mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen)||
                    			(!mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen)) && !mGR.showBothDisable && !mGR.hideButton){
                    		drawImg(gl, mGR.mTex_Raisebar, 0.0f, 0.0f);	
                    		drawImg(gl, mGR.mTex_RaisebarPl, 0.0f, 0.0f);	
                    	}
                    	 if(mGR.showBothDisable && !mGR.hideButton){
                     		drawImg(gl, mGR.mTex_RaisebarDisable, 0.0f, 0.0f);	

                    	 }
	        			
	        		}
	        		
	                if(!mGR.popup){
						
						drawImg(gl, mGR.mTex_Rect[3], 0.0f, 0.0f);
	                }
					// While isReset is set, the displayed bet is forced back to bootPerSeat every
					// frame. ChaalofPlayer or Raise clears the flag on the next bet.
					if(mGR.isReset){
					 mGR.mDealer.CurrentBat= mGR.bootPerSeat;
					}
					if(!mGR.popup)drawNumber(gl , mGR.mDealer.CurrentBat,0.0f,-0.0f,0);
	        	}
				break;
			}

		}
	

	/**
	 * A folded seat (-1) only moves CurrentPos one seat on, wrapping, without checking the next
	 * seat. Any other seat has mRules.SortCard evaluate its hand with the cards shown so far.
	 * performAction then acts for whichever seat CurrentPos holds.
	 */
	void checkCondition(int No){
		if((mGR.mPlayer[No].State == -1)){
			if(mGR.mDealer.CurrentPos < mGR.mPlayer.length - 1){
                mGR.mDealer.CurrentPos++;
            }else{
            	mGR.mDealer.CurrentPos = 0;
                
            }
		}else{
			mGR.mRules.SortCard(No, mGR.mDealer.ShowCard);
		}
		performAction();
	}
	
	void drawImg(GL10 gl, SimplePlane tex, float x, float y){
		tex.drawPos(gl,x,y);
	}

	/**
	 * Sets State 5 when the first two cards have equal CardNo mod 13, and 0 otherwise; for
	 * example, 3 and 16 both give 3. The return value is always 0.
	 */
	int isPair(int No){
		if(mGR.mPlayer[No].CA.CardNo % 13 == mGR.mPlayer[No].CB.CardNo % 13){
			mGR.mPlayer[No].State = 5;
		}else
			mGR.mPlayer[No].State = 0;
		return 0;
	}
	
	/**
	 * State -1 makes every seat count skip this seat, and foldAni makes DrawGamePlay slide its
	 * cards back toward the bundle.
	 */
	void fold(int No){
		mGR.mPlayer[No].State = -1;
		mGR.mPlayer[No].foldAni = true;
	}

	/**
	 * Chooses the computer move from the acting seat's State. State 1 bets through Raise until
	 * CurrentBat passes three times TableBat plus one; past that, a seat other than 0 folds one
	 * time in five. States 5 to 9 bet while RaiseCount is below 2, unless checkFold folds them
	 * first. Other states take no action. The timer restarts at 10 in every case.
	 */
	void performAction() {
		
		 int playersIn=0;
			for (int i = 0; i < mGR.mPlayer.length; i++) {
				if(mGR.mPlayer[i].State > -1){
					playersIn++;
				}
			}
			if(playersIn==1){
				CheckForWin();
			}
		  switch (mGR.mPlayer[mGR.mDealer.CurrentPos].State) {
		
		  case 1: 
			  // With TableBat 10 the limit is 31, so the seat keeps betting while CurrentBat is at
			  // most 30.
			  if((mGR.mDealer.TableBat * 3) + 1 > mGR.mDealer.CurrentBat){
				  if(mGR.mDealer.ShowCard == 5){
					  if(playersIn > 2){
							if(!checkFold()){
						  Raise(mGR.mPlayer[0].TMoney);
							}
					  }else Raise(0);
				  }else Raise(0);
			  }else{
				  if(mGR.mDealer.CurrentPos != 0){
				  int rd = M.mRand.nextInt(5);
				  if(rd == 0)
				  fold(mGR.mDealer.CurrentPos);
				  else Raise(0);
				  }
			  }
			  break;
		case 5: 
			  if(!checkFold()){
	              // Raise only tests its argument against 123456 and 999, so these random amounts
	              // and 0 all take the same general betting path.
	              if(mGR.mDealer.RaiseCount < 2)Raise(M.mRand.nextInt(15) + 15);
	              else Raise(0);
            	}
			  break;
		case 6: 
			  if(!checkFold()){
	              if(mGR.mDealer.RaiseCount < 2)Raise(M.mRand.nextInt(15) + 15);
	              else Raise(0);
            	}
			  break;
		case 7: 
			  if(!checkFold()){
	              if(mGR.mDealer.RaiseCount < 2)Raise(M.mRand.nextInt(20) + 15);
	              else Raise(0);
            	}
			  break;
		case 8:
			  if(!checkFold()){
	              if(mGR.mDealer.RaiseCount < 2)Raise(M.mRand.nextInt(25) + 15);
	              else Raise(0);
            	}
			  break;
		case 9: 
			  if(!checkFold()){
	              if(mGR.mDealer.RaiseCount < 2)Raise(M.mRand.nextInt(30) + 15);
	              else Raise(0);
            	}
			  break;
		}
			  mGR.timer = 10;
	}

	
	/**
	 * With more than two seats in, folds the acting seat and returns true; with two or fewer it
	 * returns false. It also records in isTwoPlayer whether exactly two seats remain.
	 */
	boolean checkFold(){
		boolean isFold = true;
		int playersIn = 0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			if(mGR.mPlayer[i].State > -1){
				playersIn++;
			}
		}
		if(playersIn == 2){
			mGR.isTwoPlayer=true;
        }else{
        	mGR.isTwoPlayer=false;
        }
		if((playersIn > 2)){
			 fold(mGR.mDealer.CurrentPos);
								
        }else isFold = false;

		
		return isFold;
	}

	/**
	 * Finds the nearest seat still in before CurrentPos, counting down and wrapping from 0 to 4,
	 * and stores it in previousPlayerNo; at seat 2 it tries 1, 0, 4, then 3. The fixed offsets
	 * assume five seats, and if no seat is in, the old value stays.
	 */
	void checkPreviousPlayer(){
		
		if(mGR.mDealer.CurrentPos == 0){
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos+4].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+4;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
		    	}
		    }
		    if(mGR.mDealer.CurrentPos == 1){
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
		    	}
		    }
		    if(mGR.mDealer.CurrentPos == 2){
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
		    	}
		    }
		    if(mGR.mDealer.CurrentPos == 3){
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
		    	}
		    }
		    if(mGR.mDealer.CurrentPos == 4){
		    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
		    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-4].State > -1){
		    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-4;
		    	}
		    }
        
		
	}

	/**
	 * Takes seat 0's raise-bar bet. The backward search used by checkPreviousPlayer fixes
	 * previousPlayerNo, whose seen state decides which side is allowed. Left halves the bet for a
	 * blind seat after a seen one; right doubles it for the other pairings. Each bet moves
	 * CurrentBat out of AMoney into TMoney, the pot and PlayerTotalTableMoney, and sets touchOnLR
	 * so HandleGame does not bet again.
	 */
	void ChaalofPlayer(int twoTimePressedL,int twoTimePressedR){
		
		// The first bet after restart starts from the boot amount; clearing the flag stops
		// DrawGamePlay from forcing that value every frame.
		if(mGR.isReset){
			 mGR.isReset = false;
			 mGR.mDealer.CurrentBat = mGR.bootPerSeat;
			}
		if(mGR.mDealer.CurrentPos == 0){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos+4].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+4;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 1){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 2){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 3){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 4){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-4].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-4;
	    	}
	    }
	    
			// Halving only happens when half the bet is even: 20 becomes 10, but 10 stays 10
			// because 5 is odd. Only the first left press, count 1, is taken.
			if(Left && twoTimePressedL ==1 && mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen){
				mGR.touchOnLR=true;
				if((mGR.mDealer.CurrentBat/2)%2 !=0){
					mGR.mDealer.CurrentBat  = mGR.mDealer.CurrentBat;
				}else{
					mGR.mDealer.CurrentBat  = mGR.mDealer.CurrentBat/2;
				}
			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
                mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
				mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
				mGR.mRaise = mGR.mDealer.CurrentBat;
				mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
				Left=false;
				mGR.showBothDisable=true;
				Log.e("mGR.mDealer.CurrentBat  " + mGR.mDealer.CurrentBat, "#####################################1111 " + twoTimePressedL);
			}
			
			if(Right){
		        // Doubling needs the doubled bet to stay below AMoney; with AMoney 100, a bet of
		        // 20 becomes 40.
		        if(Right && twoTimePressedR ==1  && ((!mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) ||
		        		(mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen)) && (mGR.mDealer.CurrentBat * 2) < mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney ){
		            mGR.touchOnLR=true;
		            	mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney  = mGR.mDealer.CurrentBat;
					mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            mGR.mRaise   = mGR.mDealer.CurrentBat;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					Right=false;
			            Log.e("mGR.mDealer.CurrentBat  " + mGR.mDealer.CurrentBat, "#####################################22222 " + twoTimePressedR);
		        }else if(Right && twoTimePressedR ==1 && !mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen && 
		                (mGR.mDealer.CurrentBat * 2) < mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney){
					mGR.touchOnLR=true;
		                    mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney  = mGR.mDealer.CurrentBat;
					mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney   +=   mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            mGR.mRaise   = mGR.mDealer.CurrentBat;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					Right=false;
			            Log.e("mGR.mDealer.CurrentBat  " + mGR.mDealer.CurrentBat, "#####################################33333 " + twoTimePressedR);
		        }else if(Right && twoTimePressedR == 2 && !mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen && 
		                (mGR.mDealer.CurrentBat * 2) < mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney){
					mGR.touchOnLR=true;
		                mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
		                mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney  = mGR.mDealer.CurrentBat;
					mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					mGR.mRaise = mGR.mDealer.CurrentBat;
					mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					Right=false;
					mGR.showBothDisable=true;
			            Log.e("mGR.mDealer.CurrentBat  " + mGR.mDealer.CurrentBat, "#####################################44444 " + twoTimePressedR);
		        }
			}
		
	}
	/**
	 * Places the acting seat's bet. previousPlayerNo is found first. For ordinary values, random
	 * choices based on the seen state of the previous and acting seats pick call, double,
	 * quadruple or halve, and the seat folds when it cannot afford the choice. 123456 is seat 0's
	 * chaal and 999 its show. Each bet moves CurrentBat out of AMoney into TMoney, the pot and
	 * PlayerTotalTableMoney. SmallBlind is then set to the acting seat.
	 */
	void Raise(int raise) {
		if(mGR.isReset){
			 mGR.isReset = false;
			 mGR.mDealer.CurrentBat = mGR.bootPerSeat;
			}
	    if(mGR.mDealer.CurrentPos == 0){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos+4].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+4;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 1){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 2){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 3){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos+1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos+1;
	    	}
	    }
	    if(mGR.mDealer.CurrentPos == 4){
	    	if(mGR.mPlayer[mGR.mDealer.CurrentPos-1].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-1;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-2].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-2;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-3].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-3;
	    	}else if(mGR.mPlayer[mGR.mDealer.CurrentPos-4].State > -1){
	    		mGR.previousPlayerNo = mGR.mDealer.CurrentPos-4;
	    	}
	    }
	    // Counted before any bet, so the random showdown tests below see the seats that were in at
	    // the start of the call.
	    int playersIn=0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			if(mGR.mPlayer[i].State > -1){
				playersIn++;
			}
		}
		if(raise != 123456 && raise != 999){
		// Both seats blind: a coin flip between a call and a double. The call branch needs
		// CurrentBat below AMoney minus twice TMoney; CurrentBat 10, AMoney 100 and TMoney 10 give
		// 10 < 80.
		if(!mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
			int randNo = M.mRand.nextInt(2);
			if(randNo == 0) {
				if (mGR.mDealer.CurrentBat < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) {
					int randNo1 = M.mRand.nextInt(2);
					// With two seats left, one time in two the hand is also decided right before
					// the seat pays.
					if(playersIn == 2 && randNo1 == 1){
						CheckForWin();
					}
					mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
					mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
					mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;

					Log.e("??????????????????????", "*********111 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney + "  " + mGR.mDealer.CurrentPos);
				}else {
					fold(mGR.mDealer.CurrentPos);

				}

			} else {
                    if ((mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
	      					int randNo1 = M.mRand.nextInt(2);
	      					if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
	      					}
		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
							mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							
							mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********4444 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);

					}else if (mGR.mDealer.CurrentBat < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) ) {
						int randNo1 = M.mRand.nextInt(2);
						if(playersIn == 2 && randNo1 == 1){
							CheckForWin();
						}
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						
						Log.e("??????????????????????", "*********5555 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}else{
						fold(mGR.mDealer.CurrentPos);
					}
				
				}
					
			}else if(mGR.mPlayer[mGR.previousPlayerNo].isSeen && !mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
				int randNo = M.mRand.nextInt(2);
				if(randNo == 0) {
					if (mGR.mDealer.CurrentBat < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney)) {
						
						int randNo1 = M.mRand.nextInt(2);
						if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
						}
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;

						Log.e("??????????????????????", "*********8888 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}else {
						fold(mGR.mDealer.CurrentPos);

					}

		        }else {
                    if ((mGR.mDealer.CurrentBat  < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) )) {
	      					int randNo1 = M.mRand.nextInt(2);
	      					if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
	      					}
	      					if((mGR.mDealer.CurrentBat / 2) % 2 !=0){
	            			mGR.mDealer.CurrentBat  = mGR.mDealer.CurrentBat;
	            			}else{
	            				mGR.mDealer.CurrentBat  = mGR.mDealer.CurrentBat/2;
	            			}
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********11 11 11 11  CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);

						}else {
									fold(mGR.mDealer.CurrentPos);

								}
				
				}
			}else if(!mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
				int randNo = M.mRand.nextInt(3);
				if(randNo != 0 && randNo != 1) {
                    if ((mGR.mDealer.CurrentBat * 4 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
	      					int randNo1 = M.mRand.nextInt(2);
	      					if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
	      					}
		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 4;
							mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							
							mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********17 17 17 17 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);

					}else if (mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) ) {
						int randNo1 = M.mRand.nextInt(2);
						if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
						}
						mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						Log.e("??????????????????????", "*********18 18 18 18 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}else{
						fold(mGR.mDealer.CurrentPos);

					}
				}else {
                    if ((mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) )) {
	      					int randNo1 = M.mRand.nextInt(2);
	      					if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
	      					}
		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********14 14 14 14  CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					
						}else {
									fold(mGR.mDealer.CurrentPos);

								}
				
				}
			} else if(mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
	            int randNo = M.mRand.nextInt(2);
	                if(randNo == 0){
                    if ((mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
		      					int randNo1 = M.mRand.nextInt(2);
		      					if(playersIn == 2 && randNo1 == 1){
		      						CheckForWin();
		      					}
			                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
		            			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
								mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            			mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            			mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
								Log.e("??????????????????????", "*********21 21 21 21 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);

					}else if (mGR.mDealer.CurrentBat  < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) ) {
	      					int randNo1 = M.mRand.nextInt(2);
	      					if(playersIn == 2 && randNo1 == 1){
	      						CheckForWin();
						  }
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						Log.e("??????????????????????", "*********22 22 22 22 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}else{
						fold(mGR.mDealer.CurrentPos);

					}
                    
            }else {
								if ((mGR.mDealer.CurrentBat  < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
									int randNo1 = M.mRand.nextInt(2);
									if(playersIn == 2 && randNo1 == 1){
										CheckForWin();
									}
									mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
									mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
									mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
									mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
									Log.e("??????????????????????", "*********25 25 25 25 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
								}else{
									fold(mGR.mDealer.CurrentPos);

								}
					
			}
		}
	}else if(raise == 123456){
		if(!mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
			int randNo = M.mRand.nextInt(3);
			if(randNo != 0 && randNo != 1) {
                    if ((mGR.mDealer.CurrentBat * 4 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 4;
						    mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********31 31 31 31 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
						}else if (mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) ) {
		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						Log.e("??????????????????????", "*********32 32 32 32 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}else{
						fold(mGR.mDealer.CurrentPos);

					}
			}else {
                    if ((mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {

		                        mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
	            			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
							mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            		mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		            		mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
							Log.e("??????????????????????", "*********28 28 28 28 28 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
							
						}else{
							fold(mGR.mDealer.CurrentPos);

						}
				
				}
		}else if ((mGR.mDealer.CurrentBat < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
			mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
			mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
			mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
			mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
			Log.e("??????????????????????", "*********35 35 35 35 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
			}else{
				fold(mGR.mDealer.CurrentPos);

			}
	}
	
	// Show: pays double for a seen seat after a blind one and the current bet otherwise, marks
	// seat 0 as having shown, and decides the hand at once. If the seat cannot afford it, nothing
	// happens.
	if(raise==999){
			if(!mGR.mPlayer[mGR.previousPlayerNo].isSeen && mGR.mPlayer[mGR.mDealer.CurrentPos].isSeen) {
                    if ((mGR.mDealer.CurrentBat * 2 < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {

		                    mGR.mDealer.CurrentBat = mGR.mDealer.CurrentBat * 2;
		    	   		mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
		    	   		mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;

						mGR.mPlayer[0].isShow=true;
						mGR.displayShowBtn=false;
						restartCounter=0;
		                mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG2222222222");
						M.GameScreen = 4;
						CheckForWin();
						Log.e("??????????????????????", "*********36 36 36 36 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}
			}else {
					if ((mGR.mDealer.CurrentBat < (mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney))) {
						mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney = mGR.mDealer.CurrentBat;
						mGR.pot += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[mGR.mDealer.CurrentPos].PlayerTotalTableMoney += mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						mGR.mPlayer[0].isShow=true;
						mGR.displayShowBtn=false;
						restartCounter=0;
						mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney -= mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney;
						android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG3333333333333");
						M.GameScreen = 4;
						CheckForWin();
						Log.e("??????????????????????", "*********38 38 38 38 38 CurrentBat " + mGR.mDealer.CurrentBat+ "  " +playersIn + "  " + mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney + "  " + mGR.mDealer.CurrentPos);
					}
				}
		}
		// Runs after every Raise call, so the seat that just acted becomes the marker ShowCards
		// uses to detect a full round.
		findsmallblind();
		
	}

	/**
	 * Raise-mode touches, handled on release only: pause, See, Show, and the left and right bet
	 * buttons at x -0.4 and 0.4, each hit within 0.2 of its centre.
	 */
	boolean HandleRaise(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_UP:
			// HandleGame flips the sound for this same touch.
			if (CirCir(0.9f,0.9f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
				mGR.mSel = 6;
			}
			if (CirCir(0.93f, -0.9f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
	            	M.GameScreen = 9;
			}
			// See only works for a seat still in while the buttons are shown.
			if (CirCir(-0.865f,0.4f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
				if(mGR.mPlayer[0].State > -1 && mGR.mPlayer[0].State != -2 && !mGR.hideButton){
					mGR.mPlayer[0].isSeen = true;
				}
				
			}
			if (CirCir(0.86f ,0.4f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
				// Show needs the show button, seat 0's turn, no win yet and enough money for the
				// current bet.
				if(mGR.displayShowBtn && mGR.mDealer.CurrentPos == 0 && !mGR.mPlayer[0].CA.win){
					if(mGR.mPlayer[0].AMoney >= mGR.mDealer.CurrentBat){
						Raise(999);
					}
				}
			}
			if (CirCir(-0.4,0.0f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.1f)){
				
		    	if(!mGR.hideButton){
			    	mGR.leftPres = true ;
					Left = true ;
					mGR.twoTimePressedL=mGR.twoTimePressedL+1;
		                // currBat keeps the bet in force at the first bar press of the turn;
		                // HandleGame zeroes it when the turn ends.
		                if((mGR.currBat == 0)){
		                    mGR.currBat = mGR.mDealer.CurrentBat;
		                }
		                ChaalofPlayer(mGR.twoTimePressedL,0);
		    	}
			}
			if (CirCir(0.4,0.0f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.1f)){
				if(!mGR.hideButton){
			    	mGR.rightpres = true ;
					Right = true ;
					mGR.twoTimePressedR=mGR.twoTimePressedR+1;
		                if((mGR.currBat == 0)){
		                    mGR.currBat = mGR.mDealer.CurrentBat;
		                }
		                ChaalofPlayer(0, mGR.twoTimePressedR);
					}
				}
			break;
		}
		return true;
	}

	// /////////////////////////////////////////////////////////////
	// HANDLE GAME TOUCHES
	// /////////////////////////////////////////////////////////////
	boolean HandleGame(MotionEvent e) {
		// Table touches: either the pause dialog (screen 9) or the table buttons, acting on
		// release, with mSel cleared at the end.
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			
			if(mGR.mPlayer[i].State > -1){
					android.util.Log.d("SSSSSSSSSSSSSSSSSSSS", "SSSSSSSSSSSSState= " + mGR.mPlayer[i].State + "    "+ i);
			}
		}
		mGR.mSel = 0;
		if (M.GameScreen == 9) {
	
			// Pause dialog: continue clears the saved flag, save keeps the table for the next
			// Play, and quit costs 100 from mMoney[0] without going below 0.
			if (CircRectsOverlap(-0.0f,0.34f,mGR.mTex_abtSel.width()/2,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.1f)) {
				mGR.mSel = 8;
			}
			if (CircRectsOverlap(0.0f,0.01f,mGR.mTex_abtSel.width()/2,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.1f)) {

				mGR.mSel = 9;
			}
			if (CircRectsOverlap(0.0f,-0.3f,mGR.mTex_abtSel.width() * 1.5f,mGR.mTex_abtSel.Height()/3,screen2worldX(e.getX()),screen2worldY(e.getY()),0.1f)) {
				mGR.mSel = 10;
			}

			if (e.getAction() == MotionEvent.ACTION_UP) {
				switch (mGR.mSel) {
				case 8:
				    android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG4444444444");
                    M.GameScreen = 4;
				    mGR.mDealer.save=false;
					break;
				case 9:
					M.GameScreen = 3;
					mGR.mDealer.save = true;
					break;
				case 10:
					M.GameScreen = 3;
					mGR.mDealer.save=false;
					mGR.mMoney[0] = mGR.mMoney[0] - 100;
					if(mGR.mMoney[0] < 0){
						mGR.mMoney[0] = 0;
					}
					
					break;

				}
				mGR.mSel = 0;
			}
		} else {
			if (M.GameScreen == 4) {
				// In plain play mode See and Show are handled here; in raise mode HandleRaise has
				// already handled them.
				if (CirCir(-0.865f,0.4f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
					if(!mGR.hideButton){
						mGR.mPlayer[0].isSeen = true;
					}
					
				}
				if (CirCir(0.86f ,0.4f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
					if(mGR.displayShowBtn && mGR.mDealer.CurrentPos == 0 && !mGR.mPlayer[0].CA.win){
						if(mGR.mPlayer[0].AMoney >= mGR.mDealer.CurrentBat){
							Raise(999);
						}
					}
			

				}
			}

			float Startx = -0.865f;
			if (CirCir(0.9f, 0.9f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
				mGR.mSel = 6;
			}
			if (CirCir(0.93f, -0.9f,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
				mGR.mSel = 7;
			}
			// Tapping a seat's cap restarts its 100-frame info box.
			for (int i = 0; i < mGR.mPlayer.length; i++) {
				if(e.getAction() == MotionEvent.ACTION_UP){
					if (CirCir(mGR.mCap[i].x,mGR.mCap[i].y,0.1f,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
						mGR.mPlayer[i].ShowPopUP = 0;
					}
				}
			}

			if (mGR.mDealer.CurrentPos == 0) {
				// Runs once, for i = 3, so the fold button gives mSel 4.
				for (int i = 3; i < 4; i++) {
					if (CircRectsOverlap(Startx , 0.0f,mGR.mTex_Fold[0].width()/2,mGR.mTex_Fold[0].Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
						if(!mGR.hideButton){
							mGR.mSel = i + 1;
						}
						
					}
				}
				if (CircRectsOverlap(0.86f, -0.0f,mGR.mTex_Fold[0].width()/2,mGR.mTex_Fold[0].Height()/2,screen2worldX(e.getX()),screen2worldY(e.getY()),0.01f)) {
					mGR.mSel = 5;
				}
	
			}
	
			if(e.getAction() == MotionEvent.ACTION_UP){
			int playersIn = 0;
			for (int i = 0; i < mGR.mPlayer.length; i++) {
				if(mGR.mPlayer[i].State > -1){
					playersIn++;
				}
			}
				if(mGR.mSel == 6){
						M.soundOn = !M.soundOn;
				}else if(mGR.mSel == 7){
		            	M.GameScreen = 9;
				}else{
	
					if(mGR.mDealer.IsgameCoplete != 1){
						// When the turn is back at SmallBlind with fewer than two seats in, the
						// hand is decided instead of taking seat 0's action.
						if(mGR.mDealer.CurrentPos == mGR.mDealer.SmallBlind && playersIn < 2){
							CheckForWin();
			            }else if (mGR.mDealer.CurrentPos == 0) {
	
					switch (mGR.mSel) {
					case 1:
						Raise(0);
						goNext();
						ShowCards();
	        			android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG55555555555");
	        			M.GameScreen = 4;
						break;
					case 2:
						Raise(0);
						goNext();
						ShowCards();
	        			android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGG666666666");
	        			M.GameScreen = 4;
						break;
					// Unlike case 4, this fold also sets skip so the next computer seat acts on
					// the next frame.
					case 3:
						fold(0);
						
						mGR.mDealer.skip = true;
						goNext();
						android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG77777777");
	        			M.GameScreen = 4;
						break;
					case 4:
						fold(0);
							goNext();
						android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG88888888");
	        			M.GameScreen = 4;
						break;
					// Chaal bets through Raise(123456) unless a raise-bar press already paid. The
					// turn ends at once if AMoney minus TMoney is below CurrentBat, or if the
					// screen is already raise mode; otherwise raise mode opens. Ending a turn
					// moves it on, checks the round, and clears every raise-bar flag and counter.
					case 5:
						pressCount =pressCount +1;
						if(!mGR.touchOnLR){
						Raise(123456);
						}
						if((mGR.mPlayer[mGR.mDealer.CurrentPos].AMoney - mGR.mPlayer[mGR.mDealer.CurrentPos].TMoney) < mGR.mDealer.CurrentBat){
						goNext();
						ShowCards() ;
						
						mGR.twoTimePressedR=0;mGR.twoTimePressedL=0;
						mGR.touchOnLR=false;
						mGR.showBothDisable=false;Right=false;mGR.leftPres = false ;Left = false ;
						mGR.rightpres = false;
						mGR.currBat=0;
				        pressCount=0;mGR.twoTimePressedL=0;mGR.twoTimePressedR=0;
						android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG999999999");
	        			M.GameScreen = 4;
	        			mGR.timer = 10;
						break;
						}
						if (M.GameScreen == 10) {
					mGR.twoTimePressedR=0;mGR.twoTimePressedL=0;mGR.currBat=0;
					goNext();
					ShowCards() ;
					mGR.touchOnLR=false;
			        pressCount=0;mGR.twoTimePressedL=0;mGR.twoTimePressedR=0;Right=false;mGR.leftPres = false ;Left = false ;
					mGR.rightpres = false;
					mGR.timer = 10;mGR.showBothDisable=false;
					android.util.Log.e("GGGGGGGGGGGG", "GGGGGGGGGGGGGGGGGGG10 10 10 10 10");
        			M.GameScreen = 4;
						break;
						}
					if(mGR.mDealer.IsgameCoplete != 1){
				        M.GameScreen = 10;
				    }
						break;
					}
				}
					}
			}
			mGR.mSel = 0;
			return true;
	}
		}
		return true;
	}

	/**
	 * Pays the pot to the winner and prepares the next hand through mGR.reset. restartCounter goes
	 * far below 0 and roundEnded to 0, so the next hand's first win starts a fresh 100-frame wait.
	 * isReset makes the first bet start from the boot amount.
	 */
	void restart(int winnerNo) {
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			Log.e("@@@@@@@@@@@@@@@@@@@@@@", "Player No " + i + "  " + mGR.mPlayer[i].AMoney);
		}
		mGR.mPlayer[winnerNo].AMoney += mGR.pot;
		mGR.isReset = true;
		mGR.pot = 0;
		roundEnded = 0;restartCounter = -111110;
		mGR.mDealer.save = false;
		mGR.mDealer.CurrentBat = mGR.bootPerSeat;
		mGR.reset(winnerNo);
	}
	//////////////////////////////////////////////////////
	//
	//////////////////////////////////////////////////////

	float screen2worldX(float x) {
		// Maps 0..ScreenWidth pixels to -1..1; with width 800, x 600 gives 0.5.
		return ((x / M.ScreenWidth) - 0.5f) * 2.0f;
	}
	
	/**
	 * Maps 0..ScreenHeight to 1..-1, so the top edge is +1; with height 480, y 120 gives 0.5.
	 */
	float screen2worldY(float y) {
		// from bottom!
		return ((y / M.ScreenHeight) - 0.5f) * (-2.0f);
	}

	// CHECK OVERLAP OF RECT RECT
	boolean Rect2RectIntersection(float AX, float AY, float AWidth,
			float AHeight, float BX, float BY, float BWidth, float BHeight) {
		// Every test is strict, so edges that only touch do not count.
		if ((AX + AWidth > BX) && (AY + AHeight > BY)
				&& (BX + BWidth > AX) && (BY + BHeight > AY)) {
			return true;
		} else {
			return false;
		}
	}

	boolean CirCir(double cX1,double cY1,double rad1,double cX2,double cY2,double rad2) {
		float bVectMag;

		// A hit needs the centre distance to be strictly below the sum of the radii.
		bVectMag = (float) Math.sqrt(((cX1 - cX2) * (cX1 - cX2)) + ((cY1 - cY2) * (cY1 - cY2)));
		return (bVectMag < rad1 + rad2);
	}


	/**
	 * Draws the decimal digits of no from left to right, spaced by the width of glyph 0. A minus
	 * sign maps to index -3 and is skipped, so negative numbers are drawn without their sign.
	 */
	void drawNumber(GL10 gl, int no, float x, float y, int s) {
		float dx = mGR.mTex_Font[s][0].width();
		String strs = "" + no;
		for (int i = 0; i < strs.length(); i++) {
			int n = (int) (strs.charAt(i) - '0');
			if(n >= 0 && n < mGR.mTex_Font[s].length){
			mGR.mTex_Font[s][n].drawPos(gl, (float) (i) * dx + x, y);
			}
		}
	}

	void drawNumber2(GL10 gl, int no, float x, float y, int s) {
		float dx = mGR.mTex_Font2[s][0].width();
		String strs = "" + no;
		for (int i = 0; i < strs.length(); i++) {
			int n = (int) (strs.charAt(i) - '0');
			if(n >= 0 && n < mGR.mTex_Font2[s].length){
			mGR.mTex_Font2[s][n].drawPos(gl, (float) (i) * dx + x, y);
			}
		}
	}
	
	void drawNumber3(GL10 gl, int no, float x, float y, int s) {
		// Same as drawNumber but with Font3, and digits packed closer at the glyph width divided
		// by 1.1.
		float dx = mGR.mTex_Font3[s][0].width()/1.1f;
		String strs = "" + no;
		for (int i = 0; i < strs.length(); i++) {
			int mn = (int) (strs.charAt(i) - '0');
			if(mn >= 0 && mn < mGR.mTex_Font3[s].length){
			mGR.mTex_Font3[s][mn].drawPos(gl, (float) (i) * dx + x, y);
			}
		}
	}

	/**
	 * Passes the turn to the next seat still in, counting up and wrapping to 0; from seat 4 with
	 * seat 0 folded it stops at 1. With one seat or none in, the hand is decided instead.
	 */
	void goNext() {
		int playersIn = 0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			if(mGR.mPlayer[i].State > -1){
				playersIn++;
			}
		}
		if(playersIn > 1){
			int  curr = mGR.mDealer.CurrentPos;
			for (int i = 0; i < mGR.mPlayer.length; i++) {
				if(curr == mGR.mPlayer.length-1){
					curr = 0;
				}else
					curr = curr + 1;
	        		if(mGR.mPlayer[curr].State > -1){
	        			mGR.mDealer.CurrentPos = curr;
	        			return;
	        			
	        		}
	        }
		}else{
			CheckForWin();
		}
	}

	/**
	 * The seat that last bet becomes the round marker.
	 */
	void findsmallblind(){
		mGR.mDealer.SmallBlind = mGR.mDealer.CurrentPos;
	}

	int roundEnded = 0;
	int restartCounter = 0;
	/**
	 * Decides the hand. mRules.SortCard runs for every seat still in, and the States are compared
	 * afterwards. One seat left wins outright; otherwise the higher State wins, and equal States,
	 * or both 0 or 1, go to mRules.HighCard, whose result of 1 or 2 names the winner. A win marks
	 * all three cards and sets IsgameCoplete to 1.
	 */
	void CheckForWin(){
		int playersIn = 0;
		int cur = 0;
		int no = 0;
		for (int i = 0; i < mGR.mPlayer.length; i++) {
			if(mGR.mPlayer[i].State > -1){
				playersIn++;
                no = i;
                mGR.mRules.SortCard(i, mGR.mDealer.ShowCard);
			}
		}
		if(playersIn == 1){
            // roundEnded lets only the first win after restart zero restartCounter, so repeated
            // calls do not keep delaying the restart.
            if(roundEnded == 0){
                restartCounter = 0;
                roundEnded = 1;
            }
            mGR.mPlayer[no].CA.win = true;
            mGR.mPlayer[no].CB.win = true;
            mGR.mPlayer[no].CC.win = true;
            mGR.mDealer.IsgameCoplete = 1;
            return;
        }
		if(playersIn == 2){
			for (int i = 0; i < mGR.mPlayer.length; i++) {
				if(mGR.mPlayer[i].State > -1){
					cur++;
					if(cur == 1){
						mGR.lastPlayer1 = i;
					}else
						mGR.lastPlayer2 = i;
				}
			}
		}
		// lastPlayer1 and lastPlayer2 are refreshed only when exactly two seats are in; with more,
		// the values from an earlier call are compared.
		if(mGR.mPlayer[mGR.lastPlayer1].State > mGR.mPlayer[mGR.lastPlayer2].State){
            if(roundEnded == 0){
                restartCounter = 0;
                roundEnded = 1;
            }
			mGR.mDealer.IsgameCoplete = 1;
			mGR.mPlayer[mGR.lastPlayer1].CA.win = true;
			mGR.mPlayer[mGR.lastPlayer1].CB.win = true;
			mGR.mPlayer[mGR.lastPlayer1].CC.win = true;
		}else if(mGR.mPlayer[mGR.lastPlayer2].State > mGR.mPlayer[mGR.lastPlayer1].State){
            if(roundEnded == 0){
                restartCounter = 0;
                roundEnded = 1;
            }
			mGR.mDealer.IsgameCoplete = 1;
			mGR.mPlayer[mGR.lastPlayer2].CA.win = true;
			mGR.mPlayer[mGR.lastPlayer2].CB.win = true;
			mGR.mPlayer[mGR.lastPlayer2].CC.win = true;
		}else if(((mGR.mPlayer[mGR.lastPlayer1].State == 0 || mGR.mPlayer[mGR.lastPlayer1].State == 1) && (mGR.mPlayer[mGR.lastPlayer2].State == 0 || mGR.mPlayer[mGR.lastPlayer2].State == 1)) ||
				mGR.mPlayer[mGR.lastPlayer1].State == mGR.mPlayer[mGR.lastPlayer2].State)
		{
			// Any other result from HighCard leaves the hand open.
			int pl = mGR.mRules.HighCard(mGR.lastPlayer1,mGR.lastPlayer2);
			if(pl == 1){
                if(roundEnded == 0){
                    restartCounter = 0;
                    roundEnded = 1;
                }
				mGR.mDealer.IsgameCoplete = 1;
				mGR.mPlayer[mGR.lastPlayer1].CA.win = true;
				mGR.mPlayer[mGR.lastPlayer1].CB.win = true;
				mGR.mPlayer[mGR.lastPlayer1].CC.win = true;
			}else if(pl == 2){
                if(roundEnded == 0){
                    restartCounter = 0;
                    roundEnded = 1;
                }
				mGR.mDealer.IsgameCoplete = 1;
				mGR.mPlayer[mGR.lastPlayer2].CA.win = true;
				mGR.mPlayer[mGR.lastPlayer2].CB.win = true;
				mGR.mPlayer[mGR.lastPlayer2].CC.win = true;
			}
		}
	}
	
	/**
	 * Fills every entry of top7 with -1.
	 */
	void resettop7(){
		for (int i = 0; i < mGR.top7.length; i++) {
			mGR.top7[i] = -1;
		}
	}
	
	/**
	 * Called after each pass of the turn. When the turn returns to SmallBlind the round ends:
	 * RaiseCount resets, and ShowCard goes from 0 to 3, then 4, then 5, where it stops. If the
	 * marker seat has folded, the marker moves to the seat now acting.
	 */
	void ShowCards() {
        if(mGR.mDealer.CurrentPos == mGR.mDealer.SmallBlind && mGR.mDealer.ShowCard < 5){
        	mGR.mDealer.RaiseCount = 0;
        	if(mGR.mDealer.ShowCard < 3){
        		mGR.mDealer.ShowCard = 3;
        	}else 
        		mGR.mDealer.ShowCard = mGR.mDealer.ShowCard + 1;
        }else if(mGR.mPlayer[mGR.mDealer.SmallBlind].State == -1){
        	mGR.mDealer.SmallBlind = mGR.mDealer.CurrentPos;
        }
        
	}

	///////////////////////////////////
	// Draw Coin Animation
	//////////////////////////////////
	void drawCoin(GL10 gl) {
		// Draws and steps each chip flight every frame; reset runs on every 20th frame of counter.
		for (int i = 0; i < mGR.coinani.length; i++) {
			drawImg(gl, mGR.mTex_Chip, mGR.coinani[i].x, mGR.coinani[i].y);
			mGR.coinani[i].update();
		}
		if (counter % 20 == 0) {
			reset();
		}
	}
	/**
	 * Settles bets from the Winner marks, where any entry other than -1 is a winner. With several
	 * winners who can cover the biggest bet, the sum of all TMoney is shared by integer division,
	 * so 100 among 3 pays 33 each. Otherwise each bet counts only up to the last winner's AMoney.
	 * Bets are then cleared, and coin flights are set only when count is 1.
	 */
	void Money() {
		// ManyCalculation makes the payout run once; it stays set until something outside this
		// method clears it. Winner and mPlayer are indexed together, so they must be the same
		// length.
		if (!mGR.mDealer.ManyCalculation) {
			mGR.mDealer.ManyCalculation = true;
			int count = 0, totalMoney = 0, winner = 0, bigMoney = 0;
			for (int i = 0; i < mGR.Winner.length; i++) {
				if (mGR.Winner[i] != -1) {
					count++;
					winner = i;
				}
				totalMoney += mGR.mPlayer[i].TMoney;
				if (bigMoney < mGR.mPlayer[i].TMoney) bigMoney = mGR.mPlayer[i].TMoney;
			}
			if (count > 1 && (bigMoney <= mGR.mPlayer[winner].AMoney)) {
				System.out.println("TTTTTTTTTT " + totalMoney + "   count " + count);
				totalMoney = totalMoney / count;
				for (int i = 0; i < mGR.Winner.length; i++) {
					if (mGR.Winner[i] != -1) {
						mGR.mPlayer[i].AMoney += totalMoney;
						winner = i;
					}
					mGR.mPlayer[i].AMoney -= mGR.mPlayer[i].TMoney;
				}
			} else {
				bigMoney = mGR.mPlayer[winner].AMoney;
				for (int i = 0; i < mGR.Winner.length; i++) {
					if (mGR.Winner[i] != -1) {
						count++;
						winner = i;
					}
					// With the winner holding 50, bets of 80 and 30 add 50 and 30, so 80 is paid.
					if (bigMoney > mGR.mPlayer[i].TMoney) totalMoney += mGR.mPlayer[i].TMoney;
					else
						totalMoney += bigMoney;
				}
				for (int i = 0; i < mGR.Winner.length; i++) {
					if (mGR.Winner[i] != -1) {
						mGR.mPlayer[i].AMoney += totalMoney;
						winner = i;
					}
					if (bigMoney > mGR.mPlayer[i].TMoney) mGR.mPlayer[i].AMoney -= mGR.mPlayer[i].TMoney;
					else
						mGR.mPlayer[i].AMoney -= bigMoney;
				}
			}
			
			for (int i = 0; i < mGR.mPlayer.length; i++) 
				mGR.mPlayer[i].TMoney = 0;
			if (count == 1) {
				for (int i = 0; i < mGR.coinani.length; i++) {
					if (winner != i) {
						if(winner < 2){
							mGR.coinani[i].setcoin(mGR.mPlayer[i].CB.x, mGR.mPlayer[i].CB.y,  mGR.mCap[winner].ax - 0.03f ,mGR.mCap[winner].y - 0.5f);
						}else
							mGR.coinani[i].setcoin(mGR.mPlayer[i].CB.x, mGR.mPlayer[i].CB.y,  mGR.mCap[winner].ax - 0.03f ,mGR.mCap[winner].y + 0.45f);
						
					} else {
						// The winner's own chip is parked off screen with no speed.
						mGR.coinani[i].x = mGR.coinani[i].y = -100;
						mGR.coinani[i].vx = mGR.coinani[i].vy = 0;
					}
				}
			}
		}
	}
	 
	

	void reset() {
	}

	/**
	 * Any touch within about two playSel widths of the top-right corner chooses the splash on
	 * release; every other touch selects 2, which does nothing.
	 */
	boolean HandleADD(MotionEvent e) {
		mGR.mSel = 0;
		if (CirCir(0.9f, 0.9f, mGR.mTex_playSel.width() * 2, screen2worldX(e.getX()), screen2worldY(e.getY()), 0.05f)) {
			mGR.mSel = 1;
		}else{
			mGR.mSel = 2;
		}
		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (mGR.mSel) {
			case 1:
		
				M.GameScreen = 2;
				mGR.mTex_Logo = mGR.add("splash.jpg");
				break;
			}
			if (mGR.mSel != 0) {
				mGR.mSel = 0;
			}
		}
		return true;
	}
	
	
	/**
	 * Swings scal between about 0.5 and 1.1 by 0.03 a frame. It draws nothing itself and shares
	 * scal with the turn-timer pulse.
	 */
	void star(GL10 gl){
		if (scal > 1.1) {
			scalV = -0.03f;
		}
		if (scal < 0.5) {
			 scalV = 0.03f;
		}
		scal += scalV;
	}
}
