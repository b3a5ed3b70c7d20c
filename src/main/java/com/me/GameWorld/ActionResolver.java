/*
 * Declares the platform calls for Google Play Games sign-in, score submission, achievements and
 * leaderboard display.
 */
package com.me.GameWorld;

public interface ActionResolver {	
		//Google Play Services	
		public boolean getSignedInGPGS();
		public void loginGPGS();
		public void submitScoreGPGS(int score);
		public void unlockAchievementGPGS(String achievementId);
		public void getLeaderboardGPGS();
		public void getAchievementsGPGS();
}
