/*
 * Sorts a three-card hand into a category and writes its code into the player's State: 9 for three
 * of a rank, 8 for a straight within one suit, 7 for a straight, 6 for one suit, 5 for a pair. A
 * card number is read as rank = number % 13 and suit = its block of 13 (0-12, 13-25, 26-38,
 * 39-51). SortCard or Trail starts the chain of checks. HighCard separately compares two hands
 * rank by rank. All scratch values, such as tmpArray, largeNo, smallNo, the conse counters and the
 * scores, live on the shared GameRenderer.
 */
package com.miretor.game.teenpattisquarea;

import java.util.Arrays;

public class Rules {

	GameRenderer mGR;
	public Rules (GameRenderer _GR) {
		mGR = _GR;
	}
	
	/**
	 * Only prints the hand in ascending card order, then runs the full classification through
	 * Trail.
	 */
	void SortCard (int playerNo,int showCard) {
				
		// tmpArray is shared on mGR, and every check reloads it from the hand, so this sorted copy
		// does not reach Trail.
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		int i,j; 
		for(i=0;i<3;i++) {
			for(j=0;j<3;j++) {
				if (mGR.tmpArray[i]<mGR.tmpArray[j]) {
					int temp=mGR.tmpArray[i];
					mGR.tmpArray[i]=mGR.tmpArray[j];
					mGR.tmpArray[j]=temp;						
				}
			}		
		}
		for(i=0;i<3;i++) {			
			System.out.println("~~~~~~~~~~~~~ZZZ   "+mGR.tmpArray[i]);			
		}
		Trail(playerNo,showCard);
	}
	
	/**
	 * After the sort, tmpArray[0] holds the lowest card number, but any card would do as the
	 * reference rank, since all three must match it. If they don't match, the rest of the chain
	 * runs from Straight.
	 */
	int Trail (int playerNo,int showCard) {		
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		int i,j;
		for(i=0;i<3;i++) {
			for(j=0;j<3;j++) {
				if (mGR.tmpArray[i]<mGR.tmpArray[j]) {
					int temp=mGR.tmpArray[i];
					mGR.tmpArray[i]=mGR.tmpArray[j];
					mGR.tmpArray[j]=temp;						
				}
			}		
		}
		for(i=0;i<3;i++){			
			System.out.println("~~~~~~~~~~~~~   "+mGR.tmpArray[i]+"  "+mGR.mPlayer[playerNo].CA.CardNo%13+" "+mGR.mPlayer[playerNo].CB.CardNo%13+" "+mGR.mPlayer[playerNo].CC.CardNo%13);			
		}
		// all three cards share the same rank
		if ((mGR.tmpArray[0]%13==mGR.mPlayer[playerNo].CA.CardNo%13)&&(mGR.tmpArray[0]%13==mGR.mPlayer[playerNo].CB.CardNo%13)&&(mGR.tmpArray[0]%13==mGR.mPlayer[playerNo].CC.CardNo%13)) {			
			mGR.mPlayer[playerNo].State = 9;			
		} else {
			Straight(playerNo,showCard); 
		}
		// Always returns 0. The outcome is read from the player's State.
		return 0;
	}
	
	int getLargestNo(int No1,int No2,int No3){
		int large = No1;
	    if(No2 > large) large = No2;
	    if(No3 > large) large = No3;
	    return large;
	}
	
	int getSmallestNo(int No1,int No2,int No3) {
		int small = No1;
	    if(No2 < small) small = No2;
	    if(No3 < small) small = No3;
	    return small;
	}
	
	/**
	 * Sorts the values, then tests max - min == 2. For example, 4,5,6 gives 6 - 4 = 2, which
	 * counts as consecutive.
	 */
	boolean isConsecutive3No(int No1,int No2,int No3) {
		int [] myArray = {No1,No2,No3};
	    Arrays.sort(myArray);
	    return myArray[myArray.length - 1] - myArray[0] == myArray.length - 1; 
	}
	
	/**
	 * True when the two values differ by exactly 1, in either order.
	 */
	boolean isConsecutive2No(int No1,int No2) {
		int [] myArray = {No1,No2};
	    Arrays.sort(myArray);
	    return myArray[myArray.length - 1] - myArray[0] == myArray.length - 1; 
	}
	
	int Color (int playerNo,int showCard) {
		
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		// largeNo and smallNo are stored on mGR, so they also overwrite whatever an earlier check
		// in the chain left there.
		mGR.largeNo=getLargestNo(mGR.tmpArray[0],mGR.tmpArray[1],mGR.tmpArray[2]);
		mGR.smallNo=getSmallestNo(mGR.tmpArray[0],mGR.tmpArray[1],mGR.tmpArray[2]);
		
		// all cards within the same block of 13 means the same suit
		if (mGR.largeNo<=12)			
			mGR.mPlayer[playerNo].State = 6;		
		else if ((mGR.largeNo>12 && mGR.largeNo<=25) && mGR.smallNo>12)			
			mGR.mPlayer[playerNo].State = 6;
		else if ((mGR.largeNo>25 && mGR.largeNo<=38) && mGR.smallNo>25)			
			mGR.mPlayer[playerNo].State = 6;
		else if ((mGR.largeNo>38 && mGR.largeNo<=51) && mGR.smallNo>38)			
			mGR.mPlayer[playerNo].State = 6;		
		// Pair runs whether or not the hand was one suit, so it is the last step of every chain
		// that reaches Color.
		Pair(playerNo,showCard);
		return 0;
	}
	
	/**
	 * Exactly two matching ranks are needed. Three equal ranks fail every branch, and a hand with
	 * no match leaves State as it was.
	 */
	int Pair (int playerNo,int showCard) {
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		if ((mGR.tmpArray[0]%13==mGR.tmpArray[1]%13) && (mGR.tmpArray[0]%13 != mGR.tmpArray[2]%13))			
			mGR.mPlayer[playerNo].State = 5;
		else if ((mGR.tmpArray[0]%13==mGR.tmpArray[2]%13) && (mGR.tmpArray[0]%13 != mGR.tmpArray[1]%13))			
			mGR.mPlayer[playerNo].State = 5;
		else if ((mGR.tmpArray[1]%13==mGR.tmpArray[2]%13) && (mGR.tmpArray[1]%13 != mGR.tmpArray[0]%13))			
			mGR.mPlayer[playerNo].State = 5;
		
		return 0;
	}
	
	int StraightNotInSameSuit (int playerNo,int showCard) {
		
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		int i,j;
		for(i=0;i<3;i++) {
			for(j=0;j<3;j++) {
				if (mGR.tmpArray[i]<mGR.tmpArray[j]) {
					int temp=mGR.tmpArray[i];
					mGR.tmpArray[i]=mGR.tmpArray[j];
					mGR.tmpArray[j]=temp;						
				}
			}		
		}
		// Ranks here ignore suit, so cards 4, 18 and 32 (ranks 4, 5, 6) give State 7.
		if (isConsecutive3No(mGR.tmpArray[0]%13,mGR.tmpArray[1]%13,mGR.tmpArray[2]%13))
			mGR.mPlayer[playerNo].State = 7;
		else if (check2Or3(mGR.tmpArray[0]%13,mGR.tmpArray[1]%13,mGR.tmpArray[2]%13)) {
			// This is the wraparound case: check2Or3 has found exactly one rank 0 and one rank 1,
			// so rank 12 with those two counts as a straight. For example, cards 12, 13 and 27
			// have ranks 12, 0 and 1.
			if (mGR.tmpArray[0]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[1]%13,mGR.tmpArray[2]%13))
					mGR.mPlayer[playerNo].State = 7;
			}else if (mGR.tmpArray[1]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[0]%13,mGR.tmpArray[2]%13))
					mGR.mPlayer[playerNo].State = 7;
			}else if (mGR.tmpArray[2]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[1]%13,mGR.tmpArray[0]%13))
					mGR.mPlayer[playerNo].State = 7;
			}
		}
			
		// A same-suit hand then gets State 6 from Color, overwriting 7. Hands that reach here
		// already failed the same-suit straight test in Straight.
		Color(playerNo,showCard);
		return 0;
	}
	
	int HighCard (int playerNo,int playerNo2) {
		
		int result = 1;
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
		
		
		// Only ranks take part. Each array is sorted so the two hands can be compared rank by
		// rank.
		int[] array1 = {mGR.tmpArray[0]%13,mGR.tmpArray[1]%13,mGR.tmpArray[2]%13};
		int[] array2 = {mGR.mPlayer[playerNo2].CA.CardNo%13,mGR.mPlayer[playerNo2].CB.CardNo%13,mGR.mPlayer[playerNo2].CC.CardNo%13};
		Arrays.sort(array1);
		Arrays.sort(array2);
				
		
		// firstScore and secondScore live on mGR and are never cleared here, so every call adds to
		// whatever they already hold.
		for(int i=0;i<3;i++) {
			for(int j=0;j<3;j++) {
				// Equal ranks are skipped. Otherwise firstScore goes up when player one's rank is
				// higher and down when it is lower.
				if (array1[i]!=array2[j]){
					if (array1[i]>array2[j]) {
						mGR.firstScore++;
					}
					else {
						mGR.firstScore--;
					}
				}
			}
		}
		
		// This loop mirrors the first one: each unequal pair adds to one score and subtracts from
		// the other. For example, ranks {2,5,9} against {3,4,8} add +1 to firstScore and -1 to
		// secondScore, which gives result 1 when both scores started equal.
		for(int i=0;i<3;i++) {
			for(int j=0;j<3;j++) {
				if (array2[i]!=array1[j]){
					if (array2[i]>array1[j]) {
						mGR.secondScore++;
					}
					else {
						mGR.secondScore--;
					}
				}
			}
		}			
		
		// 1: first player wins, 2: second player wins, 0: tie
		if (mGR.firstScore>mGR.secondScore) {
			result =  1;
		}
		else if (mGR.firstScore<mGR.secondScore) {
			result =  2;
		}else {
			result =  0;
		}
		return result;			
	}		
	
	/**
	 * conse2 counts cards of rank 0 and conse3 counts cards of rank 1. The result is true only for
	 * exactly one of each. It does not check the third card; callers test for rank 12 themselves.
	 */
	boolean check2Or3(int No1,int No2,int No3) {
		
		mGR.conse2 = 0;
		mGR.conse3 = 0;
		boolean chk = true;
		if (No1==0)
			mGR.conse2++;
		if (No2==0)
			mGR.conse2++;
		if (No3==0)
			mGR.conse2++;
		
		if (No1==1)
			mGR.conse3++;
		if (No2==1)
			mGR.conse3++;
		if (No3==1)
			mGR.conse3++;
		
		if ((mGR.conse2==1) && (mGR.conse3==1))
			chk = true;
		else
			chk = false;
		
		return chk;
		
	}
	
	int Straight (int playerNo,int showCard) {
		mGR.tmpArray[0]=mGR.mPlayer[playerNo].CA.CardNo;
		mGR.tmpArray[1]=mGR.mPlayer[playerNo].CB.CardNo;
		mGR.tmpArray[2]=mGR.mPlayer[playerNo].CC.CardNo;
			
		// The test uses raw card numbers, not ranks, so a consecutive run like 12,13,14 passes
		// here but fails the block check below. In that example largeNo is 14 and smallNo is 12,
		// which lie in different blocks.
		mGR.IsConse3No=isConsecutive3No(mGR.tmpArray[0],mGR.tmpArray[1],mGR.tmpArray[2]);		
		if (mGR.IsConse3No) {
			mGR.largeNo=getLargestNo(mGR.tmpArray[0],mGR.tmpArray[1],mGR.tmpArray[2]);
			mGR.smallNo=getSmallestNo(mGR.tmpArray[0],mGR.tmpArray[1],mGR.tmpArray[2]);			
			if (mGR.largeNo<=12)
				mGR.mPlayer[playerNo].State = 8;				
			else if ((mGR.largeNo>12 && mGR.largeNo<=25) && mGR.smallNo>12)			
				mGR.mPlayer[playerNo].State = 8;
			else if ((mGR.largeNo>25 && mGR.largeNo<=38) && mGR.smallNo>25)			
				mGR.mPlayer[playerNo].State = 8;
			else if ((mGR.largeNo>38 && mGR.largeNo<=51) && mGR.smallNo>38)			
				mGR.mPlayer[playerNo].State = 8;				
		}
		else if (check2Or3(mGR.tmpArray[0]%13,mGR.tmpArray[1]%13,mGR.tmpArray[2]%13)) {			
			// Rank 12 joins ranks 0 and 1 only if the other two card numbers are consecutive and
			// in its block. For example, cards 12, 0 and 1 all sit in block 0, which gives State
			// 8.
			if (mGR.tmpArray[0]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[1],mGR.tmpArray[2]) && mGR.tmpArray[0]/13==mGR.tmpArray[1]/13)
					mGR.mPlayer[playerNo].State = 8;
			}else if (mGR.tmpArray[1]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[0],mGR.tmpArray[2]) && mGR.tmpArray[1]/13==mGR.tmpArray[0]/13)
					mGR.mPlayer[playerNo].State = 8;
			}else if (mGR.tmpArray[2]%13==12) {
				if (isConsecutive2No(mGR.tmpArray[1],mGR.tmpArray[0]) && mGR.tmpArray[2]/13==mGR.tmpArray[1]/13)
					mGR.mPlayer[playerNo].State = 8;
			}
		}
		
		// Each check ends by calling the next, in the order Trail, Straight,
		// StraightNotInSameSuit, Color, Pair. A later match overwrites any State set earlier, so a
		// straight flush ends the chain here, as State 9 does in Trail.
		if (mGR.mPlayer[playerNo].State != 8)
			StraightNotInSameSuit(playerNo,showCard);			
		return 0;
	}
	
	
}
