// Stand-in for the engine's native file stream (brl.filestream), written from its callers: a
// real file, opened to read ("r"), to write anew ("w") or to update ("u").
package com.selratec.yapubg;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class BBFileStream {
    RandomAccessFile _file;

    /**
     * False when the path has no file behind it, or "r" or "u" finds none.
     */
    public boolean Open(String path, String mode) {
        File file = BBGame.Game().PathToFile(path);
        if (file == null || (!mode.equals("w") && !file.isFile())) {
            return false;
        }
        try {
            _file = new RandomAccessFile(file, mode.equals("r") ? "r" : "rw");
            if (mode.equals("w")) {
                _file.setLength(0);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public int Length() {
        try {
            return (int) _file.length();
        } catch (IOException e) {
            return 0;
        }
    }

    public int Seek(int position) {
        try {
            _file.seek(position);
            return (int) _file.getFilePointer();
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * The number of bytes read: 0 at the end of the file.
     */
    public int Read(BBDataBuffer buffer, int offset, int count) {
        try {
            int n = _file.read(buffer._data.array(), buffer._data.arrayOffset() + offset, count);
            return n < 0 ? 0 : n;
        } catch (IOException e) {
            return 0;
        }
    }

    public int Write(BBDataBuffer buffer, int offset, int count) {
        try {
            _file.write(buffer._data.array(), buffer._data.arrayOffset() + offset, count);
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    public void Close() {
        try {
            _file.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
