package com.selratec.yapubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playing from the title's Play button, with taps and drags on the game's View. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PlayTest {
    c_GameScreen game;
    gxtkAudio audio;

    @Before
    public void newGame() {
        Play.start();
        // Canvas point 400,390 on the title screen is the Play button; the first test asserts that
        // this made c_GameScreen.m_gs the current screen.
        Play.step("400,390");
        game = c_GameScreen.m_gs;
        audio = bb_audio.g_device;
    }

    /**
     * Overwrites all three tray slots, so at least three ids must be given; RulesTest shows id 7
     * is the 3x3 square and id 3 a three-cell bar.
     */
    private void deal(int... types) {
        for (int i = 0; i < 3; i++) {
            game.m_pieces[i] = new c_Piece().init(types[i]);
        }
    }

    private static void fill(int... cells) {
        for (int cell : cells) {
            // Any value that is not negative marks the cell as taken.
            c_Board.blocks[cell] = 9;
        }
    }

    @Test
    public void playStartsAnEmptyBoardWithThreeEasyPiecesAndTheMusic() {
        assertSame(game, c_ScreenManager.m_curScreen);
        assertTrue(c_Board.m_empty() != 0);
        for (c_Piece p : game.m_pieces) {
            assertEquals(1, p.m_visible);
            assertTrue(Arrays.asList(0, 1, 3, 7).contains(p.blockId));
        }
        assertEquals("monkey://data/audio/ingame.ogg", audio._music);
        assertEquals(1, audio._musicState);
    }

    @Test
    public void aDroppedPieceLandsOnFreeCellsOrGoesBackToItsSlot() {
        deal(7, 7, 7);
        // The square placed from slot 0 scores one point per cell, 9 in all, and writes cell row
        // 2, column 3.
        Play.step("90,638>200,200");
        assertEquals(9, c_Player.score);
        assertEquals(5, c_Board.blocks[2 * 10 + 3]);
        assertEquals(0, game.m_pieces[0].m_visible);
        assertTrue(Arrays.asList(audio._channels).contains(c_Resources.m_sndDrop.m_sound.m_sample));
        // Both drops fail, the first on taken cells and the second above the board, so the score
        // stays 9 and both pieces stay in their slots.
        Play.step("240,638>200,200"); // taken cells
        Play.step("390,638>240,30"); // above the board
        assertEquals(9, c_Player.score);
        assertEquals(1, game.m_pieces[1].m_visible);
        assertEquals(1, game.m_pieces[2].m_visible);
        assertEquals(0, game.m_state);
    }

    @Test
    public void aRowAndAColumnClearedAtOnceScore400WithABonus() {
        deal(3, 7, 7);
        // Cells 93 to 99 fill row 9 from column 3, and cells 0 to 80 fill column 0 down to row 8;
        // the three-cell bar dropped at 80,500 completes both lines. That gives 3 points for the
        // cells plus 400 for a row and a column together, 403 in all.
        fill(93, 94, 95, 96, 97, 98, 99, 0, 10, 20, 30, 40, 50, 60, 70, 80);
        // Raw touches are used instead of step so that no 3-second idle runs, and the counting
        // score, the bonus and the removal animation can be seen mid-way.
        Play.touch(android.view.MotionEvent.ACTION_DOWN, Play.device("90,638"));
        Play.touch(android.view.MotionEvent.ACTION_MOVE, Play.device("80,500"));
        Play.touch(android.view.MotionEvent.ACTION_UP, Play.device("80,500"));
        assertEquals(403, c_Player.score);
        assertTrue(c_Player.curScore < 403);
        assertTrue(c_Bonus.m_list.p_ObjectEnumerator().p_HasNext());
        assertTrue(c_RemoveableBlock.m_list.p_Count() > 0);
        assertTrue(c_Board.m_empty() != 0);
        Play.run(3000);
        // Three seconds later the shown score has caught up and the removal and bonus lists are
        // empty.
        assertEquals(403, c_Player.curScore);
        assertEquals(0, c_RemoveableBlock.m_list.p_Count());
        assertTrue(!c_Bonus.m_list.p_ObjectEnumerator().p_HasNext());
    }

    @Test
    public void threeNewPiecesAreDealtOnceAllThreeArePlaced() {
        deal(5, 5, 5);
        // The cloned array keeps the three original piece objects for comparison after the deal.
        c_Piece[] first = game.m_pieces.clone();
        Play.step("90,638>100,100");
        Play.step("240,638>100,200");
        // After two drops the third slot still holds its original piece, so no new tray is dealt
        // until all three are placed.
        assertSame(first[2], game.m_pieces[2]);
        Play.step("390,638>100,300");
        for (int i = 0; i < 3; i++) {
            assertNotEquals(first[i], game.m_pieces[i]);
            assertEquals(1, game.m_pieces[i].m_visible);
        }
    }

    @Test
    public void whenNoneOfTheNewlyDealtPiecesFitsTheGameEnds() {
        deal(5, 5, 5);
        for (int cell = 0; cell < 100; cell++) {
            // cell % 11 == 0 picks cells 0, 11, 22 and on up to 99, one per row and column, so
            // each hole is alone.
            c_Board.blocks[cell] = cell % 11 == 0 ? -1 : 9; // lone holes on the diagonal
        }
        // three two-cell slots: row 0 cols 5-6, row 3 cols 7-8, row 6 cols 1-2
        for (int cell : new int[]{5, 6, 37, 38, 61, 62}) {
            c_Board.blocks[cell] = -1;
        }
        Play.step("90,638>286,101");
        Play.step("240,638>378,239");
        Play.step("390,638>102,377");
        // The third drop uses the last slot, a new tray is dealt, and the test expects that none
        // of it fits the single holes, so the state is 3.
        assertEquals(3, game.m_state);
    }

    @Test
    public void whenNoPieceFitsTheGameEndsTheBoardTurnsToRockAndATapStartsAgain() {
        // Only cells 0 and 1 leave room for slot 0's piece; once it is placed, the remaining holes
        // on the diagonal and at cells 5 and 50 hold no 3x3 square.
        deal(5, 7, 7);
        for (int cell = 0; cell < 100; cell++) {
            c_Board.blocks[cell] = 9;
        }
        for (int i = 0; i < 10; i++) {
            c_Board.blocks[i * 11] = -1;
        }
        c_Board.blocks[1] = -1;
        c_Board.blocks[5] = -1;
        c_Board.blocks[50] = -1;
        Play.touch(android.view.MotionEvent.ACTION_DOWN, Play.device("90,638"));
        Play.touch(android.view.MotionEvent.ACTION_MOVE, Play.device("56,101"));
        Play.touch(android.view.MotionEvent.ACTION_UP, Play.device("56,101"));
        assertEquals(3, game.m_state);
        assertEquals(c_Resources.m_sndOver.m_sound.m_sample, audio._channels[12]);
        assertEquals(0, audio._musicState);
        assertEquals(7, c_Board.blocks[0]);
        c_FileStream save = c_FileStream.m_Open("monkey://internal/player.dat", "r");
        // The first int saved in player.dat is 2, the score from the two cells placed at one point
        // each.
        assertEquals(2, save.p_ReadInt());
        save.p_Close();
        Play.run(1000);
        // The board keeps changing after the game ends: cell 98 is 14 one second later, while cell
        // 0 stays 7.
        assertEquals(14, c_Board.blocks[98]);
        assertEquals(7, c_Board.blocks[0]);
        // The tray pieces have moved below their slot line at y 638.
        assertTrue(game.m_piecesY[0] > 638.0f);
        Play.run(8000);
        assertTrue(c_Board.m_empty() != 0);
        // After the board has emptied, a tap anywhere starts a new game, which resets the state
        // and score and plays the music again.
        Play.step("240,400");
        assertEquals(0, game.m_state);
        assertEquals(0, c_Player.score);
        assertEquals(1, audio._musicState);
    }
}
