/*
 * Checks that the music and sound-effect toggles each flip only their own setting and that a
 * second toggle restores it. Both settings must be on when the test starts.
 */
package com.me.SSHelpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AssetLoaderTest {

	@Test
	public void musicAndSoundTogglesFlipTheirOwnSettingOnly() {
		AssetLoader.setMusicOnOrOff();
		assertFalse(AssetLoader.playMusic());
		assertTrue(AssetLoader.playSFX());
		AssetLoader.setMusicOnOrOff();
		assertTrue(AssetLoader.playMusic());

		AssetLoader.setSFXOnOrOff();
		assertFalse(AssetLoader.playSFX());
		assertTrue(AssetLoader.playMusic());
		AssetLoader.setSFXOnOrOff();
		assertTrue(AssetLoader.playSFX());
	}
}
