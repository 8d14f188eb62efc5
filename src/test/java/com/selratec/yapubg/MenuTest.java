/*
 * Drives the menus under Robolectric on a 480 by 800 mdpi screen. Each test starts with
 * Play.start, then feeds Play.step taps given as x,y, back presses, leaving and restarts. After
 * these it checks the current screen, the c_Player and c_Config statics, and whether the activity
 * is finishing.
 */
package com.selratec.yapubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.io.FileOutputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The pause, background and options screens, and what a restart reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MenuTest {

    /**
     * Read anew after each step, because steps replace the current screen.
     */
    private static c_IGScreen screen() {
        return c_ScreenManager.m_curScreen;
    }

    @Test
    public void pauseComesFromTheIconBackOrLeavingAndItsButtonsLeadOn() {
        GameActivity activity = Play.start();
        Play.step("400,390");
        // Kept so the checks below can show that resuming returns this same game screen, not a new
        // one.
        c_GameScreen game = c_GameScreen.m_gs;
        Play.step("450,30");
        assertTrue(screen() instanceof c_PauseScreen);
        Play.step("110,350");
        assertSame(game, screen());
        Play.step("back");
        assertTrue(screen() instanceof c_PauseScreen);
        Play.step("240,350");
        assertTrue(screen() instanceof c_BGScreen);
        Play.step("240,620");
        Play.step("360,350");
        assertTrue(screen() instanceof c_OptionsScreen);
        Play.step("back");
        Play.step("110,350");
        assertSame(game, screen());
        // Leaving while playing also opens pause. The activity finishes only when back is pressed
        // there.
        Play.step("leave");
        assertTrue(screen() instanceof c_PauseScreen);
        assertFalse(activity.isFinishing());
        Play.step("back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheTitleEndsTheApp() {
        GameActivity activity = Play.start();
        Play.step("back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aThumbnailTapPicksAndSavesTheBackgroundAndOkReturns() {
        Play.start();
        Play.step("60,380");
        assertTrue(screen() instanceof c_BGScreen);
        Play.step("390,450");
        assertEquals(6, c_Player.curBG);
        // A tap in the gap changes nothing. Back neither leaves this screen nor undoes the pick;
        // the tap at 240,620 goes to the title.
        Play.step("165,450"); // between two thumbnails
        Play.step("back");
        assertEquals(6, c_Player.curBG);
        assertTrue(screen() instanceof c_BGScreen);
        Play.step("240,620");
        assertTrue(screen() instanceof c_TitleScreen);
        // The 6 outlasts a restart, so the thumbnail tap saved it.
        Play.step("restart");
        assertEquals(6, c_Player.curBG);
    }

    @Test
    public void optionsToggleSoundAndCycleTheLanguageButOnlyOkSaves() {
        GameActivity activity = Play.start();
        Play.step("220,390");
        Play.step("80,300");
        Play.step("240,300");
        assertEquals(0.0f, c_Config.m_musicVol, 0.0f);
        assertEquals(0.0f, c_Config.m_audioVol, 0.0f);
        // Empty channels, so the null check after the next tap shows no sample was kept while both
        // volumes are 0.
        bb_audio.g_device._channels = new gxtkSample[32];
        Play.step("390,300");
        assertNull(bb_audio.g_device._channels[c_IGAudio.m_curSound]);
        assertEquals(0, c_Config.m_language);
        Play.step("390,300");
        // Names are looked up at language plus one, and the texts switch at once, before anything
        // is saved.
        assertEquals("PT", c_OptionsScreen.m_strLang[c_Config.m_language + 1]);
        assertEquals("FIM DE JOGO", c_Texts.m_messages[2]);
        Play.step("240,510");
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("http://studio.example/politica_privacidade.html", opened.getDataString());
        Play.step("back");
        assertTrue(screen() instanceof c_TitleScreen);
        // Back leaves options without saving, so the saved state is still empty.
        assertEquals("", bb_app.g_LoadState());
        Play.step("220,390");
        Play.step("390,300");
        assertEquals(-1, c_Config.m_language);
        // The tap at 240,420 saves the language -1 and the muted volumes, as the checks after the
        // restart show.
        Play.step("240,420");
        assertTrue(screen() instanceof c_TitleScreen);
        Play.step("restart");
        assertEquals(-1, c_Config.m_language);
        assertEquals(0.0f, c_Config.m_musicVol, 0.0f);
        assertEquals(0.0f, c_Config.m_audioVol, 0.0f);
    }

    @Test
    public void aRestartStartsFromZeroWithNoSaveAndSurvivesABrokenOne() throws Exception {
        Play.start();
        assertEquals(0, c_Player.highScore);
        assertEquals(1, c_Player.curBG);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // A short save file and a hand-written state string. The restart must still reach the
        // title, and the values checked after it match neither.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "player.dat"))) {
            out.write(new byte[]{5, 0, 0, 0, 9, 0});
        }
        bb_app.g_SaveState("0.3,0.4,0");
        Play.step("restart");
        assertTrue(screen() instanceof c_TitleScreen);
        assertEquals(0, c_Player.score);
        assertEquals(0, c_Player.dailyScore);
        assertEquals(-1, c_Config.m_language);
        assertEquals(0.1f, c_Config.m_musicVol, 0.0f);
    }
}
