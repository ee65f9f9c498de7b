/*
 * Runs a five-seat card table drawn with OpenGL ES. The constructor loads every texture from the
 * app's assets into SimplePlane objects and builds the seats, the seat caps and the coin
 * animations. StartFreshGame and reset(winner) deal each round: they shuffle cardShuffle, take
 * three cards per seat from fixed deck positions, collect the boot into pot and move the dealer to
 * the next active seat. onDrawFrame draws the root group, shows or hides the ad banner through a
 * Handler according to M.GameScreen, and holds the frame rate near 30 fps. The seats, mDealer, pot
 * and the deck are fields shared by all of these methods, and init must run before any deal.
 */
package com.miretor.game.teenpattisquarea;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Implements the GLSurfaceView renderer callbacks and also holds the game state that the drawing
 * and dealing code share.
 */
public class GameRenderer implements GLSurfaceView.Renderer {

	/**
	 * Top of the drawing tree; onDrawFrame draws only this group, so anything not reachable from
	 * it is not drawn.
	 */
	final Group root;
	Context mContext;
	Start mStart;
	SimplePlane mTex_RaisebarPl, mTex_RaisebarMin, mTex_RaisebarDisable,
			mTex_Setting, mTex_Home, mTex_SoundMenu[], mTex_Fold[],
			mTex_Chaal[], mTex_Playerinfo, mTex_PlayerinfoB, mTex_BlindSe,
			mTex_GameBG, mTex_CardBack, mTex_CardSelect[], mTex_UserSelect[],
			mTex_Card[], mTex_Rect[], mTex_Chip, mTex_bundle, mTex_Show2,
			mTex_Straight, mTex_StraightFlush, mTex_Trail, mTex_High_Card,
			mTex_Pair, mTex_Flush, mTex_Blind, mTex_See, mTex_See2, mTex_Help,
			mTex_Won, mTex_Lost, mTex_Pot, mTex_BootAmount, mTex_About,
			mTex_Show, mTex_packOrCall, mTex_Continue, mTex_Pause, mTex_Select,
			mTex_cntSel, mTex_saveSel, mTex_quitSel, mTex_abtSel, mTex_exitSel,
			mTex_BG, mTex_Logo, mTex_Raisebar, mTex_policy0, mTex_policy1,
			mTex_helpSel, mTex_sndSel, mTex_playSel;
	SimplePlane[][] mTex_Font, mTex_Font2, mTex_Font3;
	int pot = 0, timer = 10, bootAmount, bootPerSeat;
	boolean isTwoPlayer, showBothDisable, showBothEnable, leftPres, rightpres,
			touchOnLR, isReset, hideButton, IsConse2No, IsConse3No;
	boolean isShowCard, isShowBootValue, displayShowBtn;
	CoinAni coinani[];
	/**
	 * Five flags, one per entry, that both deal paths set back to false at the start of a round.
	 */
	boolean[] tabCard = new boolean[5];
	int tickCount, timeoutFired, resultCounter, twoTimePressedL, twoTimePressedR;
	/**
	 * Current deck order. The values are 0 to 51 and index mTex_Card, and each shuffle starts from
	 * the order the previous round left.
	 */
	byte[] cardShuffle = new byte[52];
	int[] tmpArray = new int[7];
	int[] tmpArray2 = new int[7];
	int[] top7 = new int[7];
	int[] Winner = new int[5];
	int throughCard = 0;
	int mSel = 0, smallNo, largeNo, gameCount, previousPlayerNo,
			previousPlayerBid, currBat, lastPlayer1, lastPlayer2, secondScore, firstScore;
	public int mFbSel;
	int mScore[] = new int[5];
	float mMoney[] = new float[2];
	float mRaise = 0;
	/**
	 * One cap per seat, placed in GL coordinates between -1 and 1, because onSurfaceChanged leaves
	 * the projection as the identity.
	 */
	Cap[] mCap;
	String packages = new String();
	public String UserName;
	public String UserId;
	boolean timeout, notshowbar, userWon, oppWon;
	static boolean isPaymentSuccessfull = false;
	static boolean inGameWinOrLoss = false;
	Rules mRules;
	Dealer mDealer = new Dealer();
	Player[] mPlayer;
	/**
	 * Time the previous frame finished, used by onDrawFrame to pace frames.
	 */
	long startTime = System.currentTimeMillis();

	long LoanTime;
	boolean popup;

	float mBundleX, mBundleY;
	int mMaxX, mMaxY;
	boolean isInitialization;

	/**
	 * Takes a View visibility constant in msg.what and applies it to the ad banner. The banner
	 * change runs on the looper of the thread that built the renderer, not on the GL thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			mStart.adView.setVisibility(msg.what);
		}
	};
	public int conse2;
	public int conse3;

	/**
	 * Seats that could not pay the boot in reset. They are collected before Player.set and marked
	 * again after it.
	 */
	ArrayList<Integer> foldPlayer = new ArrayList<Integer>();

	/**
	 * The context must be a Start instance, or the cast throws. root is created before init so the
	 * group exists when textures load.
	 */
	public GameRenderer(Context context) {
		mContext = context;
		mStart = ((Start) mContext);
		root = new Group(this);// parent
		init();
	}

	/**
	 * Loads all textures and builds the seats. Everything runs inside one try block, so an
	 * exception stops the rest of the setup, is only printed, and leaves the remaining fields
	 * null.
	 */
	void init() {
		try {
			// Start Screen
			mTex_playSel = add("play_select.png");
			mTex_sndSel = add("sound_select.png");
			mTex_helpSel = add("help_select.png");
			mTex_abtSel = add("aboutus_select.png");
			mTex_exitSel = add("exit_select.png");

			// Game Screen

			mTex_packOrCall = add("packOrChall.png");
			mTex_Show = add("show0.png");
			mTex_Won = add("you_won_the_game.png");
			mTex_Lost = add("you_lost_the_game.png");
			mTex_Pot = add("pot_value.png");
			mTex_BootAmount = add("collecting_boot_amount.png");
			mTex_Show2 = add("show1.png");
			mTex_Straight = add("straight.png");
			mTex_StraightFlush = add("straight_flush.png");
			mTex_Trail = add("trail.png");
			mTex_High_Card = add("high_card.png");
			mTex_Pair = add("pair.png");
			mTex_Flush = add("flush.png");
			mTex_Blind = add("blind.png");
			mTex_BlindSe = add("blindse.png");
			mTex_See = add("see1.png");
			mTex_See2 = add("seesel.png");

			// PrivacyPolicy
			mTex_policy0 = add("PrivacyPolicy0.png");
			mTex_policy1 = add("PrivacyPolicy1.png");

			// backMenu
			mTex_Logo = add("logo.png");
			mTex_BG = add("uibg.jpg");
			mTex_Pause = add("pausese.png");
			mTex_About = add("about.png");
			mTex_Help = add("Help.png");
			mTex_Continue = add("gamepaused.png");
			mTex_Select = add("select.png");
			mTex_cntSel = add("contSel.png");
			mTex_saveSel = add("saveSel.png");
			mTex_quitSel = add("quitSel.png");

			mTex_SoundMenu = new SimplePlane[2];
			mTex_SoundMenu[0] = add("soundon.png");
			mTex_SoundMenu[1] = add("soundoffm.png");

			mTex_GameBG = add("bg.jpg");

			mTex_CardBack = add("cardback.png");
			mTex_bundle = add("cardbundle.png");

			mTex_Playerinfo = add("playerinfos.png");
			mTex_PlayerinfoB = add("playerinfob.png");
			mTex_Raisebar = add("raisebar.png");
			mTex_RaisebarPl = add("raisebar1.png");
			mTex_RaisebarMin = add("raisebar2.png");
			mTex_RaisebarDisable = add("raisebar3.png");
			mTex_Setting = add("settingse.png");
			mTex_Home = add("homese.png");

			mTex_Fold = new SimplePlane[2];
			mTex_Fold[0] = add("foldde.png");
			mTex_Fold[1] = add("foldse.png");
			mTex_Chaal = new SimplePlane[2];
			mTex_Chaal[0] = add("chaalde.png");
			mTex_Chaal[1] = add("chaalse.png");
			mTex_UserSelect = new SimplePlane[2];
			mTex_UserSelect[0] = add("User blink 1.png");
			mTex_UserSelect[1] = add("User blink 2.png");
			mTex_CardSelect = new SimplePlane[2];
			mTex_CardSelect[0] = add("card0.png");
			mTex_CardSelect[1] = add("card1.png");
			mTex_Rect = new SimplePlane[4];
			mTex_Rect[0] = add("chip/betgreen.png");
			mTex_Rect[1] = add("chip/betwhite.png");
			mTex_Rect[2] = add("chip/betpink.png");
			mTex_Rect[3] = add("chip/betyellow.png");
			mTex_Chip = add("chip/bchip.png");
			// Starts the deck in order 0 to 51. Each deal then shuffles from this order.
			for (byte i = 0; i < cardShuffle.length; i++)
				cardShuffle[i] = i;
			mTex_Card = new SimplePlane[52];
			int i;
			for (i = 0; i < mTex_Card.length; i++) {
				// Card i is stored as folder i/13 and file i%13. For example, card 27 loads
				// "2/1.png".
				mTex_Card[i] = add((i / 13) + "/" + (i % 13) + ".png");
			}
			mCap = new Cap[5];
			mCap[0] = new Cap(-0.50f, 0.65f, 0);
			mCap[1] = new Cap(0.47f, 0.65f, 1);
			mCap[2] = new Cap(0.47f, -0.65f, 4);
			mCap[3] = new Cap(-0.00f, -0.65f, 5);
			mCap[4] = new Cap(-0.50f, -0.65f, 6);
			mRules = new Rules(this);
			mPlayer = new Player[5];
			for (i = 0; i < mPlayer.length; i++) {
				mPlayer[i] = new Player();
			}

			font();
			font2();
			font3();

			// mScore was just allocated and is still all zeros, so the user's money here starts at
			// 250.
			if (mScore[0] == 0)
				mMoney[0] = 250;

			coinani = new CoinAni[5];
			for (i = 0; i < coinani.length; i++) {
				coinani[i] = new CoinAni();
			}
		} catch (Exception e) {
			System.out.println("__hhhh______" + e);
		}
	}

	void StartFreshGame() {
		// Clears the result flags from the previous game before anything else, so the result
		// screen does not carry over.
		userWon = oppWon = false;
		popup = true;
		isReset = true;
		hideButton = false;
		// A true save flag skips the whole deal and is cleared, so one call uses up the flag.
		if (mDealer.save == false) {
			twoTimePressedR = 0;
			twoTimePressedL = 0;
			throughCard = 0;

			// Shuffles the eight cap values in two halves. Positions 0 to 3 swap only among 0 to 3
			// and positions 4 to 7 only among 4 to 7, so seats 0 and 1 get caps from 0 to 3 and
			// seats 2 to 4 get caps from 4 to 7.
			int cap[] = new int[8];
			for (int i = 0; i < cap.length; i++)
				cap[i] = i;
			for (int i = 0; i < 4; i++) {
				int temp = M.mRand.nextInt(3);
				int temp2 = cap[i];
				cap[i] = cap[temp];
				cap[temp] = temp2;
			}
			for (int i = 4; i < cap.length; i++) {
				int temp = M.mRand.nextInt(3) + 4;
				int temp2 = cap[i];
				cap[i] = cap[temp];
				cap[temp] = temp2;
			}
			lastPlayer1 = lastPlayer2 = secondScore = firstScore = 0;
			IsConse2No = IsConse3No = false;
			largeNo = 0;
			mCap[0].setCap(cap[0]);
			mCap[1].setCap(cap[1]);
			mCap[2].setCap(cap[4]);
			mCap[3].setCap(cap[5]);
			mCap[4].setCap(cap[6]);
			// The deck must be shuffled before the Player.set calls below read their fixed
			// positions.
			ShuffleCards();
			mPlayer[0].isShow = false;
			displayShowBtn = false;
			mBundleX = 0;
			mBundleY = 0.29f;
			float s = 2f;
			for (byte i = 0; i < cardShuffle.length; i++)
				System.out.println("XXcardShuffle[" + i + "] = "
						+ cardShuffle[i]);

			// Hands are taken from fixed positions of the shuffled deck. The other arguments are
			// start points at the bundle (mBundleX, mBundleY) and per-card offsets.
			mPlayer[0].set(cardShuffle[17], cardShuffle[16], cardShuffle[44],
					mPlayer[0].AMoney, mBundleX, mBundleY, -0.053f * s,
					0.0060f * s, mBundleX, mBundleY, -0.053f * s,
					0.0071f * s, mBundleX, mBundleY, -0.0395f * s,
					0.0075f * s, false, false);
			// Seat 1 takes deck positions 10, 37 and 51. Its offsets mirror seat 0's along x.
			mPlayer[1].set(cardShuffle[10], cardShuffle[37], cardShuffle[51],
					mPlayer[1].AMoney, mBundleX, mBundleY, 0.053f * s,
					0.0060f * s, mBundleX, mBundleY, 0.0560f * s,
					0.0080f * s, mBundleX, mBundleY, 0.0455f * s,
					0.0083f * s, false, false);

			mPlayer[2].set(cardShuffle[0], cardShuffle[1], cardShuffle[2],
					mPlayer[2].AMoney, mBundleX, mBundleY, 0.025f * s,
					-0.0300f * s, mBundleX, mBundleY, 0.0210f * s,
					-0.0300f * s, mBundleX, mBundleY, 0.0208f * s,
					-0.036500f * s, false, false);

			mPlayer[3].set(cardShuffle[3], cardShuffle[4], cardShuffle[5],
					mPlayer[3].AMoney, mBundleX, mBundleY, 0.003f * s,
					-0.0462f * s, mBundleX, mBundleY, -0.0040f * s,
					-0.0462f * s, mBundleX, mBundleY, 0.01f * s,
					-0.04620f * s, false, false);

			mPlayer[4].set(cardShuffle[6], cardShuffle[7], cardShuffle[8],
					mPlayer[4].AMoney, mBundleX, mBundleY, -0.025f * s,
					-0.0262f * s, mBundleX, mBundleY, -0.0210f * s,
					-0.0262f * s, mBundleX, mBundleY, -0.0170f * s,
					-0.0262f * s, false, false);

			// nextInt(4) gives 0 to 3, which selects a boot of 4, 8, 6 or 10 per seat. bootAmount
			// adds that boot once per seat, so case 1 makes 8 per seat and a pot of 40.
			bootAmount = 0;
			int bootRand = M.mRand.nextInt(4);
			int i;
			for (i = 0; i < mPlayer.length; i++) {
				mPlayer[i].ShowPopUP = 0;
				mPlayer[i].TMoney = 0;
				mPlayer[i].PlayerTotalTableMoney = 0;
				switch (bootRand) {
				case 0:
					bootPerSeat = 4;
					bootAmount += 4;
					break;
				case 1:
					bootPerSeat = 8;
					bootAmount += 8;
					break;
				case 2:
					bootPerSeat = 6;
					bootAmount += 6;
					break;
				case 3:
					bootPerSeat = 10;
					bootAmount += 10;
					break;
				case 4:
					bootPerSeat = 12;
					bootAmount += 12;
					break;

				default:
					break;
				}
				// Every seat pays the boot here, whatever its balance.
				mPlayer[i].AMoney -= bootPerSeat;
			}
			pot = bootAmount;
			for (int k = 0; k < mPlayer.length; k++) {
				mPlayer[k].TMoney += bootPerSeat;
				mPlayer[k].PlayerTotalTableMoney += bootPerSeat;
			}
			// The user's seat never starts as seen. Each other seat starts seen with a
			// one-in-three chance, when nextInt(3) returns 0.
			for (int k = 0; k < mPlayer.length; k++) {
				if (k == 0)
					mPlayer[0].isSeen = false;
				else if (M.mRand.nextInt(3) == 0) {
					mPlayer[k].isSeen = true;
				} else
					mPlayer[k].isSeen = false;
			}

			int curr = 0;
			// CurrentPos takes the previous dealer position before lastPositon is moved forward.
			mDealer.CurrentPos = mDealer.lastPositon;

			for (i = 0; i < mPlayer.length; i++) {
				if (mPlayer[i].State > -1)
					curr++;
			}
			// The dealer moves only when at least two seats have State above -1.
			if (curr > 1) {

				// Move the dealer to the next active player
				curr = mDealer.lastPositon;
				// Steps forward from the old dealer, wrapping from 4 back to 0, and stops at the
				// first active seat. For example, with dealer 4 and seat 0 active, the new dealer
				// is seat 0.
				for (i = 0; i < mPlayer.length; i++) {
					if (curr == mPlayer.length - 1) {
						curr = 0;
					} else
						curr++;
					if (mPlayer[curr].State > -1) {
						mDealer.lastPositon = curr;
						break;
					}
				}

				curr = mDealer.lastPositon;
				// Steps backward from the new dealer, wrapping below 0 to 4. As soon as it finds
				// an active seat, it sets the current bet to the boot.
				for (i = 0; i < mPlayer.length; i++) {
					if (curr <= 0)
						curr = mPlayer.length - 1;
					else
						curr--;
					if (mPlayer[curr].State > -1) {
						mDealer.CurrentBat = bootPerSeat;
						break;
					}
				}
			}

			// Hands the dealer its position with the boot as both amounts. This runs even when the
			// move above was skipped.
			mDealer.set(mDealer.lastPositon, bootPerSeat, bootPerSeat);

			for (i = 0; i < tabCard.length; i++)
				tabCard[i] = false;
			mDealer.ShowCard = 0;
			throughCard = 0;
		} else
			mDealer.save = false;
	}

	void resetgame() {

	}

	/**
	 * Starts the next round, or ends the game on screen 11. The next round starts only if the user
	 * can pay a new boot and more than one seat can. winner decides the result flag when the user
	 * can pay but no opponent can.
	 */
	void reset(int winner) {
		bootAmount = 0;
		// nextInt(5) gives 0 to 4, which maps to a boot of 4, 8, 10, 12 or 6.
		int bootRand = M.mRand.nextInt(5);
		switch (bootRand) {
		case 0:
			bootPerSeat = 4;
			break;
		case 1:
			bootPerSeat = 8;
			break;
		case 2:
			bootPerSeat = 10;
			break;
		case 3:
			bootPerSeat = 12;
			break;
		case 4:
			bootPerSeat = 6;
			break;

		default:
			break;
		}
		Log.e("@@@@@@@@@@@@@@@@@@@@@@",
				"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET   ");
		int count2 = 0;
		int count = 0;
		int i;
		float g = mPlayer[0].AMoney;
		// A seat counts only if its balance stays above zero after the boot. For example, a
		// balance of 8 with a boot of 8 is not counted.
		for (i = 0; i < mPlayer.length; i++) {
			if ((mPlayer[i].AMoney - bootPerSeat) > 0) {
				count++;
				count2++;
			}
		}
		if ((g - bootPerSeat) > 0) {
			Log.e("@@@@@@@@@@@@@@@@@@@@@@",
					"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET1111   " + g + "  "
							+ bootPerSeat);
			// The user can pay, and at least one more seat can too, so a new round is dealt.
			if (count2 > 1) {
				Log.e("@@@@@@@@@@@@@@@@@@@@@@",
						"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET2222   " + g
								+ "  " + bootPerSeat);

				popup = true;
				isReset = true;
				hideButton = false;

				if (mDealer.save == false) {
					twoTimePressedR = 0;
					twoTimePressedL = 0;
					throughCard = 0;

					// Same two-half cap shuffle as in StartFreshGame. Seats 0 and 1 draw caps 0 to
					// 3 and seats 2 to 4 draw caps 4 to 7.
					int cap[] = new int[8];
					for (i = 0; i < cap.length; i++)
						cap[i] = i;
					for (i = 0; i < 4; i++) {
						int temp = M.mRand.nextInt(3);
						int temp2 = cap[i];
						cap[i] = cap[temp];
						cap[temp] = temp2;
					}
					for (i = 4; i < cap.length; i++) {
						int temp = M.mRand.nextInt(3) + 4;
						int temp2 = cap[i];
						cap[i] = cap[temp];
						cap[temp] = temp2;
					}
					lastPlayer1 = lastPlayer2 = secondScore = firstScore = 0;
					IsConse2No = IsConse3No = false;
					largeNo = 0;
					mCap[0].setCap(cap[0]);
					mCap[1].setCap(cap[1]);
					mCap[2].setCap(cap[4]);
					mCap[3].setCap(cap[5]);
					mCap[4].setCap(cap[6]);
					ShuffleCards();
					mPlayer[0].isShow = false;
					displayShowBtn = false;

					mBundleX = 0;
					mBundleY = 0.29f;
					float s = 2f;
					for (byte j = 0; j < cardShuffle.length; j++)
						System.out.println("XXcardShuffle[" + j + "] = "
								+ cardShuffle[j]);

					// Collect the boot amount; players who cannot pay it are folded
					for (i = 0; i < mPlayer.length; i++) {

						int jj = mPlayer[i].AMoney;
						mPlayer[i].ShowPopUP = 0;
						// Uses the same strict test as the count above. A seat that cannot pay
						// leaves the round with State -1, pays nothing and adds nothing to the
						// pot.
						if (mPlayer[i].AMoney > bootPerSeat) {
							bootAmount += bootPerSeat;
							mPlayer[i].AMoney -= bootPerSeat;

						} else {
							mPlayer[i].State = -1;
							foldPlayer.add(i);

							Log.e("@@@@@@@@@@@@@@@@@@@@@@",
									"QQQQQQQQQQQQQQQQQQQQQQElse  " + i + "   "
											+ mPlayer[i].State);
						}
						
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ  " + i + "   " + jj
										+ "  "
										+ mPlayer[i].PlayerTotalTableMoney);

					}

					for (int j = 0; j < mPlayer.length; j++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State000000000  " + j
										+ "  " + mPlayer[j].State);

					// The pot holds only what solvent seats paid. For example, four payers at a
					// boot of 10 give a pot of 40.
					pot = bootAmount;

					mPlayer[0]
							.set(cardShuffle[17], cardShuffle[16],
									cardShuffle[44], mPlayer[0].AMoney,
									mBundleX, mBundleY, -0.053f * s,
									0.0060f * s, mBundleX, mBundleY,
									-0.053f * s, 0.0071f * s, mBundleX,
									mBundleY, -0.0395f * s, 0.0075f * s,
									false, false);

					mPlayer[1]
							.set(cardShuffle[10], cardShuffle[37],
									cardShuffle[51], mPlayer[1].AMoney,
									mBundleX, mBundleY, 0.053f * s,
									0.0060f * s, mBundleX, mBundleY,
									0.0560f * s, 0.0080f * s, mBundleX,
									mBundleY, 0.0455f * s, 0.0083f * s,
									false, false);
					mPlayer[2]
							.set(cardShuffle[0], cardShuffle[1],
									cardShuffle[2], mPlayer[2].AMoney,
									mBundleX, mBundleY, 0.025f * s,
									-0.0300f * s, mBundleX, mBundleY,
									0.0210f * s, -0.0300f * s, mBundleX,
									mBundleY, 0.0208f * s, -0.036500f * s,
									false, false);

					mPlayer[3]
							.set(cardShuffle[3], cardShuffle[4],
									cardShuffle[5], mPlayer[3].AMoney,
									mBundleX, mBundleY, 0.003f * s,
									-0.0462f * s, mBundleX, mBundleY,
									-0.0040f * s, -0.0462f * s, mBundleX,
									mBundleY, 0.01f * s, -0.04620f * s,
									false, false);

					mPlayer[4]
							.set(cardShuffle[6], cardShuffle[7],
									cardShuffle[8], mPlayer[4].AMoney,
									mBundleX, mBundleY, -0.025f * s,
									-0.0262f * s, mBundleX, mBundleY,
									-0.0210f * s, -0.0262f * s, mBundleX,
									mBundleY, -0.0170f * s, -0.0262f * s,
									false, false);

					// set() resets the state, so mark the folded players again
					for (i = 0; i < foldPlayer.size(); i++) {

						// Player.set is called above with the same flags for every seat, so folded
						// seats are marked -1 again here, after it.
						mPlayer[foldPlayer.get(i)].State = -1;
					}
					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State11111111  " + i
										+ "  " + mPlayer[i].State);
					// Table money goes back to zero before the boot is added below. This way both
					// TMoney and PlayerTotalTableMoney end at exactly bootPerSeat for every seat.
					for (int k = 0; k < mPlayer.length; k++) {
						mPlayer[k].PlayerTotalTableMoney = 0;
						mPlayer[k].TMoney = 0;
						if (k == 0)
							mPlayer[0].isSeen = false;
						else if (M.mRand.nextInt(3) == 0) {

							mPlayer[k].isSeen = true;
						} else
							mPlayer[k].isSeen = false;
					}
					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State3333333333  " + i
										+ "  " + mPlayer[i].State);

					for (int k = 0; k < mPlayer.length; k++) {
						mPlayer[k].TMoney += bootPerSeat;
						mPlayer[k].PlayerTotalTableMoney += mPlayer[k].TMoney;
					}

					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State44444444  " + i
										+ "  " + mPlayer[i].State);

					// The dealer is set before lastPositon moves, so it gets the old position. The
					// loops below then move it forward to the next seat whose State is above -1.
					mDealer.set(mDealer.lastPositon, bootPerSeat, bootPerSeat);

					for (i = 0; i < tabCard.length; i++)
						tabCard[i] = false;
					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State555555555  " + i
										+ "  " + mPlayer[i].State);
					mDealer.ShowCard = 0;
					throughCard = 0;
					count = mDealer.lastPositon;
					for (i = 0; i < mPlayer.length; i++) {
						if (count == mPlayer.length - 1) {
							count = 0;
						} else
							count++;
						if (mPlayer[count].State > -1) {
							mDealer.lastPositon = count;
							break;
						}
					}
					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State66666666  " + i
										+ "  " + mPlayer[i].State);

					// Searches backward from the new dealer and sets the current bet to the boot
					// at the first active seat, as in StartFreshGame.
					count = mDealer.lastPositon;
					for (i = 0; i < mPlayer.length; i++) {
						if (count <= 0)
							count = mPlayer.length - 1;
						else
							count--;
						if (mPlayer[count].State > -1) {
							mDealer.CurrentBat = bootPerSeat;
							break;
						}
					}
					for (i = 0; i < mPlayer.length; i++)
						Log.e("@@@@@@@@@@@@@@@@@@@@@@",
								"QQQQQQQQQQQQQQQQQQQQQQ State777777777  " + i
										+ "  " + mPlayer[i].State);
					// Emptied at the end of the deal, so the next reset starts with no folded
					// seats.
					foldPlayer.clear();

				} else
					mDealer.save = false;
			} else {
				Log.e("@@@@@@@@@@@@@@@@@@@@@@",
						"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET3333   " + g
								+ "  " + bootPerSeat);
				// Reached when the user can pay but no opponent can. winner 0 marks a user win and
				// any other value an opponent win, and the game goes to result screen 11.
				if (winner == 0)
					userWon = true;
				else
					oppWon = true;
				resultCounter = 0;
				M.GameScreen = 11;
			}
		} else {

			Log.e("@@@@@@@@@@@@@@@@@@@@@@",
					"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET444444   " + count
							+ "  " + mPlayer[0].State);
			// Here the user cannot pay the boot. The user wins only if fewer than two seats can
			// pay, the user's seat is still active and winner is 0. Otherwise the opponent wins.
			if (count < 2 && mPlayer[0].State > -1 && winner == 0) {
				userWon = true;
				resultCounter = 0;
				M.GameScreen = 11;
				Log.e("@@@@@@@@@@@@@@@@@@@@@@",
						"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET555   " + count
								+ "  " + mPlayer[0].State + "  "
								+ M.GameScreen);
			} else {
				resultCounter = 0;
				oppWon = true;
				M.GameScreen = 11;
				Log.e("@@@@@@@@@@@@@@@@@@@@@@",
						"@@@@@@@@@@@@@@@@@@@@@@@@@@@@ IN RESET666  " + count
								+ "  " + mPlayer[0].State + "  "
								+ M.GameScreen);
			}
		}

	}

	/**
	 * Shuffles the deck through a copy. It makes 52 × 52 = 2704 swaps, and each swap picks two
	 * positions by scaling a random value and taking it modulo 52. The result is copied back into
	 * cardShuffle.
	 */
	void ShuffleCards() {
		mPlayer[0].isSeen = false;
		byte[] tmp = new byte[52];
		for (byte j = 0; j < cardShuffle.length; j++)
			tmp[j] = cardShuffle[j];

		// The random source changes with j % 5, cycling through double, float, long and int draws
		// for the two positions.
		for (byte k = 0; k < cardShuffle.length; k++) {

			for (byte j = 0; j < cardShuffle.length; j++) {
				byte ch;
				byte ry;
				if (j % 5 == 0) {
					ch = (byte) (Math.abs(M.mRand.nextDouble() * 10000000) % 52);
					ry = (byte) (Math.abs(M.mRand.nextFloat() * 10000000) % 52);
				} else if (j % 5 == 1) {
					ch = (byte) (Math.abs(M.mRand.nextFloat() * 10000000) % 52);
					ry = (byte) (Math.abs(M.mRand.nextLong() * 10000000) % 52);
				} else if (j % 5 == 2) {
					ch = (byte) (Math.abs(M.mRand.nextLong() * 10000000) % 52);
					ry = (byte) (Math.abs(M.mRand.nextInt() * 10000000) % 52);
				} else if (j % 5 == 3) {
					ch = (byte) (Math.abs(M.mRand.nextDouble() * 10000000) % 52);
					ry = (byte) (Math.abs(M.mRand.nextInt() * 10000000) % 52);
				} else {
					ch = (byte) (Math.abs(M.mRand.nextFloat() * 10000000) % 52);
					ry = (byte) (Math.abs(M.mRand.nextInt(52) * 10000000) % 52);
				}
				// Swaps the two chosen positions. When ch equals ry, the order stays the same.
				byte temp = tmp[ch];
				tmp[ch] = tmp[ry];
				tmp[ry] = temp;
			}
		}
		for (byte j = 0; j < cardShuffle.length; j++)
			cardShuffle[j] = tmp[j];
		for (byte j = 0; j < cardShuffle.length; j++)
			System.out.println("cardShuffle[" + j + "] = " + cardShuffle[j]);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Black clear color with depth testing. GL_LEQUAL lets planes at equal depth drawn later
		// still pass.
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f); // Depth Buffer Setup
		gl.glEnable(GL10.GL_DEPTH_TEST); // Enables Depth Testing
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Clears color and depth and resets the model-view matrix each frame, before the tree is
		// drawn.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		root.draw(gl);

		Log.e("M.GameScreen", M.GameScreen + "");
		
		// The ad banner is hidden on screens 0, 2, 4 and 10 and shown elsewhere
		if (M.GameScreen == 0 || M.GameScreen == 2 || M.GameScreen == 4
				|| M.GameScreen == 10) {
			// The banner is changed only through the handler, and a message is sent only when the
			// visibility has to change, not on every frame.
			if (mStart.adView != null) {
				if (mStart.adView.getVisibility() == View.VISIBLE) {
					try {
						handler.sendEmptyMessage(View.INVISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		}

		else {
			if (mStart.adView.getVisibility() == View.INVISIBLE) {
				try {
					handler.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		
		
		// Limit the frame rate to about 30 fps
		long dt = System.currentTimeMillis() - startTime;
		// Sleeps away the rest of a 33 ms budget. For example, when 20 ms have passed since the
		// last frame ended, it sleeps 13 ms.
		if (dt < 33) {
			try {
				Thread.sleep(33 - dt);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}

		// Taken after the sleep, so the next frame's budget counts only its own drawing time.
		startTime = System.currentTimeMillis();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Leaves both the projection and model-view as the identity, so scene coordinates map
		// straight to the viewport's -1 to 1 range on each axis.
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

	}

	public void onAccelerationChanged(float x, float y, float z) {
	}

	public void onShake(float force) {

	}

	/**
	 * Loads an asset and wraps it in a plane. If the asset cannot be read, the bitmap is null, the
	 * exception is caught inside the try, and null is returned.
	 */
	SimplePlane add(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try {
			// Size is passed relative to a 480 × 320 layout. A 240 × 160 image gives 0.5 and 0.5.
			SP = new SimplePlane(1.0f, 1.0f, b.getWidth() / 480f,
					b.getHeight() / 320f);
			SP.loadBitmap(b);
		} catch (Exception e) {
		}
		return SP;
	}

	/**
	 * Same plane building as add, for a bitmap already in memory, such as the font slices.
	 */
	SimplePlane addBitmap(Bitmap b) {
		SimplePlane SP = null;
		try {
			SP = new SimplePlane(1.0f, 1.0f, b.getWidth() / 480f,
					b.getHeight() / 320f);
			SP.loadBitmap(b);
		} catch (Exception e) {
		}
		return SP;
	}

	Bitmap LoadImgfromAsset(String ID) {
		Bitmap bitmap = null;
		// try-with-resources closes the asset stream. Any failure to open or decode leaves null.
		try (java.io.InputStream in = mContext.getAssets().open(ID)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
		}
		return bitmap;
	}

	Bitmap FlipHorizontal(Bitmap bitmapOrg) {
		Matrix matrix = new Matrix();
		// A scale of -1 on x mirrors the image left to right, and createBitmap applies it with
		// filtering.
		matrix.postScale(-1, 1);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;

	}

	/**
	 * Cuts each of three strip images into ten equal-width slices. Row i comes from
	 * "fontstrip/i.png".
	 */
	void font() {
		mTex_Font = new SimplePlane[3][10];
		Bitmap b;
		for (int i = 0; i < mTex_Font.length; i++) {
			b = LoadImgfromAsset("fontstrip/" + i + ".png");
			// Slice j starts at width × j / 10 and is width / 10 wide. A 200-pixel strip gives
			// slice 3 at x = 60, 20 pixels wide.
			for (int j = 0; j < mTex_Font[i].length; j++)
				mTex_Font[i][j] = addBitmap(Bitmap.createBitmap(b, ((b.getWidth() * j) / mTex_Font[i].length), 0, b.getWidth()
								/ mTex_Font[i].length, b.getHeight(), null,true));
		}
	}

	void font2() {
		mTex_Font2 = new SimplePlane[3][10];
		Bitmap b;
		for (int i = 0; i < mTex_Font2.length; i++) {
			// Every row loads the same image, so all three rows of mTex_Font2 hold the same ten
			// slices.
			b = LoadImgfromAsset("font.png");
			for (int j = 0; j < mTex_Font2[i].length; j++)
				mTex_Font2[i][j] = addBitmap(Bitmap.createBitmap(b, ((b.getWidth() * j) / mTex_Font2[i].length), 0, b.getWidth()
								/ mTex_Font2[i].length, b.getHeight(), null,true));
		}
	}

	void font3() {
		mTex_Font3 = new SimplePlane[3][10];
		Bitmap b;
		for (int i = 0; i < mTex_Font3.length; i++) {
			// Every row loads the same image, so all three rows of mTex_Font3 hold identical
			// ten-slice sets.
			b = LoadImgfromAsset("font_stri3p.png");
			for (int j = 0; j < mTex_Font3[i].length; j++)
				mTex_Font3[i][j] = addBitmap(Bitmap.createBitmap(b, ((b.getWidth() * j) / mTex_Font3[i].length), 0, b.getWidth()
								/ mTex_Font3[i].length, b.getHeight(), null,true));
		}
	}
}
