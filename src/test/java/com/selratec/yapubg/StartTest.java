/*
 * Launches GameActivity the way Android does and checks what the game loaded. The first test
 * writes a player.dat save into the app's files folder before launch. After three seconds of
 * looper time it checks the title screen, the update rate and device width, the texts, the atlas
 * and image sizes, a sound, the saved high score and background, and the banner request. The
 * second test checks that the R ids resolve by name and that the layout holds the game's View.
 */
package com.selratec.yapubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.FileOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Launching the app as Android does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

    @Test
    public void launchingReachesTheTitleScreenWithItsDataLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteBuffer save = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : new int[]{0, 10, 20, 30, 450, 4}) {
            save.putInt(v);
        }
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "player.dat"))) {
            out.write(save.array());
        }
        BBAdmob._admob = null;
        Robolectric.buildActivity(GameActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertTrue(c_ScreenManager.m_curScreen instanceof c_TitleScreen);
        assertEquals(30, bb_app.g__updateRate);
        // 480 dp at mdpi is 480 pixels, the View's width.
        assertEquals(480, bb_app.g_DeviceWidth());
        assertEquals("GAME OVER", c_Texts.m_messages[2]);
        assertEquals(46, c_Resources.m_atlas.p_width2("BLOCK14.PNG"));
        assertEquals(100, c_OptionsScreen.m_atlas.p_width2("GUY.PNG"));
        assertEquals(800, c_Resources.m_imgBkg[7].p_height());
        assertEquals(97, c_Resources.m_imgPlay.p_width());
        assertNotNull(c_Resources.m_sndBonus.m_sound);
        assertEquals(450, c_Player.highScore);
        assertEquals(4, c_Player.curBG);
        assertTrue(BBAdmob.GetAdmob()._shown);
    }

    @Test
    public void theResourcesThatRNamesResolveToItsIds() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = "com.selratec.yapubg";
        assertEquals(R.layout.main, res.getIdentifier("main", "layout", pkg));
        assertEquals(R.drawable.icon, res.getIdentifier("icon", "drawable", pkg));
        assertEquals(R.id.mainLayout, res.getIdentifier("mainLayout", "id", pkg));
        assertEquals(R.id.gameView, res.getIdentifier("gameView", "id", pkg));
        // setup inflates the main layout, so the game View can be found by its id.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.gameView) instanceof GameView);
        assertNotNull(activity.findViewById(R.id.mainLayout));
    }
}
