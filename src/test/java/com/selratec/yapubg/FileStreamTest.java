package com.selratec.yapubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Files in the app's private folder, as the player's save uses them. */
@RunWith(RobolectricTestRunner.class)
public class FileStreamTest {

    @Before
    public void setUp() {
        new BBGame(RuntimeEnvironment.getApplication());
        bb_.bbInit();
    }

    @Test
    public void intsWrittenAreReadBackThenTheEndOfTheFileIsAReadError() {
        c_FileStream out = c_FileStream.m_Open("monkey://internal/t.dat", "w");
        out.p_WriteInt(7);
        // A negative value shows that the sign survives the round trip.
        out.p_WriteInt(-123456);
        out.p_Close();
        c_FileStream in = c_FileStream.m_Open("monkey://internal/t.dat", "r");
        assertEquals(7, in.p_ReadInt());
        assertEquals(-123456, in.p_ReadInt());
        // A third read has no bytes left. It must throw c_StreamReadError that holds the stream it
        // came from.
        try {
            in.p_ReadInt();
            fail("read past the end");
        } catch (c_StreamReadError e) {
            assertEquals(in, e.m__stream);
        }
        in.p_Close();
    }

    @Test
    public void aMissingFileDoesNotOpenForReading() {
        // Read mode on an absent file gives null, not an exception.
        assertNull(c_FileStream.m_Open("monkey://internal/none.dat", "r"));
    }

    @Test
    public void appendModeWritesAfterWhatIsThere() {
        c_FileStream out = c_FileStream.m_Open("monkey://internal/a.dat", "w");
        out.p_WriteInt(1);
        out.p_Close();
        // Mode a keeps the 1 already written and adds after it, so the reads give 1 and then 2.
        out = c_FileStream.m_Open("monkey://internal/a.dat", "a");
        out.p_WriteInt(2);
        out.p_Close();
        c_FileStream in = c_FileStream.m_Open("monkey://internal/a.dat", "r");
        assertEquals(1, in.p_ReadInt());
        assertEquals(2, in.p_ReadInt());
        in.p_Close();
    }
}
