/*
 * Calls the game's rule code directly, without launching the Activity. setUp runs bbInit and
 * resets the board, so each test starts from an empty board and the player values those calls
 * leave. Board tests write c_Board.blocks, then call removeLines, m_fitBlock, m_placeBlock or
 * m_getBlockPosition and check the scores and cells. Piece tests draw many c_Piece.m_random
 * results under a set score and easy-piece counters. The display and screen tests build only the
 * renderer and input device that their code reads.
 */
package com.selratec.yapubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's rules that need no Android: the board, the piece bands, the display and screens. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() {
        bb_.bbInit();
        c_Board.m_init();
    }

    private static void fillRow(int row) {
        for (int col = 0; col < 10; col++) {
            // Any non-negative value makes the cell count as taken.
            c_Board.blocks[row * 10 + col] = 3;
        }
    }

    @Test
    public void oneFullRowScores100AndIsEmptied() {
        fillRow(9);
        // Cell 0 lies outside the full row, so it shows that only full lines are cleared.
        c_Board.blocks[0] = 2;
        c_Board.removeLines();
        assertEquals(100, c_Player.score);
        for (int col = 0; col < 10; col++) {
            assertEquals(-1, c_Board.blocks[90 + col]);
        }
        assertEquals(2, c_Board.blocks[0]);
        // Each cleared cell gets one removal animation, so ten.
        assertEquals(10, c_RemoveableBlock.m_list.p_Count());
    }

    @Test
    public void aRowAndAColumnAtOnceScore400WithABonus() {
        // Row 2 and column 7 share cell 27, so 19 cells are set; clearing both together scores 400
        // instead of twice 100, and queues a bonus.
        fillRow(2);
        for (int row = 0; row < 10; row++) {
            c_Board.blocks[row * 10 + 7] = 3;
        }
        c_Board.removeLines();
        assertEquals(400, c_Player.score);
        assertTrue(c_Board.m_empty() != 0);
        assertEquals(1, c_Bonus.m_list.p_ObjectEnumerator().p_HasNext() ? 1 : 0);
    }

    @Test
    public void noFullLineScoresNothing() {
        c_Board.blocks[5] = 1;
        c_Board.removeLines();
        assertEquals(0, c_Player.score);
        assertEquals(1, c_Board.blocks[5]);
    }

    @Test
    public void fitBlockRefusesCellsOffTheBoardOrTaken() {
        c_Piece bar = new c_Piece().init(3); // three cells in a row
        // The bar lies along a row, x is the column and y the row: at x 7 it covers columns 7 to 9
        // of row 9, and at x 8 it would need column 10.
        assertEquals(1, c_Board.m_fitBlock(bar, 7, 9));
        assertEquals(0, c_Board.m_fitBlock(bar, 8, 9));
        assertEquals(0, c_Board.m_fitBlock(bar, -1, 0));
        // A value of 0 counts as taken, so only negative cells are free.
        c_Board.blocks[9 * 10 + 9] = 0;
        assertEquals(0, c_Board.m_fitBlock(bar, 7, 9));
    }

    @Test
    public void placeBlockScoresOnePointACell() {
        // Placed at 0,0 the square covers rows and columns 0 to 2: nine cells at one point each.
        c_Board.m_placeBlock(new c_Piece().init(7), 0, 0); // the 3x3 square
        assertEquals(9, c_Player.score);
        assertEquals(5, c_Board.blocks[2 * 10 + 2]);
    }

    @Test
    public void getBlockPositionRoundsToTheNearestCellOrGivesMinusOne() {
        c_Block cell = c_Board.m_getBlockPosition(79, 78 + 46 * 3 + 20, 0);
        assertEquals(2, cell.m_x);
        assertEquals(3, cell.m_y);
        // A point at the canvas's right edge, x 479, is off the board, so both coordinates are -1.
        c_Block off = c_Board.m_getBlockPosition(479, 300, 0);
        assertEquals(-1, off.m_x);
        assertEquals(-1, off.m_y);
    }

    private static boolean easy(c_Piece p) {
        return Arrays.asList(0, 1, 3, 7).contains(p.blockId);
    }

    @Test
    public void belowTwoHundredOnlyEasyPiecesComeAndTheCountersReset() {
        // At score 0 every draw is easy, the easy counter is cleared from its preset 4, and the
        // limit is left at 5.
        c_Player.lastEasyBlock = 4;
        for (int i = 0; i < 50; i++) {
            assertTrue(easy(c_Piece.m_random()));
        }
        assertEquals(0, c_Player.lastEasyBlock);
        assertEquals(5, c_Player.maxTimeEasy);
    }

    @Test
    public void tooManyHardPiecesForceAnEasyOneAndDoubleTheLimit() {
        for (int score : new int[]{300, 800}) {
            c_Player.score = score;
            c_Player.lastEasyBlock = 5;
            c_Player.maxTimeEasy = 5;
            c_Piece p = null;
            // With the counter already at the limit of 5, draws continue, at most 200 of them,
            // until one changes the limit; that draw must be easy, the limit doubles to 10 and the
            // counter resets, both at 300 and at 800.
            for (int i = 0; i < 200 && c_Player.maxTimeEasy == 5; i++) {
                p = c_Piece.m_random();
            }
            assertEquals(10, c_Player.maxTimeEasy);
            assertEquals(0, c_Player.lastEasyBlock);
            assertTrue(easy(p));
        }
    }

    @Test
    public void hardPiecesComeFromFiveHundredOn() {
        c_Player.score = 500;
        // A huge limit keeps any easy piece from being forced, so a hard one in 100 draws must
        // come from the score band itself.
        c_Player.maxTimeEasy = 1000000;
        boolean sawHard = false;
        for (int i = 0; i < 100; i++) {
            sawHard |= !easy(c_Piece.m_random());
        }
        assertTrue(sawHard);
    }

    @Test
    public void aDevicePointMapsBackToTheCanvas() {
        bb_graphics.g_renderDevice = new gxtkGraphics();
        bb_input.g_device = new c_InputDevice().m_InputDevice_new();
        // The canvas is set to 480x800 before the device size is changed below.
        bb_autofit.g_SetVirtualDisplay(480, 800, 1.0f);
        // a taller device: the canvas is scaled by 2 with 100 px bars above and below
        bb_app.g__devWidth = 960;
        bb_app.g__devHeight = 1800;
        bb_autofit.g_UpdateVirtualDisplay(true, true);
        bb_input.g_device.p_TouchEvent(true, 480, 900);
        // 480,900 maps back as x 480/2 = 240 and y (900 - 100)/2 = 400.
        assertEquals(240.0f, bb_autofit.g_VMouseX(true), 0.01f);
        assertEquals(400.0f, bb_autofit.g_VMouseY(true), 0.01f);
        bb_input.g_device.p_TouchEvent(true, 10, 50);
        // 10,50 lies in the top bar; y would be (50 - 100)/2 = -25 but is held at 0 when the
        // argument is true, and x is 10/2 = 5.
        assertEquals(0.0f, bb_autofit.g_VMouseY(true), 0.01f);
        assertEquals(5.0f, bb_autofit.g_VMouseX(true), 0.01f);
    }

    @Test
    public void aCrossFadeHandsOverToTheNewScreenOnceLoaded() {
        bb_graphics.g_renderDevice = new gxtkGraphics();
        c_IGScreen first = new c_IGScreen().m_IGScreen_new();
        c_IGScreen next = new c_IGScreen().m_IGScreen_new();
        c_ScreenManager.m_setScreen(first, true);
        // The first update after setScreen loads the screen that was set.
        c_ScreenManager.m_update();
        assertTrue(first.m_loaded);
        c_ScreenManager.m_crossFade(next, 0.5f);
        // After crossFade the updates run in turn: the next screen loads, then both are half faded
        // in with the old one still current, then the new one takes over at full alpha and the
        // state returns to 0.
        c_ScreenManager.m_update();
        assertTrue(next.m_loaded);
        c_ScreenManager.m_update();
        assertSame(first, c_ScreenManager.m_curScreen);
        assertEquals(0.5f, c_ScreenManager.m_getAlpha(), 0.0f);
        c_ScreenManager.m_update();
        assertSame(next, c_ScreenManager.m_curScreen);
        assertEquals(0, c_ScreenManager.m_igsState);
        assertEquals(1.0f, c_ScreenManager.m_getAlpha(), 0.0f);
    }
}
