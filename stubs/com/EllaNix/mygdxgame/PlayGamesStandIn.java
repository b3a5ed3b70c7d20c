package com.EllaNix.mygdxgame;

import com.me.GameWorld.ActionResolver;

/**
 * Stand-in for Google Play Games on the desktop (a sign-in service, not rebuilt here). Signing in
 * always succeeds, and every call prints one line of what it was given.
 */
public class PlayGamesStandIn implements ActionResolver {

	private boolean signedIn = false;

	@Override
	public boolean getSignedInGPGS() {
		return signedIn;
	}

	@Override
	public void loginGPGS() {
		// Always succeeds here, unlike Play Games, where sign-in can fail.
		signedIn = true;
		System.out.println("Play Games: signed in");
	}

	@Override
	public void submitScoreGPGS(int score) {
		System.out.println("Play Games: score submitted: " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		System.out.println("Play Games: achievement unlocked: " + achievementId);
	}

	@Override
	public void getLeaderboardGPGS() {
		System.out.println("Play Games: leaderboard shown");
	}

	@Override
	public void getAchievementsGPGS() {
		System.out.println("Play Games: achievements shown");
	}
}
