/*
 * Loads every texture region, animation, sound, music track and font the game draws or plays from
 * the bundled data files, and keeps them in public static fields so any other code can read them
 * directly once loaded. Most images are cut as rectangles from one large sprite sheet and then
 * turned upside down, which matches the negative vertical scale given to each font. Single images
 * are grouped into libGDX animations with a fixed frame time and play mode. A preferences store
 * keeps the high score and a signed-in flag across launches, while the music and sound-effect
 * switches live only in memory. load() must run before any getter, setter or dispose(), because
 * they all use fields that load() assigns.
 */
package com.me.SSHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Never instantiated in the shown code; all state is static, so there is exactly one set of assets
 * for the whole process and whatever load() last assigned is what every reader sees.
 */
public class AssetLoader {

    /**
     * The two textures own the image data on the GPU; every TextureRegion below only points into
     * one of them, so the regions become unusable once the textures are disposed.
     */
    public static Texture texture, logoTexture;
    public static TextureRegion logo, gameLogo;
    public static TextureRegion startButtonUp, startButtonDown, rateButtonUp, rateButtonDown, achievementsButtonUp;
    public static TextureRegion achievementsButtonDown, instructionsButtonUp, instructionsButtonDown, controlsButtonUp, controlsButtonDown;
    public static TextureRegion leaderboardButtonUp, leaderboardButtonDown, pauseButtonUp, pauseButtonDown;
    public static TextureRegion quitButtonUp, quitButtonDown, closeButtonUp, closeButtonDown, sfxButtonUp, sfxButtonDown;
    public static TextureRegion resumeButtonUp, resumeButtonDown, retryButtonUp, retryButtonDown;
    public static TextureRegion musicOrSFXonGreen, musicOrSFXoffRed, musicButtonUp, musicButtonDown;
    public static TextureRegion menuBackground, popUpBackground, popUpBackground2;
    public static TextureRegion instructionsImage1, instructionsImage2, ready, gameOver, bg, branch;
    public static TextureRegion stump, healthBarBG, healthBlock, Player1Dead;
    public static TextureRegion PlayerRunningLeft1, PlayerRunningLeft2, PlayerRunningLeft3,grass;
    /**
     * Each Animation field is built in load() from the regions declared just before it, in the
     * order they are put into a local array.
     */
    public static Animation playerAnimationRunning;
    public static TextureRegion PlayerSittingLeft2, PlayerSittingLeft3, PlayerSittingLeft6, PlayerSittingLeft7;
    public static Animation playerAnimationSitting;
    public static TextureRegion PlayerRunningLeft1Sp1, PlayerRunningLeft2Sp1, PlayerRunningLeft3Sp1;
    public static Animation playerAnimationRunningSp1;
    public static TextureRegion PlayerSittingLeft2Sp1, PlayerSittingLeft3Sp1, PlayerSittingLeft6Sp1, PlayerSittingLeft7Sp1;
    public static Animation playerAnimationSittingSp1;
    public static TextureRegion PlayerRunningLeft1Sp2, PlayerRunningLeft2Sp2, PlayerRunningLeft3Sp2;
    public static Animation playerAnimationRunningSp2;
    public static TextureRegion PlayerSittingLeft2Sp2, PlayerSittingLeft3Sp2, PlayerSittingLeft6Sp2, PlayerSittingLeft7Sp2;
    public static Animation playerAnimationSittingSp2;
    public static TextureRegion PlayerRunningRight1, PlayerRunningRight2, PlayerRunningRight3;
    public static TextureRegion PlayerSittingRight2, PlayerSittingRight3, PlayerSittingRight6, PlayerSittingRight7;
    public static TextureRegion PlayerRunningRight1Sp1, PlayerRunningRight2Sp1, PlayerRunningRight3Sp1;
    public static TextureRegion PlayerSittingRight2Sp1, PlayerSittingRight3Sp1, PlayerSittingRight6Sp1, PlayerSittingRight7Sp1;
    public static TextureRegion PlayerRunningRight1Sp2, PlayerRunningRight2Sp2, PlayerRunningRight3Sp2;
    public static TextureRegion PlayerSittingRight2Sp2, PlayerSittingRight3Sp2, PlayerSittingRight6Sp2, PlayerSittingRight7Sp2;
    /**
     * Each Collect region is wrapped in its own one-frame Animation, so callers can treat these
     * items the same way as the multi-frame sprites.
     */
    public static TextureRegion Collect1a, Collect2a, Collect3a, Collect4a, Collect5a, Collect6a,Collect7a,Collect8a,Collect9a,Collect10a;
    public static Animation Collect1Animation, Collect2Animation,  Collect3Animation, Collect4Animation, Collect5Animation, Collect6Animation, Collect7Animation,Collect8Animation,Collect9Animation,Collect10Animation;
    public static TextureRegion Special1a,Special2a, Spider1a;
    public static Animation Special1Animation,Special2Animation, Spider1Animation;
    public static Animation pearlAnimation;
    public static TextureRegion Guppy1a,Guppy1b,Guppy1c,Guppy1d,Guppy1e,Guppy1f;
    public static Animation guppy1Animation;
    public static TextureRegion Guppy2a,Guppy2b,Guppy2c,Guppy2d,Guppy2e,Guppy2f;
    public static Animation guppy2Animation;
    public static TextureRegion skullUp, skullDown, bar;
    /**
     * The one looping music track and the four one-shot sound effects; Music streams from its file
     * while Sound is held in memory, so short clips go to Sound.
     */
    public static Music music;
    public static Sound eaten, eatMushroom, eatNut, newHighScore;
    public static BitmapFont whiteFont, font, shadow;

    /**
     * Both default to true on every launch; they are not written to the preferences store, so a
     * player's choice lasts only until the process ends.
     */
    static boolean playSFX = true, playMusic = true;
    /**
     * Stays null until load() runs, so calling any of the high-score or sign-in methods before
     * load() throws a NullPointerException.
     */
    private static Preferences prefs;

    /**
     * Builds every asset in sequence and then opens the preferences store; the two textures must
     * be created before any region that cuts from them, and each animation's regions must exist
     * before their array is filled.
     */
    public static void load() {

        // include regular music as a global-wide music
        music = Gdx.audio.newMusic(Gdx.files.internal("data/music.wav"));
        // Looping only sets what happens at the end of the track; nothing here starts playback, so
        // some caller has to call play() on the music.
        music.setLooping(true);

        logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
        // Linear filtering smooths the logo when it is drawn larger or smaller than 512 by 114
        // pixels.
        logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Uses the top-left 512 by 114 pixels of the logo image as the logo region.
        logo = new TextureRegion(logoTexture, 0, 0, 512, 114);

        texture = new Texture(Gdx.files.internal("data/texture.png"));
        // Nearest filtering keeps sprite edges sharp and does not blend in pixels from
        // neighbouring rectangles of the shared sheet.
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        gameLogo = new TextureRegion(texture, 1250, 733, 605, 282);
        // Flipping on the y axis only turns the image upside down; every flip(false, true) in this
        // method does the same, to match fonts whose y scale is negative.
        gameLogo.flip(false, true);

        // Each wide button has an up and a down state of 188 by 50 on the same row, the down image
        // 192 pixels to the right (199 minus 7); the rows below go down the sheet by about 53 or
        // 54 pixels each.
        startButtonUp = new TextureRegion(texture, 7, 199, 188, 50);
        startButtonDown = new TextureRegion(texture, 199, 199, 188, 50);
        startButtonUp.flip(false, true);
        startButtonDown.flip(false, true);

        rateButtonUp = new TextureRegion(texture, 7,253, 188, 50);
        rateButtonDown = new TextureRegion(texture, 199,253, 188, 50);
        rateButtonUp.flip(false, true);
        rateButtonDown.flip(false, true);

        achievementsButtonUp = new TextureRegion(texture, 7,307, 188, 50);
        achievementsButtonDown = new TextureRegion(texture, 199,307, 188, 50);
        achievementsButtonUp.flip(false, true);
        achievementsButtonDown.flip(false, true);
		
        leaderboardButtonUp = new TextureRegion(texture, 7, 361,188, 50);
        leaderboardButtonDown = new TextureRegion(texture, 199,361, 188, 50);
        leaderboardButtonUp.flip(false, true);
        leaderboardButtonDown.flip(false, true);

        instructionsButtonUp = new TextureRegion(texture, 7,414, 188, 50);
        instructionsButtonDown = new TextureRegion(texture, 199,414, 188, 50);
        instructionsButtonUp.flip(false, true);
        instructionsButtonDown.flip(false, true);

        controlsButtonUp = new TextureRegion(texture, 7,467, 188, 50);
        controlsButtonDown = new TextureRegion(texture, 199,467, 188, 50);
        controlsButtonUp.flip(false, true);
        controlsButtonDown.flip(false, true);

        resumeButtonUp = new TextureRegion(texture, 7,520, 188, 50);
        resumeButtonDown = new TextureRegion(texture, 199,520, 188, 50);
        resumeButtonUp.flip(false, true);
        resumeButtonDown.flip(false, true);

        retryButtonUp = new TextureRegion(texture, 7,574, 188, 50);
        retryButtonDown = new TextureRegion(texture, 199,574, 188, 50);
        retryButtonUp.flip(false, true);
        retryButtonDown.flip(false, true);

        quitButtonUp = new TextureRegion(texture, 7,627, 188, 50);
        quitButtonDown = new TextureRegion(texture, 199,627, 188, 50);
        quitButtonUp.flip(false, true);
        quitButtonDown.flip(false, true);

        // The music and sound-effect buttons use a narrower 81 by 50 rectangle, with the down
        // state 83 pixels to the right of the up state.
        sfxButtonUp = new TextureRegion(texture, 387,362, 81, 50);
        sfxButtonDown = new TextureRegion(texture, 470,362, 81, 50);
        sfxButtonUp.flip(false, true);
        sfxButtonDown.flip(false, true);

        musicButtonUp = new TextureRegion(texture, 387,308, 81, 50);
        musicButtonDown = new TextureRegion(texture, 470,308, 81, 50);
        musicButtonUp.flip(false, true);
        musicButtonDown.flip(false, true);

        // Two 10 by 40 slivers side by side, one drawn for the enabled state and one for the
        // disabled state of the music or sound-effect switch.
        musicOrSFXonGreen = new TextureRegion(texture, 492,253, 10, 40);
        musicOrSFXoffRed = new TextureRegion(texture, 502,253, 10, 40);
        musicOrSFXonGreen.flip(false, true);
        musicOrSFXoffRed.flip(false, true);

        // Pause and close are square-ish 52 by 54 buttons whose down image sits right next to the
        // up image.
        pauseButtonUp = new TextureRegion(texture, 386,199, 52, 54);
        pauseButtonDown = new TextureRegion(texture, 440,199, 52, 54);
        pauseButtonUp.flip(false, true);
        pauseButtonDown.flip(false, true);
		
        closeButtonUp = new TextureRegion(texture, 388,253, 52, 54);
        closeButtonDown = new TextureRegion(texture, 441,253, 52, 54);
        closeButtonUp.flip(false, true);
        closeButtonDown.flip(false, true);

        // Full-screen and pop-up backgrounds are large areas of the sheet; both pop-ups have the
        // same 473 by 313 size, so either can be drawn in the same place.
        menuBackground = new TextureRegion(texture, 3714, 0, 378, 622);
        menuBackground.flip(false, true);
        
        popUpBackground = new TextureRegion(texture, 1184, 255, 473, 313);
        popUpBackground.flip(false,true);
        
        popUpBackground2 = new TextureRegion(texture, 1670, 255, 473, 313);
        popUpBackground2.flip(false,true);

        instructionsImage1 = new TextureRegion(texture, 2827, 244, 377, 294);
        instructionsImage1.flip(false, true);
		
        instructionsImage2 = new TextureRegion(texture, 3207, 244, 377, 294);
        instructionsImage2.flip(false, true);
		
        ready = new TextureRegion(texture, 734, 263, 158, 28);
        ready.flip(false, true);
        
        gameOver = new TextureRegion(texture, 734, 299, 230, 28);
        gameOver.flip(false, true);
       
        // The background and the stump are each 1000 pixels tall, the tallest regions cut from the
        // sheet.
        bg = new TextureRegion(texture, 0, 731, 751, 1000);
        bg.flip(false, true);
        
        stump = new TextureRegion(texture, 2294, 18, 455, 1000);
        stump.flip(false, true);
       
        branch = new TextureRegion(texture, 2291, 1177, 716, 66);
        branch.flip(false, true);

        healthBarBG = new TextureRegion(texture, 0, 33, 148, 32);
        healthBarBG.flip(false, true);
       
        // A 32 by 32 block that sits directly above the 148 by 32 health bar background, which
        // starts at y 33.
        healthBlock = new TextureRegion(texture, 0, 0, 32, 32);
        healthBlock.flip(false, true);
		
        grass = new TextureRegion(texture, 771,733, 316, 969);
        grass.flip(false, true);

        Player1Dead = new TextureRegion(texture, 559, 1776, 165, 80);
        Player1Dead.flip(false, true);
		
        // A negative height makes the region run upward from y 2037 to 1961, which reverses its v
        // coordinates and turns it upside down just as flip(false, true) would; flip(false, false)
        // then leaves it as it is.
        PlayerRunningLeft1 = new TextureRegion(texture, 11, 2037, 175, -76);
        PlayerRunningLeft1.flip(false, false);
	
        PlayerRunningLeft2 = new TextureRegion(texture, 211, 2037, 175, -76);
        PlayerRunningLeft2.flip(false, false);
	
        PlayerRunningLeft3 = new TextureRegion(texture, 417, 2037, 175, -76);
        PlayerRunningLeft3.flip(false, false);

        // Frame order in this array is the order the animation plays, so index 0 is the first
        // frame shown.
        TextureRegion[] playerRunningLeft = new TextureRegion[3];
       
        playerRunningLeft[0] = PlayerRunningLeft1;
        playerRunningLeft[1] = PlayerRunningLeft2;
        playerRunningLeft[2] = PlayerRunningLeft3;

        // With 0.2 s per frame and three frames, a LOOP cycle takes 0.6 s; at a state time of 0.45
        // s the frame index is 0.45 / 0.2 = 2.25, rounded down to 2, so PlayerRunningLeft3 is
        // shown.
        playerAnimationRunning = new Animation(0.2f, playerRunningLeft);
        playerAnimationRunning.setPlayMode(Animation.LOOP);

        // Sitting frames are 137 wide with a height of -79, so like the running frames they are
        // inverted by the negative height instead of by a flip call.
        PlayerSittingLeft2 = new TextureRegion(texture, 177, 1930, 137, -79);
        PlayerSittingLeft2.flip(false, false);
        
        PlayerSittingLeft3 = new TextureRegion(texture, 329, 1930, 137, -79);
        PlayerSittingLeft3.flip(false, false);
        
        PlayerSittingLeft6 = new TextureRegion(texture, 795, 1930, 137, -79);
        PlayerSittingLeft6.flip(false, false);
        
        PlayerSittingLeft7 = new TextureRegion(texture, 949, 1930, 137, -79);
        PlayerSittingLeft7.flip(false, false);

        // Four sitting frames are used, taken in order from the regions numbered 2, 3, 6 and 7.
        TextureRegion[] playerSittingLeft = new TextureRegion[4];
        
        playerSittingLeft[0] = PlayerSittingLeft2;
        playerSittingLeft[1] = PlayerSittingLeft3;
        playerSittingLeft[2] = PlayerSittingLeft6;
        playerSittingLeft[3] = PlayerSittingLeft7;

        playerAnimationSitting = new Animation(0.3f, playerSittingLeft);
        // LOOP_PINGPONG plays forward and then back, giving frames 0, 1, 2, 3, 2, 1 before
        // repeating; at 0.3 s per frame that full cycle is 1.8 s.
        playerAnimationSitting.setPlayMode(Animation.LOOP_PINGPONG);


        // The Sp1 set repeats the base player's layout further right on the same rows, with the
        // same sizes, the same negative-height trick, frame times and play modes.
        PlayerRunningLeft1Sp1 = new TextureRegion(texture, 1160, 2037, 175, -76);
        PlayerRunningLeft1Sp1.flip(false, false);

        PlayerRunningLeft2Sp1 = new TextureRegion(texture, 1360, 2037, 175, -76);
        PlayerRunningLeft2Sp1.flip(false, false);

        PlayerRunningLeft3Sp1 = new TextureRegion(texture, 1566, 2037, 175, -76);
        PlayerRunningLeft3Sp1.flip(false, false);

        TextureRegion[] playerRunningLeftSp1 = new TextureRegion[3];

        playerRunningLeftSp1[0] = PlayerRunningLeft1Sp1;
        playerRunningLeftSp1[1] = PlayerRunningLeft2Sp1;
        playerRunningLeftSp1[2] = PlayerRunningLeft3Sp1;

        playerAnimationRunningSp1 = new Animation(0.2f, playerRunningLeftSp1);
        playerAnimationRunningSp1.setPlayMode(Animation.LOOP);

        PlayerSittingLeft2Sp1 = new TextureRegion(texture, 1325, 1930, 137, -79);
        PlayerSittingLeft2Sp1.flip(false, false);

        PlayerSittingLeft3Sp1 = new TextureRegion(texture, 1477, 1930, 137, -79);
        PlayerSittingLeft3Sp1.flip(false, false);

        PlayerSittingLeft6Sp1 = new TextureRegion(texture, 1944, 1930, 137, -79);
        PlayerSittingLeft6Sp1.flip(false, false);

        PlayerSittingLeft7Sp1 = new TextureRegion(texture, 2097, 1930, 137, -79);
        PlayerSittingLeft7Sp1.flip(false, false);

        TextureRegion[] playerSittingLeftSp1 = new TextureRegion[4];

        playerSittingLeftSp1[0] = PlayerSittingLeft2Sp1;
        playerSittingLeftSp1[1] = PlayerSittingLeft3Sp1;
        playerSittingLeftSp1[2] = PlayerSittingLeft6Sp1;
        playerSittingLeftSp1[3] = PlayerSittingLeft7Sp1;

        playerAnimationSittingSp1 = new Animation(0.3f, playerSittingLeftSp1);
        playerAnimationSittingSp1.setPlayMode(Animation.LOOP_PINGPONG);

		
        // The Sp2 set follows the same pattern again, further right still, so all three player
        // variants can be swapped without changing timing code.
        PlayerRunningLeft1Sp2 = new TextureRegion(texture, 2308, 2037, 175, -76);
        PlayerRunningLeft1Sp2.flip(false, false);

        PlayerRunningLeft2Sp2 = new TextureRegion(texture, 2508, 2037, 175, -76);
        PlayerRunningLeft2Sp2.flip(false, false);

        PlayerRunningLeft3Sp2 = new TextureRegion(texture, 2714, 2037, 175, -76);
        PlayerRunningLeft3Sp2.flip(false, false);

        TextureRegion[] playerRunningLeftSp2 = new TextureRegion[3];

        playerRunningLeftSp2[0] = PlayerRunningLeft1Sp2;
        playerRunningLeftSp2[1] = PlayerRunningLeft2Sp2;
        playerRunningLeftSp2[2] = PlayerRunningLeft3Sp2;

        playerAnimationRunningSp2 = new Animation(0.2f, playerRunningLeftSp2);
        playerAnimationRunningSp2.setPlayMode(Animation.LOOP);

        PlayerSittingLeft2Sp2 = new TextureRegion(texture, 2474, 1930, 137, -79);
        PlayerSittingLeft2Sp2.flip(false, false);

        PlayerSittingLeft3Sp2 = new TextureRegion(texture, 2626, 1930, 137, -79);
        PlayerSittingLeft3Sp2.flip(false, false);

        PlayerSittingLeft6Sp2 = new TextureRegion(texture, 3092, 1930, 137, -79);
        PlayerSittingLeft6Sp2.flip(false, false);

        PlayerSittingLeft7Sp2 = new TextureRegion(texture, 3245, 1930, 137, -79);
        PlayerSittingLeft7Sp2.flip(false, false);

        TextureRegion[] playerSittingLeftSp2 = new TextureRegion[4];

        playerSittingLeftSp2[0] = PlayerSittingLeft2Sp2;
        playerSittingLeftSp2[1] = PlayerSittingLeft3Sp2;
        playerSittingLeftSp2[2] = PlayerSittingLeft6Sp2;
        playerSittingLeftSp2[3] = PlayerSittingLeft7Sp2;

        playerAnimationSittingSp2 = new Animation(0.3f, playerSittingLeftSp2);
        playerAnimationSittingSp2.setPlayMode(Animation.LOOP_PINGPONG);

        // Collectible items are 42 by 55 and start at slightly different y values, so each
        // rectangle is given its own top edge.
        Collect1a = new TextureRegion(texture, 2403,1310, 42, 55);
        Collect1a.flip(false, true);

        TextureRegion[] collect1 = new TextureRegion[1];
        collect1[0] = Collect1a;

        // A one-frame animation in NORMAL mode shows its single frame at any state time, so the
        // 0.15 s frame duration never changes what is drawn.
        Collect1Animation = new Animation(0.15f, collect1);
        Collect1Animation.setPlayMode(Animation.NORMAL);

        Collect2a = new TextureRegion(texture, 2468,1315, 42, 55);
        Collect2a.flip(false, true);

        TextureRegion[] collect2 = new TextureRegion[1];
        collect2[0] = Collect2a;

        Collect2Animation = new Animation(0.15f, collect2);
        Collect2Animation.setPlayMode(Animation.NORMAL);

        Collect3a = new TextureRegion(texture, 2540,1322, 42, 55);
        Collect3a.flip(false, true);

        TextureRegion[] collect3 = new TextureRegion[1];
        collect3[0] = Collect3a;

        Collect3Animation = new Animation(0.15f, collect3);
        Collect3Animation.setPlayMode(Animation.NORMAL);

        Collect4a = new TextureRegion(texture, 2606,1322, 42, 55);
        Collect4a.flip(false, true);

        TextureRegion[] collect4 = new TextureRegion[1];
        collect4[0] = Collect4a;

        Collect4Animation = new Animation(0.15f, collect4);
        Collect4Animation.setPlayMode(Animation.NORMAL);

        // Collect5 through Collect10 reuse the rectangles of Collect1 to Collect4 in the same
        // repeating order, so they show the same images as the first four.
        Collect5a = new TextureRegion(texture, 2403,1310, 42, 55);
        Collect5a.flip(false, true);

        TextureRegion[] collect5 = new TextureRegion[1];
        collect5[0] = Collect5a;

        Collect5Animation = new Animation(0.15f, collect5);
        Collect5Animation.setPlayMode(Animation.NORMAL);

        Collect6a = new TextureRegion(texture, 2468,1315, 42, 55);
        Collect6a.flip(false, true);

        TextureRegion[] collect6 = new TextureRegion[1];
        collect6[0] = Collect6a;

        Collect6Animation = new Animation(0.15f, collect6);
        Collect6Animation.setPlayMode(Animation.NORMAL);

        Collect7a = new TextureRegion(texture, 2540,1322, 42, 55);
        Collect7a.flip(false, true);

        TextureRegion[] collect7 = new TextureRegion[1];
        collect7[0] = Collect7a;

        Collect7Animation = new Animation(0.15f, collect7);
        Collect7Animation.setPlayMode(Animation.NORMAL);

        Collect8a = new TextureRegion(texture, 2606,1322, 42, 55);
        Collect8a.flip(false, true);

        TextureRegion[] collect8 = new TextureRegion[1];
        collect8[0] = Collect8a;

        Collect8Animation = new Animation(0.15f, collect8);
        Collect8Animation.setPlayMode(Animation.NORMAL);

        Collect9a = new TextureRegion(texture, 2403,1310, 42, 55);
        Collect9a.flip(false, true);

        TextureRegion[] collect9 = new TextureRegion[1];
        collect9[0] = Collect9a;

        Collect9Animation = new Animation(0.15f, collect9);
        Collect9Animation.setPlayMode(Animation.NORMAL);

        Collect10a = new TextureRegion(texture, 2468,1315, 42, 55);
        Collect10a.flip(false, true);

        TextureRegion[] collect10 = new TextureRegion[1];
        collect10[0] = Collect10a;

        Collect10Animation = new Animation(0.15f, collect10);
        Collect10Animation.setPlayMode(Animation.NORMAL);

        Special1a = new TextureRegion(texture, 2675,1321, 49, 60);
        Special1a.flip(false, true);

        TextureRegion[] Special1 = new TextureRegion[1];
        Special1[0] = Special1a;

        Special2Animation = new Animation(0.15f, Special1);
        Special2Animation.setPlayMode(Animation.NORMAL);

        Special2a = new TextureRegion(texture, 2744,1321, 49, 60);
        Special2a.flip(false, true);

        TextureRegion[] Special2 = new TextureRegion[1];
        Special2[0] = Special2a;

        Special1Animation = new Animation(0.15f, Special2);
        Special1Animation.setPlayMode(Animation.NORMAL);


        // The spider uses a larger 81 by 98 rectangle than the collectibles but is wrapped the
        // same way as a single-frame animation.
        Spider1a = new TextureRegion(texture, 2282,1293, 81, 98);
        Spider1a.flip(false, true);

        TextureRegion[] Spider1 = new TextureRegion[1];
        Spider1[0] = Spider1a;

        Spider1Animation = new Animation(0.15f, Spider1);
        Spider1Animation.setPlayMode(Animation.NORMAL);
		
        // Six fish frames share one row and a height of 100; the first is 152 wide and the rest
        // 158.
        Guppy1a = new TextureRegion(texture, 1022,1775, 152, 100);
        Guppy1a.flip(false, true);
		
        Guppy1b = new TextureRegion(texture, 1171,1775, 158, 100);
        Guppy1b.flip(false, true);
		
        Guppy1c = new TextureRegion(texture, 1331,1775, 158, 100);
        Guppy1c.flip(false, true);
		
        Guppy1d = new TextureRegion(texture, 1502,1775, 158, 100);
        Guppy1d.flip(false, true);
		
        Guppy1e = new TextureRegion(texture, 1680,1775, 158, 100);
        Guppy1e.flip(false, true);
		
        Guppy1f = new TextureRegion(texture, 1852,1775, 158, 100);
        Guppy1f.flip(false, true);

        // The array holds five entries, filled in the order a, b, c, e, f, and that order is the
        // order the frames play.
        TextureRegion[] guppy1 = new TextureRegion[5];
		
        guppy1[0] = Guppy1a;
        guppy1[1] = Guppy1b;
        guppy1[2] = Guppy1c;
        guppy1[3] = Guppy1e;
        guppy1[4] = Guppy1f;
		
        // At 0.1 s per frame the five-frame loop repeats every 0.5 s; at a state time of 0.73 s
        // the index is 7 mod 5 = 2, showing Guppy1c.
        guppy1Animation = new Animation(0.1f, guppy1);
        guppy1Animation.setPlayMode(Animation.LOOP);
		
		
        Guppy2a = new TextureRegion(texture, 1022,1775, 152, 100);
        // Flipping both axes gives the same fish images mirrored left to right as well as turned
        // upside down, so this set faces the other way from the first.
        Guppy2a.flip(true, true);
		
        Guppy2b = new TextureRegion(texture, 1171,1775, 158, 100);
        Guppy2b.flip(true, true);
		
        Guppy2c = new TextureRegion(texture, 1331,1775, 158, 100);
        Guppy2c.flip(true, true);
		
        Guppy2d = new TextureRegion(texture, 1502,1775, 158, 100);
        Guppy2d.flip(true, true);
		
        Guppy2e = new TextureRegion(texture, 1680,1775, 158, 100);
        Guppy2e.flip(true, true);
		
        Guppy2f = new TextureRegion(texture, 1852,1775, 158, 100);
        Guppy2f.flip(true, true);

        TextureRegion[] guppy2 = new TextureRegion[5];
		
        guppy2[0] = Guppy2a;
        guppy2[1] = Guppy2b;
        guppy2[2] = Guppy2c;
        guppy2[3] = Guppy2e;
        guppy2[4] = Guppy2f;
		
        guppy2Animation = new Animation(0.1f, guppy2);
        guppy2Animation.setPlayMode(Animation.LOOP);
				
        skullUp = new TextureRegion(texture, 1941, 0, 91, 56);
        // The copy constructor makes skullDown a separate region over the same rectangle, so
        // flipping it leaves skullUp unflipped.
        skullDown = new TextureRegion(skullUp);
        skullDown.flip(false, true);

        bar = new TextureRegion(texture, 1941, 40, 91, 12);
        bar.flip(false, true);

        // include sound effects as global assets
        eaten = Gdx.audio.newSound(Gdx.files.internal("data/eaten.wav"));
        // Each sound is decoded once here and then shared; it has to be disposed in dispose()
        // along with the other audio.
        eatMushroom = Gdx.audio.newSound(Gdx.files.internal("data/eatMushroom.wav"));
        eatNut = Gdx.audio.newSound(Gdx.files.internal("data/eatNut.wav"));
        newHighScore = Gdx.audio.newSound(Gdx.files.internal("data/NewHighScore.wav"));

        whiteFont = new BitmapFont(Gdx.files.internal("data/whitetext.fnt"));
        // The negative y scale turns glyphs upside down to match the flipped regions; a glyph 100
        // units tall in the font file is drawn 17 units tall.
        whiteFont.setScale(.17f, -.17f);

        font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
        font.setScale(.25f, -.25f);
        // The shadow font uses the same 0.25 scale as the main font, so text drawn with each comes
        // out the same size.
        shadow = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
        shadow.setScale(.25f, -.25f);

        // stored high score and sign-in state
        prefs = Gdx.app.getPreferences("FishHD");
   		
        // Defaults are only put into memory here, with no flush, so they reach storage only once a
        // later setter flushes; getInteger on either key returns 0 even without them.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }
		
        if (!prefs.contains("HasSignedIn")) {
            prefs.putInteger("HasSignedIn", 0);
        }
    }

    /**
     * Flushing right away writes the new score to storage, so it is kept even if the app ends
     * without any later save.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }
	
    /**
     * Returns the stored integer flag as it is; this class only ever writes 0 by default or
     * whatever value the setter passes in.
     */
    public static int hasSignedIn(){
        return prefs.getInteger("HasSignedIn");
    }
	
    /**
     * Same name as the getter but takes a value, so the int argument chooses this setter; like
     * setHighScore it flushes at once.
     */
    public static void hasSignedIn(int val){
        prefs.putInteger("HasSignedIn", val);
        prefs.flush();
    }

    /**
     * Reads back the value from setHighScore, or 0 when none has been stored.
     */
    public static int getHighScore() {
        return prefs.getInteger("highScore");
    }

    // whether music is enabled
    public static boolean playMusic(){
        return playMusic;
    }

    /**
     * Toggles playMusic; the local state flag keeps the second block from undoing the first.
     * Trace: starting true, the first block sets playMusic to false and state to false, so the
     * second block is skipped and the result is false.
     */
    public static void setMusicOnOrOff(){
        boolean state = true;
        if(playMusic){
           if(state){
               playMusic = false;
               state = false;
           }
        }
        // Starting false, the first block is skipped, state is still true, and this block sets
        // playMusic to true, so each call flips the value exactly once.
        if(playMusic == false){
            if(state){
                playMusic = true;
            }
        }
    }
    // whether sound effects are enabled
    public static boolean playSFX(){
        return playSFX;
    }

    /**
     * Works the same way as setMusicOnOrOff: the state flag lets only one of the two blocks act,
     * so each call flips playSFX between true and false.
     */
    public static void setSFXOnOrOff() {
        boolean state = true;

        if(playSFX){
            if(state){
                playSFX = false;
                state = false;
            }
        }
        if(playSFX == false){
            if(state){
                playSFX = true;
            }
        }

    }

    /**
     * Frees only the objects that hold native or GPU resources: the two textures, the four sounds,
     * the music and the three fonts. Regions and animations just refer to those textures and need
     * no disposal of their own. Calling this before load() throws a NullPointerException on the
     * null fields.
     */
    public static void dispose() {
        texture.dispose();
        logoTexture.dispose();

        eatNut.dispose();
        eaten.dispose();
        eatMushroom.dispose();
        newHighScore.dispose();
        music.dispose();
        font.dispose();
        shadow.dispose();
        whiteFont.dispose();
    }
}
