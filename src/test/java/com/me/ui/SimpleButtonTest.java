/*
 * Tests a button covering x 10 to 110 and y 20 to 50. Its null textures are fine because press and
 * release never draw.
 */
package com.me.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleButtonTest {

	private SimpleButton button = new SimpleButton(10, 20, 100, 30, null, null);

	@Test
	public void releaseInsideAPressedButtonIsAClick() {
		assertTrue(button.isTouchDown(50, 30));
		assertTrue(button.isTouchUp(60, 40));
		// the click disarmed it
		assertFalse(button.isTouchUp(60, 40));
	}

	@Test
	public void pressOutsideOrReleaseOutsideIsNoClick() {
		assertFalse(button.isTouchDown(5, 30));
		assertFalse(button.isTouchUp(50, 30));

		button.isTouchDown(50, 30);
		assertFalse(button.isTouchUp(200, 30));
		// The release outside on the line above already disarmed it, so this inside release is no
		// click.
		assertFalse(button.isTouchUp(50, 30));
	}
}
